/*
 * Pages through a list of core words one fragment at a time and plays each word's audio twice.
 * onCreate registers with EventBus, injects the routed extras, builds the pager and only then
 * creates the MediaPlayer, so the first playback is posted. playAudio resets the player and
 * prepares it asynchronously, and the prepared listener starts it. onCompletion replays once,
 * counted by playCount, then stops the fragment's icon animation. A page change stops the audio,
 * and playback restarts once scrolling settles. onDestroy releases the player and unregisters from
 * EventBus.
 */
package com.zalnenia.client.phone.braterio.word;

import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/braterio/play_core_word")
public class PlayCoreWordActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {

    @Autowired(name = "wordList")
    List<CoreWordEntity.DramaListBean.WordListBean> wordList;

    @Autowired(name = "clickTag")
    int clickTag;
    @Autowired(name = "stageId")
    int stageId; // 页面跳转传递进来的id


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.core_word_layout)
    RelativeLayout core_word_layout;
    @BindView(R.id.guess_pager)
    WordScrollViewPager guessPager;
    @BindView(R.id.last_btn)
    ImageView last_btn;
    @BindView(R.id.next_btn)
    ImageView next_btn;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    private MediaPlayer mediaPlayer;
    private FragmentArrayAdapter adapter;
    /**
     * Counts plays of the current word: startAutoPlay sets it to 1, and onCompletion replays while
     * it is below 2.
     */
    private int playCount; // 当前播放次数
    /**
     * Holds one PlayCoreWordFragment per entry of wordList at the same index, so the current pager
     * item indexes both lists.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_play_core_word);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        ARouter.getInstance().inject(this);   //必须添加获取参数代码
        initView();
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        // prepareAsync in playAudio returns before the source is ready, so playback starts here
        // once preparation completes.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
    }

    private void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) back.getLayoutParams();
        params.width = params.height = resolution.px2dp2pxHeight(100.8f);
        params.topMargin = resolution.px2dp2pxHeight(66.240005f);
        params.setMarginStart(resolution.px2dp2pxHeight(126.72f));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) core_word_layout.getLayoutParams();
        layoutParams.setMarginStart(resolution.px2dp2pxWidth(135.36f));
        layoutParams.setMarginEnd(resolution.px2dp2pxWidth(135.36f));
        layoutParams.topMargin = resolution.px2dp2pxHeight(86.4f);
        RelativeLayout.LayoutParams vpparams = (RelativeLayout.LayoutParams) guessPager.getLayoutParams();
        vpparams.setMarginStart(resolution.px2dp2pxWidth(43.2f));
        vpparams.setMarginEnd(resolution.px2dp2pxWidth(43.2f));
        vpparams.topMargin = resolution.px2dp2pxHeight(40.32f);
        RelativeLayout.LayoutParams lastParams = (RelativeLayout.LayoutParams) last_btn.getLayoutParams();
        lastParams.width = lastParams.height = resolution.px2dp2pxHeight(172.8f);
        lastParams.setMarginStart(resolution.px2dp2pxWidth(175.68001f));
        lastParams.topMargin = resolution.px2dp2pxHeight(460.80002f);
        RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) next_btn.getLayoutParams();
        nextParams.width = nextParams.height = resolution.px2dp2pxHeight(172.8f);
        nextParams.setMarginEnd(resolution.px2dp2pxWidth(175.68001f));
        nextParams.topMargin = resolution.px2dp2pxHeight(460.80002f);
        RelativeLayout.LayoutParams numberParams = (RelativeLayout.LayoutParams) number.getLayoutParams();
        numberParams.setMarginEnd(resolution.px2dp2pxWidth(103.68001f));
        numberParams.topMargin = resolution.px2dp2pxHeight(86.4f);

        number.setTextSize(resolution.px2sp2px(46.08f));
        Typeface typeFace = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);
        number.setTypeface(typeFace);

        root_layout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));

        guessPager.setNoScroll(true);
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setDuration(300);
        scroller.install(guessPager);
        initPager();

    }

    private void initPager() {
        // With no words nothing is built and adapter stays null, so the counter, arrows and
        // playback are never set up.
        if (wordList != null && wordList.size() != 0) {
            fragments = new ArrayList<>();
            for (int i = 0; i < wordList.size(); i++) {
                PlayCoreWordFragment fragment = PlayCoreWordFragment.newInstance(wordList.get(i));
                fragments.add(fragment);
            }
            adapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
            guessPager.setAdapter(adapter);
            guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    updatePageNumber(position);
                    // Stops the old page's audio as soon as a new page is chosen.
                    stopPlaying();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // State 0 is ViewPager.SCROLL_STATE_IDLE, so arrows and playback update only
                    // after the page has settled, not during the scroll.
                    if (state == 0) {
                        updateArrowVisibility();
                        startAutoPlay();
                    }
                }
            });
        } else {
            return;
        }
        // Shows 1/N first. The listener is already attached, so if clickTag is not 0,
        // setCurrentItem fires onPageSelected and the counter moves to clickTag + 1.
        updatePageNumber(0);
        guessPager.setCurrentItem(clickTag);
        updateArrowVisibility();
        // Posted so it runs after onCreate returns and initMediaPlayer has created the player;
        // called directly, playAudio would find mediaPlayer null and return.
        guessPager.post(new Runnable() {
            @Override
            public void run() {
                startAutoPlay();
            }
        });
    }

    private void updatePageNumber(int position) {
        // Positions are 0-based, so position 2 of 10 pages shows "3/10".
        number.setText((position + 1) + "/" + adapter.getCount());
    }

    @OnClick({R.id.back, R.id.last_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back://返回按钮
                finish();
                break;
            case R.id.last_btn:
                // 1 and 2 are View.FOCUS_BACKWARD and View.FOCUS_FORWARD, which
                // ViewPager.arrowScroll turns into one page back or forward. The resulting page
                // change then drives the counter, audio and arrows.
                guessPager.arrowScroll(1);
                break;
            case R.id.next_btn:
                guessPager.arrowScroll(2);
                break;
        }
    }

    private void updateArrowVisibility() {
        // Hides the next arrow on the last word and the previous arrow on the first; with a single
        // word both are hidden.
        if (guessPager.getCurrentItem() == (wordList.size() - 1)) {
            next_btn.setVisibility(View.INVISIBLE);
        } else {
            next_btn.setVisibility(View.VISIBLE);
        }
        if (guessPager.getCurrentItem() == 0) {
            last_btn.setVisibility(View.INVISIBLE);
        } else {
            last_btn.setVisibility(View.VISIBLE);
        }
    }

    private void playAudio(String url) {
        saveLocalLog("playAudio; path: " + url);
        if (mediaPlayer == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to the idle state, even after stop, and setDataSource needs
            // that state.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in its own try so a failed setDataSource still reaches prepareAsync, whose
        // IllegalStateException is then caught and printed.
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    //开始自动播放两遍
    public void startAutoPlay() {
        saveLocalLog("开始自动播放2遍");
        // Resets the count so the current word is heard twice: this play plus one replay from
        // onCompletion.
        playCount = 1;
        playAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
        if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
            ((PlayCoreWordFragment) fragments.get(guessPager.getCurrentItem())).playIconAnimation();
        }
    }

    //停止播放
    public void stopPlaying() {
        saveLocalLog("停止播放");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage message) {
        if (message.getView().equals(PlayCoreWordFragment.fragmentName)) {
            // Only operate code 101 from the PlayCoreWordFragment view restarts the double
            // playback; other messages are ignored.
            if (message.getOperate() == 101) {
                startAutoPlay();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Example: startAutoPlay sets playCount to 1; the first completion raises it to 2 and
        // replays the same word, and the second completion stops the current fragment's icon
        // animation.
        if (playCount < 2) {
            saveLocalLog("自动播放第" + playCount + "遍onCompletion");
            playCount++;
            if (wordList != null) {
                playAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
            }
        } else {
            saveLocalLog("单词播放onCompletion");
            if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
                ((PlayCoreWordFragment) fragments.get(guessPager.getCurrentItem())).stopIconAnimation();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player, and nulling it makes later playAudio or stopPlaying calls
        // return without touching it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;

        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving play
        // messages.
        EventBus.getDefault().unregister(this);
    }
}
