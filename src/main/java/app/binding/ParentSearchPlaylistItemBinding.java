/*
 * Binds a playlist item in parent search results, whose root is a CardView holding eight child
 * views that are found by id in bind. The ids come from more than one R class: the unqualified R
 * resolves to the import, most lookups name the app's R in full, and title's id comes from
 * butterknife.R. The root is cast once into rootAlias and cast again for the rootView argument, so
 * both fields hold the same CardView.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentSearchPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View bottom;

  /**
   * The same CardView object as rootView.
   */
  @NonNull
  public final CardView rootAlias;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageLoadView ownCoverUrl;

  @NonNull
  public final ConstraintLayout ownPlaylistLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ParentSearchPlaylistItemBinding(@NonNull CardView rootView, @NonNull View bottom,
      @NonNull CardView rootAlias, @NonNull ImageView checkBox, @NonNull ImageView coverBg,
      @NonNull ImageLoadView ivCover, @NonNull ImageLoadView ownCoverUrl,
      @NonNull ConstraintLayout ownPlaylistLayout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.rootAlias = rootAlias;
    this.checkBox = checkBox;
    this.coverBg = coverBg;
    this.ivCover = ivCover;
    this.ownCoverUrl = ownCoverUrl;
    this.ownPlaylistLayout = ownPlaylistLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id names the R class in full, unlike the inflate calls in the other bindings.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_search_playlist_item,
        parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchPlaylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from the imported com.sobot.chat.R, while most later ids are qualified with
      // com.zalnenia.client.phone.R and title uses butterknife.R. Changing the import or the
      // qualifiers changes which id each lookup uses.
      id = R.id.bottom;
      // A missing bottom view breaks out before the root is cast, so it is reported even when the
      // root is not a CardView.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, once bottom has been found.
      CardView rootAlias = (CardView) rootView;

      id = com.zalnenia.client.phone.R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = com.zalnenia.client.phone.R.id.ownCoverUrl;
      ImageLoadView ownCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ownCoverUrl == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownPlaylistLayout;
      ConstraintLayout ownPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownPlaylistLayout == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id is taken from butterknife.R rather than the R classes used above. A view with the
      // same name but an id from another R class will not match.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The second cast gives the same object as rootAlias, so getRoot() and rootAlias agree.
      return new ParentSearchPlaylistItemBinding((CardView) rootView, bottom, rootAlias, checkBox,
          coverBg, ivCover, ownCoverUrl, ownPlaylistLayout, subtitle, title);
    }
    // The name comes from rootView's Resources, so for a missing title it reports whatever name
    // those resources give butterknife.R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
