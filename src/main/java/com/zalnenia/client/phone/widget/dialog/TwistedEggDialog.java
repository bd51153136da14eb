/*
 * Shows a full-screen popup that counts a coin amount up from zero and fills a ring progress view
 * toward a target. On creation it sizes the layout for the screen, applies a theme and asks the
 * server for the coin total. The reply sets the ring start, the target and the number of full
 * rounds of 15, then starts a Timer whose ticks go to a Handler; the Handler updates the count
 * text, plays a sound once and finally drives the ring to its target. The ring's progress callback
 * wraps the ring after each round of 15 and, under THEME_TWO, schedules a delayed close. Timer,
 * queued messages and the MediaPlayer are stopped on dismiss and on cancel.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ProgressBarView;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

/**
 * 扭蛋得金币弹窗
 */

public class TwistedEggDialog extends SafeDialogFragment implements ProgressBarView.OnProgressChangedListener {

    private static final String TAG = TwistedEggDialog.class.getName();

    private Context mContext;
    private Dialog dialog;
    /**
     * Theme codes passed to getInstance; DISMISS is also used as a Handler message code, kept
     * apart from M_PROGRESS.
     */
    public static final int THEME_ONE = 2;
    public static final int THEME_TWO = 3;//逢15进1 主题
    public static final int DISMISS = 4;
    /**
     * Set once by getInstance and read by showTheme, the sound choice and onProgressChanged.
     */
    private int theme;
    /**
     * Created on the first server reply and reused after that; it fires the count-up ticks.
     */
    private Timer timer;
    private OnDialogListener OnDismissListener;
    private BrateRioGoldCoinEntity mEntity;
    /**
     * Coin total from the server reply; together with acquireNum it gives the ring target and the
     * round count.
     */
    private int coinNum;
    /**
     * Amount the text counts up to. It also sets the tick period, 500 / acquireNum ms, so the
     * count lasts about half a second. Zero skips the count-up.
     */
    private int acquireNum;
    private ResolutionUtil resolutionUtil;
    private Typeface scoreTypeFace;
    private Typeface hanFace;
    private MediaPlayer backgroundMediaPlayer;
    /**
     * Both hold (coinNum - acquireNum) % 15, the part of the older total that stays on the ring
     * after its full rounds of 15.
     */
    private int mProgress = 0;
    private int mProgresss = 0;
    /**
     * Full rounds of 15 in the older total. Under THEME_TWO it is shown as "+n" and rises by one
     * at each wrap.
     */
    private int mFrequency = 0;
    /**
     * Ring target: acquireNum plus the leftover. For example, coinNum 20 and acquireNum 3 give 17
     * % 15 = 2, so the target is 5.
     */
    private int execute = 0;//进度
    /**
     * Kept as fields because showTheme changes them after initView has set them.
     */
    private RelativeLayout.LayoutParams progress_layoutParams;
    private RelativeLayout.LayoutParams card_layoutParams;

    /**
     * Becomes 1 on the first sound start, so the sound plays at most once per dialog.
     */
    private int musicTag = 0;
    /**
     * Next number the count-up shows, starting at 0. The first tick after it passes acquireNum
     * stops the timer.
     */
    private int textTag = 0;
    /**
     * Full laps the ring has already wrapped in onProgressChanged. It is used to find what is left
     * of execute.
     */
    private int howManyLaps = 0;

