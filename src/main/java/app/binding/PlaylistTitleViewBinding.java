/*
 * Inflates the playlist title layout and exposes its back image, right image and text buttons, an
 * inner title layout and the title name text, all under a ConstraintLayout root. The two inflate
 * overloads differ only in whether a parent is given. Both inflate without attaching, attach on
 * request and hand the view to bind. bind succeeds only if all five IDs resolve; otherwise it
 * throws, naming the first missing one.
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

public final class PlaylistTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView rightImgBtn;

  @NonNull
  public final TextView rightTextBtn;

  /**
   * A ConstraintLayout bound from R.id.playlistTitleLayout; the lookup searches below the root, so
   * this is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleNameText;

  private PlaylistTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView rightImgBtn, @NonNull TextView rightTextBtn,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleNameText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rightImgBtn = rightImgBtn;
    this.rightTextBtn = rightTextBtn;
    this.titleLayout = titleLayout;
    this.titleNameText = titleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself; that return value,
    // not parent, is what bind needs.
    View root = inflater.inflate(R.layout.item_playlist_title_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playlistBackImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.playlistRightImgBtn;
      ImageView rightImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightImgBtn == null) {
        break missingId;
      }

      id = R.id.playlistRightTextBtn;
      TextView rightTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightTextBtn == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so a view with this ID of another type would fail the
      // assignment with ClassCastException.
      id = R.id.playlistTitleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.playlistTitleNameText;
      TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      // rootView is cast because the binding exposes it as a ConstraintLayout through getRoot.
      return new PlaylistTitleViewBinding((ConstraintLayout) rootView, backImg, rightImgBtn,
          rightTextBtn, titleLayout, titleNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
