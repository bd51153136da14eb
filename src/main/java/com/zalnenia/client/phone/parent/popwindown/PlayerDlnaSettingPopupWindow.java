/*
 * Shows a bottom popup where the user picks audio language, subtitle mode, video quality and loop
 * or play order. The constructor inflates and binds the layout, scales every view through
 * ResolutionUtil, and attaches the language and quality listeners. The caller then fills in the
 * current state with the update and restore methods. Language, subtitle and quality choices go out
 * through the shared, possibly null, settingChangeListener as int or string codes. Loop choices
 * are written straight into the AnimationPlayListManager. Nearly every handler ends by calling
 * dismiss, which also hides the mask view set by showWithMask.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class PlayerDlnaSettingPopupWindow extends PopupWindow {

    /**
     * Used only to look up the subtitle tip color in adjustLayout.
     */
    private final Context context;
    /**
     * Source and sink of the play mode codes in updateLoopOptions: 1 is single loop, 2 is list
     * loop, 3 is order or no loop.
     */
    private final AnimationPlayListManager playListManager;
    /**
     * 视图部分
     */
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.topTitle)
    AppCompatTextView topTitle;
    @BindView(R.id.languageTitle)
    AppCompatTextView languageTitle;
    @BindView(R.id.languageGroup)
    RadioGroup languageGroup;
    @BindView(R.id.languageChinese)
    RadioButton languageChinese;
    @BindView(R.id.languageEnglish)
    RadioButton languageEnglish;
    @BindView(R.id.subtitleTitle)
    AppCompatTextView subtitleTitle;
    @BindView(R.id.subtitle_vip_img)
    LabelTypeImageView subtitleVipImg;
    @BindView(R.id.subtitleGroup)
    RadioGroup subtitleGroup;
    @BindView(R.id.subtitleChinese)
    RadioButton subtitleChinese;
    @BindView(R.id.subtitleEnglish)
    RadioButton subtitleEnglish;
    @BindView(R.id.subtitleBilingual)
    RadioButton subtitleBilingual;
    @BindView(R.id.subtitleNone)
    RadioButton subtitleNone;
    @BindView(R.id.subtitleTip)
    AppCompatTextView subtitleTip;
    @BindView(R.id.qualityTitle)
    AppCompatTextView qualityTitle;
    @BindView(R.id.qualityGroup)
    RadioGroup qualityGroup;
    @BindView(R.id.qualitySD)
    RadioButton qualitySD;
    @BindView(R.id.qualityHD)
    RadioButton qualityHD;
    @BindView(R.id.qualityFHD)
    RadioButton qualityFHD;
    @BindView(R.id.quality1080P)
    RadioButton quality1080P;

    @BindView(R.id.loopTitle)
    AppCompatTextView loopTitle;
    @BindView(R.id.loopGroup)
    RadioGroup loopGroup;
    @BindView(R.id.noLoop)
    RadioButton noLoop;
    @BindView(R.id.loopSingle)
    RadioButton loopSingle;
    @BindView(R.id.loopList)
    RadioButton loopList;
    @BindView(R.id.loopOrder)
    RadioButton loopOrder;

    /**
     * Set in the constructor before adjustLayout runs, because every size and margin below is
     * scaled through it.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Attached to subtitle buttons that updateSubtitleOptions has disabled for the current casting
     * limits. It shows a notice and closes the popup instead of changing anything.
     */
    private View.OnClickListener unsupportedSubtitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtil.showToast("投屏暂不支持切换此种字幕");
            dismiss();
        }
    };

    /**
     * Attached only to the unchecked subtitle buttons that updateSubtitleOptions locks when the
     * user may not switch subtitles.
     */
    private final View.OnClickListener subtitleOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // VIP users whose switch setting is off get a notice and the popup closes. Nothing is
            // reported to the listener in that case.
            if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                ToastUtil.showToast("您已关闭字幕切换功能");
                dismiss();
                return;
            }
            if (settingChangeListener == null) {
                return;
            }
            // Uses the same subtitle codes as setSubtitleListener: English 1, Chinese 2, bilingual
            // 3, none 4. Unlike the other handlers, it does not dismiss after reporting.
            switch (view.getId()) {
                case R.id.subtitleChinese:
                    settingChangeListener.onSubtitleChange(2);
                    break;
                case R.id.subtitleEnglish:
                    settingChangeListener.onSubtitleChange(1);
                    break;
                case R.id.subtitleBilingual:
                    settingChangeListener.onSubtitleChange(3);
                    break;
                case R.id.subtitleNone:
                    settingChangeListener.onSubtitleChange(4);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives the user's choices. Language is 1 for Chinese and 2 otherwise, subtitle is 1 to 4
     * as mapped in the handlers, and quality is one of the strings "FD", "LD" or "SD".
     */
    public interface SettingChangeListener {

        void onLanguageChange(int language);

        void onSubtitleChange(int subtitle);

        void onQualityChange(String quality);
    }


    /**
     * Read by every handler at the moment of the event. While it is null, choices are dropped, but
     * the handlers that dismiss still do so.
     */
    private SettingChangeListener settingChangeListener;

    /**
     * Needs a non-null playListManager before updateLoopOptions is called. Only the language and
     * quality groups get listeners here; the subtitle and loop listeners are attached later by the
     * update methods.
     */
    public PlayerDlnaSettingPopupWindow(Context context, AnimationPlayListManager playListManager) {
        super(context);
        this.context = context;
        this.playListManager = playListManager;

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_view_player_setting_dlna, null);
        setContentView(contentView);

        // Must run before adjustLayout and initListeners, since both dereference the bound view
        // fields.
        ButterKnife.bind(this, contentView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        //重新调整布局
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height scaled from the 329 design value. Content taller than this is clipped
        // rather than growing the popup.
        setHeight(resolutionUtil.px2dp2pxHeightNew(329f));
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        adjustLayout();

        initListeners();
    }

    /**
     * Both listeners fire on any change of the checked id, including one made by setChecked in
     * updateLanguageOptions, updateLanguageByLang or restoreQualitySelection. Such a call reports
     * the value and dismisses just as a tap would.
     */
    private void initListeners() {

        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than languageChinese counts as language 2, so a third button added
                // to this group would also report 2.
                if (checkedId == R.id.languageChinese) {
                    if (settingChangeListener != null) {
                        settingChangeListener.onLanguageChange(1);
                    }
                } else {
                    if (settingChangeListener != null) {
                        settingChangeListener.onLanguageChange(2);
                    }
                }
                dismiss();
            }
        });
        qualityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button names and codes differ: qualitySD sends "FD", qualityHD sends "LD" and
                // qualityFHD sends "SD". restoreQualitySelection applies the reverse mapping.
                if (checkedId == R.id.qualitySD) {
                    if (settingChangeListener != null) {
                        settingChangeListener.onQualityChange("FD");
                    }
                } else if (checkedId == R.id.qualityHD) {
                    if (settingChangeListener != null) {
                        settingChangeListener.onQualityChange("LD");
                    }
                } else if (checkedId == R.id.qualityFHD) {
                    if (settingChangeListener != null) {
                        settingChangeListener.onQualityChange("SD");
                    }
                }
                // Reached for every id, so checking quality1080P reports nothing but still closes
                // the popup.
                dismiss();
            }
        });

    }

    /**
     * Every size here is a design value passed through ResolutionUtil: radio buttons are 60 by 30
     * and use text size 14, section titles use 12, and groups are indented by 20.
     */
    private void adjustLayout() {

        int width = resolutionUtil.px2dp2pxWidthNew(60f);
        int height = resolutionUtil.px2dp2pxHeightNew(30f);
        ConstraintLayout.LayoutParams topTitleLayoutParams = (ConstraintLayout.LayoutParams) topTitle.getLayoutParams();
        topTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(17f);
        topTitle.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams languageTitleLayoutParams = (ConstraintLayout.LayoutParams) languageTitle.getLayoutParams();
        languageTitle.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        ConstraintLayout.LayoutParams subtitleTitleLayoutParams = (ConstraintLayout.LayoutParams) subtitleTitle.getLayoutParams();
        ConstraintLayout.LayoutParams subtitleVipLayoutParams = (ConstraintLayout.LayoutParams) subtitleVipImg.getLayoutParams();
        subtitleVipLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10f);
        subtitleTitle.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        ConstraintLayout.LayoutParams qualityTitleLayoutParams = (ConstraintLayout.LayoutParams) qualityTitle.getLayoutParams();
        qualityTitle.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        ConstraintLayout.LayoutParams loopTitleLayoutParams = (ConstraintLayout.LayoutParams) loopTitle.getLayoutParams();
        loopTitle.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        ConstraintLayout.LayoutParams languageGroupLayoutParams = (ConstraintLayout.LayoutParams) languageGroup.getLayoutParams();
        languageGroupLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        ConstraintLayout.LayoutParams subtitleGroupLayoutParams = (ConstraintLayout.LayoutParams) subtitleGroup.getLayoutParams();
        subtitleGroupLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        ConstraintLayout.LayoutParams qualityGroupLayoutParams = (ConstraintLayout.LayoutParams) qualityGroup.getLayoutParams();
        qualityGroupLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        ConstraintLayout.LayoutParams loopGroupLayoutParams = (ConstraintLayout.LayoutParams) loopGroup.getLayoutParams();
        loopGroupLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        ViewGroup.LayoutParams languageChineseLayoutParams = languageChinese.getLayoutParams();
        languageChineseLayoutParams.width = width;
        languageChineseLayoutParams.height = height;
        languageChinese.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams languageEnglishLayoutParams = languageEnglish.getLayoutParams();
        languageEnglishLayoutParams.width = width;
        languageEnglishLayoutParams.height = height;
        languageEnglish.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams subtitleChineseLayoutParams = subtitleChinese.getLayoutParams();
        subtitleChineseLayoutParams.width = width;
        subtitleChineseLayoutParams.height = height;
        subtitleChinese.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams subtitleEnglishLayoutParams = subtitleEnglish.getLayoutParams();
        subtitleEnglishLayoutParams.width = width;
        subtitleEnglishLayoutParams.height = height;
        subtitleEnglish.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams subtitleBilingualLayoutParams = subtitleBilingual.getLayoutParams();
        subtitleBilingualLayoutParams.width = width;
        subtitleBilingualLayoutParams.height = height;
        subtitleBilingual.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams subtitleNoneLayoutParams = subtitleNone.getLayoutParams();
        subtitleNoneLayoutParams.width = width;
        subtitleNoneLayoutParams.height = height;
        subtitleNone.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams qualitySDLayoutParams = qualitySD.getLayoutParams();
        qualitySDLayoutParams.width = width;
        qualitySDLayoutParams.height = height;
        qualitySD.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams qualityHDLayoutParams = qualityHD.getLayoutParams();
        qualityHDLayoutParams.width = width;
        qualityHDLayoutParams.height = height;
        qualityHD.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams qualityFHDLayoutParams = qualityFHD.getLayoutParams();
        qualityFHDLayoutParams.width = width;
        qualityFHDLayoutParams.height = height;
        qualityFHD.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams quality1080PLayoutParams = quality1080P.getLayoutParams();
        quality1080PLayoutParams.width = width;
        quality1080PLayoutParams.height = height;
        quality1080P.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams noLoopLayoutParams = noLoop.getLayoutParams();
        noLoopLayoutParams.width = width;
        noLoopLayoutParams.height = height;
        noLoop.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams loopSingleLayoutParams = loopSingle.getLayoutParams();
        loopSingleLayoutParams.width = width;
        loopSingleLayoutParams.height = height;
        loopSingle.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams loopListLayoutParams = loopList.getLayoutParams();
        loopListLayoutParams.width = width;
        loopListLayoutParams.height = height;
        loopList.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        ViewGroup.LayoutParams loopOrderLayoutParams = loopOrder.getLayoutParams();
        loopOrderLayoutParams.width = width;
        loopOrderLayoutParams.height = height;
        loopOrder.setTextSize(resolutionUtil.px2sp2pxNew(14f));


        ConstraintLayout.LayoutParams subtitleTipParam = (ConstraintLayout.LayoutParams) subtitleTip.getLayoutParams();
        subtitleTipParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(28f);
        subtitleTip.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        // All four section titles get a 30 top margin. The language title is reassigned below, and
        // that later value wins.
        int marginTop = resolutionUtil.px2dp2pxHeightNew(30f);
        loopTitleLayoutParams.topMargin = marginTop;
        qualityTitleLayoutParams.topMargin = marginTop;
        subtitleTitleLayoutParams.topMargin = marginTop;
        languageTitleLayoutParams.topMargin = marginTop;

        rootLayout.setBackgroundResource(R.drawable.corners_bg_top_20_ffffff);
        topTitle.setVisibility(View.VISIBLE);
        // Gives the first section extra space below the visible top title: 72 instead of 30.
        languageTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(72f);
        languageTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        subtitleTip.setTextColor(ContextCompat.getColor(context, R.color.color_494446));
        // The VIP badge next to the subtitle title is shown only to non-VIP users.
        // updateSubtitleTip repeats this check so the badge follows later VIP changes.
        if (VipManager.getInstance().isVip()) {
            subtitleVipImg.setVisibility(View.GONE);
        } else {
            subtitleVipImg.setVisibility(View.VISIBLE);
        }
        subtitleVipImg.setRadius(resolutionUtil.px2dp2pxWidth(28f));
        subtitleVipImg.setType(31);
    }

    /**
     * Reports each checked subtitle id as a code. It does not dismiss, so the popup stays open
     * after a subtitle change.
     */
    private void setSubtitleListener() {

        subtitleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.subtitleBilingual:
                        if (settingChangeListener != null) {
                            settingChangeListener.onSubtitleChange(3);
                        }
                        break;
                    case R.id.subtitleChinese:
                        if (settingChangeListener != null) {
                            settingChangeListener.onSubtitleChange(2);
                        }
                        break;
                    case R.id.subtitleEnglish:
                        if (settingChangeListener != null) {
                            settingChangeListener.onSubtitleChange(1);
                        }
                        break;
                    case R.id.subtitleNone:
                        if (settingChangeListener != null) {
                            settingChangeListener.onSubtitleChange(4);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Stays null until showWithMask is called, so dismiss before that only closes the popup.
     */
    private View maskView;

    /**
     * 在指定 View 的位置显示弹窗，并设置黑幕
     */
    public void showWithMask(View anchor, View maskView) {
        // Anchored to the bottom of the anchor's window with no offset. maskView is dereferenced,
        // so it must be non-null.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        this.maskView = maskView;
        maskView.setVisibility(View.VISIBLE);
    }

    /**
     * Every handler that closes the popup goes through here, so the mask is hidden whichever way
     * the popup closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the button matching the saved subtitle type and locks options per the given flag and
     * the user's switch setting. A hidden group is skipped, so updateSubtitleTip makes the group
     * visible before calling this.
     */
    public void updateSubtitleOptions(boolean canSwitchCn) {
        if (subtitleGroup.getVisibility() == View.GONE) {
            return;
        }

        // Detached first so the setChecked calls below do not report a change back through
        // settingChangeListener.
        subtitleGroup.setOnCheckedChangeListener(null);

        // Codes match the handlers: 1 English, 2 Chinese, 3 bilingual, 4 none.
        int mode = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
        if (canSwitchCn) {
            // 禁用中文字幕
            subtitleChinese.setEnabled(false);
            subtitleChinese.setOnClickListener(unsupportedSubtitleClickListener);
            // 当前为中文字幕时改为双语
            if (mode == 2) {
                mode = 3;
            }
            if (mode == 1) {
                subtitleEnglish.setChecked(true);
            } else if (mode == 3) {
                subtitleBilingual.setChecked(true);
            } else if (mode == 4) {
                subtitleNone.setChecked(true);
            }
        } else {
            // 禁用中文和英文字幕
            subtitleChinese.setEnabled(false);
            subtitleEnglish.setEnabled(false);
            subtitleChinese.setOnClickListener(unsupportedSubtitleClickListener);
            subtitleEnglish.setOnClickListener(unsupportedSubtitleClickListener);
            // With both single-language options locked, a saved 1 or 2 is shown as bilingual (3).
            // Only 3 and 4 can end up checked.
            boolean isCnOrEn = mode == 2 || mode == 1;
            if (isCnOrEn) {
                mode = 3; // 强制切回双语
            }
            if (mode == 3) {
                subtitleBilingual.setChecked(true);
            } else if (mode == 4) {
                subtitleNone.setChecked(true);
            }
        }

        // A logged-in user who may not switch subtitles gets every unchecked option disabled and
        // routed to subtitleOptionClickListener. No group listener is reattached, so only the
        // checked option stays as it is.
        if (UserConfigHelper.isLoggedIn() && !UserConfigHelper.canSwitchSubtitle()) {
            if (!subtitleChinese.isChecked()) {
                subtitleChinese.setEnabled(false);
                subtitleChinese.setOnClickListener(subtitleOptionClickListener);
            }
            if (!subtitleEnglish.isChecked()) {
                subtitleEnglish.setEnabled(false);
                subtitleEnglish.setOnClickListener(subtitleOptionClickListener);
            }
            if (!subtitleBilingual.isChecked()) {
                subtitleBilingual.setEnabled(false);
                subtitleBilingual.setOnClickListener(subtitleOptionClickListener);
            }
            if (!subtitleNone.isChecked()) {
                subtitleNone.setEnabled(false);
                subtitleNone.setOnClickListener(subtitleOptionClickListener);
            }
        } else {
            // Reattached only after the checks above, so the programmatic selection is never
            // reported as a user change.
            setSubtitleListener();
        }
    }

    /**
     * mode 1 checks Chinese and hides English when the episode's getEnId is 0. Any other mode
     * checks English and hides Chinese when getId is 0. A null entity leaves the buttons
     * untouched.
     */
    public void updateLanguageOptions(EpisodeEntity currEntity, int mode) {
        if (currEntity == null) {
            return;
        }

        if (mode == 1) {
            //中文
            languageChinese.setVisibility(View.VISIBLE);
            if (currEntity.getEnId() == 0) {
                languageEnglish.setVisibility(View.GONE);
            } else {
                languageEnglish.setVisibility(View.VISIBLE);
            }
            // Triggers the languageGroup listener from initListeners when this changes the checked
            // button.
            languageChinese.setChecked(true);
        } else {
            //英文
            languageEnglish.setVisibility(View.VISIBLE);
            if (currEntity.getId() == 0) {
                languageChinese.setVisibility(View.GONE);
            } else {
                languageChinese.setVisibility(View.VISIBLE);
                // Chinese stays visible but is locked when the saved language type is 2. A tap
                // shows a notice and closes the popup.
                int filter = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getLanguageType();
                if (filter == 2) {
                    languageChinese.setEnabled(false);
                    languageChinese.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showToast("英文模式下不支持切换其他语言哦");
                            dismiss();
                        }
                    });
                }
            }
            languageEnglish.setChecked(true);
        }
    }

    /**
     * Auto play offers only no-loop and single loop. Otherwise loop single, list and order are
     * offered, and the current manager mode picks the checked one.
     */
    public void updateLoopOptions(boolean isAutoPlay) {
        int processGroup = playListManager.getPlayMode();
        Log.i("setLoopInfo", "setLoopInfo--playMode: " + processGroup);
        if (isAutoPlay) {
            noLoop.setVisibility(View.VISIBLE);
            loopList.setVisibility(View.GONE);
            loopOrder.setVisibility(View.GONE);
            // Any mode other than 1 is written back to the manager as 3, so auto play never keeps
            // list loop (2) active.
            if (processGroup == 1) {
                loopSingle.setChecked(true);
            } else {
                //非单集循环
                playListManager.setPlayMode(3);
                noLoop.setChecked(true);
            }
            // Replaces any loop listener from an earlier call. Each pick writes the mode into the
            // manager, shows a notice and closes.
            loopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.loopSingle) {
                        playListManager.setPlayMode(1);
                        ToastUtil.showToast("单集循环");
                    } else if (checkedId == R.id.noLoop) {
                        playListManager.setPlayMode(3);
                        ToastUtil.showToast("取消单集循环");
                    }

                    dismiss();
                }
            });
        } else {
            // loopList and loopOrder are not made visible again here, so after an auto-play call
            // they stay hidden.
            noLoop.setVisibility(View.GONE);
            //3种播放模式
            switch (processGroup) {
                case 1:
                    loopSingle.setChecked(true);
                    break;
                case 3:
                    loopOrder.setChecked(true);
                    break;
                case 2:
                    loopList.setChecked(true);
                    break;
            }

            loopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.loopSingle:
                            playListManager.setPlayMode(1);
                            ToastUtil.showToast("单集循环");
                            break;
                        case R.id.loopOrder:
                            playListManager.setPlayMode(3);
                            ToastUtil.showToast("顺序播放");
                            break;
                        case R.id.loopList:
                            playListManager.setPlayMode(2);
                            ToastUtil.showToast("列表循环");
                            break;
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Chooses buttons from the episode's lang value: 3 shows both and checks by mode (1 is
     * Chinese), 1 shows only Chinese, 2 shows only English. Other lang values leave the buttons
     * unchanged.
     */
    public void updateLanguageByLang(EpisodeEntity currEntity, int mode) {
        if (currEntity == null) {
            return;
        }
        if (currEntity.getLang() == 3) {
            languageChinese.setVisibility(View.VISIBLE);
            languageEnglish.setVisibility(View.VISIBLE);
            if (mode == 1) {
                languageChinese.setChecked(true);
            } else {
                languageEnglish.setChecked(true);
            }
        } else if (currEntity.getLang() == 1) {
            //中文
            languageChinese.setVisibility(View.VISIBLE);
            languageEnglish.setVisibility(View.GONE);
            languageChinese.setChecked(true);
        } else if (currEntity.getLang() == 2) {
            //英文
            languageChinese.setVisibility(View.GONE);
            languageEnglish.setVisibility(View.VISIBLE);
            languageEnglish.setChecked(true);
        }
    }

    /**
     * Reverse of the quality listener mapping: "FD" checks qualitySD, "LD" checks qualityHD, "SD"
     * checks qualityFHD. Any other string checks nothing.
     */
    public void restoreQualitySelection() {
        String type = QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType();
        switch (type) {
            case "FD":
                qualitySD.setChecked(true);
                break;
            case "LD":
                qualityHD.setChecked(true);
                break;
            case "SD":
                qualityFHD.setChecked(true);
                break;
        }
    }

    /**
     * 更新字幕切换可用性，并决定显示 subtitleGroup 或 subtitleTip。
     */
    public void updateSubtitleTip(boolean canSwitch, int resultType, String tipText, boolean canSwitchCn) {
        // Refreshes the VIP badge the same way adjustLayout does.
        if (VipManager.getInstance().isVip()) {
            subtitleVipImg.setVisibility(View.GONE);
        } else {
            subtitleVipImg.setVisibility(View.VISIBLE);
        }
        // 家长中心锁定了字幕切换 → 强制锁定
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            subtitleTip.setVisibility(View.VISIBLE);
            subtitleGroup.setVisibility(View.GONE);
            subtitleTip.setText("家长中心暂未开启字幕切换");
            return;
        }

        // The group is made visible before the updateSubtitleOptions call, which returns early
        // while the group is GONE.
        if (canSwitch) {
            subtitleTip.setVisibility(View.GONE);
            subtitleGroup.setVisibility(View.VISIBLE);
            // 更新单选按钮选中逻辑
            updateSubtitleOptions(canSwitchCn);
        } else {
            subtitleTip.setVisibility(View.VISIBLE);
            subtitleGroup.setVisibility(View.GONE);
            String finalTip = TextUtils.isEmpty(tipText) ? "版权原因暂不允许切换字幕" : tipText;
            subtitleTip.setText(finalTip);
        }
    }

    /**
     * Can be set or replaced at any time, because the handlers read the field when an event
     * happens.
     */
    public void setOnSettingChangeListener(SettingChangeListener l) {
        this.settingChangeListener = l;
    }


}
