/*
 * Builds a settings card for language options, with a content-mode switch, a subtitle-language row
 * and a switch that controls whether subtitles may be changed. setData fills the rows from a
 * SettingInfo and keeps it along with a SettingPresenter. Later changes arrive through onEvent as
 * MineItemView events; they update prefs and fields, and then saveSettingInfo writes a
 * SettingEntity through the host activity and, when possible, through the presenter. Choosing a
 * subtitle language is handed to the registered onSubtitlePickerListener, and the chosen index
 * comes back through setSubtitle. Several paths cast the context, so the host must be a
 * BaseActivity, and an AppCompatActivity for the dialog.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.widget.search.GradientRingDrawable;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class MineLanguageSetView extends ConstraintLayout implements View.OnClickListener {
    public static final String CLASS_NAME = MineLanguageSetView.class.getName();

    /**
     * All three constructors end in initView, so the child views are bound whether the card is
     * built in code or inflated from XML.
     */
    public MineLanguageSetView(Context context) {
        super(context);
        initView();
    }

    public MineLanguageSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineLanguageSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * ButterKnife injects these fields in initView; they stay null until that point and become
     * null again after unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.contentModel)
    MineItemView contentModel;
    @BindView(R.id.defaultSubtitle)
    MineItemView defaultSubtitle;
    @BindView(R.id.changeSubtitle)
    MineItemView changeSubtitle;

    private void initView() {
        // Inflating with this as root attaches the layout and returns this view, so the bindings
        // are looked up in this card's own tree; this must run before any field below is used.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.mine_language_set_view, this));
        // The switch starts on only when the stored content-model select is 2; setData overrides
        // this later if the setting carries a filter language.
        contentModel.setViewInfo(0, "仅英文内容模式",  LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2);
        defaultSubtitle.setOnClickListener(this);
        // This placeholder text stays until setData calls setSubtitleConfigInfo.
        defaultSubtitle.setViewInfo("字幕语言", "双语");
    }

    /**
     * subtitleCanChange mirrors the change-subtitle switch and is written out as
     * allowSwitchSubtitle on each save.
     */
    private boolean subtitleCanChange = false;
    private SettingInfo settingInfo;
    private SettingPresenter settingPresenter;
    /**
     * filterLang holds the content-model code as text: "2" or "0" when set here, or whatever the
     * setting supplied; each save copies it into settingInfo.
     */
    private String filterLang;

    /**
     * settingInfo must be non-null here because its fields are read straight away; the presenter
     * may be null, in which case saves stay local.
     */
    public void setData(SettingInfo settingInfo, SettingPresenter settingPresenter) {
        this.settingInfo = settingInfo;
        this.settingPresenter = settingPresenter;
        // Only 2 turns the switch off. Any other value, including 0, which saveSettingInfo writes
        // for non-VIP users, reads as on: 1 gives true, 2 gives false, 0 gives true.
        subtitleCanChange = settingInfo.allowSwitchSubtitle == 2 ? false : true;
        changeSubtitle.setViewInfo(15, getContext().getString(R.string.parent_set_change_language_title), subtitleCanChange);
        setSubtitleConfigInfo();
        filterLang = settingInfo.getFilterLang();
        // The stored prefs are overridden only when the setting has a filter language, and that
        // value must parse as an integer or parseInt throws.
        if (!TextUtil.isEmpty(filterLang)) {
            LanguagePrefs.getInstance(getContext()).setContentModelSelect(Integer.parseInt(filterLang));
            contentModel.setViewInfo(0, "仅英文内容模式",Integer.parseInt(filterLang) == 2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.defaultSubtitle://字幕语言
                // Login is checked before VIP status. A signed-out user gets the login flow with
                // source "29", a signed-in non-VIP gets the membership prompt, and only a VIP
                // reaches the picker listener.
                if (UserConfigHelper.isLoggedIn()) {
                    if (UserConfigHelper.isVip()) {
                        if (listener != null) {
                            listener.pick();
                        }
                    } else {
                        ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                    }
                } else {
                    ((BaseActivity) getContext()).loginProAction("29");
                }
                break;
        }
    }

    /**
     * Only messages whose view is MineItemView.CLASS_NAME are handled, and getView must not be
     * null. Operates 16 and 17 drive the subtitle-switch row, operates 1 and 2 drive the
     * content-mode row, and every other operate is ignored.
     */
    public void onEvent(EventPlayMessage message) {
        String classNmae = message.getView();
        if (classNmae.equals(MineItemView.CLASS_NAME)) {
            if (message.getOperate() == 16 || message.getOperate() == 17){
                // Only the subtitle-switch operations require login; the content-mode branch below
                // does not check it.
                if (!UserConfigHelper.isLoggedIn()) {
                    ToastUtil.showToast("请先完成登录");
                    ((BaseActivity) getContext()).loginProAction("13");
                    return;
                }
                if (message.getOperate() == 16) {
                    // When a non-VIP tries to enable, the switch is redrawn as off and the method
                    // returns, so subtitleCanChange keeps its old value and nothing is saved.
                    if (VipManager.getInstance().getVip() != 1){
                        changeSubtitle.setViewInfo(15, getContext().getString(R.string.parent_set_change_language_title), false);
                        ((BaseActivity) getContext()).showMemberExpired("set",false,null);
                        return;
                    }
                    ToastUtil.showToast("已开启");
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "subtitle_Y");
                } else {
                    ToastUtil.showToast("已关闭，宝贝观看动画时无法切换字幕");
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "subtitle_N");
                }
                // This is reached only by a VIP enabling or by any signed-in user disabling.
                subtitleCanChange = message.getOperate() == 16 ? true : false;
                saveSettingInfo();
            }else if (message.getOperate() == 1 || message.getOperate() == 2){
                if (message.getOperate() == 1){
                    // Turning the content mode on has the same VIP gate: the switch is reset to
                    // off and nothing is stored.
                    if (VipManager.getInstance().getVip() != 1){
                        contentModel.setViewInfo(0, "仅英文内容模式", false);
                        ((BaseActivity) getContext()).showMemberExpired("set",false,null);
                        return;
                    }
                    LanguagePrefs.getInstance(getContext()).setContentModelSelect(2);
                    filterLang = String.valueOf(2);
                    saveSettingInfo();
                    // The first-open flag is written before the dialog is shown, so the dialog
                    // appears only while that pref is not 1.
                    if (GuidePrefs.getInstance(getContext()).getFirstOpenJustEnglishModel() != 1) {
                        GuidePrefs.getInstance(getContext()).setFirstOpenJustEnglishModel(1);
                        showShieldChineseDialog();
                    }
                }else {
                    // Turning the content mode off has no VIP check and stores 0 both in prefs and
                    // in filterLang.
                    LanguagePrefs.getInstance(getContext()).setContentModelSelect(0);
                    filterLang = String.valueOf(0);
                    saveSettingInfo();
                }
            }
        }
    }

    /**
     * Builds the saved setting from the current fields, and creates an empty SettingInfo first if
     * setData was never called.
     */
    private void saveSettingInfo() {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity settingEntity = new SettingEntity();
        // A VIP with switching allowed saves 1, a VIP with switching blocked saves 2, and any
        // non-VIP saves 0 whatever the switch shows.
        if (UserConfigHelper.isVip()) {
            settingInfo.allowSwitchSubtitle = subtitleCanChange ? 1 : 2;
        } else {
            settingInfo.allowSwitchSubtitle = 0;
        }
        settingInfo.setFilterLang(filterLang);
        // The whole SettingInfo goes into the entity as one JSON string, keyed by the device id.
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        ((BaseActivity) getContext()).saveSettingInfoDb(settingEntity);
        // The language type comes from isPriorityEnglish, which this view never changes: true
        // stores 2 and false stores 1.
        LanguagePrefs.getInstance(getContext()).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);

        // When offline or without a presenter, only the local copy is written; otherwise the
        // host's login state chooses the token-based save or the anonymous save.
        if (NetworkUtil.isNetworkAvailable(getContext()) && settingPresenter != null) {
            //已经登录调用saveSetting
            if (((BaseActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseActivity) getContext()).getToken(), settingEntity, false);
            } else {
                //未登录调用saveAnonSetting
                settingPresenter.saveAnonSetting(settingEntity);
            }
        }
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }
    /**
     * The badge is hidden for VIP users and shown otherwise; call this again whenever VIP status
     * may have changed.
     */
    public void setVipLabel() {
        if (UserConfigHelper.isVip()) {
            vipLabel.setVisibility(GONE);
        } else {
            vipLabel.setVisibility(VISIBLE);
        }
    }
    public void setChangeSubtitleCanSwitch(boolean isCanSwitch) {
        changeSubtitle.setCanSwitch(isCanSwitch);
    }

    public void setContentModel(boolean isSwitch) {
    }

    /**
     * Maps the stored subtitle type (1 to 4) to the row text; any other value leaves the text
     * empty.
     */
    private void setSubtitleConfigInfo() {
        int subtitleType = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();

        String subtitlteTypeTxt = "";
        switch (subtitleType) {
            case 1://英文
                subtitlteTypeTxt = "仅英文字幕";
                break;
            case 2://中文
                subtitlteTypeTxt = "仅中文字幕";
                break;
            case 3://双语
                subtitlteTypeTxt = "双语字幕";
                break;
            case 4://无字幕
                subtitlteTypeTxt = "无字幕";
                break;
        }
        defaultSubtitle.setViewInfo("字幕语言", subtitlteTypeTxt);
    }

    /**
     * The picker index and the stored type use different numbering: index 0 stores 2, 1 stores 1,
     * 2 stores 3, and 3 stores 4. An index outside 0 to 3 stores nothing but still logs a bare
     * "subtitle_" event.
     */
    public void setSubtitle(int type) {
        String eventDefined = "subtitle_";
        switch (type) {
            case 0:// 仅中文
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(2);
                defaultSubtitle.setRightText("仅中文字幕");
                eventDefined = "subtitle_" + "中文";
                break;
            case 1://仅英文
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(1);
                defaultSubtitle.setRightText("仅英文字幕");
                eventDefined = "subtitle_" + "英文";
                break;
            case 2://双语字幕
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(3);
                defaultSubtitle.setRightText("双语字幕");
                eventDefined = "subtitle_" + "双语";
                break;
            case 3://无字幕
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(4);
                defaultSubtitle.setRightText("无字幕");
                eventDefined = "subtitle_" + "无";
                break;
        }
        EventLogReporter.getInstance().sendClickFields1("", "set", "button", eventDefined);
    }

    /**
     *  弹出屏蔽中文提示框
     */
    private void showShieldChineseDialog() {
        // Dialog variant 1 is shown; its left button reopens the subtitle picker through the
        // listener, and the other callbacks do nothing.
        ParentCommonAlertFrameDialog.getInstance(getContext(), 1, true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                if (listener != null) {
                    listener.pick();
                }
            }

            @Override
            public void onRight() {
            }

            @Override
            public void onFinish() {
            }
        })
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ParentCommonAlertFrameDialog");
    }

    /**
     * Logs the call, swaps the card's background for a gradient ring (1dp stroke, 12dp radius),
     * and puts back the plain rounded background 2600 ms later.
     */
    public void setGradientBorderDrawable(boolean isLeft) {
        saveLocalLog("setGradientBorderDrawable ----- b = " + isLeft);
        GradientRingDrawable gradientRingDrawable = new GradientRingDrawable(getResources().getDimensionPixelSize(R.dimen.sw_1dp), getResources().getDimensionPixelOffset(R.dimen.sw_12dp), 0);
        bg.setBackground(gradientRingDrawable);
        bg.postDelayed(new Runnable() {
            @Override
            public void run() {
                bg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corners_bg_12_f8f8f8));
            }
        }, 2600);
    }

    /**
     * The listener may be null; both places that call pick check for that first.
     */
    private onSubtitlePickerListener listener;

    public interface onSubtitlePickerListener {
        void pick();
    }

    public void setOnSubtitlePickerListener(onSubtitlePickerListener listener) {
        this.listener = listener;
    }
}
