/*
 * A RelativeLayout that inflates a score preview panel, scales its text, margins and sizes once
 * from design values, and shows a looping star animation with a score and a percentage line. Every
 * constructor calls initViews, so binding exists before any public method is used. Callers fill
 * the text with setRecordInfo and start the stars with playStarAnimation. Detaching from the
 * window cancels a running animation.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import app.binding.PreviewControllerBinding;

public class GrowthRecordPreviewControllerView extends RelativeLayout {
    public static final String TAG = GrowthRecordPreviewControllerView.class.getName();


    /**
     * Created in initViews, so it is non-null once any constructor returns.
     */
    private PreviewControllerBinding binding;


    public GrowthRecordPreviewControllerView(Context context) {
        super(context);
        initViews();
    }

    public GrowthRecordPreviewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GrowthRecordPreviewControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Each size is a design value times 1.44 passed through ResolutionUtil; for example, the 52
     * title becomes 74.88 design units before conversion. The casts assume each child's parent
     * type in the inflated layout.
     */
    private void initViews() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        binding = PreviewControllerBinding.inflate(LayoutInflater.from(getContext()), this);
        // Lets child views draw outside this layout's bounds.
        setClipChildren(false);

        binding.scoreTitle.setTextSize(resolutionUtil.px2sp2px(52 * 1.44f));
        binding.scoreSubtitle.setTextSize(resolutionUtil.px2sp2px(24 * 1.44f));

        LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.micImg.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(230 * 1.44f);
        layoutParams.width = resolutionUtil.px2dp2pxWidth(104 * 1.44f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(109 * 1.44f);

        layoutParams = (RelativeLayout.LayoutParams)binding.scoreLayout.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(36 * 1.44f);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.lottie.getLayoutParams();
        layoutParams1.width = resolutionUtil.px2dp2pxWidth(313.5f * 1.44f);
        layoutParams1.height = resolutionUtil.px2dp2pxHeight(94.6f * 1.44f);

        layoutParams = (RelativeLayout.LayoutParams)binding.scoreSubtitle.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20 * 1.44f);
        binding.scoreSubtitle.setMaxWidth(resolutionUtil.px2dp2pxWidth(326 * 1.44f));

        layoutParams = (RelativeLayout.LayoutParams)binding.saveLayout.getLayoutParams();
        // The compact layout narrows the save button: 140 * 2 * 1.44 = 403.2 against 196 * 2 *
        // 1.44 = 564.48 design units.
        layoutParams.width = resolutionUtil.px2dp2pxWidth((ZalneNiaApplication.isCompactLayout() ? 140 : 196) * 2 * 1.44f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(88 * 1.44f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(80 * 1.44f);

        LinearLayout.LayoutParams saveImgLayoutParams = (LinearLayout.LayoutParams)binding.saveImg.getLayoutParams();
        // The icon is square: the converted width is multiplied by the aspect-ratio scale,
        // truncated to int and used for both sides.
        saveImgLayoutParams.width = saveImgLayoutParams.height = (int)(resolutionUtil.px2dp2pxWidth(40 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        binding.saveText.setTextSize(resolutionUtil.px2sp2px(28 * 1.44f));

        binding.lottie.setAnimation("record_star.json");
        // -1 is Lottie's infinite repeat count, so the stars loop until cancelled.
        binding.lottie.setRepeatCount(-1);
        // The compact layout also replaces the save label text.
        if (ZalneNiaApplication.isCompactLayout()) {
            binding.saveText.setText("炫耀一下");
        }
    }

    /**
     * Starts the looping star asset that initViews set.
     */
    public void playStarAnimation(){
        binding.lottie.playAnimation();
    }


    /**
     * Passes the name to the shared FeedBackUtil save, using the application context.
     */
    protected void saveFeedback(String audioName){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(audioName);
    }


    /**
     * score is shown as given. defeat is inserted into HTML inside a coloured font span followed
     * by "%", so 80 renders as a coloured "80%".
     */
    public void setRecordInfo(int defeat, String score) {

        binding.scoreTitle.setText(score);
        binding.scoreSubtitle.setText(Html.fromHtml("你已超过<font color='#ff4344'>"+defeat+"%</font>的小朋友！快来记录珍贵的开口收获吧！"));
    }

    /**
     * Cancelling on detach stops the infinite loop once the view leaves the window; only
     * playStarAnimation starts it again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(binding.lottie.isAnimating()){
            binding.lottie.cancelAnimation();
        }
    }
}
