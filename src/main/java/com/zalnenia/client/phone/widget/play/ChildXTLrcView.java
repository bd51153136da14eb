/*
 * Shows subtitle lines in a vertical RecyclerView, highlights the line that matches playback, and
 * lets the user drag the list to pick a line on a timeline. Playback calls updateIndex, which
 * moves the highlight and centers that row, but only while no drag is active. A drag sets
 * isScrolling and shows the timeline. onScrolled then finds the row under the list's vertical
 * center and passes it to onLineInCenter, which gives its index and begin time to the timeline.
 * When scrolling goes idle, stopScrollRunnable runs one second later, clears both highlights and
 * hides the timeline. setData must supply a non-empty list before updateIndex, item taps or center
 * tracking do anything.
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
import com.zalnenia.client.phone.adapter.ChildXTLrcAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.binding.ChildLrcViewBinding;

public class ChildXTLrcView extends ConstraintLayout {
    /**
     * Bounds checks in onLineInCenter, updateIndex and the click listener use this list's size; it
     * stays null until setData receives a non-empty list.
     */
    private List<SubtitleEntity> mSrtList;
    private ChildXTLrcAdapter lrcAdapter;
    /**
     * Position of the line highlighted by updateIndex, or -1 when none; setData and
     * stopScrollRunnable reset it.
     */
    private int _index = -1;

    private ChildLrcViewBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True from the start of a drag until stopScrollRunnable runs or a line is tapped; while it is
     * true, updateIndex does nothing and onScrolled tracks the center line.
     */
    private boolean isScrolling = false;

    private boolean isFastScrolling = false; // 是否快速滚动
    /**
     * A per-frame dy above this counts as fast, so a dy of 5 skips centering while a dy of 2 does
     * not.
     */
    private static final int FAST_SCROLL_THRESHOLD = 2; // px
    /**
     * The fast flag from the previous onScrolled call, compared with the current one to find the
     * frame where scrolling slows down.
     */
    boolean lastFastScrolling = false;

    private onSeekListener seekListener;

    public ChildXTLrcView(Context context) {
        super(context);
        initView();
    }

    public ChildXTLrcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChildXTLrcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Because this resets _index to -1, the next updateIndex with any valid position highlights
     * and centers that line again, even if it is the same line as before.
     */
    private final Runnable stopScrollRunnable = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
            if (_index != -1 && _index < lrcAdapter.getData().size()) {
                lrcAdapter.getData().get(_index).setShowLightWord(false);
                lrcAdapter.notifyItemChanged(_index);
            }
            _index = -1;

            binding.timeLineView.setVisibility(GONE);
            if (lastCenterIndex != -1 && lastCenterIndex < lrcAdapter.getData().size()) {
                lrcAdapter.getData().get(lastCenterIndex).setShowLightWord(false);
                lrcAdapter.notifyItemChanged(lastCenterIndex);
                lastCenterIndex = -1;
            }
        }
    };

    /**
     * Line last marked during a drag, or -1; onLineInCenter uses it to skip repeats and to clear
     * the previous line's flag.
     */
    private int lastCenterIndex = -1;

    /**
     * Checks the visible rows in order and hands the first row whose top-to-bottom span contains
     * centerY to onLineInCenter; if no row contains it, nothing changes.
     */
    private void callCenterCallback(RecyclerView recyclerView) {
        Log.d("CenterLine", "-----callCenterCallback");
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // 列表中心线
        int centerY = recyclerView.getTop() + recyclerView.getHeight() / 2;

        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();

        // For example, with getTop() 0 and a height of 500, centerY is 250, and a row spanning 230
        // to 290 is chosen.
        for (int i = firstPos; i <= lastPos; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView == null) continue;

            int itemTop = itemView.getTop();
            int itemBottom = itemView.getBottom();

            // 找到包含中心线的 item
            if (itemTop <= centerY && itemBottom >= centerY) {
                onLineInCenter(i);
                return;
            }
        }
    }

    private void initView() {
        ResolutionUtil resolution = ResolutionUtil.getInstance(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChildLrcViewBinding.inflate(inflater, this);

        // Kept in a field so that scrollToCenter, setData and onScrolled can query and set
        // positions.
        linearLayoutManager = new LinearLayoutManager(ZalneNiaApplication.getAppContext(), RecyclerView.VERTICAL, false);
        binding.lrcList.setLayoutManager(linearLayoutManager);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.lrcList.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(872.64f);
        layoutParams.height = resolution.px2dp2pxHeight(518.4f);

        lrcAdapter = new ChildXTLrcAdapter(R.layout.parent_av_lrc_item, ZalneNiaApplication.getAppContext());
        binding.lrcList.setAdapter(lrcAdapter);
        binding.lrcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle resets the fast flags, clears the playback line's flag, and schedules
                // stopScrollRunnable, so the timeline and the drag highlight stay on screen for
                // one second after the list stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 停止滚动
                    isFastScrolling = false;
                    lastFastScrolling = false;

                    if (lrcAdapter != null) {
                        lrcAdapter.getData().get(_index == -1 ? 0 : _index).setShowLightWord(false);
                        lrcAdapter.notifyItemChanged(_index == -1 ? 0 : _index);
                    }

                    binding.lrcList.postDelayed(stopScrollRunnable, 1000);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { // 拖动中
                    isScrolling = true;
                    isFastScrolling = false;
                    lastFastScrolling = false;

                    binding.timeLineView.setVisibility(VISIBLE);
                    binding.lrcList.removeCallbacks(stopScrollRunnable);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolls made by scrollToCenter leave isScrolling false and stop here, so only
                // user drags move the center line.
                if (!isScrolling) return;
                if (linearLayoutManager != null) {
                    int firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int count = linearLayoutManager.getItemCount();
                    // At either end of the list the scroll never counts as fast, so center
                    // tracking continues there even with a large dy.
                    if (firstPos == 0 || lastPos == count - 1) {
                        isFastScrolling = false;
                    } else {
                        isFastScrolling = Math.abs(dy) > FAST_SCROLL_THRESHOLD;
                    }
                }
                Log.i("onScrolled", "Math.abs(dy) = " + Math.abs(dy));
                Log.i("onScrolled", "isFastScrolling = " + isFastScrolling);

                // This is true only on the first frame after the fast flag turns false.
                boolean slowDownMoment = lastFastScrolling && !isFastScrolling;
                Log.i("onScrolled", "slowDownMoment = " + slowDownMoment);
                lastFastScrolling = isFastScrolling;

                if (isFastScrolling) return;

                if (slowDownMoment) { // 刚从快速滚动减速
                    callCenterCallback(recyclerView);
                } else { //滚动中
                    callCenterCallback(recyclerView);
                }
            }
        });

        lrcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a valid line ends the drag state and sends that line's begin time to the
                // listener; a pending stopScrollRunnable still runs.
                if (mSrtList == null || mSrtList.isEmpty()) return;
                if (position < 0) return;
                if (position >= mSrtList.size()) return;
                isScrolling = false;
                if (seekListener != null)
                    seekListener.seekTo(mSrtList.get(position).getBeginTime());
            }
        });
    }

    /**
     * Ignores a repeated index. Otherwise it moves the drag highlight to line index and gives its
     * index and begin time to the timeline.
     */
    private void onLineInCenter(int index) {
        Log.d("CenterLine", "-----onLineInCenter");
        Log.d("CenterLine", "center lastCenterIndex = " + lastCenterIndex);
        Log.d("CenterLine", "center index = " + index);
        if (mSrtList == null || mSrtList.isEmpty()) return;
        if (index < 0) return;
        if (index >= mSrtList.size()) return;
        if (lastCenterIndex == index) return;
        final int oldIndex = lastCenterIndex;
        lastCenterIndex = index;
        // The flags change at once, but the notifications are posted to a later frame, because
        // this is reached from a scroll callback and RecyclerView rejects adapter updates made
        // while it is scrolling or computing layout.
        if (oldIndex != -1 && oldIndex < lrcAdapter.getData().size()) {
            lrcAdapter.getData().get(oldIndex).setShowLightWord(false);
        }
        lrcAdapter.getData().get(index).setShowLightWord(true);
        binding.lrcList.post(() -> {
            if (oldIndex != -1) lrcAdapter.notifyItemChanged(oldIndex);
            lrcAdapter.notifyItemChanged(index);
        });

        // getCurrentTime later reads this index and time back from the timeline.
        binding.timeLineView.setTime(index, lrcAdapter.getData().get(index).getBeginTime());
    }

    /**
     * Tells the adapter to select the row at the timeline's index, then returns the begin time
     * that onLineInCenter last stored in the timeline.
     */
    public long getCurrentTime() {
        lrcAdapter.selectRootClick(binding.timeLineView.getIndex());
        return binding.timeLineView.getTime();
    }

    /**
     * The offset places the row's middle at the list's middle: a list 600 high and a row 80 high
     * give 300 - 40 = 260. A row that is not laid out counts as height 0, so its top lands at the
     * middle.
     */
    public void scrollToCenter(int index) {
        if (linearLayoutManager == null) return;
        View itemView = linearLayoutManager.findViewByPosition(index);
        int itemHeight = itemView != null ? itemView.getHeight() : 0;
        int recyclerViewHeight = binding.lrcList.getHeight();
        int offset = recyclerViewHeight / 2 - itemHeight / 2;
        linearLayoutManager.scrollToPositionWithOffset(index, offset);
    }

    /**
     * A null or empty list is ignored and the previous data stays. Otherwise it clears the first
     * flagged entity only, resets _index, scrolls to the top and sets timeline style 1 for daily
     * and 2 otherwise.
     */
    public void setData(List<SubtitleEntity> mSrtList, boolean isDaily, boolean isChinese) {
        if (mSrtList == null || mSrtList.isEmpty()) return;
        for (SubtitleEntity entity : mSrtList) {
            if (entity.isShowLightWord()) {
                entity.setShowLightWord(false);
                break;
            }
        }
        this.mSrtList = mSrtList;
        this._index = -1;

        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        lrcAdapter.setDisplayMode(isChinese, isDaily);
        lrcAdapter.setNewData(this.mSrtList);

        binding.timeLineView.setStyle(isDaily ? 1 : 2);
    }

    public void setSeekListener(onSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public void updateIndex(int positionInList) {
        if (mSrtList == null || mSrtList.isEmpty()) return;
        if (_index == positionInList) return;
        if (positionInList < 0) return;
        if (positionInList >= mSrtList.size()) return;
        if (isScrolling) return;
        mSrtList.get(_index == -1 ? 0 : _index).setShowLightWord(false);
        mSrtList.get(positionInList).setShowLightWord(true);
        lrcAdapter.notifyItemChanged(_index != -1 ? _index : 0, mSrtList);
        lrcAdapter.notifyItemChanged(positionInList, mSrtList);
        scrollToCenter(positionInList);
        _index = positionInList;
    }

    /**
     * Rebinds every row, for when the entities' contents have changed.
     */
    public void updateSubtitle() {
        lrcAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the begin time of a tapped line.
     */
    public interface onSeekListener {
        void seekTo(long beginTime);
    }
}
