/*
 * Small Gson model nested inside Datum under "nameFeedback", holding a numeric name source and a
 * name-election label; both stay null when their keys are missing.
 */
package com.landera.true_name.true_theme.model;

import com.google.gson.annotations.SerializedName;

public class NameFeedback {

    @SerializedName("nameSource")
    private Integer nameSource;
    @SerializedName("nameElectionAlgo")
    private String nameElectionAlgo;

    public String getNameElectionAlgo() {
        return nameElectionAlgo;
    }

    public Integer getNameSource() {
        return nameSource;
    }

    public void setNameElectionAlgo(String nameElectionAlgo) {
        this.nameElectionAlgo = nameElectionAlgo;
    }

    public void setNameSource(Integer nameSource) {
        this.nameSource = nameSource;
    }
}
