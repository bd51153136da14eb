/*
 * Binds the excerpts section of the dub player info list: a header with a total-count label and
 * arrow, a horizontal season tab row, a horizontal excerpt row, and a vertical list of the chosen
 * excerpt's play items. The constructor sizes every view through ResolutionUtil and attaches the
 * adapters once. onUpdateInfo then feeds in each DubPlayerInfoExcerptsBean. A null excerpt list
 * shows three shimmering placeholder rows; otherwise putDramaDetailData picks a selected excerpt
 * and fills the detail list through updateDramaDetailData. updateExcerptState and
 * updateSeasonTabState move a selection and scroll to it, and tapping the count or arrow posts a
 * MoreClickEvent on the default EventBus.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.MoreClickEvent;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoExcerptsBean;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.AppBcDubVOAdapter;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.ExcerptsAdapter;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.ExcerptsSeasonTabAdapter;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DubPlayerInfoExcerptsHolderV2 extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    @BindView(R.id.itemExcerptsTitle)
    AppCompatTextView itemExcerptsTitle;
    @BindView(R.id.itemRightArrow)
    AppCompatImageView itemRightArrow;
    @BindView(R.id.itemMoreTitle)
    AppCompatTextView itemMoreTitle;
    @BindView(R.id.itemExcerptsSeasonList)
    RecyclerView itemExcerptsSeasonList;
    @BindView(R.id.itemExcerptsList)
    RecyclerView itemExcerptsList;
    @BindView(R.id.itemExcerptsDetailList)
    RecyclerView itemExcerptsDetailList;
    @BindView(R.id.itemExcerptsListShimmer)
    SkeletonItemView itemExcerptsListShimmer;
    @BindView(R.id.itemLine)
    View itemLine;

    /**
     * Three empty dramas used as placeholder rows; updateExcerptLoading hands this same list to
     * the adapter every time the loading state is shown.
     */
    private final List<AppBcDramaVO> loadingData;
    protected ResolutionUtil resolutionUtil;// 分辨率工具类
    protected ExcerptsSeasonTabAdapter mExcerptsSeasonTabAdapter;
    protected final ExcerptsAdapter mExcerptsAdapter;
    private final AppBcDubVOAdapter mAppBcDubVOAdapter;
    private int colorStyle;
    /**
     * colorStyle 1 gives the title a top margin of 12 instead of 27, and the value is also passed
     * to the excerpt and dub adapters.
     */
    public DubPlayerInfoExcerptsHolderV2(@NonNull ViewGroup parent, int colorStyle) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dub_player_excerpts, parent, false));
        this.colorStyle = colorStyle;

        loadingData = new ArrayList<>();
        loadingData.add(new AppBcDramaVO());
        loadingData.add(new AppBcDramaVO());
        loadingData.add(new AppBcDramaVO());

        //初始化分辨率工具类
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Must run before any view field is touched below, because every @BindView field is null
        // until it does.
        ButterKnife.bind(this, itemView);

        //标题适配
        itemExcerptsTitle.setTextSize(resolutionUtil.px2sp2pxNew(18f));
        // These casts assume the views sit directly in a ConstraintLayout; any other parent type
        // would throw ClassCastException here.
        ViewGroup.MarginLayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) itemExcerptsTitle.getLayoutParams();
        titleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(30f);
        titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        if (colorStyle == 1) {
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12f);
        } else {
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(27f);
        }

        //“共xx段”适配
        ViewGroup.MarginLayoutParams rightArrowLayoutParams = (ConstraintLayout.LayoutParams) itemRightArrow.getLayoutParams();
        // Width and height both use the height-based conversion, so the arrow stays square.
        rightArrowLayoutParams.height = rightArrowLayoutParams.width = resolutionUtil.px2dp2pxHeightNew(16f);
        rightArrowLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(14f);

        itemMoreTitle.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        //季的tab适配
        itemExcerptsSeasonList.setPadding(resolutionUtil.px2dp2pxWidthNew(20), 0, resolutionUtil.px2dp2pxWidthNew(20), 0);
        ViewGroup.MarginLayoutParams seasonTabLayoutParams = (ConstraintLayout.LayoutParams) itemExcerptsSeasonList.getLayoutParams();
        itemExcerptsSeasonList.addItemDecoration(new LinearSpacingItemDecoration(resolutionUtil.px2dp2pxWidthNew(20f)));
        seasonTabLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(30f);
        seasonTabLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8f);
        mExcerptsSeasonTabAdapter = new ExcerptsSeasonTabAdapter(null);
        itemExcerptsSeasonList.setAdapter(mExcerptsSeasonTabAdapter);

        //加载占位图适配
        ((ConstraintLayout.LayoutParams) itemExcerptsListShimmer.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(12f);
        //剧集列表适配
        itemExcerptsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A view that is being removed reports -1 here; when items exist, that falls
                // through to the middle case.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null) {
                    int count = parent.getAdapter().getItemCount() - 1;
                    if (childAdapterPosition == 0) {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(20f);
                    } else if (childAdapterPosition == count) {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(10f);
                        outRect.right = resolutionUtil.px2dp2pxWidthNew(20f);
                    } else {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(10f);
                    }
                }
            }
        });
        mExcerptsAdapter = new ExcerptsAdapter(0,colorStyle);
        itemExcerptsList.setAdapter(mExcerptsAdapter);

        //剧集列表配音和声音列表适配
        itemExcerptsDetailList.addItemDecoration(new LineaVerticalSpaceItemDecoration(0, resolutionUtil.px2dp2pxHeightNew(10f)));
        ((ConstraintLayout.LayoutParams) itemExcerptsDetailList.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(11f);
        mAppBcDubVOAdapter = new AppBcDubVOAdapter(colorStyle);
        itemExcerptsDetailList.setAdapter(mAppBcDubVOAdapter);
        ((ConstraintLayout.LayoutParams) itemLine.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(26f);
    }

    @Override
    public void onUpdateInfo(DubPlayerInfoBean infoBean) {
        // Beans of any other type are ignored, and the views keep whatever they showed before.
        if (infoBean instanceof DubPlayerInfoExcerptsBean) {
            DubPlayerInfoExcerptsBean excerptsBean = (DubPlayerInfoExcerptsBean) infoBean;
            List<AppBcSeasonVO> bcSeasonVOS = excerptsBean.getBcSeasonVOS();

            //更新总共多少段
            itemMoreTitle.setText("共" + excerptsBean.getExcerptSize() + "段");
            //更新季tab
            if (bcSeasonVOS != null) {
                itemExcerptsSeasonList.setVisibility(View.VISIBLE);
                mExcerptsSeasonTabAdapter.setNewData(bcSeasonVOS);
                int position = -1;
                for (int i = 0; i < bcSeasonVOS.size(); i++) {
                    if (bcSeasonVOS.get(i).isSelectedTab()) {
                        position = i;
                        break;
                    }
                }
                // Index 0 (first tab) or -1 (no tab flagged) leaves the row where it is; only a
                // later tab is scrolled to.
                if (position > 0) {
                    itemExcerptsSeasonList.scrollToPosition(position);
                }
            } else {
                itemExcerptsSeasonList.setVisibility(View.GONE);
            }
            // 共x段点击事件
            itemMoreTitle.setOnClickListener(onMoreExcerptClick);
            itemRightArrow.setOnClickListener(onMoreExcerptClick);

            List<AppBcDramaVO> appBcDramaVOS = excerptsBean.getAppBcDramaVOS();
            // A null drama list means the data is still loading and shows skeleton rows. An empty
            // list goes to putDramaDetailData, which leaves nothing selected.
            if (appBcDramaVOS == null) {
                updateExcerptLoading();
            } else {
                putDramaDetailData(appBcDramaVOS);
            }
        }
    }

    /**
     * 显示具体的剧集数据
     */
    public void putDramaDetailData(List<AppBcDramaVO> data) {
        // Reverses what updateExcerptLoading set, turning skeleton mode off and unsuppressing
        // layout so the real rows can lay out and scroll.
        mExcerptsAdapter.setSkeleton(false);
        itemExcerptsList.suppressLayout(false);
        mExcerptsAdapter.setData(data);
        // 先停动画
        itemExcerptsListShimmer.stopShimmerAnimation();
        // 多个选中选中第一个选中的
        AppBcDramaVO selectEpisode = null;
        // 找到播放的剧集位置，没找到则为-1
        int selectPosition = -1;
        for (int i = 0; i < data.size(); i++) {
            AppBcDramaVO appBcDramaVO = data.get(i);
            if (appBcDramaVO.isSelectedDrama()) {
                selectPosition = i;
                selectEpisode = appBcDramaVO;
                break;
            }
        }
        // With no flagged drama, the first one is shown in the detail list only if it is unlocked.
        // selectPosition stays -1, so the row just scrolls back to 0. An empty list leaves
        // selectEpisode null, which hides the detail list.
        if (selectEpisode == null && !data.isEmpty()) {
            AppBcDramaVO episodeEntity = data.get(0);
            if (episodeEntity.getUnlock()) {
                selectEpisode = episodeEntity;
            }
        }
        if (selectPosition >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) itemExcerptsList.getLayoutManager();
            if (layoutManager != null) {
                int currentPosition = layoutManager.findFirstVisibleItemPosition();
                // Within five items of the first visible row the scroll is smooth, otherwise it
                // jumps. For example, first visible 3 and target 7 differ by 4, so it is smooth,
                // while 0 and 20 jump. A first visible position of -1 (nothing laid out yet) also
                // jumps.
                if (currentPosition >= 0 && Math.abs(currentPosition - selectPosition) <= 5) {
                    // 滑动距离较小，可以使用平滑滚动
                    itemExcerptsList.smoothScrollToPosition(selectPosition);
                } else {
                    // 滑动距离较大，使用立即滚动
                    itemExcerptsList.scrollToPosition(selectPosition);
                }
            }
        } else {
            itemExcerptsList.scrollToPosition(0);
        }
        // Passes false, so the detail list is filled without scrolling to a selected episode.
        updateDramaDetailData(selectEpisode, false);
    }

    /**
     * 更新配音详细的剧集数据
     */
    public void updateDramaDetailData(AppBcDramaVO selectEpisode,boolean isExpand) {
        // A null episode hides the detail list; this happens when no drama is flagged and the
        // first one is locked.
        if (selectEpisode != null) {
            itemExcerptsDetailList.setVisibility(View.VISIBLE);
            itemExcerptsDetailList.clearFocus();
            final List<EpisodeEntity> playList = selectEpisode.getPlayList();
            mAppBcDubVOAdapter.setData(selectEpisode.getPlayList());
            // Both callers in this class pass false, so only other callers reach this branch.
            if (isExpand) {
                Log.d("VisibleRatio", "滑动到正在播放的剧集");
                // Posted so the search runs after the new rows are laid out; before that,
                // findViewHolderForAdapterPosition would find no holder for them.
                itemExcerptsDetailList.post(new Runnable() {
                    @Override
                    public void run() {
                    // 找到播放的剧集位置，没找到则为-1
                    int selectPosition = -1;
                    for (int i = 0; i < playList.size(); i++) {
                        EpisodeEntity episodeEntity = playList.get(i);
                        if (episodeEntity.isSelectedEpisode()) {
                            selectPosition = i;
                            break;
                        }
                    }
                    if (selectPosition >= 0) {
                        RecyclerView.ViewHolder viewHolder = itemExcerptsDetailList.findViewHolderForAdapterPosition(selectPosition);
                        // 未布局的位置没有对应的ViewHolder
                        if (viewHolder != null) {
                            // Asking the parent RecyclerView to give this row focus makes the list
                            // bring that row on screen.
                            viewHolder.itemView.getParent().requestChildFocus(viewHolder.itemView, viewHolder.itemView);
                        }
                    }else {
                        Log.d("VisibleRatio", "无选中选段，无需滑动");
                    }
                    }
                });
            }else {
                Log.d("VisibleRatio", "无需滑动");
            }
        } else {
            itemExcerptsDetailList.setVisibility(View.GONE);
        }
    }

    /**
     * 只刷新剧集加载的状态
     */
    public void updateExcerptLoading() {
        itemExcerptsDetailList.setVisibility(View.GONE);
        mExcerptsAdapter.setSkeleton(true);
        // Layout is unsuppressed so the adapter change is applied, then suppressed again so the
        // placeholder rows stay still until putDramaDetailData releases the list.
        itemExcerptsList.suppressLayout(false);
        mExcerptsAdapter.setData(loadingData);
        itemExcerptsList.suppressLayout(true);
        // The shimmer is started from a post so it runs after this pass; putDramaDetailData stops
        // it.
        itemExcerptsList.post(new Runnable() {
            @Override
            public void run() {
                itemExcerptsListShimmer.startShimmerAnimation();
            }
        });
    }

    /**
     * 剧集点击处理
     */
    public void updateExcerptState(int position, AppBcDramaVO selectEpisode) {
        // Marks the tapped position in the adapter and scrolls with the same five-item rule as
        // putDramaDetailData. It then shows selectEpisode's play items without scrolling that
        // list.
        mExcerptsAdapter.updateExcerpt(position);
        // 滚动到当前选中的位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) itemExcerptsList.getLayoutManager();
        if (layoutManager != null) {
            int currentPosition = layoutManager.findFirstVisibleItemPosition();
            if (currentPosition >= 0 && Math.abs(currentPosition - position) <= 5) {
                // 滑动距离较小，可以使用平滑滚动
                itemExcerptsList.smoothScrollToPosition(position);
            } else {
                // 滑动距离较大，使用立即滚动
                itemExcerptsList.scrollToPosition(position);
            }
        }
        updateDramaDetailData(selectEpisode,false);
    }

    /**
     * Moves the season highlight and scrolls the tab row with the five-item rule; the excerpt and
     * detail lists are left untouched.
     */
    public void updateSeasonTabState(int position) {
        mExcerptsSeasonTabAdapter.updateSeasonSelect(position);
        // 滚动到当前选中的位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) itemExcerptsSeasonList.getLayoutManager();
        if (layoutManager != null) {
            int currentPosition = layoutManager.findFirstVisibleItemPosition();
            if (currentPosition >= 0 && Math.abs(currentPosition - position) <= 5) {
                // 滑动距离较小，可以使用平滑滚动
                itemExcerptsSeasonList.smoothScrollToPosition(position);
            } else {
                // 滑动距离较大，使用立即滚动
                itemExcerptsSeasonList.scrollToPosition(position);
            }
        }
    }

    /**
     * 共x段点击事件
     */
    private final View.OnClickListener onMoreExcerptClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both the count label and the arrow share this listener, and every click posts a new
            // MoreClickEvent built with 0.
            MoreClickEvent clickEvent = new MoreClickEvent(0);
            EventBus.getDefault().post(clickEvent);
        }
    };

}
