/*
 * Gives typed access to the image and animation views of a small layout whose root is a
 * RelativeLayout. The inflate overloads build the tree and call bind, which looks up the two
 * children by id and throws naming the first one that is absent. The root is exposed both through
 * getRoot and as rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideStartRecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LottieAnimationView startGuide;

  private GuideStartRecordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideImage, @NonNull RelativeLayout rootContainer,
      @NonNull LottieAnimationView startGuide) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.rootContainer = rootContainer;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideStartRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideStartRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.guide_start_reocrd_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideStartRecordViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if startGuide is
    // absent, the message names R.id.startGuide.
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, R.id.guide_image);
      if (guideImage == null) {
        break missingId;
      }

      // The root is reused as rootContainer without any search, and the cast fails if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.startGuide;
      LottieAnimationView startGuide = ViewBindings.findChildViewById(rootView, R.id.startGuide);
      if (startGuide == null) {
        break missingId;
      }

      return new GuideStartRecordViewBinding((RelativeLayout) rootView, guideImage, rootContainer,
          startGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
