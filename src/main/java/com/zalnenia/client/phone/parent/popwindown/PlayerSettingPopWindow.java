/*
 * Bottom popup for the player's language, quality, subtitle and loop settings, inflated from a
 * view binding and shown full-width at the bottom of a parent view. Callers build it with a
 * PlayerSettingModel, register an OnSettingChangeListener, sync the radio buttons through the
 * update and refresh methods, then call showAtAnchor. Language, quality and subtitle picks go out
 * through the listener as codes, while loop picks are written as a Pair into the model's loop
 * holder. Language, quality and loop picks also dismiss the popup, and dismiss hides the anchor
 * view that showAtAnchor made visible.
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
import android.widget.RadioGroup;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;

import kotlin.Pair;

import app.binding.PlayerSettingDlnaBinding;

/**
 * 播放设置弹窗
 */

public class PlayerSettingPopWindow extends PopupWindow {
    private final Context context;
    /**
     * Optional receiver for language, subtitle and quality picks; every call site checks it for
     * null, so picks made before setOnSettingChangeListener are dropped.
     */
    private OnSettingChangeListener listener;
    private PlayerSettingDlnaBinding binding;
    /**
     * Holds the loop state: refreshLoopMode reads its current Pair, and the loop group listeners
     * write a new Pair back.
     */
    private final PlayerSettingModel playerSettingModel;
    /**
     * Set only by showAtAnchor; stays null until then, so dismiss skips hiding it.
     */
    private View anchorView;

