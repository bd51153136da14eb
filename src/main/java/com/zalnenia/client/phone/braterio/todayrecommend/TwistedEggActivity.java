/*
 * Runs the capsule-machine screen: the user spends coins on a draw, watches a Lottie machine
 * animation, and then collects a coin prize, keeps or declines another prize, or sees the server's
 * failure message. A press of the draw button starts the network request (initData) and the
 * enlarge-and-play animation (playEggAnimation) together. The flags isDrawing, isSuccessful,
 * hasError and isAnimatingResult link the request's outcome to the animation's end, which then
 * loops while waiting, shows the prize through showSuccessful, or resets. resetEgg returns all
 * views to the idle machine and clears the per-draw state. A weak-reference handler shows
 * guide-hand hints after 5 seconds without a click, keyed by message codes 1, 2 and 3, and
 * onFinish hands resultGuideType and needShowShipHand back to the caller as the activity result.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.EggAnimationUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewSizeAnimation;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.DressEntity;
import com.zalnenia.library.bean.TwistedEggRequestEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TwistedEggDressEntity;
import com.zalnenia.library.bean.braterio.TwistedEggEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Title:TwistedEggActivity
 * <p>Description: 今日推荐中的扭蛋机
 * <p>
 */

@Route(path = "/activity/braterio/twisted_egg")
public class TwistedEggActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.twisted_egg_title)
    TextView twistedEggTitle;
    @BindView(R.id.treeCoin_today_recommend)
    TreeCoinView treeCoinTodayRecommend;
    @BindView(R.id.twisted_egg_animation)
    LottieAnimationView twistedEggAnimation;
    @BindView(R.id.lottieHintHand)
    LottieAnimationView lottieHintHand;
    @BindView(R.id.lottieHintHandIncome)
    LottieAnimationView lottieHintHandIncome;
    @BindView(R.id.acquisition_layout)
    RelativeLayout acquisitionLayout;
    @BindView(R.id.prize_image)
    ImageLoadView prizeImage;
    @BindView(R.id.new_image)
    ImageView new_image;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.twisted_egg_button)
    TextView twistedEggButton;
    @BindView(R.id.twisted_egg_button_layout)
    RelativeLayout twistedEggButtonLayout;
    @BindView(R.id.coin_image)
    ImageView coinImage;
    @BindView(R.id.coin_tx)
    TextView coinTx;
    @BindView(R.id.coin_layout)
    RelativeLayout coinLayout;
    @BindView(R.id.coin_button_layout)
    RelativeLayout coinButtonLayout;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.two_button)
    LinearLayout twoButton;
    @BindView(R.id.successful_button)
    RelativeLayout successfulButton;
    @BindView(R.id.successful)
    TextView successful;
    @BindView(R.id.successful_content)
    TextView successfulContent;
    @BindView(R.id.successful_title_layout)
    RelativeLayout successfulTitleLayout;
    @BindView(R.id.twoButtonLottieHintHandIncome)
    LottieAnimationView twoButtonLottieHintHandIncome;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.twisted_egg_animation_end)
    LottieAnimationView twistedEggAnimationEnd;
    @BindView(R.id.twisted_egg_animation_two)
    LottieAnimationView twisted_egg_animation_two;

    /**
     * Layout params of the main machine animation, captured in initView. playEggAnimation,
     * resetEgg and the failure branch change its margins and size in place, so initView must run
     * before any of them.
     */
    private RelativeLayout.LayoutParams animationLayoutParams;

    /**
     * Latest coin balance from loadGoldCoins. showBackDialog reads it, and while it is still null
     * a back press shows no dialog and does not close the page.
     */
    private BrateRioGoldCoinEntity goldCoinEntity;
    /**
     * Result of the current draw. It is set in initData's onNext and cleared at the end of
     * resetEgg. The animation callbacks, playPrizeSound and submitDress all read it, so it must
     * stay set until the result screen is left.
     */
    private TwistedEggEntity twistedEggEntity;
    /**
     * Side length in pixels of the prize card and image, set in initView and passed to the
     * fly-to-coin animation on collect.
     */
    private int acquisitionSize;
    /**
     * URL of the current prize image, loaded into prizeImage when the draw data arrives and reused
     * by the collect fly animation.
     */
    private String prizeImageUrl;
    private MediaPlayer bgMusicPlayer;
    private ParentCommonAlertFrameDialog alertDialog;
    private MediaPlayer resultMusicPlayer;


    /**
     * isSuccessful and hasError record the outcome of the in-flight draw request. When the second
     * animation segment ends, success shows the result, error resets, and neither (request still
     * pending) replays the waiting loop.
     */
    private boolean isSuccessful = false;
    private boolean hasError = false;  // 是否出现过错误
    /**
     * While true, a back press opens the retain dialog instead of the back dialog.
     */
    private boolean isAnimatingResult = false; // 是否正在播放扭蛋结果动画
    /**
     * Blocks a second draw while one is in progress. It is cleared by resetEgg, by the
     * server-failure branch in playEggAnimation and by initData's onError.
     */
    private boolean isDrawing = false;

    /**
     * Handler message codes; TwistedEggHandler maps 1, 2 and 3 to the coin, income and two-button
     * hints. valueOne is also the first argument of the coin request.
     */
    private final int valueOne = 1;
    private final int valueTwo = 2;
    private final int valueThree = 3;

    /**
     * Values set in this class: 1 on confirming the retain dialog, 2 on cancel, 3 on determine.
     * showBackDialog turns values of 0 or less into 0, and onDestroy zeroes it.
     */
    private int resultGuideType; // 随结果返回给上一页的引导类型
    /**
     * Set to true only after setDress succeeds in submitDress.
     */
    private boolean needShowShipHand = false; // 随结果返回：是否需要显示引导手

    /**
     * 当前阶段，由路由参数传入
     */
    @Autowired(name = "phaseNo")
    int phaseNo;

    /**
     * All guide hints are delayed messages on this handler; onDestroy removes every pending one.
     */
    private final TwistedEggHandler handler = new TwistedEggHandler(this);

    /**
     * Fetches the coin balance for the current user and child. A non-null response is stored and
     * shown in the coin view; errors are left to the base observer. It is called from onCreate,
     * after each draw's data arrives, and at the end of resetEgg.
     */
    private void loadGoldCoins() {
        RetrofitManager.getInstance().getBrateRioGoldCoins(
                String.valueOf(valueOne),
                TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId(),
                getCurrentChildId(),
                new ZalneniaObserver<BrateRioGoldCoinEntity>() {
                    @Override
                    public void onNext(@NonNull BrateRioGoldCoinEntity brateRioGoldCoinEntity) {
                        super.onNext(brateRioGoldCoinEntity);
                        if (brateRioGoldCoinEntity != null) {
                            goldCoinEntity = brateRioGoldCoinEntity;
                            treeCoinTodayRecommend.setStarText(brateRioGoldCoinEntity.getCoinNum());
                        }
                    }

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
                });
    }


    /**
     * Only a playing player is paused. Playback is not resumed from this point: onResume calls
     * playBgMusic, which resets the player and prepares the track again.
     */
    private void pauseBgMusic() {
        if (bgMusicPlayer != null && bgMusicPlayer.isPlaying()) {
            bgMusicPlayer.pause();
        }
    }

    /**
     * 播放背景音乐
     */
    private void playBgMusic() {
        // The player is created once and reused; the reset() below clears the earlier source, so
        // each call from onResume restarts the track from the beginning.
        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
        }
        AssetFileDescriptor fileDescriptor;
        try {
            // The track depends on the stage derived from phaseNo. onCreate injects phaseNo before
            // the first onResume reaches this call.
            fileDescriptor = getAssets().openFd(getBgMusicFile(TodayRecommendUtil.getStageIdByPhase(phaseNo)));
            bgMusicPlayer.reset();
            bgMusicPlayer.setDataSource(
                    fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            // MediaPlayer has already taken the descriptor, offset and length, so the asset
            // descriptor is closed here.
            fileDescriptor.close();
            bgMusicPlayer.setLooping(true);
            // Preparation runs asynchronously; playback starts in the prepared listener below, not
            // at this line.
            bgMusicPlayer.prepareAsync();
            bgMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            // A missing asset or a player in the wrong state ends up here. The page keeps running
            // without music and shows a short toast.
            e.printStackTrace();
            Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 发现扭蛋机时的音效
     */
    private void playFoundSound() {
        // One-shot effect played once from onCreate; its completion listener does nothing.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "found_twisted_egg.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * Picks the prize clip. A roleId of 0 means a coin prize, and the clip is chosen by coin
     * amount; otherwise it is chosen by roleId. Example: roleId 0 with randomCoin 3 plays
     * coin3.mp3, and roleId 2 plays figure2.mp3. Only values 1 to 5 map to a clip.
     */
    private void playPrizeSound(TwistedEggEntity twistedEggEntity) {
        int roleId = 0;
        int randomCoin = 0;
        String prizeAudio = null;
        if (twistedEggEntity != null) {
            TwistedEggEntity.PrizeVOBean prizeBean = twistedEggEntity.getPrizeVO();
            if (prizeBean != null) {
                roleId = prizeBean.getRoleId();
                randomCoin = prizeBean.getRandomCoin();
            }
            // With a null prizeVO both ids stay 0, so this coin branch runs and no case matches.
            if (roleId == 0) {
                switch (randomCoin) {
                    case 1:
                        prizeAudio = "coin1.mp3";
                        break;
                    case 2:
                        prizeAudio = "coin2.mp3";
                        break;
                    case 3:
                        prizeAudio = "coin3.mp3";
                        break;
                    case 4:
                        prizeAudio = "coin4.mp3";
                        break;
                    case 5:
                        prizeAudio = "coin5.mp3";
                        break;
                    default:
                        break;
                }
            } else {
                switch (roleId) {
                    case 1:
                        prizeAudio = "figure1.mp3";
                        break;
                    case 2:
                        prizeAudio = "figure2.mp3";
                        break;
                    case 3:
                        prizeAudio = "figure3.mp3";
                        break;
                    case 4:
                        prizeAudio = "figure4.mp3";
                        break;
                    case 5:
                        prizeAudio = "figure5.mp3";
                        break;
                    default:
                        break;
                }
            }
        }
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, prizeAudio, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * 播放结果音乐
     */
    private void playResultMusic() {
        // Unlike the background player, this one is released and set to null when the clip ends,
        // so the next call builds a fresh player.
        if (resultMusicPlayer == null) {
            resultMusicPlayer = new MediaPlayer();
        }
        AssetFileDescriptor fileDescriptor;
        try {
            fileDescriptor = getAssets().openFd("results_music.mp3");
            resultMusicPlayer.reset();
            resultMusicPlayer.setDataSource(
                    fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            fileDescriptor.close();
            resultMusicPlayer.setLooping(false);
            resultMusicPlayer.prepareAsync();
            resultMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // The clip does not loop, so completion fires once. Releasing here frees the player
            // right after the result music ends.
            resultMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (resultMusicPlayer != null) {
                        if (resultMusicPlayer.isPlaying()) {
                            resultMusicPlayer.stop();
                        }
                        resultMusicPlayer.release();
                        resultMusicPlayer = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the screen to the idle machine after a draw. It picks a new colour, restores the
     * smaller size and bottom margin from initView, hides the result views and restarts the idle
     * loop. It then either offers another draw or closes the page when coins run short.
     */
    private void resetEgg() {
        // The colour is chosen first so that resetEggAnimation below starts the newly set JSON.
        setAnimationJson();
        twistedEggAnimationEnd.cancelAnimation();
        twistedEggButton.setClickable(true);
        twistedEggTitle.setVisibility(View.VISIBLE);
        twistedEggAnimation.setVisibility(View.VISIBLE);
        coinButtonLayout.setVisibility(View.VISIBLE);
        resetEggAnimation();
        // These listeners are removed because playEggAnimation and showSuccessful add new ones on
        // each draw; otherwise earlier listeners would fire again on the next draw.
        twistedEggAnimationEnd.removeAllAnimatorListeners();
        twisted_egg_animation_two.removeAllAnimatorListeners();
        successfulTitleLayout.setVisibility(View.GONE);
        successfulButton.setVisibility(View.GONE);
        twistedEggAnimationEnd.setVisibility(View.GONE);
        twisted_egg_animation_two.setVisibility(View.INVISIBLE);
        acquisitionLayout.setVisibility(View.INVISIBLE);
        // Same values as initView, shrinking the machine back from the enlarged draw size.
        animationLayoutParams.bottomMargin = resolution.px2dp2pxHeight(322.56f);
        animationLayoutParams.width = resolution.px2dp2pxWidth(898.56006f);
        animationLayoutParams.height = resolution.px2dp2pxWidth(561.60004f);
        if (twistedEggEntity != null) {
            // A draw costs 15 coins, compared with the balance carried in the draw response.
            // Example: coinNum 20 offers "again" with a sound and a hint; coinNum 10 sets the
            // other label and closes the page.
            int eggCostCoins = 3 * 5; // 扭一次所需的金币
            if (eggCostCoins <= twistedEggEntity.getCoinNum()) {
                twistedEggButton.setText("再扭一次");
                MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "again.mp3", new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
                handler.removeMessages(valueOne);
                // Earlier copies of message 1 are removed first, so exactly one coin hint is
                // queued for 5 s later.
                handler.sendEmptyMessageDelayed(valueOne, 5 * 1000);
            } else {
                twistedEggButton.setText("投币扭一扭");
                // finish() does not stop this method, so the state clearing and coin reload below
                // still run as the page closes.
                onFinish();
            }
        }
        // The draw is over: clear the result, isDrawing and isAnimatingResult so the next press
        // can send a new request, then refresh the coin count from the server.
        twistedEggEntity = null;
        isDrawing = false;
        isAnimatingResult = false;
        loadGoldCoins();
    }

    /**
     * Only onDestroy calls this. Stopping before release and then setting the field to null lets a
     * later playBgMusic build a new player.
     */
    private void releaseBgMusic() {
        if (bgMusicPlayer != null) {
            stopBgMusic();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    /**
     * 保留时的请求
     */
    private void submitDress() {
        // Sends the prize id and role id to setDress. Only a successful response sets
        // needShowShipHand and resets the machine; on an error the result screen stays and
        // determine can be pressed again.
        if (twistedEggEntity != null) {
            TwistedEggEntity.PrizeVOBean prizeVOBean = twistedEggEntity.getPrizeVO();
            if (prizeVOBean != null) {
                DressEntity dressEntity = new DressEntity(prizeVOBean.getId(),
                        prizeVOBean.getRoleId());
                RetrofitManager.getInstance().setDress(dressEntity,
                        new ZalneniaObserver<TwistedEggDressEntity>() {
                            @Override
                            public void onNext(TwistedEggDressEntity twistedEggDressEntity) {
                                super.onNext(twistedEggDressEntity);
                                needShowShipHand = true;
                                resetEgg();
                            }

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
                        });
            }
        }
    }

    // 随机选择扭蛋机动画
    private void setAnimationJson() {
        // randomValue returns 0 to 99, so the four bands hold 26, 25, 25 and 24 values; for
        // example 30 selects pink. Each colour gives the idle machine and the draw segment the
        // same JSON, and gives the result animation a second JSON.
        int randomJson = randomValue();
        Log.i("setJsonAnimation", "setJsonAnimation: " + randomJson);
        if (0 <= randomJson && randomJson <= 25) {
            twistedEggAnimationEnd.setAnimation("red_json2.json");
            twistedEggAnimation.setAnimation("red_json1.json");
            twisted_egg_animation_two.setAnimation("red_json1.json");
        } else if (26 <= randomJson && randomJson <= 50) {
            twistedEggAnimationEnd.setAnimation("pink_json2.json");
            twistedEggAnimation.setAnimation("pink_json1.json");
            twisted_egg_animation_two.setAnimation("pink_json1.json");
        } else if (51 <= randomJson && randomJson <= 75) {
            twistedEggAnimationEnd.setAnimation("green_json2.json");
            twistedEggAnimation.setAnimation("green_json1.json");
            twisted_egg_animation_two.setAnimation("green_json1.json");
        } else if (76 <= randomJson && randomJson <= 100) {
            twistedEggAnimationEnd.setAnimation("blue_json2.json");
            twistedEggAnimation.setAnimation("blue_json1.json");
            twisted_egg_animation_two.setAnimation("blue_json1.json");
        } else {
            twistedEggAnimationEnd.setAnimation("twisted_egg_two.json");
            twistedEggAnimation.setAnimation("twisted_egg_one.json");
            twisted_egg_animation_two.setAnimation("twisted_egg_one.json");
        }
    }

    private void showBackDialog() {
        // Back press with no result animation running.
        saveLocalLog("--showBackDialog--mResultGuideType: " + resultGuideType);
        if (goldCoinEntity != null) {
            // Under 15 coins, one draw's cost, the page closes at once through onFinish. A
            // resultGuideType of 0 or less is set to 0; a positive value set earlier is kept and
            // returned.
            if (goldCoinEntity.getCoinNum() < 5 * 3) {
                if (resultGuideType <= 0) {
                    resultGuideType = 0;
                }
                onFinish(); // 金币不够扭一次时直接关闭当前页面，不再提示
                return;
            }
            // Dialog type 41. Its right button calls the activity's finish() directly, so this
            // path closes without setting a result Intent.
            alertDialog = ParentCommonAlertFrameDialog.getInstance(TwistedEggActivity.this,
                    41, true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onLeft() {

                        }

                        @Override
                        public void onRight() {
                            finish();
                        }
                    });
            alertDialog.show(TwistedEggActivity.this.getSupportFragmentManager(), "CommonAlertFrameDialog");
            MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "back_music.mp3", new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
        }
    }

    /**
     * Returns a value from 0 to 99 using a new Random for each call.
     */
    public int randomValue() {
        Random random = new Random();
        return random.nextInt(100);
    }

    /**
     * Handles message 1. Each cycle plays the hand three times (repeat count 2); its end listener
     * hides the hand and queues another message 1 for 5 s later. The hint therefore repeats while
     * the draw button row stays visible and stops once it is hidden.
     */
    private void showCoinHint() {
        handler.removeMessages(valueOne);
        if (coinButtonLayout.getVisibility() == View.VISIBLE) { // 扭蛋按钮组件显示时才进行引导手的动画提示
            //如果之前的动画在运行，暂停停止
            if (lottieHintHand.isAnimating()) {
                lottieHintHand.cancelAnimation();
            }
            lottieHintHand.setVisibility(View.VISIBLE);
            lottieHintHand.setRepeatCount(2);
            // Existing listeners are cleared first so repeated cycles do not stack end listeners
            // that each queue a message.
            lottieHintHand.removeAllAnimatorListeners();
            lottieHintHand.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    lottieHintHand.setVisibility(View.GONE);
                    handler.sendEmptyMessageDelayed(valueOne, 5 * 1000);
                }
            });
            lottieHintHand.playAnimation();
        }
    }

    /**
     * Handles message 2, using the same 5 s cycle as the coin hint but over the collect button
     * shown after a coin prize. The chain stops once income is no longer visible.
     */
    private void showIncomeHint() {
        handler.removeMessages(valueTwo);
        if (income.getVisibility() == View.VISIBLE) {
            lottieHintHandIncome.setVisibility(View.VISIBLE);
            if (lottieHintHandIncome.isAnimating()) { // 如果之前引导手动画正在进行，暂停停止
                lottieHintHandIncome.cancelAnimation();
            }
            lottieHintHandIncome.setRepeatCount(2);
            lottieHintHandIncome.addAnimatorListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            lottieHintHandIncome.setVisibility(View.INVISIBLE);
                            handler.sendEmptyMessageDelayed(valueTwo, 5 * 1000);
                        }
                    });
            lottieHintHandIncome.playAnimation();
        }
    }

    /**
     * Dialog type 42, shown when back is pressed during the result animation. Confirming sets
     * resultGuideType to 1 and closes through onFinish, so the caller receives it.
     */
    private void showRetainDialog() {
        alertDialog = ParentCommonAlertFrameDialog.getInstance(TwistedEggActivity.this,
                42, true, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        resultGuideType = 1;
                        TwistedEggActivity.this.onFinish();
                    }
                });
        alertDialog.show(TwistedEggActivity.this.getSupportFragmentManager(), "CommonAlertFrameDialog");
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "retain.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * Draw animation, started together with initData. Step one resizes the machine view over 400
     * ms; step two swaps in the second Lottie view and plays frames 102 to 150. When that segment
     * ends, the request outcome decides what follows: a win shows the result, a success without a
     * prize resets, a server failure returns to idle, an error resets, and a pending request
     * replays frames 113 to 143 until an outcome arrives.
     */
    private void playEggAnimation() {
        saveLocalLog("----------------->showTwistedEggEnd");
        // The button is disabled and the coin row hidden until a reset, so no further draw can be
        // started mid-animation.
        twistedEggButton.setClickable(false);
        coinButtonLayout.setVisibility(View.GONE);
        animationLayoutParams.bottomMargin = resolution.px2dp2pxHeight(0.0f);
        // These two scaled sizes are the same values initView gives twisted_egg_animation_two as
        // height and width.
        Animation animation = new ViewSizeAnimation(twistedEggAnimation,
                resolution.px2dp2pxWidth(921.60004f),
                resolution.px2dp2pxWidth(1414.0801f));
        animation.cancel();
        animation.setDuration(400);
        twistedEggAnimation.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // From here on, back opens the retain dialog instead of the back dialog.
                isAnimatingResult = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                saveLocalLog("----------------->showTwistedEggEnd--------->onAnimationEnd-->1");
                twisted_egg_animation_two.setVisibility(View.VISIBLE);
                twistedEggAnimation.setVisibility(View.INVISIBLE);
                twisted_egg_animation_two.setRepeatCount(0);
                twisted_egg_animation_two.setMinAndMaxFrame(102, 150);
                // This listener stays attached until resetEgg removes it. The pending-loop replay
                // below ends on this same listener, which is how the wait repeats and checks the
                // flags again.
                twisted_egg_animation_two.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        saveLocalLog("----------------->showTwistedEggEnd--------->onAnimationEnd-->2");
                        saveLocalLog("----------------->showTwistedEggEnd--------->onAnimationEnd-->2 -->isSuccessful :" + isSuccessful);
                        if (isSuccessful) {
                            if (twistedEggEntity != null) {
                                saveLocalLog("----------------->showTwistedEggEnd--------->onAnimationEnd-->2 -->mTwistedEggEntity.isSuccess() :" + twistedEggEntity.isSuccess());
                                if (twistedEggEntity.isSuccess()) {
                                    if (twistedEggEntity.isWinPrize()) {
                                        saveLocalLog("----------------->showTwistedEggEnd--------->onAnimationEnd-->2 -->mTwistedEggEntity.isWinPrize() :" + twistedEggEntity.isWinPrize());
                                        // The win caption comes from the prize's getName2 text.
                                        successfulContent.setText(twistedEggEntity.getPrizeVO().getName2());
                                        showSuccessful();
                                    } else {
                                        // A successful draw with no prize goes straight back to
                                        // idle.
                                        resetEgg();
                                    }
                                } else {
                                    // The server answered but the draw did not go through. Put the
                                    // machine back to its idle size and loop and show the server's
                                    // message. The button is made clickable again and isDrawing
                                    // and isAnimatingResult are cleared.
                                    isDrawing = false;
                                    isAnimatingResult = false;
                                    twistedEggButton.setClickable(true);
                                    animationLayoutParams.bottomMargin = resolution.px2dp2pxHeight(322.56f);
                                    animationLayoutParams.width = resolution.px2dp2pxWidth(898.56006f);
                                    animationLayoutParams.height = resolution.px2dp2pxWidth(561.60004f);
                                    coinButtonLayout.setVisibility(View.VISIBLE);
                                    ToastUtil.showShortToast(TwistedEggActivity.this, twistedEggEntity.getMsg());
                                    resetEggAnimation();
                                }
                            }
                        } else if (hasError) {
                            // The request failed in initData's onError. The reset waits for the
                            // segment to finish, so the animation is not cut off midway.
                            resetEgg();
                        } else {
                            // Request still pending: the shorter 113 to 143 loop plays once and
                            // ends back in this listener.
                            twisted_egg_animation_two.setRepeatCount(0);
                            twisted_egg_animation_two.setMinAndMaxFrame(113, 143);
                            twisted_egg_animation_two.playAnimation();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        super.onAnimationRepeat(animation);
                    }
                });

                // The draw sound starts with the second segment.
                MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "in_the_lottery.mp3", new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
                twisted_egg_animation_two.playAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Win path: hides the machine and plays the result animation with a star sound whose
     * completion starts playResultMusic. When the result animation ends, the draw button becomes
     * clickable and the prize card scales in. A coin prize (randomCoin > 0) shows the single
     * collect button; any other prize shows the keep and decline pair. Each option gets its own 5
     * s hint message.
     */
    private void showSuccessful() {
        twistedEggAnimation.cancelAnimation();
        twisted_egg_animation_two.cancelAnimation();
        twistedEggTitle.setVisibility(View.GONE);
        // INVISIBLE keeps the title's space in the layout; it is made VISIBLE when the result
        // animation ends.
        successfulTitleLayout.setVisibility(View.INVISIBLE);
        twistedEggAnimation.setVisibility(View.GONE);
        twisted_egg_animation_two.setVisibility(View.INVISIBLE);
        if (twistedEggAnimationEnd.isAnimating()) {
            twistedEggAnimationEnd.cancelAnimation();
        }
        twistedEggAnimationEnd.setVisibility(View.VISIBLE);
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "stars_appear.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playResultMusic();
            }
        });
        twistedEggAnimationEnd.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The result has settled, so back goes to the back dialog again.
                isAnimatingResult = false;
                twistedEggButton.setClickable(true);
                successfulTitleLayout.setVisibility(View.VISIBLE);

                if (twistedEggEntity != null) {
                    if (twistedEggEntity.getPrizeVO() != null) {
                        // 奖品为金币时只显示收下按钮，否则显示两个按钮
                        if (twistedEggEntity.getPrizeVO().getRandomCoin() > 0) {
                            twoButton.setVisibility(View.GONE);
                            EggAnimationUtils.fadeInView(TwistedEggActivity.this, income);
                            handler.removeMessages(valueTwo);
                            handler.sendEmptyMessageDelayed(valueTwo, 5 * 1000);
                        } else {
                            income.setVisibility(View.GONE);
                            EggAnimationUtils.fadeInView(TwistedEggActivity.this, twoButton);
                            // Message 3 drives the two-button hint.
                            handler.removeMessages(3);
                            handler.sendEmptyMessageDelayed(3, 5 * 1000);
                        }
                        EggAnimationUtils.fadeInView(TwistedEggActivity.this, successfulButton); // 出现底部的一个或两个按钮
                        // The three buttons are not clickable while the card scales in and are
                        // enabled again in onAnimationEnd, so a press cannot land on a half-shown
                        // card.
                        EggAnimationUtils.scaleInEgg(TwistedEggActivity.this, acquisitionLayout, new EggAnimationUtils.AnimationCallback() {
                            @Override
                            public void onAnimationStart2() {
                                income.setClickable(false);
                                cancel.setClickable(false);
                                determine.setClickable(false);
                                // The new_image badge fades in only when isFirstGet is true.
                                if (twistedEggEntity != null && twistedEggEntity.getPrizeVO() != null && twistedEggEntity.getPrizeVO().isFirstGet()) {
                                    EggAnimationUtils.fadeInView(TwistedEggActivity.this, new_image);
                                } else {
                                    new_image.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationEnd() {
                                income.setClickable(true);
                                cancel.setClickable(true);
                                determine.setClickable(true);
                            }
                        });
                    }
                    // The prize sound plays whether or not prizeVO is null; in that case
                    // playPrizeSound leaves both ids at 0.
                    playPrizeSound(twistedEggEntity);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        twistedEggAnimationEnd.playAnimation();
    }

    /**
     * Idle state: hides the result animation, shows the main machine and loops frames 0 to 56
     * endlessly (repeat count -1). Called from initView, resetEgg and the server-failure branch.
     */
    private void resetEggAnimation() {
        twistedEggAnimationEnd.setVisibility(View.GONE);
        if (twistedEggAnimationEnd.isAnimating()) {
            twistedEggAnimationEnd.cancelAnimation();
        }
        if (twistedEggAnimation.isAnimating()) {
            twistedEggAnimation.cancelAnimation();
        }
        twistedEggAnimation.setVisibility(View.VISIBLE);
        twisted_egg_animation_two.setVisibility(View.INVISIBLE);
        twistedEggAnimation.setRepeatCount(-1);
        twistedEggAnimation.setMinAndMaxFrame(0, 56);
        twistedEggAnimation.playAnimation();
    }

    /**
     * Handles message 3, using the same 5 s hint cycle over the keep and decline pair.
     */
    private void showTwoButtonHint() {
        handler.removeMessages(3);
        if (twoButton.getVisibility() == View.VISIBLE) {
            twoButtonLottieHintHandIncome.setVisibility(View.VISIBLE);
            if (twoButtonLottieHintHandIncome.isAnimating()) {
                twoButtonLottieHintHandIncome.cancelAnimation();
            }
            twoButtonLottieHintHandIncome.setRepeatCount(2);
            twoButtonLottieHintHandIncome.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    twoButtonLottieHintHandIncome.setVisibility(View.INVISIBLE);
                    handler.sendEmptyMessageDelayed(3, 5 * 1000);
                }
            });
            twoButtonLottieHintHandIncome.playAnimation();
        }
    }

    /**
     * Used by onStop and releaseBgMusic. A stopped player must be reset and prepared again, which
     * playBgMusic does on the next onResume.
     */
    private void stopBgMusic() {
        if (bgMusicPlayer != null && bgMusicPlayer.isPlaying()) {
            bgMusicPlayer.stop();
        }
    }

    private void initData() {
        // The flags are cleared before the request, so the animation's end listener keeps looping
        // until onNext or onError sets them.
        isSuccessful = false;
        hasError = false;
        RetrofitManager.getInstance().getOldTwistedEggData(new TwistedEggRequestEntity(phaseNo), new ZalneniaObserver<TwistedEggEntity>() {
            @Override
            public void onNext(TwistedEggEntity twistedEggEntity) {
                super.onNext(twistedEggEntity);
                // onNext counts as success even when the server refused the draw; the entity's
                // isSuccess is checked later in playEggAnimation.
                isSuccessful = true;
                hasError = false;
                TwistedEggActivity.this.twistedEggEntity = twistedEggEntity;
                if (twistedEggEntity != null && twistedEggEntity.getPrizeVO() != null) {
                    prizeImageUrl = twistedEggEntity.getPrizeVO().getImageUrl();
                    // The prize image starts loading while the animation is still running, so it
                    // can be shown once the card appears.
                    prizeImage.setPlayEpisodeImg(TwistedEggActivity.this, prizeImageUrl,
                            resolution.px2dp2pxWidth(403.2f), resolution.px2dp2pxWidth(403.2f));
                }
                // Refreshes the coin balance after the draw response.
                loadGoldCoins();
            }

            @Override
            public void onComplete() {

                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isSuccessful = false;
                hasError = true; // 出错后，动画结束时重置扭蛋机
                // This allows another press to start a draw, but the button itself stays
                // unclickable until resetEgg runs after the segment ends.
                isDrawing = false;
                ToastUtil.showShortToast(TwistedEggActivity.this, "抽奖失败");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

        });
    }

    /**
     * Sizes and positions the views by passing design-pixel values through resolution's helpers:
     * the Height helper for vertical margins, the Width helper for most sizes, and px2sp2px for
     * text. It then picks the first colour, starts the idle loop and queues the first coin hint
     * for 5 s later.
     */
    private void initView() {
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) back.getLayoutParams();
        backLayoutParams.width = resolution.px2dp2pxWidth(86.4f);
        backLayoutParams.height = resolution.px2dp2pxWidth(86.4f);
        backLayoutParams.setMarginStart(resolution.px2dp2pxWidth(126.72f));
        backLayoutParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) twistedEggTitle.getLayoutParams();
        titleLayoutParams.topMargin = resolution.px2dp2pxHeight(77.76f);
        RelativeLayout.LayoutParams starLayoutParams = (RelativeLayout.LayoutParams) treeCoinTodayRecommend.getLayoutParams();
        starLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(86.4f));
        starLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12f);
        animationLayoutParams = (RelativeLayout.LayoutParams) twistedEggAnimation.getLayoutParams();
        animationLayoutParams.topMargin = resolution.px2dp2pxHeight(195.84001f);
        animationLayoutParams.bottomMargin = resolution.px2dp2pxHeight(322.56f);
        animationLayoutParams.width = resolution.px2dp2pxWidth(898.56006f);
        animationLayoutParams.height = resolution.px2dp2pxWidth(561.60004f);
        RelativeLayout.LayoutParams animationTwoParams = (RelativeLayout.LayoutParams) twisted_egg_animation_two.getLayoutParams();
        animationTwoParams.topMargin = resolution.px2dp2pxHeight(195.84001f);
        animationTwoParams.width = resolution.px2dp2pxWidth(1414.0801f);
        animationTwoParams.height = resolution.px2dp2pxWidth(921.60004f);
        RelativeLayout.LayoutParams animationEndParams = (RelativeLayout.LayoutParams) twistedEggAnimationEnd.getLayoutParams();
        animationEndParams.topMargin = resolution.px2dp2pxHeight(192.96f);
        RelativeLayout.LayoutParams lottieHintHandParams = (RelativeLayout.LayoutParams) lottieHintHand.getLayoutParams();
        lottieHintHandParams.width = resolution.px2dp2pxWidth(161.28f);
        lottieHintHandParams.height = resolution.px2dp2pxWidth(161.28f);
        RelativeLayout.LayoutParams acquisitionParams = (RelativeLayout.LayoutParams) acquisitionLayout.getLayoutParams();
        acquisitionParams.topMargin = resolution.px2dp2pxHeight(360f);
        // acquisitionSize is set here and again, with the same value, in the prize image params
        // below.
        acquisitionParams.height = acquisitionSize = resolution.px2dp2pxWidth(403.2f);
        acquisitionParams.width = acquisitionSize;
        RelativeLayout.LayoutParams newImageParams = (RelativeLayout.LayoutParams) new_image.getLayoutParams();
        newImageParams.width = resolution.px2dp2pxWidth(126.72f);
        newImageParams.height = resolution.px2dp2pxWidth(51.840004f);
        // A negative right margin of half the badge width (63.36 of 126.72).
        newImageParams.rightMargin = resolution.px2dp2pxWidth(-63.36f);
        RelativeLayout.LayoutParams twoButtonLottieParams = (RelativeLayout.LayoutParams) twoButtonLottieHintHandIncome.getLayoutParams();
        twoButtonLottieParams.width = resolution.px2dp2pxWidth(161.28f);
        twoButtonLottieParams.height = resolution.px2dp2pxWidth(161.28f);
        RelativeLayout.LayoutParams lottieHintHandIncomeParams = (RelativeLayout.LayoutParams) lottieHintHandIncome.getLayoutParams();
        lottieHintHandIncomeParams.width = resolution.px2dp2pxWidth(161.28f);
        lottieHintHandIncomeParams.height = resolution.px2dp2pxWidth(161.28f);
        RelativeLayout.LayoutParams twistedEggButtonLayoutParams = (RelativeLayout.LayoutParams) twistedEggButtonLayout.getLayoutParams();
        twistedEggButtonLayoutParams.width = resolution.px2dp2pxWidth(460.80002f);
        twistedEggButtonLayoutParams.height = resolution.px2dp2pxWidth(115.200005f);
        RelativeLayout.LayoutParams twistedEggButtonParams = (RelativeLayout.LayoutParams) coinButtonLayout.getLayoutParams();
        twistedEggButtonParams.bottomMargin = resolution.px2dp2pxHeight(66.240005f);
        twistedEggButtonParams.width = resolution.px2dp2pxWidth(460.80002f);
        RelativeLayout.LayoutParams coinLayoutParams = (RelativeLayout.LayoutParams) coinLayout.getLayoutParams();
        coinLayoutParams.topMargin = resolution.px2dp2pxHeight(23.04f);
        RelativeLayout.LayoutParams coinImageParams = (RelativeLayout.LayoutParams) coinImage.getLayoutParams();
        coinImageParams.width = resolution.px2dp2pxWidth(72f);
        coinImageParams.height = resolution.px2dp2pxWidth(72f);
        RelativeLayout.LayoutParams coinTxParams = (RelativeLayout.LayoutParams) coinTx.getLayoutParams();
        coinTxParams.setMarginStart(resolution.px2dp2pxWidth(14.400001f));
        LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancel.getLayoutParams();
        LinearLayout.LayoutParams determineParams = (LinearLayout.LayoutParams) determine.getLayoutParams();
        // Chained assignment gives cancel and determine the same width and height.
        cancelParams.width = determineParams.width = resolution.px2dp2pxWidth(460.80002f);
        cancelParams.height = determineParams.height = resolution.px2dp2pxHeight(115.200005f);
        cancelParams.setMarginEnd(resolution.px2dp2pxWidth(60.480003f));
        RelativeLayout.LayoutParams successfulButtonParams = (RelativeLayout.LayoutParams) successfulButton.getLayoutParams();
        successfulButtonParams.bottomMargin = resolution.px2dp2pxHeight(86.4f);
        RelativeLayout.LayoutParams successfulTitleParams = (RelativeLayout.LayoutParams) successfulTitleLayout.getLayoutParams();
        successfulTitleParams.topMargin = resolution.px2dp2pxHeight(77.76f);
        RelativeLayout.LayoutParams successfulParams = (RelativeLayout.LayoutParams) successful.getLayoutParams();
        successfulParams.bottomMargin = resolution.px2dp2pxHeight(34.56f);
        RelativeLayout.LayoutParams prizeImageParams = (RelativeLayout.LayoutParams) prizeImage.getLayoutParams();
        prizeImageParams.height = acquisitionSize = prizeImageParams.width = resolution.px2dp2pxWidth(403.2f);
        RelativeLayout.LayoutParams incomeParams = (RelativeLayout.LayoutParams) income.getLayoutParams();
        incomeParams.width = resolution.px2dp2pxWidth(460.80002f);
        incomeParams.height = resolution.px2dp2pxHeight(115.200005f);
        twistedEggButton.setTextSize(resolution.px2sp2px(46.08f));
        cancel.setTextSize(resolution.px2sp2px(46.08f));
        determine.setTextSize(resolution.px2sp2px(46.08f));
        successful.setTextSize(resolution.px2sp2px(57.600002f));
        successfulContent.setTextSize(resolution.px2sp2px(46.08f));
        twistedEggTitle.setTextSize(resolution.px2sp2px(57.600002f));
        coinTx.setTextSize(resolution.px2sp2px(40.32f));
        income.setTextSize(resolution.px2sp2px(46.08f));
        treeCoinTodayRecommend.setNumBg(R.drawable.corners_bg_for_tree_coin_num_twisted_egg);
        treeCoinTodayRecommend.setIvFlagBg(R.drawable.twisted_icon_coin);
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        twistedEggTitle.setTypeface(typeface);
        twistedEggButton.setTypeface(typeface);
        successful.setTypeface(typeface);
        successfulContent.setTypeface(typeface);
        setAnimationJson();
        // The result animation plays once per win.
        twistedEggAnimationEnd.setRepeatCount(0);
        lottieHintHand.setAnimation("guide_hand.json");
        lottieHintHandIncome.setAnimation("guide_hand.json");
        twoButtonLottieHintHandIncome.setAnimation("guide_hand.json");
        resetEggAnimation();
        handler.removeMessages(valueOne);
        handler.sendEmptyMessageDelayed(valueOne, 5 * 1000);
    }

    /**
     * The only place a result is set: it returns needShowShipHand and resultGuideType under these
     * keys with RESULT_OK.
     */
    private void onFinish() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("isNeedShowShipHandByTwistedEgg", needShowShipHand);
        resultIntent.putExtra("resultGuideType", resultGuideType);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: ButterKnife binds the views before initView uses them, and ARouter
        // injects phaseNo before onResume chooses the music.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twisted_egg_acticity);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        loadGoldCoins();
        playFoundSound();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued hint messages so none run against the destroyed activity, then releases the
        // shared effect player and the music player.
        handler.removeCallbacksAndMessages(null);
        MediaPlayerUtil2.getInstance().release();
        releaseBgMusic();
        resultGuideType = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Music pauses when the page leaves the foreground and restarts from the beginning in
        // onResume.
        pauseBgMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, so background music starts here rather than in
        // onCreate.
        playBgMusic();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopBgMusic();
    }

    @OnClick({R.id.back, R.id.twisted_egg_button, R.id.income, R.id.determine, R.id.cancel})
    public void onViewClicked(View view) {
        // Fast repeat clicks are dropped before any state changes.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Any accepted click cancels every pending hint and hides the guide hands. Later flows
        // such as resetEgg and showSuccessful schedule new hints.
        handler.removeMessages(valueOne);
        handler.removeMessages(valueTwo);
        handler.removeMessages(3);
        lottieHintHand.cancelAnimation();
        twoButtonLottieHintHandIncome.cancelAnimation();
        lottieHintHandIncome.cancelAnimation();
        lottieHintHand.setVisibility(View.GONE);
        twoButtonLottieHintHandIncome.setVisibility(View.INVISIBLE);
        lottieHintHandIncome.setVisibility(View.INVISIBLE);

        switch (view.getId()) {
            case R.id.back:
                if (isAnimatingResult) {
                    showRetainDialog();
                } else {
                    showBackDialog();
                }
                break;
            case R.id.twisted_egg_button:
                // Request and animation start together and meet in the animation's end listener;
                // isDrawing ignores extra presses until the draw finishes.
                if (!isDrawing) {
                    isDrawing = true;
                    initData();
                    playEggAnimation();
                }
                break;
            case R.id.income:
                // Flies the prize image from the card to the coin view. income stays disabled
                // during the flight, and the machine resets when the image lands.
                EggAnimationUtils.playEggFlyAnimation(rootLayout, prizeImageUrl,
                        acquisitionLayout, treeCoinTodayRecommend, acquisitionSize,
                        this, new EggAnimationUtils.AnimationCallback() {
                            @Override
                            public void onAnimationStart2() {
                                income.setClickable(false);
                            }

                            @Override
                            public void onAnimationEnd() {
                                resetEgg();
                                income.setClickable(true);
                            }
                        });
                break;
            case R.id.cancel:
                // Declining sends nothing to the server; it only records guide type 2 and resets.
                acquisitionLayout.setVisibility(View.INVISIBLE);
                resultGuideType = 2;
                resetEgg();
                break;
            case R.id.determine:
                // Keeping requires a network. Without one a toast is shown and resultGuideType is
                // left unchanged.
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                resultGuideType = 3;
                submitDress();
                break;
        }
    }

    /**
     * Holds the activity through WeakHandler. When getWeakReference returns null, the message is
     * ignored.
     */
    private class TwistedEggHandler extends WeakHandler<TwistedEggActivity> {

        TwistedEggHandler(TwistedEggActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            TwistedEggActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        activity.showCoinHint();
                        break;
                    case 2:
                        activity.showIncomeHint();
                        break;
                    case 3:
                        activity.showTwoButtonHint();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Stages 2–4 have their own tracks. Stage 1 and any other value fall back to the first track.
     */
    private String getBgMusicFile(int stageId) {
        String bgMusicFile;
        // Example: a stage of 3 gives growing_tree_bg_s3.mp3, while 0 or 7 gives the s1 track.
        switch (stageId) {
            case 2:
                bgMusicFile = "growing_tree_bg_s2.mp3";
                break;
            case 3:
                bgMusicFile = "growing_tree_bg_s3.mp3";
                break;
            case 4:
                bgMusicFile = "growing_tree_bg_s4.mp3";
                break;
            case 1:
            default:
                bgMusicFile = "growing_tree_bg_s1.mp3";
        }
        return bgMusicFile;
    }
}
