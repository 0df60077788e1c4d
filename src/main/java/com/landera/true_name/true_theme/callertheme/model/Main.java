package com.landera.true_name.true_theme.callertheme.model;

import b.i.e.z.b_2;

import java.util.List;

/**
 * Response wrapper: message, status, server time and a list of Datum records. Each field carries
 * its key as the annotation string.
 */
public class Main {

    @b_2("msg")
    private String msg;
    @b_2("status")
    private Integer status;
    @b_2("server_time")
    private Integer serverTime;
    /**
     * data starts as null, not an empty list, so getData returns null until setData runs.
     */
    @b_2("data")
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
