/*
 * Shows a word tab and a sentence tab as two fragments sharing one container, and owns one
 * MediaPlayer exposed through playAudio, stopAudio and isPlaying. A tab switch hides both
 * fragments, then shows or adds the chosen one under a fixed tag, and records it in currentTab.
 * When a clip ends or fails, onCompletion clears playing and switches off the playing cue of the
 * fragment in currentTab, so tab taps are ignored while playing is true. Without a network at
 * start, the error view is shown and neither the player nor a fragment is created.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.utils.ToastUtil;

@Route(path = "/activity/en/vocabulary")
public class VocabularyActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {
    /**
     * The tags let switchTab find fragments the FragmentManager already holds, for example after
     * recreation, instead of adding duplicates.
     */
    private static final String WORD_FRAGMENT_TAG = "fragWord";
    private static final String SENTENCE_FRAGMENT_TAG = "fragSentence";
    private static @IdRes
    final int containerId = R.id.frame_container;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.rl_top_bar)
    RelativeLayout topBar;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    private VocalbularyWordFragment wordFragment;
    private VocalbularySentenceFragment sentenceFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Decides which fragment onCompletion notifies.
     */
    private int currentTab;
    private MediaPlayer mediaPlayer;
    /**
     * True from the start of playAudio until completion, a failure or stopAudio. While true, it
     * blocks tab switches.
     */
    private boolean playing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_en_vocabulary);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        // The network check also runs in initData: this one shows a toast, and that one shows the
        // error view.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络");
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
        initData();
    }

    private void initView() {
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
        barParams.topMargin = resolution.px2dp2pxHeight(43.2f);
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = backParams.height = resolution.px2dp2pxWidth(92.16f);
        backParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
        LinearLayout.LayoutParams wordParams = (LinearLayout.LayoutParams) tvWord.getLayoutParams();
        LinearLayout.LayoutParams sentenceParams = (LinearLayout.LayoutParams) tvSentence.getLayoutParams();
        sentenceParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
        wordParams.width = sentenceParams.width = resolution.px2dp2pxWidth(316.8f);
        wordParams.height = sentenceParams.height = resolution.px2dp2pxHeight(103.68f);
    }

    private void initData() {
        //没有网络的话显示无网络UI
        if (!NetworkUtil.isNetworkAvailable(application)) {
            rootLayout.setBackgroundColor(Color.WHITE);
            showNetErrorView();
            return;
        }
        initMediaPlayer();
        switchTab(0);
    }

    @OnClick({R.id.back_btn, R.id.tv_word, R.id.tv_sentence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                ViewAnimHelper.playClickAnimation(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.tv_word:
                saveLocalLog("词库");
                // Switching tabs mid-clip would move currentTab, and onCompletion would then
                // notify the wrong fragment. Taps are ignored until playback ends.
                if (playing) {
                    return;
                }
                switchTab(0);
                break;
            case R.id.tv_sentence:
                saveLocalLog("句库");
                if (playing) {
                    return;
                }
                switchTab(1);
                break;
        }
    }

    /**
     * Looks fragments up by tag before creating them, hides both, then shows the existing one or
     * adds a new one. commitAllowingStateLoss lets the commit go through even after the state has
     * been saved.
     */
    private void switchTab(int index) {
        fragmentManager = getSupportFragmentManager();
        if (wordFragment == null) {
            wordFragment = (VocalbularyWordFragment) fragmentManager.findFragmentByTag(WORD_FRAGMENT_TAG);
        }
        if (sentenceFragment == null) {
            sentenceFragment = (VocalbularySentenceFragment) fragmentManager.findFragmentByTag(SENTENCE_FRAGMENT_TAG);
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        currentTab = index;
        switch (index) {
            case 0:
                tvWord.setBackgroundResource(R.drawable.corners_bg_for_guess_result_img);
                tvWord.setTextColor(getResources().getColor(R.color.vocabulary_tab_one));
                tvSentence.setBackgroundResource(R.drawable.vocabulary_tab_bj);
                tvSentence.setTextColor(getResources().getColor(R.color.vocabulary_tab_two));
                if (wordFragment == null) {
                    wordFragment = VocalbularyWordFragment.newInstance(1);
                    fragmentTransaction.add(containerId, wordFragment, WORD_FRAGMENT_TAG);
                } else {
                    fragmentTransaction.show(wordFragment);
                }
                break;
            case 1:
                tvSentence.setBackgroundResource(R.drawable.corners_bg_for_guess_result_img);
                tvSentence.setTextColor(getResources().getColor(R.color.vocabulary_tab_one));
                tvWord.setBackgroundResource(R.drawable.vocabulary_tab_bj);
                tvWord.setTextColor(getResources().getColor(R.color.vocabulary_tab_two));
                if (sentenceFragment == null) {
                    sentenceFragment = VocalbularySentenceFragment.newInstance(2);
                    fragmentTransaction.add(containerId, sentenceFragment, SENTENCE_FRAGMENT_TAG);
                } else {
                    fragmentTransaction.show(sentenceFragment);
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (wordFragment != null) {
            transaction.hide(wordFragment);
        }
        if (sentenceFragment != null) {
            transaction.hide(sentenceFragment);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        // Unlike the fragment's player, this one starts as soon as preparation ends, with no flag
        // check.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
    }

    /**
     * Sets playing first, and every failure path calls onCompletion. For example, an empty path
     * clears playing and the current tab's cue at once, and nothing is loaded.
     */
    public void playAudio(String path) {
        playing = true;
        if (mediaPlayer == null || TextUtils.isEmpty(path)) {
            onCompletion(mediaPlayer);
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
            onCompletion(mediaPlayer);
            // Returning here skips prepareAsync, which would throw after a failed setDataSource.
            return;
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onCompletion(mediaPlayer);
        }
    }

    /**
     * Clears playing and resets the player, but does not call onCompletion, so no fragment cue is
     * switched off here.
     */
    public void stopAudio() {
        playing = false;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playing = false;
        if (currentTab == 0) {
            wordFragment.toggleMedalAnimation(false);
        } else if (currentTab == 1) {
            sentenceFragment.setHighlight(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
