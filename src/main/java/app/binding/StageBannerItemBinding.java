/*
 * Binds course_stage_banner_item, a FrameLayout that holds a RelativeLayout stage_banner_item_view
 * and an ImageLoadView banner image. inflate builds the layout and hands it to bind. bind finds
 * both children and throws a NullPointerException naming whichever id is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class StageBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView bannerItemImage;

  @NonNull
  public final RelativeLayout stageBannerItemView;

  private StageBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView bannerItemImage,
      @NonNull RelativeLayout stageBannerItemView) {
    this.rootView = rootView;
    this.bannerItemImage = bannerItemImage;
    this.stageBannerItemView = stageBannerItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static StageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params. The view is added only when attachToParent is true, and that
   * call needs a non-null parent.
   */
  @NonNull
  public static StageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_stage_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageBannerItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // banner_item_image is checked first, so when both views are absent the message names
    // banner_item_image.
    missingId: {
      id = R.id.banner_item_image;
      ImageLoadView bannerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemImage == null) {
        break missingId;
      }

      id = R.id.stage_banner_item_view;
      RelativeLayout stageBannerItemView = ViewBindings.findChildViewById(rootView, id);
      if (stageBannerItemView == null) {
        break missingId;
      }

      // The cast requires the item's top-level view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new StageBannerItemBinding((FrameLayout) rootView, bannerItemImage,
          stageBannerItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
