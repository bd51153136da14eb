/*
 * Shows a centered row of three dots above a list of subtitle rows that only moves in code, and
 * keeps one row highlighted to follow a playback position. setSrtList must come first, since it
 * fills the shared list, creates the adapter and decides whether the dots are used. The caller
 * then feeds positions to seekTo: close to the first row's start it begins the handler countdown,
 * which hides one dot per second and then highlights row 0, and every call runs initLrc to move
 * the highlight. reset rewinds to row 0, and detaching drops pending countdown messages.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentRecordSrtAdapter;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 家长中心、字幕、带圆点的字幕滚动View
 */

public class ParentRecordLrcView extends LinearLayout {

    private static final String TAG = ParentRecordLrcView.class.getSimpleName();
    private static final int MSG_WHAT_POINT = 1;
    /**
     * Same list object that setSrtList passes to the adapter, so highlight flags set here are what
     * the adapter sees when a row is notified.
     */
    private List<SubtitleEntity> mSrtList = new ArrayList<>();
    private View point1, point2, point3;
    private LinearLayout pointLayout;
    private RecyclerView rvList;
    private LinearLayout.LayoutParams rvListParas;
    private LinearLayoutManager linearLayoutManager;
    private ParentRecordSrtAdapter lrcAdapter;
    private ResolutionUtil resolutionUtil;
    /**
     * The first tick only decrements it, so the dots disappear on ticks two to four, one second
     * apart.
     */
    private int count = 4;//圆点倒计时计数、默认为4

    /**
     * Set by setSrtList only when the first row begins at 3000 or later; countPoint and reset
     * check it.
     */
    private boolean isShowPoint = false;//是否显示点

    private MHandler mHandler = new MHandler(this);
    /**
     * Index of the highlighted row; initLrc clears this row's flag before it lights the new one.
     */
    private int curRow;//当前行

