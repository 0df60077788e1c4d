/*
 * Gson model with public fields named after its JSON keys: app and key settings, a country code, a
 * number, and a response code and message. There are no accessors, so callers read and write the
 * fields directly.
 */
package com.landera.true_name.true_theme.model;

import com.google.gson.annotations.SerializedName;

public class MobileNumberDetails {

    @SerializedName("app")
    public String app;
    @SerializedName("api_key")
    public String api_key;
    @SerializedName("app_version")
    public String app_version;
    @SerializedName("country_code")
    public String country_code;
    @SerializedName("ResponseCode")
    public String ResponseCode;
    @SerializedName("ResponseMessage")
    public String ResponseMessage;
    @SerializedName("secure_number")
    public String secure_number;

}
