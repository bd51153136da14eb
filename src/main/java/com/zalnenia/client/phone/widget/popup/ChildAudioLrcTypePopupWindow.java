/*
 * Shows a right-edge, full-height panel that lists two subtitle options, and only its bottom
 * button commits the choice. The constructor inflates the layout, binds the views and sizes the
 * window. It then runs initUI before initData, so layout changes reach the bound views before the
 * list is filled. Tapping a row only records currentPos, and the button reports
 * typeArr[currentPos] through selectLrcLanguage and then closes. Each show re-reads the saved type
 * from PlayListenPrefs to pick the highlighted row, and dismiss notifies the listener and hides
 * any mask view passed to show.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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

/**
 * 播放字幕开关选择类型弹窗
 */
public class ChildAudioLrcTypePopupWindow extends PopupWindow {
    private final Context mContext;
    private final View mContentView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.downloadBtn)
    LinearLayout downloadBtn;
    @BindView(R.id.downloadLrcImg)
    ImageView downloadLrcImg;
    @BindView(R.id.downloadText)
    TextView downloadText;

    /**
     * Type codes sent to the listener, index-aligned with the adapter labels: 0 pairs with 中英双语
     * and 2 pairs with 仅英文.
     */
    private int[] typeArr;
    private ParentAudioTimingTypeAdapter typeAdapter;
    /**
     * Row index of the pending choice, always 0 or 1. Row taps and show set it, and only the
     * button click reads it.
     */
    private int currentPos;
    private final ResolutionUtil resolutionUtil;
    /**
     * Optional overlay set by the two-argument show; it stays null otherwise, and dismiss hides it
     * when present.
     */
    private View maskView;
    private IPopupWindowListener popupWindowListener;
    /**
     * Chooses the button background in initUI, so it must be assigned before initUI runs, as the
     * constructor does.
     */
    private boolean isXT_GROWTH_PLAN;

    public ChildAudioLrcTypePopupWindow(Context context, boolean isXT_GROWTH_PLAN) {
        super(context);
        this.mContext = context;
        this.isXT_GROWTH_PLAN = isXT_GROWTH_PLAN;
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.child_audio_songs_lrc_type_pop_view, null);
        setContentView(mContentView);
        // Must come after setContentView and before initUI and initData, because both dereference
        // the bound views.
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        //设置宽度
        this.setWidth(resolutionUtil.px2dp2pxHeightNew(284));
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions, which setOutsideTouchable relies on.
        setBackgroundDrawable(new BitmapDrawable());

        initUI();
        initData();
    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeArr = new int[]{0, 2};
        String[] nameArr = new String[]{"中英双语", "仅英文"};
        typeAdapter = new ParentAudioTimingTypeAdapter(mContext, typeArr, nameArr);
        rvList.setAdapter(typeAdapter);
        // Highlights row 0 at build time because currentPos still holds its default; show later
        // replaces this with the stored type.
        typeAdapter.selectItem(currentPos);
        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only remembers the pick and reports nothing. Closing by an outside touch
                // therefore discards it.
                currentPos = position;
            }
        });

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowListener != null) {
                    // Maps the row to its code; for example, row 1 sends 2.
                    popupWindowListener.selectLrcLanguage(typeArr[currentPos]);
                }

                // Closes even when no listener is set, and the dismiss override then calls
                // onDismiss after selectLrcLanguage.
                dismiss();
            }
        });

    }

    private void initUI() {
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
        titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams rvLayoutParams = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        rvLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(70);

        LinearLayout.LayoutParams downloadLrcLayoutParams = (LinearLayout.LayoutParams) downloadLrcImg.getLayoutParams();
        // The icon is kept square: height and width both get the same scaled width value.
        downloadLrcLayoutParams.width = downloadLrcLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(24);

        RelativeLayout.LayoutParams downloadBtnLayoutParams = (RelativeLayout.LayoutParams) downloadBtn.getLayoutParams();
        downloadBtnLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(16);
        downloadBtnLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(196);
        downloadBtnLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);

        title.setTextSize(resolutionUtil.px2sp2pxNew(16));
        downloadText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        if(isXT_GROWTH_PLAN){
            downloadBtn.setBackgroundResource(R.drawable.corners_bg_12_8ad850);
        }else{
            downloadBtn.setBackgroundResource(R.drawable.corners_bg_180_ff4344);
        }

    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (null != popupWindowListener) {
            popupWindowListener.onDismiss();
        }

        if (null != maskView) {
            maskView.setVisibility(View.GONE);
        }
    }

    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());

        int selectedIndex = 0;
        int lrcType =PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioTimingType();
        // Linear search for the stored type. A value that matches neither code leaves row 0
        // selected.
        for (int i = 0; i < typeArr.length; i++) {
            if (lrcType == typeArr[i]) {
                selectedIndex = i;
                break;
            }
        }

        // currentPos must match the highlighted row, or the button would send a code other than
        // the one shown.
        currentPos = selectedIndex;
        typeAdapter.selectItem(selectedIndex);
    }

    public void show(View parent, View maskView) {
        show(parent);
        // A null argument leaves any mask from an earlier call in place, and dismiss will still
        // hide that mask.
        if (null != maskView) {
            this.maskView = maskView;
            this.maskView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Callbacks to the host: onDismiss runs on every close, and selectLrcLanguage receives the
     * chosen code just before closing.
     */
    public interface IPopupWindowListener {
        void onDismiss();

        void selectLrcLanguage(int type);
    }
}
