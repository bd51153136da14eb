/*
 * Holds the playback-address data for one video as a mutable, Serializable bean: stream location
 * and access values (playUrl, host, playAuth, sign, headerHost), position markers, preview and
 * pure-mode flags, PDF sizes, and a nested DramAttrEntity with series metadata. Every accessor
 * only reads or writes its own field, with no validation, copying or derived values, so callers
 * keep related fields consistent themselves. The only field with a starting value other than the
 * type default is player, which is set to Video_SOFT's value from VideoViewBuilder when an
 * instance is constructed. No serialVersionUID is declared, so the serialization id is computed
 * from the class shape, and adding, removing or retyping a field makes earlier serialized copies
 * unreadable.
 */
package com.zalnenia.playerkit.bean;

import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.io.Serializable;
import java.util.Map;

/**
 * 播放地址Bean
 */

public class PlayInfoEntity implements Serializable {
    /**
     * currentTime : 当前进度
     * previewDur : 试看时长
     * beginPoint : 播放器初始地点
     * duration : 总时长
     * subtitleUrl : 字幕链接
     * endPoint : 播放结束地点
     * dramaAttr : 视频集信息
     * player : 使用的播放器
     * sign : 签名
     */
    private DramAttrEntity dramaAttr;

    /**
     * The current position is a long, while beginPoint, endPoint and duration are strings.
     * Comparing the position with any of them requires the caller to parse those strings first,
     * and this class enforces no unit.
     */
    private long currentTime;
    private int previewDur;
    /**
     * The preview flag and previewDur are independent fields, and nothing here sets one from the
     * other. A caller that turns preview on must also set previewDur, which otherwise stays 0.
     */
    private boolean preview;
    private int size;
    private String playId;
    private int pdfDownload;
    private String beginPoint;
    private String host;
    private String playAuth;
    private long pdfEnSize;
    private String duration;
    private String videoId;
    private String subtitleUrl;
    private String endPoint;
    private long pdfSize;
    private String sign;
    private String playUrl;
    private int playType;
    private int cloudType;
    /**
     * The field initializer gives each newly constructed instance Video_SOFT's value. A mapper
     * that fills objects through the no-arg constructor keeps this value when its input has no
     * player. Java deserialization does not run this initializer and restores whatever value was
     * written.
     */
    private int player = VideoViewBuilder.VideoType.Video_SOFT.getValue();
    private int paid;
    private String playAddition;//播放附加信息
    private String pureDesc;//纯净版退出教室提示文字
    /**
     * The map is declared by its interface, so Java serialization of this object succeeds only
     * when the map instance stored here is itself Serializable. The setter keeps the caller's map
     * reference as is, so later changes to that map show through getHeaderHost.
     */
    private Map<String,String> headerHost;
    private String auditId;
    private String auditPid;
    /**
     * Like preview, this boolean has an is-prefixed getter, so bean introspection sees the
     * properties as pure and preview.
     */
    private boolean pure;//纯净版
    public String getAuditId() {
        return auditId;
    }


    public String getAuditPid() {
        return auditPid;
    }

    public void setAuditPid(String auditPid) {
        this.auditPid = auditPid;
    }


    public DramAttrEntity getDramaAttr() {
        return dramaAttr;
    }

    public void setDramaAttr(DramAttrEntity dramaAttr) {
        this.dramaAttr = dramaAttr;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getPureDesc() {
        return pureDesc;
    }

    public void setPureDesc(String pureDesc) {
        this.pureDesc = pureDesc;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public Map<String, String> getHeaderHost() {
        return headerHost;
    }

    public void setHeaderHost(Map<String, String> headerHost) {
        this.headerHost = headerHost;
    }




    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public boolean isPure() {
        return pure;
    }

    public void setPure(boolean pure) {
        this.pure = pure;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getPlayAddition() {
        return playAddition;
    }

    public void setPlayAddition(String playAddition) {
        this.playAddition = playAddition;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getPreviewDur() {
        return previewDur;
    }

    public void setPreviewDur(int previewDur) {
        this.previewDur = previewDur;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public int getPdfDownload() {
        return pdfDownload;
    }

    public void setPdfDownload(int pdfDownload) {
        this.pdfDownload = pdfDownload;
    }

    public String getBeginPoint() {
        return beginPoint;
    }

    public void setBeginPoint(String beginPoint) {
        this.beginPoint = beginPoint;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public long getPdfEnSize() {
        return pdfEnSize;
    }

    public void setPdfEnSize(long pdfEnSize) {
        this.pdfEnSize = pdfEnSize;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public long getPdfSize() {
        return pdfSize;
    }

    public void setPdfSize(long pdfSize) {
        this.pdfSize = pdfSize;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }


    /**
     * This is a static nested type, so its instances need no enclosing PlayInfoEntity. It must
     * stay Serializable because the outer class holds one in dramaAttr. Otherwise, writing an
     * outer object whose dramaAttr is non-null throws NotSerializableException.
     */
    public static class DramAttrEntity implements Serializable {
        /**
         * titles       剧集数量
         * dramaName    剧集名称
         * lang         语言
         * descp        描述
         * dramaId      剧集id
         * sId          子剧集ID
         * ipId         IPID
         * ipName       IP名称
         */


        private int titles;
        private String dramaName;
        private int lang;
        private String descp;
        private int credits;
        private String dramaId;
        private String sId;
        private String ipId;
        private String ipName;

        public int getCredits() {
            return credits;
        }

        public String getDescp() {
            return descp;
        }

        public String getDramaId() {
            return dramaId;
        }

        public String getDramaName() {
            return dramaName;
        }

        public String getIpId() {
            return ipId;
        }

        public String getIpName() {
            return ipName;
        }

        public int getLang() {
            return lang;
        }

        public int getTitles() {
            return titles;
        }

        /**
         * The accessors are named getsId and setsId, and bean introspection derives the property
         * name sId from them, which matches the field.
         */
        public String getsId() {
            return sId;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public void setDramaId(String dramaId) {
            this.dramaId = dramaId;
        }

        public void setDramaName(String dramaName) {
            this.dramaName = dramaName;
        }

        public void setIpId(String ipId) {
            this.ipId = ipId;
        }

        public void setIpName(String ipName) {
            this.ipName = ipName;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public void setTitles(int titles) {
            this.titles = titles;
        }

        public void setsId(String sId) {
            this.sId = sId;
        }
    }
}
