/*
 * Binds the parent common top layout, whose root is a LinearLayout, to five typed children: two
 * images, a growth phase view, a title container and its text. inflate creates the view tree from
 * the layout resource and passes it to bind. bind resolves the children in order, and the first
 * missing one aborts binding with a NullPointerException naming its id. The constructor runs only
 * after all five are found.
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
import com.zalnenia.client.phone.widget.ParentGrowthPhaseView;

public final class ParentCommonTopTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plateArrowTwo;

  @NonNull
  public final ParentGrowthPhaseView plateGrowthProgress;

  @NonNull
  public final ImageView plateLabelTwo;

  @NonNull
  public final RelativeLayout plateTitleContainerTwo;

  @NonNull
  public final TextView plateTitleTwo;

  private ParentCommonTopTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plateArrowTwo, @NonNull ParentGrowthPhaseView plateGrowthProgress,
      @NonNull ImageView plateLabelTwo, @NonNull RelativeLayout plateTitleContainerTwo,
      @NonNull TextView plateTitleTwo) {
    this.rootView = rootView;
    this.plateArrowTwo = plateArrowTwo;
    this.plateGrowthProgress = plateGrowthProgress;
    this.plateLabelTwo = plateLabelTwo;
    this.plateTitleContainerTwo = plateTitleContainerTwo;
    this.plateTitleTwo = plateTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView then attaches the root
    // if requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_parent_common_top_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTopTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups are sequential; a null result breaks with id set to that view's id, so at most one
    // missing view is reported per call.
    missingId: {
      id = R.id.plate_arrow_two;
      ImageView plateArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (plateArrowTwo == null) {
        break missingId;
      }

      id = R.id.plate_growth_progress;
      ParentGrowthPhaseView plateGrowthProgress = ViewBindings.findChildViewById(rootView, id);
      if (plateGrowthProgress == null) {
        break missingId;
      }

      // This id's resource name has an upper-case L, which is how it appears in a missing-view
      // message.
      id = R.id.plate_Label_two;
      ImageView plateLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (plateLabelTwo == null) {
        break missingId;
      }

      id = R.id.plate_title_container_two;
      RelativeLayout plateTitleContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleContainerTwo == null) {
        break missingId;
      }

      id = R.id.plate_title_two;
      TextView plateTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ParentCommonTopTwoBinding((LinearLayout) rootView, plateArrowTwo,
          plateGrowthProgress, plateLabelTwo, plateTitleContainerTwo, plateTitleTwo);
    }
    // Converts the failed id to a package:id/entry name; for example, if plate_title_two is absent
    // the message ends in id/plate_title_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
