/*
 * Wraps R.layout.head_screen_view, exposing its RelativeLayout root and the single
 * BetterGesturesRecyclerView found under it. Both inflate methods end in bind, which either
 * returns a complete instance or throws a NullPointerException naming the ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;

public final class HeadScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BetterGesturesRecyclerView screenHeadRecyclerView;

  private HeadScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull BetterGesturesRecyclerView screenHeadRecyclerView) {
    this.rootView = rootView;
    this.screenHeadRecyclerView = screenHeadRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects;
    // parent only supplies layout params, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.head_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_screen_head;
      // findChildViewById searches only below rootView, so the recycler view must be a descendant
      // of the root, not the root itself.
      BetterGesturesRecyclerView screenHeadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (screenHeadRecyclerView == null) {
        break missingId;
      }

      return new HeadScreenBinding((RelativeLayout) rootView, screenHeadRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
