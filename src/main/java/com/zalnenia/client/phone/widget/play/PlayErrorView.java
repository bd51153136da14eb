/*
 * Builds a full-screen playback-error panel in code. A centered column holds an image, a title
 * line and an error-code line, then two pill buttons, and a network-diagnosis entry is pinned at
 * the top right. All three tappable views route to one onClick that switches on view ids set
 * during construction and forwards to the optional PlayErrorViewListener; with no listener set,
 * taps do nothing. Callers fill the texts with setErrorMsg and reveal the diagnosis entry, hidden
 * after construction, with setShowNetTest. Every size goes through ResolutionUtil so it scales
 * with the screen.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 类说明：播放错误显示view
 */
public class PlayErrorView extends RelativeLayout implements View.OnClickListener {
    /**
     * Receives the three button actions; it may stay null, which every click branch checks.
     */
    private PlayErrorViewListener errorViewListener;
    private TextView errorTip;
    private TextView errorInfo;
    /**
     * Kept as a field only so setShowNetTest can toggle it after construction.
     */
    private RelativeLayout netTestView;


    public PlayErrorView(Context context) {
        super(context);
        initView(context);
    }

    public PlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(mainParams);
        // ARGB colour whose alpha byte CC leaves the backdrop partly transparent over what lies
        // behind.
        setBackgroundColor(Color.parseColor("#CC182234"));

        //容器
        LinearLayout contaner = new LinearLayout(context);
        contaner.setOrientation(LinearLayout.VERTICAL);
        contaner.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        // The column is centered in this RelativeLayout, so image, text and buttons stay grouped
        // mid-panel whatever the panel size.
        addView(contaner,layoutParams);

