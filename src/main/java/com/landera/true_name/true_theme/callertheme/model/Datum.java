package com.landera.true_name.true_theme.callertheme.model;

import b.i.e.z.b_2;

import java.util.List;

/**
 * One group of the theme catalogue: its themes.
 */
public class Datum {

    @b_2("conf")
    private List<Theme> conf = null;

    public List<Theme> getConf() {
        return conf;
    }

    public void setConf(List<Theme> conf) {
        this.conf = conf;
    }
}
