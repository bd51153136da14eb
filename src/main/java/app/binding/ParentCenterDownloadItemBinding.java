/*
 * Wraps a ConstraintLayout list item with twelve required children in public final fields. inflate
 * builds the tree and passes the root to bind. bind looks up every child by id in a fixed order
 * and constructs the binding only after all twelve are found. Field types follow the code rather
 * than the names: checkBox is an ImageView and movieTagImg is a TextView, so callers must use
 * those types' methods.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Each instance pins one inflated item tree, and its fields stay valid only for as long as that
 * tree is in use.
 */
public final class ParentCenterDownloadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView movieTagImg;

  @NonNull
  public final ImageView myCollect;

  @NonNull
  public final TypefaceTextView numText;

  @NonNull
  public final LabelTypeImageView templateThreeItemLabelType;

  /**
   * Several parameters share a type, such as the three TextViews audioLikeNumText, itemTitle and
   * movieTagImg. A reordered argument list would still compile but would store the wrong views, so
   * the call in bind must keep exactly this order.
   */
  private ParentCenterDownloadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioLikeNumText, @NonNull CardView cardView,
      @NonNull ImageView checkBox, @NonNull LinearLayout collectLikeLayout,
      @NonNull ImageLoadView itemImage, @NonNull FrameLayout itemImageLayout,
      @NonNull TextView itemTitle, @NonNull LottieAnimationView lottie,
      @NonNull TextView movieTagImg, @NonNull ImageView myCollect, @NonNull TypefaceTextView numText,
      @NonNull LabelTypeImageView templateThreeItemLabelType) {
    this.rootView = rootView;
    this.audioLikeNumText = audioLikeNumText;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.collectLikeLayout = collectLikeLayout;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
    this.lottie = lottie;
    this.movieTagImg = movieTagImg;
    this.myCollect = myCollect;
    this.numText = numText;
    this.templateThreeItemLabelType = templateThreeItemLabelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCenterDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView after inflation rather than by the inflater. parent may be
   * null only when attachToParent is false, or addView throws a NullPointerException.
   */
  @NonNull
  public static ParentCenterDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_center_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCenterDownloadItemBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups, the id variable records which one broke out of the block. For example,
    // if the first four children exist but item_image does not, id holds item_image's id and the
    // message names it. Only the first missing view in this order is reported, even when several
    // are absent.
    missingId: {
      id = R.id.audio_like_num_text;
      TextView audioLikeNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioLikeNumText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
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
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.movie_tag_img;
      TextView movieTagImg = ViewBindings.findChildViewById(rootView, id);
      if (movieTagImg == null) {
        break missingId;
      }

      id = R.id.my_collect;
      ImageView myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.num_text;
      TypefaceTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.template_three_item_labelType;
      LabelTypeImageView templateThreeItemLabelType = ViewBindings.findChildViewById(rootView, id);
      if (templateThreeItemLabelType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ParentCenterDownloadItemBinding((ConstraintLayout) rootView, audioLikeNumText,
          cardView, checkBox, collectLikeLayout, itemImage, itemImageLayout, itemTitle, lottie,
          movieTagImg, myCollect, numText, templateThreeItemLabelType);
    }
    // The message uses the full package:type/entry name of the failing id. An id with no resource
    // entry raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
