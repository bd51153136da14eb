/*
 * Settings card on the mine page that inflates its own layout, binds its rows with Butter Knife
 * and labels the message and report rows. Taps are gated on login: a logged-out tap asks the host
 * activity to start login, while a tap on the report row uploads the feedback log and then opens
 * either the Sobot chat or the customer-service screen. setData hands in the SettingInfo and
 * SettingPresenter that saveSettingInfo uses to store settings locally, update the language
 * preference and sync them to the server. Several calls cast getContext() to BaseActivity, so the
 * view must live in such an activity.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.GsonUtils;

/**
 * 类描述：我的页面设置view
 */

public class MineStrategySetView extends ConstraintLayout implements View.OnClickListener {
    public final static String CLASS_NAME = MineStrategySetView.class.getName();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    @BindView(R.id.messageSet)
    MineItemView messageSet;
    @BindView(R.id.reportSet)
    MineItemView reportSet;
    @BindView(R.id.postSet)
    MineItemView postSet;
    /**
     * Settings snapshot from setData; saveSettingInfo creates an empty one if none was given.
     */
    private SettingInfo settingInfo;
    /**
     * Presenter from setData used for the server sync; it stays null until setData runs.
     */
    private SettingPresenter settingPresenter;
    public MineStrategySetView(Context context) {
        super(context);
        initView();
    }

    public MineStrategySetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineStrategySetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * Shared by all three constructors, so the child fields are bound before any other method can
     * touch them.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_strategy_set_view, this);
        ButterKnife.bind(this, view);

        messageSet.setViewInfo("消息通知");
        reportSet.setViewInfo("举报内容");
        reportSet.setOnClickListener(this);
        messageSet.setOnClickListener(this);

    }

    /**
     * Writes the skip-intro flag into settingInfo, serialises the whole object to JSON with the
     * device id, saves it through the host activity and, when online, sends it to the server as
     * either the logged-in or the anonymous user.
     */
    private void saveSettingInfo(boolean isSkipFilmHead) {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity settingEntity = new SettingEntity();
        settingInfo.isSkipFilmHead = isSkipFilmHead;
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        ((BaseActivity) getContext()).saveSettingInfoDb(settingEntity);

        LanguagePrefs languagePrefs = LanguagePrefs.getInstance(getContext());
        // Language type follows isPriorityEnglish: true gives 2 and false gives 1, taken from the
        // current settingInfo rather than from the flag set above.
        languagePrefs.setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);
        // Offline saves stay local only; setData must have supplied settingPresenter before this
        // branch runs.
        if (NetworkUtil.isConnected(getContext())) {
            if (((BaseActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseActivity) getContext()).getToken(), settingEntity, false);
            }else{
                settingPresenter.saveAnonSetting(settingEntity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap while logged out goes to the host activity's login flow with code "29", and no
        // row action runs.
        if (UserConfigHelper.isLoggedIn()) {
            if (v.getId() == R.id.reportSet){
                // The feedback log is uploaded before the support channel opens, whichever channel
                // is chosen.
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                // A stored customer-service URL selects the Sobot chat, identified by the app key
                // and the user's utag; otherwise the in-app customer route opens.
                if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl())){
                    Information information = new Information();
                    information.setApp_key(ZalneNiaApplication.appKey);
                    information.setPartnerid(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
                    ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(),information);
                }else{
                    ARouter.getInstance().build("/activity/setting/customer").navigation();
                }
            } else {
                switch (v.getId()) {
                }
            }
        }else{
            ((BaseActivity) getContext()).loginProAction("29");
        }
    }

    public void onEvent(EventPlayMessage event) {
        if (event.getView().equals(MineItemView.CLASS_NAME)) {

        }
    }

    /**
     * Call before any setting is saved; it also fills the post row, whose view exists because
     * every constructor binds it.
     */
    public void setData(SettingInfo settingInfo, SettingPresenter settingPresenter) {
        this.settingInfo = settingInfo;
        this.settingPresenter = settingPresenter;
        postSet.setViewInfo(9, "公开我的发布", "包括成长瞬间、启蒙攻略和启蒙问答", true);
    }

}
