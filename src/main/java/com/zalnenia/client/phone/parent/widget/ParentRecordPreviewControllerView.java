/*
 * Builds the control panel shown under a recording preview: a mic icon, a score title and subtitle
 * over a looping star Lottie animation, and a row of share, commit and save buttons. Each
 * constructor runs initView, which binds the fields, resizes the children through ResolutionUtil,
 * starts an endless pulse on the commit icon and loads the star animation without playing it.
 * Callers then fill in the score with setScore, start the stars with playLottieAnimation and lock
 * the commit or save button once that action is done. Both animations stop when the commit is
 * marked done or when the view leaves the window.
 */
package com.zalnenia.client.phone.parent.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

//录音预览controllerview
public class ParentRecordPreviewControllerView extends RelativeLayout {
    public static final String TAG = ParentRecordPreviewControllerView.class.getName();

    @BindView(R.id.micImg)
    ImageView micImg;
    @BindView(R.id.scoreLayout)
    FrameLayout scoreLayout;
    @BindView(R.id.scoreTitle)
    TextView scoreTitle;
    @BindView(R.id.scoreSubtitle)
    TextView scoreSubtitle;
    @BindView(R.id.lottie)
    LottieAnimationView lottie;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.shareLayout)
    LinearLayout shareLayout;
    @BindView(R.id.shareImg)
    ImageView shareImg;
    @BindView(R.id.shareText)
    TextView shareText;
    @BindView(R.id.commitLayout)
    LinearLayout commitLayout;
    @BindView(R.id.commitImg)
    ImageView commitImg;
    @BindView(R.id.commitText)
    TextView commitText;
    @BindView(R.id.saveLayout)
    LinearLayout saveLayout;
    @BindView(R.id.saveImg)
    ImageView saveImg;
    @BindView(R.id.saveText)
    TextView saveText;

    /**
     * Holds the pulse on commitImg, created in initView; it is the animator that stopAnimations
     * cancels.
     */
    private AnimatorSet animatorSet;
    /**
     * Fetched once in initView and used only there for sizing.
     */
    private ResolutionUtil resolutionUtil;

    public ParentRecordPreviewControllerView(Context context) {
        super(context);
        initView();
    }

    public ParentRecordPreviewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentRecordPreviewControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Order matters here: the bound fields are null until ButterKnife.bind runs on the inflated
     * layout, so every size change below depends on it. Layout params are edited in place before
     * the first layout pass, so no requestLayout call is made.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.parent_record_preview_controller_view, this));
        this.setClipChildren(false);

        scoreTitle.setTextSize(resolutionUtil.px2sp2px(74.880005f));
        scoreSubtitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams LP_MicImg=(LayoutParams)micImg.getLayoutParams();
        LP_MicImg.leftMargin=resolutionUtil.px2dp2pxWidth(331.2f);
        LP_MicImg.width=resolutionUtil.px2dp2pxWidth(149.76001f);
        LP_MicImg.height=resolutionUtil.px2dp2pxHeight(156.96f);
        RelativeLayout.LayoutParams LP_ScoreLayout=(LayoutParams)scoreLayout.getLayoutParams();
        LP_ScoreLayout.topMargin=resolutionUtil.px2dp2pxHeight(51.840004f);
        FrameLayout.LayoutParams LP_Lottie=(FrameLayout.LayoutParams)lottie.getLayoutParams();
        LP_Lottie.width=resolutionUtil.px2dp2pxWidth(451.29602f);
        LP_Lottie.height=resolutionUtil.px2dp2pxHeight(136.224f);
        RelativeLayout.LayoutParams LP_ScoreSubtitle=(LayoutParams)scoreSubtitle.getLayoutParams();
        LP_ScoreSubtitle.topMargin=resolutionUtil.px2dp2pxHeight(28.800001f);

        RelativeLayout.LayoutParams LP_BtnLayout=(LayoutParams) btnLayout.getLayoutParams();
        LP_BtnLayout.topMargin=resolutionUtil.px2dp2pxHeight(115.200005f);


        LinearLayout.LayoutParams LP_SaveImg=(LinearLayout.LayoutParams) saveImg.getLayoutParams();
        // The save, commit and share icons are square. The width converted from the same base
        // value as the mic width is multiplied by getScaleWithAspectRatio, truncated to int and
        // used for both sides.
        LP_SaveImg.width=LP_SaveImg.height=(int)(resolutionUtil.px2dp2pxWidth(149.76001f)*resolutionUtil.getScaleWithAspectRatio());
        saveText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams LP_CommitLayout=(LinearLayout.LayoutParams) commitLayout.getLayoutParams();
        // Only commitLayout gets horizontal margins; the share and save layouts keep the margins
        // they were inflated with.
        LP_CommitLayout.leftMargin=LP_CommitLayout.rightMargin=resolutionUtil.px2dp2pxWidth(80.64f);
        LinearLayout.LayoutParams LP_CommitImg=(LinearLayout.LayoutParams) commitImg.getLayoutParams();
        LP_CommitImg.width=LP_CommitImg.height=(int)(resolutionUtil.px2dp2pxWidth(149.76001f)*resolutionUtil.getScaleWithAspectRatio());
        commitText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams LP_ShareImg=(LinearLayout.LayoutParams) shareImg.getLayoutParams();
        LP_ShareImg.width=LP_ShareImg.height=(int)(resolutionUtil.px2dp2pxWidth(149.76001f)*resolutionUtil.getScaleWithAspectRatio());
        shareText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        scoreTitle.setTypeface(typeface);

        // The pulse starts at construction, not on attach, and runs until stopAnimations cancels
        // it.
        startPulseAnimation(commitImg);
        // The star animation is only loaded and set to loop here; nothing plays until
        // playLottieAnimation is called.
        lottie.setAnimation("record_star.json"); // 设置动画文件
        lottie.setRepeatCount(LottieDrawable.INFINITE); // 设置重复播放次数
    }

    // 启动Pulse动画
    private void startPulseAnimation(View view) {
        // Each axis goes from 1 to 1.1 and back to 1 in one cycle and repeats without end, so the
        // view swells by 10% and returns.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f);

        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        // Duration set on the set applies to both children, giving each axis the same 2000 ms
        // cycle.
        animatorSet.setDuration(2000);
        animatorSet.start();
    }

    // 停止动画
    private void stopAnimations() {
        // cancel stops both repeating scale animators and leaves the icon at whatever scale it had
        // reached, not at 1.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        // The star loop is cancelled only while running; playLottieAnimation can start it again
        // later.
        if (lottie.isAnimating()) {
            lottie.cancelAnimation();
        }
    }

    // 开始Lottie动画
    public void playLottieAnimation() {

        // lottie becomes null once the bindings are cleared, so the call is skipped instead of
        // failing.
        if(lottie!=null)lottie.playAnimation();
    }

    protected void saveLocalLog(String record) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(record);//打印日志
    }

    /**
     * title is shown as given, in the bold font set in initView. score goes into an HTML subtitle
     * as a red #ff4344 percentage: for 85 the markup holds <font color='#ff4344'>85%</font>, and
     * Html.fromHtml turns it into styled text. No range check is made, so any int is shown as is.
     */
    public void setScore(int score,String title) {
        scoreTitle.setText(title);
        String subtitle="你已超过<font color='#ff4344'>" + score + "%</font>的小朋友！快来投稿吧！";
        scoreSubtitle.setText(Html.fromHtml(subtitle));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both loops when the view leaves the window, after the superclass has done its own
        // detach handling.
        stopAnimations();
    }

    /**
     * Only true has an effect: it swaps the icon, disables commitLayout, sets the label to 已投稿 and
     * stops both the pulse and the star animation. false leaves the current state as it is, so
     * this cannot undo a commit.
     */
    public void setCommitState(boolean isCommit) {
        if (isCommit) {
            commitImg.setBackgroundResource(R.drawable.record_had_commit_img);
            commitLayout.setEnabled(false);
            commitText.setText("已投稿");
            stopAnimations();
        }

    }

    /**
     * The save counterpart of setCommitState: true swaps the icon, disables saveLayout and sets
     * 已保存, but stops no animation. false changes nothing.
     */
    public void setSaveState(boolean isSaved) {
        if (isSaved) {
            saveImg.setBackgroundResource(R.drawable.record_had_save_img);
            saveLayout.setEnabled(false);
            saveText.setText("已保存");
        }
    }
}
