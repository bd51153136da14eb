/*
 * Gives typed access to the four required children of the item_children_playlist_coll_layout
 * layout, rooted in a ConstraintLayout: a cover image, two text views and a card. Both inflate
 * overloads end in bind, which resolves every id before the private constructor stores the
 * results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemChildrenPlaylistCollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView cardView;

  private ItemChildrenPlaylistCollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView cover, @NonNull TextView name, @NonNull TextView count,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cover = cover;
    this.name = name;
    this.count = count;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenPlaylistCollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenPlaylistCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_children_playlist_coll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenPlaylistCollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.itemChildrenCollPlaylistCoverUrl;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemChildrenCollPlaylistName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.itemChildrenCollPlaylistNum;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The card is looked up last; a layout lacking both the card and the name reports the name,
      // because that lookup breaks first.
      id = R.id.itemMineCollPlaylistCardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemChildrenPlaylistCollBinding((ConstraintLayout) rootView, cover, name, count,
          cardView);
    }
    // id still holds the value set just before the failing lookup, so the exception names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
