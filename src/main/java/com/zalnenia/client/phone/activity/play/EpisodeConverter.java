/*
 * Static converters, holding no state, that copy fields from one source object into a new
 * EpisodeEntity. fromBigFilm and fromPlayerFilmDetail return a single entity with ipId and
 * videoType 300000 and use the film id as season id, vid, id and English season id. The drama
 * converters use videoType 6 and paid 0, and all except fromDramaListBean return a one-element
 * list with lang fixed at 2. Names and titles go through TextUtil.renderString, while coverUrl is
 * copied unchanged in every method. A null source throws NullPointerException at its first getter.
 */
package com.zalnenia.client.phone.activity.play;

import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.GrowthHistoryEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.PlayerFilmDetailVO;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧集数据转换工具类
 * 将不同数据源统一转换为 EpisodeEntity
 */
public class EpisodeConverter {

    /**
     * 从 BigFilmEntity 转换
     */
    public static EpisodeEntity fromBigFilm(BigFilmEntity bigFilmEntity) {
        EpisodeEntity entity = new EpisodeEntity();
        // ipId and videoType share the constant 300000 here and in fromPlayerFilmDetail.
        entity.setIpId(300000);
        entity.setIpName(TextUtil.renderString(bigFilmEntity.getCnName()));
        entity.setHeadImg(TextUtil.renderString(bigFilmEntity.getHeadImg()));
        entity.setIpHeadImg(TextUtil.renderString(bigFilmEntity.getHeadImg()));
        // coverUrl takes historyImg as is, while the two season cover fields below pass the same
        // value through renderString.
        entity.setCoverUrl(bigFilmEntity.getHistoryImg());
        entity.setSeasonId(bigFilmEntity.getId());
        entity.setSeasonName(TextUtil.renderString(""));
        // vid is the decimal text of the film id, e.g. id 42 gives "42".
        entity.setVid(String.valueOf(bigFilmEntity.getId()));
        entity.setLang(bigFilmEntity.getLang());
        entity.setNewType(bigFilmEntity.getNewType());
        entity.setSortby(bigFilmEntity.getSortby());
        entity.setVideoType(300000);
        // Only an isDownload value of exactly 1 sets download; 0, 2 or any other value gives
        // false.
        entity.setDownload(bigFilmEntity.getIsDownload() == 1);
        entity.setPaid(bigFilmEntity.getPaid());
        entity.setId(bigFilmEntity.getId());
        entity.setTitle(TextUtil.renderString(bigFilmEntity.getCnName()));
        entity.setEnSeasonId(bigFilmEntity.getId());
        entity.setEnSeasonName(TextUtil.renderString(""));
        // enId is the negated film id, so id 42 gives enId -42 while id, seasonId and enSeasonId
        // stay 42.
        entity.setEnId(-bigFilmEntity.getId());
        entity.setEnTitle(TextUtil.renderString(bigFilmEntity.getEnName()));
        entity.setSeasonCoverUrl(TextUtil.renderString(bigFilmEntity.getHistoryImg()));
        entity.setEnSeasonCoverUrl(TextUtil.renderString(bigFilmEntity.getHistoryImg()));
        // Bilingual only when lang is 3; the raw lang value is stored as well.
        entity.setBilingual(bigFilmEntity.getLang() == 3);
        entity.setArRoute(TextUtil.renderString(bigFilmEntity.getArRoute()));
        entity.setIsWhiteList(bigFilmEntity.getIsWhiteList());
        return entity;
    }

