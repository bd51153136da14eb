/*
 * A FrameLayout loading overlay that inflates its layout, binds the child views with ButterKnife,
 * scales them through ResolutionUtil and starts out hidden. start makes it visible and plays a
 * Lottie animation that loops without end; stop hides it and cancels the animation, and detaching
 * from the window also cancels it. setProgress shows the progress bar on its first use and
 * forwards the value, and setGameName sets the title text in a bundled bold font.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class LandGameDownloadingView extends FrameLayout {
    public static final String CLASS_NAME = LandGameDownloadingView.class.getName();

    public static final int BACK = 1;

    @BindView(R.id.downloading_lottie)
    LottieAnimationView downloadingLottie;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.top_layout)
    FrameLayout topLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.game_name)
    TextView gameName;

    private ResolutionUtil resolutionUtil;

    /**
     * initView picks one file once per instance, so a given view keeps the same animation across
     * every start and stop cycle.
     */
    private String[] loadings = {"land_game_loading_1.json", "land_game_loading_2.json"};

    public LandGameDownloadingView(Context context) {
        super(context);
        initView();
    }

    public LandGameDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LandGameDownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setBackgroundColor(Color.parseColor("#fef7ec"));

        // Because the root is non-null, the layout is attached to this view and this view itself
        // is returned, so binding searches this view's own children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.land_game_downloading_view, this);
        ButterKnife.bind(this, inflate);

        gameName.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        // These casts require the parents in the layout file: top_layout and back_btn in
        // FrameLayouts, progress_bar and downloading_lottie in a LinearLayout. Changing those
        // parent types makes the casts throw ClassCastException.
        FrameLayout.LayoutParams topLp = (FrameLayout.LayoutParams) topLayout.getLayoutParams();
        topLp.height = resolutionUtil.px2dp2pxHeight(230.40001f);

        FrameLayout.LayoutParams backLp = (FrameLayout.LayoutParams) backBtn.getLayoutParams();
        // The back button is square, with both sides taken from the height conversion of 86.4.
        backLp.width = backLp.height = resolutionUtil.px2dp2pxHeight(86.4f);
        backLp.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams progressBarLp = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
        progressBarLp.width = resolutionUtil.px2dp2pxWidth(518.4f);
        progressBarLp.height = resolutionUtil.px2dp2pxHeight(17.28f);
        progressBarLp.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams downLoadLp = (LinearLayout.LayoutParams) downloadingLottie.getLayoutParams();
        downLoadLp.width = resolutionUtil.px2dp2pxWidth(702.72003f);
        downLoadLp.height = resolutionUtil.px2dp2pxWidth(328.32f);

        downloadingLottie.setAnimation(RandomUtil.pickRandomString(loadings));
        // With infinite repeats the animation keeps running until stop or onDetachedFromWindow
        // cancels it.
        downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        gameName.setTypeface(typeface);
        // Starts GONE, so isShowing returns false until start is called.
        setVisibility(GONE);
    }

    public boolean isShowing(){
        return getVisibility() == VISIBLE;
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The bound fields become null once the ButterKnife binding is unbound, hence the check.
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }

    public void setGameName(String name) {
        gameName.setText(name);
    }

    /**
     * Only an INVISIBLE bar is revealed, and a GONE bar stays hidden. ProgressBar clamps the value
     * to its own range.
     */
    public void setProgress(int progress) {
        if (progressBar != null) {
            if (progressBar.getVisibility() == View.INVISIBLE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(progress);
        }
    }


    /**
     * The visibility check only skips a redundant call. Nothing else is reset, so progress left
     * from an earlier run is still shown.
     */
    public void start() {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }

        if (downloadingLottie != null) {
            downloadingLottie.playAnimation();
        }
    }

    public void stop() {
        setVisibility(GONE);

        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }
}
