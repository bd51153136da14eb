/*
 * Holds ten string fields for the home screen: six image fields, three color fields and a
 * modification date. The class implements Parcelable so it can travel between Android components.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order; CREATOR calls that constructor when unparcelling. An instance
 * built with the no-arg constructor starts with every field null and is filled through the
 * setters.
 */
package com.zalnenia.library.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeSkinEntity implements Parcelable{

    private String mainBgImg;
    private String mainConveyorImg;
    private String mainBtcImg;
    private String mainBteImg;
    private String mainIpImg;
    private String mainDImg;
    private String mainBabyColor;
    private String mainHeadColor;
    private String mainNickColor;
    private String modifiDate;

    /**
     * Leaves all ten fields null; the Parcel constructor is the only other way to build an
     * instance.
     */
    public HomeSkinEntity(){}


    public String getMainBabyColor() {
        return mainBabyColor;
    }

    public String getMainBgImg() {
        return mainBgImg;
    }

    public String getMainBtcImg() {
        return mainBtcImg;
    }

    public String getMainBteImg() {
        return mainBteImg;
    }

    public String getMainConveyorImg() {
        return mainConveyorImg;
    }

    public String getMainDImg() {
        return mainDImg;
    }

    public String getMainHeadColor() {
        return mainHeadColor;
    }

    public String getMainIpImg() {
        return mainIpImg;
    }

    public String getMainNickColor() {
        return mainNickColor;
    }

    public String getModifiDate() {
        return modifiDate;
    }

    public void setMainBabyColor(String mainBabyColor) {
        this.mainBabyColor = mainBabyColor;
    }

    public void setMainBgImg(String mainBgImg) {
        this.mainBgImg = mainBgImg;
    }

    public void setMainBtcImg(String mainBtcImg) {
        this.mainBtcImg = mainBtcImg;
    }

    public void setMainBteImg(String mainBteImg) {
        this.mainBteImg = mainBteImg;
    }

    public void setMainConveyorImg(String mainConveyorImg) {
        this.mainConveyorImg = mainConveyorImg;
    }

    public void setMainDImg(String mainDImg) {
        this.mainDImg = mainDImg;
    }

    public void setMainHeadColor(String mainHeadColor) {
        this.mainHeadColor = mainHeadColor;
    }

    public void setMainIpImg(String mainIpImg) {
        this.mainIpImg = mainIpImg;
    }

    public void setMainNickColor(String mainNickColor) {
        this.mainNickColor = mainNickColor;
    }

    public void setModifiDate(String modifiDate) {
        this.modifiDate = modifiDate;
    }


    @Override
    public int describeContents() {
        // Returns 0 because every field is a String, so no file descriptor is ever written and no
        // special contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor, because a Parcel stores no
        // field names. Inserting a write before mainIpImg on this side only would make mainIpImg
        // read back the mainDImg string, and every later field would shift the same way.
        // writeString accepts null, and readString gives null back.
        dest.writeString(this.mainBgImg);
        dest.writeString(this.mainConveyorImg);
        dest.writeString(this.mainBtcImg);
        dest.writeString(this.mainBteImg);
        dest.writeString(this.mainIpImg);
        dest.writeString(this.mainDImg);
        dest.writeString(this.mainBabyColor);
        dest.writeString(this.mainHeadColor);
        dest.writeString(this.mainNickColor);
        dest.writeString(this.modifiDate);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; it is protected, so outside
     * code rebuilds instances through CREATOR.
     */
    protected HomeSkinEntity(Parcel in) {
        this.mainBgImg = in.readString();
        this.mainConveyorImg = in.readString();
        this.mainBtcImg = in.readString();
        this.mainBteImg = in.readString();
        this.mainIpImg = in.readString();
        this.mainDImg = in.readString();
        this.mainBabyColor = in.readString();
        this.mainHeadColor = in.readString();
        this.mainNickColor = in.readString();
        this.modifiDate = in.readString();
    }

    /**
     * Static CREATOR that Android's Parcel machinery needs to recreate instances; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<HomeSkinEntity> CREATOR = new Creator<HomeSkinEntity>() {
        @Override
        public HomeSkinEntity createFromParcel(Parcel source) {
            return new HomeSkinEntity(source);
        }

        @Override
        public HomeSkinEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for typed-array
            // reads from a Parcel.
            return new HomeSkinEntity[size];
        }
    };
}
