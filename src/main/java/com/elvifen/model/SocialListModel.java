package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of GET /get.php (qs=home-social-post, page=N, member_id=M):
 * {"data":[{"social_id","photo","like","dislike","liked_byme","disliked_byme",
 * "posted_by":{"usr_nm","category","photo"},"reviews":[{"photo","name","date","comment"}]}]}.
 * data must be [] (not null) on an empty page; posted_by and reviews must always be sent;
 * liked_byme and disliked_byme are true/false (or "true"/"false"), not 1/0.
 */
public class SocialListModel {

    /**
     * Gson leaves this null when the key is missing. Only [] gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<DataNum> data;

    public List<DataNum> getData() {
        return data;
    }

    /**
     * One post. social_id is posted back by likes, dislikes and comments; like and dislike are
     * counts shown as text; reviews is only counted here.
     */
    public static class DataNum {

        @SerializedName("social_id")
        @Expose
        private String social_id;
        @SerializedName("photo")
        @Expose
        private String photo;
        /**
         * Counts arrive as strings and are shown as text, so "12" stays "12".
         */
        @SerializedName("like")
        @Expose
        private String like;
        @SerializedName("dislike")
        @Expose
        private String dislike;
        /**
         * This is a primitive, so a missing or null key leaves false. A JSON 1 or 0 fails the
         * parse, and any string other than "true" reads as false.
         */
        @SerializedName("liked_byme")
        @Expose
        private boolean liked_byme;
        @SerializedName("disliked_byme")
        @Expose
        private boolean disliked_byme;
        @SerializedName("posted_by")
        @Expose
        private PostedBy posted_by;
        /**
         * Left null when the key is absent. The class comment requires it to be sent because the
         * list is counted.
         */
        @SerializedName("reviews")
        @Expose
        private List<Reviews> reviews;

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

        public boolean isLiked_byme() {
            return liked_byme;
        }

        public boolean isDisliked_byme() {
            return disliked_byme;
        }

        public PostedBy getPosted_by() {
            return posted_by;
        }

        public List<Reviews> getReviews() {
            return reviews;
        }
    }

    /**
     * Author of a post: user name (key "usr_nm"), category and photo URL.
     */
    public static class PostedBy {

        /**
         * MySocialModel.PostedBy extends this class, so these keys serve both responses. Renaming
         * one changes both.
         */
        @SerializedName("usr_nm")
        @Expose
        private String usr_nm;
        @SerializedName("category")
        @Expose
        private String category;
        @SerializedName("photo")
        @Expose
        private String photo;

        /**
         * The getter name differs from the key, so usr_nm is read through getUsrNm.
         */
        public String getUsrNm() {
            return usr_nm;
        }

        public String getCategory() {
            return category;
        }

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * One comment on a post.
     */
    public static class Reviews {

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
    }
}
