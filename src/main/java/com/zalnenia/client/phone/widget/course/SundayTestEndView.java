/*
 * Shows the result panel at the end of a test. setData picks a title, a score hint, an image and
 * which buttons appear, and playStarAnimation can play a star reward over the panel. initView
 * inflates and binds the layout, then sizes and styles the buttons, the image and the title texts.
 * Clicks reach onClick through the binding class and go to an optional OnSundayTestEndListener,
 * and they are ignored while none is set. Each setData branch sets both button visibilities, so a
 * later call fully replaces an earlier one.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.classroom.StarAnimationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class SundayTestEndView extends RelativeLayout {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tip_title)
    TextView tipTitle;

    @BindView(R.id.btn_know)
    TextView btnKnow;

    @BindView(R.id.error_btn_know)
    TextView errorBtnKnow;

    @BindView(R.id.error_btn_again)
    TextView errorBtnAgain;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    @BindView(R.id.mid_img)
    ImageLoadView midImg;

    @BindView(R.id.star_animation_view)
    StarAnimationView starAnimationView;

    private ResolutionUtil resolutionUtil;

    private OnSundayTestEndListener listener;

    /**
     * onKnow is called by both confirm buttons, and onAgain by the retry button in the error
     * layout.
     */
    public interface OnSundayTestEndListener {
        void onKnow();

        void onAgain();
    }

    public SundayTestEndView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SundayTestEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SundayTestEndView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Binding must come first, since every field below is null until it runs. The casts
        // require the buttons and title to sit in LinearLayouts and the image in a RelativeLayout.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_classroom_test_congratulation, this));

        LinearLayout.LayoutParams btnKnowParams = (LinearLayout.LayoutParams) btnKnow.getLayoutParams();
        LinearLayout.LayoutParams errorBtnKnowParams = (LinearLayout.LayoutParams) errorBtnKnow.getLayoutParams();
        LinearLayout.LayoutParams errorBtnAgainParams = (LinearLayout.LayoutParams) errorBtnAgain.getLayoutParams();
        // All three buttons share one width and one height, computed once. Only the retry button
        // gets a left margin, which gives the gap before it.
        int errorBtnWidth = resolutionUtil.px2dp2pxWidth(403.2f);
        errorBtnKnowParams.width = errorBtnWidth;
        errorBtnAgainParams.width = errorBtnWidth;
        btnKnowParams.width = errorBtnWidth;
        int errorBtnHeight = resolutionUtil.px2dp2pxHeight(115.2f);
        errorBtnKnowParams.height = errorBtnHeight;
        errorBtnAgainParams.height = errorBtnHeight;
        btnKnowParams.height = errorBtnHeight;
        errorBtnAgainParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        RelativeLayout.LayoutParams midImgParams = (RelativeLayout.LayoutParams) midImg.getLayoutParams();
        // Both sides use the width helper, unlike the button heights.
        midImgParams.width = resolutionUtil.px2dp2pxWidth(745.92f);
        midImgParams.height = resolutionUtil.px2dp2pxWidth(650.88f);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);


        title.setTextSize(resolutionUtil.px2sp2px(86.4f));
        title.setTextColor(Color.parseColor("#CC000000"));

        tipTitle.setTextSize(resolutionUtil.px2sp2px(37.44f));
        tipTitle.setTextColor(Color.parseColor("#99000000"));

        btnKnow.setTextColor(Color.parseColor("#FE791C"));
        btnKnow.setTextSize(resolutionUtil.px2sp2px(48.96f));
        btnKnow.setText("我知道了");

        errorBtnKnow.setTextColor(Color.parseColor("#BF9330"));
        errorBtnKnow.setTextSize(resolutionUtil.px2sp2px(48.96f));
        errorBtnKnow.setText("我知道了");

        errorBtnAgain.setTextColor(Color.parseColor("#FE791C"));
        errorBtnAgain.setTextSize(resolutionUtil.px2sp2px(48.96f));
        errorBtnAgain.setText("再答一次");
    }

    @OnClick({R.id.btn_know, R.id.error_btn_know, R.id.error_btn_again})
    void onClick(View v) {
        // btn_know and error_btn_know share a case, so both end in onKnow.
        switch (v.getId()) {
            case R.id.btn_know:
            case R.id.error_btn_know:
                if (listener != null) {
                    listener.onKnow();
                }
                break;
            case R.id.error_btn_again:
                if (listener != null) {
                    listener.onAgain();
                }
                break;
        }
    }

    /**
     * The star view becomes visible for any starNumber. Its count, its target and the animation
     * are set up only when starNumber is positive, so with zero or less it stays visible without
     * being started.
     */
    public void playStarAnimation(int starNumber, StarTextView starTextView) {
        starAnimationView.setVisibility(VISIBLE);
        if (starNumber > 0) {
            starAnimationView.setStarNumber(starNumber);
            starAnimationView.setTotalStarView(starTextView, this);
            starAnimationView.playStarAnimation(StarAnimationView.PATH.BOTTOM);
            ViewAnimHelper.flashAndFall(starAnimationView);
        }
    }

    /**
     * Hands the text to the shared FeedBackUtil instance built on the application context.
     */
    protected void saveLocalLog(String logText) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logText);
    }

    public void setData(int rightCount, int totalCount) {
        // The cast makes the division floating point, so 3/5 gives 0.6 instead of integer 0. With
        // totalCount 0 the result is NaN when rightCount is 0, which falls to the last branch, and
        // positive infinity otherwise, which takes the middle branch.
        double f = (float) rightCount / totalCount;
        // Exactly 1 only when every answer is right, for example 5/5. This branch shows btnKnow
        // and hides errorLayout, whatever an earlier call set.
        if (f == 1) {
            title.setText("太棒啦！");
            tipTitle.setText("你答对了全部问题，恭喜你！");
            btnKnow.setVisibility(VISIBLE);
            errorLayout.setVisibility(GONE);
            midImg.setBackgroundResource(R.drawable.en_classroom_sunday_test_success);
        } else if (f > 0.1) {
            title.setText("很不错！");
            tipTitle.setText("你答对了" + rightCount + "/" + totalCount + "个问题，继续努力！");
            btnKnow.setVisibility(GONE);
            errorLayout.setVisibility(VISIBLE);
            midImg.setBackgroundResource(R.drawable.en_classroom_sunday_test_success);
        } else {
            title.setText("加油哦！");
            tipTitle.setText("你只答对了" + rightCount + "/" + totalCount + "个问题，再答一次吧！");
            btnKnow.setVisibility(GONE);
            errorLayout.setVisibility(VISIBLE);
            midImg.setBackgroundResource(R.drawable.en_classroom_sunday_test_fail);
        }
    }

    public void setOnSundayTestEndListener(OnSundayTestEndListener listener) {
        this.listener = listener;
    }
}
