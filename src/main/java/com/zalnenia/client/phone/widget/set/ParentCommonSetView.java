/*
 * Builds a vertical settings card in code: a title, a divider and five rows for play settings, the
 * parent password check, changing the password, the push switch and the app mode. onClick sends
 * row taps to other screens by ARouter path. onEvent handles switch toggles, where the
 * EventPlayMessage's view name and operate code pick the action. setData loads the stored
 * SettingInfo and the presenter. saveSettingInfo writes the password state to the hosting
 * activity's database and, when online and a presenter is set, to the server. Several paths cast
 * the context, so it must be a BaseParentClientActivity.
 */
package com.zalnenia.client.phone.widget.set;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import androidx.core.app.ActivityCompat;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.sp.PasswordConfirmSp;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.dialog.PasswordConfirmFirstDialog;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class ParentCommonSetView  extends LinearLayout implements View.OnClickListener{
    public static final String CLASS_NAME = ParentCommonSetView.class.getName();
    public static final int PASSWORD = 0x03;

    private CommonFunctionView playSet;//播放设置
    private CommonFunctionView passwordConfirm;//密码验证
    private CommonFunctionView changePassword;//修改家长密码
    private CommonFunctionView pushSwitch;//  推送开关
    private CommonFunctionView appModel;//应用模式
    /**
     * Set to true just before opening phone validation, and passed there as the remakes extra.
     */
    private boolean remakesParentsPassword = false;//是否重置家长密码
    /**
     * When it equals 1, the enable path in onEvent skips redrawing the password switch; that path
     * resets it to 0 after saving.
     */
    private int isSave = 0x00;
    private boolean isOpen = false;//密码验证是否开启
    private SettingPresenter settingPresenter;
    private SettingInfo settingInfo;
    private String parentPwd;
    private ResolutionUtil resolutionUtil;
    /**
     * Current password-check flag that saveSettingInfo copies into SettingInfo; setData seeds it,
     * and the dialog and event paths change it.
     */
    public boolean parentPwdEnable;
    /**
     * Row height as a design value, converted through ResolutionUtil for each of the five rows.
     */
    private int height = 52;
    public ParentCommonSetView(Context context) {
        super(context);
        // All three constructors run initView, so the rows exist however the view is created.
        initView();
    }

    public ParentCommonSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentCommonSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        setOrientation(VERTICAL);

        // 标题
        TextView tvTitle = new TextView(getContext());
        // setCompoundDrawables draws using the drawable's bounds, so the icon is given a square of
        // imgSize; a missing resource leaves d null and the title without an icon.
        Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_more);
        int imgSize = resolutionUtil.px2dp2pxWidthNew(16);
        if (d != null) {
            d.setBounds(0, 0, imgSize, imgSize);
        }
        tvTitle.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
        tvTitle.setCompoundDrawables(d, null, null, null);
        // Adding the view first gives it default LinearLayout params, so the cast below works and
        // the margins can be changed in place; the divider relies on the same order.
        addView(tvTitle);
        tvTitle.setText(getContext().getString(R.string.parent_set_other_title));
        tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
        tvTitle.setTextColor(getResources().getColor(R.color.color_666666));
        LinearLayout.LayoutParams params = (LayoutParams) tvTitle.getLayoutParams();
        params.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        params.topMargin = params.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);

        // 分隔线
        View v = new View(getContext());
        v.setBackgroundColor(getResources().getColor(R.color.color_f3f3f3));
        addView(v);
        params = (LayoutParams) v.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = resolutionUtil.px2dp2pxHeightNew(0.5f);
        //播放设置
        playSet = new CommonFunctionView(getContext());
        playSet.setTitleTextColor(R.color.color_222222);
        playSet.setTitleTextSize(14);
        playSet.setOnClickListener(this);
        playSet.setId(R.id.set_function_play_set_id);
        playSet.setArrowViewInfo(getContext().getString(R.string.set_common_function_play_download_set_title));
        params = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        params.topMargin = resolutionUtil.px2dp2pxHeightNew(3.5f);
        addView(playSet, params);

        //密码验证
        passwordConfirm = new CommonFunctionView(getContext());
        passwordConfirm.setTitleTextColor(R.color.color_222222);
        passwordConfirm.setTitleTextSize(14);
        // The switch starts off; setPasswordConfirm later redraws it with the same first argument
        // and the chosen state.
        passwordConfirm.setBtnViewInfo(6, getContext().getString(R.string.set_common_function_password_confirm), false,false);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        addView(passwordConfirm, params);
        //修改密码
        changePassword = new CommonFunctionView(getContext());
        changePassword.setTitleTextColor(R.color.color_222222);
        changePassword.setTitleTextSize(14);
        changePassword.setOnClickListener(this);
        changePassword.setId(R.id.set_password);
        // Hidden until setPasswordConfirm(true) shows it.
        changePassword.setVisibility(GONE);
        changePassword.setArrowViewInfo(getContext().getString(R.string.set_parents_password));
        params = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        addView(changePassword, params);
        //推送开关
        pushSwitch = new CommonFunctionView(getContext());
        pushSwitch.setTitleTextColor(R.color.color_222222);
        pushSwitch.setTitleTextSize(14);
        pushSwitch.setBtnViewInfo(9, getContext().getString(R.string.push_switch_password), false,false);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        addView(pushSwitch, params);
        //应用模式
        appModel = new CommonFunctionView(getContext());
        appModel.setTitleTextColor(R.color.color_222222);
        appModel.setTitleTextSize(14);
        appModel.setOnClickListener(this);
        appModel.setId(R.id.parent_set_app_model_id);
        appModel.setArrowViewInfo(getContext().getString(R.string.parent_app_model_title));
        // The right text is empty when no mode is stored, "家长模式" for the value "parents" and
        // "儿童模式" for any other value; the SetAppModel event repeats the same expression.
        appModel.setRightText(TextUtil.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppModel())?"":
                SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppModel().equals("parents")?"家长模式":"儿童模式");
        params = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        params.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20f);
        addView(appModel, params);
        // Draws the push row from the stored flag; setPushSwitch writes that same value back to
        // PushSwitchPrefs.
        setPushSwitch(PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).isSwitch());
    }

    /**
     * Opens the portrait login screen with passwordClick set; the password actions call this when
     * the user is not logged in.
     */
    private void passwordClickLoginAction() {
        ARouter.getInstance().build("/activity/loginAli/portrait").withBoolean("passwordClick", true).navigation();
    }

    /**
     * Creates a SettingInfo when setData has not supplied one, so saving works before data loads.
     * The local database save and the language setting always happen; the server save is skipped
     * when offline or when there is no presenter.
     */
    private void saveSettingInfo() {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity settingEntity = new SettingEntity();
        settingInfo.parentPwdEnable = parentPwdEnable;
        settingInfo.parentPwd = parentPwd;
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        ((BaseParentClientActivity) getContext()).saveSettingInfoDb(settingEntity);
        // Language type is 2 when isPriorityEnglish is set, otherwise 1.
        LanguagePrefs.getInstance(getContext()).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);
        if (!NetworkUtil.isNetworkAvailable(getContext()) || settingPresenter == null) {
            return;
        }
        // Logged-in users save with their token through saveSetting; everyone else goes through
        // saveAnonSetting.
        if (((BaseParentClientActivity) getContext()).isLogin()) {
            settingPresenter.saveSetting(((BaseParentClientActivity) getContext()).getToken(), settingEntity,false);
        } else {
            settingPresenter.saveAnonSetting(settingEntity);
        }
    }

    /**
     * 提示用户开启家长密码验证开关后弹窗
     */
    private void showPasswordConfirmOpenDialog(){
        // Only confirming commits anything. It marks the prompt as seen in PasswordConfirmSp, so
        // later enables skip this dialog, then turns the check on in prefs and on the switch and
        // saves. Cancel changes no state here.
        PasswordConfirmFirstDialog.getInstance(getContext(), "家长密码验证已开启", "后续家长确认将通过密码验证", true, new PasswordConfirmFirstDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                PasswordConfirmSp.getInstance(getContext()).setPasswordConfirmed(true);
                PasswordConfirmPrefs.getInstance(getContext()).setOpen(true);
                setPasswordConfirm(true);
                parentPwdEnable = true;
                saveSettingInfo();
            }

            @Override
            public void onCancel() {

            }
        }).show(((BaseParentClientActivity)getContext()).getFragmentManager(), "showPasswordConfirmOpenDialog");
    }

    /**
     * 提示用户关闭家长密码验证开关后弹窗
     */
    private void showPasswordConfirmShutDialog(){
        // Confirming turns the check off in the field, in prefs and on the switch, then saves. It
        // leaves PasswordConfirmSp alone, so a later enable does not show the first-time dialog
        // again.
        PasswordConfirmFirstDialog.getInstance(getContext(), "关闭家长密码验证", "关闭后，家长确认将通过乘法验证", false, new PasswordConfirmFirstDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                parentPwdEnable = false;
                PasswordConfirmPrefs.getInstance(getContext()).setOpen(false);
                setPasswordConfirm(false);
                saveSettingInfo();
            }

            @Override
            public void onCancel() {

            }
        }).show(((BaseParentClientActivity)getContext()).getFragmentManager(), "showPasswordConfirmShutDialog");
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids set in initView; only the play, change-password and app-mode rows
        // have this listener.
        if (v.getId() == R.id.set_function_play_set_id) {
            ARouter.getInstance().build("/activity/play/setting").withBoolean("isParent",true).navigation();
        }else if(v.getId() == R.id.parent_set_app_model_id){
            ARouter.getInstance().build("/activity/parent/app_model").navigation();
        } else if(v.getId() == R.id.set_password){
            // Changing the password requires login; otherwise the user is sent to the login screen
            // instead.
            if (((BaseParentClientActivity) getContext()).isLogin()) {
                remakesParentsPassword = true;
                ARouter.getInstance().build("/activity/phone_validation").withInt("type",6).withBoolean("remakes",remakesParentsPassword).navigation();
            } else {
                passwordClickLoginAction();
            }
        }
    }

    public void onEvent(EventPlayMessage eventPlayMessage) {
        // Events with any other view name are ignored, and so are CommonFunctionView operate codes
        // other than 10, 7 and 8.
        if (eventPlayMessage.getView().equals(CommonFunctionView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 10) {//打开推送开关
                // Turning push on stores and shows the flag only when notifications are already
                // allowed. Otherwise, if Android says a rationale should be shown, the system
                // notification settings open; in the remaining case a MessageEvent with code 20 is
                // posted on the default EventBus. Neither of those two paths changes the stored
                // flag.
                if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance())){
                    //修改显示
                    setPushSwitch(true);
                }else if (ActivityCompat.shouldShowRequestPermissionRationale((BaseParentClientActivity) getContext(), Manifest.permission.POST_NOTIFICATIONS)) {
                    SysUtil.gotoNotificationSetting((BaseParentClientActivity) getContext());
                } else {
                    EventBus.getDefault().post(new MessageEvent(20));
                }
            }  else if(eventPlayMessage.getOperate() == 7){//打开密码确认开关
                // Enabling requires login. With no stored password the user is sent to set one and
                // nothing turns on. If prefs already say the check is open, it is re-applied and
                // saved. If the prompt was seen before, the check is enabled directly. Otherwise
                // the first-time dialog decides.
                if (((BaseParentClientActivity) getContext()).isLogin()){
                    if (TextUtil.isEmpty(ParentsPasswordPrefs.getInstance(getContext()).getPassword())){
                        //如果用户未设置密码， 先设置密码
                        ARouter.getInstance().build("/activity/phone_validation").withBoolean("remakes", false).withBoolean("validation",false).withInt("type",5).navigation();
                    }else {
                        if(PasswordConfirmPrefs.getInstance(getContext()).isOpen()){
                            setPasswordConfirm(true);
                            PasswordConfirmPrefs.getInstance(getContext()).setOpen(true);
                            parentPwdEnable = true;
                            saveSettingInfo();
                        }else if(PasswordConfirmSp.getInstance(getContext()).isPasswordConfirmed()){
                            // 已经弹过提示框，无需再弹窗,直接开启
                            if (isSave != 1) {
                                setPasswordConfirm(true);
                            }
                            PasswordConfirmPrefs.getInstance(getContext()).setOpen(true);
                            parentPwdEnable = true;
                            saveSettingInfo();
                            isSave = 0;
                        }else {
                            // 还未开启过家长密码验证，弹窗提示后开启
                            showPasswordConfirmOpenDialog();
                        }
                    }
                } else {
                    passwordClickLoginAction();
                }
            }  else if(eventPlayMessage.getOperate() == 8){//关闭密码确认开关
                // A logged-in user sees the off dialog only when prefs say the check is open; a
                // logged-out user just sees the switch redrawn off, with nothing stored or saved.
                if (((BaseParentClientActivity) getContext()).isLogin()) {
                    if (PasswordConfirmPrefs.getInstance(getContext()).isOpen()){
                        showPasswordConfirmShutDialog();
                    }
                }else {
                    setPasswordConfirm(false);
                }
            }
        }else if(eventPlayMessage.getView().equals("SetAppModel")){
            appModel.setRightText(TextUtil.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppModel())?"":
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppModel().equals("parents")?"家长模式":"儿童模式");
        }
    }

    /**
     * 数据设置
     */
    public void setData(SettingInfo info, SettingPresenter presenter) {
        // info must be non-null. An empty password forces the switch off whatever the enable flag
        // says: enable true with password "" shows off while parentPwdEnable stays true. A
        // non-empty password is stored locally, and the switch then follows the enable flag.
        this.settingInfo = info;
        this.settingPresenter = presenter;
        parentPwdEnable = info.isParentPwdEnable();
        parentPwd = info.getParentPwd();
        if (TextUtil.isEmpty(parentPwd)) {
            setPasswordConfirm(false);
        } else {
            ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getInstance()).setPassword(parentPwd);
            if (parentPwdEnable) {
                setPasswordConfirm(true);
            }else {
                setPasswordConfirm(false);
            }
        }
    }

    /**
     * 设置密码验证状态
     */
    public void setPasswordConfirm(boolean isOpen){
        // Only redraws the switch and shows or hides the change-password row; it writes no prefs
        // and saves nothing, which is left to callers.
        passwordConfirm.setBtnViewInfo(6, getContext().getString(R.string.set_common_function_password_confirm), isOpen,false);
        if(isOpen){
            changePassword.setVisibility(VISIBLE);
        }else {
            changePassword.setVisibility(GONE);
        }
    }

    /**
     * Stores the flag before redrawing, so after this call the row always matches PushSwitchPrefs.
     */
    public void setPushSwitch(boolean isOpen){
        PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).setSwitch(isOpen);
        pushSwitch.setBtnViewInfo(9, getContext().getString(R.string.push_switch_password), isOpen,false);
    }
}
