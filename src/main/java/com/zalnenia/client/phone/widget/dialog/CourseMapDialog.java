/*
 * Shows a dialog whose message gives the difference between a course entity's week-star condition
 * and its star count, with one button that reports to a listener. getInstance keeps the entity and
 * the listener in fields only. onCreateDialog inflates the layout, binds the views and fetches the
 * ResolutionUtil, then sizes the views in initView and appends the message in initData.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.okido.CourseItemEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class CourseMapDialog extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.logout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.message_text_id)
    TextView messageTextId;
    @BindView(R.id.button_text)
    TextView buttonText;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;

    private OnCourseMapDialogListener onCourseMapDialogListener;

    private ResolutionUtil resolutionUtil;

    /**
     * This is not put in the fragment arguments, so on a fragment the framework rebuilds it is
     * null and initData adds no text.
     */
    private CourseItemEntity courseItemEntity;

    public static CourseMapDialog getInstance(Context context,
                                              CourseItemEntity courseItemEntity,
                                              OnCourseMapDialogListener onCourseMapDialogListener) {
        CourseMapDialog courseMapDialog = new CourseMapDialog();
        courseMapDialog.onCourseMapDialogListener = onCourseMapDialogListener;
        courseMapDialog.courseItemEntity = courseItemEntity;
        return courseMapDialog;
    }

    /**
     * With a condition of 12 and a count of 9, the shortfall string is "3". If the count reaches
     * or passes the condition, it becomes "0" or a negative such as "-2" and is shown as it is.
     */
    private void initData() {
        if (courseItemEntity != null) {
            int lock_star_number = courseItemEntity.getWeekStarCondition();
            int star_number = courseItemEntity.getStarCount();
            String mPrefix = "至少获得" + lock_star_number + "颗星星才能解锁后面课\n程，还差";
            String mShortfall = String.valueOf(lock_star_number - star_number);
            SpannableString mSpannableText = new SpannableString(mPrefix + mShortfall + "颗，加油~");
            // The span covers the shortfall digits and the character after them, whatever the
            // digit counts of the two numbers.
            mSpannableText.setSpan(new ForegroundColorSpan(Color.BLUE), mPrefix.length(), mPrefix.length() + mShortfall.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // append adds to whatever text the layout already gives the view and keeps the span.
            messageTextId.append(mSpannableText);

        }
    }

    /**
     * The root and top-image params are cast to FrameLayout params and the message and button
     * params to RelativeLayout params, so each view must sit in a parent of that type in
     * dialog_course_map_dialog.
     */
    private void initView() {

        ViewGroup.LayoutParams layoutRootViewParams = layoutRootView.getLayoutParams();
        FrameLayout.LayoutParams layoutRootParams = (FrameLayout.LayoutParams) layoutRootViewParams;
        layoutRootViewParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        layoutRootViewParams.height = resolutionUtil.px2dp2pxHeight(460.80002f);
        layoutRootParams.topMargin = resolutionUtil.px2dp2pxHeight(201.6f);

        ViewGroup.LayoutParams vlpMsg = messageTextId.getLayoutParams();
        RelativeLayout.LayoutParams llpMsg = (RelativeLayout.LayoutParams) vlpMsg;
        llpMsg.topMargin = resolutionUtil.px2dp2pxHeight(92.16f);
        llpMsg.width = resolutionUtil.px2dp2pxWidth(748.80005f);

        ViewGroup.LayoutParams layoutButtonParams = buttonText.getLayoutParams();
        RelativeLayout.LayoutParams layoutButtonMarginParams = (RelativeLayout.LayoutParams) layoutButtonParams;
        layoutButtonMarginParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        layoutButtonMarginParams.width = resolutionUtil.px2dp2pxWidth(432.00003f);
        layoutButtonMarginParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);


        ViewGroup.LayoutParams vlpTopImg = topTipImg.getLayoutParams();
        FrameLayout.LayoutParams llpTopImg = (FrameLayout.LayoutParams) vlpTopImg;
        llpTopImg.width = resolutionUtil.px2dp2pxWidth(460.80002f);
        llpTopImg.height = resolutionUtil.px2dp2pxHeight(241.92001f);

        messageTextId.setTextSize(resolutionUtil.px2sp2px(46.08f));

        // The button goes through onClick below rather than through a ButterKnife click binding.
        buttonText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the button is registered with this listener, so the id check only filters out other
        // views.
        if (view.getId() == R.id.button_text) {
            onCourseMapDialogListener.onCancel();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_course_map_dialog, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Unlike CommonAlertFrameDialog, a touch outside cancels this dialog.
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Both initView and initData need the views bound and resolutionUtil set above.
        initView();
        initData();
        return dialog;
    }

    /**
     * Single callback, sent when the button is clicked.
     */
    public interface OnCourseMapDialogListener {
        void onCancel();
    }


}
