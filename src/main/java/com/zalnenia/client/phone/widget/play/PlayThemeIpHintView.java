/*
 * Shows a pill-shaped hint with a fixed bundled icon and a title, pulses the icon's container with
 * a repeating scale animation, and reports taps to its nested listener interface. Construction
 * inflates and binds the layout, sizes the children through ResolutionUtil and records the icon
 * size for later loads. showData loads the icon at that size, restarts the pulse and sets the
 * title. The running animator is kept in the container's view tag, which is how clearStepAnim
 * finds it on the next showData call or when the view leaves the window.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class PlayThemeIpHintView extends FrameLayout implements View.OnClickListener {
    public static final String CLASS_NAME = PlayThemeIpHintView.class.getName();

    private ResolutionUtil resolutionUtil;
    /**
     * Resolves to the nested interface declared at the end of this class, not to the listener type
     * of the same name in the listener package.
     */
    private PlayCommonOperationListener playCommonOperationListener;
    /**
     * Icon width and height in pixels, computed once in initViews and reused by every showData
     * call.
     */
    private int imageWidthSize;
    private int imageHeightSize;

    @BindView(R.id.lineaContainer)
    LinearLayout lineaContainer;

    @BindView(R.id.lineaIvContainer)
    LinearLayout lineaIvContainer;

    @BindView(R.id.ivHead)
    ImageLoadView ivHead;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pulse so the repeating animator does not outlive the view.
        clearStepAnim(lineaIvContainer);
    }

    private void clearStepAnim(View animView) {
        // A missing tag means no pulse was started; a tag of any other type is left untouched.
        if (animView.getTag() == null) {
            return;
        }
        if (animView.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) animView.getTag()).cancel();
            animView.setTag(null);
            // Clears the tag before the next step so a later call cannot cancel the same animator
            // again, then runs ViewAnimHelper.scaleOnceRepeat on the view.
            ViewAnimHelper.scaleOnceRepeat(animView);
        }
    }

    private void setStepAnim(View animView) {
        // Scales through 1.0, 0.6 and back to 1.0 with a duration argument of 2500. The returned
        // animator is stored in the tag so that clearStepAnim can cancel it.
        ViewAnimator viewAnimator = ViewAnimHelper.scaleThreeRepeat(animView,
                1.0f, 0.6f, 1.0f,
                2500, -1);
        animView.setTag(viewAnimator);
    }

    public PlayThemeIpHintView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PlayThemeIpHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayThemeIpHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.play_theme_ip_hint_view_layout, this);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // initViews reads the bound fields, so binding must happen first.
        ButterKnife.bind(this, view);
        initViews();
    }

    private void initViews() {
        FrameLayout.LayoutParams lineaContainerParams = (LayoutParams) lineaContainer.getLayoutParams();
        lineaContainerParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
        lineaContainerParams.topMargin = resolutionUtil.px2dp2pxWidth(10.0f);
        final int lineaContainerHeight = lineaContainerParams.height;
        GradientDrawable containerDrawable = (GradientDrawable) lineaContainer.getBackground();
        // The radius is half the height, which rounds both ends; a height of 92 px gives a radius
        // of 46.
        containerDrawable.setCornerRadius((float) (lineaContainerHeight / 2.0));

        LinearLayout.LayoutParams ivHeadParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
        // Width and height are converted separately, through the width and height variants of
        // ResolutionUtil.
        imageWidthSize = resolutionUtil.px2dp2pxWidth(46.08f);
        imageHeightSize = resolutionUtil.px2dp2pxHeight(57.600002f);
        ivHeadParams.height = imageHeightSize;
        ivHeadParams.width = imageWidthSize;
        ivHeadParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);

        LinearLayout.LayoutParams tvTitleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        tvTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
        tvTitleParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        // A tap anywhere on the view goes to onClick.
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, a tap does nothing.
        if(playCommonOperationListener!=null){
            playCommonOperationListener.toShowIntroduce();
        }
    }

    protected void saveLocalLog(String errMsg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(errMsg);
    }

    public void setOperationListener(PlayCommonOperationListener playCommonOperationListener) {
        this.playCommonOperationListener = playCommonOperationListener;
    }

    /**
     * pkgName is only logged and shown as the title; the icon is the same drawable on every call.
     */
    public void showData(String pkgName) {
        saveLocalLog("---showData--pkgName: "+pkgName);
        if (ivHead != null) {
            ivHead.setDrawableImg(ZalneNiaApplication.getInstance(), ContextCompat.getDrawable(ZalneNiaApplication.getInstance(), R.drawable.icon_pkg_light_buld),imageWidthSize,imageHeightSize);
            // The pulse restarts every time data is shown; any earlier pulse is cancelled first.
            clearStepAnim(lineaIvContainer);
            setStepAnim(lineaIvContainer);
        }
        if (tvTitle != null) {
            tvTitle.setText(pkgName);
        }
    }

    /**
     * Single callback, invoked on each tap while a listener is registered.
     */
    public interface PlayCommonOperationListener {
        void toShowIntroduce();
    }
}
