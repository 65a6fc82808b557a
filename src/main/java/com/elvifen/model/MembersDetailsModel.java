/*
 * Wraps a status string and a list of MemberD entries, mapped from JSON by Gson and passed between
 * Android components as a Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: status first, then the typed list.
 */
package com.elvifen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembersDetailsModel implements Parcelable {
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("members")
    @Expose
    public List<MemberD> members;

    protected MembersDetailsModel(Parcel in) {
        status = in.readString();
        // createTypedArrayList rebuilds each entry through MemberD.CREATOR; a null list written by
        // writeTypedList reads back as null.
        members = in.createTypedArrayList(MemberD.CREATOR);
    }

    public static final Creator<MembersDetailsModel> CREATOR = new Creator<MembersDetailsModel>() {
        @Override
        public MembersDetailsModel createFromParcel(Parcel in) {
            return new MembersDetailsModel(in);
        }

        @Override
        public MembersDetailsModel[] newArray(int size) {
            return new MembersDetailsModel[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MemberD> getMembers() {
        return members;
    }

    public void setMembers(List<MemberD> members) {
        this.members = members;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(members);
    }
}
