/*
 * Builds a parent viewing-control card and turns taps on it into saved settings: a title row,
 * three duration rows (per session, per day, games), and a toggle that reveals workday and weekend
 * blocked-period rows. setData supplies the SettingInfo bean and the presenter, then paints every
 * row. Duration rows report through onClick; the toggle and period rows report through onEvent.
 * Each entry point requires login first, then VIP, before it opens a picker. A picked value
 * updates its field and label, then saveSettingInfo copies all fields into the shared bean, stores
 * it locally and, when online, sends it to the server.
 */
package com.zalnenia.client.phone.widget.set;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.util.DateUtils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.sp.UseTimeSp;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.dialog.ContentModelVipDialog;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SelectTimePickerDialog;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 家长设置：每次观看时长、每天观看时长、玩游戏时长以及禁播时段的设置。
 * 未登录时先提示登录，非会员时弹出会员提示框。
 */
public class ParentEyesSetView extends LinearLayout implements View.OnClickListener {

    public static final String CLASS_NAME = ParentEyesSetView.class.getName();

    /**
     * Conversion helper that every pixel, height and text size in this view passes through.
     */
    private ResolutionUtil resolutionUtil;
    private TextView topTextView;
    /**
     * Row for the daily limit. Its label is rewritten by setDayWatchTime each time the value
     * changes.
     */
    private TimeFunctionView dayWatchTime;
    /**
     * Row for the per-session limit. Its label is rewritten by setEachWatchTime.
     */
    private TimeFunctionView eachWatchTime;
    // 玩游戏时间设置
    private TimeFunctionView gamePlayTime;
    /**
     * Toggle row for blocked periods. Its on/off state arrives through onEvent as operate 4 or 5.
     */
    private CommonFunctionView limitTime;
    /**
     * Workday period row. It is hidden until setLimitTime(true, …) runs, and onEvent operates 0
     * and 1 open its start and end pickers.
     */
    private ChoiceLimitTimeView limitTime1;
    /**
     * Weekend period row. onEvent operates 2 and 3 open its start and end pickers.
     */
    private ChoiceLimitTimeView limitTime2;
    /**
     * The four period strings are null until setData or showSettingInfo assigns them. They must be
     * set before any picker opens or any save runs, because both read them directly.
     */
    private String workStart;//周间开始时间
    private String workEnd;//周间结束时间
    private String weekendStart;//周末开始时间
    private String weekendEnd;//周末结束时间
    /**
     * Daily limit as rendered by setDayWatchTime: 0 shows no limit, 1 to 4 show an episode count,
     * and 5 or more show minutes. It defaults to 30 until showSettingInfo loads a bean.
     */
    private int dayDuration = 30;//单日观看时长
    /**
     * Per-session limit, using the same scale as dayDuration. saveSettingInfo compares it with the
     * bean's stored value to decide whether to reset the running play counters.
     */
    private int eachDuration = 30;//每次观看时长
    /**
     * Daily game limit in minutes, where 0 means no limit. setGamePlayTime has no episode form.
     */
    private int dayPlayGameDuration = 0;
    /**
     * Whether blocked periods are enabled. saveSettingInfo copies it into the bean, so onEvent
     * sets it before saving.
     */
    private boolean canSettingPlay = false;
    /**
     * Shared bean that setData hands over. saveSettingInfo rewrites it on each save, or creates it
     * if it is null, and setLimitTime reads its update* strings for the period labels.
     */
    private SettingInfo settingInfo;
    /**
     * May be null. In that case saves stay local and no server call is made.
     */
    private SettingPresenter settingPresenter;

    /**
     * Each of the three constructors ends in initView, so the child rows exist before any setter
     * or setData call.
     */
    public ParentEyesSetView(Context context) {
        super(context);
        initView();
    }

