/*
 * Binds a list item layout with a LinearLayout root and twelve required descendants, among them an
 * image loader view, a marquee view, a Lottie animation view and several text and image views.
 * Inflation produces an unattached tree, and bind walks it with one id lookup per field, in
 * declaration order, before calling the private constructor with every result. Any lookup that
 * finds nothing stops the walk and reports that id, so a binding never holds a null view. Whether
 * the root is attached is decided by attachToParent, not by the inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * A view binding class for the {@code jallevel_class_step_item_list.xml} layout file
 */
public final class JallevelClassStepItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frameTopContainer;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final MarqueeView itemMarqueeView;

  /**
   * Declared as a plain View, so the element with this id may be of any view type.
   */
  @NonNull
  public final View itemShadow;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final LottieAnimationView lockAnimation;

  @NonNull
  public final RelativeLayout stageItemView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final ImageView typeImage;

  /**
   * Only bind calls this, passing the root and the twelve looked-up views in the same order as the
   * fields.
   */
  private JallevelClassStepItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frameTopContainer, @NonNull FrameLayout imageParent,
      @NonNull ImageLoadView itemImage, @NonNull MarqueeView itemMarqueeView,
      @NonNull View itemShadow, @NonNull TextView itemTitle, @NonNull TextView itemTitleText,
      @NonNull LinearLayout bottomContent, @NonNull LottieAnimationView lockAnimation,
      @NonNull RelativeLayout stageItemView, @NonNull ImageView stateImage,
      @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.frameTopContainer = frameTopContainer;
    this.imageParent = imageParent;
    this.itemImage = itemImage;
    this.itemMarqueeView = itemMarqueeView;
    this.itemShadow = itemShadow;
    this.itemTitle = itemTitle;
    this.itemTitleText = itemTitleText;
    this.bottomContent = bottomContent;
    this.lockAnimation = lockAnimation;
    this.stageItemView = stageItemView;
    this.stateImage = stateImage;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelClassStepItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelClassStepItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false turns the root's layout_ attributes into
    // LayoutParams for that parent type, and leaves the adding to the step below.
    View root = inflater.inflate(R.layout.jallevel_class_step_item_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelClassStepItemListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that lookup. Falling out
    // of the block therefore always means a view was missing, while success returns from inside
    // it.
    missingId: {
      id = R.id.frame_top_container;
      RelativeLayout frameTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameTopContainer == null) {
        break missingId;
      }

      id = R.id.image_parent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.item_image;
      // The assignment casts the found view to the local's type, so a view with this id but of
      // another type raises ClassCastException here rather than the missing-view error.
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_marqueeView;
      MarqueeView itemMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarqueeView == null) {
        break missingId;
      }

      id = R.id.item_shadow;
      View itemShadow = ViewBindings.findChildViewById(rootView, id);
      if (itemShadow == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.lottie_lock_view;
      LottieAnimationView lockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lockAnimation == null) {
        break missingId;
      }

      id = R.id.stage_item_view;
      RelativeLayout stageItemView = ViewBindings.findChildViewById(rootView, id);
      if (stageItemView == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The root is cast, not looked up; if the inflated root is not a LinearLayout, this throws
      // ClassCastException.
      return new JallevelClassStepItemListBinding((LinearLayout) rootView, frameTopContainer,
          imageParent, itemImage, itemMarqueeView, itemShadow, itemTitle, itemTitleText,
          bottomContent, lockAnimation, stageItemView, stateImage, typeImage);
    }
    // Uses the id of the first failed lookup. For example, if item_image is absent, the message
    // names item_image even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
