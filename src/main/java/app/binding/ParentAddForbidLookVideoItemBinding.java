/*
 * Binds parent_add_forbid_look_video_item, a ConstraintLayout root with six required children: a
 * CardView, two ImageViews, an ImageLoadView, a FrameLayout and a TextView. inflate always ends in
 * bind. bind checks cardView, checkBox, forbiddenImg, item_image, item_image_layout and item_title
 * in that order. It throws NullPointerException with the resource name of the first one missing;
 * otherwise it builds the binding through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentAddForbidLookVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed ImageView, so it has no checked state of its own; what it shows depends only on what the
   * caller sets on it.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView forbiddenImg;

  @NonNull
  public final ImageLoadView itemImage;

  /**
   * FrameLayout found by item_image_layout. bind checks it after itemImage, so if both are missing
   * only item_image is reported.
   */
  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  private ParentAddForbidLookVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView checkBox, @NonNull ImageView forbiddenImg,
      @NonNull ImageLoadView itemImage, @NonNull FrameLayout itemImageLayout,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.forbiddenImg = forbiddenImg;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAddForbidLookVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, since it is then never dereferenced.
   */
  @NonNull
  public static ParentAddForbidLookVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, is returned; parent, if given, supplies
    // layout params.
    View root = inflater.inflate(R.layout.parent_add_forbid_look_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAddForbidLookVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.forbiddenImg;
      ImageView forbiddenImg = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenImg == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      FrameLayout itemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ParentAddForbidLookVideoItemBinding((ConstraintLayout) rootView, cardView, checkBox,
          forbiddenImg, itemImage, itemImageLayout, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
