/*
 * Shows a wheel picker for choosing a limit on the current play or interactive session, then
 * writes the choice to LimitTimePrefs and reports it to a listener. getInstance stores the
 * context, type and listener. onCreateDialog inflates and binds the layout and sizes the views
 * through ResolutionUtil in initView. initData then picks the label and value arrays and adds the
 * wheel. The wheel's select listener writes selectIndex, and the confirm handler uses it to read
 * the paired entries of strings and minutes; TYPE_GAME stores only a game duration, while any
 * other type rewrites the play limit through saveLimitTime.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ClassName:PlayTimingChoiceFrameDialog
 * Function:适配帧动画的播放的时间选择框
 **/
public class PlayTimingChoiceFrameDialog extends SafeDialogFragment {
    /**
     * Any type value other than TYPE_GAME takes the play branches below, so TYPE_PLAY is matched
     * only by not being TYPE_GAME.
     */
    public static final int TYPE_PLAY = 1;
    public static final int TYPE_GAME = 2;
    @BindView(R.id.picker_title)
    TextView pickerTitle;
    @BindView(R.id.picker_subtitle)
    TextView pickerSubtitle;
    @BindView(R.id.wheelview_container)
    FrameLayout wheelViewContainer;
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

    private Context mContext;
    private OnDialogListener onDialogListener;

    /**
     * Index into strings and minutes. It starts at 0, matching the wheel's initial item, so
     * confirming without scrolling picks the first entry; only the wheel's select listener changes
     * it.
     */
    private int selectIndex;
    private ResolutionUtil resolutionUtil;

    private int type;

    /**
     * Labels shown in the wheel. Entry i must describe minutes[i], so both arrays keep the same
     * length and order; initData replaces both together for TYPE_GAME.
     */
    private String[] strings = {"不限制",
            "播放1集", "播放2集", "播放3集",
            "5分钟", "10分钟", "15分钟", "20分钟",
            "25分钟", "30分钟", "35分钟", "40分钟",
            "45分钟", "50分钟", "55分钟", "1小时",
            "1小时15分钟", "1小时30分钟", "2小时", "3小时",
            "4小时",};
    /**
     * Values paired with strings by index: 0 means no limit, saveLimitTime reads 1 to 3 as episode
     * counts, and it reads larger values as minutes.
     */
    private int[] minutes = {0, 1, 2, 3,
            5, 10, 15, 20,
            25, 30, 35, 40,
            45, 50, 55, 60,
            75, 90, 120, 180,
            240,};


    /**
     * Builds a non-cycling wheel over list, starting at item 0, with its text size scaled by
     * ResolutionUtil, so resolutionUtil must already be set; the select listener keeps selectIndex
     * in step with the wheel.
     */
    private WheelView createWheelView(List<String> list) {
        WheelView wheelView = new WheelView(mContext);

        wheelView.setItems(list, 0);

        wheelView.setUseWeight(false);
        wheelView.setCycleDisable(true);
        wheelView.setTextColor(0xb3494446, 0xff494446);
        wheelView.setTextSize(resolutionUtil.px2dp2pxWidthNew(42f / 6 * 2));
        wheelView.setTextPadding(70);
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setOffset(2);
        wheelView.setLineSpaceMultiplier(3.3f);

        wheelView.setTextSkewXOffset(0);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setRatio(0);
        config.setColor(Color.WHITE);
        wheelView.setDividerConfig(config);

        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {

            @Override
            public void onSelected(int index) {
                selectIndex = index;
            }
        });


