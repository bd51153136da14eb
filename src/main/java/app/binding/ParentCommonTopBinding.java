/*
 * Binds the module_parent_common_top_layout layout, with a LinearLayout root, to five child views:
 * two images, two texts and a RelativeLayout container. inflate builds the tree and calls bind.
 * bind finds each child by id in order and either returns the immutable binding or throws for the
 * first missing id.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 家长板块共用头部
 */
public final class ParentCommonTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plateArrow;

  @NonNull
  public final TextView plateDesc;

  @NonNull
  public final ImageView plateTaglib;

  @NonNull
  public final TextView plateTitle;

  @NonNull
  public final RelativeLayout plateTitleContainer;

  private ParentCommonTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView plateArrow,
      @NonNull TextView plateDesc, @NonNull ImageView plateTaglib, @NonNull TextView plateTitle,
      @NonNull RelativeLayout plateTitleContainer) {
    this.rootView = rootView;
    this.plateArrow = plateArrow;
    this.plateDesc = plateDesc;
    this.plateTaglib = plateTaglib;
    this.plateTitle = plateTitle;
    this.plateTitleContainer = plateTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params. Adding to the
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.module_parent_common_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTopBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this order. The first null leaves the block, so a layout missing several ids
    // reports only the earliest of them.
    missingId: {
      id = R.id.plate_arrow;
      ImageView plateArrow = ViewBindings.findChildViewById(rootView, id);
      if (plateArrow == null) {
        break missingId;
      }

      id = R.id.plate_desc;
      TextView plateDesc = ViewBindings.findChildViewById(rootView, id);
      if (plateDesc == null) {
        break missingId;
      }

      id = R.id.plate_taglib;
      ImageView plateTaglib = ViewBindings.findChildViewById(rootView, id);
      if (plateTaglib == null) {
        break missingId;
      }

      id = R.id.plate_title;
      TextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.plate_title_container;
      RelativeLayout plateTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleContainer == null) {
        break missingId;
      }

      // Runs only when every lookup has found its view. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ParentCommonTopBinding((LinearLayout) rootView, plateArrow, plateDesc, plateTaglib,
          plateTitle, plateTitleContainer);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
