/*
 * Gson model for one theme asset: identifiers, a name and description, small and large image URLs,
 * a video URL and an outside flag. Gson fills the private fields by their @SerializedName keys.
 * The getters and setters only read and write those fields, with no checks or conversion.
 */
package com.landera.true_name.true_theme.callertheme.model;

import com.google.gson.annotations.SerializedName;

public class Material {

    /**
     * The accessors for "g_id" are getgId and setgId, spelled with a lowercase g, which matters to
     * any code or tool that finds properties by getter name.
     */
    @SerializedName("g_id")
    private Integer gId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("desc")
    private String desc;
    @SerializedName("small_image_url")
    private String smallImageUrl;
    @SerializedName("big_image_url")
    private String bigImageUrl;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a nested object becomes a
     * LinkedTreeMap, a number a Double and a string a String. Callers check the type before
     * casting.
     */
    @SerializedName("out_big_image")
    private Object outBigImage;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * An Integer code, not a boolean; an absent key gives null, so unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("is_outside")
    private Integer isOutside;


    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsOutside() {
        return isOutside;
    }

    public String getItemName() {
        return itemName;
    }

    public Object getOutBigImage() {
        return outBigImage;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getgId() {
        return gId;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsOutside(Integer isOutside) {
        this.isOutside = isOutside;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOutBigImage(Object outBigImage) {
        this.outBigImage = outBigImage;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setgId(Integer gId) {
        this.gId = gId;
    }
}
