/*
 * Carries the routing values of a push as Strings that Android can flatten into a Parcel and
 * rebuild: page, id, episode and season ids, and message id. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by position
 * with no keys.
 */
package com.zalnenia.client.phone.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PushParamsEntity implements Parcelable {
    public String page;
    public String id;
    public String epicodeid;
    public String seasonid;
    public String msg_id;

    public PushParamsEntity(String page, String id, String epicodeid, String seasonid, String msg_id) {
        this.page = page;
        this.id = id;
        this.epicodeid = epicodeid;
        this.seasonid = seasonid;
        this.msg_id = msg_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the reads in the Parcel constructor; swapping two lines would
        // silently swap their values. writeString accepts null, and readString gives it back as
        // null.
        parcel.writeString(page);
        parcel.writeString(id);
        parcel.writeString(epicodeid);
        parcel.writeString(seasonid);
        parcel.writeString(msg_id);
    }

    protected PushParamsEntity(Parcel in) {
        page = in.readString();
        id = in.readString();
        epicodeid = in.readString();
        seasonid = in.readString();
        msg_id = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates a typed array of the requested size.
     */
    public static final Creator<PushParamsEntity> CREATOR = new Creator<PushParamsEntity>() {
        public PushParamsEntity createFromParcel(Parcel in) {
            return new PushParamsEntity(in);
        }

        public PushParamsEntity[] newArray(int size) {
            return new PushParamsEntity[size];
        }
    };
}
