/*
 * Builds the Volley string request for the contact lookup, sending the activity's number and
 * country code together with fixed app constants; the method, URL and both listeners come from the
 * caller.
 */
package app.ui.flow;

import com.landera.true_name.true_theme.Constant;
import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

import callerid.app.core.common.AppConstants;

import java.util.HashMap;
import java.util.Map;

public class ContactRequest extends com.android.volley.toolbox.StringRequest {

    public final AfterCallEndActivity activity;

    public ContactRequest(AfterCallEndActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public String getBodyContentType() {
        return Constant.gettype();
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content_type", AppConstants.CONTENT_TYPE);
        headers.put("User-Agent", AppConstants.USER_AGENT);
        return headers;
    }

    /**
     * Volley calls this when it builds the request body, so mobileNo and countryCode are read at
     * send time and must be set on the activity before the request is queued; the params are sent
     * only for methods that carry a body, such as POST.
     */
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("secure_number", this.activity.mobileNo);
        params.put("country_code", this.activity.countryCode);
        params.put("app_version", AppConstants.APP_VERSION);
        params.put("app", "1");
        params.put("api_key", AppConstants.API_KEY);
        return params;
    }
}
