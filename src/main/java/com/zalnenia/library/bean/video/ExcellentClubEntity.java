/*
 * Holds the data for one club entry as a mutable bean: an id, a type code, a flag, five program
 * slots, checked and unchecked image URLs with descriptions for the growUp and initiation
 * sections, and date strings for the morn, noon and even slots. Each program slot is a
 * ClubProgramBean, which in turn carries an id, vid, poster and cover URLs, an ipinfoid and an
 * optional per-quality VideoSize. Accessors only store and return references, with no validation
 * or derived values. Unlike EpisodeEntity in the same package, neither this class nor its nested
 * types implement Serializable.
 */
package com.zalnenia.library.bean.video;

public class ExcellentClubEntity {


    private int isBabyHouse; //是否是宝贝花儿  1-是， 其他-无
    private int excellentClubId;
    /**
     * setType accepts any int, and no code here restricts it to the values listed in the comment.
     */
    private int type;  //1-默认状态， 2- 重播
    /**
     * All five program references start as null, so callers must check each one before reading its
     * fields.
     */
    private ClubProgramBean growUpProgram;
    private ClubProgramBean yesterdayProgram;
    private ClubProgramBean mornProgram;
    private ClubProgramBean noonProgram;
    private ClubProgramBean evenProgram;

    private String growUpUnCheckedImg;
    private String growUpCheckedImg;
    private String initiationUnCheckedImg;
    private String initiationCheckedImg;
    private String initiationDescp;
    private String growUpDescp;

    /**
     * These three start as empty strings, unlike the other String fields, which start as null.
     * Passing null to their setters still stores null.
     */
    private String mornSowingDate = "";
    private String noonSowingDate = "";
    private String evenSowingDate = "";


    public String getMornSowingDate() {
        return mornSowingDate;
    }

    public void setMornSowingDate(String mornSowingDate) {
        this.mornSowingDate = mornSowingDate;
    }

    public String getNoonSowingDate() {
        return noonSowingDate;
    }

    public void setNoonSowingDate(String noonSowingDate) {
        this.noonSowingDate = noonSowingDate;
    }

    public String getEvenSowingDate() {
        return evenSowingDate;
    }

    public void setEvenSowingDate(String evenSowingDate) {
        this.evenSowingDate = evenSowingDate;
    }

    public ClubProgramBean getMornProgram() {
        return mornProgram;
    }

    public void setMornProgram(ClubProgramBean mornProgram) {
        this.mornProgram = mornProgram;
    }

    public ClubProgramBean getNoonProgram() {
        return noonProgram;
    }

    public void setNoonProgram(ClubProgramBean noonProgram) {
        this.noonProgram = noonProgram;
    }

    public ClubProgramBean getEvenProgram() {
        return evenProgram;
    }

    public void setEvenProgram(ClubProgramBean evenProgram) {
        this.evenProgram = evenProgram;
    }

    public ClubProgramBean getYesterdayProgram() {
        return yesterdayProgram;
    }

    public void setYesterdayProgram(ClubProgramBean yesterdayProgram) {
        this.yesterdayProgram = yesterdayProgram;
    }


    public int getIsBabyHouse() {
        return isBabyHouse;
    }

    public void setIsBabyHouse(int isBabyHouse) {
        this.isBabyHouse = isBabyHouse;
    }

    public String getGrowUpUnCheckedImg() {
        return growUpUnCheckedImg;
    }

    public void setGrowUpUnCheckedImg(String growUpUnCheckedImg) {
        this.growUpUnCheckedImg = growUpUnCheckedImg;
    }

    public String getGrowUpCheckedImg() {
        return growUpCheckedImg;
    }

    public void setGrowUpCheckedImg(String growUpCheckedImg) {
        this.growUpCheckedImg = growUpCheckedImg;
    }

    public String getInitiationUnCheckedImg() {
        return initiationUnCheckedImg;
    }

    public void setInitiationUnCheckedImg(String initiationUnCheckedImg) {
        this.initiationUnCheckedImg = initiationUnCheckedImg;
    }

    public String getInitiationCheckedImg() {
        return initiationCheckedImg;
    }

    public void setInitiationCheckedImg(String initiationCheckedImg) {
        this.initiationCheckedImg = initiationCheckedImg;
    }

    public String getInitiationDescp() {
        return initiationDescp;
    }

    public void setInitiationDescp(String initiationDescp) {
        this.initiationDescp = initiationDescp;
    }

    public String getGrowUpDescp() {
        return growUpDescp;
    }

    public void setGrowUpDescp(String growUpDescp) {
        this.growUpDescp = growUpDescp;
    }


    public ClubProgramBean getGrowUpProgram() {
        return growUpProgram;
    }

    public void setGrowUpProgram(ClubProgramBean growUpProgram) {
        this.growUpProgram = growUpProgram;
    }


    public int getExcellentClubId() {
        return excellentClubId;
    }

    public void setExcellentClubId(int excellentClubId) {
        this.excellentClubId = excellentClubId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Because it is static, it can be created as new ExcellentClubEntity.ClubProgramBean() without
     * an outer instance. Its own VideoSize is not static and must be created through a program
     * (program.new VideoSize()).
     */
    public static class ClubProgramBean {

        private String programName;
        private String programPoster;

        private String coverUrl;
        private String vid;
        private int id;
        /**
         * Null until set. getSize returns the stored object itself, so edits made through it
         * change this program's data.
         */
        private VideoSize size;
        private int ipinfoid;


        public String getProgramName() {
            return programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public String getProgramPoster() {
            return programPoster;
        }

        public void setProgramPoster(String programPoster) {
            this.programPoster = programPoster;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIpinfoid() {
            return ipinfoid;
        }

        public void setIpinfoid(int ipinfoid) {
            this.ipinfoid = ipinfoid;
        }

        public VideoSize getSize() {
            return size;
        }

        public void setSize(VideoSize size) {
            this.size = size;
        }

        /**
         * Has the same four int fields as EpisodeEntity.VideoSize but is a separate type, so a
         * value of one cannot be assigned to the other. Each instance keeps a hidden reference to
         * the ClubProgramBean it was created through.
         */
        public class VideoSize {
            private int ld;
            private int sd;
            private int hd;
            private int fd;

            public int getLd() {
                return ld;
            }

            public void setLd(int ld) {
                this.ld = ld;
            }

            public int getSd() {
                return sd;
            }

            public void setSd(int sd) {
                this.sd = sd;
            }

            public int getHd() {
                return hd;
            }

            public void setHd(int hd) {
                this.hd = hd;
            }

            public int getFd() {
                return fd;
            }

            public void setFd(int fd) {
                this.fd = fd;
            }
        }
    }
}
