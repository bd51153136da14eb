/*
 * Shows an enlarged word card overlay with a picture, English and Chinese text, and spoken audio.
 * It starts hidden; setData animates it in, stores the content and calls bindContent, which fills
 * the views and starts playVoice. Each playback uses a new MediaPlayerUtil, taking audio focus
 * when the player initialises and releasing it on completion or when a root tap closes the card.
 * OnPlayWordCardVoiceListener is called from that root tap and from the player's start callback
 * through hideWithAnimation.
 */
package com.zalnenia.client.phone.parent.growth.word_card.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.binding.ViewHorizontalWordCardMagnifyBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardTransitionUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

/**
 * 单词卡放大弹窗布局
 */
public class HorizontalWordCardMagnifyLayout extends ConstraintLayout implements View.OnClickListener {

    private Context context;
    protected ResolutionUtil resolutionUtil = null;
    private ViewHorizontalWordCardMagnifyBinding binding = null;

    private String imageUrl;
    private String englishText;
    private String chineseText;
    /**
     * Kept after setData so a tap on the card or icon replays the same audio.
     */
    private String voiceUrl;
    private int wordCardIndex;

    /**
     * Null until a playback attempt passes the network and URL checks; replaced on each playVoice
     * after the previous one is stopped.
     */
    private MediaPlayerUtil mediaPlayer;

    private OnPlayWordCardVoiceListener voiceListener;

    //音频焦点控制
    private AudioFocusManager audioFocusManager;
    /**
     * Off by default; while false, a tap on the root does not close the card.
     */
    private boolean wordCardClickable = false;
    /**
     * Copy of the English text params taken in init after its top margin is set; wrapText restores
     * these margins for short text.
     */
    private ConstraintLayout.LayoutParams defaultEnglishTextParams;


    public void setWordCardClickable(boolean wordCardClickable) {
        this.wordCardClickable = wordCardClickable;
    }

    public HorizontalWordCardMagnifyLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HorizontalWordCardMagnifyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalWordCardMagnifyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all constructors: inflates the views into this layout, hides it, and sizes each
     * card part through resolutionUtil.
     */
    private void init(Context context) {
        this.context = context;
        resolutionUtil = new ResolutionUtil(context);
        audioFocusManager = new AudioFocusManager(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewHorizontalWordCardMagnifyBinding.inflate(inflater, this, true);

        setVisibility(View.GONE);

        // Closes at once without the hide animation, and only while visible and clickable;
        // stopping audio, releasing focus and notifying the listener happen only if a player was
        // ever created.
        binding.getRoot().setOnClickListener(v -> {
            if (getVisibility() != VISIBLE) {
                return;
            }
            if (!wordCardClickable) {
                return;
            }

            setVisibility(View.GONE);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                audioFocusManager.releaseAudioFocus();
                if (voiceListener != null) {
                    voiceListener.onPlayVoice();
                }
            }
        });

        ConstraintLayout.LayoutParams viewWordCardParams = (ConstraintLayout.LayoutParams) binding.viewWordCardView.getLayoutParams();
        viewWordCardParams.width = resolutionUtil.px2dp2pxWidthNew(432);
        binding.viewWordCardView.setRadius(resolutionUtil.px2dp2pxWidthNew(24));
        // The card and the voice icon both go to onClick, which replays the audio.
        binding.viewWordCardView.setOnClickListener(this);

        //素材图片
        ConstraintLayout.LayoutParams viewWordCardCoverImgParams = (ConstraintLayout.LayoutParams) binding.viewWordCardCoverImg.getLayoutParams();
        viewWordCardCoverImgParams.width = resolutionUtil.px2dp2pxWidthNew(160);
        viewWordCardCoverImgParams.height = resolutionUtil.px2dp2pxHeightNew(120);
        viewWordCardCoverImgParams.topMargin = resolutionUtil.px2dp2pxWidthNew(24);

        //语音图标
        ConstraintLayout.LayoutParams viewWordCardVoiceImgParams = (ConstraintLayout.LayoutParams) binding.viewWordCardVoiceImg.getLayoutParams();
        viewWordCardVoiceImgParams.width = resolutionUtil.px2dp2pxWidthNew(22);
        viewWordCardVoiceImgParams.height = resolutionUtil.px2dp2pxHeightNew(22);
        viewWordCardVoiceImgParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        // The icon animation is set to repeat forever but cancelled right away, so it stays idle
        // until the player's onStop callback starts it.
        binding.viewWordCardVoiceImg.setAnimation("level_word.json");
        binding.viewWordCardVoiceImg.setRepeatCount(ValueAnimator.INFINITE);
        binding.viewWordCardVoiceImg.cancelAnimation();
        binding.viewWordCardVoiceImg.setOnClickListener(this);

        //英语
        ConstraintLayout.LayoutParams viewWordCardEnglishTextParams = (ConstraintLayout.LayoutParams) binding.viewWordCardEnglishText.getLayoutParams();
        viewWordCardEnglishTextParams.topMargin = resolutionUtil.px2dp2pxWidthNew(12);
        // The copy must come after the topMargin line so restored defaults include that margin.
        defaultEnglishTextParams = new ConstraintLayout.LayoutParams(viewWordCardEnglishTextParams);
        //中文字体
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);

