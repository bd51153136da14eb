/*
 * Holds the excerpt row's season list and excerpt count text, both set by createExcerptsBean; the
 * drama list is not set by that factory and stays null unless setAppBcDramaVOS is called.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;

import java.util.List;

public class DubPlayerInfoExcerptsBean extends DubPlayerInfoBean {
    private List<AppBcSeasonVO> bcSeasonVOS;
    /**
     * Kept as a String, not a number, exactly as the factory got it.
     */
    private String excerptSize;
    private List<AppBcDramaVO> appBcDramaVOS;

    public List<AppBcDramaVO> getAppBcDramaVOS() {
        return appBcDramaVOS;
    }

    public void setAppBcDramaVOS(List<AppBcDramaVO> appBcDramaVOS) {
        this.appBcDramaVOS = appBcDramaVOS;
    }

    public String getExcerptSize() {
        return excerptSize;
    }

    public void setExcerptSize(String excerptSize) {
        this.excerptSize = excerptSize;
    }

    public List<AppBcSeasonVO> getBcSeasonVOS() {
        return bcSeasonVOS;
    }

    public void setBcSeasonVOS(List<AppBcSeasonVO> bcSeasonVOS) {
        this.bcSeasonVOS = bcSeasonVOS;
    }
}
