/*
 * Shows one vocabulary word as a card: a cover picture, the word in a bold face, its Chinese
 * meaning in a light face, and a looping Lottie icon. The host supplies the data through
 * setWordEntity and the tap handler through setClickListener. initViews binds the views and keeps
 * the Unbinder, initData sizes them through ResolutionUtil, fills them from the entity and queues
 * a one-time text fit, and onDestroyView releases the bindings. Taps on the picture, name block or
 * root all end in the same callback, behind a fast-click check and a network check.
 */
package com.zalnenia.client.phone.braterio.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 展示单词
 **/

public class PlayWordViewFragmentV2 extends BaseLazyFragment {

    public static final String TAG = PlayWordViewFragmentV2.class.getName();

    @BindView(R.id.picture)
    ImageLoadView picture;

    @BindView(R.id.icon)
    LottieAnimationView icon;

    @BindView(R.id.e_name)
    TextView e_name;

    @BindView(R.id.c_name)
    TextView c_name;

    @BindView(R.id.name_layout)
    RelativeLayout nameLayout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    /**
     * Set in initView and reused by initData and both pre-draw listeners, so it is null until
     * initView runs.
     */
    ResolutionUtil resolution;
    /**
     * Returned by ButterKnife.bind in initViews and cleared in onDestroyView; null means no
     * bindings are held.
     */
    private Unbinder unbinder;

    private PlayerWordsEntityV2 wordEntity;

    /**
     * Kept so the pre-draw listener for e_name can move the icon's top margin after initView
     * returns.
     */
    private RelativeLayout.LayoutParams iconLayoutParams;
    public static final int REQUEST_CODE = 102;
    /**
     * Null until setClickListener is called; while null, a tap with the network up has no effect.
     */
    private ClickCallback clickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_core_word;
    }


    /**
     * Writes scaled sizes and margins into the bound views' current layout params, then sets the
     * fonts and the icon animation. The params are changed in place without setLayoutParams, so
     * they apply on the next layout pass.
     */
    private void initView() {
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) picture.getLayoutParams();
        imgLayoutParams.width = resolution.px2dp2pxWidth(460.80002f);
        imgLayoutParams.height = resolution.px2dp2pxHeight(345.60f);
        imgLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12f);

        iconLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        // Both sides use the height scale, keeping the icon square.
        iconLayoutParams.width = iconLayoutParams.height = resolution.px2dp2pxHeight(63.36f);
        iconLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(28.800001f));
        iconLayoutParams.topMargin = resolution.px2dp2pxHeight(20.16f);

        RelativeLayout.LayoutParams enameParam = (RelativeLayout.LayoutParams) e_name.getLayoutParams();
        RelativeLayout.LayoutParams cnameParam = (RelativeLayout.LayoutParams) c_name.getLayoutParams();
        cnameParam.topMargin = resolution.px2dp2pxHeight(34.56f);
        RelativeLayout.LayoutParams nameLayoutParam = (RelativeLayout.LayoutParams) nameLayout.getLayoutParams();
        nameLayoutParam.topMargin = resolution.px2dp2pxHeight(34.56f);
        // Equal start and end margins set the width the two texts wrap in, which decides the line
        // counts tested in adjustTextSizes.
        nameLayoutParam.setMarginStart(resolution.px2dp2pxWidth(144f));
        nameLayoutParam.setMarginEnd(resolution.px2dp2pxWidth(144f));

        Typeface fontBold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface fontRegular = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        // Default sizes; adjustTextSizes may lower them once the text is laid out.
        e_name.setTextSize(resolution.px2sp2px(86.4f));
        c_name.setTextSize(resolution.px2sp2px(46.08f));
        e_name.setTypeface(fontBold);
        c_name.setTypeface(fontRegular);
        icon.setAnimation("level_word.json");
        icon.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
            }
        });
        // Loops until resetIconAnimation cancels it; playback begins only in startIconAnimation.
        icon.setRepeatCount(LottieDrawable.INFINITE);
    }

    /***
     * 因为字体的差异造成大小不一致，检测字体换行平局分奥是否大于等于两行，大于的话就设置小的字体来进行显示
     */
    private void adjustTextSizes() {
        // The line count exists only after layout, hence the pre-draw listener. Example: a word
        // wrapping to 2 lines goes from 86.4 to 63.36 and the icon's top margin from 20.16 to 0; a
        // one-line word keeps 86.4 and 20.16.
        e_name.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the check runs a single time; otherwise the size change would
                // start another pass and another check.
                e_name.getViewTreeObserver().removeOnPreDrawListener(this);
                if (e_name.getLineCount() >= 2) {
                    iconLayoutParams.topMargin = resolution.px2dp2pxHeight(0f);
                    e_name.setTextSize(resolution.px2sp2px(63.36f));
                } else {
                    iconLayoutParams.topMargin = resolution.px2dp2pxHeight(20.16f);
                    e_name.setTextSize(resolution.px2sp2px(86.4f));
                }
                // True lets this frame draw; the resized text appears after the next layout.
                return true;
            }
        });
        c_name.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                c_name.getViewTreeObserver().removeOnPreDrawListener(this);
                if (c_name.getLineCount() >= 2) {
                    c_name.setTextSize(resolution.px2sp2px(40.32f));
                } else {
                    c_name.setTextSize(resolution.px2sp2px(46.08f));
                }
                return true;
            }
        });

    }

    @Override
    protected void initData() {
        // initView runs whether or not an entity was set, so an empty card still gets sizes, fonts
        // and animation.
        initView();
        // wordEntity is read only here, so setWordEntity must come before initData; a later call
        // leaves the screen unchanged.
        if (wordEntity != null) {
            e_name.setText(wordEntity.getWord());
            c_name.setText(wordEntity.getWordCn());
            // The image is requested at the same scaled size initView gave the picture view.
            picture.setPlayEpisodeImg(this.getContext(), wordEntity.getCoverUrl(), resolution.px2dp2pxWidth(460.80002f), resolution.px2dp2pxHeight(345.60f));
            adjustTextSizes();
        }
    }

    @Override
    protected void initViews() {
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * icon is null before binding and again after onDestroyView unbinds, so these checks cover
     * calls at both ends. Cancelling and setting progress 0 leaves the first frame showing.
     */
    public void resetIconAnimation() {
        if (icon != null) {
            icon.cancelAnimation();
            icon.setProgress(0);
        }
    }

    public void startIconAnimation() {
        if (icon != null) {
            icon.playAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super releases the views and click listeners with the view; the field
        // is nulled because a second unbind on the same binding throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.root_layout, R.id.picture, R.id.name_layout})
    public void onViewClicked(View view) {
        // A tap judged too soon after the last one by ScreenUtils is dropped before anything else.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.name_layout:
            case R.id.picture:
            case R.id.root_layout:
                // Without a network only a toast appears and the callback is skipped.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                } else if (clickListener != null) {
                    clickListener.onClick();
                }
                break;
        }
    }

    public void setWordEntity(PlayerWordsEntityV2 wordEntity) {
        this.wordEntity = wordEntity;
    }

    /**
     * Called from onViewClicked only when a tap passes both checks.
     */
    public interface ClickCallback {
        void onClick();
    }

    public void setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }
}
