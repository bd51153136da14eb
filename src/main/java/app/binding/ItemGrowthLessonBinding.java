/*
 * Gives typed access to the six views of the growth-lesson item layout, which has a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and then calls bind; bind can also be used on a view that is already
 * inflated. Views are looked up one after another, and the object is created only after the last
 * lookup succeeds, leaving all fields final and non-null. A missing view stops binding with a
 * NullPointerException that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGrowthLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView itemImg;

  @NonNull
  public final CardView itemImgCard;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View itemImgMask;

  @NonNull
  public final AppCompatImageView itemMoreImage;

  @NonNull
  public final AppCompatImageView itemPlayImg;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ItemGrowthLessonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageLoadView itemImg,
      @NonNull CardView itemImgCard, @NonNull View itemImgMask,
      @NonNull AppCompatImageView itemMoreImage, @NonNull AppCompatImageView itemPlayImg,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgCard = itemImgCard;
    this.itemImgMask = itemImgMask;
    this.itemMoreImage = itemMoreImage;
    this.itemPlayImg = itemPlayImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView below attaches
    // the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_parent_growth_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthLessonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A null result jumps past the constructor call, so id
    // is left at the view that was not found.
    missingId: {
      id = R.id.itemImg;
      ImageLoadView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemImgCard;
      CardView itemImgCard = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCard == null) {
        break missingId;
      }

      id = R.id.itemImgMask;
      View itemImgMask = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMask == null) {
        break missingId;
      }

      id = R.id.itemMoreImage;
      AppCompatImageView itemMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreImage == null) {
        break missingId;
      }

      id = R.id.itemPlayImg;
      AppCompatImageView itemPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayImg == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all six lookups have passed.
      return new ItemGrowthLessonBinding((ConstraintLayout) rootView, itemImg, itemImgCard,
          itemImgMask, itemMoreImage, itemPlayImg, itemTitle);
    }
    // For example, if itemPlayImg is absent, itemTitle is never searched, and the message names
    // only itemPlayImg's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
