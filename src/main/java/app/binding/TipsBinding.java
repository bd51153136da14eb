/*
 * Binds two views of the view_tips layout, whose root is a LinearLayout. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up tipsText and then the image view. It
 * throws a NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatImageView topTriangle;

  /**
   * Private, so every instance comes from bind.
   */
  private TipsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatImageView topTriangle) {
    this.rootView = rootView;
    this.tipsText = tipsText;
    this.topTriangle = topTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_tips, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.tipsText;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The id is spelled topTraingle while the field is topTriangle; any rename must keep this
      // lookup pointing at the id the layout actually defines.
      id = R.id.topTraingle;
      AppCompatImageView topTriangle = ViewBindings.findChildViewById(rootView, id);
      if (topTriangle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, after both children
      // were found.
      return new TipsBinding((LinearLayout) rootView, tipsText, topTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
