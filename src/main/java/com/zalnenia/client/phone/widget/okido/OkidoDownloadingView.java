/*
 * Provides an overlay view that inflates its layout, sizes the back button, progress bar and a
 * looping Lottie animation through ResolutionUtil, and starts hidden. start() shows the overlay,
 * brings it above its siblings and plays the animation. stop() hides it and cancels the animation,
 * and each of the two returns early if the view is already in that state. Tapping back posts an
 * EventPlayMessage on the default EventBus tagged with CLASS_NAME and BACK, so a subscriber
 * elsewhere decides what going back means.
 */
package com.zalnenia.client.phone.widget.okido;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class OkidoDownloadingView extends FrameLayout {

    public static final String CLASS_NAME = OkidoDownloadingView.class.getName();
    /**
     * Action code sent together with CLASS_NAME when the back button is tapped.
     */
    public static final int BACK = 1;

    @BindView(R.id.downloading_lottie)
    LottieAnimationView downloadingLottie;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    private ResolutionUtil resolutionUtil;

    public OkidoDownloadingView(Context context) {
        super(context);
        initView();
    }

    public OkidoDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OkidoDownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // resolutionUtil must be assigned before any of the layout sizes below are computed.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflating with this view as root attaches the layout, and the bind call fills the
        // @BindView fields, so it must run before backBtn, progressBar or downloadingLottie are
        // used.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.dialog_okido_downloading_view, this));
        backBtn.setOnClickListener(backListener);
        backBtn.setBackgroundResource(R.drawable.okido_top_back);
        // Both sides of the back button use the height conversion, so the button stays square.
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(resolutionUtil.px2dp2pxHeight(86.4F), resolutionUtil.px2dp2pxHeight(86.4F));
        topParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005F);
        topParams.topMargin = resolutionUtil.px2dp2pxHeight(92.16F);
        backBtn.setLayoutParams(topParams);

        // The cast requires the progress bar's parent in the layout to be a LinearLayout; any
        // other parent throws ClassCastException. The params are edited in place rather than
        // replaced.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.width  = resolutionUtil.px2dp2pxWidth(432.00003F);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(17.28F);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);

        LinearLayout.LayoutParams lottieParams = (LinearLayout.LayoutParams) downloadingLottie.getLayoutParams();
        lottieParams.width  = resolutionUtil.px2dp2pxWidth(432.00003F);
        lottieParams.height = resolutionUtil.px2dp2pxHeight(172.8F);

        downloadingLottie.setAnimation("okido/okido_loading.json");
        downloadingLottie.setRepeatCount(ValueAnimator.INFINITE);
        // Playback is posted to the view's queue instead of being started directly in the
        // constructor.
        downloadingLottie.post(new Runnable() {
            @Override
            public void run() {
                downloadingLottie.playAnimation();
            }
        });

        // The view starts hidden until start() is called.
        setVisibility(GONE);
    }

    /**
     * Field initializers run before the constructor body, so backListener is already set when
     * initView attaches it.
     */
    View.OnClickListener backListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
        }
    };

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here keeps the infinite repeat from running on after the view leaves the
        // window; the null check covers bindings that have already been cleared.
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }

    public void setProgress(int progress) {
        if (progressBar != null) {
            // Only an INVISIBLE bar is revealed, and a GONE bar stays hidden; for example,
            // setProgress(40) on an invisible bar shows it at 40.
            if (progressBar.getVisibility() == INVISIBLE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(progress);
        }
    }

    public void start() {
        // The early return keeps repeated start() calls from replaying the animation or reordering
        // views.
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        bringToFront();
        if (downloadingLottie != null) {
            downloadingLottie.playAnimation();
        }
    }

    public void stop() {
        // A second stop() while already GONE does nothing.
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }
}
