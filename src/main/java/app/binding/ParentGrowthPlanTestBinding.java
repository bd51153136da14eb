/*
 * Binds the item_parent_growth_plan_test layout, which has one required child image view, to a
 * typed field. inflate creates the layout detached, optionally adds it to a parent, and passes it
 * to bind. bind finds the image or throws a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentGrowthPlanTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTestImg;

  private ParentGrowthPlanTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTestImg) {
    this.rootView = rootView;
    this.ivTestImg = ivTestImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGrowthPlanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGrowthPlanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout parameters without attaching the view. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_parent_growth_plan_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGrowthPlanTestBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed; a failed lookup throws right away
    // with the id's resource name.
    int id = R.id.ivTestImg;
    ImageView ivTestImg = ViewBindings.findChildViewById(rootView, id);
    if (ivTestImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ParentGrowthPlanTestBinding((ConstraintLayout) rootView, ivTestImg);
  }
}
