/*
 * Full-screen loading screen for a game download, built from a view-binding class over its own
 * layout: a title, a back button, a looping Lottie animation and a progress bar, all sized through
 * ResolutionUtil. It starts hidden. start shows it and plays the animation, stop hides it and
 * cancels, and detaching from the window also cancels. setResource swaps the animation asset,
 * setGameName sets the title, and the back button finishes the hosting activity.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.TreeGameDownloadingDialogBinding;

public class TreeGameDownloadingView extends FrameLayout {

    public static final String CLASS_NAME = TreeGameDownloadingView.class.getName();
    private TreeGameDownloadingDialogBinding binding;


    public TreeGameDownloadingView(Context context) {
        super(context);
        initView();
    }

    public TreeGameDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreeGameDownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setBackgroundColor(Color.parseColor("#fef7ec"));

        // Inflating with this view as parent attaches the layout here, so the code below reads the
        // params of views already in this frame.
        binding = TreeGameDownloadingDialogBinding.inflate(LayoutInflater.from(getContext()), this);


        binding.gameName.setTextSize(resolutionUtil.px2sp2px(57.600002f));

        // The top bar and back button are cast to FrameLayout params, and the bar and animation to
        // LinearLayout params, matching their parents in the layout; any other parent type throws
        // ClassCastException.
        LayoutParams topLayoutParams = (LayoutParams) binding.topLayout.getLayoutParams();
        topLayoutParams.height = resolutionUtil.px2dp2pxHeight(230.40001f);

        LayoutParams btnParams = (LayoutParams) binding.backButton.getLayoutParams();
        btnParams.width = btnParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        btnParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);


        LinearLayout.LayoutParams progressBarParams = (LinearLayout.LayoutParams) binding.progressBar.getLayoutParams();
        progressBarParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
        progressBarParams.height = resolutionUtil.px2dp2pxHeight(11.52f);
        progressBarParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

        LinearLayout.LayoutParams animParams = (LinearLayout.LayoutParams) binding.downloadingLottie.getLayoutParams();
        animParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
        // The height also uses the width-based scale, which keeps the animation square.
        animParams.height = resolutionUtil.px2dp2pxWidth(518.4f);

        binding.downloadingLottie.setAnimation("tree/tree_game_loading.json");
        binding.downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);

        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        binding.gameName.setTypeface(typeface);


        setVisibility(GONE);

        // Requires the view to have been created with a BaseActivity as its context; any other
        // Context makes this cast throw on click.
        binding.backButton.setOnClickListener(v ->
        {
            ((BaseActivity) getContext()).finish();
        }
        );
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.downloadingLottie.cancelAnimation();
    }

    public void setGameName(String name) {
        binding.gameName.setText(name);

    }

    /**
     * An INVISIBLE bar is shown on the first update, while a GONE bar is left hidden.
     */
    public void setProgress(int progress) {
        if (binding.progressBar.getVisibility() == INVISIBLE) {
            binding.progressBar.setVisibility(VISIBLE);
        }
        binding.progressBar.setProgress(progress);

    }


    /**
     * A null or empty path is ignored, so the current animation stays. A new asset is set to loop
     * forever, like the default one.
     */
    public void setResource(String resource) {
        if (TextUtil.isEmpty(resource)) return;
        binding.downloadingLottie.setAnimation(resource);
        binding.downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);
    }


    /**
     * Unlike TreeDownloadingView.start, this plays the animation on every call, even when the view
     * is already visible.
     */
    public void start() {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        binding.downloadingLottie.playAnimation();
    }

    /**
     * Hides and cancels with no state check, so repeated calls just apply the same state again.
     */
    public void stop() {
        setVisibility(GONE);
        binding.downloadingLottie.cancelAnimation();
    }

}
