/*
 * Binds a small item layout: a FrameLayout root holding one required label TextView. The tree is
 * either created by inflate or bound to an existing one with bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MovieDetailsLabelTextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelText;

  private MovieDetailsLabelTextItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDetailsLabelTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailsLabelTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root itself. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_activity_movie_details_label_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailsLabelTextItemBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.label_text_item;
      // The label is the only child that is checked, so this lookup alone decides between
      // returning a binding and throwing.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MovieDetailsLabelTextItemBinding((FrameLayout) rootView, labelText);
    }
    // If label_text_item is absent, the message reads "Missing required view with ID:
    // <package>:id/label_text_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
