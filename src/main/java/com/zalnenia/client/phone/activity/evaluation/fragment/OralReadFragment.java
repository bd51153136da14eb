/*
 * Base class for a paged reading-practice screen where each page plays prompt audio, records the
 * learner reading a word or sentence aloud, and passes that recording to the TAI oral evaluation
 * SDK for a pronunciation score. Whether a page counts as visible depends on three inputs: the
 * activity's lifecycle, the fragment's own lifecycle, and the page index held in a ViewModel
 * shared with the activity. Changes in that result reach subclasses as visible, hidden or
 * app-backgrounded callbacks. Two RxJava interval pollers tick every 200 ms and push a render
 * state code, derived from readState, to the subclass. The page's readingEntity supplies keyword,
 * audio list and record flags, and it is also where recording paths and URLs are written back.
 * Audio routing is chosen in onCreate from headset presence and undone in onDestroy only when the
 * hosting activity is finishing.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.github.florent37.viewanimator.ViewAnimator;
import com.hongri.multimedia.audio.AudioRecordManager;
import com.hongri.multimedia.audio.state.AudioRecordStatus;
import com.hongri.multimedia.audio.state.RecordConfig;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationData;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationParam;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.tencent.taisdk.TAIRecorderParam;
import com.zalnenia.client.phone.activity.evaluation.fragment.presenter.OpenReadPresenterImpl;
import com.zalnenia.client.phone.activity.evaluation.model.ReadingStateViewModel;
import com.zalnenia.client.phone.activity.evaluation.utils.FileAudioPlayer;
import com.zalnenia.client.phone.activity.evaluation.utils.FocusAudioPlayer;
import com.zalnenia.client.phone.activity.evaluation.utils.KeywordAudioPlayer;
import com.zalnenia.client.phone.activity.evaluation.utils.ReadConfigPrefs;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseBindingFragment;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.evaluation.AudioDataEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import player.ui.PlayerUiCallback;
import androidx.viewbinding.ViewBinding;

public abstract class OralReadFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Tick period for both pollers; with POLL_DELAY_MS at zero, the first tick fires immediately
     * and later ticks come every 200 ms.
     */
    private static final long POLL_INTERVAL_MS = 200L;
    private static final long POLL_DELAY_MS = 0L;
    public static String tagStart;
    public static String tagEnd;
    public static String tagRecord;
    public static String tagScore;
    public static String tagPlay;
    public final String logPrefix = "----开口读---->";
    public String stateCode = "0";
    /**
     * Reading stage of the page: 1 is treated as the video stage and 2 as the theme stage by
     * isVideoStage and isThemeStage, and 2 combined with card reading makes isCardStage true.
     */
    public int stage = 1;
    /**
     * Copied into both the auth entity and the report entity built for the server.
     */
    public int phaseNo = 1;
    public boolean isCreated = false;
    public boolean isAttached = false;

    /**
     * 页面状态标记，在onDestroyView里面标记为true，在onViewCreated里面标记为false
     */
    public boolean isDestroyed = false;
    /**
     * Fragment位置索引
     **/
    public int fragmentPosition = 0;
    /**
     * 标记是否对用户可见
     **/
    public boolean isUserVisible = false;
    public boolean isGuideShown = false;
    /**
     * 跟读标记
     **/
    public boolean isFollowRead = false;
    public boolean isSpeaking = false;
    public boolean isEvaluating = false;
    public boolean isScoreShown = false;
    public boolean isRecordFinished = false;
    public boolean isPlayingRecord = false;
    public boolean isWaitingResult = false;
    /**
     * 当前页面业务状态
     **/
    public ReadState readState = ReadState.VIDEO;
    public int wordIndex;
    public int sentenceIndex;
    public int pollCount;
    public int maxRetries;
    /**
     * Raw score sent in the report entity and passed to the score animation; it is also logged by
     * isValidScore2.
     */
    public int score;
    /**
     * Denominator used by getFinalVerifyScore to scale pronunciation accuracy to 0..100; zero or
     * below disables scaling.
     */
    public int scoreNorm;
    public FocusAudioPlayer evalHelper;
    public AudioFocusManager audioFocusManager;
    public FileAudioPlayer recordPlayer;
    public KeywordAudioPlayer onlinePlayer;
    public PlayerUiCallback readingView;
    public OpenReadPresenterImpl readingPresenter;
    public ReadingStateViewModel viewModel;
    public ReadingEntity readingEntity;
    /**
     * Holds the single pending delayTask timer; delayTask and cancelDelayTask dispose it, so at
     * most one delayed callback is pending through this field.
     */
    public Disposable delayDisposable;
    /**
     * Current evaluation session. It is set to null on stop or error, and listener callbacks check
     * for null so that a finished session does nothing more.
     */
    public TAIOralEvaluation oralEvaluator;
    public String sourceTag;
    private AudioManager audioManager;
    /**
     * 轮询任务
     **/
    private Disposable pollDisposable;
    /**
     * Kept in a field so that onDestroy can remove the same observer from the activity lifecycle
     * it was added to in onCreate.
     */
    private LifecycleEventObserver activityObserver;

    /**
     * Returns an empty string when no entity is loaded; the result becomes the scn field of the
     * report entity.
     */
    private String getEntityOpenType() {
        if (readingEntity != null) {
            return readingEntity.getOpenType();
        }
        return "";
    }

    /**
     * Mirrors the activity's resume and pause into the shared ViewModel's visible flag, then
     * recomputes page visibility. Other events are ignored.
     */
    private void onActivityLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.setVisible(true);
            updateVisibility();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            viewModel.setVisible(false);
            updateVisibility();
        }
    }

    /**
     * A page counts as visible only when all three conditions hold: the activity is flagged
     * active, the shared index equals fragmentPosition, and this fragment is at least RESUMED.
     * Callbacks fire only on a change. For example, if the activity pauses while this page is
     * current, isActive becomes false, so onAppBackground runs. If the user swipes to another
     * index while the app stays active, onBecomeHidden runs instead.
     */
    private void updateVisibility() {
        Boolean isActive = viewModel.getVisible().getValue();
        Integer currentIndex = viewModel.getIndex().getValue();
        boolean newVisible = isActive != null && isActive
                && currentIndex != null && currentIndex == fragmentPosition
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);

        if (newVisible != isUserVisible) {
            isUserVisible = newVisible;

            if (isUserVisible) {
                onBecomeVisible();
                saveLocalLog("Fragment[" + fragmentPosition + "] 对用户可见");
            } else {
                // A null active flag also falls through to onBecomeHidden, because only an
                // explicit false counts as background.
                if (isActive != null && !isActive) {
                    onAppBackground();
                    saveLocalLog("Fragment[" + fragmentPosition + "] 应用进入后台");
                } else {
                    onBecomeHidden();
                    saveLocalLog("Fragment[" + fragmentPosition + "] 页面切换消失");
                }
            }
        }
    }

    /**
     * Needed because the RESUMED check in updateVisibility reads this fragment's own state. A
     * resume can make the page visible even when the ViewModel has not changed, and on pause the
     * fragment is no longer RESUMED, so the page turns hidden.
     */
    private void onFragmentLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_PAUSE) {
            updateVisibility();
        }
    }

    /**
     * takeWhile predicate for the high-frequency poller. The stream completes on the first tick
     * where the view reports it is not recording, and the tick index is logged each time.
     */
    private boolean shouldContinuePolling(Long i) throws Exception {
        boolean polling = isPollingEnabled();
        saveLocalLog("RxInterval---轮询次数：" + i + " | 是否继续：" + polling);
        return polling;
    }

    /**
     * Error fallback for the high-frequency poller: the error is logged, the poll subscription is
     * disposed, and -1 is returned as the replacement value.
     */
    private Long onPollErrorStop(Throwable throwable) throws Exception {
        saveLocalLog("RxInterval--轮询异常：" + throwable.getMessage());
        stopPolling();
        return -1L;
    }

    /**
     * Converts the elapsed tick count into the ticks remaining. For example, with maxCount 5,
     * elapsed 0 gives 5 and elapsed 5 gives 0.
     */
    private static Long countdownValue(int maxCount, Long elapsed) throws Exception {
        return maxCount - elapsed;
    }

    private Long onPollErrorStopByCount(Throwable throwable) throws Exception {
        saveLocalLog("RxInterval--轮询异常：" + throwable.getMessage());
        stopPolling();
        return -1L;
    }

    /**
     * Maps readState to the numeric render code sent to subclasses. Only VIDEO, AUDIO and
     * RECORDING get their own codes; every other state shares 0.
     */
    private int getRenderStateType() {
        switch (readState) {
            case VIDEO:
                return 1;// 视频播放中
            case AUDIO:
                return 2;// 音频播放中
            case RECORDING:
                return 3;// 录音中
            case IDLE:
            case PLAY_RECORD:
            case DONE:
            default:
                return 0;
        }
    }

    /**
     * Returns the audio manager to normal mode with the speaker off; it is called only from
     * onDestroy when the activity finishes.
     */
    private void resetAudioMode() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL); // 恢复默认
    }

    /**
     * With a headset present, output is sent over the Bluetooth SCO link and the speaker stays
     * off. Without one, the speakerphone is forced on. The isHeadsetConnected check needs
     * audioManager to be set first.
     */
    private void routeAudioOutput() {
        if (isHeadsetConnected()) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
            return;
        }
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Returns false for a null or empty list; otherwise the index must lie in 0..size-1. For
     * example, with a size of 3, index 2 passes and index 3 fails.
     */
    public <T> boolean isValidIndexInList(List<T> list, int i) {
        saveLocalLog("---isValidIndexInList---index: " + i);

        if (list == null || list.isEmpty()) {
            return false;
        }
        int size = list.size();
        saveLocalLog("---isValidIndexInList---listSize: " + size);
        return i > -1 && i < size;
    }

    /**
     * Safe to call repeatedly; a disposable that is already disposed is left alone.
     */
    public void cancelDelayTask() {
        saveLocalLog("---cancelDelayTask---");
        if (this.delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
    }

    public boolean isValidScore2() {
        saveLocalLog("---isValidScore()---mScore: " + score);
        return true;
    }

    /**
     * Called when the page stops being visible because the activity paused, as opposed to the user
     * switching to another page.
     */
    public abstract void onAppBackground();

    /**
     * Receives the code from getState2 on every polling tick, on the main thread.
     */
    protected abstract void onRenderStateChanged(int status);

    abstract void onReleaseResources();

    /**
     * Invoked after an evaluation error, once oralEvaluator has been cleared.
     */
    abstract void onEvaluationFinished();

    /**
     * Receives the final SDK result, which may be null, together with the audio path that was
     * passed to startOralEvaluation.
     */
    abstract void onFinalScoreReceived(TAIOralEvaluationRet result, String audioPath);

    public void dismissViewOverlay() {
        if (readingView != null) {
            readingView.onReadingFinished();
        }
    }

    /**
     * Counterpart of tagViewAnimator: an animator stored in the view's tag is cancelled, the tag
     * is cleared, and a one-off scale animation is started. Views whose tag holds something else
     * are left untouched.
     */
    public void cancelViewAnimation(final View target) {
        if (target == null) {
            return;
        }
        if (target.getTag() == null) {
            return;
        }
        if (target.getTag() instanceof ViewAnimator) {
            ViewAnimator animator = (ViewAnimator) target.getTag();
            animator.cancel();
            target.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(target);
        }
    }

    public abstract void onBecomeVisible();

    public abstract void onBecomeHidden();

    /**
     * Returns null when no entity is loaded, so callers must handle the missing case.
     */
    public OpenReadAuthEntity buildAuthEntity() {
        if (readingEntity == null) {
            return null;
        }
        OpenReadAuthEntity entity = new OpenReadAuthEntity();
        entity.setWord(readingEntity.getWord());
        entity.setWordId(readingEntity.getWordId());
        entity.setPhaseNo(phaseNo);
        return entity;
    }

    /**
     * Uses a non-short-circuit OR, so all three audio manager queries run; any wired, SCO or A2DP
     * connection counts as a headset.
     */
    public boolean isHeadsetConnected() {
        return audioManager.isWiredHeadsetOn() | audioManager.isBluetoothScoOn() | audioManager.isBluetoothA2dpOn();
    }

    /**
     * Falls back to 0 when no reading view is attached, so page 0 then counts as current in
     * isFirstCurrentPage2.
     */
    public int getRenderFragmentPosition() {
        int currentIndex = 0;
        if (readingView != null) {
            currentIndex = readingView.getCurrentIndex();
        }
        return currentIndex;
    }

    /**
     * Returns the index of the first entry flagged as the keyword, or -1 for a null or empty list
     * or when no entry is flagged.
     */
    public int findKeywordIndex(List<AudioDataEntity> audioList) {
        if (audioList == null || audioList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < audioList.size(); i++) {
            AudioDataEntity entity = audioList.get(i);
            if (entity.isKeywordFlag()) {
                return i;
            }
        }
        return -1;
    }

    public String getCoverUrl() {
        String coverUrl = "";
        if (readingEntity != null) {
            coverUrl = TextUtil.renderString(readingEntity.getCoverUrl());
        }
        return coverUrl;
    }

    /**
     * Scales accuracy against scoreNorm and caps the result at 100. For example, accuracy 60 with
     * norm 80 gives round(6000/80) = 75, and accuracy 90 with norm 80 gives 100. Accuracy of zero
     * or below gives 0, and a norm of zero or below returns the accuracy unchanged.
     */
    public int getFinalVerifyScore(int pronAccuracy) {
        saveLocalLog("---getFinalVerifyScore---pronAccuracy: " + pronAccuracy);
        saveLocalLog("---getFinalVerifyScore---mScoreNrm: " + scoreNorm);
        if (pronAccuracy <= 0) {
            return 0;
        }
        if (scoreNorm <= 0) {
            return pronAccuracy;
        }
        if (pronAccuracy >= scoreNorm) {
            return 100;
        }
        return (int) Math.round((pronAccuracy * 100.0) / scoreNorm);
    }

    /**
     * Reports 0 whenever no entity is loaded or the user already has uploaded audio; otherwise it
     * returns the code for readState. For example, RECORDING with no user audio yields 3.
     */
    public int getState2() {
        if (readingEntity == null) {
            return 0;
        }
        saveLocalLog("---getState()---");
        if (hasUserAudio()) {
            return 0;
        }
        int stateType = getRenderStateType();
        saveLocalLog("---getState()---renderStateType: " + stateType);
        if (stateType == 4) {
            return isValidScore2() ? stateType : 0;
        }
        return stateType;
    }

    public void hideLoadingView() {
        if (readingView != null) {
            readingView.hideLoading();
        }
    }

    public String getKeywordMp3() {
        String keywordMp3 = "";
        if (readingEntity != null) {
            keywordMp3 = TextUtil.renderString(readingEntity.getKeywordMp3());
        }
        return keywordMp3;
    }

    public void setViewVisibleFlag(boolean visible) {
        if (readingView != null) {
            readingView.setTransportVisible(visible);
        }
    }

    public String getKeywordCn() {
        String keywordCn = "";
        if (readingEntity != null) {
            keywordCn = TextUtil.renderString(readingEntity.getKeywordCn());
        }
        return keywordCn;
    }

    public int getTipType2() {
        int i = 0;
        if (readingEntity != null) {
            i = readingEntity.getTipType();
        }
        return i;
    }

    public void showLoadingView() {
        if (readingView != null) {
            readingView.showLoading();
        }
    }

    /**
     * Records 16-bit PCM encoded to MP3 at 44.1 kHz. The plain MIC source is used with a headset
     * and VOICE_COMMUNICATION without one. The shared recorder is then moved to the prepare state.
     */
    public void setupRecordConfig() {
        // 录音配置
        RecordConfig config = new RecordConfig();
        config.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
        config.setFormat(RecordConfig.RecordFormat.MP3);
        config.setSampleRate(44100);
        if (isHeadsetConnected()) {
            config.setAudioInput(MediaRecorder.AudioSource.MIC);
        } else {
            config.setAudioInput(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PREPARE);
    }

    public String getKeyword() {
        String keyword = "";
        if (readingEntity != null) {
            keyword = TextUtil.renderString(readingEntity.getKerword());
        }
        return keyword;
    }

    public boolean isAudioOnlinePlaying() {
        saveLocalLog("---isAudioOnLinePlaying----");
        return onlinePlayer != null && onlinePlayer.isPlaying();
    }

    public void dismissIfAdded() {
        if (isAdded()) {
            isDetached();
        }
    }

    /**
     * Dereferences readingEntity directly, so this method must only be called after an entity is
     * loaded. The type field is always 2.
     */
    public OpenReadReportEntity buildReportEntity() {
        OpenReadReportEntity entity = new OpenReadReportEntity();
        entity.setPhaseNo(phaseNo);
        entity.setScoreNrm(readingEntity.getScoreNrm());
        entity.setRss1(readingEntity.getWordId());
        entity.setRss2(readingEntity.getWordLibId());
        entity.setRss3(readingEntity.getReadwordId());
        entity.setType(2);
        entity.setScore(score);
        entity.setScn(getEntityOpenType());
        return entity;
    }

    public boolean isLocalRecord() {
        return readingEntity != null && readingEntity.isLocalRecord();
    }

    /**
     * True only when the entity holds a non-empty uploaded audio URL. isFollowRead is logged but
     * does not affect the result.
     */
    public boolean hasUserAudio() {
        saveLocalLog("---isCurrentHasRecord()---mIsFollowRead: " + isFollowRead);
        if (readingEntity == null) {
            return false;
        }
        return !TextUtil.isEmpty(readingEntity.getUserAudioUrl());
    }

    public boolean isHasRecord() {
        return readingEntity != null && readingEntity.isHasRecord();
    }

    public void releaseIfAdded() {
        if (isAdded()) {
            isDetached();
        }
    }

    /**
     * Both pollers depend on this: the high-frequency one keeps running only while the reading
     * view reports that it is recording.
     */
    public boolean isPollingEnabled() {
        return readingView != null && readingView.isRecording();
    }

    public boolean isFirstCurrentPage2() {
        saveLocalLog("--isFirstCurrentPage()---fragmentPosition: " + fragmentPosition);
        saveLocalLog("--isFirstCurrentPage()---renderCurrentFragmentPosition(): " + getRenderFragmentPosition());
        return fragmentPosition == getRenderFragmentPosition();
    }

    public void markLocalRecord() {
        if (readingEntity != null) {
            saveLocalLog("---saveLocalRecord()---");
            readingEntity.setLocalRecord(true);
        }
    }

    /**
     * Returns true, meaning invalid, when there is no entity or its audio list is null or empty.
     */
    public boolean isAudioListInvalid() {
        saveLocalLog("---isValidAudioList()---");

        if (readingEntity == null) {
            saveLocalLog("---isValidAudioList---entity == null---");
            return true;
        }
        if (readingEntity.getAudioList() == null || readingEntity.getAudioList().isEmpty()) {
            saveLocalLog("---isValidAudioList---entity.getAudioList()--error---");
            return true;
        }
        return false;
    }

    public void savePathInEntity(String userAudioPath) {
        if (readingEntity != null) {
            saveLocalLog("---savePathInEntity---");
            readingEntity.setRecordPath(userAudioPath);
        }
    }

    /**
     * Stores the uploaded URL and marks the entity as recorded, which makes hasUserAudio true and
     * getState2 return 0 from then on.
     */
    public void saveRecordAudioUrl2(String userAudioUrl) {
        if (readingEntity != null) {
            saveLocalLog("---saveRecordAudioUrl()---");
            readingEntity.setUserAudioUrl(userAudioUrl);
            readingEntity.setHasRecord(true);
        }
    }

    /**
     * An invalid list counts as keyword-last. Otherwise the keyword must be the final entry. For
     * example, with size 4 and the keyword at index 3 the result is true, and with no keyword the
     * index is -1, so the result is false.
     */
    public boolean isKeyWordLast() {
        boolean last = true;
        if (isAudioListInvalid()) {
            saveLocalLog("---isKeyWordIsLast()---isInValidAudioList---");
            return last;
        }
        List<AudioDataEntity> audioList = readingEntity.getAudioList();
        int keyIndex = findKeywordIndex(audioList);
        int size = audioList.size();
        saveLocalLog("---isKeyWordIsLast()---audioListSize: " + size + "---keyAudioIndex: " + keyIndex);
        if (keyIndex == size - 1) {
            last = true;
        } else {
            last = false;
        }
        return last;
    }

    public boolean isViewActive() {
        if (readingView != null) {
            return readingView.isPlaying();
        }
        return false;
    }

    /**
     * Stores the pulse animator in the view's tag so that cancelViewAnimation can find and stop it
     * later; any existing tag is overwritten.
     */
    public void tagViewAnimator(View target) {
        if (target == null) {
            return;
        }
        ViewAnimator animator = ViewAnimHelper.pulseSoft(target);
        target.setTag(animator);
    }

    public boolean isCardStage() {
        return stage == 2 && isCardReading();
    }

    /**
     * Delegates to the per-child preference lookup; cardType selects the guide family and
     * guideStep the step within it.
     */
    public boolean isNeedShowGuideStep(int cardType, int guideStep) {
        saveLocalLog("---isNeedShowGuide---guideType: " + cardType + "---guideStep: " + guideStep);
        return checkGuideShown(cardType, guideStep);
    }

    public void renderEntityView(ReadingEntity readingEntity, int position, int sentenceTotal, int phaseTotal) {
        if (readingView != null) {
            readingView.showReadingResult(readingEntity, position, sentenceTotal, phaseTotal);
        }
    }

    /**
     * The guide family is chosen by stage: 1 for the video stage, 2 for a theme-stage card, and 3
     * for every other case. The step is always 3.
     */
    public boolean isNeedShowRecordGuide2() {
        saveLocalLog("---isNeedShowRecordGuide---");
        if (isVideoStage()) {
            return isNeedShowGuideStep(1, 3);
        } else if (isThemeStage() && isCardReading()) {
            saveLocalLog("---isNeedShowRecordGuide---isThemeReadCard--");
            return isNeedShowGuideStep(2, 3);
        }
        saveLocalLog("---isNeedShowRecordGuide---isSentence--");
        return isNeedShowGuideStep(3, 3);
    }

    /**
     * Only the video state stops polling; calls made in any other state just log.
     */
    public void pauseVideo2() {
        saveLocalLog("---pauseVideo()---");
        if (readState != ReadState.VIDEO) {
            return;
        }
        stopPolling();
    }

    public void renderAudioResult(int position, boolean flag, int total) {
        if (readingView != null) {
            readingView.setRecordInfo(getCoverUrl(), getKeyword(), getKeywordCn(),
                    getKeywordMp3(), position, flag, getTipType2());
        }
    }

    /**
     * Treated as disabled when the stored start-hint count is exactly zero.
     */
    public boolean isGuideDisabled() {
        return ReadConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStartHintCount() == 0;
    }

    /**
     * The previous online player is stopped and its callback cleared first, so a late event from
     * it cannot reach the new listener. Errors are wrapped in an Exception that carries the SDK
     * message, and the start event is only logged.
     */
    public void playAudioOnline(String audioUrl, final FocusAudioPlayer.FocusPlaybackListener listener) {
        saveLocalLog("---playAudioOnline---");
        saveLocalLog("---playAudioOnline---path: " + audioUrl);
        stopAudioOnLine();
        onlinePlayer = new KeywordAudioPlayer(context);
        onlinePlayer.setCallback(new KeywordAudioPlayer.KeywordPlaybackCallback() {
            @Override
            public void onPlayComplete() {
                saveLocalLog("---onPlayComplete-----");
                if (listener != null) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onPlayError(int errorCode, String message) {
                saveLocalLog("---onPlayError-----");
                if (listener != null) {
                    listener.onPlaybackError(new Exception(message));
                }
            }

            @Override
            public void onPlayStarted(int duration, boolean isLocal) {
                saveLocalLog("---onPlayStart-----");
            }
        });
        onlinePlayer.playOnlineUrl(audioUrl);
    }

    public void showScoreAnimation(int x) {
        saveLocalLog("---showScoreAnimationEffectView()---type: " + x);
        if (readingView != null) {
            readingView.updateProgress(score, x);
        }
    }

    public boolean isVideoStage() {
        return stage == 1;
    }

    /**
     * Any earlier pending task is cancelled first. The timer runs on RxJava's default computation
     * scheduler, and the consumer receives its value on the main thread after delay milliseconds.
     */
    @SuppressLint("AutoDispose")
    public void delayTask(Consumer<Long> consumer, int delay) {
        cancelDelayTask();
        delayDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Releases any earlier record player before creating a new one. Each terminal callback
     * detaches itself from the player before notifying the caller.
     */
    public void playRecordLocation(String path, PlayCallback listener) {
        saveLocalLog("---playRecordLocationByInValidScore---");
        saveLocalLog("---playRecordLocationByInValidScore---path: " + path);
        stopRecordPlayer();
        recordPlayer = new FileAudioPlayer(context);
        recordPlayer.setCallback(new FileAudioPlayer.FilePlaybackCallback() {
            @Override
            public void onPlayComplete() {
                saveLocalLog("---onPlayComplete-----");
                recordPlayer.clearCallback();
                if (listener != null) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onPlayError(String error) {
                saveLocalLog("---onPlayError-----");
                recordPlayer.clearCallback();
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
        recordPlayer.play(path);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // audioManager must be assigned before routeAudioOutput and setupRecordConfig, because
        // both call isHeadsetConnected on it.
        audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        audioFocusManager = new AudioFocusManager(requireContext());
        routeAudioOutput();
        setupRecordConfig();
        // 与 Activity 共享的 ViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(ReadingStateViewModel.class);

        // 监听 Activity 生命周期
        activityObserver = (source, event) -> onActivityLifecycleChanged(source, event);
        // The ViewModel is obtained before this line because adding the observer replays lifecycle
        // events up to the activity's current state. An already-resumed activity therefore
        // triggers onActivityLifecycleChanged, which reads viewModel, right away.
        requireActivity().getLifecycle().addObserver(activityObserver);

        // 监听当前页索引变化
        viewModel.getIndex().observe(this, integer -> updateVisibility());

        // 监听当前 Fragment 的生命周期
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> onFragmentLifecycleChanged(source, event));
    }

    @Override
    public void onDestroyView() {
        // Set before stopping the evaluator so that a final result arriving afterward is dropped
        // in onFinalEvaluationData.
        isDestroyed = true;
        stopOralEvaluation();
        if (this.delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
        stopPolling();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        requireActivity().getLifecycle().removeObserver(activityObserver);
        // The routing is shared by every page, so it is undone only when the screen closes.
        if (requireActivity().isFinishing()) {
            resetAudioMode();
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Cleared before super so that a recreated view accepts evaluation results again.
        isDestroyed = false;
        super.onViewCreated(view, savedInstanceState);
    }

    public boolean isThemeStage() {
        return stage == 2;
    }

    /**
     * Plays the ding.mp3 asset and calls complete when it ends; only complete is invoked here, and
     * x is only logged.
     */
    public void playRecordingPrompt(final int x, final PromptCallback listener) {
        saveLocalLog("---playRecordingPrompt---fromType: " + x);
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "ding.mp3",
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (listener != null) {
                            listener.complete();
                        }
                    }
                });
    }

    /**
     * The recorded-audio scene takes precedence over openType. For example, an entity whose
     * userAudioScn is set uses that value even if openType says otherwise, and openType is
     * consulted only when userAudioScn is empty.
     */
    public boolean isSentenceReading() {
        if (readingEntity == null) {
            return false;
        }
        if (TextUtil.isEmpty(readingEntity.getUserAudioScn())) {
            return TextUtils.equals(readingEntity.getOpenType(), ReadingEntity.SENTENCE);
        }
        return TextUtils.equals(readingEntity.getUserAudioScn(), ReadingEntity.SENTENCE);
    }

    public void startOralEvaluation(final String path, String audioText) {
        saveLocalLog("---path: " + path);
        saveLocalLog("---refText: " + audioText);
        // 创建TAIOralEvaluation实例，并设置监听器回调
        stopOralEvaluation();
        oralEvaluator = new TAIOralEvaluation();
        oralEvaluator.setListener(new TAIOralEvaluationListener() {
            // 评测状态回调
            @Override
            public void onEvaluationData(final TAIOralEvaluationData evaData, final TAIOralEvaluationRet evaResult) {
                // A null evaluator means the session was stopped or failed, so this intermediate
                // data is ignored.
                if (oralEvaluator == null) {
                    return;
                }

                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (evaResult == null) return;
                        GsonUtils.toJson(evaResult);
                    }
                });
            }

            @Override
            public void onEndOfSpeech(boolean isLongSilence) {

            }

            @Override
            public void onVolumeChanged(int volume) {

            }

            @Override
            public void onEvaluationError(TAIOralEvaluationData evaData, final TAIError err) {
                // Clears the session before notifying the subclass, so a later stopOralEvaluation
                // call does nothing.
                if (oralEvaluator != null) {
                    oralEvaluator = null;
                }
                if (err != null) {
                    saveLocalLog("---onEvaluationError---error.desc: " + err.desc);
                    saveLocalLog("---onEvaluationError---error.code: " + err.code);
                    // Error code 4 with this signature-expiry text prompts a long toast telling
                    // the user that the device clock setting will affect scoring.
                    if (err.code == 4 && err.desc.equals("AuthFailure.SignatureExpire")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设备时间设置有误，将影响评分哦");
                    }
                    saveLocalLog("onEvaluationData-------------->onEvaluationError----->" + GsonUtils.toJson(err));
                }
                onEvaluationFinished();
            }

            // 最终评测结果回调
            @Override
            public void onFinalEvaluationData(TAIOralEvaluationData evaData, TAIOralEvaluationRet evaResult) {
                // Results that arrive after onDestroyView are discarded, so the subclass never
                // handles them without a view.
                if (isDestroyed) {
                    return;
                }
                saveLocalLog("onFinalEvaluationData-------------->pronAccuracy----->" + (evaResult != null ? evaResult.pronAccuracy : null));
                onFinalScoreReceived(evaResult, path);
            }

        });
        // 配置评测参数
        final TAIOralEvaluationParam evaParam = new TAIOralEvaluationParam();
        // 应用上下文
        evaParam.context = ZalneNiaApplication.getAppContext();
        // 应用AppID，评测appId
        evaParam.appId = "YOUR_APP_ID";
        // 应用SoeAppID, 评测soeAppId
        evaParam.soeAppId = "YOUR_SOE_APP_ID";
        // 应用当次会话ID, 用于唯一定位一次请求
        evaParam.sessionId = UUID.randomUUID().toString();
        // 评测工作模式
        evaParam.workMode = 0;
        // 评测语句模式
        evaParam.evalMode = 1;
        // 评测文件模式
        evaParam.storageMode = 1;
        // 评测语言
        evaParam.serverType = 0;
        // 文件类型
        evaParam.fileType = 3;
        // 评分难度系数
        evaParam.scoreCoeff = 4.0;
        // refText: 评测词/句/文本
        evaParam.refText = audioText;
        // 密钥ID
        evaParam.secretId = "YOUR_SECRET_ID";
        // 密钥key
        evaParam.secretKey = "YOUR_SECRET_KEY";
        // HTTP连接超时时间, 单位秒
        evaParam.timeout = 5;
        // 重试次数
        evaParam.retryTimes = 0;
        // The same path is captured by the listener and passed on to onFinalScoreReceived with the
        // result.
        evaParam.audioPath = path;
        // 配置录音参数
        TAIRecorderParam evaRecorderParam = new TAIRecorderParam();
        // 每次send数据的大小
        evaRecorderParam.fragSize = 1024;
        // 是否允许录音数据分包发送
        evaRecorderParam.fragEnable = true;
        // 是否开启录音VAD(断句)功能
        evaRecorderParam.vadEnable = true;
        // 录音VAD(断句)间隔
        evaRecorderParam.vadInterval = 5000;
        // 录音分贝阈值
        evaRecorderParam.db = 20;

        // The recorder parameters send audio in 1024-byte fragments and let voice activity
        // detection end the recording after a 5000 ms gap.
        oralEvaluator.setRecorderParam(evaRecorderParam);
        // 开始录音并评测
        oralEvaluator.startRecordAndEvaluation(evaParam);
    }

    @SuppressLint("AutoDispose")
    public void startPollingHighFrequency() {
        // 先停止已有的轮询（防止重复启动）
        stopPolling();
        // 启动RxJava轮询（200ms间隔）
        pollDisposable = Observable.interval(POLL_DELAY_MS, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                // 切到主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 轮询条件：录音中继续，否则停止
                .takeWhile(this::shouldContinuePolling)
                // 永不发射的Observable，不会提前终止轮询
                .takeUntil(new Observable<Long>() {
                    @Override
                    protected void subscribeActual(io.reactivex.Observer<? super Long> observer) {

                    }
                })
                // 异常时停止轮询
                .onErrorReturn(this::onPollErrorStop)
                // 每次轮询刷新渲染状态
                .subscribe(i -> {
                    // Each tick runs on the main thread and sends the current getState2 code to
                    // the subclass.
                    onRenderStateChanged(getState2());
                }, throwable -> {
                    stopPolling();
                });
        saveLocalLog("---RxJava高频轮询已启动（200ms/次）----");
    }

    /**
     * Leaves an idle recorder untouched; any other status is moved to cancel.
     */
    public void cancelAudioRecord() {
        saveLocalLog("----开口读---->配音-------------->录音释放");
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_CANCEL);
        }
    }

    @SuppressLint("AutoDispose")
    public void startPollingByCountLimit(int max) {
        saveLocalLog("---startRxJavaPollingByCountLimit--maxCount: " + max);
        stopPolling();
        pollDisposable = Observable.interval(POLL_DELAY_MS, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                // 切到主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 只取【max+1】次
                .take(max + 1)
                // 计数转换：总次数max减去已发次数i，得到倒计时
                .map(i -> countdownValue(max, i))
                // 异常停止轮询
                .onErrorReturn(this::onPollErrorStopByCount)
                // 每次发射都刷新渲染状态
                .subscribe(countdown -> {
                    saveLocalLog("---startRxJavaPollingByCountLimit---accept----fragmentPosition:[" + fragmentPosition + "]");
                    onRenderStateChanged(getState2());
                }, throwable -> {
                    saveLocalLog("---startRxJavaPollingByCountLimit---accept---Throwable---fragmentPosition:[" + fragmentPosition + "]");
                    stopPolling();
                });
    }

    /**
     * The player is released whether or not it is playing; the two branches differ only in
     * logging. The callback is cleared first so that no completion reaches the old listener.
     */
    public void stopAudioOnLine() {
        saveLocalLog("---stopAudioOnLine----");
        if (onlinePlayer != null) {
            onlinePlayer.clearCallback();
            if (onlinePlayer.isPlaying()) {
                saveLocalLog("---stopAudioOnLine----pause()---");
                onlinePlayer.release();
            } else {
                onlinePlayer.release();
            }
        }
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void showToast(String msg) {
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), msg);
    }

    /**
     * Same decision as isSentenceReading, with both scene fields logged.
     */
    public boolean isReadingSentence2() {
        if (readingEntity == null) {
            return false;
        }
        saveLocalLog("---isReadingSentence()()---getUserAudioScn: " + readingEntity.getUserAudioScn());
        saveLocalLog("---isReadingSentence()()---getOpenType: " + readingEntity.getOpenType());
        if (TextUtil.isEmpty(readingEntity.getUserAudioScn())) {
            return TextUtils.equals(readingEntity.getOpenType(), ReadingEntity.SENTENCE);
        }
        return TextUtils.equals(readingEntity.getUserAudioScn(), ReadingEntity.SENTENCE);
    }

    /**
     * Only a recorder in the start status is paused; other statuses are left as they are.
     */
    public void pauseRecording() {
        saveLocalLog("----开口读---->录音暂停");
        if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PAUSE);
        }
    }

    public void releaseRecording() {
        saveLocalLog("----开口读---->录音释放");
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE);
        }
    }

    /**
     * Clears the callback before pausing and releasing, so stopping playback here does not trigger
     * the completion or error listener.
     */
    public void stopRecordPlayer() {
        if (recordPlayer != null) {
            recordPlayer.clearCallback();
            if (recordPlayer.isPlaying()) {
                recordPlayer.pause();
            }
            recordPlayer.release();
        }
    }

    /**
     * Mirrors isReadingSentence2 but tests for the card scene instead of the sentence scene.
     */
    public boolean isReadingWord2() {
        if (readingEntity == null) {
            return false;
        }
        saveLocalLog("---isReadingWord()()---getUserAudioScn: " + readingEntity.getUserAudioScn());
        saveLocalLog("---isReadingWord()()---getOpenType: " + readingEntity.getOpenType());
        if (TextUtil.isEmpty(readingEntity.getUserAudioScn())) {
            return TextUtils.equals(readingEntity.getOpenType(), ReadingEntity.CARD);
        }
        return TextUtils.equals(readingEntity.getUserAudioScn(), ReadingEntity.CARD);
    }

    public void startRecording() {
        saveLocalLog("----开口读---->录音开始");
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START);
    }

    /**
     * A session that has stopped recording is only dropped, not told to stop. In both cases the
     * field is set to null afterward.
     */
    public void stopOralEvaluation() {
        if (oralEvaluator == null) {
            return;
        }
        if (oralEvaluator.isRecording()) {
            saveLocalLog("---stopRecord---isRecording---");
            oralEvaluator.stopRecordAndEvaluation();
        } else {
            saveLocalLog("---stopRecord---");
        }
        oralEvaluator = null;
    }

    /**
     * Safe to call at any time; the field is set to null and the stop is logged even when no poll
     * was running.
     */
    public void stopPolling() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        pollDisposable = null;
        saveLocalLog("---RxJava轮询已停止----");
    }

    public boolean checkGuideShown(int phase, int step) {
        return ReadConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isReadGuideEnabled(UserConfigHelper.getCurrentChildId(), phase, step);
    }

    /**
     * Leaves an idle recorder untouched; any other status is moved to stop.
     */
    public void stopRecording() {
        saveLocalLog("----开口读---->录音结束");
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
        }
    }

    /**
     * Uses the same precedence as isSentenceReading, with userAudioScn first and openType as the
     * fallback, but tests for the card scene.
     */
    public boolean isCardReading() {
        if (readingEntity == null) {
            return false;
        }
        if (TextUtil.isEmpty(readingEntity.getUserAudioScn())) {
            return TextUtils.equals(readingEntity.getOpenType(), ReadingEntity.CARD);
        }
        return TextUtils.equals(readingEntity.getUserAudioScn(), ReadingEntity.CARD);
    }

    public boolean hasUserBool() {
        return readingEntity != null && readingEntity.isUserBool();
    }

    /**
     * Drives getRenderStateType. Only VIDEO, AUDIO and RECORDING get non-zero render codes, and
     * pauseVideo2 acts only in VIDEO.
     */
    public enum ReadState {
        IDLE,       // 空闲
        VIDEO,      // 视频播放中
        AUDIO,      // 音频播放中
        RECORDING,  // 录音中
        PLAY_RECORD,// 录音回放
        DONE        // 全部完成
    }

    public interface PromptCallback {
        void complete();

        void onError();
    }

    public interface PlayCallback {
        void onCompletion();

        void onError(String msg);
    }
}
