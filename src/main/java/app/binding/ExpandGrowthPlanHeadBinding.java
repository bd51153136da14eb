/*
 * Binds a header layout that is a RelativeLayout holding a RecyclerView. inflate builds
 * head_view_expand_growth_plan and hands its root to bind, which checks the one required child.
 * contentLayout and the private root refer to the same view object, so either reference may be
 * used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandGrowthPlanHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView rvContent;

  private ExpandGrowthPlanHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandGrowthPlanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandGrowthPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually when requested, so root is always the header view
    // itself and never the parent.
    View root = inflater.inflate(R.layout.head_view_expand_growth_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandGrowthPlanHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root itself, so it needs no id and cannot be missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rvContent_headView;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      // The only checked lookup. When it fails, the exception names rvContent_headView.
      if (rvContent == null) {
        break missingId;
      }

      return new ExpandGrowthPlanHeadBinding((RelativeLayout) rootView, contentLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
