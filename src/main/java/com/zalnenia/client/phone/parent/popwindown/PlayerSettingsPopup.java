/*
 * Builds and drives a bottom popup of playback settings: language, quality, subtitles, loop mode,
 * a speed seek bar and a feedback entry. The caller first fills in state through the public
 * setters, such as setLanguageOptions or setLanguageState, setQualitySelection,
 * updateSubtitleVisibility, updateLoopInfo, setSpeedTicks, setCasting and setTrialMode, and then
 * calls showAnchored. User choices leave through OnSettingChangeListener callbacks. Loop choices
 * instead go into the loop holder of PlayerSettingModel. Most selections dismiss the popup, and
 * dismiss also hides the anchor view that showAnchored revealed. Restricted or cached states
 * disable options and attach click listeners that show a toast and dismiss.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.binding.PopViewPlayerSettingBinding;

/**
 * 播放设置浮层（语言/清晰度/倍速）
 */
public class PlayerSettingsPopup extends PopupWindow {

    /**
     * Inflated once in the constructor; every view in the popup is reached through this binding.
     */
    private final PopViewPlayerSettingBinding binding;
    private final Context context;
    private final PlayerSettingModel playerSettingModel;
    /**
     * When true, touches on the speed seek bar are swallowed and a toast is shown instead; set
     * through setTrialMode.
     */
    private boolean trialMode = false;
    /**
     * May be null; every callback site checks for null, so events raised before a listener is set
     * are dropped.
     */
    private OnSettingChangeListener settingChangeListener;
    /**
     * Checked before trialMode in the seek bar touch listener, so while casting the casting toast
     * is the one shown.
     */
    private boolean casting = false;

    /**
     * Fetched in initViews and used only for the short pulses while the speed thumb is dragged.
     */
    private Vibrator vibrator;

    /**
     * Set by showAnchored and hidden again in dismiss; while it is null, dismiss skips the hide.
     */
    private View anchorView;

    /**
     * Codes used with these callbacks: onLanguageChange gets 1 for the Chinese button and 2 for
     * any other; onSubtitleChange gets 1 English, 2 Chinese, 3 bilingual, 4 none; onQualityChange
     * gets "FD", "LD", "SD" or "HD"; onSpeedChange gets the parsed speed hint.
     */
    public interface OnSettingChangeListener {

        void share();

        void onQualityChange(String quality);

        void onLanguageChange(int language);

        void onSubtitleChange(int subtitleType);

        void onSpeedChange(float speed);

