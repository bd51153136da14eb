/*
 * Describes one row of the dub player's info list: each row has an integer item type and, in a
 * subclass, the data that row needs. The static factories pick the subclass, set the type and pass
 * the arguments in through setters. A reader then switches on getItemType and casts to the
 * matching subclass. Each section has a content type and, except recommendations, a placeholder
 * type built with the same subclass but no data, so that row's getters return null, zero or false.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.bean.parent.BcWkDetailVO;
import com.zalnenia.library.bean.parent.BcWkLikeVO;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class DubPlayerInfoBean {

    //标题骨架
    public static final int TYPE_TITLE_SKELETON = -1;
    //标题
    public static final int TYPE_TITLE = 1;
    //精彩片段骨架
    public static final int TYPE_DUB_EXCERPTS_SKELETON = -3;
    //精彩片段
    public static final int TYPE_DUB_EXCERPTS = 3;
    //更多宝宝配音骨架
    public static final int TYPE_DUB_MORE_BABY_DUB_SKELETON = -4;
    //更多宝宝配音
    public static final int TYPE_DUB_MORE_BABY_DUB = 4;
    //推荐
    public static final int TYPE_DUB_RCMD = 5;
    //宝宝配音骨架
    public static final int TYPE_DUB_CHILD_SKELETON = -6;
    //宝宝配音
    public static final int TYPE_DUB_CHILD = 6;
    //宝宝的作品骨架
    public static final int TYPE_DUB_CHILD_WK_SKELETON = -7;
    //宝宝的作品
    public static final int TYPE_DUB_CHILD_WK = 7;
    //我的宝宝骨架
    public static final int TYPE_DUB_MY_CHILD_SKELETON = -8;
    //我的宝宝
    public static final int TYPE_DUB_MY_CHILD = 8;
    //我的配音button 骨架
    public static final int TYPE_DUB_MY_DUB_BUTTON_SKELETON = -9;
    //我的配音button
    public static final int TYPE_DUB_MY_DUB_BUTTON = 9;
    //标题 时间  作者 骨架
    public static final int TYPE_TITLE_TAGS_SKELETON = -10;
    //标题 时间  作者
    public static final int TYPE_TITLE_TAGS = 10;

    /**
     * The factories assign this field directly after construction, so a new factory must set it
     * too, or the row reads as 0, which matches no constant.
     */
    protected int itemType;
    /**
     * Starts true and none of the factories below change it; it is protected, so a subclass or
     * same-package code has to clear it.
     */
    protected boolean isSkeleton = true;

    public boolean isSkeleton() {
        return isSkeleton;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Placeholders use the same subclass as their content row, so a cast by section works for
     * both, and every data field keeps its default.
     */
    public static DubPlayerInfoBean createTitleSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoTitleBean();
        bean.itemType = TYPE_TITLE_SKELETON;
        return bean;
    }

    public static DubPlayerInfoBean createTitleBean(String title) {
        DubPlayerInfoTitleBean titleInfoBean = new DubPlayerInfoTitleBean();
        titleInfoBean.itemType = TYPE_TITLE;
        titleInfoBean.setTitle(title);
        return titleInfoBean;
    }

    public static DubPlayerInfoBean createExcerptsSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoExcerptsBean();
        bean.itemType = TYPE_DUB_EXCERPTS_SKELETON;
        return bean;
    }

    public static DubPlayerInfoBean createExcerptsBean(List<AppBcSeasonVO> bcSeasonVOS, String excerptSize) {
        DubPlayerInfoExcerptsBean excerptsBean = new DubPlayerInfoExcerptsBean();
        excerptsBean.itemType = TYPE_DUB_EXCERPTS;
        excerptsBean.setBcSeasonVOS(bcSeasonVOS);
        excerptsBean.setExcerptSize(excerptSize);
        return excerptsBean;
    }


    public static DubPlayerInfoBean createMoreBabyDubSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoMoreBabyDubBean();
        bean.itemType = TYPE_DUB_MORE_BABY_DUB_SKELETON;
        return bean;
    }

    public static DubPlayerInfoBean createMoreBabyDubBean(List<PlayerBcWkRecVO> playerBcWkRecVOS) {
        DubPlayerInfoMoreBabyDubBean bean = new DubPlayerInfoMoreBabyDubBean();
        bean.itemType = TYPE_DUB_MORE_BABY_DUB;
        bean.setPlayerBcWkRecVOS(playerBcWkRecVOS);
        return bean;
    }

    /**
     * Recommendations have no placeholder factory and no negative type.
     */
    public static DubPlayerInfoBean createRcmdDubBean(PlayerBcIpRcmdVO rcmdVO) {
        DubPlayerInfoRcmdBean rcmdBean = new DubPlayerInfoRcmdBean();
        rcmdBean.setRcmdVO(rcmdVO);
        rcmdBean.itemType = TYPE_DUB_RCMD;
        return rcmdBean;
    }

    public static DubPlayerInfoBean createChildDubSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoChildBean();
        bean.itemType = TYPE_DUB_CHILD_SKELETON;
        return bean;
    }

    public static DubPlayerInfoBean createChildDubBean(PlayerBcWkRecVO childInfo, BcWkLikeVO likeVO) {
        DubPlayerInfoChildBean bean = new DubPlayerInfoChildBean();
        bean.setChildInfo(childInfo);
        bean.setLikeVO(likeVO);
        bean.itemType = TYPE_DUB_CHILD;
        return bean;
    }

    public static DubPlayerInfoBean createChildWkSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoChildWkBean();
        bean.itemType = TYPE_DUB_CHILD_WK_SKELETON;
        return bean;
    }

    /**
     * Nothing checks total or isHasMore against playList, so a caller passing 10 episodes with
     * total 25 must work out isHasMore itself. Later pages can go through addPlayList on this
     * bean, which needs this list to be non-null and modifiable.
     */
    public static DubPlayerInfoBean createChildWkBean(List<EpisodeEntity> playList, String childNickName, boolean isHasMore, int total) {
        DubPlayerInfoChildWkBean bean = new DubPlayerInfoChildWkBean();
        bean.itemType = TYPE_DUB_CHILD_WK;
        bean.setPlayList(playList);
        bean.setChildNickName(childNickName);
        bean.setHasMore(isHasMore);
        bean.setTotal(total);
        return bean;
    }

    /**
     * Builds the placeholder that pairs with createMyChildDubBean: a DubPlayerInfoMyChildBean
     * typed TYPE_DUB_MY_CHILD_SKELETON.
     */
    public static DubPlayerInfoBean createMyChildWkSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoMyChildBean();
        bean.itemType = TYPE_DUB_MY_CHILD_SKELETON;
        return bean;
    }

    public static DubPlayerInfoBean createMyChildDubBean(PlayerBcWkRecVO childInfo) {
        DubPlayerInfoMyChildBean bean = new DubPlayerInfoMyChildBean();
        bean.setChildInfo(childInfo);
        bean.itemType = TYPE_DUB_MY_CHILD;
        return bean;
    }

    public static DubPlayerInfoBean createMyDubButtonSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoMyDubButtonBean();
        bean.itemType = TYPE_DUB_MY_DUB_BUTTON_SKELETON;
        return bean;
    }

    public static DubPlayerInfoBean createMyDubButtonBean(BcWkDetailVO bcWkDetailVO) {
        DubPlayerInfoMyDubButtonBean bean = new DubPlayerInfoMyDubButtonBean();
        bean.setBcWkDetailVO(bcWkDetailVO);
        bean.itemType = TYPE_DUB_MY_DUB_BUTTON;
        return bean;
    }

    public static DubPlayerInfoBean createTitleTagsSkeletonBean() {
        DubPlayerInfoBean bean = new DubPlayerInfoTitleTagsBean();
        bean.itemType = TYPE_TITLE_TAGS_SKELETON;
        return bean;
    }

    /**
     * Every argument is a String stored as given, so the caller formats the excerpt count before
     * this call.
     */
    public static DubPlayerInfoBean createTitleTagsBean(String headUrl, String title, String dubExcerptNum, String tags) {
        DubPlayerInfoTitleTagsBean bean = new DubPlayerInfoTitleTagsBean();
        bean.itemType = TYPE_TITLE_TAGS;
        bean.setHeadUrl(headUrl);
        bean.setTitle(title);
        bean.setDubExcerptNum(dubExcerptNum);
        bean.setTags(tags);
        return bean;
    }
}
