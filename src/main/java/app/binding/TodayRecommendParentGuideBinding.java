/*
 * Binds a guide layout inflated directly into a caller's parent, exposing a FrameLayout, two
 * ImageViews and a LottieAnimationView found under that parent. inflate adds the layout's views to
 * the required parent and then runs bind on the parent, which becomes the root. bind reports the
 * first of its four ids that it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class TodayRecommendParentGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final ImageView parentImage;

  @NonNull
  public final ImageView redHotImage;

  @NonNull
  public final LottieAnimationView parentAnimation;

  private TodayRecommendParentGuideBinding(@NonNull View rootView,
      @NonNull FrameLayout parentFrame, @NonNull ImageView parentImage,
      @NonNull ImageView redHotImage, @NonNull LottieAnimationView parentAnimation) {
    this.rootView = rootView;
    this.parentFrame = parentFrame;
    this.parentImage = parentImage;
    this.redHotImage = redHotImage;
    this.parentAnimation = parentAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendParentGuideBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the view id that was not found.
    int id;
    // Lookup order is frameParent, ivParent, ivRedHot, parentLottie, and id always holds the one
    // being tried, so the exception names the first absent id.
    missingId: {
      id = R.id.frameParent;
      FrameLayout parentFrame = ViewBindings.findChildViewById(rootView, id);
      if (parentFrame == null) {
        break missingId;
      }

      id = R.id.ivParent;
      ImageView parentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.ivRedHot;
      ImageView redHotImage = ViewBindings.findChildViewById(rootView, id);
      if (redHotImage == null) {
        break missingId;
      }

      id = R.id.parentLottie;
      LottieAnimationView parentAnimation = ViewBindings.findChildViewById(rootView, id);
      if (parentAnimation == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, matching the inflate that uses parent as
      // the root.
      return new TodayRecommendParentGuideBinding(rootView, parentFrame, parentImage, redHotImage,
          parentAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TodayRecommendParentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Returns parent, because attaching happens whenever parent is non-null, so bind receives
    // parent and searches all of its children, including any it held before.
    inflater.inflate(R.layout.layout_today_recommend_parent_guide, parent);
    return bind(parent);
  }
}
