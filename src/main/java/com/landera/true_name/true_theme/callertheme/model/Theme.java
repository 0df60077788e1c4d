package com.landera.true_name.true_theme.callertheme.model;

import b.i.e.z.b_2;

/**
 * One theme entry wrapping a Material. The is* flags, index and minVersion are Strings, not
 * booleans or numbers, so tests on them are string comparisons.
 */
public class Theme {

    @b_2("uniqid")
    private String uniqid;
    /**
     * updateTime is boxed, so it may be null; unboxing a null Integer to int throws
     * NullPointerException.
     */
    @b_2("update_time")
    private Integer updateTime;
    @b_2("material")
    private Material material;
    @b_2("index")
    private String index;
    /**
     * minVersion is a String, so compareTo orders it by character: "10" sorts before "9".
     */
    @b_2("min_version")
    private String minVersion;
    @b_2("is_rec")
    private String isRec;
    @b_2("is_hot")
    private String isHot;
    @b_2("is_new")
    private String isNew;
    @b_2("is_lock")
    private String isLock;
    @b_2("is_voice")
    private String isVoice;

    public String getIndex() {
        return index;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getIsLock() {
        return isLock;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getIsRec() {
        return isRec;
    }

    public String getIsVoice() {
        return isVoice;
    }

    public Material getMaterial() {
        return material;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getUniqid() {
        return uniqid;
    }

    public Integer getUpdateTime() {
        return updateTime;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setIsRec(String isRec) {
        this.isRec = isRec;
    }

    public void setIsVoice(String isVoice) {
        this.isVoice = isVoice;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }
}
