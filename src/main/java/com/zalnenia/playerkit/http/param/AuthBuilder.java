/*
 * Declares a fluent builder for the start-playback auth request. Each setter returns the builder
 * so that calls can be chained, and build ends the chain with an AuthRequestEntity;
 * AuthRequestBuilder in this package implements it.
 */
package com.zalnenia.playerkit.http.param;

import android.content.Context;

import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.util.List;

public abstract class AuthBuilder {
    /**
     * The content id can also be given as a String through the overload further down, and both
     * overloads set the same value.
     */
    public abstract AuthBuilder setContentId(int contentId);

    public abstract AuthBuilder setContext(Context context);

    public abstract AuthBuilder setCallTag(String callTag);

    public abstract AuthBuilder setResourceType(VideoViewBuilder.ResourceType resourceType);

    public abstract AuthBuilder setMediaType(int mediaType);

    public abstract AuthBuilder setLocalUrl(String localUrl);

    public abstract AuthBuilder setPlayerType(VideoViewBuilder.VideoType playerType);

    public abstract AuthBuilder setStandbyUrlList(List<UrlEntity> standbyUrlList);

    public abstract AuthBuilder setLang(int lang);

    public abstract AuthBuilder setVipState(String vipState);

    public abstract AuthBuilder setDefinition(String definition);

    public abstract AuthBuilder setAutoPlay(boolean autoPlay);

    public abstract AuthBuilder setSkip(boolean skip);

    public abstract AuthBuilder setSkipEnd(boolean skipEnd);

    public abstract AuthBuilder setPure(int pure);

    public abstract AuthBuilder setToken(String token);

    public abstract AuthBuilder setRefreshToken(String refreshToken);

    public abstract AuthBuilder setUTag(String uTag);

    public abstract AuthBuilder setType(int type);

    public abstract AuthBuilder setXchain(String xchain);

    public abstract AuthBuilder setSType(int sType);

    public abstract AuthBuilder setrTime(int rTime);

    public abstract AuthBuilder setwTime(int wTime);

    public abstract AuthBuilder setcTime(int cTime);

    public abstract AuthBuilder setContentId(String contentId);

    public abstract AuthBuilder setStartType(String startType);

    public abstract AuthBuilder setUrlType(int urlType);

    /**
     * Returns the request that holds every value set so far; this contract does not require any
     * setter to be called first.
     */
    public abstract AuthRequestEntity build();
}
