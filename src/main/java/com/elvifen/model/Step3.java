/*
 * Holds a member's experience, Visit value, career text, profile image and social links as nine
 * private strings bound to JSON keys by Gson, each with a plain getter and setter. Experience is
 * split into separate month and year strings.
 */
package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step3 {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Experience comes as two keys, ExpMth and ExpYear, each kept as text; this class does not
     * combine them into one duration.
     */
    @SerializedName("ExpMth")
    @Expose
    private String expMth;
    @SerializedName("ExpYear")
    @Expose
    private String expYear;
    /**
     * Visit is stored as text, so a count must be parsed before any arithmetic.
     */
    @SerializedName("Visit")
    @Expose
    private String visit;
    @SerializedName("CareerInfo")
    @Expose
    private String careerInfo;
    /**
     * The only snake_case key; the field is named profileImage, so JSON mapping depends on the
     * annotation's key.
     */
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("Facebook")
    @Expose
    private String facebook;
    @SerializedName("Twitter")
    @Expose
    private String twitter;
    @SerializedName("Instagram")
    @Expose
    private String instagram;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpYear() {
        return expYear;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public String getExpMth() {
        return expMth;
    }

    public void setExpMth(String expMth) {
        this.expMth = expMth;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getCareerInfo() {
        return careerInfo;
    }

    public void setCareerInfo(String careerInfo) {
        this.careerInfo = careerInfo;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }
}
