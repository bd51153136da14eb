/*
 * Shows one word page of a study screen: a picture card, the word's text, and a play button whose
 * icon is swapped for a looping animation while the word's audio plays. newInstance packs the page
 * index and word into the arguments. onCreateView reads them back, binds the views and calls
 * initView, which sizes the layout and then has showWordContent fill it. Audio is always played
 * through the hosting StudyThreeActivity, so the fragment works only inside that activity. After
 * showLastPage has run, taps on the card no longer play the word.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.en.course.WordVOSBean;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

@SuppressLint("StudyThreeFragment")
public class StudyThreeFragment extends Fragment {

    @BindView(R.id.tv_englist_text)
    TextView tvEnglistText;
    @BindView(R.id.iv_start)
    ImageLoadView ivStart;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.item_image)
    ImageLoadView itemImage;
    @BindView(R.id.item_parent)
    CardView itemParent;
    @BindView(R.id.below_content)
    LinearLayout belowContent;
    @BindView(R.id.class_item_view)
    LinearLayout llContent;
    @BindView(R.id.image_bj)
    ImageView imageContentBj;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.image_last)
    ImageView imageLast;
    /**
     * Set in onCreateView and cast to StudyThreeActivity wherever audio is played.
     */
    private FragmentActivity activity;
    private WordVOSBean wordBean;
    /**
     * Only page 0 plays its audio as soon as its content is shown.
     */
    private int page;
    private ResolutionUtil resolutionUtil;
    //是否显示最后一页
    private boolean isLastIndex = false;
    private Unbinder unbinder;


    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The layout params are changed in place without a new layout request. This works because
        // initView runs from onCreateView, before the view is first measured.
        RelativeLayout.LayoutParams llContentLayoutParams = (RelativeLayout.LayoutParams) imageContentBj.getLayoutParams();
        llContentLayoutParams.height = resolutionUtil.px2dp2pxWidth(576f);
        LinearLayout.LayoutParams textEnLayoutParams = (LinearLayout.LayoutParams) tvEnglistText.getLayoutParams();
        textEnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(24.48f);
        RelativeLayout.LayoutParams ivStartParams = (RelativeLayout.LayoutParams) ivStart.getLayoutParams();
        RelativeLayout.LayoutParams lottieAnimationViewParams = (RelativeLayout.LayoutParams) lottieAnimationView.getLayoutParams();
        LinearLayout.LayoutParams itemParentParams = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
        LinearLayout.LayoutParams belowContentParams = (LinearLayout.LayoutParams) belowContent.getLayoutParams();
        // Word type 2 gets a wider, flatter picture, smaller play icons and text, and a
        // left-margined caption row. Any other type, including a missing word, gets the narrower
        // centered layout. For example, the picture values are 1238.4 by 547.2 for type 2 and
        // 745.92 by 470.88 otherwise, before resolutionUtil converts them.
        if (wordBean != null && wordBean.getWordType() == 2) {
            itemParentParams.width = resolutionUtil.px2dp2pxWidth(1238.4f);
            itemParentParams.height = resolutionUtil.px2dp2pxHeight(547.2f);
            llContentLayoutParams.width = resolutionUtil.px2dp2pxWidth(1353.6f);
            ivStartParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
            ivStartParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
            lottieAnimationViewParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
            lottieAnimationViewParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

            tvEnglistText.setTextSize(resolutionUtil.px2sp2px(51.84f));
            belowContentParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            belowContentParams.topMargin = resolutionUtil.px2dp2pxHeight(28f);


        } else {
            itemParentParams.width = resolutionUtil.px2dp2pxWidth(745.92f);
            itemParentParams.height = resolutionUtil.px2dp2pxHeight(470.88f);
            llContentLayoutParams.width = resolutionUtil.px2dp2pxWidth(864);
            ivStartParams.width = resolutionUtil.px2dp2pxWidth(115.2f);
            ivStartParams.height = resolutionUtil.px2dp2pxWidth(115.2f);
            lottieAnimationViewParams.width = resolutionUtil.px2dp2pxWidth(115.2f);
            lottieAnimationViewParams.height = resolutionUtil.px2dp2pxWidth(115.2f);
            tvEnglistText.setTextSize(resolutionUtil.px2sp2px(86.4f));
            belowContentParams.topMargin = resolutionUtil.px2dp2pxHeight(35f);
            // Only this branch centers the caption row; the type 2 branch offsets it with a left
            // margin instead.
            belowContentParams.gravity = Gravity.CENTER_HORIZONTAL;
        }

        // The last-page image and the content margins get the same sizes for every word type.
        FrameLayout.LayoutParams lastLayoutParams = (FrameLayout.LayoutParams) imageLast.getLayoutParams();
        lastLayoutParams.width = resolutionUtil.px2dp2pxWidth(803.52f);
        lastLayoutParams.height = resolutionUtil.px2dp2pxHeight(680f);

        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
        contentParams.setMargins(resolutionUtil.px2dp2pxWidth(28.80f), resolutionUtil.px2dp2pxHeight(28.80f), resolutionUtil.px2dp2pxWidth(28.80f), resolutionUtil.px2dp2pxHeight(28.80f));
        ivStart.setDrawableImg(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getResources().getDrawable(R.drawable.yellow_play_laba_btn), resolutionUtil.px2dp2pxWidth(126f), resolutionUtil.px2dp2pxWidth(126f));

        // Must run after resolutionUtil is set at the top of this method, because showWordContent
        // uses it to size the loaded image.
        showWordContent();

    }

    /**
     * @param page 页数
     */
    public static StudyThreeFragment newInstance(int page, WordVOSBean wordBean) {
        StudyThreeFragment fragment = new StudyThreeFragment();
        // Kept in the arguments, which the system hands back when it builds the page again
        Bundle args = new Bundle();
        // onCreateView reads these values back under the same two keys, so the key names must stay
        // in step.
        args.putInt("page", page);
        args.putSerializable("wordBean", wordBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void showWordContent() {
        Log.d("4859866", "page===" + page);
        // A word without an image shows nothing: the text is also left unset, and page 0 does not
        // start its audio.
        if (wordBean == null || TextUtils.isEmpty(wordBean.getWordRImg())) {
            return;
        }
        // The word string may carry HTML markup, which Html.fromHtml turns into styled text; when
        // TextUtil reports it empty, the text is blanked instead.
        tvEnglistText.setText(TextUtil.isEmpty(wordBean.getWordStr()) ? "" : Html.fromHtml(wordBean.getWordStr()));
        itemImage.setCommonCornersImg(activity, wordBean.getWordRImg(), resolutionUtil.px2dp2pxWidth(23.04f), resolutionUtil.px2dp2pxWidth(745.92f), resolutionUtil.px2dp2pxHeight(470.88f));
        // Only the first page starts its audio on creation; the other pages play when their card
        // is tapped.
        if (page == 0) {
            playWordAudio();
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_study_three, container, false);
        // Binding comes before initView because initView reads the bound views; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        activity = getActivity();
        // getArguments() is null for a fragment not built through newInstance, and this line would
        // then throw.
        page = getArguments().getInt("page");
        wordBean = (WordVOSBean) getArguments().getSerializable("wordBean");
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls every bound view, so later calls to the animation methods fall
            // through their null checks. Clearing unbinder keeps a second pass from calling unbind
            // again, which would throw.
            unbinder.unbind();
            unbinder = null;
        }
    }

    //点击部分定为 播放语音
    @OnClick({R.id.item_parent})
    public void onViewClicked(View view) {
        // A tap that ScreenUtils.isFastClick flags is dropped, on top of the debouncing the
        // binding already applies.
        if (ScreenUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.item_parent:
                Log.d("4859866", "page===" + page + "==isLastIndex==" + isLastIndex);
                // Once the last page is showing, the card holds the closing image, so a tap must
                // not replay the word.
                if (!isLastIndex) {
                    playWordAudio();
                }
                break;
        }
    }

    /**
     * 最后一页展示
     */
    public void showLastPage() {
        // Needs the bound views, so it can only run between onCreateView and onDestroyView, and
        // only while the host is a StudyThreeActivity.
        isLastIndex = true;
        llContent.setVisibility(View.GONE);
        imageLast.setVisibility(View.VISIBLE);
        ((StudyThreeActivity) activity).playDefaultAudio();
    }


    /**
     * 播放当前页 音频（东西）并且在这个时刻播放动画
     */
    public void playWordAudio() {
        ((StudyThreeActivity) activity).playAudio(TextUtil.renderString(wordBean.getWordMp3()));
        // Audio is requested first, then the button switches to the animation for the same moment.
        startPlayAnimation();

    }

    /**
     * 开始播放动画
     */
    public void startPlayAnimation() {
        // Guards calls made after onDestroyView, when the binding has cleared the views. ivStart
        // is cleared at the same time, so this one check covers it too.
        if (lottieAnimationView != null) {
            ivStart.setVisibility(View.INVISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation("en_yellow_play.json");
            // The animation loops without end, so it keeps running until stopPlayAnimation cancels
            // it.
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.playAnimation();
        }

    }

    /**
     * 播放动画停止
     */
    public void stopPlayAnimation() {
        // Hides and cancels the animation and brings back the static play icon; after the views
        // are unbound it does nothing.
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.INVISIBLE);
            ivStart.setVisibility(View.VISIBLE);
            lottieAnimationView.cancelAnimation();
        }
    }
}
