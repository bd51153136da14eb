/*
 * Wraps the next-phase empty-space item layout, a LinearLayout with one required text view, in a
 * typed holder. Both inflate methods inflate the layout and hand the root to bind, which either
 * finds that text view or throws.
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

public final class GrowthPlanEmptySpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptySpace;

  private GrowthPlanEmptySpaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptySpace) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is passed only to build the root's
    // layout params. The manual addView needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_growth_plan_next_phase_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanEmptySpaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView emptySpace = ViewBindings.findChildViewById(rootView, R.id.empty_space);
      if (emptySpace == null) {
        id = R.id.empty_space;
        break missingId;
      }

      // Reached only when empty_space was found. The cast expects the root to be a LinearLayout.
      return new GrowthPlanEmptySpaceBinding((LinearLayout) rootView, emptySpace);
    }
    // Reached only after the single lookup failed, so id is always R.id.empty_space here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
