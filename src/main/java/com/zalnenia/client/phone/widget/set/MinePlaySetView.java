/*
 * Shows the playback settings block: a skip-intro/outro toggle, a network/download row and a
 * blocked-content row, under a title with a VIP badge. Row taps pass login and VIP checks before
 * routing to the play settings or blocked-content page. Toggle changes arrive through onEvent, not
 * a click listener. Each accepted toggle writes isSkipFilmHead into the shared SettingInfo, saves
 * it locally and, when online, to the server. setData must supply the settings and presenter
 * before any toggle is handled.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.GsonUtils;

public class MinePlaySetView extends ConstraintLayout implements View.OnClickListener{

    public static final String CLASS_NAME = MinePlaySetView.class.getName();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    /**
     * No click listener is set on this row. Its initial state comes from setData, and changes come
     * back through onEvent.
     */
    @BindView(R.id.skipSet)
    MineItemView skipSet;
    @BindView(R.id.downloadSet)
    MineItemView downloadSet;
    @BindView(R.id.bannedSet)
    MineItemView bannedSet;
    /**
     * Shared with the host through setData. saveSettingInfo changes its isSkipFilmHead in place,
     * or creates a new object if none was given.
     */
    private SettingInfo settingInfo;
    private SettingPresenter settingPresenter;

    public MinePlaySetView(Context context) {
        super(context);
        initView();
    }

    public MinePlaySetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MinePlaySetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_play_set_view, this);
        ButterKnife.bind(this, view);
        downloadSet.setViewInfo("网络/下载");
        downloadSet.setOnClickListener(this);
        bannedSet.setViewInfo("禁看内容");
        bannedSet.setOnClickListener(this);
    }

    /**
     * Stores the skip flag, serializes the settings with the device id, and saves them through the
     * activity's local database. It also sets language type 2 when isPriorityEnglish is true and 1
     * otherwise. When the network is up, the server copy goes out with the token if logged in, or
     * anonymously otherwise. settingPresenter is used directly here, so setData must already have
     * run.
     */
    private void saveSettingInfo(boolean skipFilmHead) {
        if (settingInfo == null){
            settingInfo = new SettingInfo();
        }
        SettingEntity entity = new SettingEntity();
        settingInfo.isSkipFilmHead = skipFilmHead;
        entity.setSettingInfo(GsonUtils.toJson(settingInfo));
        entity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        ((BaseActivity)getContext()).saveSettingInfoDb(entity);
        LanguagePrefs.getInstance(getContext()).setLanguageType(settingInfo.isPriorityEnglish ? 2: 1);
        //保存服务器
        if (NetworkUtil.isNetworkAvailable(getContext())){
            if(((BaseActivity)getContext()).isLogin()){
                settingPresenter.saveSetting(((BaseActivity)getContext()).getToken(), entity, false);
            }else {
                settingPresenter.saveAnonSetting(entity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Logged-out users go to the login flow with source "29"; non-VIP users see the
        // membership-expired prompt.
        if (UserConfigHelper.isLoggedIn()) {
            if(UserConfigHelper.isVip()){
                if (v.getId() == R.id.downloadSet) {
                    // Opens play settings in parent mode and logs "play"; the blocked-content row
                    // routes without a log.
                    ARouter.getInstance().build("/activity/play/setting").withBoolean("isParent",true).navigation();
                    EventLogReporter.getInstance().sendClickFields1("",
                            "set",
                            "button",
                            "play");
                }else if (v.getId() == R.id.bannedSet) {
                    ARouter.getInstance().build("/activity/forbid_look").navigation();
                }
            }else {
                ((BaseActivity)getContext()).showMemberExpired("set",false,null);
            }

        } else {
            ((BaseActivity) getContext()).loginProAction("29");
        }
    }

    /**
     * Handles only operate 22 and 23 from a MineItemView. 22 stores skip on and logs skip_on; 23
     * stores skip off and logs skip_off. Login is checked through the activity and membership
     * through VipManager, where only status 1 passes. Otherwise the expired prompt or the login
     * flow with source "13" appears, and nothing is saved.
     */
    public void onEvent(EventPlayMessage message) {
        if (message.getView().equals(MineItemView.CLASS_NAME)) {
            if (message.getOperate() == 22 || message.getOperate() == 23) {
                if(((BaseActivity)getContext()).isLogin()){
                    int vipStatus = VipManager.getInstance().getVip();
                    if(vipStatus == 1){
                        if (message.getOperate() == 22 || message.getOperate() == 23){
                            saveSettingInfo(message.getOperate() == 22 ? true : false);
                            EventLogReporter.getInstance().sendClickFields1("",
                                    "set",
                                    "button",
                                    message.getOperate() == 22 ? ("skip_on"): ("skip_off"));
                        }
                    }else {
                        ((BaseActivity)getContext()).showMemberExpired("set",false,null);
                    }
                }else{
                    ((BaseActivity)getContext()).loginProAction("13", "");
                }

            }
        }
    }

    /**
     * settingInfo must not be null, because its stored skip flag sets the toggle's initial state.
     */
    public void setData(SettingInfo settingInfo,SettingPresenter settingPresenter) {
        this.settingInfo =settingInfo;
        this.settingPresenter = settingPresenter;
        skipSet.setViewInfo(21, "跳过片头片尾",settingInfo.isSkipFilmHead);
    }

    /**
     * The badge is visible exactly when the user is not VIP. initView does not call this, so the
     * host must call it to set the badge.
     */
    public void setVipLabel() {
        if(UserConfigHelper.isVip()){
            vipLabel.setVisibility(GONE);
        }else {
            vipLabel.setVisibility(VISIBLE);
        }
    }

}
