/*
 * Builds the "more settings" block of the parent settings screen, with four rows: default app
 * mode, parent verification method, change password and a personalized-push switch. Taps pass
 * login and VIP checks from the hosting BaseActivity before they route elsewhere or ask the
 * listener to switch verification type. The host feeds state in through setData, setCheckType,
 * showPassword and onEvent. Each of these updates parentPwdEnable, parentPwd and the shared
 * password prefs, and saveSettingInfo persists the result locally and, when online, to the server.
 * The view's context must be a BaseActivity, since most paths cast it.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmFirstPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.widget.dialog.PasswordConfirmFirstDialog;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class MineMoreSetView extends ConstraintLayout implements View.OnClickListener {

    public static final String CLASS_NAME = MineMoreSetView.class.getName();

    public static final int PASSWORD = 3;
    /**
     * Settings object from setData; saveSettingInfo writes into it, and creates a fresh one if
     * setData never ran.
     */
    private SettingInfo settingInfo;
    /**
     * May stay null, in which case saveSettingInfo skips the server upload.
     */
    private SettingPresenter settingPresenter;
    private onChangeCheckTypeListener listener;
    /**
     * Current verification mode: true means password verification and false means multiplication
     * verification. On a tap of the verification row, it decides whether the listener receives 2
     * or 1.
     */
    public boolean parentPwdEnable;
    /**
     * Password from the last setData or showPassword call. It is null before either runs, and
     * saveSettingInfo writes it back unchanged.
     */
    private String parentPwd;
    private boolean remakesParentsPassword = false;
    /**
     * Compared with 1 in setCheckType to decide whether the row labels are refreshed, then reset
     * to 0 there.
     */
    private int isSave = 0;
    private boolean isOpen = false;

    @BindView(R.id.appModel)
    MineItemView appModel;
    @BindView(R.id.checkTypeSet)
    MineItemView checkTypeSet;
    @BindView(R.id.changePassword)
    MineItemView changePassword;
    @BindView(R.id.pushSwitch)
    MineItemView pushSwitch;

    public MineMoreSetView(Context context) {
        super(context);
        initView();
    }

    public MineMoreSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineMoreSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout, so ButterKnife.bind must come after the inflate.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_more_set_view, this);
        ButterKnife.bind(this, view);
        appModel.setViewInfo("当前设备默认应用模式");
        checkTypeSet.setViewInfo("家长验证方式");
        // The stored push preference supplies the switch's initial checked state.
        pushSwitch.setViewInfo(9, "个性化推送", PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).isSwitch());
        changePassword.setViewInfo("更改家长密码");
        appModel.setOnClickListener(this);
        checkTypeSet.setOnClickListener(this);
        changePassword.setOnClickListener(this);

        // Default-mode label: empty when no default model is stored, the parent-mode label for
        // "parents", and the child-mode label for any other stored string.
        String text = TextUtil.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel())?"":
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel().equals("parents")?"家长模式":"儿童模式";
        appModel.setRightText(text);
        // The default-mode row is hidden entirely while the app runs in child mode.
        if(ZalneNiaApplication.isChildMode()){
            appModel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The verification and password rows need login first, otherwise the login flow opens with
        // source "13". They then need VIP, otherwise the membership-expired prompt shows. The
        // app-mode row routes without either check.
        if (v.getId() == R.id.appModel) {
            ARouter.getInstance().build("/activity/parent/app_model").navigation();
        } else if (v.getId() == R.id.checkTypeSet) {
            if (((BaseActivity) getContext()).isLogin()) {
                if(UserConfigHelper.isVip()){
                    if (listener != null) {
                        // Reports the current mode, not a requested one: 2 while password
                        // verification is on and 1 otherwise.
                        listener.change(parentPwdEnable ? 2 : 1);
                    }
                }else {
                    ((BaseActivity) getContext()).showMemberExpired("set",false,null);
                }

            } else {
                ((BaseActivity) getContext()).loginProAction("13", "");
            }
        } else if (v.getId() == R.id.changePassword) {
            if (((BaseActivity) getContext()).isLogin()) {
                if(UserConfigHelper.isVip()){
                    // This route always carries remakes=true with type 6. setCheckType sends
                    // remakes=false with type 5 for first-time password setup.
                    remakesParentsPassword = true;
                    ARouter.getInstance().build("/activity/phone_validation").withInt("type",6).withBoolean("remakes",remakesParentsPassword).navigation();
                }else {
                    ((BaseActivity) getContext()).showMemberExpired("set",false,null);
                }
            } else {
                ((BaseActivity) getContext()).loginProAction("13", "");
            }

        }
    }

    /**
     * Handles two event sources: push-switch toggles from a MineItemView, and "SetAppModel"
     * notices after the default mode changes. For the switch, operate 10 is the "on" case. Any
     * other operate value only logs recommend_N and leaves the stored preference unchanged.
     */
    public void onEvent(EventPlayMessage message) {
        if (message.getView().equals(MineItemView.CLASS_NAME)) {
            if (message.getOperate() == 10) {
                // The push preference is stored only when system notifications are already
                // allowed. Otherwise the user is sent to the notification settings if
                // POST_NOTIFICATIONS is granted, or a MessageEvent(20) is posted on the EventBus,
                // and the preference is left as it was.
                if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getAppContext())) {
                    setPushSwitch(true);
                } else {
                    if(PermissionUtils.isPermissionGranted(getContext(),"android.permission.POST_NOTIFICATIONS")){
                        SysUtil.gotoNotificationSetting((BaseActivity) getContext());
                    }else {
                        EventBus.getDefault().post(new MessageEvent(20));
                    }
                }
                // recommend_Y is logged for every operate 10, whether or not the switch was
                // actually saved.
                EventLogReporter.getInstance().sendClickFields1("",
                        "set",
                        "button",
                        "recommend_Y");
            }else {
                EventLogReporter.getInstance().sendClickFields1("",
                        "set",
                        "button",
                        "recommend_N");
            }
        }else if (message.getView().equals("SetAppModel")){//设置应用模式变更
            // Recomputes the label with the same rule as initView. It then logs "mode_" plus the
            // label, or an empty field when no mode is stored.
            String text = TextUtil.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel())?"":
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel().equals("parents")?"家长模式":"儿童模式";
            appModel.setRightText(text);
            EventLogReporter.getInstance().sendClickFields1("",
                    "set",
                    "button",
                    TextUtil.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel())?"":
                            SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel().equals("parents")?"mode_家长模式":"mode_儿童模式");
        }
    }


    /**
     * Applies a requested verification type, but only for logged-in VIP users; a logged-out caller
     * gets no response at all. Type 2 asks for password verification, and any other value asks to
     * turn it off.
     */
    public void setCheckType(int type) {
        if (((BaseActivity) getContext()).isLogin()) {
            if(UserConfigHelper.isVip()){
                if (type == 2) {
                    // With no parent password saved locally, nothing is enabled yet. The user is
                    // routed to the phone validation page (type 5, remakes false, validation
                    // false) to create one.
                    if (TextUtil.isEmpty(ParentsPasswordPrefs.getInstance(getContext()).getPassword())) {
                        ARouter.getInstance().build("/activity/phone_validation").withBoolean("remakes",false).withBoolean("validation",false).withInt("type", 5).navigation();
                    } else {
                        // Both branches end with the prefs open flag, parentPwdEnable and the
                        // saved settings all in password mode. They differ only in the row
                        // refresh, which the else branch skips when isSave is 1.
                        if (PasswordConfirmPrefs.getInstance(getContext()).isOpen()) {
                            setPasswordConfirm(true);
                            PasswordConfirmPrefs.getInstance(getContext()).setOpen(true);
                            parentPwdEnable = true;
                            saveSettingInfo();
                        } else {
                            if(isSave!=1){
                                setPasswordConfirm(true);
                            }
                            PasswordConfirmPrefs.getInstance(getContext()).setOpen(true);
                            parentPwdEnable = true;
                            saveSettingInfo();
                            isSave = 0;
                        }
                    }
                } else {
                    // Turning the mode off goes through a confirmation dialog, and only when
                    // password mode is open in prefs; otherwise the call does nothing.
                    if (PasswordConfirmPrefs.getInstance(getContext()).isOpen()) {
                        showPasswordConfirmShutDialog();
                    }
                }
            }else {
                ((BaseActivity) getContext()).showMemberExpired("set",false,null);
            }

        }
    }

    /**
     * Takes the loaded settings. settingInfo must not be null, because its getters are read
     * directly. The password is copied into ParentsPasswordPrefs only when password mode is on and
     * the value is non-empty, so an empty value never overwrites the local one. The rows are then
     * refreshed to match the enable flag.
     */
    public void setData(SettingInfo settingInfo, SettingPresenter settingPresenter) {
        this.settingInfo = settingInfo;
        this.settingPresenter = settingPresenter;

        parentPwdEnable = settingInfo.isParentPwdEnable();
        parentPwd = settingInfo.getParentPwd();
        checkTypeSet.setVipLabelShow();

        if (parentPwdEnable && !TextUtil.isEmpty(parentPwd)) {
            ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPassword(parentPwd);
        }
        setPasswordConfirm(parentPwdEnable);
    }

    public void setOnChangeCheckTypeListener(onChangeCheckTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Called with 2 when password mode is on and 1 when it is off, at the moment the verification
     * row is tapped.
     */
    public interface onChangeCheckTypeListener {
        void change(int type);
    }

    /**
     * Off shows the multiplication-verification label and hides the change-password row. On shows
     * the password-verification label and the row.
     */
    public void setPasswordConfirm(boolean open) {
        if (!open) {
            checkTypeSet.setRightText("乘法验证");
            changePassword.setVisibility(GONE);
        } else {
            checkTypeSet.setRightText("密码验证");
            changePassword.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the push choice in prefs and mirrors it on the switch, so both agree.
     */
    public void setPushSwitch(boolean pushSwitch) {
        PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSwitch(pushSwitch);
        this.pushSwitch.setSwitchBtnCheck(pushSwitch);
    }

    /**
     * On confirm, marks the first-time notice as seen so showPassword stops reopening it. It then
     * turns password mode on in prefs, rows and field, saves, and logs code_Y. Cancel changes
     * nothing, so the dialog can return on the next showPassword call.
     */
    private void showPasswordConfirmOpenDialog() {
        PasswordConfirmFirstDialog.getInstance(getContext(), "家长密码验证已开启", "后续家长确认将通过密码验证", true, new PasswordConfirmFirstDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                PasswordConfirmFirstPrefs.getInstance(getContext()).setFirst(true);
                PasswordConfirmPrefs.getInstance(getContext()).setOpen(true);
                setPasswordConfirm(true);
                parentPwdEnable = true;
                saveSettingInfo();
                EventLogReporter.getInstance().sendClickFields1("",
                        "set",
                        "button",
                        "code_Y");
            }

            @Override
            public void onCancel() {

            }
        }).show(((BaseActivity) getContext()).getFragmentManager(), "showPasswordConfirmOpenDialog");
    }

    /**
     * On confirm, switches to multiplication verification in the field, prefs and rows, saves, and
     * logs code_N. Cancel keeps password mode.
     */
    private void showPasswordConfirmShutDialog() {
        PasswordConfirmFirstDialog.getInstance(getContext(), "关闭家长密码验证", "关闭后，家长确认将通过乘法验证", false, new PasswordConfirmFirstDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                parentPwdEnable = false;
                PasswordConfirmPrefs.getInstance(getContext()).setOpen(false);
                setPasswordConfirm(false);
                saveSettingInfo();
                EventLogReporter.getInstance().sendClickFields1("",
                        "set",
                        "button",
                        "code_N");
            }

            @Override
            public void onCancel() {

            }
        }).show(((BaseActivity) getContext()).getFragmentManager(), "showPasswordConfirmShutDialog");
    }

    /**
     * Writes the enable flag and password into settingInfo, serializes it to JSON with the device
     * id, and stores it through the activity's local database. Language type comes from
     * isPriorityEnglish: 2 when true, 1 otherwise. The server copy is sent only when the network
     * is up and a presenter exists, with the token when logged in and anonymously otherwise;
     * offline changes stay local.
     */
    private void saveSettingInfo() {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity entity = new SettingEntity();
        settingInfo.parentPwdEnable = parentPwdEnable;
        settingInfo.parentPwd = parentPwd;
        entity.setSettingInfo(GsonUtils.toJson(settingInfo));
        entity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        ((BaseActivity) getContext()).saveSettingInfoDb(entity);

        LanguagePrefs.getInstance(getContext()).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);
        //保存服务器
        if (NetworkUtil.isNetworkAvailable(getContext()) && settingPresenter != null) {
            if (((BaseActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseActivity) getContext()).getToken(), entity, false);
            } else {
                settingPresenter.saveAnonSetting(entity);
            }
        }
    }

    /**
     * Applies settings carried in a SettingEntity. It does the same field and prefs sync as
     * setData, and also shows a one-time confirmation dialog while password mode is on and the
     * first-time flag is still unset.
     */
    public void showPassword(SettingEntity settingEntity) {
        SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
        parentPwdEnable = settingInfo.isParentPwdEnable();
        parentPwd = settingInfo.getParentPwd();
        if (parentPwdEnable) {
            if (!TextUtil.isEmpty(parentPwd)) {
                ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPassword(parentPwd);
            }
            if(!PasswordConfirmFirstPrefs.getInstance(getContext()).isFirst()){
                showPasswordConfirmOpenDialog();
            }
        }
        setPasswordConfirm(parentPwdEnable);
    }


}
