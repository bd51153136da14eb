/*
 * Binds the today_recommend_advance_item layout, a LinearLayout root holding a FrameLayout, an
 * ImageView and an inner LinearLayout. The inflate overloads lead into bind. bind looks up all
 * three children and throws on the first one missing, and it is the sole caller of the private
 * constructor. Each field is therefore non-null on any instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TodayRecommendAdvanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final ImageView itemImage;

  /**
   * A child LinearLayout found by id, distinct from root even though the types match.
   */
  @NonNull
  public final LinearLayout lineaBg;

  /**
   * root and lineaBg are both LinearLayout, so swapping them would compile. bind passes the cast
   * rootView first.
   */
  private TodayRecommendAdvanceItemBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout frameParent, @NonNull ImageView itemImage,
      @NonNull LinearLayout lineaBg) {
    this.root = root;
    this.frameParent = frameParent;
    this.itemImage = itemImage;
    this.lineaBg = lineaBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TodayRecommendAdvanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendAdvanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.today_recommend_advance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendAdvanceItemBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Order sets which id is reported. If frameParent and lineaBg are both missing, the message
    // names frameParent.
    missingId: {
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, R.id.frameParent);
      if (frameParent == null) {
        id = R.id.frameParent;
        break missingId;
      }
      // Looked up by the snake_case id item_image, while the other two ids here are camelCase.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        id = R.id.item_image;
        break missingId;
      }
      LinearLayout lineaBg = ViewBindings.findChildViewById(rootView, R.id.lineaBg);
      if (lineaBg == null) {
        id = R.id.lineaBg;
        break missingId;
      }
      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new TodayRecommendAdvanceItemBinding((LinearLayout) rootView, frameParent, itemImage,
          lineaBg);
    }
    // Runs only after a break, with id set to the first missing view, which getResourceName
    // renders as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
