/*
 * Shows a full-width, bottom-anchored list of timer choices and saves the chosen one in
 * PlayListenPrefs. The constructor inflates and binds the views and sizes the window. initUI then
 * styles the title, and initData builds the adapter from two parallel arrays. Tapping a row saves
 * that row's typeArr value as the timing type, resets the stored timing seconds to 0, notifies the
 * optional listener and closes the window. show reads the saved type back to highlight the
 * matching row and scroll to it.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ParentAudioTimingTypeAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class ParentAudioTimingTypePopupWindow extends PopupWindow {
    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * typeArr and nameArr are parallel, so index i in both describes the same row and the two
     * arrays must keep equal length and order.
     */
    private int[] typeArr;
    private String[] nameArr;
    private ParentAudioTimingTypeAdapter typeAdapter;
    private IPopupWindowListener popupWindowListener;

    public ParentAudioTimingTypePopupWindow(Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(
                R.layout.parent_audio_songs_timing_type_pop_view, null);
        setContentView(mContentView);
        // Binding has to happen before initUI and initData, because both dereference title and
        // rvList, which stay null until bound.
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is fixed at 504 scaled through ResolutionUtil rather than wrapping the
        // content, so longer lists scroll inside the window.
        setHeight(resolutionUtil.px2dp2pxHeightNew(504));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // PopupWindow relies on a background drawable to dismiss on outside touches on older
        // Android releases.
        setBackgroundDrawable(new BitmapDrawable());
        initUI();
        initData();
    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeArr = new int[]{0, 1, 2, 3, 5, 10, 15, 20, 30, 45,
                60, 75, 90, 120, 180, 240};
        nameArr = new String[]{"不开启", "播完本集", "播完2集", "播完3集",
                "播完5集", "10分钟", "15分钟", "20分钟", "30分钟", "45分钟"
                , "60分钟", "1小时15分", "1小时30分", "2小时", "3小时", "4小时"};
        typeAdapter = new ParentAudioTimingTypeAdapter(mContext, typeArr, nameArr);
        rvList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position indexes typeArr directly. For example, position 5 stores
                // 10, while the toast uses nameArr[5] for its text.
                int type = typeArr[position];
                PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioTimingType(type);
                // The seconds value is reset on every selection, including a tap on the row that
                // is already selected.
                PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioTimingSecond(0L);
                // Position 0 stores type 0 and shows no toast; every other row announces its name.
                if(position!=0){
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), nameArr[position] + "后将自动停止播放");
                }
                if (popupWindowListener != null) {
                    popupWindowListener.changeTiming(type);
                }
                dismiss();
            }
        });
    }

    private void initUI() {
        // Only a GradientDrawable background is recolored; any other background is left as the
        // layout set it.
        if (mContentView.getBackground() instanceof GradientDrawable) {
            GradientDrawable gdBg = (GradientDrawable) mContentView.getBackground();
            gdBg.setColor(Color.parseColor("#FFFEF7"));
        }
        ((LinearLayout.LayoutParams) title.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(56);
        title.setPadding(resolutionUtil.px2dp2pxWidthNew(20),0,0,0);
        title.setTextSize(resolutionUtil.px2sp2pxNew(16));

    }

    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
        int playListType = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioTimingType();
        // If the saved type matches no entry in typeArr, currentPos stays 0 and the first row is
        // highlighted. For example, a saved 45 finds index 9.
        int currentPos  = 0;
        for(int i=0;i<typeArr.length;i++){
            if(playListType==typeArr[i]){
                currentPos = i;
                break;
            }
        }
        typeAdapter.selectItem(currentPos);
        // Row 0 is already at the top, so no scroll is scheduled for it.
        if (currentPos>0){
            final int finalCurrentPos = currentPos;
            // The scroll is posted 300 ms later rather than run at once, so it happens after the
            // window has been shown.
            rvList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvList.scrollToPosition(finalCurrentPos);
                }
            },300);

        }
    }

    /**
     * changeTiming receives the typeArr value of the tapped row, not its position.
     */
    public interface IPopupWindowListener {
        void changeTiming(int second);
    }
}
