// Stand-in for com.androidnetworking.AndroidNetworking.
package com.androidnetworking;

import android.content.Context;

public class AndroidNetworking {
    public static void initialize(Context context) { /* nothing to set up: each request opens its own connection */ }
}
