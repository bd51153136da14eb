/*
 * A slide-up panel for an audio player that shows seasons as a horizontal tab strip and their
 * episodes as a vertical list, with loading, error and empty states. Each constructor runs
 * initView, which inflates the layout, binds the child views and sizes them through
 * resolutionUtil. Callers pass in data with setInfo or updateEpisodeList and switch states with
 * showLoadingLottie, requestError or the update methods. show and dismiss slide the panel
 * vertically over 200 ms. The lists kept by setInfo are read by location once the opening slide
 * ends, to scroll both lists to their selected items.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentAudioPlayerInfoEpisodeAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentAudioPlayerInfoSeasonTabAdapter;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AudioPlayerMoreEpisodeView extends ConstraintLayout {

    @BindView(R.id.playerMoreTabTitle)
    AppCompatTextView playerMoreTabTitle;
    @BindView(R.id.playerMoreTabList)
    RecyclerView playerMoreTabList;
    @BindView(R.id.playerMoreTabContentList)
    RecyclerView playerMoreTabContentList;
    @BindView(R.id.playerMorebNotContent)
    NotContentWidget playerMorebNotContent;
    @BindView(R.id.playerLoadingLottie)
    LottieAnimationView playerLoadingLottie;
    @BindView(R.id.playerLoadingText)
    TextView playerLoadingText;
    @BindView(R.id.playerLoadingGroup)
    Group playerLoadingGroup;

    private ParentAudioPlayerInfoSeasonTabAdapter mTabAdapter;
    private ParentAudioPlayerInfoEpisodeAdapter mContentAdapter;
    /**
     * Kept from the last setInfo call and read only by location; updateEpisodeList loads the
     * adapter but does not replace mEpisodeList.
     */
    private List<PlayerSeasonVO> mSeasonList;
    private List<EpisodeEntity> mEpisodeList;
    /**
     * Scaler for every size set in initView and for the tab spacing in the item decoration.
     */
    private ResolutionUtil resolutionUtil;

    public AudioPlayerMoreEpisodeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AudioPlayerMoreEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioPlayerMoreEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void dismissNoDataView() {
        playerMorebNotContent.setVisibility(GONE);
    }

    /**
     * Order matters here: the layout must be inflated into this view before ButterKnife.bind looks
     * up the annotated children, and every sizing step after bind needs those fields to be
     * non-null.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corners_bg_top_20_ffffff));
        // A clickable view consumes touches, so taps on the panel's background do not reach views
        // beneath it.
        setClickable(true);
        inflate(getContext(), R.layout.view_audio_player_more_episode, this);
        ButterKnife.bind(this);

        playerMoreTabTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        // Heights are written into the layout params objects the children already hold, during
        // construction and before the first layout pass reads them.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) playerMoreTabTitle.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(56);


        playerMoreTabList.setLayoutManager(new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        layoutParams = (LayoutParams) playerMoreTabList.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);

        playerMoreTabContentList.setLayoutManager(new CenterLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Spacing between season tabs: only the item at adapter position 0 gets a left inset of 20
        // scaled units, and every item gets a right inset of 10. So three tabs lay out as inset,
        // tab, gap, tab, gap, tab, gap.
        playerMoreTabList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = resolutionUtil.px2dp2pxWidthNew(20);
                }
                outRect.right = resolutionUtil.px2dp2pxWidthNew(10);
            }
        });

        ViewGroup.LayoutParams lottieLayoutParms = playerLoadingLottie.getLayoutParams();
        // Width and height get one scaled value, so the loading animation stays square.
        lottieLayoutParms.height = lottieLayoutParms.width = resolutionUtil.px2dp2pxWidthNew(50);

        playerLoadingText.setTextSize(resolutionUtil.px2sp2pxNew(12));

        // Both adapters start with null data; setInfo and updateEpisodeList later supply lists
        // through setNewData.
        mTabAdapter = new ParentAudioPlayerInfoSeasonTabAdapter(null);
        playerMoreTabList.setAdapter(mTabAdapter);

        mContentAdapter = new ParentAudioPlayerInfoEpisodeAdapter(null);
        playerMoreTabContentList.setAdapter(mContentAdapter);


    }

    /**
     * 定位 tab list 到指定位置
     */
    private void location() {
        // Index 0 means either the first episode is selected or none is, and in both cases the
        // list jumps to the top without animating. If the episode at index 5 is selected,
        // needScrollerIndex becomes 5 and the list smooth-scrolls there.
        int needScrollerIndex = 0;
        if (mEpisodeList != null) {
            for (int i = 0; i < mEpisodeList.size(); i++) {
                if (mEpisodeList.get(i).isSelectedEpisode()) {
                    needScrollerIndex = i;
                    break;
                }
            }
            if (needScrollerIndex != 0) {
                playerMoreTabContentList.smoothScrollToPosition(needScrollerIndex);
            } else {
                playerMoreTabContentList.scrollToPosition(0);
            }
        }


        // When a season list is present the strip is smooth-scrolled even to index 0, so with no
        // tab marked selected it scrolls to the first tab.
        int needSelectTabIndex = 0;
        if (mSeasonList != null) {
            for (int i = 0; i < mSeasonList.size(); i++) {
                if (mSeasonList.get(i).isSelectedTab()) {
                    needSelectTabIndex = i;
                    break;
                }
            }
            Log.i("SSSSQS", "needSelectTabIndex: " + needSelectTabIndex);
            playerMoreTabList.smoothScrollToPosition(needSelectTabIndex);
        }

    }

    /**
     * Loading is hidden before the widget is revealed, so the two states do not show together.
     */
    private void showErrorView() {
        hideLoadingLottie();
        if (playerMorebNotContent == null) return;
        playerMorebNotContent.setVisibility(VISIBLE);
        playerMorebNotContent.showParentEpisodeErrorStyle(false);
    }

    private void showNoDataView() {
        hideLoadingLottie();
        if (playerMorebNotContent == null) return;
        playerMorebNotContent.setVisibility(VISIBLE);
        playerMorebNotContent.showParentNoEpisodeStyle(true);
    }

    /**
     * Slides the panel down by its own full height over 200 ms and sets GONE only when the
     * animation ends, so isShowing still returns true while the panel slides out.
     */
    public void dismiss() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                1
        );
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translateAnimation);
    }

    /**
     * Hiding the Group hides every view it references; cancelling stops the Lottie animation from
     * running while unseen.
     */
    public void hideLoadingLottie() {
        Log.i("updateEpisodeList", "hide");
        playerLoadingGroup.setVisibility(GONE);
        playerLoadingLottie.cancelAnimation();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loading animation when the panel leaves the window, even if hideLoadingLottie
        // was never called.
        playerLoadingLottie.cancelAnimation();
    }

    /**
     * INVISIBLE rather than GONE keeps the list's space in the layout while the error widget
     * shows.
     */
    public void requestError() {
        playerMoreTabContentList.setVisibility(INVISIBLE);
        showErrorView();
    }

    /**
     * Stores both lists for location and loads the episodes at once, but does not scroll;
     * scrolling waits until show finishes its slide. With a null or empty season list the tab
     * strip is hidden but keeps its space, and the tab adapter keeps the data it held before.
     */
    public void setInfo(List<PlayerSeasonVO> mSeasonList, List<EpisodeEntity> mEpisodeList, String tabKey, boolean isAllNewType) {
        this.mSeasonList = mSeasonList;
        this.mEpisodeList = mEpisodeList;
        mContentAdapter.setTabKey(tabKey);
        mContentAdapter.setCurrentIsAllNewType(isAllNewType);
        mContentAdapter.setNewData(mEpisodeList);
        if (mSeasonList != null && mSeasonList.size() != 0) {
            playerMoreTabList.setVisibility(VISIBLE);
            mTabAdapter.setNewData(mSeasonList);
        } else {
            playerMoreTabList.setVisibility(INVISIBLE);
        }
    }

    public void show() {
        // Visibility is set before the animation starts so the panel is drawn while sliding up
        // from one full height below its place.
        setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                1,
                Animation.RELATIVE_TO_SELF,
                0
        );
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs only after the 200 ms slide ends, so both lists scroll once the panel is in
                // place.
                location();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translateAnimation);
    }

    /**
     * Clears the empty or error widget and hides the list so only the loading animation shows;
     * updateEpisodeList or requestError later replaces this state.
     */
    public void showLoadingLottie() {
        Log.i("updateEpisodeList", "show");
        dismissNoDataView();
        playerMoreTabContentList.setVisibility(INVISIBLE);
        playerLoadingGroup.setVisibility(VISIBLE);
        playerLoadingLottie.playAnimation();
    }

    /**
     * Null or empty input shows the empty widget and leaves the adapter with its earlier data.
     * Otherwise the first episode whose selected flag is set decides the scroll. The same index-0
     * rule as in location applies: a list whose selected item is first, or which has none
     * selected, jumps to the top without animation.
     */
    public void updateEpisodeList(List<EpisodeEntity> episodeVOList1, String tabKey, boolean isAllNewType) {
        Log.i("updateEpisodeList", "ina" + Thread.currentThread());
        if (episodeVOList1 == null || episodeVOList1.size() == 0) {
            playerMoreTabContentList.setVisibility(INVISIBLE);
            showNoDataView();
        } else {
            hideLoadingLottie();
            dismissNoDataView();
            playerMoreTabContentList.setVisibility(VISIBLE);
            mContentAdapter.setTabKey(tabKey);
            int episodeVOListFormNeedSelectIndex = 0;
            for (int i = 0; i < episodeVOList1.size(); i++) {
                if (episodeVOList1.get(i).isSelectedEpisode()) {
                    episodeVOListFormNeedSelectIndex = i;
                    break;
                }
            }
            mContentAdapter.setCurrentIsAllNewType(isAllNewType);
            mContentAdapter.setNewData(episodeVOList1);
            if (episodeVOListFormNeedSelectIndex != 0) {
                playerMoreTabContentList.smoothScrollToPosition(episodeVOListFormNeedSelectIndex);
            } else {
                playerMoreTabContentList.scrollToPosition(0);
            }
        }
    }

    /**
     * Acts only when the entity at position is already flagged selected, so callers set that flag
     * first. A position at or past the end of the adapter data returns with no change.
     */
    public void updateEpisodeSelect(int position) {
        if (mContentAdapter != null) {
            List<EpisodeEntity> episodeVOList1 = mContentAdapter.getData();
            if (episodeVOList1.size() <= position) return;
            if (!episodeVOList1.get(position).isSelectedEpisode()) return;
            mContentAdapter.updateEpisodeSelect(position);
            playerMoreTabContentList.smoothScrollToPosition(position);
        }
    }

    /**
     * Marks the season at position through the tab adapter, then smooth-scrolls the strip so that
     * tab comes into view.
     */
    public void updateSeasonState(int position) {
        if (mTabAdapter != null) {
            mTabAdapter.updateSeasonSelect(position);
            playerMoreTabList.smoothScrollToPosition(position);
        }
    }
}
