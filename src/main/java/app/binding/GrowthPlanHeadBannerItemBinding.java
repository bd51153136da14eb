/*
 * Binds the parent_expand_growth_plan_head_banner_item_layout, whose root is a FrameLayout, to
 * final fields for a CardView, two TextViews, an ImageLoadView and a RelativeLayout. The inflate
 * overloads build the tree and hand it to bind. bind searches for each child ID in a fixed order
 * and stops at the first miss, throwing with that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthPlanHeadBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView itemContent;

  /**
   * Resolved from R.id.item_ivCover rather than from an ID named after the field.
   */
  @NonNull
  public final ImageLoadView itemCover;

  @NonNull
  public final RelativeLayout itemRelate;

  @NonNull
  public final TextView itemTitle;

  private GrowthPlanHeadBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView itemCardView, @NonNull TextView itemContent,
      @NonNull ImageLoadView itemCover, @NonNull RelativeLayout itemRelate,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.itemContent = itemContent;
    this.itemCover = itemCover;
    this.itemRelate = itemRelate;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanHeadBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanHeadBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With attachToRoot true the inflater would
    // return parent instead of the item's FrameLayout, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.parent_expand_growth_plan_head_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanHeadBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_cardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_ivCover;
      ImageLoadView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_relate;
      RelativeLayout itemRelate = ViewBindings.findChildViewById(rootView, id);
      if (itemRelate == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Every child lookup succeeded, and the FrameLayout cast requires rootView to be this
      // layout's root type. For example, if item_relate is missing, id is R.id.item_relate at the
      // break, and the message ends with its full resource name.
      return new GrowthPlanHeadBannerItemBinding((FrameLayout) rootView, itemCardView, itemContent,
          itemCover, itemRelate, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
