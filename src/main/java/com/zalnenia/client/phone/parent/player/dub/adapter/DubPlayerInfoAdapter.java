/*
 * Adapter for a dub player info list that mixes content rows and skeleton placeholder rows,
 * choosing a holder class from each bean's item type. Skeleton types are the negatives of content
 * types. Callers change single rows through the update methods: each checks the position, may
 * store an index or a scroll flag in a field, then calls notifyItemChanged with a string payload.
 * RecyclerView later hands that payload to the three-argument onBindViewHolder, which reads those
 * fields, so a field must be set before the notify call that uses it. Before a drama detail
 * update, checkIsNeedScrollToExcerpts measures how much of the excerpt list is on screen.
 */
package com.zalnenia.client.phone.parent.player.dub.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoChildWkBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoExcerptsBean;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoChildHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoChildSkeletonHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoChildsWkHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoChildsWkSkeletonHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoExcerptsHolderV2;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoExcerptsSkeletonHolderV2;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoMoreHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoMoreSkeletonHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoMyChildHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoMyChildSkeletonHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoMyDubButtonHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoMyDubButtonSkeletonHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoRcmdHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoTitleHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoTitleSkeletonHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoTitleTagsHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoTitleTagsSkeletonHolder;
import com.zalnenia.library.bean.parent.AppBcDramaVO;

import java.util.List;

