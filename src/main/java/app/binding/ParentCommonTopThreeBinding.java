/*
 * Binds four child views of a layout whose root is a LinearLayout to public final fields. Both
 * inflate overloads build the tree from R.layout.module_parent_common_top_three_layout and pass
 * the root to bind, which looks the children up in a fixed order and throws on the first one that
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentCommonTopThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plateArrow;

  @NonNull
  public final TextView plateLeftTitle;

  @NonNull
  public final TextView plateRightTitle;

  @NonNull
  public final RelativeLayout plateTitleContainer;

  private ParentCommonTopThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plateArrow, @NonNull TextView plateLeftTitle,
      @NonNull TextView plateRightTitle, @NonNull RelativeLayout plateTitleContainer) {
    this.rootView = rootView;
    this.plateArrow = plateArrow;
    this.plateLeftTitle = plateLeftTitle;
    this.plateRightTitle = plateRightTitle;
    this.plateTitleContainer = plateTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view, not parent; attaching is done by
    // hand below and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_parent_common_top_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names drop the _three suffix of the IDs they are read from, for example plateArrow comes
   * from plate_arrow_three; rootView must be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ParentCommonTopThreeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.plate_arrow_three;
      ImageView plateArrow = ViewBindings.findChildViewById(rootView, id);
      if (plateArrow == null) {
        break missingId;
      }

      id = R.id.plate_left_title_three;
      TextView plateLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateLeftTitle == null) {
        break missingId;
      }

      id = R.id.plate_right_title_three;
      TextView plateRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateRightTitle == null) {
        break missingId;
      }

      id = R.id.plate_title_container_three;
      RelativeLayout plateTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ParentCommonTopThreeBinding((LinearLayout) rootView, plateArrow, plateLeftTitle,
          plateRightTitle, plateTitleContainer);
    }
    // id still holds the failing ID: if only plate_title_container_three is absent, the three
    // earlier lookups pass and the message names that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
