/*
 * Binds a layout whose root is an ExposureFrameLayout holding a CardView and an ImageLoadView.
 * bind takes the root itself as itemFrame and looks up the other two views by id. It throws a
 * NullPointerException with the resource name of the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentHomeTemplateAdBannerItemBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  /**
   * This refers to the same object as rootView, so the root is both the binding root and this
   * exposed frame.
   */
  @NonNull
  public final ExposureFrameLayout itemFrame;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ImageLoadView itemCover;

  private ParentHomeTemplateAdBannerItemBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull ExposureFrameLayout itemFrame, @NonNull CardView itemCardView,
      @NonNull ImageLoadView itemCover) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
    this.itemCardView = itemCardView;
    this.itemCover = itemCover;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeTemplateAdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeTemplateAdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_home_template_ad_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeTemplateAdBannerItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    missingId: {
      // This is taken before any id is set because it is the root itself and cannot be missing. A
      // root of another type throws ClassCastException.
      ExposureFrameLayout itemFrame = (ExposureFrameLayout) rootView;

      id = R.id.item_cardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      // This is looked up after the card, so when both are absent only item_cardView is named.
      id = R.id.item_ivCover;
      ImageLoadView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      return new ParentHomeTemplateAdBannerItemBinding((ExposureFrameLayout) rootView, itemFrame,
          itemCardView, itemCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
