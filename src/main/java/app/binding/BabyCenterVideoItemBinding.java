/*
 * Wraps one inflated video list item and exposes its sixteen child views as typed final fields, so
 * callers can use the widgets without repeated lookups. Instances come only from bind, which looks
 * up each required id below a given root and throws on the first id it cannot find. Both inflate
 * overloads inflate the item layout detached and then pass its root to bind. The root must be a
 * LinearLayout, because bind casts it once all lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class BabyCenterVideoItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioLikeNumText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout collectLikeLayout;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Bound from the movie_tag_img id but typed as TextView, so the layout must declare a TextView
   * under that id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView movieTagText;

  @NonNull
  public final ImageView myCollectIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageLoadView ownCoverImage;

  @NonNull
  public final ConstraintLayout ownPlaylistLayout;

  @NonNull
  public final ImageView playlistImage1;

  @NonNull
  public final ImageView playlistImage2;

  @NonNull
  public final LabelTypeImageView labelTypeImage;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null; the constructor stores them without further checks.
   */
  private BabyCenterVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioLikeNumText, @NonNull CardView cardView, @NonNull ImageView checkBox,
      @NonNull LinearLayout collectLikeLayout, @NonNull ImageLoadView itemImage,
      @NonNull FrameLayout itemImageLayout, @NonNull TextView itemTitle,
      @NonNull LottieAnimationView lottieView, @NonNull TextView movieTagText,
      @NonNull ImageView myCollectIcon, @NonNull TextView numText,
      @NonNull ImageLoadView ownCoverImage, @NonNull ConstraintLayout ownPlaylistLayout,
      @NonNull ImageView playlistImage1, @NonNull ImageView playlistImage2,
      @NonNull LabelTypeImageView labelTypeImage) {
    this.rootView = rootView;
    this.audioLikeNumText = audioLikeNumText;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.collectLikeLayout = collectLikeLayout;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
    this.lottieView = lottieView;
    this.movieTagText = movieTagText;
    this.myCollectIcon = myCollectIcon;
    this.numText = numText;
    this.ownCoverImage = ownCoverImage;
    this.ownPlaylistLayout = ownPlaylistLayout;
    this.playlistImage1 = playlistImage1;
    this.playlistImage2 = playlistImage2;
    this.labelTypeImage = labelTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are looked up in a fixed order, and id is set before each lookup, so a null result breaks
   * out with id on the first view not found. For example, if check_box is absent,
   * audio_like_num_text and cardView resolve, id holds check_box, and the message names that
   * resource. findChildViewById searches the root's children and their descendants, not the root
   * itself.
   */
  @NonNull
  public static BabyCenterVideoItemBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the view id that was not found.
    int id;
    missingId: {
      id = R.id.audio_like_num_text;
      // The generic lookup result is cast to the local's declared type on assignment, so a view
      // with the right id but a different class raises ClassCastException rather than giving null.
      TextView audioLikeNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioLikeNumText == null) {
        break missingId;
      }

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

      id = R.id.collect_like_layout;
      LinearLayout collectLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLikeLayout == null) {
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

      id = R.id.lottie;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.movie_tag_img;
      TextView movieTagText = ViewBindings.findChildViewById(rootView, id);
      if (movieTagText == null) {
        break missingId;
      }

      id = R.id.my_collect;
      ImageView myCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (myCollectIcon == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.ownCoverUrl;
      ImageLoadView ownCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ownCoverImage == null) {
        break missingId;
      }

      id = R.id.ownPlaylistLayout;
      ConstraintLayout ownPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownPlaylistLayout == null) {
        break missingId;
      }

      id = R.id.playlistImg1;
      ImageView playlistImage1 = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage1 == null) {
        break missingId;
      }

      id = R.id.playlistImg2;
      ImageView playlistImage2 = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage2 == null) {
        break missingId;
      }

      id = R.id.template_three_item_labelType;
      LabelTypeImageView labelTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeImage == null) {
        break missingId;
      }

      // The root is cast only after every child has resolved, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-id message.
      return new BabyCenterVideoItemBinding((LinearLayout) rootView, audioLikeNumText, cardView,
          checkBox, collectLikeLayout, itemImage, itemImageLayout, itemTitle, lottieView,
          movieTagText, myCollectIcon, numText, ownCoverImage, ownPlaylistLayout, playlistImage1,
          playlistImage2, labelTypeImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static BabyCenterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyCenterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than
    // parent, while a non-null parent still supplies its layout params; addView attaches it when
    // asked, and bind gets the item root either way.
    View root = inflater.inflate(R.layout.module_activity_baby_center_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
