/*
 * Wraps one inflated growth_plan_video_item layout and holds typed references to five of its child
 * views, so callers can reach them without their own lookups. Either inflate method builds the
 * tree from R.layout.growth_plan_video_item and hands the root to bind. bind resolves each child
 * by id in a fixed order and either returns a finished binding or throws. Every reference is final
 * and set once in the private constructor, so a binding keeps pointing at the views it was built
 * from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthPlanVideoItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; bind casts it to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView growthPlanVideoItemCardView;

  @NonNull
  public final ImageLoadView growthPlanVideoItemIvCover;

  @NonNull
  public final TextView growthPlanVideoItemName;

  @NonNull
  public final ImageView growthPlanVideoItemTypeImage;

  @NonNull
  public final RelativeLayout growthPlanVideoRelate;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * here as null.
   */
  private GrowthPlanVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView growthPlanVideoItemCardView,
      @NonNull ImageLoadView growthPlanVideoItemIvCover, @NonNull TextView growthPlanVideoItemName,
      @NonNull ImageView growthPlanVideoItemTypeImage,
      @NonNull RelativeLayout growthPlanVideoRelate) {
    this.rootView = rootView;
    this.growthPlanVideoItemCardView = growthPlanVideoItemCardView;
    this.growthPlanVideoItemIvCover = growthPlanVideoItemIvCover;
    this.growthPlanVideoItemName = growthPlanVideoItemName;
    this.growthPlanVideoItemTypeImage = growthPlanVideoItemTypeImage;
    this.growthPlanVideoRelate = growthPlanVideoRelate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-derived layout params and is returned
   * unattached; the caller adds it wherever it belongs.
   */
  @NonNull
  public static GrowthPlanVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the root; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.growth_plan_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static GrowthPlanVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Ids are checked in this order, so with both the card view and the name absent the error
      // names growth_plan_video_item_cardView.
      id = R.id.growth_plan_video_item_cardView;
      CardView growthPlanVideoItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanVideoItemCardView == null) {
        break missingId;
      }

      id = R.id.growth_plan_video_item_ivCover;
      ImageLoadView growthPlanVideoItemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanVideoItemIvCover == null) {
        break missingId;
      }

      id = R.id.growth_plan_video_item_name;
      TextView growthPlanVideoItemName = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanVideoItemName == null) {
        break missingId;
      }

      id = R.id.growth_plan_video_item_type_image;
      ImageView growthPlanVideoItemTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanVideoItemTypeImage == null) {
        break missingId;
      }

      id = R.id.growth_plan_video_relate;
      RelativeLayout growthPlanVideoRelate = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanVideoRelate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when all
      // five children were found.
      return new GrowthPlanVideoItemBinding((FrameLayout) rootView, growthPlanVideoItemCardView,
          growthPlanVideoItemIvCover, growthPlanVideoItemName, growthPlanVideoItemTypeImage,
          growthPlanVideoRelate);
    }
    // Reached only through a break; id then holds the id of the first view not found, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
