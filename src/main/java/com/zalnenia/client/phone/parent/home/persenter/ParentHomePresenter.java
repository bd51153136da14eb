/*
 * Loads paged feed data for the parent home screen and reshapes the home entity list before it is
 * shown. The three load methods send requests through RetrofitManager and pass results, or null on
 * failure, to the ParentHomeView held since construction. The other public methods work on lists
 * the caller owns and change them in place. They find sections by sub-type string, insert ad,
 * gift, invite and linkage cards into the "seat_diamond_v2" section, splice banner ads into the
 * "banner" section, add an ad plate after "guess_you_like", split the diamond section into rows,
 * and turn play records into history cards. Most return the index of the entity they changed, or
 * -1, so the caller knows which position to refresh.
 */
package com.zalnenia.client.phone.parent.home.persenter;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.parent.ParentHomeView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.ParentSortEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state except the view, so one instance can serve repeated loads and list edits.
 */
public class ParentHomePresenter {
    /**
     * Receives every load result and every dispatch call, including the null lists sent on
     * failure.
     */
    private final ParentHomeView view;

    public ParentHomePresenter(ParentHomeView view) {
        this.view = view;
    }

    /**
     * Loads more film feed items after createTime; owner is passed with the observer to
     * RetrofitManager.
     */
    public void loadFileChanMoreFeed(String createTime, int channelID, int pageSize, int feedType, LifecycleOwner owner) {
        RetrofitManager.getInstance().getFileChanMoreFeedDataList(createTime, channelID, pageSize, feedType, new ZalneniaObserver<HttpListResult<FeedMovieEntity>>() {

            @Override
            public void onError(Throwable e) {
                // On a network error the view gets a null list and hasMore false, so paging stops.
                view.showHomeList(null, false);
            }

            @Override
            public void onNext(@NonNull HttpListResult<FeedMovieEntity> feedMovieEntityHttpListResult) {
                // hasMore is read before the status check, so a response that fails the check
                // still tells the view whether more pages exist.
                boolean hasMore = feedMovieEntityHttpListResult.getPage() != null && feedMovieEntityHttpListResult.getPage().isHasMore();
                if (HttpUtils.isCheckHttpListResultOk(feedMovieEntityHttpListResult)) {
                    List<ParentHomeEntity> entities = buildFilmEntities(feedMovieEntityHttpListResult.getData());
                    view.showHomeList(entities, hasMore);
                } else {
                    // A response that fails the check sends a null list but keeps the hasMore read
                    // above.
                    view.showHomeList(null, hasMore);
                }
            }
        }, owner);
    }

    /**
     * Loads more recommended videos, paging by the nextData cursor, and maps them through
     * buildRecommendVideoList.
     */
    public void loadRecommendChanMoreFeed(String nextData, int channelID, int pageSize, int feedType, LifecycleOwner owner) {
        RetrofitManager.getInstance().getRecommendChanMoreFeedDataList(nextData, channelID, pageSize, feedType, new ZalneniaObserver<HttpListResult<FeedVideoEntity>>() {

            @Override
            public void onError(Throwable e) {
                // Unlike the film feed, a network error here shows the empty view and does not
                // call showHomeList.
                view.showEmptyView();
            }

            @Override
            public void onNext(@NonNull HttpListResult<FeedVideoEntity> feedVideoEntityHttpListResult) {
                boolean hasMore = feedVideoEntityHttpListResult.getPage() != null && feedVideoEntityHttpListResult.getPage().isHasMore();
                if (HttpUtils.isCheckHttpListResultOk(feedVideoEntityHttpListResult)) {
                    List<ParentHomeEntity> entities = buildRecommendVideoList(feedVideoEntityHttpListResult.getData());
                    view.showHomeList(entities, hasMore);
                } else {
                    view.showHomeList(null, hasMore);
                }
            }
        }, owner);
    }

