/*
 * Graduation screen that inflates its layout into itself, binds five child views and scales their
 * sizes, margins and text sizes from fixed pixel values through ResolutionUtil. It also applies a
 * bold font and loads a graduation Lottie animation set to play once. start and stop switch the
 * view's visibility and the animation together, and each returns at once if the view is already in
 * that state. The animation is also cancelled on detach from the window.
 */
package com.zalnenia.client.phone.widget.tree;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class TreeGraduationView extends RelativeLayout {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.successful)
    TextView successful;
    @BindView(R.id.successful_content)
    TextView successfulContent;
    @BindView(R.id.animation)
    LottieAnimationView animation;
    @BindView(R.id.accept)
    TextView accept;

    private ResolutionUtil resolution;

    public TreeGraduationView(Context context) {
        super(context);
        initView();
    }

    public TreeGraduationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreeGraduationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundResource(R.color.color_fef7ec);
        // Inflating with this as root attaches the layout to this view. Binding must come before
        // the code below, because the annotated fields are null until then.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_tree_graduation_view, this));
        // The cast requires each child's parent in the inflated layout to be a RelativeLayout; any
        // other parent throws ClassCastException.
        LayoutParams backBtnLayoutParams = (LayoutParams) backBtn.getLayoutParams();

        // Width and height both use the width conversion, so the back button stays square on any
        // screen shape.
        backBtnLayoutParams.width = resolution.px2dp2pxWidth(86.4f);
        backBtnLayoutParams.height = resolution.px2dp2pxWidth(86.4f);
        backBtnLayoutParams.setMarginStart(resolution.px2dp2pxWidth(126.72f));
        // The params are changed in place during construction, before the first layout pass, so no
        // requestLayout call is needed.
        backBtnLayoutParams.topMargin = resolution.px2dp2pxHeight(66.24f);

        // The title text is scaled from a larger base value than the content and button text,
        // which share one size.
        successful.setTextSize(resolution.px2sp2px(57.6f));
        successfulContent.setTextSize(resolution.px2sp2px(46.08f));
        accept.setTextSize(resolution.px2sp2px(46.08f));

        LayoutParams successfulLayoutParams = (LayoutParams) successful.getLayoutParams();
        successfulLayoutParams.topMargin = resolution.px2dp2pxHeight(77.76f);
        successfulLayoutParams.bottomMargin = resolution.px2dp2pxHeight(34.56f);

        LayoutParams animationParams = (LayoutParams) animation.getLayoutParams();
        // Width and height are scaled separately, by the width and height conversions, so the
        // animation box can change aspect ratio on different screens.
        animationParams.width = resolution.px2dp2pxWidth(1206.72f);
        animationParams.height = resolution.px2dp2pxHeight(881.28f);

        LayoutParams acceptParams = (LayoutParams) accept.getLayoutParams();
        acceptParams.width = resolution.px2dp2pxWidth(460.8f);
        acceptParams.height = resolution.px2dp2pxHeight(115.2f);
        acceptParams.bottomMargin = resolution.px2dp2pxHeight(144);


        // The bold font is loaded once through the application context and shared by the three
        // text views.
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);

        accept.setTypeface(typeface);
        successful.setTypeface(typeface);
        successfulContent.setTypeface(typeface);

        animation.setAnimation("tree/tree_graduation.json");
        // A repeat count of 0 makes the animation play once and stop on its final frame.
        animation.setRepeatCount(0);


    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that happens after the bound fields were cleared.
        if (animation != null) {
            animation.cancelAnimation();
        }
    }


    public void start() {
        // Returns early when the view is already visible. Since a view is visible by default,
        // start plays nothing unless the layout or an earlier stop has hidden it.
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        if (animation != null) {
            animation.playAnimation();
        }
    }

    public void stop() {
        // Returns early when the view is already gone. A view that is only INVISIBLE is still set
        // to GONE and has its animation cancelled.
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        if (animation != null) {
            animation.cancelAnimation();
        }
    }
}
