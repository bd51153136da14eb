/*
 * Shows one word of a list at a time in an enlarged card with English and Chinese text, a colored
 * background and a voice animation, and plays the word's audio when it is shown or tapped.
 * setWords opens the card at a given index, the left and right buttons step through the list, and
 * a tap on the root hides the card and stops playback. One MediaPlayerUtil is held and replaced
 * for each new clip, and currentAudioUrl lets a repeated request for the clip that is still
 * playing be skipped. Player callbacks start and reset the voice animation.
 */
package com.zalnenia.client.phone.parent.playlist.child.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import java.util.List;

import app.binding.ChildrenPlaylistWordMagnifyBinding;

public class ChildrenPlaylistWordMagnifyView extends ConstraintLayout {

    /**
     * Null until the first clip plays. After that it holds the latest player, and each older
     * player is finished before being replaced.
     */
    private MediaPlayerUtil audioPlayer;
    /**
     * URL of the last clip started. playAudio compares against it so the same clip is not
     * restarted while it still plays.
     */
    private String currentAudioUrl = null;
    protected AudioFocusManager audioFocusManager;
    private ChildrenPlaylistWordMagnifyBinding binding;
    /**
     * Position in wordList of the shown word. setWords sets it, and the buttons keep it within 0
     * to size-1.
     */
    private int currentIndex = 0;
    private List<PlaylistWordBean> wordList;


    public ChildrenPlaylistWordMagnifyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Hidden from the start, so the card stays invisible until setWords. audioPlayer is still
        // null here, so hide only changes visibility. All three constructors route through this
        // method.
        hide();
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ChildrenPlaylistWordMagnifyBinding.inflate(inflater, this, true);
        audioFocusManager = new AudioFocusManager(getContext());
        bindListeners();
    }

    public ChildrenPlaylistWordMagnifyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChildrenPlaylistWordMagnifyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void bindListeners() {
        binding.getRoot().setOnClickListener(this::onRootClick);
        binding.childrenPlaylistLeftBtn.setOnClickListener(this::onPrevClick);
        binding.childrenPlaylistRightBtn.setOnClickListener(this::onNextClick);
    }

    private void onRootClick(View view) {
        hide();
    }

    private void onPrevClick(View view) {
        if (wordList == null || wordList.isEmpty()) {
            return;
        }
        // On the first word the index stays at 0, but refreshWord still runs and replays that
        // word's audio unless the same clip is already playing.
        if (currentIndex >= 1) {
            currentIndex = currentIndex - 1;
        }
        refreshWord();

    }

    private void onNextClick(View view) {
        if (wordList == null || wordList.isEmpty()) {
            return;
        }
        // The same applies on the last word: the index is clamped at size-1 and the current word
        // is refreshed again.
        if (currentIndex < wordList.size() - 1) {
            currentIndex = currentIndex + 1;
        }
        refreshWord();
    }

    /**
     * Behaves the same as onCnAudioClick. Both get the word's single audioUrl, captured in
     * refreshWord.
     */
    private void onEnAudioClick(String audioUrl, View view) {
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtil.showToast("播放失败");
            return;
        }
        playAudio(audioUrl);
    }

    private void onCnAudioClick(String audioUrl, View view) {
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtil.showToast("播放失败");
            return;
        }
        playAudio(audioUrl);
    }

    private void refreshWord() {
        if (wordList == null || currentIndex < 0 || currentIndex >= wordList.size()) {
            return;
        }
        PlaylistWordBean wordBean = wordList.get(currentIndex);
        // The bold font is loaded through the application context on every refresh and applied to
        // both text lines.
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        String audioUrl = wordBean.getAudioUrl();
        binding.magnifyEnglishText.setText(wordBean.getEnName());
        binding.magnifyEnglishText.setTypeface(typeface);
        if (TextUtils.isEmpty(wordBean.getCnName())) {
            binding.magnifyChineseText.setVisibility(View.GONE);
        } else {
            binding.magnifyChineseText.setVisibility(View.VISIBLE);
        }
        binding.magnifyChineseText.setText(wordBean.getCnName());
        binding.magnifyChineseText.setTypeface(typeface);
        binding.magnifyVoiceImg.setAnimation("level_word.json");
        // The voice icon and the whole word layout play the same URL. The lambdas capture this
        // word's audioUrl, so each refresh rebinds them to the new word.
        binding.magnifyVoiceImg.setOnClickListener(v -> onEnAudioClick(audioUrl, v));
        binding.magnifyLayout.setOnClickListener(v -> onCnAudioClick(audioUrl, v));
        // Each word must carry a color string that Color.parseColor accepts, such as "#FFCC00", or
        // this line throws.
        binding.magnifyContentLayout.setBackgroundColor(Color.parseColor(wordBean.getBgColor()));

        //更新按钮
        binding.childrenPlaylistLeftBtn.setVisibility(currentIndex == 0 ? INVISIBLE : VISIBLE);
        binding.childrenPlaylistRightBtn.setVisibility(currentIndex == wordList.size() - 1 ? INVISIBLE : VISIBLE);

        binding.magnifyVoiceImg.setVisibility(TextUtils.isEmpty(audioUrl) ? GONE : VISIBLE);

        // Showing a word plays its audio automatically when it has any.
        if (!TextUtils.isEmpty(audioUrl)) {
            playAudio(audioUrl);
        }
    }

    private void playAudio(String audioUrl) {
        // Checks run in order: network, empty URL, and the same clip still playing. Only after all
        // three pass is the old player finished and a new one built. For example, tapping the icon
        // while "a.mp3" plays does nothing, while moving to a word with "b.mp3" stops "a.mp3" and
        // starts "b.mp3".
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showShortToast(getContext(), getContext().getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (TextUtil.isEmpty(audioUrl)) {
            return;
        }
        //播放相同路径音频时，音频正在播放,返回
        if (audioUrl.equals(currentAudioUrl) && audioPlayer != null && audioPlayer.isPlaying()) {
            return;
        }
        if (audioPlayer != null) {
            // The previous player is finished before it is replaced, so two clips do not sound at
            // once.
            audioPlayer.finish();
        }
        currentAudioUrl = audioUrl;
        LogUtil.e("autoPlay", "audioUrl:" + audioUrl);
        // init requests audio focus. onStart, onComplete and onError post their animation changes
        // to the voice image, so those calls run on the view's UI thread whatever thread the
        // player calls back on.
        audioPlayer = new MediaPlayerUtil(getContext(), audioUrl, new MediaPlayerUtil.PlaybackCallback() {
            @Override
            public void onStart() {
                binding.magnifyVoiceImg.post(this::startAnimation);
            }

            @Override
            public void init() {
                audioFocusManager.requestFocus();
            }

            @Override
            public void onComplete() {
                binding.magnifyVoiceImg.post(this::stopAnimation);
            }

            @Override
            public void onError() {
                ToastUtil.showToast("播放失败");
                binding.magnifyVoiceImg.post(this::resetAnimation);
            }

            @Override
            public void onStop() {
            }

            private void resetAnimation() {
                binding.magnifyVoiceImg.cancelAnimation();
                binding.magnifyVoiceImg.setProgress(0.0f);
            }

            private void startAnimation() {
                binding.magnifyVoiceImg.playAnimation();
            }

            private void stopAnimation() {
                binding.magnifyVoiceImg.cancelAnimation();
                binding.magnifyVoiceImg.setProgress(0.0f);
            }

        });
        // Each clip plays once.
        audioPlayer.setLoopCount(1);
        audioPlayer.play();
    }

    /**
     * Also used by the root click. Finishing the player stops audio when the card closes, though
     * audioPlayer keeps its reference.
     */
    public void hide() {
        setVisibility(GONE);
        if (null != audioPlayer) {
            audioPlayer.finish();
        }
    }

    /**
     * The list is kept by reference, and the word is refreshed before the view becomes visible.
     * For example, setWords(2, fiveWords) shows the third word with both buttons visible and plays
     * its audio. An out-of-range index makes refreshWord return early, and the view still shows
     * its previous content.
     */
    public void setWords(int currentIndex, List<PlaylistWordBean> wordList) {
        this.currentIndex = currentIndex;
        this.wordList = wordList;
        refreshWord();
        setVisibility(VISIBLE);
    }
}
