/*
 * Builds the large player control overlay, forwards every button tap and seek-bar event to one
 * registered ControllerCallback, and keeps the button labels in step with the player state. After
 * registerController, each button press calls its callback action and then onUserClick, except
 * seek-bar events, which are passed on alone. Speed and loop labels follow LiveData from a
 * PlayerSettingModel shared through the hosting activity; quality, language, subtitle and share
 * state are pushed in by the owner through the public init and enable methods. An attachment flag
 * set by the window callbacks gates hide, show and the feedback-log response, so late events don't
 * touch a detached view.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ViewControllerBigBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;

public class ControllerViewBig extends ConstraintLayout implements ControllerView {
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same model instance that other
     * views of the same activity read and write.
     */
    private PlayerSettingModel settingModel;
    private ViewControllerBigBinding binding;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; hide, the posted body of show
     * and the feedback response do nothing while it is false.
     */
    private boolean isAttach = false;
    private ControllerCallback onControllerCallback;
    /**
     * Holds the message toasted when the dimmed subtitle button is tapped; subtitleEnable sets it
     * to empty when enabling and to the given text when disabling.
     */
    private String subtitleUnableAlertText;
    /**
     * Starts true; shareAble sets it, and while it is false a share tap only shows a toast and
     * does not reach the callback.
     */
    private boolean isCanShare = true;

    public ControllerViewBig(@NonNull Context context) {
        super(context);

        initView();
    }

    public ControllerViewBig(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ControllerViewBig(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttach = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttach = false;
    }

    private void initView() {
        binding = ViewControllerBigBinding.inflate(LayoutInflater.from(getContext()), this);
        // The context must be an AppCompatActivity, otherwise this cast throws during
        // construction, and the observers below cast it to LifecycleOwner as well.
        settingModel = new ViewModelProvider((AppCompatActivity) getContext()).get(PlayerSettingModel.class);

        initListener();
    }

    private void initListener() {
        binding.playerBackButton.setOnClickListener(v -> {
            if (onControllerCallback != null) {
                onControllerCallback.onBack();
                onControllerCallback.onUserClick();
            }
        });

        // No callback check here: the request runs regardless, and the null check happens only
        // when its result arrives.
        binding.playerFeedIssueButton.setOnClickListener(v -> {
            getSendLogOss();
        });

        binding.playerTvButton.setOnClickListener(v -> {
            if (onControllerCallback != null) {
                onControllerCallback.onDlna();
                onControllerCallback.onUserClick();
            }
        });

        binding.playerListenButton.setOnClickListener(v -> {
            if (onControllerCallback != null) {
                onControllerCallback.onOnlyListenr();
                onControllerCallback.onUserClick();
            }
        });

        binding.playerShareButton.setOnClickListener(v -> {
            if (!isCanShare) {
                ToastUtil.showToast("自建播单不支持收藏哦");
            } else {
                if (onControllerCallback != null) {
                    onControllerCallback.onShare();
                    onControllerCallback.onUserClick();
                }
            }
        });

        binding.playerSwitchLang.setOnClickListener(v -> {
            if (onControllerCallback != null) {
                onControllerCallback.onSwitchLang(v);
                onControllerCallback.onUserClick();
            }
        });

        binding.playerPlayPauseButton.setOnClickListener(v -> {
            if (onControllerCallback != null){
                onControllerCallback.onPlayPause();
                onControllerCallback.onUserClick();
            }
        });

        // Seek-bar events are forwarded as-is, with no onUserClick call, so dragging alone never
        // counts as a user click.
        binding.playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onControllerCallback != null) {
                    onControllerCallback.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onControllerCallback != null) {
                    onControllerCallback.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onControllerCallback != null) {
                    onControllerCallback.onStopTrackingTouch(seekBar);
                }
            }
        });

        binding.playerPlayMode.setOnClickListener(v -> {
            if (onControllerCallback != null){
                onControllerCallback.onSwitchPlayMode();
                onControllerCallback.onUserClick();
            }
        });

        binding.playerSelectSubtitle.setOnClickListener(v -> {
            if (onControllerCallback != null){
                // Enabled state is read from the button's alpha, which only subtitleEnable sets: 1
                // means enabled, 0.5 means disabled. A tap on the dimmed button toasts the stored
                // alert, if any, and still reports onUserClick.
                if (v.getAlpha() == 1){
                    onControllerCallback.onSwitchSubtitle();
                    onControllerCallback.onUserClick();
                } else {
                    if (!TextUtils.isEmpty(subtitleUnableAlertText)) {
                        ToastUtil.showToast(subtitleUnableAlertText);
                    }
                    onControllerCallback.onUserClick();
                }

            }
        });

        binding.playerSelectSpeed.setOnClickListener(v -> {
            if (onControllerCallback != null){
                onControllerCallback.onSpeed();
                onControllerCallback.onUserClick();
            }
        });

        binding.playerSelectClarity.setOnClickListener(v -> {
            if (onControllerCallback != null){
                onControllerCallback.onClarity();
                onControllerCallback.onUserClick();
            }
        });

        binding.playerSelectDrama.setOnClickListener(v -> {
            if (onControllerCallback != null){
                onControllerCallback.onSwitchDrama();
                onControllerCallback.onUserClick();
            }
        });

        binding.timeLimitClickArea.setOnClickListener(v -> {
            if (onControllerCallback != null){
                onControllerCallback.onLimitManage();
                onControllerCallback.onUserClick();
            }
        });

        binding.playerToBuyVip.setOnClickListener(v -> {
            if (onControllerCallback != null){
                onControllerCallback.onBuyVip();
                onControllerCallback.onUserClick();
            }
        });

        // The activity, not this view, is the lifecycle owner, so the observer lasts as long as
        // the activity. A speed of exactly 1 shows the fixed label; any other value is shown with
        // an X suffix, for example 1.5 becomes "1.5X".
        settingModel.getSpeed().observe((LifecycleOwner) getContext(), new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                if (aFloat == 1f) {
                    binding.playerSelectSpeed.setText("倍速");
                } else {
                    binding.playerSelectSpeed.setText(aFloat + "X");
                }
            }
        });

        settingModel.getLoop().observe((LifecycleOwner) getContext(), new Observer<Pair<Boolean, Integer>>() {
            @Override
            public void onChanged(Pair<Boolean, Integer> booleanIntegerPair) {
                // Only the Integer half of the pair picks the label; a mode other than 1, 2, 3 or
                // 11 leaves the previous text showing.
                int loopMode = booleanIntegerPair.getSecond();
                switch (loopMode) {
                    case 1:
                        binding.playerPlayMode.setText("单集循环");
                        break;
                    case 3:
                        binding.playerPlayMode.setText("顺序播放");
                        break;
                    case 2:
                        binding.playerPlayMode.setText("列表循环");
                        break;
                    case 11:
                        binding.playerPlayMode.setText("无循环");
                        break;
                }
            }
        });
    }

    /**
     * Reads the current type from the shared model at call time; type 4 or 6 hides the drama
     * button, every other type shows it.
     */
    public void initDramaButton(){
        int type = settingModel.getCurrentType();
        if (type == 4 || type == 6) {
            binding.playerSelectDrama.setVisibility(GONE);
        } else {
            binding.playerSelectDrama.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        if (isPlaying){
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_pause);
        } else {
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_play);
        }
    }

    @Override
    public void setTitle(String title) {
        binding.playerTitleTextView.setText(title);
    }

    @Override
    public void setWhiteText(String whiteText) {
        // Null or empty text hides the view entirely rather than showing an empty line.
        if (TextUtils.isEmpty(whiteText)) {
            binding.playerWhiteTextView.setVisibility(GONE);
            return;
        }

        binding.playerWhiteTextView.setVisibility(VISIBLE);
        binding.playerWhiteTextView.setText(whiteText);
    }

    @Override
    public void showListenButton() {
        binding.playerListenButton.setVisibility(VISIBLE);
    }

    @Override
    public void hideListenButton() {
        binding.playerListenButton.setVisibility(GONE);
    }

    @Override
    public void hideMoreButton() {
    }

    @Override
    public void showTvButton() {
        binding.playerTvButton.setVisibility(VISIBLE);
    }

    @Override
    public void hideTvButton() {
        binding.playerTvButton.setVisibility(GONE);
    }

    @Override
    public void showBuyVipButton() {
        binding.playerToBuyVip.setVisibility(VISIBLE);
    }

    @Override
    public void hideBuyVipButton() {
        binding.playerToBuyVip.setVisibility(GONE);
    }

    public void setSubtitleText(int subtitleType) {
        // A type outside 1 to 4, such as -1, matches no case and leaves the current label
        // unchanged.
        switch (subtitleType){
            case 4:
                binding.playerSelectSubtitle.setText("无字幕");
                break;
            case 2:
                binding.playerSelectSubtitle.setText("中文字幕");
                break;
            case 1:
                binding.playerSelectSubtitle.setText("英文字幕");
                break;
            case 3:
                binding.playerSelectSubtitle.setText("双语字幕");
                break;
        }
    }

    @Override
    public void setLangText(String langText) {
        binding.playerSwitchLangText.setText(langText);
    }

    @Override
    public void registerController(ControllerCallback onControllerCallback) {
        this.onControllerCallback = onControllerCallback;
    }

    @Override
    public void unRegisterController() {
        onControllerCallback = null;
    }

    @Override
    public void hide() {
        // While detached the call is ignored, so the visibility stays as it was.
        if (isAttach) {
            setVisibility(GONE);
        }
    }

    @Override
    public void show() {
        // Posting defers the work until the view's message queue runs it, and attachment is
        // checked then rather than at call time.
        post(() -> {
            if (isAttach){
                setVisibility(VISIBLE);

                SettingEntity settingEntity = PlayLimitController.getCachedSetting();
                if (settingEntity != null) {
                    try {
                        // The time-limit switch turns on when either duration is nonzero, for
                        // example 0 and 30 gives checked, 0 and 0 gives unchecked. If parsing
                        // fails the exception is printed and the switch keeps its previous state.
                        SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
                        binding.timeLimitSwitch.setChecked(
                                settingInfo.everyTimeWatchDuration != 0
                                || settingInfo.updateWitchDuration != 0
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The three VIP tags are shown or hidden together, depending on the user's VIP
                // state at the moment show runs.
                if (!UserConfigHelper.isVip()) {
                    binding.limitVipTag.setVisibility(VISIBLE);
                    binding.subtitleVipTag.setVisibility(VISIBLE);
                    binding.xtVipTag.setVisibility(VISIBLE);

                } else {
                    binding.limitVipTag.setVisibility(GONE);
                    binding.subtitleVipTag.setVisibility(GONE);
                    binding.xtVipTag.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void setProgress(int progress, int duration) {
        // Max is set before progress because the seek bar clamps progress to the current max; with
        // an old max of 100, a progress of 5000 out of 6000 would otherwise be cut to 100.
        binding.playerSeekBar.setMax(duration);
        binding.playerSeekBar.setProgress(progress);
    }

    @Override
    public void setProgressText(String curTime, String durationText) {
        // Produces a label such as "01:20/23:45" from the two preformatted strings.
        binding.playerTimeText.setText(curTime+"/"+durationText);
    }

    public void initQuality(String quality, String loalQuality) {
        // The local value is stored in the model even when empty; a non-empty local value then
        // overrides the passed quality for the label.
        settingModel.setTempQuality(loalQuality);
        if (!TextUtils.isEmpty(loalQuality)) {
            quality = loalQuality;
        }

        // Codes other than LD, SD, HD and FD leave the clarity label unchanged.
        switch (quality) {
            case "LD":
                binding.playerSelectClarity.setText("高清");
                break;
            case "SD":
                binding.playerSelectClarity.setText("超清");
                break;
            case "HD":
                binding.playerSelectClarity.setText("1080P");
                break;
            case "FD":
                binding.playerSelectClarity.setText("标清");
                break;
        }
    }

    public void initLanguage(int lang) {
        // The language is saved to the model first, so it is recorded even when the early returns
        // below leave the button untouched.
        settingModel.setCurrentLanguage(lang);
        AnimationPlayListManager playListManager = settingModel.getPlayListManager();
        if (playListManager == null) {
            return;
        }

        EpisodeEntity currentPlayEpisode = playListManager.getCurrentPlayEpisode();
        if (currentPlayEpisode == null) {
            return;
        }

        int type = settingModel.getCurrentType();

        // This check comes after the episode lookup, so for these users the button is hidden only
        // when a current episode exists.
        if (UserConfigHelper.isSpecialUser()) {
            binding.playerSwitchLang.setVisibility(GONE);
            return;
        }
        // For type 4 the episode's own lang field decides: 3 shows the switch, labelled from the
        // requested lang, 1 or 2 hide it, and any other value leaves visibility as it was.
        if (type == 4) {
            if (currentPlayEpisode.getLang() == 3) {
                binding.playerSwitchLang.setVisibility(VISIBLE);

                if (lang == 1) {
                    binding.playerSwitchLangText.setText("中文版");
                } else {
                    binding.playerSwitchLangText.setText("英文版");
                }
            } else if (currentPlayEpisode.getLang() == 1) {
                binding.playerSwitchLang.setVisibility(GONE);
            } else if (currentPlayEpisode.getLang() == 2) {
                binding.playerSwitchLang.setVisibility(GONE);
            }
        } else {
            // For other types a finished episode hides the switch; otherwise the label follows the
            // requested lang, and the switch is shown only if the id for the other version is
            // nonzero, enId when lang is 1 and id otherwise.
            if (currentPlayEpisode.isHasFinished()) {
                binding.playerSwitchLang.setVisibility(GONE);
            } else {
                if (lang == 1) {
                    binding.playerSwitchLangText.setText("中文版");

                    if (currentPlayEpisode.getEnId() == 0) {
                        binding.playerSwitchLang.setVisibility(GONE);
                    } else {
                        binding.playerSwitchLang.setVisibility(VISIBLE);
                    }
                } else {
                    binding.playerSwitchLangText.setText("英文版");

                    if (currentPlayEpisode.getId() == 0) {
                        binding.playerSwitchLang.setVisibility(GONE);
                    } else {
                        binding.playerSwitchLang.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    public void subtitleEnable(boolean enable, String subtitleUnableAlertText, int subtitleType) {
        // Enabling resets the stored alert to empty, and the label is rebuilt only when the model
        // holds a play-list manager.
        if (enable) {
            binding.playerSelectSubtitle.setAlpha(1);
            this.subtitleUnableAlertText = "";

            AnimationPlayListManager playListManager = settingModel.getPlayListManager();
            if (playListManager != null) {
                EpisodeEntity currentPlayEpisode = playListManager.getCurrentPlayEpisode();

                // For an episode whose IpId is in the checker's list and which has a cache clarity
                // or an explicit type, the label comes from the passed type, or, when it is -1,
                // from the episode's download subtitle. Every other case uses the type saved in
                // SubtitlePrefs.
                if (currentPlayEpisode != null
                        && IpIdChecker.getInstance().isIpIdInList(String.valueOf(currentPlayEpisode.getIpId()))
                                && (!TextUtils.isEmpty(currentPlayEpisode.getCacheClarity()) || subtitleType != -1)) {
                    if (subtitleType != -1){
                        setSubtitleText(subtitleType);
                    } else {
                        setSubtitleText(currentPlayEpisode.getDownloadSubtitle());
                    }
                } else {
                    setSubtitleText(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
                }
            }
        } else {
            this.subtitleUnableAlertText = subtitleUnableAlertText;
            // Dimming to 0.5 is what the click listener reads as disabled, so alpha and the stored
            // alert must change together.
            binding.playerSelectSubtitle.setAlpha(0.5f);
            binding.playerSelectSubtitle.setText("字幕");
        }
    }

    public void initSubtitleButton(PlayInfoEntity playInfo, int subtitleType) {
        // A pure-config value of 2 disables the button before playInfo is even checked, so this
        // path works with a null playInfo.
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            subtitleEnable(false, "家长中心暂未开启字幕切换", subtitleType);
            return;
        }

        // A null playInfo returns without changing the button or the model.
        if (playInfo == null) {
            return;
        }

        // The type and playInfo are stored in the shared model before the enable decision is made.
        settingModel.setSubtitlePair(new Pair<>(subtitleType, playInfo));

        EpisodeEntity episodeEntity = null;
        AnimationPlayListManager playListManager = settingModel.getPlayListManager();
        if (playListManager != null) {
            episodeEntity = playListManager.getCurrentPlayEpisode();
        }
        // Same condition as in subtitleEnable: a listed IpId with a cache clarity or an explicit
        // type enables the button no matter what playInfo says.
        if (episodeEntity != null
                && IpIdChecker.getInstance().isIpIdInList(String.valueOf(episodeEntity.getIpId()))
                && (!TextUtils.isEmpty(episodeEntity.getCacheClarity()) || subtitleType != -1)) {

            subtitleEnable(true, "", subtitleType);
        } else {
            // Otherwise playInfo's pure flag decides; when it is false, a non-empty pure
            // description from playInfo replaces the default alert.
            if (playInfo.isPure()) {
                subtitleEnable(true, "", subtitleType);
            } else {
                String string = "版权原因暂不允许切换字幕";
                if (!TextUtils.isEmpty(playInfo.getPureDesc())) {
                    string = playInfo.getPureDesc();
                }
                subtitleEnable(false, string, subtitleType);
            }
        }
    }

    @Override
    public void switchLimit(boolean open) {
        binding.timeLimitSwitch.setChecked(open);
    }

    private void getSendLogOss() {
        // Without a network connection a long toast is shown and no request is made.
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error));
            return;
        }
        RetrofitManager.getInstance().getSendLogOss(new ZalneniaObserver<LogOssEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(LogOssEntity data) {
                super.onNext(data);
                // The result is passed on only when it is non-null, the view is still attached and
                // a callback is still registered, so a response that arrives after detaching or
                // unregistering is dropped.
                if (data != null) {
                    if (isAttach) {
                        if (onControllerCallback != null) {
                            onControllerCallback.onFeedbackIssue(data);
                            onControllerCallback.onUserClick();
                        }
                    }
                }
            }
        });
    }

    /**
     * The button stays clickable when disabled; alpha 0.3 only dims it, while the flag makes the
     * click listener show a toast in place of sharing.
     */
    public void shareAble(boolean canShare) {
        if (canShare) {
            binding.playerShareButton.setAlpha(1f);
        } else {
            binding.playerShareButton.setAlpha(0.3f);
        }

        isCanShare = canShare;
    }
}
