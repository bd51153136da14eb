/*
 * Gives callers typed, final references to the six child views of the recommendation item layout,
 * so they never repeat ID lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind searches the root for each view in a fixed order, then builds the instance through
 * the private constructor. It can also wrap a view tree that was inflated elsewhere, provided that
 * tree holds all six IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DubPlayerRecommendItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. This is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LabelTypeImageView labelImage;

  private DubPlayerRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageLoadView coverImage, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
      @NonNull LabelTypeImageView labelImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubPlayerRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubPlayerRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the item root, which bind
    // needs. Passing true would return the parent instead. A non-null parent still supplies layout
    // params for the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_dub_player_rcmd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubPlayerRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.itemRcmdCardView;
      // findChildViewById searches only below rootView, so the root itself never matches any of
      // these IDs.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemRcmdCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.itemRcmdIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemRcmdSubtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.itemRcmdTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelImage;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // The cast requires the argument to be a ConstraintLayout. Any other type throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new DubPlayerRecommendItemBinding((ConstraintLayout) rootView, cardView, coverImage,
          icon, subtitleText, titleText, labelImage);
    }
    // This line is reached only through a break, so id still holds the failed lookup's ID. For
    // example, if the card view is found but itemRcmdCover is not, the message names itemRcmdCover
    // in package:type/entry form and the last four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
