package com.zalnenia.library.bean.collect;

import java.io.Serializable;
import java.util.List;

/**
 * 音频收藏
 */
public class AudioCollectEntity {

    private int id;
    private String name;
    private String coverUrl;
    private String contentType;
    private int count;
    private int lang;
    private boolean likeAudio;
    private int asId; //专辑ID
    private String asName;
    private String asCoverUrl;
    private String notes;
    private int songCount;
    private int songType;
    private List<AudioSongVOSBean> audioSongVOS;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public int getCount() {
        return count;
    }

    public int getLang() {
        return lang;
    }

    public boolean isLikeAudio() {
        return likeAudio;
    }

    public int getAsId() {
        return asId;
    }

    public String getAsName() {
        return asName;
    }

    public String getAsCoverUrl() {
        return asCoverUrl;
    }

    public String getNotes() {
        return notes;
    }

    public int getSongCount() {
        return songCount;
    }

    public int getSongType() {
        return songType;
    }

    public List<AudioSongVOSBean> getAudioSongVOS() {
        return audioSongVOS;
    }

    /**
     * 收藏的歌曲
     */
    public static class AudioSongVOSBean implements Serializable {

        private int siId; //歌曲ID
        private String siName;
        private String siCoverUrl;
        private int siSortby;
        private int asId; //专辑ID
        private String asName;
        private String audioType;
        private int songType;
        private int lang;
        private int paid;
        private int downloadStatus;
        private int percent;
        private boolean select;
        private boolean selected;
        private boolean edit;

        public int getSiId() {
            return siId;
        }

        public void setSiId(int siId) {
            this.siId = siId;
        }

        public String getSiName() {
            return siName;
        }

        public void setSiName(String siName) {
            this.siName = siName;
        }

        public String getSiCoverUrl() {
            return siCoverUrl;
        }

        public void setSiCoverUrl(String siCoverUrl) {
            this.siCoverUrl = siCoverUrl;
        }

        public int getSiSortby() {
            return siSortby;
        }

        public void setSiSortby(int siSortby) {
            this.siSortby = siSortby;
        }

        public int getAsId() {
            return asId;
        }

        public void setAsId(int asId) {
            this.asId = asId;
        }

        public String getAsName() {
            return asName;
        }

        public void setAsName(String asName) {
            this.asName = asName;
        }

        public String getAudioType() {
            return audioType;
        }

        public void setAudioType(String audioType) {
            this.audioType = audioType;
        }

        public void setSongType(int songType) {
            this.songType = songType;
        }

        public int getLang() {
            return lang;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}
