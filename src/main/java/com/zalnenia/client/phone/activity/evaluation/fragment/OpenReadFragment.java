/*
 * Runs one page of an oral reading exercise: it plays a video clip and the original audio on a
 * card or sentence list, records the learner, trims silence from the take, plays it back and
 * submits it through the presenter. readState, used throughout but not declared here, is the
 * shared state: taps, lifecycle calls and outside notifications read it to decide whether to
 * start, cancel or ignore playback and recording. Recorder and trim results come back through
 * OpenReadHandler into onFinalScoreReceived, which picks showValidResult or showInvalidResult, and
 * both lead into playRecord and playRecordStep. Pages that already have user audio skip prompts
 * and guides, and with isFollowRead set the stored user audio is replayed instead of recorded. The
 * public notify methods let outside code pause, resume or push the page to a given step.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hongri.multimedia.audio.AudioRecordManager;
import com.hongri.multimedia.audio.listener.RecordResultListener;
import com.hongri.multimedia.audio.state.RecordConfig;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.zalnenia.client.phone.activity.evaluation.fragment.presenter.OpenReadContract;
import com.zalnenia.client.phone.activity.evaluation.fragment.presenter.OpenReadPresenterImpl;
import com.zalnenia.client.phone.activity.evaluation.utils.FocusAudioPlayer;
import com.zalnenia.client.phone.activity.evaluation.utils.ReadConfigPrefs;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadCardView;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadCountdownButton;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadHornButton;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadProgressView;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadSentenceView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.widget.play.ReadPlayerView;
import com.zalnenia.library.bean.evaluation.AudioDataEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.FragmentChildEvaluationBinding;

import com.zalnenia.client.phone.parent.event.OpenReadCardCloseEvent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import player.ui.PlayerUiCallback;

/**
 * Each instance owns one page, whose position, video id and stage arrive through newInstance
 * arguments; its recording files sit under a per-video directory and carry the page position in
 * their names, so pages of the same video use separate files.
 */
public class OpenReadFragment extends OralReadFragment<FragmentChildEvaluationBinding> implements OpenReadContract.OpenReadView{

    /**
     * What codes handled by OpenReadHandler: start recording, play the result, and the two
     * outcomes of trimming silence from the take. KEY_STEP_ID sits among them but is an argument
     * key, not a message code.
     */
    public static final int MSG_START_RECORD = 0;
    public static final int MSG_PLAY_RECORD = 1;
    private static final String KEY_STEP_ID = "step_id";
    public static final int MSG_TRIM_SUCCESS = 2;
    public static final int MSG_TRIM_FAILURE = 3;

    /**
     * stepId is passed to readingView.showErrorMessage when the page becomes visible and after a
     * successful report; playlistId is read from the arguments and then set to an empty string in
     * onCreate.
     */
    private String stepId;
    private String playlistId;
    /**
     * Path of the last take, set by onFinalScoreReceived to either the trimmed tagScore or the
     * untrimmed tagPlay; playRecord falls back to tagScore while it is still null.
     */
    private String resultRecordPath;

    /**
     * 处理录音开始、播放以及首尾静音剪切结果的消息。
     */
    private final OpenReadHandler handler = new OpenReadHandler(this);

    /**
     * getWeakReference hands back the fragment or null, and every case first removes any other
     * queued message with the same code, so a burst of identical sends runs its action once.
     */
    private static class OpenReadHandler extends WeakHandler<OpenReadFragment> {

