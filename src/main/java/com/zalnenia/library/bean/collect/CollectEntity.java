package com.zalnenia.library.bean.collect;

import java.io.Serializable;
import java.util.List;

/**
 * 视频收藏
 */
public class CollectEntity {

    private int ipId;
    private String ipName;
    private int vdId; //季ID
    private String vdName;
    private String vdCvUrl;
    private int videoCount;
    private List<VideoDmVOSBean> videoDmVOS;

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getVdId() {
        return vdId;
    }

    public String getVdName() {
        return vdName;
    }

    public String getVdCvUrl() {
        return vdCvUrl;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public List<VideoDmVOSBean> getVideoDmVOS() {
        return videoDmVOS;
    }

    /**
     * 收藏的剧集
     */
    public static class VideoDmVOSBean implements Serializable {

        private int dmId; //剧集ID
        private String dmName;
        private String dmCoverUrl;
        private int ipId;
        private int vdId; //季ID
        private String vdName;
        private int lang;
        private long totalDur;

        public int getDmId() {
            return dmId;
        }

        public String getDmName() {
            return dmName;
        }

        public String getDmCoverUrl() {
            return dmCoverUrl;
        }

        public int getIpId() {
            return ipId;
        }

        public int getVdId() {
            return vdId;
        }

        public String getVdName() {
            return vdName;
        }

        public int getLang() {
            return lang;
        }

        public long getTotalDur() {
            return totalDur;
        }
    }
}
