/*
 * Binds a drama row layout and exposes a checkbox ImageView, a cover ImageLoadView, a mask View, a
 * LottieAnimationView and a title TextView. Creation goes through inflate into bind, or through
 * bind alone for a root inflated elsewhere. bind checks the five views in field order and throws
 * on the first one missing, so every binding it builds has all its views set. The root must be a
 * ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemDialogPlaylistDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageLoadView coverUrl;

  /**
   * Typed as a plain View, so any kind of view that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View maskBg;

  @NonNull
  public final LottieAnimationView present;

  @NonNull
  public final TextView title;

  private ItemDialogPlaylistDramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageLoadView coverUrl, @NonNull View maskBg,
      @NonNull LottieAnimationView present, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.coverUrl = coverUrl;
    this.maskBg = maskBg;
    this.present = present;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPlaylistDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPlaylistDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the row root; the attachToParent flag
    // is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.item_dialog_playlist_drama_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPlaylistDramaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both coverUrl and title are absent, id still holds the
    // coverUrl ID when the block is left, so only that one is reported.
    missingId: {
      id = R.id.item_dialog_playlist_drama_checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item_dialog_playlist_drama_coverUrl;
      ImageLoadView coverUrl = ViewBindings.findChildViewById(rootView, id);
      if (coverUrl == null) {
        break missingId;
      }

      id = R.id.item_dialog_playlist_drama_mask_bg;
      View maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.item_dialog_playlist_drama_present;
      LottieAnimationView present = ViewBindings.findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      id = R.id.item_dialog_playlist_drama_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type shows
      // up as a ClassCastException only when every ID was present.
      return new ItemDialogPlaylistDramaBinding((ConstraintLayout) rootView, checkbox, coverUrl,
          maskBg, present, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
