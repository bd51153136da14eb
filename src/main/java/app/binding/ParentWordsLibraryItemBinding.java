/*
 * Binds a list item with a RelativeLayout root that holds a new-marker image, a card containing an
 * image inside its own RelativeLayout, and a text view. inflate builds the item and passes its
 * root to bind. bind resolves five children by ID and reuses the root itself as itemLayout. It
 * returns the holder only when every lookup succeeds, and otherwise throws naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ParentWordsLibraryItemBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout twice, once for this field and once for
   * itemLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final ImageLoadView obtainImage;

  /**
   * The RelativeLayout around obtainImage, found by ID and distinct from the root.
   */
  @NonNull
  public final RelativeLayout obtainImageLayout;

  @NonNull
  public final CardView obtainLayout;

  /**
   * The same object as rootView: bind assigns the cast root to both, so changes made through one
   * are visible through the other.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView words;

  private ParentWordsLibraryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newImage, @NonNull ImageLoadView obtainImage,
      @NonNull RelativeLayout obtainImageLayout, @NonNull CardView obtainLayout,
      @NonNull RelativeLayout itemLayout, @NonNull TextView words) {
    this.rootView = rootView;
    this.newImage = newImage;
    this.obtainImage = obtainImage;
    this.obtainImageLayout = obtainImageLayout;
    this.obtainLayout = obtainLayout;
    this.itemLayout = itemLayout;
    this.words = words;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentWordsLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentWordsLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item is added to parent only through the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_words_library_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentWordsLibraryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first ID not found. For example,
    // if obtain_layout is absent, the message names obtain_layout even when words is absent too.
    missingId: {
      id = R.id.new_image;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.obtain_image;
      ImageLoadView obtainImage = ViewBindings.findChildViewById(rootView, id);
      if (obtainImage == null) {
        break missingId;
      }

      id = R.id.obtain_image_layout;
      RelativeLayout obtainImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (obtainImageLayout == null) {
        break missingId;
      }

      id = R.id.obtain_layout;
      CardView obtainLayout = ViewBindings.findChildViewById(rootView, id);
      if (obtainLayout == null) {
        break missingId;
      }

      // No lookup here, so id is not changed. A root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view exception.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.words;
      TextView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // itemLayout and the first argument are the same root instance.
      return new ParentWordsLibraryItemBinding((RelativeLayout) rootView, newImage, obtainImage,
          obtainImageLayout, obtainLayout, itemLayout, words);
    }
    // Reached only after a failed lookup, never because of the itemLayout cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
