/*
 * Shows a right-edge, full-height grid of eight playback speeds from 0.5x to 1.2x, where a single
 * tap both applies a speed and closes the panel. The constructor inflates and binds the layout,
 * sizes the window, then runs initUI followed by initData. A tap indexes typeArr and passes the
 * float to changeSpeed. show highlights the cell whose value equals the speed returned by
 * UserConfigHelper.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioTimingTypeAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 播放速度类型弹窗
 */
public class ChildAudioSpeedPopupWindow extends PopupWindow {
    private final View mContentView;
    private final Context mContext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Speeds index-aligned with nameArr; the adapter itself receives only the labels.
     */
    private float[] typeArr;
    private AudioTimingTypeAdapter typeAdapter;
    private final ResolutionUtil resolutionUtil;
    private IPopupWindowListener popupWindowListener;

    public ChildAudioSpeedPopupWindow(Context context) {
        super(context);
        this.mContext = context;

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.child_audio_songs_speed_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        //设置宽度
        this.setWidth(resolutionUtil.px2dp2pxWidthNew(284));
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        initUI();
        initData();
    }


    private void initData() {
        // Four rows filled column by column, so the eight cells form two columns: 0.5x to 0.8x in
        // the first and 0.9x to 1.2x in the second.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 4,RecyclerView.HORIZONTAL,false));
        rvList.addItemDecoration(new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(150), resolutionUtil.px2dp2pxHeight(89.28f), 2));
        typeArr = new float[]{0.5f,0.6f,0.7f,0.8f,0.9f,1f, 1.1f, 1.2f};
        String[] nameArr = {"0.5x", "0.6x","0.7x", "0.8x", "0.9x", "1.0x", "1.1x", "1.2x"};
        typeAdapter = new AudioTimingTypeAdapter(mContext,null, nameArr);
        rvList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes typeArr directly; for example, cell 5 gives 1f.
                float type = typeArr[position];
                if (null != popupWindowListener) {
                    popupWindowListener.changeSpeed(type);
                }
                // Closes whether or not a listener is set. The interface has no close callback, so
                // the host learns only of speed changes.
                dismiss();
            }
        });
    }

    private void initUI() {

        // The cast requires the title to sit inside a LinearLayout in this layout, unlike the
        // RelativeLayout used by the subtitle panel.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        title.setTextSize(resolutionUtil.px2sp2pxNew(16));


        LinearLayout.LayoutParams rvLayoutParams = (LinearLayout.LayoutParams) rvList.getLayoutParams();
        rvLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
    }



    public interface IPopupWindowListener {
        void changeSpeed(float type);
    }


    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }


    public void show(View parent) {
        showAtLocation(parent, Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());

        int selectedIndex = 0;
        float playSpeed = UserConfigHelper.getSpeed();
        for (int i = 0; i < typeArr.length; i++) {
            // Exact float comparison. A stored speed equal to none of the eight values leaves cell
            // 0 (0.5x) highlighted.
            if (playSpeed == typeArr[i]) {
                selectedIndex = i;
                break;
            }
        }

        // Only highlights the cell; the speed already in effect is not sent to the listener again.
        typeAdapter.setSelectedPosition(selectedIndex);

    }

}
