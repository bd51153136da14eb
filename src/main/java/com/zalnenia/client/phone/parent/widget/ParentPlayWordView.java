/*
 * Shows a full-screen dimmed overlay with a horizontal pager of word cards, one
 * ParentPlayWordFragment per word, and plays each card's word audio. setData builds the pages.
 * showPage, a settled swipe or a tap on a card then starts autoPlay, which plays the current
 * word's mp3 and starts that card's voice animation. onCompletion replays the word once after 500
 * ms and then stops the animation. A WeakHandler carries the delayed auto-play and replay
 * messages, and each stop path clears it first so a pending message cannot restart sound after a
 * swipe, a close or a jump to the review screen. The MediaPlayer is released when the view leaves
 * the window.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAudioPauseMessage;
import com.zalnenia.client.phone.parent.tree.ParentFragmentListAdapter;
import com.zalnenia.client.phone.parent.tree.ParentPlayWordFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * description：小树界面单词播放控制器
 */
public class ParentPlayWordView extends FrameLayout implements MediaPlayer.OnCompletionListener {

    public static final String TAG = ParentPlayWordView.class.getName();
    public static final int MSG_PLAY_URL = 1;//请求播放音频
    private static final int MSG_AUTO_PLAY = 0;
    private static final int MSG_PLAY_NEXT = 1;

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.close)
    ImageView close;

    private Context context;

    /**
     * Never null; setData refills it in place, and reads always index it by the pager's current
     * item.
     */
    private List<PlayerWordsEntity> wordsList = new ArrayList<>();
    private int phaseNo;
    private ResolutionUtil resolutionUtil;
    private MediaPlayer mediaPlayer;
    private ParentFragmentListAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Counts plays of the current word so far. autoPlay sets it to 1, the first completion raises
     * it to 2 and replays, and the second completion leaves it at 2 and only stops the animation.
     */
    private int playCount;
    private boolean isShowMeaning = false;//是否显示中文释义，默认不显示
    /**
     * Set through setOnStop; while true, onCompletion returns early so no replay is scheduled.
     */
    private boolean isStopped = false;//外层界面是否已退出，默认没有退出
    public PlayWordViewClickCallBack clickCallBack;

    /**
     * Both message kinds go through this one handler, so removeCallbacksAndMessages(null) cancels
     * pending auto-plays and replays together.
     */
    private PlayWordHandler playHandler = new PlayWordHandler(this);

    private class PlayWordHandler extends WeakHandler<ParentPlayWordView> {

        PlayWordHandler(ParentPlayWordView reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {

            // Null once the view has been collected, in which case the message is dropped.
            final ParentPlayWordView parentPlayWordView = getWeakReference();
            if (parentPlayWordView != null) {
                switch (msg.what) {
                    case MSG_AUTO_PLAY:
                        parentPlayWordView.autoPlay();
                        break;
                    case MSG_PLAY_NEXT:
                        // msg.obj holds the word url that onCompletion placed in the message.
                        playAudio((String) msg.obj);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        // Playback begins only when asynchronous preparation finishes, which is why playAudio
        // never calls start itself.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
    }

    private void initView() {

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_70));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so ButterKnife finds them under it.
        View view = LayoutInflater.from(context).inflate(R.layout.parent_play_word_view, this);
        ButterKnife.bind(this, view);

        FrameLayout.LayoutParams closeLp = (FrameLayout.LayoutParams) close.getLayoutParams();
        // The close button is a square of 36 scaled pixels. Its top margin is half of
        // resolutionUtil.getWidth() plus 223 scaled height pixels.
        closeLp.width = closeLp.height = resolutionUtil.px2dp2pxWidthNew(36f);
        closeLp.topMargin = resolutionUtil.getWidth() / 2 + resolutionUtil.px2dp2pxHeightNew(223f);

        initPlayer();

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2 keeps its pages in a RecyclerView as its first child. Padding of 27 scaled
        // pixels on each side, with clipToPadding off, lets the neighbouring cards show at the
        // edges.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(resolutionUtil.px2dp2pxWidthNew(27f), 0,
                resolutionUtil.px2dp2pxWidthNew(27f), 0);
        recyclerView.setClipToPadding(false);
        // Keeps up to three pages on each side of the current one created.
        viewPager.setOffscreenPageLimit(3);
    }

    private void playAudio(String url) {
        if (mediaPlayer != null) {
            // A null or empty url leaves the current playback untouched.
            if (!TextUtils.isEmpty(url)) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // reset returns the player to idle, so setDataSource is legal whatever state
                    // the previous word left it in.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kept in its own try, so a failure in setDataSource is only logged. prepareAsync
                // on the idle player then throws IllegalStateException, which is logged too, and
                // nothing plays.
                try {
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops the sound and any pending messages before leaving, then opens the review-play route
     * with the phase number and the word on the current page.
     */
    private void openWordReviewPlay() {

        stopPlaying();

        playHandler.removeCallbacksAndMessages(null);

        PlayerWordsEntity playerWordsEntity = wordsList.get(viewPager.getCurrentItem());
        ARouter.getInstance().build("/activity/tree_word_review_play/old")
                .withInt("curPhaseNo", phaseNo)
                .withObject("wordsEntity", playerWordsEntity)
                .navigation();
    }

    /**
     * Afterwards both fields are null, so playAudio and the animation steps in autoPlay and
     * stopPlaying skip themselves.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    /**
     * 自动播放
     */
    public void autoPlay() {
        Log.i("ParentPlayWordView", "------------->autoPlay");
        // Posts an EventAudioPauseMessage on the default EventBus before starting this word's
        // audio.
        EventBus.getDefault().post(new EventAudioPauseMessage());
        // Restarts the two-play count for the current word.
        playCount = 1;
        if (wordsList != null && !wordsList.isEmpty()) {
            PlayerWordsEntity wordEntity = wordsList.get(viewPager.getCurrentItem());
            playAudio(TextUtil.renderString(wordEntity.getWordMp3()));
        }
        // The size check covers a current item with no fragment, for example before setData or
        // after release.
        if (fragments != null && fragments.size() > viewPager.getCurrentItem()) {
            ParentPlayWordFragment fragment = (ParentPlayWordFragment) fragments
                    .get(viewPager.getCurrentItem());
            fragment.playVoiceAnimation();
        }
    }

    public void hideView() {
        // Also cancels pending messages, because a queued MSG_AUTO_PLAY would otherwise start
        // audio on the hidden view. onCompletion returns early while the view is GONE.
        setVisibility(GONE);
        stopPlaying();
        playHandler.removeCallbacksAndMessages(null);
    }

    public void showPage(int index) {
        // Jumps without animation, then waits 800 ms before auto-playing the new page.
        viewPager.setCurrentItem(index, false);
        playHandler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, 800);
    }

    /**
     * Must be called before setData, because setData copies the phase number and meaning flag into
     * each fragment as it builds it.
     */
    public void setPlayParams(boolean isShowChineseMeaning, int phaseNo) {
        this.phaseNo = phaseNo;
        isShowMeaning = isShowChineseMeaning;
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            // reset rather than stop, so the player is left idle and ready for the next
            // setDataSource in playAudio.
            mediaPlayer.reset();
        }
        if (fragments != null && fragments.size() > viewPager.getCurrentItem()) {
            ParentPlayWordFragment fragment = (ParentPlayWordFragment) fragments
                    .get(viewPager.getCurrentItem());
            fragment.stopVoiceAnimation();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.i("ParentPlayWordView", "------------->onCompletion");
        // Each guard ends the replay chain silently: the view is hidden, the outer screen has
        // stopped, there are no words, or the current page has no fragment.
        if (getVisibility() == GONE) {
            return;
        }
        if (isStopped) {
            return;
        }
        if (wordsList == null || wordsList.size() == 0) {
            return;
        }
        if (fragments == null || fragments.size() <= viewPager.getCurrentItem()) {
            return;
        }
        PlayerWordsEntity wordEntity = wordsList.get(viewPager.getCurrentItem());
        if (wordEntity != null) {
            // For example, autoPlay sets playCount to 1. The first completion sees 1 < 2, raises
            // it to 2 and queues MSG_PLAY_NEXT for 500 ms later. The second completion sees 2 and
            // only stops the animation.
            if (playCount < 2) {
                playCount++;
                Message message = playHandler.obtainMessage();
                message.what = MSG_PLAY_NEXT;
                message.obj = TextUtil.renderString(wordEntity.getWordMp3());
                playHandler.sendMessageDelayed(message, 500);
            } else {
                ParentPlayWordFragment fragment = (ParentPlayWordFragment) fragments
                        .get(viewPager.getCurrentItem());
                fragment.stopVoiceAnimation();
            }
        } else {
            ParentPlayWordFragment fragment = (ParentPlayWordFragment) fragments
                    .get(viewPager.getCurrentItem());
            fragment.stopVoiceAnimation();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pages before release drops the player and the fragment list.
        viewPager.removeAllViews();
        release();
    }

    @OnClick({R.id.close})
    public void onViewClicked(View view) {
        // Ignores a tap that comes too soon after the previous one.
        if (ScreenUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close:
                hideView();
                break;
        }
    }

    /**
     * 设置单词数据并创建对应页面
     */
    public void setData(List<PlayerWordsEntity> list) {
        // list.size() is read before the copy, so a null list throws here.
        Log.i("PlayWordView", "setData: " + list.size());
        wordsList.clear();
        wordsList.addAll(list);
        // An empty list returns here and leaves the fragments and adapter from any earlier call in
        // place.
        if (wordsList == null || wordsList.size() <= 0) {
            return;
        }

        fragments = new ArrayList<>();
        fragments.clear();
        for (int i = 0; i < wordsList.size(); i++) {
            ParentPlayWordFragment playWordFragment = new ParentPlayWordFragment();
            PlayerWordsEntity wordEntity = wordsList.get(i);
            playWordFragment.setWordData(phaseNo, wordEntity, isShowMeaning);
            // Tapping the play area opens the review screen. Tapping the card cancels what is
            // playing and starts the two-play sequence again from the first play.
            playWordFragment.setWordClickListener(new ParentPlayWordFragment.WordClickListener() {

                @Override
                public void onPlayLayoutClick() {
                    openWordReviewPlay();
                }

                @Override
                public void onCardClick() {

                    stopPlaying();

                    playHandler.removeCallbacksAndMessages(null);

                    autoPlay();

                }
            });
            fragments.add(playWordFragment);
        }
        // The cast requires the view's context to be a FragmentActivity, which then hosts the
        // fragments.
        pagerAdapter = new ParentFragmentListAdapter((FragmentActivity) getContext(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only a settled pager triggers auto-play: stop, drop pending messages, then play
                // the current page after 800 ms.
                switch (state) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        Log.i("ParentPlayWordView", "------------->SCROLL_STATE_IDLE");
                        stopPlaying();
                        playHandler.removeCallbacksAndMessages(null);
                        playHandler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, 800);
                        break;
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly while the pager moves, so sound and animation stop as soon as
                // a swipe begins.
                stopPlaying();
            }
        });
    }

    public void setOnPlayWordViewClickCallBack(PlayWordViewClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface PlayWordViewClickCallBack {
        void toWordReviewPlay();
    }

    public void setOnStop(boolean b) {
        this.isStopped = b;
    }

    public ParentPlayWordView(Context context) {
        super(context);
        // context is stored before initView, which inflates the layout from it.
        this.context = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    public ParentPlayWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    public ParentPlayWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        Log.i("PlayWordView", "创建");
    }
}
