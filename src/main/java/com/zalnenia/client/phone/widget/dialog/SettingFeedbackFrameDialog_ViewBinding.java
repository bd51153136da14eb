/*
 * Connects SettingFeedbackFrameDialog's view fields to the views in an inflated root by id, and
 * routes clicks on the submit and dismiss buttons to the dialog's handler methods. The constructor
 * does all lookups and wiring at once. unbind reverses it by nulling each field and detaching both
 * click listeners, and it may run only once per binding. The dialog creates this binding through
 * ButterKnife.bind in onCreateDialog and releases it in onDestroyView.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SettingFeedbackFrameDialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null as its already-cleared marker.
   */
  private SettingFeedbackFrameDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View feedbackSubmitBtnView;

  private View dialogDismissBtnView;

  @UiThread
  public SettingFeedbackFrameDialog_ViewBinding(final SettingFeedbackFrameDialog target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.questionTypeTitle = Utils.findRequiredViewAsType(source, R.id.question_type_title, "field 'questionTypeTitle'", TextView.class);
    target.questionTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_type_recycler_view, "field 'questionTypeRecyclerView'", RecyclerView.class);
    target.questionTypeView = Utils.findRequiredViewAsType(source, R.id.question_type_view, "field 'questionTypeView'", LinearLayout.class);
    target.questionDescribeTitle = Utils.findRequiredViewAsType(source, R.id.question_describe_title, "field 'questionDescribeTitle'", TextView.class);
    target.questionDescribeTitleTag = Utils.findRequiredViewAsType(source, R.id.question_describe_title_tag, "field 'questionDescribeTitleTag'", TextView.class);
    target.questionDescribeEdt = Utils.findRequiredViewAsType(source, R.id.question_describe_edt, "field 'questionDescribeEdt'", EditText.class);
    target.questionContactTitle = Utils.findRequiredViewAsType(source, R.id.question_contact_title, "field 'questionContactTitle'", TextView.class);
    target.questionContactTitleTag = Utils.findRequiredViewAsType(source, R.id.question_contact_title_tag, "field 'questionContactTitleTag'", TextView.class);
    target.questionContactEdt = Utils.findRequiredViewAsType(source, R.id.question_contact_edt, "field 'questionContactEdt'", EditText.class);
    target.questionQrCodeBtn = Utils.findRequiredViewAsType(source, R.id.question_qr_code_btn, "field 'questionQrCodeBtn'", ImageView.class);
    target.questionQrCodeTip = Utils.findRequiredViewAsType(source, R.id.question_qr_code_tip, "field 'questionQrCodeTip'", TextView.class);
    // Looked up untyped first, because the same view is needed both for the cast and for setting
    // the listener.
    view = Utils.findRequiredView(source, R.id.feedback_submit_btn, "field 'feedbackSubmitBtn' and method 'onFeedbackSubmitBtnClicked'");
    target.feedbackSubmitBtn = Utils.castView(view, R.id.feedback_submit_btn, "field 'feedbackSubmitBtn'", TextView.class);
    feedbackSubmitBtnView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not start two
    // submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFeedbackSubmitBtnClicked();
      }
    });
    target.feedbackRootView = Utils.findRequiredViewAsType(source, R.id.feedback_root_view, "field 'feedbackRootView'", RelativeLayout.class);
    target.questionDescribeTitleView = Utils.findRequiredViewAsType(source, R.id.question_describe_title_view, "field 'questionDescribeTitleView'", LinearLayout.class);
    target.questionContactTitleView = Utils.findRequiredViewAsType(source, R.id.question_contact_title_view, "field 'questionContactTitleView'", LinearLayout.class);
    target.questionContactView = Utils.findRequiredViewAsType(source, R.id.question_contact_view, "field 'questionContactView'", LinearLayout.class);
    target.qrCodeBigImage = Utils.findRequiredViewAsType(source, R.id.qr_code_big_image, "field 'qrCodeBigImage'", ImageLoadView.class);
    target.qrCodeBigView = Utils.findRequiredViewAsType(source, R.id.qr_code_big_view, "field 'qrCodeBigView'", FrameLayout.class);
    target.questionQrCodeView = Utils.findRequiredViewAsType(source, R.id.question_qr_code_view, "field 'questionQrCodeView'", LinearLayout.class);
    target.questionTypeTitleTag = Utils.findRequiredViewAsType(source, R.id.question_type_title_tag, "field 'questionTypeTitleTag'", TextView.class);
    target.questionTypeTitleView = Utils.findRequiredViewAsType(source, R.id.question_type_title_view, "field 'questionTypeTitleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dialogDismissBtnView = view;
    // Routes dismiss-button clicks to onViewClicked, which closes the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFeedbackFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the dialog's references to views that are being destroyed.
    target.questionTypeTitle = null;
    target.questionTypeRecyclerView = null;
    target.questionTypeView = null;
    target.questionDescribeTitle = null;
    target.questionDescribeTitleTag = null;
    target.questionDescribeEdt = null;
    target.questionContactTitle = null;
    target.questionContactTitleTag = null;
    target.questionContactEdt = null;
    target.questionQrCodeBtn = null;
    target.questionQrCodeTip = null;
    target.feedbackSubmitBtn = null;
    target.feedbackRootView = null;
    target.questionDescribeTitleView = null;
    target.questionContactTitleView = null;
    target.questionContactView = null;
    target.qrCodeBigImage = null;
    target.qrCodeBigView = null;
    target.questionQrCodeView = null;
    target.questionTypeTitleTag = null;
    target.questionTypeTitleView = null;
    target.dialogDismissBtn = null;

    // Detaching the listener breaks the link from the view back to the dialog through the
    // listener's captured target.
    feedbackSubmitBtnView.setOnClickListener(null);
    feedbackSubmitBtnView = null;

    dialogDismissBtnView.setOnClickListener(null);
    dialogDismissBtnView = null;
  }
}
