/*
 * Binds the item_guide_detail_img_video_ver layout, whose ExposureLinearLayout root holds a cover
 * ImageLoadView, a flag ImageView and two plain views. The inflate overloads inflate the layout
 * and delegate to bind, which resolves the children by id in a fixed order and throws on the first
 * one that is missing. The public container field and the private root are the same object, so a
 * change made through either one affects the single root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGuideDetailImgVideoVerBinding implements ViewBinding {
  /**
   * Same instance as container; getRoot returns it typed as ExposureLinearLayout.
   */
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  /**
   * Not found by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ExposureLinearLayout container;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final View videoMask;

  private ItemGuideDetailImgVideoVerBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull View bottomSpace, @NonNull ExposureLinearLayout container,
      @NonNull ImageLoadView ivCover, @NonNull ImageView ivVideoFlag, @NonNull View videoMask) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.container = container;
    this.ivCover = ivCover;
    this.ivVideoFlag = ivVideoFlag;
    this.videoMask = videoMask;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideDetailImgVideoVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideDetailImgVideoVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_guide_detail_img_video_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideDetailImgVideoVerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // No lookup or null check is needed here and id is left unchanged, but a root of another
      // type throws ClassCastException at this point, before ivCover and the later children are
      // checked.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.videoMask;
      View videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container.
      return new ItemGuideDetailImgVideoVerBinding((ExposureLinearLayout) rootView, bottomSpace,
          container, ivCover, ivVideoFlag, videoMask);
    }
    // Reached only through a break, so id names the missing child, e.g. R.id.ivCover when the
    // cover view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
