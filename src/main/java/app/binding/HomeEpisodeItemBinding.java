/*
 * Binds an episode item layout whose FrameLayout root holds two CardView containers, several image
 * views and two text labels. inflate loads the layout and passes the root to bind, which resolves
 * all ten children by id. There is no alias field for the root, so getRoot is the only handle on
 * the FrameLayout. A missing child makes bind throw with that child's resource name, so an item
 * layout that lacks any of these views cannot be bound at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class HomeEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * banner, episodeItemImage and episodeItemBottomImage share the ImageLoadView type, so the
   * lookup's type check alone cannot tell them apart; only their ids do.
   */
  @NonNull
  public final ImageLoadView banner;

  @NonNull
  public final CardView bannerItemParent;

  @NonNull
  public final ImageLoadView episodeItemBottomImage;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final TextView episodeItemName;

  @NonNull
  public final CardView episodeItemParent;

  /**
   * A custom LabelTypeImageView; bind only requires that the view under label_image is of that
   * class.
   */
  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView singTag;

  @NonNull
  public final ImageView typeImage;

  /**
   * Private, so every instance comes from bind after all ten lookups succeeded.
   */
  private HomeEpisodeItemBinding(@NonNull FrameLayout root, @NonNull ImageLoadView banner,
      @NonNull CardView bannerItemParent, @NonNull ImageLoadView episodeItemBottomImage,
      @NonNull ImageLoadView episodeItemImage, @NonNull TextView episodeItemName,
      @NonNull CardView episodeItemParent, @NonNull LabelTypeImageView labelImage,
      @NonNull TextView labelText, @NonNull ImageView singTag, @NonNull ImageView typeImage) {
    this.root = root;
    this.banner = banner;
    this.bannerItemParent = bannerItemParent;
    this.episodeItemBottomImage = episodeItemBottomImage;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemName = episodeItemName;
    this.episodeItemParent = episodeItemParent;
    this.labelImage = labelImage;
    this.labelText = labelText;
    this.singTag = singTag;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this item's root rather than parent, which is what
    // bind needs. parent is still used for layout params.
    View root = inflater.inflate(R.layout.module_activity_home_episode_item, parent, false);
    // When true, parent must be non-null. The root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEpisodeItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to it. For
    // example, a layout lacking both sing_tag and type_image fails naming sing_tag.
    missingId: {
      id = R.id.banner;
      // The lookup result is cast to ImageLoadView on assignment. A view of another class with
      // this id throws ClassCastException instead of taking the missing-id path.
      ImageLoadView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_item_parent;
      CardView bannerItemParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemParent == null) {
        break missingId;
      }

      id = R.id.episode_item_bottom_image;
      ImageLoadView episodeItemBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemBottomImage == null) {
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

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.sing_tag;
      ImageView singTag = ViewBindings.findChildViewById(rootView, id);
      if (singTag == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout, even after all
      // children were found.
      return new HomeEpisodeItemBinding((FrameLayout) rootView, banner, bannerItemParent,
          episodeItemBottomImage, episodeItemImage, episodeItemName, episodeItemParent, labelImage,
          labelText, singTag, typeImage);
    }
    // Only reachable through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
