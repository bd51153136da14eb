/*
 * Shows a scrolling list of timed subtitle lines and keeps one line highlighted: either the line
 * being played, or the line under the vertical centre while the user drags. Playback drives
 * updateIndex, which highlights and centres a row unless a drag is in progress. During a drag, the
 * scroll listener instead shows a time line view, highlights the centred row and puts that row's
 * begin time on the time line for getCurrentTime. One second after scrolling stops,
 * stopScrollRunnable clears both highlights and hides the time line, and tapping a row sends its
 * begin time to the seek listener. The paths share _index, lastCenterIndex and isScrolling.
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentLrcAdapter;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;

import java.util.List;

import app.binding.ParentLrcViewBinding;

public class ParentLrcView extends ConstraintLayout {
    private ParentLrcViewBinding binding;
    private ParentLrcAdapter lrcAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<SubtitleEntity> mSrtList;

    /**
     * Receives the begin time of a tapped row, in whatever unit SubtitleEntity.getBeginTime
     * returns.
     */
    public interface onSeekListener{
        void seekTo(long timestamp);
    }
    private onSeekListener seekListener;

    /**
     * Row highlighted by playback through updateIndex, or -1 when none. setData and
     * stopScrollRunnable reset it, so the next updateIndex call applies even for the same row.
     */
    private int _index = -1;

    /**
     * True from the start of a drag until stopScrollRunnable runs or a row is tapped; while set,
     * updateIndex does nothing and onScrolled tracks the centre row.
     */
    private boolean isScrolling = false;
    private boolean isFastScrolling = false;
    boolean lastFastScrolling = false;
    /**
     * A vertical movement above 2 pixels in one scroll callback counts as fast, and fast callbacks
     * skip the centre lookup.
     */
    private static final int FAST_SCROLL_THRESHOLD = 2; // 阈值可调整
    /**
     * Posted one second after scrolling goes idle and cancelled by a new drag, so the time line
     * stays visible while the user keeps touching the list.
     */
    private final Runnable stopScrollRunnable = () -> {
        isScrolling = false;
        if (_index != -1 && _index < lrcAdapter.getData().size()) {
            lrcAdapter.getData().get(_index).setShowLightWord(false);
            lrcAdapter.notifyItemChanged(_index);
        }
        _index = -1;
        binding.timeLineView.setVisibility(GONE);

        // Also clears the drag highlight and resets lastCenterIndex, so the next drag
        // re-highlights a row even if it is the same one.
        if (this.lastCenterIndex != -1
                && lrcAdapter != null
                && !lrcAdapter.getData().isEmpty()
                && this.lastCenterIndex < lrcAdapter.getData().size()){
            lrcAdapter.getData().get(this.lastCenterIndex).setShowLightWord(false);
            lrcAdapter.notifyItemChanged(this.lastCenterIndex);
            this.lastCenterIndex = -1;
        }
    };

    // 记录上一个居中的索引，-1表示尚未触发过
    private int lastCenterIndex = -1;

    /**
     * Walks the visible rows in order and reports the first whose top-to-bottom span contains the
     * centre value; for example, a 600 px list at top 0 gives 300, which a row spanning 280 to 340
     * matches.
     */
    private void callCenterCallback(RecyclerView recyclerView) {
        Log.d("CenterLine","-----callCenterCallback");
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int recyclerViewCenter = recyclerView.getHeight() / 2 + recyclerView.getTop();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        for (int i = firstVisible; i <= lastVisible; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView != null) {
                int top = itemView.getTop();
                int bottom = itemView.getBottom();
                if (top <= recyclerViewCenter && bottom >= recyclerViewCenter) {
                    onLineInCenter(i); // ✅ 回调只执行一次（当进入或移出中线时）
                    return;
                }
            }
        }
    }
    /**
     * Ignores out-of-range indices and a repeat of the current centre row, so a drag that stays on
     * one row causes no extra redraws.
     */
    private void onLineInCenter(int index) {
        Log.d("CenterLine","-----onLineInCenter");
        Log.d("CenterLine","center lastCenterIndex = "+lastCenterIndex);
        Log.d("CenterLine","center index = "+index);
        if (mSrtList==null||mSrtList.isEmpty()){
            return;
        }
        if (index<0){
            return;
        }
        if (index>=mSrtList.size()){
            return;
        }
        if (lastCenterIndex==index){
            return;
        }

        int lastIndex = lastCenterIndex;
        lastCenterIndex=index;
        // The flags change at once, but the change notifications are posted to run after this
        // scroll callback, because RecyclerView can reject adapter updates made while it is
        // scrolling or computing a layout.
        if (lastIndex!=-1&&lastIndex<lrcAdapter.getData().size())
            lrcAdapter.getData().get(lastIndex).setShowLightWord(false);
        lrcAdapter.getData().get(index).setShowLightWord(true);
        binding.rvList.post(()->{
            if (lastIndex != -1){
                lrcAdapter.notifyItemChanged(lastIndex);
            }
            lrcAdapter.notifyItemChanged(index);
        });
        // The time line shows the centred row's begin time, which getCurrentTime then returns.
        binding.timeLineView.setTime(lrcAdapter.getData().get(index).getBeginTime());

    }
    public long getCurrentTime() {
        return binding.timeLineView.getTime();
    }

    public ParentLrcView(Context context) {
        super(context);
        initView();
    }

    public ParentLrcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentLrcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view, installs a vertical layout manager and the adapter, then
     * hooks up scroll and tap handling.
     */
    private void initView() {
        binding = ParentLrcViewBinding.inflate(LayoutInflater.from(getContext()),this);
        linearLayoutManager = new LinearLayoutManager(ZalneNiaApplication.getAppContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(linearLayoutManager);
        lrcAdapter = new ParentLrcAdapter(R.layout.parent_av_lrc_item, ZalneNiaApplication.getAppContext());
        binding.rvList.setAdapter(lrcAdapter);
        binding.timeLineView.setStyle(1);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState){
                    // A new drag cancels any pending hide and shows the time line.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isScrolling = true;
                        isFastScrolling = false;
                        lastFastScrolling = false;
                        binding.timeLineView.setVisibility(VISIBLE);
                        binding.rvList.removeCallbacks(stopScrollRunnable);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    // Removes the playback highlight, using row 0 when _index is -1 or out of
                    // range, then schedules the hide for one second later.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isFastScrolling = false;
                        lastFastScrolling = false;
                        if (lrcAdapter!=null&&!lrcAdapter.getData().isEmpty()){
                            int index = (_index==-1||_index>=lrcAdapter.getData().size())?0:_index;
                            lrcAdapter.getData().get(index).setShowLightWord(false);
                            lrcAdapter.notifyItemChanged(index);
                        }
                        binding.rvList.postDelayed(stopScrollRunnable,1000); // 停止1秒无操作后隐藏
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a drag sets isScrolling, so the programmatic scroll in scrollToCenter never
                // moves the centre highlight; fling frames that follow a drag still pass.
                if (!isScrolling) {
                    return;
                }

                if (linearLayoutManager != null) {
                    int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = linearLayoutManager.getItemCount();

                    // 到头部或尾部，视为需要马上定位当前播放时间
                    if (firstVisibleItemPosition == 0 || lastVisibleItemPosition == totalItemCount - 1) {
                        isFastScrolling = false;
                    } else {
                        isFastScrolling = Math.abs(dy) > FAST_SCROLL_THRESHOLD;
                    }
                }
                Log.i("onScrolled","Math.abs(dy) = " + Math.abs(dy));
                Log.i("onScrolled","isFastScrolling = " + isFastScrolling);
                // slowDownMoment is true on the first slow callback after fast ones; both non-fast
                // branches run the same lookup, so every slow callback updates the centre row.
                boolean slowDownMoment = lastFastScrolling && !isFastScrolling;
                Log.i("onScrolled","slowDownMoment = " + slowDownMoment);
                lastFastScrolling = isFastScrolling;

                if (isFastScrolling) {
                    return;
                } else if (slowDownMoment) {

                    callCenterCallback(recyclerView);
                } else {
                    callCenterCallback(recyclerView);
                }
            }
        });

        lrcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps outside the list and clears isScrolling so later updateIndex calls
                // can move the highlight; the pending hide still runs.
                if (mSrtList==null||mSrtList.isEmpty())
                    return;
                if (position<0)
                    return;
                if (position>=mSrtList.size())
                    return;

                isScrolling = false;
                if (seekListener!=null){
                    seekListener.seekTo(mSrtList.get(position).getBeginTime());
                }
            }
        });
    }

    /**
     * Puts the row's middle at the list's middle: an 800 px list and a 60 px row give an offset of
     * 400 - 30 = 370. A row not yet laid out counts as height 0, so its top lands at the centre.
     */
    public void scrollToCenter(int index){
        if (linearLayoutManager == null)
            return;
        View targetView = linearLayoutManager.findViewByPosition(index);
        int h = 0;
        if (targetView!=null){
            h = targetView.getHeight();
        }
        int offset = binding.rvList.getHeight() / 2 - h / 2; // 居中
        linearLayoutManager.scrollToPositionWithOffset(index, offset);
    }

    /**
     * Skips out-of-range indices, a repeat of _index and any call during a drag. A skipped index
     * is not stored, so a later call with it still applies. On the first call, row 0 is
     * un-highlighted in place of a previous row, and _index is written last, after the rows are
     * redrawn and scrolled.
     */
    public void updateIndex(int index){
        if (mSrtList==null||mSrtList.isEmpty())
            return;
        if (_index==index)
            return;
        if (index<0)
            return;
        if (index>=mSrtList.size())
            return;
        if (isScrolling)
            return;
        mSrtList.get(_index==-1?0:_index).setShowLightWord(false);
        mSrtList.get(index).setShowLightWord(true);
        lrcAdapter.notifyItemChanged(_index==-1?0:_index,mSrtList);
        lrcAdapter.notifyItemChanged(index,mSrtList);
        scrollToCenter(index);
        this._index = index;
    }

    public void updateSubtitle(){
        // Redraws every row without changing the list or the highlight state.
        lrcAdapter.notifyDataSetChanged();
    }
    public void setSeekListener(onSeekListener listener){
        this.seekListener = listener;
    }
    /**
     * A null or empty list is ignored and the previous one stays. Otherwise the first entry found
     * highlighted is cleared, the playback index is reset and the list returns to the top before
     * the adapter gets the new rows.
     */
    public void setData(List<SubtitleEntity> srtList, boolean islandscape) {
        if (srtList==null||srtList.isEmpty())
            return;
        for (SubtitleEntity srt:srtList){
            if (srt.isShowLightWord()){// 初始时不应该有高亮
                srt.setShowLightWord(false);
                break;
            }
        }
        this.mSrtList = srtList;
        _index = -1;
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        lrcAdapter.setMultiLanguage(islandscape);
        lrcAdapter.setNewData(this.mSrtList);
    }

}
