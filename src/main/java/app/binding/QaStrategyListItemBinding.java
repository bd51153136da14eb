/*
 * Binds a question-and-answer list item whose LinearLayout root holds two ConstraintLayout
 * sections, constraintTopic and constraintAnswer, along with avatar images, names, text content,
 * tag and flag images, and an inner ConstraintLayout with id rootView. bind resolves eighteen
 * children by id, one after another, and either returns a binding holding all of them or throws on
 * the first absent one. The inflate overloads supply the tree, and the private constructor stores
 * every view in a final field so each binding stays tied to one inflated item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class QaStrategyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * answerContent and tvTitle are typed RichContentTextView, so the layout must declare that class
   * at those ids; a plain TextView there would fail the assignment from findChildViewById's
   * generic result with a ClassCastException.
   */
  @NonNull
  public final RichContentTextView answerContent;

  @NonNull
  public final ImageLoadView answerHead;

  @NonNull
  public final TextView answerNickName;

  @NonNull
  public final TextView answerRightContent;

  @NonNull
  public final ImageView answerRightFlag;

  @NonNull
  public final ConstraintLayout constraintAnswer;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final ImageView ivAnswerTag;

  @NonNull
  public final ImageLoadView ivHead;

  @NonNull
  public final ImageView ivQaNumberTag;

  @NonNull
  public final ImageView ivRightFlag;

  @NonNull
  public final ImageView ivUseTag;

  /**
   * Inner ConstraintLayout with id rootView, distinct from the LinearLayout getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView tvAnswerOfficialFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RichContentTextView tvTitle;

  @NonNull
  public final TypefaceTextView tvUseOfficialFlag;

  /**
   * Parameter order mirrors the argument list in bind, and many parameters share a type (five
   * ImageView, four TextView, three ConstraintLayout, two each of ImageLoadView,
   * RichContentTextView and TypefaceTextView), so swapping two same-typed arguments still compiles
   * but wires fields to the wrong views.
   */
  private QaStrategyListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull RichContentTextView answerContent, @NonNull ImageLoadView answerHead,
      @NonNull TextView answerNickName, @NonNull TextView answerRightContent,
      @NonNull ImageView answerRightFlag, @NonNull ConstraintLayout constraintAnswer,
      @NonNull ConstraintLayout constraintTopic, @NonNull ImageView ivAnswerTag,
      @NonNull ImageLoadView ivHead, @NonNull ImageView ivQaNumberTag,
      @NonNull ImageView ivRightFlag, @NonNull ImageView ivUseTag,
      @NonNull ConstraintLayout rootView, @NonNull TypefaceTextView tvAnswerOfficialFlag,
      @NonNull TextView tvName, @NonNull TextView tvRight, @NonNull RichContentTextView tvTitle,
      @NonNull TypefaceTextView tvUseOfficialFlag) {
    this.rootView_ = rootView_;
    this.answerContent = answerContent;
    this.answerHead = answerHead;
    this.answerNickName = answerNickName;
    this.answerRightContent = answerRightContent;
    this.answerRightFlag = answerRightFlag;
    this.constraintAnswer = constraintAnswer;
    this.constraintTopic = constraintTopic;
    this.ivAnswerTag = ivAnswerTag;
    this.ivHead = ivHead;
    this.ivQaNumberTag = ivQaNumberTag;
    this.ivRightFlag = ivRightFlag;
    this.ivUseTag = ivUseTag;
    this.rootView = rootView;
    this.tvAnswerOfficialFlag = tvAnswerOfficialFlag;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUseOfficialFlag = tvUseOfficialFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not the rootView field.
    return rootView_;
  }

  @NonNull
  public static QaStrategyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot to a container itself, and
    // no layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaStrategyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root rather than the parent;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_qa_strategy_list_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaStrategyListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the order listed, and that order decides which id the exception reports;
      // for example, with both ivHead and tvTitle absent, the first eight lookups pass, id is left
      // as R.id.ivHead at the break, and only ivHead is named.
      id = R.id.answerContent;
      RichContentTextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answerHead;
      ImageLoadView answerHead = ViewBindings.findChildViewById(rootView, id);
      if (answerHead == null) {
        break missingId;
      }

      id = R.id.answerNickName;
      TextView answerNickName = ViewBindings.findChildViewById(rootView, id);
      if (answerNickName == null) {
        break missingId;
      }

      id = R.id.answerRightContent;
      TextView answerRightContent = ViewBindings.findChildViewById(rootView, id);
      if (answerRightContent == null) {
        break missingId;
      }

      id = R.id.answerRightFlag;
      ImageView answerRightFlag = ViewBindings.findChildViewById(rootView, id);
      if (answerRightFlag == null) {
        break missingId;
      }

      id = R.id.constraintAnswer;
      ConstraintLayout constraintAnswer = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswer == null) {
        break missingId;
      }

      id = R.id.constraintTopic;
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.ivAnswerTag;
      ImageView ivAnswerTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerTag == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivQaNumberTag;
      ImageView ivQaNumberTag = ViewBindings.findChildViewById(rootView, id);
      if (ivQaNumberTag == null) {
        break missingId;
      }

      id = R.id.ivRightFlag;
      ImageView ivRightFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFlag == null) {
        break missingId;
      }

      id = R.id.ivUseTag;
      ImageView ivUseTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUseTag == null) {
        break missingId;
      }

      // The child with id rootView is searched among descendants only, so it cannot be the
      // LinearLayout root itself.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvAnswerOfficialFlag;
      TypefaceTextView tvAnswerOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerOfficialFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RichContentTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseOfficialFlag;
      TypefaceTextView tvUseOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUseOfficialFlag == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until here; a layout whose root is another type fails
      // with ClassCastException only after all eighteen lookups succeed.
      return new QaStrategyListItemBinding((LinearLayout) rootView, answerContent, answerHead,
          answerNickName, answerRightContent, answerRightFlag, constraintAnswer, constraintTopic,
          ivAnswerTag, ivHead, ivQaNumberTag, ivRightFlag, ivUseTag, rootView_, tvAnswerOfficialFlag,
          tvName, tvRight, tvTitle, tvUseOfficialFlag);
    }
    // getResourceName gives the full package:id/entry form, so the message ends with the package
    // name followed by, for instance, :id/ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
