/*
 * Binds one audio list item layout: a LinearLayout root that holds a check box image, a loaded
 * image inside a frame, and a title. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Every path ends in bind, which looks up the
 * four child views by ID and throws as soon as one is absent, so a returned binding always has all
 * four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class BabyCenterAudioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private BabyCenterAudioItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageLoadView itemImage, @NonNull FrameLayout itemImageLayout,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyCenterAudioItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order. The first null jumps past the return with id still holding that
    // view's ID, so the exception names exactly one view. For example, if check_box is found but
    // item_image is not, id is R.id.item_image when the block ends.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new BabyCenterAudioItemBinding((LinearLayout) rootView, checkBox, itemImage,
          itemImageLayout, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BabyCenterAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyCenterAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated item rather than
    // parent, and bind always gets the item root. A non-null parent still supplies layout params.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.module_activity_baby_center_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
