/*
 * Holds references to the seven child views of one item_children_search_horizontal layout so
 * callers can reach them without looking them up again. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each view under that root in a fixed order and throws
 * as soon as one is absent. If every view is found it returns an instance whose final fields are
 * all non-null, with getRoot handing back the ConstraintLayout the item hangs from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildrenSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hardImage;

  @NonNull
  public final TextView hardText;

  @NonNull
  public final ImageLoadView image;

  @NonNull
  public final TextView ipNameText;

  @NonNull
  public final TextView ipSubtitleText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView sortText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ChildrenSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hardImage, @NonNull TextView hardText, @NonNull ImageLoadView image,
      @NonNull TextView ipNameText, @NonNull TextView ipSubtitleText, @NonNull TextView levelText,
      @NonNull TextView sortText) {
    this.rootView = rootView;
    this.hardImage = hardImage;
    this.hardText = hardText;
    this.image = image;
    this.ipNameText = ipNameText;
    this.ipSubtitleText = ipSubtitleText;
    this.levelText = levelText;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height attributes are dropped until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, but passes parent so the root's layout params are built for that
    // container. Attaching is done separately by addView, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_children_search_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenSearchItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.itemChildrenSearchHardImg;
      ImageView hardImage = ViewBindings.findChildViewById(rootView, id);
      if (hardImage == null) {
        break missingId;
      }

      id = R.id.itemChildrenSearchHardText;
      TextView hardText = ViewBindings.findChildViewById(rootView, id);
      if (hardText == null) {
        break missingId;
      }

      id = R.id.itemChildrenSearchImage;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemChildrenSearchIpNameText;
      TextView ipNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipNameText == null) {
        break missingId;
      }

      id = R.id.itemChildrenSearchIpSubtitleText;
      TextView ipSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (ipSubtitleText == null) {
        break missingId;
      }

      id = R.id.itemChildrenSearchLevelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.itemChildrenSearchsSortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view of that type carrying
      // these ids; any other root type throws ClassCastException after all seven lookups have
      // succeeded.
      return new ChildrenSearchItemBinding((ConstraintLayout) rootView, hardImage, hardText, image,
          ipNameText, ipSubtitleText, levelText, sortText);
    }
    // Example: if itemChildrenSearchImage is absent, the first two lookups succeed and id is left
    // at R.id.itemChildrenSearchImage. The message then ends with that id's full resource name, in
    // the package:id/itemChildrenSearchImage form, and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