        //中文
        ConstraintLayout.LayoutParams viewWordCardChineseTextParams = (ConstraintLayout.LayoutParams) binding.viewWordCardChineseText.getLayoutParams();
        viewWordCardChineseTextParams.width = resolutionUtil.px2dp2pxWidthNew(215);
        viewWordCardChineseTextParams.topMargin = resolutionUtil.px2dp2pxWidthNew(10);
        binding.viewWordCardChineseText.setTypeface(typeface);
        binding.viewWordCardChineseText.setTextSize(resolutionUtil.px2sp2pxNew(16));
    }

    /**
     * Inserts one line break at index num: a 50-character text with num 45 becomes 45 characters,
     * a break and 5 characters, and the params get zero left and top margins with scaled right 10
     * and bottom 20. Text of num characters or fewer is returned unchanged and its margins go back
     * to the defaults.
     */
    private String wrapText(String text, int num, ConstraintLayout.LayoutParams params, ResolutionUtil resolutionUtil) {
        int length = text.length();
        if (length > num) {
            String firstPart = text.subSequence(0, num).toString();
            String secondPart = text.subSequence(num, length).toString();
            text = firstPart + "\n" + secondPart;
            params.setMargins(0, 0, resolutionUtil.px2dp2pxWidthNew(10), resolutionUtil.px2dp2pxHeightNew(20));
        } else {
            params.setMargins(defaultEnglishTextParams.leftMargin, defaultEnglishTextParams.topMargin,
                    defaultEnglishTextParams.rightMargin, defaultEnglishTextParams.bottomMargin);
        }
        return text;
    }

    /**
     * Skipped when already gone; with no listener neither the animation nor a notification
     * happens.
     */
    private void hideWithAnimation() {
        if (getVisibility() == GONE) {
            return;
        }
        if (voiceListener != null) {
            WordCardTransitionUtils.animateHide(this, binding.bgMask, binding.viewWordCardView);
            voiceListener.onPlayVoice();
        }
    }

    /**
     * Relies on englishText being non-null, which setData ensures.
     */
    private void bindContent() {
        binding.viewWordCardCoverImg.setCommonImg(context, imageUrl,
                resolutionUtil.px2dp2pxWidthNew(160), resolutionUtil.px2dp2pxHeightNew(120));
        ConstraintLayout.LayoutParams viewWordCardEnglishTextParams = (ConstraintLayout.LayoutParams) binding.viewWordCardEnglishText.getLayoutParams();
        //英语加粗字体
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        binding.viewWordCardEnglishText.setTypeface(typeface);
        // English of 30 or more characters gets a scaled size of 18 instead of 30.
        if (englishText.length() >= 30) {
            binding.viewWordCardEnglishText.setTextSize(resolutionUtil.px2sp2pxNew(18));
        } else {
            binding.viewWordCardEnglishText.setTextSize(resolutionUtil.px2sp2pxNew(30));
        }
        String wrappedText = wrapText(englishText, 45, viewWordCardEnglishTextParams, resolutionUtil);
        binding.viewWordCardEnglishText.setText(wrappedText);
        binding.viewWordCardChineseText.setText(chineseText);
        // The bold font is applied to the Chinese text as well, replacing the light font set in
        // init.
        binding.viewWordCardChineseText.setTypeface(typeface);
        playVoice();
    }

    /**
     * Without a network it shows a toast and returns; an empty voiceUrl also returns silently. Any
     * old player is stopped before a new one is built.
     */
    public void playVoice() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (TextUtil.isEmpty(voiceUrl)) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        mediaPlayer = new MediaPlayerUtil(context, voiceUrl, new MediaPlayerUtil.PlaybackCallback() {

            @Override
            public void init() {
                // Focus taken here is released in onComplete, or by a root tap that closes the
                // card.
                audioFocusManager.requestFocus();
            }

            @Override
            public void onStart() {
                binding.viewWordCardVoiceImg.cancelAnimation();
                binding.viewWordCardVoiceImg.setProgress(0.0f);
                // Playback start also calls hideWithAnimation, so the card animates out and the
                // listener is notified once audio begins.
                hideWithAnimation();
            }

            @Override
            public void onError() {
                ToastUtil.showToast("播放失败");
                binding.viewWordCardVoiceImg.cancelAnimation();
                binding.viewWordCardVoiceImg.setProgress(0.0f);
            }

            @Override
            public void onStop() {
                binding.viewWordCardVoiceImg.playAnimation();
            }

            @Override
            public void onComplete() {
                audioFocusManager.releaseAudioFocus();
            }
        });
        mediaPlayer.setLoopCount(2);
        mediaPlayer.play();
    }

    public void setData(String imageUrl, String englishText, String chineseText, String voiceUrl) {
        // Nothing is shown when image, English and Chinese are all null; a voiceUrl alone does not
        // count.
        if (imageUrl == null && englishText == null && chineseText == null) {
            return;
        }
        WordCardTransitionUtils.animateShow(this, binding.bgMask, binding.viewWordCardView);
        this.imageUrl = imageUrl;
        // Null English becomes empty so the length checks in bindContent and wrapText do not fail.
        this.englishText = englishText == null ? "" : englishText;
        this.chineseText = chineseText;
        this.voiceUrl = voiceUrl;
        bindContent();
    }

    @Override
    public void onClick(View v) {
        // The network is checked here and again in playVoice; both show the same toast.
        switch (v.getId()) {
            case R.id.viewWordCardView:
            case R.id.viewWordCardVoiceImg:
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.showShortToast(context, context.getString(R.string.net_error_toast_tip_text));
                    return;
                }
                playVoice();
                break;
        }
    }

    public void setOnPlayWordCardVoiceListener(OnPlayWordCardVoiceListener listener) {
        this.voiceListener = listener;
    }

    /**
     * 播放单词卡语音接口
     **/
    public interface OnPlayWordCardVoiceListener {
        /**
         * Called when a root tap closes the card and when playback starts through
         * hideWithAnimation.
         */
        void onPlayVoice();
    }
}
