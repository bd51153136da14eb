/*
 * Draws timed text rows as a vertically scrolling list that follows playback time, highlights the
 * current row and lets the user drag to choose a new time. Rows come from one or two text files
 * parsed by DefaultLrcParser, or from a SubtitleEntity list that yields two rows per entity.
 * seekTo maps a time to curRow and moves the view's scroll offset through a Scroller, which
 * computeScroll applies frame by frame. A ValueAnimator slides a highlighted row that is wider
 * than the view. onDraw reads curRow, the scroll offset and that horizontal offset, while
 * onTouchEvent turns vertical drags into a new curRow and reports that row's time on release.
 */
package com.zalnenia.client.phone.widget.lrcview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.zalnenia.library.bean.audioRecord.SubtitleEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 歌词控件
 */
public class LrcView extends View implements ILrcView {

    private static final String DEFAULT_TEXT = "";
    /**
     * Vertical gap added to default_size_for_other_lrc to form the row pitch used for drawing,
     * scroll targets and mapping a drag to a row; with a 14dp size of 42px the pitch is 72px.
     */
    private static final float DEFAULT_PADDING = 30f;
    /**
     * Duration in ms of the smooth scroll started by a non-playing seek; computeScroll also
     * divides elapsed time by it.
     */
    private static final int DURATION_FOR_LRC_SCROLL = 1500;
    /**
     * Duration in ms of the snap-back scroll after a drag is released beyond the first or last
     * row.
     */
    private static final int DURATION_FOR_ACTION_UP = 400;
    private static final int SIZE_FOR_TIME = 18;
    private static final String COLOR_FOR_TIME_LINE = "#EA0000";
    private static final float FIRST_LRC_HIGHT = 10f;
    /**
     * Both sizes are static, so each init call overwrites them for every LrcView instance with
     * values converted to pixels.
     */
    private static float default_size_for_hight_light_lrc = 36f;
    private static float default_size_for_other_lrc = 36f;
    /**
     * Instance colour strings that setLrc(String, boolean) replaces; onDraw parses them again on
     * every frame for each non-current row.
     */
    private String DEFAULT_COLOR_FOR_OTHER_LRC = "#66ffffff";
    private String DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC = "#ffffff";
    /**
     * Minimum vertical finger travel in pixels, from ViewConfiguration, before a move becomes a
     * drag.
     */
    private int touchSlop;
    /**
     * Null or empty means onDraw shows only the default text and onTouchEvent ignores touches.
     */
    private List<LrcRow> lrcRows;
    private Paint paintForHighLightLrc, paintForOtherLrc;
    private Scroller scroller;
    private boolean mIsDrawTimeLine = false;
    private Paint paintForTimeLine;
    /**
     * curRow is -1 until the first seek that matches a row; totleDrawRow stays 0 until onDraw
     * first computes it and is kept after that.
     */
    private int curRow = -1, totleDrawRow;
    /**
     * X at which an over-wide highlighted row is drawn; it runs from 0 down to getWidth() minus
     * the text width, a negative value.
     */
    private float curTextXForHighLightLrc;
    private ValueAnimator animator;
    private int lastRow = -1;
    /**
     * True from drag start until up or cancel; while set, computeScroll does not move the view and
     * seekTo ignores calls with fromUser set.
     */
    private boolean canDrag = false;
    private OnSeekToListener onSeekToListener;
    private float curFraction = 0f;
    private OnLrcClickListener onLrcClickListener;
    /**
     * When true, touches are ignored and onDraw hides most rows other than the current one.
     */
    private boolean notTouch = false;
    /**
     * Distinct paths collected over setLrc(String) calls; only clearLrcPaths empties it, so
     * exactly two entries switch loading to paired mode.
     */
    private List<String> lrcPaths = new ArrayList<>();