    /**
     * Loads enlightenment channel cards, which arrive already as ParentHomeEntity and go to
     * showHomeCards unchanged.
     */
    public void loadEnlightenmentDetail(String nextData, int channelID, int pageSize, int feedType, LifecycleOwner owner) {
        RetrofitManager.getInstance().getEnlightenmentChanDetailListData(nextData, channelID, pageSize, feedType, new ZalneniaObserver<HttpListResult<ParentHomeEntity>>() {
            @Override
            public void onError(Throwable e) {
                // Network errors and responses that fail the check both reach the view as a null
                // card list.
                view.showHomeCards(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ParentHomeEntity> parentHomeEntityHttpListResult) {
                if (HttpUtils.isCheckHttpListResultOk(parentHomeEntityHttpListResult)) {
                    view.showHomeCards(parentHomeEntityHttpListResult.getData());
                } else {
                    view.showHomeCards(null);
                }
            }
        }, owner);
    }

    /**
     * Wraps each video in a home entity whose sub-type comes from its style, and logs each item to
     * the log store and to the debug log.
     */
    private List<ParentHomeEntity> buildRecommendVideoList(List<FeedVideoEntity> list) {
        List<ParentHomeEntity> recommendList = new ArrayList<>();
        saveLog("---handlerRecommendChanMoreFeedData---list.size==" + list.size());
        for (FeedVideoEntity videoEntity : list) {
            LogUtil.LogD("555", "------nMoreFeedData------start------");
            LogUtil.LogD("555", "------nMoreFeedData------videoEntity==" + GsonUtils.toJson(videoEntity));
            saveLog("---handlerRecommendChanMoreFeedData---videoEntity.getName==" + videoEntity.getName());
            ParentHomeEntity feedEntity = new ParentHomeEntity();
            // Only styles "A" and "B" produce entries, so any other style is dropped; for example
            // three videos styled A, C, B give two entries.
            if (videoEntity.getStyle().equals("A")) {
                feedEntity.setSubType("video_play_animation");
                feedEntity.setFeedVideo(videoEntity);
                recommendList.add(feedEntity);
            } else if (videoEntity.getStyle().equals("B")) {
                feedEntity.setSubType("ip_info_animation");
                feedEntity.setFeedVideo(videoEntity);
                recommendList.add(feedEntity);
            }
            LogUtil.LogD("555", "------nMoreFeedData------end------");
        }
        return recommendList;
    }

    /**
     * Wraps every film in a "video_play_film" entity, so the result has the same size and order as
     * the input.
     */
    private List<ParentHomeEntity> buildFilmEntities(List<FeedMovieEntity> list) {
        List<ParentHomeEntity> homeEntityList = new ArrayList<>();
        for (FeedMovieEntity entity : list) {
            ParentHomeEntity homeEntity = new ParentHomeEntity();
            homeEntity.setSubType("video_play_film");
            homeEntity.setFeedMovie(entity);
            homeEntityList.add(homeEntity);
        }
        return homeEntityList;
    }


    /**
     * Linear search returning the first position whose ipId equals the item's, or -1 when none
     * matches.
     */
    public int indexOfSameIp(List<SectionSubListEntity> parentHomeSectionSubs, SectionSubListEntity item) {
        int length = parentHomeSectionSubs.size();
        for (int i = 0; i < length; i++) {
            SectionSubListEntity subList = parentHomeSectionSubs.get(i);
            // When the item's ipId is 300000 this test never passes, so the method returns -1 for
            // that id whatever the list holds.
            if (subList.getIpId() == item.getIpId() && item.getIpId() != 300000) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Tells the view about the first entity whose sub-type is "feed_video" or "feed_film", passing
     * its index; null entries are skipped.
     */
    public void dispatchFeedItem(List<ParentHomeEntity> parentHomeList) {
        if (parentHomeList != null && parentHomeList.size() > 0) {
            for (int i = 0; i < parentHomeList.size(); i++) {
                ParentHomeEntity homeEntity = parentHomeList.get(i);
                if (homeEntity == null) {
                    continue;
                }
                // The break below stops at the first match, so later feed entities are never
                // reported.
                if (TextUtil.renderString(homeEntity.getSubType()).equals("feed_video")
                        || TextUtil.renderString(homeEntity.getSubType()).equals("feed_film")) {
                    view.onHomeItemAdded(homeEntity, i);
                    break;
                }
            }
        }
    }

    /**
     * Returns true only when the URL has an "auth" query parameter equal to "1"; for example
     * "?auth=0" or no auth parameter gives false.
     */
    public boolean hasAuthParam(String playUrl) {
        Uri uri = Uri.parse(playUrl);
        String p = uri.getQueryParameter("auth");
        if (!TextUtil.isEmpty(p)) {
            // The empty check comes first, so an empty value gives false just as a missing
            // parameter does.
            return "1".equals(p);
        }
        return false;
    }

    /**
     * Saves the text through the FeedBackUtil instance built with the application context.
     */
    protected void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * Notifies the view only for the first "listen_valnedor" entry found.
     */
    public void dispatchValnedorItem(List<ParentHomeEntity> parentHomeList) {
        // A null or empty list does nothing; otherwise the first match is reported through
        // onHomeItemChanged, not onHomeItemAdded.
        if (parentHomeList != null && parentHomeList.size() > 0) {
            for (int i = 0; i < parentHomeList.size(); i++) {
                ParentHomeEntity homeEntity = parentHomeList.get(i);
                if (homeEntity == null) {
                    continue;
                }
                if (TextUtil.renderString(homeEntity.getSubType()).equals("listen_valnedor")) {
                    view.onHomeItemChanged(homeEntity, i);
                    break;
                }
            }
        }
    }

    /**
     * Returns the index of the first "seat_diamond_v2" entity, the section that the insert methods
     * and splitGoldSortEntities change, or -1.
     */
    public int findGoldIndex(List<ParentHomeEntity> parentHomeList) {
        int index = -1;

        if (parentHomeList != null && parentHomeList.size() > 0) {
            for (int i = 0; i < parentHomeList.size(); i++) {
                ParentHomeEntity homeEntity = parentHomeList.get(i);
                if (homeEntity == null) {
                    continue;
                }
                if (TextUtil.renderString(homeEntity.getSubType()).equals("seat_diamond_v2")) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Returns the index of the first "guess_you_like" entity, the anchor insertAdPlate uses, or -1
     * for null, empty or no match.
     */
    public int findGuessYouLikeIndex(List<ParentHomeEntity> parentHomeList) {
        int index = -1;

        if (parentHomeList != null && parentHomeList.size() > 0) {
            for (int i = 0; i < parentHomeList.size(); i++) {
                ParentHomeEntity homeEntity = parentHomeList.get(i);
                if (homeEntity == null) {
                    continue;
                }
                if (TextUtil.renderString(homeEntity.getSubType()).equals("guess_you_like")) {
                    index = i;
                    break;
                }
            }
        }

        return index;

    }

    /**
     * Returns the index of the first "banner_ad" entity, the sub-type that buildAdParentHome gives
     * the plate added by insertAdPlate, or -1.
     */
    public int findBannerAdIndex(List<ParentHomeEntity> parentHomeList) {
        int index = -1;
        if (parentHomeList != null && parentHomeList.size() > 0) {
            for (int i = 0; i < parentHomeList.size(); i++) {
                ParentHomeEntity homeEntity = parentHomeList.get(i);
                if (homeEntity == null) {
                    continue;
                }
                if (TextUtil.renderString(homeEntity.getSubType()).equals("banner_ad")) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Removes, in place through the iterator, every ad whose image field is empty, so the caller's
     * list shrinks.
     */
    private void removeEmptyImgAds(List<AdListConfigEntity> adListConfigEntities) {
        for (Iterator<AdListConfigEntity> iterator = adListConfigEntities.iterator(); iterator.hasNext(); ) {
            AdListConfigEntity listConfigEntity = iterator.next();
            if (TextUtils.isEmpty(listConfigEntity.getImgs())) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes in place every ad that has no image or whose link type cannot be shown, keeping only
     * entries the home screen can open.
     */
    private void filterValidLinkAds(List<AdListConfigEntity> adListConfigEntities) {
        for (Iterator<AdListConfigEntity> iterator = adListConfigEntities.iterator(); iterator.hasNext(); ) {
            AdListConfigEntity adListConfigEntity = iterator.next();
            if (TextUtils.isEmpty(adListConfigEntity.getImgs())) {
                iterator.remove();
            } else {
                // The page types listed first also need a non-empty link; for example an
                // "APP_PAGE" ad with an image but an empty link is removed.
                switch (TextUtil.renderString(adListConfigEntity.getLinkType())) {
                    case "H5_PAGE":
                    case "GAME_HB_PAGE":
                    case "H5_HB_PAGE":
                    case "APP_PAGE":
                        if (TextUtils.isEmpty(adListConfigEntity.getLink())) {
                            iterator.remove();
                        }
                        break;
                    // These two link types are kept without looking at the link field.
                    case "MINI_PROG":
                    case "MEMBER_CENTER":
                        break;
                    default:
                        //广告数据中含有不支持展示的情况，移除掉
                        iterator.remove();
                        break;
                }
            }
        }
    }

    /**
     * Filters the caller's list in place and reports whether any ad survived; a null or empty list
     * returns false and is left as is.
     */
    public boolean hasValidLinkAds(List<AdListConfigEntity> adLinkPage) {
        boolean hasAdListConfig = false;
        if (adLinkPage != null && !adLinkPage.isEmpty()) {
            // The filter changes the list passed in, so later code that reads it sees only the ads
            // that remain.
            filterValidLinkAds(adLinkPage);
            hasAdListConfig = adLinkPage.size() > 0;
        }
        return hasAdListConfig;
    }

    /**
     * Same pattern as hasValidLinkAds but only drops ads without images, keeping every link type.
     */
    public boolean hasValidImgAds(List<AdListConfigEntity> adBannerPage) {
        boolean hasBanner = false;
        if (adBannerPage != null && !adBannerPage.isEmpty()) {
            removeEmptyImgAds(adBannerPage);
            hasBanner = adBannerPage.size() > 0;
        }
        return hasBanner;
    }

    /**
     * Turns an ad into a "banner_ad" card that uses the ad's image as its cover and copies its id
     * into both id fields.
     */
    private SectionSubListEntity buildBannerSection(AdListConfigEntity e) {
        SectionSubListEntity item = new SectionSubListEntity();
        item.setId(TextUtil.renderString(e.getId()));
        item.setAdBannerId(TextUtil.renderString(e.getId()));
        item.setAdTaglib("");
        item.setType("banner_ad");
        item.setTitle("");
        item.setSubtitle("");
        item.setCoverUrl(TextUtil.renderString(e.getImgs()));
        item.setAdLink(TextUtil.renderString(e.getLink()));
        item.setAdLinkType(TextUtil.renderString(e.getLinkType()));
        return item;
    }

    /**
     * Splices every banner ad into the section list of the first "banner" entity and returns that
     * entity's index, or -1 when nothing changes.
     */
    public int fillBannerPlate(List<ParentHomeEntity> parentHomeDataList, List<AdListConfigEntity> adBannerPage) {
        if (parentHomeDataList == null || parentHomeDataList.isEmpty() || adBannerPage == null || adBannerPage.isEmpty()) {
            return -1;
        }
        //配置广告banner
        if (adBannerPage.get(0) == null) {
            return -1;
        }

        // Only the first "banner" entity is handled, because every path inside the match returns.
        for (int i = 0; i < parentHomeDataList.size(); i++) {
            ParentHomeEntity homeEntity = parentHomeDataList.get(i);
            if (homeEntity == null) {
                continue;
            }
            // An empty section list returns -1 rather than inserting ads into it.
            if (TextUtil.renderString(homeEntity.getSubType()).equals("banner")) {
                List<SectionSubListEntity> list = homeEntity.getSectionSubList();
                if (list == null || list.isEmpty()) {
                    return -1;
                }
                saveLog("---handlerBannerPlate--11--list.size: " + list.size());
                // Each ad goes at index + 1, so the ads sit in order right after the first banner;
                // for example [X, Y] with ads a, b gives [X, a, Y] and then [X, a, b, Y].
                for (int index = 0; index < adBannerPage.size(); index++) {
                    list.add(index + 1, buildBannerSection(adBannerPage.get(index)));
                }
                homeEntity.setSectionSubList(list);

                saveLog("---handlerBannerPlate--22--list.size: " + list.size());
                // The returned index lets the caller refresh only the banner row that changed.
                return i;
            }
        }

        return -1;
    }

    /**
     * Adds one ad plate built from both ad lists directly after the first "guess_you_like" entity
     * and returns the plate's index.
     */
    public int insertAdPlate(List<ParentHomeEntity> dataList, List<AdListConfigEntity> adBannerParentEndHp,
                             List<AdListConfigEntity> introduceBanner) {
        // Returns -1 for a null or empty home list, or when both ad lists are null or empty; one
        // non-empty ad list is enough to go on.
        if (dataList == null || dataList.isEmpty()
                || ((adBannerParentEndHp == null || adBannerParentEndHp.isEmpty())
                && (introduceBanner == null || introduceBanner.isEmpty()))) {
            return -1;
        }
        int guessYouLikeIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            ParentHomeEntity homeEntity = dataList.get(i);
            if (homeEntity != null && TextUtil.renderString(homeEntity.getSubType()).equals("guess_you_like")) {
                guessYouLikeIndex = i;
                break;
            }
        }
        LogUtil.LogI("handlerAdPlate", "--11---guessYouLikeIndex: " + guessYouLikeIndex);
        //广告板块放在猜你喜欢的下一个位置
        if (guessYouLikeIndex > -1) {
            // For example, with "guess_you_like" at 3 the plate goes to 4 and the entities that
            // were at 4 and later move up by one.
            int adIndex = guessYouLikeIndex + 1;
            // This changes the caller's list in place, so indexes found earlier for later entities
            // are off by one afterwards.
            dataList.add(adIndex, buildAdParentHome(adBannerParentEndHp, introduceBanner));
            LogUtil.LogI("handlerAdPlate", "--11---AdIndex: " + adIndex);
            return adIndex;
        }
        // Reached only when no "guess_you_like" exists, so the value here is -1.
        return guessYouLikeIndex;
    }

    /**
     * Builds the fixed "invite_ad" card with id 400001; it has no cover or link fields set.
     */
    private SectionSubListEntity buildInviteAdSection() {
        SectionSubListEntity item = new SectionSubListEntity();
        item.setAdBannerId(String.valueOf(400001));
        item.setType("invite_ad");
        item.setTitle("邀请有礼");
        return item;
    }

    /**
     * Puts the invite card at position 5 of the diamond section after removing older ad cards, and
     * returns the section's index or -1.
     */
    public int insertInviteAd(List<ParentHomeEntity> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ParentHomeEntity homeEntity = dataList.get(i);
            if (homeEntity == null) {
                continue;
            }
            // A diamond section with 6 or fewer items is skipped and the scan goes on, so only a
            // later diamond section with more items can be used.
            if (TextUtil.renderString(homeEntity.getSubType()).equals("seat_diamond_v2")) {
                List<SectionSubListEntity> list = homeEntity.getSectionSubList();
                if (list == null || list.isEmpty()) {
                    return -1;
                }
                LogUtil.LogI("ParentSortView", "---handlerGoldSteen--11--list.size: " + list.size());
                //插入邀请有礼卡片
                if (list.size() > 6) {
                    // Older "ad", "gift_ad" and "invite_ad" cards are removed first, so repeated
                    // calls replace the ad card instead of stacking them.
                    removeAdItems(list);
                    // Index 5 is the sixth slot, which after splitGoldSortEntities is the first
                    // item of the second row of five.
                    list.add(5, buildInviteAdSection());
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Returns the fixed label only for a non-null gift whose type is "ST_LAXIN"; otherwise the tag
     * is empty.
     */
    private String getGiftTag(ParentCardGiftEntity giftEntity) {
        return giftEntity != null && "ST_LAXIN".equals(TextUtil.renderString(giftEntity.getType())) ? "限时" : "";
    }

    /**
     * Builds the "gift_ad" card with id 400000, taking title and cover from the gift's diamond
     * fields and keeping both entities for later use.
     */
    private SectionSubListEntity buildGiftAdSection(ParentCardGiftEntity giftEntity, CardPackageInfoEntity cardPackageInfo) {
        SectionSubListEntity item = new SectionSubListEntity();
        item.setId(TextUtil.renderString(giftEntity.getId()));
        item.setAdBannerId(String.valueOf(400000));
        item.setAdTaglib(getGiftTag(giftEntity));
        item.setType("gift_ad");
        item.setTitle(TextUtil.renderString(giftEntity.getDiamondTitle()));
        item.setCoverUrl(TextUtil.renderString(giftEntity.getDiamondImg()));
        item.setCardGiftEntity(giftEntity);
        item.setCurrentCardEntity(cardPackageInfo);
        return item;
    }

    /**
     * Same placement as insertInviteAd but with a gift card; giftEntity is read directly, so it
     * must not be null once a diamond section with more than 6 items is found.
     */
    public int insertGiftAd(List<ParentHomeEntity> dataList, ParentCardGiftEntity giftEntity, CardPackageInfoEntity cardPackageInfo) {
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ParentHomeEntity homeEntity = dataList.get(i);
            if (homeEntity == null) {
                continue;
            }
            if (TextUtil.renderString(homeEntity.getSubType()).equals("seat_diamond_v2")) {
                List<SectionSubListEntity> list = homeEntity.getSectionSubList();
                if (list == null || list.isEmpty()) {
                    return -1;
                }
                //插入礼包卡片
                if (list.size() > 6) {
                    // For example, 8 items including one "ad" drop to 7 and then return to 8 with
                    // the gift card at index 5.
                    removeAdItems(list);
                    list.add(5, buildGiftAdSection(giftEntity, cardPackageInfo));
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Builds a "lingkage_ad" card whose cover comes from the ad's joint images rather than its
     * normal images.
     */
    private SectionSubListEntity buildLinkageAdSection(AdListConfigEntity e) {
        SectionSubListEntity item = new SectionSubListEntity();
        item.setId(TextUtil.renderString(e.getId()));
        item.setAdBannerId(TextUtil.renderString(e.getId()));
        item.setAdTaglib("");
        item.setType("lingkage_ad");
        item.setTitle(TextUtil.renderString(e.getDiamondTitle()));
        item.setCoverUrl(TextUtil.renderString(e.getJointImgs()));
        item.setAdLinkType(TextUtil.renderString(e.getLinkType()));
        item.setAdLink(TextUtil.renderString(e.getLink()));
        item.setAdLinkTyName(TextUtil.renderString(e.getCodeName()));
        return item;
    }

    /**
     * Places a linkage card at position 5 of the diamond section, using the same size rule and
     * cleanup as the other insert methods.
     */
    public int insertLinkageAd(List<ParentHomeEntity> dataList, AdListConfigEntity entity) {
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ParentHomeEntity homeEntity = dataList.get(i);
            if (homeEntity == null) {
                continue;
            }
            if (TextUtil.renderString(homeEntity.getSubType()).equals("seat_diamond_v2")) {
                List<SectionSubListEntity> list = homeEntity.getSectionSubList();
                if (list == null || list.isEmpty()) {
                    return -1;
                }
                //插入联动广告卡片
                if (list.size() > 6) {
                    removeAdItems(list);
                    list.add(5, buildLinkageAdSection(entity));
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Splits the first diamond section into up to two rows and stores them on that entity as sort
     * entities, returning its index or -1.
     */
    public int splitGoldSortEntities(List<ParentHomeEntity> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ParentHomeEntity homeEntity = dataList.get(i);
            if (homeEntity == null) {
                continue;
            }
            if (TextUtil.renderString(homeEntity.getSubType()).equals("seat_diamond_v2")) {
                List<SectionSubListEntity> list = homeEntity.getSectionSubList();
                if (list == null || list.isEmpty()) {
                    return -1;
                }
                LogUtil.LogI("ParentSortView", "---handlerGoldSteen--11--list.size: " + list.size());
                List<List<SectionSubListEntity>> tempList = new ArrayList<>();
                // With more than five items the first row takes items 0 to 4 and the second takes
                // items 5 to 9; any items past the tenth are left out of both rows.
                if (list.size() > 5) {
                    //分2行
                    tempList.add(list.subList(0, 5));//放第一行5个数据
                    // The rows are subList views of the section list, not copies, so changing the
                    // section list afterwards needs a new split.
                    tempList.add(list.subList(5, Math.min(list.size(), 10)));//第二行放剩余数据，最多到第10个
                } else {
                    //只分1行
                    tempList.add(list);
                }
                LogUtil.LogI("ParentSortView", "---handlerGoldSteen---tempList.size: " + tempList.size());
                List<ParentSortEntity> sortEntityList = new ArrayList<>();
                for (int ii = 0; ii < tempList.size(); ii++) {
                    List<SectionSubListEntity> listEntities = tempList.get(ii);
                    LogUtil.LogI("ParentSortView", "---handlerGoldSteen---listEntities.size: " + listEntities.size());
                    ParentSortEntity sortEntity = new ParentSortEntity();
                    sortEntity.setSectionSubList(listEntities);
                    // Integer division gives 1 for a full row of five and 0 for any shorter row;
                    // for example 8 items give rows of 5 and 3 with columns 1 and 0.
                    int colum = listEntities.size() / 5;
                    LogUtil.LogI("ParentSortView", "---handlerGoldSteen---colum: " + colum);
                    sortEntity.setColumn(colum);
                    sortEntityList.add(sortEntity);
                }
                // Only the first diamond section is split, because this return ends the scan.
                homeEntity.setSortEntityList(sortEntityList);
                return i;
            }
        }
        return -1;
    }


    /**
     * Builds the "banner_ad" plate with fixed id 400002, listing the end-page ads first and the
     * introduce ads after them, each list in its own order.
     */
    private ParentHomeEntity buildAdParentHome(List<AdListConfigEntity> adBannerParentEndHp,
                                               List<AdListConfigEntity> introduceBanner) {
        ParentHomeEntity parentHomeEntity = new ParentHomeEntity();
        parentHomeEntity.setTitle("");
        parentHomeEntity.setId(String.valueOf(400002));
        parentHomeEntity.setSubType("banner_ad");

        List<SectionSubListEntity> sectionSubListEntityList = new ArrayList<>();

        // End-page ads become "ad" items whose image goes to the ad cover field, not the plain
        // cover used by banner cards.
        if (adBannerParentEndHp != null && adBannerParentEndHp.size() > 0) {
            LogUtil.LogI("handlerAdParentHomeEntity", "---adBannerParentEndHp.size(): " + adBannerParentEndHp.size());
            for (AdListConfigEntity adListConfigEntity : adBannerParentEndHp) {
                SectionSubListEntity item = new SectionSubListEntity();
                item.setTitle(TextUtil.renderString(adListConfigEntity.getName()));
                item.setId(String.valueOf(adListConfigEntity.getId()));
                item.setAdBannerId(adListConfigEntity.getId());
                item.setAdTaglib("");
                item.setType("ad");
                item.setAdCoverUrl(TextUtil.renderString(adListConfigEntity.getImgs()));
                item.setAdLink(TextUtil.renderString(adListConfigEntity.getLink()));
                item.setAdLinkType(String.valueOf(adListConfigEntity.getLinkType()));
                item.setAdLinkTyName(TextUtil.renderString(adListConfigEntity.getCodeName()));

                sectionSubListEntityList.add(item);
            }
        }

        // Introduce ads use the same fields but the "introduce_ad" type; either list may be null
        // or empty, which can leave the plate with no items.
        if (introduceBanner != null && introduceBanner.size() > 0) {
            LogUtil.LogI("handlerAdParentHomeEntity", "---introduceBanner.size(): " + introduceBanner.size());
            for (AdListConfigEntity introduce : introduceBanner) {
                SectionSubListEntity item = new SectionSubListEntity();
                item.setTitle(TextUtil.renderString(introduce.getName()));
                item.setId(String.valueOf(introduce.getId()));
                item.setAdBannerId(introduce.getId());
                item.setAdTaglib("");
                item.setType("introduce_ad");
                item.setAdCoverUrl(TextUtil.renderString(introduce.getImgs()));
                item.setAdLink(TextUtil.renderString(introduce.getLink()));
                item.setAdLinkType(introduce.getLinkType());
                item.setAdLinkTyName(TextUtil.renderString(introduce.getCodeName()));

                sectionSubListEntityList.add(item);
            }
        }

        // The plate gets a new list even when both inputs were empty.
        parentHomeEntity.setSectionSubList(sectionSubListEntityList);
        return parentHomeEntity;

    }

    /**
     * Turns one play record into a history card, or returns null for a null record.
     */
    public SectionSubListEntity buildHistorySection(GreenPlayRecord greenPlayRecord) {
        saveLog("---initHistorySectionSubEntity---greenPlayRecord.getId(): ");
        SectionSubListEntity historySectionSubListEntity = null;
        // Unlike buildHistoryList, this also sets the card id and subtitle from the record.
        if (greenPlayRecord != null) {
            historySectionSubListEntity = new SectionSubListEntity();
            historySectionSubListEntity.setId(String.valueOf(greenPlayRecord.getId()));
            historySectionSubListEntity.setIpId(greenPlayRecord.getIpId());
            historySectionSubListEntity.setCoverUrl(greenPlayRecord.getCoverUrl());
            historySectionSubListEntity.setLang(String.valueOf(greenPlayRecord.getLang()));
            historySectionSubListEntity.setSubtitle(greenPlayRecord.getIpSubName());
            // Record type 0 becomes card type "1" with a title of IP name plus season name; 7
            // becomes "2"; 10 and 12 keep their own number; for example type 7 with episode 55
            // gives type "2" and video id 55.
            if (greenPlayRecord.getType() == 0) {
                historySectionSubListEntity.setType(String.valueOf(1));
                historySectionSubListEntity.setTitle(greenPlayRecord.getIpName() + " " + TextUtil.renderString(greenPlayRecord.getSeasonName()));
                historySectionSubListEntity.setSeasonId(greenPlayRecord.getSeasonId());
            } else if (greenPlayRecord.getType() == 7) {
                historySectionSubListEntity.setType(String.valueOf(2));
                historySectionSubListEntity.setSeasonId(greenPlayRecord.getSeasonId());
                historySectionSubListEntity.setVideoId(greenPlayRecord.getEpisodeId());
                historySectionSubListEntity.setTitle(greenPlayRecord.getSeasonName());
            } else if (greenPlayRecord.getType() == 10) {
                historySectionSubListEntity.setSeasonId(greenPlayRecord.getSeasonId());
                historySectionSubListEntity.setFilmId(greenPlayRecord.getEpisodeId());
                historySectionSubListEntity.setTitle(greenPlayRecord.getIpName());
                historySectionSubListEntity.setType(String.valueOf(greenPlayRecord.getType()));
            } else if (greenPlayRecord.getType() == 12) {
                historySectionSubListEntity.setType(String.valueOf(greenPlayRecord.getType()));
                historySectionSubListEntity.setTitle(greenPlayRecord.getSeasonName());
                historySectionSubListEntity.setGrowthId(greenPlayRecord.getVid());
                historySectionSubListEntity.setVideoId(greenPlayRecord.getEpisodeId());
            }
            // Records with any other type keep no type or title but are still marked as history.
            historySectionSubListEntity.setHistory(true);
        }
        return historySectionSubListEntity;
    }

    /**
     * Turns play records into history cards in the same order, returning null rather than an empty
     * list when there are no records.
     */
    public List<SectionSubListEntity> buildHistoryList(List<GreenPlayRecord> greenPlayRecords) {
        // Callers must handle a null result here as well as the possible null from
        // buildHistorySection.
        if (greenPlayRecords == null || greenPlayRecords.size() <= 0) {
            return null;
        }
        saveLog("---家长端历史记录数据个数：" + greenPlayRecords.size());

        List<SectionSubListEntity> sectionSubList = new ArrayList<>();
        // Null records are skipped, so the result can be shorter than the input.
        for (int i = 0; i < greenPlayRecords.size(); i++) {
            GreenPlayRecord greenPlayRecord = greenPlayRecords.get(i);
            if (greenPlayRecord != null) {
                SectionSubListEntity item = new SectionSubListEntity();
                item.setIpId(greenPlayRecord.getIpId());
                item.setCoverUrl(greenPlayRecord.getCoverUrl());
                item.setLang(String.valueOf(greenPlayRecord.getLang()));
                // Same type mapping as buildHistorySection, but no card id or subtitle is set.
                if (greenPlayRecord.getType() == 0) {
                    item.setType(String.valueOf(1));
                    item.setTitle(greenPlayRecord.getIpName() + " " + TextUtil.renderString(greenPlayRecord.getSeasonName()));
                    item.setSeasonId(greenPlayRecord.getSeasonId());
                } else if (greenPlayRecord.getType() == 7) {
                    item.setType(String.valueOf(2));
                    item.setSeasonId(greenPlayRecord.getSeasonId());
                    item.setVideoId(greenPlayRecord.getEpisodeId());
                    item.setTitle(greenPlayRecord.getSeasonName());

                } else if (greenPlayRecord.getType() == 10) {
                    item.setSeasonId(greenPlayRecord.getSeasonId());
                    item.setFilmId(greenPlayRecord.getEpisodeId());
                    item.setTitle(greenPlayRecord.getIpName());
                    item.setType(String.valueOf(greenPlayRecord.getType()));
                } else if (greenPlayRecord.getType() == 12) {
                    item.setType(String.valueOf(greenPlayRecord.getType()));
                    item.setTitle(greenPlayRecord.getSeasonName());
                    item.setGrowthId(greenPlayRecord.getVid());
                    item.setVideoId(greenPlayRecord.getEpisodeId());
                }
                item.setHistory(true);
                sectionSubList.add(item);
            }
        }

        // Ten or more cards get an extra "parent_more_history" entry at the end; for example 12
        // records give 13 entries, while 9 give 9.
        if (sectionSubList.size() >= 10) {
            saveLog("历史记录数据==add-more--history--type--");
            SectionSubListEntity addEntity = new SectionSubListEntity();
            addEntity.setType("parent_more_history");
            sectionSubList.add(addEntity);
        }
        return sectionSubList;
    }

    /**
     * Removes through the iterator every "ad", "gift_ad" or "invite_ad" card; null entries and
     * "lingkage_ad" cards stay in the list.
     */
    private void removeAdItems(List<SectionSubListEntity> list) {
        for (Iterator<SectionSubListEntity> it = list.iterator(); it.hasNext(); ) {
            SectionSubListEntity item = it.next();
            if (item == null) {
                continue;
            }
            String type = TextUtil.renderString(item.getType());
            // These are the only types removed, so each insert method swaps out older cards of
            // these three kinds before adding its own.
            if ("ad".equals(type) || "gift_ad".equals(type) || "invite_ad".equals(type)) {
                saveLog("--checkIsRemoveAd--remove---ad--");
                it.remove();
            }
        }
    }

    /**
     * Builds a plain "ad" card from an ad, using its diamond title and putting its image in the ad
     * cover field.
     */
    private SectionSubListEntity buildAdSection(AdListConfigEntity e) {
        SectionSubListEntity item = new SectionSubListEntity();
        item.setId(String.valueOf(e.getId()));
        item.setAdBannerId(e.getId());
        item.setAdTaglib("");
        item.setType("ad");
        item.setTitle(TextUtil.renderString(e.getDiamondTitle()));
        item.setAdCoverUrl(TextUtil.renderString(e.getImgs()));
        item.setAdLink(TextUtil.renderString(e.getLink()));
        item.setAdLinkType(e.getLinkType());
        item.setAdLinkTyName(TextUtil.renderString(e.getCodeName()));
        return item;
    }

    /**
     * Inserts one ad card at position 5 of the diamond section and returns that section's index,
     * or -1 when nothing is inserted.
     */
    public int insertAdItem(List<ParentHomeEntity> dataList, List<AdListConfigEntity> data) {
        if (dataList == null || dataList.isEmpty() || data == null || data.isEmpty()) {
            return -1;
        }
        // Only the first ad in the list is used, and the call does nothing when that first entry
        // is null.
        AdListConfigEntity entity = data.get(0);
        if (entity == null) {
            return -1;
        }
        // As in the other insert methods, the scan goes on past diamond sections with 6 or fewer
        // items and uses the first one with more.
        for (int i = 0; i < dataList.size(); i++) {
            ParentHomeEntity homeEntity = dataList.get(i);
            if (homeEntity == null) {
                continue;
            }
            if (TextUtil.renderString(homeEntity.getSubType()).equals("seat_diamond_v2")) {
                List<SectionSubListEntity> list = homeEntity.getSectionSubList();
                if (list == null || list.isEmpty()) {
                    return -1;
                }
                LogUtil.LogI("ParentSortView", "---handlerGoldSteen--11--list.size: " + list.size());
                //插入广告卡片
                if (list.size() > 6) {
                    // Removing older ad cards first keeps one ad card in the section, so repeated
                    // refreshes leave the row length unchanged.
                    removeAdItems(list);
                    list.add(5, buildAdSection(entity));
                    return i;
                }
            }
        }

        return -1;
    }

}
