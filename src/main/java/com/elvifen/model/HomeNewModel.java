package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of GET /get.php (qs=home, page=N):
 * {"data":[{"id","name","city","visit","photo","loved"}]}. data must be [] (not null) on an empty
 * page, which ends the paging.
 */
public class HomeNewModel {

    /**
     * Gson leaves this null when "data" is absent, so getData() can return null as well as an
     * empty list.
     */
    @SerializedName("data")
    @Expose
    private List<DataNum> data;

    public List<DataNum> getData() {
        return data;
    }

    /**
     * One model card. id is the member id; visit is shown as text; loved is "1" when favourited
     * and is compared with equalsIgnoreCase, so it must be sent.
     */
    public static class DataNum {

        /**
         * Every field is a String, so a numeric id or visit count in the JSON is read as its text.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("visit")
        @Expose
        private String visit;
        @SerializedName("photo")
        @Expose
        private String photo;
        /**
         * Inherited unchanged by FavouriteModel, whose rows share this class's keys.
         */
        @SerializedName("loved")
        @Expose
        private String loved;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getVisit() {
            return visit;
        }

        public String getPhoto() {
            return photo;
        }

        public String getLoved() {
            return loved;
        }
    }
}
