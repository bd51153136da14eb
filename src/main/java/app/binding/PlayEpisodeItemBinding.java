/*
 * Binds one episode item layout whose root is a LinearLayout, exposing twelve child views. These
 * include the item image, name, lock and label images, the season name header and the left and
 * right line images. inflate builds the layout detached, optionally adds it to a parent, and hands
 * the root to bind; bind can also be applied to an existing item view. bind resolves the ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a binding
 * exists only when every view is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of the item's view references, built only through bind.
 */
public final class PlayEpisodeItemBinding implements ViewBinding {
  /**
   * The bound root. bind casts it to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView episodeItemCacheTip;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final TextView episodeItemName;

  @NonNull
  public final CardView episodeItemParent;

  /**
   * Distinct from rootView: it is found by id among the root's children and their descendants,
   * since the lookup does not match the root itself.
   */
  @NonNull
  public final LinearLayout episodeItemRootLayout;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemLayerView;

  @NonNull
  public final ImageView itemLockImage;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final TextView topSeasonName;

  @NonNull
  public final LinearLayout topSeasonNameLayout;

  private PlayEpisodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView episodeItemCacheTip, @NonNull ImageLoadView episodeItemImage,
      @NonNull TextView episodeItemName, @NonNull CardView episodeItemParent,
      @NonNull LinearLayout episodeItemRootLayout, @NonNull View itemLayerView,
      @NonNull ImageView itemLockImage, @NonNull LabelTypeImageView labelImage,
      @NonNull ImageView leftLine, @NonNull ImageView rightLine, @NonNull TextView topSeasonName,
      @NonNull LinearLayout topSeasonNameLayout) {
    this.rootView = rootView;
    this.episodeItemCacheTip = episodeItemCacheTip;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemName = episodeItemName;
    this.episodeItemParent = episodeItemParent;
    this.episodeItemRootLayout = episodeItemRootLayout;
    this.itemLayerView = itemLayerView;
    this.itemLockImage = itemLockImage;
    this.labelImage = labelImage;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topSeasonName = topSeasonName;
    this.topSeasonNameLayout = topSeasonNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the caller to place the root.
   */
  @NonNull
  public static PlayEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView. With false,
   * parent may be null.
   */
  @NonNull
  public static PlayEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root itself rather than parent. When
    // parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.module_activity_play_episode_item, parent, false);
    // Attaching happens before bind, so the item is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast. A different root type fails with
   * ClassCastException, but only after all twelve lookups succeed.
   */
  @NonNull
  public static PlayEpisodeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each step sets id before searching, so a break leaves the failing id. For example, with
    // item_lock_image absent, six views are found first; the search then stops, and label_image
    // through top_season_name_layout are never looked up.
    missingId: {
      id = R.id.episode_item_cache_tip;
      ImageView episodeItemCacheTip = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemCacheTip == null) {
        break missingId;
      }

      id = R.id.episode_item_image;
      ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_name;
      TextView episodeItemName = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemName == null) {
        break missingId;
      }

      id = R.id.episode_item_parent;
      CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemParent == null) {
        break missingId;
      }

      id = R.id.episode_item_root_layout;
      LinearLayout episodeItemRootLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.left_line;
      ImageView leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      ImageView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.top_season_name;
      TextView topSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (topSeasonName == null) {
        break missingId;
      }

      id = R.id.top_season_name_layout;
      LinearLayout topSeasonNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSeasonNameLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new PlayEpisodeItemBinding((LinearLayout) rootView, episodeItemCacheTip,
          episodeItemImage, episodeItemName, episodeItemParent, episodeItemRootLayout, itemLayerView,
          itemLockImage, labelImage, leftLine, rightLine, topSeasonName, topSeasonNameLayout);
    }
    // getResourceName converts the failing int id into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
