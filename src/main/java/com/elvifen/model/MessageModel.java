package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the getMessage list (GET /get.php with member_id=M; the qs value is not fixed by any
 * caller yet), a top-level array: [{"subject","message","date","sent_by"}]. subject and message
 * may hold HTML and go through Html.fromHtml, so both must be sent.
 */
public class MessageModel {

    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("sent_by")
    @Expose
    private String sent_by;

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getSent_by() {
        return sent_by;
    }
}
