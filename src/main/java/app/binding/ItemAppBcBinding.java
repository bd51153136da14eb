/*
 * Holds typed references into the item_app_bc layout: a cover image, an icon, a title and a label
 * image under a ConstraintLayout root. The inflate methods create the tree and defer to bind,
 * which looks up the four children in a fixed order. The first absent child stops the lookup and
 * causes a NullPointerException carrying that view's resource name. A successful bind returns a
 * holder whose fields are set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageNewSizeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemAppBcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView itemCover;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * The view with id label_image in this layout must be a LabelTypeImageNewSizeView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelTypeImageNewSizeView labelImage;

  private ItemAppBcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageLoadView itemCover,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemTitle,
      @NonNull LabelTypeImageNewSizeView labelImage) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The flag only decides whether the new root is added to parent afterwards; inflation itself
   * never attaches, so pass true only together with a parent.
   */
  @NonNull
  public static ItemAppBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBcBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Order matters only for the error: with itemCover and itemTitle both absent, the message
      // names itemCover.
      id = R.id.itemCover;
      ImageLoadView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageNewSizeView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast also needs the layout root to
      // be a ConstraintLayout.
      return new ItemAppBcBinding((ConstraintLayout) rootView, itemCover, itemIcon, itemTitle,
          labelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
