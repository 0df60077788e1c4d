/*
 * Gson model for one catalogue group. The conf key becomes the list of themes, and the list stays
 * null when the JSON has no conf key.
 */
package com.landera.true_name.true_theme.callertheme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One group of the theme catalogue: its themes.
 */
public class Datum {

    @SerializedName("conf")
    private List<Theme> conf = null;

    public List<Theme> getConf() {
        return conf;
    }

    public void setConf(List<Theme> conf) {
        this.conf = conf;
    }
}
