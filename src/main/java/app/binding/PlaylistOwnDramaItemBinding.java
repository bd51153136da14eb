/*
 * Exposes the eight views of the own-drama playlist row, which has a ConstraintLayout root, as
 * final typed fields. Both inflate overloads end in bind. bind maps each layout id to a field with
 * a shorter name, checks that the view exists, and only then constructs the binding. Lookup order
 * matches field order, so when several views are absent, the earliest one in that order is
 * reported in the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlaylistOwnDramaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under playlist_info_drama_moreAction, the only id in this row without the
   * playlist_own_drama prefix.
   */
  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final ImageView check;

  /**
   * Found under playlist_own_drama_coverUrl; head is found under playlist_own_drama_headUrl in the
   * same way.
   */
  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageView free;

  @NonNull
  public final ImageLoadView head;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final TextView recent;

  @NonNull
  public final AppCompatTextView title;

  private PlaylistOwnDramaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreAction, @NonNull ImageView check, @NonNull ImageLoadView cover,
      @NonNull ImageView free, @NonNull ImageLoadView head, @NonNull TextView ipName,
      @NonNull TextView recent, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.moreAction = moreAction;
    this.check = check;
    this.cover = cover;
    this.free = free;
    this.head = head;
    this.ipName = ipName;
    this.recent = recent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistOwnDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistOwnDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView below does it when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_playlist_own_drama_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistOwnDramaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves the failing id in place for the
    // message after the block.
    missingId: {
      id = R.id.playlist_info_drama_moreAction;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.playlist_own_drama_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.playlist_own_drama_coverUrl;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.playlist_own_drama_free;
      ImageView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.playlist_own_drama_headUrl;
      ImageLoadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.playlist_own_drama_ipName;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.playlist_own_drama_recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.playlist_own_drama_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout throws ClassCastException for any other root type,
      // even when all eight views were found.
      return new PlaylistOwnDramaItemBinding((ConstraintLayout) rootView, moreAction, check, cover,
          free, head, ipName, recent, title);
    }
    // The message uses the layout id, not the field name; for example, a missing free view
    // produces a name ending in "id/playlist_own_drama_free".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
