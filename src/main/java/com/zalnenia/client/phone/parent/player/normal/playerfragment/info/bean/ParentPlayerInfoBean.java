/*
 * Models the rows of the parent-mode player detail list, where each row is one subclass instance
 * tagged with an int view type. Through MultiItemEntity, a BaseRecyclerViewAdapterHelper
 * multi-type adapter reads getItemType to choose the layout for each row. Every static factory
 * builds one concrete subclass, fills it and stamps itemType before returning it under this base
 * type. Callers then cast to the subclass that matches the type to read its data.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdVO;
import com.zalnenia.library.bean.parent.PlayerIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 家长版播放器详情页实体
 */

public class ParentPlayerInfoBean implements MultiItemEntity {

    /**
     * Each factory stamps one of these values. The values must stay distinct because they select
     * the row layout. TYPE_COLLECT_SHARE_DOWNLOAD_NEW is shared by three factories, which tell
     * their rows apart through contentType.
     */
    public static final int TYPE_SEASON_INFO = 4; //季相关信息
    public static final int TYPE_RECOMMEND_TITLE = 5; //相关推荐分割线
    public static final int TYPE_RECOMMEND_CONTENT = 6; //相关推荐剧集
    public static final int TYPE_RECOMMEND_MOVIE = 9; //相关推荐电影
    public static final int TYPE_COLLECT_SHARE_DOWNLOAD_NEW = 11; //收藏分享下载
    public static final int TYPE_IP = 12; //Ip相关跟人
    public static final int TYPE_FILM = 13; //Film相关跟人
    public static final int TYPE_SHEET = 14; //剧单首部
    public static final int TYPE_SHEET_DRAMA_TITLE = 15; //剧集标题
    public static final int TYPE_SHEET_DRAMA_ITEM = 16; //剧集列表

    /**
     * Only the factories set this, right after construction. A subclass built directly with new
     * keeps the default 0, which matches none of the type constants.
     */
    protected int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Protected, so code outside this package and its subclasses goes through the factories.
     */
    protected ParentPlayerInfoBean() {

    }

    /**
     * The row starts in ITEM_STATE_NORMAL. Its episode list, tabKey and desc stay null until they
     * are set later on the season bean.
     */
    public static ParentPlayerInfoBean createSeasonInfoBean(List<PlayerSeasonVO> seasonVOList, int subNum, String leftTitle){
        ParentPlayerInfoSeasonBean bean = new ParentPlayerInfoSeasonBean();
        bean.itemType = TYPE_SEASON_INFO;
        bean.setSeasonVOList(seasonVOList);
        bean.setSubNum(subNum);
        bean.setLeftTitle(leftTitle);
        return bean;
    }

    public static ParentPlayerInfoBean createRecommendTitleBean(String title){
        ParentPlayerInfoRecommendTitleBean bean = new ParentPlayerInfoRecommendTitleBean();
        bean.itemType = TYPE_RECOMMEND_TITLE;
        bean.setRecommendTitle(title);
        return bean;
    }

    /**
     * rcmdIndex is stored exactly as given, alongside the recommendation data, and is not checked
     * against any range.
     */
    public static ParentPlayerInfoBean createRecommendContentBean(PlayerIpRcmdVO playerIpRcmdVO, int rcmdIndex){
        ParentPlayerInfoRecommendContentBean bean = new ParentPlayerInfoRecommendContentBean();
        bean.itemType = TYPE_RECOMMEND_CONTENT;
        bean.setRecommendContent(playerIpRcmdVO);
        bean.setRcmdIndex(rcmdIndex);
        return bean;
    }

    public static ParentPlayerInfoBean createRecommendMovieBean(PlayerFilmRcmdVO playerFilmRcmdVO, int rcmdIndex){
        ParentPlayerInfoRecommendFilmBean bean = new ParentPlayerInfoRecommendFilmBean();
        bean.itemType = TYPE_RECOMMEND_MOVIE;
        bean.setRecommendFilm(playerFilmRcmdVO);
        bean.setRcmdIndex(rcmdIndex);
        return bean;
    }

