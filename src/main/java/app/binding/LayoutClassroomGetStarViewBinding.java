/*
 * Binds the three children of layout_classroom_get_star_view after inflating it straight into a
 * parent the caller supplies. The root kept here is that parent itself, because the layout's views
 * are added to it directly. bind finds the notice button, the Lottie view and the star animation
 * view under it. It throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.GetStarNoticeButton;
import com.zalnenia.client.phone.widget.classroom.StarAnimationView;

import java.util.Objects;

public final class LayoutClassroomGetStarViewBinding implements ViewBinding {
  /**
   * Stored as a plain View with no cast, so bind accepts the caller's parent whatever its
   * ViewGroup type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GetStarNoticeButton iKnowButton;

  @NonNull
  public final LottieAnimationView starAnimationLottie;

  @NonNull
  public final StarAnimationView starAnimationView;

  private LayoutClassroomGetStarViewBinding(@NonNull View rootView,
      @NonNull GetStarNoticeButton iKnowButton, @NonNull LottieAnimationView starAnimationLottie,
      @NonNull StarAnimationView starAnimationView) {
    this.rootView = rootView;
    this.iKnowButton = iKnowButton;
    this.starAnimationLottie = starAnimationLottie;
    this.starAnimationView = starAnimationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the layout can only be inflated into an existing
   * parent.
   */
  @NonNull
  public static LayoutClassroomGetStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before anything is inflated, because the layout must be
    // attached to parent and parent is then searched.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    // Passing parent to bind therefore makes parent the binding's root, not a newly created view.
    inflater.inflate(R.layout.layout_classroom_get_star_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutClassroomGetStarViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the first missing child can be reported.
    int id;
    // id is set before each search, so a break leaves it at the first of the three ids that was
    // not found.
    missingId: {
      id = R.id.i_know_btn;
      GetStarNoticeButton iKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnowButton == null) {
        break missingId;
      }

      id = R.id.star_ani_lottie;
      LottieAnimationView starAnimationLottie = ViewBindings.findChildViewById(rootView, id);
      if (starAnimationLottie == null) {
        break missingId;
      }

      id = R.id.star_animation_view;
      StarAnimationView starAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (starAnimationView == null) {
        break missingId;
      }

      return new LayoutClassroomGetStarViewBinding(rootView, iKnowButton, starAnimationLottie,
          starAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
