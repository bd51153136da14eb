/*
 * Shows a white panel that slides up over the player with one list. The list holds either the
 * "more dubs" entries or one user's works, depending on which setter ran last. Each setter swaps
 * the list's adapter, title, subtitle and icon visibility, and the two adapters are created on
 * first use and reused afterwards. The works list pages through a load-more listener, and
 * addWorksData reports how a page request turned out. show and upDateExcerptData scroll whichever
 * adapter is currently attached.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LogoutEvent;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.MoreBabyDubAdapter;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.WorksVerticalAdapter;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import guide.SimpleAnimationListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DubMoreView extends ConstraintLayout {

    @BindView(R.id.viewTopBg)
    View viewTopBg;
    @BindView(R.id.viewTitle)
    AppCompatTextView viewTitle;
    @BindView(R.id.itemChildWkIcon)
    AppCompatImageView itemChildWkIcon;
    @BindView(R.id.viewSubtitle)
    AppCompatTextView viewSubtitle;
    @BindView(R.id.playerMoreTabClose)
    AppCompatImageView playerMoreTabClose;
    @BindView(R.id.viewList)
    RecyclerView viewList;

    private ResolutionUtil resolutionUtil;
    private MoreBabyDubAdapter moreBabyDubAdapter;
    private WorksVerticalAdapter worksAdapter;

    public DubMoreView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DubMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DubMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come before binding and sizing, because the bound fields are null until then.
     * All sizes below are scaled through resolutionUtil.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundColor(getResources().getColor(R.color.white));
        // Being clickable makes the panel consume touches, so they do not reach the player behind
        // it.
        setClickable(true);
        inflate(getContext(), R.layout.view_dub_more, this);

        ButterKnife.bind(this);


        viewTopBg.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(44);
        ((LayoutParams) itemChildWkIcon.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(15);
        ((LayoutParams) itemChildWkIcon.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(18);
        ((LayoutParams) itemChildWkIcon.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        ((LayoutParams) viewTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        viewTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));

        ((LayoutParams) viewSubtitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        viewSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
        ((LayoutParams) playerMoreTabClose.getLayoutParams()).height = ((LayoutParams) playerMoreTabClose.getLayoutParams()).width = resolutionUtil.px2dp2pxHeightNew(36);

        ((LayoutParams) playerMoreTabClose.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidthNew(12);


        // Only the item at position 0 gets a scaled top gap of 10, and every item gets a bottom
        // gap of 15. A view with no adapter position, reported as -1, gets no top gap.
        viewList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = resolutionUtil.px2dp2pxHeightNew(10);
                }
                outRect.bottom = resolutionUtil.px2dp2pxHeightNew(15);
            }
        });

        playerMoreTabClose.setOnClickListener(view -> dismiss());

    }

    /**
     * Slides down by the panel's full height over 200 ms and becomes GONE only when the animation
     * ends.
     */
    public void dismiss() {
        TranslateAnimation hiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f);
        hiddenAction.setDuration(200);
        hiddenAction.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
        });
        startAnimation(hiddenAction);
    }


    /**
     * Becomes visible, then slides up from one panel height below. After the slide-in it scrolls
     * to position, but only if an adapter is attached and position is inside its item count.
     */
    public void show(int position) {
        setVisibility(VISIBLE);
        TranslateAnimation hiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        hiddenAction.setDuration(200);
        hiddenAction.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (position >= 0 && viewList.getAdapter() != null && viewList.getAdapter().getItemCount() > position) {
                    viewList.scrollToPosition(position);
                }
            }
        });
        startAnimation(hiddenAction);
    }


    /**
     * Marks playIndex in the works adapter only if that adapter exists. The smooth scroll applies
     * to whichever adapter is attached, so it can move the dubs list too.
     */
    public void upDateExcerptData(int playIndex) {
        if (worksAdapter != null) {
            worksAdapter.updateWorks(playIndex);
        }
        if (playIndex >= 0 && viewList.getAdapter() != null && viewList.getAdapter().getItemCount() > playIndex) {
            viewList.smoothScrollToPosition(playIndex);
        }
    }

    /**
     * A null or empty list returns early and leaves the panel showing its previous adapter and
     * title.
     */
    public void setMoreBabyDubData(List<PlayerBcWkRecVO> beanWorks) {
        if (beanWorks == null) {
            return;
        }
        if (beanWorks.isEmpty()) {
            return;
        }
        if (moreBabyDubAdapter == null) {
            moreBabyDubAdapter = new MoreBabyDubAdapter(1);
        }
        // Without the icon, the title margin goes back to 20, the same value initView sets.
        itemChildWkIcon.setVisibility(GONE);
        ((LayoutParams) viewTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        viewList.setAdapter(moreBabyDubAdapter);
        viewTitle.setText("更多宝贝精彩配音");
        viewSubtitle.setText("共" + beanWorks.size() + "段");
        moreBabyDubAdapter.setData(beanWorks);
    }

    /**
     * A null or empty list changes nothing. The subtitle shows the caller's count, not
     * subList.size(), so it can state the full total while only one page is listed.
     */
    public void setWorksData(List<EpisodeEntity> subList, String userNickName, boolean isHasMore, int count) {
        if (subList == null) {
            return;
        }
        if (subList.isEmpty()) {
            return;
        }
        if (worksAdapter == null) {
            worksAdapter = new WorksVerticalAdapter();
        }
        Log.i("saveStt", "isHasMore = " + isHasMore);
        // With the icon shown, the title moves closer to it, with a margin of 6 instead of 20.
        itemChildWkIcon.setVisibility(VISIBLE);
        ((LayoutParams) viewTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        viewList.setAdapter(worksAdapter);
        viewTitle.setText(userNickName + "的全部作品");
        viewSubtitle.setText("共" + count + "段");
        worksAdapter.setNewData(subList);

        // The load-more listener is set again on every call and is tied to viewList, so scrolling
        // near the end triggers it.
        worksAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                EventBus.getDefault().post(new LogoutEvent());
            }
        }, viewList);

        // When there are no further pages, loading is marked as ended right away, so the listener
        // is not asked for another page.
        if (!isHasMore) {
            worksAdapter.loadMoreEnd();
        }

    }


    /**
     * Must follow setWorksData, because worksAdapter is created only there. It adds no items
     * itself: it ends the loading state and redraws the rows the adapter already holds.
     */
    public void addWorksData(boolean isHasMore) {
        Log.i("saveStt", "isHasMore = " + isHasMore);
        if (isHasMore) {
            worksAdapter.loadMoreComplete();
        } else {
            worksAdapter.loadMoreEnd();
        }
        worksAdapter.notifyDataSetChanged();

    }
}
