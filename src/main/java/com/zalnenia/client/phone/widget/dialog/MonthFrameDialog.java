/*
 * Shows a month picker dialog with a single non-cycling wheel. The wheel lists the months from 1
 * up to the value DateUtils2.getMonth() returns, each labelled with the 月 suffix. The caller
 * passes a 1-based starting month and a listener through getInstance. onCreateDialog inflates the
 * layout, binds the views, sizes them through ResolutionUtil and then builds the wheel. The
 * wheel's select callback keeps selectIndex in step with the centred item, and confirm maps that
 * index back to a month number through the parallel minutes list before reporting it and
 * dismissing; cancel or a touch outside dismisses without calling the listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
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
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.DateUtils2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：月份选择dialog
 */
public class MonthFrameDialog extends BaseDialogFragment {

    @BindView(R.id.picker_title)
    TextView pickerTitle;
    @BindView(R.id.wheelview_container)
    FrameLayout wheelViewContainer;
    @BindView(R.id.selected_time_bg)
    View selectedTimeBg;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    private Context mContext;

    /**
     * Holds the 1-based month from getInstance until initData turns it into a 0-based wheel index.
     * After that it tracks the wheel's current position, which onConfirmBtnClicked reads.
     */
    private int selectIndex;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.picker_info_root_view)
    RelativeLayout pickerInfoRootView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    private OnDialogListener onDialogListener;
    /**
     * Month numbers kept parallel to strings, so an index from the wheel maps straight to its
     * month; index 2 gives 3.
     */
    private ArrayList<Integer> minutes;
    /**
     * A separate copy of strings; this is the list handed to the wheel.
     */
    private List<String> descList;//WheelView描述
    /**
     * Never reassigned, so onCreateDialog always lets the window extend into the display cutout.
     */
    private boolean isFullScreen = true;

    private ResolutionUtil resolutionUtil;

    private ArrayList<String> strings;

    /**
     * The context and listener are kept only as plain fields, so a dialog the system recreates
     * from saved state has neither. selectDurationTime is the 1-based month to preselect.
     */
    public static MonthFrameDialog getInstance(Context mContext, int selectDurationTime, OnDialogListener onDialogListener) {
        MonthFrameDialog dialog = new MonthFrameDialog();
        dialog.mContext = mContext;
        dialog.selectIndex = selectDurationTime;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.month_frame_dialog_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);

        if (isFullScreen) {
            ScreenUtils.enableDisplayCutout(dialog.getWindow());
        }

        // Binding must come after setContentView and before initView and initData, both of which
        // dereference the bound views.
        ButterKnife.bind(this, view);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        // The width is a design value scaled by ResolutionUtil, and the height is the full screen
        // height it reports.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004F), resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;

        // initView runs first because it only needs the bound views and resolutionUtil. initData
        // then builds the wheel, which also reads resolutionUtil for its text size, and adds it to
        // wheelViewContainer.
        initView();
        initData();
        return dialog;
    }

    private void initData() {
        pickerTitle.setText("请选择月份");
        strings = new ArrayList<>();
        minutes = new ArrayList<>();
        // If getMonth() returns 5, strings becomes 1月..5月 and minutes becomes 1..5, both of length
        // 5.
        for (int i = 1; i <= DateUtils2.getMonth(); i++) {
            strings.add(i + "月");
            minutes.add(i);
        }
        descList = new ArrayList<>();
        descList.addAll(strings);

        // The wheel is built only when a context is set, that context is not a destroyed Activity
        // (isDestroyed exists from API 17), and the fragment is attached. Otherwise no wheel is
        // added and selectIndex stays 1-based.
        if (mContext != null && !(mContext instanceof Activity && Build.VERSION.SDK_INT >= 17 && ((Activity) mContext).isDestroyed()) && !isDetached()) {
            // Converts the 1-based month into a 0-based index: passing 3 gives 2, which is the
            // "3月" entry.
            this.selectIndex--;

            View timeWheelView = createWheelView(descList);
            wheelViewContainer.addView(timeWheelView);

            ((FrameLayout.LayoutParams) timeWheelView.getLayoutParams()).gravity = Gravity.CENTER;
        }

    }



    /**
     * Builds the wheel over durations with selectIndex as its starting item, so selectIndex must
     * already be 0-based. The select listener writes each newly centred index back into
     * selectIndex for confirm to use.
     */
    private WheelView createWheelView(List<String> durations) {
        WheelView wheelView = new WheelView(mContext);
        wheelView.setItems(durations, selectIndex);
        wheelView.setUseWeight(false);
        wheelView.setCycleDisable(true);//是否循环
        wheelView.setTextColor(0xB3494446, 0xFF494446);
        wheelView.setTextSize(resolutionUtil.px2dp2pxWidthNew(14.0F));
        wheelView.setTextPadding(70);
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setOffset(2);
        wheelView.setLineSpaceMultiplier(3.3f);
        wheelView.setTextSkewXOffset(0);

        WheelView.DividerConfig mDividerConfig = new WheelView.DividerConfig();
        mDividerConfig.setRatio(0f);
        mDividerConfig.setColor(-1);
        wheelView.setDividerConfig(mDividerConfig);
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int selectedIndex) {
                MonthFrameDialog.this.selectIndex = selectedIndex;
            }
        });
        return wheelView;
    }



    /**
     * Overrides the XML layout params with sizes scaled by ResolutionUtil. The existing params
     * objects are changed in place, before the dialog is first shown.
     */
    private void initView() {

        ((FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(849.60004F);

        FrameLayout.LayoutParams selectedLayoutParams = (FrameLayout.LayoutParams) selectedTimeBg.getLayoutParams();
        selectedLayoutParams.width = resolutionUtil.px2dp2pxWidth(622.08F);
        selectedLayoutParams.height = resolutionUtil.px2dp2pxWidth(120.96001F);

        RelativeLayout.LayoutParams pickerTitleLayoutParams = (RelativeLayout.LayoutParams) pickerTitle.getLayoutParams();
        pickerTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);
        pickerTitleLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12F);
        pickerTitle.setTextSize(resolutionUtil.px2sp2px(46.08F));

        RelativeLayout.LayoutParams btnParentLayoutParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnParentLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);
        btnParentLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12F);

        LinearLayout.LayoutParams cancelBtnLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams confirmBtnLayoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12F);
        // Chained assignment gives both buttons the same scaled width and height. Only confirm
        // gets a left margin, which separates it from the view before it.
        cancelBtnLayoutParams.width = confirmBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(276.48F);
        cancelBtnLayoutParams.height = confirmBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(103.68001F);

        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32F));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32F));


    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // Reports true along with the month at selectIndex in minutes; continuing the example
        // above, index 2 yields 3.
        if (onDialogListener != null) {
            onDialogListener.onTimePicked(true, minutes.get(selectIndex));
        }
        dismiss();
    }

    /**
     * Callback for a confirmed pick; this class only ever passes true for isClickConfirm.
     */
    public interface OnDialogListener {
        void onTimePicked(boolean isClickConfirm, int month);
    }
}
