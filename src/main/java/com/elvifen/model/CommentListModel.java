package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One comment of GET /get.php (qs=social-comments, social_id=S), a top-level array:
 * [{"comment_id","photo","name","date","comment","reply":[{"dats","message"}]}]. comment_id is
 * posted back by social-comment-reply; reply must be [] (not null) when there are no replies.
 */
public class CommentListModel {

    @SerializedName("comment_id")
    @Expose
    private String comment_id;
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
    @SerializedName("reply")
    @Expose
    private List<Reply> reply;

    public String getComment_id() {
        return comment_id;
    }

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

    /**
     * Returns the parsed list itself, not a copy. It is null when the key is missing.
     */
    public List<Reply> getReply() {
        return reply;
    }

    /**
     * One reply to a comment: its date (key "dats") and text.
     */
    public static class Reply {

        @SerializedName("dats")
        @Expose
        private String dats;
        @SerializedName("message")
        @Expose
        private String message;

        public String getDats() {
            return dats;
        }

        public String getMessage() {
            return message;
        }
    }
}
