/*
 * Builds one course step card entirely in code. The card has a square, rounded container holding a
 * round-cropped picture with a status icon in its bottom-right corner, an arrow image to its
 * right, and below them a column of two single-line centred texts. Every constructor runs
 * initView, so setData can then fill the texts and picture and choose the icon through unlock.
 * showStepAnim starts a pulse animation on the container and clearStepAnim stops it; the two find
 * each other through the container's view tag.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class CourseStepView extends RelativeLayout {

    private TextView stepsText, name;
    private ImageLoadView itemImageView;
    private ResolutionUtil resolutionUtil;
    private ImageView nextImage;
    private RelativeLayout imageLayout;
    private ImageView lockImage;

    public CourseStepView(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        imageLayout = new RelativeLayout(getContext());
        // The id must be set before the END_OF and BELOW rules below refer to this container.
        imageLayout.setId(R.id.course_step_image_layout);
        addView(imageLayout);
        imageLayout.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_for_exercises_item));
        LayoutParams imageLayoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(432.00003f), resolutionUtil.px2dp2pxHeight(432.00003f));
        imageLayout.setLayoutParams(imageLayoutParams);

        itemImageView = new ImageLoadView(getContext());
        imageLayout.addView(itemImageView);
        itemImageView.setId(R.id.course_step_image);
        // addView has already given the child default RelativeLayout params, so this cast works
        // only after that call. Both sides use the height conversion, so the picture stays square.
        LayoutParams itemImageViewParams = (LayoutParams) itemImageView.getLayoutParams();
        itemImageViewParams.height = resolutionUtil.px2dp2pxHeight(403.2f);
        itemImageViewParams.width = resolutionUtil.px2dp2pxHeight(403.2f);
        itemImageViewParams.addRule(CENTER_HORIZONTAL);
        itemImageViewParams.addRule(CENTER_VERTICAL);

        lockImage = new ImageView(getContext());
        imageLayout.addView(lockImage);

        lockImage.setImageResource(R.drawable.look_image);
        // Stays hidden until setData makes it visible.
        lockImage.setVisibility(View.GONE);
        LayoutParams layoutParamsLockImage = (LayoutParams) lockImage.getLayoutParams();
        layoutParamsLockImage.width = resolutionUtil.px2dp2pxWidth(72);
        layoutParamsLockImage.height = resolutionUtil.px2dp2pxHeight(72);
        layoutParamsLockImage.addRule(ALIGN_PARENT_BOTTOM);
        layoutParamsLockImage.addRule(ALIGN_PARENT_RIGHT);
        layoutParamsLockImage.setMargins(0, 0, resolutionUtil.px2dp2pxWidth(28.800001f),
                resolutionUtil.px2dp2pxWidth(28.800001f));

        nextImage = new ImageView(getContext());
        addView(nextImage);
        LayoutParams nextImageParams = (LayoutParams) nextImage.getLayoutParams();
        nextImageParams.width = resolutionUtil.px2dp2pxWidth(46.08f);
        nextImageParams.height = resolutionUtil.px2dp2pxHeight(51.840004f);
        // Places the arrow after the end of the image container, pushed down by a fixed top
        // margin.
        nextImageParams.addRule(END_OF, imageLayout.getId());
        nextImageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(40.32f));
        nextImageParams.topMargin = resolutionUtil.px2dp2pxHeight(175.68001f);
        LinearLayout layout = new LinearLayout(getContext());
        addView(layout);
        LayoutParams layoutParams2 = new LayoutParams(resolutionUtil.px2dp2pxWidth(432.00003f), LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams2);
        layout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams3 = (LayoutParams) layout.getLayoutParams();
        layoutParams3.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);
        // The text column sits below the image container and shares its 432-unit width, so the
        // centred texts line up with the picture.
        layoutParams3.addRule(BELOW, imageLayout.getId());

        stepsText = new TextView(getContext());
        layout.addView(stepsText);
        // setData fills this upper line from getName2 and the lower, white line from getName; each
        // line is held to one line of text.
        stepsText.setTextColor(getContext().getResources().getColor(R.color.trans_white_60));
        stepsText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        stepsText.setMaxLines(1);
        stepsText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams stepsTextParams = (LinearLayout.LayoutParams) stepsText.getLayoutParams();
        stepsTextParams.width = resolutionUtil.px2dp2pxWidth(432.00003f);
        name = new TextView(getContext());
        layout.addView(name);
        name.setTextColor(Color.WHITE);
        name.setTextSize(resolutionUtil.px2sp2px(43.2f));
        name.setMaxLines(1);
        name.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams nameTextParams = (LinearLayout.LayoutParams) name.getLayoutParams();
        nameTextParams.width = resolutionUtil.px2dp2pxWidth(432.00003f);
    }


    public void setData(CourseStepEntity data, int position) {
        // A null entity leaves the card unchanged. Otherwise the status icon is first made visible
        // and unlock decides its final state, so a locked entity without the step flag ends with
        // the icon hidden.
        if (data != null) {
            name.setText(data.getName());
            stepsText.setText(data.getName2());

            // The picture loads at the same height-converted size as its view, with a circle crop.
            itemImageView.setHeadImg(getContext(), data.getImage(), resolutionUtil.px2dp2pxHeight(403.2f), new CircleCropTransformation());
            lockImage.setVisibility(View.VISIBLE);
            unlock(data);
        }
    }


    /**
     * 根据课程锁定状态更新锁图标
     */
    public void unlock(CourseStepEntity entity) {
        // Three cases: not locked shows look_image and stops any pulse without changing
        // visibility; locked with the step flag shows the complete icon; locked without the flag
        // hides the icon. The entity must be non-null.
        if (!entity.isLock()) {
            lockImage.setImageResource(R.drawable.look_image);
            clearStepAnim(imageLayout);
        } else {
            if (entity.isStepFlag()) {
                lockImage.setVisibility(View.VISIBLE);
                lockImage.setImageResource(R.drawable.icon_en_box_course_state_complete);
            } else {
                lockImage.setVisibility(View.GONE);
            }
        }
    }

    public CourseStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CourseStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 设置切换动画
     */
    private void setStepAnim(View view) {
        // The animator is stored as the view's tag, which is how clearStepAnim finds it later.
        // Starting a second pulse replaces the tag, so clearStepAnim can cancel only the newer
        // animator.
        ViewAnimator viewAnimator = ViewAnimHelper.pulseLoopSlow(view);
        view.setTag(viewAnimator);
    }

    /**
     * 清除切换动画
     */
    private void clearStepAnim(View view) {
        Object tag = view.getTag();
        // Has no effect unless a ViewAnimator is in the tag; otherwise it cancels the animator,
        // clears the tag and then runs ViewAnimHelper.scaleOnceRepeat on the view.
        if (tag instanceof ViewAnimator) {
            ViewAnimator viewAnimator = (ViewAnimator) tag;
            viewAnimator.cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }


    /**
     * 清除切换动画
     */

    public void hiddenNextImage() {
        // Delegates to clearStepAnim for the image container, so it has no effect when no pulse is
        // running.
        clearStepAnim(imageLayout);
    }

    /**
     * 隐藏锁并显示切换动画
     */

    public void showStepAnim() {
        // The icon is hidden first, so it stays out of view while the container pulses.
        lockImage.setVisibility(GONE);
        setStepAnim(imageLayout);
    }
}
