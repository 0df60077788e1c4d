/*
 * Gson model for one result record: identifiers, a name with its NameFeedback, an image link, an
 * access label, a score, a cache lifetime, and lists of Phone, Address and untyped entries. Gson
 * builds the nested NameFeedback, Phone and Address objects from their JSON objects while filling
 * this one. The accessors hand back the stored references, so a list got from a getter is the same
 * object held here, and changes to it show through.
 */
package com.landera.true_name.true_theme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("id")
    private String id;
    @SerializedName("imId")
    private String imId;
    @SerializedName("name")
    private String name;
    @SerializedName("nameFeedback")
    private NameFeedback nameFeedback;
    /**
     * Boolean, Double and Integer are boxed so absent keys stay null; unboxing enhanced, score or
     * cacheTtl without a check throws NullPointerException.
     */
    @SerializedName("enhanced")
    private Boolean enhanced;
    @SerializedName("image")
    private String image;
    @SerializedName("access")
    private String access;
    @SerializedName("score")
    private Double score;
    @SerializedName("cacheTtl")
    private Integer cacheTtl;
    /**
     * Each list is null, not empty, when its key is absent, while an empty JSON array gives an
     * empty list, so callers handle both cases.
     */
    @SerializedName("phones")
    private List<Phone> phones = null;
    @SerializedName("addresses")
    private List<Address> addresses = null;
    /**
     * Elements of these List<Object> fields have no model class: Gson yields LinkedTreeMap for
     * objects, String for strings and Double for every number, so an id of 5 reads back as 5.0.
     */
    @SerializedName("internetAddresses")
    private List<Object> internetAddresses = null;
    @SerializedName("badges")
    private List<Object> badges = null;
    @SerializedName("tags")
    private List<Object> tags = null;
    @SerializedName("sources")
    private List<Object> sources = null;
    @SerializedName("searchWarnings")
    private List<Object> searchWarnings = null;

    public String getAccess() {
        return access;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<Object> getBadges() {
        return badges;
    }

    public Integer getCacheTtl() {
        return cacheTtl;
    }

    public Boolean getEnhanced() {
        return enhanced;
    }

    public String getId() {
        return id;
    }

    public String getImId() {
        return imId;
    }

    public String getImage() {
        return image;
    }

    public List<Object> getInternetAddresses() {
        return internetAddresses;
    }

    public String getName() {
        return name;
    }

    public NameFeedback getNameFeedback() {
        return nameFeedback;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public Double getScore() {
        return score;
    }

    public List<Object> getSearchWarnings() {
        return searchWarnings;
    }

    public List<Object> getSources() {
        return sources;
    }

    public List<Object> getTags() {
        return tags;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setBadges(List<Object> badges) {
        this.badges = badges;
    }

    public void setCacheTtl(Integer cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    public void setEnhanced(Boolean enhanced) {
        this.enhanced = enhanced;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInternetAddresses(List<Object> internetAddresses) {
        this.internetAddresses = internetAddresses;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameFeedback(NameFeedback nameFeedback) {
        this.nameFeedback = nameFeedback;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setSearchWarnings(List<Object> searchWarnings) {
        this.searchWarnings = searchWarnings;
    }

    public void setSources(List<Object> sources) {
        this.sources = sources;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }
}
