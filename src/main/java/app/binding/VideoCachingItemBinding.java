/*
 * Gives typed access to the seven child views of the parent_video_caching_item layout and its
 * ConstraintLayout root. The inflate overloads create the tree and pass the root to bind. bind
 * checks each id in order and either builds the binding or throws with the first missing id's
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.WaveLoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class VideoCachingItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the supplied view to ConstraintLayout when it
   * constructs the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView itemCachePercent;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as WaveLoadingView, so the view under wave_ball_progress_act_view must be that class or
   * the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WaveLoadingView waveBallProgressActView;

  private VideoCachingItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView checkBox, @NonNull TextView itemCachePercent,
      @NonNull ImageLoadView itemImage, @NonNull FrameLayout itemImageLayout,
      @NonNull TextView itemTitle, @NonNull WaveLoadingView waveBallProgressActView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.itemCachePercent = itemCachePercent;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
    this.waveBallProgressActView = waveBallProgressActView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCachingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflater builds no layout params for the root, so its
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCachingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root for bind. Attaching is done
    // by addView below, which fails with a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.parent_video_caching_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCachingItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A null from any lookup skips the remaining ones and goes to the throw, so cardView is named
    // first if it is missing along with later views.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_cache_percent;
      TextView itemCachePercent = ViewBindings.findChildViewById(rootView, id);
      if (itemCachePercent == null) {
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
      WaveLoadingView waveBallProgressActView = ViewBindings.findChildViewById(rootView, id);
      if (waveBallProgressActView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a wrong root type shows up as
      // ClassCastException after the ids are checked.
      return new VideoCachingItemBinding((ConstraintLayout) rootView, cardView, checkBox,
          itemCachePercent, itemImage, itemImageLayout, itemTitle, waveBallProgressActView);
    }
    // Converts the failing id into its resource name for the message; an id missing from these
    // resources would make getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
