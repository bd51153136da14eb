/*
 * Shows a right-edge, full-height list of sleep-timer choices: off, stop after the current episode
 * or after 2, 3 or 5 episodes, or stop after 10 to 240 minutes. A tap saves the code to
 * PlayListenPrefs and resets the saved timer seconds. It then shows a toast for any choice except
 * off, logs the choice, reports changeTiming and closes. show reads the saved code back to
 * highlight its row and scrolls to that row after a delay.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioTimingTypeVerticalAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 倾听设置 - 定时关闭类型弹窗
 */
public class ChildAudioTimingTypePopupWindow extends PopupWindow {
    private final View mContentView;
    private final Context mContext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private int[] typeArr;
    private AudioTimingTypeVerticalAdapter typeAdapter;
    private final ResolutionUtil resolutionUtil;
    private IPopupWindowListener popupWindowListener;

    public ChildAudioTimingTypePopupWindow(Context context) {
        super(context);
        this.mContext = context;

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.child_audio_songs_timing_type_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The width is scaled from one of two fixed values, depending on whether SysUtil reports a
        // tablet.
        setWidth(resolutionUtil.px2dp2pxWidth(SysUtil.isPad(context)?604.80005f:846.72003f));
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        // With clipping off, the window is allowed to extend past the screen bounds instead of
        // being fitted inside them.
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        initData();
    }


    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Codes are index-aligned with nameArr: 0 is off, 1 to 5 count episodes, and 10 and up
        // count minutes; for example, 75 pairs with 1小时15分.
        typeArr = new int[]{0, 1, 2, 3, 5, 10, 15, 20, 30, 45, 60, 75, 90, 120, 180, 240};
        String[] nameArr = {"不开启", "播完本集", "播完2集", "播完3集", "播完5集", "10分钟", "15分钟", "20分钟", "30分钟", "45分钟", "60分钟", "1小时15分", "1小时30分", "2小时", "3小时", "4小时"};
        typeAdapter = new AudioTimingTypeVerticalAdapter(mContext, typeArr, nameArr);
        rvList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int type = typeArr[position];

                PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioTimingType(type);
                // The saved second count is cleared with every new type, including off.
                PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioTimingSecond(0L);
                // Row 0 is off, so it gets neither the log line nor the toast. Any other row
                // toasts a message such as 30分钟后将自动停止播放.
                if(position!=0){
                    saveLocalLog("---onItemClick---position: "+position);
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), nameArr[position] + "后将自动停止播放");
                }

                // Prefs are written before this call, so the host already sees the new type stored
                // when changeTiming runs.
                if (null != popupWindowListener) {
                    saveLocalLog("---changeTiming---type: "+type);
                    popupWindowListener.changeTiming(type);
                }
                dismiss();
            }
        });
    }

    protected void saveLocalLog(String msg) {
        // Each message gets the prefix (前台) or (后台), depending on what SysUtil.isAppOnForeground
        // reports at save time.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + msg);
    }

    public interface IPopupWindowListener {
        void changeTiming(int type);
    }


    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }


    public void show(View parent) {
        showAtLocation(parent, Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());

        int selectedIndex = 0;
        int timingType = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioTimingType();
        // A stored code missing from typeArr leaves row 0, off, highlighted.
        for (int i = 0; i < typeArr.length; i++) {
            if (timingType == typeArr[i]) {
                selectedIndex = i;
                break;
            }
        }
        typeAdapter.setSelectedPosition((selectedIndex));

        final int finalCurrentPos = selectedIndex;
        // Row 0 is already at the top, so only later rows need scrolling. The scroll runs 300 ms
        // after show rather than at once, after the newly shown list has had time to lay out.
        if (finalCurrentPos >0) {
            rvList.postDelayed(new Runnable() {
                public void run() {
                    rvList.scrollToPosition(finalCurrentPos);
                }
            }, 300);
        }
    }

}
