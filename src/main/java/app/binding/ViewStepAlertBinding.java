/*
 * Binds the view_step_alert layout into a caller-supplied parent: a constraint Group, two Lottie
 * animation views and two text views. inflate adds the layout's content to parent and then binds
 * against parent itself, so getRoot returns the caller's view rather than a new root. bind finds
 * all five children in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ViewStepAlertBinding implements ViewBinding {
  /**
   * Plain View because the root is whichever parent or view the caller passes in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group stepAlertContent;

  @NonNull
  public final LottieAnimationView stepLeftImg;

  @NonNull
  public final AppCompatTextView stepPartSubtitle;

  @NonNull
  public final AppCompatTextView stepPartTitle;

  @NonNull
  public final LottieAnimationView stepRightImg;

  private ViewStepAlertBinding(@NonNull View rootView, @NonNull Group stepAlertContent,
      @NonNull LottieAnimationView stepLeftImg, @NonNull AppCompatTextView stepPartSubtitle,
      @NonNull AppCompatTextView stepPartTitle, @NonNull LottieAnimationView stepRightImg) {
    this.rootView = rootView;
    this.stepAlertContent = stepAlertContent;
    this.stepLeftImg = stepLeftImg;
    this.stepPartSubtitle = stepPartSubtitle;
    this.stepPartTitle = stepPartTitle;
    this.stepRightImg = stepRightImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException labelled "parent" before any inflation
    // work.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why bind is then
    // given parent rather than the returned view.
    inflater.inflate(R.layout.view_step_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStepAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path can name the missing view. For
    // example, without stepPartTitle the message names it after three lookups succeeded, and
    // stepRightImg is never searched.
    missingId: {
      id = R.id.stepAlertContent;
      Group stepAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (stepAlertContent == null) {
        break missingId;
      }

      id = R.id.stepLeftImg;
      LottieAnimationView stepLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (stepLeftImg == null) {
        break missingId;
      }

      id = R.id.stepPartSubtitle;
      AppCompatTextView stepPartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stepPartSubtitle == null) {
        break missingId;
      }

      id = R.id.stepPartTitle;
      AppCompatTextView stepPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepPartTitle == null) {
        break missingId;
      }

      id = R.id.stepRightImg;
      LottieAnimationView stepRightImg = ViewBindings.findChildViewById(rootView, id);
      if (stepRightImg == null) {
        break missingId;
      }

      return new ViewStepAlertBinding(rootView, stepAlertContent, stepLeftImg, stepPartSubtitle,
          stepPartTitle, stepRightImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
