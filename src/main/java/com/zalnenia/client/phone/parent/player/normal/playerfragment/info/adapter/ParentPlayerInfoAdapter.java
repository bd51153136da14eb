/*
 * Feeds a RecyclerView with a mixed list of ParentPlayerInfoBean rows, choosing a holder class and
 * a grid span width from each row's integer item type. Callers change the shared row beans through
 * the public update methods. Those methods then post a named string payload for one row, so the
 * payload overload of onBindViewHolder refreshes only that part of the holder instead of rebinding
 * it. The season row and the button row are found through positions cached during full binds.
 * Season and button updates, apart from refreshEpisodeTagState, therefore do nothing until those
 * rows have been fully bound once after construction or cleanData. Many of the update methods also
 * write a trace line through FeedBackUtil or ViewAnimHelper before acting.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoButtonBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoSeasonBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoSheetBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoSheetDramaItemBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoButtonHolderV3;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoFilmHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoIPHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoRecommendContentHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoRecommendMovieHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoRecommendTitleHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoSeasonHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoSheetDramaItemHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoSheetDramaTitleHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoSheetHolder;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

import app.binding.PlayerInfoDramaItemBinding;

/**
 * 描述 ：放视频详情
 */

public class ParentPlayerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // region 属性
    private static final String UPDATE_EPISODE_LIST = "updateEpisodeList";
    /**
     * These keys, and UPDATE_EPISODE_LIST above, travel as payload objects. The partial bind
     * matches them through String.valueOf, so each value must stay distinct. A key with no case in
     * that switch is ignored.
     */
    private static final String UPDATE_EPISODE_LIST_DOWNLOAD = "updateEpisodeListDownload";
    private static final String UPDATE_EPISODE_STATE = "updateEpisodeState";
    private static final String UPDATE_DUB = "updateDub";
    private static final String UPDATE_LOADING = "updateLoading";
    private static final String UPDATE_LOADING_FAIL = "updateLoadingFail";
    private static final String UPDATE_SEASON = "updateSeason";
    private static final String UPDATE_SEASON_LIST = "updateSeasonList";
    private static final String UPDATE_DOWNLOAD = "updateDownload";
    private static final String UPDATE_COLLECTION = "updateCollection";
    private static final String UPDATE_RESET_SELECT_SEASON = "reset";
    private static final String UPDATE_EPISODE_LIST_TAG = "updateEpisodeListTag";
    private static final String UPDATE_SHEET_EPISODE = "updateSheetEpisode";
    private static final String UPDATE_INFO_NAME = "updateInfoName";
    /**
     * Held per adapter instance. It is set when a full bind meets a type 4 row and is reset by
     * cleanData. Each caller checks it against 0 and the current size before use, and -1 means
     * no season row has been bound yet.
     */
    private int TYPE_POSITION_SEASON = -1;
    /**
     * Held per instance like TYPE_POSITION_SEASON, but it holds the last fully bound type 11
     * button row. The button refresh methods do nothing until that row has been bound once.
     */
    private int TYPE_POSITION_BUTTON = -1;
    /**
     * Row list shared with the caller and never copied here. It may be null, in which case the
     * item count is 0 and the data-changing methods return early. The two add methods report their
     * inserts themselves, so any change the caller makes directly to this list needs its own
     * notification.
     */
    private final List<ParentPlayerInfoBean> data;
    /**
     * Episode index read by the UPDATE_EPISODE_STATE payload. Only updateEpisodeSate sets it,
     * after all its checks pass, and nothing resets it, so later payloads reuse the last accepted
     * index. At -1 the payload does nothing.
     */
    private int needUpdateEpisodeIndex = -1;
    /**
     * Season index read by the UPDATE_SEASON payload. updateSeasonState stores whatever int it is
     * given once a season row is cached. A stored -1 makes the payload do nothing.
     */
    private int needUpdateSeasonIndex = -1;
    // endregion

    //需要时间和次数排序
    private boolean isNeedSortBy = false;

    // region 构造器
    public ParentPlayerInfoAdapter(@Nullable List<ParentPlayerInfoBean> data, boolean isNeedSortBy) {
        // The list reference is stored as given, so adds made through this adapter also appear in
        // the caller's list. The sort flag is passed only to season holders, when they are
        // created.
        this.data = data;
        this.isNeedSortBy = isNeedSortBy;
    }
    // endregion

    // region 功能

    private void saveFeedBack(String msg) {
        // Logging only; it writes the message through the FeedBackUtil instance for the
        // application context and leaves the rows untouched.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 添加推荐内容
     */
    public void addRecommendContent(List<ParentPlayerInfoBean> content) {
        saveFeedBack("parent-TAG-添加推荐内容");
        if (data != null) {
            // The insert range is computed after addAll. With 10 rows and 3 added, the size
            // becomes 13 and the insert is reported at index 10 for 3 rows. A null content list
            // throws at addAll.
            data.addAll(content);
            notifyItemRangeInserted(data.size() - content.size(), content.size());
        }
    }

    /**
     * 添加推荐标题
     */
    public void addRecommendTitle(ParentPlayerInfoBean bean) {
        saveFeedBack("parent-TAG-添加推荐标题");
        if (data != null) {
            // Always appended at the end, so with 7 rows already present the title becomes row 7,
            // which is the index reported.
            data.add(bean);
            notifyItemInserted(data.size() - 1);
        }
    }

    /**
     * 清空数据
     */
    public void cleanData() {
        // A null or empty list skips the full refresh. Cached row positions are reset here.
        TYPE_POSITION_SEASON = -1;
        TYPE_POSITION_BUTTON = -1;
        if (data == null || data.isEmpty()) {
            return;
        }
        // Clearing the shared list and reporting a full change drops every binding. The cached
        // positions stay -1 until the next full bind of a season or button row.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Scans from row 0 and returns the index of the first ParentPlayerInfoSheetDramaItemBean whose
     * drama is the selected episode. It returns -1 for a null or empty list or when nothing
     * matches. Season rows are not searched, even though they also hold episodes.
     */
    public int getCurrentPlayingPosition() {
        if (data == null || data.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            ParentPlayerInfoBean infoBean = data.get(i);
            if (infoBean instanceof ParentPlayerInfoSheetDramaItemBean) {
                ParentPlayerInfoSheetDramaItemBean itemBean = (ParentPlayerInfoSheetDramaItemBean) infoBean;
                if (itemBean.getDrama().isSelectedEpisode()) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView has no position to pass to getItemViewType
        // or the bind methods.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type comes straight from the bean. The same integer drives onCreateViewHolder, the
        // span lookup and both bind methods, so a new type needs a case in each of them.
        return data.get(position).getItemType();
    }

    public String getSeasonDesc() {
        // Every season accessor uses the same four checks: the list exists, the cached index is
        // below the size, the index is not negative, and the row at that index is still a season
        // bean. If rows have shifted since the last full bind and another row type now sits there,
        // the result is null.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            return ((ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON)).getDesc();
        }
        return null;
    }

    public String getTabKey() {
        // Same checks as getSeasonDesc. It returns the tab key held by the cached season bean.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            return ((ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON)).getTabKey();
        }
        return null;
    }

    public List<EpisodeEntity> getVisibleEpisodeList() {
        // Returns whatever the season bean's getEpisodeList gives. The UPDATE_EPISODE_LIST payload
        // treats a null and an empty list alike.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            return ((ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON)).getEpisodeList();
        }
        return null;
    }

    public boolean isNewSeason() {
        // Returns false both when no season row is available and when the bean says the season is
        // not new, so a caller cannot tell the two cases apart.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            return ((ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON)).isNewSeason();
        }
        return false;
    }

    /**
     * Only the last row is examined. If it is a sheet drama item, its drama is unselected and that
     * single row gets UPDATE_SHEET_EPISODE. Any other last row leaves everything unchanged.
     */
    public void notifyPlayEnd() {
        if (data == null)
            return;
        if (data.isEmpty()) {
            return;
        }
        int targetIndex = data.size() - 1;
        ParentPlayerInfoBean infoBean = data.get(targetIndex);
        if (infoBean instanceof ParentPlayerInfoSheetDramaItemBean) {
            ((ParentPlayerInfoSheetDramaItemBean) infoBean).getDrama().setSelectedEpisode(false);
            notifyItemChanged(targetIndex, UPDATE_SHEET_EPISODE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the span lookup, and only when one is already set at
        // attach time. A manager set after the adapter keeps its default spans.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with a span count of 3: a type 4 row fills the whole line, three
                    // type 6 rows share one line, and any unlisted type uses its own number as its
                    // span width.
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        case 4:
                        case 5:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            return gridManager.getSpanCount();
                        case 6:
                        case 9:
                            return 1;
                        default:
                            return viewType;
                    }

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through the two-argument overload. Otherwise
        // each payload key is handled in order. A key is skipped when it matches no case, or when
        // the row type or holder class differs from what its case expects.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The bean is read once and shared by every payload key for this row.
            ParentPlayerInfoBean bean = data.get(position);
            for (Object payload : payloads) {
                switch (String.valueOf(payload)) {
                    case UPDATE_EPISODE_LIST:
                        // Type, bean and holder are all checked before casting, so a payload that
                        // lands on a row of another kind is dropped instead of being cast.
                        if (getItemViewType(position) == 4
                                && bean instanceof ParentPlayerInfoSeasonBean
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonBean seasonBean = (ParentPlayerInfoSeasonBean) bean;
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            // A null or empty list shows the no-data view; only a non-empty list
                            // is handed to onUpdateList.
                            if (seasonBean.getEpisodeList() == null || seasonBean.getEpisodeList().isEmpty()) {
                                seasonHolder.showNoDataView();
                            } else {
                                seasonHolder.onUpdateList(bean);
                            }
                        }
                        break;

                    case UPDATE_EPISODE_LIST_DOWNLOAD:
                        if (getItemViewType(position) == 4
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            seasonHolder.onUpdateDownload();
                        }
                        break;
                    case UPDATE_EPISODE_STATE:
                        if (getItemViewType(position) == 4
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            // The index lives on the adapter, not on the payload. If two state
                            // updates are posted before this bind runs, the holder receives the
                            // latest index for each of them.
                            if (needUpdateEpisodeIndex != -1) {
                                seasonHolder.onUpdateEpisode(needUpdateEpisodeIndex);

                            }
                        }
                        break;
                    case UPDATE_DUB:
                        if (getItemViewType(position) == 11
                                && bean instanceof ParentPlayerInfoButtonBean
                                && holder instanceof ParentPlayerInfoButtonHolderV3) {
                            ParentPlayerInfoButtonHolderV3 buttonHolder = (ParentPlayerInfoButtonHolderV3) holder;
                            ParentPlayerInfoButtonBean buttonBean = (ParentPlayerInfoButtonBean) bean;

                            // Movie rows refresh only cloud support. Other rows refresh dub and
                            // shoot support.
                            if (buttonBean.isMovie()){
                                buttonHolder.setCloudInfo(buttonBean.isSupportCloud());
                            } else {
                                buttonHolder.setDubInfo(buttonBean.isSupportDub(), buttonBean.isSupportShoot());
                            }
                        }
                        break;
                    case UPDATE_LOADING:
                        if (getItemViewType(position) == 4
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            seasonHolder.showEpisodeLoading();
                        }
                        break;
                    case UPDATE_LOADING_FAIL:
                        if (getItemViewType(position) == 4
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            seasonHolder.showErrorView();
                        }
                        break;
                    case UPDATE_SEASON:
                        if (getItemViewType(position) == 4
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            // Reads the adapter-wide index stored by updateSeasonState, so it has
                            // the same last-write-wins behaviour as the episode index.
                            if (needUpdateSeasonIndex != -1) {
                                seasonHolder.onUpdateSeason(needUpdateSeasonIndex);
                            }
                        }
                        break;
                    case UPDATE_SEASON_LIST:
                        if (getItemViewType(position) == 4
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            // Receives the whole bean. updateSeasonList has already stored the new
                            // season list on it before posting this key.
                            seasonHolder.onUpdateSeasonList(bean);
                        }
                        break;
                    case UPDATE_DOWNLOAD:
                        if (getItemViewType(position) == 11
                                && bean instanceof ParentPlayerInfoButtonBean
                                && holder instanceof ParentPlayerInfoButtonHolderV3) {
                            ParentPlayerInfoButtonHolderV3 buttonHolder = (ParentPlayerInfoButtonHolderV3) holder;
                            ParentPlayerInfoButtonBean buttonBean = (ParentPlayerInfoButtonBean) bean;
                            buttonHolder.setDownloadState(buttonBean.isMovie(), buttonBean.isDownload(), buttonBean.isCanDownload());
                        }
                        break;
                    case UPDATE_COLLECTION:
                        if (getItemViewType(position) == 11
                                && bean instanceof ParentPlayerInfoButtonBean
                                && holder instanceof ParentPlayerInfoButtonHolderV3) {
                            ParentPlayerInfoButtonHolderV3 buttonHolder = (ParentPlayerInfoButtonHolderV3) holder;
                            ParentPlayerInfoButtonBean buttonBean = (ParentPlayerInfoButtonBean) bean;
                            buttonHolder.updateCollectionState(buttonBean.isSupportCollect(), buttonBean.isCollect(), buttonBean.getContentType());
                        }
                        break;
                    case UPDATE_RESET_SELECT_SEASON:
                        if (getItemViewType(position) == 4
                                && holder instanceof ParentPlayerInfoSeasonHolder) {
                            ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                            seasonHolder.resetSeasButtonState();
                        }
                        break;
                    case UPDATE_EPISODE_LIST_TAG:
                        // This key serves two row types. A season row refreshes its episode tags,
                        // and a sheet drama item (type 16) redraws its label image from its drama.
                        // refreshEpisodeTagState sends it to every row when no season row is
                        // cached.
                        int type = getItemViewType(position);
                        if (type == 4) {
                            if (holder instanceof ParentPlayerInfoSeasonHolder) {
                                ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                                seasonHolder.onUpdateTag();
                            }
                        } else if (type == 16) {
                            if (holder instanceof ParentPlayerInfoSheetDramaItemHolder
                                    && bean instanceof ParentPlayerInfoSheetDramaItemBean) {
                                ParentPlayerInfoSheetDramaItemHolder sheetDramaItemHolder = (ParentPlayerInfoSheetDramaItemHolder) holder;
                                ParentPlayerInfoSheetDramaItemBean sheetDramaItemBean = (ParentPlayerInfoSheetDramaItemBean) bean;
                                // Casts the holder's binding field to PlayerInfoDramaItemBinding,
                                // so a type 16 holder must carry that binding type.
                                sheetDramaItemHolder.setLabel(((PlayerInfoDramaItemBinding) sheetDramaItemHolder.binding).labelImage, sheetDramaItemBean.getDrama());
                            }
                        }
                        break;
                    case UPDATE_SHEET_EPISODE:
                        if (getItemViewType(position) == 16
                                && holder instanceof ParentPlayerInfoSheetDramaItemHolder) {
                            ParentPlayerInfoSheetDramaItemHolder sheetDramaItemHolder = (ParentPlayerInfoSheetDramaItemHolder) holder;
                            // Changes no data here; the holder reads the playing state from the
                            // bean. notifyPlayEnd and updateSheetEpisode post this key.
                            sheetDramaItemHolder.updatePlayingState(bean);
                        }
                        break;
                    case UPDATE_INFO_NAME:
                        if (getItemViewType(position) == 14
                                && holder instanceof ParentPlayerInfoSheetHolder) {
                            ParentPlayerInfoSheetHolder sheetHolder = (ParentPlayerInfoSheetHolder) holder;
                            // Logs the bean before the sheet holder re-reads the name that
                            // updateSheetTitle wrote into its SheetConfigVO.
                            ViewAnimHelper.saveFeedback("当前播单名称: UPDATE_INFO_NAME-" + bean.toString());
                            sheetHolder.onUpdateInfo(bean);
                        }
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Covers types 4, 5, 6, 9 and 11 to 16, the same set the span lookup names explicitly.
        // Types 4 and 11 are also the rows whose positions the full bind caches.
        switch (viewType) {
            case 4:

                ParentPlayerInfoSeasonHolder seasonHolder = new ParentPlayerInfoSeasonHolder(parent);

                // The sort flag is applied once, when the holder is built. A recycled season
                // holder keeps the value from the constructor.
                seasonHolder.setNeedSortBy(isNeedSortBy);

                return seasonHolder;

            case 5:
                return new ParentPlayerInfoRecommendTitleHolder(parent);
            case 9:
                return new ParentPlayerInfoRecommendMovieHolder(parent);
            case 6:
                return new ParentPlayerInfoRecommendContentHolder(parent);
            case 12:
                return new ParentPlayerInfoIPHolder(parent);
            case 13:
                return new ParentPlayerInfoFilmHolder(parent);
            case 14:
                return new ParentPlayerInfoSheetHolder(parent);
            case 11:
                return new ParentPlayerInfoButtonHolderV3(parent);
            case 15:
                return new ParentPlayerInfoSheetDramaTitleHolder(parent);
            case 16:
                return new ParentPlayerInfoSheetDramaItemHolder(parent);
            default:
                return null;
        }
    }

    /**
     * 刷新分集信息失败
     */
    public void putEpisodeListFail() {
        saveFeedBack("parent-TAG-刷新集列表失败");
        // The failure state is written to the bean as well as shown through the payload, so the
        // bean keeps it after the partial update.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            ((ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON)).setCurrentItemState(2);
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_LOADING_FAIL);
        }
    }

    public void refreshEpisodeTagState() {
        // Unlike the other season methods, this one does not give up when no season row is cached.
        // With TYPE_POSITION_SEASON at -1 it sends the tag payload to every row, and the payload
        // bind acts only on type 4 and 16 rows. With row 2 cached and 10 rows, only row 2 is
        // refreshed, so sheet drama items get no tag update.
        if (data != null && data.size() > TYPE_POSITION_SEASON) {
            if (TYPE_POSITION_SEASON >= 0) {
                notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_EPISODE_LIST_TAG);
            } else {
                notifyItemRangeChanged(0, getItemCount(), UPDATE_EPISODE_LIST_TAG);
            }
        }
    }

    public void refreshEpisodes() {
        saveFeedBack("parent-TAG-刷新集列表");
        // Does not check that the cached row is still a season bean; the payload bind checks the
        // row type and holder class before acting.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0) {
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_EPISODE_LIST);
        }
    }

    public void resetSelectSeason() {
        saveFeedBack("parent-TAG-刷新选季按钮");
        // Sends the reset only when the cached row is still a season bean. No bean state changes;
        // the holder resets its own season button.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0) {
            ParentPlayerInfoBean bean = data.get(TYPE_POSITION_SEASON);
            if (bean instanceof ParentPlayerInfoSeasonBean) {
                notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_RESET_SELECT_SEASON);
            }
        }
    }

    public void startRefreshEpisodeList() {
        saveFeedBack("parent-TAG-开始刷新集列表");
        // Marks the bean with state 3 before the loading payload. updateEpisodeInfo later
        // overwrites it with 0 or 1, and putEpisodeListFail overwrites it with 2.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            ((ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON)).setCurrentItemState(3);
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_LOADING);
        }
    }

    public void upDateDubState() {
        saveFeedBack("parent-TAG-更新配音状态");
        // The button methods change no bean. The caller has to update the
        // ParentPlayerInfoButtonBean first, because the payload bind re-reads its flags when it
        // applies the key.
        if (data != null && data.size() > TYPE_POSITION_BUTTON && TYPE_POSITION_BUTTON >= 0) {
            notifyItemChanged(TYPE_POSITION_BUTTON, UPDATE_DUB);
        }
    }

    public void updateCollectionState() {
        saveFeedBack("parent-TAG-更新收藏状态-->" + TYPE_POSITION_BUTTON);
        if (data != null && data.size() > TYPE_POSITION_BUTTON && TYPE_POSITION_BUTTON >= 0) {
            notifyItemChanged(TYPE_POSITION_BUTTON, UPDATE_COLLECTION);
        }
    }

    public void updateDownloadState() {
        saveFeedBack("parent-TAG-更新下载状态");
        if (data != null && data.size() > TYPE_POSITION_BUTTON && TYPE_POSITION_BUTTON >= 0) {
            // The download key passes the bean's movie, downloaded and can-download flags to the
            // holder together.
            notifyItemChanged(TYPE_POSITION_BUTTON, UPDATE_DOWNLOAD);
        }
    }

    /**
     * Writes the state, episode list with its selected season, description and new-season flag to
     * the season bean, then one payload refreshes the holder. A null or empty list gives state 1,
     * and the payload bind then shows the no-data view. A list of 24 episodes gives state 0 and
     * reaches onUpdateList.
     */
    public void updateEpisodeInfo(List<EpisodeEntity> list, String selectSeason, String desc, boolean isNewSeason) {
        saveFeedBack("parent-TAG-更新集列表信息");
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            ParentPlayerInfoSeasonBean bean = (ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON);
            if (list == null || list.isEmpty()) {
                bean.setCurrentItemState(1);
            } else {
                bean.setCurrentItemState(0);
            }
            bean.setEpisodeList(list, selectSeason);
            bean.setDesc(desc);
            bean.setNewSeason(isNewSeason);
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_EPISODE_LIST);
        }
    }

    public void updateEpisodeListDownload() {
        saveFeedBack("parent-TAG-更新剧集列表下载状态");
        // Only signals; the holder works out the per-episode download state itself.
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0) {
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_EPISODE_LIST_DOWNLOAD);
        }
    }

    /**
     * Every guard returns without a trace. The payload is posted only when the given index exists
     * in the season's episode list and that episode is already marked selected. With a 12-episode
     * list, position 12 stops early, and so does an unselected episode 5. A selected episode 5 is
     * stored in needUpdateEpisodeIndex and sent.
     */
    public void updateEpisodeSate(int position) {
        saveFeedBack("parent-TAG-更新集状态");
        if (data == null) return;
        if (data.size() <= TYPE_POSITION_SEASON) return;
        if (TYPE_POSITION_SEASON < 0) return;
        if (data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            ParentPlayerInfoSeasonBean bean = (ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON);
            List<EpisodeEntity> list = bean.getEpisodeList();
            if (list == null) return;
            if (position < 0) return;
            if (list.size() <= position) return;
            if (list.get(position) == null) return;
            if (!list.get(position).isSelectedEpisode()) return;
            needUpdateEpisodeIndex = position;
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_EPISODE_STATE);
            saveFeedBack("parent-TAG-更新集状态成功");
        }
    }

    public void updateSeasonList(List<PlayerSeasonVO> list) {
        saveFeedBack("parent-TAG-更新季列表");
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0 && data.get(TYPE_POSITION_SEASON) instanceof ParentPlayerInfoSeasonBean) {
            ParentPlayerInfoSeasonBean bean = (ParentPlayerInfoSeasonBean) data.get(TYPE_POSITION_SEASON);
            // The new season list is stored on the bean first, so the UPDATE_SEASON_LIST payload
            // reads it from there.
            bean.setSeasonVOList(list);
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_SEASON_LIST);
        }
    }

    public void updateSeasonState(int needUpdateSeasonIndex) {
        saveFeedBack("parent-TAG-更新季状态");
        if (data != null && data.size() > TYPE_POSITION_SEASON && TYPE_POSITION_SEASON >= 0) {
            // The index is stored only once a season row is cached. A call made before the first
            // bind keeps the previous value.
            this.needUpdateSeasonIndex = needUpdateSeasonIndex;
            notifyItemChanged(TYPE_POSITION_SEASON, UPDATE_SEASON);
        }
    }

    public void updateSheetEpisode() {
        // Changes no bean. It posts UPDATE_SHEET_EPISODE to a range starting at row 3, and only
        // type 16 rows with a sheet drama holder react, re-reading their playing state. It relies
        // on getItemCount returning 0 for a null list instead of checking data itself.
        int count = getItemCount();
        notifyItemRangeChanged(3, count, UPDATE_SHEET_EPISODE);
    }

    /**
     * First logs the type and class of every row. It then takes the first
     * ParentPlayerInfoSheetBean, returning after a log line when there is none or when that bean
     * has no SheetConfigVO. The title is written into the VO in place, and the row is refreshed
     * with UPDATE_INFO_NAME. The payload bind applies that key only to a type 14 row with a sheet
     * holder.
     */
    public void updateSheetTitle(String newTitle) {
        saveFeedBack("parent-TAG-更新ip名称");
        int sheetPosition = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                ParentPlayerInfoBean bean = data.get(i);
                String type = "null";
                if (bean != null) {
                    type = String.valueOf(bean.getItemType());
                }
                ViewAnimHelper.saveFeedback("position " + i + ", type: " + type + ", bean: " + (bean != null ? bean.getClass().getSimpleName() : "null"));
            }
        }
        for (int i = 0; data != null && i < data.size(); i++) {
            if (data.get(i) instanceof ParentPlayerInfoSheetBean) {
                sheetPosition = i;
                break;
            }
        }
        ViewAnimHelper.saveFeedback("找到的 sheetPosition: " + sheetPosition);
        if (sheetPosition == -1) {
            ViewAnimHelper.saveFeedback("未找到 ParentPlayerInfoSheetBean");
            return;
        }
        ParentPlayerInfoBean bean = data.get(sheetPosition);
        if (!(bean instanceof ParentPlayerInfoSheetBean)) return;
        ParentPlayerInfoSheetBean sheetBean = (ParentPlayerInfoSheetBean) bean;
        SheetConfigVO vo = sheetBean.getVo();
        if (vo == null) return;
        // 修改 SheetConfigVO
         vo.setSheetTitle(newTitle);
        // 使用工具方法打印日志
        ViewAnimHelper.saveFeedback("当前播单名称: updateSheetTitle-" + vo.toString());
        notifyItemChanged(sheetPosition, UPDATE_INFO_NAME);
    }

    // endregion

    // region 辅助

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Indexes the data by the holder's adapter position, not by the position argument. Only
        // full binds record TYPE_POSITION_SEASON and TYPE_POSITION_BUTTON; payload binds never
        // change them. If several rows share type 4 or 11, the last one fully bound is the one
        // cached.
        int customPosition = holder.getAdapterPosition();
        ParentPlayerInfoBean bean = data.get(customPosition);
        switch (getItemViewType(customPosition)) {
            case 4:
                // Recorded before the holder check, so the position is cached even if the holder
                // is of another class.
                TYPE_POSITION_SEASON = customPosition;
                if (holder instanceof ParentPlayerInfoSeasonHolder) {
                    ParentPlayerInfoSeasonHolder seasonHolder = (ParentPlayerInfoSeasonHolder) holder;
                    seasonHolder.onUpdateInfo(bean);
                }
                break;
            case 6:
                if (holder instanceof ParentPlayerInfoRecommendContentHolder) {
                    ParentPlayerInfoRecommendContentHolder recommendContentHolder = (ParentPlayerInfoRecommendContentHolder) holder;
                    recommendContentHolder.onUpdateInfo(bean);
                }
                break;
            case 5:
                if (holder instanceof ParentPlayerInfoRecommendTitleHolder) {
                    ParentPlayerInfoRecommendTitleHolder recommendTitleHolder = (ParentPlayerInfoRecommendTitleHolder) holder;
                    recommendTitleHolder.onUpdateInfo(bean);
                }
                break;
            case 9:
                if (holder instanceof ParentPlayerInfoRecommendMovieHolder) {
                    ParentPlayerInfoRecommendMovieHolder recommendMovieHolder = (ParentPlayerInfoRecommendMovieHolder) holder;
                    recommendMovieHolder.onUpdateInfo(bean);
                }
                break;

            case 12:
                if (holder instanceof ParentPlayerInfoIPHolder) {
                    ParentPlayerInfoIPHolder ipHolder = (ParentPlayerInfoIPHolder) holder;
                    ipHolder.onUpdateInfo(bean);
                }
                break;
            case 13:
                if (holder instanceof ParentPlayerInfoFilmHolder) {
                    ParentPlayerInfoFilmHolder filmHolder = (ParentPlayerInfoFilmHolder) holder;
                    filmHolder.onUpdateInfo(bean);
                }
                break;
            case 11:
                // Like the season position, it is set before the holder check. The dub, download
                // and collection updates target this row from then on.
                TYPE_POSITION_BUTTON = customPosition;
                if (holder instanceof ParentPlayerInfoButtonHolderV3) {
                    ParentPlayerInfoButtonHolderV3 buttonHolder = (ParentPlayerInfoButtonHolderV3) holder;
                    buttonHolder.onUpdateInfo(bean);
                }
                break;
            case 15:
                if (holder instanceof ParentPlayerInfoSheetDramaTitleHolder) {
                    ParentPlayerInfoSheetDramaTitleHolder sheetDramaTitleHolder = (ParentPlayerInfoSheetDramaTitleHolder) holder;
                    sheetDramaTitleHolder.onUpdateInfo(bean);
                }
                break;
            case 16:
                if (holder instanceof ParentPlayerInfoSheetDramaItemHolder) {
                    ParentPlayerInfoSheetDramaItemHolder sheetDramaItemHolder = (ParentPlayerInfoSheetDramaItemHolder) holder;
                    sheetDramaItemHolder.onUpdateInfo(bean);
                }
                break;
            case 14:
                if (holder instanceof ParentPlayerInfoSheetHolder) {
                    ParentPlayerInfoSheetHolder sheetHolder = (ParentPlayerInfoSheetHolder) holder;
                    sheetHolder.onUpdateInfo(bean);
                }
                break;
        }
    }


    // endregion
}
