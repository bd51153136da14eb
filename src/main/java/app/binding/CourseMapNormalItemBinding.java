/*
 * Binds an item layout whose views are inflated directly into a parent supplied by the caller, so
 * that parent becomes the binding's root instead of a new view. inflateInto adds the inflated
 * content to the parent and passes the parent to bind. bind looks up the ten required views below
 * it and either builds the binding or throws, naming the first id it could not find. The binding
 * only keeps references, so callers read and change the views through its public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

/**
 * Holds direct references to the item's views so callers avoid repeated id lookups. Every field is
 * set once in the private constructor and is non-null after a successful bind.
 */
public final class CourseMapNormalItemBinding implements ViewBinding {

  /**
   * This is the parent given to inflateInto, or the view given to bind. It is typed as plain View
   * because no layout class is assumed for it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout weekContentContainer;

  @NonNull
  public final FrameLayout weekContentParent;

  @NonNull
  public final TextView weekDescribe;

  @NonNull
  public final ImageLoadView weekImage;

  @NonNull
  public final ImageLoadView weekLabelImage;

  @NonNull
  public final LottieAnimationView weekLockAnimation;

  @NonNull
  public final View weekLockCover;

  @NonNull
  public final LottieAnimationView weeksNormalLottie;

  @NonNull
  public final LinearLayout weeksParentItem;

  @NonNull
  public final TextView weeksTitle;

  /**
   * The constructor is private, so bind and its checks are the only way to get an instance.
   * Arguments are matched by position and must follow this parameter order.
   */
  private CourseMapNormalItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout weekContentContainer, @NonNull FrameLayout weekContentParent,
      @NonNull TextView weekDescribe, @NonNull ImageLoadView weekImage,
      @NonNull ImageLoadView weekLabelImage, @NonNull LottieAnimationView weekLockAnimation,
      @NonNull View weekLockCover, @NonNull LottieAnimationView weeksNormalLottie,
      @NonNull LinearLayout weeksParentItem, @NonNull TextView weeksTitle) {
    this.rootView = rootView;
    this.weekContentContainer = weekContentContainer;
    this.weekContentParent = weekContentParent;
    this.weekDescribe = weekDescribe;
    this.weekImage = weekImage;
    this.weekLabelImage = weekLabelImage;
    this.weekLockAnimation = weekLockAnimation;
    this.weekLockCover = weekLockCover;
    this.weeksNormalLottie = weeksNormalLottie;
    this.weeksParentItem = weeksParentItem;
    this.weeksTitle = weeksTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a non-null root and no attach flag, LayoutInflater.inflate adds the inflated content to
   * parent and returns parent. The later lookups in bind therefore search parent's children.
   */
  @NonNull 
  public static CourseMapNormalItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent". With a null parent, inflate would return a detached
    // view that nothing keeps, and bind would then be called with null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.okd_course_map_normal_item, parent);
    // Children are searched starting from the first one. If parent already held views with these
    // ids from an earlier inflation, those earlier views are the ones bound.
    return bind(parent);
  }

  /**
   * Works on any view that has all ten ids somewhere below it. ViewBindings searches the view's
   * children, so the id of rootView itself is not considered.
   */
  @NonNull
  public static CourseMapNormalItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.week_content_container;
      RelativeLayout weekContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekContentContainer == null) {
        break missingId;
      }

      id = R.id.week_content_parent;
      FrameLayout weekContentParent = ViewBindings.findChildViewById(rootView, id);
      if (weekContentParent == null) {
        break missingId;
      }

      id = R.id.week_describe;
      TextView weekDescribe = ViewBindings.findChildViewById(rootView, id);
      if (weekDescribe == null) {
        break missingId;
      }

      id = R.id.week_image;
      ImageLoadView weekImage = ViewBindings.findChildViewById(rootView, id);
      if (weekImage == null) {
        break missingId;
      }

      id = R.id.week_label_image;
      ImageLoadView weekLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (weekLabelImage == null) {
        break missingId;
      }

      id = R.id.week_lock_animation;
      LottieAnimationView weekLockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (weekLockAnimation == null) {
        break missingId;
      }

      id = R.id.week_lock_cover;
      View weekLockCover = ViewBindings.findChildViewById(rootView, id);
      if (weekLockCover == null) {
        break missingId;
      }

      id = R.id.weeks_normal_lottie;
      LottieAnimationView weeksNormalLottie = ViewBindings.findChildViewById(rootView, id);
      if (weeksNormalLottie == null) {
        break missingId;
      }

      id = R.id.weeks_parent_item;
      LinearLayout weeksParentItem = ViewBindings.findChildViewById(rootView, id);
      if (weeksParentItem == null) {
        break missingId;
      }

      id = R.id.weeks_title;
      TextView weeksTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeksTitle == null) {
        break missingId;
      }

      return new CourseMapNormalItemBinding(rootView, weekContentContainer, weekContentParent,
          weekDescribe, weekImage, weekLabelImage, weekLockAnimation, weekLockCover,
          weeksNormalLottie, weeksParentItem, weeksTitle);
    }
    // id still holds the constant whose lookup failed, because each step assigns it before
    // searching. For example, if only week_lock_cover is absent, the six earlier lookups pass and
    // the message names week_lock_cover. getResourceName gives the id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
