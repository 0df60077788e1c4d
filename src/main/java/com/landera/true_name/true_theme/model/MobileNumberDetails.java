package com.landera.true_name.true_theme.model;

import b.i.e.z.b_2;

/**
 * Fields are public with no accessors. The capitalised ResponseCode and ResponseMessage names
 * match their annotated keys exactly.
 */
public class MobileNumberDetails {

    @b_2("app")
    public String app;
    @b_2("api_key")
    public String api_key;
    @b_2("app_version")
    public String app_version;
    @b_2("country_code")
    public String country_code;
    @b_2("ResponseCode")
    public String ResponseCode;
    @b_2("ResponseMessage")
    public String ResponseMessage;
    @b_2("secure_number")
    public String secure_number;

}
