/*
 * Draws timed subtitle rows as a vertical list that scrolls to keep the current row in place,
 * grows that row while the scroll runs, and slides it sideways when it is wider than the view.
 * Rows come from setLrc in three ways: one parsed file, two files interleaved as original plus
 * translation once two paths have been collected, or a list of subtitle entities turned into row
 * pairs. seekTo picks the current row from a playback time and starts a Scroller scroll, and
 * computeScroll turns that scroll's progress into curFraction, which onDraw uses to size the
 * current and previous rows. A vertical drag takes over the scroll and shows a time line, and on
 * release the start time of the row under that line goes to the seek listener. init must run
 * before any other call, because it creates the scroller and both text paints.
 */
package com.zalnenia.client.phone.widget.lrcview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
 * 视频歌词显示控件
 */
public class VideoLrcView extends View implements ILrcView
{
    /** 第一行歌词的上边距 */
    private static final float FIRST_LRC_HIGHT = 10;
    /** 时间线时间的字体大小 */
    private static final int SIZE_FOR_TIME =  18;
    /** 时间线上时间的颜色及时间线的颜色 */
    private static final String COLOR_FOR_TIME_LINE = "#EA0000";
    /** 默认歌词行间距 */
    private static final float DEFAULT_PADDING = 30;
    /** 歌词空文本 */
    private static final String DEFAULT_TEXT = "";
    /** 点击歌词后滚动动画的滚动时间 */
    private static final int DURATION_FOR_ACTION_UP = 400;
    /** 设置了 seekTo 后，文字的滚动时间 */
    private static final int DURATION_FOR_LRC_SCROLL = 1500;
    /** 高亮歌词的颜色 */
    private String DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC = "#333333";
    /** 一般歌词的颜色 */
    private String DEFAULT_COLOR_FOR_OTHER_LRC = "#999999";
    /** 高亮歌词的字体大小 */
    private static float default_size_for_hight_light_lrc = 36;
    /** 一般歌词的字体大小 */
    private static float default_size_for_other_lrc = 36;
    /** 歌词高亮画笔 */
    private Paint paintForHighLightLrc;
    /** 歌词一般画笔 */
    private Paint paintForOtherLrc;
    /** 高亮歌词的x偏移值，用来实现卡拉OK效果 */
    private float curTextXForHighLightLrc;
    /** 控制高亮歌词的字滚动的动画 */
    private ValueAnimator animator;
    /** 滚动实现类 */
    private Scroller scroller;
    /** 歌词类 */
    private List<LrcRow> lrcRows;
    /** 多少行歌词 */
    private int totleDrawRow;
    /** 时间线画笔 */
    private Paint paintForTimeLine;
    /** 是否画时间线 */
    private boolean mIsDrawTimeLine = false;
    /** 当前高亮歌词的下标 */
    private int curRow = -1;
    /** 上一个高亮歌词的的下标 */
    private int lastRow = -1;
    /** 当前高亮歌词的百分比 */
    private float curFraction = 0;
    /** 上下滑动的最小距离 */
    private int touchSlop;
    /** 是否提供快速滑动 */
    private boolean canDrag = false;
    /** 点击歌词的回调，用来隐藏歌词界面 */
    private OnLrcClickListener onLrcClickListener;
    /** 选中某一句歌词需要 seekTo 那里的通知 */
    private OnSeekToListener onSeekToListener;
    /** 手指滑动歌词时的坐标 */
    private float lastX, lastY, firstY;
    /** 是否不响应相关的触摸事件 */
    private boolean notTouch = false;
    //列表保存歌词文件的路径
    private List<String> lrcPaths = new ArrayList<String>();



    // 滚动歌词
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener()
    {
        public void onAnimationUpdate(ValueAnimator animation)
        {
            // The animated value runs from 0 to the moveDistance given to startScrollLrc, which
            // seekTo passes as view width minus text width, so it is negative for a wide row and
            // the text slides left until its right end meets the view's right edge. onDraw uses
            // this value as the row's x position only while the row is wider than the view.
            curTextXForHighLightLrc = (float)animation.getAnimatedValue();
            invalidate();
        }
    };

    private void smoothScrollTo(int dstY, int duration)
    {
        // Only the vertical part of this scroll is used: computeScroll reads getCurrY and keeps
        // the current x. For example, going from scrollY 120 to 300 gives dy 180 over the given
        // duration, and invalidate makes the next draw call computeScroll.
        int oldY = getScrollY();
        int dy = dstY - oldY;
        scroller.startScroll(getScrollX(), oldY, getScrollX(), dy, duration);
        invalidate();
    }