    private class MHandler extends WeakHandler<ParentRecordLrcView> {
        MHandler(ParentRecordLrcView parentRecordLrcView) {
            super(parentRecordLrcView);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // Trace from count 4: tick one hides nothing; ticks two, three and four hide point3,
            // point2 and point1, and the fourth also highlights row 0. A fifth message finds count
            // at 0 and posts nothing more, which ends the chain.
            if (getWeakReference() != null && msg.what == MSG_WHAT_POINT) {
                if (count > 0) {
                    if (count == 3) {
                        point3.setVisibility(INVISIBLE);
                    } else if (count == 2) {
                        point2.setVisibility(INVISIBLE);
                    } else if (count == 1) {
                        point1.setVisibility(INVISIBLE);
                        pointLayout.setVisibility(GONE);
                        if (mSrtList != null && mSrtList.size() > 0) {
                            mSrtList.get(0).setShowLightWord(true);
                            lrcAdapter.notifyItemChanged(0,mSrtList);
                        }
                    }
                    count--;
                    // Each tick posts the next one; hasMessages in countPoint sees this pending
                    // message and does not start a second chain.
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_POINT, 1000);
                }
            }
            super.handleMessage(msg);
        }
    }

    public ParentRecordLrcView(Context context) {
        super(context);
        initView();
    }

    public ParentRecordLrcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentRecordLrcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        pointLayout = new LinearLayout(getContext());
        pointLayout.setVisibility(GONE);
        // pointLayout is added before rvList so it sits above it; the layout params are read only
        // after addView, which gives each child LinearLayout params to cast and change.
        this.addView(pointLayout);
        LinearLayout.LayoutParams layoutParams = (LayoutParams) pointLayout.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(28.800001f) * resolutionUtil.getScaleWithAspectRatio());
        layoutParams.bottomMargin = (int) (resolutionUtil.px2dp2pxHeight(23.04f) * resolutionUtil.getScaleWithAspectRatio());
        point1 = new View(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            point1.setElevation(0.5f);
        }
        point1.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_30);
        pointLayout.addView(point1);
        LinearLayout.LayoutParams point1Paras = (LayoutParams) point1.getLayoutParams();
        // Each dot is a square whose side, like every margin here, is scaled by ResolutionUtil and
        // the aspect-ratio factor.
        point1Paras.width = point1Paras.height = (int) (resolutionUtil.px2dp2pxWidth(14.400001f) * resolutionUtil.getScaleWithAspectRatio());

        point2 = new View(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            point2.setElevation(0.5f);
        }
        point2.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_30);
        pointLayout.addView(point2);
        LinearLayout.LayoutParams point2Paras = (LayoutParams) point2.getLayoutParams();
        point2Paras.width = point2Paras.height = (int) (resolutionUtil.px2dp2pxWidth(14.400001f) * resolutionUtil.getScaleWithAspectRatio());
        point2Paras.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(17.28f) * resolutionUtil.getScaleWithAspectRatio());

        point3 = new View(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            point3.setElevation(0.5f);
        }
        point3.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_30);
        pointLayout.addView(point3);
        LinearLayout.LayoutParams point3Paras = (LayoutParams) point3.getLayoutParams();
        point3Paras.width = point3Paras.height = (int) (resolutionUtil.px2dp2pxWidth(14.400001f) * resolutionUtil.getScaleWithAspectRatio());
        point3Paras.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(17.28f) * resolutionUtil.getScaleWithAspectRatio());

        rvList = new RecyclerView(getContext());
        this.addView(rvList);
        rvListParas = (LayoutParams) rvList.getLayoutParams();
        rvListParas.height = (int) (resolutionUtil.px2dp2pxHeight(259.2f) * resolutionUtil.getScaleWithAspectRatio());
        // Vertical scrolling is turned off, so the user cannot drag the list; it moves only
        // through scrollToPositionWithOffset.
        linearLayoutManager = new LinearLayoutManager(ZalneNiaApplication.getAppContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(linearLayoutManager);
    }

    private void saveLocalLog(String msg) {
        // Passes the text to the FeedBackUtil store; initLrc and reset use it to record row
        // changes.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 开始圆点倒计时
     */
    public void countPoint() {
        Log.i(TAG, "--->countPoint---->1111");
        Log.i(TAG, "--->countPoint---->2222");
        // Nothing happens unless dots are in use, and a countdown already pending is not
        // restarted.
        if (isShowPoint) {
            Log.i(TAG, "--->countPoint---->3333");
            if (!mHandler.hasMessages(MSG_WHAT_POINT)) {
                mHandler.sendEmptyMessage(MSG_WHAT_POINT);
            }
        }
    }


    /**
     * 进度条拖动、当前行
     */
    public void initLrc(int position) {
        Log.i(TAG, "--->onProgressSeek----progress: " + position);
        // The search runs from the first row, so rows before the current one are matched as
        // well. The method expects lrcAdapter, which setSrtList
        // creates for a non-empty list.
        for (int i = 0; i <= mSrtList.size() - 1; i++) {
            if (i == mSrtList.size() - 1) {//最后一行歌词
                //当前播放的歌词已播放到最后一句
                if (position > mSrtList.get(i).getBeginTime()) {
                    mSrtList.get(curRow).setShowLightWord(false);
                    mSrtList.get(i).setShowLightWord(true);
                    lrcAdapter.notifyItemChanged(curRow, mSrtList);
                    lrcAdapter.notifyItemChanged(i, mSrtList);
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    curRow = i;
                    saveLocalLog(TAG + "--->onProgressSeek----最后一句---curRow: " + curRow);
                }
            } else {
                // Trace with starts 0, 2000, 5000 and position 3000: row 0 fails, row 1 matches
                // because 2000 ≤ 3000 < 5000, the highlight moves from curRow to row 1 and that
                // row scrolls to the top.
                if (position >= mSrtList.get(i).getBeginTime() && position < mSrtList.get(i + 1).getBeginTime()) {
                    saveLocalLog(TAG + "--->onProgressSeek----curRow: " + curRow);
                    saveLocalLog(TAG + "--->onProgressSeek----i: " + i);

                    // When the matching row is already current there is no break, so the loop goes
                    // on to the later rows, whose intervals cannot match.
                    if (curRow != i) {
                        mSrtList.get(curRow).setShowLightWord(false);
                        mSrtList.get(i).setShowLightWord(true);
                        lrcAdapter.notifyItemChanged(curRow, mSrtList);
                        lrcAdapter.notifyItemChanged(i, mSrtList);
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        curRow = i;
                        saveLocalLog(TAG + "--->onProgressSeek----new---curRow: " + curRow);
                        break;
                    }
                }
            }
        }
    }


    /**
     * 每次页面退出时移除消息队列中的消息
     **/
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null token clears every pending message, which stops the countdown; count keeps its
        // value until reset or setSrtList sets it to 4 again.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 重新播放的时候进行重置
     */
    public void reset() {
        if (mSrtList == null || mSrtList.isEmpty()) {
            return;
        }
        // The old highlight is cleared before setNewData so the rebound rows show none.
        mSrtList.get(curRow).setShowLightWord(false);
        lrcAdapter.setNewData(mSrtList);
        curRow = 0;
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        // With dots, row 0 waits for the countdown to light it; without them it is flagged at
        // once.
        if (isShowPoint){
            count = 4;
            point3.setVisibility(VISIBLE);
            point2.setVisibility(VISIBLE);
            point1.setVisibility(VISIBLE);
            pointLayout.setVisibility(VISIBLE);
        }else {
            pointLayout.setVisibility(GONE);
            mSrtList.get(0).setShowLightWord(true);
        }
        saveLocalLog(TAG + "--->onProgressSeek----reset------>curRow: " + curRow);
    }

    /**
     * 重绘当前播放行
     *
     * @param position
     */
    public void seekTo(int position) {
        if (mSrtList == null || mSrtList.size() == 0) {
            return;
        }
        // Starts the countdown when the first row begins 1 to 3000 ahead. Example: start 5000 and
        // position 2500 gives 2500, which is in range; position 5000 gives 0, which is not.
        if (mSrtList.get(0).getBeginTime() - position > 0 && mSrtList.get(0).getBeginTime() - position <= 3000L) {
            countPoint();
        }
        initLrc(position);
    }

    /**
     * 设置字幕列表
     *
     * @param srtList
     */
    public void setSrtList(List<SubtitleEntity> srtList) {
        // The field is assigned before the empty check, so for a null or empty list the adapter
        // keeps the rows of the previous list.
        mSrtList = srtList;
        if (mSrtList == null || mSrtList.isEmpty()) {
            return;
        }
        // Example: a first start of 3000 uses the dots, while 2999 hides them.
        isShowPoint = mSrtList.get(0).getBeginTime() >= 3000L ? true : false;
        if (isShowPoint){
            count = 4;
            point3.setVisibility(VISIBLE);
            point2.setVisibility(VISIBLE);
            point1.setVisibility(VISIBLE);
            pointLayout.setVisibility(VISIBLE);
        } else {
            pointLayout.setVisibility(GONE);
        }
        // A new adapter is made for every list, and initLrc and reset rely on this one.
        lrcAdapter = new ParentRecordSrtAdapter(R.layout.parent_lrc_item, ZalneNiaApplication.getAppContext());
        rvList.setAdapter(lrcAdapter);
        lrcAdapter.setNewData(srtList);
        curRow = 0;
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
    }
}