        return wheelView;
    }


    /**
     * Sets fields directly rather than fragment arguments; onCreateDialog and the click handlers
     * read the context, type and listener later.
     */
    public static PlayTimingChoiceFrameDialog getInstance(Context mContext, int type, OnDialogListener onDialogListener) {
        PlayTimingChoiceFrameDialog mdfragment = new PlayTimingChoiceFrameDialog();
        mdfragment.mContext = mContext;
        mdfragment.type = type;
        mdfragment.onDialogListener = onDialogListener;
        return mdfragment;
    }

    /**
     * Sets the titles by type and replaces both arrays for TYPE_GAME before the wheel is built.
     * The wheel is added only when the context is usable and the fragment is attached; if it is
     * skipped, selectIndex stays 0.
     */
    private void initData() {
        pickerTitle.setText(type == TYPE_GAME ? "互动时长" : "播放时长");
        pickerSubtitle.setText(type == TYPE_GAME ? "仅本次互动有效" : "仅本次播放有效");
        if (type == TYPE_GAME) {

            strings = new String[]{
                    "不限制",
                    "5分钟", "10分钟", "15分钟", "20分钟",
                    "25分钟", "30分钟", "35分钟", "40分钟",
                    "45分钟", "50分钟", "55分钟", "1小时"};

            minutes = new int[]{0,
                    5, 10, 15, 20,
                    25, 30, 35, 40,
                    45, 50, 55, 60};
        }

        List<String> list = new ArrayList<>(Arrays.asList(strings));
        // Activity.isDestroyed exists only from API 17, so older versions and contexts that are
        // not an Activity skip that check.
        if (mContext != null && (!(mContext instanceof Activity) || Build.VERSION.SDK_INT < 17 || !((Activity) mContext).isDestroyed()) && !isDetached()) {
            WheelView v_wheelview = createWheelView(list);
            // addView gives the wheel FrameLayout params, which the next line casts so it can
            // center the wheel in the container.
            wheelViewContainer.addView(v_wheelview);
            ((FrameLayout.LayoutParams) v_wheelview.getLayoutParams()).gravity = Gravity.CENTER;
        }

    }


    /**
     * Scales fixed pixel sizes through ResolutionUtil; the panel width equals the window width set
     * in onCreateDialog.
     */
    private void initView() {
        ((FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(849.60004f);

        FrameLayout.LayoutParams defineQuicklyViewLayoutParams = (FrameLayout.LayoutParams)
                selectedTimeBg.getLayoutParams();
        defineQuicklyViewLayoutParams.width = resolutionUtil.px2dp2pxWidth(622.08f);
        defineQuicklyViewLayoutParams.height = resolutionUtil.px2dp2pxWidth(120.96001f);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) pickerTitle.getLayoutParams();
        RelativeLayout.LayoutParams subTitleLayoutParams = (RelativeLayout.LayoutParams) pickerSubtitle.getLayoutParams();

        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        subTitleLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        pickerTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
        pickerSubtitle.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        linearLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        linearLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams cancelBtnLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams confirmBtnLayoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();


        confirmBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        // Both buttons share one scaled width and height.
        cancelBtnLayoutParams.width = confirmBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        cancelBtnLayoutParams.height = confirmBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(115.200005f);

        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));


    }

    /**
     * 保存限制时间
     *
     * @param selectIndex
     */
    private void saveLimitTime(int selectIndex) {
        // Clears earlier values first so fields of a previous limit kind don't linger.
        LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
        //不限制
        if (minutes[selectIndex] == 0) {
            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setLimitType(0L);
        }
        //按集数限制
        else if (minutes[selectIndex] == 1
                || minutes[selectIndex] == 2 || minutes[selectIndex] == 3) {
            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setEpisode(minutes[selectIndex]);
            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setLimitType(minutes[selectIndex]);
        }
        //按时长限制，单位毫秒
        else {
            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setEpisode(-1);
            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setLimitType(minutes[selectIndex] * 60L * 1000L);
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    /**
     * With a null listener nothing is saved and the dialog only closes. For games, 0 is stored as
     * Integer.MAX_VALUE; game index 4, for example, stores 20. For play, the duration is reset to
     * 0, then the chosen label is reported and the limit saved. The listener gets isOk true and
     * the raw minutes entry, which for play indices 1 to 3 is an episode count.
     */
    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            if (type == TYPE_GAME) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(minutes[selectIndex] == 0 ? Integer.MAX_VALUE : minutes[selectIndex]);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setDuration(0);
                PlayLimitController.reportTmpTimerReset(strings[selectIndex]);

                saveLimitTime(selectIndex);
            }
            onDialogListener.onTimePicked(true, minutes[selectIndex]);
        }
        dismiss();
    }

    /**
     * Views must be bound and resolutionUtil set before initView and initData use them. The window
     * is as wide as the picker panel and as tall as ResolutionUtil's height, and a touch outside
     * cancels it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 这里可以对窗口大小，动画等进行一些设置
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_select_time_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        ButterKnife.bind(PlayTimingChoiceFrameDialog.this, view);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f), resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        initView();

        initData();


        return dialog;
    }

    /**
     * Every call made here passes isOk true; minute is the raw minutes entry.
     */
    public interface OnDialogListener {
        void onTimePicked(boolean isOk, int minute);
    }

    /**
     * Holder pairing a label with a duration and a minute count; it has no behavior of its own.
     */
    public static class TimeTypeInfo {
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
