/*
 * Panel that counts up the coins just earned, plays an encouragement sound once, and drives a
 * ProgressBarView that fills in laps of 15 coins. setData() picks the layout by whether coinNum
 * reaches 15, places the bar by the coins held before this gain, and starts a Timer whose ticks
 * become M_PROGRESS messages for UIHandler. Each tick advances coinText by one, and the tick that
 * reaches acquireNum sets the bar's target, execute. The bar reports back through
 * onProgressChanged(), which wraps full laps. When the target is reached with coinNum at least 15,
 * it posts DISMISS 500 ms later, which stops the sound, calls the onTwistedListener and hides the
 * panel.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.ProgressBarView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class TreeTwistedEggView extends ConstraintLayout implements ProgressBarView.OnProgressChangedListener {
    @BindView(R.id.treeCoinView)
    TreeCoinView treeCoinView;
    @BindView(R.id.lessonName)
    TextView lessonName;
    @BindView(R.id.coinLayout)
    LinearLayout coinLayout;
    @BindView(R.id.coinTitle)
    TextView coinTitle;
    @BindView(R.id.coinImg)
    ImageView coinImg;
    @BindView(R.id.coinText)
    TextView coinText;
    @BindView(R.id.frequency)
    TextView frequency;
    @BindView(R.id.frequencyImage)
    ImageView frequencyImage;
    @BindView(R.id.progressBar)
    ProgressBarView progressBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.okBtn)
    TextView okBtn;
    private ResolutionUtil resolutionUtil;
    private Timer timer;
    private static final String TAG = TreeTwistedEggView.class.getName();

    //记录当前阶段值
    private int mProgress = 0;

    /**
     * Bar position at the start of the current setData(). In onProgressChanged() a local of the
     * same name hides this field.
     */
    private int mProgresss = 0;

    /**
     * Target bar value: the starting remainder plus acquireNum. It can exceed 15, and
     * onProgressChanged() then wraps it.
     */
    private int execute = 0;

    //阶段次数
    private int mFrequency = 0;

    /**
     * Next value shown in coinText during the count-up. It runs from 0 to one past acquireNum, and
     * that last tick cancels the timer.
     */
    private int textTag = 0;
    /**
     * Becomes 1 on the first playback attempt and is never reset, so the sound plays at most once
     * per view instance.
     */
    private int musicTag = 0;
    /**
     * Coins held after the gain. A value of 15 or more selects the lap layout and the first sound
     * file, and is required for dismissal.
     */
    private int coinNum;

    //背景音乐
    private MediaPlayer backgroundMediaPlayer;
    private ConstraintLayout.LayoutParams progressBarParams;

    /**
     * Handles both the count-up ticks and the delayed dismissal for this view, which it holds
     * through WeakHandler.
     */
    private final UIHandler handler = new UIHandler(this);

    /**
     * acquireNum is the coins gained this round. howManyLaps counts bar wraps in
     * onProgressChanged() and is only ever incremented.
     */
    private int acquireNum, howManyLaps = 0;

    public interface onTwistedListener {
        void onTwisted();
    }

    private onTwistedListener listener;

    private final static int M_PROGRESS = 1;
    public static final int DISMISS = 4;

    public TreeTwistedEggView(Context context) {
        super(context);
        initView();
    }

    public TreeTwistedEggView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreeTwistedEggView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Asset name chosen by coinNum: 15 or more gets the first file, fewer gets the second.
     */
    private String getCurrentPhaseNoBgMusic() {
        if (coinNum >= 15) {
            return "encourage_twisted_egg.mp3";
        } else {
            return "encourage_twisted_egg_two.mp3";
        }
    }

    /**
     * A TimerTask may be scheduled only once, so each setData() gets a fresh one. Its run()
     * executes on the Timer thread and only posts M_PROGRESS, leaving all view changes to
     * UIHandler.
     */
    private TimerTask getTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    //给Handler发信号
                    Message msg = new Message();
                    msg.what = M_PROGRESS;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Inflates the layout into this view, scales the children's margins, sizes and text sizes
     * through ResolutionUtil, and sets the fonts and the coin badge drawables. progressBarParams
     * is kept in a field because setData() later changes its top margin. Registering as the bar's
     * listener here is what feeds onProgressChanged().
     */
    private void initView() {
        setBackgroundResource(R.color.color_fef7ec);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tree_twisted_egg_view, this);
        ButterKnife.bind(this, inflate);
        ConstraintLayout.LayoutParams treeCoinViewParams = (ConstraintLayout.LayoutParams) treeCoinView.getLayoutParams();
        treeCoinViewParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
        treeCoinViewParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(30);

        ConstraintLayout.LayoutParams coinLayoutParams = (ConstraintLayout.LayoutParams) coinLayout.getLayoutParams();
        coinLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

        LinearLayout.LayoutParams coinImgParams = (LinearLayout.LayoutParams) coinImg.getLayoutParams();
        coinImgParams.height = coinImgParams.width = resolutionUtil.px2dp2pxWidthNew(20);
        coinImgParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(8);

        ConstraintLayout.LayoutParams frequencyParams = (ConstraintLayout.LayoutParams) frequency.getLayoutParams();
        frequencyParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
        frequencyParams.width = resolutionUtil.px2dp2pxWidthNew(40);
        frequencyParams.height = resolutionUtil.px2dp2pxHeightNew(22);

        ConstraintLayout.LayoutParams frequencyImageParams = (ConstraintLayout.LayoutParams) frequencyImage.getLayoutParams();
        frequencyImageParams.width = resolutionUtil.px2dp2pxWidthNew(5);
        frequencyImageParams.height = resolutionUtil.px2dp2pxHeightNew(2);

        progressBarParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        progressBarParams.width = progressBarParams.height = resolutionUtil.px2dp2pxWidthNew(110);

        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);

        ConstraintLayout.LayoutParams okBtnParams = (ConstraintLayout.LayoutParams) okBtn.getLayoutParams();
        okBtnParams.width = resolutionUtil.px2dp2pxWidthNew(160);
        okBtnParams.height = resolutionUtil.px2dp2pxHeightNew(40);
        okBtnParams.topMargin = resolutionUtil.px2dp2pxHeightNew(14);

        lessonName.setTextSize(resolutionUtil.px2sp2pxNew(20));
        coinTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        coinText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        frequency.setTextSize(resolutionUtil.px2sp2pxNew(15));
        title.setTextSize(resolutionUtil.px2sp2pxNew(14));
        okBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));

        treeCoinView.setNumBg(R.drawable.corners_bg_for_tree_coin_num_twisted_egg);
        treeCoinView.setIvFlagBg(R.drawable.twisted_icon_coin);

        Typeface notosans_medium = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        Typeface notosans_regular = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        lessonName.setTypeface(notosans_medium);
        coinTitle.setTypeface(notosans_medium);
        coinText.setTypeface(notosans_medium);
        frequency.setTypeface(notosans_medium);
        title.setTypeface(notosans_regular);
        okBtn.setTypeface(notosans_medium);
        progressBar.setOnProgressChangedListener(this);
    }

    /**
     * An IllegalStateException thrown while stopping the player or inside the listener is caught
     * and printed. The panel hides in either case.
     */
    private void mDismiss() {
        try {
            if (backgroundMediaPlayer != null) {
                backgroundMediaPlayer.stop();
            }
            if (listener != null) {
                listener.onTwisted();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        hide();

    }

    private static class UIHandler extends WeakHandler<TreeTwistedEggView> {
        UIHandler(TreeTwistedEggView treeTwistedEggView) {
            super(treeTwistedEggView);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // getWeakReference() can return null, and the message is then dropped.
            TreeTwistedEggView treeTwistedEgg = getWeakReference();
            if (treeTwistedEgg != null) {
                switch (msg.what) {
                    case M_PROGRESS:
                        // Example with acquireNum 3: ticks show +0, +1, +2 and +3. The first three
                        // call playBackgroundMusic(), and only the first takes effect because of
                        // musicTag. The fourth sets the bar to execute, and the fifth cancels the
                        // timer and removes queued ticks.
                        if (treeTwistedEgg.textTag <= treeTwistedEgg.acquireNum) {
                            treeTwistedEgg.coinText.setText("+" + treeTwistedEgg.textTag);
                            if (treeTwistedEgg.textTag == treeTwistedEgg.acquireNum) {
                                treeTwistedEgg.progressBar.setProgress(treeTwistedEgg.execute);
                            } else {
                                treeTwistedEgg.playBackgroundMusic();
                            }
                            Log.i(TAG, "textTag <= acquireNum: " + treeTwistedEgg.textTag + "   传入： " + treeTwistedEgg.acquireNum);
                        } else {
                            Log.i(TAG, "else" + treeTwistedEgg.textTag + "   传入： " + treeTwistedEgg.acquireNum);
                            treeTwistedEgg.timer.cancel();
                            // Ticks queued before the cancel are removed here instead of arriving
                            // later.
                            treeTwistedEgg.handler.removeMessages(M_PROGRESS);
                        }
                        treeTwistedEgg.textTag++;
                        break;
                    case DISMISS:
                        // onProgressChanged() can post DISMISS more than once. Removing the others
                        // here means a burst of them ends in one mDismiss() call.
                        treeTwistedEgg.handler.removeMessages(DISMISS);
                        treeTwistedEgg.mDismiss();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Reuses one MediaPlayer; reset() returns it to idle so a new data source can be set. musicTag
     * is raised before loading, so a failed load is not retried. The asset descriptor is closed by
     * try-with-resources right after setDataSource(), which the player allows. Playback starts in
     * onPrepared after asynchronous preparation, and any failure, such as a missing asset, shows a
     * toast instead.
     */
    private void playBackgroundMusic() {
        if (this.musicTag == 0) {
            this.musicTag++;
            if (backgroundMediaPlayer == null) {
                backgroundMediaPlayer = new MediaPlayer();
            }
            try (AssetFileDescriptor afm = getContext().getAssets().openFd(getCurrentPhaseNoBgMusic())) {
                backgroundMediaPlayer.reset();
                backgroundMediaPlayer.setDataSource(
                        afm.getFileDescriptor(),
                        afm.getStartOffset(),
                        afm.getLength()
                );
                backgroundMediaPlayer.setLooping(false);
                backgroundMediaPlayer.prepareAsync();
                backgroundMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
            } catch (Exception e) {
                Toast.makeText(ZalneNiaApplication.getInstance(), "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts DISMISS 500 ms later, and UIHandler then runs mDismiss().
     */
    private void timeDismiss() {
        handler.sendEmptyMessageDelayed(DISMISS, 500);
    }

    /**
     * Only changes visibility. It does not stop the timer, the sound or pending messages.
     */
    public void hide() {
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
    }

    /**
     * Releases the player and cancels the timer and all queued messages. As a result no tick,
     * dismissal or listener call reaches a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (backgroundMediaPlayer != null) {
            backgroundMediaPlayer.release();
            backgroundMediaPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onProgressChanged(float mProgress, float totalProgress) {
        int mTotalProgress = (int) totalProgress;
        int mProgresss = (int) mProgress;
        Log.i(TAG, "onProgressChanged: " + mTotalProgress + "   execute：" + execute);
        // Example: coinNum 20 and acquireNum 8 give execute 20. When the bar reports full while
        // howManyLaps is 0, 20 - 0 >= 15, so howManyLaps becomes 1, the bar restarts at 0 and
        // heads for 5, and frequency shows +1. When it later reports 5, the else branch finds
        // execute > 15, one lap, and 5 == 20 - 15, and schedules dismissal.
        if ((mTotalProgress == 100) && (execute - 15 * howManyLaps >= 15)) {
            //进度满了重置
            howManyLaps++;
            progressBar.setProgressNum(0);
            progressBar.setProgress(0);
            progressBar.setProgress(execute - 15 * howManyLaps);
            mFrequency++;
            if (mFrequency >= 1 && coinNum >= 15) {
                frequency.setText("+" + mFrequency);
                // Inside the lap branch, dismissal happens only when execute is a multiple of 15
                // and progress has reached the lap end.
                if (mProgresss == 15 && execute == 15 * howManyLaps) {
                    timeDismiss();
                }
            }
        } else {
            Log.i(TAG, "onProgressChangedmProgress: " + mProgresss + "   execute：" + execute + "  howManyLaps:" + howManyLaps);
            // Without a wrap, reaching execute itself ends the round. With fewer than 15 coins, no
            // branch here schedules dismissal.
            if (coinNum >= 15 && mProgresss == execute) {
                timeDismiss();
            } else if (coinNum >= 15) {
                if ((execute > 15) && (howManyLaps != 0) && (mProgresss == (execute - 15 * howManyLaps))) {
                    timeDismiss();
                }
            }

        }
    }

    /**
     * Sets this round's data and starts the count-up; making the panel visible is left to show().
     * execute keeps its earlier value when coinNum is 0 or below acquireNum, and howManyLaps is
     * not reset here.
     */
    public void setData(String lessonNam, int acquireNum, int coinNum, onTwistedListener listener) {
        this.acquireNum = acquireNum;
        this.coinNum = coinNum;
        this.listener = listener;
        lessonName.setText(lessonNam);
        treeCoinView.setStarText(coinNum);
        // With 15 coins or more, the lap counter is shown and title and okBtn are hidden. With
        // fewer, title and okBtn are shown instead and the bar gets a smaller top margin.
        if (coinNum >= 15) {
            frequency.setVisibility(VISIBLE);
            frequencyImage.setVisibility(VISIBLE);
            title.setVisibility(GONE);
            okBtn.setVisibility(GONE);
            progressBarParams.topMargin = resolutionUtil.px2dp2pxHeightNew(65);
        } else {
            frequency.setVisibility(GONE);
            frequencyImage.setVisibility(GONE);
            title.setVisibility(VISIBLE);
            okBtn.setVisibility(VISIBLE);
            progressBarParams.topMargin = resolutionUtil.px2dp2pxHeightNew(35);
        }

        if (coinNum != 0) {
            if (coinNum >= acquireNum) {
                // The bar starts at the coins held before this gain, modulo one lap of 15.
                // Example: coinNum 40 and acquireNum 5 give 35 % 15 = 5, so the bar starts at 5
                // and execute is 10.
                mProgress = (coinNum - acquireNum) % 15;
                mProgresss = mProgress;
                progressBar.setProgressNum(mProgress);
                execute = mProgresss + acquireNum;
            }
        }
        // Laps completed before this gain, truncated: 35 / 15.0 = 2.33 becomes 2. When coinNum is
        // below acquireNum the result is 0 or negative and is not displayed.
        mFrequency = (int) ((coinNum - acquireNum) / 15.0);

        if (mFrequency >= 1 && coinNum >= 15) {
            frequency.setText("+" + mFrequency);
        }

        // With zero coins gained there is no count-up and no timer, which also avoids dividing by
        // zero below.
        if (acquireNum == 0) {
            return;
        }

        if (timer != null) {
            timer.cancel();
        }
        // The Timer is a daemon, created for each count-up and cancelled when counting ends or on
        // detach. A cancelled Timer rejects further schedule() calls.
        timer = new Timer(true);
        textTag = 0;
        //一直执行的任务
        int t = 500;
        // Spreads the count-up over about 500 ms by integer division. For example, acquireNum 8
        // gives a 62 ms period, repeated for the acquireNum + 2 ticks that UIHandler handles.
        long schedule = t / acquireNum;
        timer.schedule(getTimerTask(), 0, schedule);

    }

    /**
     * Only makes the panel visible; setData() starts the count-up on its own.
     */
    public void show() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
    }
}
