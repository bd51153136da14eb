/*
 * Binds the today_recommend_gold_award_item layout, a FrameLayout root holding an image, an inner
 * LinearLayout and a TriangleSpaceFinishView. Either inflate overload creates the tree and passes
 * the root to bind. bind looks up the three children in order and stores them, or throws on the
 * first one missing.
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
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;

public final class TodayRecommendGoldAwardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * An inner LinearLayout found by R.id.parent_item_view, distinct from the FrameLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout parentItemView;

  /**
   * A custom widget from the app's widget package; the binding only holds the reference.
   */
  @NonNull
  public final TriangleSpaceFinishView triangleFinishFlag;

  private TodayRecommendGoldAwardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemImage, @NonNull LinearLayout parentItemView,
      @NonNull TriangleSpaceFinishView triangleFinishFlag) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.parentItemView = parentItemView;
    this.triangleFinishFlag = triangleFinishFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendGoldAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendGoldAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent, if given, only contributes layout params; addView
    // below attaches when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.today_recommend_gold_award_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendGoldAwardItemBinding bind(@NonNull View rootView) {
    // Lookups run item_image, parent_item_view, triangleFinishFlag. For example, if item_image is
    // found but parent_item_view is not, id stays at R.id.parent_item_view, triangleFinishFlag is
    // skipped, and the exception names parent_item_view.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.parent_item_view;
      LinearLayout parentItemView = ViewBindings.findChildViewById(rootView, id);
      if (parentItemView == null) {
        break missingId;
      }

      id = R.id.triangleFinishFlag;
      TriangleSpaceFinishView triangleFinishFlag = ViewBindings.findChildViewById(rootView, id);
      if (triangleFinishFlag == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout and runs only after all
      // three children were found.
      return new TodayRecommendGoldAwardItemBinding((FrameLayout) rootView, itemImage,
          parentItemView, triangleFinishFlag);
    }
    // getResourceName converts the failed id into a readable name; the NullPointerException
    // carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
