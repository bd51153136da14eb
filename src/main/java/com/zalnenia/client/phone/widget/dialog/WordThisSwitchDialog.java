/*
 * Lets the user pick a level from a list fetched from the server, then reports the chosen entry's
 * open flag and number. onCreateDialog binds the views, sizes the window and views with
 * ResolutionUtil, then requests the list. When the list arrives, its names, numbers and flags go
 * into three parallel lists at matching indices, and a WheelView over the names is added to the
 * container. selectIndex is 1-based throughout: it starts from the caller, the wheel writes back
 * index + 1, and confirm subtracts 1 to read the lists.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.braterio.PhaseConditionEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class WordThisSwitchDialog extends BaseDialogFragment {
    @BindView(R.id.picker_info_root_view)
    RelativeLayout pickerInfoRootView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.picker_title)
    TextView pickerTitle;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.selected_time_bg)
    View selectedTimeBg;
    @BindView(R.id.wheelview_container)
    FrameLayout wheelViewContainer;
    private OnDialogListener onDialogListener;
    private List<String> descList;
    private ResolutionUtil resolutionUtil;
    private Context mContext;
    /**
     * The 1-based position of the chosen item, shared by the wheel's starting position, its
     * selection callback and confirm.
     */
    private int selectIndex;
    /**
     * opens and minutes run parallel to descList: entry i of each comes from the same
     * PhaseConditionEntity, and minutes holds its phase number.
     */
    private ArrayList<Boolean> opens;
    private ArrayList<Integer> minutes;


    public static WordThisSwitchDialog getInstance(Context mContext, int selectIndex, OnDialogListener onDialogListener) {
        WordThisSwitchDialog instance = new WordThisSwitchDialog();
        instance.mContext = mContext;
        instance.selectIndex = selectIndex;
        instance.onDialogListener = onDialogListener;
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.month_frame_dialog_view, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The width is a scaled fixed value and the height is resolutionUtil.getHeight(); both
        // need the resolutionUtil set on the line above.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f), resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        // Both steps need the bindings and the resolutionUtil set above.
        initView();
        initData();
        return dialog;
    }


    private void initData() {
        pickerTitle.setText("请选择级别");
        // The lists are made fresh each time the dialog is built, so entries from an earlier build
        // are not kept.
        descList = new ArrayList<>();
        minutes = new ArrayList<>();
        opens = new ArrayList<>();
        RetrofitManager.getInstance().getPhaseCondition(new ZalneniaObserver<HttpListResult<PhaseConditionEntity>>() {
            @Override
            public void onNext(HttpListResult<PhaseConditionEntity> phaseConditionEntityHttpListResult) {
                super.onNext(phaseConditionEntityHttpListResult);
                // Any of these stops the wheel from being built: a missing or empty list, no
                // context to build the WheelView with, a destroyed activity (isDestroyed exists
                // only from JELLY_BEAN_MR1, hence the version check), or a detached fragment. The
                // dialog then shows only its title and buttons.
                if (phaseConditionEntityHttpListResult == null
                        || phaseConditionEntityHttpListResult.getData() == null
                        || phaseConditionEntityHttpListResult.getData().size() <= 0 || mContext == null || (mContext instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) mContext).isDestroyed()) || isDetached()) {
                    return;
                }
                // Example: entries (A, 1, true) and (B, 2, false) give descList [A, B], minutes
                // [1, 2] and opens [true, false].
                for (int i = 0; i < phaseConditionEntityHttpListResult.getData().size(); i++) {
                    descList.add(phaseConditionEntityHttpListResult.getData().get(i).getPhaseName());
                    minutes.add(phaseConditionEntityHttpListResult.getData().get(i).getPhaseNo());
                    opens.add(phaseConditionEntityHttpListResult.getData().get(i).isOpen());
                }
                View view = createWheelView(descList);
                // addView gives the wheel default FrameLayout.LayoutParams from the container,
                // which makes the cast on the next line valid.
                wheelViewContainer.addView(view);
                ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER;

            }
        });
    }


    private void initView() {
        ((FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(849.60004f);
        ((FrameLayout.LayoutParams) selectedTimeBg.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(622.08f);
        ((FrameLayout.LayoutParams) selectedTimeBg.getLayoutParams()).height = resolutionUtil.px2dp2pxWidth(120.96001f);
        ((RelativeLayout.LayoutParams) pickerTitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        ((RelativeLayout.LayoutParams) pickerTitle.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pickerTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

        ((RelativeLayout.LayoutParams) btnParentView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        ((RelativeLayout.LayoutParams) btnParentView.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        ((LinearLayout.LayoutParams) cancelBtn.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(276.48f);
        ((LinearLayout.LayoutParams) confirmBtn.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(276.48f);
        ((LinearLayout.LayoutParams) cancelBtn.getLayoutParams()).height = resolutionUtil.px2dp2pxWidth(103.68001f);
        ((LinearLayout.LayoutParams) confirmBtn.getLayoutParams()).height = resolutionUtil.px2dp2pxWidth(103.68001f);
        ((LinearLayout.LayoutParams) confirmBtn.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setText("确定");
    }

    private WheelView createWheelView(List<String> items) {
        WheelView wheelView = new WheelView(mContext);
        // The wheel counts from 0, so selectIndex 3 starts it on the third item, index 2.
        wheelView.setItems(items, selectIndex - 1);//初始化时显示的数据
        wheelView.setUseWeight(false);
        // The list does not wrap from the last item back to the first.
        wheelView.setCycleDisable(true);
        // The two colors share one hue and differ only in alpha, 0xB3 against 0xFF.
        wheelView.setTextColor(0xB3494446, 0xFF494446);
        wheelView.setTextSize(resolutionUtil.px2dp2pxWidthNew(14));
        wheelView.setTextPadding(70);
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setOffset(2);
        wheelView.setLineSpaceMultiplier(3.3f);
        wheelView.setTextSkewXOffset(0);
        WheelView.DividerConfig lineConfig = new WheelView.DividerConfig();
        lineConfig.setRatio(0);
        lineConfig.setColor(Color.WHITE);
        wheelView.setDividerConfig(lineConfig);
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Turns the wheel's 0-based index back into the 1-based selectIndex, so picking
                // index 0 stores 1.
                selectIndex = index + 1;
            }
        });
        return wheelView;
    }


    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        // Closes without calling the listener.
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            int index = selectIndex - 1;
            // If confirm is pressed before the list has loaded, the lists are empty, so no
            // callback fires but the dialog still closes. Example: selectIndex 2 reads
            // opens.get(1) and minutes.get(1).
            if (opens != null && opens.size() > 0 && minutes != null && minutes.size() > 0) {
                // An index past the end of either list skips the callback.
                if (index < opens.size() && index < minutes.size()) {
                    onDialogListener.onTimePicked(opens.get(index), minutes.get(index));
                }
            }
        }
        dismiss();
    }



    public interface OnDialogListener {
        /**
         * Receives opens.get(i) and minutes.get(i) for the chosen entry, that is, its open flag
         * and its phase number.
         */
        void onTimePicked(boolean isAdd, int minutes);
    }
}
