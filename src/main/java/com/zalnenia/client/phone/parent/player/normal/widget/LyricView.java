/*
 * Draws a vertically scrolling list of timed subtitle entries and keeps the entry for the current
 * playback time on a reference row at one-seventh of the view height, in bold and a larger size. A
 * single float, mOffset, translates the whole list. getOffset(line) gives the mOffset that puts a
 * line on the reference row. Drags, the fling Scroller and smoothScrollTo all move mOffset toward
 * these targets. Callers pass data through loadLrc and playback progress through updateTime;
 * dragging shows a timeline with a play icon. Taps on that icon or on an entry go to
 * OnPlayClickListener, whose boolean answer decides whether the view moves, and a delayed runnable
 * later hides the timeline and returns to the playing entry.
 */
package com.zalnenia.client.phone.parent.player.normal.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.util.LrcUtils;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.bean.parent.lrc.LrcEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry i is drawn at a running y made of half heights plus dividers, and the canvas is shifted by
 * mOffset, so a smaller or more negative mOffset brings later entries up to the reference row.
 */
public class LyricView extends View {
    private final static String TAG = "LyricView";
    /**
     * Milliseconds for scrolls driven by playback or by hiding the timeline.
     */
    private final static int ANIMATION_DURATION = 300;
    /**
     * Milliseconds used to settle on the nearest entry after a fling that ended with the timeline
     * hidden.
     */
    private static final int ADJUST_DURATION = 100;
    /**
     * Entries that are actually drawn. loadLrc and resetLrc sort it with Collections.sort, and
     * mCurrentLine, clickLine and originClickLine are indexes into its current contents.
     */
    private final List<LrcEntry> mLrcEntryList = new ArrayList<>();
    private final TextPaint mLrcPaint = new TextPaint();
    private final TextPaint mLrcCurrentPaint = new TextPaint();
    private final TextPaint mTimeLinePaint = new TextPaint();
    private final TextPaint mTimePaint = new TextPaint();
    /**
     * Used only for flings; computeScroll copies its current Y into mOffset on each frame.
     */
    private final Scroller mScroller;
    //歌词显示位置，靠左/居中/靠右
    private int mTextGravity;
    //歌词视图中间线所在位置
    private float mOffset;
    //当前歌词在视图中间线的位置下标
    private int mCurrentLine;
    //歌词距离左边/右边距离
    private float mPadding;
    private float mRightPadding;
    //高亮一句歌词距离上一句的高度
    private float mDividerHeight = 0;
    //正常状态歌词文字大小/高亮歌词文字大小
    private float mNormalTextSize;
    private float mCurrentTextSize;
    //正常状态歌词颜色/高亮歌词颜色
    private int mNormalTextColor;
    private int mCurrentTextColor;
    //拖动歌词面板时显示的时间刻度颜色
    private int mTimelineTextColor;
    private int mTimelineCenterTextColor;
    private int mTimelineColor;
    //歌词为空时的字符串
    private String mDefaultLabel;
    //时候处于动画状态
    private boolean mIsAnimationIng = false;
    //时间线字体的度量信息
    private Paint.FontMetrics mTimeFontMetrics;
    //开始/结束拖动歌词面板
    private boolean isShowTimeline;
    //触摸事件起始x坐标
    private float mStartX;
    //触摸事件起始坐标
    private float mStartY;
    //播放按钮
    private Drawable mPlayDrawable;
    //字幕对话框背景
    private Drawable mHintBgDrawable;
    //播放按钮区域宽度
    private static float PLAY_DRAWABLE_WIDTH = ZalneNiaApplication.getInstance().getResources().getDimension(R.dimen.sw_30dp);
    //时间文本的区域宽度
    private static float TIME_TEXT_WIDTH = ZalneNiaApplication.getInstance().getResources().getDimension(R.dimen.dp_40);
    //字幕对话框的宽度
    private static float HINT_DRAWABLE_WIDTH = ZalneNiaApplication.getInstance().getResources().getDimension(R.dimen.sw_30dp);
    //字幕对话框的高度
    private static float HINT_DRAWABLE_HEIGHT = ZalneNiaApplication.getInstance().getResources().getDimension(R.dimen.sw_30dp);
    //是否按下歌词面板
    private boolean isTouching;
    //是否正在滑动歌词面板
    private boolean isFling;
    //动画
    private ValueAnimator mAnimator;
    //点击监听
    private OnPlayClickListener mListener;
    //视频封面的监听器
    private OnCoverChangeListener coverChangeListener;