    /**
     * Sizes the window to match the parent's width and a fixed dimension resource in height, then
     * sets up the VIP icon and the language and quality listeners once; subtitle and loop
     * listeners are bound later by the update and refresh methods.
     */
    public PlayerSettingPopWindow(Context context, PlayerSettingModel playerSettingModel) {
        super(context);
        this.context = context;
        this.playerSettingModel = playerSettingModel;
        binding = PlayerSettingDlnaBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.sw_329dp));
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is set together with outside-touchable and focusable, so a tap
        // outside the content or the back key can dismiss the window.
        setBackgroundDrawable(new BitmapDrawable());

        //初始化子UI与监听
        refreshTipVisibility();
        // Bound once here and never replaced, so any later selection change in these two groups,
        // including one made by setChecked, reaches the listener and closes the popup.
        bindRadioListeners();
    }

    /**
     * 绑定语言与清晰度的选择监听
     */
    private void bindRadioListeners() {
        // The language code is 1 for the Chinese button and 2 for any other checked id, so a new
        // button added to this group would report 2.
        binding.languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.languageChinese) {
                    if (listener != null) {
                        listener.onLanguageChange(1);
                    }
                } else {
                    if (listener != null) {
                        listener.onLanguageChange(2);
                    }
                }
                dismiss();
            }
        });

        //清晰度
        binding.qualityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Button ids map to stored quality codes: qualitySD gives "FD", qualityHD gives
                // "LD", qualityFHD gives "SD", quality1080P gives "HD"; refreshQualityChecked
                // reads them back with the same table, so both places must change together.
                if (i == R.id.qualitySD) {
                    if (listener != null) {
                        listener.onQualityChange("FD");
                    }
                } else if (i == R.id.qualityHD) {
                    if (listener != null) {
                        listener.onQualityChange("LD");
                    }
                } else if (i == R.id.qualityFHD) {
                    if (listener != null) {
                        listener.onQualityChange("SD");
                    }
                } else if (i == R.id.quality1080P) {
                    if (listener != null) {
                        listener.onQualityChange("HD");
                    }
                }
                // Runs for any checked id, including one that matches none of the four branches.
                dismiss();
            }
        });

    }

    /**
     * The subtitle VIP badge is hidden only while VipManager reports an active VIP;
     * updateSubtitleState repeats the same check each time it runs.
     */
    private void refreshTipVisibility() {
        boolean isVip = VipManager.getInstance().isVipActive();
        if (isVip) {
            binding.subtitleVipImage.setVisibility(View.GONE);
        } else {
            binding.subtitleVipImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by subtitle buttons that are disabled in the current mode: shows a fixed toast and
     * closes the popup.
     */
    private View.OnClickListener unsupportedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtil.showToast("\u6295\u5c4f\u6682\u4e0d\u652f\u6301\u5207\u6362\u6b64\u79cd\u5b57\u5e55");
            dismiss();
        }
    };

    /**
     * Cached-episode variant of updateLanguageOptions: the current language is shown and checked,
     * and the other one is shown disabled only when the episode has it (a nonzero id), with a
     * click handler that shows a toast and closes the popup.
     */
    private void updateEpisodeLanguage(EpisodeEntity episodeEntity, int localLanguage) {
        if (localLanguage == 1) {
            binding.languageChinese.setVisibility(View.VISIBLE);
            if (episodeEntity.getEnId() == 0) { //0 表示没有
                binding.languageEnglish.setVisibility(View.GONE);
            } else {
                binding.languageEnglish.setVisibility(View.VISIBLE);
                // Unlike updateLanguageOptions, enabled state and click handlers are not reset on
                // this path before being set.
                binding.languageEnglish.setEnabled(false);
                binding.languageEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.showToast("\u7f13\u5b58\u89c6\u9891\u4e0d\u652f\u6301\u5207\u6362\u8bed\u8a00\u54e6");
                        dismiss();
                    }
                });
            }
            binding.languageChinese.setChecked(true);
        } else {
            binding.languageEnglish.setVisibility(View.VISIBLE);
            // In the English branch, getId() is the field that says whether a Chinese version
            // exists, just as getEnId() does for English above.
            if (episodeEntity.getId() == 0) { //0 表示没有
                binding.languageChinese.setVisibility(View.GONE);
            } else {
                binding.languageChinese.setVisibility(View.VISIBLE);
                binding.languageChinese.setEnabled(false);
                binding.languageChinese.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.showToast("\u7f13\u5b58\u89c6\u9891\u4e0d\u652f\u6301\u5207\u6362\u8bed\u8a00\u54e6");
                        dismiss();
                    }
                });
            }
            binding.languageEnglish.setChecked(true);
        }
    }

    /**
     * Default loop layout: no-loop is hidden, the list and order buttons are shown, and the stored
     * mode picks the checked button (1 single, 2 list, 3 order); any other value, such as 11,
     * leaves the check as it was.
     */
    private void initListLoopOptions(int playType) {
        binding.noLoop.setVisibility(View.GONE);
        binding.loopList.setVisibility(View.VISIBLE);
        binding.loopOrder.setVisibility(View.VISIBLE);
        switch (playType) {
            case 1://单循环
                binding.loopSingle.setChecked(true);
                break;
            case 2: //列表循环
                binding.loopList.setChecked(true);
                break;
            case 3: //顺序播放
                binding.loopOrder.setChecked(true);
                break;
        }
        // The setChecked calls above run before this replaces any listener from an earlier call,
        // so a listener bound earlier still sees those changes.
        binding.loopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each pick stores Pair(true, mode) with the mode codes used above; an unmatched
                // id stores nothing but still dismisses.
                switch (i) {
                    case R.id.loopSingle:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 1));
                        break;
                    case R.id.loopList:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 2));
                        break;
                    case R.id.loopOrder:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 3));
                        break;
                }
                dismiss();
            }
        });
    }

    /**
     * Full layout: all four loop buttons are visible, and mode 11 checks the no-loop button in
     * addition to modes 1 to 3.
     */
    private void initLoopOptionsWithNoLoop(int playMode) {
        binding.noLoop.setVisibility(View.VISIBLE);
        binding.loopList.setVisibility(View.VISIBLE);
        binding.loopOrder.setVisibility(View.VISIBLE);
        binding.loopSingle.setVisibility(View.VISIBLE);
        switch (playMode) {
            case 1://单循环
                binding.loopSingle.setChecked(true);
                break;
            case 2: //列表循环
                binding.loopList.setChecked(true);
                break;
            case 3: //顺序播放
                binding.loopOrder.setChecked(true);
                break;
            case 11: //关闭循环
                binding.noLoop.setChecked(true);
                break;
        }
        binding.loopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.loopSingle:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 1));
                        break;
                    case R.id.loopList:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 2));
                        break;
                    case R.id.loopOrder:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 3));
                        break;
                    case R.id.noLoop:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 11));
                        break;
                }
                dismiss();
            }
        });
    }

    /**
     * Reduced layout with only single-loop and no-loop; list and order are hidden and loopSingle's
     * visibility is not changed here.
     */
    private void initSingleLoopOptions(int playMode) {
        binding.noLoop.setVisibility(View.VISIBLE);
        binding.loopList.setVisibility(View.GONE);
        binding.loopOrder.setVisibility(View.GONE);
        if (playMode == 1) {
            binding.loopSingle.setChecked(true);
        } else {
            // Any mode other than 1, for example 2 (list), cannot be shown in this layout, so the
            // model is overwritten with Pair(false, 3) before no-loop is checked.
            playerSettingModel.getLoop().setValue(new Pair<>(false, 3));
            binding.noLoop.setChecked(true);
        }
        binding.loopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.loopSingle:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 1));
                        break;
                    case R.id.noLoop:
                        playerSettingModel.getLoop().setValue(new Pair<>(true, 11));
                        break;
                }
                dismiss();
            }
        });
    }


    /**
     * 字幕可以切换时绑定选择监听
     */
    private void bindSubtitleListener() {
        // Subtitle codes: Chinese 2, English 1, bilingual 3, none 4; unlike the other groups, this
        // listener does not dismiss the popup.
        binding.subtitleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.subtitleChinese) {
                    if (listener != null) {
                        listener.onSubtitleChange(2);
                    }
                } else if (i == R.id.subtitleEnglish) {
                    if (listener != null) {
                        listener.onSubtitleChange(1);
                    }
                } else if (i == R.id.subtitleBilingual) {
                    if (listener != null) {
                        listener.onSubtitleChange(3);
                    }
                } else if (i == R.id.subtitleNone) {
                    if (listener != null) {
                        listener.onSubtitleChange(4);
                    }
                }
            }
        });
    }

    /**
     * Attached to unchecked subtitle buttons locked by updateSubtitleOptions; when
     * UserConfigHelper.isVip() is true it shows a toast and closes instead of reporting a change,
     * otherwise it sends the same codes as bindSubtitleListener.
     */
    private final View.OnClickListener subtitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(UserConfigHelper.isVip()){
                ToastUtil.showToast("\u60a8\u5df2\u5173\u95ed\u5b57\u5e55\u5207\u6362\u529f\u80fd");
                dismiss();
                return;
            }
            // Returns without dismissing when no listener is set.
            if (listener == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.subtitleChinese:
                    listener.onSubtitleChange(2);
                    break;
                case R.id.subtitleEnglish:
                    listener.onSubtitleChange(1);
                    break;
                case R.id.subtitleBilingual:
                    listener.onSubtitleChange(3);
                    break;
                case R.id.subtitleNone:
                    listener.onSubtitleChange(4);
                    break;
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // The anchor is hidden on every dismiss path, including outside taps, because PopupWindow
        // routes them through dismiss.
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新字幕可切换状态
     */
    public void updateSubtitleOptions(boolean isSupportChange) {
        // Does nothing while the subtitle group is hidden, as after updateSubtitleState shows a
        // tip instead.
        if (binding.subtitleGroup.getVisibility() == View.GONE) {
            return;
        }
        // The group listener is removed before any setChecked below, so syncing the stored type
        // does not report a change; it is bound again only in the unlocked branch at the end.
        binding.subtitleGroup.setOnCheckedChangeListener(null);
        binding.subtitleChinese.setEnabled(true);
        binding.subtitleEnglish.setEnabled(true);
        binding.subtitleBilingual.setEnabled(true);
        binding.subtitleNone.setEnabled(true);
        binding.subtitleChinese.setOnClickListener(null);
        binding.subtitleEnglish.setOnClickListener(null);
        binding.subtitleBilingual.setOnClickListener(null);
        binding.subtitleNone.setOnClickListener(null);
        //默认选中中英
        int subtitleType = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
        // Chinese alone is blocked in this branch, so a stored 2 is shown as bilingual: stored 2
        // becomes 3 and checks subtitleBilingual, while a value outside 1, 3 and 4 checks nothing
        // new.
        if (isSupportChange) {
            binding.subtitleChinese.setEnabled(false);
            binding.subtitleChinese.setOnClickListener(unsupportedClickListener);
            //默认中英双语
            if (subtitleType == 2) {
                subtitleType = 3;
            }
            if (subtitleType == 1) { //英文
                binding.subtitleEnglish.setChecked(true);
            } else if (subtitleType == 3) { //中英双语
                binding.subtitleBilingual.setChecked(true);
            } else if (subtitleType == 4) { //无字幕
                binding.subtitleNone.setChecked(true);
            }
        } else { //不可以切换
            //语言按钮都置灰
            binding.subtitleChinese.setEnabled(false);
            binding.subtitleEnglish.setEnabled(false);
            binding.subtitleChinese.setOnClickListener(unsupportedClickListener);
            binding.subtitleEnglish.setOnClickListener(unsupportedClickListener);
            //默认中英双语
            if (subtitleType == 1 | subtitleType == 2) {
                // With both single-language buttons blocked, stored 1 or 2 both fall back to 3
                // (bilingual); only 3 and 4 can end up checked.
                subtitleType = 3;
            }
            if (subtitleType == 3) { //中英双语
                binding.subtitleBilingual.setChecked(true);
            } else if (subtitleType == 4) { //无字幕
                binding.subtitleNone.setChecked(true);
            }
        }
        // A logged-in user whose subtitle switching is locked keeps the current choice: each
        // unchecked button is disabled and given subtitleClickListener, and the group has no
        // checked-change listener, because it was removed above and not bound again.
        if (UserConfigHelper.isLoggedIn() && !UserConfigHelper.canSwitchSubtitle()) {  //登录用户，可以切换但是被锁定了
            if (!binding.subtitleChinese.isChecked()) {
                binding.subtitleChinese.setEnabled(false);
                binding.subtitleChinese.setOnClickListener(subtitleClickListener);
            }
            if (!binding.subtitleEnglish.isChecked()) {
                binding.subtitleEnglish.setEnabled(false);
                binding.subtitleEnglish.setOnClickListener(subtitleClickListener);
            }
            if (!binding.subtitleBilingual.isChecked()) {
                binding.subtitleBilingual.setEnabled(false);
                binding.subtitleBilingual.setOnClickListener(subtitleClickListener);
            }
            if (!binding.subtitleNone.isChecked()) {
                binding.subtitleNone.setEnabled(false);
                binding.subtitleNone.setOnClickListener(subtitleClickListener);
            }
        } else { //非登录用户，或者可以切换
            // Buttons disabled above stay disabled here; only enabled ones can fire the group
            // listener.
            bindSubtitleListener();
        }
    }

    /**
     * 更新语言可用性
     */
    public void updateLanguageOptions(EpisodeEntity episodeEntity, int localLanguage, boolean isEpisodeCache) {
        // A null episode leaves the language buttons untouched.
        if (episodeEntity == null) {
            return;
        }
        // Cached episodes take the stricter path, where the second language is shown but cannot be
        // chosen.
        if (isEpisodeCache) { //缓存视频，可能只有中文或者只有英文
            updateEpisodeLanguage(episodeEntity, localLanguage);
            return;
        }
        // Clears restrictions left by an earlier call, so a button disabled for a previous episode
        // becomes usable again.
        binding.languageEnglish.setEnabled(true);
        binding.languageChinese.setEnabled(true);
        binding.languageEnglish.setOnClickListener(null);
        binding.languageChinese.setOnClickListener(null);
        // Example: localLanguage 1 with getEnId() 0 shows only Chinese, checked; with a nonzero
        // getEnId() both show and Chinese is checked.
        if (localLanguage == 1) {
            binding.languageChinese.setVisibility(View.VISIBLE);
            if (episodeEntity.getEnId() == 0) { //0 表示没有
                binding.languageEnglish.setVisibility(View.GONE);
            } else {
                binding.languageEnglish.setVisibility(View.VISIBLE);
            }
            binding.languageChinese.setChecked(true);
        } else { //默认说的是英文
            binding.languageEnglish.setVisibility(View.VISIBLE);
            if (episodeEntity.getId() == 0) { //0 表示没有
                binding.languageChinese.setVisibility(View.GONE);
            } else {
                binding.languageChinese.setVisibility(View.VISIBLE);
                // When the content mode preference is 2, Chinese stays visible but disabled, and a
                // click on it shows a toast and closes the popup.
                if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2) {
                    binding.languageChinese.setEnabled(false);
                    binding.languageChinese.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //告诉用户当前是英文模式，不支持切换
                            ToastUtil.showToast("\u82f1\u6587\u6a21\u5f0f\u4e0b\u4e0d\u652f\u6301\u5207\u6362\u5176\u4ed6\u8bed\u8a00\u54e6");
                            dismiss();
                        }
                    });
                }
            }
            binding.languageEnglish.setChecked(true);
        }
    }

    /**
     * 刷新显示循环方式
     */
    public void refreshLoopMode(int languageType) {
        // A null loop value skips the whole refresh, so the loop buttons keep their layout and
        // listener from before.
        Pair<Boolean, Integer> loopInfo = playerSettingModel.getLoop().getValue();
        if (loopInfo != null) {
            Log.i("setLoopInfo", "setLoopInfo--playMode: " + loopInfo);
            // The argument selects the layout: 4 gives single and no-loop only, 6 gives all four
            // options, and any other value gives the layout without no-loop.
            switch (languageType) {
                case 4: //仅支持单循环与关闭循环
                    initSingleLoopOptions(loopInfo.getSecond());
                    break;
                case 6: //支持全部循环方式与关闭循环
                    initLoopOptionsWithNoLoop(loopInfo.getSecond());
                    break;
                default:
                    initListLoopOptions(loopInfo.getSecond());
                    break;
            }
        }
    }

    /**
     * 更新选中的语言
     */
    public void updateLanguageChecked(EpisodeEntity episodeEntity, int playLanguage) {
        if (episodeEntity == null) {
            return;
        }
        // The episode's lang field selects the visible buttons: 3 shows both and uses playLanguage
        // (1 is Chinese, anything else English), 1 shows Chinese only, 2 shows English only, and
        // any other value changes nothing.
        if (episodeEntity.getLang() == 3) { //中英文都有
            binding.languageChinese.setVisibility(View.VISIBLE);
            binding.languageEnglish.setVisibility(View.VISIBLE);
            if (playLanguage == 1) {
                binding.languageChinese.setChecked(true);
            } else { //默认说的是英文
                binding.languageEnglish.setChecked(true);
            }
        } else if (episodeEntity.getLang() == 1) { //只有中文
            binding.languageChinese.setVisibility(View.VISIBLE);
            binding.languageEnglish.setVisibility(View.GONE);
            binding.languageChinese.setChecked(true);
        } else if (episodeEntity.getLang() == 2) { //只有英文
            binding.languageChinese.setVisibility(View.GONE);
            binding.languageEnglish.setVisibility(View.VISIBLE);
            binding.languageEnglish.setChecked(true);
        }
    }

    /**
     * 更新选中的清晰度
     */
    public void refreshQualityChecked() {
        // Reads the stored quality code and checks the matching button, using the reverse of the
        // table in the quality listener.
        String currentSelect = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType();
        switch (currentSelect) {
            case "SD":
                binding.qualityFHD.setChecked(true);
                break;
            case "HD":
                binding.quality1080P.setChecked(true);
                break;
            case "FD":
                binding.qualitySD.setChecked(true);
                break;
            case "LD":
                binding.qualityHD.setChecked(true);
                break;
            // An unknown or empty code leaves the current check unchanged; a null code would fail
            // in the switch.
            default:
                break;
        }
    }

    /**
     * 更新字幕可用状态与可切换性
     */
    public void updateSubtitleState(boolean isEnabled, int pure, String tip, boolean canSwitch) {
        //1.显示与隐藏vip图标
        boolean isVip = VipManager.getInstance().isVipActive();
        if (isVip) {
            binding.subtitleVipImage.setVisibility(View.GONE);
        } else {
            binding.subtitleVipImage.setVisibility(View.VISIBLE);
        }
        // When the stored subtitle config is 2, a fixed tip replaces the group and the method
        // returns before isEnabled and canSwitch are looked at.
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() == 2) { //关闭字幕功能
            binding.subtitleTip.setVisibility(View.VISIBLE);
            binding.subtitleGroup.setVisibility(View.GONE);
            binding.subtitleTip.setText("\u5bb6\u957f\u4e2d\u5fc3\u6682\u672a\u5f00\u542f\u5b57\u5e55\u5207\u6362");
            return;
        }
        // Only the enabled path rebuilds the option buttons; canSwitch is passed on as
        // isSupportChange.
        if (isEnabled) { //可用
            binding.subtitleTip.setVisibility(View.GONE);
            binding.subtitleGroup.setVisibility(View.VISIBLE);
            updateSubtitleOptions(canSwitch);
        } else {
            binding.subtitleTip.setVisibility(View.VISIBLE);
            binding.subtitleGroup.setVisibility(View.GONE);
            // A null or empty tip falls back to a fixed default message.
            String defaultTip = TextUtils.isEmpty(tip) ? "\u7248\u6743\u539f\u56e0\u6682\u4e0d\u5141\u8bb8\u5207\u6362\u5b57\u5e55" : tip;
            binding.subtitleTip.setText(defaultTip);
        }
    }


    /**
     * Shows the popup at the bottom of parent's window and makes the anchor visible; anchor must
     * be non-null, and dismiss hides it again.
     */
    public void showAtAnchor(View parent, View anchor) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        anchorView = anchor;
        anchor.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any previous listener; passing null silences language, subtitle and quality
     * callbacks while the popup keeps working.
     */
    public void setOnSettingChangeListener(OnSettingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Codes passed out: language 1 or 2, subtitle 1 to 4 as bound in bindSubtitleListener, quality
     * one of "FD", "LD", "SD" or "HD".
     */
    public interface OnSettingChangeListener {
        void onLanguageChange(int index);

        void onSubtitleChange(int index);

        void onQualityChange(String quality);

    }
}
