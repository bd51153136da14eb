/*
 * A white panel that lists episodes in a RecyclerView and slides in from below and back out over
 * 200 ms. initView inflates and binds the layout, sizes the children from design values through
 * resolutionUtil, and attaches a LessonMoreAdapter together with a spacing decoration. show passes
 * the list to updateMore, which fills the count label and the adapter; the panel then slides in
 * and scrolls to the selected episode. showLoadingMore swaps the list group for a Lottie loading
 * group, and hideLoadingMore swaps them back. updatePlayingLesson and updateTrySeeEnd push later
 * changes into the same adapter.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.parentlesson.view.adapter.LessonMoreAdapter;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import guide.SimpleAnimationListener;

public class LessonMoreView extends ConstraintLayout {
    @BindView(R.id.viewTopBg)
    View viewTopBg;
    @BindView(R.id.viewTitle)
    AppCompatTextView viewTitle;
    @BindView(R.id.viewTabClose)
    AppCompatImageView viewTabClose;
    @BindView(R.id.viewCount)
    AppCompatTextView viewCount;
    @BindView(R.id.lessonList)
    RecyclerView lessonList;
    @BindView(R.id.playerLoadingLottie)
    LottieAnimationView playerLoadingLottie;
    @BindView(R.id.playerLoadingText)
    TextView playerLoadingText;
    @BindView(R.id.playerLoadingGroup)
    Group playerLoadingGroup;
    @BindView(R.id.lessonNodeGroup)
    Group lessonNodeGroup;
    /**
     * Holds the list contents; it is created once in initView and reused by every later update.
     */
    private LessonMoreAdapter mLessonMoreAdapter;

    public LessonMoreView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LessonMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LessonMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ResolutionUtil resolutionUtil;

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundColor(getResources().getColor(R.color.white));
        // Making the root clickable stops touches on the panel from falling through to the player
        // underneath.
        setClickable(true);

        inflate(getContext(), R.layout.view_lesson_more, this);
        ButterKnife.bind(this);

        viewTopBg.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(44.0F);
        viewTitle.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
        ((ConstraintLayout.LayoutParams) viewTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(18.0F);
        ConstraintLayout.LayoutParams layoutParamsCloseTab = (ConstraintLayout.LayoutParams) viewTabClose.getLayoutParams();
        layoutParamsCloseTab.width = layoutParamsCloseTab.height = resolutionUtil.px2dp2pxHeightNew(36.0F);
        viewCount.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));
        viewTabClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The decoration reads mLessonMoreAdapter, which is assigned a few lines later. This works
        // because offsets are computed during layout, after setAdapter has run.
        lessonList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets a top gap, and only the last row also gets a bottom gap; with 5
                // items, position 4 gets both.
                outRect.top = resolutionUtil.px2dp2pxHeightNew(10.0F);
                if (parent.getChildAdapterPosition(view) == mLessonMoreAdapter.getItemCount() - 1) {
                    outRect.bottom = resolutionUtil.px2dp2pxHeightNew(20.0F);
                }
            }
        });
        mLessonMoreAdapter = new LessonMoreAdapter();
        lessonList.setAdapter(mLessonMoreAdapter);


        ViewGroup.LayoutParams layoutParamsLottie = playerLoadingLottie.getLayoutParams();
        layoutParamsLottie.width = layoutParamsLottie.height = resolutionUtil.px2dp2pxWidthNew(50.0F);

        playerLoadingText.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

    }

    public void dismiss() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT,
                0.0F, Animation.RELATIVE_TO_PARENT, 0.0F,
                Animation.RELATIVE_TO_PARENT, 1F);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
        });
        startAnimation(translateAnimation);
    }

    public void hideLoadingMore() {
        // Here and in showLoadingMore, lessonNodeGroup and playerLoadingGroup are always set to
        // opposite visibility, so only one of them shows.
        lessonNodeGroup.setVisibility(VISIBLE);
        playerLoadingGroup.setVisibility(GONE);
        playerLoadingLottie.cancelAnimation();
    }

    public boolean isShowing() {
        // Becomes true as soon as updateMore runs and stays true during the dismiss slide, until
        // its end sets the view GONE.
        return getVisibility() == VISIBLE;
    }

    public void show(List<EpisodeEntity> episodeEntities, boolean trySeeMode, boolean trySeeEnd) {
        // The data is bound and the view made visible before the slide-in starts, so the list is
        // already filled when it appears.
        updateMore(episodeEntities, trySeeMode, trySeeEnd);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT,
                0.0F, Animation.RELATIVE_TO_PARENT, 1F,
                Animation.RELATIVE_TO_PARENT, 0.0F);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // scroll to the currently selected lesson once the panel is in place
                for (int i = 0; i < episodeEntities.size(); i++) {
                    // Only the first entry flagged as selected is used; if none is flagged, the
                    // list stays where it is.
                    if (episodeEntities.get(i).isSelectedEpisode()) {
                        lessonList.smoothScrollToPosition(i);
                        break;
                    }
                }

            }
        });
        startAnimation(translateAnimation);
    }

    public void showLoadingMore() {
        lessonNodeGroup.setVisibility(GONE);
        playerLoadingGroup.setVisibility(VISIBLE);
        playerLoadingLottie.playAnimation();
    }


    public void updateMore(List<EpisodeEntity> episodeEntities, boolean trySeeMode, boolean trySeeEnd) {
        hideLoadingMore();
        setVisibility(VISIBLE);
        // With no episodes the panel still becomes visible, but the count label and the adapter
        // keep what they held before.
        if (episodeEntities == null || episodeEntities.isEmpty()) {
            return;
        }

        // For 12 episodes the label reads 共12节.
        viewCount.setText("共" + episodeEntities.size() + "节");
        // Both flags are handed to the adapter before setNewData gives it the list.
        mLessonMoreAdapter.setTrySeeMode(trySeeMode);
        mLessonMoreAdapter.setTrySeeEnd(trySeeEnd);
        mLessonMoreAdapter.setNewData(episodeEntities);
    }

    public void updatePlayingLesson(int playingPosition) {
        // The adapter's playing index changes first, and then the list scrolls to bring that
        // position on screen.
        mLessonMoreAdapter.updatePlayingIndex(playingPosition);
        lessonList.smoothScrollToPosition(playingPosition);
    }

    public void updateTrySeeEnd(boolean trySeeEnd) {
        // The flag is stored before updateTrySeeEnd is called on the adapter.
        mLessonMoreAdapter.setTrySeeEnd(trySeeEnd);
        mLessonMoreAdapter.updateTrySeeEnd();
    }
}
