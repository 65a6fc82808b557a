package com.elvifen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Parcelable photo entry; only photo is written, so any field added later is lost across a Parcel
 * unless both sides are updated. It is Serializable too, for ProfileModel's photo list.
 */
public class Step4   implements Parcelable, Serializable {

    @SerializedName("photo")
    @Expose
    public String photo;

    /**
     * Must read the fields in the same order writeToParcel writes them.
     */
    protected Step4(Parcel in) {
        photo = in.readString();
    }

    public static final Creator<Step4> CREATOR = new Creator<Step4>() {
        @Override
        public Step4 createFromParcel(Parcel in) {
            return new Step4(in);
        }

        @Override
        public Step4[] newArray(int size) {
            return new Step4[size];
        }
    };

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo);
    }
}
