/*
 * Draws a text label for each tick over a seek bar. setTicks rebuilds the text paint, copies the
 * given TickNumberData items into the bar's own list and asks for a redraw. onDraw paints the
 * normal seek bar first and then each label. A label's x is its location times the block width
 * plus the left padding, and its baseline sits at half the measured height. onMeasure recomputes
 * the block width from the padded track width, so the labels follow layout changes. Most
 * operations also write a line to the feedback log through saveLocalLog.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomSeekNumberBar extends androidx.appcompat.widget.AppCompatSeekBar {

    public static final String TAG = CustomSeekNumberBar.class.getName();

    private float mThumbCenterIntrinsicWidth; //滑块实际宽度的

    private int mPaddingLeft;//seekbar向内缩的长度

    /**
     * Horizontal distance in pixels between two neighbouring tick locations. initSeekBarInfo sets
     * it on every measure as the padded track width divided by mMaxProgress.
     */
    private float mSeekBlockLength;//seekbar等分的长度 用于决定刻度位置

    private float mLeft; //运动轨迹左边
    private float mRight; //运动轨迹右边
    private float mTrackY; //运动轨迹Y

    private Paint mStockPaint;
    private Paint mTextPaint;

    private int mTickWith;//刻度的宽度
    private int mTickHeight;//刻度的高度
    private boolean isAutoAdjustTick;//是否程序自己计算刻度的高度与宽度

    private List<TickNumberData> mTickDataList = new ArrayList<>();//存放所有刻度的List

    /**
     * Holds getMax() from the latest measure pass; initSeekBarInfo reads it, capped at 7, before
     * storing the new value, so the block width uses the previous pass's max.
     */
    private int mMaxProgress;//刻度的总数
    private int mMeasureHeight;//seekbar的高度

    private ResolutionUtil resolutionUtil;

    public CustomSeekNumberBar(Context context) {
        super(context);
    }


    /**
     * Only this constructor reads the tick attributes and creates the paints; the other two leave
     * the text paint null until setTicks runs.
     */
    public CustomSeekNumberBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initStrokePaint();
    }

    public CustomSeekNumberBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only empties the list and redraws, so the labels disappear. The paints and the measured
     * geometry are kept.
     */
    public void clearTicks() {
        saveLocalLog("---clearTicks---");
        if (mTickDataList != null) {
            mTickDataList.clear();
        }
        invalidate();
    }

    public void setTicks(List<TickNumberData> tickDataList) {
        Log.d(TAG, "---setTicks---");
        saveLocalLog("---setTicks---");
        // The paint must exist before any ticks are stored, because drawTicks dereferences
        // mTextPaint as soon as the list is non-empty, and ticks only ever arrive through this
        // method.
        initStrokePaint();//先初始化画笔
        initTickLocation(tickDataList);//保存所有刻度数据

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track and thumb are painted first so the tick labels end up on top of them.
        super.onDraw(canvas);
        drawTicks(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Log.d(TAG, "---------onMeasure-----------");

        // Runs after super.onMeasure so that getMeasuredWidth and getMeasuredHeight already hold
        // this pass's sizes.
        initSeekBarInfo();//初始化数据

    }

    private void drawTicks(Canvas canvas) {
        String title = TAG;
        Log.d(title, "---drawTicks------------start------");

        if (mTickDataList == null || mTickDataList.size() == 0) {
            saveLocalLog("------drawTicks----error---11---");
            return;
        }

        Log.d(title,"---drawTicks------------start------mSeekBlockLength： "+mSeekBlockLength);
        for (int i = 0; i < mTickDataList.size(); i++) {
            // Example: width 700, padding 20 on each side and block length 110 give a tick at
            // location 2 an x of 110*2+20 = 240. That x is the text's centre because the paint is
            // centre-aligned.
            float locationX = mSeekBlockLength * mTickDataList.get(i).getLocation() + mPaddingLeft;

            Log.d(title,"---drawTicks---locationX: "+locationX);
            Log.d(title,"---drawTicks---getThumbCenterX: "+getThumbCenterX());
            String text = mTickDataList.get(i).getNumber();
            // The tick's color is a resource id, resolved to a color value on every draw.
            mTextPaint.setColor(getResources().getColor(mTickDataList.get(i).getColor()));
            // Half the height is used as the text baseline, so the glyphs sit just above the
            // vertical centre.
            canvas.drawText(text, locationX, mMeasureHeight / 2.0F , mTextPaint);
        }

        Log.d(title,"---drawTicks------------end------");
    }

    /**
     * 计算thumb的中心点坐标
     */
    private float getThumbCenterX() {
        // Adds the thumb's bounds left, its full intrinsic width and the left padding.
        mThumbCenterIntrinsicWidth = getThumb().getIntrinsicWidth();
        Log.d(TAG, "---getThumbCenterX--mPaddingLeft： " + mPaddingLeft);
        Log.d(TAG, "---getThumbCenterX---mThumbWidth: " + mThumbCenterIntrinsicWidth);
        Rect bounds = getThumb().getBounds();
        Log.d(TAG, "---getThumbCenterX--bounds.left: " + bounds.left);
        return (bounds.left + mThumbCenterIntrinsicWidth + mPaddingLeft);
    }

    private float getThumbPosOnTick() {
        Log.d(TAG, "---getThumbPosOnTick--mPaddingLeft： " + mPaddingLeft);
        Log.d(TAG, "---getThumbPosOnTick--mSeekBlockLength： " + mSeekBlockLength);
        return (float) Math.round((getThumbCenterX() - mPaddingLeft) / mSeekBlockLength);
    }

    private void initSeekBarInfo() {
        String title = TAG;
        Log.d(title, "---initSeekBarInfo------------start------");
        int measuredWidth = getMeasuredWidth();//seekbar宽
        mMeasureHeight = getMeasuredHeight();//seekbar高
        mPaddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        float seekLength = measuredWidth - mPaddingLeft - paddingRight;//SeekBar实际宽度
        Log.d(title, "---initSeekBarInfo---mSeekLength: " + seekLength);
        Log.d(title, "---initSeekBarInfo---getMax(): " + getMax());
        Log.d(title, "---initSeekBarInfo--11--mMaxProgress: " + mMaxProgress);

        // Example: a max of 10 from the previous pass is reduced to 7, so the track is split into
        // 7 blocks.
        if (mMaxProgress > 7) {
            Log.d(title, "---initSeekBarInfo--22--initMaxProgress--- ");
            mMaxProgress = 7;
        }

        Log.d(title, "---initSeekBarInfo--11--mMaxProgress: " + mMaxProgress);

        // Example: a padded width of 700 and mMaxProgress 7 give blocks of 100 px.
        mSeekBlockLength = (float) (seekLength / mMaxProgress);//每两个刻度之间的长度
        Log.d(title, "---initSeekBarInfo--mSeekBlockLength: " + mSeekBlockLength);

        mTrackY = paddingTop;//运动轨迹Y
        // Stores the current max for the next measure pass, after the block width has been
        // computed.
        mMaxProgress = getMax();

        mLeft = getPaddingLeft();//运动轨迹左边
        mRight = getMeasuredWidth() - getPaddingRight(); //运动轨迹右边

        Log.d(title, "---initSeekBarInfo--33--mMaxProgress: " + mMaxProgress);
        Log.d(title, "---initSeekBarInfo------------end------");
    }

    /**
     * 初始化画笔与文字大小
     */
    private void initStrokePaint() {
        saveLocalLog("---initStrokePaint()---");
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        if (mStockPaint == null) {
            mStockPaint = new Paint();
        }

        if (mTextPaint == null) {
            mTextPaint = new Paint();
        }
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(10);
        float textSize = 0;
        // On a pad, or when the scale is exactly 2.13, the smaller base size 8 is used instead of
        // 11 before ResolutionUtil converts it.
        if (resolutionUtil.getWohScale() == 2.13 || SysUtil.isPad(ZalneNiaApplication.getAppContext())){//平板/pad特殊处理
            textSize =  resolutionUtil.px2dp2pxWidthNew(8);
        } else {
            textSize =  resolutionUtil.px2dp2pxWidthNew(11);

        }
        saveLocalLog("---initStrokePaint()---textSize: " + textSize);
        mTextPaint.setTextSize(textSize);
        // Centre alignment makes the x passed to drawText the middle of each label.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 用 tickDataList 替换当前保存的所有刻度
     */
    private void initTickLocation(List<TickNumberData> tickDataList) {
        saveLocalLog("---initTickLocation---tickDataList.size==" + (tickDataList == null ? 0 : tickDataList.size()));

        // The existing list object is reused, so a full replace never swaps the field's reference.
        if (mTickDataList != null) {
            mTickDataList.clear();
        } else {
            mTickDataList = new ArrayList<TickNumberData>();
        }

        // A null input leaves the list empty, so nothing is drawn until ticks are set again.
        if (mTickDataList != null && tickDataList != null) {
            saveLocalLog("---initTickLocation---mTickDataList.addAll(tickDataList)==");
            mTickDataList.addAll(tickDataList);
        }


        saveLocalLog("---initTickLocation---mTickDataList.size==" + (mTickDataList != null ? mTickDataList.size() : 0));
    }


    protected void saveLocalLog(String log){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // The TickSeekBar attributes are read by index, with defaults of 2, 2 and true when an
        // attribute is absent. The array is recycled right after the values are copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TickSeekBar);
        mTickWith = typedArray.getInt(2, 2);
        mTickHeight = typedArray.getInt(1, 2);
        isAutoAdjustTick = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }
}
