// Stand-in for com.androidnetworking.interfaces.JSONObjectRequestListener.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface JSONObjectRequestListener {
    void onResponse(org.json.JSONObject response);

    void onError(ANError error);
}
