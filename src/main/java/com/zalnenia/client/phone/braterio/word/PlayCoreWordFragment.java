/*
 * Shows one core word as a page with a cover image, an English word, a Chinese meaning and a
 * looping Lottie icon. newInstance packs the word into arguments, and onCreate unpacks them into
 * fields. initViews binds the views; initData then sizes them through resolutionUtil12, fills in
 * the text and image, and schedules a one-time text resize for when line counts are known. The
 * host runs the icon through playIconAnimation and stopIconAnimation, and taps on the image or
 * name area are posted on the default EventBus.
 */
package com.zalnenia.client.phone.braterio.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayCoreWordFragment extends BaseLazyFragment {
    /**
     * The fully qualified class name, sent as the tag of the posted EventPlayMessage so the
     * receiver can tell which page sent it.
     */
    public static final String fragmentName = PlayCoreWordFragment.class.getName();
    public static final int MESSAGE_CODE = 101;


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

    private FragmentActivity activity;
    private Unbinder unbinder;
    private String englishWord;
    private String chineseWord;
    private String coverUrl;
    /**
     * Set up by initView and changed later by adjustTextSizes after layout, so adjustTextSizes
     * must run after initView.
     */
    RelativeLayout.LayoutParams iconLayoutParams;
    ResolutionUtil resolutionUtil12;

    /**
     * Every size comes from ResolutionUtil and is written into the views' existing layout params.
     * This method reads the bound views, so it can run only after initViews has bound them.
     */
    private void initView() {
        resolutionUtil12 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picture.getLayoutParams();
        params.width = resolutionUtil12.px2dp2pxWidth(460.80002F);
        params.height = resolutionUtil12.px2dp2pxHeight(345.6f);
        params.topMargin = resolutionUtil12.px2dp2pxHeight(167.04001F);

        iconLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        iconLayoutParams.width = iconLayoutParams.height = resolutionUtil12.px2dp2pxHeight(63.36f);
        iconLayoutParams.setMarginEnd(resolutionUtil12.px2dp2pxWidth(28.800001F));
        iconLayoutParams.topMargin = resolutionUtil12.px2dp2pxHeight(20.16f);

        RelativeLayout.LayoutParams ePa = (RelativeLayout.LayoutParams) e_name.getLayoutParams();
        RelativeLayout.LayoutParams cPa = (RelativeLayout.LayoutParams) c_name.getLayoutParams();
        cPa.topMargin = resolutionUtil12.px2dp2pxHeight(34.56f);

        RelativeLayout.LayoutParams nPa = (RelativeLayout.LayoutParams) nameLayout.getLayoutParams();
        nPa.topMargin = resolutionUtil12.px2dp2pxHeight(34.56f);
        nPa.setMarginStart(resolutionUtil12.px2dp2pxWidth(512.64f));
        nPa.setMarginEnd(resolutionUtil12.px2dp2pxWidth(512.64f));

        Typeface tf1 = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface tf = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        // These two sizes are the single-line defaults that adjustTextSizes later either keeps or
        // shrinks.
        e_name.setTextSize(resolutionUtil12.px2sp2px(86.4f));
        c_name.setTextSize(resolutionUtil12.px2sp2px(46.08f));
        e_name.setTypeface(tf1);
        c_name.setTypeface(tf);


        icon.setAnimation("level_word.json");
        icon.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        // A repeat count of -1 makes the Lottie animation loop until stopIconAnimation cancels it.
        icon.setRepeatCount(-1);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_core_word;
    }

    @Override
    protected void initViews() {
        // Views have to be bound here before initData uses them; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * The three argument keys must match the ones read back in onCreate.
     */
    public static PlayCoreWordFragment newInstance(CoreWordEntity.DramaListBean.WordListBean listBean) {
        PlayCoreWordFragment tabFragment = new PlayCoreWordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("wordEn", listBean.getWord());
        bundle.putString("wordCn", listBean.getWordCn());
        bundle.putString("coverUrl", listBean.getCoverUrl());
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    /**
     * 处理TextView的大小和位置
     */
    private void adjustTextSizes() {
// 添加一次性布局监听器，在所有布局计算完成后调整
        e_name.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself on its first call, so the check runs once.
                        // That call comes on the first draw after layout, when getLineCount
                        // reflects the real wrapping; before layout it would return 0.
                        e_name.getViewTreeObserver().removeOnPreDrawListener(this);

                        // 1. 调整e_name字号
                        if (e_name.getLineCount() >= 2) { // 不使用maxLines，直接比较
                            // For example, an English word that wraps to two lines drops to the
                            // 63.36 size and the icon loses its 20.16 top margin. A one-line word
                            // keeps 86.4 and 20.16.
                            iconLayoutParams.topMargin = resolutionUtil12.px2dp2pxHeight(0f);
                            e_name.setTextSize(resolutionUtil12.px2sp2px(63.36f));
                        } else {
                            iconLayoutParams.topMargin = resolutionUtil12.px2dp2pxHeight(20.16f);
                            e_name.setTextSize(resolutionUtil12.px2sp2px(86.4f));
                        }
                        return true;
                    }
                }
        );
        // 2. 调整c_name字号
        c_name.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        c_name.getViewTreeObserver().removeOnPreDrawListener(this);

                        // The Chinese text follows the same one-time rule: two or more lines
                        // switch it from 46.08 to 40.32, and a single line keeps 46.08.
                        if (c_name.getLineCount() >= 2) { // 不使用maxLines，直接比较
                            c_name.setTextSize(resolutionUtil12.px2sp2px(40.32f));
                        } else {
                            c_name.setTextSize(resolutionUtil12.px2sp2px(46.08f));
                        }
                        return true;
                    }
                }
        );
    }


    @Override
    protected void initData() {
        // Kept for the network check and the toast in onViewClicked.
        activity = getActivity();
        initView();
        e_name.setText(englishWord);
        c_name.setText(chineseWord);
        // The image is requested at the same width and height that initView gave the picture view.
        picture.setPlayEpisodeImg(getContext(), coverUrl, resolutionUtil12.px2dp2pxWidth(460.80002F),
                resolutionUtil12.px2dp2pxHeight(345.6f));
// 调整文字大小和位置
        adjustTextSizes();
    }

    /**
     * 停止动画
     */
    public void stopIconAnimation() {
        // The null check covers calls that arrive after onDestroyView, when unbind has set icon to
        // null.
        if (icon != null) {
            icon.cancelAnimation();
            // Setting progress to 0 rewinds to the first frame, so the stopped icon does not
            // freeze partway through.
            icon.setProgress(0);
        }
    }

    /**
     * 播放动画
     */
    public void playIconAnimation() {
        if (icon != null) {
            icon.playAnimation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present when the page was built by newInstance; without them all three
        // fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            englishWord = bundle.getString("wordEn");
            chineseWord = bundle.getString("wordCn");
            coverUrl = bundle.getString("coverUrl");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second call skip unbinding, since unbinding twice would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.picture, R.id.name_layout})
    public void onViewClicked(View view) {
        // Taps that ScreenUtils reports as too quick are dropped, on top of the listener's own
        // debouncing.
        if (ScreenUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.picture:
            case R.id.name_layout:
                // Both clickable views lead to the same result. With a network connection,
                // MESSAGE_CODE is posted with fragmentName as its tag; without one, a toast is
                // shown and no event is sent.
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    EventBus.getDefault().post(new EventPlayMessage(fragmentName, MESSAGE_CODE));
                } else {
                    ToastUtil.showShortToast(activity, getString(R.string.net_error_toast_tip_text));
                }
                break;
        }
    }
}