    /**
     * Passed to every entry's init; initView replaces this starting value with the type stored in
     * SubtitlePrefs.
     */
    private int mSubtitleType = 3;

    /**
     * Long press is disabled so that holding a finger still and then dragging still produces
     * onScroll events.
     */
    private final GestureDetector mGestureDetector;
    // 存储的歌词数据，用来重置用
    private List<LrcEntry> mParseListData;
    //当前媒体的id
    private String currentMediaId;

    //列表item的圆角半径
    private int mRadius = 0;
    //列表item距离item高亮背景距离
    private int mClickBgPadding = 0;
    //手动点击item的下标
    private int clickLine = -1;
    //手动点击，即时刷新，等视频开始播放之后，等视频时间在，点击的下限之后，才开始即时刷新
    private int originClickLine = -1;
    //当前播放模式是否为DLNA
    private boolean mDlnaMode = false;
    //是否滑动竖直方向
    private boolean mIsVerticalScroll = false;
    //触摸滑动的最小距离
    private int mTouchSlop = 10;

    public LyricView(Context context) {
        this(context, null);
    }

    public LyricView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyricView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

        mGestureDetector = new GestureDetector(context, mSimpleOnGestureListener);
        mGestureDetector.setIsLongpressEnabled(false);
        mScroller = new Scroller(context);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Colors and gravity are read by raw index into the LyricView styleable, so these indexes
        // must match the order of its declared attributes. Text sizes, divider and paddings come
        // from dimension resources instead.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LyricView);

        mNormalTextSize = getDimenPX(R.dimen.sw_16sp);
        mCurrentTextSize = getDimenPX(R.dimen.sw_18sp);
        mDividerHeight = getDimenPX(R.dimen.sw_24dp);
        mNormalTextColor = ta.getColor(3, Color.parseColor("#ccffffff"));
        mCurrentTextColor = ta.getColor(0, Color.parseColor("#ffffff"));
        mTimelineTextColor = ta.getColor(7, Color.parseColor("#ccffffff"));
        mTimelineCenterTextColor = ta.getColor(8, Color.parseColor("#ccffffff"));
        mDefaultLabel = ta.getString(1);
        mDefaultLabel = "";
        mPadding = getDimenPX(R.dimen.sw_20dp);
        mRightPadding = getDimenPX(R.dimen.sw_80dp);
        mTimelineColor = ta.getColor(10, Color.parseColor("#f0f0f0"));
        mPlayDrawable = getResources().getDrawable(R.drawable.ic_lrc_play);
        mHintBgDrawable = getResources().getDrawable(R.drawable.bg_hint_subtitle);
        float timeTextSize = getDimenPX(R.dimen.sw_12sp);

        mTextGravity = ta.getInteger(5, 1);
        ta.recycle();

        // This is only the starting style; onDraw resets the size, typeface and color of mLrcPaint
        // for each entry before drawing it.
        mLrcPaint.setAntiAlias(true);
        mLrcPaint.setTextSize(mCurrentTextSize);
        mLrcPaint.setTextAlign(Paint.Align.LEFT);
        mLrcPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mLrcCurrentPaint.setAntiAlias(true);
        mLrcCurrentPaint.setTextSize(mCurrentTextSize);
        mLrcCurrentPaint.setTextAlign(Paint.Align.LEFT);

        mTimeLinePaint.setAntiAlias(true);
        mTimeLinePaint.setTextAlign(Paint.Align.CENTER);
        mTimeLinePaint.setStrokeWidth(getResources().getDimension(R.dimen.sw_1dp));
        mTimeLinePaint.setStrokeCap(Paint.Cap.ROUND);

        mTimePaint.setAntiAlias(true);
        mTimePaint.setTextSize(timeTextSize);
        mTimePaint.setTextAlign(Paint.Align.CENTER);
        // Metrics are taken once, at the 12sp time size; onDraw uses them to place the time text's
        // baseline.
        mTimeFontMetrics = mTimePaint.getFontMetrics();

