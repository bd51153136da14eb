/*
 * Exposes the seven required views of a video cache list item under a LinearLayout root. The
 * inflate overloads create the item layout, add it to a parent only when asked, and bind it; bind
 * can also be called on an already inflated item root. Lookups run in a fixed order, and the first
 * missing id stops binding with a NullPointerException carrying its resource name.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.WaveLoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryVideoCacheItemBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts the given root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView cachePercent;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final WaveLoadingView waveProgress;

  private HistoryVideoCacheItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView checkBox, @NonNull TextView cachePercent,
      @NonNull ImageLoadView itemImage, @NonNull FrameLayout itemImageLayout,
      @NonNull TextView itemTitle, @NonNull WaveLoadingView waveProgress) {
    this.rootView = rootView;
    this.card = card;
    this.checkBox = checkBox;
    this.cachePercent = cachePercent;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
    this.waveProgress = waveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static HistoryVideoCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryVideoCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the root is added by the
    // explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_history_video_cache_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryVideoCacheItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the first view that
    // was not found.
    int id;
    missingId: {
      // The id entry is cardView while the field is card; the error message uses the resource
      // name, not the field name.
      id = R.id.cardView;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_cache_percent;
      TextView cachePercent = ViewBindings.findChildViewById(rootView, id);
      if (cachePercent == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      FrameLayout itemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.wave_ball_progress_act_view;
      WaveLoadingView waveProgress = ViewBindings.findChildViewById(rootView, id);
      if (waveProgress == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; a different root type ends in a ClassCastException
      // even though every child was found.
      return new HistoryVideoCacheItemBinding((LinearLayout) rootView, card, checkBox, cachePercent,
          itemImage, itemImageLayout, itemTitle, waveProgress);
    }
    // Example: with item_cache_percent absent, the block breaks after check_box succeeds and the
    // message ends with that resource's full name, "<package>:id/item_cache_percent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
