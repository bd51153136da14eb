/*
 * Binds en_box_home_list_last_hint_system_item, rooted in a FrameLayout, to six typed views: two
 * TextViews, two ImageLoadViews, a LinearLayout and a RelativeLayout. inflate creates the
 * hierarchy, and bind looks each view up by id, casting the root last when it builds the binding.
 * The holder keeps final references only and sets no text, images or listeners.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListLastHintSystemItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hintItem;

  /**
   * This field shares the ImageLoadView type with rightFoldOver; the two are told apart only by
   * their ids, item_image_hint_item and right_fold_over.
   */
  @NonNull
  public final ImageLoadView imageHintItem;

  @NonNull
  public final TextView titleTextHintItem;

  @NonNull
  public final LinearLayout lineaContentHintItem;

  @NonNull
  public final RelativeLayout relateParentHintItem;

  @NonNull
  public final ImageLoadView rightFoldOver;

  /**
   * The constructor is private, so a binding can only come from bind, which makes sure every
   * argument was found.
   */
  private ListLastHintSystemItemBinding(@NonNull FrameLayout rootView, @NonNull TextView hintItem,
      @NonNull ImageLoadView imageHintItem, @NonNull TextView titleTextHintItem,
      @NonNull LinearLayout lineaContentHintItem, @NonNull RelativeLayout relateParentHintItem,
      @NonNull ImageLoadView rightFoldOver) {
    this.rootView = rootView;
    this.hintItem = hintItem;
    this.imageHintItem = imageHintItem;
    this.titleTextHintItem = titleTextHintItem;
    this.lineaContentHintItem = lineaContentHintItem;
    this.relateParentHintItem = relateParentHintItem;
    this.rightFoldOver = rightFoldOver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLastHintSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLastHintSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added with addView only when attachToParent is true.
    // Passing parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.en_box_home_list_last_hint_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLastHintSystemItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If lineaContent_hint_item is missing,
    // relateParent_hint_item and right_fold_over are never searched.
    missingId: {
      id = R.id.item_hint_item;
      TextView hintItem = ViewBindings.findChildViewById(rootView, id);
      if (hintItem == null) {
        break missingId;
      }

      id = R.id.item_image_hint_item;
      ImageLoadView imageHintItem = ViewBindings.findChildViewById(rootView, id);
      if (imageHintItem == null) {
        break missingId;
      }

      id = R.id.item_title_text_hint_item;
      TextView titleTextHintItem = ViewBindings.findChildViewById(rootView, id);
      if (titleTextHintItem == null) {
        break missingId;
      }

      id = R.id.lineaContent_hint_item;
      LinearLayout lineaContentHintItem = ViewBindings.findChildViewById(rootView, id);
      if (lineaContentHintItem == null) {
        break missingId;
      }

      id = R.id.relateParent_hint_item;
      RelativeLayout relateParentHintItem = ViewBindings.findChildViewById(rootView, id);
      if (relateParentHintItem == null) {
        break missingId;
      }

      id = R.id.right_fold_over;
      ImageLoadView rightFoldOver = ViewBindings.findChildViewById(rootView, id);
      if (rightFoldOver == null) {
        break missingId;
      }

      // The FrameLayout cast runs after every lookup, so a root of another type fails with
      // ClassCastException only once all six children exist.
      return new ListLastHintSystemItemBinding((FrameLayout) rootView, hintItem, imageHintItem,
          titleTextHintItem, lineaContentHintItem, relateParentHintItem, rightFoldOver);
    }
    // The message is the fixed prefix plus the resource name of the failing id, for example one
    // ending in "id/right_fold_over".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
