/*
 * Builds a congratulation overlay with a close icon, a title, a looping Lottie star animation and
 * a confirm button, all sized from screen-relative values. Every constructor runs initView, which
 * inflates the layout into this view and binds the child fields, then sizes and styles them and
 * starts the animation. Taps go to an optional OnStudyThreeEndListener, and until one is set they
 * do nothing.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class StudyThreeEndView extends RelativeLayout {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ani_lottie)
    LottieAnimationView aniLottie;

    @BindView(R.id.btn_know)
    TextView btnKnow;

    private ResolutionUtil resolutionUtil;

    private OnStudyThreeEndListener listener;

    /**
     * The close icon calls onClose and the confirm button calls onKnow.
     */
    public interface OnStudyThreeEndListener {
        void onClose();

        void onKnow();
    }

    public StudyThreeEndView(@NonNull Context context) {
        super(context);
        initView();
    }

    public StudyThreeEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StudyThreeEndView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout here. Binding has to come before every
        // access below, since the fields stay null until it runs.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_classroom_congratulation, this));

        // Translucent black backdrop behind the content.
        setBackgroundColor(Color.parseColor("#CC000000"));

        // The cast requires the close icon's parent to be a RelativeLayout, while the button and
        // animation below need a LinearLayout parent. The params are edited in place, which works
        // because no layout pass has run yet.
        RelativeLayout.LayoutParams ivCloseParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        // Width and height both use the width helper, so the icon stays square; each margin uses
        // the helper for its own axis.
        ivCloseParams.width = resolutionUtil.px2dp2pxWidth(52f);
        ivCloseParams.height = resolutionUtil.px2dp2pxWidth(52f);
        ivCloseParams.rightMargin = resolutionUtil.px2dp2pxWidth(87.4f);
        ivCloseParams.topMargin = resolutionUtil.px2dp2pxHeight(87.4f);

        LinearLayout.LayoutParams btnKnowParams = (LinearLayout.LayoutParams) btnKnow.getLayoutParams();
        btnKnowParams.width = resolutionUtil.px2dp2pxWidth(403.2f);
        btnKnowParams.height = resolutionUtil.px2dp2pxHeight(115.2f);
        btnKnowParams.topMargin = resolutionUtil.px2dp2pxHeight(20f);

        LinearLayout.LayoutParams aniLottieParams = (LinearLayout.LayoutParams) aniLottie.getLayoutParams();
        // Square as well, since both sides use the width helper.
        aniLottieParams.width = resolutionUtil.px2dp2pxWidth(600f);
        aniLottieParams.height = resolutionUtil.px2dp2pxWidth(600f);
        aniLottieParams.topMargin = resolutionUtil.px2dp2pxHeight(20f);

        title.setTextSize(resolutionUtil.px2sp2px(63.36f));
        title.setText("恭喜你完成本次挑战！");

        btnKnow.setTextColor(Color.parseColor("#FE791C"));
        btnKnow.setTextSize(resolutionUtil.px2sp2px(48.96f));
        btnKnow.setText("知道了");

        // The source and image folder are set before playAnimation, so the loop starts as soon as
        // the view is built.
        aniLottie.loop(true);
        aniLottie.setAnimation("get_three_star.json");
        aniLottie.setImageAssetsFolder("three_star/");
        aniLottie.playAnimation();

        // Unlike the confirm button, the close icon has no repeat-tap guard.
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        btnKnow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onKnow();
                }
            }
        });
    }

    public void setOnStudyThreeEndListener(OnStudyThreeEndListener listener) {
        this.listener = listener;
    }
}
