/*
 * Gson model for one caller-theme entry: an id string, an update time, the Material that carries
 * its media, and a set of flags and labels. The nested Material is built from the "material" JSON
 * object in the same pass, and stays null if that key is missing.
 */
package com.landera.true_name.true_theme.callertheme.model;

import com.google.gson.annotations.SerializedName;

public class Theme {

    @SerializedName("uniqid")
    private String uniqid;
    @SerializedName("update_time")
    private Integer updateTime;
    @SerializedName("material")
    private Material material;
    /**
     * index and min_version are kept as raw strings, so any ordering or version comparison must
     * parse them first; as plain strings "10" sorts before "9".
     */
    @SerializedName("index")
    private String index;
    @SerializedName("min_version")
    private String minVersion;
    /**
     * The is_* flags arrive as strings rather than booleans, so tests compare text; a missing key
     * leaves null, and a call such as isHot.equals(...) would then throw.
     */
    @SerializedName("is_rec")
    private String isRec;
    @SerializedName("is_hot")
    private String isHot;
    @SerializedName("is_new")
    private String isNew;
    @SerializedName("is_lock")
    private String isLock;
    @SerializedName("is_voice")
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