    private void startScrollLrc(float moveDistance, long duration)
    {
        // One animator is reused for every wide row. Before it is restarted the offset goes back
        // to 0, so a new row starts at the left edge even if the previous row's slide was cut
        // short.
        if (animator == null)
        {
            animator = ValueAnimator.ofFloat(0, moveDistance);
            animator.addUpdateListener(updateListener);
        }
        else
        {
            curTextXForHighLightLrc = 0;
            animator.cancel();
            animator.setFloatValues(0, moveDistance);
        }
        animator.setDuration(duration);
        // The slide waits 30% of its duration before moving, so the start of the line stays
        // readable first. With a 3000 ms slide it waits 900 ms.
        animator.setStartDelay((long)(duration * 0.3));
        animator.start();
    }

    private void stopScrollLrc()
    {
        if (animator != null)
        {
            animator.cancel();
        }
        // Resetting the offset makes the next wide row draw from x = 0 rather than from where the
        // cancelled slide stopped.
        curTextXForHighLightLrc = 0;
    }

    public VideoLrcView(Context context)
    {
        super(context);
        init();
    }

    @Override
    public void clearLrcPaths() {
        // setLrc merges files only when the list holds exactly two paths. Once more than two are
        // stored, that size check never matches again and every call takes the single-file branch,
        // so this must be called before a new pair is loaded.
        lrcPaths.clear();;
    }

    public VideoLrcView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    @Override
    public void computeScroll()
    {
        // The scroll position follows the scroller only while no drag is active, so a finger drag
        // is not overridden by a running scroll. curFraction is timePassed * 3 / 1500, so it
        // reaches 1 after 500 ms: at 250 ms it is 0.5 and the current row is halfway between the
        // two text sizes.
        if (!scroller.isFinished())
        {
            // 还在动则继续
            if (scroller.computeScrollOffset())
            {
                int oldY = getScrollY();
                int y = scroller.getCurrY();
                if (oldY != y && !canDrag)
                {
                    scrollTo(getScrollX(), y);
                }
                curFraction = scroller.timePassed() * 3f / (DURATION_FOR_LRC_SCROLL);
                if (curFraction > 1)
                {
                    curFraction = 1;
                }
                // 循环绘制
                invalidate();
            }
        }
    }

