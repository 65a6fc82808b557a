package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of GET /get.php (qs=country), a top-level array such as [{"name":"India"}, ...]. Only
 * name is read; it is compared with equals(), so the server must always send it. toString()
 * returns the name because CountrySpinnerAdapter (a plain ArrayAdapter) shows each item's
 * toString().
 */
public class CountryModel {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Sets the name outside Gson parsing.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Never returns null, even when the server omitted name.
        return name != null ? name : "";
    }
}
