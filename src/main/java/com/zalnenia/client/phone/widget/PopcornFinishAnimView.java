/*
 * Full-screen overlay that offers to send popcorn for a movie and plays a reward animation when
 * the server accepts. setData stores the movie id and count, and show() makes the overlay visible,
 * starts a hint sound and plays a Lottie animation. Back or cancel hides the overlay and calls
 * onBack. Send posts a request, and on success a popcorn image flies from the Lottie view to the
 * counter. After the flight, mHandler shows the count plus one, and 800 ms later it fires
 * onAnimationEnd a single time. Sound players, the running AnimatorSet and pending handler
 * messages are held in fields so that detaching the view can stop and release them.
 */
package com.zalnenia.client.phone.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventGivePopcornMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.classroom.BezierEvaluator;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PopcornFinishAnimView extends FrameLayout {
    /**
     * Message codes handled by mHandler: MSG_UPDATE shows the incremented count, and MSG_HIDE
     * notifies the listener.
     */
    public final static int MSG_UPDATE = 1;
    public final static int MSG_HIDE = 2;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.popcorn_back_btn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.popcornNumView)
    PopcornNumView popcornNumView;
    @BindView(R.id.ani_lottie)
    LottieAnimationView aniLottie;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.send)
    TextView send;

    private OnAnimationEndListener animationEndListener;

    /**
     * Size in pixels of the flying popcorn image; initView sets both to the same scaled value.
     */
    private int width;
    private int height;
    private int movieId;
    /**
     * Count shown before sending; it is never incremented, so MSG_UPDATE shows popcornNum + 1 by
     * computing it on the fly.
     */
    private int popcornNum;

    private SoundPlayer soundPopcorn;
    private SoundPlayer soundFly;
    /**
     * Kept so onDetachedFromWindow can cancel a flight still in progress.
     */
    private AnimatorSet flyAnimatorSet;

    public PopcornFinishAnimView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PopcornFinishAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Example: setData(7, 12) shows 12 now and, after a successful send, the counter shows 13 for
     * movie 7.
     */
    public void setData(int movieId, int popcornNum){
        this.movieId = movieId;
        this.popcornNum = popcornNum;
        popcornNumView.setStarText(this.popcornNum);
    }

    public void setOnListener(OnAnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public PopcornFinishAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor. It inflates the layout into this view, binds the fields and
     * sizes each child through ResolutionUtil, and it starts hidden.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setBackgroundColor(Color.parseColor("#E6000000"));

        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_popcorn_anim_view, this));
        // Vertical offset added to the top margins: a quarter of the screen height left after the
        // scaled 1080-unit design height. With integer division, a 1200 height and a scaled 1080
        // give (1200 - 1080) / 2 / 2 = 30.
        int topHeight = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(1080f)) / 2 / 2;

        RelativeLayout.LayoutParams backLP = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLP.width = resolutionUtil.px2dp2pxWidth(86.4f);
        backLP.height = resolutionUtil.px2dp2pxWidth(86.4f);
        backLP.topMargin = topHeight + resolutionUtil.px2dp2pxHeight(86.4f);
        backLP.leftMargin = resolutionUtil.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams titleLP = (RelativeLayout.LayoutParams) title.getLayoutParams();
        RelativeLayout.LayoutParams subTitleLP = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();

        titleLP.topMargin = topHeight + resolutionUtil.px2dp2pxHeight(77.76f);
        subTitleLP.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        RelativeLayout.LayoutParams popLP = (RelativeLayout.LayoutParams) popcornNumView.getLayoutParams();
        popLP.topMargin = topHeight + resolutionUtil.px2dp2pxHeight(66.240005f);
        popLP.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams btnLP = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLP.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);

        LinearLayout.LayoutParams cancelLP = (LinearLayout.LayoutParams) cancel.getLayoutParams();
        LinearLayout.LayoutParams sendLP = (LinearLayout.LayoutParams) send.getLayoutParams();
        cancelLP.width = sendLP.width = resolutionUtil.px2dp2pxWidth(460.80002f);
        cancelLP.height = sendLP.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        sendLP.leftMargin = resolutionUtil.px2dp2pxHeight(60.480003f);

        RelativeLayout.LayoutParams aniLP = (RelativeLayout.LayoutParams) aniLottie.getLayoutParams();
        // The flying image is sized separately from the Lottie view it starts from (460.8 versus
        // 691.2 design units).
        width = height = resolutionUtil.px2dp2pxWidth(460.80002f);
        aniLP.width = aniLP.height = resolutionUtil.px2dp2pxWidth(691.2f);
        aniLP.topMargin = resolutionUtil.px2dp2pxHeight(48.960003f);


        // TextView.setTextSize(float) reads its argument in sp.
        title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        subtitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
        cancel.setTextSize(resolutionUtil.px2sp2px(46.08f));
        send.setTextSize(resolutionUtil.px2sp2px(46.08f));

        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        title.setTypeface(typeface);

        // Hidden until show() is called.
        setVisibility(GONE);
    }

    /**
     * A new fly sound is created on every show(). The old one is released first.
     */
    public void show(){
        // Release the old player before replacing it, so repeated show() calls don't leave it
        // unreleased.
        releaseGoldFlySound();
        soundFly = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.send_popcorn, false);
        setVisibility(VISIBLE);

        playHintAudio("popcorn_hint.mp3");

        // Making the overlay clickable makes it absorb taps, so they don't reach the views beneath
        // it while it is shown.
        setClickable(true);
        setFocusable(true);

        playGetPopcornAudio();
        playGetPopcornAnima();
    }

    private void playGetPopcornAudio() {
        saveLocalLog("--playGetPopcornAudio()----");
        // Does nothing unless soundPopcorn was set; the sound plays only once its load completes.
        if (soundPopcorn != null) {
            soundPopcorn.setOnLoadCompleteListener(new SoundPlayer.OnCompleteListener2() {
                        @Override
                        public void complete() {
                            soundPopcorn.play();
                        }
                    }
            );
        }
    }

    private void playFlyAudio() {
        if (soundFly != null) {
            soundFly.play();
        }
    }

    public void stop(){
        saveLocalLog("--stop()----");
        if (aniLottie != null)
            if (aniLottie.isAnimating()) {
                aniLottie.cancelAnimation();
            }
    }

    private void playGetPopcornAnima() {
        aniLottie.setVisibility(View.VISIBLE);
        aniLottie.setAnimation("popcorn.json");
        aniLottie.setRepeatCount(0);
        // Posting defers playAnimation until a later pass of the main-thread queue, after the
        // visibility and animation changes above have been processed.
        aniLottie.post(new Runnable() {
            @Override
            public void run() {
                aniLottie.playAnimation();
            }
        });
        saveLocalLog("--playGetCoinAnima()---333---");
    }

    @OnClick({R.id.popcorn_back_btn, R.id.cancel, R.id.send})
    public void btnClick(View view){
        switch (view.getId()) {
            case R.id.popcorn_back_btn:
            case R.id.cancel:
                // Back and cancel share this path: stop the hint audio, hide, then tell the
                // listener.
                stopAudio();
                hide();
                if (animationEndListener != null){
                    animationEndListener.onBack();
                }
                break;
            case R.id.send:
                // Audio is stopped before the fast-click check, so even a tap that is ignored
                // silences the hint.
                stopAudio();
                if (ScreenUtils.isFastClick()){
                    return;
                }

                releaseGetPopcornSound();
                sendPopcorn();
                break;
        }
    }

    protected void saveLocalLog(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(s);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_UPDATE: {
                    popcornNumView.setStarText(popcornNum + 1);
                    break;
                }
                case MSG_HIDE: {
                    if (animationEndListener != null) {
                        // The listener is cleared after it fires, so onAnimationEnd runs at most
                        // once per listener set.
                        animationEndListener.onAnimationEnd();
                        animationEndListener = null;
                    }
                    break;
                }
            }
            return false;
        }
    });

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The set is cancelled before the handler is cleared. Messages the flight's end callback posts
    // during the cancel are therefore removed in the next step instead of updating a detached
    // view.
    if (flyAnimatorSet != null) {
      flyAnimatorSet.cancel();
      flyAnimatorSet = null;
    }
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
    }
    stop();
    stopAudio();
    releaseGoldFlySound();
  }

    /**
     * Adds a temporary ImageView to the layout and moves it from the centre of viewStartView to
     * the top-left corner of viewEndView while scaling it down, then removes it when the flight
     * ends.
     */
    private void playAnim(final RelativeLayout layout, LottieAnimationView viewStartView,
                           PopcornNumView viewEndView) {
        saveLocalLog("--InteractGameFinishAnimView--playAnim---");
        final ImageView moveImagew = new ImageView(getContext());
        layout.addView(moveImagew);
        moveImagew.setImageResource(R.drawable.popcorn);
        moveImagew.getLayoutParams().width = width;
        moveImagew.getLayoutParams().height = height;
        // With the pivot at the centre, the scale from 1 to 0.15 shrinks the image around its
        // middle rather than its corner.
        moveImagew.setPivotX(width / 2f);
        moveImagew.setPivotY(height / 2f);
        int startLocIds[] = new int[2];
        int endLocIds[] = new int[2];
        viewStartView.getLocationInWindow(startLocIds);
        viewEndView.getLocationInWindow(endLocIds);

        final PointF startPoint = new PointF();
        final PointF endPoint = new PointF();
        final PointF controlPoint = new PointF();
        // Centres the image on the start view. Example: a start view at x = 100 measuring 600
        // wide, with a 400-wide image, gives 100 + 300 - 200 = 200.
        startPoint.x = startLocIds[0] + viewStartView.getMeasuredWidth() / 2f
                - width / 2f;
        startPoint.y = startLocIds[1] + viewStartView.getMeasuredHeight() / 2f
                - height / 2f;
        endPoint.x = endLocIds[0];
        endPoint.y = endLocIds[1];
        // The control point is placed on the start point.
        controlPoint.x = startPoint.x;
        controlPoint.y = startPoint.y;
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator flyAnimator = ValueAnimator.ofObject(new BezierEvaluator(
                controlPoint), startPoint, endPoint);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(moveImagew, "scaleX", 1f, 0.15f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(moveImagew, "scaleY", 1f, 0.15f);

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // All three animators share the set's 1000 ms duration and interpolator, so position and
        // scale move in step.
        animatorSet.playTogether(flyAnimator, scaleXAnimator, scaleYAnimator);

        flyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                PointF pointF = (PointF) valueAnimator
                        .getAnimatedValue();
                moveImagew.setX(pointF.x);
                moveImagew.setY(pointF.y);
            }

        });
        flyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator holder) {
                super.onAnimationStart(holder);
                // The Lottie view is hidden once the flight begins, so only the moving copy is
                // seen.
                viewStartView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator holder) {
                super.onAnimationEnd(holder);
                layout.removeView(moveImagew);
                // Order on arrival: show count + 1 right away, release both sounds, then notify
                // the listener 800 ms later.
                mHandler.sendEmptyMessage(MSG_UPDATE);
                releaseGetPopcornSound();
                releaseGoldFlySound();
                mHandler.sendEmptyMessageDelayed(MSG_HIDE, 800);
            }
        });
        animatorSet.setDuration(1000);
        animatorSet.start();
        flyAnimatorSet = animatorSet;
    }

  private void releaseGetPopcornSound() {
      if (soundPopcorn != null) {
          // Unlike releaseGoldFlySound, this leaves the field set.
          soundPopcorn.release();
      }
  }

  private void releaseGoldFlySound() {
      if (soundFly != null) {
          soundFly.release();
          // Nulling it makes a later playFlyAudio a no-op until show() creates a new player.
          soundFly = null;
      }
  }

    public interface OnAnimationEndListener {
         void onAnimationEnd();
         void onBack();
    }

    /**
     * Also undoes the click absorption that show() set up.
     */
    public void hide(){
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    private void sendPopcorn() {
        RetrofitManager.getInstance().sendPopcorn(movieId, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                // The sound, the flight, the event log and the EventBus message all happen only on
                // a successful result; a failure leaves the overlay as it is.
                if (result.isSuccess()) {
                    playFlyAudio();
                    playAnim(rootLayout, aniLottie, popcornNumView);

                    EventLogReporter.getInstance().sendAppEventLogShow("film_popcorn",
                            EventLogReporter.getInstance().buildMovieStepMap());
                    EventBus.getDefault().post(new EventGivePopcornMessage(movieId));
                }
            }
        });
    }

  private void playHintAudio(String p) {
    MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, p, null);
  }

  private void stopAudio() {
    MediaPlayerUtil2.getInstance().stop();
  }
}
