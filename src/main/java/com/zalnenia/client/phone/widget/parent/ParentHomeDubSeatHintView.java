/*
 * Full-screen overlay that walks a parent through a dubbing guide step. It shows three stacked
 * images of fixed scaled sizes, centred horizontally in a vertical LinearLayout over a dimmed
 * background. The view starts GONE. showStepOne makes it visible and tappable with the images
 * hidden and taps ignored; show then reveals the images, sets the first image's top offset and
 * arms tap-to-dismiss. A tap while armed hides the view, writes the guide flag to
 * ParentGuideConfigStore and notifies the OnEndListener.
 */
package com.zalnenia.client.phone.widget.parent;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import app.growth.prefs.ParentGuideConfigStore;

public class ParentHomeDubSeatHintView extends LinearLayout {

    private Context mContext;

    /**
     * Assigned by ParentHomeDubSeatHintView_ViewBinding, which finds this id under the source view
     * it is given.
     */
    @BindView(R.id.buySVipBt_step_four)
    ImageView buySVipBt;

    private ImageView ivOne,ivTwo,ivThree;
    private LinearLayout.LayoutParams ivOneParas,ivTwoParas,ivThreeParas;
    private int halfOffsetY;

    // resolution util
    private ResolutionUtil resolution;
    private OnEndListener onEndListener;
    /**
     * Gates the root click listener. It stays false until show() runs and showStepOne resets it,
     * so taps during the first step are consumed by the clickable overlay but do nothing.
     */
    private boolean isCanHideByClick = false;


    public ParentHomeDubSeatHintView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ParentHomeDubSeatHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public ParentHomeDubSeatHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        mContext = context;

        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // #66000000 is black at alpha 0x66, about 40% opacity, which dims what lies beneath the
        // overlay.
        this.setBackgroundColor(Color.parseColor("#66000000"));
        // Stays hidden until showStepOne makes it visible.
        setVisibility(GONE);

        ivOne = new ImageView(getContext());
        addView(ivOne);
        // addView has already given the child default LinearLayout.LayoutParams, so the cast
        // holds. The same params object is edited here and kept for the later change in show().
        ivOneParas = (LinearLayout.LayoutParams) ivOne.getLayoutParams();
        ivOneParas.gravity = Gravity.CENTER_HORIZONTAL;
        ivOneParas.width = ivOneParas.height = resolution.px2dp2pxWidthNew(64);
        ivOne.setLayoutParams(ivOneParas);
        ivOne.setImageResource(R.drawable.parent_home_dub_guide_one);
        ivTwo = new ImageView(getContext());
        addView(ivTwo);
        ivTwoParas = (LinearLayout.LayoutParams) ivTwo.getLayoutParams();
        ivTwoParas.gravity = Gravity.CENTER_HORIZONTAL;
        ivTwoParas.width = resolution.px2dp2pxWidthNew(17);
        ivTwoParas.height = resolution.px2dp2pxHeightNew(8);
        ivTwoParas.topMargin = resolution.px2dp2pxHeightNew(10);
        ivTwo.setLayoutParams(ivTwoParas);
        ivTwo.setImageResource(R.drawable.parent_home_dub_guide_two);

        ivThree = new ImageView(getContext());
        addView(ivThree);
        ivThreeParas = (LinearLayout.LayoutParams) ivThree.getLayoutParams();
        ivThreeParas.gravity = Gravity.CENTER_HORIZONTAL;
        ivThreeParas.width = resolution.px2dp2pxWidthNew(335);
        ivThreeParas.height = resolution.px2dp2pxHeightNew(101);
        // A negative top margin pulls the third image up so it overlaps the second by one scaled
        // unit.
        ivThreeParas.topMargin = resolution.px2dp2pxHeightNew(-1);
        ivThree.setLayoutParams(ivThreeParas);
        ivThree.setImageResource(R.drawable.parent_home_dub_guide_three);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before show() arms this flag, taps are swallowed without hiding the guide.
                if (!isCanHideByClick) return;
                hide();
                ParentGuideConfigStore.getInstance().setDubGuideShown(false);
                if (onEndListener != null) {
                    onEndListener.onEnd();
                }
            }
        });
    }

    /**
     * 设置新手引导层交互结束的监听器
     *
     * @param onEndListener 新手引导层交互结束的监听器
     */
    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * 动态显示次新手引导层
     */
    public void show(int topMargin) {
        saveLocalLog("---ParentHomeDubSeatHintView---show---topMargin: " + topMargin);
        ivOne.setVisibility(VISIBLE);
        ivTwo.setVisibility(VISIBLE);
        ivThree.setVisibility(VISIBLE);
        // Offsets the first image by the caller's topMargin less 10 scaled width units. For
        // example, if px2dp2pxWidthNew(10) yields 20, a topMargin of 300 gives 280.
        ivOneParas.topMargin = topMargin - resolution.px2dp2pxWidthNew(10);
        isCanHideByClick = true;
    }

    /**
     * 静态显示次新手引导层的第一步
     */
    public void showStepOne() {
        saveLocalLog("---ParentHomeDubSeatHintView---showStepOne---");
        // Taps stay ignored during this step. Clickable and focusable make the overlay consume
        // touches so they do not reach the views beneath.
        isCanHideByClick = false;
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);
        ivOne.setVisibility(GONE);
        ivTwo.setVisibility(GONE);
        ivThree.setVisibility(GONE);
    }

    /**
     * 隐藏新手引导
     */
    public void hide() {
        saveLocalLog("--ParentHomeDubSeatHintView--hide---");
        // Dropping clickable and focusable along with GONE gives input back to the views behind
        // the overlay.
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }


    public interface OnEndListener {
        void onEnd();
    }

    /**
     * Writes each lifecycle message through the application-wide FeedBackUtil instance.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }
}