    public LrcView(Context context) {
        super(context);
        init();
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs the task at once on the main thread, otherwise posts it to this view's queue, so
     * setLrc(String) may be called from any thread.
     */
    private void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * Starts the Scroller from the current scrollY by the vertical delta; e.g. scrollY 100 and
     * destY 300 give delta 200. The view moves only as computeScroll applies each frame.
     */
    private void smoothScrollTo(int destY, int duration) {
        int scrollY = getScrollY();
        int delta = destY - scrollY;
        scroller.startScroll(getScrollX(), scrollY, getScrollX(), delta, duration);
        invalidate();
    }

    /**
     * Reuses one animator. A restart cancels the running one and resets x to 0, then animates from
     * 0 to startY after a delay of 30% of duration, e.g. 300 ms for 1000 ms.
     */
    private void startScrollLrc(float startY, long duration) {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, startY);
            animator.addUpdateListener(updateListener);
        } else {
            curTextXForHighLightLrc = 0f;
            animator.cancel();
            animator.setFloatValues(0f, startY);
        }
        animator.setDuration(duration);
        animator.setStartDelay((long) (duration * 0.3));
        animator.start();
    }

    private void stopScrollLrc() {
        if (animator != null) {
            animator.cancel();
        }
        curTextXForHighLightLrc = 0f;
    }

    /**
     * Stores the animated x for onDraw and requests a redraw on every frame.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            curTextXForHighLightLrc = (float) valueAnimator.getAnimatedValue();
            invalidate();
        }
    };

    /**
     * Lets the next setLrc(String) start a new one- or two-file set rather than adding to the old
     * one.
     */
    @Override
    public void clearLrcPaths(){
        lrcPaths.clear();
    }

    /**
     * Called by the framework while drawing. Each call advances the Scroller and applies its Y
     * unless the user is dragging. curFraction is three times the elapsed share of 1500 ms, capped
     * at 1, so 250 ms gives 0.5. The invalidate keeps frames coming until the Scroller finishes.
     */
    @Override
    public void computeScroll() {
        if (!scroller.isFinished()) {
            if (scroller.computeScrollOffset()) {
                int srollY = getScrollY();
                int currY = scroller.getCurrY();
                if (srollY != currY && !canDrag) {
                    scrollTo(getScrollX(), currY);
                }
                long timePassed = scroller.timePassed();
                curFraction = 3 * timePassed / ((float) DURATION_FOR_LRC_SCROLL);
                curFraction = Math.min(curFraction, 1f);
                invalidate();
            }
        }
    }

    /**
     * Converts text sizes from dp and sp to pixels. The highlight paint gets no colour here; only
     * setLrc(String, boolean) sets it.
     */
    @Override
    public void init() {
        default_size_for_other_lrc = DensityUtils.dip2px(getContext(), 14);
        default_size_for_hight_light_lrc = DensityUtils.sp2px(getContext(), 16);
        scroller = new Scroller(getContext());
        paintForHighLightLrc = new Paint();
        paintForHighLightLrc.setTextSize(default_size_for_hight_light_lrc);
        paintForHighLightLrc.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintForHighLightLrc.setAntiAlias(true);
        paintForOtherLrc = new Paint();
        paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
        paintForOtherLrc.setTextSize(default_size_for_other_lrc);
        paintForOtherLrc.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintForOtherLrc.setAntiAlias(true);
        Log.d("--------------------1","----------" + DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Rows are drawn at fixed content coordinates, so the scroll offset, not the drawing code,
     * decides which rows appear on screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lrcRows == null || lrcRows.size() == 0) {
            float textWidth = paintForOtherLrc.measureText(DEFAULT_TEXT);
            float textX = (getWidth() - textWidth) / 2;
            float defaultTextY = getHeight() / 4;
            canvas.drawText(DEFAULT_TEXT, textX, defaultTextY, paintForOtherLrc);
        } else {
            //如果要绘制的行数为0则先算要绘制的行数
            if (totleDrawRow == 0) {
                // Rows that fit the height plus a margin of 400; e.g. height 800 and pitch 72 give
                // 11 + 400 = 411.
                totleDrawRow = (int) (getHeight() / (default_size_for_other_lrc + DEFAULT_PADDING)) + 400;
            }
            // Window of rows centred on curRow and clamped to the list; with curRow -1 it starts
            // at row 0.
            int startRow = curRow - (totleDrawRow - 1) / 2;
            int endRow = curRow + (totleDrawRow - 1) / 2;
            startRow = Math.max(startRow, 0);
            endRow = Math.min(endRow, lrcRows.size() - 1);
            int drawRow = Math.max(endRow - curRow, curRow - startRow);
            //画歌词
            float startY = (curRow > 3 ? getHeight() / 2 : getHeight() / 4) + startRow * (default_size_for_other_lrc + DEFAULT_PADDING);
            for (int row = startRow; row <= endRow; row++) {
                // The current row is centred when it fits; otherwise it starts at the animated x
                // so it slides left across the view.
                if (row == curRow) {
                    paintForHighLightLrc.setTextSize(default_size_for_hight_light_lrc);
                    try {
                        String hightLightText = lrcRows.get(row).getContent();
                        float hightLightTextWidth = paintForHighLightLrc.measureText(hightLightText);
                        if (hightLightTextWidth > getWidth()) {
                            canvas.drawText(hightLightText, curTextXForHighLightLrc, startY, paintForHighLightLrc);
                        } else {
                            float hightLightTextX = (getWidth() - hightLightTextWidth) / 2;
                            canvas.drawText(hightLightText, hightLightTextX, startY, paintForHighLightLrc);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        //不可触摸时，除与当前行同一时间的行及其前一行外，其余行透明
                        if (notTouch){
                            // A row with the same time string as the current row, such as the
                            // other row of an entity pair, gets the highlight colour.
                            if (curRow != -1 && lrcRows.get(row).getTimeStr().equals(lrcRows.get(curRow).getTimeStr())){
                                paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC));
                            }else if (curRow>0 && row + 1 < lrcRows.size() && lrcRows.get(row + 1).getTimeStr().equals(lrcRows.get(curRow).getTimeStr())){
                                paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
                            }else {
                                paintForOtherLrc.setColor(Color.parseColor("#00000000"));
                            }
                        }else {
                            if (curRow != -1 && lrcRows.get(row).getTimeStr().equals(lrcRows.get(curRow).getTimeStr())){
                                paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC));
                            }else {
                                paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
                            }
                        }
                    }catch (Exception e){
                        // Any failure while choosing a colour, such as a null time string, falls
                        // back to the normal colour.
                        paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
                    }
                    paintForOtherLrc.setTextSize(default_size_for_other_lrc);

                    try {
                        String otherText = lrcRows.get(row).getContent();
                        float otherTextWidth = paintForOtherLrc.measureText(otherText);
                        // X is clamped at 0, so a row wider than the view starts at the left edge
                        // and runs past the right.
                        float otherTextX = Math.max((getWidth() - otherTextWidth) / 2, 0f);
                        canvas.drawText(otherText, otherTextX, startY, paintForOtherLrc);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Each row, drawn or not, advances the baseline by one pitch, keeping row i at the
                // same content y that seekTo scrolls to.
                startY += default_size_for_other_lrc + DEFAULT_PADDING;
            }
            //绘制时间轴
            if (mIsDrawTimeLine && paintForTimeLine != null) {
                // Half the height plus scrollY is the visible centre in scrolled canvas
                // coordinates. The current row's time string sits 5px above the line. It is drawn
                // only during a drag and only after showPaintForTimeLine has created the paint.
                float timeLineY = getHeight() / 2 + getScrollY();
                canvas.drawText(lrcRows.get(curRow).getTimeStr(), 0, timeLineY - 5f, paintForTimeLine);
                canvas.drawLine(0, timeLineY, getWidth(), timeLineY, paintForTimeLine);
            }
        }
    }

    /**
     * Raw screen positions from the current gesture: firstY and lastX are the down point, lastY
     * the previous move.
     */
    private float firstY, lastX, lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no rows or touch is off leaves the gesture to the parent
        // view.
        if (lrcRows == null || lrcRows.size() == 0 || notTouch) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                firstY = event.getRawY();
                lastX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float touchMoveY;
                // A drag starts once vertical travel since the down point exceeds the slop and the
                // horizontal travel. It stops the Scroller and the horizontal slide so neither
                // fights the finger.
                if (!canDrag) {
                    touchMoveY = event.getRawY() - firstY;
                    float xOffset = event.getRawX() - lastX;
                    touchMoveY = Math.abs(touchMoveY);
                    xOffset = Math.abs(xOffset);
                    if (touchMoveY > touchSlop && touchMoveY > xOffset) {
                        canDrag = true;
                        mIsDrawTimeLine = true;
                        scroller.forceFinished(true);
                        stopScrollLrc();
                        curFraction = 1f;
                    }
                    lastY = event.getRawY();
                }
                if (canDrag) {
                    // Move distance since the previous event. Beyond the top (scrollY below 0) or
                    // past rows times pitch minus padding, it is cut to a third: a 30px finger
                    // move scrolls 10px.
                    touchMoveY = event.getRawY() - lastY;
                    //滑过顶部或者滑过底部后都要跟随小一点
                    if (touchMoveY > 0 && getScrollY() - touchMoveY < 0
                            || touchMoveY < 0 && getScrollY() - touchMoveY > lrcRows.size() * (default_size_for_other_lrc + DEFAULT_PADDING) - DEFAULT_PADDING) {
                        touchMoveY /= 3f;
                    }
                    scrollBy(getScrollX(), -(int) touchMoveY);
                    lastY = event.getRawY();
                    // Row under the scroll offset, clamped to the list; e.g. scrollY 500 with
                    // pitch 72 gives row 6.
                    curRow = (int) (getScrollY() / (default_size_for_other_lrc + DEFAULT_PADDING));
                    curRow = Math.min(curRow, lrcRows.size() - 1);
                    curRow = Math.max(curRow, 0);
                } else {
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that never became a drag and ends with an up counts as a click.
                if (!canDrag) {
                    if (onLrcClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                        onLrcClickListener.onClick();
                    }
                } else {
                    // Releasing a drag reports the time of the row under the scroll offset, then
                    // snaps back if the view is past either end. Clearing canDrag lets seekTo and
                    // computeScroll move the view again.
                    if (onSeekToListener != null && curRow != -1) {
                        onSeekToListener.onSeekTo(lrcRows.get(curRow).getTime());
                    }
                    if (getScrollY() < 0) {
                        smoothScrollTo(0, DURATION_FOR_ACTION_UP);
                    } else if (getScrollY() > lrcRows.size() * (default_size_for_other_lrc + DEFAULT_PADDING) - DEFAULT_PADDING) {
                        int endY = (int) (lrcRows.size() * (default_size_for_other_lrc + DEFAULT_PADDING) - DEFAULT_PADDING);
                        smoothScrollTo(endY, DURATION_FOR_ACTION_UP);
                    }
                    canDrag = false;
                    mIsDrawTimeLine = false;
                    invalidate();
                }
                break;
        }
        // Every event is consumed while rows exist and touch is on, so later move and up events
        // keep arriving here.
        return true;
    }

    @Override
    public void reset() {
        // The seek runs while the old rows are still set, so curRow moves to the last row timed at
        // 0 or earlier, if any; then the view returns to the top and the rows are dropped.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        seekTo(0, true, false);
        scrollTo(getScrollX(), 0);
        lrcRows = null;
        invalidate();
    }

    @Override
    public void seekTo(int progress, boolean fromUser, boolean playing) {
        // With fromUser set, a seek during a drag is ignored so playback updates do not pull the
        // list away from the finger.
        if (lrcRows == null || lrcRows.size() == 0) return;
        if (fromUser && canDrag) return;
        // Scans backwards for the last row timed at or before progress; times 0, 2000, 5000 and
        // progress 3000 pick row 1. A progress before every row leaves curRow unchanged.
        for (int i = lrcRows.size() - 1; i >= 0; i--) {
            if (progress >= lrcRows.get(i).getTime()) {
                if (curRow != i) {
                    lastRow = curRow;
                    curRow = i;
                    // While playing the view jumps straight to the row; otherwise it scrolls
                    // smoothly, but only past index 3, so the first four rows never scroll.
                    if (playing) {
                        //直接滚动到该位置
                        if (!scroller.isFinished()) {
                            scroller.forceFinished(true);
                        }
                        scrollTo(getScrollX(), (int) (curRow * (default_size_for_other_lrc + DEFAULT_PADDING)));
                    } else if (i > 3)//前四行不用滚动
                        smoothScrollTo((int) (i * (default_size_for_other_lrc + DEFAULT_PADDING)), DURATION_FOR_LRC_SCROLL);
                    // A row wider than the view slides over 60% of its total time; a total of 5000
                    // ms gives 3000 ms with a 900 ms start delay.
                    float textWidth = paintForHighLightLrc.measureText(lrcRows.get(curRow).getContent());
                    if (textWidth > getWidth()) {
                        if (playing) {
                            scroller.forceFinished(true);
                        }
                        startScrollLrc(getWidth() - textWidth, (long) (lrcRows.get(curRow).getTotalTime() * 0.6));
                    }
                    invalidate();
                }
                break;
            }
        }
    }

    @Override
    public void setLrcScalingFactor(float textScaling) {
    }

    /**
     * Picks the colour pair before loading. The choice applies to this LrcView instance only.
     */
    public void setLrc(String s, boolean notTouch) {
        // The flag only picks the colour pair here; touch handling changes only through
        // setnotTouch.
        if (notTouch) {
            DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC = "#ffffff";
            DEFAULT_COLOR_FOR_OTHER_LRC = "#66ffffff";
        } else {
            DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC = "#ff4344";
            DEFAULT_COLOR_FOR_OTHER_LRC = "#b1b1b1";
        }
        // This is the only place the highlight paint colour is set, so it should run before rows
        // are shown.
        paintForHighLightLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC));
        setLrc(s);
        Log.d("--------------------2","----------" + DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC);
    }

    @Override
    public void setLrc(List<SubtitleEntity> subtitles) {
        // Null or empty input leaves the current rows as they are.
        if (subtitles == null || subtitles.size() == 0) {
        } else {
            // Each entity yields two rows with the same time, time string and total time: first
            // getEnSubtitle content, then getCnSubtitle. LrcFixer.fix runs on the growing list
            // after each pair, and a failing entity is skipped.
            lrcRows = new ArrayList<>();
            for (int i = 0, len = subtitles.size(); i < len; i++) {
                try {
                    LrcRow lrcRowCn = new LrcRow();
                    LrcRow lrcRowEn = new LrcRow();
                    SubtitleEntity subtitleEntity = subtitles.get(i);
                    lrcRowEn.setTimeStr(subtitleEntity.getTimeStr());
                    lrcRowEn.setTime((int) subtitleEntity.getBeginTime());
                    lrcRowEn.setContent(subtitleEntity.getEnSubtitle());
                    lrcRowEn.setTotalTime((int) subtitleEntity.getTotalTime());
                    lrcRows.add(lrcRowEn);

                    lrcRowCn.setTimeStr(subtitleEntity.getTimeStr());
                    lrcRowCn.setTime((int) subtitleEntity.getBeginTime());
                    lrcRowCn.setContent(subtitleEntity.getCnSubtitle());
                    lrcRowCn.setTotalTime((int) subtitleEntity.getTotalTime());
                    lrcRows.add(lrcRowCn);
                    LrcFixer.fix(lrcRows);
                }catch (Exception e){

                }
            }
            invalidate();
        }
    }

    @Override
    public void setLrc(String filePath) {
        Log.d("--------------------3","----------" + DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC);
        // Repeated paths are not added again, so calling twice with one path keeps a single entry.
        if (lrcPaths !=null && !lrcPaths.contains(filePath)){
            lrcPaths.add(filePath);
        }
        // Loading runs on the main thread and always starts with reset, so a failed or skipped
        // load leaves the view empty.
        runOnUi(()->{
            reset();
            // Exactly two recorded paths switch to paired mode; one path, or three or more, load
            // only filePath. In paired mode, if either file is missing nothing is loaded.
            if (lrcPaths.size() == 2) {
                File lrcFileCn = new File(lrcPaths.get(0));
                File lrcFileEn = new File(lrcPaths.get(1));
                if (lrcFileCn.exists() && lrcFileEn.exists()) {
                    List<LrcRow> lrcRowsCn;
                    List<LrcRow> lrcRowsEn;
                    try {
                        // Each file is read as UTF-8 with lines joined by "\n" before parsing.
                        BufferedReader sbrCn = new BufferedReader(new InputStreamReader(new FileInputStream(lrcFileCn), "utf-8"));
                        StringBuffer strBuffRead = new StringBuffer();
                        String s = null;
                        while ((s = sbrCn.readLine()) != null) {
                            strBuffRead.append(s + "\n");
                        }
                        sbrCn.close();
                        lrcRowsCn = DefaultLrcParser.getIstance().getLrcRows(strBuffRead.toString());

                        BufferedReader sbrEn = new BufferedReader(new InputStreamReader(new FileInputStream(lrcFileEn), "utf-8"));
                        StringBuffer strBuffReadEn = new StringBuffer();
                        String sEn = null;
                        while ((sEn = sbrEn.readLine()) != null) {
                            strBuffReadEn.append(sEn + "\n");
                        }
                        sbrEn.close();
                        lrcRowsEn = DefaultLrcParser.getIstance().getLrcRows(strBuffReadEn.toString());
                        lrcRows = new ArrayList<>();

                        int lrcRowSize = lrcRowsCn != null ? lrcRowsCn.size() : 0;
                        int lrcRowSizeEn = lrcRowsEn != null ? lrcRowsEn.size() : 0;
                        // Only the shorter list's length is merged: 10 and 8 rows give 8 pairs.
                        int maxSize = Math.min(lrcRowSize, lrcRowSizeEn);
                        for (int i = 0; i < maxSize; i++) {
                            try {
                                // For pair i the first file's row always goes in, the second
                                // file's row only when the first has content, and then a blank
                                // spacer.
                                LrcRow lrcRowCn = lrcRowsCn.get(i);
                                LrcRow lrcRowEn = lrcRowsEn.get(i);
                                lrcRows.add(lrcRowCn);
                                if (!TextUtils.isEmpty(lrcRowCn.getContent()))
                                    lrcRows.add(lrcRowEn);
                                //第二个文件的行有内容时，追加一个空白行作为间隔
                                if (!TextUtils.isEmpty(lrcRowEn.getContent())) {
                                    LrcRow lrcRow = new LrcRow();
                                    lrcRow.setContent("");
                                    lrcRow.setTotalTime(lrcRowEn.getTotalTime());
                                    lrcRow.setTimeStr(lrcRowEn.getTimeStr());
                                    lrcRow.setTime(lrcRowEn.getTime());
                                    lrcRows.add(lrcRow);
                                }
                                LrcFixer.fix(lrcRows);
                            } catch (Exception e) {

                            }
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    invalidate();
                }
            } else {

                File lrcFile = new File(filePath);
                // A missing file returns after reset, leaving no rows.
                if (!lrcFile.exists()) return;
                try {
                    BufferedReader sbr = new BufferedReader(new InputStreamReader(new FileInputStream(lrcFile), "utf-8"));
                    StringBuffer strBuffRead = new StringBuffer();
                    String s = null;
                    while ((s = sbr.readLine()) != null) {
                        strBuffRead.append(s + "\n");
                    }
                    sbr.close();
                    lrcRows = DefaultLrcParser.getIstance().getLrcRows(strBuffRead.toString());
                    LrcFixer.fix(lrcRows);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    // Any failure other than an encoding one, including a parse failure, deletes
                    // filePath when it is a regular file.
                    e2.printStackTrace();
                    File file = new File(filePath);
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                }
                invalidate();
            }
        });


    }

    @Override
    public void showPaintForTimeLine() {
        // Until this creates the paint, onDraw never draws the time line, even during a drag. The
        // time text size is in raw pixels.
        paintForTimeLine = new Paint();
        paintForTimeLine.setColor(Color.parseColor(COLOR_FOR_TIME_LINE));
        paintForTimeLine.setTextSize(SIZE_FOR_TIME);
    }

    /**
     * The listener receives the getTime value of the row chosen when a drag ends.
     */
    public void setOnSeekToListener(OnSeekToListener onSeekToListener) {
        this.onSeekToListener = onSeekToListener;
    }

    /**
     * The listener fires on an up event from a touch that never became a drag.
     */
    public void setOnLrcClickListener(OnLrcClickListener onLrcClickListener) {
        this.onLrcClickListener = onLrcClickListener;
    }

    public interface OnSeekToListener {
        void onSeekTo(int progress);
    }

    public interface OnLrcClickListener {
        void onClick();
    }

    //设置是否为不可触摸模式
    public void setnotTouch(boolean b) {
        // While true, onTouchEvent ignores touches and onDraw hides most rows other than the
        // current one.
        notTouch = b;
    }
}
