/*
 * Wraps the course-step layout in typed references to its background, images, Lottie animations,
 * text views and the RelativeLayout groups around them. The inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be used on its own with a view that is already
 * inflated. bind looks up all eleven children by id in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseStepViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageLoadView connectImage;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final LottieAnimationView lockAnimation;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final LottieAnimationView starsAnimation;

  @NonNull
  public final ImageView starsImage;

  @NonNull
  public final RelativeLayout starsLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private CourseStepViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageLoadView connectImage, @NonNull RelativeLayout connectLayout,
      @NonNull LottieAnimationView lockAnimation, @NonNull RelativeLayout lockLayout,
      @NonNull LottieAnimationView starsAnimation, @NonNull ImageView starsImage,
      @NonNull RelativeLayout starsLayout, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.connectImage = connectImage;
    this.connectLayout = connectLayout;
    this.lockAnimation = lockAnimation;
    this.lockLayout = lockLayout;
    this.starsAnimation = starsAnimation;
    this.starsImage = starsImage;
    this.starsLayout = starsLayout;
    this.subTitle = subTitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params can be derived from it; adding the
    // view is done by hand below, and passing true with a null parent cannot work.
    View root = inflater.inflate(R.layout.new_course_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStepViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup leaves this block at once, so when several views are missing the
    // error names the earliest one in this sequence.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.connect_image;
      ImageLoadView connectImage = ViewBindings.findChildViewById(rootView, id);
      if (connectImage == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.lock_animation;
      LottieAnimationView lockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lockAnimation == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.stars_animation;
      LottieAnimationView starsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (starsAnimation == null) {
        break missingId;
      }

      id = R.id.stars_image;
      ImageView starsImage = ViewBindings.findChildViewById(rootView, id);
      if (starsImage == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      RelativeLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the butterknife library's R class, so the
      // lookup succeeds only if the layout's title view carries the id that class holds.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that isn't a
      // RelativeLayout raises ClassCastException rather than the missing-view error.
      return new CourseStepViewBinding((RelativeLayout) rootView, bgImage, connectImage,
          connectLayout, lockAnimation, lockLayout, starsAnimation, starsImage, starsLayout,
          subTitle, title, titleLayout);
    }
    // id still holds the value from the failed lookup; its resource name is looked up through the
    // view's resources so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
