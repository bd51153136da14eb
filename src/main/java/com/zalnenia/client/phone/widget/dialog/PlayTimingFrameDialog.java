/*
 * Lets the user pick a playback time limit on a wheel and reports the choice. The factory stores
 * the type, the on state and the initial minutes both in fields and in arguments, so
 * onCreateDialog can restore them when the fragment is recreated. initData builds the option list
 * and computes the starting index before the wheel is created, and the wheel's listener then keeps
 * selectIndex current. Confirm saves the chosen option for TYPE_PLAYER, calls the listener, then
 * closes.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayTimingFrameDialog extends BaseDialogFragment {

    /**
     * TYPE_PLAYER offers all ten options and saves the choice to preferences. TYPE_SETTING drops
     * the two episode options and only reports to the listener.
     */
    public static final int TYPE_PLAYER = 1;
    public static final int TYPE_SETTING = 2;

    private Context mContext;

    @BindView(R.id.wheelview_container)
    LinearLayout wheelviewContainer;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.picker_info_root_view)
    RelativeLayout pickerInfoRootView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.picker_title)
    TextView pickerTitle;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;

    private ResolutionUtil resolutionUtil;

    private int type;

    /**
     * When false, the wheel starts at index 0, the unlimited option, whatever initDuration is.
     */
    private boolean isOpen = true;//是否是开启状态

    /**
     * Minutes compared with each option's minute value to choose the starting option.
     */
    private int initDuration;//初始时长

    //选中的索引
    private int selectIndex;

    /**
     * Stays parallel to the wheel's labels: wheel index i is typeList.get(i), which holds the
     * value to save and the minutes to report.
     */
    private List<TimeTypeInfo> typeList;

    private OnDialogListener onDialogListener;

    public static PlayTimingFrameDialog getInstance(Context context, int type, boolean isOpen, int initDuration, OnDialogListener onDialogListener) {
        PlayTimingFrameDialog dialog = new PlayTimingFrameDialog();
        dialog.mContext = context;
        dialog.type = type;
        dialog.isOpen = isOpen;
        dialog.initDuration = initDuration;
        dialog.resolutionUtil = ResolutionUtil.getInstance(context);
        dialog.onDialogListener = onDialogListener;
        // Arguments survive recreation, unlike the fields set above. The listener and the context
        // are not stored in them, so a recreated instance has no listener, and confirm then skips
        // the callback.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isOpen", isOpen);
        args.putInt("initDuration", initDuration);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Argument values win. The current fields serve only as defaults when a key is absent.
        if (args != null) {
            type = args.getInt("type", type);
            isOpen = args.getBoolean("isOpen", isOpen);
            initDuration = args.getInt("initDuration", initDuration);
        }
        // Without the factory these are null, so both fall back to the host activity.
        if (mContext == null) {
            mContext = getActivity();
        }
        if (resolutionUtil == null) {
            resolutionUtil = ResolutionUtil.getInstance(mContext);
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_select_time_view, null);

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutView);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtils.setImmersive(dialog.getWindow().getDecorView());
        ButterKnife.bind(this, layoutView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets the window's enter and exit animation style.
        layoutParams.windowAnimations = R.style.dialogAlphaAnimStyle;
        initView();
        initData();
        return dialog;
    }

    private void initData() {
        pickerTitle.setText("设置时长");
        // The three arrays are matched by index to build each option. The loop runs over the label
        // count, so all three must keep the same length of ten.
        String[] typeName = {"不限", "播放1集", "播放2集", "5分钟", "10分钟", "20分钟", "30分钟", "40分钟", "50分钟", "60分钟"};
        long[] typeValue = {1, 40000, 80000, 300000, 600000, 1200000, 1800000, 2400000, 3000000, 3600000};
        int[] minuteValue = {0, 0, 0, 5, 10, 20, 30, 40, 50, 60};
        List<String> typeDescList = new ArrayList<String>(Arrays.asList(typeName));//描述列表
        typeList = new ArrayList<>();
        for (int i = 0; i < typeDescList.size(); i++) {
            typeList.add(new TimeTypeInfo(typeDescList.get(i), typeValue[i], minuteValue[i]));
        }

        // Removing index 1 twice drops both episode options, because the second call hits the
        // element that shifted into index 1. Both lists lose the same items and stay aligned at
        // eight entries.
        if (type == TYPE_SETTING) {
            typeDescList.remove(1);
            typeDescList.remove(1);
            typeList.remove(1);
            typeList.remove(1);
        }

        //默认选中
        if (isOpen) {
            // This is the fallback when no option matches: index 4 is ten minutes in the player
            // list and thirty in the settings list. For example, TYPE_SETTING with initDuration 20
            // matches index 3. With initDuration 0 the search stops at index 0, since the
            // unlimited option also holds 0 and comes first.
            selectIndex = 4;
            for (int i = 0; i < typeList.size(); i++) {
                if (initDuration == typeList.get(i).minute) {
                    selectIndex = i;
                    break;
                }
            }
        } else {
            selectIndex = 0;
        }

        // selectIndex must be settled before this call, because the wheel takes it as its initial
        // item.
        WheelView wheelView = createWheelView(typeDescList);
        wheelviewContainer.addView(wheelView);
    }

    /**
     * 创建Wheel组件
     *
     * @param list 数据源(列表)
     * @return Wheel组件
     */
    private WheelView createWheelView(List<String> list) {
        WheelView wheelView = new WheelView(mContext);
        wheelView.setItems(list, selectIndex);
        wheelView.setUseWeight(false);
        wheelView.setCycleDisable(false);
        wheelView.setTextColor(0xff999999, 0xff222222);
        wheelView.setTextSize(resolutionUtil.px2sp2px(43f));
        wheelView.setTextPadding(70);
        wheelView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        wheelView.setOffset(2);
        wheelView.setLineSpaceMultiplier(3);
        wheelView.setTextSkewXOffset(0);
        // 分割线配置
        WheelView.DividerConfig divider = new WheelView.DividerConfig();
        divider.setRatio(0.0f);
        divider.setColor(0xffe5e4dd);
        divider.setThick(resolutionUtil.px2dp2pxHeight(2.88f));
        wheelView.setDividerConfig(divider);

        // Scrolling updates selectIndex here, and confirm reads it later. Without this listener
        // confirm would always use the starting index.
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                //记录滚轮选中的索引
                PlayTimingFrameDialog.this.selectIndex = index;
            }
        });
        return wheelView;
    }

    private void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(930);
        pickerInfoRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(54.7f));

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) pickerTitle.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(52);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(80);
        pickerTitle.setTextSize(resolutionUtil.px2sp2px(51.8f));

        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnParams.topMargin = resolutionUtil.px2dp2pxHeight(86);

        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        // Both buttons get the same size, and both width and height use the height scale.
        cancelBtnParams.width = resolutionUtil.px2dp2pxHeight(311);
        cancelBtnParams.height = resolutionUtil.px2dp2pxHeight(81);

        LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.width = resolutionUtil.px2dp2pxHeight(311);
        confirmBtnParams.height = resolutionUtil.px2dp2pxHeight(81);
        confirmBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    }


    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {

        // Only the player type writes the limit to preferences, and it does so before the listener
        // runs.
        if (type == TYPE_PLAYER) {
            saveLimitTime(selectIndex);
        }

        if (onDialogListener != null) {
            // Index 0 is the unlimited option in both lists, and it is reported as off with 30
            // minutes.
            if (selectIndex == 0) {//不限
                onDialogListener.onTimePicked(false, 30);
            } else {
                // The episode options report on with 0 minutes, since their minute value is 0.
                // They differ only in the saved value.
                onDialogListener.onTimePicked(true, typeList.get(selectIndex).minute);
            }
        }
        dismiss();
    }

    /**
     * 保存定时时间
     *
     * @param index 选中的索引
     */
    private void saveLimitTime(int index) {
        // Clears earlier limit state before storing the chosen option's value. For index 0 that
        // stored value is 1.
        LimitTimePrefs.getInstance(AppContextHolder.getContext()).clear();
        LimitTimePrefs.getInstance(AppContextHolder.getContext()).setLimitType(typeList.get(index).duration);
    }

    public interface OnDialogListener {
        void onTimePicked(boolean isOpen, int minute);
    }

    /**
     * One option: its label, the value saved through LimitTimePrefs, and the minutes reported to
     * the listener.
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


}
