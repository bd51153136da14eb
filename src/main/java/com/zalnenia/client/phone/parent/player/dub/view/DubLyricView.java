/*
 * Shows a white panel that slides up over the player. It has a horizontal list of the drama's play
 * list and a vertical list of subtitle lines cut to a time window, with the current line
 * highlighted. Subtitle events arrive only through the listener returned by
 * getOnSubtitleInfoListener, which the caller must register. cutStr fills the lyric rows and
 * records beginIndex, and updateSelectLyric later uses it to turn a full-list subtitle index into
 * a row position. Listener events that arrive while the panel is not VISIBLE are dropped, not
 * queued, so the rows keep whatever the last cut produced.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.ExcerptTabHorizontalAdapter;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.LyricAdapter;
import com.zalnenia.client.phone.parent.playertool.SubtitleManager;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import guide.SimpleAnimationListener;

import java.util.ArrayList;
import java.util.List;

public class DubLyricView extends ConstraintLayout {

    @BindView(R.id.viewTopBg)
    View viewTopBg;
    @BindView(R.id.viewTitle)
    AppCompatTextView viewTitle;
    @BindView(R.id.playerMoreTabClose)
    AppCompatImageView playerMoreTabClose;
    @BindView(R.id.dramaDetailList)
    RecyclerView dramaDetailList;
    @BindView(R.id.dramaLyricList)
    RecyclerView dramaLyricList;

    private LyricAdapter lyricAdapter;
    private ExcerptTabHorizontalAdapter tabHorizontalAdapter;
    private ResolutionUtil resolutionUtil;
    private SubtitleManager.OnSubtitleInfoListener OnSubtitleInfoListener;

    public DubLyricView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DubLyricView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DubLyricView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come before binding, and binding before any sizing, because the bound fields
     * stay null until the layout is inflated and bound. Each size goes through resolutionUtil, so
     * the numbers below are scaled to the screen rather than raw pixels.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundColor(getResources().getColor(R.color.white));
        // A clickable view consumes touches, so taps on the panel do not fall through to the
        // player views underneath.
        setClickable(true);
        inflate(getContext(), R.layout.view_dub_lyric, this);

        ButterKnife.bind(this);


        viewTopBg.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(44);
        viewTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        ((LayoutParams) viewTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(18);
        ((LayoutParams) playerMoreTabClose.getLayoutParams()).height = ((LayoutParams) playerMoreTabClose.getLayoutParams()).width = resolutionUtil.px2dp2pxHeightNew(36);

        ((LayoutParams) dramaDetailList.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        // Gives the first tab a scaled left inset of 20 and every other tab 10, and adds a right
        // inset of 10 on the last tab. With 3 tabs the left insets are 20, 10 and 10, and only
        // position 2 gets a right inset. A view with no adapter position, reported as -1, gets the
        // non-first inset of 10.
        dramaDetailList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null) {
                    if (position == 0) {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(20);
                    } else {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(10);
                    }
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = resolutionUtil.px2dp2pxWidthNew(10);
                    }
                }
            }
        });
        tabHorizontalAdapter = new ExcerptTabHorizontalAdapter();
        dramaDetailList.setAdapter(tabHorizontalAdapter);


        ((LayoutParams) dramaLyricList.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        // Every lyric row gets a scaled top gap of 15, and only the row at the adapter's last
        // position also gets a bottom gap of 10.
        dramaLyricList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = resolutionUtil.px2dp2pxHeightNew(15);
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = resolutionUtil.px2dp2pxHeightNew(10);
                }
            }
        });
        lyricAdapter = new LyricAdapter();
        dramaLyricList.setAdapter(lyricAdapter);

        playerMoreTabClose.setOnClickListener(view -> dismiss());

        // Only index, seek and ready events change the panel; the other callbacks are left empty.
        OnSubtitleInfoListener = new SubtitleManager.OnSubtitleInfoListener() {
            @Override
            public void onStrIndexUpdate(int index, long position) {
                if (!isShowing()) {
                    return;
                }
                saveLog("onStrIndexUpdate index" + index);
                updateSelectLyric(index);
            }

            @Override
            public void onStrReady(boolean ready, List<SubtitleEntity> subs, String lan, String strId, long startTime, long endTime) {
                if (!isShowing()) {
                    return;
                }
                // The ready event replaces the rows with the lines whose end time falls inside
                // [startTime, endTime].
                cutStr(subs, startTime, endTime);
            }

            @Override
            public void onLoadError(int code) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSubtitleChange(int code) {

            }

            @Override
            public void onSeek(int index) {
                if (!isShowing()) {
                    return;
                }
                // A seek selects a row the same way as a normal index update, so the highlight
                // jumps straight to the sought line.
                saveLog("onSeek index:" + index);

                updateSelectLyric(index);
            }

            @Override
            public void onSupportForSubtitles(boolean success, PlayInfoEntity item) {

            }
        };
    }

    /**
     * Only VISIBLE counts as showing, so INVISIBLE and GONE are both treated as hidden. The panel
     * stays VISIBLE during the 200 ms slide-out, so events are still handled until the animation
     * ends.
     */
    private boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    private void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("LYRICVIEW-->" + log);
    }

    /**
     * Index in the full subtitle list of the first line kept by the last cutStr, or -1 before any
     * cut or when nothing matched. updateSelectLyric subtracts it to get a row offset.
     */
    int beginIndex = -1;

    public SubtitleManager.OnSubtitleInfoListener getOnSubtitleInfoListener() {
        return OnSubtitleInfoListener;
    }

    /***
     *截取起止时间内的歌词
     */
    public void cutStr(List<SubtitleEntity> subs, long startTime, long endTime) {
        // A null list leaves the rows and beginIndex from the previous cut untouched.
        if (subs == null) {
            saveLog("字幕为空");

            return;
        }
        saveLog("开始");
        // The reset stops an earlier window's start from offsetting the new rows. If nothing
        // matches, beginIndex stays -1, and index 3 then maps to row offset 4.
        beginIndex = -1;
        List<String> data = new ArrayList<>();


        for (int i = 0; i < subs.size(); i++) {
            SubtitleEntity item = subs.get(i);
            // Lines are chosen by end time alone, inclusive at both ends. For a window of
            // 10000–20000 ms, lines ending at 9500, 12000, 19000 and 21000 keep only indices 1 and
            // 2, and beginIndex becomes 1. Row offsets stay correct only when the kept lines are
            // contiguous, as they are when end times ascend.
            if (item.getEndTime() >= startTime && item.getEndTime() <= endTime) {
                if (beginIndex == -1) {
                    beginIndex = i;

                    saveLog("定位到开始index：" + beginIndex);
                    saveLog("当前第一句歌词为：" + item.getEnSubtitle());
                }
                data.add(item.getEnSubtitle());
            }
        }
        // Removing the old header first keeps repeated cuts from stacking several headers above
        // the rows.
        lyricAdapter.removeAllHeaderView();
        TextView headView = getHeadView();
        // The header shows the window length, not the sum of the line lengths, followed by the
        // kept line count. For 20000 − 10000 ms with 2 lines, it shows 00:10 and 2.
        headView.setText(formatTime(endTime - startTime) + "/" + data.size() + "句");
        lyricAdapter.addHeaderView(headView);
        lyricAdapter.setNewData(data);

    }

    /**
     * Truncates to whole seconds and never rolls minutes into hours. 3725000 ms gives 3725 s,
     * which shows as 62:05, and 999 ms shows as 00:00.
     */
    public static String formatTime(long duration) {
        int totalSeconds = (int) (duration / 1000l);//转换为秒
        int minutes = totalSeconds / 60;//计算分钟数
        int seconds = totalSeconds % 60;//计算秒数
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Slides down by the panel's own full height over 200 ms. Visibility switches to GONE only
     * when the animation ends.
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
     * Builds a new header view on each call, with padding and text size scaled like the rest of
     * the panel.
     */
    public AppCompatTextView getHeadView() {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        textView.setAlpha(0.9f);
        int dp2pxWidth = resolutionUtil.px2dp2pxWidthNew(20);
        int dp2pxHeight = resolutionUtil.px2dp2pxHeightNew(5);
        textView.setPadding(dp2pxWidth, dp2pxHeight, dp2pxWidth, dp2pxHeight);
        textView.setTextSize(resolutionUtil.px2sp2pxNew(11));
        return textView;

    }


    /**
     * A null drama is ignored and nothing is shown. The lyric list is not touched here, so it
     * keeps the lines from the last cutStr.
     */
    public void show(AppBcDramaVO currentBcDramaVO, int excerptPosition, int currentTabPos) {
        if (currentBcDramaVO == null) {
            return;
        }
        viewTitle.setText(currentBcDramaVO.getTitle());
        // Visibility must switch to VISIBLE before the slide-up starts, because an animation on a
        // GONE view is not drawn. This also lets listener events through from this point on.
        setVisibility(VISIBLE);
        // currentTabPos goes to the adapter, while excerptPosition is used only to scroll the tab
        // list.
        tabHorizontalAdapter.setData(currentBcDramaVO.getPlayList(), currentTabPos);

        TranslateAnimation hiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        hiddenAction.setDuration(200);
        hiddenAction.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The scroll waits until the slide-in ends and runs only when excerptPosition is
                // inside the play list bounds.
                if (currentBcDramaVO.getPlayList() != null && currentBcDramaVO.getPlayList().size() > excerptPosition) {
                    dramaDetailList.scrollToPosition(excerptPosition);
                }
            }
        });
        startAnimation(hiddenAction);
    }

    /**
     * Refreshes the selected tab, then scrolls to excerptPosition when it is inside the adapter
     * data.
     */
    public void updateDrama(final int excerptPosition) {
        tabHorizontalAdapter.updateSelectItem();
        // Posting defers the scroll to a later turn of the main thread's message queue, after the
        // selection update has been handed to the list.
        dramaDetailList.post(new Runnable() {
            @Override
            public void run() {
                if (tabHorizontalAdapter.getData() != null && tabHorizontalAdapter.getData().size() > excerptPosition) {
                    dramaDetailList.scrollToPosition(excerptPosition);
                }
            }
        });
    }

    /**
     * Turns a full-list subtitle index into a lyric row. With beginIndex 1, index 3 and one
     * header, the row is 3 − 1 + 1 = 3. An index before the window is clamped to the first line's
     * row.
     */
    public void updateSelectLyric(int index) {
        if (lyricAdapter != null) {
            int selectPos = index - beginIndex;
            if (selectPos < 0) {
                selectPos = 0;
            }
            lyricAdapter.updateSelectLyric(selectPos + lyricAdapter.getHeaderLayoutCount());
        }
    }
}
