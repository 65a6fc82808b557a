package com.elvifen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One of my posts from getMySocialPost (GET /get.php with member_id=M; the qs value is not fixed
 * by any caller yet), a top-level array with the keys of SocialListModel.DataNum minus the two
 * *_byme flags: [{"social_id","photo","like","dislike","posted_by":{"usr_nm","category","photo"},
 * "reviews":[{"photo","name","date","comment"}]}]. posted_by and reviews must always be sent.
 */
public class MySocialModel {

    @SerializedName("social_id")
    @Expose
    private String social_id;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("like")
    @Expose
    private String like;
    @SerializedName("dislike")
    @Expose
    private String dislike;
    /**
     * Typed as this file's PostedBy subclass. Gson fills the inherited usr_nm, category and photo
     * fields from the same keys.
     */
    @SerializedName("posted_by")
    @Expose
    private PostedBy posted_by;
    /**
     * Declared as ArrayList, not List, so Gson builds an ArrayList. getReviews can then hand it to
     * putParcelableArrayListExtra as is.
     */
    @SerializedName("reviews")
    @Expose
    private ArrayList<Reviews> reviews;

    public String getSocial_id() {
        return social_id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLike() {
        return like;
    }

    public String getDislike() {
        return dislike;
    }

    public PostedBy getPosted_by() {
        return posted_by;
    }

    /**
     * An ArrayList, so it can go straight into putParcelableArrayListExtra("dataList", ...) for
     * ViewCommentsActivity.
     */
    public ArrayList<Reviews> getReviews() {
        return reviews;
    }

    /**
     * Same keys as SocialListModel.PostedBy: {"usr_nm","category","photo"}.
     */
    public static class PostedBy extends SocialListModel.PostedBy {
    }

    /**
     * One comment on my post. Parcelable because ViewCommentsActivity receives the list as the
     * "dataList" extra; the Parcel constructor must read the fields in the order writeToParcel
     * writes them.
     */
    public static class Reviews implements Parcelable {

        @SerializedName("photo")
        @Expose
        private String photo;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("comment")
        @Expose
        private String comment;

        /**
         * For Gson, which fills the fields after construction.
         */
        public Reviews() {
        }

        /**
         * Reads in writeToParcel's order: photo, name, date, comment. A new field must go at the
         * same position in both methods, or every later field shifts.
         */
        protected Reviews(Parcel in) {
            photo = in.readString();
            name = in.readString();
            date = in.readString();
            comment = in.readString();
        }

        public static final Creator<Reviews> CREATOR = new Creator<Reviews>() {
            @Override
            public Reviews createFromParcel(Parcel in) {
                return new Reviews(in);
            }

            @Override
            public Reviews[] newArray(int size) {
                return new Reviews[size];
            }
        };

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getComment() {
            return comment;
        }

        @Override
        public int describeContents() {
            // 0 because this object holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null field is written as a null string and read back as null, so a missing key
            // survives the round trip.
            dest.writeString(photo);
            dest.writeString(name);
            dest.writeString(date);
            dest.writeString(comment);
        }
    }
}
