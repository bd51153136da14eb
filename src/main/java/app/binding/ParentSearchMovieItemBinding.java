/*
 * Binds a search result item layout with a FrameLayout root to its image, name text, image
 * container, inner row and label image. inflate builds the layout and passes the root to bind.
 * bind looks up all five children in a fixed order and stops at the first absence, then turns that
 * id into a NullPointerException message. Only when every lookup succeeds does bind cast the root
 * and construct the binding, whose fields are final and set once.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentSearchMovieItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final TextView episodeItemName;

  @NonNull
  public final FrameLayout imageParent;

  /**
   * A child found by the item_root_layout id, distinct from the FrameLayout returned by getRoot
   * despite the name.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  /**
   * Uses a custom label image type, so the layout entry must be that class or the generic lookup's
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final LabelTypeImageView labelImage;

  private ParentSearchMovieItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView episodeItemImage, @NonNull TextView episodeItemName,
      @NonNull FrameLayout imageParent, @NonNull LinearLayout itemRootLayout,
      @NonNull LabelTypeImageView labelImage) {
    this.rootView = rootView;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemName = episodeItemName;
    this.imageParent = imageParent;
    this.itemRootLayout = itemRootLayout;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this item's root. When attachToParent is true, the root is
    // added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.parent_search_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchMovieItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids use snake_case while fields use camelCase, so episode_item_image maps to
      // episodeItemImage and so on down the list.
      id = R.id.episode_item_image;
      ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_name;
      TextView episodeItemName = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemName == null) {
        break missingId;
      }

      id = R.id.image_parent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      LinearLayout itemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // Constructor arguments are positional. Reordering them here without matching the
      // constructor would swap same-typed views silently, since two of them are FrameLayouts.
      return new ParentSearchMovieItemBinding((FrameLayout) rootView, episodeItemImage,
          episodeItemName, imageParent, itemRootLayout, labelImage);
    }
    // Example: if image_parent is the first id not found, the message names image_parent, and
    // later ids such as label_image are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
