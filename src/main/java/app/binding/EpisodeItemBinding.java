/*
 * Wraps one inflated episode item layout whose root is a LinearLayout, holding typed references to
 * its eleven required child views so callers skip repeated lookups. Either inflate overload loads
 * the layout and hands its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a binding is never returned half filled.
 * All references are final and fixed once bind succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class EpisodeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView episodeItemCacheTip;

  @NonNull
  public final ImageView episodeItemCover;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final LabelTypeImageView episodeItemLabelImage;

  @NonNull
  public final TextView episodeItemName;

  @NonNull
  public final TextView episodeItemRecent;

  @NonNull
  public final FrameLayout episodeItemRootLayout;

  @NonNull
  public final View itemLayerView;

  @NonNull
  public final ImageView itemLockImage;

  /**
   * Private, so the only way to build a binding is bind, which passes each view only after
   * confirming it is non-null.
   */
  private EpisodeItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull View coverView, @NonNull ImageView episodeItemCacheTip,
      @NonNull ImageView episodeItemCover, @NonNull ImageLoadView episodeItemImage,
      @NonNull LabelTypeImageView episodeItemLabelImage, @NonNull TextView episodeItemName,
      @NonNull TextView episodeItemRecent, @NonNull FrameLayout episodeItemRootLayout,
      @NonNull View itemLayerView, @NonNull ImageView itemLockImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverView = coverView;
    this.episodeItemCacheTip = episodeItemCacheTip;
    this.episodeItemCover = episodeItemCover;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemLabelImage = episodeItemLabelImage;
    this.episodeItemName = episodeItemName;
    this.episodeItemRecent = episodeItemRecent;
    this.episodeItemRootLayout = episodeItemRootLayout;
    this.itemLayerView = itemLayerView;
    this.itemLockImage = itemLockImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes are not applied until a container adds it.
   */
  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached so the root gets layout params generated by parent;
    // attaching happens separately below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.module_activity_play_bottom_episode_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cardView;
      // The lookup searches below rootView; a view with the requested id but a different class
      // fails at this assignment with a ClassCastException instead of reaching the missing-id
      // message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.episode_item_cache_tip;
      ImageView episodeItemCacheTip = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemCacheTip == null) {
        break missingId;
      }

      id = R.id.episode_item_Cover;
      ImageView episodeItemCover = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemCover == null) {
        break missingId;
      }

      id = R.id.episode_item_image;
      ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_label_image;
      LabelTypeImageView episodeItemLabelImage =
          ViewBindings.findChildViewById(rootView, id);
      if (episodeItemLabelImage == null) {
        break missingId;
      }

      id = R.id.episode_item_name;
      TextView episodeItemName = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemName == null) {
        break missingId;
      }

      id = R.id.episode_item_Recent;
      TextView episodeItemRecent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemRecent == null) {
        break missingId;
      }

      id = R.id.episode_item_root_layout;
      FrameLayout episodeItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemRootLayout == null) {
        break missingId;
      }

      id = R.id.item_layer_view;
      View itemLayerView = ViewBindings.findChildViewById(rootView, id);
      if (itemLayerView == null) {
        break missingId;
      }

      id = R.id.item_lock_image;
      ImageView itemLockImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLockImage == null) {
        break missingId;
      }

      return new EpisodeItemBinding((LinearLayout) rootView, cardView, coverView,
          episodeItemCacheTip, episodeItemCover, episodeItemImage, episodeItemLabelImage,
          episodeItemName, episodeItemRecent, episodeItemRootLayout, itemLayerView, itemLockImage);
    }
    // For example, if episode_item_name is absent, the checks before it pass, id equals
    // R.id.episode_item_name, and the message ends with its full resource name; the remaining
    // lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
