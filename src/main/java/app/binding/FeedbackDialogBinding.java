/*
 * Binds the settings feedback layout to typed fields. These cover a dismiss icon and a submit
 * label, and three question sections (type list, description and contact), each with a title, a
 * tag label and a title container. They also cover a QR-code area with a small button, a tip and
 * an enlarged image frame. Callers either inflate through one of two overloads or pass an existing
 * tree to bind, and both paths end in bind. bind resolves all twenty-two children in a fixed order
 * and returns a binding only when every one is found. The binding holds no state beyond these
 * final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * View binding for the layout file dialog_setting_feedback_view.xml.
 */
public final class FeedbackDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogDismissBtn;

  /**
   * This is a RelativeLayout found beneath the root by its id, and it is a separate view from
   * rootView. The lookup searches only the root's descendants, never the root itself.
   */
  @NonNull
  public final RelativeLayout feedbackRootView;

  @NonNull
  public final TextView feedbackSubmitBtn;

  @NonNull
  public final ImageLoadView qrCodeBigImage;

  @NonNull
  public final FrameLayout qrCodeBigView;

  @NonNull
  public final EditText questionContactEdt;

  @NonNull
  public final TextView questionContactTitle;

  @NonNull
  public final TextView questionContactTitleTag;

  @NonNull
  public final LinearLayout questionContactTitleView;

  @NonNull
  public final LinearLayout questionContactView;

  @NonNull
  public final EditText questionDescribeEdt;

  @NonNull
  public final TextView questionDescribeTitle;

  @NonNull
  public final TextView questionDescribeTitleTag;

  @NonNull
  public final LinearLayout questionDescribeTitleView;

  @NonNull
  public final ImageView questionQrCodeBtn;

  @NonNull
  public final TextView questionQrCodeTip;

  @NonNull
  public final LinearLayout questionQrCodeView;

  @NonNull
  public final RecyclerView questionTypeRecyclerView;

  @NonNull
  public final TextView questionTypeTitle;

  @NonNull
  public final TextView questionTypeTitleTag;

  @NonNull
  public final LinearLayout questionTypeTitleView;

  @NonNull
  public final LinearLayout questionTypeView;

  /**
   * The constructor is private, so every instance comes from bind, and bind calls it only after
   * all twenty-two lookups have returned non-null.
   */
  private FeedbackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogDismissBtn, @NonNull RelativeLayout feedbackRootView,
      @NonNull TextView feedbackSubmitBtn, @NonNull ImageLoadView qrCodeBigImage,
      @NonNull FrameLayout qrCodeBigView, @NonNull EditText questionContactEdt,
      @NonNull TextView questionContactTitle, @NonNull TextView questionContactTitleTag,
      @NonNull LinearLayout questionContactTitleView,
      @NonNull LinearLayout questionContactView, @NonNull EditText questionDescribeEdt,
      @NonNull TextView questionDescribeTitle, @NonNull TextView questionDescribeTitleTag,
      @NonNull LinearLayout questionDescribeTitleView, @NonNull ImageView questionQrCodeBtn,
      @NonNull TextView questionQrCodeTip, @NonNull LinearLayout questionQrCodeView,
      @NonNull RecyclerView questionTypeRecyclerView, @NonNull TextView questionTypeTitle,
      @NonNull TextView questionTypeTitleTag, @NonNull LinearLayout questionTypeTitleView,
      @NonNull LinearLayout questionTypeView) {
    this.rootView = rootView;
    this.dialogDismissBtn = dialogDismissBtn;
    this.feedbackRootView = feedbackRootView;
    this.feedbackSubmitBtn = feedbackSubmitBtn;
    this.qrCodeBigImage = qrCodeBigImage;
    this.qrCodeBigView = qrCodeBigView;
    this.questionContactEdt = questionContactEdt;
    this.questionContactTitle = questionContactTitle;
    this.questionContactTitleTag = questionContactTitleTag;
    this.questionContactTitleView = questionContactTitleView;
    this.questionContactView = questionContactView;
    this.questionDescribeEdt = questionDescribeEdt;
    this.questionDescribeTitle = questionDescribeTitle;
    this.questionDescribeTitleTag = questionDescribeTitleTag;
    this.questionDescribeTitleView = questionDescribeTitleView;
    this.questionQrCodeBtn = questionQrCodeBtn;
    this.questionQrCodeTip = questionQrCodeTip;
    this.questionQrCodeView = questionQrCodeView;
    this.questionTypeRecyclerView = questionTypeRecyclerView;
    this.questionTypeTitle = questionTypeTitle;
    this.questionTypeTitleTag = questionTypeTitleTag;
    this.questionTypeTitleView = questionTypeTitleView;
    this.questionTypeView = questionTypeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's root produce no LayoutParams. The
    // caller supplies them when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When inflate attaches the result (true), it returns the
    // parent. Inflating detached keeps the binding's root as the inflated view, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_setting_feedback_view, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A labeled block. Each failed lookup breaks out of it with id still holding that lookup's
    // resource id. This skips the return and falls through to the exception below.
    missingId: {
      // Order only affects which id is reported. For example, if both question_contact_edt and
      // question_type_view were absent, the exception names question_contact_edt because it is
      // checked first.
      id = R.id.dialog_dismiss_btn;
      ImageView dialogDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissBtn == null) {
        break missingId;
      }

      id = R.id.feedback_root_view;
      RelativeLayout feedbackRootView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRootView == null) {
        break missingId;
      }

      id = R.id.feedback_submit_btn;
      TextView feedbackSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmitBtn == null) {
        break missingId;
      }

      id = R.id.qr_code_big_image;
      ImageLoadView qrCodeBigImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBigImage == null) {
        break missingId;
      }

      id = R.id.qr_code_big_view;
      FrameLayout qrCodeBigView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBigView == null) {
        break missingId;
      }

      id = R.id.question_contact_edt;
      EditText questionContactEdt = ViewBindings.findChildViewById(rootView, id);
      if (questionContactEdt == null) {
        break missingId;
      }

      id = R.id.question_contact_title;
      TextView questionContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionContactTitle == null) {
        break missingId;
      }

      id = R.id.question_contact_title_tag;
      TextView questionContactTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (questionContactTitleTag == null) {
        break missingId;
      }

      id = R.id.question_contact_title_view;
      LinearLayout questionContactTitleView = ViewBindings.findChildViewById(rootView, id);
      if (questionContactTitleView == null) {
        break missingId;
      }

      id = R.id.question_contact_view;
      LinearLayout questionContactView = ViewBindings.findChildViewById(rootView, id);
      if (questionContactView == null) {
        break missingId;
      }

      id = R.id.question_describe_edt;
      EditText questionDescribeEdt = ViewBindings.findChildViewById(rootView, id);
      if (questionDescribeEdt == null) {
        break missingId;
      }

      id = R.id.question_describe_title;
      TextView questionDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionDescribeTitle == null) {
        break missingId;
      }

      id = R.id.question_describe_title_tag;
      TextView questionDescribeTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (questionDescribeTitleTag == null) {
        break missingId;
      }

      id = R.id.question_describe_title_view;
      LinearLayout questionDescribeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (questionDescribeTitleView == null) {
        break missingId;
      }

      id = R.id.question_qr_code_btn;
      ImageView questionQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionQrCodeBtn == null) {
        break missingId;
      }

      id = R.id.question_qr_code_tip;
      TextView questionQrCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (questionQrCodeTip == null) {
        break missingId;
      }

      id = R.id.question_qr_code_view;
      LinearLayout questionQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (questionQrCodeView == null) {
        break missingId;
      }

      // The generic lookup infers RecyclerView from this variable. If the view under this id is
      // another class, the assignment fails with ClassCastException instead of taking the
      // missing-view path.
      id = R.id.question_type_recycler_view;
      RecyclerView questionTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_type_title;
      TextView questionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeTitle == null) {
        break missingId;
      }

      id = R.id.question_type_title_tag;
      TextView questionTypeTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeTitleTag == null) {
        break missingId;
      }

      id = R.id.question_type_title_view;
      LinearLayout questionTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeTitleView == null) {
        break missingId;
      }

      id = R.id.question_type_view;
      LinearLayout questionTypeView = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Arguments must follow the
      // constructor's parameter order exactly, because many share a type and a swapped pair would
      // still compile.
      return new FeedbackDialogBinding((RelativeLayout) rootView, dialogDismissBtn,
          feedbackRootView, feedbackSubmitBtn, qrCodeBigImage, qrCodeBigView, questionContactEdt,
          questionContactTitle, questionContactTitleTag, questionContactTitleView,
          questionContactView, questionDescribeEdt, questionDescribeTitle,
          questionDescribeTitleTag, questionDescribeTitleView, questionQrCodeBtn, questionQrCodeTip,
          questionQrCodeView, questionTypeRecyclerView, questionTypeTitle, questionTypeTitleTag,
          questionTypeTitleView, questionTypeView);
    }
    // getResourceName returns the package:type/entry form. If feedback_submit_btn were absent, the
    // message would end in ":id/feedback_submit_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. Every public field is
    // non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
