package com.elvifen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of a member, from members[1].video of GET /get.php (qs=member_details, id=X):
 * {"title","video_link"}. A thumbnail is found only for https://(www.)youtube.com/embed/ID links.
 * Parcelable because MemberD carries it; the Parcel constructor must read the fields in the order
 * writeToParcel writes them.
 */
public class Video implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Stored as sent and never checked here. A link that is not an embed link just gets no
     * thumbnail.
     */
    @SerializedName("video_link")
    @Expose
    private String video_link;

    /**
     * For Gson, which fills the fields after construction.
     */
    public Video() {
    }

    /**
     * Reads title then video_link, the order writeToParcel writes them. Any new field must go at
     * the same position in both methods.
     */
    protected Video(Parcel in) {
        title = in.readString();
        video_link = in.readString();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getVideo_link() {
        return video_link;
    }

    @Override
    public int describeContents() {
        // 0 because this object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(video_link);
    }
}
