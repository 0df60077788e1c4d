package com.landera.true_name.true_theme.model;

import b.i.e.z.b_2;

/**
 * One phone number in several forms: E.164, national format, dialing code and country code. All
 * fields may be null.
 */
public class Phone {

    /**
     * Number forms are kept as Strings, so leading zeros and a leading plus sign survive where a
     * numeric type would drop them.
     */
    @b_2("e164Format")
    private String e164Format;
    @b_2("numberType")
    private String numberType;
    @b_2("nationalFormat")
    private String nationalFormat;
    /**
     * dialingCode is the only numeric field here, and it is boxed. Unboxing it when absent throws.
     */
    @b_2("dialingCode")
    private Integer dialingCode;
    @b_2("countryCode")
    private String countryCode;
    @b_2("carrier")
    private String carrier;
    @b_2("type")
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
