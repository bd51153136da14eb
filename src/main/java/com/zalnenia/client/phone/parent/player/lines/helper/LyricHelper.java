/*
 * Drives a lyric list in a RecyclerView: it binds subtitle entries to LyricAdapter, highlights the
 * current line and scrolls that line to the top, and a tap on a line seeks the player. Auto-scroll
 * turns off while the user drags or flings the list. It turns back on two seconds after scrolling
 * stops, through one RxJava timer held in delayCanScrollTask. Setting new data, clearing, or
 * tapping a line cancels that timer and turns auto-scroll on at once. A bottom gap on the last row
 * lets even the final line reach the top, and releaseLyric drops the timer, the adapter's delayed
 * work and both listeners.
 */
package com.zalnenia.client.phone.parent.player.lines.helper;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalnenia.client.phone.parent.player.lines.adapter.LyricAdapter;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 歌词展示帮助类
 */
public class LyricHelper {

    private RecyclerView mLyricView;
    private LyricAdapter mLyricAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Last index passed to updateLricIndex; it starts at -1, so the first call with any real
     * position always takes effect.
     */
    private int currentIndex = -1;
    /**
     * Cleared while the user scrolls the list by hand; updateLricIndex still moves the highlight
     * when this is false but does not scroll.
     */
    private boolean isNeedAutoScroll = true;
    /**
     * Pending two-second timer that turns auto-scroll back on; each start disposes the previous
     * one, so at most one is live.
     */
    private Disposable delayCanScrollTask;
    private ZalneniaPlayerManager playerManager;
    /**
     * Language value used to measure the last row for its bottom gap; it stays 2 until changeLang
     * is called, and the same value is passed to the adapter.
     */
    private int currentLang = 2;

