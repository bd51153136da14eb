/*
 * Binds the week-hot list item layout, module_activity_home_week_hot_item, to typed fields for its
 * image, its card container and its ranking image. It follows the same flow as the other bindings:
 * inflate, then bind, then either the private constructor or a NullPointerException naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Each instance is tied to one inflated item tree and exposes its non-null views.
 */
public final class WeekHotItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final CardView episodeItemParent;

  @NonNull
  public final ImageView rankingImg;

  private WeekHotItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView episodeItemImage, @NonNull CardView episodeItemParent,
      @NonNull ImageView rankingImg) {
    this.rootView = rootView;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemParent = episodeItemParent;
    this.rankingImg = rankingImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind searches the item's own root.
    View root = inflater.inflate(R.layout.module_activity_home_week_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekHotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, so if two views are missing, the error names the image
      // view checked here.
      id = R.id.episode_item_image;
      ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_parent;
      CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemParent == null) {
        break missingId;
      }

      id = R.id.ranking_img;
      ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
      if (rankingImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a FrameLayout.
      return new WeekHotItemBinding((FrameLayout) rootView, episodeItemImage, episodeItemParent,
          rankingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
