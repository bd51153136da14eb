/*
 * Pops up a list of AppBcSeasonVO entries and reports which one the user tapped. The constructor
 * inflates the content, binds its views, makes the window focusable and dismissable by an outside
 * touch, and wires a SeasonListAdapter. Item clicks go to the registered SeasonItemClickListener,
 * and then the window closes. setSeasons supplies the rows, and the listener can be set before or
 * after it because it is read at click time. Once the list is attached, a row decoration centers
 * each item horizontally and draws a thin divider under it.
 */
package com.zalnenia.client.phone.dub.landscape.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.dub.landscape.popup.adapter.SeasonListAdapter;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SeasonListPopupWindow extends PopupWindow {
    @BindView(R.id.arrowImg)
    AppCompatImageView arrowImg;
    @BindView(R.id.seasonList)
    RecyclerView seasonList;

    private final ResolutionUtil resolutionUtil;
    private final SeasonListAdapter adapter;
    private SeasonItemClickListener seasonItemClickListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SeasonListPopupWindow(Context context) {
        super(context);
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_season_list, null);
        setContentView(view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, view);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // On older platform versions a popup without a background ignores outside touches, so an
        // empty drawable is set.
        setBackgroundDrawable(new BitmapDrawable());
        adapter = new SeasonListAdapter();
        Paint paint;
        // Created once and captured by the decoration's onDraw, so every divider uses this fill
        // color.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//设置画笔
        paint.setColor(ContextCompat.getColor(context, R.color.color_f0f0f0));
        paint.setStyle(Paint.Style.FILL);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The listener is read when the click happens; with none set, the tap still closes
                // the window.
                if (seasonItemClickListener != null) {
                    seasonItemClickListener.onSeasonSelected((AppBcSeasonVO) baseQuickAdapter.getData().get(i), i);
                }
                dismiss();
            }
        });
        seasonList.setAdapter(adapter);
        // View.post defers adding the decoration; for a list not yet attached to a window the task
        // runs only after attachment, that is, once the popup is shown.
        seasonList.post(new Runnable() {
            @Override
            public void run() {
                seasonList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Reserves a scaled 1 px strip below each row, the same height that onDraw
                        // fills with the divider.
                        outRect.set(0, 0, 0, resolutionUtil.px2dp2pxHeightNew(1));

                        final int parentWidth = parent.getWidth();
                        Log.i("SeasonListPopupWindow", "parentWidth: " + parentWidth);
                        final RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
                        // getWidth is the item's last laid-out width, so it is 0 before the item's
                        // first layout; the item is then measured to its content width instead.
                        int contentWidth = view.getWidth();
                        if (contentWidth == 0) {
                            final int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            view.measure(unspecified, unspecified);
                            contentWidth = view.getMeasuredWidth();
                        }
                        // Example: a 400-wide list and a 200-wide item with margins of 10 on each
                        // side give itemWidth 220 and a margin of 90 on each side; an item wider
                        // than the list gives a negative margin.
                        final int itemWidth = contentWidth + param.leftMargin + param.rightMargin;
                        Log.i("SeasonListPopupWindow", "itemWidth: " + itemWidth);
                        int margin =  (parentWidth - itemWidth) / 2;
                        Log.i("SeasonListPopupWindow", "margin: " + margin);
                        // Centering applies only with a vertical LinearLayoutManager; otherwise
                        // just the bottom strip is reserved.
                        if (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager)parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
                            outRect.left = margin;
                            outRect.right = margin;
                        }
                    }

                    // Runs before the rows are drawn, so each divider fills the strip reserved
                    // under its row, inset by a scaled 20 from each padded edge.
                    @Override
                    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            //分割线的起始位置,在距离左侧padding的部分增加一点间多一点
                            final int startX = parent.getPaddingLeft() + resolutionUtil.px2dp2pxHeightNew(20);
                            //分割线距离右侧起始位置,在距离右侧padding的部分减少一点间距
                            final int stopX = parent.getMeasuredWidth() - parent.getPaddingRight() - resolutionUtil.px2dp2pxHeightNew(20);
                            //获取所有可见的孩子需要单独设置分割线
                            final int childSize = parent.getChildCount();
                            for (int i = 0; i < childSize; i++) {
                                final View child = parent.getChildAt(i);
                                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                                //获取每个孩子的y轴坐标
                                int startY = child.getBottom() + layoutParams.bottomMargin;
                                //每个孩子的y轴距离根据它下面的间距有关系
                                int endY = startY + resolutionUtil.px2dp2pxHeightNew(1);
                                //根据计算出来的坐标绘制RECT
                                c.drawRect(startX, startY, stopX, endY, paint);
                            }
                    }
                });
            }
        });

    }

    public void setSeasons(List<AppBcSeasonVO> seasons) {
        // Replaces the adapter's rows with this list; the popup shows whatever list was passed
        // last.
        adapter.setNewData(seasons);
    }

    public void setOnSeasonItemClickListener(SeasonItemClickListener listener) {
        // Replaces any earlier listener; null stops reporting, but taps still dismiss the window.
        this.seasonItemClickListener = listener;
    }

    public interface SeasonItemClickListener {
        /**
         * position is the row's index in the adapter's data, the same index used to fetch data.
         */
        void onSeasonSelected(AppBcSeasonVO data, int position);
    }
}
