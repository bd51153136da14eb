/*
 * Renders one word card from a ReadingEntity (cover image, word, translation and a Lottie play
 * indicator) and plays the word's audio through MediaPlayerUtil. setData binds the entity and the
 * listener and stores the audio URL. play builds a new player whose callbacks drive the animation
 * and report start, completion or error back to the Listener. Card taps do not play audio here:
 * onClick only forwards them to onCardClick once the view has left INIT, the network is up and
 * nothing is playing. The state reaches ACTIVE either from setData, when the entity has a user
 * audio URL, or from activate.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import app.binding.CustomOpenReadCardBinding;

public class OpenReadCardView extends ConstraintLayout implements View.OnClickListener {
    private Context context;
    private ResolutionUtil resolutionUtil;

    private AudioFocusManager audioFocusManager;
    private MediaPlayerUtil wordPlayer;

    private CustomOpenReadCardBinding binding;
    private String audioUrl;
    private OpenReadCardView.Listener listener;

    /**
     * Gates card taps: while INIT, a tap only shows a short toast. Nothing in this view moves the
     * state back to INIT, so once ACTIVE it stays ACTIVE across later setData calls.
     */
    private State state = State.INIT;

    enum State {
        INIT,
        ACTIVE,
    }

    /**
     * Callbacks go to whatever listener was last passed to setData; a null listener is allowed,
     * and every call site checks for it.
     */
    public interface Listener {
        void onPlayStart();

        void onCardClick();

        /**
         * 自动播放结束回调
         *
         * @param errCode 播放错误码 正常结束0，错误1
         */
        void onPlayError(int errCode);
    }

    public OpenReadCardView(Context context) {
        super(context);
        init(context);
    }

    public OpenReadCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpenReadCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.audioFocusManager = new AudioFocusManager(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        binding = CustomOpenReadCardBinding.inflate(LayoutInflater.from(context), this, true);
        applyLayout();
    }

    /**
     * Writes resolutionUtil conversions of fixed design sizes straight into the layout params of
     * the inflated children. The two tappable areas, the cover and the info row, both route to
     * this view's onClick.
     */
    private void applyLayout() {
        ConstraintLayout.LayoutParams cardCoverLLP = (ConstraintLayout.LayoutParams) binding.cardCover.getLayoutParams();
        cardCoverLLP.width = resolutionUtil.px2dp2pxWidth(365.76f);
        cardCoverLLP.height = resolutionUtil.px2dp2pxHeight(270.72f);
        binding.cardCover.setOnClickListener(this);

        ConstraintLayout.LayoutParams cardLineaInfoLLP = (ConstraintLayout.LayoutParams) binding.cardLineaInfo.getLayoutParams();
        cardLineaInfoLLP.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        binding.cardLineaInfo.setOnClickListener(this);

        //play lottie view
        LinearLayout.LayoutParams lottieViewLLP = (LinearLayout.LayoutParams) binding.playLottieView.getLayoutParams();
        lottieViewLLP.width = lottieViewLLP.height = resolutionUtil.px2dp2pxWidth(57.600002f);
        binding.playLottieView.setAnimation("level_word.json");
        // Loading the animation and then cancelling it at progress 0 leaves the first frame
        // showing as a still icon until playback starts. reset and the stop, error and complete
        // callbacks all return it to this same frame.
        binding.playLottieView.cancelAnimation();
        binding.playLottieView.setProgress(0.0f);


        //word text view
        LinearLayout.LayoutParams cardNameLLP = (LinearLayout.LayoutParams) binding.cardName.getLayoutParams();
        binding.cardName.setPadding(
                resolutionUtil.px2dp2pxWidth(11.52f), resolutionUtil.px2dp2pxWidth(5.76f),
                0, resolutionUtil.px2dp2pxWidth(5.76f)
        );
        binding.cardName.setTextSize(resolutionUtil.px2sp2px(63.36f));

        //card label
        ConstraintLayout.LayoutParams cardCnNameLLP = (ConstraintLayout.LayoutParams) binding.cardCnName.getLayoutParams();
        cardCnNameLLP.topMargin = resolutionUtil.px2dp2pxHeight(20.16f);
        binding.cardCnName.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }

    /**
     * Both outcomes go through onPlayError: 0 after a normal completion, 1 after a playback error.
     */
    private void notifyResult(int resultCode) {
        if (listener != null) {
            listener.onPlayError(resultCode);
        }
    }

    /**
     * Stops the current player, if one was ever created, and rewinds the indicator. audioUrl,
     * listener and state are kept, so play can run again.
     */
    public void reset() {
        if (wordPlayer != null) {
            wordPlayer.stop();
        }

        binding.playLottieView.cancelAnimation();
        binding.playLottieView.setProgress(0.0f);
    }

    /**
     * True only for a non-null entity with a non-empty user audio URL. This is separate from
     * audioUrl, which setData takes from getWordMp3 and which play uses.
     */
    public boolean hasAudio(ReadingEntity readingEntity) {
        return readingEntity != null && !TextUtil.isEmpty(readingEntity.getUserAudioUrl());
    }

    /**
     * 播放音频
     */
    public void play() {
        // With no network, a toast is shown and no player is created. An empty audioUrl, for
        // example before setData, returns silently.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (TextUtil.isEmpty(audioUrl)) {
            return;
        }

        // A fresh player is built on every call and replaces the field, so reset and the isPlaying
        // check in onClick only ever see the latest one.
        wordPlayer = new MediaPlayerUtil(context, audioUrl, new MediaPlayerUtil.PlaybackCallback() {
            @Override
            public void init() {
                audioFocusManager.requestFocus();
                // Focus is requested and the animation is set to repeat indefinitely before
                // playback, so the indicator loops from onStart until stop, error or completion
                // cancels it.
                binding.playLottieView.setRepeatCount(LottieDrawable.INFINITE);
            }

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPlayStart();
                }

                binding.playLottieView.playAnimation();
            }

            @Override
            public void onError() {
                ToastUtil.showToast("播放失败");
                binding.playLottieView.cancelAnimation();
                binding.playLottieView.setProgress(0.0f);
                notifyResult(1); // 播放错误 给外层
            }

            @Override
            public void onComplete() {
                binding.playLottieView.cancelAnimation();
                binding.playLottieView.setProgress(0.0f);
                notifyResult(0); // 正常结束
            }

            @Override
            public void onStop() {
                binding.playLottieView.cancelAnimation();
                binding.playLottieView.setProgress(0.0f);
            }
        });

        wordPlayer.setLoopCount(2);
        wordPlayer.play();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardCover || id == R.id.cardLineaInfo) {
            // Checks run in this order: INIT shows a short toast, a missing network shows the
            // network error toast, and ongoing playback swallows the tap. Only a tap that passes
            // all three reaches onCardClick.
            if (state == State.INIT) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "稍后将播放词卡");
                return;
            }

            if (!NetworkUtil.isNetworkConnected(context)) {
                ToastUtil.showShortToast(context, context.getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (wordPlayer != null && wordPlayer.isPlaying()) {
                return;
            }
            if (listener != null) {
                listener.onCardClick();
            }
        }
    }

    public void setData(ReadingEntity readingEntity, Listener listener) {
        if (binding == null) {
            return;
        }
        this.listener = listener;

        // Every displayed field passes through renderString. audioUrl is only stored here;
        // playback waits for a call to play.
        audioUrl = TextUtil.renderString(readingEntity.getWordMp3());

        binding.cardName.setText(TextUtil.renderString(readingEntity.getWord()));
        binding.cardCnName.setText(TextUtil.renderString(readingEntity.getWordCn()));

        // Posted so the cover's width and height are read after layout; read straight after
        // inflation they can still be 0.
        binding.cardCover.post(new Runnable() {
            @Override
            public void run() {
                binding.cardCover.setCommonImg(context, TextUtil.renderString(readingEntity.getCoverUrl()), binding.cardCover.getWidth(), binding.cardCover.getHeight());
            }
        });

        // Without a user audio URL the indicator is hidden, but the state is left as it was, so a
        // card activated earlier still accepts taps.
        if (hasAudio(readingEntity)) {
            binding.playLottieView.setVisibility(View.VISIBLE);

            state = State.ACTIVE;
        } else {
            binding.playLottieView.setVisibility(View.GONE);
        }
    }

    /**
     * Forces ACTIVE and shows the indicator whatever the entity's audio is, so taps reach
     * onCardClick from now on.
     */
    public void activate() {
        state = State.ACTIVE;
        binding.playLottieView.setVisibility(View.VISIBLE);
    }
}
