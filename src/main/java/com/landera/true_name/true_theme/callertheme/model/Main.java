/*
 * Top-level Gson target for a response envelope: a message, a numeric status, a server time and a
 * list of Datum entries under "data". Every field is a boxed type or a reference, so a key missing
 * from the JSON leaves it null rather than zero.
 */
package com.landera.true_name.true_theme.callertheme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Main {

    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private Integer status;
    @SerializedName("server_time")
    private Integer serverTime;
    /**
     * Stays null, not empty, when the response has no "data" key, so callers check it before
     * iterating.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getServerTime() {
        return serverTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServerTime(Integer serverTime) {
        this.serverTime = serverTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
