/*
 * Shows a reward card that counts newly gained coins up from +0, plays a sound, and moves a
 * progress bar that laps once per 15 coins, then hides itself and calls back. setData picks one of
 * two layouts, works out the bar's start and target values, and starts a Timer. Each timer tick is
 * passed to a handler, so the count and the bar change outside the timer thread. The bar reports
 * back through onProgressChanged, which restarts it for each full lap, raises the lap badge and,
 * once the target is reached, posts a delayed dismissal. The fields execute, howManyLaps and
 * mFrequency are shared across these steps.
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

/**
 * Sizes are set once in initView, and setData must be called for each reward to start the count.
 * The view listens to its own progressBar for lap and finish events.
 */
public class ChildTwistedEggView extends ConstraintLayout implements ProgressBarView.OnProgressChangedListener {
    private static final String TAG = ChildTwistedEggView.class.getName();
    @BindView(R.id.contentLayout)
    ConstraintLayout contentLayout;
    @BindView(R.id.coinLayout)
    LinearLayout coinLayout;
    @BindView(R.id.coinTitle)
    TextView coinTitle;
    @BindView(R.id.coinImg)
    ImageView coinImg;
    @BindView(R.id.coinText)
    TextView coinText;
    @BindView(R.id.line)
    View line;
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
    /**
     * Drives the count-up ticks; setData cancels any earlier timer before making a new one.
     */
    private Timer timer;
    /**
     * Lets the sound start only once. It becomes 1 on the first tick and is never reset, so later
     * setData calls on the same view play nothing.
     */
    private int musicTag = 0;

    /**
     * Picks the asset by the same 15-coin threshold that setData uses to choose the layout.
     */
    private String getCurrentPhaseNoBgMusic() {
        if (coinNum >= 15) {
            return "encourage_twisted_egg.mp3";
        } else {
            return "encourage_twisted_egg_two.mp3";
        }
    }

    private MediaPlayer backgroundMediaPlayer;//背景音乐播放

    /**
     * Coins gained in this reward, counted up on screen; coinNum is the total after the gain.
     */
    private int acquireNum;
    private int coinNum;
    /**
     * the value the bar moves to; it wraps one lap per 15, leaving the remainder on the bar.
     */
    private int execute = 0;
    /**
     * Start value of the bar before the gain; mProgresss holds the same value and only feeds
     * execute.
     */
    private int mProgress = 0;
    private int mProgresss = 0;
    /**
     * Lap count shown as "+n" in frequency; onProgressChanged adds one for each lap completed on
     * screen.
     */
    private int mFrequency = 0;
    /**
     * Tick counter for the coin text, reset to 0 in setData.
     */
    private int textTag = 0;
    /**
     * Laps completed during the animation. It starts at 0, is only ever incremented, and setData
     * does not reset it.
     */
    private int howManyLaps = 0;

    private ResolutionUtil resolutionUtil;
    /**
     * Kept because setData changes the content height and the bar's top margin after initView.
     */
    private ConstraintLayout.LayoutParams contentLayoutParams;
    private ConstraintLayout.LayoutParams progressBarParams;
    private onTwistedListener listener;

    public ChildTwistedEggView(Context context) {
        super(context);
        initView();
    }

    public ChildTwistedEggView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChildTwistedEggView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The early return skips a redundant visibility change.
     */
    public void hide() {
        if (getVisibility() == GONE) return;
        setVisibility(GONE);
    }

    public void show() {
        if (getVisibility() == VISIBLE) return;
        setVisibility(VISIBLE);
    }

