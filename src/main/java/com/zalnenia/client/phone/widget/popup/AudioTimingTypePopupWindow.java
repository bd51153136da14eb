/*
 * Shows a popup at the right edge where the user picks one of eight stop-playback timer options,
 * laid out as a grid of four rows. The constructor inflates and binds the views, sizes the window
 * through ResolutionUtil, and then runs initUI before initData; both need the bound views. A tap
 * stores the chosen type in PlayListenPrefs and resets the stored timing second to 0. It then
 * shows a toast for every option except the first, notifies the optional listener and dismisses
 * the window. Each show() reads the stored type again and highlights the matching cell.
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
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 定时停止播放弹窗
 */
public class AudioTimingTypePopupWindow extends PopupWindow {
    /**
     * ButterKnife.bind in the constructor fills these two fields from the inflated view, so they
     * are null until that call returns.
     */
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.songs_list)
    RecyclerView songsList;

    private final View mContentView;
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;

    private AudioTimingTypeAdapter typeAdapter;
    private IPopupWindowListener popupWindowListener;


    public AudioTimingTypePopupWindow(Context context) {
        super(context);
        mContext = context;

        // The layout is inflated with a null parent, so the root's XML layout_ sizes are not
        // applied; the window size comes from setWidth and setHeight below.
        mContentView = LayoutInflater.from(context).inflate(R.layout.audio_songs_timing_type_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // Both sizes are design values scaled by ResolutionUtil. The height is ResolutionUtil's
        // full height minus the scaled 86.4 value.
        setWidth(resolutionUtil.px2dp2pxWidth(1094.4F));
        setHeight(resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.4f));
        // Focus, outside touch and a non-null background drawable together let a touch outside the
        // window or the back key dismiss it.
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // initUI must follow ButterKnife.bind, because it dereferences titleText and songsList.
        initUI();
        initData();
    }

    /**
     * Maps an adapter position to the stored timing type. The click handler and show() both read
     * through this array, so storing and highlighting stay consistent even though the values equal
     * the positions today.
     */
    private int[] typeArr;
    private void initData() {
        // A span count of 4 in HORIZONTAL orientation gives four rows, so the eight items fill two
        // columns.
        songsList.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.HORIZONTAL,false));
        songsList.addItemDecoration(new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(150f), resolutionUtil.px2dp2pxHeight(89.28f), 2));

        typeArr = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
        // Must stay index-aligned with typeArr, because the toast at position p uses nameArr[p].
        String[] nameArr = new String[]{"不开启", "播完本集", "播完3集", "播完5集", "15分钟", "30分钟", "45分钟", "60分钟"};
        typeAdapter = new AudioTimingTypeAdapter(mContext, typeArr, nameArr);
        songsList.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // For example, tapping position 3 stores type 3, resets the stored second to 0L
                // and shows the "播完5集" toast.
                int timingType = typeArr[position];
                PlayListenPrefs.getInstance(ZalneNiaApplication.getContext()).setAudioTimingType(timingType);
                PlayListenPrefs.getInstance(ZalneNiaApplication.getContext()).setAudioTimingSecond(0L);
                // Position 0 switches the timer off, so it gets no toast.
                if(position != 0){
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(),
                            nameArr[position] + "后将自动停止播放");
                }

                // With no listener set, a tap only updates the prefs and dismisses the window.
                if(popupWindowListener != null){

                    popupWindowListener.changeTiming(timingType);
                }

                dismiss();
            }
        });
    }

    private void initUI() {
        // The background is tinted only if it is a GradientDrawable; any other background is left
        // unchanged.
        if (mContentView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable)mContentView.getBackground()).setColor(Color.parseColor("#FFFEF7"));
        }

        // These casts assume the title and the list sit in a RelativeLayout; any other parent in
        // the layout throws ClassCastException.
        RelativeLayout.LayoutParams positionTextViewLayoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        positionTextViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        positionTextViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        RelativeLayout.LayoutParams recyclerViewLayoutParams = (RelativeLayout.LayoutParams) songsList.getLayoutParams();
        recyclerViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(75f);
        // The list copies the title's scaled left margin so that both start at the same x.
        recyclerViewLayoutParams.leftMargin = positionTextViewLayoutParams.leftMargin;

        titleText.setTextSize(resolutionUtil.px2sp2px(48.96f));
        titleText.setText("定时关闭");
    }

    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }


    /**
     * Anchors the window to the right edge, vertically centered; the passed view supplies the
     * window token.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        WindowUtil.adjustView(getContentView());

        // If the stored type matches no entry, idx stays 0 and the first option is highlighted.
        int timing = PlayListenPrefs.getInstance(ZalneNiaApplication.getContext()).getAudioTimingType();
        int idx = 0;
        for(int i = 0; i < typeArr.length; i++){
            if(timing == typeArr[i]){
                idx = i;
                break;
            }
        }
        typeAdapter.setSelectedPosition(idx);
    }

    /**
     * Receives the chosen type after the prefs are written and before dismiss.
     */
    public interface IPopupWindowListener{

        void changeTiming(int timingType);
    }
}
