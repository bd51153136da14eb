/*
 * Shows a right-anchored stop-timer popup for the listening-unit player, with the same grid and
 * sizing as the audio timing popup. A tap stores the type and a zero time in
 * ListenUnitTimingSpHelper and shows a toast except for the first option. It then turns the type
 * into a listener call: closeTiming for type 0, startIndexTiming with a count of 1 to 3 for types
 * 1 to 3, or startTimeTiming with 15, 30, 45 or 60 minutes for types 4 to 7. The window dismisses
 * itself afterwards. show() reads the stored type again and highlights its cell, falling back to
 * the first.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioTimingTypeAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.sp.ListenUnitTimingSpHelper;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 听力练习 播放页 定时关闭 设置
 */
public class ListenUnitPlayerTimingTypePopupWindow extends PopupWindow {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.songs_list)
    RecyclerView songsList;

    private final View mContentView;
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;

    private AudioTimingTypeAdapter typeAdapter;

    private IPopupWindowListener popupWindowListener;


    public ListenUnitPlayerTimingTypePopupWindow(Context context) {
        super(context);
        mContext = context;

        // Inflated with a null parent, so the window size comes from the setWidth and setHeight
        // calls that follow.
        mContentView = LayoutInflater.from(context).inflate(R.layout.listen_unit_player_timing_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        setWidth(resolutionUtil.px2dp2pxWidth(1094.4F));
        setHeight(resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.4f));
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Both init methods use fields filled by ButterKnife.bind, so that call must come first.
        initUI();
        initData();
    }

    /**
     * Maps an adapter position to the stored type; click handling and show() both go through it.
     */
    private int[] typeArr;

    private void initData() {
        // A span count of 4 in horizontal orientation gives four rows and two columns for the
        // eight options.
        songsList.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.HORIZONTAL,false));
        songsList.addItemDecoration(new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(150f), resolutionUtil.px2dp2pxHeight(89.28f), 2));

        typeArr = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
        // Index-aligned with typeArr; nameArr[p] becomes the toast text, and the counts in the
        // labels match the close indexes 1, 2 and 3 below.
        String[] nameArr = new String[]{"不开启", "播完本集", "播完2集", "播完3集", "15分钟", "30分钟", "45分钟", "60分钟"};
        typeAdapter = new AudioTimingTypeAdapter(mContext, typeArr, nameArr);
        songsList.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The type and a zero time are saved before the listener is told, so a listener
                // reading the helper sees the new values.
                int timingType = typeArr[position];
                ListenUnitTimingSpHelper.getInstance(ZalneNiaApplication.getContext()).setTiming(timingType);
                ListenUnitTimingSpHelper.getInstance(ZalneNiaApplication.getContext()).setTimingTime(0L);
                // Position 0 turns timing off, so no toast is shown.
                if (position != 0) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), nameArr[position] + "后将停止播放");
                }

                // For example, type 2 leads to startIndexTiming(2, 2) and type 5 to
                // startTimeTiming(5, 30); a type outside 0 to 7 would call nothing but still
                // dismiss.
                if (timingType == 0) {
                    closeTiming();
                } else if (timingType == 1) {
                    startIndexTiming(timingType, 1);
                } else if (timingType == 2) {
                    startIndexTiming(timingType, 2);
                } else if (timingType == 3) {
                    startIndexTiming(timingType, 3);
                } else if (timingType == 4) {
                    startTimeTiming(timingType, 15);
                } else if (timingType == 5) {
                    startTimeTiming(timingType, 30);
                } else if (timingType == 6) {
                    startTimeTiming(timingType, 45);
                } else if (timingType == 7) {
                    startTimeTiming(timingType, 60);
                }

                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }

    private void initUI() {

        // Tints the background only when it is a GradientDrawable.
        if (mContentView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) mContentView.getBackground()).setColor(Color.parseColor("#FFFEF7"));
        }

        // Assumes a RelativeLayout parent; the list then gets the same scaled left margin as the
        // title.
        RelativeLayout.LayoutParams positionTextViewLayoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        positionTextViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        positionTextViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        RelativeLayout.LayoutParams recyclerViewLayoutParams = (RelativeLayout.LayoutParams) songsList.getLayoutParams();
        recyclerViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(75f);
        recyclerViewLayoutParams.leftMargin = positionTextViewLayoutParams.leftMargin;

        titleText.setTextSize(resolutionUtil.px2sp2px(48.96f));
        titleText.setText("定时关闭");
    }

    /**
     * Each of these three helpers does nothing when no listener is set, so a tap then only updates
     * the saved settings.
     */
    private void closeTiming() {
        if (popupWindowListener == null) return;

        popupWindowListener.closeTiming();
    }

    /**
     * close_index is passed on as the listener's closeIndex, with values 1 to 3 from the click
     * handler.
     */
    private void startIndexTiming(int timingType, int close_index) {
        if (popupWindowListener == null) return;

        popupWindowListener.startIndexTiming(timingType, close_index);
    }

    private void startTimeTiming(int timingType, int timingTime) {
        if (popupWindowListener == null) return;

        popupWindowListener.startTimeTiming(timingType, timingTime);
    }

    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }


    /**
     * Anchors the window to the right edge, vertically centered, and then highlights the saved
     * option.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        WindowUtil.adjustView(getContentView());

        // A saved type that matches no entry leaves idx at 0, which highlights the off option.
        int timing = ListenUnitTimingSpHelper.getInstance(ZalneNiaApplication.getContext()).getTiming();
        int idx = 0;
        for (int i = 0; i < typeArr.length; i++) {
            if (timing == typeArr[i]) {
                idx = i;
                break;
            }
        }
        typeAdapter.setSelectedPosition(idx);
    }

    /**
     * Exactly one of these methods is called per tap, chosen by the timing type.
     */
    public interface IPopupWindowListener {
        void closeTiming();

        void startIndexTiming(int timingType, int closeIndex);

        /**
         * time_minute receives 15, 30, 45 or 60 from the click handler.
         */
        void startTimeTiming(int timingType, int time_minute);
    }
}
