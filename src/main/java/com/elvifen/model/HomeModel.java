/*
 * Plain Gson target for the home dashboard object. Each private field takes the JSON key named in
 * its SerializedName, and the nested static classes model the count object and the array elements.
 * There are no setters, so values come only from deserialization, and the getters return the
 * parsed fields themselves. A key absent from the JSON leaves its field null. VIPS and PhotoOfDay
 * add no fields; Gson also fills inherited fields, so they parse the same keys as Celebrities and
 * Gallery.
 */
package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Legacy home dashboard payload (HomeFragment; no ApiService call returns it yet):
 * {"about", "banner":[url], "count":{"location","country","shows","casting"},
 * "celebrities":[{"name","city","visit","photo","facebook","twitter","instagram"}],
 * "vip":[same as celebrities], "photo_of_day":[{"image"}], "gallery":[{"image"}],
 * "casting":[{"title","location","expire","posted_date"}]}. HomeFragment reads every part without
 * null checks, so all of them must be present.
 */
public class HomeModel {

    /**
     * Expose matters only for a Gson built with excludeFieldsWithoutExposeAnnotation. Every field
     * in this class and its nested classes carries it, so such a Gson reads all of them.
     */
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * Holds image URLs as bare strings, so each element of "banner" must be a JSON string, not an
     * object.
     */
    @SerializedName("banner")
    @Expose
    private List<String> banner;
    /**
     * A single object, not a list. A JSON array under "count" makes Gson fail the whole parse with
     * a syntax error.
     */
    @SerializedName("count")
    @Expose
    private Count count;
    @SerializedName("celebrities")
    @Expose
    private List<Celebrities> celebrities;
    /**
     * The Java name keeps the underscore of the JSON key, and the getter is named getPhoto_of_day
     * to match.
     */
    @SerializedName("photo_of_day")
    @Expose
    private List<PhotoOfDay> photo_of_day;
    @SerializedName("vip")
    @Expose
    private List<VIPS> vip;
    @SerializedName("gallery")
    @Expose
    private List<Gallery> gallery;
    @SerializedName("casting")
    @Expose
    private List<Casting> casting;

    public String getAbout() {
        return about;
    }

    public List<String> getBanner() {
        return banner;
    }

    public Count getCount() {
        return count;
    }

    public List<Celebrities> getCelebrities() {
        return celebrities;
    }

    public List<PhotoOfDay> getPhoto_of_day() {
        return photo_of_day;
    }

    public List<VIPS> getVip() {
        return vip;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public List<Casting> getCasting() {
        return casting;
    }

    /**
     * Dashboard counters, shown as text.
     */
    public static class Count {

        /**
         * Counts are kept as strings. Gson's string adapter reads a JSON number such as 12 as
         * "12", and no arithmetic is done on them here.
         */
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("shows")
        @Expose
        private String shows;
        @SerializedName("casting")
        @Expose
        private String casting;

        public String getLocation() {
            return location;
        }

        public String getCountry() {
            return country;
        }

        public String getShows() {
            return shows;
        }

        public String getCasting() {
            return casting;
        }
    }

    /**
     * One member card; the social links open in a browser only if they start with "http".
     */
    public static class Celebrities {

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
         * All three links are stored exactly as received. This class applies no check to them.
         */
        @SerializedName("facebook")
        @Expose
        private String facebook;
        @SerializedName("twitter")
        @Expose
        private String twitter;
        @SerializedName("instagram")
        @Expose
        private String instagram;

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

    /**
     * Same shape and keys as Celebrities.
     */
    public static class VIPS extends Celebrities {
    }

    /**
     * One gallery image URL.
     */
    public static class Gallery {

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * Same shape and key as Gallery.
     */
    public static class PhotoOfDay extends Gallery {
    }

    /**
     * One casting call; expire and posted_date go through Utils.parseDateToddMMyyyy.
     */
    public static class Casting {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Stored as raw text. This class parses no date and applies no format.
         */
        @SerializedName("expire")
        @Expose
        private String expire;
        @SerializedName("posted_date")
        @Expose
        private String posted_date;

        public String getTitle() {
            return title;
        }

        public String getLocation() {
            return location;
        }

        public String getExpire() {
            return expire;
        }

        public String getPosted_date() {
            return posted_date;
        }
    }
}
