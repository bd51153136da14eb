/*
 * Builds bean objects for the today-recommend screens by creating an empty instance and copying
 * each argument into it through its setter, with no checks, conversions or defaults.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;

/**
 * 今日推荐实体工厂类
 */
public class TodayRecommendEntityFactory {

    /**
     * 创建IP切换实体对象
     */
    public static IpSwitchEntity createIpSwitchEntity(int index, int ipId, String ipName, String ipHeadUrl, int videoType) {
        IpSwitchEntity entity = new IpSwitchEntity();
        entity.setIpId(ipId);
        entity.setIpName(ipName);
        entity.setIpHeadUrl(ipHeadUrl);
        // index is stored exactly as given; nothing here checks it against any list size or
        // position.
        entity.setIndex(index);
        entity.setVideoType(videoType);
        return entity;
    }

    /**
     * 创建视频或游戏信息实体
     */
    public static TodayRecommendV2Entity.StationVOListDTO createStationVOListDTO(
        int videoFinishedCount, int videoTotalCount,
        int gameFinishedCount, int gameTotalCount,
        int allTotalCoreWord, int itemType, boolean isReview) {
        TodayRecommendV2Entity.StationVOListDTO entity = new TodayRecommendV2Entity.StationVOListDTO();
        // Five of the seven arguments are adjacent ints copied one-to-one, so a caller that swaps
        // two counts gets no error, only wrong values in the entity.
        entity.setVideoFinishedCount(videoFinishedCount);
        entity.setVideoTotalCount(videoTotalCount);
        entity.setGameFinishedCount(gameFinishedCount);
        entity.setGameTotalCount(gameTotalCount);
        entity.setAllTotalCoreWord(allTotalCoreWord);
        entity.setItemType(itemType);
        entity.setReview(isReview);
        return entity;
    }
}