    /**
     * Each size is a design pixel value scaled to the screen by ResolutionUtil, e.g. the content
     * width from 290 and the bar's square side from 100. The layout is inflated into this view, so
     * rootView is the view itself.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_child_twisted_egg_view, this);
        ButterKnife.bind(this, rootView);
        contentLayoutParams = (LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(290);
        LayoutParams paramsCoinLayout = (LayoutParams) coinLayout.getLayoutParams();
        paramsCoinLayout.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        LinearLayout.LayoutParams paramsCoinImg = (LinearLayout.LayoutParams) coinImg.getLayoutParams();
        paramsCoinImg.width = paramsCoinImg.height = resolutionUtil.px2dp2pxWidthNew(20);
        paramsCoinImg.leftMargin = resolutionUtil.px2dp2pxWidthNew(100);
        LayoutParams paramsLine = (LayoutParams) line.getLayoutParams();
        paramsLine.topMargin = resolutionUtil.px2dp2pxHeightNew(11);
        paramsLine.width = resolutionUtil.px2dp2pxWidthNew(230);
        paramsLine.height = resolutionUtil.px2dp2pxHeightNew(1);
        LayoutParams paramsFrequency = (LayoutParams) frequency.getLayoutParams();
        paramsFrequency.topMargin = resolutionUtil.px2dp2pxHeightNew(12);
        paramsFrequency.width = resolutionUtil.px2dp2pxWidthNew(32);
        paramsFrequency.height = resolutionUtil.px2dp2pxHeightNew(18);
        LayoutParams paramsFrequencyImage = (LayoutParams) frequencyImage.getLayoutParams();
        paramsFrequencyImage.width = resolutionUtil.px2dp2pxWidthNew(5);
        paramsFrequencyImage.height = resolutionUtil.px2dp2pxHeightNew(2);
        progressBarParams = (LayoutParams) progressBar.getLayoutParams();
        progressBarParams.width = progressBarParams.height = resolutionUtil.px2dp2pxWidthNew(100);
        LayoutParams paramsTitle = (LayoutParams) title.getLayoutParams();
        paramsTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        LayoutParams paramsOKBtn = (LayoutParams) okBtn.getLayoutParams();
        paramsOKBtn.width = resolutionUtil.px2dp2pxWidthNew(111);
        paramsOKBtn.height = resolutionUtil.px2dp2pxHeightNew(36);
        paramsOKBtn.topMargin = paramsOKBtn.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);

        coinTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        coinText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        frequency.setTextSize(resolutionUtil.px2sp2pxNew(12));
        title.setTextSize(resolutionUtil.px2sp2pxNew(12));
        okBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        Typeface boldFaceType = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface lightFaceType = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        coinTitle.setTypeface(boldFaceType);
        coinText.setTypeface(boldFaceType);
        frequency.setTypeface(boldFaceType);
        title.setTypeface(lightFaceType);
        okBtn.setTypeface(boldFaceType);

        // The bar calls back here as it moves, and those calls drive the laps and the dismissal.
        progressBar.setOnProgressChangedListener(this);
    }

    /**
     * Call once per reward with the gain, the new total and the listener to notify on dismissal.
     */
    public void setData(int acquireNum, int coinNum, onTwistedListener listener) {
        this.acquireNum = acquireNum;
        this.coinNum = coinNum;
        this.listener = listener;
        // At 15 or more coins the card is compact and shows the lap badge; below 15 it is taller
        // and shows title and okBtn.
        if (coinNum >= 15) {
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(226);
            frequency.setVisibility(VISIBLE);
            frequencyImage.setVisibility(VISIBLE);
            title.setVisibility(GONE);
            okBtn.setVisibility(GONE);
            progressBarParams.topMargin = resolutionUtil.px2dp2pxHeightNew(40);
        } else {
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(280);
            frequency.setVisibility(GONE);
            frequencyImage.setVisibility(GONE);
            title.setVisibility(VISIBLE);
            okBtn.setVisibility(VISIBLE);
            progressBarParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        }
        // This block is skipped when coinNum is 0 or below acquireNum, and execute then keeps its
        // old value (0 on first use). Example: coinNum 20 and acquireNum 8 give a start of 12 % 15
        // = 12 and execute 20, so the bar passes one full lap and stops at 5.
        if (coinNum != 0 && coinNum >= acquireNum) {
            // the bar fills every 15 coins, so start from the remainder
            mProgress = (coinNum - acquireNum) % 15;
            mProgresss = mProgress;
            progressBar.setProgressNum(mProgress);
            execute = mProgresss + acquireNum;
        }
        // whole laps so far, rounded down, less the laps the bar completes below.
        mFrequency = (int) (coinNum / 15.0) - execute / 15;
        // With coinNum 25 and acquireNum 3, the start is 7, execute is 10 and this value is 1 - 0
        // = 1, so the badge shows +1. With coinNum 20 and acquireNum 8 it is 1 - 1 = 0, and the
        // badge waits for the lap.
        if (mFrequency >= 1 && coinNum >= 15) {
            frequency.setText("+" + mFrequency);
        }
        // No gain means no count-up, no bar movement, and so no dismissal from this path.
        if (acquireNum == 0) return;
        if (timer != null) {
            timer.cancel();
        }
        // The true argument makes this a daemon timer, which does not keep the process alive.
        timer = new Timer(true);
        textTag = 0;
        // The tick period shrinks as the gain grows, using integer division; e.g. acquireNum 5
        // ticks every 100 ms, so the count-up takes roughly half a second for small gains.
        timer.schedule(getTimerTask(), 0, 500 / acquireNum);
    }