    public ParentEyesSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentEyesSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Adds the children in a fixed order: title, divider, per-session row, daily row, game row,
     * toggle, workday row, weekend row. The rows are built here without data, and setData fills
     * them in later.
     */
    private void initView() {

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        setOrientation(LinearLayout.VERTICAL);
        // 标题
        topTextView = new TextView(getContext());
        // The clock icon is sized by hand because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, draws nothing for a drawable without bounds.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_time);
        int drawbalSize = resolutionUtil.px2dp2pxWidthNew(16);

        if (drawable != null) {
            drawable.setBounds(0, 0, drawbalSize, drawbalSize);
        }
        topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
        topTextView.setCompoundDrawables(drawable, null, null, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topTextView.setLayoutParams(params);
        addView(topTextView);

        topTextView.setText(getContext().getString(R.string.parent_set_play_time_title));
        topTextView.setTextSize(resolutionUtil.px2sp2pxNew(12));
        topTextView.setTextColor(getResources().getColor(R.color.color_666666));

        // The cast holds because LinearLayout.addView replaces plain ViewGroup.LayoutParams with
        // its own LayoutParams type. The margins set next therefore change the params object that
        // is already attached.
        LinearLayout.LayoutParams topTextViewLP = (LayoutParams) topTextView.getLayoutParams();
        topTextViewLP.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        // The chained assignment gives the title equal top and bottom margins.
        topTextViewLP.bottomMargin = topTextViewLP.topMargin = resolutionUtil.px2dp2pxHeightNew(15);

        // 标题下分割线
        View lineView = new View(getContext());
        lineView.setBackgroundColor(getResources().getColor(R.color.color_f3f3f3));
        addView(lineView);
        // The divider was added without params, so it carries the LinearLayout defaults. This
        // object is then resized in place.
        LayoutParams lineViewLP = (LayoutParams) lineView.getLayoutParams();
        // The divider spans the full width.
        lineViewLP.width = LayoutParams.MATCH_PARENT;
        lineViewLP.height = resolutionUtil.px2dp2pxHeightNew(0.5f);

        // The three duration rows share the same style. Each gets a fixed id that onClick matches
        // on, and this view as its click listener. Each starts with an empty time text until a
        // set*Time call fills it.
        eachWatchTime = new TimeFunctionView(getContext());
        eachWatchTime.setTitleTextColor(R.color.color_222222);
        eachWatchTime.setTitleTextSize(14);
        eachWatchTime.setTimeTextSize(12);
        eachWatchTime.setOnClickListener(this);
        eachWatchTime.setId(R.id.set_function_each_watch_time_id);
        eachWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_each_watch_time_title),
                getContext().getString(R.string.set_common_function_each_watch_time_tip_title), "");
        LayoutParams eachWatchTimeLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(70));
        // Only the first row gets a top margin, which separates it from the divider.
        eachWatchTimeLP.topMargin = resolutionUtil.px2dp2pxHeightNew(3.5f);
        addView(eachWatchTime, eachWatchTimeLP);

        dayWatchTime = new TimeFunctionView(getContext());
        dayWatchTime.setTitleTextColor(R.color.color_222222);
        dayWatchTime.setTitleTextSize(14);
        dayWatchTime.setTimeTextSize(12);
        dayWatchTime.setOnClickListener(this);
        dayWatchTime.setId(R.id.set_function_day_watch_time_id);
        dayWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_day_watch_time_title),
                getContext().getString(R.string.set_common_function_day_watch_time_tip_title), "");
        LayoutParams dayWatchTimeLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(70));
        addView(dayWatchTime, dayWatchTimeLP);

        gamePlayTime = new TimeFunctionView(getContext());
        gamePlayTime.setTitleTextColor(R.color.color_222222);
        gamePlayTime.setTitleTextSize(14);
        gamePlayTime.setTimeTextSize(12);
        gamePlayTime.setOnClickListener(this);
        gamePlayTime.setId(R.id.set_function_play_game_time_id);
        gamePlayTime.setArrowAndTimeViewInfo(getContext().getString(R.string.parent_set_common_function_play_game_time_title),
                getContext().getString(R.string.set_common_function_play_game_time_tip_title), "");
        LayoutParams gamePlayTimeLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(70));
        addView(gamePlayTime, gamePlayTimeLP);

        limitTime = new CommonFunctionView(getContext());
        limitTime.setTitleTextColor(R.color.color_222222);
        limitTime.setTitleTextSize(14);
        // Unlike the duration rows, this toggle gets no click listener here. Its changes arrive
        // through onEvent instead.
        limitTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_limit_time_title), "");
        LayoutParams limitTimeLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(52));
        addView(limitTime, limitTimeLP);

        // 周间
        limitTime1 = new ChoiceLimitTimeView(getContext());
        // Both period rows start hidden. setLimitTime shows or hides them together.
        limitTime1.setVisibility(GONE);
        limitTime1.setType(4);
        limitTime1.setViewTitle(getContext().getString(R.string.set_common_function_limit_time_one_title));
        LayoutParams limitTime1LP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(36));
        addView(limitTime1, limitTime1LP);

        // 周末
        limitTime2 = new ChoiceLimitTimeView(getContext());
        limitTime2.setVisibility(GONE);
        limitTime2.setType(5);
        limitTime2.setViewTitle(getContext().getString(R.string.set_common_function_limit_time_two_title));
        LayoutParams limitTime2LP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(36));
        // The bottom margin on the last row pads the end of the card.
        limitTime2LP.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);
        addView(limitTime2, limitTime2LP);

    }

    /**
     * 保存封装到当前的 bean 中
     */
    private void saveSettingInfo() {
        // If setData passed a null bean, or was never called, a fresh SettingInfo is created so
        // the save can still proceed.
        if(settingInfo == null)
            settingInfo = new SettingInfo();
        SettingEntity settingEntity = new SettingEntity();

        // Every period is written twice: once as DateUtils.getTime of the string and once as the
        // raw string. showSettingInfo and setLimitTime read back only the raw update* fields.
        settingInfo.workdayStartTime = DateUtils.getTime(workStart);
        settingInfo.workdayEndTime = DateUtils.getTime(workEnd);
        settingInfo.sundayStartTime = DateUtils.getTime(weekendStart);
        settingInfo.sundayEndTime = DateUtils.getTime(weekendEnd);

        settingInfo.updateWorkdayStartTime = workStart;
        settingInfo.updateWorkdayEndTime = workEnd;
        settingInfo.updateSundayStartTime = weekendStart;
        settingInfo.updateSundayEndTime = weekendEnd;
        settingInfo.canSettingPlay = canSettingPlay;

        // witchDuration is changed only for "no limit" or a minute value. updateWitchDuration
        // always takes the picked value. For example, dayDuration 3 leaves witchDuration as it was
        // but sets updateWitchDuration to 3, while 45 sets both to 45.
        if (dayDuration == 0 || dayDuration >= 5) {
            settingInfo.witchDuration = dayDuration;
        }
        settingInfo.updateWitchDuration = dayDuration;
        // Choosing no daily limit also clears canSettingPlayTime. Any other value leaves that flag
        // as it was.
        if (dayDuration == 0) {
            settingInfo.canSettingPlayTime = false;
        }
        // 每次观看时长在集数与分钟之间切换或取消限制时，清零已记录的观看时间
        if (eachDuration == 0 || (eachDuration > 0 && eachDuration < 5 && settingInfo.everyTimeWatchDuration >= 5) || (settingInfo.everyTimeWatchDuration > 0 && settingInfo.everyTimeWatchDuration < 5 && eachDuration >= 5)) {
            ZalneNiaApplication.eachPlayedTime = 0;
            ZalneNiaApplication.eachPlayStartTime = 0;
            UseTimeSp.getInstance(ZalneNiaApplication.getAppContext()).setUsedTime(0);
        }
        settingInfo.everyTimeWatchDuration = eachDuration;
        settingInfo.dayPlayGameDuration = dayPlayGameDuration;

        // The bean is serialized only after all fields are set, so the JSON carries this save's
        // values.
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        ((BaseParentClientActivity) getContext()).saveSettingInfoDb(settingEntity);
        // Every save also pushes the bean's English-priority flag into LanguagePrefs, even though
        // nothing in this view changes that flag.
        LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);

        // The server save is skipped when offline or when no presenter was supplied. A logged-in
        // user saves with the activity token; otherwise the anonymous endpoint is used.
        if(NetworkUtil.isNetworkConnected(getContext()) && settingPresenter != null) {
            if (((BaseParentClientActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseParentClientActivity) getContext()).getToken(), settingEntity, false);
            } else {
                settingPresenter.saveAnonSetting(settingEntity);
            }
        }
    }
    /**
     * 每天观看时长选择
     * 类型：1 每天观看；2 每次观看；3 玩游戏
     */
    private void showDayPlayTimingDialog() {

        // The dialog receives type 1 together with all three current durations. On a pick, the
        // callback ignores isUpdate, stores the value, relabels the row and saves. The call chain
        // is the same for all three duration dialogs, and they share the tag timingFrameDialog.
        PlayTimingChoiceFrameDialog.getInstance(getContext(), 1, dayDuration, eachDuration, dayPlayGameDuration, false,
                new PlayTimingChoiceFrameDialog.OnDialogListener() {
                    @Override
                    public void onTimePicked(boolean isUpdate, int time) {
                        dayDuration = time;
                        setDayWatchTime(dayDuration);
                        saveSettingInfo();

                    }
                })
                .show(((Activity) getContext()).getFragmentManager(), "timingFrameDialog");
    }
    /**
     * 每次观看时长选择
     */
    private void showEachPlayTimingDialog() {
        // Same chain with type 2. The save that follows may reset the per-session counters,
        // depending on the old and new values.
        PlayTimingChoiceFrameDialog.getInstance(getContext(), 2, dayDuration, eachDuration, dayPlayGameDuration, false,
                new PlayTimingChoiceFrameDialog.OnDialogListener() {
                    @Override
                    public void onTimePicked(boolean isUpdate, int time) {
                        eachDuration = time;
                        setEachWatchTime(eachDuration);
                        saveSettingInfo();

                    }
                })
                .show(((Activity) getContext()).getFragmentManager(), "timingFrameDialog");
    }

    // 玩游戏时长选择
    private void showPlayGameTimingDialog() {

        // Same chain with type 3. The picked minutes flow into dayPlayGameDuration and the bean's
        // dayPlayGameDuration.
        PlayTimingChoiceFrameDialog.getInstance(getContext(), 3, dayDuration, eachDuration, dayPlayGameDuration, false,
                new PlayTimingChoiceFrameDialog.OnDialogListener() {
                    @Override
                    public void onTimePicked(boolean isUpdate, int time) {
                        dayPlayGameDuration = time;
                        setGamePlayTime(dayPlayGameDuration);
                        saveSettingInfo();

                    }
                })
                .show(((Activity) getContext()).getFragmentManager(), "timingFrameDialog");
    }

    /**
     * Starts from the default blocked periods. When settingInfo is non-null, its non-null update*
     * fields replace those defaults, and the labels are refreshed from them. A null
     * settingInfo leaves the labels untouched.
     */
    private void showSettingInfo(SettingInfo settingInfo) {
        // 默认的时间
        workStart = "22:00";
        workEnd = "08:00";
        weekendStart = "22:30";
        weekendEnd = "07:00";

        saveLocalLog("---->settingInfo :" + settingInfo);
        if (settingInfo != null) {
            if (settingInfo.updateWorkdayStartTime != null) workStart = settingInfo.updateWorkdayStartTime;
            if (settingInfo.updateWorkdayEndTime != null) workEnd = settingInfo.updateWorkdayEndTime;
            if (settingInfo.updateSundayStartTime != null) weekendStart = settingInfo.updateSundayStartTime;
            if (settingInfo.updateSundayEndTime != null) weekendEnd = settingInfo.updateSundayEndTime;
            // The daily value is restored from updateWitchDuration rather than witchDuration, so
            // an episode count from 1 to 4 comes back even though witchDuration never held it.
            dayDuration = settingInfo.updateWitchDuration;
            eachDuration = settingInfo.everyTimeWatchDuration;
            dayPlayGameDuration = settingInfo.dayPlayGameDuration;
            canSettingPlay = settingInfo.canSettingPlay;
            // setLimitTime receives the bean itself, not the fields just assigned. The period
            // labels therefore come from update* strings, or from the built-in default texts where
            // those are null.
            setLimitTime(canSettingPlay, settingInfo);
            setDayWatchTime(settingInfo.updateWitchDuration);
            setEachWatchTime(settingInfo.everyTimeWatchDuration);
            setGamePlayTime(settingInfo.dayPlayGameDuration);
        }
    }

    /**
     * Appends the message to the local log kept by FeedBackUtil. showSettingInfo uses it to record
     * each bean it loads.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Validation runs before any state changes. If the new start is not before workEnd, a toast
     * appears and the method returns, leaving the field, label and bean unchanged. The toast
     * reports an all-day block when the end string starts with the next-day prefix 次日, and
     * otherwise says the start must precede the end.
     */
    private void showStartWorkTimePiker() {
        // 这里是开始时间，需要和结束进行比较
        SelectTimePickerDialog.getInstance(getContext(), true, workStart, workEnd, new SelectTimePickerDialog.OnDialogListener() {
            @Override
            public void onTimePicked(String time) {
                // Only a valid pick reaches the code below, which stores the field, refreshes only
                // the start label, and saves the whole bean.
                if (!DateUtils.isBefore(time,workEnd)) {
                    if (workEnd.startsWith("次日")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "开始时间要小于结束时间");
                    }
                    return;
                }
                workStart = time;
                // The start label is built with DateUtils.getShowTime, like the end labels.
                setLimitTime1Start(DateUtils.getShowTime(workStart));
                saveSettingInfo();
            }
        }).show(((Activity) getContext()).getFragmentManager(), "StartWorkTimePiker");
    }

    /**
     * Mirror of the start picker. The check is isBefore(workStart, time), and the next-day prefix
     * is tested on the newly picked end time rather than on the stored one.
     */
    private void showEndWorkTimePiker() {
        // 结束时间需要和开始时间进行比较
        SelectTimePickerDialog.getInstance(getContext(), false, workStart, workEnd, new SelectTimePickerDialog.OnDialogListener() {
            @Override
            public void onTimePicked(String time) {
                if (!DateUtils.isBefore(workStart,time)) {
                    if (time.startsWith("次日")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "结束时间要大于开始时间");
                    }
                    return;
                }
                workEnd = time;
                setLimitTime1End(DateUtils.getShowTime(workEnd));
                saveSettingInfo();
            }
        }).show(((Activity) getContext()).getFragmentManager(), "EndWorkTimePiker");
    }

    /**
     * Weekend version of the start picker. It checks against weekendEnd and updates only the
     * weekend row's start label.
     */
    private void showStartWeekendTimePiker() {
        SelectTimePickerDialog.getInstance(getContext(), true, weekendStart, weekendEnd, new SelectTimePickerDialog.OnDialogListener() {
            @Override
            public void onTimePicked(String time) {
                if (!DateUtils.isBefore(time,weekendEnd)) {
                    if (weekendEnd.startsWith("次日")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "开始时间要小于结束时间");
                    }
                    return;
                }
                weekendStart = time;
                setLimitTime2Start(DateUtils.getShowTime(weekendStart));
                saveSettingInfo();
            }
        }).show(((Activity) getContext()).getFragmentManager(), "StartWeekendTimePiker");
    }

    /**
     * Weekend version of the end picker. It checks isBefore(weekendStart, time) before storing
     * weekendEnd.
     */
    private void showEndWeekendTimePiker() {
        SelectTimePickerDialog.getInstance(getContext(), false, weekendStart, weekendEnd, new SelectTimePickerDialog.OnDialogListener() {
            @Override
            public void onTimePicked(String time) {
                if (!DateUtils.isBefore(weekendStart,time)) {
                    if (time.startsWith("次日")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "结束时间要大于开始时间");
                    }
                    return;
                }
                weekendEnd = time;
                setLimitTime2End(DateUtils.getShowTime(weekendEnd));
                saveSettingInfo();
            }
        }).show(((Activity) getContext()).getFragmentManager(), "EndWeekendTimePiker");
    }

    /**
     * The dialog type depends on whether the user was ever VIP. Confirm sends the host activity to
     * its pay flow; cancel and dismiss do nothing, so no setting changes.
     */
    private void showVipHintDialog() {

        int type = UserConfigHelper.hasBeenVip() ? 14 : 15;

        ContentModelVipDialog.getInstance(getContext(), type, new ContentModelVipDialog.OnDialogListener() {
            @Override
            public void onConfirm(int id) {
                ((BaseParentClientActivity) getContext()).toPay(((BaseParentClientActivity) getContext()), "AD2", "");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        }).show(((Activity) getContext()).getFragmentManager(), "contentModelVipDialog");
    }

    /**
     * Non-VIP users get a second drawable at the title's right edge next to the clock icon, while
     * VIP users get only the icon. This runs only from setData, so a change in VIP status shows
     * only after the next setData call.
     */
    private void updateVipStateUI() {

        if (UserConfigHelper.isVip()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_time);
            int drawbalSize = resolutionUtil.px2dp2pxWidthNew(16);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawbalSize, drawbalSize);
            }
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            topTextView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_time);
            Drawable vipDrawable = ContextCompat.getDrawable(getContext(), R.drawable.set_vip_label_img);
            int drawbalSize = resolutionUtil.px2dp2pxWidthNew(16);
            int vipDrawbalWidth = resolutionUtil.px2dp2pxWidthNew(26);
            int vipDrawbalHeight = resolutionUtil.px2dp2pxHeightNew(14);

            if (drawable != null) {
                drawable.setBounds(0, 0, drawbalSize, drawbalSize);
            }
            if (vipDrawable != null) {
                vipDrawable.setBounds(0, 0, vipDrawbalWidth, vipDrawbalHeight);
            }
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            topTextView.setCompoundDrawables(drawable, null, vipDrawable, null);
        }
    }

    /**
     * All three rows apply the same gate order. A logged-out user is sent to login and never sees
     * the VIP prompt. A logged-in non-VIP user gets the VIP dialog. Only a VIP user reaches the
     * picker.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.set_function_day_watch_time_id) {
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip()) {
                showVipHintDialog();
                return;
            }
            showDayPlayTimingDialog();
        } else if (v.getId() == R.id.set_function_each_watch_time_id) {
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip()) {
                showVipHintDialog();
                return;
            }
            showEachPlayTimingDialog();
        } else if (v.getId() == R.id.set_function_play_game_time_id) {
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip()) {
                showVipHintDialog();
                return;
            }
            showPlayGameTimingDialog();
        }
    }

    /**
     * Dispatches on the sender's class name and an operate code. ChoiceLimitTimeView sends 0 to 3
     * for workday start, workday end, weekend start and weekend end. CommonFunctionView sends 4 to
     * enable and 5 to disable blocked periods. Every branch uses the login-then-VIP gate from
     * onClick, and other combinations are ignored.
     */
    public void onEvent(EventPlayMessage eventPlayMessage) {
        if (eventPlayMessage.getView() == ChoiceLimitTimeView.CLASS_NAME && eventPlayMessage.getOperate() == 0) {
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip())
                showVipHintDialog();
            else
                showStartWorkTimePiker();
        } else if (eventPlayMessage.getView() == ChoiceLimitTimeView.CLASS_NAME && eventPlayMessage.getOperate() == 1) {

            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip())
                showVipHintDialog();
            else
                showEndWorkTimePiker();
        } else if (eventPlayMessage.getView() == ChoiceLimitTimeView.CLASS_NAME && eventPlayMessage.getOperate() == 2) {

            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip())
                showVipHintDialog();
            else
                showStartWeekendTimePiker();
        } else if (eventPlayMessage.getView() == ChoiceLimitTimeView.CLASS_NAME && eventPlayMessage.getOperate() == 3) {
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip())
                showVipHintDialog();
            else
                showEndWeekendTimePiker();
        } else if (eventPlayMessage.getView() == CommonFunctionView.CLASS_NAME && eventPlayMessage.getOperate() == 4) {
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip())
                showVipHintDialog();
            else {
                // The rows are shown before the flag is saved. canSettingPlay must be set before
                // saveSettingInfo, which copies it into the bean. The labels come from the bean's
                // last saved update* strings, or from default texts if there is no bean yet.
                setLimitTime(true, settingInfo);
                canSettingPlay = true;
                saveSettingInfo();
            }
        } else if (eventPlayMessage.getView() == CommonFunctionView.CLASS_NAME && eventPlayMessage.getOperate() == 5) {
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseParentClientActivity) getContext()).loginProAction("");
                return;
            }

            if (!UserConfigHelper.isVip())
                showVipHintDialog();
            else {
                // Disabling only hides the rows and clears the flag. The four period strings stay
                // in the fields and the bean, so enabling again shows the same times.
                setLimitTime(false, settingInfo);
                canSettingPlay = false;
                saveSettingInfo();
            }
        }

    }

    /**
     * 每天观看时长
     */
    public void setDayWatchTime(int duration) {
        // The label is built in two passes. First, a lookup assigns texts for 60, 75, 90, 120, 180
        // and 240. Then, 0 becomes no limit, 5 to 59 become minutes, 1 to 4 become an episode
        // count, and values of 60 or more keep the lookup result. For example, 75 gives 1小时15分钟,
        // 45 gives 45分钟, and 3 gives 播放3集. A value of 60 or more that is missing from the lookup,
        // such as 150, shows an empty label.
        String durationStr = "";
        if (duration == 60) {
            durationStr = "1小时";
        } else if (duration == 75) {
            durationStr = "1小时15分钟";
        } else if (duration == 90) {
            durationStr = "1小时30分钟";
        } else if (duration == 120) {
            durationStr = "2小时";
        } else if (duration == 180) {
            durationStr = "3小时";
        } else if (duration == 240) {
            durationStr = "4小时";
        }

        if (duration == 0) {
            durationStr = "不限制";
        }else if(duration >= 5){
            if(duration < 60) {
                durationStr = duration + "分钟";
            }
        }else{
            durationStr = "播放" + duration + "集";
        }

        dayWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_day_watch_time_title),
                getContext().getString(R.string.set_common_function_day_watch_time_tip_title), durationStr);
    }
    /**
     * 每次观看时长
     */
    public void setEachWatchTime(int duration) {
        // Same two-pass rendering as setDayWatchTime, applied to the per-session row. 0 is no
        // limit, 1 to 4 are episodes, and 5 to 59 are minutes.
        String durationStr = "";
        if (duration == 60) {
            durationStr = "1小时";
        } else if (duration == 75) {
            durationStr = "1小时15分钟";
        } else if (duration == 90) {
            durationStr = "1小时30分钟";
        } else if (duration == 120) {
            durationStr = "2小时";
        } else if (duration == 180) {
            durationStr = "3小时";
        } else if (duration == 240) {
            durationStr = "4小时";
        }

        if (duration == 0) {
            durationStr = "不限制";
        }else if(duration >= 5){
            if(duration < 60) {
                durationStr = duration + "分钟";
            }
        }else{
            durationStr = "播放" + duration + "集";
        }

        eachWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_each_watch_time_title),
                getContext().getString(R.string.set_common_function_each_watch_time_tip_title), durationStr);
    }
    /**
     * 玩游戏时长
     */
    public void setGamePlayTime(int duration) {

        // Games have only three label forms: 0 is no limit, 60 is one hour, and anything else is
        // shown as plain minutes, so 90 gives 90分钟.
        String durationStr = (duration == 0) ? "不限制" : ((duration == 60) ? "1小时" : duration + "分钟");
        gamePlayTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_play_game_time_title),
                getContext().getString(R.string.set_common_function_play_game_time_tip_title), durationStr);

    }

    /**
     * Sets the toggle's state and shows or hides both period rows together. When opening, each
     * label is DateUtils.getShowTime of the bean's update* string, or a fixed default text when
     * the bean or that field is null.
     */
    public void setLimitTime(boolean isOpen, SettingInfo settingInfo) {

        limitTime.setBtnViewInfo(3, getContext().getString(R.string.set_common_function_limit_time_title), isOpen, false);
        if (isOpen) {
            limitTime1.setVisibility(VISIBLE);
            limitTime2.setVisibility(VISIBLE);
            limitTime1.setViewInfo(settingInfo != null && settingInfo.updateWorkdayStartTime!= null? DateUtils.getShowTime(settingInfo.updateWorkdayStartTime) : "今日22:00", settingInfo != null && settingInfo.updateWorkdayEndTime!= null? DateUtils.getShowTime(settingInfo.updateWorkdayEndTime) : "次日08:00");
            limitTime2.setViewInfo(settingInfo != null && settingInfo.updateSundayStartTime!= null? DateUtils.getShowTime(settingInfo.updateSundayStartTime) : "今日22:30", settingInfo != null && settingInfo.updateSundayEndTime!= null? DateUtils.getShowTime(settingInfo.updateSundayEndTime) : "次日07:00");
        } else {
            limitTime1.setVisibility(GONE);
            limitTime2.setVisibility(GONE);
        }
    }

    /**
     * These four setters only change a label. They do not touch the fields or the bean, so callers
     * must update the matching field and save on their own, as the pickers do.
     */
    public void setLimitTime1Start(String workStart) {
        limitTime1.setStartTimeText(workStart);
    }

    public void setLimitTime1End(String workEnd) {
        limitTime1.setEndTimeText(workEnd);
    }

    public void setLimitTime2Start(String weekendStart) {
        limitTime2.setStartTimeText(weekendStart);
    }

    public void setLimitTime2End(String weekendEnd) {
        limitTime2.setEndTimeText(weekendEnd);
    }

    /**
     * Must run before any tap can lead to a save, since it supplies the bean, the presenter and
     * the period strings. It resets the periods to defaults, loads the bean through
     * showSettingInfo, then refreshes the title's VIP drawables. A null bean keeps the default
     * durations and leaves the row labels as they are.
     */
    public void setData(SettingInfo settingInfo, SettingPresenter settingPresenter) {
        this.settingInfo = settingInfo;
        this.settingPresenter = settingPresenter;
        workStart = "22:00";
        workEnd = "08:00";
        weekendStart = "22:30";
        weekendEnd = "07:00";
        showSettingInfo(settingInfo);
        updateVipStateUI();
    }

}