    /**
     * 初始化
     */
    @Override
    public void init()
    {
        // 根据分辨率进行适配
        default_size_for_other_lrc = DensityUtils.dip2px(getContext(), 14);
        // The normal size is set in dp and the highlight size in sp, both 14. When the system font
        // scale is 1 the two sizes match, and the size blending in onDraw then keeps every row at
        // one size. Both fields are static, so every instance shares them and each init overwrites
        // them for all.
        default_size_for_hight_light_lrc = DensityUtils.sp2px(getContext(), 14);
        scroller = new Scroller(getContext());
        // The highlight paint gets no color here. Its color is set only in setLrc(String,
        // boolean), so until that is called it keeps Paint's default black.
        paintForHighLightLrc = new Paint();
        paintForHighLightLrc.setTextSize(default_size_for_hight_light_lrc);
        paintForHighLightLrc.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintForHighLightLrc.setAntiAlias(true);
        paintForOtherLrc = new Paint();
        paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
        paintForOtherLrc.setTextSize(default_size_for_other_lrc);
        paintForOtherLrc.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintForOtherLrc.setAntiAlias(true);
        Log.d("--------------------1", "----------" + DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC);
        // The system touch slop is the minimum vertical travel onTouchEvent needs before it treats
        // a move as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // With no rows, the empty default text is drawn using its measured width to center it at a
        // quarter of the height, and nothing else is drawn.
        if (lrcRows == null || lrcRows.size() == 0)
        {
            // 没有歌词文件
            float textHight = paintForOtherLrc.measureText(DEFAULT_TEXT);
            canvas.drawText(DEFAULT_TEXT, (getWidth() - textHight) / 2, getHeight() / 4, paintForOtherLrc);
            return;
        }
        // The row count is computed once, on the first draw that has rows, and nothing in this
        // class sets it back to 0. For example, with a height of 1200, padding 30 and text size
        // 42, 1200 / 72 = 16, plus 400 gives 416.
        if (totleDrawRow == 0)
        {
            // 按控件高度计算行数, + 400 防止数组越界
            totleDrawRow = (int)(getHeight() / (DEFAULT_PADDING + default_size_for_other_lrc)) + 400;
        }
        // The window covers (count - 1) / 2 rows on each side of curRow and is then clamped to the
        // list. With 416 and curRow 10, that is rows 0 to 217. With curRow -1, the window becomes
        // rows 0 to 206.
        int startDrawRow = curRow - (totleDrawRow - 1) / 2;
        int endDrawRow = curRow + (totleDrawRow - 1) / 2;

        startDrawRow = Math.max(startDrawRow, 0);
        endDrawRow = Math.min(endDrawRow, lrcRows.size() - 1);

        int upRows = Math.max(endDrawRow - curRow, curRow - startDrawRow);
        // Row i is placed at base + i * rowHeight in content coordinates, which matches the i *
        // rowHeight scroll targets in seekTo, so the current row appears at the base height on
        // screen. With rowHeight 72, curRow 10 and scrollY 720, row 10 is drawn at H/2 + 720 and
        // shows at mid-height. The base drops to a quarter of the height for the first four rows,
        // which seekTo does not scroll to during playback.
        float offsetY = curRow > 3 ? getHeight() / 2 : getHeight() / 4;
        // 画当前歌词上面的几行
        float tmp = 0;
        offsetY += startDrawRow * (DEFAULT_PADDING + default_size_for_other_lrc); // 第一个迭代位置
        for (int i = startDrawRow; i <= endDrawRow; i++)
        {
            // The current row grows from the normal size to the highlight size as curFraction goes
            // from 0 to 1. A row wider than the view is drawn at the sliding x offset; a narrower
            // one is centered.
            if (i == curRow)
            {
                // 歌词长除了超出屏幕的滚动改成逐渐放大
                tmp = default_size_for_other_lrc
                        + (default_size_for_hight_light_lrc - default_size_for_other_lrc) * curFraction;
                paintForHighLightLrc.setTextSize(tmp);
                String text = lrcRows.get(i).getContent();
                float textWidth = paintForHighLightLrc.measureText(text);
                if (textWidth > getWidth())
                {
                    canvas.drawText(text, curTextXForHighLightLrc, offsetY, paintForHighLightLrc);
                }
                else
                {
                    canvas.drawText(text, (getWidth() - textWidth) / 2, offsetY, paintForHighLightLrc);
                }
            }
            else
            {
                // The lookups here use curRow against the current list. If curRow is past the end,
                // for example after the rows were replaced by a shorter list, they throw, and the
                // row falls back to the normal color.
                try
                {
                    if (notTouch)
                    {
                        // Bilingual rows share one time string, so every row with the current
                        // row's time gets the highlight color. A row whose next row has that time
                        // is drawn in the normal color, and all other rows, the last row included,
                        // are transparent.
                        if (curRow != -1 && lrcRows.get(i).getTimeStr().equals(lrcRows.get(curRow).getTimeStr()))
                        {
                            paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC));
                        }
                        else if (curRow > 0 && i + 1 < lrcRows.size() && lrcRows.get(i + 1).getTimeStr().equals(lrcRows.get(curRow).getTimeStr()))
                        {
                            paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
                        }
                        else
                        {
                            paintForOtherLrc.setColor(Color.parseColor("#00000000"));
                        }
                    }
                    else
                    {
                        // Rows whose time string equals the current row's time string are
                        // highlighted, so both lines of a pair that share a time light up
                        // together.
                        if (curRow != -1 && lrcRows.get(i).getTimeStr().equals(lrcRows.get(curRow).getTimeStr()))
                        {
                            paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC));
                        }
                        else
                        {
                            paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
                        }
                    }
                }
                catch (IndexOutOfBoundsException e)
                {
                    paintForOtherLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_OTHER_LRC));
                }
                // The previous current row shrinks back from the highlight size as curFraction
                // rises, mirroring the current row's growth. With sizes 42 and 48 and a fraction
                // of 0.5, both rows are drawn at 45.
                if (i == lastRow)
                {
                    // 歌词渐变
                    tmp = default_size_for_hight_light_lrc
                            - (default_size_for_hight_light_lrc - default_size_for_other_lrc) * curFraction;
                    paintForOtherLrc.setTextSize(tmp);
                }
                else
                {
                    paintForOtherLrc.setTextSize(default_size_for_other_lrc);
                }
                String text = lrcRows.get(i).getContent();
                float textWidth = paintForOtherLrc.measureText(text);
                // Clamping x at 0 starts a too-wide normal row at the left edge and clips it on
                // the right, instead of starting it off-screen.
                canvas.drawText(text, Math.max((getWidth() - textWidth) / 2, 0), offsetY, paintForOtherLrc);
            }
            // Every row advances by the normal row height, whatever size the current row is drawn
            // at, so drawn positions stay in step with the scroll targets used by seekTo and the
            // touch code.
            offsetY += DEFAULT_PADDING + default_size_for_other_lrc;
        }
        // 时间线
        if (mIsDrawTimeLine && paintForTimeLine != null && curRow != -1)
        {
            // Adding the scroll position turns the screen's vertical middle into content
            // coordinates. The label shows the current row's time, not the time of the row under
            // the line. The line stays hidden until showPaintForTimeLine creates its paint.
            float textY = getHeight() / 2 + getScrollY();
            canvas.drawText(lrcRows.get(curRow).getTimeStr(), 0, textY - 5, paintForTimeLine);
            canvas.drawLine(0, textY, getWidth(), textY, paintForTimeLine);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning false with no rows, or while touches are disabled, lets the parent handle the
        // whole gesture. Otherwise every event is consumed so the following moves arrive here.
        if (lrcRows == null || lrcRows.size() == 0 || notTouch)
        {
            return false;
        }
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                firstY = event.getRawY();
                // The down x is never updated afterwards, so the direction test below always
                // compares against the point where the finger came down.
                lastX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts once vertical travel passes the slop and exceeds horizontal
                // travel. For example, with a slop of 24, dy 30 and dx 10, a drag starts. Starting
                // one stops the scroller and the sideways slide and sets curFraction to 1, so the
                // current row is held at full size.
                if (!canDrag)
                {
                    // 如果上下滑动的距离大于横向滑动的距离
                    if (Math.abs(event.getRawY() - firstY) > touchSlop
                            && Math.abs(event.getRawY() - firstY) > Math.abs(event.getRawX() - lastX))
                    {
                        canDrag = true;
                        mIsDrawTimeLine = true;
                        scroller.forceFinished(true); // 停止滚动
                        stopScrollLrc();
                        curFraction = 1;
                    }
                    // lastY tracks every move before the drag starts, so the first drag step is
                    // measured from the previous move rather than from the down point.
                    lastY = event.getRawY();
                }
                if (canDrag)
                {
                    // moveY is positive when the finger moves down, and scrollBy uses its negation
                    // so the content follows the finger. Past the top (scrollY below 0) or past
                    // the bottom limit, rows * rowHeight - padding, the step is cut to a third.
                    // With 50 rows and rowHeight 72 that limit is 3570.
                    float moveY = event.getRawY() - lastY;
                    // 边界值还手动改变了移动距离
                    if (getScrollY() - (event.getRawY() - lastY) < 0 && moveY > 0)
                    {
                        // 在顶部向下滑动。则增长滑动阻力
                        moveY = moveY / 3;
                    }
                    else if (getScrollY() - (event.getRawY() - lastY) > (lrcRows.size() * (DEFAULT_PADDING
                            + default_size_for_other_lrc) - DEFAULT_PADDING) && moveY < 0)
                    {
                        // 在底部向上滑动。则增长滑动阻力
                        moveY = moveY / 3;
                    }
                    scrollBy(getScrollX(), -(int)(moveY));
                    lastY = event.getRawY();
                    int startDrawRow = Math.max(Math.min((int)(getScrollY() / (DEFAULT_PADDING + default_size_for_other_lrc)), lrcRows.size() - 1), 0);
                }
                else
                {
                    lastY = event.getRawY();
                }
                break;
            // CANCEL ends a drag like UP, but only an UP counts as a click.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!canDrag)
                {
                    // Only a gesture that never became a drag counts as a click, and only when it
                    // ends with UP.
                    if (onLrcClickListener != null && event.getAction() == MotionEvent.ACTION_UP)
                    {
                        onLrcClickListener.onClick();
                    }
                }
                else
                {
                    if (onSeekToListener != null && curRow != -1)
                    {
                        // Reports the start time of the row under the time line after the drag.
                        float baseY = curRow > 3 ? getHeight() / 2 : getHeight() / 4;
                        // This inverts the placement in onDraw: row = round((scrollY + H/2 - base)
                        // / rowHeight), clamped to the list. With base H/2, scrollY 720 and
                        // rowHeight 72, it picks row 10. The position used is the one at release,
                        // before any bounce-back.
                        int seekRow = Math.max(Math.min(Math.round((getScrollY() + getHeight() / 2 - baseY)
                                / (DEFAULT_PADDING + default_size_for_other_lrc)), lrcRows.size() - 1), 0);
                        onSeekToListener.onSeekTo(lrcRows.get(seekRow).getTime());
                    }
                    // 边界
                    if (getScrollY() < 0)
                    {
                        // 超出顶部边界时滚回
                        smoothScrollTo(0, DURATION_FOR_ACTION_UP);
                    }
                    else if (getScrollY() > (lrcRows.size() * (DEFAULT_PADDING
                            + default_size_for_other_lrc) - DEFAULT_PADDING))
                    {
                        // 超出底部边界时滚回
                        smoothScrollTo(
                                (int)(lrcRows.size() * (DEFAULT_PADDING + default_size_for_other_lrc) - DEFAULT_PADDING),
                                DURATION_FOR_ACTION_UP);
                    }
                    // Clearing the flag lets computeScroll move the view again and lets playback
                    // calls to seekTo take effect. It also hides the time line on the next draw.
                    canDrag = false;
                    mIsDrawTimeLine = false;
                    invalidate();
                }
                break;
        }
        return true;
    }

    @Override
    public void reset()
    {
        // curRow is set to -1 so that seekTo treats any row it finds as a change and does its
        // usual work. The view is then scrolled to the top. If a drag is active, seekTo returns
        // early because always is true, but the scroll to the top still happens.
        if (!scroller.isFinished())
        {
            scroller.forceFinished(true);
        }
        curRow = -1;
        seekTo(0, true, false);
        scrollTo(getScrollX(), 0);
        invalidate();
    }

    @Override
    public void seekTo(int progress, boolean always, boolean fromSeekTo)
    {
        // Rows are scanned from the last one backwards, and the first row whose start time is at
        // or before progress becomes current. With times 0, 2000 and 5000 and progress 3000, row 1
        // is chosen. If progress is earlier than every row, nothing changes. For the pairs built
        // from subtitle entities, which share a start time, the second row of the pair is chosen.
        if (lrcRows == null || lrcRows.size() == 0)
        {
            return;
        }
        // Calls with always set are ignored while a drag is active, so playback updates cannot
        // move the list out from under the finger.
        if (always && canDrag)
        {
            return;
        }
        // 直接找到当前句。
        for (int i = lrcRows.size() - 1; i >= 0; i--)
        {
            LrcRow lrcRow = lrcRows.get(i);
            if (progress >= lrcRow.getTime())
            {
                if (curRow != i)
                {
                    lastRow = curRow;
                    curRow = i;
                    // A seek jumps straight to the row. Otherwise the list scrolls over 1500 ms:
                    // always for a call without always, but for a playback call only once the row
                    // index is above 3.
                    if (fromSeekTo)
                    {
                        if (!scroller.isFinished())
                        {
                            // seekTo 马上停止滚动
                            scroller.forceFinished(true);
                        }
                        // seekTo 马上滚动
                        scrollTo(getScrollX(), (int)(curRow * (DEFAULT_PADDING + default_size_for_other_lrc)));
                    }
                    else
                    {
                        if (!always)
                        {
                            // 直接滚动到那句
                            smoothScrollTo((int)(i * (DEFAULT_PADDING + default_size_for_other_lrc)),
                                    DURATION_FOR_LRC_SCROLL);
                        }
                        else // 歌词滚动方式
                        {
                            if (i > 3)
                            {
                                smoothScrollTo((int)(i * (DEFAULT_PADDING + default_size_for_other_lrc)),
                                        DURATION_FOR_LRC_SCROLL);
                            }
                        }
                    }
                    // The width is measured with the highlight paint at whatever size it was last
                    // drawn with. A wider row slides by viewWidth - textWidth over 60% of its
                    // total time. For example, a view 1080 wide, text 1500 wide and a total time
                    // of 5000 give a slide of -420 px over 3000 ms, after a 900 ms delay.
                    float width = paintForHighLightLrc.measureText(lrcRows.get(curRow).getContent());
                    if (width > getWidth())
                    {
                        // 超出屏幕横向滚动
                        if (fromSeekTo)
                        {
                            scroller.forceFinished(true);
                        }
                        // 加个0.6防止滚动太快
                        startScrollLrc((getWidth() - width), (long)(lrcRows.get(curRow).getTotalTime() * 0.6));
                    }
                    invalidate();
                }
                return;
            }
        }
    }

    public void setLrc(String lrcPath, boolean themeColor) {
        // The theme flag picks the pair of highlight and normal colors. The highlight paint's
        // color is set only here. onDraw sets the normal paint's color from these fields on every
        // draw, so both take effect at the next redraw.
        if (themeColor)
        {
            DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC = "#ffffff";
            // Both color fields belong to this instance only.
            DEFAULT_COLOR_FOR_OTHER_LRC = "#66ffffff";
        }
        else
        {
            DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC = "#ff4344";
            DEFAULT_COLOR_FOR_OTHER_LRC = "#b1b1b1";
        }
        paintForHighLightLrc.setColor(Color.parseColor(DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC));
        setLrc(lrcPath);
        Log.d("--------------------2", "----------" + DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC);
    }

    @Override
    public void setLrcScalingFactor(float factor){
    }

    /**
     * Called on an UP that ends a gesture that never became a drag, and only while touches are
     * enabled.
     */
    public interface OnLrcClickListener
    {
        void onClick();
    }

    /**
     * 手指抬起时，歌词滚动到可以seekTo的位置的回调
     */
    public interface OnSeekToListener
    {
        /**
         * 可以 seekTo 到 timeInMills 位置
         * 
         * @param timeInMills
         *            毫秒
         */
        public void onSeekTo(int timeInMills);
    }

    public void setOnLrcClickListener(OnLrcClickListener l)
    {
        onLrcClickListener = l;
    }

    public void setOnSeekToListener(OnSeekToListener l)
    {
        onSeekToListener = l;
    }

    /**
     * 取消所有触屏事件的回调
     */
    public void setnotTouch(boolean b)
    {
        // When set, onTouchEvent passes every event on, and onDraw switches to the coloring where
        // only the current time group and the row just before it stay visible.
        notTouch = b;
    }

    /**
     * 显示时间线相关画笔
     */
    @Override
    public void showPaintForTimeLine()
    {
        // Until this runs, drags show no time line. The text size of 18 is in raw pixels and is
        // not scaled for density.
        paintForTimeLine = new Paint();
        paintForTimeLine.setColor(Color.parseColor(COLOR_FOR_TIME_LINE));
        paintForTimeLine.setTextSize(SIZE_FOR_TIME);
    }

    @Override
    public void setLrc(String lrcPath) {
        // 处理双语翻译：收集到两个文件路径时合并显示
        Log.d("--------------------3", "----------" + DEFAULT_COLOR_FOR_HIGHT_LIGHT_LRC);
        // The path is stored before reset runs, and reset works on the rows that were loaded
        // earlier. The first call of a pair shows that file alone through the single-file branch;
        // the second call replaces those rows with the merged list.
        lrcPaths.add(lrcPath);
        this.reset();
        if (lrcPaths.size() == 2){
            File file = new File(lrcPaths.get(0));
            File file1 = new File(lrcPaths.get(1));
            // If either file is missing, the method returns without touching the current rows or
            // redrawing.
            if (file.exists() && file1.exists()){
                try {

                    String content = "";
                    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)
                            , "utf-8"));
                    StringBuffer sb = new StringBuffer();
                    try {
                        // Lines are joined with newlines to form the text given to the parser.
                        while((content = br.readLine()) != null){
                            sb.append(content + "\n");
                        }
                    } finally {
                        br.close();
                    }
                    //获取原始歌词文件
                    List<LrcRow> temp = DefaultLrcParser.getIstance().getLrcRows(sb.toString());


                    //获取翻译过后的歌词文件
                    String content1 = "";
                    BufferedReader br1 = new BufferedReader(new InputStreamReader(new FileInputStream(file1)
                            , "utf-8"));
                    StringBuffer sb1 = new StringBuffer();
                    try {
                        while((content1 = br1.readLine()) != null){
                            sb1.append(content1 + "\n");
                        }
                    } finally {
                        br1.close();
                    }
                    //获取最终需要显示的歌词
                    List<LrcRow> fileContent = DefaultLrcParser.getIstance().getLrcRows(sb1.toString());
                    // The row list is replaced only after both files have been read, so a read
                    // error leaves the previous rows in place.
                    lrcRows = new ArrayList<LrcRow>();

                    //比较歌词文件大小
                    int minLength = temp.size() < fileContent.size() ? temp.size() : fileContent.size();

                    // For each index, the original row is added; then the translated row, only if
                    // the original has text; then an empty spacer row that copies the
                    // translation's time, only if the translation has text. For "Hello" and a
                    // nonempty translation this gives three rows, and the spacer shares the
                    // translation's time string, so onDraw colors it with that group. An exception
                    // leaves whatever rows this index already added and moves on to the next
                    // index.
                    for (int i = 0; i < minLength; i++){
                        try{
                            LrcRow lrcRow = temp.get(i);
                            LrcRow lrcRow1 = fileContent.get(i);

                            lrcRows.add(lrcRow);
                            if (!TextUtils.isEmpty(lrcRow.getContent())){
                                lrcRows.add(lrcRow1);
                            }
                            if (!TextUtils.isEmpty(lrcRow1.getContent())){
                                LrcRow lrcRow2 = new LrcRow();
                                lrcRow2.setContent("");
                                lrcRow2.setTotalTime(lrcRow1.getTotalTime());
                                lrcRow2.setTimeStr(lrcRow1.getTimeStr());
                                lrcRow2.setTime(lrcRow1.getTime());
                                lrcRows.add(lrcRow2);
                            }
                            LrcFixer.fix(lrcRows);
                        } catch (Exception e){

                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                invalidate();
            }
            return;
        }
        // 读取文件的操作
        File file = new File(lrcPath);
        // A missing file leaves the current rows unchanged and triggers no redraw.
        if (file.exists())
        {
            try
            {
                String content = ""; // 整个文件的内容
                String line = "";
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"));
                StringBuffer sb = new StringBuffer();
                try
                {
                    while ((line = br.readLine()) != null)
                    {
                        sb.append(line + "\n");
                    }
                }
                finally
                {
                    br.close();
                }
                content = sb.toString();
                lrcRows = DefaultLrcParser.getIstance().getLrcRows(content);
                LrcFixer.fix(lrcRows);
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                // Any failure other than an unsupported encoding, while reading, parsing or
                // fixing, deletes the file at lrcPath. A later call with the same path then finds
                // nothing to load.
                e.printStackTrace();
                File file1 = new File(lrcPath);
                if (file1.isFile() && file1.exists())
                {
                    file1.delete();
                }
            }
            // The view is redrawn even after a failure, showing whatever rows are set.
            invalidate();
        }
    }

    @Override
    public void setLrc(List<SubtitleEntity> lrcRows) {
        // A null or empty list leaves the current rows as they are.
        if (lrcRows == null || lrcRows.size() == 0) {
            return;
        }

        // Unlike the file version, this does not call reset, so curRow, lastRow and the scroll
        // position carry over until the next seekTo. Each entity becomes two rows, the Chinese
        // subtitle then the English one, with the same time string, start time and total time.
        // That shared time string is what makes onDraw highlight both rows of a pair together.
        this.lrcRows = new ArrayList<LrcRow>();
        int length = lrcRows.size();
        for(int i = 0; i < length; i++){
            try {
                LrcRow lrcRow = new LrcRow();
                LrcRow lrcRow1 = new LrcRow();
                SubtitleEntity subtitleEntity = lrcRows.get(i);
                lrcRow.setTimeStr(subtitleEntity.getTimeStr());
                lrcRow.setTime((int)subtitleEntity.getBeginTime());
                lrcRow.setContent(subtitleEntity.getCnSubtitle());
                lrcRow.setTotalTime((int)subtitleEntity.getTotalTime());
                this.lrcRows.add(lrcRow);

                lrcRow1.setTimeStr(subtitleEntity.getTimeStr());
                lrcRow1.setTime((int)subtitleEntity.getBeginTime());
                lrcRow1.setContent(subtitleEntity.getEnSubtitle());
                lrcRow1.setTotalTime((int)subtitleEntity.getTotalTime());
                this.lrcRows.add(lrcRow1);
                LrcFixer.fix(this.lrcRows);
            } catch (Exception e) {

            }
        }
        invalidate();
    }

}
