package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of GET /allmodels.php (page=N, optionally gender, category, search):
 * {"members":[{"id","name","city","visit","photo","facebook","twitter","instagram"}]}. members must
 * be [] (not null) on an empty page, which ends the paging; any other key (status) is ignored.
 */
public class MembersModel {

    /**
     * Gson leaves this null when the key is missing or null. Only an empty array gives an empty
     * list, and the class comment makes that the end of paging.
     */
    @SerializedName("members")
    @Expose
    private List<Members> members;

    public List<Members> getMembers() {
        return members;
    }

    /**
     * One member card. id is the member id; visit is shown as text; the social links open in a
     * browser only if they start with "http".
     */
    public static class Members {

        /**
         * Kept as a String, so a numeric id in the JSON is read as its text. Gson reads a JSON
         * number into a String field.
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
        /**
         * visit is shown as text, so no number parsing happens here. "120" stays "120".
         */
        @SerializedName("visit")
        @Expose
        private String visit;
        @SerializedName("photo")
        @Expose
        private String photo;
        @SerializedName("facebook")
        @Expose
        private String facebook;
        @SerializedName("twitter")
        @Expose
        private String twitter;
        @SerializedName("instagram")
        @Expose
        private String instagram;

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

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstagram() {
            return instagram;
        }
    }
}
