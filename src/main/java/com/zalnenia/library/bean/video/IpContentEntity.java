/*
 * Describes one IP content item and, through two nested levels, its video types and the videos
 * under each type, and all three levels can be passed between Android components as Parcelable.
 * IpContentEntity holds a list of VideoTypes, and each VideoTypes holds a list of AppVideoVOS.
 * Writing the outer object to a Parcel writes its own fields and then the typed list, which writes
 * each inner object in turn; reading rebuilds the tree through each class's CREATOR. Each class
 * reads its fields back in exactly the order it wrote them, so a field added to one method must go
 * in at the same position in the matching constructor.
 */
package com.zalnenia.library.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IpContentEntity implements Parcelable {

    private boolean acoustic;
    private String bColor;
    private String buttonColor;
    /**
     * Stored and parceled as a double, unlike the int ids used by the nested AppVideoVOS type.
     */
    private double id;
    private String logoImg;
    private String mainImg;
    private String name;
    private boolean picBook;

    /**
     * Null until setVideoTypes runs or a parcel fills it; the setter keeps the list by reference
     * and does not copy it.
     */
    private List<VideoTypes> videoTypes;

    public boolean isAcoustic() {
        return acoustic;
    }

    public String getbColor() {
        return bColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public double getId() {
        return id;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getName() {
        return name;
    }

    public boolean isPicBook() {
        return picBook;
    }

    public List<VideoTypes> getVideoTypes() {
        return videoTypes;
    }

    public void setAcoustic(boolean acoustic) {
        this.acoustic = acoustic;
    }

    public void setbColor(String bColor) {
        this.bColor = bColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicBook(boolean picBook) {
        this.picBook = picBook;
    }

    public void setVideoTypes(List<VideoTypes> videoTypes) {
        this.videoTypes = videoTypes;
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor; without it, new IpContentEntity() would no longer compile.
     */
    public IpContentEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written data holds only primitives, strings and nested lists of
        // these classes, with no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: id, name, mainImg, logoImg, bColor, buttonColor,
        // picBook, acoustic, videoTypes. It must match the reads in IpContentEntity(Parcel) step
        // for step, or every later field is read from the wrong bytes.
        dest.writeDouble(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mainImg);
        dest.writeString(this.logoImg);
        dest.writeString(this.bColor);
        dest.writeString(this.buttonColor);
        // Each boolean goes out as a byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.picBook ? (byte) 1 : (byte) 0);
        dest.writeByte(this.acoustic ? (byte) 1 : (byte) 0);
        // Writes the list size followed by each VideoTypes element through its own writeToParcel;
        // a null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.videoTypes);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; the Parcel's read position
     * must sit at the start of this object's data.
     */
    protected IpContentEntity(Parcel in) {
        this.id = in.readDouble();
        this.name = in.readString();
        this.mainImg = in.readString();
        this.logoImg = in.readString();
        this.bColor = in.readString();
        this.buttonColor = in.readString();
        this.picBook = in.readByte() != 0;
        this.acoustic = in.readByte() != 0;
        // Builds each element with VideoTypes.CREATOR, so the nested classes must keep their
        // CREATOR fields public and static.
        this.videoTypes = in.createTypedArrayList(VideoTypes.CREATOR);
    }

    /**
     * Android unparceling code finds this public static field by name to rebuild instances, and
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Parcelable.Creator<IpContentEntity> CREATOR = new Parcelable.Creator<IpContentEntity>() {
        @Override
        public IpContentEntity createFromParcel(Parcel source) {
            return new IpContentEntity(source);
        }

        @Override
        public IpContentEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, for the caller to fill.
            return new IpContentEntity[size];
        }
    };

    /**
     * One video type of the content: its videoType number, videoTypeName, mainImg and the list of
     * AppVideoVOS under it.
     */
    public static class VideoTypes implements Parcelable {

        private String mainImg;
        private int videoType;
        private String videoTypeName;

        private List<AppVideoVOS> appVideoVOS;

        public List<AppVideoVOS> getAppVideoVOS() {
            return appVideoVOS;
        }

        public String getMainImg() {
            return mainImg;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getVideoTypeName() {
            return videoTypeName;
        }

        public void setAppVideoVOS(List<AppVideoVOS> appVideoVOS) {
            this.appVideoVOS = appVideoVOS;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setVideoTypeName(String videoTypeName) {
            this.videoTypeName = videoTypeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is videoType, videoTypeName, mainImg, then the video list;
            // VideoTypes(Parcel) reads them back in the same order.
            dest.writeInt(this.videoType);
            dest.writeString(this.videoTypeName);
            dest.writeString(this.mainImg);
            dest.writeTypedList(this.appVideoVOS);
        }

        /**
         * Kept public alongside the protected Parcel constructor so that instances can still be
         * built empty and filled through setters.
         */
        public VideoTypes() {
        }

        protected VideoTypes(Parcel in) {
            this.videoType = in.readInt();
            this.videoTypeName = in.readString();
            this.mainImg = in.readString();
            // Each AppVideoVOS element is rebuilt by AppVideoVOS.CREATOR, and a list that was
            // parceled as null comes back as null.
            this.appVideoVOS = in.createTypedArrayList(AppVideoVOS.CREATOR);
        }

        public static final Parcelable.Creator<VideoTypes> CREATOR = new Parcelable.Creator<VideoTypes>() {
            @Override
            public VideoTypes createFromParcel(Parcel source) {
                return new VideoTypes(source);
            }

            @Override
            public VideoTypes[] newArray(int size) {
                return new VideoTypes[size];
            }
        };

        /**
         * One video entry; all ten of its fields are scalars or strings, so it has no nested list
         * to parcel.
         */
        public static class AppVideoVOS implements Parcelable {

            private String acousticUrl;
            private boolean bilingual;
            private String coverUrl;
            private int docuType;
            private int id;
            private int ipInfoId;
            private int isDownload;
            private String name;
            private String videoNo;
            private int videoType;

            public String getAcousticUrl() {
                return acousticUrl;
            }

            public boolean isBilingual() {
                return bilingual;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getDocuType() {
                return docuType;
            }

            public int getId() {
                return id;
            }

            public int getIpInfoId() {
                return ipInfoId;
            }

            /**
             * Returns the raw int stored in isDownload rather than a boolean, so callers compare
             * it to a number; setDownload writes the same field.
             */
            public int isDownload() {
                return isDownload;
            }

            public String getName() {
                return name;
            }

            public String getVideoNo() {
                return videoNo;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setAcousticUrl(String acousticUrl) {
                this.acousticUrl = acousticUrl;
            }

            public void setBilingual(boolean bilingual) {
                this.bilingual = bilingual;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setDocuType(int docuType) {
                this.docuType = docuType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIpInfoId(int ipInfoId) {
                this.ipInfoId = ipInfoId;
            }

            public void setDownload(int download) {
                isDownload = download;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVideoNo(String videoNo) {
                this.videoNo = videoNo;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The wire order is id, videoNo, name, ipInfoId, coverUrl, isDownload, videoType,
                // docuType, bilingual, acousticUrl, and AppVideoVOS(Parcel) must read them in
                // exactly this order.
                dest.writeInt(this.id);
                dest.writeString(this.videoNo);
                dest.writeString(this.name);
                dest.writeInt(this.ipInfoId);
                dest.writeString(this.coverUrl);
                dest.writeInt(this.isDownload);
                dest.writeInt(this.videoType);
                dest.writeInt(this.docuType);
                // bilingual travels as a single byte, 1 or 0, and is read back as true for any
                // nonzero value.
                dest.writeByte(this.bilingual ? (byte) 1 : (byte) 0);
                dest.writeString(this.acousticUrl);
            }

            public AppVideoVOS() {
            }

            protected AppVideoVOS(Parcel in) {
                this.id = in.readInt();
                this.videoNo = in.readString();
                this.name = in.readString();
                this.ipInfoId = in.readInt();
                this.coverUrl = in.readString();
                this.isDownload = in.readInt();
                this.videoType = in.readInt();
                this.docuType = in.readInt();
                this.bilingual = in.readByte() != 0;
                this.acousticUrl = in.readString();
            }

            public static final Parcelable.Creator<AppVideoVOS> CREATOR = new Parcelable.Creator<AppVideoVOS>() {
                @Override
                public AppVideoVOS createFromParcel(Parcel source) {
                    return new AppVideoVOS(source);
                }

                @Override
                public AppVideoVOS[] newArray(int size) {
                    return new AppVideoVOS[size];
                }
            };
        }
    }
}
