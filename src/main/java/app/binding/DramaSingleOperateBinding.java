/*
 * Binds dialog_drama_single_operate_layout, a ConstraintLayout that holds a cover image, two title
 * texts, two ConstraintLayout rows with an icon and texts, and a divider view. The one-argument
 * inflate calls the three-argument one, which inflates the layout and passes the tree to bind.
 * bind makes twelve lookups in field order and throws on the first null. Callers therefore get
 * either a binding with every field set or an exception naming the missing id.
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

/**
 * Every field is final and set once, so the binding holds the views found when bind ran and does
 * not track later changes to the tree.
 */
public final class DramaSingleOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageLoadView dramaCoverUrl;

  @NonNull
  public final ConstraintLayout dramaCreatePlaylist;

  @NonNull
  public final ImageView dramaCreatePlaylistIcon;

  @NonNull
  public final TextView dramaCreatePlaylistText;

  @NonNull
  public final ImageView dramaCreatePlaylistVipTag;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dramaIpName;

  @NonNull
  public final AppCompatTextView dramaName;

  @NonNull
  public final ConstraintLayout dramaViewMore;

  @NonNull
  public final TextView dramaViewMoreHintText;

  @NonNull
  public final ImageView dramaViewMoreIcon;

  @NonNull
  public final TextView dramaViewMoreText;

  /**
   * Kept as a plain View, so a widget of any type satisfies this lookup.
   */
  @NonNull
  public final View line;

  private DramaSingleOperateBinding(@NonNull ConstraintLayout root,
      @NonNull ImageLoadView dramaCoverUrl, @NonNull ConstraintLayout dramaCreatePlaylist,
      @NonNull ImageView dramaCreatePlaylistIcon, @NonNull TextView dramaCreatePlaylistText,
      @NonNull ImageView dramaCreatePlaylistVipTag, @NonNull AppCompatTextView dramaIpName,
      @NonNull AppCompatTextView dramaName, @NonNull ConstraintLayout dramaViewMore,
      @NonNull TextView dramaViewMoreHintText, @NonNull ImageView dramaViewMoreIcon,
      @NonNull TextView dramaViewMoreText, @NonNull View line) {
    this.root = root;
    this.dramaCoverUrl = dramaCoverUrl;
    this.dramaCreatePlaylist = dramaCreatePlaylist;
    this.dramaCreatePlaylistIcon = dramaCreatePlaylistIcon;
    this.dramaCreatePlaylistText = dramaCreatePlaylistText;
    this.dramaCreatePlaylistVipTag = dramaCreatePlaylistVipTag;
    this.dramaIpName = dramaIpName;
    this.dramaName = dramaName;
    this.dramaViewMore = dramaViewMore;
    this.dramaViewMoreHintText = dramaViewMoreHintText;
    this.dramaViewMoreIcon = dramaViewMoreIcon;
    this.dramaViewMoreText = dramaViewMoreText;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DramaSingleOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaSingleOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams; attaching is done separately below so that bind
    // always receives the new root.
    View root = inflater.inflate(R.layout.dialog_drama_single_operate_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaSingleOperateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dramaCoverUrl;
      ImageLoadView dramaCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (dramaCoverUrl == null) {
        break missingId;
      }

      id = R.id.dramaCreatePlaylist;
      // Each row container and each of its children is searched from the root, not from one
      // another, so each id only has to exist somewhere under the root.
      ConstraintLayout dramaCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (dramaCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.dramaCreatePlaylistIcon;
      ImageView dramaCreatePlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (dramaCreatePlaylistIcon == null) {
        break missingId;
      }

      id = R.id.dramaCreatePlaylistText;
      TextView dramaCreatePlaylistText = ViewBindings.findChildViewById(rootView, id);
      if (dramaCreatePlaylistText == null) {
        break missingId;
      }

      id = R.id.dramaCreatePlaylistVipTag;
      ImageView dramaCreatePlaylistVipTag = ViewBindings.findChildViewById(rootView, id);
      if (dramaCreatePlaylistVipTag == null) {
        break missingId;
      }

      id = R.id.dramaIpName;
      AppCompatTextView dramaIpName = ViewBindings.findChildViewById(rootView, id);
      if (dramaIpName == null) {
        break missingId;
      }

      id = R.id.dramaName;
      AppCompatTextView dramaName = ViewBindings.findChildViewById(rootView, id);
      if (dramaName == null) {
        break missingId;
      }

      id = R.id.dramaViewMore;
      ConstraintLayout dramaViewMore = ViewBindings.findChildViewById(rootView, id);
      if (dramaViewMore == null) {
        break missingId;
      }

      id = R.id.dramaViewMoreHintText;
      TextView dramaViewMoreHintText = ViewBindings.findChildViewById(rootView, id);
      if (dramaViewMoreHintText == null) {
        break missingId;
      }

      id = R.id.dramaViewMoreIcon;
      ImageView dramaViewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (dramaViewMoreIcon == null) {
        break missingId;
      }

      id = R.id.dramaViewMoreText;
      TextView dramaViewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (dramaViewMoreText == null) {
        break missingId;
      }

      // This id is read from a library's R class instead of the app's own, and the lookup matches
      // whatever integer that field holds.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twelve lookups, so a missing
      // child is reported before a wrong root type.
      return new DramaSingleOperateBinding((ConstraintLayout) rootView, dramaCoverUrl,
          dramaCreatePlaylist, dramaCreatePlaylistIcon, dramaCreatePlaylistText,
          dramaCreatePlaylistVipTag, dramaIpName, dramaName, dramaViewMore, dramaViewMoreHintText,
          dramaViewMoreIcon, dramaViewMoreText, line);
    }
    // For example, if dramaViewMoreHintText is absent, the lookups for dramaViewMoreIcon and later
    // never run, and the message names dramaViewMoreHintText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
