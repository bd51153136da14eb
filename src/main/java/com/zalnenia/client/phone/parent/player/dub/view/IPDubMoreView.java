/*
 * A full-area white panel with a horizontal row of season tabs above a vertical list of episodes;
 * it slides up from the bottom in show and back down in dismiss. initView sizes and spaces the
 * child views once through ResolutionUtil. setExcerptData must run first: it creates both adapters
 * lazily and keeps them in fields, and the later update methods do nothing to a list while its
 * adapter is still null. Scrolling to a selected season or episode animates when the target is
 * within 5 positions of the first visible item and jumps otherwise.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.ExcerptsAdapter;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.ExcerptsSeasonTabAdapter;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.utils.ResolutionUtil;

import guide.SimpleAnimationListener;

import java.util.List;

/**
 * 原创-更多选集（IP配音）View
 */
public class IPDubMoreView extends ConstraintLayout {
    @BindView(R.id.viewTopBg)
    View viewTopBg;
    @BindView(R.id.viewSubtitle)
    AppCompatTextView viewSubtitle;
    @BindView(R.id.playerMoreTabClose)
    AppCompatImageView playerMoreTabClose;
    @BindView(R.id.viewList)
    RecyclerView viewList;
    @BindView(R.id.playerMoreTabBg)
    View playerMoreTabBg;
    @BindView(R.id.playerMoreTabList)
    RecyclerView playerMoreTabList;

    /**
     * Read again on every layout pass by the item decorations below, not only in initView.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * 剧集列表适配器
     */
    private ExcerptsAdapter excerptsAdapter;
    /**
     * 季标签列表适配器
     */
    private ExcerptsSeasonTabAdapter excerptsSeasonTabAdapter;

    public IPDubMoreView(@NonNull Context context) {
        super(context);
        initView();
    }

