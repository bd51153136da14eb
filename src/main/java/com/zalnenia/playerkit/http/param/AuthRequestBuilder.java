/*
 * Fills one AuthRequestEntity through chained calls and hands it out from build. Each setter
 * forwards its argument to the entity's matching setter and returns this, so the calls can come in
 * any order and a repeated setter overwrites the earlier value. build returns that same entity
 * rather than a copy, so setter calls made after build still change the returned request, and a
 * second build returns the same instance.
 */
package com.zalnenia.playerkit.http.param;

import android.content.Context;

import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.util.List;

/**
 * 启播鉴权请求类
 */
public class AuthRequestBuilder extends AuthBuilder {

     /**
      * Created together with the builder and left package-private, so code in this package can
      * reach it directly. It is the only entity this builder ever writes to.
      */
     AuthRequestEntity authRequestEntity = new AuthRequestEntity();

    @Override
    public AuthBuilder setContentId(int contentId) {
        // The entity turns the int into a String, so setContentId(42) and setContentId("42") leave
        // the same value; whichever overload is called last wins.
        authRequestEntity.setContentId(contentId);
        return this;
    }

    @Override
    public AuthBuilder setContext(Context mContext) {
        authRequestEntity.setContext(mContext);
        return this;
    }

    @Override
    public AuthBuilder setCallTag(String callTag) {
        authRequestEntity.setCallTag(callTag);
        return this;
    }

    @Override
    public AuthBuilder setResourceType(VideoViewBuilder.ResourceType resourceType) {
        authRequestEntity.setResourceType(resourceType);
        return this;
    }

    @Override
    public AuthBuilder setMediaType(int mediaType) {
        authRequestEntity.setMediaType(mediaType);
        return this;
    }

    @Override
    public AuthBuilder setLocalUrl(String localUrl) {
        authRequestEntity.setLocalUrl(localUrl);
        return this;
    }

    @Override
    public AuthBuilder setPlayerType(VideoViewBuilder.VideoType playerType) {
        authRequestEntity.setPlayerType(playerType);
        return this;
    }

    @Override
    public AuthBuilder setStandbyUrlList(List<UrlEntity> standbyUrlList) {
        authRequestEntity.setStandbyUrlList(standbyUrlList);
        return this;
    }

    @Override
    public AuthBuilder setLang(int lang) {
        authRequestEntity.setLang(lang);
        return this;
    }

    @Override
    public AuthBuilder setVipState(String vipState) {
        authRequestEntity.setVipState(vipState);
        return this;
    }

    @Override
    public AuthBuilder setDefinition(String definition) {
        authRequestEntity.setDefinition(definition);
        return this;
    }

    @Override
    public AuthBuilder setAutoPlay(boolean autoPlay) {
        authRequestEntity.setAutoPlay(autoPlay);
        return this;
    }

    @Override
    public AuthBuilder setSkip(boolean skip) {
        authRequestEntity.setSkip(skip);
        return this;
    }

    @Override
    public AuthBuilder setSkipEnd(boolean skipEnd) {
        authRequestEntity.setSkipEnd(skipEnd);
        return this;
    }

    @Override
    public AuthBuilder setrTime(int rTime) {
        authRequestEntity.setrTime(rTime);
        return this;
    }

    @Override
    public AuthBuilder setwTime(int wTime) {
        authRequestEntity.setwTime(wTime);
        return this;
    }

    @Override
    public AuthBuilder setcTime(int cTime) {
        authRequestEntity.setcTime(cTime);
        return this;
    }

    @Override
    public AuthBuilder setPure(int pure) {
        authRequestEntity.setPure(pure);
        return this;
    }

    @Override
    public AuthBuilder setToken(String token) {
        authRequestEntity.setToken(token);
        return this;
    }

    @Override
    public AuthBuilder setRefreshToken(String refreshToken) {
        authRequestEntity.setRefreshToken(refreshToken);
        return this;
    }

    @Override
    public AuthBuilder setUTag(String uTag) {
        // The entity's setter names differ in letter case from the builder's, for example setuTag
        // here and setsType under setSType.
        authRequestEntity.setuTag(uTag);
        return this;
    }

    @Override
    public AuthBuilder setType(int type) {
        authRequestEntity.setType(type);
        return this;
    }

    @Override
    public AuthBuilder setXchain(String xchain) {
        authRequestEntity.setXchain(xchain);
        return this;
    }

    @Override
    public AuthBuilder setSType(int sType) {
        authRequestEntity.setsType(sType);
        return this;
    }

    @Override
    public AuthBuilder setContentId(String contentId) {
        authRequestEntity.setContentId(contentId);
        return this;
    }

    @Override
    public AuthBuilder setStartType(String startType) {
        authRequestEntity.setStartType(startType);
        return this;
    }

    @Override
    public AuthBuilder setUrlType(int urlType) {
        authRequestEntity.setUrlType(urlType);
        return this;
    }

    @Override
    public AuthRequestEntity build() {
        // Nothing is checked here, so any field never set keeps the entity's default, such as
        // urlType 0 or a null token.
        return authRequestEntity;
    }
}
