/*
 * Binds a small list item whose root is itself an ExposureLinearLayout holding a gradient view, a
 * cover image and a title. inflate builds the layout, optionally attaches it, and passes the root
 * to bind. bind casts the root, then resolves the three children by id and throws on the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.home.AdvancedGradientView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemStrategyListSmallBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so layout
   * gives callers the root under its concrete type.
   */
  @NonNull
  public final ExposureLinearLayout layout;

  @NonNull
  public final AdvancedGradientView gradientView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final TextView titleText;

  private ItemStrategyListSmallBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout layout, @NonNull AdvancedGradientView gradientView,
      @NonNull ImageLoadView coverImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.gradientView = gradientView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name does not follow the class name: this binding is tied to
    // item_strategy_fragment_list_layout_ip_small.
    View root = inflater.inflate(R.layout.item_strategy_fragment_list_layout_ip_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyListSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an ExposureLinearLayout fails with
      // ClassCastException even when every child exists.
      ExposureLinearLayout linearLayout = (ExposureLinearLayout) rootView;

      id = R.id.gradientView;
      AdvancedGradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemStrategyListSmallBinding((ExposureLinearLayout) rootView, linearLayout,
          gradientView, coverImage, titleText);
    }
    // id holds the last attempted lookup, which after a break is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
