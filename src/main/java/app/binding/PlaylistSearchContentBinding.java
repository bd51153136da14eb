/*
 * Holds typed references to eight views of the item_playlist_search_content_layout layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind checks each required child by id, from lineLayout through searchSubtitle, and builds
 * the binding only when all are found. The first missing child ends binding with a
 * NullPointerException naming its id.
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

public final class PlaylistSearchContentBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lineLayout;

  @NonNull
  public final ConstraintLayout searchContentLayout;

  @NonNull
  public final TextView searchCountText;

  @NonNull
  public final ImageLoadView searchHeadImg;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchKeyFlag;

  @NonNull
  public final TextView searchKeyText;

  @NonNull
  public final TextView searchSubtitle;

  /**
   * Private, so every instance comes from bind; several parameters share a type, such as the four
   * TextView fields, so their order must match the call in bind.
   */
  private PlaylistSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lineLayout, @NonNull ConstraintLayout searchContentLayout,
      @NonNull TextView searchCountText, @NonNull ImageLoadView searchHeadImg,
      @NonNull ImageView searchImg, @NonNull TextView searchKeyFlag,
      @NonNull TextView searchKeyText, @NonNull TextView searchSubtitle) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.searchContentLayout = searchContentLayout;
    this.searchCountText = searchCountText;
    this.searchHeadImg = searchHeadImg;
    this.searchImg = searchImg;
    this.searchKeyFlag = searchKeyFlag;
    this.searchKeyText = searchKeyText;
    this.searchSubtitle = searchSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static PlaylistSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_playlist_search_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSearchContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // id is set just before each lookup; for example, if searchImg is the first view missing, id
    // holds R.id.searchImg at the throw.
    missingId: {
      id = R.id.lineLayout;
      ConstraintLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.searchContentLayout;
      ConstraintLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.searchCountText;
      TextView searchCountText = ViewBindings.findChildViewById(rootView, id);
      if (searchCountText == null) {
        break missingId;
      }

      id = R.id.searchHeadImg;
      ImageLoadView searchHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (searchHeadImg == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.searchKeyFlag;
      TextView searchKeyFlag = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyFlag == null) {
        break missingId;
      }

      id = R.id.searchKeyText;
      TextView searchKeyText = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyText == null) {
        break missingId;
      }

      id = R.id.searchSubtitle;
      TextView searchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after every child was found.
      return new PlaylistSearchContentBinding((ConstraintLayout) rootView, lineLayout,
          searchContentLayout, searchCountText, searchHeadImg, searchImg, searchKeyFlag,
          searchKeyText, searchSubtitle);
    }
    // Reached only through a break; the full resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
