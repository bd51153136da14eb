/*
 * Shows a centered picker where the user scrolls through phase names and confirms one; the dialog
 * then reports that phase's number through OnDialogListener.onTimePicked. getInstance stores the
 * context, the starting index, the phase list and the listener in plain fields. onCreateDialog
 * inflates and binds the layout and sizes the window and views through ResolutionUtil. It then
 * builds a list of names and a parallel list of numbers and adds a WheelView over the names. The
 * wheel keeps selectIndex current as it scrolls, and the confirm button uses that index to look up
 * the phase number.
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class HarvestFrameDialog extends BaseDialogFragment {

    @BindView(com.zalnenia.client.phone.R.id.picker_title)
    TextView pickerTitle;
    @BindView(com.zalnenia.client.phone.R.id.wheelview_container)
    FrameLayout wheelViewContainer;
    @BindView(com.zalnenia.client.phone.R.id.selected_time_bg)
    View selectedTimeBg;
    @BindView(com.zalnenia.client.phone.R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(com.zalnenia.client.phone.R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(com.zalnenia.client.phone.R.id.picker_info_root_view)
    RelativeLayout pickerInfoRootView;
    @BindView(com.zalnenia.client.phone.R.id.root_layout)
    FrameLayout rootLayout;

    private Context mContext;
    /**
     * Must be non-null by the time onCreateDialog runs, because initData reads its size.
     */
    private List<HarvestLevelListEntity.PhaseListBean> phaseList;
    /**
     * Holds phase numbers in the same order as descList, so a wheel position maps straight to a
     * number.
     */
    private ArrayList<Integer> minutes;
    private List<String> descList;
    /**
     * Starts at the caller's value and then follows the wheel. Confirm uses it as an index into
     * minutes, so it must be in range for that list.
     */
    private int selectIndex;

    private ResolutionUtil resolutionUtil;
    /**
     * Only assigned here, so a touch outside the dialog cancels it, and no callback is made.
     */
    private boolean isFullScreen = true;
    private OnDialogListener onDialogListener;

    /**
     * Builds a wheel over the given names that doesn't wrap around, starting at selectIndex. Its
     * two text colours share one RGB value and differ only in alpha. The select listener writes
     * back into selectIndex, which is how the confirm button learns the choice.
     */
    private WheelView createWheelView(List<String > minutes) {
        WheelView wheelView = new WheelView(mContext);
        wheelView.setItems(minutes, selectIndex);
        wheelView.setUseWeight(false);
        wheelView.setCycleDisable(true);
        wheelView.setTextColor(0xB3494446, 0xFF494446);
        wheelView.setTextSize(resolutionUtil.px2dp2pxWidthNew(14f));
        wheelView.setTextPadding(70);
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setOffset(2);
        wheelView.setLineSpaceMultiplier(3.3f);
        wheelView.setTextSkewXOffset(0);

        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setRatio(0f);
        dividerConfig.setColor(0xFFFFFFFF);
        wheelView.setDividerConfig(dividerConfig);

        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int i) {
                selectIndex = i;
            }
        });
        return wheelView;
    }


    /**
     * Nothing is put into fragment arguments, so all of these fields are lost if the framework
     * recreates the fragment.
     */
    public static HarvestFrameDialog getInstance(Context context, int selectIndex, List<HarvestLevelListEntity.PhaseListBean> phaseList, OnDialogListener listener) {
        HarvestFrameDialog dialog = new HarvestFrameDialog();
        dialog.mContext = context;
        dialog.selectIndex = selectIndex;
        dialog.phaseList = phaseList;
        dialog.onDialogListener = listener;
        return dialog;
    }

    /**
     * Example: phases (A, no 3) and (B, no 5) give descList [A, B] and minutes [3, 5]; with the
     * wheel on index 1, confirm reports 5.
     */
    private void initData() {
        pickerTitle.setText("请选已完成级别");
        descList = new ArrayList<>();
        minutes = new ArrayList<>();

        for (int i = 0; i < phaseList.size(); i++) {
            HarvestLevelListEntity.PhaseListBean phaseDetailsBean = phaseList.get(i);
            String phaseName = phaseDetailsBean.getPhaseName();
            int phaseNo = phaseDetailsBean.getPhaseNo();
            descList.add(phaseName);
            minutes.add(phaseNo);
        }

        // only add the wheel while the host activity and this fragment are still alive
        if (mContext != null &&
                (!(mContext instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) mContext).isDestroyed())) {
            // The version test above guards Activity.isDestroyed, which exists only from API 17,
            // and a context that isn't an Activity passes it. isDetached adds the check on the
            // fragment's side.
            if (!isDetached()) {
                WheelView wheelView = createWheelView(descList);
                // addView gives the wheel FrameLayout.LayoutParams, which is why the cast that
                // follows holds when it sets the gravity.
                wheelViewContainer.addView(wheelView);
                ((FrameLayout.LayoutParams) wheelView.getLayoutParams()).gravity = Gravity.CENTER;
            }
        }
    }

    /**
     * Needs resolutionUtil, which onCreateDialog sets just before this call. Every size here is a
     * design value scaled through it, and the picker panel's width matches the window width set
     * there.
     */
    private void initView() {
        ((FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(849.60004f);
        FrameLayout.LayoutParams selectedTimeBgParams = (FrameLayout.LayoutParams) selectedTimeBg.getLayoutParams();
        selectedTimeBgParams.width = resolutionUtil.px2dp2pxWidth(622.08f);
        selectedTimeBgParams.height = resolutionUtil.px2dp2pxWidth(120.96001f);


        RelativeLayout.LayoutParams pickerParam = (RelativeLayout.LayoutParams)pickerTitle.getLayoutParams();
        pickerParam.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pickerParam.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pickerTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

        RelativeLayout.LayoutParams btnParentViewParam = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnParentViewParam.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        btnParentViewParam.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams confirmParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        // Both buttons get the same scaled width and height; only confirm gets a left margin.
        cancelParams.width = confirmParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        cancelParams.height  = confirmParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }


    /**
     * Cancel closes the dialog without calling the listener.
     */
    @OnClick(com.zalnenia.client.phone.R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            // The flag is passed as true on this path.
            onDialogListener.onTimePicked(true, minutes.get(selectIndex));
        }
        dismiss();
    }

    /**
     * The steps must run in this order: bind the views, create resolutionUtil, then call initView
     * and initData, since both read the bound views and resolutionUtil.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.month_frame_dialog_view, null);
        Dialog appModifyDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        appModifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appModifyDialog.setContentView(view);
        appModifyDialog.setCanceledOnTouchOutside(isFullScreen);
        ScreenUtils.enableDisplayCutout(appModifyDialog.getWindow());
        ButterKnife.bind(this, view);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The width is the scaled picker width, and the height is the full height that
        // ResolutionUtil reports.
        appModifyDialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f), resolutionUtil.getHeight());
        appModifyDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;

        initView();
        initData();

        return appModifyDialog;
    }

    public interface OnDialogListener {

        void onTimePicked(boolean b, int time);
    }
}
