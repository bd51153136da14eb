/*
 * Binds the module_parent_common_top_four_layout layout, rooted in a LinearLayout, to an arrow
 * image, a ParentEnglishGradeLevelSwitchView, a title container and a title text view. Both
 * inflate overloads end in bind, which also serves views inflated elsewhere. bind checks the four
 * ids in declaration order and throws a NullPointerException naming the first missing one, so a
 * built binding always holds all four children.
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
import com.zalnenia.client.phone.parent.widget.ParentEnglishGradeLevelSwitchView;

public final class ParentCommonTopFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plateArrowFour;

  @NonNull
  public final ParentEnglishGradeLevelSwitchView plateLevelSwitch;

  @NonNull
  public final RelativeLayout plateTitleContainerFour;

  @NonNull
  public final TextView plateTitleFour;

  /**
   * Only bind calls this, after all four children have been found, so no argument is null.
   */
  private ParentCommonTopFourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plateArrowFour, @NonNull ParentEnglishGradeLevelSwitchView plateLevelSwitch,
      @NonNull RelativeLayout plateTitleContainerFour, @NonNull TextView plateTitleFour) {
    this.rootView = rootView;
    this.plateArrowFour = plateArrowFour;
    this.plateLevelSwitch = plateLevelSwitch;
    this.plateTitleContainerFour = plateTitleContainerFour;
    this.plateTitleFour = plateTitleFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTopFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTopFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view instead of the parent; the parent only
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.module_parent_common_top_four_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if plate_title_container_four is absent, id holds R.id.plate_title_container_four at
   * the break and plate_title_four is never looked up.
   */
  @NonNull
  public static ParentCommonTopFourBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.plate_arrow_four;
      ImageView plateArrowFour = ViewBindings.findChildViewById(rootView, id);
      if (plateArrowFour == null) {
        break missingId;
      }
      id = R.id.plate_level_switch;
      ParentEnglishGradeLevelSwitchView plateLevelSwitch =
          ViewBindings.findChildViewById(rootView, id);
      if (plateLevelSwitch == null) {
        break missingId;
      }
      id = R.id.plate_title_container_four;
      RelativeLayout plateTitleContainerFour = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleContainerFour == null) {
        break missingId;
      }
      id = R.id.plate_title_four;
      TextView plateTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleFour == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ParentCommonTopFourBinding((LinearLayout) rootView, plateArrowFour, plateLevelSwitch,
          plateTitleContainerFour, plateTitleFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
