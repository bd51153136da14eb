package com.zalnenia.library.bean.video;

/**
 * 播放鉴权信息
 */
public class PlayAuthEntity {

    private int id;
    private String videoId;
    private String playAuth;
    private String playUrl; //base64 编码的播放地址
    private String playId;
    private String sign;
    private String subtitleUrl;
    private String duration;
    private int playType;
    private int cloudType;
    private boolean preview;
    private boolean pure; //纯净版
    private String pureDesc; //纯净版退出教室提示文字
    private int pdfDownload;
    private long pdfSize;
    private long pdfEnSize;
    private DramaAttrBean dramaAttr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getPlayId() {
        return playId;
    }

    public String getSign() {
        return sign;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getDuration() {
        return duration;
    }

    public int getPlayType() {
        return playType;
    }

    public int getCloudType() {
        return cloudType;
    }

    public boolean isPreview() {
        return preview;
    }

    public boolean isPure() {
        return pure;
    }

    public String getPureDesc() {
        return pureDesc;
    }

    public int getPdfDownload() {
        return pdfDownload;
    }

    public long getPdfSize() {
        return pdfSize;
    }

    public long getPdfEnSize() {
        return pdfEnSize;
    }

    public DramaAttrBean getDramaAttr() {
        return dramaAttr;
    }

    /**
     * 剧集属性
     */
    public static class DramaAttrBean {

        private int dramaId;
        private int sId;
        private int ipId;
        private String ipName;
        private int titles;
        private int lang;
        private int credits;
        private String descp;
        private String edifyImg;

        public int getDramaId() {
            return dramaId;
        }

        public int getSId() {
            return sId;
        }

        public int getIpId() {
            return ipId;
        }

        public String getIpName() {
            return ipName;
        }

        public int getTitles() {
            return titles;
        }

        public int getLang() {
            return lang;
        }

        public int getCredits() {
            return credits;
        }

        public String getDescp() {
            return descp;
        }

        public String getEdifyImg() {
            return edifyImg;
        }
    }
}
