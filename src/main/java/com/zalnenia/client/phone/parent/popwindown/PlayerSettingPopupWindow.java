/*
 * Builds and runs the player settings popup, which holds radio groups for language, subtitle,
 * clarity and loop mode, a speed seek bar, and a menu view whose buttons are handled by
 * onBtnClick. The constructor inflates a layout for the chosen orientation, binds the views, sizes
 * them through resolutionUtil and wires the listeners that last for the popup's lifetime. The host
 * then calls setOnSettingChangeListener, setMenuFlags, setCasting, setTrialMode and the update and
 * refresh methods to load the current episode's state, and finally calls showAtAnchor. User
 * choices leave through OnSettingChangeListener callbacks, direct playListManager.setPlayMode
 * writes or EventBus posts, and most of them close the popup. Options that may not change are
 * disabled and given click listeners that show a reason and dismiss, and the subtitle code
 * detaches its group listener while it restores a selection.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.widget.PlayerSetMenuView;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.zalnenia.client.phone.parent.event.ParentPlayerButtonEvent;

/**
 * 功能描述 视频播放设置选项弹窗
 */
public class PlayerSettingPopupWindow extends PopupWindow {
    /**
     * Used to inflate the layout and to look up the vibrator service, drawables, colours and
     * strings. It is kept for the popup's whole life.
     */
    private final Context context;
    /**
     * Fixed at construction. It picks the layout resource, the window size, backgrounds, tick
     * colours and the docking side in showAtAnchor.
     */
    private boolean landscape = false;
    /**
     * Set only by showAtAnchor in portrait. It stays null in landscape, which is why dismiss
     * checks it before hiding it.
     */
    private View maskView;
    /**
     * Every view field below is injected by ButterKnife.bind in the constructor. They are null
     * before that, so every method here assumes construction has finished.
     */
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.topTitle)
    AppCompatTextView topTitle;
    @BindView(R.id.playerSetMenuView)
    PlayerSetMenuView playerSetMenuView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.languageTitle)
    AppCompatTextView languageTitle;
    @BindView(R.id.subtitleTitle)
    AppCompatTextView subtitleTitle;
    @BindView(R.id.qualityTitle)
    AppCompatTextView qualityTitle;
    @BindView(R.id.loopTitle)
    AppCompatTextView loopTitle;
    @BindView(R.id.speedTitle)
    AppCompatTextView speedTitle;
    /**
     * Each group's checked-change listener carries that setting out. Language and quality
     * listeners are set once in setupListeners, while the subtitle and loop listeners are replaced
     * by their update methods.
     */
    @BindView(R.id.languageGroup)
    RadioGroup languageGroup;
    @BindView(R.id.subtitleGroup)
    RadioGroup subtitleGroup;
    @BindView(R.id.qualityGroup)
    RadioGroup qualityGroup;
    @BindView(R.id.loopGroup)
    RadioGroup loopGroup;
    @BindView(R.id.languageChinese)
    RadioButton languageChinese;
    @BindView(R.id.languageEnglish)
    RadioButton languageEnglish;
    @BindView(R.id.subtitleChinese)
    RadioButton subtitleChinese;
    @BindView(R.id.subtitleEnglish)
    RadioButton subtitleEnglish;
    @BindView(R.id.subtitleBilingual)
    RadioButton subtitleBilingual;
    @BindView(R.id.subtitleNone)
    RadioButton subtitleNone;
    /**
     * Button-to-code table used in both directions: qualitySD is FD, qualityHD is LD, qualityFHD
     * is SD and quality1080P is HD.
     */
    @BindView(R.id.qualitySD)
    RadioButton qualitySD;
    @BindView(R.id.qualityHD)
    RadioButton qualityHD;
    @BindView(R.id.qualityFHD)
    RadioButton qualityFHD;
    @BindView(R.id.quality1080P)
    RadioButton quality1080P;
    @BindView(R.id.noLoop)
    RadioButton noLoop;
    @BindView(R.id.loopSingle)
    RadioButton loopSingle;
    @BindView(R.id.loopList)
    RadioButton loopList;
    @BindView(R.id.loopOrder)
    RadioButton loopOrder;
    /**
     * Shown in place of subtitleGroup whenever subtitle switching is not offered.
     * updateSubtitleOptions toggles the two together.
     */
    @BindView(R.id.subtitleTip)
    AppCompatTextView subtitleTip;
    /**
     * speedSeekBar is the control the user drags. speedNumberBar sits under it and only shows the
     * numbered labels built in updateSpeed.
     */
    @BindView(R.id.speedSeekBar)
    CustomSeekBar speedSeekBar;
    @BindView(R.id.speedNumberBar)
    CustomSeekNumberBar speedNumberBar;
    @BindView(R.id.subtitle_vip_img)
    LabelTypeImageView subtitleVipImg;
    /**
     * Takes loop-mode writes straight from the loop group listeners and gives the current mode to
     * refreshLoopMode. Loop changes therefore never go through settingChangeListener.
     */
    private final AnimationPlayListManager playListManager;
    /**
     * trialMode and casting are read only by the speed bar's touch listener, so changing them
     * takes effect on the next touch even while the popup is open.
     */
    private boolean trialMode = false;
    private boolean casting = false;
    /**
     * These flags are copied in by setMenuFlags and read by onBtnClick. audioMode also locks the
     * clarity and subtitle options, so setMenuFlags must run before updateQuality and
     * updateSubtitleOptions for that lock to apply.
     */
    private boolean audioMode = false;
    private boolean collected = false;
    private boolean downloaded = false;
    private boolean canDownload = false;
    private boolean supportsDub = false;

    /**
     * Reused lists that updateSpeed clears and refills on every call, so repeated calls do not
     * pile up ticks.
     */
    private final List<TickData> tickMarks = new ArrayList<>();
    private final List<TickNumberData> tickNumbers = new ArrayList<>();
    /**
     * Both arrays are loaded from application resources when the instance is created, before the
     * constructor body runs. speedValues gives the tick marks. speedLabels gives both the shown
     * numbers and the float parsed when the thumb is released, indexed by seek progress.
     */
    private final int[] speedValues = ZalneNiaApplication.getInstance().getResources().getIntArray(R.array.speed_seek_number_bar);
    private final String[] speedLabels = ZalneNiaApplication.getInstance().getResources().getStringArray(R.array.speed_seek_number_hint);
    /**
     * Null until setOnSettingChangeListener is called. Each use checks for null, so a choice made
     * before then is dropped, although the language, quality and speed paths still dismiss.
     */
    private OnSettingChangeListener settingChangeListener;

    /**
     * Filled in applyLayout from the system service and may be null. The seek listener checks it
     * before vibrating.
     */
    private Vibrator vibrator;

    /**
     * Vibrates on each progress step during a drag. On release it reads the speed from the label
     * under the thumb, reports it and closes the popup.
     */
    private final SeekBar.OnSeekBarChangeListener speedSeekListener = new SeekBar.OnSeekBarChangeListener() {
        // True only between onStartTrackingTouch and onStopTrackingTouch. As a result, the
        // setProgress call in updateSpeed moves the thumb without vibrating.
        private boolean tracking = false;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.i("PlayBigFilmVide", "onProgressChanged =progress: " + progress);
            // 只有在用户手动拖动时才震动
            if (tracking) {
                if (vibrator != null) {
                    vibrator.vibrate(45);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            Log.i("PlayBigFilmVide", "onStopTrackingTouch--getProgress= " + seekBar.getProgress());
            int progress = seekBar.getProgress();
            // Progress is used directly as an index into speedLabels. After updateSpeed sets the
            // max to 7, progress runs from 0 to 7, so each reachable label must parse as a float
            // or parseFloat throws. For example, progress 3 reports
            // Float.parseFloat(speedLabels[3]).
            float tempSpeed = Float.parseFloat(speedLabels[progress]);
            Log.i("PlayBigFilmVide", "onStopTrackingTouch--tempSpeed= " + tempSpeed);
            // The toast and onSpeedChange happen only when a listener is set. The dismiss call
            // below runs in both cases, so every release closes the popup.
            if (settingChangeListener != null) {
                ToastUtil.showToast("已切换为" + tempSpeed + "X速度播放");
                settingChangeListener.onSpeedChange(tempSpeed);
            }
            dismiss();
        }
    };
    /**
     * Attached by updateQuality to all four clarity buttons in audio mode. A tap shows a toast
     * saying the feature is unavailable in audio mode and closes the popup.
     */
    private final View.OnClickListener audioModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtil.showToast("音频模式下该功能不可用");
            dismiss();
        }
    };
    /**
     * The subtitle counterpart of audioModeClickListener, attached by updateSubtitleOptions to all
     * four subtitle buttons in audio mode.
     */
    private final View.OnClickListener audioModeLockListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtil.showToast("音频模式下该功能不可用");
            dismiss();
        }
    };
    /**
     * Installed by restoreSubtitle on the options the user may not switch to. Restricted playback
     * takes priority: it shows a toast and dismisses without reporting anything. Otherwise the
     * button id maps to the same codes bindSubtitleListener uses: Chinese 2, English 1, bilingual
     * 3, none 4.
     */
    private final View.OnClickListener subtitleSwitchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (UserConfigHelper.isPlayRestricted()) {
                ToastUtil.showToast("您已关闭字幕切换功能");
                dismiss();
                return;
            }
            if (settingChangeListener != null) {
                switch (v.getId()) {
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
        }
    };
    /**
     * Set by updateSubtitle on every option except the one a cached episode can use. It tells the
     * user the cached episode cannot switch to that subtitle, then dismisses.
     */
    private final View.OnClickListener cacheSubtitleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtil.showToast("当前缓存的剧集不支持切换到该字幕哦");
            dismiss();
        }
    };
    /**
     * Used by updateQuality both for cached episodes and for the off-Wi-Fi lock on a given
     * triQuality. Either way, a tap on a locked clarity shows this toast and closes the popup.
     */
    private final View.OnClickListener cacheSharpnessListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtil.showToast("缓存不支持切换清晰度哦");
            dismiss();
        }
    };
    /**
     * Obtained in the constructor before applyLayout runs, because every hard-coded size and
     * margin in applyLayout and the constructor is converted through it.
     */
    private final ResolutionUtil resolutionUtil;

    /**
     * The order of steps is required. The view is inflated and bound before applyLayout and
     * setupListeners touch any field, and resolutionUtil is assigned before applyLayout reads it.
     * hasPlayList is only passed on to applyLayout.
     */
    public PlayerSettingPopupWindow(Context context, boolean landscape, AnimationPlayListManager playListManager, boolean hasPlayList) {
        super(context);
        this.context = context;
        this.landscape = landscape;
        this.playListManager = playListManager;
        // Each orientation has its own layout resource. Both must contain every bound view id, or
        // ButterKnife.bind fails during construction.
        View view = LayoutInflater.from(context).inflate(landscape ? R.layout.pop_view_player_setting_hor : R.layout.pop_view_player_setting_vertical,null);
        setContentView(view);
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Landscape is a full-height panel with a scaled width of 418, and showAtAnchor later
        // docks it on the right. Portrait is a full-width sheet with a scaled height of 329,
        // docked at the bottom.
        if (landscape) {
            setWidth(resolutionUtil.px2dp2pxWidthNew(418));
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(resolutionUtil.px2dp2pxHeightNew(329));
            setAnimationStyle(R.style.bottom_in_anim_style);
        }
        // Because the window is focusable and outside-touchable, a tap outside closes it through
        // the dismiss override, which also hides the mask. The non-null background drawable is
        // what older platform versions need for outside-touch dismissal.
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        applyLayout(hasPlayList);
        setupListeners();
    }

    /**
     * Wires the language, quality and speed listeners once. Subtitle and loop listeners are not
     * set here; their update methods attach them later, each time the state is loaded.
     */
    private void setupListeners() {
        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // Maps the checked button to its clarity code (qualitySD to FD, qualityHD to LD,
        // qualityFHD to SD, quality1080P to HD). An id outside these four sends nothing but still
        // dismisses.
        qualityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                } else if (checkedId == R.id.quality1080P) {
                    if (settingChangeListener != null) {
                        settingChangeListener.onQualityChange("HD");
                    }
                }
                dismiss();
            }
        });
        // Returning true consumes the touch, so the bar never moves while casting or in trial
        // mode. Casting is checked first, so its toast wins when both flags are set. Returning
        // false passes the touch on to normal seeking.
        speedSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (casting) {
                    ToastUtil.showToast("投屏状态下，暂不支持切换");
                    return true;
                } else if (trialMode) {
                    ToastUtil.showToast("试看时暂不支持倍速");
                    return true;
                }
                return false;
            }
        });
        // Attached after the touch guard. A blocked touch never starts tracking, so it cannot
        // reach onStopTrackingTouch or change the speed.
        speedSeekBar.setOnSeekBarChangeListener(speedSeekListener);
    }

    /**
     * Sizes every bound view through resolutionUtil and applies the orientation's backgrounds,
     * margins and drawables. It runs from the constructor before the window is shown, so the
     * layout params it changes in place are used at the first layout pass.
     */
    private void applyLayout(boolean hasPlayList) {
        // getSystemService may return null. speedSeekListener guards for that before vibrating.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // One scaled width and height shared by all fourteen radio buttons below, so the options
        // line up in columns across the groups.
        int rbWidth = resolutionUtil.px2dp2pxWidthNew(60);
        int rbHeight = resolutionUtil.px2dp2pxHeightNew(30);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topTitle.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(17);
        topTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));

        // hasPlayList is passed to setDubVisible unchanged. It also picks the menu's right margin:
        // 35 with a play list, 55 without.
        playerSetMenuView.setDubVisible(hasPlayList);

        ConstraintLayout.LayoutParams playerSetMenuParams = (ConstraintLayout.LayoutParams) playerSetMenuView.getLayoutParams();
        playerSetMenuParams.topMargin = resolutionUtil.px2dp2pxHeightNew(29);
        if (hasPlayList) {
            playerSetMenuParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(35);
        } else {
            playerSetMenuParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(55);
        }

        // Divider between the menu view and the settings. It is hidden in portrait further down,
        // so these margins only show in landscape.
        ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
        lineParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        lineParams.width = resolutionUtil.px2dp2pxWidthNew(304);
        lineParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(40);

        // The title params fetched here all get a shared top margin of 30 further down.
        // languageTitle's margin is then overridden per orientation, to 138 in landscape or 72 in
        // portrait.
        ConstraintLayout.LayoutParams title_p_layoutParams = (ConstraintLayout.LayoutParams) languageTitle.getLayoutParams();
        languageTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams title_c_layoutParams = (ConstraintLayout.LayoutParams) subtitleTitle.getLayoutParams();

        ConstraintLayout.LayoutParams subtitleVipLps = (ConstraintLayout.LayoutParams) subtitleVipImg.getLayoutParams();
        subtitleVipLps.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        subtitleTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams title_q_layoutParams = (ConstraintLayout.LayoutParams) qualityTitle.getLayoutParams();
        qualityTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams title_l_layoutParams = (ConstraintLayout.LayoutParams) loopTitle.getLayoutParams();
        loopTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams title_s_layoutParams = (ConstraintLayout.LayoutParams) speedTitle.getLayoutParams();
        speedTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams group_p_layoutParams = (ConstraintLayout.LayoutParams) languageGroup.getLayoutParams();
        ConstraintLayout.LayoutParams group_c_layoutParams = (ConstraintLayout.LayoutParams) subtitleGroup.getLayoutParams();
        ConstraintLayout.LayoutParams group_q_layoutParams = (ConstraintLayout.LayoutParams) qualityGroup.getLayoutParams();
        ConstraintLayout.LayoutParams group_l_layoutParams = (ConstraintLayout.LayoutParams) loopGroup.getLayoutParams();

        // The same width, height and text size of 14 are applied to each radio button in turn,
        // from the language group through to the loop group.
        ViewGroup.LayoutParams rb_p_layoutParams = languageChinese.getLayoutParams();
        rb_p_layoutParams.width = rbWidth;
        rb_p_layoutParams.height = rbHeight;
        languageChinese.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_p_layoutParams2 = languageEnglish.getLayoutParams();
        rb_p_layoutParams2.width = rbWidth;
        rb_p_layoutParams2.height = rbHeight;
        languageEnglish.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_c_layoutParams = subtitleChinese.getLayoutParams();
        rb_c_layoutParams.width = rbWidth;
        rb_c_layoutParams.height = rbHeight;
        subtitleChinese.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_c_layoutParams2 = subtitleEnglish.getLayoutParams();
        rb_c_layoutParams2.width = rbWidth;
        rb_c_layoutParams2.height = rbHeight;
        subtitleEnglish.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_c_layoutParams3 = subtitleBilingual.getLayoutParams();
        rb_c_layoutParams3.width = rbWidth;
        rb_c_layoutParams3.height = rbHeight;
        subtitleBilingual.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_c_layoutParams4 = subtitleNone.getLayoutParams();
        rb_c_layoutParams4.width = rbWidth;
        rb_c_layoutParams4.height = rbHeight;
        subtitleNone.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_q_layoutParams = qualitySD.getLayoutParams();
        rb_q_layoutParams.width = rbWidth;
        rb_q_layoutParams.height = rbHeight;
        qualitySD.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_q_layoutParams2 = qualityHD.getLayoutParams();
        rb_q_layoutParams2.width = rbWidth;
        rb_q_layoutParams2.height = rbHeight;
        qualityHD.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_q_layoutParams3 = qualityFHD.getLayoutParams();
        rb_q_layoutParams3.width = rbWidth;
        rb_q_layoutParams3.height = rbHeight;
        qualityFHD.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_q_layoutParams4 = quality1080P.getLayoutParams();
        rb_q_layoutParams4.width = rbWidth;
        rb_q_layoutParams4.height = rbHeight;
        quality1080P.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_l_layoutParams5 = noLoop.getLayoutParams();
        rb_l_layoutParams5.width = rbWidth;
        rb_l_layoutParams5.height = rbHeight;
        noLoop.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_l_layoutParams = loopSingle.getLayoutParams();
        rb_l_layoutParams.width = rbWidth;
        rb_l_layoutParams.height = rbHeight;
        loopSingle.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_l_layoutParams2 = loopList.getLayoutParams();
        rb_l_layoutParams2.width = rbWidth;
        rb_l_layoutParams2.height = rbHeight;
        loopList.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams rb_l_layoutParams3 = loopOrder.getLayoutParams();
        rb_l_layoutParams3.width = rbWidth;
        rb_l_layoutParams3.height = rbHeight;
        loopOrder.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams tip_c_layoutParams = (ConstraintLayout.LayoutParams) subtitleTip.getLayoutParams();
        subtitleTip.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams seekbar_s_layoutParams = (ConstraintLayout.LayoutParams) speedSeekBar.getLayoutParams();
        // setSplitTrack exists only from Lollipop on, hence the version guard. Older devices keep
        // the default split track.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            speedSeekBar.setSplitTrack(false);
        }
        // Sets private minimum and maximum height fields found two superclasses above the bar's
        // runtime class, to a scaled 4. If a lookup or set fails, the exception is printed and the
        // bar keeps its inflated height. A failure on the second field leaves the first already
        // changed.
        try {
            Field mMaxHeight = speedSeekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            mMaxHeight.setAccessible(true);
            mMaxHeight.set(speedSeekBar, resolutionUtil.px2dp2pxHeightNew(4));
            Field mMinHeight = speedSeekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMinHeight");
            mMinHeight.setAccessible(true);
            mMinHeight.set(speedSeekBar, resolutionUtil.px2dp2pxHeightNew(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        speedSeekBar.setThumbOffset(0);
        speedSeekBar.setThumb(context.getResources().getDrawable(R.drawable.icon_seek_number_speed_2));

        ConstraintLayout.LayoutParams seekbar_s_layoutParams2 = (ConstraintLayout.LayoutParams) speedNumberBar.getLayoutParams();
        seekbar_s_layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            speedNumberBar.setSplitTrack(false);
        }
        // The same reflective height change for the number bar, using a raw 15 pixels that is not
        // converted through resolutionUtil.
        try {
            Field mMaxHeight = speedNumberBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            mMaxHeight.setAccessible(true);
            mMaxHeight.set(speedNumberBar, 15);
            Field mMinHeight = speedNumberBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMinHeight");
            mMinHeight.setAccessible(true);
            mMinHeight.set(speedNumberBar, 15);
        } catch (Exception e) {
            e.printStackTrace();
        }
        speedNumberBar.setThumbOffset(0);
        speedNumberBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.play_movie_video_more_view_seek_number_bar_bg));
        speedNumberBar.setThumb(context.getResources().getDrawable(R.drawable.play_movie_video_more_seek_number_bar_thumb_pb));
        ((GradientDrawable) speedNumberBar.getThumb()).setSize(resolutionUtil.px2dp2pxWidthNew(16), resolutionUtil.px2dp2pxWidthNew(16));
        // The number bar is set non-clickable and non-focusable. speedSeekBar stays the control
        // that the touch guard and seek listener watch.
        speedNumberBar.setClickable(false);
        speedNumberBar.setFocusable(false);

        // A shared top margin for the five section titles, set after the orientation-independent
        // sizing. The landscape and portrait branches below then override the language title's
        // margin.
        title_s_layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
        title_l_layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
        title_q_layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
        title_c_layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
        title_p_layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);

        // Landscape shows the menu view and divider and hides the top title; portrait does the
        // reverse. The tip colour, seek bar track drawable and all group margins also differ by
        // orientation.
        if (landscape) {
            rootLayout.setBackgroundResource(R.drawable.corners_bg_33000000_to_000000_type1);
            topTitle.setVisibility(View.GONE);
            playerSetMenuView.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            title_p_layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(138);
            title_p_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(80);
            speedSeekBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.play_full_movie_video_more_view_seekbar_bg));
            seekbar_s_layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(48);
            subtitleTip.setTextColor(ContextCompat.getColor(context, R.color.white));
            subtitleTip.setAlpha(0.3f);
            tip_c_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(34);
            group_l_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            group_q_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            group_p_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            group_c_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            seekbar_s_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
        } else {
            rootLayout.setBackgroundResource(R.drawable.corners_bg_top_20_ffffff);
            topTitle.setVisibility(View.VISIBLE);
            playerSetMenuView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            title_p_layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(72);
            title_p_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            speedSeekBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.play_movie_video_more_view_seekbar_bg));
            seekbar_s_layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(30);
            subtitleTip.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            subtitleTip.setAlpha(0.3f);
            tip_c_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(39);
            group_l_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            group_q_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            group_p_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            group_c_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            seekbar_s_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        }
        // The subtitle badge shows only for non-VIP users. This is read once at construction, so a
        // VIP change while the popup exists does not update it.
        if (VipManager.getInstance().isVip()) {
            subtitleVipImg.setVisibility(View.GONE);
        } else {
            subtitleVipImg.setVisibility(View.VISIBLE);
        }
        subtitleVipImg.setRadius(resolutionUtil.px2dp2pxWidth(28));
        subtitleVipImg.setType(31);
    }

    /**
     * Pins the subtitle group to what a cached or fixed episode can use. The matching option is
     * checked and enabled, and the others are disabled and routed to cacheSubtitleListener. Type 1
     * locks to English, 3 to bilingual, and 2 or 4 leave both Chinese and none open. An unknown
     * type only rebinds the listener. Nothing happens while subtitleGroup is hidden.
     */
    private void updateSubtitle(int type) {
        if (subtitleGroup.getVisibility() == View.GONE) {
            return;
        }
        //移除监听器
        subtitleGroup.setOnCheckedChangeListener(null);
        // With the group listener detached, the setChecked calls in this switch restore state
        // without triggering onSubtitleChange. bindSubtitleListener at the end attaches it again.
        switch (type) {
            case 1: //英文
                subtitleEnglish.setEnabled(true);
                subtitleChinese.setEnabled(false);
                subtitleBilingual.setEnabled(false);
                subtitleNone.setEnabled(false);

                subtitleChinese.setOnClickListener(cacheSubtitleListener);
                subtitleBilingual.setOnClickListener(cacheSubtitleListener);
                subtitleNone.setOnClickListener(cacheSubtitleListener);

                subtitleEnglish.setChecked(true);
                break;
            case 2://中文
            case 4://无
                subtitleNone.setEnabled(true);
                subtitleChinese.setEnabled(true);
                subtitleEnglish.setEnabled(false);
                subtitleBilingual.setEnabled(false);

                subtitleEnglish.setOnClickListener(cacheSubtitleListener);
                subtitleBilingual.setOnClickListener(cacheSubtitleListener);

                // For types 2 and 4, the saved choice wins when it is itself 2 or 4; otherwise the
                // type decides. For example, type 2 with saved 4 checks none, type 4 with saved 1
                // checks none, and type 2 with saved 3 checks Chinese.
                int lastSelectMode = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
                if (lastSelectMode == 2 || lastSelectMode == 4) {
                    if (lastSelectMode == 2) {
                        subtitleChinese.setChecked(true);
                    } else {
                        subtitleNone.setChecked(true);
                    }
                } else {
                    if (type == 2) {
                        subtitleChinese.setChecked(true);
                    } else {
                        subtitleNone.setChecked(true);
                    }
                }
                break;
            case 3: //双语
                subtitleBilingual.setEnabled(true);
                subtitleEnglish.setEnabled(false);
                subtitleChinese.setEnabled(false);
                subtitleNone.setEnabled(false);

                subtitleEnglish.setOnClickListener(cacheSubtitleListener);
                subtitleChinese.setOnClickListener(cacheSubtitleListener);
                subtitleNone.setOnClickListener(cacheSubtitleListener);

                subtitleBilingual.setChecked(true);
                break;
            default:
                break;
        }
        bindSubtitleListener();
    }

    /**
     * The standard loop layout hides noLoop. chooseMode 1, 2 or 3 checks single, list or order,
     * and any other value leaves the current check as it is. The check is applied before this call
     * replaces the group listener, so the new listener only sees later taps.
     */
    private void updateLoopMode(int chooseMode) {
        noLoop.setVisibility(View.GONE);
        switch (chooseMode) {
            case 1:
                loopSingle.setChecked(true);
                break;
            case 2:
                loopList.setChecked(true);
                break;
            case 3:
                loopOrder.setChecked(true);
                break;
        }

        // Each tap writes the mode straight to playListManager, shows a toast with its name and
        // closes the popup. Any other id only dismisses.
        loopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.loopSingle:
                        playListManager.setPlayMode(1);
                        ToastUtil.showToast("单集循环");
                        break;
                    case R.id.loopList:
                        playListManager.setPlayMode(2);
                        ToastUtil.showToast("列表循环");
                        break;
                    case R.id.loopOrder:
                        playListManager.setPlayMode(3);
                        ToastUtil.showToast("顺序播放");
                        break;
                    default:
                        break;
                }
                dismiss();
            }
        });
    }

    /**
     * This variant shows all four options and adds mode 11 for noLoop, both when restoring
     * (chooseMode 11) and when noLoop is tapped. Any other unknown chooseMode leaves the check
     * unchanged.
     */
    private void updateLoopModeWithNoLoop(int chooseMode) {
        noLoop.setVisibility(View.VISIBLE);
        loopList.setVisibility(View.VISIBLE);
        loopOrder.setVisibility(View.VISIBLE);
        loopSingle.setVisibility(View.VISIBLE);
        switch (chooseMode) {
            case 1:
                loopSingle.setChecked(true);
                break;
            case 2:
                loopList.setChecked(true);
                break;
            case 3:
                loopOrder.setChecked(true);
                break;
            case 11:
                noLoop.setChecked(true);
                break;
            default:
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
                    case R.id.loopList:
                        playListManager.setPlayMode(2);
                        ToastUtil.showToast("列表循环");
                        break;
                    case R.id.loopOrder:
                        playListManager.setPlayMode(3);
                        ToastUtil.showToast("顺序播放");
                        break;
                    case R.id.noLoop:
                        playListManager.setPlayMode(11);
                        ToastUtil.showToast("无循环");
                        break;
                    default:
                        break;
                }
                dismiss();
            }
        });
    }

    /**
     * This variant shows only single and noLoop. chooseMode 1 checks single. Any other value
     * checks noLoop and also writes mode 3 to playListManager, so for example a stored 2 becomes 3
     * on entry, while a later tap on noLoop writes 11.
     */
    private void updateLoopModeSimple(int chooseMode) {
        noLoop.setVisibility(View.VISIBLE);
        loopList.setVisibility(View.GONE);
        loopOrder.setVisibility(View.GONE);
        switch (chooseMode) {
            case 1:
                loopSingle.setChecked(true);
                break;
            default:
                playListManager.setPlayMode(3);
                noLoop.setChecked(true);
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
                    case R.id.noLoop:
                        playListManager.setPlayMode(11);
                        ToastUtil.showToast("无循环");
                        break;
                    default:
                        break;
                }
                dismiss();
            }
        });
    }

    /**
     * Reports subtitle picks with the codes Chinese 2, English 1, bilingual 3, none 4. Unlike the
     * other groups it does not dismiss, so the popup stays open after a subtitle choice.
     */
    private void bindSubtitleListener() {
        subtitleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
                    case R.id.subtitleBilingual:
                        if (settingChangeListener != null) {
                            settingChangeListener.onSubtitleChange(3);
                        }
                        break;
                    case R.id.subtitleNone:
                        if (settingChangeListener != null) {
                            settingChangeListener.onSubtitleChange(4);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Also hides the portrait mask. Every close path inside this class calls this override,
     * including outside-touch dismissal.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (maskView != null) maskView.setVisibility(View.GONE);
    }

    /**
     * Checks the saved subtitle type while the listener is detached; values other than 1 to 4
     * leave the group as it is. If the user config neither allows switching nor marks a VIP
     * member, every unchecked option is disabled and routed to subtitleSwitchListener, and the
     * group listener stays detached. Otherwise the listener is attached again. Nothing happens
     * while subtitleGroup is hidden.
     */
    public void restoreSubtitle() {
        if (subtitleGroup.getVisibility() == View.GONE) {
            return;
        }
        //移除监听器
        subtitleGroup.setOnCheckedChangeListener(null);
        int lastSelectMode = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
        switch (lastSelectMode) {
            case 1:
                subtitleEnglish.setChecked(true);
                break;
            case 2:
                subtitleChinese.setChecked(true);
                break;
            case 3:
                subtitleBilingual.setChecked(true);
                break;
            case 4:
                subtitleNone.setChecked(true);
                break;
        }
        if (!UserConfigHelper.canSwitchSubtitle() && !UserConfigHelper.isVipMember()) {
            if (!subtitleChinese.isChecked()) {
                subtitleChinese.setEnabled(false);
                subtitleChinese.setOnClickListener(subtitleSwitchListener);
            }
            if (!subtitleEnglish.isChecked()) {
                subtitleEnglish.setEnabled(false);
                subtitleEnglish.setOnClickListener(subtitleSwitchListener);
            }
            if (!subtitleBilingual.isChecked()) {
                subtitleBilingual.setEnabled(false);
                subtitleBilingual.setOnClickListener(subtitleSwitchListener);
            }
            if (!subtitleNone.isChecked()) {
                subtitleNone.setEnabled(false);
                subtitleNone.setOnClickListener(subtitleSwitchListener);
            }
        } else {
            bindSubtitleListener();
        }
    }

    /**
     * Only read when the speed bar is touched, so it can be changed while the popup is showing.
     */
    public void setCasting(boolean isCasting) {
        casting = isCasting;
    }

    /**
     * Stores the flags for onBtnClick and the audio-mode locks, and passes the same five values to
     * the menu view so its buttons reflect them. Call it again after a collect or download changes
     * state.
     */
    public void setMenuFlags(boolean audioMode, boolean collected, boolean downloaded, boolean canDownload, boolean supportsDub) {
        this.audioMode = audioMode;
        this.collected = collected;
        this.downloaded = downloaded;
        this.canDownload = canDownload;
        this.supportsDub = supportsDub;
        playerSetMenuView.updateButtons(audioMode, collected, downloaded, canDownload, supportsDub);
    }

    /**
     * A null episode returns with nothing changed. The language argument decides which option is
     * checked. Nothing in this class re-enables a language button, so a lock set here stays for
     * the popup's lifetime.
     */
    public void updateLanguage(EpisodeEntity playingEpisodeEntity, int language) {
        if (playingEpisodeEntity == null)
            return;
        // Cached episodes show both options but lock the one not playing. Language 1 keeps Chinese
        // checked and locks English; any other value keeps English checked and locks Chinese.
        if (playingEpisodeEntity.isHasFinished()) { //如果是缓存视频
            languageEnglish.setVisibility(View.VISIBLE);
            languageChinese.setVisibility(View.VISIBLE);
            if (language == 1) { //中文
                languageChinese.setChecked(true);
                languageEnglish.setEnabled(false);
                languageEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast("缓存视频不支持切换语言哦");
                        dismiss();
                    }
                });
            } else {
                languageEnglish.setChecked(true);
                languageChinese.setEnabled(false);
                languageChinese.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast("缓存视频不支持切换语言哦");
                        dismiss();
                    }
                });
            }
        } else {
            // For an episode that is not cached, English is shown beside Chinese only when
            // getEnId() is non-zero. When English plays, Chinese is hidden if getId() is 0, and
            // otherwise shown but locked when the saved language type is 2.
            if (language == 1) {//中文:
                languageChinese.setVisibility(View.VISIBLE);
                if (playingEpisodeEntity.getEnId() == 0) {
                    languageEnglish.setVisibility(View.GONE);
                } else {
                    languageEnglish.setVisibility(View.VISIBLE);
                }
                languageChinese.setChecked(true);
            } else {
                languageEnglish.setVisibility(View.VISIBLE);
                if (playingEpisodeEntity.getId() == 0) {
                    languageChinese.setVisibility(View.GONE);
                } else {
                    languageChinese.setVisibility(View.VISIBLE);
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getLanguageType() == 2) {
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
    }

    /**
     * 刷新播放循环模式
     */
    public void refreshLoopMode(int playMode) {
        // The argument picks the loop layout (4 for the simple variant, 6 for the variant with
        // noLoop, anything else for the standard one), while the checked option comes from
        // playListManager. For example, playMode 4 with a stored mode 1 shows single checked with
        // noLoop beside it.
        int chooseMode = playListManager.getPlayMode();
        Log.i("setLoopInfo", "setLoopInfo--playMode: " + chooseMode);
        switch (playMode) {
            case 4:
                updateLoopModeSimple(chooseMode);
                break;
            case 6:
                updateLoopModeWithNoLoop(chooseMode);
                break;
            default:
                updateLoopMode(chooseMode);
                break;
        }
    }

    /**
     * Handles the five menu button ids. Listen and share always dismiss. Collect and accepted
     * download or dubbing actions leave the popup open unless playback is restricted.
     */
    @OnClick({R.id.listen_layout, R.id.collect_layout, R.id.download_layout, R.id.share_layout, R.id.dub_layout})
    public void onBtnClick(View v) {
        if (v.getId() == R.id.listen_layout) { //听
            // In audio mode the listen callback is skipped, but the popup still closes.
            if (settingChangeListener != null && !audioMode) {
                settingChangeListener.listen();
            }
            dismiss();
        } else if (v.getId() == R.id.collect_layout) { //收藏
            if (settingChangeListener != null) {
                // The collected flag is not changed here. The host must call setMenuFlags again
                // before the next tap will toggle the other way.
                if (collected) {
                    settingChangeListener.cancelCollect();
                } else {
                    settingChangeListener.collect();
                }
            }
            if (UserConfigHelper.isPlayRestricted()) {
                dismiss();
            }
        } else if (v.getId() == R.id.download_layout) { //缓存
            // The rejection paths dismiss before toasting. The accepted path posts
            // ParentPlayerButtonEvent code 2 and stays open unless playback is restricted; dubbing
            // handles code 5 the same way.
            if (!canDownload) {
                dismiss();
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), context.getString(R.string.cache_reject_for_copyright));
            } else if (downloaded) {
                dismiss();
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已经下载了哦");
            } else {
                EventBus.getDefault().post(new ParentPlayerButtonEvent(
                        2, false));
                if (UserConfigHelper.isPlayRestricted()) {
                    dismiss();
                }
            }
        } else if (v.getId() == R.id.share_layout) { //分享
            // Share goes only through the listener; with no listener the tap just closes the
            // popup.
            if (settingChangeListener != null) {
                settingChangeListener.share();
            }
            dismiss();
        } else if (v.getId() == R.id.dub_layout) { //配音
            if (supportsDub) {
                EventBus.getDefault().post(new ParentPlayerButtonEvent(
                        5, false));
                if (UserConfigHelper.isPlayRestricted()) {
                    dismiss();
                }
            } else {
                dismiss();
                ToastUtil.showToast("该动画不支持配音哦");
            }
        }
    }

    /**
     * 设置默认语言
     */
    public void updateLanguageByLang(EpisodeEntity episodeEntity, int language) {
        if (episodeEntity == null) {
            return;
        }
        if (episodeEntity.getLang() == 3) { //中英文版：两个都显示
            languageChinese.setVisibility(View.VISIBLE);
            languageEnglish.setVisibility(View.VISIBLE);

            if (language == 1) {//中文
                languageChinese.setChecked(true);
            } else {
                languageEnglish.setChecked(true);
            }
        } else if (episodeEntity.getLang() == 1) { //中文版，中文选上，英文按钮不显示
            languageChinese.setVisibility(View.VISIBLE);
            languageEnglish.setVisibility(View.GONE);
            languageChinese.setChecked(true);

        } else if (episodeEntity.getLang() == 2) {//英文版，英文选上，中文按钮不显示
            languageChinese.setVisibility(View.GONE);
            languageEnglish.setVisibility(View.VISIBLE);

            languageEnglish.setChecked(true);
        }
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getLanguageType() == 2) {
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

    /**
     * Read only by the speed bar touch guard. When true, touches are blocked with a toast unless
     * casting, which is checked first, is also set.
     */
    public void setTrialMode(boolean trialMode) {
        this.trialMode = trialMode;
    }

    /**
     * Replaces any earlier listener. Callbacks that fire before this is set are dropped.
     */
    public void setOnSettingChangeListener(OnSettingChangeListener settingChangeListener) {
        this.settingChangeListener = settingChangeListener;
    }

    /**
     * 选择清晰度
     */
    public void updateQuality(EpisodeEntity playingEpisodeEntity, String triQuality) {
        //音频模式
        if (audioMode) {
            // In audio mode all four clarity options are disabled and sent to the audio-mode toast
            // before the episode is read. This is the only path on which playingEpisodeEntity may
            // be null.
            qualitySD.setEnabled(false);
            qualityHD.setEnabled(false);
            qualityFHD.setEnabled(false);
            quality1080P.setEnabled(false);

            qualitySD.setOnClickListener(audioModeClickListener);
            qualityHD.setOnClickListener(audioModeClickListener);
            qualityFHD.setOnClickListener(audioModeClickListener);
            quality1080P.setOnClickListener(audioModeClickListener);
            return;
        }
        // Outside audio mode the episode is dereferenced at once and must be non-null. The 1080P
        // option is offered only when the episode's ipId equals 300000.
        boolean wifi = NetworkUtil.isWifi(ZalneNiaApplication.getInstance());
        if (playingEpisodeEntity.getIpId() == 300000){
            quality1080P.setVisibility(View.VISIBLE);
        }else {
            quality1080P.setVisibility(View.GONE);
        }
        // 非缓存情况下处理
        if (TextUtils.isEmpty(playingEpisodeEntity.getCacheClarity())) {
            // With no triQuality, the saved clarity code picks the check and nothing is locked. An
            // unknown code checks nothing.
            if (TextUtils.isEmpty(triQuality)) {
                switch (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getClarityType()) {
                    case "SD":
                        qualityFHD.setChecked(true);
                        break;
                    case "FD":
                        qualitySD.setChecked(true);
                        break;
                    case "LD":
                        qualityHD.setChecked(true);
                        break;
                    case "HD":
                        quality1080P.setChecked(true);
                        break;
                    default:
                        break;
                }
            } else {
                // A given triQuality is checked. Off Wi-Fi, every other option is disabled and
                // routed to cacheSharpnessListener. For example, LD on mobile data checks
                // qualityHD and locks qualitySD, qualityFHD and, if shown, quality1080P.
                switch (triQuality) {
                    case "SD":
                        qualityFHD.setChecked(true);
                        if (!wifi) {
                            qualitySD.setEnabled(false);
                            qualityHD.setEnabled(false);

                            qualitySD.setOnClickListener(cacheSharpnessListener);
                            qualityHD.setOnClickListener(cacheSharpnessListener);

                            // 1080P is locked only when it is shown, since it may have been hidden
                            // by the ipId test above.
                            if (quality1080P.getVisibility()== View.VISIBLE) {
                                quality1080P.setEnabled(false);
                                quality1080P.setOnClickListener(cacheSharpnessListener);
                            }
                        }
                        break;
                    case "FD":
                        qualitySD.setChecked(true);
                        if (!wifi) {
                            qualityHD.setEnabled(false);
                            qualityFHD.setEnabled(false);

                            qualityHD.setOnClickListener(cacheSharpnessListener);
                            qualityFHD.setOnClickListener(cacheSharpnessListener);

                            if (quality1080P.getVisibility() == View.VISIBLE) {
                                quality1080P.setEnabled(false);
                                quality1080P.setOnClickListener(cacheSharpnessListener);
                            }
                        }
                        break;
                    case "LD":
                        qualityHD.setChecked(true);
                        if (!wifi) {
                            qualitySD.setEnabled(false);
                            qualityFHD.setEnabled(false);

                            qualitySD.setOnClickListener(cacheSharpnessListener);
                            qualityFHD.setOnClickListener(cacheSharpnessListener);

                            if (quality1080P.getVisibility() == View.VISIBLE) {
                                quality1080P.setEnabled(false);
                                quality1080P.setOnClickListener(cacheSharpnessListener);
                            }
                        }
                        break;
                    case "HD":
                        quality1080P.setChecked(true);
                        if (!wifi) {
                            qualitySD.setEnabled(false);
                            qualityHD.setEnabled(false);
                            qualityFHD.setEnabled(false);

                            qualitySD.setOnClickListener(cacheSharpnessListener);
                            qualityHD.setOnClickListener(cacheSharpnessListener);
                            qualityFHD.setOnClickListener(cacheSharpnessListener);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // 缓存情况下处理
            switch (playingEpisodeEntity.getCacheClarity()) { //清晰度
                case "SD":
                    qualityFHD.setChecked(true);

                    qualitySD.setEnabled(false);
                    qualityHD.setEnabled(false);
                    quality1080P.setEnabled(false);

                    qualitySD.setOnClickListener(cacheSharpnessListener);
                    qualityHD.setOnClickListener(cacheSharpnessListener);
                    quality1080P.setOnClickListener(cacheSharpnessListener);
                    break;
                case "FD":
                    qualitySD.setChecked(true);

                    qualityHD.setEnabled(false);
                    qualityFHD.setEnabled(false);
                    quality1080P.setEnabled(false);

                    qualityHD.setOnClickListener(cacheSharpnessListener);
                    qualityFHD.setOnClickListener(cacheSharpnessListener);
                    quality1080P.setOnClickListener(cacheSharpnessListener);
                    break;
                case "LD":
                    qualityHD.setChecked(true);

                    qualitySD.setEnabled(false);
                    qualityFHD.setEnabled(false);
                    quality1080P.setEnabled(false);

                    qualitySD.setOnClickListener(cacheSharpnessListener);
                    qualityFHD.setOnClickListener(cacheSharpnessListener);
                    quality1080P.setOnClickListener(cacheSharpnessListener);
                    break;
                case "HD":
                    quality1080P.setChecked(true);

                    qualitySD.setEnabled(false);
                    qualityHD.setEnabled(false);
                    qualityFHD.setEnabled(false);

                    qualitySD.setOnClickListener(cacheSharpnessListener);
                    qualityHD.setOnClickListener(cacheSharpnessListener);
                    qualityFHD.setOnClickListener(cacheSharpnessListener);
                    break;
            }
        }
    }

    public void updateSpeed() {
        // Rebuilds both bars' ticks from the resource arrays and places the thumb at the saved
        // play speed. The highlighted label uses the orientation's stronger colour.
        float speed = QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlaySpeed();
        // Saved speeds of 0.75 and 1.25 are changed to 0.7 and 1.2 before matching, so they select
        // those labels. The comparison is exact, and any other saved value passes through
        // unchanged.
        if (speed == 0.75f) {
            speed = 0.7f;
        }
        if (speed == 1.25f) {
            speed = 1.2f;
        }
        tickMarks.clear();
        tickNumbers.clear();
        int currentProgress = 0;
        if (speedValues != null && speedValues.length > 0 && speedLabels != null && speedLabels.length > 0) {
            for (int i = 0; i < speedLabels.length; i++) {
                // Matching compares String.valueOf(speed) with each label, so labels must use
                // Java's float formatting. For example, 1.0f becomes "1.0" and 1.2f becomes "1.2".
                // With no match, currentProgress stays 0 and no label is highlighted.
                if (String.valueOf(speed).equals(speedLabels[i])) {
                    currentProgress = i;
                    break;
                }
            }
            // One tick mark per entry of speedValues, all in the same colour. The number labels
            // are built in a separate loop over speedLabels.
            for (int value : speedValues) {
                TickData tick = new TickData(value, R.color.color_eceae5);
                tickMarks.add(tick);
            }
            for (int i = 0; i < speedLabels.length; i++) {
                TickNumberData tick = new TickNumberData();
                tick.setLocation(i);
                tick.setNumber(speedLabels[i]);
                if (String.valueOf(speed).equals(speedLabels[i])) {
                    tick.setColor(landscape ? R.color.white : R.color.color_222222);
                } else {
                    tick.setColor(landscape ? R.color.trans_white_50 : R.color.color_706a6a_60);
                }
                tickNumbers.add(tick);
            }
            // Both bars get a fixed max of 7, so progress runs from 0 to 7 and indexes the labels
            // read in onStopTrackingTouch. setProgress here happens outside any touch, so it
            // neither vibrates nor reports a speed.
            speedSeekBar.setMax(7);
            speedSeekBar.setTicks(tickMarks);
            speedSeekBar.setProgress(currentProgress);
            speedNumberBar.setMax(7);
            speedNumberBar.setTicks(tickNumbers);
        }
    }

    /**
     * 次剧集配置了更多语言字幕，或者已经下载过这种字幕，则认为可以切换这种字幕。
     * 其中配置字幕可以从playInfo中获取，已下载字幕可从episode中获取
     */
    public void updateSubtitleOptions(PlayInfoEntity playInfo, EpisodeEntity episode, int originSubtitle) {
        // In audio mode all four subtitle options are disabled and routed to the audio-mode toast,
        // with no change to which of subtitleTip and subtitleGroup is visible.
        if (audioMode) {
            subtitleChinese.setEnabled(false);
            subtitleEnglish.setEnabled(false);
            subtitleBilingual.setEnabled(false);
            subtitleNone.setEnabled(false);

            subtitleChinese.setOnClickListener(audioModeLockListener);
            subtitleEnglish.setOnClickListener(audioModeLockListener);
            subtitleBilingual.setOnClickListener(audioModeLockListener);
            subtitleNone.setOnClickListener(audioModeLockListener);
            return;
        }
        // The order of checks matters. Audio mode locks every option first. Then the parent
        // centre's subtitle switch set to 2 hides the group. Only after that are playInfo and
        // episode required; if either is null, the group keeps its previous state.
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            subtitleTip.setVisibility(View.VISIBLE);
            subtitleGroup.setVisibility(View.GONE);
            subtitleTip.setText("家长中心暂未开启字幕切换");
            return;
        }
        if (playInfo == null || episode == null) {
            return;
        }
        // An episode whose ipId is on the IpIdChecker list and that is either cached or has an
        // explicit originSubtitle is pinned through updateSubtitle. A value of -1 means no
        // explicit subtitle and falls back to the episode's downloaded one. For example, -1 with
        // cache clarity SD and downloadSubtitle 3 calls updateSubtitle(3), leaving only bilingual
        // enabled.
        if (IpIdChecker.getInstance().isIpIdInList(String.valueOf(episode.getIpId())) && (!TextUtils.isEmpty(episode.getCacheClarity()) || originSubtitle != -1)) {
            //在白名单内，则设置切换
            subtitleTip.setVisibility(View.GONE);
            subtitleGroup.setVisibility(View.VISIBLE);
            if (originSubtitle == -1) {
                originSubtitle = episode.getDownloadSubtitle();
            }
            updateSubtitle(originSubtitle);
        } else if (playInfo.isPure()) {
            subtitleTip.setVisibility(View.GONE);
            subtitleGroup.setVisibility(View.VISIBLE);
            restoreSubtitle();
        } else {
            subtitleTip.setVisibility(View.VISIBLE);
            subtitleGroup.setVisibility(View.GONE);
            String pureDesc = TextUtils.isEmpty(playInfo.getPureDesc()) ? "版权原因暂不允许切换字幕" : playInfo.getPureDesc();
            subtitleTip.setText(pureDesc);
        }
    }

    /**
     * Hides each language option that is not checked, so if neither is checked both disappear.
     * Only visibility changes; enabled state and click listeners stay as they were.
     */
    public void updateLanguageVisibility() {
        if (languageChinese.isChecked()) {
            languageChinese.setVisibility(View.VISIBLE);
        } else {
            languageChinese.setVisibility(View.GONE);
        }
        if (languageEnglish.isChecked()) {
            languageEnglish.setVisibility(View.VISIBLE);
        } else {
            languageEnglish.setVisibility(View.GONE);
        }
    }

    /**
     * Landscape docks at the right edge and ignores maskView. Portrait docks at the bottom, stores
     * maskView for dismiss and shows it, so maskView must be non-null there.
     */
    public void showAtAnchor(View anchor, View maskView) {
        if (landscape) {
            showAtLocation(anchor, Gravity.RIGHT, 0, 0);
        } else {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            this.maskView = maskView;
            maskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Host callbacks. Subtitle codes are 1 English, 2 Chinese, 3 bilingual and 4 none. Language is
     * 1 for languageChinese and 2 otherwise. Clarity strings are FD, LD, SD and HD, and
     * onSpeedChange carries the parsed label value.
     */
    public interface OnSettingChangeListener {
        void onSpeedChange(float speed);
        void onSubtitleChange(int type);
        void collect();
        void cancelCollect();
        void listen();
        void share();
        void onQualityChange(String clarityStr);
        void onLanguageChange(int language);
    }
}
