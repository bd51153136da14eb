/*
 * A self-building view that stacks a looping Lottie horn animation over a grey caption and plays
 * one of several audio sources through a KeywordAudioPlayer. Callers first store the audio list,
 * the local record path and the online URL through the setters, then call playAction with a card
 * type to choose the playback mode. Each play method replaces the previous player and starts the
 * horn looping, and each completion, error or stop ends the animation through the shared Handler.
 * Results go out through PlayCallBack and PlayFollowReadCallBack, and the player is released when
 * the view stops being visible or leaves the window.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.utils.FocusAudioPlayer;
import com.zalnenia.client.phone.activity.evaluation.utils.KeywordAudioPlayer;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.evaluation.AudioDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class OpenReadHornButton extends LinearLayout implements DefaultLifecycleObserver {

    private Context context;
    private List<AudioDataEntity> audioList;
    private KeywordAudioPlayer audioPlayer;
    private FocusAudioPlayer focusAudioPlayer;
    private ResolutionUtil resolutionUtil;
    private LottieAnimationView hornAnimation;
    private TextView levelText;
    private LifecycleOwner lifecycleOwner;//当前播放器绑定的生命周期持有者
    private String singleRecordPath;//单卡堂的录音路径
    private String audioUrlOnLine;
    private PlayCallBack playCallBack;
    /**
     * The message code that the handler treats as "cancel the horn animation". Each stop,
     * completion and error path sends it.
     */
    private int stopMessageId = 1;
    private PlayFollowReadCallBack playFollowReadCallBack;
    /**
     * Built with no Looper argument, so it delivers to the looper of the thread that constructs
     * the view. Messages other than stopMessageId return false and are left unhandled here.
     */
    final private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == stopMessageId) {
                cancelHornAnimation();
                return true;
            }
            return false;
        }
    });


    public OpenReadHornButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * Every constructor ends here, so the two child views are created exactly once per instance:
     * the horn at index 0 and the caption at index 1.
     */
    private void init(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        hornAnimation = new LottieAnimationView(getContext());
        addView(hornAnimation);
        // The cast holds because LinearLayout.addView fills in LinearLayout.LayoutParams when the
        // child has none.
        LayoutParams imgLayoutParams2 = (LayoutParams) hornAnimation.getLayoutParams();
        imgLayoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        // Pad devices get the smaller design size of 45 instead of 86.4. Both values go through
        // resolutionUtil, and that result is used for both width and height, so the horn stays
        // square.
        float lottieSize = ZalneNiaApplication.isPadDevice() ? 45 : 86.4f;
        imgLayoutParams2.width = imgLayoutParams2.height = resolutionUtil.px2dp2pxWidth(lottieSize);
        imgLayoutParams2.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

        levelText = new TextView(getContext());
        addView(levelText);
        LinearLayout.LayoutParams param = (LayoutParams) levelText.getLayoutParams();
        param.gravity = Gravity.CENTER_HORIZONTAL;
        // In a vertical LinearLayout a child defaults to full width, so WRAP_CONTENT is needed for
        // CENTER_HORIZONTAL to centre the caption.
        param.width = LayoutParams.WRAP_CONTENT;
        param.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        levelText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        levelText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
    }


    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);

    }

    /**
     * This setter and setAudioListOnLinePath both write the one audioList field, so whichever runs
     * last decides the list every list mode plays.
     */
    public void setAudioListPath(List<AudioDataEntity> list, String singleRecordPath) {
        saveLog("---setAudioListPath---list--");
        this.audioList = list;
        this.singleRecordPath = singleRecordPath;
    }

    public void setAudioListOnLinePath(List<AudioDataEntity> onLineList, String audioUrlOnLine) {
        saveLog("---setAudioListPath---list--onLinePath---");
        this.audioList = onLineList;
        this.audioUrlOnLine = audioUrlOnLine;
    }

    /**
     * Maps a horn level to a Lottie asset name. Levels 2, 3 and 4 get their own file; any other
     * value, such as 0, 1 or 5, falls back to the level-one file.
     */
    public String getHornLottieFile(int level) {
        saveLog("---setHornLottieFile---level: " + level);
        String lottieName = "horn_level_one.json";
        switch (level) {
            case 2:
                lottieName = "horn_level_two.json";
                break;
            case 3:
                lottieName = "horn_level_three.json";
                break;
            case 4:
                lottieName = "horn_level_four.json";
                break;
        }
        return lottieName;
    }

    public OpenReadHornButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpenReadHornButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        saveLog("---onPause()---");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }


    @Override
    protected void onAttachedToWindow() {
        // Dropping any earlier binding first means a re-attached view never stays registered
        // twice. It also clears lifecycleOwner, so the null check below always passes and the view
        // rebinds to its Context whenever that Context is a LifecycleOwner.
        removeLifecycleObserver();
        super.onAttachedToWindow();
        if (this.lifecycleOwner == null && this.getContext() instanceof LifecycleOwner) {
            bindLifecycle((LifecycleOwner) this.getContext());
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        saveLog("---onVisibilityChanged()---visibility: " + visibility);
        // This runs when this view or any ancestor changes visibility, so both INVISIBLE and GONE
        // stop playback here. isHidden, in contrast, blocks new playback only for GONE.
        if (visibility != VISIBLE) {
            saveLog("---onVisibilityChanged()---");
            stopAndReleaseAudioPlayer();
            releaseAudioPlayer();
            cancelHornAnimation();
        }
    }

    /**
     * 绑定生命周期持有者，已绑定时不做处理
     */
    public void bindLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        // A second call is ignored, so an owner passed in here stays bound until
        // onAttachedToWindow removes it.
        if (this.lifecycleOwner != null) {
            return;
        }
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 移除生命周期持有者
     */
    private void removeLifecycleObserver() {
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(this);
            this.lifecycleOwner = null;
        }
    }

    /**
     * 清除回调并释放音频资源
     */
    private void releaseAudioPlayer() {
        if (audioPlayer != null) {
            audioPlayer.clearCallback();
            audioPlayer.release();
            audioPlayer = null;
        }
    }


    public void cancelHornAnimation() {
        if (hornAnimation == null) {
            return;
        }
        saveLog("---cancelAnimation--");

        // Stopping the Lottie run alone would leave the horn frozen mid-frame; resetting progress
        // to 0 shows the idle first frame again, and removing the listeners drops any added
        // earlier.
        hornAnimation.cancelAnimation();
        hornAnimation.clearAnimation();
        hornAnimation.setProgress(0.0f);
        hornAnimation.removeAllAnimatorListeners();

        hornAnimation.removeLottieOnCompositionLoadedListener(null);
    }

    public void playHornAnimation() {
        if (hornAnimation == null) {
            return;
        }
        // The horn loops with no end, so only cancelHornAnimation stops it, reached directly or
        // through stopMessageId.
        hornAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // Posting defers the start until the view's message queue runs it, which lets a newly set
        // animation or new layout apply before playback begins.
        hornAnimation.post(new Runnable() {
            @Override
            public void run() {
                saveLog("---playAnimation--");
                hornAnimation.playAnimation();
            }
        });
    }

    public void setPlayCallBack(PlayCallBack playCallBack) {
        this.playCallBack = playCallBack;
    }


    public void setSingleRecordPath(String singleRecordPath) {
        saveLog("---setSingleRecordPath---");
        this.singleRecordPath = singleRecordPath;
    }

    public void setAudioUrlOnLine(String audioUrlOnLine) {
        saveLog("---setAudioUrlOnLine---");
        this.audioUrlOnLine = audioUrlOnLine;
    }

    public void playAction(int currentCard) {
        // The card type picks the mode by threshold: 3 or more plays the single online URL, 2
        // plays the list with recorded items first, 1 plays the whole list with the local record,
        // and 0 or any negative value plays only the local single-card record.
        saveLog("---playAction---type: " + currentCard);
        //4种音频播放
        if (currentCard > 2) {
            playAudioOnline(audioUrlOnLine);
        } else if (currentCard > 1) {
            playAudioByHasRecordFirst(audioList, audioUrlOnLine);//已读优先
        } else if (currentCard > 0) {
            playAllAudio(audioList, singleRecordPath);
        } else {
            playSingleCardRecord(singleRecordPath);
        }
    }

    public void stopAction(int currentCard) {
        saveLog("---stopAction---type: " + currentCard);
        //3种音频播放
        cancelHornAnimation();
        // The stop thresholds are coarser than those in playAction: types 2 and 3 both stop as
        // online, 1 stops the full list, and 0 or below stops the single record. Each case reports
        // its own onStop code.
        if (currentCard > 1) {
            stopRecordOnline();
        } else if (currentCard > 0) {
            stopAllAudioRecord();
        } else {
            stopSingleCardRecord();
        }
    }

    private void stopSingleCardRecord() {
        if (audioPlayer == null) {
            return;
        }
        saveLog("---stopSingleCardRecord---");
        // The animation was already cancelled in stopAction. This message repeats the cancel on
        // the handler's looper before the player is released.
        handler.sendEmptyMessage(stopMessageId);
        // The callback is cleared before release so that the player cannot report a completion or
        // error for playback the caller has just stopped.
        audioPlayer.clearCallback();
        if (audioPlayer.isPlaying()) {
            audioPlayer.release();
        } else {
            audioPlayer.release();

        }
        if (playCallBack != null) {
            playCallBack.onStop(0);
        }
    }

    /**
     * Sends onStop(1) after releasing the player. It returns early, with no callback, when nothing
     * has been played yet.
     */
    private void stopAllAudioRecord() {
        if (audioPlayer == null) {
            return;
        }
        saveLog("---stopAllAudioRecord---");
        handler.sendEmptyMessage(stopMessageId);
        audioPlayer.clearCallback();
        audioPlayer.release();
        if (playCallBack != null) {
            playCallBack.onStop(1);
        }
    }

    /**
     * Sends onStop(2), the code stopAction uses for card types 2 and above.
     */
    private void stopRecordOnline() {
        if (audioPlayer == null) {
            return;
        }
        saveLog("---stopRecordOnlineUrl---");
        handler.sendEmptyMessage(stopMessageId);
        audioPlayer.clearCallback();

        if (audioPlayer.isPlaying()) {
            audioPlayer.release();
        } else {
            audioPlayer.release();
        }
        if (playCallBack != null) {
            playCallBack.onStop(2);
        }
    }

    /**
     * 索引第一个关键字
     *
     * @return 返回-1表示不存在关键字
     */
    private int findKeywordIndex(List<AudioDataEntity> audioList) {
        // Returns the position of the first entry flagged as a keyword; flags of false, true, true
        // give 1. It returns -1 when no entry has the flag or the list is empty. The list must not
        // be null, or size() throws.
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i).isKeywordFlag()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 播放全部音频并播放动画
     */
    public void playAllAudio(List<AudioDataEntity> audioList, String audioUrl) {
        // Used for card type 1. The keyword index is computed once and sent with every
        // onPlayStarted, so the caller can tell where the keyword sits in the list.
        saveLog("---playAllAudio-----");
        if (isHidden()) {
            return;
        }
        int keyIndex = findKeywordIndex(audioList);
        saveLog("---playAllAudio-----keyIndex: " + keyIndex);

        // Any earlier player is released with its callback cleared before the new one is made, so
        // only one player exists at a time and stale callbacks stay silent.
        releaseAudioPlayer();
        audioPlayer = new KeywordAudioPlayer(context);
        audioPlayer.setCallback(new KeywordAudioPlayer.KeywordPlaybackCallback() {
            @Override
            public void onPlayStarted(int index, boolean isOnlineUrl) {
                saveLog("---onPlayStart-----");
                if (playCallBack != null) {
                    playCallBack.onPlayStart(index, isOnlineUrl, keyIndex);
                }
            }

            @Override
            public void onPlayComplete() {
                saveLog("---onPlayComplete-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onPlayComplete();
                }
            }

            @Override
            public void onPlayError(int what, String extra) {
                saveLog("---onPlayError-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onError(1);
                }

            }
        });
        audioPlayer.playList(audioList, audioUrl);
        playHornAnimation();
    }

    /**
     * 播放所有在线音频并播放动画
     */
    public void playAllAudioOnline(List<AudioDataEntity> audioList, String audioUrlOnline) {
        // No card type in playAction reaches this variant. Its completion and error are reported
        // only to PlayFollowReadCallBack, while starts still go to PlayCallBack.
        saveLog("---playAllAudioOnline-----");
        if (isHidden()) {
            return;
        }
        int keyIndex = findKeywordIndex(audioList);

        releaseAudioPlayer();
        audioPlayer = new KeywordAudioPlayer(context);
        audioPlayer.setCallback(new KeywordAudioPlayer.KeywordPlaybackCallback() {
            @Override
            public void onPlayStarted(int index, boolean isOnlineUrl) {
                saveLog("---onPlayStart-----");
                if (playCallBack != null) {
                    playCallBack.onPlayStart(index, isOnlineUrl, keyIndex);
                }
            }

            @Override
            public void onPlayComplete() {
                saveLog("---onPlayComplete-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                // Unlike the other list modes, completion here goes to the follow-read callback
                // and not to playCallBack.
                if (playFollowReadCallBack != null) {
                    playFollowReadCallBack.onPlayComplete();
                }
            }

            @Override
            public void onPlayError(int what, String extra) {
                saveLog("---onPlayError-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playFollowReadCallBack != null) {
                    playFollowReadCallBack.onError();
                }
            }
        });
        audioPlayer.playOnlineListByUrl(audioList, audioUrlOnline);
        playHornAnimation();
    }

    /**
     * 播放已读优先音频
     */
    public void playAudioByHasRecordFirst(List<AudioDataEntity> audioList, String audioUrlOnline) {
        // Used for card type 2. It passes the list and the online URL to the player's
        // playOnlineList and reports errors with code 1, the same code as the full-list mode.
        saveLog("---playAudioByHasRecordFirst-----audioUrl: " + audioUrlOnline);
        if (isHidden()) {
            return;
        }
        int keyIndex = findKeywordIndex(audioList);
        saveLog("---playAudioByHasRecordFirst-----keyIndex: " + keyIndex);
        releaseAudioPlayer();
        audioPlayer = new KeywordAudioPlayer(context);
        audioPlayer.setCallback(new KeywordAudioPlayer.KeywordPlaybackCallback() {
            @Override
            public void onPlayStarted(int index, boolean isOnlineUrl) {
                saveLog("---onPlayStart-----");
                if (playCallBack != null) {
                    playCallBack.onPlayStart(index, isOnlineUrl, keyIndex);
                }
            }

            @Override
            public void onPlayComplete() {
                saveLog("---onPlayComplete-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onPlayComplete();
                }
            }

            @Override
            public void onPlayError(int what, String extra) {
                saveLog("---onPlayError-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onError(1);
                }
            }
        });
        // The animation starts right after handing the list to the player. It keeps looping until
        // a completion, error or stop path cancels it.
        audioPlayer.playOnlineList(audioList, audioUrlOnline);
        playHornAnimation();
    }

    /**
     * 播放在线音频
     */
    public void playAudioOnline(String audioUrlOnline) {
        // Used for card types 3 and above. It plays one URL with no list, so no keyword index is
        // computed.
        saveLog("---playAudioOnline---");
        saveLog("---playAudioOnline---audioUrl: " + audioUrlOnline);
        if (isHidden()) {
            return;
        }
        releaseAudioPlayer();
        audioPlayer = new KeywordAudioPlayer(context);
        audioPlayer.setCallback(new KeywordAudioPlayer.KeywordPlaybackCallback() {
            @Override
            public void onPlayStarted(int index, boolean isOnlineUrl) {
                // Starts are only logged in this mode; no start callback goes to either listener.
                saveLog("---onPlayStart-----");
            }

            @Override
            public void onPlayComplete() {
                saveLog("---onPlayComplete-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onPlayComplete();
                }
                // Both listeners hear completion and errors in this mode; errors reach
                // playCallBack with code 2.
                if (playFollowReadCallBack != null) {
                    playFollowReadCallBack.onPlayComplete();
                }
            }

            @Override
            public void onPlayError(int what, String extra) {
                saveLog("---onPlayError-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onError(2);
                }
                if (playFollowReadCallBack != null) {
                    playFollowReadCallBack.onError();
                }
            }
        });
        audioPlayer.playOnlineUrl(audioUrlOnline);
        playHornAnimation();
    }

    /**
     * 仅播放单卡堂的录音
     */
    public void playSingleCardRecord(String singleRecordPath) {
        // Used for card type 0 and below. Every start reports keyIndex 0, and errors use code 0.
        if (isHidden()) {
            return;
        }
        // Unlike the other modes, the horn is started before the player is created. Because
        // playHornAnimation posts its start, the loop still begins only after this method returns.
        playHornAnimation();
        releaseAudioPlayer();
        audioPlayer = new KeywordAudioPlayer(context);
        audioPlayer.setCallback(new KeywordAudioPlayer.KeywordPlaybackCallback() {
            @Override
            public void onPlayStarted(int index, boolean isOnlineUrl) {
                saveLog("---playSingleCardRecord--onPlayStart-----");
                if (playCallBack != null) {
                    playCallBack.onPlayStart(index, isOnlineUrl, 0);
                }
            }

            @Override
            public void onPlayComplete() {
                saveLog("---playSingleCardRecord--onPlayComplete-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onPlayComplete();
                }
            }

            @Override
            public void onPlayError(int what, String extra) {
                saveLog("---playSingleCardRecord--onPlayError-----");
                cancelHornAnimation();
                handler.sendEmptyMessage(stopMessageId);
                if (playCallBack != null) {
                    playCallBack.onError(0);
                }
            }
        });
        // The path is handed to playLocalFile as a local file, unlike the online modes, which use
        // URLs.
        audioPlayer.playLocalFile(singleRecordPath);//本地地址
    }

    /**
     * Does the same clear, release and null sequence as releaseAudioPlayer. Afterwards audioPlayer
     * is null, so the stop methods return early without an onStop callback.
     */
    private void stopAndReleaseAudioPlayer() {
        if (audioPlayer != null) {
            audioPlayer.clearCallback();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Only GONE counts as hidden. An INVISIBLE view still passes this check and can start
     * playback.
     */
    private boolean isHidden() {
        return getVisibility() == GONE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases playback when the view leaves the window. Clearing the callback first keeps
        // late player events from reaching the listeners.
        if (audioPlayer != null) {
            saveLog("---onDetachedFromWindow--release---");
            audioPlayer.clearCallback();
            audioPlayer.release();
        }
        if (handler != null) {
            // Passing null removes every pending message, so a queued stopMessageId cannot cancel
            // the animation after detach.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setPlayFollowReadCallBack(PlayFollowReadCallBack playFollowReadCallBack) {
        this.playFollowReadCallBack = playFollowReadCallBack;
    }

    public interface PlayCallBack {
        /**
         * The play methods pass the player's start index as the first argument. The third is the
         * first keyword position from findKeywordIndex, which can be -1, or 0 in single-record
         * mode.
         */
        public void onPlayStart(int duration, boolean isOnPlay, int keyIndex);

        /**
         * Type is 0 for the single record, 1 for the full or recorded-first list, and 2 for the
         * online URL.
         */
        public void onError(int type);

        public void onStop(int type);

        public void onPlayComplete();

    }

    /**
     * Receives completion and errors from the playAllAudioOnline and playAudioOnline modes.
     */
    public interface PlayFollowReadCallBack {

        public void onError();

        public void onPlayComplete();

    }

    public void setHornLevel(int level, String levelText) {
        hornAnimation.setAnimation(getHornLottieFile(level));
        // Loading a new asset and then cancelling and resetting progress leaves the horn still on
        // its first frame, so it only moves when a play method starts it.
        hornAnimation.cancelAnimation();
        hornAnimation.setProgress(0.0f);
        this.levelText.setText(levelText);
    }
}
