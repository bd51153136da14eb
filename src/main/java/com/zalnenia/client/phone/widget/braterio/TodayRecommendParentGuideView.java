/*
 * Runs a full-screen transparent overlay that guides a parent. While shown it takes taps, tints a
 * circle with the stage theme color, loops a hand animation and plays a guide sound. The stage
 * must be given through setData before show, because showParentData reads stageId. show and
 * showGuideLayer lead to the same steps. The guide ends only when the sound finishes, which calls
 * the end listener and then hides the overlay. Detaching from the window cancels the animation and
 * stops the MediaPlayerUtil2 player.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/**
 * 今日推荐家长引导
 */
public class TodayRecommendParentGuideView extends RelativeLayout {
    /**
     * Filled by ButterKnife.bind in initView; these fields are null until then.
     */
    @BindView(R.id.frameParent)
    FrameLayout frameParent;
    @BindView(R.id.ivParent)
    ImageView ivParent;
    @BindView(R.id.parentLottie)
    LottieAnimationView parentLottie;

    /**
     * Bound to the view with id ivRedHot.
     */
    @BindView(R.id.ivRedHot)
    ImageView ivUpdateRedHot;

    /**
     * Set by setData; it stays 0 if setData is not called before showing.
     */
    private int stageId;
    private Context mContext;
    private ResolutionUtil resolution;
    /**
     * Vertical offset added to some top margins, computed once in initView.
     */
    private int halfOffsetY;

    public TodayRecommendParentGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TodayRecommendParentGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TodayRecommendParentGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Only cancels a running animation; the null check guards against parentLottie not being
     * bound.
     */
    private void cancelParentLottie() {
        saveLocalLog("--showGuideLayer---cancelKoalaHintLottie-- ");
        if (null != parentLottie && parentLottie.isAnimating()) {
            parentLottie.cancelAnimation();
        }
    }

    public interface OnEndListener {
        void onEnd();
    }

    private OnEndListener onEndListener;

    /**
     * Reached only from the sound's completion callback. It calls the listener whatever the
     * current visibility, then hides.
     */
    private void checkIsEnd() {
        if (null != onEndListener) {
            onEndListener.onEnd();
        }
        hide();
    }

    private void initView(Context context) {
        mContext = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Integer math: a quarter of the difference between screen height and the scaled 1080.
        // Example: if getHeight gave 1200 and the scaled value were 1080, then (1200 - 1080) / 2 /
        // 2 = 30. If the scaled value exceeds the height, the offset is negative.
        halfOffsetY = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2 / 2;
        // The view fills its parent with a fully transparent background, so only the child views
        // show over the screen.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#00000000"));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_today_recommend_parent_guide, this);
        ButterKnife.bind(this, view);
        // Starts hidden; show makes it visible.
        setVisibility(View.GONE);
    }

    /**
     * Called from onFinishInflate. The red dot's margins are not shifted by halfOffsetY, unlike
     * those of the circle and the hand animation.
     */
    private void initViewParams() {
        RelativeLayout.LayoutParams frameParentParams = (RelativeLayout.LayoutParams) frameParent.getLayoutParams();
        frameParentParams.width = resolution.px2dp2pxWidth(161.28f);
        frameParentParams.height = resolution.px2dp2pxWidth(161.28f);
        // The frameParent and parentLottie top margins differ by 80.64 - 28.80 = 51.84 before
        // scaling.
        frameParentParams.topMargin = halfOffsetY + resolution.px2dp2pxHeight(28.80f);
        frameParentParams.rightMargin = resolution.px2dp2pxWidth(305.28f);

        FrameLayout.LayoutParams ivParentParams = (FrameLayout.LayoutParams) ivParent.getLayoutParams();
        ivParentParams.width = resolution.px2dp2pxWidth(92.16f);
        ivParentParams.height = resolution.px2dp2pxWidth(92.16f);

        RelativeLayout.LayoutParams parentLottieParams = (RelativeLayout.LayoutParams) parentLottie.getLayoutParams();
        parentLottieParams.width = resolution.px2dp2pxWidth(161.28f);
        parentLottieParams.height = resolution.px2dp2pxWidth(161.28f);
        parentLottieParams.topMargin = halfOffsetY + resolution.px2dp2pxHeight(80.64f);

        RelativeLayout.LayoutParams ivUpdateRedHotParams = (RelativeLayout.LayoutParams) ivUpdateRedHot.getLayoutParams();
        ivUpdateRedHotParams.width = resolution.px2dp2pxWidth(23.04f);
        ivUpdateRedHotParams.height = resolution.px2dp2pxWidth(23.04f);
        ivUpdateRedHotParams.topMargin = resolution.px2dp2pxWidth(34.56f);
        ivUpdateRedHotParams.rightMargin = resolution.px2dp2pxWidth(34.56f);
    }

    /**
     * Tints the circle background with the stage theme color, then loops the hand animation from
     * assets until it is cancelled.
     */
    private void showParentData() {
        saveLocalLog("--todayRecommendParent--showSealData----");
        frameParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.circle_phaes_number_shape))
                , Color.parseColor(TodayRecommendUtil.getStageThemeColor(stageId))));
        parentLottie.setAnimation("guide_hand.json");
        parentLottie.setRepeatCount(LottieDrawable.INFINITE);
        parentLottie.playAnimation();
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Only changes visibility and stops taking taps; the animation and sound keep running until
     * the view is detached.
     */
    public void hide() {
        saveLocalLog("--todayRecommendParent--showGuideLayer--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    /**
     * Cleanup when the view leaves the window: cancels the looping animation and stops the
     * MediaPlayerUtil2 player.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelParentLottie();
        MediaPlayerUtil2.getInstance().stop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViewParams();
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Only stores the stage; the colors are applied on the next showGuideLayer.
     */
    public void setData(int stageId) {
        saveLocalLog("--todayRecommendParent--setData----stageId: " + stageId);
        this.stageId = stageId;
    }

    public void setOnGuideCompleteListener(OnEndListener listener) {
        this.onEndListener = listener;
    }

    /**
     * Visibility is set before showGuideLayer, so its GONE check passes and it does not call show
     * again. Being clickable and focusable lets the overlay take taps meant for views underneath.
     */
    public void show() {
        saveLocalLog("--todayRecommendParent---showGuideLayer---show---");
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);
        showGuideLayer();
    }

    /**
     * If the overlay is GONE, this goes through show, which makes it visible and calls back here
     * once. Only GONE is redirected: an INVISIBLE overlay plays straight away without becoming
     * clickable.
     */
    public void showGuideLayer() {
        saveLocalLog("--todayRecommendParent--showGuideLayer----");
        if (getVisibility() == GONE) {
            show();
            return;
        }
        // The sound's completion is the only path to checkIsEnd, so the end listener fires only
        // after the sound finishes.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "today_recommend_parent_guide.mp3",
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        checkIsEnd();
                    }
                });
        showParentData();
    }
}
