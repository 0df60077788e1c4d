/*
 * Gson model for one entry in the phones list of Datum: the number in E.164 and national forms,
 * its type labels, dialing code, country code and carrier. Each field maps one JSON key, and the
 * accessors pass values through unchanged.
 */
package com.landera.true_name.true_theme.model;

import com.google.gson.annotations.SerializedName;

public class Phone {

    /**
     * E.164 is the international form, with a leading plus and the country code, such as
     * +14155550100. nationalFormat holds the local rendering of the same number.
     */
    @SerializedName("e164Format")
    private String e164Format;
    @SerializedName("numberType")
    private String numberType;
    @SerializedName("nationalFormat")
    private String nationalFormat;
    /**
     * dialingCode is numeric, so it keeps no plus sign or leading zeros, such as 44 rather than
     * "+44"; countryCode is kept as text.
     */
    @SerializedName("dialingCode")
    private Integer dialingCode;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("carrier")
    private String carrier;
    @SerializedName("type")
    private String type;


    public String getCarrier() {
        return carrier;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getDialingCode() {
        return dialingCode;
    }

    public String getE164Format() {
        return e164Format;
    }

    public String getNationalFormat() {
        return nationalFormat;
    }

    public String getNumberType() {
        return numberType;
    }

    public String getType() {
        return type;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDialingCode(Integer dialingCode) {
        this.dialingCode = dialingCode;
    }

    public void setE164Format(String e164Format) {
        this.e164Format = e164Format;
    }

    public void setNationalFormat(String nationalFormat) {
        this.nationalFormat = nationalFormat;
    }

    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
