/*
 * Wraps one inflated item_strategy_fragment_list_layout_ip_normal item whose root is an
 * ExposureLinearLayout, exposing that root a second time as itemRoot plus five children found by
 * ID. The inflate overloads only create the view and hand it to bind. bind alone calls the private
 * constructor, so an instance carries every child or is never made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemStrategyFragmentListLayoutIpNormalBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * Same object as rootView, not a separate child; it is set from the cast root in bind and so
   * cannot be reported missing.
   */
  @NonNull
  public final ExposureLinearLayout itemRoot;

  @NonNull
  public final FrameLayout ipListFrame;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final LinearLayout lineaTitle;

  @NonNull
  public final TextView tvIpInfo;

  @NonNull
  public final TextView tvTitleCenter;

  private ItemStrategyFragmentListLayoutIpNormalBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout itemRoot, @NonNull FrameLayout ipListFrame,
      @NonNull ImageLoadView ivCover, @NonNull LinearLayout lineaTitle, @NonNull TextView tvIpInfo,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ipListFrame = ipListFrame;
    this.ivCover = ivCover;
    this.lineaTitle = lineaTitle;
    this.tvIpInfo = tvIpInfo;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyFragmentListLayoutIpNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyFragmentListLayoutIpNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, with parent used only for layout
    // params; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_strategy_fragment_list_layout_ip_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyFragmentListLayoutIpNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not an ExposureLinearLayout throws
      // ClassCastException before any child ID is checked.
      ExposureLinearLayout itemRoot = (ExposureLinearLayout) rootView;

      id = R.id.ipListFrame;
      FrameLayout ipListFrame = ViewBindings.findChildViewById(rootView, id);
      if (ipListFrame == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lineaTitle;
      LinearLayout lineaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineaTitle == null) {
        break missingId;
      }

      id = R.id.tvIpInfo;
      TextView tvIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIpInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The second cast repeats the first on the same argument, so rootView and itemRoot end up as
      // one reference.
      return new ItemStrategyFragmentListLayoutIpNormalBinding((ExposureLinearLayout) rootView,
          itemRoot, ipListFrame, ivCover, lineaTitle, tvIpInfo, tvTitleCenter);
    }
    // id still holds the ID of the lookup that broke out; with tvIpInfo missing the message ends
    // in the resource name for id/tvIpInfo, and tvTitleCenter is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