        // These fields are static, so every new view overwrites them for all instances with
        // dimensions from its own context, replacing the values loaded with the class.
        PLAY_DRAWABLE_WIDTH = getDimenPX(R.dimen.sw_17dp);
        TIME_TEXT_WIDTH = getDimenPX(R.dimen.sw_30dp);
        HINT_DRAWABLE_WIDTH = getDimenPX(R.dimen.sw_65dp);
        HINT_DRAWABLE_HEIGHT = getDimenPX(R.dimen.sw_23dp);
        mSubtitleType = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();

        mRadius = getDimenPX(R.dimen.sw_6dp);
        mClickBgPadding = getDimenPX(R.dimen.sw_10dp);

        // The platform touch slop replaces the default of 10 and decides when onTouchEvent fixes a
        // gesture's direction.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * With no context this returns 0 instead of throwing, so sizes and positions built from it
     * collapse to zero.
     */
    protected int getDimenPX(int resId) {
        if (getContext() == null) {
            return 0;
        }
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    public void changeSubtitle() {
        if (isValidList(mLrcEntryList)) {
            reset();
            initEntryList();
            invalidate();
        }
    }

    /**
     * 在内置字幕和外挂字幕之间切换，只能内置字幕<--》外挂字幕
     *
     * @param subtitleType
     */
    public void changeSubtitleType(int subtitleType) {
        Log.d(TAG, "---changeSubtitleType------subtitleType: " + subtitleType);
        Log.d(TAG, "---changeSubtitleType------mSubtitleType: " + mSubtitleType);
        // Switching between types 3 and 4 reloads nothing: current 3 and new 4 returns at once.
        // Current 3 and new 1 stores 1 and rebuilds the entries from mParseListData through
        // resetLrc.
        if (subtitleType == 3 || subtitleType == 4) {
            if (mSubtitleType == 3 || mSubtitleType == 4) {
                return;
            }
        }
        mSubtitleType = subtitleType;
        resetLrc();
    }

    private boolean lrcNotEmpty() {
        return !mLrcEntryList.isEmpty();
    }

    /**
     * This is the width each entry lays its text out to: the view width minus the sw_20dp left
     * padding and the sw_80dp right padding.
     */
    private float getLrcWidth() {
        return getWidth() - mPadding - mRightPadding;
    }

    /**
     * 处理滑动歌词面板发生的事件
     */
    private GestureDetector.SimpleOnGestureListener mSimpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        //按下，停止滑动
        @Override
        public boolean onDown(MotionEvent e) {
            // For ACTION_DOWN this return value becomes onTouchEvent's result. Returning true even
            // with no entries or no listener keeps the view receiving the rest of the gesture.
            if (!lrcNotEmpty() || mListener == null) {
                return true;
            }
            // Stops a running fling under the finger and cancels a pending hide, so the timeline
            // stays up while the finger is down.
            mScroller.forceFinished(true);
            removeCallbacks(hideTimelineRunnable);
            isTouching = true;
            invalidate();
            return true;
        }

        //抬起，开始滑动
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            if (lrcNotEmpty()) {
                mScroller.fling(0, (int) mOffset, 0, (int) velocityY,
                        0, 0, (int) getOffset(mLrcEntryList.size() - 1), (int) getOffset(0));
                isFling = true;
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        //拖动，计算偏移量并重绘
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            if (lrcNotEmpty()) {
                isShowTimeline = true;
                // dy is the previous position minus the current one, so subtracting it moves the
                // list with the finger. Example: with getOffset(0)=100, mOffset 95 and dy -20
                // gives 115, which is clamped back to 100.
                mOffset -= dy;
                mOffset = Math.min(mOffset, getOffset(0));
                mOffset = Math.max(mOffset, getOffset(mLrcEntryList.size() - 1));
                invalidate();
            }
            return super.onScroll(e1, e2, dx, dy);
        }

        //控制播放对话框的点击
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d(TAG, "onSingleTapConfirmed");
            // The play icon counts only while the timeline is shown. It reports clickType 0 with
            // the time of the line nearest the reference row; if the listener accepts, that line
            // becomes current and the timeline hides after 400 ms.
            if (lrcNotEmpty() && isShowTimeline && mPlayDrawable.getBounds().contains((int) e.getX(), (int) e.getY())) {
                int centerLine = getCenterLine();
                long centerLineTime = mLrcEntryList.get(centerLine).getTime();

                if (mListener != null && mListener.onPlayClick(0, centerLineTime, mLrcEntryList.get(centerLine).getShowText())) {
                    postDelayed(hideTimelineRunnable, 400);
                    mCurrentLine = centerLine;
                    invalidate();
                }
            } else {
                // Otherwise the tap is mapped to an entry. mIsAnimationIng is raised before the
                // listener is called, so findTappedIndex returns -1 for further taps while it
                // stays true.
                int index = findTappedIndex((int) e.getY());
                if (index >= 0) {
                    Log.d(TAG, "onSingleTapConfirmed--clickLine--");
                    removeCallbacks(hideTimelineRunnable);
                    mIsAnimationIng = true;
                    invalidate();
                    if (mListener != null) {
                        if (mListener.onPlayClick(1, mLrcEntryList.get(index).getTime(), mLrcEntryList.get(index).getShowText())) {
                            // clickLine is set before scrolling so onDraw paints the highlight
                            // behind that entry; the end listener in smoothScrollTo clears it when
                            // the scroll finishes.
                            clickLine = index;
                            smoothToTimeByClick(index);
                            // The flag stays raised only while the new scroll animator is still
                            // running, for example when the tapped line was already current and no
                            // animator was started.
                            mIsAnimationIng = mAnimator != null && mAnimator.isRunning();
                            if (isShowTimeline) {
                                mCurrentLine = index;
                                postDelayed(hideTimelineRunnable, 100);
                            }
                            return true;
                        } else {
                            clickLine = -1;
                            mIsAnimationIng = false;
                            return false;
                        }
                    }
                    // This is reached only when no listener is set, which frees taps again.
                    mIsAnimationIng = false;
                }
            }
            return super.onSingleTapConfirmed(e);
        }
    };

    public void setListener(OnPlayClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The icon spans from width minus sw_63dp to width minus sw_46dp. It is centered vertically on
     * the reference row at height/7, with PLAY_DRAWABLE_WIDTH as its height.
     */
    private void initPlayDrawable() {
        int left = getWidth() - getDimenPX(R.dimen.sw_63dp);
        int top = (int) (getHeight() / 7 - PLAY_DRAWABLE_WIDTH / 2);
        int right = getWidth() - getDimenPX(R.dimen.sw_46dp);
        int bottom = (int) (top + PLAY_DRAWABLE_WIDTH);
        mPlayDrawable.setBounds(left, top, right, bottom);
    }

    /**
     * The hint background ends sw_6dp from the right edge and is centered on the same row; onDraw
     * draws it before the play icon, so the icon appears on top of it.
     */
    private void initHintDrawable() {
        int left = (int) (getWidth() - HINT_DRAWABLE_WIDTH - getDimenPX(R.dimen.sw_6dp));
        int top = (int) (getHeight() / 7 - HINT_DRAWABLE_HEIGHT / 2);
        int right = getWidth() - getDimenPX(R.dimen.sw_6dp);
        int bottom = (int) (top + HINT_DRAWABLE_HEIGHT);
        mHintBgDrawable.setBounds(left, top, right, bottom);
    }

    private void initEntryList() {
        if (getWidth() != 0 && lrcNotEmpty()) {
            Log.d(TAG, "--initEntryList--mSubtitleType: " + mSubtitleType);
            for (LrcEntry entry : mLrcEntryList) {
                entry.init(mLrcPaint, (int) (getLrcWidth()), mTextGravity, mSubtitleType);
            }
            mOffset = getHeight() / 7.0F;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division gives the reference row on which the timeline and its time text are
        // drawn.
        int height = getHeight() / 7;
        int centerLine = getCenterLine();

        if (isShowTimeline) {
            mHintBgDrawable.draw(canvas);
            mPlayDrawable.draw(canvas);
            mTimeLinePaint.setColor(mTimelineColor);
            final float x1 = getDimenPX(R.dimen.sw_20dp);
            final float x2 = getWidth() - getDimenPX(R.dimen.sw_72dp);
            final float y = height;
            canvas.drawLine(x1, y, x2, y, mTimeLinePaint);
            mTimePaint.setColor(mTimelineTextColor);
            // centerLine is derived from mOffset, so the time shown follows the drag, not
            // playback.
            String timeText = LrcUtils.formatTime(mLrcEntryList.get(centerLine).getTime());
            canvas.drawText(
                    timeText,
                    getWidth() - TIME_TEXT_WIDTH / 2 - getDimenPX(R.dimen.sw_14dp),
                    y - (mTimeFontMetrics.descent + mTimeFontMetrics.ascent) / 7 + getDimenPX(R.dimen.sw_2dp),
                    mTimePaint
            );
        }

        float y = 0;
        // The timeline parts are drawn before this translation, so they stay fixed while the
        // entries move with mOffset.
        canvas.translate(0, mOffset);
        mLrcPaint.setTextSize(mNormalTextSize);
        mLrcPaint.setTypeface(Typeface.DEFAULT);
        mLrcCurrentPaint.setColor(mCurrentTextColor);
        mLrcCurrentPaint.setTextSize(mCurrentTextSize);
        mLrcCurrentPaint.setTypeface(Typeface.DEFAULT_BOLD);
        if (isValidList(mLrcEntryList)) {
            for (int i = 0; i < mLrcEntryList.size(); i++) {
                if (i > 0) {
                    // The step is half the previous height, plus half the current height, plus the
                    // divider. Example: heights 40 and 60 with a 24 divider advance y by 74.
                    // getOffset uses the same formula, so scroll targets match what is drawn.
                    y += (mLrcEntryList.get(i - 1).getHeight() + mLrcEntryList.get(i).getHeight()) / 2.0F + mDividerHeight;
                }
                // The current-line style takes priority over the center-line style when both point
                // at the same index.
                if (i == mCurrentLine) {
                    mLrcPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    mLrcPaint.setTextSize(mCurrentTextSize);
                    mLrcPaint.setColor(mCurrentTextColor);
                } else if (isShowTimeline && i == centerLine) {
                    mLrcPaint.setTypeface(Typeface.DEFAULT);
                    mLrcPaint.setTextSize(mNormalTextSize);
                    mLrcPaint.setColor(mTimelineCenterTextColor);
                } else {
                    mLrcPaint.setTypeface(Typeface.DEFAULT);
                    mLrcPaint.setColor(mNormalTextColor);
                    mLrcPaint.setTextSize(mNormalTextSize);
                }
                if (clickLine >= 0 && clickLine == i) {
                    drawText(canvas, mLrcEntryList.get(i).getStaticLayout(), y, true);
                } else {
                    drawText(canvas, mLrcEntryList.get(i).getStaticLayout(), y, false);
                }
            }
        }
    }

    private void drawText(Canvas canvas, StaticLayout staticLayout, float y, boolean click) {
        canvas.save();
        // The layout is vertically centered on y and shifted right by the left padding.
        canvas.translate(mPadding, y - staticLayout.getHeight() / 2.0F);
        if (click) {
            // 画颜色
            Paint paint = new Paint();
            paint.setColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(), R.color.color_f1f1f1));
            // 设置矩形坐标，画圆角矩形
            float startY = -mDividerHeight / 2;
            float endY = mDividerHeight / 2 + staticLayout.getHeight();
            float startX = mClickBgPadding - mPadding;
            float endX = getWidth() - mPadding - mClickBgPadding;
            RectF rectF = new RectF(startX, startY, endX, endY);
            canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        }
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            initPlayDrawable();
            initHintDrawable();
            initEntryList();
            if (lrcNotEmpty()) {
                smoothScrollTo(mCurrentLine, 0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, and its result is what this method returns.
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The parent is told not to intercept from the first touch. Once movement passes the touch
        // slop, the direction is fixed for the rest of the gesture, and a horizontal gesture hands
        // control back to the parent. Example: dx 30 and dy 12 with a slop of 16 counts as
        // horizontal.
        if (action == MotionEvent.ACTION_DOWN) {
            mStartX = event.getX();
            mStartY = event.getY();
            mIsVerticalScroll = false;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 超过最小滑动距离后判断是否为竖直方向滑动
            if (!mIsVerticalScroll) {
                float dx = Math.abs(event.getX() - mStartX);
                float dy = Math.abs(event.getY() - mStartY);
                if (dx > mTouchSlop || dy > mTouchSlop) {
                    mIsVerticalScroll = dy > dx;
                }
            }
            if (getParent() != null) {
                if (mIsVerticalScroll) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A release without a fling snaps to the nearest line within 50 ms. Outside DLNA mode
            // it also schedules the timeline to hide after 5 seconds. Releases that start a fling
            // are settled in computeScroll instead.
            isTouching = false;
            if (lrcNotEmpty() && !isFling) {
                Log.d(TAG, "onTouchEvent--ACTION_UP--ACTION_CANCEL--mDlnaMode: " + mDlnaMode);
                smoothScrollTo(getCenterLine(), 50);
                if (!mDlnaMode) {
                    postDelayed(hideTimelineRunnable, 5000);
                }
            }
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            mIsVerticalScroll = false;
        }
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so it cannot run after the view is detached.
        removeCallbacks(hideTimelineRunnable);
        super.onDetachedFromWindow();
    }

    //平滑滚动到指定行
    private void smoothScrollTo(int line, int duration) {
        Log.d(TAG, "---smoothScrollTo-----line: " + line + "---mCurrentLine: " + mCurrentLine);
        // Any running animator is ended first. ValueAnimator.end jumps to its final value and
        // fires onAnimationEnd, which also clears clickLine. A duration of 0 makes the move an
        // immediate jump.
        float dest = getOffset(line);
        endAnimation();
        mAnimator = ValueAnimator.ofFloat(mOffset, dest);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mIsAnimationIng = false;
                Log.d(TAG, "---smoothScrollTo-----onAnimationCancel----");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mIsAnimationIng = false;
                Log.d(TAG, "---smoothScrollTo-----onAnimationEnd----");
                clickLine = -1;
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
                mIsAnimationIng = false;
                Log.d(TAG, "---smoothScrollTo-----onAnimationCancel----");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mIsAnimationIng = true;
            }
        });
        LrcUtils.resetDurationScale();
        mAnimator.start();
        // The flag is set again after start, in case the animator finished synchronously and its
        // listener already cleared it.
        mIsAnimationIng = true;
    }

    private void endAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the fling runs, and each call copies the new
        // position and asks for another frame, which calls this method again.
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            invalidate();
        }
        // Clearing isFling makes this block run once per fling, and it is skipped while a finger
        // is down. With the timeline shown, the view jumps to the nearest line and schedules the
        // hide. Otherwise it settles over ADJUST_DURATION.
        if (isFling && mScroller.isFinished()) {
            isFling = false;
            Log.d(TAG, "--computeScroll--isShowTimeline: " + isShowTimeline);
            if (lrcNotEmpty() && !isTouching) {
                if (isShowTimeline) {
                    Log.d(TAG, "--computeScroll--hideTimelineRunnable--5000---");
                    smoothScrollTo(getCenterLine(), 0);
                    if (!mDlnaMode) {
                        postDelayed(hideTimelineRunnable, 5000);
                    }
                } else {
                    smoothScrollTo(getCenterLine(), ADJUST_DURATION);
                }
            }
        }
    }

    //滑动结束之后，控件的隐藏
    private final Runnable hideTimelineRunnable = new Runnable() {

        @Override
        public void run() {
            // mCurrentLine keeps following playback while the timeline is shown, so hiding scrolls
            // back to the line currently playing, not to the one that was dragged to.
            if (lrcNotEmpty() && isShowTimeline) {
                Log.d(TAG, "---hideTimelineRunnable------mCurrentLine：" + mCurrentLine);
                isShowTimeline = false;
                smoothScrollTo(mCurrentLine, ANIMATION_DURATION);
            }
        }
    };

    /**
     * 还原
     */
    public void resetLrc() {
        Log.d(TAG, "---resetLrc------");
        // reset empties the drawn list. The list stored by the last loadLrc is then added back,
        // sorted and laid out with the current subtitle type.
        reset();
        if (mParseListData != null && !mParseListData.isEmpty()) {
            mLrcEntryList.addAll(mParseListData);
        }
        Log.d(TAG, "---resetLrc------mLrcEntryList.size==" + mLrcEntryList.size());
        Collections.sort(mLrcEntryList);
        initEntryList();
        invalidate();
    }

    /**
     * 清空歌词
     */
    public void reset() {
        // The animator and Scroller are stopped before mOffset is zeroed, because ending the
        // animator pushes its final value into mOffset through the update listener.
        endAnimation();
        mScroller.forceFinished(true);
        isShowTimeline = false;
        isTouching = false;
        isFling = false;
        removeCallbacks(hideTimelineRunnable);
        mLrcEntryList.clear();
        mOffset = 0;
        mCurrentLine = 0;
        clickLine = -1;
        originClickLine = -1;
        invalidate();
    }

    /**
     * 数据非空判断
     *
     * @param entryList 歌歌词列表数据
     * @return 是否为有效的歌词
     */
    private boolean isValidList(List<LrcEntry> entryList) {
        return null != entryList && entryList.size() > 0;
    }

    public void setCoverChangeListener(OnCoverChangeListener coverChangeListener) {
        this.coverChangeListener = coverChangeListener;
    }

    public void setIsDLNAMode(boolean dlnaMode) {
        mDlnaMode = dlnaMode;
    }

    public String getCurrentMediaId() {
        return currentMediaId;
    }

    /**
     * 加载歌词数据
     *
     * @param lrcEntrys 指定资源
     * @param subType
     * @param mediaId
     */
    public void loadLrc(List<LrcEntry> lrcEntrys, int subType, String mediaId) {
        Log.d(TAG, "---loadLrc------subtitleType: " + subType);
        reset();
        mSubtitleType = subType;
        currentMediaId = mediaId;
        if (lrcEntrys != null && !lrcEntrys.isEmpty()) {
            // The caller's list object is kept, not copied, so resetLrc re-adds its elements as
            // they are at that time.
            mParseListData = lrcEntrys;
            mLrcEntryList.addAll(mParseListData);
        }
        Log.d(TAG, "---loadLrc------mLrcEntryList.size==" + mLrcEntryList.size());
        Collections.sort(mLrcEntryList);
        initEntryList();
        invalidate();
    }

    /**
     * 根据指定时间更新中心行歌词数据
     *
     * @param newTime 指定时间
     */
    public void updateTime(long newTime) {
        Log.d(TAG, "---updateTime------time：" + newTime);
        Log.d(TAG, "---updateTime------mCurrentLine：" + mCurrentLine);
        if (!lrcNotEmpty()) {
            return;
        }
        final long time = newTime;


        // The action may run later through post, so emptiness is checked again inside it in case
        // reset ran in between.
        runOnUi(() -> {
            if (!lrcNotEmpty()) {
                return;
            }
            int line = findShowLine(time);
            Log.d(TAG, "---updateTime------line：" + line);
            if (line != mCurrentLine) {
                mCurrentLine = line;
                int adjust = ANIMATION_DURATION;
                // While the timeline is shown, only mCurrentLine changes and the view redraws, so
                // the position the user dragged to stays on screen.
                if (!isShowTimeline) {
                    smoothScrollTo(line, adjust);
                } else {
                    invalidate();
                }
            }
        });

    }

    /**
     * 点击歌词面板时更新歌词面板时间
     *
     * @param newIndex 第n行歌词的下标
     */
    public void updateTime(int newIndex) {
        Log.d(TAG, "---updateTime------index: " + newIndex);
        Log.d(TAG, "---updateTime------originClickLine: " + originClickLine);
        if (!lrcNotEmpty() || newIndex < 0) {
            return;
        }
        // After a tap, originClickLine holds the tapped index. An update for any other index is
        // dropped once and clears that record; updates for the tapped index pass through.
        if (originClickLine >= 0 && originClickLine != newIndex) {
            originClickLine = -1;
            return;
        }
        final int index = newIndex;
        runOnUi(() -> {
            if (index != mCurrentLine) {
                mCurrentLine = index;
                int adjust = ANIMATION_DURATION;
                if (!isShowTimeline) {
                    smoothScrollTo(index, adjust);
                } else {
                    invalidate();
                }
            }
        });
    }

    /**
     * 点击歌词后滚动到指定行
     *
     * @param newIndex 第n行歌词的下标
     */
    public void smoothToTimeByClick(int newIndex) {
        Log.d(TAG, "---smoothToTime------index: " + newIndex);
        if (!lrcNotEmpty()) {
            return;
        }
        final int index = newIndex;
        runOnUi(() -> {
            // Nothing is recorded if the index is already current, so originClickLine is set only
            // when the view actually moves.
            if (index != mCurrentLine) {
                mCurrentLine = index;
                originClickLine = index;
                int adjust = ANIMATION_DURATION;
                smoothScrollTo(index, adjust);
            }
        });
    }

    /**
     * 在主线程执行
     *
     * @param action
     */
    private void runOnUi(Runnable action) {
        // Runs directly when called on the main thread; otherwise the action is posted to this
        // view's message queue.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.run();
        } else {
            post(action);
        }
    }

    /**
     * 查找当前进度所在的歌词行
     *
     * @param time 当前时间
     * @return 当前行
     */
    private int findShowLine(long time) {
        // A binary search that depends on mLrcEntryList being sorted by time. It returns the last
        // entry whose time is not after the given time. Example: times 0, 5000 and 9000 with time
        // 6000 test middle 1; 6000 is at least 5000 and the next time, 9000, is later, so it
        // returns 1.
        int left = 0;
        int right = mLrcEntryList.size();
        while (left <= right) {
            int middle = (left + right) / 2;
            long middleTime = mLrcEntryList.get(middle).getTime();
            Log.d(TAG, "---findShowLine------middleTime：" + middleTime);

            if (time < middleTime) {
                right = middle - 1;
            } else {
                if (middle + 1 >= mLrcEntryList.size() || time < mLrcEntryList.get(middle + 1).getTime()) {
                    return middle;
                }
                left = middle + 1;
            }
        }
        return 0;
    }

    private int findTappedIndex(int y) {
        Log.d(TAG, "--findTappedIndex--mIsAnimationIng: " + mIsAnimationIng);
        if (mIsAnimationIng) {
            return -1;
        }
        // A line drawn at screen y has getOffset equal to height/7 minus y plus mOffset. Each
        // entry's stored offset is then matched against that value within half the entry's height
        // on each side.
        float selectedY = getHeight() / 7.0F - y + mOffset;

        if (isValidList(mLrcEntryList)) {
            for (int i = 0; i < mLrcEntryList.size(); i++) {
                LrcEntry lrcEntry = mLrcEntryList.get(i);
                float startHeight = lrcEntry.getOffset() - lrcEntry.getHeight() / 2.0F;
                float endHeight = startHeight + mLrcEntryList.get(i).getHeight();
                if (selectedY >= startHeight && selectedY <= endHeight) {
                    return i;
                }
            }
        }
        return -1;
    }

    private int getCenterLine() {
        int centerLine = 0;
        if (isValidList(mLrcEntryList)) {
            float minDistance = Float.MAX_VALUE;
            for (int i = 0; i < mLrcEntryList.size(); i++) {
                // Using <= makes a tie go to the later index.
                if (Math.abs(mOffset - getOffset(i)) <= minDistance) {
                    minDistance = Math.abs(mOffset - getOffset(i));
                    centerLine = i;
                }
            }
        }
        return centerLine;
    }

    /**
     * 遍历所有行歌词以计算偏移量
     *
     * @param line 指定歌词的行数
     * @return 指定歌词能够偏移的高度
     */
    private float getOffset(int line) {
        // Out-of-range or empty input returns 0, so callers never index past the list.
        if (indexOut(line)) {
            return 0;
        }
        // The offset is computed only while the entry still holds Float.MIN_VALUE, then stored on
        // the entry so later calls reuse it. Example: height 700 gives 100, and heights 40 and 60
        // with a 24 divider give getOffset(1) = 100 - 74 = 26.
        if (mLrcEntryList.get(line).getOffset() == Float.MIN_VALUE) {
            float offset = getHeight() / 7.0F;
            for (int i = 1; i <= line; i++) {
                offset -= (mLrcEntryList.get(i - 1).getHeight() + mLrcEntryList.get(i).getHeight()) / 2.0F
                        + mDividerHeight;
            }
            mLrcEntryList.get(line).setOffset(offset);
        }
        return mLrcEntryList.get(line).getOffset();
    }

    private boolean indexOut(int index) {
        return index < 0 || mLrcEntryList == null || mLrcEntryList.isEmpty() || index >= mLrcEntryList.size();
    }

    /**
     * 歌词点击回调
     */
    public interface OnPlayClickListener {
        /**
         * @param clickType 0-点击播放按钮，1-点击歌词行
         * @param time      歌词的时间戳
         * @param sub       字幕
         * @return 是否处理了点击
         */
        boolean onPlayClick(int clickType, long time, String sub);
    }

    /**
     * 封面切换的接口
     */
    public interface OnCoverChangeListener {
        void onCoverChange();
    }
}