    /**
     * 从 DramaListBean 转换
     *
     * @param bean 剧集数据
     * @param lang 语言类型
     */
    public static EpisodeEntity fromDramaListBean(DramaListBean bean, int lang) {
        // lang comes from the caller, not the bean; newType, paid and id are fixed at 0, and a
        // single entity is returned rather than a list.
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(bean.getIpId());
        entity.setIpName(TextUtil.renderString(bean.getIpName()));
        // headImg and ipHeadImg are both taken from getIpHeadImg.
        entity.setHeadImg(TextUtil.renderString(bean.getIpHeadImg()));
        entity.setIpHeadImg(TextUtil.renderString(bean.getIpHeadImg()));
        entity.setCoverUrl(bean.getCoverUrl());
        entity.setSeasonId(bean.getSeasonId());
        entity.setSeasonName(TextUtil.renderString(bean.getSeasonName()));
        entity.setSeasonCoverUrl(bean.getSeasonImg());
        entity.setEnSeasonCoverUrl(bean.getSeasonImg());
        entity.setVid(String.valueOf(bean.getId()));
        entity.setLang(lang);
        entity.setNewType(0);
        entity.setSortby(bean.getSortby());
        entity.setVideoType(6);
        entity.setDownload(bean.getIsDownload() == 1);
        entity.setPaid(0);
        // id is 0 even though vid carries the bean's id, e.g. bean id 7 gives vid "7" and id 0.
        entity.setId(0);
        entity.setTitle(TextUtil.renderString(bean.getName()));
        entity.setEnSeasonId(bean.getSeasonId());
        entity.setEnSeasonName(TextUtil.renderString(bean.getSeasonName()));
        // enId comes from getVideoDramaId, while vid and brateRioVideoVid both come from getId.
        entity.setEnId(bean.getVideoDramaId());
        entity.setEnTitle(TextUtil.renderString(bean.getName()));
        entity.setBilingual(false);
        entity.setBrateRioVideoType(bean.getType());
        entity.setBrateRioVideoVid(String.valueOf(bean.getId()));
        return entity;
    }

    /**
     * 从 PlayerFilmDetailVO 转换
     */
    public static EpisodeEntity fromPlayerFilmDetail(PlayerFilmDetailVO detailVO) {
        // Same mapping as fromBigFilm except that newType, sortby and arRoute are not set and
        // listenImg is added.
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(300000);
        entity.setIpName(TextUtil.renderString(detailVO.getCnName()));
        entity.setHeadImg(TextUtil.renderString(detailVO.getHeadImg()));
        entity.setIpHeadImg(TextUtil.renderString(detailVO.getHeadImg()));
        entity.setCoverUrl(detailVO.getHistoryImg());
        entity.setSeasonId(detailVO.getId());
        entity.setSeasonName(TextUtil.renderString(""));
        entity.setVid(String.valueOf(detailVO.getId()));
        entity.setLang(detailVO.getLang());
        entity.setVideoType(300000);
        entity.setDownload(detailVO.isDownload() == 1);
        entity.setPaid(detailVO.getPaid());
        entity.setId(detailVO.getId());
        entity.setTitle(TextUtil.renderString(detailVO.getCnName()));
        entity.setEnSeasonId(detailVO.getId());
        entity.setEnSeasonName(TextUtil.renderString(""));
        // As in fromBigFilm, enId is the negated id, e.g. 42 becomes -42.
        entity.setEnId(-detailVO.getId());
        entity.setEnTitle(TextUtil.renderString(detailVO.getEnName()));
        entity.setSeasonCoverUrl(TextUtil.renderString(detailVO.getHistoryImg()));
        entity.setEnSeasonCoverUrl(TextUtil.renderString(detailVO.getHistoryImg()));
        entity.setBilingual(detailVO.getLang() == 3);
        entity.setIsWhiteList(detailVO.isWhiteList());
        entity.setListenImg(detailVO.getListenImg());
        return entity;
    }

    /**
     * 从 AppGrowthExpandVO 转换
     */
    public static List<EpisodeEntity> fromAppGrowthExpand(AppGrowthExpandVO dramaVODTO) {

        List<EpisodeEntity> entityList = new ArrayList<>();

        // Only the En-prefixed season and title fields are filled; seasonId, seasonName, title and
        // the head images are left unset.
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(dramaVODTO.getIpId());
        entity.setIpName(TextUtil.renderString(dramaVODTO.getIpName()));
        entity.setCoverUrl(dramaVODTO.getCoverUrl());
        // getId is passed to setVid directly, without String.valueOf.
        entity.setVid(dramaVODTO.getId());
        entity.setLang(2);
        entity.setSortby(dramaVODTO.getSortby());
        entity.setVideoType(6);
        entity.setDownload(dramaVODTO.isDownload() == 1);
        entity.setPaid(0);
        entity.setEnSeasonId(dramaVODTO.getSeasonId());
        entity.setEnSeasonName(TextUtil.renderString(dramaVODTO.getSeasonName()));
        entity.setEnSeasonCoverUrl(dramaVODTO.getSeasonImg());
        // enId comes from getDramaId.
        entity.setEnId(dramaVODTO.getDramaId());
        entity.setEnTitle(TextUtil.renderString(dramaVODTO.getName()));
        entity.setBilingual(false);
        entityList.add(entity);

        return entityList;
    }

