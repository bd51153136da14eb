/*
 * Shows a vertical list of subtitle lines that follows playback and lets the user drag it to pick
 * a time. setData installs a fresh adapter, click handler and list, and updateIndex, called from
 * outside, lights the playing line and centres it, but does nothing while a drag is in progress.
 * During a drag the scroll listener shows the timeline view and, unless the list is moving fast,
 * lights the row under the list's vertical centre and hands its begin time to the timeline, which
 * getCurrentTime reads back. One second after the list goes idle, stopScrollRunnable clears both
 * highlights, hides the timeline and lets updateIndex work again. Tapping a row reports its begin
 * time through onSeekListener.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ChildLrcAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.binding.ChildLrcViewBinding;

public class ChildLrcView extends ConstraintLayout {
    private ChildLrcViewBinding binding;

    /**
     * Lines from the last non-empty setData; the index checks in updateIndex, onLineInCenter and
     * the click handler are made against its size.
     */
    private List<SubtitleEntity> mSrtList;

    /**
     * Row lit by playback through updateIndex, or -1 for none; when it is -1, row 0 is the one
     * treated as lit and cleared.
     */
    private int _index = -1;
    private ChildLrcAdapter lrcAdapter;
    private onSeekListener seekListener;

    /**
     * True from the start of a drag until stopScrollRunnable runs or a row is tapped; while true,
     * updateIndex returns early and onScrolled tracks the centre row.
     */
    private boolean isScrolling = false;

    /**
     * Fast state of the current onScrolled event; lastFastScrolling holds the previous event's
     * value so a drop from fast to slow can be seen.
     */
    private boolean isFastScrolling = false;
    boolean lastFastScrolling = false;

    /**
     * Pixels per onScrolled event: an absolute dy of 3 or more counts as fast, so dy = -5 is fast
     * and dy = 2 is not.
     */
    private static final int FAST_SCROLL_THRESHOLD = 2;


    public interface onSeekListener {
        void seekTo(long time);
    }

    public ChildLrcView(Context context) {
        super(context);
        initView();
    }

    public ChildLrcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChildLrcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Posted 1000 ms after the list goes idle and cancelled when a new drag begins first.
     * Resetting _index to -1 makes the next updateIndex call be accepted even for the same line,
     * so playback re-lights and re-centres it.
     */
    private final Runnable stopScrollRunnable = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
            // The playback highlight is cleared only when _index still lies inside the adapter
            // data.
            if (_index != -1 && _index < lrcAdapter.getData().size()) {
                lrcAdapter.getData().get(_index).setShowLightWord(false);
                lrcAdapter.notifyItemChanged(_index);
            }
            _index = -1;
            binding.timeLineView.setVisibility(GONE);

            if (lastCenterIndex != -1) {
                lrcAdapter.getData().get(lastCenterIndex).setShowLightWord(false);
                lrcAdapter.notifyItemChanged(lastCenterIndex);
                lastCenterIndex = -1;
            }
        }
    };

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(getContext());
        binding = ChildLrcViewBinding.inflate(LayoutInflater.from(getContext()), this);

        // Kept in a field because setData, scrollToCenter and onScrolled use it; setData calls it
        // without a null check, which works because every constructor runs initView first.
        linearLayoutManager = new LinearLayoutManager(ZalneNiaApplication.getAppContext(), RecyclerView.VERTICAL, false);
        binding.lrcList.setLayoutManager(linearLayoutManager);

        // The cast needs the list to sit directly in a ConstraintLayout; startToStart and endToEnd
        // of 0 are the parent id, so the list is centred horizontally.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) binding.lrcList.getLayoutParams();
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        layoutParams.width = resolutionUtil.px2dp2pxWidth(872.64f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(345.6f);
        binding.lrcList.setLayoutParams(layoutParams);

        binding.lrcList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isFastScrolling = false;
                        lastFastScrolling = false;
                        if (lrcAdapter != null) {
                            // With no playback line (_index -1) row 0 is the one cleared.
                            lrcAdapter.getData().get(_index == -1 ? 0 : _index).setShowLightWord(false);
                            lrcAdapter.notifyItemChanged(_index == -1 ? 0 : _index);
                        }
                        binding.lrcList.postDelayed(stopScrollRunnable, 1000);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isScrolling = true;
                        isFastScrolling = false;
                        lastFastScrolling = false;
                        binding.timeLineView.setVisibility(VISIBLE);
                        // Cancelling the pending reset keeps the timeline visible when a new drag
                        // starts within the one-second wait.
                        binding.lrcList.removeCallbacks(stopScrollRunnable);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only drags are tracked; updateIndex never scrolls while isScrolling is true, so
                // its own scrolling never reaches the code below.
                if (!isScrolling) return;

                //滚动速度
                if (linearLayoutManager != null) {
                    int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int totalCount = linearLayoutManager.getItemCount();
                    // 判断是否到达顶部或底部
                    if (firstVisibleItem == 0 || lastVisibleItem == totalCount - 1) {
                        isFastScrolling = false;   // 到达边界，强制取消快速滑动状态
                    } else {
                        isFastScrolling = Math.abs(dy) > FAST_SCROLL_THRESHOLD;
                    }
                }
                String isFastScrollingString = "isFastScrolling = " + isFastScrolling;
                Log.i("onScrolled", "Math.abs(dy) = " + Math.abs(dy));
                Log.i("onScrolled", isFastScrollingString);

                //滚动结束时刻
                boolean slowDownMoment = lastFastScrolling && !isFastScrolling;
                Log.i("onScrolled", "slowDownMoment = " + slowDownMoment);
                lastFastScrolling = isFastScrolling;

                // While fast, neither the centre highlight nor the timeline changes.
                if (isFastScrolling) {
                    //快速滚动下什么都不管
                    return;
                }

                if (slowDownMoment) {
                    callCenterCallback(recyclerView);
                } else {
                    callCenterCallback(recyclerView);
                }
            }
        });
    }

    /**
     * 回调中间行
     *
     * @param recyclerView 列表
     */
    private void callCenterCallback(RecyclerView recyclerView) {
        Log.d("CenterLine", "-----callCenterCallback");
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // 计算可视区域的中心坐标
        int containerCenterY = recyclerView.getTop() + (recyclerView.getHeight() / 2);

        // 获取第一个和最后一个可见项
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // 遍历可见项
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView == null) continue;

            // 计算项目的上下坐标
            int itemTop = itemView.getTop();
            int itemBottom = itemView.getBottom();

            // 检查容器的中心点是否在项目的范围内
            if (itemTop <= containerCenterY && itemBottom >= containerCenterY) {
                // 找到中心点所在的项目
                onLineInCenter(i);
                break;
            }
        }
    }

    /**
     * Row lit by drag tracking, or -1 for none; stopScrollRunnable resets it.
     */
    private int lastCenterIndex = -1;

    /**
     * 当有内容行在中心时回调
     *
     * @param index 内容行序号
     */
    private void onLineInCenter(int index) {
        Log.d("CenterLine", "-----onLineInCenter");
        Log.d("CenterLine", "center lastCenterIndex = " + lastCenterIndex);
        Log.d("CenterLine", "center index = " + index);

        // Repeating the same centre row is ignored, so a row is not redrawn on every scroll event
        // while it stays centred.
        if (mSrtList == null || mSrtList.isEmpty() || index < 0 || index >= mSrtList.size() || lastCenterIndex == index) {
            return;
        }
        int oldCenterIndex = lastCenterIndex;
        lastCenterIndex = index;

        // Flags change at once, but the redraws are posted because this runs inside RecyclerView's
        // scroll callback, where notifying the adapter can throw an IllegalStateException.
        if (oldCenterIndex != -1 && oldCenterIndex < lrcAdapter.getData().size()) {
            lrcAdapter.getData().get(oldCenterIndex).setShowLightWord(false);
        }
        SubtitleEntity story = lrcAdapter.getData().get(index);
        story.setShowLightWord(true);

        binding.lrcList.post(() -> {
            if (oldCenterIndex != -1) {
                lrcAdapter.notifyItemChanged(oldCenterIndex);
            }
            lrcAdapter.notifyItemChanged(index);
        });

        // The timeline keeps this index and begin time; getCurrentTime reads them back.
        binding.timeLineView.setTime(index, story.getBeginTime());
    }

    /**
     * 显示时间轴时，返回显示的时间
     */
    public long getCurrentTime() {
        lrcAdapter.markRootClick(binding.timeLineView.getIndex());
        return binding.timeLineView.getTime();
    }

    /**
     * 滚动到中间
     *
     * @param index 内容行序号
     */
    public void scrollToCenter(int index) {
        if (linearLayoutManager == null) return;

        View itemView = linearLayoutManager.findViewByPosition(index);
        int itemHeight = (itemView != null) ? itemView.getHeight() : 0;
        int offset = binding.lrcList.getHeight() / 2 - itemHeight / 2;
        linearLayoutManager.scrollToPositionWithOffset(index, offset);
    }

    private LinearLayoutManager linearLayoutManager;

    /**
     * Null or empty input is ignored and the previous list stays. Only the first entry found lit
     * is cleared. Each call builds a new adapter, which replaces the previous click listener.
     */
    public void setData(List<SubtitleEntity> srtList, boolean isDarkTheme) {
        if (srtList == null || srtList.isEmpty()) {
            return;
        }

        for (SubtitleEntity srt : srtList) {
            if (srt.isShowLightWord()) {
                srt.setShowLightWord(false);
                break;
            }
        }
        binding.timeLineView.setStyle(isDarkTheme ? 1 : 2);

        lrcAdapter = new ChildLrcAdapter(R.layout.parent_av_lrc_item, ZalneNiaApplication.getAppContext(), isDarkTheme);
        binding.lrcList.setAdapter(lrcAdapter);
        lrcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (mSrtList == null || mSrtList.isEmpty() || position < 0 || position >= mSrtList.size()) {
                    return;
                }
                // A tap leaves drag mode, so updateIndex works again at once.
                isScrolling = false;
                if (seekListener != null) {
                    seekListener.seekTo(mSrtList.get(position).getBeginTime());
                }
            }
        });
        mSrtList = srtList;

        // Reset so that the first updateIndex for the new list is accepted.
        _index = -1;
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        lrcAdapter.setNewData(mSrtList);
    }

    public void setSeekListener(onSeekListener l) {
        seekListener = l;
    }

    /**
     * Returns early when unchanged, out of range or during a drag. Otherwise it clears the old row
     * and lights the new one, redraws both, centres the new row and stores it. For example, with
     * _index -1 and index 3, row 0 is cleared, row 3 is lit and centred, and _index becomes 3.
     */
    public void updateIndex(int index) {
        if (mSrtList == null || mSrtList.isEmpty() || _index == index || index < 0 || index >= mSrtList.size() || isScrolling)
            return;
        mSrtList.get(_index == -1 ? 0 : _index).setShowLightWord(false);
        mSrtList.get(index).setShowLightWord(true);
        lrcAdapter.notifyItemChanged(_index == -1 ? 0 : _index, mSrtList);
        lrcAdapter.notifyItemChanged(index, mSrtList);
        scrollToCenter(index);
        _index = index;
    }
}
