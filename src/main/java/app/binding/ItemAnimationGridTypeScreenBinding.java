/*
 * Binds the item_animation_grid_type_screen layout, whose LinearLayout root holds one required
 * text view, tvTypeHint; inflate adds the root to a parent if asked and then calls bind.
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

public final class ItemAnimationGridTypeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeHint;

  private ItemAnimationGridTypeScreenBinding(@NonNull LinearLayout rootView,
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
  public static ItemAnimationGridTypeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationGridTypeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_animation_grid_type_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationGridTypeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is set only when the lookup fails, since it is read only on the error path after
      // the block.
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, R.id.tvTypeHint);
      if (tvTypeHint == null) {
        id = R.id.tvTypeHint;
        break missingId;
      }
      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemAnimationGridTypeScreenBinding((LinearLayout) rootView, tvTypeHint);
    }
    // A missing tvTypeHint yields a NullPointerException whose message carries the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
