/*
 * Lets the user look up the name behind a phone number. onCreate makes the Volley queue and may
 * load an interstitial ad into the shared static field. onViewCreated binds the views, starts
 * ContactsLoader for suggestions and wires the keyboard search action and the search button, which
 * first demands that the app be the default dialer. lookupNumber posts the number and country
 * code, stores the parsed name and number in AppState, and opens SearchActivity, either at once or
 * after the ad is shown and dismissed. The overlay launcher keeps asking for overlay permission
 * until it is granted, then tries a vendor autostart screen.
 */
package app.callerid.search;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads.view.AppUtils;
import callerid.app.core.common.AppConstants;
import app.ui.dialog.AppState;
import app.ui.dialog.TwoPanelPermissionDialog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.landera.true_name.true_theme.Constant;
import com.landera.true_name.true_theme.activity.SearchActivity;
import com.hbb20.CountryCodePicker;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class SearchFragment extends Fragment {
    /**
     * Filled from a background thread by ContactsLoader and backs the search box's suggestion
     * adapter.
     */
    public List<String> contacts;
    public ImageView searchButton;
    public AutoCompleteTextView searchBox;
    public RequestQueue requestQueue;
    /**
     * Holds the last parsed name and stays "" until a response parses.
     */
    public String callerName = "";
    /**
     * A non-cancelable spinner built in onViewCreated and dismissed only by the lookup callbacks.
     */
    public ProgressDialog progressDialog;
    public CountryCodePicker countryCodePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to its container.
        View v = inflater.inflate(com.landera.true_name.true_theme.R.layout.layout_search, parent, false);

        return v;
    }

    /**
     * Callers pass a trimmed entry of at least 9 characters. Without a network only a toast is
     * shown and no request is queued. An answer that arrives after the fragment has left its
     * activity is dropped.
     */
    public void lookupNumber(String number) {
        // Volley delivers both listeners on the main thread, so they may update the dialog and
        // show toasts.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            if (progressDialog != null) progressDialog.show();
            // The listener is a raw type, so the result arrives as Object and is cast to String
            // below.
            StringRequest lookupRequest = new StringRequest(Request.Method.POST, AppConstants.LOOKUP_URL, new Response.Listener() {
                @Override
                public void onResponse(Object result) {
                    // Drops the answer once the fragment is detached, since requireContext below
                    // would throw.
                    if (getContext() == null) return;
                    String response = (String) result;
                    String name;
                    try {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // A null body is still treated as a hit, with the name "Unknown".
                        if (response == null) name = "Unknown";
                        else {
                            // StringTokenizer treats each '|' as a delimiter and merges runs of
                            // them, so "id||Name" gives the tokens "id" and "Name" and the second
                            // becomes the name. A body with fewer than two tokens throws
                            // NoSuchElementException, which falls into the catch below.
                            StringTokenizer st = new StringTokenizer(response, "||");
                            st.nextToken();
                            callerName = name = st.nextToken();
                        }

                        // AppState carries the result to SearchActivity. If the shared ad is
                        // loaded, the activity opens from SearchAdCallback after the ad is
                        // dismissed, following a 2000 ms delay before the ad is shown; otherwise
                        // it opens at once.
                        AppState.callerName = name;
                        AppState.callerNumber = number;
                        Log.e("Msg", "Number: " + number + " Name: " + callerName);
                        // first display the ad
                        if (interstitialAd != null) {
                            // use a handler to display the ad with delay
                            new Handler().postDelayed(new ShowSearchAdRunnable(SearchFragment.this), 2000);
                        } else {
                            // launch activity direct if there is no ad found
                            startActivity(new Intent(requireContext(), SearchActivity.class));
                        }
                    } catch (Exception e) {
                        // Any parse or launch failure ends the same way as a network error: the
                        // dialog is dismissed and "No data found" is shown.
                        e.printStackTrace();
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toast.makeText(requireContext(), "Sorry, No data found!", Toast.LENGTH_SHORT).show();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The same detach guard as the success path.
                    if (getContext() == null) return;
                    error.getMessage();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toast.makeText(requireContext(), "Sorry, No data found!", Toast.LENGTH_SHORT).show();
                }
            }) {

                @Override
                public String getBodyContentType() {
                    // The body content type comes from Constant.gettype and is not set here.
                    return Constant.gettype();
                }

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content_type", AppConstants.CONTENT_TYPE);
                    headers.put("User-Agent", AppConstants.USER_AGENT);
                    return headers;
                }

                @Override
                public Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("secure_number", number);
                    // The picker's selected code is sent as a decimal string, so 44 becomes "44".
                    params.put("country_code", String.valueOf(countryCodePicker.getSelectedCountryCodeAsInt()));
                    params.put("app_version", AppConstants.APP_VERSION);
                    params.put("app", "1");
                    params.put("api_key", AppConstants.API_KEY);
                    return params;
                }
            };
            // Allows 30000 ms per attempt with Volley's default retry count and backoff, so a
            // timed-out POST may be sent again.
            lookupRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The queue must already exist; onCreate makes it before any view or click can call
            // here.
            requestQueue.add(lookupRequest);
        } else
            Toast.makeText(requireContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares this package with the system's default dialer. A null default package makes equals
     * return false, so the dialog is shown.
     */
    public static boolean isDefaultDialer(SearchFragment searchFragment) {
        String selfPackageName = searchFragment.getContext().getPackageName();

        TelecomManager tm = searchFragment.getContext().getSystemService(TelecomManager.class);
        String defDialer = tm.getDefaultDialerPackage();

        return selfPackageName.equals(defDialer);
    }

    /**
     * Static, so it is shared by every instance. SearchAdLoadCallback sets it, and it is cleared
     * after a show failure or a dismissal, so later lookups go straight to SearchActivity until onCreate
     * loads another ad.
     */
    public static AdManagerInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view exists, because lookupNumber adds requests to it.
        requestQueue = Volley.newRequestQueue(requireContext());
        // load ads
        if (AppUtils.isInterstitialEnabled(getContext())) {
            AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
            AdManagerAdRequest adRequest = adRequestBuilder.build();
            // The ad unit id is read from the "Minigame" preferences, so it must be stored there
            // by other code.
            String adUnitId =  getContext().getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("admob_interstitial_id3","");

            // The load is asynchronous. SearchAdLoadCallback stores the ad in the static field,
            // and nothing here reloads it after it is shown.
            AdManagerInterstitialAd.load(getActivity(), adUnitId, adRequest,
                    new SearchAdLoadCallback(this));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // Any exception stops the setup midway, leaving the later listeners unset; it is only
        // printed.
        try {
            searchBox = (AutoCompleteTextView) requireView().findViewById(com.landera.true_name.true_theme.R.id.searchBox);
            searchButton = (ImageView) requireView().findViewById(com.landera.true_name.true_theme.R.id.btnSearch);
            countryCodePicker = (CountryCodePicker) requireView().findViewById(com.landera.true_name.true_theme.R.id.countryCode_picker);
            // Must exist before ContactsLoader starts, because the loader appends to it.
            contacts = new ArrayList<>();
            progressDialog = new ProgressDialog(requireContext(), com.landera.true_name.true_theme.R.style.ProgressBar);
            progressDialog.setMessage("Getting Info...");
            // Non-cancelable, so back cannot hide it; only the lookup callbacks dismiss it.
            progressDialog.setCancelable(false);
            // Async task for loading user's contact list
            AsyncTask.execute(new ContactsLoader(SearchFragment.this, requireContext()));
            // Autocomplete Adapter for search suggestions
            searchBox.setThreshold(1);
            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The hint is cleared while there is text and restored when the box becomes
                    // empty.
                    if (!s.toString().equals(""))
                        searchBox.setHint("");
                    else
                        searchBox.setHint(getString(com.landera.true_name.true_theme.R.string.txtSearchHint));
                }
            });
            searchBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                    // Keeps only the digits of the picked suggestion, so "Home  +441234567890"
                    // becomes "441234567890".
                    searchBox.setText(searchBox.getAdapter().getItem(position).toString().replaceAll("[^0-9]", ""));
                    // Puts the cursor after the inserted digits.
                    searchBox.setSelection(searchBox.getText().length());
                }
            });

            searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Requires at least 9 characters after trimming, so "12345678" is rejected
                        // and "123456789" is looked up. This path does not check the default
                        // dialer, unlike the button.
                        if (!v.getText().toString().trim().equals("") && v.getText().toString().trim().length() >= 9)
                            lookupNumber(v.getText().toString().trim());
                        else
                            Toast.makeText(requireContext(), "Please Enter Valid Mobile Number!", Toast.LENGTH_SHORT).show();
                        // Returning true consumes the search action so the keyboard does nothing
                        // more with it.
                        return true;
                    }
                    return false;
                }
            });

            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TAG", "onClick: ................btnSearch...............");
                    // A lookup from the button happens only when the app is the default dialer;
                    // otherwise the dialog is shown.
                    if (!isDefaultDialer(SearchFragment.this)) {
                        Log.d("TAG", "onClick: ................btnSearch..............." + isDefaultDialer(SearchFragment.this));
                        final TwoPanelPermissionDialog dialog = new TwoPanelPermissionDialog(getContext(), 1);
                        dialog.show();

                        // The callback is attached after show, but a tap can only arrive later on
                        // the main thread.
                        dialog.callback = new DefaultDialerCallback(SearchFragment.this);
                    } else {
                        Log.d("TAG", "onClick: ................btnSearch.............else");

                        // The same 9-character rule as the keyboard path.
                        if (!searchBox.getText().toString().trim().equals("") && searchBox.getText().toString().trim().length() >= 9)
                            lookupNumber(searchBox.getText().toString().trim());
                        else
                            Toast.makeText(requireContext(), "Please Enter Valid Mobile Number!", Toast.LENGTH_SHORT).show();

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. When the overlay settings screen returns and the
     * permission is still denied, the dialog is shown again; once it is granted, a vendor
     * autostart screen is tried.
     */
    public ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (!Settings.canDrawOverlays(requireContext())) {
            requestOverLayPermission();
        }else{

            try
            {
                Intent intent = new Intent();
                String manufacturer = android.os.Build.MANUFACTURER;
                // Manufacturer names are matched ignoring case. An unmatched maker leaves the
                // intent without a component.
                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                } else if ("oppo".equalsIgnoreCase(manufacturer))
                {
                    intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if ("vivo".equalsIgnoreCase(manufacturer))
                {
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                } else if ("Letv".equalsIgnoreCase(manufacturer))
                {
                    intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                } else if ("Honor".equalsIgnoreCase(manufacturer))
                {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                }

                // The intent is started only when an activity resolves for it, so devices without
                // that vendor screen skip it.
                List<ResolveInfo> list = requireContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if  (list.size() > 0)
                {
                    startActivity(intent);
                }
            }
            catch (Exception e)
            {
                // Any failure here is only logged and the user sees nothing.
                Log.e("exc" , String.valueOf(e));
            }

        }
    });

    /**
     * The dialog cannot be dismissed and has only an "Allow" button, which hands control to
     * OverlayPermissionListener.
     */
    private void requestOverLayPermission(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Permission");
        builder.setMessage("This app required Draw Overlay Permission please allow.");
        builder.setPositiveButton("Allow", new OverlayPermissionListener(this));
        builder.setCancelable(false);
        builder.show();
    }

}
