/*
 * Binds one item of the course map layout by inflating it and looking up its eleven child views
 * once, so callers reach them through final fields instead of repeated id lookups. Both inflate
 * overloads end in bind, and bind is the single place that resolves and checks the views. bind
 * either returns a binding with every field set or throws before any object is built, so a
 * returned binding never holds a null view. The layout root must be a RelativeLayout, because bind
 * casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseMapItemBinding implements ViewBinding {
  /**
   * The inflated layout root; callers reach it only through getRoot, to attach or show the whole
   * item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout connectBgLayout;

  @NonNull
  public final ImageLoadView connectImage;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageLoadView labelImage;

  @NonNull
  public final LottieAnimationView locationAnimation;

  @NonNull
  public final LottieAnimationView lockAnimation;

  @NonNull
  public final RelativeLayout lockAnimationLayout;

  @NonNull
  public final RelativeLayout weeksLayout;

  @NonNull
  public final TextView weeksTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * are stored as given.
   */
  private CourseMapItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout connectBgLayout, @NonNull ImageLoadView connectImage,
      @NonNull RelativeLayout connectLayout, @NonNull TextView connectText,
      @NonNull RelativeLayout itemLayout, @NonNull ImageLoadView labelImage,
      @NonNull LottieAnimationView locationAnimation, @NonNull LottieAnimationView lockAnimation,
      @NonNull RelativeLayout lockAnimationLayout, @NonNull RelativeLayout weeksLayout,
      @NonNull TextView weeksTitle) {
    this.rootView = rootView;
    this.connectBgLayout = connectBgLayout;
    this.connectImage = connectImage;
    this.connectLayout = connectLayout;
    this.connectText = connectText;
    this.itemLayout = itemLayout;
    this.labelImage = labelImage;
    this.locationAnimation = locationAnimation;
    this.lockAnimation = lockAnimation;
    this.lockAnimationLayout = lockAnimationLayout;
    this.weeksLayout = weeksLayout;
    this.weeksTitle = weeksTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done solely by the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_course_map_item, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMapItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still set to the view
    // that was not found, and reaching the return means all eleven were present. Views are checked
    // in this fixed order, so only the first missing one is reported; if label_image and
    // weeks_title were both absent, the message would name label_image and weeks_title would never
    // be looked up.
    missingId: {
      id = R.id.connect_bg_layout;
      RelativeLayout connectBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectBgLayout == null) {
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

      id = R.id.connect_text;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.label_image;
      ImageLoadView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.location_animation;
      LottieAnimationView locationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (locationAnimation == null) {
        break missingId;
      }

      id = R.id.lock_animation;
      LottieAnimationView lockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lockAnimation == null) {
        break missingId;
      }

      id = R.id.lock_animation_layout;
      RelativeLayout lockAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockAnimationLayout == null) {
        break missingId;
      }

      id = R.id.weeks_layout;
      RelativeLayout weeksLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeksLayout == null) {
        break missingId;
      }

      id = R.id.weeks_title;
      TextView weeksTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeksTitle == null) {
        break missingId;
      }

      // Casts the passed root to RelativeLayout; a root of another type fails here with
      // ClassCastException rather than the missing-view exception.
      return new CourseMapItemBinding((RelativeLayout) rootView, connectBgLayout, connectImage,
          connectLayout, connectText, itemLayout, labelImage, locationAnimation, lockAnimation,
          lockAnimationLayout, weeksLayout, weeksTitle);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message names the view instead of a bare number; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
