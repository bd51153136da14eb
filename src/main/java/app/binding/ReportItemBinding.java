/*
 * Binds a FrameLayout-rooted list item with a loaded image, two text views, top and bottom flag
 * images, a RelativeLayout and a state image. Both inflate overloads inflate detached and pass the
 * root to bind. bind looks up the seven children in a fixed order and returns a binding only when
 * all are present; otherwise it throws with the name of the first missing id. The root itself is
 * reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ReportItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no public field repeats it, unlike the children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView itemImageReportItem;

  @NonNull
  public final TextView itemReportItem;

  @NonNull
  public final TextView itemTitleTextReportItem;

  /**
   * The bottom and top flag images are separate required views, each looked up under its own id.
   */
  @NonNull
  public final ImageView ivTrailClassLinkFlagBottom;

  @NonNull
  public final ImageView ivTrailClassLinkFlagTop;

  @NonNull
  public final RelativeLayout relateParentReportItem;

  @NonNull
  public final ImageView stateImgReportItem;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, which
   * keeps the non-null annotations on the fields true.
   */
  private ReportItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView itemImageReportItem, @NonNull TextView itemReportItem,
      @NonNull TextView itemTitleTextReportItem, @NonNull ImageView ivTrailClassLinkFlagBottom,
      @NonNull ImageView ivTrailClassLinkFlagTop, @NonNull RelativeLayout relateParentReportItem,
      @NonNull ImageView stateImgReportItem) {
    this.rootView = rootView;
    this.itemImageReportItem = itemImageReportItem;
    this.itemReportItem = itemReportItem;
    this.itemTitleTextReportItem = itemTitleTextReportItem;
    this.ivTrailClassLinkFlagBottom = ivTrailClassLinkFlagBottom;
    this.ivTrailClassLinkFlagTop = ivTrailClassLinkFlagTop;
    this.relateParentReportItem = relateParentReportItem;
    this.stateImgReportItem = stateImgReportItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item root rather than the parent; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.en_box_home_list_report_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Ids are snake_case while fields are camelCase, for example item_image_report_item is
      // stored as itemImageReportItem.
      id = R.id.item_image_report_item;
      ImageLoadView itemImageReportItem = ViewBindings.findChildViewById(rootView, id);
      if (itemImageReportItem == null) {
        break missingId;
      }

      id = R.id.item_report_item;
      TextView itemReportItem = ViewBindings.findChildViewById(rootView, id);
      if (itemReportItem == null) {
        break missingId;
      }

      id = R.id.item_title_text_report_item;
      TextView itemTitleTextReportItem = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextReportItem == null) {
        break missingId;
      }

      id = R.id.ivTrailClass_linkFlag_bottom;
      ImageView ivTrailClassLinkFlagBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailClassLinkFlagBottom == null) {
        break missingId;
      }

      id = R.id.ivTrailClass_linkFlag_top;
      ImageView ivTrailClassLinkFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailClassLinkFlagTop == null) {
        break missingId;
      }

      id = R.id.relateParent_report_item;
      RelativeLayout relateParentReportItem = ViewBindings.findChildViewById(rootView, id);
      if (relateParentReportItem == null) {
        break missingId;
      }

      // The state image is the last child checked, so a layout missing it and no other child
      // reports state_img_report_item.
      id = R.id.state_img_report_item;
      ImageView stateImgReportItem = ViewBindings.findChildViewById(rootView, id);
      if (stateImgReportItem == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another type throws ClassCastException even after all
      // seven children were found.
      return new ReportItemBinding((FrameLayout) rootView, itemImageReportItem, itemReportItem,
          itemTitleTextReportItem, ivTrailClassLinkFlagBottom, ivTrailClassLinkFlagTop,
          relateParentReportItem, stateImgReportItem);
    }
    // If the item image and text exist but item_title_text_report_item is absent, id still holds
    // that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
