/*
 * Shows one phase's word map. On creation it reads phaseNo and stageId from the route, asks
 * WordPresenter to load that phase, and starts a one-shot background track from assets. Results
 * come back through the WordView callbacks: showWordThis stores the entity, feeds the adapter and
 * repaints the background by stageId. Tapping an obtained word opens the player route with either
 * the given list or only the gained words, and tapping an unobtained one shakes it. The header
 * opens a phase switcher that rechecks membership before reloading, and originPhase tells the
 * player whether the phase was switched here.
 */
package com.zalnenia.client.phone.braterio.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WordThisAdapter;
import com.zalnenia.client.phone.adapter.WordThisItemAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.WordThisSwitchDialog;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import app.word.WordView;
import app.word.presenter.WordPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * description：Wordthis页面
 */
@Route(path = "/activity/braterio/word_this")
public class WordThisActivity extends BaseActivity implements WordThisItemAdapter.OnWordItemClickListener, WordView, WordThisAdapter.OnHeadClickListener {
    /**
     * Filled by ARouter.inject in onCreate from the "phaseNo" extra, and stays 0 without it.
     * onHeadClick replaces it when the user switches phase.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;//当前阶段

    /**
     * Also injected from the route. It picks the background color, and onHeadClick recomputes it
     * from the phase whenever phases are switched.
     */
    @Autowired(name = "stageId")
    int stageId;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.connect)
    RecyclerView connect;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    /**
     * Created in initView and added over the content view, so showLoading and hideLoading need
     * initView to have run first.
     */
    private LoadingView loadingView;
    private LinearLayoutManager layoutManager;
    private WordThisAdapter adapter;
    private WordPresenter presenter;
    /**
     * Holds the last non-null entity from showWordThis. onWordObtained reads its dramas to build
     * the filtered word list, so a load must have arrived first.
     */
    private WordThisEntity wordThisEntity;
    private MediaPlayer mediaPlayer;
    /**
     * Copied from phaseNo after injection and never changed afterwards, so it keeps the phase this
     * screen was opened with.
     */
    private int originPhase; //进入之前的阶段
    /**
     * Limits the spoken hint in onWordUnobtainedClick to the first unobtained-word tap of this
     * activity instance.
     */
    private boolean isFirstClick = true;

    /**
     * True once the user has switched to another phase here. For example, opening at phase 3 and
     * switching to 5 gives 3 != 5, so true, and switching back to 3 gives false again.
     */
    private boolean isPhaseChanged() {
        saveLocalLog("isPhaseNotChange----->originPhase: " + originPhase + "--phaseNo: " + phaseNo);
        return originPhase != phaseNo;
    }

    /**
     * Only pauses a player that is running. The player and its source are kept, but nothing in
     * this class resumes it.
     */
    private void pauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Reuses the single player if it exists and creates it otherwise; releaseMusic in onDestroy is
     * the counterpart.
     */
    private void playMusic() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        AssetFileDescriptor afd = null;
        try {
            afd = getAssets().openFd("word_this_music_bg.mp3");
            // reset puts a reused player back into the idle state that setDataSource requires, for
            // example on a second call after the track has finished.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setLooping(false);
            // Preparation is asynchronous, so playback starts in onPrepared rather than right
            // here.
            mediaPlayer.prepareAsync();
            // 准备完成时播放音频
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            // A missing or unreadable asset is reported with a toast, and the screen carries on
            // without music.
            e.printStackTrace();
            Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
        } finally {
            // The asset descriptor is closed on every path, failure included, so it does not leak.
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Setting the field to null afterwards turns later pause and stop calls into no-ops and lets
     * playMusic create a fresh player.
     */
    private void releaseMusic() {
        if (mediaPlayer != null) {
            stopMusic();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops only a playing player. A stopped player has to be prepared again before it can start.
     */
    private void stopMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }


    /**
     * Called by the presenter. Both this and hideLoading act on the overlay that initView added.
     */
    @Override
    public void showLoading() {
        loadingView.start();
        Log.i("WordThisActivity", "showLoading: ");
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
        Log.i("WordThisActivity", "hideLoading: ");
    }

    /**
     * Requests the data for the injected phase; the result arrives later through the WordView
     * callbacks.
     */
    private void initData() {
        presenter.loadCoreWord(phaseNo);
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup rootLayout = findViewById(android.R.id.content);
        rootLayout.addView(loadingView);

        // The back button's size and margins are passed through resolution.px2dp2pxHeight before
        // they are applied.
        RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) back.getLayoutParams();
        backLp.width = backLp.height = resolution.px2dp2pxHeight(86.4f);
        backLp.topMargin = resolution.px2dp2pxHeight(69.12f);
        backLp.setMarginStart(resolution.px2dp2pxHeight(126.72f));

        RelativeLayout.LayoutParams conLp = (RelativeLayout.LayoutParams) connect.getLayoutParams();

        // stageId picks the color; showWordThis sets it again because a phase switch changes
        // stageId.
        root_layout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getBackgroundColor(stageId)));

        layoutManager = new LinearLayoutManager(this);
        connect.setLayoutManager(layoutManager);
        adapter = new WordThisAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnHeadClickListener(this);
        // Stable IDs have to be enabled before setAdapter, because RecyclerView rejects the change
        // once the adapter has observers.
        adapter.setHasStableIds(true);
        connect.setAdapter(adapter);
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showCoreWord(CoreWordEntity core) {
        //先不实现
    }

    /**
     * Opens the word player for the tapped word. Non-members are sent to showMemberExpired
     * instead, and repeated fast taps are dropped.
     */
    @Override
    public void onWordObtained(final List<PlayerWordsEntity> wordList, String title, int mType, int clickTag) {
        if (!isSvip) {
            //登录过期或者非会员延续课程
            showMemberExpired(currentPage, false, null);
        } else {

            if (ScreenUtils.isFastClick()) {
                return;
            }

            // mType 0 passes the given list and title unchanged. Any other mType rebuilds the list
            // from the stored dramas.
            if (mType == 0) {
                ARouter.getInstance()
                        .build("/activity/braterio/play_this_word")
                        .withObject("wordList", wordList)
                        .withString("title", title)
                        .withInt("clickTag", clickTag)
                        .withInt("mType", mType)
                        .withInt("stageId", stageId)
                        .withInt("curPhaseNo", phaseNo)
                        .withBoolean("isPhaseChange", isPhaseChanged())
                        .navigation();
            } else {//过滤已经获得的单词
                // Collects every word with gainStatus 1 from the dramas of type 1, keeping both
                // drama order and word order.
                List<PlayerWordsEntity> wwList = new ArrayList<>();
                wwList.clear();
                List<WordThisEntity.DramasBean> bsList = wordThisEntity.getDramas();
                for (int i = 0; i < bsList.size(); i++) {
                    WordThisEntity.DramasBean dramasBean = bsList.get(i);
                    if (1 == dramasBean.getType()) {
                        List<PlayerWordsEntity> wordsBs = dramasBean.getWords();
                        for (int j = 0; j < wordsBs.size(); j++) {
                            PlayerWordsEntity word = wordsBs.get(j);
                            if (1 == word.getGainStatus()) {
                                wwList.add(word);
                            }
                        }
                    }
                }

                // Maps clickTag from the given list into the filtered list by id. For example,
                // wordList ids [4, 7, 9] with clickTag 2 point to id 9, and filtered ids [7, 9]
                // turn that into clickTag 1. If the id is not found, the original index is passed
                // on unchanged.
                for (int i = 0; i < wwList.size(); i++) {
                    PlayerWordsEntity word = wwList.get(i);
                    if (word.getId() == wordList.get(clickTag).getId()) {
                        clickTag = i;
                        break;
                    }
                }

                ARouter.getInstance()
                        .build("/activity/braterio/play_this_word")
                        .withObject("wordList", wwList)
                        .withInt("clickTag", clickTag)
                        .withInt("mType", mType)
                        .withInt("stageId", stageId)
                        .withInt("curPhaseNo", phaseNo)
                        .withBoolean("isPhaseChange", isPhaseChanged())
                        .navigation();
            }
        }
    }

    /**
     * Opens the phase switcher. The picked phase is applied only after a fresh membership check,
     * so a membership that has lapsed is caught here.
     */
    @Override
    public void onHeadClick() {
        WordThisSwitchDialog
                .getInstance(this, phaseNo, new WordThisSwitchDialog.OnDialogListener() {
                    @Override
                    public void onTimePicked(boolean isOldCore, int phaseNo) {
                        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
                            @Override
                            public void onNext(Integer userSvip) {
                                super.onNext(userSvip);
                                // Refreshes the shared isSvip flag, which onWordObtained reads
                                // later.
                                isSvip = userSvip == 1;
                                saveLocalLog("titleItemListener----->getUserSvip: " + isSvip);
                                // Old-core phases are allowed even without membership.
                                if (isSvip || isOldCore) {
                                    // The callback's phaseNo parameter hides the field, hence the
                                    // qualified assignment. stageId is updated to follow the new
                                    // phase before the reload.
                                    WordThisActivity.this.phaseNo = phaseNo;
                                    stageId = TodayRecommendUtil.getStageIdByPhase(phaseNo);
                                    presenter.loadCoreWord(phaseNo);
                                } else {
                                    //登录过期或者非会员延续课程
                                    showMemberExpired(currentPage, false, null);
                                }
                            }
                        });

                    }
                }).show(getFragmentManager(), "WordThisSwitchDialog");
    }

    @Override
    public void showWordThis(WordThisEntity wordThis) {
        // A null entity is ignored, so the previous list and background color stay.
        if (wordThis != null) {
            wordThisEntity = wordThis;
            adapter.updateData(wordThis, phaseNo, stageId);
            root_layout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getBackgroundColor(stageId)));
        }
    }

    /**
     * Shakes the tapped view as feedback and ignores repeated fast taps.
     */
    @Override
    public void onWordUnobtainedClick(View v, int tag) {
        if (ScreenUtils.isFastClick()) {
            return;
        }

        ViewAnimHelper.shakeWithListener(this, v, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });

        //语音提示
        if (isFirstClick) {
            // The voice hint plays only once, because isFirstClick is never reset.
            MediaPlayerUtil2.getInstance().playFromAssets(this, "word_this_music.mp3");
            isFirstClick = false;
        }
    }

    /**
     * Order matters: views are bound before initView uses them, and injection comes before
     * initView and initData, which read stageId and phaseNo.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        presenter = new WordPresenter(this);
        initView();
        initData();
        playMusic();
        // Captured after injection, so it holds the phase from the route rather than the default
        // 0.
        originPhase = phaseNo;
        saveLocalLog("---onCreate--originPhase: " + originPhase);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared hint player as well as this screen's own background player.
        MediaPlayerUtil2.getInstance().release();
        releaseMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseMusic();
    }

    /**
     * After onStop the track is stopped, not just paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopMusic();
    }
}
