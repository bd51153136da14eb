/*
 * Gives typed access to a grid item: a card, a check-box image, a custom image-loading view and
 * two text views under a ConstraintLayout root. inflate builds the item and passes its root to
 * bind. bind checks the five ids in turn and builds the binding only when all are present;
 * otherwise it throws with the resource name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemPlaylistSearchContentGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView searchCheckBoxImg;

  @NonNull
  public final ImageLoadView searchCoverUrlImg;

  @NonNull
  public final TextView searchHasAddText;

  @NonNull
  public final TextView searchNameText;

  private ItemPlaylistSearchContentGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView searchCheckBoxImg,
      @NonNull ImageLoadView searchCoverUrlImg, @NonNull TextView searchHasAddText,
      @NonNull TextView searchNameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.searchCheckBoxImg = searchCheckBoxImg;
    this.searchCoverUrlImg = searchCoverUrlImg;
    this.searchHasAddText = searchHasAddText;
    this.searchNameText = searchNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistSearchContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistSearchContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. Attachment, if requested, is done next with
    // addView, so the value passed to bind is always this item's own root.
    View root = inflater.inflate(R.layout.item_playlist_search_content_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistSearchContentGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      // The card is checked first, so it is the id reported when several of these views are
      // missing at once.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.searchCheckBoxImg;
      ImageView searchCheckBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (searchCheckBoxImg == null) {
        break missingId;
      }

      id = R.id.searchCoverUrlImg;
      // ImageLoadView is a custom view type. A view with this id but another class causes
      // ClassCastException at this assignment instead of the missing-view error.
      ImageLoadView searchCoverUrlImg = ViewBindings.findChildViewById(rootView, id);
      if (searchCoverUrlImg == null) {
        break missingId;
      }

      id = R.id.searchHasAddText;
      TextView searchHasAddText = ViewBindings.findChildViewById(rootView, id);
      if (searchHasAddText == null) {
        break missingId;
      }

      id = R.id.searchNameText;
      TextView searchNameText = ViewBindings.findChildViewById(rootView, id);
      if (searchNameText == null) {
        break missingId;
      }

      return new ItemPlaylistSearchContentGridBinding((ConstraintLayout) rootView, cardView,
          searchCheckBoxImg, searchCoverUrlImg, searchHasAddText, searchNameText);
    }
    // The message carries the resource name rather than the raw integer, so the failing view can
    // be identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
