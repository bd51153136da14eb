/*
 * Binds a status-selection screen layout rooted in a ConstraintLayout: a RelativeLayout labelled
 * as the back control, a RecyclerView of statuses, and title and subtitle TextViews. Both inflate
 * overloads produce the root and pass it to bind, and bind can also wrap a view tree inflated
 * elsewhere. bind requires all four children and reports the first missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GrowthMomentStatusSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout growthMomentBack;

  @NonNull
  public final RecyclerView growthMomentStatusRecyclerView;

  @NonNull
  public final TextView growthMomentSubTitleText;

  @NonNull
  public final TextView growthMomentTitleText;

  private GrowthMomentStatusSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout growthMomentBack,
      @NonNull RecyclerView growthMomentStatusRecyclerView,
      @NonNull TextView growthMomentSubTitleText, @NonNull TextView growthMomentTitleText) {
    this.rootView = rootView;
    this.growthMomentBack = growthMomentBack;
    this.growthMomentStatusRecyclerView = growthMomentStatusRecyclerView;
    this.growthMomentSubTitleText = growthMomentSubTitleText;
    this.growthMomentTitleText = growthMomentTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthMomentStatusSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentStatusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here. When attachToParent
    // is true, the root is attached by the addView call below.
    View root = inflater.inflate(R.layout.fragment_growth_moment_status_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentStatusSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run back, list, subtitle, title. If the list is missing, id is left at
    // growthMomentStatusRecyclerView when the break jumps to the error path, even though the text
    // views were never searched.
    missingId: {
      id = R.id.growthMomentBack;
      RelativeLayout growthMomentBack = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentBack == null) {
        break missingId;
      }

      id = R.id.growthMomentStatusRecyclerView;
      RecyclerView growthMomentStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.growthMomentSubTitleText;
      TextView growthMomentSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentSubTitleText == null) {
        break missingId;
      }

      id = R.id.growthMomentTitleText;
      TextView growthMomentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentTitleText == null) {
        break missingId;
      }

      // The constructor is private, so this call is the only way an instance is created. Each
      // field is therefore non-null once an instance exists.
      return new GrowthMomentStatusSelectionBinding((ConstraintLayout) rootView, growthMomentBack,
          growthMomentStatusRecyclerView, growthMomentSubTitleText, growthMomentTitleText);
    }
    // The resource name is looked up only on failure, using the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
