/*
 * Wraps the all_theme_list_item layout so callers reach its card, image, label image, number and
 * title views through typed final fields instead of repeated lookups. Both inflate methods end in
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up each child once,
 * and an instance is built only when all five are present, so none of the public fields can be
 * null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class AllThemeListItemBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind casts the root it receives to FrameLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardItemParent;

  @NonNull
  public final ImageLoadView imageItem;

  @NonNull
  public final LabelTypeImageView labelImageItem;

  @NonNull
  public final TextView numberItem;

  @NonNull
  public final TextView titleItem;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private AllThemeListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardItemParent, @NonNull ImageLoadView imageItem,
      @NonNull LabelTypeImageView labelImageItem, @NonNull TextView numberItem,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.cardItemParent = cardItemParent;
    this.imageItem = imageItem;
    this.labelImageItem = labelImageItem;
    this.numberItem = numberItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.all_theme_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllThemeListItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in field order and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.card_item_parent;
      CardView cardItemParent = ViewBindings.findChildViewById(rootView, id);
      if (cardItemParent == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageLoadView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.label_image_item;
      LabelTypeImageView labelImageItem = ViewBindings.findChildViewById(rootView, id);
      if (labelImageItem == null) {
        break missingId;
      }

      id = R.id.number_item;
      TextView numberItem = ViewBindings.findChildViewById(rootView, id);
      if (numberItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new AllThemeListItemBinding((FrameLayout) rootView, cardItemParent, imageItem,
          labelImageItem, numberItem, titleItem);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