    /**
     * progress is compared with 100 as a share of the lap, and realProgress with coin values. The
     * local mProgress hides the field of the same name.
     */
    @Override
    public void onProgressChanged(float realProgress, float progress) {
        int iProgress = (int) progress;
        int mProgress = (int) realProgress;
        Log.i(TAG, "onProgressChanged: " + iProgress + "   execute：" + execute);
        // A new lap starts only when the bar is full and at least 15 of execute remain after the
        // laps already done, e.g. execute 20 with no laps yet.
        if (iProgress == 100 && execute - 15 * howManyLaps >= 15) {
            // a full lap: restart the bar with what is left over
            howManyLaps++;
            this.progressBar.setProgressNum(0);
            this.progressBar.setProgress(0);
            // For execute 20 after one lap, the bar restarts at 0 and heads to 5.
            this.progressBar.setProgress(execute - 15 * howManyLaps);
            mFrequency++;
            if (mFrequency >= 1 && coinNum >= 15) {
                frequency.setText("+" + mFrequency);
                // a multiple of 15 leaves nothing for another lap, so this is the only place
                // that dismisses it.
                if (mProgress == 15 && execute == 15 * howManyLaps) {
                    // Example: coinNum 15 and acquireNum 15 give execute 15. The first lap fills
                    // the bar at 15 and leaves 0, so the card is closed here.
                    timeDismiss();
                }
            }
        } else {
            Log.i(TAG, "onProgressChangedmProgress: " + mProgress + "   execute：" + execute + "  howManyLaps:" + howManyLaps);
            // With no lap, the bar stops at the target, e.g. 10 for coinNum 25 and acquireNum 3.
            // Under 15 coins neither branch dismisses; that layout shows okBtn instead.
            if (coinNum >= 15 && mProgress == execute) {
                timeDismiss();
            } else if (coinNum >= 15 && execute > 15 && howManyLaps != 0) {
                if (mProgress == execute - 15 * howManyLaps) {
                    timeDismiss();
                }
            }
        }
    }

    /**
     * The 500 ms delay keeps the final value on screen before the card goes away.
     */
    private void timeDismiss() {
        handler.sendEmptyMessageDelayed(DISMISS, 500);
    }

    /**
     * MediaPlayer.stop throws IllegalStateException in some player states. The listener call
     * shares the try block, so it runs only when stop returns normally, while the view hides in
     * either case.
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

    /**
     * Message codes: M_PROGRESS is one count-up tick, and DISMISS closes the card.
     */
    private static final int M_PROGRESS = 1;
    public static final int DISMISS = 4;

    /**
     * Timer tasks run on the timer's background thread, so each tick only posts M_PROGRESS and
     * leaves the view changes to the handler.
     */
    private TimerTask getTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    Message message = new Message();
                    message.what = M_PROGRESS;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Carries the ticks and the delayed dismissal; onDetachedFromWindow clears its queue.
     */
    private final UIHandler handler = new UIHandler(this);

    private class UIHandler extends WeakHandler<ChildTwistedEggView> {

        UIHandler(ChildTwistedEggView view) {
            super(view);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // Handling is skipped when getWeakReference gives null.
            ChildTwistedEggView activity = this.getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case M_PROGRESS:
                        // Ticks with textTag 0 to acquireNum show +0 up to +acquireNum. The last
                        // of these sends the bar to execute, and the earlier ones start the sound.
                        // Example: acquireNum 3 gives four updating ticks, then a fifth tick that
                        // stops.
                        if (textTag <= acquireNum) {
                            coinText.setText("+" + textTag);
                            if (textTag == acquireNum) {
                                progressBar.setProgress(execute);
                            } else {
                                playBackgroundMusic();
                            }
                            Log.i(TAG, "textTag <= acquireNum: " + textTag + "   传入： " + acquireNum);
                        } else {
                            Log.i(TAG, "else" + textTag + "   传入： " + acquireNum);
                            // Cancelling the timer stops new ticks, and removeMessages drops any
                            // ticks already queued.
                            timer.cancel();
                            handler.removeMessages(M_PROGRESS);
                        }
                        textTag++;
                        break;
                    case DISMISS:
                        // timeDismiss can be called more than once, so pending copies are dropped
                        // before dismissing.
                        handler.removeMessages(DISMISS);
                        mDismiss();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * reset returns a reused player to its idle state so that setDataSource can be called again.
     * start waits for the asynchronous prepare to finish. Any failure, such as a missing asset,
     * shows a toast instead of playing sound.
     */
    private void playBackgroundMusic() {
        if (musicTag == 0) {
            musicTag++;
            if (backgroundMediaPlayer == null) {
                backgroundMediaPlayer = new MediaPlayer();
            }
            try {
                AssetFileDescriptor descriptor = getContext().getAssets().openFd(getCurrentPhaseNoBgMusic());
                backgroundMediaPlayer.reset();
                backgroundMediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                backgroundMediaPlayer.setLooping(false);
                backgroundMediaPlayer.prepareAsync();
                backgroundMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
            } catch (Exception e) {
                Toast.makeText(ZalneNiaApplication.getAppContext(), "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Releases the player and stops both the ticks and any pending dismissal, so nothing touches
     * the view after it leaves the window.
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

    /**
     * Called from mDismiss just before the card hides.
     */
    public interface onTwistedListener {
        void onTwisted();
    }
}