    /**
     * Views bound by ButterKnife in onCreateDialog; they are null before that and again after
     * unbind.
     */
    @BindView(R.id.card_layout)
    CardView card_layout;
    @BindView(R.id.content_layout)
    RelativeLayout content_layout;
    @BindView(R.id.coin_layout)
    RelativeLayout coin_layout;
    @BindView(R.id.coin_title)
    TextView coin_title;
    @BindView(R.id.coin)
    ImageView coin;
    @BindView(R.id.coin_tx)
    TextView coin_tx;
    @BindView(R.id.lien)
    TextView lien;
    @BindView(R.id.progress_layout)
    RelativeLayout progress_layout;
    @BindView(R.id.Progress)
    ProgressBarView Progress;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.frequency)
    TextView frequency;
    @BindView(R.id.frequency_image)
    ImageView frequency_image;
    @BindView(R.id.frequency_layout)
    RelativeLayout frequency_layout;
    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;

    /**
     * Message code for one count-up tick.
     */
    private static final int M_PROGRESS = 0x01;//进度条
    /**
     * Handles ticks and the delayed close on the Looper of the thread that built the dialog, so
     * the Timer thread never touches views itself.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message message) {
            switch (message.what) {
                case M_PROGRESS:
                    // With acquireNum 3 the ticks show 0, 1, 2 and 3. Ticks 0 to 2 call
                    // playBackgroundMusic, which plays only on the first. Tick 3 sends the ring
                    // toward execute, and tick 4 stops the timer.
                    if (textTag <= acquireNum) {
                        coin_tx.setText(textTag + "");
                        if (textTag == acquireNum) {
                            Progress.setProgress(execute);
                        } else {
                            playBackgroundMusic();
                        }
                        Log.i(TAG, "textTag <= acquireNum: " + textTag + "   传入： " + acquireNum);
                    } else {
                        Log.i(TAG, "else" + textTag + "   传入： " + acquireNum);
                        // Stops further ticks and drops any already queued, ending the count-up.
                        timer.cancel();
                        handler.removeMessages(M_PROGRESS);
                    }
                    textTag++;
                    break;
                case DISMISS:
                    // Drops any other queued close so that only one close runs.
                    handler.removeMessages(DISMISS);
                    mDismiss();
                    break;

            }
            return false;
        }
    });

    /**
     * Stores the values in fields that onCreateDialog, the server reply and the progress callback
     * read. The listener is told on cancel and on a dismiss while showing.
     */
    public static TwistedEggDialog getInstance(Context mContext, int theme, int acquireNum, OnDialogListener listener) {
        TwistedEggDialog instance = new TwistedEggDialog();
        instance.mContext = mContext;
        instance.theme = theme;
        instance.acquireNum = acquireNum;
        instance.OnDismissListener = listener;
        return instance;
    }


    /**
     * Callbacks for the host. onDismiss fires from onCancel and from dismiss when the dialog was
     * showing.
     */
    public interface OnDialogListener {
        void onDismiss();
        void onConfirm();
    }

    /**
     * Builds an untitled, full-screen dialog with a transparent background around the inflated
     * layout. Views must be bound before initView reads their layout params. getStartCount comes
     * last because its reply writes to those views.
     */
    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_twisted_egg, null);
        dialog = new Dialog(getActivity(), R.style.dialog_full);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Whenever the system bars change visibility, the immersive flags are set again so the
        // bars hide once more.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                window.getDecorView().setSystemUiVisibility
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar;
            }
        });

        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setContentView(view);
        // Touches outside do not close it; the back key still cancels, which runs onCancel.
        dialog.setCanceledOnTouchOutside(false);
        WindowUtil.setImmersive(window);

        // Turns the fixed design sizes below into pixels for this screen.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // Fonts are loaded only if a context was passed to getInstance; otherwise both typefaces
        // stay null when initView applies them.
        if (mContext != null) {
            scoreTypeFace = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
            hanFace = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);
        }
        ButterKnife.bind(this, view);
        initView();
        getStartCount();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.i(TAG, "onDismiss: ");
    }

    /**
     * Does the same cleanup as dismiss, but notifies the listener every time, with no check on the
     * Activity or on showing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (timer != null) {
            timer.cancel();
        }
        // A null token clears every queued tick and any pending delayed close.
        handler.removeCallbacksAndMessages(null);
        if (backgroundMediaPlayer != null) {
            backgroundMediaPlayer.release();
        }
        if (OnDismissListener != null) OnDismissListener.onDismiss();
    }

    /**
     * Scales each view's size and margins from fixed design values, some by screen width and some
     * by height, then sets fonts, the theme and the animation. The card height and ring top margin
     * set here are replaced by showTheme for THEME_TWO.
     */
    private void initView() {
        card_layoutParams = (RelativeLayout.LayoutParams) card_layout.getLayoutParams();
        card_layoutParams.width = resolutionUtil.px2dp2pxWidth(835.2f);
        card_layoutParams.height = resolutionUtil.px2dp2pxWidth(777.60004f);
        RelativeLayout.LayoutParams coin_layoutParams = (RelativeLayout.LayoutParams) coin_layout.getLayoutParams();
        coin_layoutParams.height = resolutionUtil.px2dp2pxWidth(135.36f);
        RelativeLayout.LayoutParams coin_titleParams = (RelativeLayout.LayoutParams) coin_title.getLayoutParams();
        coin_titleParams.setMarginStart(resolutionUtil.px2dp2pxWidth(106.560005f));
        RelativeLayout.LayoutParams coinParams = (RelativeLayout.LayoutParams) coin.getLayoutParams();
        coinParams.width = resolutionUtil.px2dp2pxHeight(57.600002f);
        coinParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        RelativeLayout.LayoutParams coin_txParams = (RelativeLayout.LayoutParams) coin_tx.getLayoutParams();
        coin_txParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(123.840004f));
        coin_txParams.setMarginStart(resolutionUtil.px2dp2pxWidth(23.04f));
        RelativeLayout.LayoutParams lienParams = (RelativeLayout.LayoutParams) lien.getLayoutParams();
        lienParams.setMarginStart(resolutionUtil.px2dp2pxWidth(77.76f));
        lienParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(77.76f));
        progress_layoutParams = (RelativeLayout.LayoutParams) progress_layout.getLayoutParams();
        RelativeLayout.LayoutParams ProgressParams = (RelativeLayout.LayoutParams) Progress.getLayoutParams();
        progress_layoutParams.width = resolutionUtil.px2dp2pxHeight(288f);
        progress_layoutParams.height = resolutionUtil.px2dp2pxHeight(288f);
        ProgressParams.width = resolutionUtil.px2dp2pxHeight(316.80002f);
        ProgressParams.height = resolutionUtil.px2dp2pxHeight(316.80002f);
        progress_layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        progress_layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        buttonParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        buttonParams.width = resolutionUtil.px2dp2pxWidth(319.68002f);
        buttonParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        RelativeLayout.LayoutParams koalaGuideLottieParams = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaGuideLottieParams.width = resolutionUtil.px2dp2pxWidth(397.44f);
        koalaGuideLottieParams.height = resolutionUtil.px2dp2pxWidth(299.52002f);
        koalaGuideLottieParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(331.2f));
        koalaGuideLottieParams.bottomMargin = resolutionUtil.px2dp2pxHeight(-57.600002f);
        RelativeLayout.LayoutParams frequency_layoutParams = (RelativeLayout.LayoutParams) frequency_layout.getLayoutParams();
        frequency_layoutParams.height = resolutionUtil.px2dp2pxHeight(63.36f);
        frequency_layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        RelativeLayout.LayoutParams frequencyParams = (RelativeLayout.LayoutParams) frequency.getLayoutParams();
        RelativeLayout.LayoutParams frequency_imageParams = (RelativeLayout.LayoutParams) frequency_image.getLayoutParams();
        frequency_imageParams.width = resolutionUtil.px2dp2pxWidth(17.28f);
        frequency_imageParams.height = resolutionUtil.px2dp2pxWidth(5.76f);
        frequency.setPadding(resolutionUtil.px2dp2pxWidth(14.400001f),resolutionUtil.px2dp2pxWidth(2.88f),resolutionUtil.px2dp2pxWidth(14.400001f),resolutionUtil.px2dp2pxWidth(2.88f));
        // Routes the ring's progress updates to onProgressChanged in this dialog.
        Progress.setOnProgressChangedListener(this);
        frequency.setTextSize(resolutionUtil.px2sp2px(34.56f));
        coin_title.setTypeface(scoreTypeFace);
        coin_tx.setTypeface(scoreTypeFace);
        button.setTypeface(scoreTypeFace);
        frequency.setTypeface(scoreTypeFace);
        title.setTypeface(hanFace);


        //显示不同的主题
        showTheme(theme);
        // Only loads the animation; playback starts from onProgressChanged.
        startKoalaHintLottie();

    }


    /**
     * Child id stored for the logged-in user, sent with the coin request.
     */
    private String getCurrentChildId() {
        return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUserId());
    }


    /**
     * Requests the coin total with type 1. On reply it sets the ring start, the target and the
     * round count, then starts the count-up timer.
     */
    private void getStartCount() {
        RetrofitManager.getInstance().getBrateRioGoldCoins(String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), getCurrentChildId(), new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity entity) {
                super.onNext(entity);
                if (entity != null) {
                    mEntity = entity;
                    {
                        //1.获取积分 type ==1
                        coinNum = mEntity.getCoinNum();
                        // Only a nonzero total of at least acquireNum sets the ring; otherwise
                        // execute stays 0.
                        if (coinNum != 0 && coinNum >= acquireNum) {
                            mProgresss = mProgress = (coinNum - acquireNum) % 15;
                            Progress.setProgressNum(mProgress);
                            execute = acquireNum + mProgresss;
                        }
                        //换算次数
                        double counts = ((coinNum - acquireNum) / 15);
                        mFrequency = (int) Math.floor(counts);//次数
                        if (mFrequency >= 1 && theme == THEME_TWO) {
                            frequency_layout.setVisibility(View.VISIBLE);
                            frequency.setText("+" + mFrequency);
                        }
                        // No count-up when nothing was acquired. This also keeps 500 / acquireNum
                        // from dividing by zero.
                        if (acquireNum == 0)
                            return;
                        if (timer == null)
                            timer = new Timer(true);
                        // First tick runs at once, then every 500 / acquireNum ms in integer math,
                        // for example 166 ms for 3.
                        timer.schedule(getTimerTask(), 0, 500 / acquireNum);
                    }
                }
            }
        });
    }

    /**
     * Each tick only posts a message and leaves all view work to the handler.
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
     * Stops the timer, clears queued messages and frees the player before the checks below, so
     * this cleanup runs even when the dialog is not actually closed.
     */
    @Override
    public void dismiss() {
        Log.i(TAG, "onDismiss: ");
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeMessages(M_PROGRESS);
            handler.removeCallbacksAndMessages(null);
        }
        if (backgroundMediaPlayer != null) {
            backgroundMediaPlayer.release();
        }
        try {
            // The hosting Activity is checked here. The listener's onDismiss is only called when the
            // Activity is alive and the dialog was actually showing.
            Activity activity = getActivity();
            if (activity == null || activity.isDestroyed())
                return;
            if (dialog == null)
                return;
            if (!dialog.isShowing())
                return;
            super.dismiss();
            if (OnDismissListener != null) OnDismissListener.onDismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Only the button is bound here; a tap closes through dismiss.
     */
    @OnClick({R.id.button})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.button:
                dismiss();
                break;
        }
    }

    //显示背景音乐
    private void playBackgroundMusic() {
        // 只播放一次
        if (musicTag == 0) {
            // Raised before the player work, so a failure below is not retried on later ticks.
            musicTag++;
            //播放音乐
            if (backgroundMediaPlayer == null)
                backgroundMediaPlayer = new MediaPlayer();
            try {
                if (mContext != null) {
                    // The sound file comes from the app's assets and is chosen by theme.
                    AssetFileDescriptor fileDescriptor = mContext.getAssets().openFd(getCurrentPhaseNoBgMusic());
                    try {
                        backgroundMediaPlayer.reset();
                        // An asset is a slice of the package file, so the offset and length are
                        // passed. The descriptor is closed once the data source is set, even if
                        // that call throws.
                        backgroundMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    } finally {
                        fileDescriptor.close();
                    }
                    backgroundMediaPlayer.setLooping(false);
                    // Preparation runs in the background; playback begins in onPrepared.
                    backgroundMediaPlayer.prepareAsync();
                    backgroundMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    // When the sound ends, the looping koala animation is stopped.
                    backgroundMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            //播放结束
                            koalaGuideLottie.cancelAnimation();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mContext != null)
                    Toast.makeText(mContext, "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //配置封面音乐的信息
    private String getCurrentPhaseNoBgMusic() {
        // THEME_ONE gets the first file; every other theme gets the second.
        return theme == THEME_ONE ? "encourage_twisted_egg.mp3" : "encourage_twisted_egg_two.mp3";
    }


    /**
     * Called by the ring view. fSweepAngle, as an int, is treated as a full lap when it equals
     * 100. mProgress, as an int, is compared with execute, so it is in the same count units.
     */
    @Override
    public void onProgressChanged(float mProgress, float fSweepAngle) {
        int tempProgress = (int) fSweepAngle;
        int iProgress = (int) mProgress;
        Log.i(TAG, "onProgressChanged: " + tempProgress + "   execute：" + execute);
        //1.到达进度条值
        if (tempProgress == 100) {
            // Wrap: a full lap with 15 or more left restarts the ring at what is left after the
            // laps so far. For example, execute 18 goes round once, then fills to 3, and the
            // carried count goes up by one.
            if (execute - 15 * howManyLaps >= 15) {
                howManyLaps += 1;
                // The ring is reset to 0 before the new target, so it redraws from empty.
                Progress.setProgressNum(0);
                Progress.setProgress(0);
                Progress.setProgress(execute - 15 * howManyLaps);
                mFrequency++;//次数
                if (mFrequency >= 1 && theme == THEME_TWO) {
                    frequency.setText("+" + mFrequency);
                    if (frequency_layout.getVisibility() == View.INVISIBLE)
                        frequency_layout.setVisibility(View.VISIBLE);
                    // A multiple of 15 lands on the lap end itself, so the close has to be
                    // scheduled here.
                    if (iProgress == 15 && execute == 15 * howManyLaps) {
                        timeDismiss();
                    }
                }
                return;
            }
        }
        Log.i(TAG, "onProgressChangedmProgress: " + iProgress + "   execute：" + execute + "  howManyLaps:" + howManyLaps);
        // THEME_TWO closes itself once the ring reaches its target, either directly or after its
        // wraps (execute - 15 * howManyLaps). Other themes keep the koala animation playing and
        // wait for the button.
        if (theme == THEME_TWO && iProgress == execute) {
            timeDismiss();
        } else if (theme == THEME_TWO && execute > 15 && howManyLaps != 0) {
            if (iProgress == (execute - 15 * howManyLaps)) {
                timeDismiss();
            }
        } else {
            // Other themes always land here. THEME_TWO lands here short of its target only while
            // execute is 15 or less or no lap has wrapped.
            koalaGuideLottie.playAnimation();
        }
    }


    /**
     * frequency_layout starts invisible in every theme; the server reply or a wrap shows it later.
     * THEME_TWO hides the title, button and animation and uses a shorter card with a lower ring.
     * Any theme other than THEME_TWO gets the THEME_ONE layout.
     */
    private void showTheme(int theme) {
        if (theme == THEME_ONE) {//显示原来的弹窗
            frequency_layout.setVisibility(View.INVISIBLE);
            koalaGuideLottie.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            progress_layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            card_layoutParams.height = resolutionUtil.px2dp2pxWidth(777.60004f);
        } else if (theme == THEME_TWO) {
            frequency_layout.setVisibility(View.INVISIBLE);
            title.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            koalaGuideLottie.setVisibility(View.GONE);
            progress_layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(109.44f);
            card_layoutParams.height = resolutionUtil.px2dp2pxWidth(650.88f);
        } else {//显示原来的弹窗
            frequency_layout.setVisibility(View.INVISIBLE);
            title.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            koalaGuideLottie.setVisibility(View.VISIBLE);
            progress_layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            card_layoutParams.height = resolutionUtil.px2dp2pxWidth(777.60004f);
        }
    }

    //开启考拉引导语
    private void startKoalaHintLottie() {
        // Set to repeat without end once played; playBackgroundMusic stops it when the sound
        // finishes.
        if (koalaGuideLottie != null) {
            koalaGuideLottie.setAnimation("guide_eddie_show.json");
            koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
        }
    }

    //延时关闭
    private void timeDismiss() {
        // Closes through mDismiss 500 ms later. A repeat call queues another close, which the
        // DISMISS case clears.
        handler.sendEmptyMessageDelayed(DISMISS, 500);
    }

    /**
     * Stops the sound first. An IllegalStateException from stop is logged and the close goes on.
     */
    private void mDismiss() {
        try {
            backgroundMediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        dismiss();
    }
}