    /**
     * Movie variant: isMovie is forced true and contentType is 4. Dub and shoot stay false, while
     * collect and share support keep their default of true.
     */
    public static ParentPlayerInfoBean createCollectShareDownloadBeanForMovie(boolean isCollect, boolean isDownload, boolean isCanDownload, boolean isSupportCloud){
        ParentPlayerInfoButtonBean bean = new ParentPlayerInfoButtonBean();
        bean.itemType = TYPE_COLLECT_SHARE_DOWNLOAD_NEW;
        bean.setCollect(isCollect);
        bean.setDownload(isDownload);
        bean.setCanDownload(isCanDownload);
        bean.setMovie(true);
        bean.setSupportCloud(isSupportCloud);
        bean.setContentType(4);
        return bean;
    }

    /**
     * Playlist variant: isDownload is forced false and isCanDownload true, with contentType 9.
     * isMovie and isSupportCloud stay false.
     */
    public static ParentPlayerInfoBean createCollectShareDownloadBeanForSheet(boolean isCollect, boolean isSupportCollect, boolean isSupportDub, boolean isSupportShare){
        ParentPlayerInfoButtonBean bean = new ParentPlayerInfoButtonBean();
        bean.itemType = TYPE_COLLECT_SHARE_DOWNLOAD_NEW;
        bean.setCollect(isCollect);
        bean.setSupportCollect(isSupportCollect);
        bean.setDownload(false);
        bean.setCanDownload(true);
        bean.setSupportDub(isSupportDub);
        bean.setSupportShare(isSupportShare);
        bean.setContentType(9);
        return bean;
    }

    /**
     * General variant with contentType 0. isSupportCloud stays false, and isSupportCollect and
     * isSupportShare keep their default of true.
     */
    public static ParentPlayerInfoBean createCollectShareDownloadBeanNew(boolean isCollect,
                                                                        boolean isDownload,
                                                                        boolean isCanDownload,
                                                                        boolean isMovie,
                                                                        boolean isSupportDub,
                                                                         boolean isSupportShoot,
                                                                         boolean cooperateLogoShow){
        ParentPlayerInfoButtonBean bean = new ParentPlayerInfoButtonBean();
        bean.itemType = TYPE_COLLECT_SHARE_DOWNLOAD_NEW;
        bean.setCollect(isCollect);
        bean.setDownload(isDownload);
        bean.setCanDownload(isCanDownload);
        bean.setMovie(isMovie);
        bean.setSupportDub(isSupportDub);
        bean.setSupportShoot(isSupportShoot);
        bean.setCooperateLogoShow(cooperateLogoShow);
        bean.setContentType(0);
        return bean;
    }

    public static ParentPlayerInfoBean createIPTopAreaBean(int topAreaOnlineCount, String topAreaDesc,
                                                           String topAreaSubTitle,String topAreaLogoUrl,String drmCopyright) {
        // Unlike the setter-based factories above, the top-area beans take their data through
        // their constructors; only itemType is stamped afterwards.
        ParentPlayerInfoBean bean = new ParentPlayerInfoIPBean(topAreaOnlineCount, topAreaDesc,
                topAreaSubTitle, topAreaLogoUrl,drmCopyright);
        bean.itemType = TYPE_IP;
        return bean;
    }

    public static ParentPlayerInfoBean createFilmTopAreaBean(int topAreaOnlineCount, String topAreaDesc,String topAreaName) {
        ParentPlayerInfoBean bean = new ParentPlayerInfoFilmBean(topAreaOnlineCount, topAreaDesc,
                topAreaName);
        bean.itemType = TYPE_FILM;
        return bean;
    }

    public static ParentPlayerInfoBean createSheetTopAreaBean(SheetConfigVO sheetConfigVO) {
        // sheetConfigVO is passed through as is; this factory does no null check.
        ParentPlayerInfoBean bean = new ParentPlayerInfoSheetBean(sheetConfigVO);
        bean.itemType = TYPE_SHEET;
        return bean;
    }

    public static ParentPlayerInfoBean createSheetDramaTitleBean(String dramaTitle) {
        ParentPlayerInfoBean bean = new ParentPlayerInfoSheetDramaTitleBean(dramaTitle);
        bean.itemType = TYPE_SHEET_DRAMA_TITLE;
        return bean;
    }

    public static ParentPlayerInfoBean createSheetDramaItemBean(EpisodeEntity episodeEntity) {
        // Each episode becomes its own row, so a playlist with n episodes needs n calls.
        ParentPlayerInfoBean bean = new ParentPlayerInfoSheetDramaItemBean(episodeEntity);
        bean.itemType = TYPE_SHEET_DRAMA_ITEM;
        return bean;
    }

}
