/*
 * Shows a wheel picker of casting time limits and reports the chosen minutes to a listener.
 * onCreateDialog binds the views and sizes the window through ResolutionUtil. Then initView scales
 * the layout, and initData builds the option list and adds a WheelView to its container. The
 * wheel's selection listener writes selectIndex, which the confirm button uses to look up the
 * minutes in typeList. Cancel and outside touches close the dialog without calling the listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本次投屏定时
 */

public class DlnaPlayTimingFrameDialog extends BaseDialogFragment {

    @BindView(R.id.picker_title)
    TextView pickerTitle;
    @BindView(R.id.wheelview_container)
    FrameLayout wheelviewContainer;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.selected_time_bg)
    View selectedTimeBg;
    @BindView(R.id.picker_info_root_view)
    RelativeLayout pickerInfoRootView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    private Context mContext;
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    /**
     * Defaults to true; when it is false, the display-cutout setting is skipped for the window.
     */
    private boolean isFullScreen = true;
    /**
     * Built by initData in the same order as the wheel's items, so a wheel index is also an index
     * into this list.
     */
    private List<TimeTypeInfo> typeList;
    /**
     * Starts at 0, which is both the wheel's first selected item and the value confirm uses if the
     * user never scrolls.
     */
    private int selectIndex;

    /**
     * Shorthand for the full-screen variant.
     */
    public static DlnaPlayTimingFrameDialog getInstance(Context context, OnDialogListener onDialogListener) {
        return getInstance(context, true, onDialogListener);
    }

    public static DlnaPlayTimingFrameDialog getInstance(Context context, boolean isFullScreen, OnDialogListener onDialogListener) {
        DlnaPlayTimingFrameDialog courseVipFrameDialog = new DlnaPlayTimingFrameDialog();
        courseVipFrameDialog.mContext = context;
        courseVipFrameDialog.isFullScreen = isFullScreen;
        courseVipFrameDialog.onDialogListener = onDialogListener;
        return courseVipFrameDialog;
    }

    /**
     * Pairs each label with a minute value by position: the first label maps to 0, the second to
     * -1, and the rest to 10 through 60. The two arrays must stay the same length, because the
     * loop indexes minutes by the label count. The wheel is added only when the context is usable
     * and the fragment is attached. Otherwise typeList still exists but no wheel is shown, and
     * confirm reports index 0's value.
     */
    private void initData() {
        pickerTitle.setText("本次投屏定时");
        String[] select = new String[]{"不限制", "播完本集", "10分钟", "20分钟", "30分钟", "40分钟",
                "50分钟", "60分钟"};
        int[] minutes = new int[]{0, -1, 10, 20, 30, 40, 50, 60};
        List<String> data = new ArrayList<>(Arrays.asList(select));
        typeList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            typeList.add(new TimeTypeInfo(data.get(i), 0, minutes[i]));
        }
        // isDestroyed is called only on API 17 and up, where Activity provides it, and a
        // non-Activity context skips that check.
        if (mContext != null && (!(mContext instanceof Activity) || Build.VERSION.SDK_INT < 17 ||
                !((Activity) mContext).isDestroyed()) && !isDetached()) {
            WheelView wheelView = createWheelView(data);
            wheelviewContainer.addView(wheelView);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wheelView.getLayoutParams();
            lp.gravity = Gravity.CENTER;
        }
    }

    /**
     * Scales the picker card, the selected-row highlight, the title and the buttons, with both
     * buttons sharing one width and height. It needs the views bound and resolutionUtil set.
     */
    private void initView() {
        //定义控件大小、间距
        FrameLayout.LayoutParams pickerInfoRootViewParams = (FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams();
        pickerInfoRootViewParams.width = resolutionUtil.px2dp2pxWidth(849.60004f);

        FrameLayout.LayoutParams selectedTimeBgParams = (FrameLayout.LayoutParams) selectedTimeBg.getLayoutParams();
        selectedTimeBgParams.width = resolutionUtil.px2dp2pxWidth(622.08f);
        selectedTimeBgParams.height = resolutionUtil.px2dp2pxWidth(120.96001f);

        RelativeLayout.LayoutParams pickerTitleParams = (RelativeLayout.LayoutParams) pickerTitle.getLayoutParams();
        pickerTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pickerTitleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pickerTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

        RelativeLayout.LayoutParams btnParentViewParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnParentViewParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        btnParentViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        cancelBtnParams.width = confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        cancelBtnParams.height = confirmBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);

        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // Always reports success as true with the minutes at selectIndex; for example, choosing
        // the second row sends -1.
        if (onDialogListener != null) {
            onDialogListener.onTimePicked(true, typeList.get(selectIndex).minute);
        }
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_dlna_select_time_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        if (isFullScreen) {
            Window window = dialog.getWindow();
            ScreenUtils.enableDisplayCutout(window);
        }
        //绑定view
        ButterKnife.bind(this, v);
        // resolutionUtil must be set here, before the window size is applied and before initView
        // and initData run.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f),
                resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        initView();
        initData();
        return dialog;
    }

    public interface OnDialogListener {
        void onTimePicked(boolean success, int minutes);
    }

    /**
     * Inner holder for one option. duration is always 0 as initData builds it, and minute is the
     * value confirm reports.
     */
    public class TimeTypeInfo {
        public String desc;
        public long duration;
        public int minute;

        public TimeTypeInfo(String desc, long duration, int minute) {
            this.desc = desc;
            this.duration = duration;
            this.minute = minute;
        }
    }

    /**
     * Creates the wheel with the labels and uses selectIndex as its initial item, and its
     * selection listener keeps selectIndex in step with scrolling. It must run after
     * resolutionUtil is set, because the text size uses it.
     */
    private WheelView createWheelView(List<String> data) {
        WheelView wheelView = new WheelView(mContext);
        wheelView.setItems(data, selectIndex);
        wheelView.setUseWeight(false);//设置不使用weight
        wheelView.setCycleDisable(false);
        wheelView.setTextColor(0xB3494446, 0xFF494446);
        wheelView.setTextSize(resolutionUtil.px2dp2pxWidthNew(14f));
        wheelView.setTextPadding((int) 70);
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setOffset(2);
        wheelView.setLineSpaceMultiplier(3.3f);
        wheelView.setTextSkewXOffset(0);
        WheelView.DividerConfig divider = new WheelView.DividerConfig();
        divider.setRatio(0f);
        divider.setColor(0xFFFFFFFF);
        wheelView.setDividerConfig(divider);
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Overwrites the index that onConfirmBtnClicked reads to pick from typeList.
                selectIndex = index;
            }
        });
        return wheelView;
    }

}
