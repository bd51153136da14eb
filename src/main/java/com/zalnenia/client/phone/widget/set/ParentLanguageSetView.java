/*
 * A settings card that lets a parent choose the default subtitle language and whether the child
 * may switch subtitles during playback. It stacks a titled header, a thin divider, a picker row
 * and a toggle row. Taps and toggle events pass through login and VIP checks, then either open the
 * picker or persist the change. Each save updates the shared settingInfo, serialises it into a
 * SettingEntity keyed by device id, and writes it through the host activity. It also updates
 * LanguagePrefs and, when online, uploads the entity via the presenter. setData must run before
 * any save, and the hosting context must be a BaseParentClientActivity.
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
import androidx.fragment.app.FragmentActivity;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.dialog.ContentModelVipDialog;
import com.zalnenia.client.phone.widget.dialog.NormalInfoPickerDialog;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentLanguageSetView extends LinearLayout implements View.OnClickListener {
    public static final String CLASS_NAME = ParentLanguageSetView.class.getName();
    /**
     * Scales every size used here, so margins and heights adapt to the screen instead of being raw
     * pixels.
     */
    private ResolutionUtil resolutionUtil;
    private TextView topTextView;
    private CommonFunctionView defaultSubtitle, changeSubtitle;
    /**
     * Shared, mutable settings object that both save paths edit and re-serialise in full, so one
     * save also sends the other path's earlier changes.
     */
    private SettingInfo settingInfo;
    /**
     * Supplied only through setData; both save methods call it when the network is available.
     */
    private SettingPresenter settingPresenter;

    /**
     * Base row height for both function rows, passed through resolutionUtil before use.
     */
    private int height = 52;

    public ParentLanguageSetView(Context context) {
        super(context);
        initView();
    }

    public ParentLanguageSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentLanguageSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Children are added in a fixed order (header, divider, picker row, toggle row), which sets
     * the vertical order in this LinearLayout.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        setOrientation(VERTICAL);
        topTextView = new TextView(getContext());

        Drawable shareDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_lang);
        int iconWidth = resolutionUtil.px2dp2pxWidthNew(16);
        // Bounds must be set explicitly because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing for a drawable without bounds.
        if (shareDrawable != null)
            shareDrawable.setBounds(0, 0, iconWidth, iconWidth);
        topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
        topTextView.setCompoundDrawables(shareDrawable, null, null, null);

        topTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addView(topTextView);
        topTextView.setText(this.getContext().getString(R.string.parent_set_language_title));
        topTextView.setTextSize(resolutionUtil.px2sp2pxNew(12));
        topTextView.setTextColor(this.getResources().getColor(R.color.color_666666));
        // The cast works only after addView, which replaces the plain ViewGroup params with this
        // LinearLayout's own LayoutParams.
        LayoutParams txtLayoutParams = (LayoutParams) topTextView.getLayoutParams();
        txtLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        txtLayoutParams.bottomMargin = txtLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15);

        View lineView = new View(getContext());
        lineView.setBackgroundColor(this.getResources().getColor(R.color.color_f3f3f3));
        this.addView(lineView);
        // The divider gets its params from addView, then is widened to full width and given a
        // scaled half-unit height.
        LayoutParams layoutParams = (LayoutParams) lineView.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(0.5f);

        defaultSubtitle = new CommonFunctionView(getContext());
        defaultSubtitle.setTitleTextColor(R.color.color_222222);
        defaultSubtitle.setTitleTextSize(14);
        defaultSubtitle.setOnClickListener(this);
        defaultSubtitle.setId(R.id.parent_set_default_subtitle_id);
        defaultSubtitle.setArrowViewInfo(this.getContext().getString(R.string.parent_set_default_language_title));

        LayoutParams resugoparams = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        resugoparams.topMargin = resolutionUtil.px2dp2pxHeightNew(3.5F);
        addView(defaultSubtitle, resugoparams);

        changeSubtitle = new CommonFunctionView(getContext());
        changeSubtitle.setTitleTextColor(R.color.color_222222);
        changeSubtitle.setTitleTextSize(14);
        // The initial toggle state is on when the stored language type is 2; setContentModel later
        // rebuilds this row with the special-user flag.
        changeSubtitle.setBtnViewInfo(15, this.getContext().getString(R.string.parent_set_change_language_title),
                LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getLanguageType() == 2, true);
        LayoutParams udogparams = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        udogparams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);
        addView(changeSubtitle, udogparams);
    }

    /**
     * Edits the switch flag, then persists: for a VIP with updateSwitch set, allowSwitchSubtitle
     * becomes 1 to allow or 2 to forbid. A non-VIP always resets it to 0, whatever the arguments.
     * Example: toggle event 16 from a VIP calls this with (true, true), which stores 1.
     */
    private void saveSettingInfo(boolean updateSwitch, boolean allowSwitch) {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        // A fresh entity on each call carries the whole serialised settingInfo, not just the
        // changed field.
        SettingEntity settingEntity = new SettingEntity();
        if (UserConfigHelper.isVip()) {
            if (updateSwitch)
                settingInfo.allowSwitchSubtitle = allowSwitch ? 1 : 2;
        } else settingInfo.allowSwitchSubtitle = 0;

        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        ((BaseParentClientActivity) getContext()).saveSettingInfoDb(settingEntity);
        // Language type 1 means English is not prioritised and 2 means it is, the same mapping
        // saveSubtitleLang uses.
        LanguagePrefs.getInstance(this.getContext()).setLanguageType(!settingInfo.isPriorityEnglish ? 1 : 2);
        // Offline, only the local database and prefs are updated; nothing is queued for a later
        // upload.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            if (((BaseParentClientActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseParentClientActivity) getContext()).getToken(), settingEntity, false);
            } else {
                settingPresenter.saveAnonSetting(settingEntity);
            }
        }
    }

    /**
     * Persists the picked subtitle type through the same local-save, prefs and upload sequence as
     * saveSettingInfo, but without any VIP check.
     */
    private void saveSubtitleLang(int lang) {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity settingEntity = new SettingEntity();
        settingInfo.subtitleLang = lang;
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        ((BaseParentClientActivity) getContext()).saveSettingInfoDb(settingEntity);
        LanguagePrefs.getInstance(this.getContext()).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            if (((BaseParentClientActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseParentClientActivity) getContext()).getToken(), settingEntity, false);
            } else {
                settingPresenter.saveAnonSetting(settingEntity);
            }
        }
    }


    /**
     * Shows the stored subtitle type as text on the picker row: 1 English only, 2 Chinese only, 3
     * bilingual, 4 no subtitles. Any other value leaves the text empty.
     */
    private void setSubtitleConfigInfo() {
        int subtitleLang = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
        String strSubtitle = "";
        switch (subtitleLang) {
            case 1:
                strSubtitle = "仅英文";
                break;
            case 2:
                strSubtitle = "仅中文";
                break;
            case 3:
                strSubtitle = "双语";
                break;
            case 4:
                strSubtitle = "无字幕";
                break;
        }
        defaultSubtitle.setArrowViewInfo(this.getContext().getString(R.string.parent_set_default_language_title));
        defaultSubtitle.setRightText(strSubtitle);
        // Any red-dot indicator on the row is cleared whenever the summary is refreshed.
        defaultSubtitle.showRedPoint(false);
    }

    /**
     * Offers an upgrade: dialog type 14 for SVIP users, otherwise 15. Confirming starts payment
     * through the host activity.
     */
    private void showVipHintDialog() {
        int vipType = UserConfigHelper.isSvip() ? 14 : 15;
        ContentModelVipDialog dialog = ContentModelVipDialog.getInstance(getContext(), vipType, new ContentModelVipDialog.OnDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(int type) {
                ((BaseParentClientActivity) getContext()).toPay((BaseParentClientActivity) getContext(), "AD2", "");
            }

            @Override
            public void onDismiss() {
                // Dismissing the dialog re-enables the toggle, so a blocked non-VIP attempt leaves
                // the row usable again.
                setChangeSubtitleCanSwitch(true);
            }
        });
        // Uses the platform fragment manager, which requires the context to be an Activity.
        dialog.show(((Activity) getContext()).getFragmentManager(), "contentModelVipDialog");
    }

    @Override
    public void onClick(View view) {
        // Only the picker row is handled here: logged-out users go to login, non-VIP users see the
        // upgrade dialog, and VIP users get the picker.
        if (view.getId() == R.id.parent_set_default_subtitle_id) {
            if (UserConfigHelper.isLogin()) {
                if (UserConfigHelper.isVip())
                    showPickSubtitleDialog();
                else showVipHintDialog();
            } else ((BaseParentClientActivity) getContext()).loginProAction("29");
        }
    }


    /**
     * Receives toggle events from CommonFunctionView rows: operate 16 turns switching on, 17 turns
     * it off, and other codes are ignored.
     */
    public void onEvent(EventPlayMessage eventPlayMessage) {
        if (eventPlayMessage.getView() == CommonFunctionView.CLASS_NAME) {
            if (eventPlayMessage.getOperate() == 16 || eventPlayMessage.getOperate() == 17) {
                if (!UserConfigHelper.isLogin()) {
                    ToastUtil.showToast("请先完成登录");
                    ((BaseParentClientActivity) getContext()).loginProAction("13");
                } else {
                    // VIP status here comes from VipManager with type 1, unlike onClick, which
                    // asks UserConfigHelper.
                    if (VipManager.getInstance().getVipType() != 1) {
                        showVipHintDialog();
                    } else {
                        if (eventPlayMessage.getOperate() == 16)
                            ToastUtil.showToast("已开启");
                        else
                            ToastUtil.showToast("已关闭，宝贝观看动画时无法切换字幕");

                        // Only users who pass both checks reach the save; the flag passed is true
                        // for 16 and false for 17.
                        saveSettingInfo(true, eventPlayMessage.getOperate() == 16);
                    }
                }

            }
        }
    }


    /**
     * Delegates to the toggle row; showVipHintDialog calls this with true when its dialog is
     * dismissed.
     */
    public void setChangeSubtitleCanSwitch(boolean canSwitch) {
        changeSubtitle.setCanSwitch(canSwitch);
    }

    /**
     * Rebuilds the toggle with the given state and re-decorates the header. Non-VIP users get a
     * VIP label on its right.
     */
    public void setContentModel(boolean contentModel) {
        // The last argument is false here but true in initView; what that flag controls lives in
        // CommonFunctionView.
        changeSubtitle.setBtnViewInfo(15, this.getContext().getString(R.string.parent_set_change_language_title),
                contentModel, false);
        if (UserConfigHelper.isVip()) {
            Drawable shareDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_lang);
            int iconWidth = resolutionUtil.px2dp2pxWidthNew(16);
            if (shareDrawable != null)
                shareDrawable.setBounds(0, 0, iconWidth, iconWidth);
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            topTextView.setCompoundDrawables(shareDrawable, null, null, null);
        } else {
            Drawable shareDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_lang);
            Drawable vipDrawable = ContextCompat.getDrawable(getContext(), R.drawable.set_vip_label_img);
            int iconWidth = resolutionUtil.px2dp2pxWidthNew(16);
            // The VIP label is sized separately from the square header icon: 26 by 14 units before
            // scaling.
            int labelViewWidth = resolutionUtil.px2dp2pxWidthNew(26);
            int labelViewHeight = resolutionUtil.px2dp2pxHeightNew(14);
            if (shareDrawable != null)
                shareDrawable.setBounds(0, 0, iconWidth, iconWidth);
            if (vipDrawable != null)
                vipDrawable.setBounds(0, 0, labelViewWidth, labelViewHeight);
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            // Icon on the left and label on the right; the VIP branch passes null on the right,
            // which removes any label set earlier.
            topTextView.setCompoundDrawables(shareDrawable, null, vipDrawable, null);
        }
    }

    /**
     * Must be called before any save: it provides the settings and presenter those methods rely
     * on, then refreshes both rows.
     */
    public void setData(SettingInfo settingInfo, SettingPresenter settingPresenter) {
        this.settingInfo = settingInfo;
        this.settingPresenter = settingPresenter;
        setContentModel(UserConfigHelper.isSpecialUser());
        setSubtitleConfigInfo();
    }

    /**
     * Builds the picker in display order (Chinese only, English only, bilingual, none), which
     * differs from the stored type numbers.
     */
    public void showPickSubtitleDialog() {
        List<String> nickValue = new ArrayList<>();
        nickValue.add("仅中文");
        nickValue.add("仅英文");
        nickValue.add("双语");
        nickValue.add("无字幕");
        NormalInfoPickerDialog dialog = NormalInfoPickerDialog.getInstance(getContext(), nickValue,
                new NormalInfoPickerDialog.OnDialogPickerListener() {
                    @Override
                    public void onInfoPicked(int index) {
                        // Maps picker index to stored type: 0 to 2, 1 to 1, 2 to 3, 3 to 4.
                        // Example: tapping bilingual (index 2) stores type 3 and sets the row text
                        // to match.
                        switch (index) {
                            case 0:
                                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setSubtitleType(2);
                                defaultSubtitle.setRightText("仅中文");
                                break;
                            case 1:
                                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setSubtitleType(1);
                                defaultSubtitle.setRightText("仅英文");
                                break;
                            case 2:
                                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setSubtitleType(3);
                                defaultSubtitle.setRightText("双语");
                                break;
                            case 3:
                                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setSubtitleType(4);
                                defaultSubtitle.setRightText("无字幕");
                                break;
                        }
                        // The value read back from SubtitlePrefs is the one just written, so the
                        // saved subtitleLang matches the displayed choice.
                        saveSubtitleLang(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
                    }
                });


        // Unknown values fall back to the bilingual entry
        int selectIndex = 2;
        // The inverse of the picker mapping, so the dialog opens on the current choice: stored
        // type 2 selects index 0.
        switch (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType()) {
            case 1:
                selectIndex = 1;
                break;
            case 2:
                selectIndex = 0;
                break;
            case 3:
                selectIndex = 2;
                break;
            case 4:
                selectIndex = 3;
                break;
        }
        dialog.setPickerTitle("设置字幕语言");
        dialog.setSelectIndex(selectIndex);
        // Shown only when the context is a FragmentActivity; otherwise nothing appears. showNow
        // adds the dialog synchronously.
        if (getContext() instanceof FragmentActivity)
            dialog.showNow(((FragmentActivity) getContext()).getSupportFragmentManager(), "subtitleDialogPicker");
    }

}