public class DubPlayerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Styles passed only to DubPlayerInfoExcerptsHolderV2 when it is created, so changing
     * colorStyle after holders exist does not restyle them.
     */
    public static final int COLOR_STYLE_RED = 0;
    public static final int COLOR_STYLE_GREEN = 1;

    /**
     * Null until setData is called, and getItemCount reports 0 while it is null. The list is kept
     * by reference, so later edits to it need a notify call before they show.
     */
    private List<DubPlayerInfoBean> data;

    private int colorStyle = COLOR_STYLE_RED;

    /**
     * Used only to measure on-screen positions in checkIsNeedScrollToExcerpts, which returns false
     * when this is null.
     */
    private final RecyclerView recyclerView;
    /**
     * Index into a drama list, or -1 for none. updatePlayItem and updateDramaDetailStatus write
     * it, and the payload bind reads it later. It is never reset, so a later payload of the same
     * kind reuses the last value.
     */
    private int needUpdateExcerptIndex = -1;
    /**
     * Season tab index written by updateSeasonTab and read by the UPDATE_SEASON_TAB payload bind;
     * -1 means nothing is updated.
     */
    private int needUpdateSeasonIndex = -1;

    /**
     * Computed in updateDramaDetailStatus and cleared after one UPDATE_DRAMA_DETAIL_STATUS payload
     * is handled.
     */
    private boolean isNeedScrollToExcerpts = false;
    /**
     * Set from outside through setTouching; while true, no automatic scroll toward the excerpt
     * list is requested.
     */
    private boolean isTouching = false;

    public DubPlayerInfoAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * colorStyle is expected to be COLOR_STYLE_RED or COLOR_STYLE_GREEN, but the value is not
     * checked here.
     */
    public DubPlayerInfoAdapter(RecyclerView recyclerView, int colorStyle) {
        this.recyclerView = recyclerView;
        this.colorStyle = colorStyle;
    }

    // 常规更新
    public static final String UPDATE_LIKE_NUM = "updateLikeNum"; // 点赞数更新
    /**
     * Each key is matched by string value in the payload switch. A holder that does not handle a
     * key ignores it and keeps its current views.
     */
    public static final String UPDATE_REFRESH_DRAMA = "updateRefreshDrama"; // 推荐剧刷新
    public static final String UPDATE_PLAY_ITEM = "updatePlayItem"; // 选集中某个item视频播放状态更新
    public static final String UPDATE_DRAMA_DETAIL_STATUS = "updateDramaDetailStatus"; //推荐剧视频播放状态更新
    public static final String UPDATE_SEASON_TAB = "updateSeasonTab"; // 更新季tab状态
    // 孩子作品相关
    public static final String UPDATE_ADD_WORKS = "updateAddWorks"; // 更新作品
    public static final String UPDATE_CHILD_INFO = "updateChildInfo"; // 更新顶部昵称
    public static final String UPDATE_EXCERPT_LOADING = "updateExcerptLoading"; // 剧情介绍相关loading状态的更新
    // 我要配音更新
    public static final String UPDATE_VIP_TAG = "updateVipTag"; // vip标识更新
    public static final String UPDATE_SUBMISSION = "updateSubmission"; //孩子的作品统计数量更新


    // 有更新操作 效果类似 notifyItemRangeChanged()
    public void upDateItemRangeInserted(int positionStart, int itemCount){
        // Despite the method name, this marks the range as changed, not inserted, and sends no
        // payload, so each of the itemCount rows from positionStart gets a full bind.
        notifyItemRangeChanged(positionStart, itemCount);
    }

    public void updateItem(int position){
        // No payload, so the row is fully rebound through onBindViewHolder(holder, position).
        notifyItemChanged(position);
    }

    //更新点赞数量
    public void updateLikeNum(int position){
        // Every update method below uses the same guard: it does nothing if no data is set or the
        // position is at or past the end. For example, with 4 rows, position 4 is ignored.
        // Negative positions are not checked.
        if (data == null) return;

        if (data.size() <= position) return;
        notifyItemChanged(position, UPDATE_LIKE_NUM);
    }

    //选集状态更新
    public void updatePlayItem(int position, int needUpdateExcerptIndex){
        if (data == null) return;

        if (data.size() <= position) return;

        // needUpdateExcerptIndex为需要更新的选集的position
        this.needUpdateExcerptIndex = needUpdateExcerptIndex;
        // The index is stored before notifying because the payload bind runs later, on a layout
        // pass. With index 2 and a drama list of 5, the third drama's state is updated; with index
        // 5 the update is skipped.
        notifyItemChanged(position, UPDATE_PLAY_ITEM);
    }

    //更新推荐剧数据
    public void updateRefreshDramaList(int position){
        if (data == null) return;

        if (data.size() <= position) return;

        notifyItemChanged(position, UPDATE_REFRESH_DRAMA);
    }

    public void updateDramaDetailStatus(int position, int needUpdateExcerptIndex){
        if (data == null) return;

        if (data.size() <= position) return;
        // The index must be set before the notify call, just as in updatePlayItem.
        this.needUpdateExcerptIndex = needUpdateExcerptIndex;

        //推荐剧 尝试滑动到可视位置
        isNeedScrollToExcerpts = checkIsNeedScrollToExcerpts();

        // The scroll decision is taken now, from the current layout and touch state, not when the
        // payload is bound.
        notifyItemChanged(position, UPDATE_DRAMA_DETAIL_STATUS);
    }

    // 更新季是否选中状态
    public void updateSeasonTab(int position, int needUpdateSeasonIndex) {
        if (data == null) return;

        if (data.size() <= position) return;

        // Read only by an excerpts holder, and only when it is non-negative.
        this.needUpdateSeasonIndex = needUpdateSeasonIndex;
        notifyItemChanged(position, UPDATE_SEASON_TAB);
    }

    public void updateAddWorks(int position) {
        if (data == null) return;

        if (data.size() <= position) return;

        // Only a works holder bound to a DubPlayerInfoChildWkBean reacts. It reads positionStart,
        // itemCount, hasMore and total from the bean, so the bean must hold the new values before
        // this is called.
        notifyItemChanged(position, UPDATE_ADD_WORKS);
    }

    //孩子顶部更新
    public void updateChildInfo(int position){
        if (data == null) return;

        if (data.size() <= position) return;

        // Only a works holder reacts; it takes the child name from the bean at this position.
        notifyItemChanged(position, UPDATE_CHILD_INFO);
    }


    // 更新剧情信息相关的loading数据
    public void updateExcerptLoading(int position) {
        if (data == null) return;

        if (data.size() <= position) return;

        // Only an excerpts holder reacts; it gets no data from the bean.
        notifyItemChanged(position, UPDATE_EXCERPT_LOADING);
    }

    //vip更新
    public void updateVipTag(int position) {
        if (data == null) return;

        if (data.size() <= position) return;

        // Only the my-dub button holder reacts; it gets no data from the bean.
        notifyItemChanged(position, UPDATE_VIP_TAG);
    }

    // 更新作品数量
    public void updateSubmission(int position) {
        if (data == null) return;

        if (data.size() <= position) return;

        // Only the my-dub button holder reacts; it reads the counts from the bean at this
        // position.
        notifyItemChanged(position, UPDATE_SUBMISSION);
    }

    public void setData(List<DubPlayerInfoBean> data) {
        this.data = data;
        // Rebinds every row without payloads, so each visible holder runs its full onUpdateInfo.
        notifyDataSetChanged(); //刷新数据
    }

    public void setTouching(boolean touching) {
        // Call with true when a touch starts and false when it ends, so drama detail updates do
        // not auto-scroll while the user is touching the list.
        isTouching = touching;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached. Set the layout manager before the adapter.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) layoutManager;
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Every type, including unknown ones, fills the whole row except type 5, which
                    // takes one span. With a span count of 3, three recommendation items share a
                    // row.
                    switch (getItemViewType(position)) {
                        case 1:
                        case 3:
                        case 7:
                        case 10:
                        case 9:
                        case 6:
                        case 8:
                        case 4:
                        case -1:
                        case -3:
                        case -7:
                        case -10:
                        case -9:
                        case -6:
                        case -8:
                        case -4:
                            return ((GridLayoutManager) layoutManager).getSpanCount();
                        case 5:
                            return 1;
                        default:
                            return ((GridLayoutManager) layoutManager).getSpanCount();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides the type. Content types are positive and their skeletons negative, and
        // data must be set before RecyclerView asks for types.
        return data.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types fall back to the title holder. Type 5 has no skeleton holder, so a type -5
        // would also get a title holder.
        switch (viewType) {
            case 1:
                return new DubPlayerInfoTitleHolder(parent);
            case 3:
                return new DubPlayerInfoExcerptsHolderV2(parent, colorStyle);
            case 7:
                return new DubPlayerInfoChildsWkHolder(parent);
            case 5:
                return new DubPlayerInfoRcmdHolder(parent);
            case 6:
                return new DubPlayerInfoChildHolder(parent);
            case 4:
                return new DubPlayerInfoMoreHolder(parent);
            case 10:
                return new DubPlayerInfoTitleTagsHolder(parent);
            case 8:
                return new DubPlayerInfoMyChildHolder(parent);
            case 9:
                return new DubPlayerInfoMyDubButtonHolder(parent);
            case -1:
                return new DubPlayerInfoTitleSkeletonHolder(parent);
            case -3:
                return new DubPlayerInfoExcerptsSkeletonHolderV2(parent);
            case -7:
                return new DubPlayerInfoChildsWkSkeletonHolder(parent);
            case -10:
                return new DubPlayerInfoTitleTagsSkeletonHolder(parent);
            case -9:
                return new DubPlayerInfoMyDubButtonSkeletonHolder(parent);
            case -6:
                return new DubPlayerInfoChildSkeletonHolder(parent);
            case -8:
                return new DubPlayerInfoMyChildSkeletonHolder(parent);
            case -4:
                return new DubPlayerInfoMoreSkeletonHolder(parent);
            default:
                return new DubPlayerInfoTitleHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row is read from the holder's current adapter position, not from the position
        // argument.
        final int pos = holder.getAdapterPosition();
        final DubPlayerInfoBean itemData = data.get(pos);
        int viewType = getItemViewType(pos);
        //针对每一个type 一次只能针对一种布局
        switch (viewType){
            case 1:
                if (holder instanceof DubPlayerInfoTitleHolder) { //validate 验证
                    ((DubPlayerInfoTitleHolder) holder).onUpdateInfo(itemData);
                }
                break;
            case 3:
                if (holder instanceof DubPlayerInfoExcerptsHolderV2) {
                    ((DubPlayerInfoExcerptsHolderV2) holder).onUpdateInfo(itemData);
                }
                break;
            case 7:
                if (holder instanceof DubPlayerInfoChildsWkHolder) {
                    ((DubPlayerInfoChildsWkHolder) holder).onUpdateInfo(itemData);
                }
                break;
            case 5:
                if (holder instanceof DubPlayerInfoRcmdHolder) {
                    ((DubPlayerInfoRcmdHolder) holder).onUpdateInfo(itemData);
                }
                break;
            case 6:
                if (holder instanceof DubPlayerInfoChildHolder) {
                    ((DubPlayerInfoChildHolder) holder).onUpdateInfo(itemData);
                }
                break;
            case 4:
                if (holder instanceof DubPlayerInfoMoreHolder) {
                    ((DubPlayerInfoMoreHolder) holder).onUpdateInfo(itemData);
                }
                break;
            case 10:
                if (holder instanceof DubPlayerInfoTitleTagsHolder) {
                    ((DubPlayerInfoTitleTagsHolder) holder).onUpdateInfo(itemData);
                }
                break;
            case 8:
                if (holder instanceof DubPlayerInfoMyChildHolder) {
                    ((DubPlayerInfoMyChildHolder) holder).onUpdateInfo(itemData);
                }
                break;
            case 9:
                if (holder instanceof DubPlayerInfoMyDubButtonHolder) {
                    ((DubPlayerInfoMyDubButtonHolder) holder).onUpdateInfo(itemData);
                }
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise each payload is applied in order, and
        // several keys merged into one bind are all handled.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else {
            for (Object payload : payloads) {
                // Payloads are compared by their string form, so they must be the UPDATE_
                // constants above.
                switch (String.valueOf(payload)){
                    case UPDATE_VIP_TAG:
                        if (holder instanceof DubPlayerInfoMyDubButtonHolder) {
                            ((DubPlayerInfoMyDubButtonHolder) holder).updateVipTag();
                        }
                        break;
                    case UPDATE_LIKE_NUM:
                        // Two holder types react to a like update: the child holder refreshes its
                        // like count, and the my-dub button holder refreshes its like info, both
                        // from this row's bean.
                        if (holder instanceof DubPlayerInfoChildHolder) {
                            ((DubPlayerInfoChildHolder) holder).updateLikeNum(data.get(holder.getAdapterPosition()));
                        } else if (holder instanceof DubPlayerInfoMyDubButtonHolder) {
                            ((DubPlayerInfoMyDubButtonHolder) holder).updateLikeInfo(data.get(holder.getAdapterPosition()));
                        }
                        break;
                    case UPDATE_EXCERPT_LOADING:
                        if (holder instanceof DubPlayerInfoExcerptsHolderV2) {
                            ((DubPlayerInfoExcerptsHolderV2) holder).updateExcerptLoading();
                        }
                        break;
                    case UPDATE_PLAY_ITEM: {
                        DubPlayerInfoBean dubPlayerInfoBean = data.get(holder.getAdapterPosition());
                        // The drama is updated only if the index is non-negative and inside the
                        // bean's drama list.
                        if (holder instanceof DubPlayerInfoExcerptsHolderV2 && dubPlayerInfoBean instanceof DubPlayerInfoExcerptsBean) {
                            DubPlayerInfoExcerptsHolderV2 holderV2 = (DubPlayerInfoExcerptsHolderV2) holder;
                            if (needUpdateExcerptIndex >= 0) {
                                List<AppBcDramaVO> appBcDramaVOS = ((DubPlayerInfoExcerptsBean) dubPlayerInfoBean).getAppBcDramaVOS();
                                if (appBcDramaVOS != null && needUpdateExcerptIndex < appBcDramaVOS.size()) {
                                    holderV2.updateExcerptState(needUpdateExcerptIndex, appBcDramaVOS.get(needUpdateExcerptIndex));
                                }
                            }
                        }else if (holder instanceof DubPlayerInfoChildsWkHolder){
                            DubPlayerInfoChildsWkHolder holderV2 = (DubPlayerInfoChildsWkHolder) holder;
                            if (needUpdateExcerptIndex >= 0) {
                                holderV2.updateWorksState(needUpdateExcerptIndex);
                            }

                        }
                        break;
                    }
                    case UPDATE_REFRESH_DRAMA: {
                        DubPlayerInfoBean dubPlayerInfoBean = data.get(holder.getAdapterPosition());
                        if (holder instanceof DubPlayerInfoExcerptsHolderV2 && dubPlayerInfoBean instanceof DubPlayerInfoExcerptsBean) {
                            DubPlayerInfoExcerptsHolderV2 holderV2 = (DubPlayerInfoExcerptsHolderV2) holder;
                            // The whole drama list from the bean is passed, so the bean must
                            // already hold the refreshed list.
                            holderV2.putDramaDetailData(((DubPlayerInfoExcerptsBean) dubPlayerInfoBean).getAppBcDramaVOS());
                        }
                        break;
                    }
                    case UPDATE_DRAMA_DETAIL_STATUS: {
                        DubPlayerInfoBean dubPlayerInfoBean = data.get(holder.getAdapterPosition());
                        if (holder instanceof DubPlayerInfoExcerptsHolderV2 && dubPlayerInfoBean instanceof DubPlayerInfoExcerptsBean) {
                            DubPlayerInfoExcerptsHolderV2 holderV2 = (DubPlayerInfoExcerptsHolderV2) holder;
                            if (needUpdateExcerptIndex >= 0) {
                                List<AppBcDramaVO> appBcDramaVOS = ((DubPlayerInfoExcerptsBean) dubPlayerInfoBean).getAppBcDramaVOS();
                                if (appBcDramaVOS != null && needUpdateExcerptIndex < appBcDramaVOS.size()) {
                                    // isNeedScrollToExcerpts is the value computed when
                                    // updateDramaDetailStatus was called.
                                    holderV2.updateDramaDetailData(appBcDramaVOS.get(needUpdateExcerptIndex), isNeedScrollToExcerpts);
                                }
                            }
                        }
                        //reset
                        isNeedScrollToExcerpts = false;
                        // Cleared after every such payload, even when no holder used it, so a
                        // scroll request is not replayed by a later detail update.
                        break;
                    }
                    case UPDATE_SEASON_TAB:
                        if (holder instanceof DubPlayerInfoExcerptsHolderV2) {
                            DubPlayerInfoExcerptsHolderV2 holderV2 = (DubPlayerInfoExcerptsHolderV2) holder;
                            // No upper bound is checked here; the holder gets the index whenever
                            // it is non-negative.
                            if (needUpdateSeasonIndex >= 0) {
                                holderV2.updateSeasonTabState(needUpdateSeasonIndex);
                            }
                        }
                        break;
                    case UPDATE_ADD_WORKS:
                        if (holder instanceof DubPlayerInfoChildsWkHolder) {
                            DubPlayerInfoChildsWkHolder wkHolder = (DubPlayerInfoChildsWkHolder) holder;
                            DubPlayerInfoBean dubPlayerInfoBean = data.get(holder.getAdapterPosition());
                            if (dubPlayerInfoBean instanceof DubPlayerInfoChildWkBean) {
                                DubPlayerInfoChildWkBean childWkBean = (DubPlayerInfoChildWkBean) dubPlayerInfoBean;
                                // The bean carries the range of added works, whether more remain
                                // and the total, all taken as they are when the payload is bound.
                                wkHolder.addWorks(childWkBean.getChildNickName(), childWkBean.getPositionStart(), childWkBean.getItemCount(), childWkBean.isHasMore(), childWkBean.getTotal());
                            }
                        }
                        break;
                    case UPDATE_CHILD_INFO:
                        // The whole bean is passed so the holder can read the child's name from
                        // it.
                        if (holder instanceof DubPlayerInfoChildsWkHolder) {

                            ((DubPlayerInfoChildsWkHolder) holder).updateChildName(data.get(holder.getAdapterPosition()));
                        }
                        break;
                    case UPDATE_SUBMISSION:
                        // The bean at the holder's current position supplies the submission info.
                        if (holder instanceof DubPlayerInfoMyDubButtonHolder) {
                            ((DubPlayerInfoMyDubButtonHolder) holder).updateSubmissionInfo(data.get(holder.getAdapterPosition()));
                        }
                        break;
                }
            }
        }

    }
    /**
     * Returns true only when the list is not being touched, uses a GridLayoutManager, shows a type
     * 3 row, and the list inside that row covers more than 40% of the RecyclerView's height. Every
     * other path returns false.
     */
    private boolean checkIsNeedScrollToExcerpts() {
        if (recyclerView == null) {
            return false;
        }

        // While a touch is in progress, no scroll is requested whatever the layout.
        if (isTouching) {
            Log.d("VisibleRatio", "触摸状态中，不滑动");
            return false;
        } else {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager == null) {
                return false;
            }

            // Visibility is measured only for a GridLayoutManager; any other layout manager falls
            // through to false.
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                Log.d("VisibleRatio", "firstVisibleItemPosition: " + firstVisibleItemPosition);
                Log.d("VisibleRatio", "lastVisibleItemPosition: " + lastVisibleItemPosition);


                // Either position is -1 when no rows are visible, for example before the first
                // layout.
                if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                    // 查找可见范围内第一个选集列表item（类型3）
                    int excerptsPosition = -1;
                    // Only the visible range is scanned, and only the first type 3 row counts.
                    // Skeleton rows (-3) are not matched.
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        DubPlayerInfoBean itemData = data.get(i);
                        if (itemData.getItemType() == 3) {
                            excerptsPosition = i;
                            break;
                        }
                    }

                    if (excerptsPosition != -1) {
                        // Null when the row is not laid out. The cast assumes the row's root view
                        // is a ViewGroup.
                        ViewGroup itemView = (ViewGroup) manager.findViewByPosition(excerptsPosition);
                        if (itemView != null) {
                            // The measurement uses the list view inside the row, not the whole
                            // row, so header parts of the row do not count as visible list.
                            View view = itemView.findViewById(R.id.itemExcerptsDetailList);
                            int[] recyclerViewLocation = new int[2];
                            // Screen coordinates are used for both views so their tops can be
                            // compared directly.
                            recyclerView.getLocationOnScreen(recyclerViewLocation);

                            // 列表在屏幕中所在的y轴top位置
                            int recyclerViewTop = recyclerViewLocation[1];
                            // 列表的高度
                            int recyclerViewHeight = recyclerView.getHeight();

                            Log.d("VisibleRatio", "列表在屏幕中所在的y轴top位置: " + recyclerViewTop);
                            // 列表在屏幕中所在的y轴bottom位置
                            int recyclerViewBottom = recyclerViewTop + recyclerViewHeight;

                            Log.d("VisibleRatio", "列表在屏幕中所在的y轴bottom位置" + recyclerViewBottom);
                            Log.d("VisibleRatio", "列表的高度: " + recyclerViewHeight);

                            int[] excerptsListLocation = new int[2];
                            view.getLocationOnScreen(excerptsListLocation);
                            // List在屏幕中所在的y轴top位置
                            int excerptsListTop = excerptsListLocation[1];
                            // List的高度
                            int excerptsListHeight = view.getHeight();
                            Log.d("VisibleRatio", "excerptList在屏幕中所在的y轴top位置: " + excerptsListTop);
                            // List在屏幕中所在的y轴bottom位置
                            int excerptsListBottom = excerptsListTop + excerptsListHeight;
                            Log.d("VisibleRatio", "excerptList在屏幕中所在的y轴bottom位置" + excerptsListBottom);
                            Log.d("VisibleRatio", "excerptList的高度: " + excerptsListHeight);

                            // The visible height is the overlap of the two vertical spans.
                            // Example: RecyclerView top 200, height 1000, so bottom 1200; list top
                            // 900, height 600, so bottom 1500; overlap = 1200 − 900 = 300. If the
                            // list is wholly off screen the result is zero or negative.
                            int visibleHeight = Math.min(recyclerViewBottom, excerptsListBottom) - Math.max(recyclerViewTop, excerptsListTop);
                            Log.d("VisibleRatio", "----------------------------------------");
                            Log.d("VisibleRatio", "excerptList可视区域高度: " + visibleHeight);
                            // The ratio is taken against the RecyclerView's height, not the
                            // list's. With the numbers above, 300 / 1000 = 0.3. A 300-pixel list
                            // shown in full in a 1000-pixel RecyclerView also gives 0.3.
                            float visibleHeightRatio = ((float)visibleHeight / (float)recyclerViewHeight);

                            // The 40% threshold is strict: 0.4 exactly returns false, and a
                            // negative overlap always returns false.
                            if (visibleHeightRatio > 0.4F) {
                                Log.d("VisibleRatio", "占比大于40%: " + visibleHeightRatio);
                                return true;
                            } else {
                                Log.d("VisibleRatio", "占比小于40%: " + visibleHeightRatio);
                                return false;
                            }
                        }

                    }
                }

            }

            // Reached when there are no visible positions, no type 3 row in view, or no view for
            // that row.
            return false;
        }
    }
}
