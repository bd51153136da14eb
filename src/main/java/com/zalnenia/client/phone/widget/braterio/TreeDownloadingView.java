/*
 * Full-screen loading screen for a download. It inflates a layout with a looping Lottie animation
 * and a progress bar, binds them with ButterKnife and starts hidden. start and stop switch
 * visibility and the animation together, and each returns early when the view is already in the
 * requested state. setProgress reveals the bar on its first update, and detaching from the window
 * cancels the animation. backListener posts an EventPlayMessage tagged with CLASS_NAME and BACK
 * onto the default EventBus.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载界面
 * 动画:assets->tree/tree_loading.json
 */
public class TreeDownloadingView extends FrameLayout {

    /**
     * Action code sent with the back event so subscribers can tell which action it carries.
     */
    public static final int BACK = 1;
    @BindView(R.id.downloading_lottie)
    LottieAnimationView downloadingLottie;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private ResolutionUtil resolutionUtil;
    /**
     * Sender tag placed in every event this view posts.
     */
    public static final String CLASS_NAME = TreeDownloadingView.class.getName();

    public TreeDownloadingView(Context context) {
        super(context);
        initView();
    }

    public TreeDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreeDownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundColor(Color.parseColor("#684A31"));

        // Binding must come before the layout changes below, because the annotated fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this,LayoutInflater.from(getContext()).inflate(R.layout.dialog_tree_downloading_view, this));
        FrameLayout.LayoutParams params = (LayoutParams) downloadingLottie.getLayoutParams();
        params.height = LayoutParams.MATCH_PARENT;
        params.width = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext()).getHeight();
        downloadingLottie.setLayoutParams(params);

        LayoutParams progressBarParams = (LayoutParams) progressBar.getLayoutParams();
        progressBarParams.width = resolutionUtil.px2dp2pxWidth(432.00003f);
        progressBarParams.height = resolutionUtil.px2dp2pxHeight(11.52f);
        // The bottom margin is a third of ResolutionUtil's getWidth value; for example, 1080 gives
        // 360 px.
        progressBarParams.bottomMargin = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext()).getWidth() / 3;

        downloadingLottie.setAnimation("tree/tree_loading.json");
        downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);
        // Playback is posted to the view's message queue, so it begins after construction has
        // finished instead of inside the constructor.
        downloadingLottie.post(new Runnable() {
            @Override
            public void run() {
                downloadingLottie.playAnimation();
            }
        });

        // Starts hidden; start makes it visible.
        setVisibility(GONE);
    }

    /**
     * Only posts the event; how the screen reacts is left to the EventBus subscribers.
     */
    View.OnClickListener backListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
        }
    };

    /**
     * Stops the animation but leaves visibility as it is, unlike stop.
     */
    public void cancel() {
        if (downloadingLottie != null && downloadingLottie.isAnimating()) {
            downloadingLottie.cancelAnimation();
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }

    /**
     * A bar that the layout left INVISIBLE appears on the first call, while a GONE bar stays
     * hidden. The value is interpreted against the bar's max, which is 100 unless the layout sets
     * another.
     */
    public void setProgress(int progress) {
        if (progressBar != null) {
            if (progressBar.getVisibility() == INVISIBLE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(progress);
        }
    }

    /**
     * The early return keeps a visible view from restarting its animation when start is called
     * repeatedly.
     */
    public void start() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        if (downloadingLottie != null) {
            downloadingLottie.playAnimation();
        }
    }

    public void stop() {
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }
}
