package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of GET /get.php (qs=follower, member_id=M), a top-level array:
 * [{"id","name","photo"}]. id is the follower's member id; it is posted back as "follower" by
 * remove-follower and opens that member's profile.
 */
public class Followers {

    /**
     * id stays a String exactly as received. Nothing here parses it, so a non-numeric id passes
     * through unchanged.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