        //意见反馈
        void onFeedBackIssue(LogOssEntity logOssEntity);
    }
    /**
     * When the device is offline, shows a network error toast and sends no request. Otherwise it
     * asks RetrofitManager for the log upload entity. A non-null result is handed to
     * onFeedBackIssue. The popup stays open either way, and the other overrides only call super.
     */
    private void sendLogOss(){
        if (!NetworkUtil.isNetworkConnected(context)){
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error));
            return;
        }
        RetrofitManager.getInstance().getSendLogOss(new ZalneniaObserver<LogOssEntity>()
        {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(LogOssEntity logOssEntity) {
                super.onNext(logOssEntity);
                // A null result is dropped without any message to the user.
                if (logOssEntity!=null){
                    if (settingChangeListener != null) {
                        settingChangeListener.onFeedBackIssue(logOssEntity);
                    }
                }

            }
        });
    }



    /**
     * The binding must be inflated before setContentView and before initViews and bindListeners
     * use it. Instance field initializers run right after super(context) and before this body. So
     * speedSeekListener, the click listeners and the speed arrays already exist when bindListeners
     * runs.
     */
    public PlayerSettingsPopup(Context context, PlayerSettingModel playerSettingModel) {
        super(context);
        this.context = context;
        this.playerSettingModel = playerSettingModel;
        binding = PopViewPlayerSettingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // 设置宽高和动画
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width, and a fixed height taken from a dimension resource.
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.sw_346dp));
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets the focusable popup close on outside touches.
        setBackgroundDrawable(new BitmapDrawable());

        initViews();
        bindListeners();
    }

    private void bindListeners() {
        // Every checked id other than languageChinese reports 2. The popup closes after each check
        // change. That includes changes made later by setChecked calls in setLanguageOptions and
        // setLanguageState while this listener is attached.
        binding.languageGroup.setOnCheckedChangeListener((group, checkedId) -> {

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
        });

        // Maps buttons to codes, for example quality1080P to "HD". An id outside the four sends
        // nothing but still dismisses.
        binding.qualityGroup.setOnCheckedChangeListener((group, checkedId) -> {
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
        });

        // Returning true consumes the touch so the bar cannot move. Returning false lets the seek
        // bar handle the drag and reach speedSeekListener.
        binding.speedSeekBar.setOnTouchListener((v, event) -> {
            if (casting){
                ToastUtil.showToast("投屏状态下，暂不支持切换");
                return true;
            }
            if (trialMode){
                ToastUtil.showToast("试看时暂不支持倍速");
                return true;
            }
            return false;
        });
        binding.speedSeekBar.setOnSeekBarChangeListener(speedSeekListener);

        binding.lineaFeedBackIssue.setOnClickListener(view -> sendLogOss());

    }

    private void initViews() {
        binding.speedSeekBar.setThumb(context.getResources().getDrawable(R.drawable.thumb_circle_speed));
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Decided once, at construction. The subtitle VIP badge shows only while VipManager
        // reports no active VIP.
        if (VipManager.getInstance().isVipActive()) {
            binding.subtitleVipImg.setVisibility(View.GONE);
        } else {
            binding.subtitleVipImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a fixed subtitle set: 1 allows only English, 2 and 4 allow Chinese and None, 3
     * allows only bilingual. Disabled buttons get cacheSubtitleClickListener. It returns early
     * when the group is hidden, so callers must make the group visible first. The group listener
     * is removed before setChecked, so these programmatic checks report nothing, and it is rebound
     * at the end. Any other type only rebinds the listener.
     */
    private void setSubtitleState(int type) {
        if (binding.subtitleGroup.getVisibility() == View.GONE) {
            return;
        }
        binding.subtitleGroup.setOnCheckedChangeListener(null);
        switch (type) {
            case 1://只显示英文
                binding.subtitleEnglish.setEnabled(true);
                binding.subtitleChinese.setEnabled(false);
                binding.subtitleBilingual.setEnabled(false);
                binding.subtitleNone.setEnabled(false);
                binding.subtitleChinese.setOnClickListener(cacheSubtitleClickListener);
                binding.subtitleBilingual.setOnClickListener(cacheSubtitleClickListener);
                binding.subtitleNone.setOnClickListener(cacheSubtitleClickListener);
                binding.subtitleEnglish.setChecked(true);
                break;
            case 2://字幕只有中文
            case 4://字幕什么都没有
                binding.subtitleNone.setEnabled(true);
                binding.subtitleChinese.setEnabled(true);
                binding.subtitleEnglish.setEnabled(false);
                binding.subtitleBilingual.setEnabled(false);
                binding.subtitleEnglish.setOnClickListener(cacheSubtitleClickListener);
                binding.subtitleBilingual.setOnClickListener(cacheSubtitleClickListener);
                // A stored preference of 2 or 4 wins over type. Examples: type 2 with stored 4
                // checks None, and type 4 with stored 1 falls back to type and checks None.
                int subtitlePrefsType = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
                if (subtitlePrefsType == 2 || subtitlePrefsType == 4) {
                    if (subtitlePrefsType == 2) {
                        binding.subtitleChinese.setChecked(true);
                    } else {
                        binding.subtitleNone.setChecked(true);
                    }
                } else {
                    if (type == 2) {
                        binding.subtitleChinese.setChecked(true);
                    } else {
                        binding.subtitleNone.setChecked(true);
                    }
                }
                break;
            case 3:
                binding.subtitleBilingual.setEnabled(true);
                binding.subtitleEnglish.setEnabled(false);
                binding.subtitleChinese.setEnabled(false);
                binding.subtitleNone.setEnabled(false);
                binding.subtitleEnglish.setOnClickListener(cacheSubtitleClickListener);
                binding.subtitleChinese.setOnClickListener(cacheSubtitleClickListener);
                binding.subtitleNone.setOnClickListener(cacheSubtitleClickListener);
                binding.subtitleBilingual.setChecked(true);
                break;
        }
        bindSubtitleListener();
    }


    /**
     * Hides noLoop and checks the button for mode 1, 2 or 3; other modes leave the check as it is.
     * The new listener is bound after setChecked. On a later call, the listener from the previous
     * call is still attached while setChecked runs. A user pick writes (true, mode) to the model
     * and dismisses.
     */
    private void setLoopDefault(int playMode) {
        binding.noLoop.setVisibility(View.GONE);
        switch (playMode) {
            case 1:
                binding.loopSingle.setChecked(true);
                break;
            case 2:
                binding.loopList.setChecked(true);
                break;
            case 3:
                binding.loopOrder.setChecked(true);
                break;
        }
        binding.loopGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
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
        });
    }

    /**
     * Shows only noLoop and loopSingle. Mode 1 checks single and mode 11 checks noLoop; any other
     * mode checks nothing. A pick writes (true, 1) or (true, 11).
     */
    private void setLoopWithNoLoop(int playMode) {
        binding.noLoop.setVisibility(View.VISIBLE);
        binding.loopSingle.setVisibility(View.VISIBLE);
        binding.loopList.setVisibility(View.GONE);
        binding.loopOrder.setVisibility(View.GONE);
        switch (playMode) {
            case 1:
                binding.loopSingle.setChecked(true);
                break;
            case 11:
                binding.noLoop.setChecked(true);
                break;
        }
        binding.loopGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.loopSingle:
                    playerSettingModel.getLoop().setValue(new Pair<>(true, 1));
                    break;
                case R.id.noLoop:
                    playerSettingModel.getLoop().setValue(new Pair<>(true, 11));
                    break;
            }
            dismiss();
        });
    }

    /**
     * Unlike setLoopWithNoLoop, any mode other than 1 is coerced. For example, mode 2 writes
     * (false, 11) to the model and checks noLoop before the user touches anything.
     */
    private void setLoopSingleOrNone(int playMode) {
        binding.noLoop.setVisibility(View.VISIBLE);
        binding.loopList.setVisibility(View.GONE);
        binding.loopOrder.setVisibility(View.GONE);
        switch (playMode) {
            case 1:
                binding.loopSingle.setChecked(true);
                break;
            default:
                // Written before the new group listener is attached, so this value keeps false as
                // its first element.
                playerSettingModel.getLoop().setValue(new Pair<>(false, 11));
                binding.noLoop.setChecked(true);
                break;
        }
        binding.loopGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.loopSingle:
                    playerSettingModel.getLoop().setValue(new Pair<>(true, 1));
                    break;
                case R.id.noLoop:
                    playerSettingModel.getLoop().setValue(new Pair<>(true, 11));
                    break;
            }
            dismiss();
        });
    }

    /**
     * Reports checked subtitle buttons to the listener using the codes 3 bilingual, 2 Chinese, 1
     * English and 4 none. setSubtitleState and refreshSubtitleState detach this listener during
     * their programmatic checks.
     */
    private void bindSubtitleListener() {
        binding.subtitleGroup.setOnCheckedChangeListener((group, checkedId) -> {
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
        });
    }

    /**
     * enable is true only between start and stop of a user drag. The programmatic setProgress in
     * setSpeedTicks therefore never vibrates, while each progress step during a drag pulses for 45
     * ms. The speed is sent only when the drag ends.
     */
    private final SeekBar.OnSeekBarChangeListener speedSeekListener = new SeekBar.OnSeekBarChangeListener() {
        private boolean enable = false;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            Log.i("PlayBigFilmVide", "onProgressChanged =progress: " + progress);
            if (enable && vibrator != null) {
                vibrator.vibrate(45);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            enable = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            enable = false;
            int progress = seekBar.getProgress();
            // Progress is used directly as an index into speedHints. setSpeedTicks sets the max to
            // 7, so the hint array needs at least eight numeric entries. For example, progress 3
            // sends Float.parseFloat(speedHints[3]).
            float speed = Float.parseFloat(speedHints[progress]);
            if (settingChangeListener != null) {
                settingChangeListener.onSpeedChange(speed);
            }
            dismiss();
        }
    };
    /**
     * Attached by refreshSubtitleState to locked subtitle buttons. A VIP user without the switch
     * right gets a toast and a dismiss. Anyone else has the button's id mapped to the same codes
     * as bindSubtitleListener.
     */
    private final View.OnClickListener subtitleClickListener = v -> {
        if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
            ToastUtil.showToast("您已关闭字幕切换功能");
            dismiss();
            return;
        }
        if (settingChangeListener != null) {
            switch (v.getId()) {
                case R.id.subtitleBilingual:
                    settingChangeListener.onSubtitleChange(3);
                    break;
                case R.id.subtitleEnglish:
                    settingChangeListener.onSubtitleChange(1);
                    break;
                case R.id.subtitleChinese:
                    settingChangeListener.onSubtitleChange(2);
                    break;
                case R.id.subtitleNone:
                    settingChangeListener.onSubtitleChange(4);
                    break;
            }
        }
    };
    /**
     * Used on subtitle options that setSubtitleState disables for cached episodes.
     */
    private final View.OnClickListener cacheSubtitleClickListener = v -> {
        ToastUtil.showToast("当前缓存的剧集不支持切换到该字幕哦");
        dismiss();
    };
    /**
     * Used by setQualitySelection on the non-cached quality buttons while offline.
     */
    private final View.OnClickListener cacheClarityClickListener = v -> {
        ToastUtil.showToast("缓存不支持切换清晰度哦");
        dismiss();
    };
    /**
     * Reused for every setSpeedTicks call and cleared at its start, so ticks never pile up.
     */
    private final List<TickData> tickList = new ArrayList<>();
    private final List<TickNumberData> tickNumberList = new ArrayList<>();

    /**
     * Loaded from application resources during construction. The index of each hint matches a seek
     * bar progress position, and setSpeedTicks and onStopTrackingTouch both rely on that
     * alignment.
     */
    private final int[] speedTicks = ZalneNiaApplication.getAppContext().getResources().getIntArray(R.array.speed_seek_number_bar);
    private final String[] speedHints = ZalneNiaApplication.getAppContext().getResources().getStringArray(R.array.speed_seek_number_hint);

    /**
     * Also hides the anchor view shown by showAnchored. anchorView is not cleared, so a repeated
     * dismiss just hides it again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the button that matches the stored subtitle type, with the group listener detached; a
     * stored value outside 1 to 4 changes no check. A logged-in user without the switch right has
     * each unchecked button disabled and given subtitleClickListener, and the group listener then
     * stays off. Everyone else gets bindSubtitleListener back.
     */
    public void refreshSubtitleState() {
        if (binding.subtitleGroup.getVisibility() == View.GONE) {
            return;
        }
        binding.subtitleGroup.setOnCheckedChangeListener(null);
        int defaultSubtitle = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
        switch (defaultSubtitle) {
            case 1:
                binding.subtitleEnglish.setChecked(true);
                break;
            case 2:
                binding.subtitleChinese.setChecked(true);
                break;
            case 3:
                binding.subtitleBilingual.setChecked(true);
                break;
            case 4:
                binding.subtitleNone.setChecked(true);
                break;
        }
        if (UserConfigHelper.isLoggedIn() && !UserConfigHelper.canSwitchSubtitle()) {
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
        } else {
            bindSubtitleListener();
        }
    }

    public void setCasting(boolean casting) {
        this.casting = casting;
    }

    /**
     * Cached, finished episodes show both buttons, check the current one and disable the other
     * with a toast listener. Otherwise English is hidden when enId is 0, or Chinese when id is 0.
     * In content mode 2, Chinese is disabled. currentLanguage 1 means Chinese, and any other value
     * means English.
     */
    public void setLanguageOptions(EpisodeEntity episodeEntity, int currentLanguage) {
        if (episodeEntity == null) {
            return;
        }
        if (episodeEntity.isHasFinished()) {
            //剧集播放下载成功后才会点击到这里
            binding.languageEnglish.setVisibility(View.VISIBLE);
            binding.languageChinese.setVisibility(View.VISIBLE);
            if (currentLanguage == 1) {
                binding.languageChinese.setChecked(true);
                binding.languageEnglish.setEnabled(false);
                binding.languageEnglish.setOnClickListener(view -> {
                    ToastUtil.showToast("缓存视频不支持切换语言哦");
                    dismiss();
                });
            } else {
                binding.languageEnglish.setChecked(true);
                binding.languageChinese.setEnabled(false);
                binding.languageChinese.setOnClickListener(view -> {
                    ToastUtil.showToast("缓存视频不支持切换语言哦");
                    dismiss();
                });
            }
        } else {
            if (currentLanguage == 1) {
                binding.languageChinese.setVisibility(View.VISIBLE);
                if (episodeEntity.getEnId() == 0) {
                    binding.languageEnglish.setVisibility(View.GONE);
                } else {
                    binding.languageEnglish.setVisibility(View.VISIBLE);
                }
                binding.languageChinese.setChecked(true);
            } else {
                binding.languageEnglish.setVisibility(View.VISIBLE);
                if (episodeEntity.getId() == 0) {
                    binding.languageChinese.setVisibility(View.GONE);
                } else {
                    binding.languageChinese.setVisibility(View.VISIBLE);
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2) {
                        binding.languageChinese.setEnabled(false);
                        binding.languageChinese.setOnClickListener(view -> {
                            ToastUtil.showToast("英文模式下不支持切换其他语言哦");
                            dismiss();
                        });
                    }
                }
                binding.languageEnglish.setChecked(true);
            }
        }
    }

    /**
     * Does nothing while the model holds no loop value. playType 4 uses setLoopSingleOrNone, 6
     * uses setLoopWithNoLoop, and any other type uses setLoopDefault. For example, playType 6 with
     * (true, 11) checks noLoop.
     */
    public void updateLoopInfo(int playType) {
        Pair<Boolean, Integer> loopInfo = playerSettingModel.getLoop().getValue();
        if (loopInfo != null) {
            Log.i("setLoopInfo", "setLoopInfo--playMode: " + loopInfo);
            switch (playType) {
                case 4:
                    setLoopSingleOrNone(loopInfo.getSecond());
                    break;
                case 6:
                    setLoopWithNoLoop(loopInfo.getSecond());
                    break;
                default:
                    setLoopDefault(loopInfo.getSecond());
                    break;
            }
        }
    }

    /**
     * Lang 3 shows both buttons and checks the current one, 1 shows only Chinese and 2 shows only
     * English; any other lang changes nothing. Content mode 2 then disables Chinese whatever the
     * lang, with a toast listener.
     */
    public void setLanguageState(EpisodeEntity episodeEntity, int currentLanguage) {
        if (episodeEntity == null) {
            return;
        }
        if (episodeEntity.getLang() == 3) {
            binding.languageChinese.setVisibility(View.VISIBLE);
            binding.languageEnglish.setVisibility(View.VISIBLE);
            if (currentLanguage == 1) {
                binding.languageChinese.setChecked(true);
            } else {
                binding.languageEnglish.setChecked(true);
            }
        } else if (episodeEntity.getLang() == 1) {
            binding.languageChinese.setVisibility(View.VISIBLE);
            binding.languageEnglish.setVisibility(View.GONE);
            binding.languageChinese.setChecked(true);
        } else if (episodeEntity.getLang() == 2) {
            binding.languageChinese.setVisibility(View.GONE);
            binding.languageEnglish.setVisibility(View.VISIBLE);
            binding.languageEnglish.setChecked(true);
        }
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2) {
            binding.languageChinese.setEnabled(false);
            binding.languageChinese.setOnClickListener(view -> {
                ToastUtil.showToast("英文模式下不支持切换其他语言哦");
                dismiss();
            });
        }
    }

    public void setOnSettingChangeListener(OnSettingChangeListener listener) {
        this.settingChangeListener = listener;
    }

    public void setTrialMode(boolean trialMode) {
        this.trialMode = trialMode;
    }

    /**
     * With no cached clarity, the stored preference picks the checked button. With a cached
     * clarity, that button is checked, and only when offline are the other three disabled with
     * cacheClarityClickListener. An unknown code checks nothing.
     */
    public void setQualitySelection(EpisodeEntity episodeEntity, String cacheClarity) {
        boolean connected = NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext());
        // Null and the empty string both count as no cached clarity here.
        if (TextUtils.isEmpty(cacheClarity)) {
            String clarityType = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType();
            switch (clarityType) {
                case "FD":
                    binding.qualitySD.setChecked(true);
                    break;
                case "LD":
                    binding.qualityHD.setChecked(true);
                    break;
                case "SD":
                    binding.qualityFHD.setChecked(true);
                    break;
                case "HD":
                    binding.quality1080P.setChecked(true);
                    break;
            }
        } else {
            switch (cacheClarity) {
                case "FD":
                    binding.qualitySD.setChecked(true);
                    if (!connected) {
                        binding.qualityHD.setEnabled(false);
                        binding.qualityFHD.setEnabled(false);
                        binding.quality1080P.setEnabled(false);
                        binding.qualityHD.setOnClickListener(cacheClarityClickListener);
                        binding.qualityFHD.setOnClickListener(cacheClarityClickListener);
                        binding.quality1080P.setOnClickListener(cacheClarityClickListener);
                    }
                    break;
                case "LD":
                    binding.qualityHD.setChecked(true);
                    if (!connected) {
                        binding.qualitySD.setEnabled(false);
                        binding.qualityFHD.setEnabled(false);
                        binding.quality1080P.setEnabled(false);
                        binding.qualitySD.setOnClickListener(cacheClarityClickListener);
                        binding.qualityFHD.setOnClickListener(cacheClarityClickListener);
                        binding.quality1080P.setOnClickListener(cacheClarityClickListener);
                    }
                    break;
                case "SD":
                    binding.qualityFHD.setChecked(true);
                    if (!connected) {
                        binding.qualitySD.setEnabled(false);
                        binding.qualityHD.setEnabled(false);
                        binding.quality1080P.setEnabled(false);
                        binding.qualitySD.setOnClickListener(cacheClarityClickListener);
                        binding.qualityHD.setOnClickListener(cacheClarityClickListener);
                        binding.quality1080P.setOnClickListener(cacheClarityClickListener);
                    }
                    break;
                case "HD":
                    binding.quality1080P.setChecked(true);
                    if (!connected) {
                        binding.qualitySD.setEnabled(false);
                        binding.qualityHD.setEnabled(false);
                        binding.qualityFHD.setEnabled(false);
                        binding.qualitySD.setOnClickListener(cacheClarityClickListener);
                        binding.qualityHD.setOnClickListener(cacheClarityClickListener);
                        binding.qualityFHD.setOnClickListener(cacheClarityClickListener);
                    }
                    break;
            }
        }
    }

    /**
     * Builds the tick marks and labels and places the thumb at the stored speed.
     */
    public void setSpeedTicks() {
        float currentSpeed = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPlaySpeed();
        // Stored 0.75 and 1.25 are snapped to 0.7 and 1.2 so their text can match the hint labels.
        // Equality is exact float comparison.
        if (currentSpeed == 0.75f) {
            currentSpeed = 0.7f;
        }
        if (currentSpeed == 1.25f) {
            currentSpeed = 1.2f;
        }
        tickList.clear();
        tickNumberList.clear();
        // On empty or missing arrays the lists are already cleared, but the bars keep whatever
        // ticks they had.
        if (speedTicks == null || speedTicks.length <= 0 || speedHints == null || speedHints.length <= 0) {
            return;
        }
        // Matching compares String.valueOf(currentSpeed) with each hint. For example, 1.25f
        // becomes 1.2f and then "1.2". A value like 1.0f yields "1.0", so a label written as "1"
        // would not match. With no match the thumb stays at index 0.
        int seek = 0;
        for (int i = 0; i < speedHints.length; i++) {
            if (String.valueOf(currentSpeed).equals(speedHints[i])) {
                seek = i;
                break;
            }
        }
        //设置SeekBar特性点
        for (int speedTick : speedTicks) {
            TickData data = new TickData(speedTick, R.color.transparent);
            tickList.add(data);
        }
        //设置SeekBar特性点数字
        for (int i = 0; i < speedHints.length; i++) {
            TickNumberData numberData = new TickNumberData();
            numberData.setLocation(i);
            numberData.setNumber(speedHints[i]);
            // Only the label equal to the current speed gets the dark color, and the rest are
            // dimmed.
            if (String.valueOf(currentSpeed).equals(speedHints[i])) {
                numberData.setColor(R.color.color_222222);
            } else {
                numberData.setColor(R.color.color_706a6a_60);
            }
            tickNumberList.add(numberData);
        }
        // Max 7 gives progress positions 0 to 7, eight in all, on both bars, which keeps labels
        // and the seek bar in step.
        binding.speedSeekBar.setMax(7);
        binding.speedSeekBar.setTicks(tickList);
        binding.speedSeekBar.setProgress(seek);
        binding.speedNumberBar.setMax(7);
        binding.speedNumberBar.setTicks(tickNumberList);
    }

    /**
     * Checks run in this order: the parental setting (2) hides the group first, even with null
     * arguments; then null arguments return; then a listed IP with a cached clarity or an explicit
     * subtitle uses setSubtitleState; then pure content uses refreshSubtitleState; otherwise a tip
     * is shown. The group is made visible before those calls because both return early while it is
     * GONE.
     */
    public void updateSubtitleVisibility(PlayInfoEntity playInfoEntity, EpisodeEntity episodeEntity, int enableSubtitle) {
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() == 2) {
            binding.subtitleTip.setVisibility(View.VISIBLE);
            binding.subtitleGroup.setVisibility(View.GONE);
            binding.subtitleTip.setText("家长中心暂未开启字幕切换");
            return;
        }
        if (playInfoEntity == null || episodeEntity == null) {
            return;
        }
        //IP在列表中且有缓存清晰度或指定了字幕时，按该字幕设置选项
        if (IpIdChecker.getInstance().isIpIdInList(episodeEntity.getIpId() + "")
                && (!TextUtils.isEmpty(episodeEntity.getCacheClarity()) || enableSubtitle != -1)) {
            binding.subtitleTip.setVisibility(View.GONE);
            binding.subtitleGroup.setVisibility(View.VISIBLE);
            if (enableSubtitle != -1) {
                // An explicit enableSubtitle (not -1) wins over the episode's download subtitle.
                setSubtitleState(enableSubtitle);
            } else {
                setSubtitleState(episodeEntity.getDownloadSubtitle());
            }
        } else {
            if (playInfoEntity.isPure()) {
                binding.subtitleTip.setVisibility(View.GONE);
                binding.subtitleGroup.setVisibility(View.VISIBLE);
                refreshSubtitleState();
            } else {
                binding.subtitleTip.setVisibility(View.VISIBLE);
                binding.subtitleGroup.setVisibility(View.GONE);
                String pureDesc = TextUtils.isEmpty(playInfoEntity.getPureDesc()) ? "版权原因暂不允许切换字幕" : playInfoEntity.getPureDesc();
                binding.subtitleTip.setText(pureDesc);
            }
        }
    }

    /**
     * Shows the popup at the bottom of root, then makes anchor visible and remembers it so dismiss
     * can hide it again.
     */
    public void showAnchored(View root, View anchor) {
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
        anchorView = anchor;
        anchor.setVisibility(View.VISIBLE);
    }
}
