/*
 * Shows one text item: a position counter such as "3" followed by " / 10", an English line, a
 * Chinese line, and a play button that trades places with a looping Lottie animation. newInstance
 * stores the count, index and both texts in the fragment arguments. onCreate reads them back and
 * fetches the resolution helper. onCreateView binds the views and fills the texts, then runs
 * initView for sizes and margins and scheduleTopMarginAdjust for the final English top margin.
 * Taps on the button or the animation are posted to the default EventBus as an EventMediaMessage,
 * and the public play and stop methods switch which of the two is visible.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class FlowReadFragmentSingle extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rl_single)
    RelativeLayout rlSingle;
    @BindView(R.id.tv_singnumber)
    TextView tvSingnumber;
    @BindView(R.id.tv_singnumber_two)
    TextView tvSingnumberTwo;
    @BindView(R.id.tv_englist_text)
    TextView tvEnglistText;
    @BindView(R.id.tv_chinese_text)
    TextView tvChineseText;
    @BindView(R.id.iv_start)
    ImageLoadView ivStart;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    /**
     * Kept from initView so the runnable posted by scheduleTopMarginAdjust can change the top
     * margin on this same params object.
     */
    private RelativeLayout.LayoutParams englishTextParams;

    private int currentIndex;
    private int totalCount;
    private String englishText;
    private String chineseText;

    private static final String ARG_TOTAL_COUNT = "total_count";
    private static final String ARG_CURRENT_INDEX = "current_index";
    private static final String ARG_CHINESE_TEXT = "chinese_text";
    private static final String ARG_ENGLISH_TEXT = "english_text";


    /**
     * Every size comes from resolution, which onCreate sets, so this must run after onCreate and
     * after the views are bound.
     */
    private void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvSingnumber.getLayoutParams();
        params.leftMargin = resolution.px2dp2pxWidth(57.6f);
        params.topMargin = resolution.px2dp2pxHeight(43.2f);
        tvSingnumber.setTextSize(resolution.px2sp2px(57.6f));
        tvSingnumberTwo.setTextSize(resolution.px2sp2px(41.04f));

        englishTextParams = (RelativeLayout.LayoutParams) tvEnglistText.getLayoutParams();
        englishTextParams.topMargin = resolution.px2dp2pxHeight(34.56f);
        englishTextParams.rightMargin = resolution.px2dp2pxWidth(57.6f);
        // A Chinese text longer than 45 characters picks the smaller 46.8 size for the English
        // line; otherwise the size is 51.8.
        if (chineseText != null && chineseText.length() > 45) {
            tvEnglistText.setTextSize(resolution.px2sp2px(46.8f));
        } else {
            tvEnglistText.setTextSize(resolution.px2sp2px(51.8f));
        }

        tvChineseText.setTextSize(resolution.px2sp2px(34.56f));
        tvEnglistText.setLineSpacing(resolution.px2dp2pxHeight(10f), 1f);
        // The length checked is that of the TextView's text, which onCreateView set just before
        // calling initView. Above 25 characters the size drops to 44, overriding the choice above.
        // For example, a 30-character English line with a 50-character Chinese line ends at 44.
        if (!TextUtils.isEmpty(englishText) && tvEnglistText.length() > 25) {
            tvEnglistText.setTextSize(resolution.px2sp2px(44f));
        }

        RelativeLayout.LayoutParams voiceParams = (RelativeLayout.LayoutParams) ivStart.getLayoutParams();
        voiceParams.width = resolution.px2dp2pxWidth(126f);
        // Height uses the width scale too, which keeps the button square.
        voiceParams.height = resolution.px2dp2pxWidth(126f);
        voiceParams.topMargin = resolution.px2dp2pxHeight(43.2f);

        // The animation view gets the same size and top margin as the play button, so either can
        // replace the other in the same spot.
        RelativeLayout.LayoutParams lottieAnimationViewParams = (RelativeLayout.LayoutParams) lottieAnimationView.getLayoutParams();
        lottieAnimationViewParams.width = resolution.px2dp2pxWidth(126f);
        lottieAnimationViewParams.height = resolution.px2dp2pxWidth(126f);
        lottieAnimationViewParams.topMargin = resolution.px2dp2pxHeight(43.2f);

        ivStart.setDrawableImg(
                ZalneNiaApplication.getInstance(),
                ZalneNiaApplication.getInstance().getResources().getDrawable(R.drawable.flow_read_play_btn),
                resolution.px2dp2pxWidth(126f),
                resolution.px2dp2pxWidth(126f));

    }

    /**
     * The fields are set directly for immediate use and also saved in the arguments. The framework
     * keeps the arguments when it recreates the fragment, and onCreate reads them back from there.
     */
    public static FlowReadFragmentSingle newInstance(int totalCount, int currentIndex, String chineseText, String englishText) {
        FlowReadFragmentSingle fragmentSingle = new FlowReadFragmentSingle();
        fragmentSingle.totalCount = totalCount;
        fragmentSingle.currentIndex = currentIndex;
        fragmentSingle.chineseText = chineseText;
        fragmentSingle.englishText = englishText;
        Bundle args = new Bundle();
        args.putInt(ARG_TOTAL_COUNT, totalCount);
        args.putInt(ARG_CURRENT_INDEX, currentIndex);
        args.putString(ARG_CHINESE_TEXT, chineseText);
        args.putString(ARG_ENGLISH_TEXT, englishText);
        fragmentSingle.setArguments(args);
        return fragmentSingle;
    }

    /**
     * getLineCount returns 0 until the text has a layout, so the check is posted to run later
     * instead of now. If it still runs before layout, 0 takes the multi-line branch. One line gets
     * a top margin of 100 and more lines get 60.2, replacing the 34.56 set in initView. The null
     * check inside covers the view being unbound before the runnable runs.
     */
    private void scheduleTopMarginAdjust() {
        if (tvEnglistText == null) {
            return;
        }
        tvEnglistText.post(new Runnable() {
            @Override
            public void run() {
                if (tvEnglistText == null) {
                    return;
                }
                LogUtil.LogI("AudioFragmentSingle", "TextView 行数：" + tvEnglistText.getLineCount());

                if (tvEnglistText.getLineCount() == 1) {
                    englishTextParams.topMargin = resolution.px2dp2pxHeight(100f);
                } else {
                    englishTextParams.topMargin = resolution.px2dp2pxHeight(60.2f);
                }
                // Passing the params back makes the view lay out again with the changed margin.
                tvEnglistText.setLayoutParams(englishTextParams);
            }
        });
    }

    private ResolutionUtil resolution;

    /**
     * INVISIBLE hides the button but keeps its space. The animation loads play.json with its
     * images under play/, and a repeat count of 100 replays it 100 times after the first run.
     */
    public void playLottieAnimation() {
        if (ivStart != null) {
            ivStart.setVisibility(View.INVISIBLE);
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation("play.json");
            lottieAnimationView.setImageAssetsFolder("play/");
            lottieAnimationView.playAnimation();
            lottieAnimationView.setRepeatCount(100);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here because initView, run later from onCreateView, depends on it.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        Bundle args = getArguments();
        // A fragment not made through newInstance has no arguments and keeps the defaults: 0 for
        // the numbers and null for the texts.
        if (args != null) {
            totalCount = args.getInt(ARG_TOTAL_COUNT);
            currentIndex = args.getInt(ARG_CURRENT_INDEX);
            chineseText = args.getString(ARG_CHINESE_TEXT);
            englishText = args.getString(ARG_ENGLISH_TEXT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_read_single_song, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvSingnumber.setText(currentIndex + "");
        tvSingnumberTwo.setText(" / " + totalCount);

        // The texts must be set before initView, whose size rule reads the English view's text
        // length.
        tvEnglistText.setText(TextUtil.renderString(englishText));
        tvChineseText.setText(TextUtil.renderString(chineseText));

        initView();
        // Runs after initView, whose englishTextParams the posted runnable changes.
        scheduleTopMarginAdjust();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields and detaches the two click listeners.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts code 0 for a tap on the play button and code 1 for a tap on the animation view. After
     * playLottieAnimation or stopLottieAnimation, only one of the two is visible to tap.
     */
    @OnClick({R.id.iv_start, R.id.lottie_animation_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                EventBus.getDefault().post(new EventMediaMessage(0));
                break;
            case R.id.lottie_animation_view:
                EventBus.getDefault().post(new EventMediaMessage(1));
                break;
        }
    }

    /**
     * Reverses playLottieAnimation: the button is shown again and the animation is cancelled and
     * hidden. Views that are null, as before onCreateView or after onDestroyView, are skipped.
     */
    public void stopLottieAnimation() {
        if (ivStart != null) {
            ivStart.setVisibility(View.VISIBLE);
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.INVISIBLE);
        }
    }
}