        OpenReadHandler(OpenReadFragment openReadFragment) {
            super(openReadFragment);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // With no fragment to act on, the message is dropped without any work.
            OpenReadFragment mActivity = getWeakReference();
            if (mActivity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_PLAY_RECORD:
                    removeMessages(MSG_PLAY_RECORD);
                    mActivity.toAudioRecordPlay();
                    break;
                case MSG_TRIM_SUCCESS:
                    removeMessages(MSG_TRIM_SUCCESS);
                    /*
                     * 头尾静音剪切处理成功
                     */
                    mActivity.onFinalScoreReceived(null, OralReadFragment.tagScore);
                    break;
                case MSG_TRIM_FAILURE:
                    removeMessages(MSG_TRIM_FAILURE);
                    // arg1 holds the errorCode passed to the trim callback's onFailure. Codes of 2
                    // and above drop the take: a toast asks for a retry and the record views
                    // return to their starting look with the record-state progress view. Lower
                    // codes, for example 1 or 0, carry on with the untrimmed tagPlay file as the
                    // result.
                    if (msg.arg1 >= 2) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "请重试大胆开口练吧！");
                        mActivity.resetRecordInitViews();
                        mActivity.binding.progressState.showActiveStateWithRecord(true);
                    } else {
                        /*
                         * 头尾静音剪切处理失败后使用未剪切的录音文件
                         */
                        mActivity.onFinalScoreReceived(null, OralReadFragment.tagPlay);
                    }
                    break;
                case MSG_START_RECORD:
                    removeMessages(MSG_START_RECORD);
                    // Sent by prepareRecording after the result listener, output path and audio
                    // focus are set, so startRecording runs with all of them in place.
                    mActivity.startRecording();
                    break;
                default:
            }
        }
    }

    /**
     * Starts a real recording take. A page paused through isAttached is moved to DONE instead, so
     * a later resume only stops polling and does not restart anything; a true isPollingEnabled
     * also stops it. The autoMotion flag is only logged. After preparing the recorder, the
     * progress view restarts its countdown with start for the video stage and theme cards, and
     * with startSentence for every other layout.
     */
    private void toRecordStep(boolean autoMotion) {
        saveLocalLog("---toRecordStep---autoMotion: " + autoMotion);
        saveLocalLog("---toRecordStep---address: " + this + "--fragmentPosition:" + fragmentPosition);
        // Cleared for each take; the progress listener later stores 5000 in it on a full countdown
        // or the distance from 5000 to the remaining tick on a manual stop.
        maxRetries = 0;
        if (isAttached) {
            readState = OralReadFragment.ReadState.DONE;
            return;
        }
        if (isPollingEnabled()) {
            saveLocalLog("---toRecordStep---isExitDialogShowing()---");
            return;
        }

        if (isVideoStage()){
            prepareRecording();
            binding.progressState.reset();
            binding.progressState.start();
        } else {
            if (isThemeStage() && isCardReading()) {
                prepareRecording();
                binding.progressState.reset();
                binding.progressState.start();
            } else {
                prepareRecording();
                binding.progressState.reset();
                binding.progressState.startSentence();
            }
        }
    }

    /**
     * Prepares the recorder for one take. The output goes to tagPlay, the untrimmed file that
     * onReleaseResources later trims into tagScore. The listener only reacts when the recorder
     * reports a null or missing file, marking isPlayingRecord; a normal result needs no handling
     * here because the progress listener stops the take and starts trimming.
     */
    private void prepareRecording() {
        isPlayingRecord = false;
        RecordConfig recordConfig = AudioRecordManager.getInstance().getCurrentConfig();
        saveLocalLog("----开口读---->RECORD_PATH_SILENCE = " + tagPlay);
        recordConfig.setRecordDir(tagPlay);
        AudioRecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                if (result == null) {
                    saveLocalLog("----开口读---->onResult------->file 为空");
                    isPlayingRecord = true;
                    return;
                }
                if (!result.exists()){
                    saveLocalLog("----开口读---->onResult------->file 不存在");
                    isPlayingRecord = true;
                }
            }
        });
        // Focus is requested before the start message is sent, so it is already held when
        // startRecording runs.
        audioFocusManager.requestFocus();

        // Recording starts from a queued message, so when the handler shares the calling thread,
        // the progress reset and start that toRecordStep does next run before startRecording.
        handler.sendEmptyMessage(MSG_START_RECORD);
    }

    /**
     * 每页加载数据。
     */
    private void initData() {
        // Points the player at this page's clip; wordIndex and sentenceIndex hold the start and
        // end times that onCreate parsed from the entity's times string.
        binding.videoPlayer.seekTo(wordIndex, sentenceIndex);
        readState = OralReadFragment.ReadState.IDLE;
        saveLocalLog("---initData---isCurrentHasRecord(): " + hasUserAudio());
        List<WordDataEntity> wordList = readingEntity.getWordList();
        // Words are merged by the presenter first; only the merged list reaches either setup path.
        List<WordDataEntity> mergedWordList = readingPresenter.mergeWords(wordList);
        if (isFollowRead) {
            initFollowReadData(mergedWordList);
        } else {
            initOpenReadData(mergedWordList);
        }
    }

    /**
     * Skipped while readingView is null, which is the case before onAttach has set it.
     */
    private void notifyResetReading() {
        if (readingView != null) {
            readingView.resetReading();
        }
    }

    /**
     * Sets up the page when isFollowRead is set, where stored user audio is replayed rather than
     * recorded. The tick button stays hidden. The video stage uses the card view and every other
     * stage the sentence-or-card view, filled as words or as sentences; if neither isReadingWord2
     * nor isReadingSentence2 holds, that view is made visible without data.
     */
    private void initFollowReadData(List<WordDataEntity> wordList) {
        saveLocalLog("---initFollowReadData---");
        setTickButtonVisibility(3, false);
        if (isVideoStage()) {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.sentenceOrCardView.setVisibility(View.GONE);
            binding.cardView.setData(readingEntity, cardListener);
            binding.cardView.activate();
        } else {
            binding.cardView.setVisibility(View.GONE);
            binding.sentenceOrCardView.setVisibility(View.VISIBLE);
            if (isReadingWord2()) {
                binding.sentenceOrCardView.setAllData(isCardStage(), readingEntity, wordList, stage, sentenceListener);
            } else if (isReadingSentence2()) {
                binding.sentenceOrCardView.setAllDataSentence(readingEntity, wordList, stage, sentenceListener);
            }
        }

        // The progress view only appears when hasUserBool is true; the same flag picks the horn
        // label in onViewCreated and the horn position in toggleLayout.
        if (hasUserBool()) {
            binding.progressState.setVisibility(View.VISIBLE);
            binding.progressState.setActivityData(stage);
        } else {
            binding.progressState.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks from the word card used in the video stage; they move readState and choose what
     * follows card audio.
     */
    private final OpenReadCardView.Listener cardListener = new OpenReadCardView.Listener() {

        // Card audio started: readState becomes AUDIO, the state in which canPlayVideo and
        // cancelPlayAudioEvent stop the card audio rather than refusing the tap. Without
        // isFollowRead and without user audio the view flag is set.
        @Override
        public void onPlayStart() {
            saveLocalLog("--OpenReadCard---originAudio---PlayerStart()---mIsFollowRead：" + isFollowRead);
            readState = OralReadFragment.ReadState.AUDIO;
            if (!isFollowRead && !hasUserAudio()) {
                setViewVisibleFlag(true);
            }
        }

        // Chooses what follows card audio. With isFollowRead set, the stored user recording plays
        // next. With user audio present the page returns to IDLE with the record-state progress
        // view. Otherwise the progress view switches to its progress look, the flag is cleared and
        // toRecordState(false, 0) begins the recording flow, which may first show a guide or the
        // reading detail.
        @Override
        public void onPlayError(int fromType) {
            saveLocalLog("---OpenReadCard--originAudio---playComplete()---completeType: " + fromType);
            saveLocalLog("---OpenReadCard--originAudio---playComplete()---mIsFollowRead：" + isFollowRead);
            if (isFollowRead) {
                playRecordFollowRead();
                return;
            }
            if (hasUserAudio()) {
                binding.progressState.showActiveStateWithRecord(true);
                readState = OralReadFragment.ReadState.IDLE;
                return;
            } else {
                binding.progressState.showProgressState();
            }
            if (!hasUserAudio()){
                setViewVisibleFlag(false);
                toRecordState(false, 0);
            }
        }

        // A tap on the card replays it, except while the video, a take or its playback is running,
        // where a toast is shown instead. A tap during AUDIO restarts the card through play().
        @Override
        public void onCardClick() {
            saveLocalLog("---OpenReadCard--originAudio---playWordMp3()---mCurrentStep: " + readState);
            saveLocalLog("---OpenReadCard--originAudio---playComplete()---mIsFollowRead：" + isFollowRead);
            if (readState == OralReadFragment.ReadState.VIDEO) {
                showToast("稍后将播放词卡");
                return;
            }

            if (readState == OralReadFragment.ReadState.RECORDING || readState == OralReadFragment.ReadState.PLAY_RECORD) {
                showToast("请稍后再播");
                return;
            }
            binding.cardView.play();
            binding.cardView.activate();
        }
    };

    /**
     * Callbacks from the sentence-or-card view, used in every stage except the video stage.
     */
    private final OpenReadSentenceView.SentenceViewListener sentenceListener = new OpenReadSentenceView.SentenceViewListener() {

        // Ignored while isPollingEnabled holds; otherwise, on a page without user audio, the view
        // flag is set as original audio starts.
        @Override
        public void onPlayerStart() {
            saveLocalLog("---originSentenceAudio---PlayerStart()---isCurrentHasRecord(): " + hasUserAudio());
            if (isPollingEnabled()) {
                return;
            }
            if (!hasUserAudio()) {
                setViewVisibleFlag(true);
            }
        }

        // Runs when sentence audio finishes. With isFollowRead set, renderAudioResult gets 100 at
        // once. With user audio the progress view shows its record state and nothing more happens.
        // Without it the flag is cleared, the progress view turns active and renderAudioResult is
        // called with 0, the card stage flag and the tip type.
        @Override
        public void onPlayStateChange(int fromType, boolean isReplay) {
            saveLocalLog("---originSentenceAudio---playComplete()---fromType: " + fromType + "---isReplay:" + isReplay);
            saveLocalLog("---originSentenceAudio---isCurrentHasRecord(): " + hasUserAudio());
            saveLocalLog("---originSentenceAudio---playComplete()--isExitDialogShowing(): " + isPollingEnabled());
            saveLocalLog("---originSentenceAudio---playComplete()--mIsFollowRead: " + isFollowRead);
            if (isFollowRead) {
                renderAudioResult(100, isCardStage(), getTipType2());
                return;
            }
            if (!hasUserAudio()){
                setViewVisibleFlag(false);
            }
            if (hasUserAudio()) {
                binding.progressState.showActiveStateWithRecord(true);
                return;
            } else {
                binding.progressState.showActiveState();
            }
            renderAudioResult(0, isCardStage(), getTipType2());
        }

        // A tap on the play-original control. With isFollowRead set it plays the original audio
        // through playAudioFollowRead. Otherwise cancelPlayAudioEvent may consume the tap, for
        // example by stopping audio that is already playing, and only an unconsumed tap starts
        // playback.
        @Override
        public void onPlayOriginGuide(boolean isReplay) {
            saveLocalLog("---onPlayOriginGuideAudio---isReplay: " + isReplay);
            if (isFollowRead) {
                playAudioFollowRead();
                return;
            }

            if (cancelPlayAudioEvent()) {
                return;
            }

            playAudio(isReplay);
        }

        // A tap on the key card. While the video, a take or its playback runs it does nothing.
        // During AUDIO the playback is cancelled and the left item set to state 3; without user
        // audio the same renderAudioResult(0) call follows that onPlayStateChange makes when audio
        // ends. Every other case, including IDLE and DONE, reaches renderAudioResult with -2.
        @Override
        public void onKeyCardClick() {
            saveLocalLog("---originSentenceAudio---onKeyCardClick()-mCurrentStep-" + readState);
            if (readState == OralReadFragment.ReadState.VIDEO || readState == OralReadFragment.ReadState.RECORDING
                    || readState == OralReadFragment.ReadState.PLAY_RECORD) {
                return;
            }

            if (readState == OralReadFragment.ReadState.AUDIO) {
                if (!hasUserAudio()) {
                    binding.sentenceOrCardView.cancel();
                    binding.sentenceOrCardView.setLeftItemState(3);
                    renderAudioResult(0, isCardStage(), getTipType2());
                    return;
                }
                binding.sentenceOrCardView.cancel();
                binding.sentenceOrCardView.setLeftItemState(3);
            }

            renderAudioResult(-2, isCardStage(), getTipType2());
        }
    };

    public void onIdleCallback() {

    }

    /**
     * Listener for the tick button countdown. A manual pause and a finished countdown both call
     * dismissViewOverlay, but a finish is ignored while readState is RECORDING.
     */
    private final OpenReadCountdownButton.CountdownListener countdownListener = new OpenReadCountdownButton.CountdownListener() {

        @Override
        public void onPause(int tick, boolean isManual) {
            saveLocalLog("---onPause---isActivityPause: " + isManual);
            if (isManual) {
                dismissViewOverlay();
            }
        }

        @Override
        public void onFinish() {
            saveLocalLog("---onFinish---mCurrentStep: " + readState);
            if (readState == OralReadFragment.ReadState.RECORDING){
                return;
            }

            dismissViewOverlay();
        }
    };

    /**
     * Listener for the record progress view, which drives a take: onRecordRequested starts it, and
     * onFinish or a manual onPaused ends it by stopping the recorder, setting isRecordFinished and
     * starting the silence trim. The isRecordFinished flag set here is what later lets
     * uploadRecordData submit the take.
     */
    private final OpenReadProgressView.CountdownListener progressListener = new OpenReadProgressView.CountdownListener() {

        @Override
        public void onPauseRequested() {
            saveLocalLog("---notifyCanPauseState---");
        }

        // Only a manual pause ends the take early. maxRetries gets the distance from 5000 to the
        // remaining tick, so a tick of 3200 stores 1800. The recorder is stopped before
        // onReleaseResources trims its output, so the trim works on a closed file.
        @Override
        public void onPaused(int tick, boolean isManual) {
            saveLocalLog("---toRecordStep---remainingSeconds: " + tick);
            saveLocalLog("---toRecordStep---isActivityPause: " + isManual);
            if (isManual) {
                maxRetries = Math.abs(5000 - tick);
                stopAudioRecord();
                isRecordFinished = true;
                onReleaseResources();
            }
        }

        @Override
        public void onTick(int tick) {
        }

        // Tap on the record button. If a finished take is still pending, whatever readState says
        // is playing is cancelled and isRecordFinished cleared, so that take is not uploaded. The
        // hint animation on the button is stopped, then toRecordState(true, 1) runs whether or not
        // user audio exists; fromType 1 makes toRecordAction start a real take rather than the
        // breathing animation.
        @Override
        public void onRecordRequested() {
            saveLocalLog("---onRecordClick---isCurrentHasRecord(): " + hasUserAudio());
            saveLocalLog("---onRecordClick---mIsNeedShowScoreOrUpLoad: " + isRecordFinished);
            if (isRecordFinished) {
                saveLocalLog("---onRecordClick---mIsNeedShowScoreOrUpLoad==true---拦截一下---");
                cancelRecordEvent();
                isRecordFinished = false;
            }
            cancelViewAnimation(binding.progressState);

            if (hasUserAudio()) {
                toRecordState(true, 1);
            } else {
                toRecordState(true, 1);
            }
        }

        @Override
        public void onReset() {
            saveLocalLog("---onReset()---");
        }

        // Full countdown elapsed: maxRetries stores the full 5000 and the same stop-and-trim
        // sequence as a manual pause follows.
        @Override
        public void onFinish() {
            saveLocalLog("---Record--onFinish---");
            maxRetries = 5000;
            isRecordFinished = true;
            stopAudioRecord();
            onReleaseResources();
        }
    };

    /**
     * Undoes the recording look after an interrupted take, but only on pages without user audio; a
     * page with user audio keeps its views. Theme stages remove the right item chosen by
     * isCardReading, sentence reading removes the sentence item, and other stages only reset the
     * progress view and hide the horn.
     */
    private void removeRecordRightViews() {
        saveLocalLog("---removeRecordRightViews---");
        if (hasUserAudio()) {
            return;
        }
        binding.progressState.showInitState();
        binding.hornButton.setVisibility(View.GONE);

        if (isThemeStage()) {
            binding.sentenceOrCardView.removeRightViewByItemType(isCardReading());
        } else if (isSentenceReading()) {
            binding.sentenceOrCardView.removeRightViewByItemType(false);
        }
    }

    /**
     * Returns the record views to their starting look whether or not user audio exists: progress
     * in its initial state, horn hidden, and the right card item or sentence child set to state 0.
     * Called after a trim failure with a code of 2 or more and from onEvaluationFinished outside
     * the video stage.
     */
    private void resetRecordInitViews() {
        saveLocalLog("---resetRecordInitViews---");
        binding.progressState.showInitState();
        binding.hornButton.setVisibility(View.GONE);
        if (isThemeStage()) {
            if (isCardReading()) {
                binding.sentenceOrCardView.setRightItemState(0);
            } else {
                binding.sentenceOrCardView.notifySentenceChildRead(0);
            }
        } else if (isSentenceReading()) {
            binding.sentenceOrCardView.notifySentenceChildRead(0);
        }
    }

    /**
     * Sets up open-read pages. With user audio the page starts in its finished look: activity data
     * on the progress view, horn and tick button visible, and in the video stage the record-state
     * progress view. Without user audio the progress view gets setData, horn and tick are hidden,
     * and outside the video stage the sentence-or-card view gets setData rather than setAllData or
     * setAllDataSentence.
     */
    private void initOpenReadData(List<WordDataEntity> wordList) {
        saveLocalLog("---initOpenReadData---");
        if (hasUserAudio()) {
            binding.progressState.setActivityData(stage);
            binding.hornButton.setVisibility(View.VISIBLE);
            setTickButtonVisibility(1, true);
            if (isVideoStage()) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.sentenceOrCardView.setVisibility(View.GONE);
                binding.cardView.setData(readingEntity, cardListener);
                binding.progressState.showActiveStateWithRecord(true);
            } else {
                binding.cardView.setVisibility(View.GONE);
                binding.sentenceOrCardView.setVisibility(View.VISIBLE);
                if (isThemeStage() && isCardReading()) {
                    binding.sentenceOrCardView.setAllData(isCardStage(), readingEntity, wordList, stage, sentenceListener);
                } else {
                    binding.sentenceOrCardView.setAllDataSentence(readingEntity, wordList, stage, sentenceListener);
                }
            }
        } else {
            binding.progressState.setData(stage);
            binding.hornButton.setVisibility(View.GONE);
            setTickButtonVisibility(2, false);
            if (isVideoStage()) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.sentenceOrCardView.setVisibility(View.GONE);
                binding.cardView.setData(readingEntity, cardListener);
            } else {
                binding.cardView.setVisibility(View.GONE);
                binding.sentenceOrCardView.setVisibility(View.VISIBLE);
                binding.sentenceOrCardView.setData(isCardStage(), readingEntity, wordList, stage, sentenceListener);
            }
        }
    }

    /**
     * Starts the clip for follow-read unless the page is paused or isPollingEnabled holds;
     * readState becomes VIDEO before playback so taps see the clip as running.
     */
    private void playVideoFollowRead() {
        saveLocalLog("---playVideoFollowRead----");
        if (isAttached) {
            return;
        }
        if (isPollingEnabled()) {
            return;
        }
        readState = OralReadFragment.ReadState.VIDEO;
        seekToPlayVideo();
    }

    /**
     * Returns true when a video tap must be refused. Audio in progress is cancelled but does not
     * refuse the tap. A running take refuses it with a toast. During recording playback, playback
     * is stopped when user audio or a local record exists; with neither the tap is refused with a
     * toast. IDLE, DONE and VIDEO return false.
     */
    private boolean canPlayVideo(){
        saveLocalLog("---canPlayVideoEvent---mCurrentStep: " + readState);
        if (readState == OralReadFragment.ReadState.AUDIO) {
            cancelAudio2();
        }

        if (readState == OralReadFragment.ReadState.RECORDING) {
            showToast("请稍后再播");
            return true;
        }

        if (readState == OralReadFragment.ReadState.PLAY_RECORD) {
            if (hasUserAudio()) {
                cancelPlayRecord2();
                cancelPlayRecordLottie();
            } else {
                if (isHasRecord()) {
                    cancelPlayRecord2();
                    cancelPlayRecordLottie();
                } else {
                    showToast("请在录音后播放哦");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts the clip from the open-read flow, clearing the view flag and setting readState to
     * VIDEO before playback.
     */
    private void playVideo2() {
        saveLocalLog("---playVideo----");
        setViewVisibleFlag(false);
        readState = OralReadFragment.ReadState.VIDEO;
        seekToPlayVideo();
    }

    /**
     * Plays this page's clip with wordIndex and sentenceIndex, parsed in onCreate, as its bounds.
     */
    private void seekToPlayVideo() {
        binding.videoPlayer.seekToPlay(wordIndex, sentenceIndex);
    }

    /**
     * Places the horn button relative to progressSpace: beside it when hasUserBool is true,
     * centred on it otherwise. The current constraints are cloned first, so applyTo only changes
     * the horn connections made here.
     */
    private void toggleLayout() {
        saveLocalLog("---toggleLayout---isUserBool(): " + hasUserBool());
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rightPage);
        /*
         * 调整播放按钮相对进度区域的位置
         */
        if (hasUserBool()) {
            setupLeftAlignment(constraintSet);
        } else {
            setupCenterAlignment(constraintSet);
        }
        constraintSet.applyTo(binding.rightPage);
    }

    /*
     * 播放按钮居中显示。
     */
    private void setupCenterAlignment(ConstraintSet constraintSet) {
        // Tying all four sides to the matching sides of progressSpace with zero margin centres the
        // horn on it.
        saveLocalLog("---setupCenterAlignment----");
        constraintSet.connect(
                binding.hornButton.getId(),
                ConstraintSet.START, binding.progressSpace.getId(), ConstraintSet.START, 0);
        constraintSet.connect(
                binding.hornButton.getId(),
                ConstraintSet.END, binding.progressSpace.getId(), ConstraintSet.END, 0);
        constraintSet.connect(
                binding.hornButton.getId(),
                ConstraintSet.TOP, binding.progressSpace.getId(), ConstraintSet.TOP, 0);
        constraintSet.connect(
                binding.hornButton.getId(),
                ConstraintSet.BOTTOM, binding.progressSpace.getId(), ConstraintSet.BOTTOM, 0);
    }

    /*
     * 播放按钮靠左显示。
     */
    private void setupLeftAlignment(ConstraintSet constraintSet) {
        // The horn's end is tied to the start of progressSpace with a margin and its start is
        // cleared, so it sits left of the space and vertically centred on it. The margin starts as
        // 26 * 2.88 = 74.88 before px2dp2pxWidth scales it, the same value onViewCreated gives the
        // tick button's left margin.
        saveLocalLog("---setupLeftAlignment----");
        int marginWidth = resolutionUtil.px2dp2pxWidth(26 * 2.88f);
        constraintSet.connect(
                binding.hornButton.getId(),
                ConstraintSet.TOP, binding.progressSpace.getId(), ConstraintSet.TOP, 0);
        constraintSet.connect(
                binding.hornButton.getId(),
                ConstraintSet.BOTTOM, binding.progressSpace.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.connect(
                binding.hornButton.getId(),
                ConstraintSet.END, binding.progressSpace.getId(), ConstraintSet.START, marginWidth);
        constraintSet.clear(binding.hornButton.getId(), ConstraintSet.START);
    }

    /**
     * A tap on the video: canPlayVideo may refuse it; otherwise a playing clip is paused and a
     * stopped one is started through playVideo2.
     */
    private void togglePlayState() {
        saveLocalLog("---onPlayStateClick---");
        if (canPlayVideo()){
            return;
        }

        if (binding.videoPlayer.isPlaying()) {
            saveLocalLog("---playState---isPlaying()---pauseActively---");
            binding.videoPlayer.onPauseMedia();
        } else {
            saveLocalLog("---playState----playVideo()---");
            playVideo2();
        }
    }

    /**
     * 停止当前的视频或原音频播放
     */
    private void toggleHornPlayback() {
        // Only VIDEO and AUDIO are acted on; a take or its playback keeps running. When readState
        // is VIDEO but the player reports it is not playing, pauseVideo2 is called instead of
        // onPauseMedia.
        if (readState == OralReadFragment.ReadState.VIDEO) {
            if (binding.videoPlayer.isPlaying()) {
                binding.videoPlayer.onPauseMedia();
            } else {
                pauseVideo2();
            }
        } else if (readState == OralReadFragment.ReadState.AUDIO) {
            cancelAudio2();
        }
    }

    /**
     * Plays the original audio for follow-read unless the page is paused or isPollingEnabled
     * holds. The card plays at once; the sentence list starts after a 300 ms delay. Either way
     * readState is AUDIO and the progress view gets its activity data straight away.
     */
    private void playAudioFollowRead() {
        saveLocalLog("---playAudioFollowRead----");
        if (isAttached) {
            return;
        }
        if (isPollingEnabled()) {
            return;
        }
        readState = OralReadFragment.ReadState.AUDIO;
        if (isVideoStage()) {
            binding.cardView.play();
        } else {
            delayTask(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    binding.sentenceOrCardView.playWordMp3List(readingEntity.getAudioList(), false);
                }
            }, 300);
        }
        binding.progressState.setActivityData(stage);
    }

    /**
     * Plays the stored user audio from its URL for follow-read. readState becomes PLAY_RECORD
     * before playback. When playback ends or fails, the progress view shows its record state and,
     * unless the page is paused or isPollingEnabled holds, the overlay is dismissed. Word reading
     * outside the video stage plays the original list followed by the user URL; every other layout
     * plays only the user URL.
     */
    private void playRecordFollowRead() {
        saveLocalLog("---playRecordFollowRead----");
        if (isAttached) {
            return;
        }
        if (isPollingEnabled()) {
            return;
        }

        readState = OralReadFragment.ReadState.PLAY_RECORD;
        binding.hornButton.setPlayFollowReadCallBack(new OpenReadHornButton.PlayFollowReadCallBack() {

            @Override
            public void onPlayComplete() {
                saveLocalLog("---playRecordFollowRead----onPlayComplete---");
                binding.progressState.showActiveStateWithRecord(true);
                if (isAttached) {
                    return;
                }
                if (isPollingEnabled()) {
                    return;
                }
                dismissViewOverlay();
            }

            @Override
            public void onError() {
                saveLocalLog("---playRecordFollowRead----onPlayError---");
                binding.progressState.showActiveStateWithRecord(true);
                if (isAttached) {
                    return;
                }
                if (isPollingEnabled()) {
                    return;
                }
                dismissViewOverlay();
            }
        });

        if (isVideoStage()) {
            binding.hornButton.playAudioOnline(readingEntity.getUserAudioUrl());
        } else {
            if (isReadingWord2()) {
                binding.hornButton.playAllAudioOnline(readingEntity.getAudioList(), readingEntity.getUserAudioUrl());
            } else {
                binding.hornButton.playAudioOnline(readingEntity.getUserAudioUrl());
            }
        }
    }

    /**
     * readState must become AUDIO before playOriginAudio, which plays nothing in any other state.
     */
    private void playAudio(boolean isReplay) {
        saveLocalLog("---playAudio----isReplay: " + isReplay);
        readState = OralReadFragment.ReadState.AUDIO;
        playOriginAudio(isReplay);
    }

    /**
     * 进行播放原音频
     */
    private void playOriginAudio(boolean isReplay) {
        // Plays the card in the video stage, otherwise the audio list with isReplay passed
        // through; on a page without user audio the progress view turns active at the same time.
        saveLocalLog("---playOriginAudio---");
        if (readState != OralReadFragment.ReadState.AUDIO) {
            return;
        }

        if (isPollingEnabled()) {
            return;
        }

        if (isVideoStage()) {
            binding.cardView.play();
            binding.cardView.activate();
        } else {
            binding.sentenceOrCardView.playWordMp3List(readingEntity.getAudioList(), isReplay);
        }

        if (!hasUserAudio()) {
            binding.progressState.showActiveState();
        }
    }

    /**
     * 直接播放录音文件
     */
    private void playRecord(int fromType) {
        // fromType decides what playRecordStep does after playback: 0 uploads when isValidScore2
        // holds, -1 shows the score animation and clears isRecordFinished, and 1, sent by the horn
        // button, only updates the item views.
        saveLocalLog("---playRecord----type: " + fromType);
        readState = OralReadFragment.ReadState.PLAY_RECORD;
        if (isPollingEnabled()) {
            saveLocalLog("---playRecord----isExitDialogShowing---");
            return;
        }
        // Every fromType plays the path of the last result, or tagScore before any result.
        // readState becomes PLAY_RECORD before the isPollingEnabled
        // check, so notifyCurrentFragmentResume calls playRecord(0) again even when this call
        // returned early.
        String recordPath = resultRecordPath != null ? resultRecordPath : OralReadFragment.tagScore;
        if (fromType == -1) {
            if (isVideoStage()) {
                playRecordStep(recordPath, fromType);
            } else {
                playRecordStep(recordPath, fromType);
            }
            return;
        }
        playRecordStep(recordPath, fromType);
    }

    /*
     * 播放录音，如果有userAudio，直接播放在线录音。如果没有userAudio，先播放录音，在上传处理。
     */
    private void playRecordStep(String recordPath, int type) {
        // Guards run in order: a paused page ends in DONE and hides the horn when isValidScore2 is
        // false; a readState other than PLAY_RECORD ends the call; a true isPollingEnabled ends it
        // too. The callback is installed before playAction so events from this playback reach it.
        saveLocalLog("---playRecordStep---mIsOnPause: " + isAttached);
        saveLocalLog("---playRecordStep---type: " + type);
        saveLocalLog("---playRecordStep---mCurrentStep: " + readState);
        saveLocalLog("---playRecordStep---isExitDialogShowing(): " + isPollingEnabled());

        if (isAttached) {
            readState = OralReadFragment.ReadState.DONE;
            if (!isValidScore2()) {
                binding.hornButton.setVisibility(View.GONE);
            }
            return;
        }
        if (readState != OralReadFragment.ReadState.PLAY_RECORD) {
            return;
        }

        if (isPollingEnabled()) {
            return;
        }

        // Completion and error share most steps: playRecordComplete updates the item, type 0 shows
        // the horn and uploads recordPath when isValidScore2 holds, and type -1 shows the score
        // animation with -1 and clears isRecordFinished. Only completion sets DONE, and for type
        // -1 it shows the horn while an error hides it unless the score is valid.
        OpenReadHornButton.PlayCallBack callBack = new OpenReadHornButton.PlayCallBack() {

            @Override
            public void onError(int errorType) {
                saveLocalLog("---playRecordStep---Error--errorType: " + errorType);
                saveLocalLog("---playRecordStep---Error--isValidScore(): " + isValidScore2());
                playRecordComplete();
                if (type == 0) {
                    if (isValidScore2()) {
                        binding.hornButton.setVisibility(View.VISIBLE);
                        uploadRecordData(recordPath);
                    }
                } else if (type == -1) {
                    if (!isValidScore2()) {
                        binding.hornButton.setVisibility(View.GONE);
                    }
                    showScoreAnimation(-1);
                    isRecordFinished = false;
                }
            }

            @Override
            public void onPlayComplete() {
                saveLocalLog("---playRecordStep---Complete---");
                saveLocalLog("---playRecordStep---Complete--isValidScore(): " + isValidScore2());
                readState = OralReadFragment.ReadState.DONE;
                playRecordComplete();
                if (type == 0) {
                    if (isValidScore2()) {
                        binding.hornButton.setVisibility(View.VISIBLE);
                        uploadRecordData(recordPath);
                    }
                } else if (type == -1) {
                    binding.hornButton.setVisibility(View.VISIBLE);
                    showScoreAnimation(-1);
                    isRecordFinished = false;
                }
            }

            @Override
            public void onStop(int type) {
                saveLocalLog("---stopRecord--type: " + type);
                if (!isValidScore2()) {
                    binding.hornButton.setVisibility(View.GONE);
                }
            }

            // Highlights the item being played, but only on theme cards, where the audio list
            // plays around the key word.
            @Override
            public void onPlayStart(int position, boolean isKeyFlag, int keyIndex) {
                saveLocalLog("---onPlayStart--position: " + position + "---isKeyFlag: " + isKeyFlag + "--keyIndex: " + keyIndex);
                if (isThemeStage() && isCardReading()) {
                    onPlayPositionChanged(position, isKeyFlag, keyIndex);
                }
            }
        };
        binding.hornButton.setPlayCallBack(callBack);

        saveLocalLog("---playRecordStep---isCurrentHasRecord(): " + hasUserAudio());
        saveLocalLog("---playRecordStep---isCurrentHasLocalRecord(): " + isLocalRecord());
        saveLocalLog("---playRecordStep---isValidScore(): " + isValidScore2());

        // Each playAction mode matches the source set just before it: 0 a single local file, 1 a
        // local audio list plus the recording, 2 an online list plus the user URL, 3 a single
        // online URL.
        if (type == -1) {
            binding.hornButton.setSingleRecordPath(recordPath);
            binding.hornButton.playAction(0);
        } else if (isThemeStage() && isCardReading()) {
            if (hasUserAudio() && !isLocalRecord()) {
                binding.hornButton.setAudioListOnLinePath(readingEntity.getAudioList(), readingEntity.getUserAudioUrl());
                binding.hornButton.playAction(2);
            } else {
                binding.hornButton.setAudioListPath(readingEntity.getAudioList(), recordPath);
                binding.hornButton.playAction(1);
            }
            // Theme cards get right item state 9 once playback has started; sentence layouts get
            // child state 3 in the other branch.
            binding.sentenceOrCardView.setRightItemState(9);
        } else {
            if (hasUserAudio() && !isHasRecord()) {
                binding.hornButton.setAudioUrlOnLine(readingEntity.getUserAudioUrl());
                binding.hornButton.playAction(3);
            } else {
                binding.hornButton.setSingleRecordPath(recordPath);
                binding.hornButton.playAction(0);
            }
            if (isThemeStage() && !isCardReading() || isSentenceReading()) {
                binding.sentenceOrCardView.notifySentenceChildRead(3);
            }
        }
    }

    /**
     * Returns true when a play-original tap is consumed. A playing video refuses it with a toast,
     * while a paused clip in VIDEO falls through. Audio already playing is stopped and readState
     * goes back to IDLE, so the same tap turns it off. A take or its playback refuses it with a
     * toast. IDLE and DONE return false, letting playback start.
     */
    private boolean cancelPlayAudioEvent(){
        saveLocalLog("---cancelPlayAudioEvent----mCurrentStep: " + readState);

        if (readState == OralReadFragment.ReadState.VIDEO) {
            if (binding.videoPlayer.isPlaying()) {
                showToast("请稍等一下再跟读哦！");
                return true;
            }
        }

        if (readState == OralReadFragment.ReadState.AUDIO) {
            readState = OralReadFragment.ReadState.IDLE;
            cancelAudio2();
            return true;
        }

        if (readState == OralReadFragment.ReadState.RECORDING || readState == OralReadFragment.ReadState.PLAY_RECORD) {
            showToast("请在录音后播放哦");
            return true;
        }

        return false;
    }

    /**
     * Plays the audio item next to the key word, before it when isBefore is set and after it
     * otherwise; for keyIndex 2 that is item 1 or item 3. Completion and error lead to the same
     * step: after the earlier item the card goes to recording, after the later item the result is
     * played back, through toPlayRecordAndOnline when isValidScore2 holds. An empty URL only logs
     * and ends the sequence; an index outside the list moves on to recording only in the before
     * case.
     */
    private void playKeyBeforeOrAfterAudio(List<AudioDataEntity> audioList, int keyIndex, boolean isBefore) {
        saveLocalLog("---playKeyBeforeOrAfterAudio---keyIndex: " + keyIndex + "---isBefore: " + isBefore);
        int tempIndex = isBefore ? keyIndex - 1 : keyIndex + 1;
        saveLocalLog("---playKeyBeforeOrAfterAudio---tempIndex: " + tempIndex);

        if (isValidIndexInList(audioList, tempIndex)) {
            AudioDataEntity audioDataEntity = audioList.get(tempIndex);
            if (audioDataEntity != null && !TextUtil.isEmpty(audioDataEntity.getAudioUrl())) {
                playAudioOnline(audioDataEntity.getAudioUrl(), new FocusAudioPlayer.FocusPlaybackListener() {
                    @Override
                    public void onCompletion() {
                        saveLocalLog("---playKeyBeforeOrAfterAudio---onCompletion---isBefore: " + isBefore);
                        saveLocalLog("---playKeyBeforeOrAfterAudio---onCompletion---isValidScore(): " + isValidScore2());
                        if (isBefore) {
                            binding.sentenceOrCardView.setRightItemState(2);
                            toThemeCardRecord();
                        } else {
                            binding.sentenceOrCardView.setRightItemState(8);
                            binding.progressState.showInitState();
                            if (isValidScore2()) {
                                toPlayRecordAndOnline();
                            } else {
                                playRecord(-1);
                            }
                        }
                    }

                    @Override
                    public void onPlaybackError(Exception error) {
                        saveLocalLog("---playKeyBeforeOrAfterAudio---onError---isBefore: " + isBefore);
                        saveLocalLog("---playKeyBeforeOrAfterAudio---onError---isValidScore(): " + isValidScore2());
                        saveLocalLog("---playKeyBeforeOrAfterAudio---onError---isRecording(): " + isRecording2());
                        if (isBefore) {
                            binding.sentenceOrCardView.setRightItemState(2);
                            toThemeCardRecord();
                        } else {
                            binding.sentenceOrCardView.setRightItemState(8);
                            binding.progressState.showInitState();
                            if (isValidScore2()) {
                                toPlayRecordAndOnline();
                            } else {
                                playRecord(-1);
                            }
                        }
                    }
                });
            } else {
                saveLocalLog("---playKeyBeforeOrAfterAudio---AudioUrl--error---");
            }
        } else {
            saveLocalLog("---playKeyBeforeOrAfterAudio---isNoValidIndexInList---");
            if (isBefore) {
                binding.sentenceOrCardView.setRightItemState(2);
                toThemeCardRecord();
            }
        }
    }

    /**
     * Marks playback as over: theme cards get right item state 10 and sentence layouts child state
     * 4, whatever isValidScore2 returns.
     */
    private void playRecordComplete() {
        saveLocalLog("---playRecordComplete---");
        if (isThemeStage() && isCardReading()) {
            if (isValidScore2()) {
                binding.sentenceOrCardView.setRightItemState(10);
            } else {
                binding.sentenceOrCardView.setRightItemState(10);
            }
        } else if(isThemeStage() && !isCardReading() || isSentenceReading()) {
            if (isValidScore2()) {
                binding.sentenceOrCardView.notifySentenceChildRead(4);
            } else {
                binding.sentenceOrCardView.notifySentenceChildRead(4);
            }
        }
    }

    /**
     * Maps the playing position to a key-word highlight, ignoring negative values. With keyIndex
     * 2, positions 0 and 1 give state 11, position 2 gives 12 and position 3 gives 13. When the
     * key is item 0, position 0 sets nothing.
     */
    private void onPlayPositionChanged(int position, boolean isKeyFlag, int keyIndex) {
        if (position < 0 || keyIndex < 0) {
            return;
        }
        if (position == keyIndex) {
            saveLocalLog("---isKey---");
            if (position > 0) {
                binding.sentenceOrCardView.setRightItemState(12);
            }
        } else if (position < keyIndex) {
            saveLocalLog("---isKey---before---");
            binding.sentenceOrCardView.setRightItemState(11);
        } else {
            saveLocalLog("---isKey---after---");
            binding.sentenceOrCardView.setRightItemState(13);
        }
    }

    /**
     * First step of the theme card sequence: finds the key word in the audio list and passes it to
     * step two. An invalid list or a key index below 0 ends the sequence here without recording.
     */
    private void playSentenceAudioStepOne() {
        saveLocalLog("---playSentenceAudioStepOne----isExitDialogShowing(): " + isPollingEnabled());
        if (isPollingEnabled()) {
            return;
        }

        if (isAudioListInvalid()) {
            saveLocalLog("---playSentenceAudioStepOne---isInValidAudioList---");
            return;
        }

        List<AudioDataEntity> audioDataEntityList = readingEntity.getAudioList();
        int keyIndex = findKeywordIndex(audioDataEntityList);
        saveLocalLog("---playSentenceAudioStepOne---keyAudioIndex: " + keyIndex);
        if (keyIndex < 0) {
            return;
        }

        playSentenceAudioStepTwo(audioDataEntityList, keyIndex);
    }

    /**
     * With the key word first there is nothing to play before it, so the card goes to state 3 and
     * recording starts, after prompt 1 on pages without user audio. Any later key plays the item
     * before it first, and that item's end reaches toThemeCardRecord.
     */
    private void playSentenceAudioStepTwo(List<AudioDataEntity> audioList, int keyIndex) {
        saveLocalLog("---playSentenceAudioStepTwo----isExitDialogShowing(): " + isPollingEnabled());
        if (isPollingEnabled()) {
            return;
        }

        if (keyIndex == 0) {
            if (hasUserAudio()) {
                saveLocalLog("---playSentenceAudioStepTwo---toRecordStep---");
                binding.sentenceOrCardView.setRightItemState(3);
                toRecordStep(true);
            } else {
                // Prompt success and failure both continue into recording, so a failed prompt does
                // not block the take.
                playRecordingPrompt(1, new OralReadFragment.PromptCallback() {
                    @Override
                    public void complete() {
                        saveLocalLog("---playSentenceAudioStepTwo---RecordingPrompt--complete---");
                        binding.sentenceOrCardView.setRightItemState(3);
                        toRecordStep(true);
                    }

                    @Override
                    public void onError() {
                        binding.sentenceOrCardView.setRightItemState(3);
                        toRecordStep(true);
                    }
                });
            }
        } else {
            binding.sentenceOrCardView.setRightItemState(1);
            playKeyBeforeOrAfterAudio(audioList, keyIndex, true);
        }
    }

    /**
     * Third step, after a take on a theme card: plays the item after the key word before the
     * result. An invalid list or a missing key skips that item and goes straight to result
     * playback, through toPlayRecordAndOnline when isValidScore2 holds and playRecord(-1)
     * otherwise.
     */
    private void playSentenceAudioStepThree() {
        saveLocalLog("---playSentenceAudioStepThree---isValidScore(): " + isValidScore2());
        if (isAudioListInvalid()) {
            saveLocalLog("---playSentenceAudioStepThree---isInValidAudioList---");
            if (isValidScore2()) {
                toPlayRecordAndOnline();
            } else {
                playRecord(-1);
            }
            binding.progressState.showInitState();
            return;
        }

        List<AudioDataEntity> audioDataEntityList = readingEntity.getAudioList();
        int keyIndex = findKeywordIndex(audioDataEntityList);
        saveLocalLog("---playSentenceAudioStepThree---keyAudioIndex: " + keyIndex);
        saveLocalLog("---playSentenceAudioStepThree---isRecording(): " + isRecording2());
        if (keyIndex < 0) {
            binding.progressState.showInitState();
            if (isValidScore2()) {
                toPlayRecordAndOnline();
            } else {
                playRecord(-1);
            }
            return;
        }
        binding.sentenceOrCardView.setRightItemState(7);
        playKeyBeforeOrAfterAudio(audioDataEntityList, keyIndex, false);
    }

    /**
     * Moves a theme card from key audio into recording. Pages with user audio go straight to it;
     * others play prompt 2 first. The paused and isPollingEnabled checks are repeated inside the
     * prompt callbacks because either can change while the prompt plays.
     */
    private void toThemeCardRecord() {
        saveLocalLog("---toThemeCardRecord---mIsOnPause: " + isAttached);
        if (isAttached) {
            return;
        }
        if (isPollingEnabled()) {
            saveLocalLog("---toThemeCardRecord---isExitDialogShowing()---");
            return;
        }
        if (hasUserAudio()) {
            toHighThemeKeyWordState();
            toRecordStep(true);
            return;
        }
        playRecordingPrompt(2, new OralReadFragment.PromptCallback() {
            @Override
            public void complete() {
                saveLocalLog("---toThemeCardRecord---complete()---mIsOnPause: " + isAttached);
                if (isAttached) {
                    return;
                }
                if (isPollingEnabled()) {
                    saveLocalLog("---toThemeCardRecord---isExitDialogShowing()---");
                    return;
                }
                toHighThemeKeyWordState();
                toRecordStep(true);
            }

            @Override
            public void onError() {
                saveLocalLog("---toThemeCardRecord---onError()---mIsOnPause: " + isAttached);
                if (isAttached) {
                    return;
                }
                if (isPollingEnabled()) {
                    saveLocalLog("---toThemeCardRecord---isExitDialogShowing()---");
                    return;
                }
                toHighThemeKeyWordState();
                toRecordStep(true);
            }
        });
    }

    private void toHighThemeKeyWordState() {
        saveLocalLog("---toHighThemeKeyWordState---");
        binding.sentenceOrCardView.setRightItemState(3);
    }

    private void stopAudioRecord() {
        saveLocalLog("----开口读---->-----stopAudioRecord---");
        stopRecording();
    }

    /**
     * Sends a finished take to the presenter. Nothing is sent from a paused page or while
     * isRecordFinished is false, which onRecordRequested clears for an abandoned take and
     * onBecomeHidden clears on a page switch. The loading view shown here is hidden again in
     * onReportSuccess or showError.
     */
    private void uploadRecordData(String path) {
        saveLocalLog("---upLoadRecordData()---");
        saveLocalLog("---upLoadRecordData---Complete--mIsNeedShowScoreOrUpLoad: " + isRecordFinished);

        if (isAttached){
            saveLocalLog("---upLoadRecordData()---mIsOnPause--return--");
            return;
        }

        if (!isRecordFinished) {
            saveLocalLog("---upLoadRecordData()---mIsNeedShowScoreOrUpLoad==false--return--");
            return;
        }
        OpenReadAuthEntity authEntity = buildAuthEntity();
        OpenReadReportEntity reportEntity = buildReportEntity();
        showLoadingView();
        readingPresenter.submitAuth(authEntity, path, reportEntity, this);
    }

    /**
     * Handler target for MSG_PLAY_RECORD; type 0 makes playback end with an upload when the score
     * is valid.
     */
    private void toAudioRecordPlay() {
        saveLocalLog("----开口读---->-----toAudioRecordPlay---");
        playRecord(0);
    }

    /**
     * Packs the page arguments. onCreate reads level into stage, total into pollCount and
     * currentPage into playlistId, falling back to 1, 0 and an empty string when a key is absent.
     */
    public static OpenReadFragment newInstance(String stepId, ReadingEntity entity, String currentPage, int level,
                                               int phaseNo, int position, int total, boolean isFollowRead) {
        // The keys must match those read in onCreate.
        OpenReadFragment fragment = new OpenReadFragment();
        Bundle args = new Bundle();
        args.putString(KEY_STEP_ID, stepId);
        args.putSerializable("entity", entity);
        args.putString("currentPage", currentPage);
        args.putInt("position", position);
        args.putInt("level", level);
        args.putInt("phaseNo", phaseNo);
        args.putInt("total", total);
        args.putBoolean("isFollowRead", isFollowRead);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs when the page comes into view. readState resets to IDLE and the player is pointed at
     * the clip and given stateCode, the video id as a string. With isFollowRead set the stored
     * user audio plays at once unless isPollingEnabled holds. Otherwise the views are reset first
     * when isCreated is set, which onResume does after a pause while isEvaluating was true, and
     * then a guide or autoplay is chosen.
     */
    @Override
    public void onBecomeVisible() {
        saveLocalLog("---onFragmentVisible---fragmentPosition:[" + fragmentPosition + "]---mIsNeedRestView: " + isCreated);
        saveLocalLog("---onFragmentVisible---fragmentPosition:[" + fragmentPosition + "]---mIsFollowRead: " + isFollowRead);
        readState = OralReadFragment.ReadState.IDLE;
        binding.videoPlayer.seekTo(wordIndex, sentenceIndex);
        binding.videoPlayer.authVideo(stateCode);
        if (isFollowRead) {
            if (isPollingEnabled()) {
                return;
            }
            if (isVideoStage()) {
                playRecordFollowRead();
            } else {
                playRecordFollowRead();
            }
        } else {
            if (isCreated) {
                isCreated = false;
                resetSentenceViewShow();
            }
            checkIsNeedShowGuide();
        }
        if (readingView != null) {
            readingView.showErrorMessage(stepId, hasUserAudio());
        }
    }

    /**
     * Stops original audio in whichever view plays it: the card in the video stage, the
     * sentence-or-card view elsewhere.
     */
    public void cancelAudio2() {
        saveLocalLog("---cancelAudio()---");
        if (isVideoStage()) {
            binding.cardView.reset();
        } else {
            binding.sentenceOrCardView.cancel();
        }
    }

    /**
     * Stops online audio and, if a take is running, resets the progress view to its record state.
     * The recorder itself is left to the caller, as notifyCurrentFragmentPause stops it before
     * calling this.
     */
    public void cancelRecord2() {
        saveLocalLog("---cancelRecord()---");
        if (isAudioOnlinePlaying()) {
            stopAudioOnLine();
        }

        if (isRecording2()) {
            binding.progressState.reset();
            binding.progressState.showActiveStateWithRecord(true);
        }
    }

    /**
     * Restores the views when the page returns after a pause with isEvaluating set. With user
     * audio it shows the finished look, horn and tick visible; without it the item views reset,
     * horn and tick hide and the progress view turns active for a new take.
     */
    private void resetSentenceViewShow() {
        saveLocalLog("---resetSentenceViewShow---isOpenReadCardOrSentence: " + isThemeStage());
        if (hasUserAudio()) {
            binding.hornButton.setVisibility(View.VISIBLE);
            setTickButtonVisibility(8, true);
            binding.progressState.showActiveStateWithRecord(true);
            if (!isVideoStage()) {
                binding.sentenceOrCardView.resetViewByHasRecord(isCardReading());
            }
        } else {
            if (!isVideoStage()) {
                binding.sentenceOrCardView.resetView(isCardReading());
            }
            binding.hornButton.setVisibility(View.GONE);
            setTickButtonVisibility(9, false);
            binding.progressState.showActiveState();
        }
    }

    /**
     * 设置完成按钮的显示隐藏状态
     */
    private void setTickButtonVisibility(int fromType, boolean visible) {
        // fromType is only written to the log, marking which caller changed the button.
        saveLocalLog("---setTickButtonShowOrHide---fromType: " + fromType + "---show: " + visible);
        binding.tickButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 预先准备视频，不自动播放。
     */
    private void prepareVideoSeek() {
        // The guide paths call this, while the skip-guide paths pass true to onPrepareMedia and
        // then call playVideo2.
        saveLocalLog("---playVideoSeekPrepare---");
        binding.videoPlayer.onPrepareMedia(false);
    }

    /**
     * Chooses between a guide and autoplay on an open-read page without user audio; with user
     * audio nothing starts. Guide type is 1 for the video stage, 2 for theme cards and 3 for the
     * rest; step 1 is the first guide and step 4 the one shown when isGuideDisabled holds. Guides,
     * and autoplay outside the video stage, need isFirstCurrentPage2 to be true.
     */
    private void checkIsNeedShowGuide() {
        saveLocalLog("---checkIsNeedShowGuide---");
        if (isVideoStage()) {
            if (!hasUserAudio() && isNeedShowGuideStep(1, 1)) {
                // 显示引导
                if (isFirstCurrentPage2()) {
                    prepareVideoSeek();
                    renderEntityView(readingEntity, stage, 1, 1);
                }
            } else if (!hasUserAudio()) {
                // 跳过引导，直接播放
                binding.videoPlayer.onPrepareMedia(true);
                // In the video stage the clip autoplays without the first-page check that the
                // other stages apply.
                playVideo2();
            }
        } else {
            if (isThemeStage() && isCardReading()) {
                if (!hasUserAudio() && isNeedShowGuideStep(2, 1)) {
                    // 显示引导
                    if (isFirstCurrentPage2()) {
                        prepareVideoSeek();
                        renderEntityView(readingEntity, stage, 2, 1);
                    }
                } else if (!hasUserAudio()) {
                    if (isGuideDisabled()) {
                        if (isFirstCurrentPage2()) {
                            prepareVideoSeek();
                            renderEntityView(readingEntity, stage, 2, 4);
                        }
                    } else {
                        // 跳过引导，直接播放
                        if (isFirstCurrentPage2()) {
                            binding.videoPlayer.onPrepareMedia(true);
                            playVideo2();
                        }
                    }
                }
            } else {
                if (!hasUserAudio() && isNeedShowGuideStep(3, 1)) {
                    // 显示引导
                    if (isFirstCurrentPage2()) {
                        prepareVideoSeek();
                        renderEntityView(readingEntity, stage, 3, 1);
                    }
                } else if (!hasUserAudio()) {
                    if (isGuideDisabled()) {
                        if (isFirstCurrentPage2()) {
                            prepareVideoSeek();
                            renderEntityView(readingEntity, stage, 3, 4);
                        }
                    } else {
                        // 跳过引导，直接播放
                        if (isFirstCurrentPage2()) {
                            binding.videoPlayer.onPrepareMedia(true);
                            playVideo2();
                        }
                    }
                }
            }
        }
    }

    public void resumePlayback() {
        pauseVideo2();
    }

    /**
     * Replays the stored user audio through the follow-read path, including its paused and
     * isPollingEnabled checks.
     */
    public void notifyCurrentFragmentPlayRecordAudio() {
        saveLocalLog("---notifyCurrentFragmentPlayRecordAudio---22---");

        playRecordFollowRead();
    }

    /**
     * Starts the original audio 500 ms after setting the left item to state 1, unless the page is
     * destroyed or paused. toNextStep3 and guide type 5 in notifyGuideEnd3 both lead here.
     */
    public void notifyPlayOriginAudio2() {
        saveLocalLog("---notifyPlayOriginAudio()---mIsOnPause: " + isAttached);
        saveLocalLog("---notifyPlayOriginAudio()---mIsOnDestroy: " + isDestroyed);

        if (isDestroyed) {
            return;
        }
        if (isAttached) {
            return;
        }

        binding.sentenceOrCardView.setLeftItemState(1);
        delayTask(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                playAudio(false);
            }
        }, 500);
    }

    /**
     * guideType is checked before guideStep: type 5 starts original audio and type 4 renders the
     * audio result with -1. Other types go by step: 1 plays the clip on pages without user audio,
     * 3 enters the recording state, 4 plays the clip. For example guideType 2 with step 3, the
     * pair toRecordState renders for a theme card record guide, calls toRecordState(false, 0).
     */
    public void notifyGuideEnd3(int guideType, int guideStep) {
        saveLocalLog("---notifyGuideEnd()---11---guideType: " + guideType + "---guideStep: " + guideStep);
        if (guideType == 5) {
            notifyPlayOriginAudio2();
        } else if (guideType == 4) {
            renderAudioResult(-1, isCardStage(), getTipType2());
        } else if (guideStep == 1) {
            if (!hasUserAudio()) {
                playVideo2();
            }
        } else if (guideStep == 3) {
            toRecordState(false, 0);
        } else if (guideStep == 4) {
            playVideo2();
        }
    }

    /**
     * guideType 6 is the value toRecordState passes to showReadingDetail together with isReplay
     * and fromType, so this picks that call up again at toRecordAction. Other types are ignored.
     */
    public void notifyGuideEndAgain(int guideType, int guideStep, boolean isReplay, int fromType) {
        saveLocalLog("---notifyGuideEnd()---22---guideType: " + guideType + "---guideStep: " + guideStep);
        saveLocalLog("---notifyGuideEnd()---22---isReplay: " + isReplay + "---replyFromType: " + fromType);
        if (guideType == 6) {
            toRecordAction(isReplay, fromType);
        }
    }

    /**
     * Hides the horn when isValidScore2 is false; the user-audio check only writes a log line.
     */
    public void notifyCurrentFragmentContinueRecord2() {
        saveLocalLog("---notifyCurrentFragmentContinueRecord()---11---");
        if (!isValidScore2()) {
            binding.hornButton.setVisibility(View.GONE);
        }
        if (hasUserAudio()) {
            saveLocalLog("---notifyCurrentFragmentContinueRecord()---isCurrentHasRecord--");
        }
    }

    /**
     * Moves the page into recording from outside. Destroyed, paused and isPollingEnabled pages are
     * left alone. toRecordState gets isReplay false and fromType 0, which can route through the
     * reading detail or the breathing animation rather than starting a take at once.
     */
    public void notifyCurrentFragmentToRecord2() {
        saveLocalLog("---notifyCurrentFragmentToRecord()---mIsOnPause: " + isAttached);
        saveLocalLog("---notifyCurrentFragmentToRecord()---mIsOnDestroy: " + isDestroyed);

        if (isDestroyed) {
            return;
        }

        if (isAttached) {
            return;
        }

        if (isPollingEnabled()) {
            return;
        }

        // Outside the video stage the microphone is shown the first time; later calls refresh the
        // existing view through isAddRight.
        if (!isVideoStage()) {
            boolean isAddRightMore = binding.sentenceOrCardView.isAddRight();
            saveLocalLog("---notifyCurrentFragmentToRecord----isAddRightMore: " + isAddRightMore);
            if (!isAddRightMore) {
                // 初始显示麦克风
                if (isSentenceReading() || isThemeStage() && !isCardReading()) {
                    binding.sentenceOrCardView.addRightSentenceMoreData();
                } else {
                    binding.sentenceOrCardView.addRightMoreData();
                }
            } else {
                binding.sentenceOrCardView.scrollToLastItem();
            }
            // The progress view switches to its progress look before toRecordState runs.
            binding.progressState.showProgressState();
        }

        toRecordState(false, 0);
    }

    /**
     * Central entry into recording. isGuideShown is read before cancelRecordGuideLottie2 clears
     * it: a replay while the hand guide was running sets isSpeaking, which makes
     * toOpenReadCardRecord skip the prompt. readState becomes RECORDING before any branch, so
     * pause and resume treat the page as recording even while a guide or prompt is still up. A
     * needed record guide is shown with step 3, whose end comes back here through notifyGuideEnd3.
     */
    private void toRecordState(boolean isReplay, int fromType) {
        saveLocalLog("---toRecordState----mCurrentStep: " + readState);
        saveLocalLog("---toRecordState----isReplay: " + isReplay + "--fromType: " + fromType);
        saveLocalLog("---toRecordState----mIsNeedShowRecordGuide: " + isGuideShown);
        saveLocalLog("---toRecordState----isCurrentHasRecord(): " + hasUserAudio());
        saveLocalLog("---toRecordState----isNeedShowRecordGuide(): " + isNeedShowRecordGuide2());
        if (isReplay && isGuideShown) {
            isSpeaking = true;
        }

        cancelRecordGuideLottie2();
        readState = OralReadFragment.ReadState.RECORDING;

        if (isNeedShowRecordGuide2()) {
            saveLocalLog("---toRecordState----ShowRecordGuide()----");
            if (isVideoStage()) {
                renderEntityView(readingEntity, stage, 1, 3);
            } else {
                if (isThemeStage()) {
                    if (isCardReading()) {
                        renderEntityView(readingEntity, stage, 2, 3);
                    } else {
                        renderEntityView(readingEntity, stage, 3, 3);
                    }
                } else {
                    renderEntityView(readingEntity, stage, 3, 3);
                }
            }
        } else {
            // Outside the video stage, a first entry on a page without user audio, isReplay false
            // and fromType 0 or below, goes through the reading detail with guide type 6; replays,
            // fromType above 0 and pages with user audio act at once, as does any call while
            // readingView is null. For example onRecordRequested passes (true, 1) and acts at
            // once, while notifyCurrentFragmentToRecord2 passes (false, 0).
            if (isVideoStage()) {
                toRecordAction(isReplay, fromType);
            } else {
                if (readingView != null) {
                    if (hasUserAudio()) {
                        toRecordAction(isReplay, fromType);
                    } else if (!isReplay && fromType <= 0) {
                        readingView.showReadingDetail(readingEntity, stage, 6, 0, isReplay, fromType);
                    } else {
                        toRecordAction(isReplay, fromType);
                    }
                } else {
                    toRecordAction(isReplay, fromType);
                }
            }
        }
    }

    /**
     * Horn and tick are hidden for the take. The video stage takes the card record path, theme
     * cards start the key-word audio sequence, and sentence layouts either start the breathing
     * animation or record, by fromType.
     */
    private void toRecordAction(boolean isReplay, int fromType) {
        saveLocalLog("---toRecordAction----mCurrentStep: " + readState);
        saveLocalLog("---toRecordAction----isReplay: " + isReplay + "--fromType: " + fromType);
        binding.hornButton.setVisibility(View.GONE);
        setTickButtonVisibility(4, false);
        if (isVideoStage()) {
            toOpenReadCardRecord();
        } else if (isThemeStage()) {
            if (isCardReading()) {
                toOpenReadThemeCard(isReplay);
            } else {
                // fromType 0 only starts the breathing animation on the progress button. Recording
                // begins when onRecordRequested calls toRecordState(true, 1).
                if (fromType == 0) {
                    showRecordBreatheAnimation();
                } else {
                    toOpenReadSentenceRecord(isReplay);
                }
            }
        } else {
            // Same fromType split as the theme sentence branch above.
            if (fromType == 0) {
                showRecordBreatheAnimation();
            } else {
                toOpenReadSentenceRecord(isReplay);
            }
        }
    }

    /**
     * Card record path for the video stage. isSpeaking is consumed here: every exit that finds it
     * set clears it, and when set the prompt is skipped. Pages with user audio skip the prompt
     * too; others play prompt 0, and both its outcomes start the take unless isPollingEnabled
     * holds by then.
     */
    private void toOpenReadCardRecord() {
        saveLocalLog("---toOpenReadCardRecord----mIsOnPause: " + isAttached);
        saveLocalLog("---toOpenReadCardRecord----mJumpPromptHint: " + isSpeaking);
        if (isAttached) {
            saveLocalLog("---toOpenReadCardRecord----isOnPause---");
            isSpeaking = false;
            return;
        }

        if (isPollingEnabled()) {
            saveLocalLog("---toOpenReadCardRecord----isExitDialogShowing---");
            isSpeaking = false;
            return;
        }

        if (isSpeaking) {
            toRecordStep(true);
            isSpeaking = false;
            return;
        }

        if (hasUserAudio()) {
            toRecordStep(true);
        } else {
            playRecordingPrompt(0, new OralReadFragment.PromptCallback() {
                @Override
                public void complete() {
                    saveLocalLog("---OpenReadCard--originAudio---complete()--isExitDialogShowing(): " + isPollingEnabled());
                    if (isPollingEnabled()) {
                        return;
                    }
                    toRecordStep(true);
                }

                @Override
                public void onError() {
                    saveLocalLog("---OpenReadCard--originAudio---onError()--isExitDialogShowing(): " + isPollingEnabled());
                    if (isPollingEnabled()) {
                        return;
                    }
                    toRecordStep(true);
                }
            });
        }
    }

    /**
     * Resets the right item to state 0 and, 200 ms later, starts the key-word sequence with
     * playSentenceAudioStepOne.
     */
    private void toOpenReadThemeCard(boolean isReplay) {
        saveLocalLog("---toOpenReadThemeCard---isReplay: " + isReplay + "---mIsOnPause: " + isAttached);
        if (isAttached) {
            saveLocalLog("---toOpenReadThemeCard----isOnPause---");
            return;
        }
        if (isPollingEnabled()) {
            saveLocalLog("---toOpenReadThemeCard----isExitDialogShowing---");
            return;
        }
        binding.sentenceOrCardView.setRightItemState(0);
        delayTask(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                playSentenceAudioStepOne();
            }
        }, 200);
    }

    /**
     * Shows the record-state progress view and starts tagViewAnimator on it instead of recording;
     * onRecordRequested cancels that animation with cancelViewAnimation before the take.
     */
    private void showRecordBreatheAnimation() {
        saveLocalLog("---showRecordBreatheAnimation---");
        if (isAttached) {
            saveLocalLog("---showRecordBreatheAnimation----isOnPause---");
            return;
        }
        if (isPollingEnabled()) {
            saveLocalLog("---showRecordBreatheAnimation----isExitDialogShowing---");
            return;
        }
        binding.progressState.showActiveStateWithRecord(true);
        tagViewAnimator(binding.progressState);
    }

    /**
     * Sentence record path. Child state 0 is set first and state 1 right after toRecordStep, so
     * the child switches to state 1 once the take has been started. Pages without user audio play
     * prompt 3 first; success and failure both record.
     */
    private void toOpenReadSentenceRecord(boolean isReplay) {
        saveLocalLog("---toOpenReadSentenceRecord---isReplay: " + isReplay + "---mIsOnPause: " + isAttached);

        if (isAttached) {
            saveLocalLog("---toOpenReadThemeCard----isOnPause---");
            return;
        }

        if (isPollingEnabled()) {
            saveLocalLog("---toOpenReadThemeCard----isExitDialogShowing---");
            return;
        }

        binding.sentenceOrCardView.notifySentenceChildRead(0);
        if (hasUserAudio()) {
            toRecordStep(true);
            binding.sentenceOrCardView.notifySentenceChildRead(1);
        } else {
            playRecordingPrompt(3, new OralReadFragment.PromptCallback() {
                @Override
                public void complete() {
                    toRecordStep(true);
                    binding.sentenceOrCardView.notifySentenceChildRead(1);
                }

                @Override
                public void onError() {
                    toRecordStep(true);
                    binding.sentenceOrCardView.notifySentenceChildRead(1);
                }
            });
        }
    }

    /**
     * Stops whatever readState says is playing, ahead of a new take from onRecordRequested; IDLE,
     * RECORDING and DONE are left as they are.
     */
    private void cancelRecordEvent() {
        saveLocalLog("---cancelRecordEvent---");
        if (readState == OralReadFragment.ReadState.VIDEO){
            if (binding.videoPlayer.isPlaying()) {
                binding.videoPlayer.onPauseMedia();
            } else {
                pauseVideo2();
            }
        } else if (readState == OralReadFragment.ReadState.AUDIO){
            cancelAudio2();
        } else if (readState == OralReadFragment.ReadState.PLAY_RECORD){
            cancelPlayRecord2();
        }
    }

    /**
     * stopAction gets 1 on theme cards and 0 on every other layout.
     */
    private void cancelPlayRecord2() {
        saveLocalLog("---cancelPlayRecord()---");
        if (isThemeStage() && isCardReading()) {
            binding.hornButton.stopAction(1);
        } else {
            binding.hornButton.stopAction(0);
        }
    }

    /**
     * Schedules the hand animation 2000 ms later; with showRecordGuideLottie2 this forms a loop
     * that repeats while isGuideShown stays true.
     */
    private void notifyShowRecordHandHint2() {
        saveLocalLog("---notifyShowRecordHandHint()---mIsNeedShowRecordGuide: " + isGuideShown);
        delayTask(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                showRecordGuideLottie2();
            }
        },2000);
    }

    /**
     * Clears the playback look on the item: right item state 0 for theme cards, child state 0 for
     * sentence layouts.
     */
    private void cancelPlayRecordLottie() {
        saveLocalLog("---cancelPlayRecordLottie---");
        if (isThemeStage() && isCardReading()) {
            binding.sentenceOrCardView.setRightItemState(0);
        } else if(isThemeStage() && !isCardReading() || isSentenceReading()) {
            binding.sentenceOrCardView.notifySentenceChildRead(0);
        }
    }

    /**
     * Any render state change pauses the page as notifyCurrentFragmentPause would, whatever type
     * is passed.
     */
    @Override
    protected void onRenderStateChanged(int type) {
        saveLocalLog("---onCancelState---fragmentPosition:[" + fragmentPosition + "]");
        notifyCurrentFragmentPause(0, 0);
    }

    /**
     * Plays the hand guide only while isGuideShown is set. With a repeat count of 2 the animation
     * runs three times, then hides and schedules the next round. Old listeners are removed first
     * because each round adds one, and without removal a single end would schedule several rounds.
     */
    private void showRecordGuideLottie2() {
        saveLocalLog("---showRecordGuideLottie()---11---mIsNeedShowRecordGuide: " + isGuideShown);
        if (!isGuideShown){
            return;
        }
        binding.recordGuideLottie.setVisibility(View.VISIBLE);
        binding.recordGuideLottie.setAnimation("guide_hand.json");
        binding.recordGuideLottie.setRepeatCount(2);
        binding.recordGuideLottie.removeAllAnimatorListeners();
        binding.recordGuideLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                saveLocalLog("---showRecordGuideLottie()---onAnimationEnd---");
                binding.recordGuideLottie.setVisibility(View.GONE);
                if (isGuideShown) {
                    notifyShowRecordHandHint2();
                }
            }
        });
        binding.recordGuideLottie.playAnimation();
    }

    /**
     * Presenter error. The loading view is hidden in every case; only types 2, 3 and 5 with codes
     * 1001 or 1002, or any other type with code 1000, show a toast and hide horn and tick. Other
     * combinations change nothing else.
     */
    @Override
    public void showError(int type, int retCode) {
        saveLocalLog("---showErrorState()---stateType: " + type + "--errorCode: " + retCode);
        hideLoadingView();
        if (type == 2 || type == 3 || type == 5) {
            if (retCode == 1001 || retCode == 1002) {
                showToast("暂无网络连接，无法保存录音内容");
                binding.hornButton.setVisibility(View.GONE);
                binding.tickButton.setVisibility(View.GONE);
            }
        } else {
            if (retCode == 1000) {
                showToast("请求参数错误");
                binding.hornButton.setVisibility(View.GONE);
                binding.tickButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Presenter success: the returned value, named score, is stored through saveRecordAudioUrl2
     * and the host is told this step now has audio, even on a paused page. On an active page a
     * take still marked finished gets the score animation with 0; otherwise only the horn is
     * shown.
     */
    @Override
    public void onReportSuccess(String score) {
        saveLocalLog("---showSuccessState()---mIsOnPause: " + isAttached);
        saveLocalLog("---showSuccessState()---mIsNeedShowRecordGuide: " + isGuideShown);
        hideLoadingView();
        /*
         * 保存录音地址
         */
        saveRecordAudioUrl2(score);
        if (readingView != null) {
            readingView.showErrorMessage(stepId, true);
        }
        if (isAttached) {
            return;
        }
        if (isRecordFinished) {
            showScoreAnimation(0);
        } else {
            /*
             * 进行录音文件播放按钮的显示
             */
            binding.hornButton.setVisibility(View.VISIBLE);
        }
    }

    private void showCompleteCountdown() {
        saveLocalLog("---showCompleteCountdown---");
        setTickButtonVisibility(10, true);
    }

    /**
     * Evaluation end: isRecordFinished is set and score reset to 0. The video stage keeps the horn
     * visible, hides the tick and resets the progress view; other stages reset all record views.
     */
    @Override
    void onEvaluationFinished() {
        saveLocalLog("---onEvaluationErrorHint---");
        isRecordFinished = true;
        score = 0;
        if (isVideoStage()) {
            binding.hornButton.setVisibility(View.VISIBLE);
            setTickButtonVisibility(7, false);
            binding.progressState.showInitState();
        } else {
            resetRecordInitViews();
        }
    }

    /**
     * Result path for a score below 10, skipped while isPollingEnabled holds. The horn becomes
     * visible and the result plays: the video stage uses playRecord(-1), theme cards with the key
     * word last and sentence layouts use playRecord(0) when isValidScore2 holds and -1 otherwise,
     * and other theme cards first play the item after the key word.
     */
    private void showInvalidResult() {
        saveLocalLog("---showInvalidResultState---");
        if (isPollingEnabled()) {
            return;
        }
        binding.progressState.showInitState();
        binding.hornButton.setVisibility(View.VISIBLE);
        setTickButtonVisibility(5, false);
        if (isVideoStage()) {
            saveLocalLog("---showInvalidResultState---isOpenReadCard---isCurrentHasRecord(): " + hasUserAudio());
            binding.hornButton.setVisibility(View.VISIBLE);
            setTickButtonVisibility(6, false);
            if (hasUserAudio()) {
                readState = OralReadFragment.ReadState.DONE;
            }
            playRecord(-1);
        } else if (isThemeStage()) {
            saveLocalLog("---showInvalidResultState---isOpenReadCardOrSentence---");
            if (isCardReading()) {
                saveLocalLog("---showInvalidResultState---isThemeReadCard---");
                if (isKeyWordLast()) {
                    if (isValidScore2()) {
                        playRecord(0);
                    } else {
                        playRecord(-1);
                    }
                } else {
                    playSentenceAudioStepThree();
                }
            } else {
                saveLocalLog("---showInvalidResultState---isSentence()---");
                if (isValidScore2()) {
                    playRecord(0);
                } else {
                    playRecord(-1);
                }
            }
        } else {
            saveLocalLog("---showInvalidResultState---isSentence()---");
            if (isValidScore2()) {
                playRecord(0);
            } else {
                playRecord(-1);
            }
        }
    }

    /**
     * Result path for a score of 10 or more. Every layout shows the result view and plays with
     * playRecord(0), except theme cards whose key word is not last, which play the item after it
     * first; the right item gets state 5 on theme cards and 2 on sentence layouts. The path is
     * stored in the entity last, after playback has started.
     */
    private void showValidResult(String path) {
        saveLocalLog("---showValidResultState---");
        if (isPollingEnabled()) {
            return;
        }
        // cancelDelayTask runs first so work queued through delayTask, such as the 400 ms step
        // after a video, does not overlap result playback.
        cancelDelayTask();
        if (isVideoStage()) {
            saveLocalLog("---onEvaluationFinish---isOpenReadCard---isCurrentHasRecord(): " + hasUserAudio());
            // 1.显示在线播放按钮
            showRecordResultView();
            // 2.播放录音
            playRecord(0);
        } else {
            if (isThemeStage()) {
                saveLocalLog("---onEvaluationFinish---isOpenReadCardOrSentence---");
                if (isCardReading()) {
                    saveLocalLog("---onEvaluationFinish---isThemeReadCard---");
                    binding.sentenceOrCardView.setRightItemState(5);
                    if (isKeyWordLast()) {
                        // 2.1显示在线播放按钮
                        showRecordResultView();
                        // 2.2播放录音
                        playRecord(0);
                    } else {
                        playSentenceAudioStepThree();
                    }
                } else {
                    saveLocalLog("---onEvaluationFinish---isSentence()---");
                    binding.sentenceOrCardView.setRightItemState(2);
                    // 2.1显示在线播放按钮
                    showRecordResultView();
                    // 2.2播放录音
                    playRecord(0);
                }
            } else {
                saveLocalLog("---onEvaluationFinish---isSentence()---");
                binding.sentenceOrCardView.setRightItemState(2);
                // 2.1显示在线播放按钮
                showRecordResultView();
                // 2.2播放录音
                playRecord(0);
            }
        }
        savePathInEntity(path);
    }

    private void showRecordResultView() {
        saveLocalLog("---showRecordResultView---");
        // 1.显示在线播放按钮
        binding.progressState.showInitState();
        binding.hornButton.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches show the result view and call playRecord(0); the invalid-list check only adds
     * a log line.
     */
    private void toPlayRecordAndOnline() {
        saveLocalLog("---toPlayRecordAndOnline---");
        if (isAudioListInvalid()) {
            saveLocalLog("---toPlayRecordAndOnline---isInValidAudioList---");
            showRecordResultView();
            playRecord(0);
            return;
        }
        // 1.显示在线播放按钮
        showRecordResultView();
        // 2.播放录音
        playRecord(0);
    }

    /**
     * Stops the hand guide loop. Delayed tasks are cancelled and listeners removed before the
     * animation is cancelled, so neither a queued round nor the end event of the cancelled
     * animation schedules another.
     */
    private void cancelRecordGuideLottie2() {
        saveLocalLog("---cancelRecordGuideLottie()---mIsNeedShowRecordGuide: " + isGuideShown);
        cancelDelayTask();
        isGuideShown = false;
        binding.recordGuideLottie.removeAllAnimatorListeners();
        binding.recordGuideLottie.cancelAnimation();
        binding.recordGuideLottie.setVisibility(View.GONE);
    }

    /**
     * Stops the page's current activity by readState. IDLE and DONE stop polling, VIDEO pauses a
     * playing clip, AUDIO cancels original audio, and RECORDING stops the recorder, online audio
     * and the right item views. Each of these clears isRecordFinished, so a take interrupted here
     * is not uploaded. PLAY_RECORD only stops playback and keeps the flag, so the replay started
     * on resume can still upload.
     */
    public void notifyCurrentFragmentPause(int from, int type) {
        if (isDestroyed) {
            return;
        }
        saveLocalLog("---notifyCurrentFragmentPause---mCurrentStep: " + readState);
        switch (readState) {
            case IDLE :
            case DONE:
                isRecordFinished = false;
                // 直接暂停轮询
                stopPolling();
                break;
            case VIDEO:
                if (binding.videoPlayer.isPlaying()) {
                    binding.videoPlayer.onPauseMedia();
                }
                isRecordFinished = false;
                break;
            case AUDIO:
                cancelAudio2();
                if (!hasUserAudio()) {
                    setViewVisibleFlag(false);
                }
                isRecordFinished = false;
                break;
            case RECORDING:
                if (isRecording2()) {
                    stopRecording();
                }
                cancelRecord2();
                removeRecordRightViews();
                isRecordFinished = false;
                break;
            case PLAY_RECORD:
                cancelPlayRecord2();
                break;
            default:
        }
    }

    /**
     * Continues the page after a pause by readState. With user audio, VIDEO and AUDIO settle in
     * DONE instead of playing again, and RECORDING calls toRecordState(true, 2), which sets
     * RECORDING again and, with fromType above 0, skips the breathing animation. Without user
     * audio the clip or audio resumes and an interrupted take continues through
     * continueByRecordingState2. PLAY_RECORD replays with type 0.
     */
    public void notifyCurrentFragmentResume(int type) {
        saveLocalLog("---notifyCurrentFragmentResume---type: " + type);
        saveLocalLog("---notifyCurrentFragmentResume---mCurrentStep: " + readState);
        saveLocalLog("---notifyCurrentFragmentResume---isCurrentHasRecord(): " + hasUserAudio());
        if (isDestroyed) {
            return;
        }
        switch (readState){
            case IDLE:
            case DONE:
                stopPolling();
                break;
            case VIDEO:
                if (hasUserAudio()){
                    readState = OralReadFragment.ReadState.DONE;
                } else {
                    binding.videoPlayer.onStartMedia();
                }
                break;
            case AUDIO:
                if (hasUserAudio()){
                    readState = OralReadFragment.ReadState.DONE;
                } else {
                    playAudio(false);
                }
                break;
            case RECORDING:
                if (hasUserAudio()) {
                    readState = OralReadFragment.ReadState.DONE;
                    toRecordState(true, 2);
                } else {
                    continueByRecordingState2();
                }
                break;
            case PLAY_RECORD:
                playRecord(0);
                break;
            default:
        }
    }

    /**
     * Video stage pages settle in DONE and restart the hand guide loop with isGuideShown set;
     * every other stage replays the original audio.
     */
    private void continueByRecordingState2() {
        saveLocalLog("---continueByRecordingState()---");
        if (isVideoStage()) {
            readState = OralReadFragment.ReadState.DONE;
            isGuideShown = true;
            notifyShowRecordHandHint2();
        } else {
            playAudio(false);
        }
    }

    /**
     * Starts polling with a limit of 3 unless the page is destroyed; onAppBackground and
     * onBecomeHidden use the same limit.
     */
    public void notifyCurrentFragmentStartPolling() {
        saveLocalLog("---notifyCurrentFragmentStartPolling---");
        if (isDestroyed) {
            return;
        }
        startPollingByCountLimit(3);
    }

    /**
     * Called when an effect finishes. Type 0 shows the tick button and resets reading in a
     * runnable posted to the button, so the reset runs in a later message after the visibility
     * change. Type -1 renders step 0 of type 4. Other types, and destroyed or paused pages, do
     * nothing.
     */
    public void notifyCurrentFragmentEffectEnd2(int type) {
        saveLocalLog("---notifyCurrentFragmentEffectEnd()---type: " + type);
        saveLocalLog("---notifyCurrentFragmentEffectEnd()---mIsOnPause: " + isAttached);
        if (isDestroyed) {
            return;
        }

        if (isAttached){
            return;
        }

        if (type == 0) {
            showCompleteCountdown();
            binding.tickButton.post(new Runnable() {
                @Override
                public void run() {
                    notifyResetReading();
                }
            });
            return;
        }

        if (type == -1) {
            renderEntityView(readingEntity, stage, 4, 0);
            return;
        }
    }

    /**
     * Receives the take's final file path; result is not read here and the handler passes null.
     * isRecordFinished and resultRecordPath are set before the early returns, so a paused or
     * polling page keeps the path for later playback. score is set to 100 before the check, so
     * showValidResult is the branch taken.
     */
    @Override
    void onFinalScoreReceived(TAIOralEvaluationRet result, String path) {
        saveLocalLog("---onEvaluationFinish---mIsOnPause: " + isAttached);
        saveLocalLog("---onEvaluationFinish---mIsNeedShowScoreOrUpLoad: " + isRecordFinished);
        saveLocalLog("---onEvaluationFinish---isCurrentHasRecord(): " + hasUserAudio());
        saveLocalLog("---onEvaluationFinish---isExitDialogShowing(): " + isPollingEnabled());

        isRecordFinished = true;
        saveLocalLog("---onEvaluationFinish---mIsNeedShowScoreOrUpLoad: true");
        resultRecordPath = path;
        if (isAttached) {
            binding.progressState.showInitState();
            return;
        }

        if (isPollingEnabled()) {
            binding.progressState.showInitState();
            return;
        }

        score = 100;
        saveLocalLog("---onEvaluationFinish---mScore: " + score);
        if (score < 10) {
            showInvalidResult();
        } else {
            showValidResult(path);
        }
    }

    /**
     * App sent to the background: the button animation stops, polling starts with a limit of 3,
     * and isEvaluating is set so onResume marks the views for a reset.
     */
    @Override
    public void onAppBackground() {
        saveLocalLog("---onAppBackground---fragmentPosition:[" + fragmentPosition + "]");
        cancelViewAnimation(binding.progressState);
        startPollingByCountLimit(3);
        isEvaluating = true;
    }

    /**
     * Page switched away: the same as the background case, and isRecordFinished is also cleared so
     * a pending take is not uploaded.
     */
    @Override
    public void onBecomeHidden() {
        saveLocalLog("---onPageSwitchInvisible---fragmentPosition:[" + fragmentPosition + "]");
        cancelViewAnimation(binding.progressState);
        startPollingByCountLimit(3);
        isEvaluating = true;
        isRecordFinished = false;
    }

    /**
     * 去除录音首尾静音，结果通过 handler 回传。
     */
    @Override
    void onReleaseResources() {
        // Trims silence from tagPlay into tagScore. Results are sent to the handler rather than
        // handled inline, so fragment work happens where handleMessage runs, with the failure code
        // in arg1. The no-argument onFailure and onProgress are empty, so such a failure sends no
        // message.
        Jni.AudioProcessor.trimHeadTailSilence(OralReadFragment.tagPlay, OralReadFragment.tagScore, new Jni.CutCallback() {
            @Override
            public void onFailure(int errorCode) {
                saveLocalLog("---Record--onFinish---EpEditor.trimHeadTailSilence----onFailure--errorCode = " + errorCode);
                Message message = handler.obtainMessage();
                message.what = MSG_TRIM_FAILURE;
                message.arg1 = errorCode;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess() {
                saveLocalLog("---Record--onFinish---EpEditor.trimHeadTailSilence----onSuccess");
                handler.sendEmptyMessage(MSG_TRIM_SUCCESS);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * Inflates with getLayoutInflater rather than the passed inflater and does not attach to the
     * container.
     */
    @NonNull
    @Override
    protected FragmentChildEvaluationBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentChildEvaluationBinding.inflate(getLayoutInflater());
    }

    /**
     * The host must implement PlayerUiCallback; any other context fails at once with a
     * RuntimeException, so after a normal attach readingView is not null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PlayerUiCallback) {
            readingView = (PlayerUiCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement EvaluationFragmentCallBack");
        }
    }

    /**
     * Reads the page arguments and prepares the recording files. The entity's times string gives
     * the clip bounds: parseTimeStampMillis fills wordIndex and parseEndTimeMillis fills
     * sentenceIndex. Without arguments or an entity these fields keep whatever values they held,
     * and the recording paths are built from stateCode as it stands.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            stepId = getArguments().getString(KEY_STEP_ID, "");
            readingEntity = (ReadingEntity) args.getSerializable("entity");
            playlistId = args.getString("currentPage", "");
            stage = args.getInt("level", 1);
            phaseNo = args.getInt("phaseNo", 1);
            fragmentPosition = args.getInt("position", 0);
            pollCount = args.getInt("total", 0);
            isFollowRead = args.getBoolean("isFollowRead", false);
            if (readingEntity != null) {
                stateCode = String.valueOf(readingEntity.getVideoId());
                saveLocalLog("---entity.getTimes(): " + TextUtil.renderString(readingEntity.getTimes()));
                wordIndex = SubtitleParser.parseTimeStampMillis(readingEntity.getTimes());
                sentenceIndex = SubtitleParser.parseEndTimeMillis(readingEntity.getTimes());
                sourceTag = TextUtil.renderString(readingEntity.getVideoCoverUrl());
            }
        }
        saveLocalLog("---videoId: " + stateCode);
        saveLocalLog("---mBeginTime: " + wordIndex);
        saveLocalLog("---mEndTime: " + sentenceIndex);
        saveLocalLog("---mPosition: " + fragmentPosition);
        saveLocalLog("---mLevel: " + stage);
        saveLocalLog("---mPhaseNo: " + phaseNo);
        saveLocalLog("---mIsFollowRead: " + isFollowRead);

        // The playlistId read from the arguments above is replaced with an empty string here.
        playlistId = "";
        // Example: fragmentPosition 0 gives tagRecord + "1.mp3" as tagScore and tagRecord +
        // "1_silence.mp3" as tagPlay, both under tagStart + "record/card/".
        tagStart = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getInstance(), "zalnenia/openRead/" + stateCode);
        tagEnd = tagStart + "record/";
        tagRecord = tagEnd + "card/";
        tagScore = tagRecord + (fragmentPosition + 1) + ".mp3";
        tagPlay = tagRecord + (fragmentPosition + 1) + "_silence.mp3";

        /*
         * 清理旧的录音文件
         */
        FileUtil.deleteFile(tagEnd);
        // Old recordings are deleted before the directories are created again, so a new page
        // instance starts without a leftover take.
        FileUtil.deleteFile(tagRecord);
        FileUtil.deleteFile(tagScore);
        FileUtil.deleteFile(tagPlay);

        /*
         * 创建录音目录
         */
        FileUtil.mkDirs(tagEnd);
        // Both directories must exist before prepareRecording points the recorder at tagPlay
        // inside them.
        FileUtil.mkDirs(tagRecord);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the player's media after the view is torn down, reading binding after super has
     * returned.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.videoPlayer.onReleaseMedia();
    }

    /**
     * Sets isAttached, the flag most step guards here check before starting playback or recording,
     * and stops the hand guide loop.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("---onPause()---fragmentPosition:[" + fragmentPosition + "]--mIsOnPause: " + isAttached);
        isAttached = true;
        cancelRecordGuideLottie2();
    }

    /**
     * isCreated is set only when the page was paused while isEvaluating was true, that is after a
     * background or page-switch event; onBecomeVisible uses it to reset the views once. Both flags
     * are cleared afterwards and the host receives this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("---onResume()---fragmentPosition:[" + fragmentPosition + "]--mIsOnPause: " + isAttached);
        saveLocalLog("---onResume()---fragmentPosition:[" + fragmentPosition + "]--mIsInVisibleByPageSwitch: " + isEvaluating);
        if (isAttached && isEvaluating) {
            isCreated = true;
        }
        isAttached = false;
        isEvaluating = false;
        if (readingView != null) {
            readingView.showFragment(this);
        }
    }

    /**
     * Creates the presenter, scales layout sizes with resolutionUtil, wires listeners and finally
     * sets up layout and data; initData runs last because it reads the views and listeners set up
     * above.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readingPresenter = new OpenReadPresenterImpl(this);

        FragmentChildEvaluationBinding params = binding;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params.cardPlayParent.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(70 * 1.44f);
        layoutParams = (ConstraintLayout.LayoutParams) binding.tvThemeHint.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(16 * 1.44f);
        layoutParams = (ConstraintLayout.LayoutParams) binding.tvCount.getLayoutParams();
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40 * 1.44f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(40 * 1.44f);
        binding.tvCount.setTextSize(resolutionUtil.px2sp2px(24 * 1.44f));

        layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46 * 1.44f);

        layoutParams = (ConstraintLayout.LayoutParams) binding.progressSpace.getLayoutParams();
        // Width and height both go through px2dp2pxHeight, keeping progressSpace square; 124 *
        // 1.44 gives 178.56 before scaling.
        layoutParams.width = resolutionUtil.px2dp2pxHeight(124 * 1.44f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(124 * 1.44f);
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40 * 1.44f);

        layoutParams = (ConstraintLayout.LayoutParams) binding.progressState.getLayoutParams();
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40 * 1.44f);
        binding.progressState.setOnCountdownListener(progressListener);//添加录音倒计时进度条监听器

        layoutParams = (ConstraintLayout.LayoutParams) binding.recordGuideLottie.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxHeight(120 * 1.44f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(120 * 1.44f);

        layoutParams = (ConstraintLayout.LayoutParams) binding.progressState.getLayoutParams();
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40 * 1.44f);
        layoutParams = (ConstraintLayout.LayoutParams) binding.tickButton.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(26 * 2.88f);
        binding.tickButton.setOnCountdownListener(countdownListener);//添加完成按钮监听器,用于监听和调用完成倒计时
        // Page counter text: position 0 with a total of 5 reads 1/5.
        binding.tvCount.setText((fragmentPosition + 1) + "/" + pollCount);
        binding.videoPlayer.setOnStateChangeListener(onStateChangeListener);// 设置视频播放器监听函数
        binding.videoPlayer.setDefaultCoverImg(sourceTag);// 内容封面
        // hasUserBool picks the label, the same flag toggleLayout uses for the horn position.
        binding.hornButton.setHornLevel(stage, hasUserBool() ? "我的跟读" : "他的跟读");
        binding.hornButton.bindLifecycle(getViewLifecycleOwner());
        binding.sentenceOrCardView.setVisibility(View.GONE);
        // This second call decides visibility: hidden in the video stage, where the card view is
        // shown instead.
        binding.sentenceOrCardView.setVisibility(isVideoStage() ? View.GONE : View.VISIBLE);
        binding.sentenceOrCardView.bindLifecycle(getViewLifecycleOwner());
        binding.cardView.setVisibility(isVideoStage() ? View.VISIBLE : View.GONE);
        binding.tickButton.showComplete(stage, "完成");

        toggleLayout();

        bindClickListeners();

        initData();
    }

    private void bindClickListeners() {
        // The horn first stops video or original audio, then replays the user audio: through the
        // follow-read path when isFollowRead is set, otherwise with playRecord(1), which neither
        // uploads nor shows a score after playback.
        binding.hornButton.setOnClickListener(view -> {
            saveLocalLog("---hornButton---OnClick--isCurrentHasRecord(): " + hasUserAudio());
            toggleHornPlayback();
            if (isFollowRead) {
                playRecordFollowRead();
            } else {
                playRecord(1);
            }
        });
        // 设置视频点击事件监听器，处理播放状态的切换
        binding.videoPlayer.setOnClickListener((v) -> {
            // While isWaitingResult is set (onPreview sets it), taps post OpenReadCardCloseEvent(1)
            // instead of toggling playback.
            if (isWaitingResult) {
                EventBus.getDefault().post(new OpenReadCardCloseEvent(1));
                return;
            }
            // 切换视频播放状态
            togglePlayState();
        });
    }

    /**
     * False before the binding exists; otherwise the progress view's own recording flag decides.
     */
    private boolean isRecording2() {
        return (binding != null) && (binding.progressState.isRecording());
    }

    /**
     * Video player callbacks. onPreview sets isWaitingResult, which turns later video taps into a
     * close event.
     */
    ReadPlayerView.onStateChangeListener onStateChangeListener = new ReadPlayerView.onStateChangeListener() {

        @Override
        public void onPreview() {
            isWaitingResult = true;
        }

        // Clip finished: the entity is marked as played. With isFollowRead set the original audio
        // follows. Pages with user audio stop here, the video stage reactivating the card and
        // returning to IDLE. Otherwise the next step runs 400 ms later through delayTask.
        @Override
        public void onComplete() {
            readingEntity.setPlayComplete(true);
            if (isFollowRead) {
                playAudioFollowRead();
                return;
            }
            if (hasUserAudio()) {
                if (isVideoStage()) {
                    binding.cardView.activate();
                    readState = OralReadFragment.ReadState.IDLE;
                }
                return;
            }
            delayTask(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    toNextStep3();
                }
            }, 400);
        }
    };

    /**
     * Step after the clip in open-read. The video stage plays card audio at once. When isCardStage
     * holds with a tip type above 0, tip screen 5 is shown while the child's hint count is below
     * 6, for example 5, and skipped from 6 on or when readingView is null; guide type 5 in
     * notifyGuideEnd3 also leads to notifyPlayOriginAudio2. All other cases go there directly. The
     * progress view is updated right away, before any delayed audio starts.
     */
    private void toNextStep3() {
        saveLocalLog("---toNextStep()---");
        if (isVideoStage()) {
            /*
             * 播放原音频
             */
            playAudio(false);
        } else {
            saveLocalLog("---toNextStep()---isLevelTwoThemeCard(): " + isCardStage());
            saveLocalLog("---toNextStep()---getTipType(): " + getTipType2());
            if (isCardStage() && getTipType2() > 0) {
                int hintCount = ReadConfigPrefs.getInstance(ZalneNiaApplication.getInstance())
                        .getCardHintCount(UserConfigHelper.getCurrentChildId());
                saveLocalLog("---toNextStep---hintCount: " + hintCount);
                if (hintCount < 6) {
                    if (readingView != null) {
                        readingView.showReadingResult(readingEntity, stage, 5, 0);
                    } else {
                        notifyPlayOriginAudio2();
                    }
                } else {
                    notifyPlayOriginAudio2();
                }
            } else {
                /*
                 * 播放原音频
                 */
                notifyPlayOriginAudio2();
            }
        }

        if (!hasUserAudio()) {
            binding.progressState.showActiveState();
        } else {
            binding.progressState.showActiveStateWithRecord(true);
        }
    }
}