    public LyricHelper(RecyclerView lrcTrack, ZalneniaPlayerManager playerManager) {
        mLyricView = lrcTrack;
        this.playerManager = playerManager;
        mLyricAdapter = new LyricAdapter();
        mLyricView.setAdapter(mLyricAdapter);
        // The view must already have a LinearLayoutManager (or a subclass) before this helper is
        // built; another type makes this cast throw, and a null manager makes updateLricIndex fail
        // when it scrolls.
        mLayoutManager = (LinearLayoutManager) mLyricView.getLayoutManager();
        // No off-screen view cache, so rows that scroll back into view come from the recycled pool
        // and are bound again by the adapter.
        mLyricView.setItemViewCacheSize(0);
        mLyricView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last adapter position gets a bottom gap, equal to the list height minus
                // that row's own height, so scrollToPositionWithOffset(last, 0) can put the final
                // line at the top. Example: a list 1200 px tall and a last row of 150 px give a
                // 1050 px gap. If the row is taller than the list, the gap is negative.
                if(parent.getChildAdapterPosition(view) == mLyricAdapter.getItemCount() - 1){
                    //如果是最后一个元素，需要计算偏移量
                    int parentMeasuredHeight = parent.getMeasuredHeight();
                    int parentMeasuredWidth = parent.getMeasuredWidth();
                    // A new holder made only to measure the last entry; it is never attached, and
                    // a new one is built on each offset pass for the last row.
                    LyricAdapter.LyricHolder lyricHolder = new LyricAdapter.LyricHolder(parent);
                    int viewHeight = measureViewHeight(lyricHolder,mLyricAdapter.getLastEntity(),parentMeasuredWidth,currentLang);
                    Log.i("LyricHelper", "getItemOffsets: parentMeasuredHeight = " + parentMeasuredHeight+", viewHeight = "+viewHeight);
                    outRect.bottom = parentMeasuredHeight - viewHeight;
                }else {
                    outRect.bottom = 0;
                }
            }
        });
        RecyclerView.ItemAnimator itemAnimator = mLyricView.getItemAnimator();
        // Change animations are off, so change notifications from the adapter redraw rows in place
        // without the default cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mLyricAdapter.setOnLyricClickListener(new LyricAdapter.OnLyricClickListener() {
            @Override
            public void onLyricClick(long seekPosition,int position) {
                // Taps are ignored while the player's blocking view is showing. Otherwise the
                // player seeks to the line's time, any pending timer is dropped, and auto-scroll
                // is forced on so the tapped line scrolls to the top at once.
                if (!playerManager.isBlockViewShowing()) {
                        playerManager.seekTo((int) seekPosition);
                        isNeedAutoScroll = true;
                        if (delayCanScrollTask != null && !delayCanScrollTask.isDisposed()) {
                            delayCanScrollTask.dispose();
                        }
                        updateLricIndex(position);
                }
            }
        });
        mLyricView.addOnScrollListener(mOnScrollListener);
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.i("lyriccccc","onScrollStateChanged = "+newState);
            // Dragging or settling turns auto-scroll off. Reaching idle does not turn it on again
            // directly; it starts the two-second timer instead.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                startDelayCanScrollTask();
            } else {
                isNeedAutoScroll = false;
            }
        }
    };

    /**
     * 开启主动滚动歌词之后，2秒开启自动排版歌词
     */
    private void startDelayCanScrollTask() {
        if (delayCanScrollTask != null && !delayCanScrollTask.isDisposed()) {
            delayCanScrollTask.dispose();
        }
        // The timer emits on RxJava's computation scheduler and is moved to the main thread, so
        // the flag is written on the UI thread.
        delayCanScrollTask = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        isNeedAutoScroll = true;
                    }
                });

    }

    public void changeLang(int currentLang) {
        this.currentLang = currentLang;
        // Stores the language for later measurement of the last row and forwards it to the
        // adapter.
        mLyricAdapter.changeLang(currentLang);
    }

    public void clearLyric(){
        //清除展示歌词
        if(delayCanScrollTask != null && !delayCanScrollTask.isDisposed()){
            // Cancels any pending timer and turns auto-scroll on before the adapter is emptied, so
            // the next list starts in auto-scroll mode.
            delayCanScrollTask.dispose();
        }
        isNeedAutoScroll = true;
        mLyricAdapter.clearDatas();
    }

    /**
     * 测量view的高度
     * @param viewHolder
     * @param langType
     * @param screenWidth
     */
    public int measureViewHeight(LyricAdapter.LyricHolder viewHolder,SubtitleEntity lastEntity,int screenWidth,int langType) {
        // Binds the entry into the holder, then measures its root at exactly the given width with
        // unbounded height and lays it out at that size. The result is the row's height when
        // wrapped at that width.
        viewHolder.bindInfo(lastEntity, langType);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewHolder.itemView.measure(measuredWidth, measuredHeight);
        viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
        return viewHolder.itemView.getMeasuredHeight();
    }

    /**
     * 释放歌词相关的资源
     */
    public void releaseLyric(){
        // Stops the adapter's own delayed work and this helper's timer, then detaches the click
        // and scroll listeners. The item decoration and adapter stay on the view.
        mLyricAdapter.releaseDelayTask();
        if(delayCanScrollTask != null && !delayCanScrollTask.isDisposed()){
            delayCanScrollTask.dispose();
        }
        mLyricAdapter.setOnLyricClickListener(null);
        mLyricView.removeOnScrollListener(mOnScrollListener);
    }

    /**
     * 将歌词转换为Entity绑定
     */
    public void setSubtitleEntityInfo(List<SubtitleEntity> lyricList) {
        // Drops any timer left from a manual scroll and turns auto-scroll on before the new list
        // reaches the adapter.
        if(delayCanScrollTask != null && !delayCanScrollTask.isDisposed()){
            delayCanScrollTask.dispose();
        }
        isNeedAutoScroll = true;
        mLyricAdapter.setDatas(lyricList);
    }

    public void updateLricIndex(int position) {
        // A repeat of the current position does nothing. A new position always moves the
        // highlight, but the row is scrolled with its top at the list's top only while auto-scroll
        // is on.
        if (currentIndex != position) {
            currentIndex = position;
            mLyricAdapter.setCurrentIndex(position);
            if (isNeedAutoScroll) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
