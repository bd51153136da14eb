/*
 * Defines the common base for the rows of a phase description list: each row bean carries a
 * viewType tag, and the static factories build the matching subclass, set the tag and copy fields
 * from an AppGrowthPhaseDetailVO or a word card list. ContentPagerHolder, PhaseSummaryHolder and
 * WordCardHolder each check the subclass with instanceof before reading it.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean;

import com.zalnenia.library.bean.parent.AppGrowthPhaseDetailVO;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

public abstract class PhaseItemBean {

    /**
     * The four tags are distinct values 0 to 3, one per subclass; a bean created with new rather
     * than a factory keeps viewType 0 and so reads as TYPE_LEVEL.
     */
    public static final int TYPE_LEVEL=0;
    public static final int TYPE_PROGRESS =1;
    public static final int TYPE_CONTENT=2;
    public static final int TYPE_WORD_CARD=3;

    protected int viewType;

    /**
     * Factories write viewType straight into the protected field, which classes in this package
     * can reach, because no setter exists.
     */
    public static PhaseItemBean createContentItem(AppGrowthPhaseDetailVO vo){
        ContentListBean itemBean=new ContentListBean();
        itemBean.viewType=TYPE_CONTENT;
        itemBean.setExtraContentList(vo.getExtraContentList());
        itemBean.setRcmdContentList(vo.getRcmdContentList());
        itemBean.setStyleType(vo.getStyleType());

        return itemBean;
    }

    public static PhaseItemBean createWordCardItem(List<WordCardEntity> wordCardEntityList,int type){
        WordCardListBean itemBean=new WordCardListBean();
        itemBean.viewType=TYPE_WORD_CARD;
        itemBean.setWordCards(wordCardEntityList);
        itemBean.setType(type);

        return itemBean;
    }

    public static PhaseItemBean createProgressItem(AppGrowthPhaseDetailVO vo) {
        ProgressInfoBean itemBean=new ProgressInfoBean();
        itemBean.viewType=TYPE_PROGRESS;
        itemBean.setPhaseWordNum(vo.getPhaseWordNum());
        itemBean.setDramaNum(vo.getDramaNum());
        itemBean.setLessonNum(vo.getLessonNum());
        itemBean.setDescp(vo.getDescp());
        return itemBean;
    }

    public static PhaseItemBean createLevelItem(AppGrowthPhaseDetailVO vo) {
        LevelInfoBean itemBean=new LevelInfoBean();
        itemBean.viewType=TYPE_LEVEL;
        itemBean.setLessonNum(vo.getLessonNum());
        itemBean.setLevelRatio1(vo.getLevelRatio1());
        itemBean.setLevelRatio2(vo.getLevelRatio2());
        itemBean.setLevelTitle1(vo.getLevelTitle1());
        itemBean.setLevelTitle2(vo.getLevelTitle2());
        itemBean.setOverviewImg(vo.getOverviewImg());
        return itemBean;
    }

    public int getViewType() {
        return viewType;
    }
}