    public IPDubMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IPDubMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundColor(getResources().getColor(R.color.white));
        // A clickable view consumes touches, so taps on empty parts of the panel do not reach
        // views underneath it.
        setClickable(true);
        // Attaches the layout's children to this view; it must come before binding, which looks
        // the ids up inside this view.
        inflate(getContext(), R.layout.view_ip_dub_more, this);
        // Fills the @BindView fields; the layout-param edits below would hit null fields if they
        // ran before this.
        ButterKnife.bind(this);
        // The existing LayoutParams are changed in place; this happens in the constructor, before
        // the view's first layout.
        viewTopBg.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(44);
        ConstraintLayout.LayoutParams tabLp = (LayoutParams) playerMoreTabBg.getLayoutParams();
        tabLp.height = resolutionUtil.px2dp2pxHeightNew(44);
        tabLp.width = resolutionUtil.px2dp2pxWidthNew(66);
        ConstraintLayout.LayoutParams tabListLp = (LayoutParams) playerMoreTabList.getLayoutParams();
        tabListLp.height = resolutionUtil.px2dp2pxHeightNew(44);
        // 设置季标签间距，最后一项右侧留出关闭按钮的位置
        playerMoreTabList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every tab gets a left gap. Only the last tab also gets a wide right gap, so it
                // can scroll clear of the close button; with 3 tabs, only position 2 gets it.
                outRect.left = resolutionUtil.px2dp2pxWidthNew(20);
                int position = parent.getChildAdapterPosition(view);
                // The cast assumes the tab list holds an ExcerptsSeasonTabAdapter, which is the
                // only adapter setExcerptData gives it.
                ExcerptsSeasonTabAdapter tabAdapter = (ExcerptsSeasonTabAdapter) parent.getAdapter();
                if (null != tabAdapter) {
                    int totalNum = tabAdapter.getItemCount();
                    if (position == totalNum - 1) {
                        outRect.right = resolutionUtil.px2dp2pxWidthNew(86);
                    }
                }
            }
        });

        ConstraintLayout.LayoutParams subTitleLp = (LayoutParams) viewSubtitle.getLayoutParams();
        subTitleLp.leftMargin = resolutionUtil.px2dp2pxHeightNew(20);
        subTitleLp.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        viewSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        LayoutParams iconLp = (LayoutParams) playerMoreTabClose.getLayoutParams();
        iconLp.height = iconLp.width = resolutionUtil.px2dp2pxHeightNew(36);
        iconLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(12);

        viewList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first episode gets a top gap; every episode gets a bottom gap, so the
                // space between two items is the bottom gap of the upper one.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top  = resolutionUtil.px2dp2pxHeightNew(10);
                }
                outRect.bottom = resolutionUtil.px2dp2pxHeightNew(15);
            }
        });

        playerMoreTabClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button leaves through the same slide-down animation as an outside call
                // to dismiss.
                dismiss();
            }
        });
    }

    /**
     * 更新剧集信息
     * @param totalEpisode 视频总数
     */
    public void setExcerptData(String totalEpisode, List<AppBcSeasonVO> seasonDataList, List<AppBcDramaVO> dramaDataList, int excerptViewWidth) {
        // A null or empty episode list returns before any adapter exists, leaving the subtitle and
        // both lists unchanged.
        if (dramaDataList == null) {
            return;
        } else if (dramaDataList.isEmpty()) {
            return;
        }
        if (excerptsSeasonTabAdapter == null) {
            // Created once with no data and the popup type, then reused and refilled on later
            // calls.
            excerptsSeasonTabAdapter = new ExcerptsSeasonTabAdapter(null, ExcerptsSeasonTabAdapter.TYPE_POPUP);
        }
        playerMoreTabList.setAdapter(excerptsSeasonTabAdapter);
        if (excerptsAdapter == null) {
            // Only the first call's excerptViewWidth takes effect, because the adapter is reused
            // afterwards.
            excerptsAdapter = new ExcerptsAdapter(1, excerptViewWidth);
        }
        // A null season list hides the tab row; any non-null list, even an empty one, shows the
        // row with that data.
        if (seasonDataList != null) {
            excerptsSeasonTabAdapter.setNewData(seasonDataList);
            playerMoreTabList.setVisibility(View.VISIBLE);
        } else {
            playerMoreTabList.setVisibility(View.GONE);
        }
        viewList.setAdapter(excerptsAdapter);
        // totalEpisode is put into the "N segments in total" text as given, without a check.
        viewSubtitle.setText("共" + totalEpisode + "段");
        excerptsAdapter.setData(dramaDataList);
    }


    public void setNewAppBcDramaList(String totalPop, List<AppBcDramaVO> appBcDramaVOS) {
        // The subtitle changes even when the list is null or setExcerptData has not yet created
        // the adapter.
        viewSubtitle.setText("共" + totalPop + "段");
        if (appBcDramaVOS != null && excerptsAdapter != null) {
            excerptsAdapter.setData(appBcDramaVOS);
        }
        // 更新剧集选中状态时，需要滚动到对应的剧集位置
        int preDramaIndex = -1;
        // The first episode flagged as selected wins; the null check in the loop condition makes a
        // null list skip the search.
        for (int i = 0; appBcDramaVOS != null && i < appBcDramaVOS.size(); i++) {
            if (appBcDramaVOS.get(i).isSelectedDrama()) {
                preDramaIndex = i;
                break;
            }
        }
        if (preDramaIndex >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) viewList.getLayoutManager();
            if (layoutManager != null) {
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Example: first visible 10 and selected 14 give a gap of 4, so the list scrolls
                // smoothly; a selected 30 makes it jump. With nothing visible the position is -1,
                // which also jumps.
                if (firstItemPosition >= 0 && Math.abs(firstItemPosition - preDramaIndex) <= 5) {
                    viewList.smoothScrollToPosition(preDramaIndex);
                } else {
                    viewList.scrollToPosition(preDramaIndex);
                }
            }
        } else {
            // With no selected episode, or a null list, the list returns to the top.
            viewList.scrollToPosition(0);
        }

    }

    public void show(final int seasonPosition, final int dramaPosition) {
        setVisibility(VISIBLE);
        // Slides the view from one full height of its own below its place up to its place, over
        // 200 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(200);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Both scrolls wait until the slide-in ends. A negative position, or one not below
                // the item count, is skipped; with 3 seasons, position 3 is skipped.
                if (seasonPosition >= 0) {
                    if (playerMoreTabList.getAdapter() != null && playerMoreTabList.getAdapter().getItemCount() > seasonPosition) {
                        playerMoreTabList.scrollToPosition(seasonPosition);
                    }
                }
                if (dramaPosition >= 0) {
                    if (viewList.getAdapter() != null && viewList.getAdapter().getItemCount() > dramaPosition) {
                        viewList.scrollToPosition(dramaPosition);
                    }
                }
            }
        });
        startAnimation(animation);
    }

    public void dismiss() {
        // The reverse slide, from its place down by its own full height.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.f
        );
        animation.setDuration(200);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation does not move the view itself, so without hiding it here the
                // panel would draw at its old place again when the slide ends.
                setVisibility(GONE);
            }
        });
        startAnimation(animation);
    }

    /**
     * totalPop is passed to the adapter and is also used as the episode position to scroll to.
     */
    public void upDateExcerptData(int totalPop) {
        // Without braces, the null check covers only the next line; the scroll below runs either
        // way.
        if (excerptsAdapter != null)
            excerptsAdapter.updateExcerpt(totalPop);
        if (totalPop >= 0) {
            // Scrolls only when the position is inside the list; with 5 episodes, 5 and above are
            // skipped.
            if (viewList.getAdapter() != null && viewList.getAdapter().getItemCount() > totalPop) {
                viewList.smoothScrollToPosition(totalPop);
            }
        }
    }

    /**
     * 更新剧集详情
     * @param flag 标志位
     */
    public void updateDramaDetail(int flag) {
        if (excerptsAdapter != null) {
            // Does nothing until setExcerptData has created the adapter.
            excerptsAdapter.updateDramaDetail(flag);
        }
    }

    public void updateSeasonSelected(int seasonPosition) {
        if (excerptsSeasonTabAdapter != null) {
            // After the adapter changes the selection, the tab row uses the same 5-position rule
            // as setNewAppBcDramaList to choose a smooth scroll or a jump.
            excerptsSeasonTabAdapter.updateSeasonSelect(seasonPosition);
            LinearLayoutManager layoutManager = (LinearLayoutManager) playerMoreTabList.getLayoutManager();
            if (layoutManager != null) {
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstItemPosition >= 0 && Math.abs(firstItemPosition - seasonPosition) <= 5) {
                    playerMoreTabList.smoothScrollToPosition(seasonPosition);
                } else {
                    playerMoreTabList.scrollToPosition(seasonPosition);
                }
            }
        }
    }
}
