/*
 * Binds the six views of the layout_custom_text layout to typed fields, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order, casts the root to ConstraintLayout and
 * returns a holder whose fields are all final. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CustomTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customTextLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View redDotView;

  @NonNull
  public final ImageView rightArrowView;

  private CustomTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customTextLayout, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull View redDotView, @NonNull ImageView rightArrowView) {
    this.rootView = rootView;
    this.customTextLayout = customTextLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.redDotView = redDotView;
    this.rightArrowView = rightArrowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it, but attaching is
    // left off here and done by hand below. The parent must be non-null when attachToParent is
    // true, or addView cannot be called.
    View root = inflater.inflate(R.layout.layout_custom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id first, so a break carries the id that failed. For example,
    // if only tv_right_text is missing, the layout and left-text checks pass and id holds
    // R.id.tv_right_text.
    missingId: {
      id = R.id.customTextLayout;
      ConstraintLayout customTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      id = R.id.view_right_arrow;
      ImageView rightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomTextLayoutBinding((ConstraintLayout) rootView, customTextLayout, leftText,
          rightText, redDotView, rightArrowView);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
