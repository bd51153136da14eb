/*
 * Binds a one-row layout whose LinearLayout root holds a single hint TextView. With only one child
 * to find, bind checks it directly instead of using a labeled block.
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

public final class ItemVideoScreenTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeHintText;

  private ItemVideoScreenTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeHintText) {
    this.rootView = rootView;
    this.typeHintText = typeHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoScreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_video_screen_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoScreenTypeBinding bind(@NonNull View rootView) {
    TextView typeHintText = ViewBindings.findChildViewById(rootView, R.id.tvTypeHint);
    // The resource name for the error message is resolved only on this failure path.
    if (typeHintText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tvTypeHint)));
    }

    // The root cast happens after the child check, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    return new ItemVideoScreenTypeBinding((LinearLayout) rootView, typeHintText);
  }
}
