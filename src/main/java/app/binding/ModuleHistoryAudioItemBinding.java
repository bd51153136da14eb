/*
 * Binds a list item layout with an image, tag image, title, description, checkbox, shadow frame
 * and collect icon, exposing each as a typed field. inflate and inflateWithParent inflate the item
 * layout and delegate to bind, which can also wrap an item view inflated elsewhere. Lookups run in
 * a fixed order, and the first child not found ends the search with a NullPointerException naming
 * its resource id. The binding holds only the final references it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleHistoryAudioItemBinding implements ViewBinding {
  /**
   * The item's root view, cast from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView itemDesc;

  /**
   * Its type comes from the target of the generic lookup, so a view of another type under
   * item_image fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageView;

  @NonNull
  public final RelativeLayout itemRootLayout;

  @NonNull
  public final FrameLayout itemShadow;

  @NonNull
  public final ImageView itemTagImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView myCollect;

  /**
   * Invoked only by bind, after all ten children are found.
   */
  private ModuleHistoryAudioItemBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout descLayout, @NonNull CheckBox itemCheckbox,
      @NonNull TextView itemDesc, @NonNull ImageLoadView itemImage,
      @NonNull FrameLayout itemImageView, @NonNull RelativeLayout itemRootLayout,
      @NonNull FrameLayout itemShadow, @NonNull ImageView itemTagImage,
      @NonNull TextView itemTitle, @NonNull ImageView myCollect) {
    this.rootLayout = rootLayout;
    this.descLayout = descLayout;
    this.itemCheckbox = itemCheckbox;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemImageView = itemImageView;
    this.itemRootLayout = itemRootLayout;
    this.itemShadow = itemShadow;
    this.itemTagImage = itemTagImage;
    this.itemTitle = itemTitle;
    this.myCollect = myCollect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the root's layout attributes have no container to apply against, and
   * the view stays unattached.
   */
  @NonNull
  public static ModuleHistoryAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ModuleHistoryAudioItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean flag) {
    // attachToRoot false means the inflater returns the item root itself, which is the view bind
    // expects.
    View viewWithParent = inflater.inflate(R.layout.module_activity_history_audio_item, parent, false);
    // With flag true, parent must be non-null because addView is called on it.
    if (flag) {
      parent.addView(viewWithParent);
    }

    return bind(viewWithParent);
  }

  @NonNull
  public static ModuleHistoryAudioItemBinding bind(@NonNull View view) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every break leaves id set to the id whose lookup just returned null.
    missingId: {
      // The field is named descLayout while the id it matches is desc_view; the id is what has to
      // match the layout.
      id = R.id.desc_view;
      LinearLayout descLayout = ViewBindings.findChildViewById(view, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(view, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(view, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(view, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      FrameLayout itemImageView = ViewBindings.findChildViewById(view, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      RelativeLayout itemRootLayout = ViewBindings.findChildViewById(view, id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.item_shadow;
      FrameLayout itemShadow = ViewBindings.findChildViewById(view, id);
      if (itemShadow == null) {
        break missingId;
      }

      id = R.id.item_tag_img;
      ImageView itemTagImage = ViewBindings.findChildViewById(view, id);
      if (itemTagImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(view, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.my_collect;
      ImageView myCollect = ViewBindings.findChildViewById(view, id);
      if (myCollect == null) {
        break missingId;
      }

      // The view is cast to FrameLayout only at construction; the FrameLayout root and the
      // RelativeLayout from item_root_layout go into separate fields.
      return new ModuleHistoryAudioItemBinding((FrameLayout) view, descLayout, itemCheckbox,
          itemDesc, itemImage, itemImageView, itemRootLayout, itemShadow, itemTagImage, itemTitle,
          myCollect);
    }
    // Example: with item_tag_img missing, id is R.id.item_tag_img and the message ends in
    // :id/item_tag_img after the package name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
