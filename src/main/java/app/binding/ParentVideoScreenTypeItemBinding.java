/*
 * Binds the item_parent_video_screen_type_item_new layout to a typed field for its one required
 * text view. inflate creates the layout detached, adds it to a parent only when asked, and calls
 * bind. bind locates the text view or throws a NullPointerException with that view's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentVideoScreenTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeHint;

  private ParentVideoScreenTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeHint) {
    this.rootView = rootView;
    this.tvTypeHint = tvTypeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentVideoScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentVideoScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout parameters while
    // leaving it unattached. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_parent_video_screen_type_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentVideoScreenTypeItemBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a miss throws immediately with the id's full
    // resource name.
    int id = R.id.tvTypeHint;
    TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
    if (tvTypeHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ParentVideoScreenTypeItemBinding((LinearLayout) rootView, tvTypeHint);
  }
}
