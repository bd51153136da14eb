/*
 * Holds the two content lists and the style value that PhaseItemBean.createContentItem copies from
 * a phase detail object, tagged TYPE_CONTENT; ContentPagerHolder reads both lists to choose which
 * items to page through.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean;

import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;

import java.util.List;

public class ContentListBean extends PhaseItemBean{


    private List<AppGrowthPhaseContentVO> extraContentList;
    private List<AppGrowthPhaseContentVO> rcmdContentList;

    /**
     * Passed unchanged to the pager adapter together with whichever filtered list
     * ContentPagerHolder selects.
     */
    private int styleType;


    public List<AppGrowthPhaseContentVO> getExtraContentList() {
        return extraContentList;
    }

    public List<AppGrowthPhaseContentVO> getRcmdContentList() {
        return rcmdContentList;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setExtraContentList(List<AppGrowthPhaseContentVO> extraContentList) {
        this.extraContentList = extraContentList;
    }

    public void setRcmdContentList(List<AppGrowthPhaseContentVO> rcmdContentList) {
        this.rcmdContentList = rcmdContentList;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }
}