    /**
     * 从 TodayRecommendEntity.StationVOListDTO.DramaVODTO 转换
     */
    public static List<EpisodeEntity> fromTodayRecommendDrama(TodayRecommendEntity.StationVOListDTO.DramaVODTO dramaVODTO) {
        List<EpisodeEntity> entityList = new ArrayList<>();

        // ipName is taken from getContentName rather than getIpName, unlike
        // fromTodayRecommendDramaWithIp.
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(dramaVODTO.getIpId());
        entity.setIpName(TextUtil.renderString(dramaVODTO.getContentName()));
        entity.setHeadImg(TextUtil.renderString(dramaVODTO.getIpHeadImg()));
        entity.setIpHeadImg(TextUtil.renderString(dramaVODTO.getIpHeadImg()));
        entity.setCoverUrl(dramaVODTO.getCoverUrl());
        entity.setEnSeasonCoverUrl(dramaVODTO.getSeasonImg());
        entity.setVid(String.valueOf(dramaVODTO.getId()));
        entity.setLang(2);
        entity.setSortby(dramaVODTO.getSortby());
        entity.setVideoType(6);
        entity.setDownload(dramaVODTO.getIsDownload() == 1);
        entity.setPaid(0);
        entity.setEnSeasonId(dramaVODTO.getSeasonId());
        entity.setEnSeasonName(TextUtil.renderString(dramaVODTO.getSeasonName()));
        // enId comes from getVideoId; fromTodayRecommendDramaWithIp reads getVideoDramaId from the
        // same type instead.
        entity.setEnId(dramaVODTO.getVideoId());
        entity.setEnTitle(TextUtil.renderString(dramaVODTO.getName()));
        entity.setBilingual(false);
        entity.setBrateRioVideoType(dramaVODTO.getType());
        entityList.add(entity);

        return entityList;
    }

    /**
     * 从  TodayRecommendV2Entity.StationVOListDTO.DramaVODTO 转换
     */
    public static List<EpisodeEntity> fromTodayRecommendV2Drama(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVODTO) {
        List<EpisodeEntity> entityList = new ArrayList<>();

        // Field for field the same as fromTodayRecommendDrama, but over the V2 type, so a change
        // to one mapping needs matching in the other.
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(dramaVODTO.getIpId());
        entity.setIpName(TextUtil.renderString(dramaVODTO.getContentName()));
        entity.setHeadImg(TextUtil.renderString(dramaVODTO.getIpHeadImg()));
        entity.setIpHeadImg(TextUtil.renderString(dramaVODTO.getIpHeadImg()));
        entity.setCoverUrl(dramaVODTO.getCoverUrl());
        entity.setEnSeasonCoverUrl(dramaVODTO.getSeasonImg());
        entity.setVid(String.valueOf(dramaVODTO.getId()));
        entity.setLang(2);
        entity.setSortby(dramaVODTO.getSortby());
        entity.setVideoType(6);
        entity.setDownload(dramaVODTO.getIsDownload() == 1);
        entity.setPaid(0);
        entity.setEnSeasonId(dramaVODTO.getSeasonId());
        entity.setEnSeasonName(TextUtil.renderString(dramaVODTO.getSeasonName()));
        entity.setEnId(dramaVODTO.getVideoId());
        entity.setEnTitle(TextUtil.renderString(dramaVODTO.getName()));
        entity.setBilingual(false);
        entity.setBrateRioVideoType(dramaVODTO.getType());
        entityList.add(entity);

        return entityList;

    }

