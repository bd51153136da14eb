/*
 * Combines two nested records, FilmVO and VideoVO, under one object that also holds lang and type.
 * Each accessor just stores or returns its field, and both nested references start null. Nothing
 * here ties type to which nested record is set, so readers must null-check the one they use. The
 * outer lang and each nested lang are separate fields, so setting one never updates the others.
 */
package com.zalnenia.library.bean.collect;

import com.zalnenia.library.bean.BaseEntity;

public class MixCollectEntity extends BaseEntity {

    /**
     * A static nested class, so it can be created without an outer instance. It carries dm and vd
     * ids, a name, a cover string and two ints, all unchecked.
     */
    public static class FilmVO {
        private String dmCoverUrl;
        private int dmId;
        private String dmName;
        private int ipId;
        private int lang;
        /**
         * sortby is only carried here. This class never orders anything by it.
         */
        private int sortby;
        private int vdId;

        public String getDmCoverUrl() {
            return this.dmCoverUrl;
        }

        public int getDmId() {
            return this.dmId;
        }

        public String getDmName() {
            return this.dmName;
        }

        public int getIpId() {
            return this.ipId;
        }

        public int getLang() {
            return this.lang;
        }

        public int getSortby() {
            return this.sortby;
        }

        public int getVdId() {
            return this.vdId;
        }

        public void setDmCoverUrl(String dmCoverUrl) {
            this.dmCoverUrl = dmCoverUrl;
        }

        public void setDmId(int dmId) {
            this.dmId = dmId;
        }

        public void setDmName(String dmName) {
            this.dmName = dmName;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public void setVdId(int vdId) {
            this.vdId = vdId;
        }
    }

    /**
     * A second static nested class, independent of FilmVO. The two share ipId, lang and vdId by
     * name only, and no value flows between them.
     */
    public static class VideoVO {
        private int ipId;
        private String ipName;
        private int lang;
        private String vdCvUrl;
        private int vdId;
        private String vdName;
        /**
         * videoCount is a stored int. Nothing checks it against any list or count held elsewhere
         * in this object.
         */
        private int videoCount;

        public int getIpId() {
            return this.ipId;
        }

        public String getIpName() {
            return this.ipName;
        }

        public int getLang() {
            return this.lang;
        }

        public String getVdCvUrl() {
            return this.vdCvUrl;
        }

        public int getVdId() {
            return this.vdId;
        }

        public String getVdName() {
            return this.vdName;
        }

        public int getVideoCount() {
            return this.videoCount;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setIpName(String ipName) {
            this.ipName = ipName;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public void setVdCvUrl(String vdCvUrl) {
            this.vdCvUrl = vdCvUrl;
        }

        public void setVdId(int vdId) {
            this.vdId = vdId;
        }

        public void setVdName(String vdName) {
            this.vdName = vdName;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }
    }

    /**
     * Separate from the lang inside FilmVO and VideoVO. For example, setting this lang to 2 leaves
     * the nested values as they were.
     */
    private int lang;
    private FilmVO myFilmVO;
    private VideoVO myVideoVO;
    /**
     * Any int is accepted. The outer object does not check that the matching nested record is
     * non-null.
     */
    private int type;

    public int getLang() {
        return this.lang;
    }

    public FilmVO getMyFilmVO() {
        return this.myFilmVO;
    }

    public VideoVO getMyVideoVO() {
        return this.myVideoVO;
    }

    public int getType() {
        return this.type;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setMyFilmVO(FilmVO myFilmVO) {
        this.myFilmVO = myFilmVO;
    }

    public void setMyVideoVO(VideoVO myVideoVO) {
        this.myVideoVO = myVideoVO;
    }

    public void setType(int type) {
        this.type = type;
    }
}
