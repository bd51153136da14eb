/*
 * Shows a bottom popup with one wheel for picking a phase. The phase names are fetched from the
 * server while the popup is built, and the wheel is added only when they arrive; until then the
 * picker area stays empty. The current choice lives in selectedPhaseNo as a 1-based wheel
 * position: it starts as the constructor argument and changes on every wheel selection. Confirm
 * reports that number and then dismisses, and cancel only dismisses. Every close, including an
 * outside touch, reaches the listener's dismiss callback.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.braterio.PhaseConditionEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class WordsLibrarySwitchPhasePopupWindow extends PopupWindow {

    private Context context;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.picker_layout)
    FrameLayout pickerLayout;
    @BindView(R.id.selected_time_bg)
    View selectedTimeBg;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;

    private ResolutionUtil resolutionUtil;
    /**
     * A 1-based position: wheel index 0 is phase 1. Confirm reads it even if the wheel never
     * loaded, in which case it still holds the constructor value.
     */
    private int selectedPhaseNo;
    private PhaseSelectListener listener;
    private List<String> phaseNames;
    private ArrayList<Integer> phaseNos;
    private ArrayList<Boolean> phaseOpenStates;

    public WordsLibrarySwitchPhasePopupWindow(final Context context, int selectedPhaseNo, final PhaseSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.selectedPhaseNo = selectedPhaseNo;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_view_switch_pahse_no, null);
        setContentView(view);
        // Binding has to happen before initViews, which reads the bound fields and their layout
        // params.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Runs on every close, so on confirm the listener gets onPhaseSelected first and dismiss
        // after.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != listener)
                    listener.dismiss();
            }
        });

        // The height is a fixed design value of 334 scaled by ResolutionUtil, not measured from
        // the content.
        setHeight(resolutionUtil.px2dp2pxWidthNew(334));

        setAnimationStyle(R.style.bottom_in_anim_style);

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initViews();
    }

    private WheelView createWheelView(List<String> items) {

        WheelView wheelView = new WheelView(context);

        // Starts on index selectedPhaseNo - 1, so phase 3 selects the third name; the first name
        // in the list stands for phase 1.
        wheelView.setItems(items, selectedPhaseNo-1);

        wheelView.setUseWeight(false);
        wheelView.setCycleDisable(true);
        wheelView.setTextColor(ContextCompat.getColor(context, R.color.color_222222_40), ContextCompat.getColor(context, R.color.color_222222));
        wheelView.setTextSize(resolutionUtil.px2dp2pxWidthNew(20));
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
                // Converts back to 1-based: picking index 2 sets phase 3.
                selectedPhaseNo= index+1;
            }
        });
        return wheelView;
    }


    private void initViews() {
        phaseNames=new ArrayList<>();
        phaseNos=new ArrayList<>();
        phaseOpenStates=new ArrayList<>();
        // The sizes and margins below are design values scaled by ResolutionUtil; they change the
        // existing layout params in place.
        LinearLayout.LayoutParams pickLayoutParams = (LinearLayout.LayoutParams) pickerLayout.getLayoutParams();
        pickLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        FrameLayout.LayoutParams timeBgParams = (FrameLayout.LayoutParams) selectedTimeBg.getLayoutParams();
        timeBgParams.width = resolutionUtil.px2dp2pxWidthNew(265);
        timeBgParams.height = resolutionUtil.px2dp2pxHeightNew(64);

        LinearLayout.LayoutParams btnViewParams = (LinearLayout.LayoutParams) btnParentView.getLayoutParams();
        btnViewParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
        btnViewParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);

        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(11);
        cancelBtnParams.width = confirmBtnParams.width = resolutionUtil.px2dp2pxWidthNew(142);
        cancelBtnParams.height = confirmBtnParams.height = resolutionUtil.px2dp2pxWidthNew(44);

        cancelBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        confirmBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        title.setTextSize(resolutionUtil.px2sp2pxNew(16));

        RetrofitManager.getInstance().getPhaseCondition(new ZalneniaObserver<HttpListResult<PhaseConditionEntity>>() {
            @Override
            public void onNext(HttpListResult<PhaseConditionEntity> phaseConditionEntityHttpListResult) {
                super.onNext(phaseConditionEntityHttpListResult);
                if(phaseConditionEntityHttpListResult!=null && phaseConditionEntityHttpListResult.getData()!=null && phaseConditionEntityHttpListResult.getData().size()>0) {
                    // The wheel is built only when the context is not a destroyed Activity.
                    // isDestroyed is checked only on API 17 and up, so older versions only check
                    // for null.
                    if (context != null && !(context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed())) {
                        // The three lists are filled in parallel, so entry i of each describes the
                        // same phase; only the names go to the wheel.
                        for (int i = 0; i < phaseConditionEntityHttpListResult.getData().size(); i++) {
                            phaseNames.add(phaseConditionEntityHttpListResult.getData().get(i).getPhaseName());
                            phaseNos.add(phaseConditionEntityHttpListResult.getData().get(i).getPhaseNo());
                            phaseOpenStates.add(phaseConditionEntityHttpListResult.getData().get(i).isOpen());
                        }
                        WheelView wheelView = createWheelView(phaseNames);
                        pickerLayout.addView(wheelView);
                        FrameLayout.LayoutParams wheelViewParams = (FrameLayout.LayoutParams) wheelView.getLayoutParams();
                        // Centres the wheel inside the picker frame, over the selection
                        // background.
                        wheelViewParams.gravity = Gravity.CENTER;
                    }
                }
            }
        });
    }


    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // The chosen phase is reported before dismiss runs, and so before the listener's own
        // dismiss callback.
        if (null != listener) {
            listener.onPhaseSelected(selectedPhaseNo);
        }

        dismiss();
    }

    /**
     * onPhaseSelected runs only on confirm, while dismiss runs on every close.
     */
    public interface PhaseSelectListener {
        void onPhaseSelected(int phaseNo);

        void dismiss();
    }
}
