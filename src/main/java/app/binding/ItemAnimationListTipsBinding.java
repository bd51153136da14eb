/*
 * Binds the item_animation_list_tips_rv layout to fifteen public fields. Fourteen are children
 * looked up by ID, and the fifteenth, rootView, is the root RelativeLayout itself. inflate creates
 * the tree and delegates to bind, which checks each ID in declaration order and throws on the
 * first one absent. Because root and rootView are filled from the same object, code may use
 * either; getRoot returns the private one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemAnimationListTipsBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; kept private so getRoot can return it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout bigRelateContainer;

  @NonNull
  public final CardView cardViewThumbnail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowThumbnail;

  @NonNull
  public final ImageView ivFlagBottom;

  @NonNull
  public final ImageView ivFlagThumbnail;

  @NonNull
  public final ImageLoadView ivThumbnail;

  @NonNull
  public final ImageLoadView ivTipTopBg;

  @NonNull
  public final LinearLayout lineaBottom;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so no child lookup matches this
   * field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relateThumbnail;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTipsBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleThumbnail;

  /**
   * Arguments follow the field order, and bind passes the same view for both root and rootView.
   */
  private ItemAnimationListTipsBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout bigRelateContainer, @NonNull CardView cardViewThumbnail,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrowThumbnail,
      @NonNull ImageView ivFlagBottom, @NonNull ImageView ivFlagThumbnail,
      @NonNull ImageLoadView ivThumbnail, @NonNull ImageLoadView ivTipTopBg,
      @NonNull LinearLayout lineaBottom, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relateThumbnail, @NonNull TextView tvDescribe,
      @NonNull TextView tvTipsBottom, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleThumbnail) {
    this.root = root;
    this.bigRelateContainer = bigRelateContainer;
    this.cardViewThumbnail = cardViewThumbnail;
    this.ivArrow = ivArrow;
    this.ivArrowThumbnail = ivArrowThumbnail;
    this.ivFlagBottom = ivFlagBottom;
    this.ivFlagThumbnail = ivFlagThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.ivTipTopBg = ivTipTopBg;
    this.lineaBottom = lineaBottom;
    this.rootView = rootView;
    this.relateThumbnail = relateThumbnail;
    this.tvDescribe = tvDescribe;
    this.tvTipsBottom = tvTipsBottom;
    this.tvTitle = tvTitle;
    this.tvTitleThumbnail = tvTitleThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, returning a detached tree whose root lacks parent-derived layout
   * params.
   */
  @NonNull
  public static ItemAnimationListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // adding it. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_animation_list_tips_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationListTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.big_relate_container;
      RelativeLayout bigRelateContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigRelateContainer == null) {
        break missingId;
      }

      id = R.id.cardView_thumbnail;
      CardView cardViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumbnail == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow_thumbnail;
      ImageView ivArrowThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowThumbnail == null) {
        break missingId;
      }

      id = R.id.ivFlagBottom;
      ImageView ivFlagBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagBottom == null) {
        break missingId;
      }

      id = R.id.ivFlag_thumbnail;
      ImageView ivFlagThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagThumbnail == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageLoadView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_tip_top_bg;
      ImageLoadView ivTipTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTopBg == null) {
        break missingId;
      }

      id = R.id.linea_bottom;
      LinearLayout lineaBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineaBottom == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, after lineaBottom and before
      // relateThumbnail. If the root is not a RelativeLayout, ClassCastException is thrown here
      // and a missing later child goes unreported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.relate_thumbnail;
      RelativeLayout relateThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (relateThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTipsBottom;
      TextView tvTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle_thumbnail;
      TextView tvTitleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThumbnail == null) {
        break missingId;
      }

      // Casts rootView again for root; the result is the same object as rootView_, which fills the
      // public rootView field.
      return new ItemAnimationListTipsBinding((RelativeLayout) rootView,
          bigRelateContainer, cardViewThumbnail, ivArrow, ivArrowThumbnail, ivFlagBottom,
          ivFlagThumbnail, ivThumbnail, ivTipTopBg, lineaBottom, rootView_, relateThumbnail,
          tvDescribe, tvTipsBottom, tvTitle, tvTitleThumbnail);
    }
    // id holds the ID whose lookup returned null. For example, if ivTipTopBg is missing, the seven
    // earlier lookups have succeeded, id is R.id.iv_tip_top_bg, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