        //顶部图片
        ImageLoadView topImage = new ImageLoadView(context);
        LinearLayout.LayoutParams topImageParams =
                new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(250.56f),resolutionUtil.px2dp2pxWidth(201.60f));
        contaner.addView(topImage,topImageParams);
        topImage.setDrawableImg(context, getResources().getDrawable(R.drawable.play_error_view_top_tip_img_two_new));

        //文字描述
        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setGravity(Gravity.BOTTOM);
        LinearLayout.LayoutParams textContainterParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textContainterParams.topMargin = resolutionUtil.px2dp2pxHeight(51.84f);
        contaner.addView(textContainer,textContainterParams);

        errorTip = new TextView(context);
        errorTip.setTextColor(Color.WHITE);
        errorTip.setTextSize(resolutionUtil.px2sp2px(43.2f));
        textContainer.addView(errorTip);
        errorInfo = new TextView(context);
        errorInfo.setTextColor(Color.parseColor("#FFFFFF"));
        errorInfo.setTextSize(resolutionUtil.px2sp2px(34.56f));
        textContainer.addView(errorInfo);

        //联系客服 重试
        LinearLayout buttonContainer = new LinearLayout(context);
        buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
        buttonContainer.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams buttonContainerParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonContainerParams.topMargin = resolutionUtil.px2dp2pxHeight(100);
        contaner.addView(buttonContainer,buttonContainerParams);
        TextView cancelTextView = new TextView(context);
        // These ids are what onClick switches on; changing or removing one leaves that button
        // without an action.
        cancelTextView.setId(R.id.service_btn);
        cancelTextView.setGravity(Gravity.CENTER);
        cancelTextView.setBackground(getResources().getDrawable(R.drawable.corners_bg_for_white_cancel_btn));
        cancelTextView.setTextColor(Color.parseColor("#666666"));
        cancelTextView.setText("联系客服");
        cancelTextView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        TextView confirmTextView = new TextView(context);
        confirmTextView.setId(R.id.retry_btn);
        confirmTextView.setGravity(Gravity.CENTER);
        confirmTextView.setBackground(getResources().getDrawable(R.drawable.corners_bg_for_common_confirm_btn));
        confirmTextView.setTextColor(Color.WHITE);
        confirmTextView.setText("重试");
        confirmTextView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        // Both buttons get the same size, scaled from 288 by 86.4; the height also uses the width
        // helper, so the ratio between the two stays fixed.
        LinearLayout.LayoutParams cancLayoutParams =
                new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxWidth(86.4f));
        LinearLayout.LayoutParams confirmLayoutParams =
                new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxWidth(86.4f));
        buttonContainer.addView(cancelTextView,cancLayoutParams);
        // Only the second button gets a left margin, which forms the gap between the two.
        confirmLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        // The casts below require both background drawables to be GradientDrawable shapes,
        // otherwise construction throws ClassCastException. Using half the height as the radius
        // turns each button into a pill: a height of 86 px gives a radius of 43.0.
        buttonContainer.addView(confirmTextView,confirmLayoutParams);
        ((GradientDrawable)cancelTextView.getBackground()).setCornerRadius((float) (cancLayoutParams.height/2.0));
        ((GradientDrawable)confirmTextView.getBackground()).setCornerRadius((float) (confirmLayoutParams.height/2.0));
        cancelTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);

        //右上角网络测试
        netTestView = new RelativeLayout(context);
        netTestView.setId(R.id.net_test_view);
        LayoutParams netTestParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        netTestParams.topMargin = resolutionUtil.px2dp2pxHeight(200);
        netTestParams.rightMargin = resolutionUtil.px2dp2pxWidth(66);
        netTestParams.addRule(ALIGN_PARENT_RIGHT);
        addView(netTestView,netTestParams);
        netTestView.setOnClickListener(this);

        ImageView netTestImage = new ImageView(context);
        // The label below is placed RIGHT_OF this id, so the image must keep it for the row to lay
        // out side by side.
        netTestImage.setId(R.id.net_test_img);
        netTestImage.setImageDrawable(getResources().getDrawable(R.drawable.play_net_test_img));
        LayoutParams netTestImageParams =
                new LayoutParams(resolutionUtil.px2dp2pxWidth(51.84f), resolutionUtil.px2dp2pxWidth(51.84f));
        netTestImageParams.rightMargin = resolutionUtil.px2dp2pxWidth(12f);
        netTestImageParams.addRule(CENTER_VERTICAL);
        netTestView.addView(netTestImage,netTestImageParams);

        TextView netTestLabel = new TextView(context);
        netTestLabel.setId(R.id.net_test_text);
        netTestLabel.setTextSize(resolutionUtil.px2sp2px(32));
        netTestLabel.setText("网络诊断");
        netTestLabel.setTextColor(getResources().getColor(R.color.trans_white_80));
        LayoutParams netTestLabelParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        netTestLabelParams.addRule(CENTER_VERTICAL);
        netTestLabelParams.addRule(RIGHT_OF,R.id.net_test_img);
        netTestView.addView(netTestLabel,netTestLabelParams);

        // Hidden by default; only setShowNetTest(true) shows it.
        netTestView.setVisibility(GONE);
    }

    /**
     * Maps service_btn, retry_btn and net_test_view each to one listener method; any other id
     * falls through with no action.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_btn:
                //联系客服
                if(errorViewListener != null){
                    errorViewListener.onServiceClick();
                }
                break;
            case R.id.retry_btn:
                //重试
                if(errorViewListener != null){
                    errorViewListener.onRetryClick();
                }
                break;
            case R.id.net_test_view:
                //网络测试
                if(errorViewListener != null){
                    errorViewListener.onNetTestClick();
                }
                break;
        }
    }

    /**
     * 显示错误信息文字
     */
    public void setErrorMsg(String msg,String errorCode){
        // msg is shown as given; errorCode is appended to a fixed label, so by Java string
        // concatenation a null errorCode appears as the text "null".
        errorTip.setText(msg);
        errorInfo.setText("错误代码 "+errorCode);
    }

    public void setPlayErrorViewListener(PlayErrorViewListener playErrorViewListener) {
        this.errorViewListener = playErrorViewListener;
    }

    /**
     * Switches between VISIBLE and GONE, so when hidden the entry takes no layout space.
     */
    public void setShowNetTest(boolean showNetTest) {
        netTestView.setVisibility(showNetTest?VISIBLE:GONE);
    }

    /**
     * Callbacks for the three tappable areas; each is called from onClick on the UI thread, once
     * per tap.
     */
    public interface PlayErrorViewListener{
        void onServiceClick();

        void onRetryClick();

        void onNetTestClick();
    }
}
