/*
 * Wraps the banner item layout so callers get its root FrameLayout and two required children, an
 * image-loading view and a label-type image view, as typed final fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the two children in a fixed order
 * and throws if either is absent, so a returned binding always holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * View binding for the layout file module_template_banner_item.xml.
 */
public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView bannerImage;

  @NonNull
  public final LabelTypeImageView labelType;

  private BannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView bannerImage,
      @NonNull LabelTypeImageView labelType) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.labelType = labelType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it, and attachToRoot stays
    // false. Attaching is a separate step below, so bind always receives the inflated root and not
    // the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.module_template_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.template_ten_big_iv;
      ImageLoadView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.template_ten_item_normal_labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      // The cast means binding a tree whose root is not a FrameLayout throws ClassCastException,
      // even when both ids are present.
      return new BannerItemBinding((FrameLayout) rootView, bannerImage, labelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
