/*
 * Binds a LinearLayout-rooted grid item that holds one text view. inflate creates the layout and
 * passes the root to bind. bind looks up that single child or throws.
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

public final class ScreenSpaceGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spaceHintText;

  private ScreenSpaceGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spaceHintText) {
    this.rootView = rootView;
    this.spaceHintText = spaceHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSpaceGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSpaceGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root for bind. A given parent only supplies layout params
    // until the manual attach below.
    View root = inflater.inflate(R.layout.item_grid_type_screen_space, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSpaceGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvSpaceHint;
      // The search covers descendants of rootView only, not the root itself.
      TextView spaceHintText = ViewBindings.findChildViewById(rootView, id);
      if (spaceHintText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ScreenSpaceGridItemBinding((LinearLayout) rootView, spaceHintText);
    }
    // With one lookup, id can only be tvSpaceHint when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
