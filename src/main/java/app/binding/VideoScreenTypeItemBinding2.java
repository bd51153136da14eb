/*
 * Inflates the video screen type item with a LinearLayout root and exposes its single text view.
 * Both inflate overloads end in bind, which needs R.id.tvTypeHint under the root and a
 * LinearLayout root.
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

public final class VideoScreenTypeItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeHint;

  private VideoScreenTypeItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView typeHint) {
    this.rootView = rootView;
    this.typeHint = typeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScreenTypeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScreenTypeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, when attachToParent is true, added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_parent_video_screen_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScreenTypeItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTypeHint;
      TextView typeHint = ViewBindings.findChildViewById(rootView, id);
      if (typeHint == null) {
        break missingId;
      }

      // Reached only when tvTypeHint was found; with a single lookup, any failure message names
      // that ID.
      return new VideoScreenTypeItemBinding2((LinearLayout) rootView, typeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
