/*
 * Binds a question-and-answer banner item under a ConstraintLayout root. Its children are two
 * guide views, answer and to-answer texts, a RichContentTextView for the content and a
 * TypefaceTextView for a state label. inflate creates the root and optionally attaches it. bind
 * then resolves the six children in order and builds the binding, throwing with the resource name
 * of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class PublishQaBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View guideOne;

  @NonNull
  public final View guideTwo;

  @NonNull
  public final TextView answer;

  @NonNull
  public final RichContentTextView content;

  @NonNull
  public final TextView toAnswer;

  @NonNull
  public final TypefaceTextView vipState;

  private PublishQaBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View guideOne,
                                 @NonNull View guideTwo, @NonNull TextView answer,
                                 @NonNull RichContentTextView content, @NonNull TextView toAnswer,
                                 @NonNull TypefaceTextView vipState) {
    this.rootView = rootView;
    this.guideOne = guideOne;
    this.guideTwo = guideTwo;
    this.answer = answer;
    this.content = content;
    this.toAnswer = toAnswer;
    this.vipState = vipState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishQaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishQaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. If attachToParent is true with a null parent, addView
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_publish_qa_list_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishQaBannerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guideOne;
      View guideOne = ViewBindings.findChildViewById(rootView, id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.guideTwo;
      View guideTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideTwo == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The generic lookup is typed to RichContentTextView, so a view of another class under
      // tvContent throws ClassCastException here rather than being reported missing.
      RichContentTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvToAnswer;
      TextView toAnswer = ViewBindings.findChildViewById(rootView, id);
      if (toAnswer == null) {
        break missingId;
      }

      id = R.id.tvVipState;
      TypefaceTextView vipState = ViewBindings.findChildViewById(rootView, id);
      if (vipState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PublishQaBannerBinding((ConstraintLayout) rootView, guideOne, guideTwo, answer,
          content, toAnswer, vipState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
