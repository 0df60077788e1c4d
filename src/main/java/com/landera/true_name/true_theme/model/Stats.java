/*
 * Gson model holding one untyped list under "sourceStats"; its elements come back as maps, strings
 * or Doubles, and the list stays null if the key is absent.
 */
package com.landera.true_name.true_theme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stats {

    @SerializedName("sourceStats")
    private List<Object> sourceStats = null;

    public List<Object> getSourceStats() {
        return sourceStats;
    }


    public void setSourceStats(List<Object> sourceStats) {
        this.sourceStats = sourceStats;
    }


}
