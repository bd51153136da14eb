/*
 * Shows a dialog holding a TimePicker and hands the chosen time back to the caller as one string.
 * A caller builds it through getInstance, which writes the context, direction flag, start and end
 * hour strings and listener straight into fields. onCreateDialog then inflates the layout, binds
 * the views, sizes the window, and runs initView before initData. initView scales the title,
 * highlight and buttons, and initData builds the picker and adds its wheels to the container.
 * Confirm submits the picker's current selection, which the picker listener forwards as
 * "hour:minute", and then dismisses; cancel only dismisses.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class SelectTimePickerDialog extends BaseDialogFragment {
    private Context mContext;
    private OnDialogListener onDialogListener;
    private boolean isFullScreen = true;
    /**
     * Set from getInstance's isDirection argument and handed unchanged to the TimePicker
     * constructor in initData.
     */
    private boolean isStart = true;
    /**
     * Start and end hour strings go to the TimePicker constructor as given, with no parsing or
     * checks here.
     */
    private String startSelectedHou;
    private String endSelectedHou;
    /**
     * Built in initData, so it is null until onCreateDialog has run, which is why the confirm
     * handler checks it.
     */
    private TimePicker picker;
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.picker_title)
    TextView pickerTitle;
    @BindView(R.id.wheelview_container)
    FrameLayout wheelviewContainer;
    @BindView(R.id.selected_time_bg)
    View selectedTimeBg;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.picker_info_root_view)
    RelativeLayout pickerInfoRootView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    public interface OnDialogListener {
        void onTimePicked(String time);
    }

    /**
     * Shorter form that always passes true for isFullScreen.
     */
    public static SelectTimePickerDialog getInstance(Context context, boolean isDirection, String startSelectedHou, String endSelectedHou, OnDialogListener onDialogListener) {
        return getInstance(context, true, isDirection, startSelectedHou, endSelectedHou, onDialogListener);
    }

    /**
     * The context must be an Activity, because initData casts it when it builds the picker.
     */
    public static SelectTimePickerDialog getInstance(Context context, boolean isFullScreen, boolean isDirection, String startSelectedHou, String endSelectedHou, OnDialogListener onDialogListener) {
        SelectTimePickerDialog selectTimePickerDialog = new SelectTimePickerDialog();
        selectTimePickerDialog.mContext = context;
        selectTimePickerDialog.isFullScreen = isFullScreen;
        selectTimePickerDialog.isStart = isDirection;
        selectTimePickerDialog.startSelectedHou = startSelectedHou;
        selectTimePickerDialog.endSelectedHou = endSelectedHou;
        selectTimePickerDialog.onDialogListener = onDialogListener;
        return selectTimePickerDialog;
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // onSubmit passes the current wheel values to the listener set in initData, so
        // onDialogListener gets the time before dismiss closes the dialog; if picker is still
        // null, the tap only dismisses.
        if (picker != null) picker.onSubmit();
        dismiss();
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_time_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A touch outside closes the dialog without calling onDialogListener, because only the
        // confirm path submits the picker.
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding must come before initView and initData, since both read the bound views;
        // ButterKnife throws if a required id is missing from the layout.
        ButterKnife.bind(this, view);
        // Fetched before setLayout, initView and initData, which all scale sizes through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The width uses the same scaled value that initView gives pickerInfoRootView, so the
        // window and its content panel match.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f), resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        initView();
        initData();
        return dialog;
    }

    private void initData() {
        // The (Activity) cast throws ClassCastException if getInstance was given a context that is
        // not an Activity.
        picker = new TimePicker((Activity) mContext, isStart, startSelectedHou, endSelectedHou);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setTopLineVisible(false);
        // Despite its name, textStyle configures the wheel dividers and is passed to
        // setDividerConfig below.
        WheelView.DividerConfig textStyle = new WheelView.DividerConfig();
        textStyle.setColor(Color.WHITE);
        textStyle.setRatio(0.74f);
        textStyle.setThick(resolutionUtil.px2dp2pxHeight(2.88f));
        picker.setDividerConfig(textStyle);
        picker.setTopPadding(30);
        picker.setGravity(Gravity.CENTER);
        picker.setOffset(2);
        picker.setTextColor(-11975610, -1287044026);
        picker.setTextPadding(resolutionUtil.px2dp2pxWidthNew(14.0f));
        picker.setTextSize(resolutionUtil.px2sp2pxNew(14.0f));
        picker.setLineSpaceMultiplier(3.3f);
        picker.setLabelTextColor(-13421773);
        // Joins the two parts with a colon, so hour "08" and minute "05" reach onDialogListener as
        // "08:05"; with no listener, the pick is dropped.
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                if (onDialogListener != null)
                    onDialogListener.onTimePicked(hour + ":" + minute);
            }
        });
        wheelviewContainer.addView(picker.getContentView());
        // The cast holds only after addView, because the FrameLayout gives the child FrameLayout
        // params when it adopts it; gravity is edited in place before the first layout pass.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) picker.getContentView().getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
    }

    /**
     * Each LayoutParams object is edited in place without calling setLayoutParams; this works
     * because onCreateDialog calls this method before the dialog has been laid out.
     */
    private void initView() {
        //dp2 px
        FrameLayout.LayoutParams infoRootViewLl = (FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams();
        infoRootViewLl.width = resolutionUtil.px2dp2pxWidth(849.60004f);

        FrameLayout.LayoutParams selectedTimeBgLl = (FrameLayout.LayoutParams) selectedTimeBg.getLayoutParams();
        selectedTimeBgLl.width = resolutionUtil.px2dp2pxWidth(622.08f);
        // The height is also scaled with the width scaler, so the highlight keeps its proportions
        // when only the screen width changes.
        selectedTimeBgLl.height = resolutionUtil.px2dp2pxWidth(120.96001f);

        RelativeLayout.LayoutParams pickerTitleRl = (RelativeLayout.LayoutParams) pickerTitle.getLayoutParams();
        pickerTitleRl.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pickerTitleRl.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pickerTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
        pickerTitle.setText("请设置禁播时段");
        RelativeLayout.LayoutParams btnParentViewRl = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnParentViewRl.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        btnParentViewRl.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams cancelBtnLl = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams confirmBtnLl = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnLl.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        // The chained assignment gives both buttons the same scaled width, and the next line does
        // the same for height, also through the width scaler; only confirm gets a left margin.
        cancelBtnLl.width = confirmBtnLl.width = resolutionUtil.px2dp2pxWidth(276.48f);
        cancelBtnLl.height = confirmBtnLl.height = resolutionUtil.px2dp2pxWidth(103.68001f);

        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

    }
}
