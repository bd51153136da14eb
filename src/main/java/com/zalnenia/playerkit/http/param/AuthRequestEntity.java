/*
 * Holds the parameters of one start-playback auth request as plain fields with getters and
 * setters; AuthRequestBuilder fills it and the code that sends the request reads it. No value is
 * checked or derived, except that the content id is always kept as a String. Fields that are never
 * set keep their Java defaults: null for references, 0 for numbers and false for flags.
 */
package com.zalnenia.playerkit.http.param;

import android.content.Context;

import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.util.List;

public class AuthRequestEntity {

    /**
     * Stored as text so that both setContentId overloads can fill it.
     */
    private String contentId;
    /**
     * Kept exactly as given, with no conversion to another Context.
     */
    private Context context;
    private String callTag;
    private VideoViewBuilder.ResourceType resourceType;
    private int mediaType;
    private String localUrl;

    // 播放器类型
    private VideoViewBuilder.VideoType PlayerType;

    /**
     * Holds the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through getStandbyUrlList.
     */
    private List<UrlEntity> standbyUrlList;// 备用视频数据源的地址

    private int lang;
    private String vipState;
    private String definition;
    private boolean isAutoPlay;
    private boolean isSkip;
    private boolean isSkipEnd;

    private int pure;
    private String token;
    private String refreshToken;

    private String uTag;
    private int type;
    private String xchain;
    private int sType;

    private String startType;

    /**
     * The explicit 0 equals the int default, so an unset url type reads as 0.
     */
    private int urlType = 0;

    private int rTime;
    private int wTime;
    private int cTime;

    /**
     * Package-private, so outside this package an entity can only be obtained from a class in the
     * package, such as AuthRequestBuilder.
     */
    AuthRequestEntity() {
    }

    public String getContentId() {
        return contentId;
    }

    public Context getContext() {
        return context;
    }

    public String getCallTag() {
        return callTag;
    }

    public VideoViewBuilder.ResourceType getResourceType() {
        return resourceType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public VideoViewBuilder.VideoType getPlayerType() {
        return PlayerType;
    }

    public List<UrlEntity> getStandbyUrlList() {
        return standbyUrlList;
    }

    public int getLang() {
        return lang;
    }

    public String getVipState() {
        return vipState;
    }

    public String getDefinition() {
        return definition;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public boolean isSkip() {
        return isSkip;
    }

    public boolean isSkipEnd() {
        return isSkipEnd;
    }

    public int getPure() {
        return pure;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The lower-case letter after get or set, as in getuTag and getsType, pairs with the builder's
     * setUTag and setSType.
     */
    public String getuTag() {
        return uTag;
    }

    public int getType() {
        return type;
    }

    public String getXchain() {
        return xchain;
    }

    public int getsType() {
        return sType;
    }

    public String getStartType() {
        return startType;
    }

    public int getUrlType() {
        return urlType;
    }

    public int getrTime() {
        return rTime;
    }

    public int getwTime() {
        return wTime;
    }

    public int getcTime() {
        return cTime;
    }

    public void setContentId(int contentId) {
        // String.valueOf keeps the number as written, so 42 becomes "42" and -7 becomes "-7".
        this.contentId = String.valueOf(contentId);
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContext(Context mContext) {
        this.context = mContext;
    }

    public void setCallTag(String callTag) {
        this.callTag = callTag;
    }

    public void setResourceType(VideoViewBuilder.ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setPlayerType(VideoViewBuilder.VideoType playerType) {
        PlayerType = playerType;
    }

    public void setStandbyUrlList(List<UrlEntity> standbyUrlList) {
        this.standbyUrlList = standbyUrlList;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setVipState(String vipState) {
        this.vipState = vipState;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    public void setSkip(boolean skip) {
        this.isSkip = skip;
    }

    public void setSkipEnd(boolean skipEnd) {
        this.isSkipEnd = skipEnd;
    }

    public void setPure(int pure) {
        this.pure = pure;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setuTag(String uTag) {
        this.uTag = uTag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setXchain(String xchain) {
        this.xchain = xchain;
    }

    public void setsType(int sType) {
        this.sType = sType;
    }

    public void setrTime(int rTime) {
        this.rTime = rTime;
    }

    public void setwTime(int wTime) {
        this.wTime = wTime;
    }

    public void setcTime(int cTime) {
        this.cTime = cTime;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
