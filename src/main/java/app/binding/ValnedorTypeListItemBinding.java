/*
 * Gives typed access to one row of the valnedor type list, inflated from
 * item_valnedor_type_list_data with a LinearLayout root. The row exposes a parent container and a
 * cover image, plus listened, more-action and space images and a Lottie playing animation. It also
 * holds five inner linear layouts, a check box image, and five text views for the hint, level,
 * listened count, name and season name. inflate creates the view and delegates to bind. bind
 * resolves the seventeen child ids one after another and constructs the binding only after all of
 * them succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Holds the views of one valnedor type list row. Every child field is non-null once an instance
 * exists, because bind throws before construction if any lookup fails.
 */
public final class ValnedorTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemParentContainer;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageView listened;

  @NonNull
  public final ImageView moreAction;

  /**
   * The view at ivPlaying_valnedor_list_item must be a LottieAnimationView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView playing;

  @NonNull
  public final ImageView space;

  @NonNull
  public final LinearLayout hasListenedLayout;

  @NonNull
  public final LinearLayout infoOneLayout;

  @NonNull
  public final LinearLayout infoTwoLayout;

  @NonNull
  public final LinearLayout spaceCoverLayout;

  @NonNull
  public final LinearLayout topHintLayout;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView listenedCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seasonName;

  /**
   * Called only from bind, after every argument has passed its null check. Many neighbouring
   * parameters share a type, such as five LinearLayouts in a row and five TextViews. Swapping two
   * of them in the call would still compile, so the call in bind must keep this order.
   */
  private ValnedorTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemParentContainer, @NonNull ImageLoadView cover,
      @NonNull ImageView listened, @NonNull ImageView moreAction, @NonNull LottieAnimationView playing,
      @NonNull ImageView space, @NonNull LinearLayout hasListenedLayout,
      @NonNull LinearLayout infoOneLayout, @NonNull LinearLayout infoTwoLayout,
      @NonNull LinearLayout spaceCoverLayout, @NonNull LinearLayout topHintLayout,
      @NonNull ImageView checkBox, @NonNull TextView hintContent, @NonNull TextView level,
      @NonNull TextView listenedCount, @NonNull TextView name, @NonNull TextView seasonName) {
    this.rootView = rootView;
    this.itemParentContainer = itemParentContainer;
    this.cover = cover;
    this.listened = listened;
    this.moreAction = moreAction;
    this.playing = playing;
    this.space = space;
    this.hasListenedLayout = hasListenedLayout;
    this.infoOneLayout = infoOneLayout;
    this.infoTwoLayout = infoTwoLayout;
    this.spaceCoverLayout = spaceCoverLayout;
    this.topHintLayout = topHintLayout;
    this.checkBox = checkBox;
    this.hintContent = hintContent;
    this.level = level;
    this.listenedCount = listenedCount;
    this.name = name;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnedorTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnedorTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment is done below. attachToParent set to
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_valnedor_type_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnedorTypeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seventeen checks run from top to bottom, and the first one to fail decides the error. A row
    // missing both tv_hint_content and tvName_valnedor_list_item reports tv_hint_content.
    missingId: {
      id = R.id.item_parent_container;
      // Only the descendants of the root's children are searched. A root that is not a ViewGroup
      // finds nothing, so this first check fails.
      RelativeLayout itemParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemParentContainer == null) {
        break missingId;
      }

      id = R.id.ivCover_valnedor_list_item;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivListened_valnedor_list_item;
      ImageView listened = ViewBindings.findChildViewById(rootView, id);
      if (listened == null) {
        break missingId;
      }

      id = R.id.ivMoreAction_valnedor_list_item;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.ivPlaying_valnedor_list_item;
      LottieAnimationView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.ivSpace_valnedor_list_item;
      ImageView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.linea_has_listened;
      LinearLayout hasListenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasListenedLayout == null) {
        break missingId;
      }

      id = R.id.linea_info_one;
      LinearLayout infoOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoOneLayout == null) {
        break missingId;
      }

      id = R.id.linea_info_two;
      LinearLayout infoTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTwoLayout == null) {
        break missingId;
      }

      id = R.id.linea_space_cover;
      LinearLayout spaceCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoverLayout == null) {
        break missingId;
      }

      id = R.id.linea_top_hint;
      LinearLayout topHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHintLayout == null) {
        break missingId;
      }

      id = R.id.mIvCheckBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.tvLevel_valnedor_list_item;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvListenedCount_valnedor_list_item;
      TextView listenedCount = ViewBindings.findChildViewById(rootView, id);
      if (listenedCount == null) {
        break missingId;
      }

      id = R.id.tvName_valnedor_list_item;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvSeaSonName_valnedor_list_item;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout but has every child throws
      // ClassCastException here, not the missing-view error.
      return new ValnedorTypeListItemBinding((LinearLayout) rootView, itemParentContainer, cover,
          listened, moreAction, playing, space, hasListenedLayout, infoOneLayout, infoTwoLayout,
          spaceCoverLayout, topHintLayout, checkBox, hintContent, level, listenedCount, name,
          seasonName);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
