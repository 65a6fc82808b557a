/*
 * Holds three strings that Gson maps to and from the JSON keys casting, shows and blog, with plain
 * getters and setters.
 */
package com.elvifen.recruiter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecruiterHomeModel {
    @SerializedName("casting")
    @Expose
    private String casting;
    @SerializedName("shows")
    @Expose
    private String shows;
    @SerializedName("blog")
    @Expose
    private String blog;

    public String getCasting() {
        return casting;
    }

    public void setCasting(String casting) {
        this.casting = casting;
    }

    public String getShows() {
        return shows;
    }

    public void setShows(String shows) {
        this.shows = shows;
    }

    public String getBlog() {
        return blog;
    }

    public void setBlog(String blog) {
        this.blog = blog;
    }

}