    /**
     * 从 WordCardDetailEntity.DramaListBean 转换
     */
    public static List<EpisodeEntity> fromWordCardDrama(WordCardDetailEntity.DramaListBean dramaListBean) {
        // Unlike the other drama converters, sortby and brateRioVideoType are not set here.
        List<EpisodeEntity> entityList = new ArrayList<>();
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(dramaListBean.getIpId());
        entity.setIpName(TextUtil.renderString(dramaListBean.getIpName()));
        entity.setCoverUrl(dramaListBean.getCoverUrl());
        entity.setEnSeasonCoverUrl(dramaListBean.getSeasonImg());
        // getId is passed to setVid directly, without String.valueOf.
        entity.setVid(dramaListBean.getId());
        entity.setLang(2);
        entity.setVideoType(6);
        entity.setDownload(dramaListBean.getIsDownload() == 1);
        entity.setPaid(0);
        entity.setEnSeasonId(dramaListBean.getSeasonId());
        entity.setEnSeasonName(TextUtil.renderString(dramaListBean.getSeasonName()));
        // enId comes from getDramaId, as in fromAppGrowthExpand and fromGrowthHistoryDrama.
        entity.setEnId(dramaListBean.getDramaId());
        entity.setEnTitle(TextUtil.renderString(dramaListBean.getName()));
        entity.setBilingual(false);
        entityList.add(entity);
        return entityList;
    }

    /**
     * 从 GrowthHistoryEntity.DramaVODTO 转换
     */
    public static List<EpisodeEntity> fromGrowthHistoryDrama(GrowthHistoryEntity.DramaVODTO dramaVODTO) {
        List<EpisodeEntity> entityList = new ArrayList<>();
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(dramaVODTO.getIpId());
        entity.setIpName(TextUtil.renderString(dramaVODTO.getIpName()));
        entity.setCoverUrl(dramaVODTO.getCoverUrl());
        // vid is the text form of getId, while brateRioVideoVid below takes getId without
        // conversion.
        entity.setVid(String.valueOf(dramaVODTO.getId()));
        entity.setLang(2);
        entity.setVideoType(6);
        entity.setDownload(dramaVODTO.getIsDownload() == 1);
        entity.setPaid(0);
        entity.setEnSeasonId(dramaVODTO.getSeasonId());
        entity.setEnSeasonName(TextUtil.renderString(dramaVODTO.getSeasonName()));
        entity.setEnSeasonCoverUrl(dramaVODTO.getSeasonImg());
        entity.setEnId(dramaVODTO.getDramaId());
        entity.setEnTitle(TextUtil.renderString(dramaVODTO.getName()));
        entity.setBilingual(false);
        entity.setBrateRioVideoType(dramaVODTO.getType());
        // brateRioVideoVid repeats the source id that also feeds vid.
        entity.setBrateRioVideoVid(dramaVODTO.getId());
        entityList.add(entity);
        return entityList;
    }

    /**
     * 从 TodayRecommendEntity.StationVOListDTO.DramaVODTO 转换
     */
    public static List<EpisodeEntity> fromTodayRecommendDramaWithIp(TodayRecommendEntity.StationVOListDTO.DramaVODTO dramaVODTO) {
        // Differs from fromTodayRecommendDrama on the same source type: ipName comes from
        // getIpName, no head images or sortby are set, enId comes from getVideoDramaId, and
        // brateRioVideoVid is filled.
        List<EpisodeEntity> entityList = new ArrayList<>();
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(dramaVODTO.getIpId());
        entity.setIpName(TextUtil.renderString(dramaVODTO.getIpName()));
        entity.setCoverUrl(dramaVODTO.getCoverUrl());
        entity.setVid(String.valueOf(dramaVODTO.getId()));
        entity.setLang(2);
        entity.setVideoType(6);
        entity.setDownload(dramaVODTO.getIsDownload() == 1);
        entity.setPaid(0);
        entity.setEnSeasonId(dramaVODTO.getSeasonId());
        entity.setEnSeasonCoverUrl(dramaVODTO.getSeasonImg());
        entity.setEnSeasonName(TextUtil.renderString(dramaVODTO.getSeasonName()));
        entity.setEnId(dramaVODTO.getVideoDramaId());
        entity.setEnTitle(TextUtil.renderString(dramaVODTO.getName()));
        entity.setBilingual(false);
        entity.setBrateRioVideoType(dramaVODTO.getType());
        // brateRioVideoVid repeats the same text value as vid, e.g. id 9 gives "9" for both.
        entity.setBrateRioVideoVid(String.valueOf(dramaVODTO.getId()));
        entityList.add(entity);
        return entityList;
    }


}
