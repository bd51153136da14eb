/*
 * Holds one media item's metadata, including the path, start time and duration that EditorActivity
 * turns into clip bounds, and travels between components in a Parcel. Identity is mediaId alone:
 * equals and hashCode ignore every other field.
 */
package com.zalnenia.client.phone.parent.shoot;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfoEntity implements Parcelable {
    public String name;
    public String path;
    public String thumbnailPath;
    public String displayName;
    public long dateAdded;
    public int duration;
    public long startTime;
    public String albumName;
    public int order;
    public int mediaId;
    public boolean selected;
    public String mimeType;
    public MediaInfoEntity(){}

    /**
     * Entries with the same mediaId are equal even if their paths differ.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof MediaInfoEntity) {
            MediaInfoEntity info = (MediaInfoEntity) o;
            result = mediaId == info.mediaId;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten fields in a fixed order, and the Parcel constructor must read them back in that
     * same order. name and mimeType are not written, so they come back null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.displayName);
        dest.writeString(this.albumName);
        dest.writeLong(this.startTime);
        dest.writeInt(this.duration);
        dest.writeInt(this.mediaId);
        dest.writeLong(this.dateAdded);
        // The boolean is stored as the byte 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.order);
    }

    protected MediaInfoEntity(Parcel in) {
        this.path = in.readString();
        this.thumbnailPath = in.readString();
        this.displayName = in.readString();
        this.albumName = in.readString();
        this.startTime = in.readLong();
        this.duration = in.readInt();
        this.mediaId = in.readInt();
        this.dateAdded = in.readLong();
        this.selected = in.readByte() != 0;
        this.order = in.readInt();
    }

    public static final Parcelable.Creator<MediaInfoEntity> CREATOR = new Parcelable.Creator<MediaInfoEntity>() {
        @Override
        public MediaInfoEntity createFromParcel(Parcel source) {
            return new MediaInfoEntity(source);
        }

        @Override
        public MediaInfoEntity[] newArray(int size) {
            return new MediaInfoEntity[size];
        }
    };
}
