/*
 * Settings panel for viewing limits: a row that opens the duration settings screen, a switch for
 * forbidden time windows, and pickers for the workday and weekend windows. setData seeds the four
 * window times and the stored SettingInfo, and showSettingInfo and setLimitTime draw them. Taps
 * from the child views arrive in onEvent as EventPlayMessage objects and pass a login check and a
 * VIP check. Each one then either asks the host to open a time picker or toggles the windows. The
 * host returns a picked time through setTimePiker, which checks it against the other end of the
 * window and saves through saveSettingInfo, locally and, when online, to the server; several paths
 * cast the Context to BaseActivity.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.util.DateUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

public class MineEyesSetView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Bound by ButterKnife in initView; null until then.
     */
    @BindView(R.id.workDay)
    ChoiceLimitTimeView workDay;
    @BindView(R.id.weekDay)
    ChoiceLimitTimeView weekDay;
    @BindView(R.id.limitController)
    MineItemView limitController;
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    @BindView(R.id.limitTime)
    MineItemView limitTime;
    @BindView(R.id.title)
    TextView title;

    /**
     * Host time-picker callback; uses are null-checked, so picks do nothing without it.
     */
    private onTimePickerListener listener;
    public static final String CLASS_NAME = MineEyesSetView.class.getName();

    /**
     * Whether the forbidden windows are on; written into SettingInfo.canSettingPlay on every save.
     */
    private boolean canSettingPlay = false;
    /**
     * Picker-form window times shared by onEvent, setTimePiker and saveSettingInfo; setData starts
     * them at 22:00 to 08:00 on workdays and 22:30 to 07:00 at weekends.
     */
    private String workStart;
    private String workEnd;
    private String weekendStart;
    private String weekendEnd;
    /**
     * Stored settings; saveSettingInfo edits and serializes this object, creating an empty one if
     * setData was given null.
     */
    private SettingInfo settingInfo;
    /**
     * May be null, and then saves stay local.
     */
    private SettingPresenter settingPresenter;

    public MineEyesSetView(Context context) {
        super(context);
        initView();
    }

    public MineEyesSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineEyesSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // Inflates with this view as the parent and binds the annotated fields from it; the lines
        // below use those fields, so binding must come first.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.mine_eyes_set_view, this));

        // 播放/互动时长
        limitController.setViewInfo("播放/互动时长");

        // 工作日
        workDay.setType(4);
        workDay.setViewTitle(getContext().getString(R.string.set_common_function_limit_time_one_title));

        // 周末
        weekDay.setType(5);
        weekDay.setViewTitle(getContext().getString(R.string.set_common_function_limit_time_two_title));

        // Only this row's click reaches onClick; the pickers and the switch report through
        // onEvent.
        limitController.setOnClickListener(this);
    }

    private void saveSettingInfo() {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity settingEntity = new SettingEntity();
        // Two forms are stored. The window fields get the DateUtils.getTime form of each time, and the
        // update fields keep the picker strings as given.
        settingInfo.workdayStartTime = DateUtils.getTime(workStart);
        settingInfo.workdayEndTime = DateUtils.getTime(workEnd);
        settingInfo.sundayStartTime = DateUtils.getTime(weekendStart);
        settingInfo.sundayEndTime = DateUtils.getTime(weekendEnd);
        settingInfo.updateWorkdayStartTime = workStart;
        settingInfo.updateWorkdayEndTime = workEnd;
        settingInfo.updateSundayStartTime = weekendStart;
        settingInfo.updateSundayEndTime = weekendEnd;
        settingInfo.canSettingPlay = canSettingPlay;
        // The whole SettingInfo is serialized, so fields set elsewhere, such as the duration
        // limits and isPriorityEnglish, are saved along with the new times.
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        // The device id from DeviceInfoPrefs is sent as udid, and the entity is then saved to the
        // local database whatever the network state.
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        ((BaseActivity) getContext()).saveSettingInfoDb(settingEntity);
        // The language type is reset from the same object: 2 when isPriorityEnglish is set,
        // otherwise 1.
        LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);

        //同步网络数据
        if (NetworkUtil.isNetworkAvailable(getContext()) && settingPresenter != null) {
            // Logged-in users save with their token and others use the anonymous save; either way
            // the remote save runs only when the network is available and a presenter was given.
            if (((BaseActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseActivity) getContext()).getToken(), settingEntity, false);
            } else {
                settingPresenter.saveAnonSetting(settingEntity);
            }
        }
    }

    /**
     * Resets the four times to the defaults, then takes each stored update field that is not null.
     * With null settings only the defaults are set, and the switch, labels and canSettingPlay are
     * left as they were.
     */
    private void showSettingInfo(SettingInfo settingInfo) {
        workStart = "22:00";
        workEnd = "08:00";
        weekendStart = "22:30";
        weekendEnd = "07:00";

        saveLocalLog("---->settingInfo :" + settingInfo);

        if (settingInfo != null) {
            workStart = settingInfo.updateWorkdayStartTime != null ? settingInfo.updateWorkdayStartTime : workStart;
            workEnd = settingInfo.updateWorkdayEndTime != null ? settingInfo.updateWorkdayEndTime : workEnd;
            weekendStart = settingInfo.updateSundayStartTime != null ? settingInfo.updateSundayStartTime : weekendStart;
            weekendEnd = settingInfo.updateSundayEndTime != null ? settingInfo.updateSundayEndTime : weekendEnd;
            canSettingPlay = settingInfo.canSettingPlay;
            setLimitTime(settingInfo.canSettingPlay, settingInfo);
            // The row reads 不限制 only when all three durations are 0. Example:
            // everyTimeWatchDuration 30 with the other two at 0 gives 已限制.
            limitController.setRightText(settingInfo.updateWitchDuration == 0 && settingInfo.everyTimeWatchDuration == 0 && settingInfo.dayPlayGameDuration == 0 ? "不限制" : "已限制");
        }
    }

    @Override
    public void onClick(View v) {
        // A user who is not logged in is sent to login and nothing else happens; a VIP opens the
        // duration settings screen and the click is reported; anyone else gets the membership
        // prompt.
        if (v.getId() == R.id.limitController) {
            //1.判断是否登录
            if (!UserConfigHelper.isLoggedIn()) {
                ((BaseActivity) getContext()).loginProAction("");
                return;
            }
            //2.判断是否是VIP
            if (UserConfigHelper.isVip()) {
                //3.打开设置
                ARouter.getInstance().build("/activity/eyes/setting").navigation();
                EventLogReporter.getInstance().sendClickFields1("", "set", "button", "time");
            } else {
                ((BaseActivity) getContext()).showMemberExpired("set", false, null);
            }
        }
    }

    /**
     * 接收点击事件
     */
    public void onEvent(EventPlayMessage message) {
        // Messages from ChoiceLimitTimeView carry operate 0 to 3: 0 and 1 are the workday start
        // and end, 2 and 3 the weekend start and end. After the login and VIP checks, each asks
        // the host to pick, with isBeginTime true for starts and the current pair of times for
        // that day type.
        if (message.getView().equals(ChoiceLimitTimeView.CLASS_NAME)) {
            if (message.getOperate() == 0) {
                //1.判断是否登录
                if (!UserConfigHelper.isLoggedIn()) {
                    ((BaseActivity) getContext()).loginProAction("");
                    return;
                }
                //2.判断是否是VIP
                if (UserConfigHelper.isVip()) {
                    if (listener != null) {
                        listener.pick(message.getOperate(), true, workStart, workEnd);
                    }
                } else {
                    ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                }
            } else if (message.getOperate() == 1) {
                //1.判断是否登录
                if (!UserConfigHelper.isLoggedIn()) {
                    ((BaseActivity) getContext()).loginProAction("");
                    return;
                }
                //2.判断是否是VIP
                if (UserConfigHelper.isVip()) {
                    if (listener != null) {
                        listener.pick(message.getOperate(), false, workStart, workEnd);
                    }
                } else {
                    ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                }
            } else if (message.getOperate() == 2) {
                //1.判断是否登录
                if (!UserConfigHelper.isLoggedIn()) {
                    ((BaseActivity) getContext()).loginProAction("");
                    return;
                }
                //2.判断是否是VIP
                if (UserConfigHelper.isVip()) {
                    if (listener != null) {
                        listener.pick(message.getOperate(), true, weekendStart, weekendEnd);
                    }
                } else {
                    ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                }
            } else if (message.getOperate() == 3) {
                //1.判断是否登录
                if (!UserConfigHelper.isLoggedIn()) {
                    ((BaseActivity) getContext()).loginProAction("");
                    return;
                }
                //2.判断是否是VIP
                if (UserConfigHelper.isVip()) {
                    if (listener != null) {
                        listener.pick(message.getOperate(), false, weekendStart, weekendEnd);
                    }
                } else {
                    ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                }
            }
        } else if (message.getView().equals(MineItemView.CLASS_NAME)) {
            // Messages from MineItemView: operate 4 turns the windows on and 5 turns them off,
            // each redrawing, storing canSettingPlay, saving and reporting watch_Y or watch_N.
            // Other operate values are ignored.
            if (message.getOperate() == 4) {
                //1.判断是否登录
                if (!UserConfigHelper.isLoggedIn()) {
                    ((BaseActivity) getContext()).loginProAction("");
                    return;
                }
                //2.判断是否是VIP
                if (UserConfigHelper.isVip()) {
                    // Labels are drawn from settingInfo's stored update fields, not from the
                    // in-memory times.
                    setLimitTime(true, settingInfo);
                    canSettingPlay = true;
                    saveSettingInfo();
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "watch_Y");
                } else {
                    ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                }
            } else if (message.getOperate() == 5) {
                //1.判断是否登录
                if (!UserConfigHelper.isLoggedIn()) {
                    ((BaseActivity) getContext()).loginProAction("");
                    return;
                }
                //2.判断是否是VIP
                if (UserConfigHelper.isVip()) {
                    setLimitTime(false, settingInfo);
                    canSettingPlay = false;
                    saveSettingInfo();
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "watch_N");
                } else {
                    ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                }
            }
        }
    }

    /**
     * Appends the line to the FeedBackUtil log store.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * 设置数据
     */
    public void setData(SettingInfo settingInfo, SettingPresenter settingPresenter) {
        // Must run before picks and toggles so that saves have the stored settings and the
        // presenter; showSettingInfo sets the same defaults again.
        this.settingInfo = settingInfo;
        this.settingPresenter = settingPresenter;
        workStart = "22:00";
        workEnd = "08:00";
        weekendStart = "22:30";
        weekendEnd = "07:00";
        showSettingInfo(settingInfo);
    }

    /**
     * 设置限制时间段是否显示
     */
    public void setLimitTime(boolean isShowLimit, SettingInfo setting) {
        // The switch row always shows isShowLimit; the window rows are visible only when it is
        // true.
        limitTime.setViewInfo(3, getContext().getString(R.string.set_common_function_limit_time_title), isShowLimit);
        if (isShowLimit) {
            workDay.setVisibility(VISIBLE);
            weekDay.setVisibility(VISIBLE);

            // Each label is DateUtils.getShowTime of the stored update time, or a fixed default
            // label when the settings or that field are null.
            workDay.setViewInfo((setting != null && setting.updateWorkdayStartTime != null ? DateUtils.getShowTime(setting.updateWorkdayStartTime) : "今日22:00"), (setting != null && setting.updateWorkdayEndTime != null ? DateUtils.getShowTime(setting.updateWorkdayEndTime) : "次日08:00"));
            weekDay.setViewInfo((setting != null && setting.updateSundayStartTime != null ? DateUtils.getShowTime(setting.updateSundayStartTime) : "今日22:30"), (setting != null && setting.updateSundayEndTime != null ? DateUtils.getShowTime(setting.updateSundayEndTime) : "次日07:00"));
        } else {
            workDay.setVisibility(GONE);
            weekDay.setVisibility(GONE);
        }
    }

    /**
     * 设置限制时间1结束时间
     */
    public void setLimitTime1End(String text) {
        // Only the label changes; the stored time changes through setTimePiker.
        workDay.setEndTimeText(text);
    }

    /**
     * 设置限制时间1开始时间
     */
    public void setLimitTime1Start(String text) {
        workDay.setStartTimeText(text);
    }

    /**
     * 设置限制时间2结束时间
     */
    public void setLimitTime2End(String text) {
        weekDay.setEndTimeText(text);
    }

    /**
     * 设置限制时间2开始时间
     */
    public void setLimitTime2Start(String text) {
        weekDay.setStartTimeText(text);
    }

    public void setOnTimePickerListener(onTimePickerListener listener) {
        this.listener = listener;
    }

    /**
     * operate carries the 0 to 3 code from onEvent; setTimePiker takes the same codes as type.
     */
    public interface onTimePickerListener {
        void pick(int operate, boolean isBeginTime, String startTime, String endTime);
    }

    /**
     * 设置时间
     *
     * @param type 0:工作日开始 1:工作日结束 2:周末开始 3:周末结束
     */
    public void setTimePiker(int type, String time) {
        // A new time is accepted only when DateUtils.isBefore(start, end) holds. Otherwise a toast is
        // shown and the method returns without changing or saving anything. The whole-day message
        // is used when the end time starts with "次日". Types 0 and 2 test against the stored end,
        // and types 1 and 3 test the new end.
        if (type == 0) {
            // On rejection, workStart, its label and the saved settings all keep their old values.
            if (!DateUtils.isBefore(time, workEnd)) {
                if (workEnd.startsWith("次日")) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "开始时间要小于结束时间");
                }
                return;
            }

            // Stored only after the check, so the type 1 check later compares against a start that
            // was accepted.
            workStart = time;
            // Start labels use the DateUtils.getShowTime form, like the end labels.
            setLimitTime1Start(DateUtils.getShowTime(time));
        } else if (type == 1) {
            if (!DateUtils.isBefore(workStart, time)) {
                if (time.startsWith("次日")) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "结束时间要大于开始时间");
                }
                return;
            }

            workEnd = time;
            setLimitTime1End(DateUtils.getShowTime(time));
        } else if (type == 2) {
            if (!DateUtils.isBefore(time, weekendEnd)) {
                if (weekendEnd.startsWith("次日")) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "开始时间要小于结束时间");
                }
                return;
            }
            weekendStart = time;
            setLimitTime2Start(DateUtils.getShowTime(time));
        } else if (type == 3) {
            if (!DateUtils.isBefore(weekendStart, time)) {
                if (time.startsWith("次日")) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设置将导致全天禁播，请重新输入");
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "结束时间要大于开始时间");
                }
                return;
            }
            weekendEnd = time;
            setLimitTime2End(DateUtils.getShowTime(time));
        }
        // Reached after an accepted change, and also for a type outside 0 to 3, which saves the
        // current values unchanged.
        saveSettingInfo();
    }

    /**
     * 设置Vip标签是否显示
     */
    public void setVipLabel() {

        // The label is shown only to users who are not VIP.
        if (UserConfigHelper.isVip()) {
            vipLabel.setVisibility(GONE);
        } else {
            vipLabel.setVisibility(VISIBLE);
        }
    }
}
