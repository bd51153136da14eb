/*
 * Holds typed references to the root ConstraintLayout, the image view checkBox and the text view
 * title of the child_info_item layout. Callers either use an inflate overload, which ends in bind,
 * or pass an existing root view straight to bind. bind looks up each child by id and throws if any
 * is absent, so a returned binding always has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ChildInfoItemBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final AppCompatTextView title;

  private ChildInfoItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView checkBox,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.checkBox = checkBox;
    this.title = title;
  }

  @NonNull
  public static ChildInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes produce no LayoutParams until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root rather than the parent; a
    // non-null parent still supplies LayoutParams, and attaching is done by hand below.
    @NonNull
    android.view.View root = inflater.inflate(R.layout.child_info_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildInfoItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The title id is read from butterknife.R rather than the app's R class, and both the lookup
      // and any error message use whatever int that constant holds.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ChildInfoItemBinding((ConstraintLayout) rootView, checkBox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
