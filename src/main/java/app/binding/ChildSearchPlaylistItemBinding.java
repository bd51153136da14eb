/*
 * Wraps the view tree of the child_search_playlist_item layout and exposes six of its children as
 * typed, non-null fields. Both inflate methods inflate the layout and pass the root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each child by id in a fixed
 * order and throws at the first one it cannot find, so a returned object holds every field.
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

public final class ChildSearchPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ChildSearchPlaylistItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull CardView cardView, @NonNull ImageView coverBg, @NonNull ImageLoadView ivCover,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardView = cardView;
    this.coverBg = coverBg;
    this.ivCover = ivCover;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSearchPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSearchPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is done separately below. When attachToParent is true, parent must not be null, because
    // addView is then called on it.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.child_search_playlist_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSearchPlaylistItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.coverBg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other lookups, the title id is taken from butterknife.R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ChildSearchPlaylistItemBinding((ConstraintLayout) rootView, bottom, cardView,
          coverBg, ivCover, subtitle, title);
    }
    // id still holds the last id assigned, which is the one whose view was missing.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
