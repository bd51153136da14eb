/*
 * Binds the course_stage_list_item layout, a RelativeLayout root with eleven child views, among
 * them text views, two ImageLoadView images, a LottieAnimationView and a nested RelativeLayout.
 * Both inflate methods inflate the layout and hand the root to bind, which can also take a root
 * inflated elsewhere. bind resolves the children one by one in alphabetical order of their ids.
 * The first one it cannot find ends the lookup with an exception naming that id, so an object is
 * only built when all eleven are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CourseStageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final FrameLayout imageShadowParent;

  @NonNull
  public final ImageLoadView itemCourseFlag;

  @NonNull
  public final TextView itemDescText;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final View itemShadow;

  @NonNull
  public final TextView itemTitleText;

  /**
   * Typed as LottieAnimationView, so it takes Lottie animation calls and not only a static image.
   */
  @NonNull
  public final LottieAnimationView locationImg;

  /**
   * A RelativeLayout looked up by id among the root's descendants. It is therefore a separate view
   * from the one getRoot returns, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout stageItemView;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final ImageView stateImg;

  private CourseStageListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView classTitle,
      @NonNull FrameLayout imageShadowParent, @NonNull ImageLoadView itemCourseFlag,
      @NonNull TextView itemDescText, @NonNull ImageLoadView itemImage, @NonNull View itemShadow,
      @NonNull TextView itemTitleText, @NonNull LottieAnimationView locationImg,
      @NonNull RelativeLayout stageItemView, @NonNull TextView startTimeText,
      @NonNull ImageView stateImg) {
    this.rootView = rootView;
    this.classTitle = classTitle;
    this.imageShadowParent = imageShadowParent;
    this.itemCourseFlag = itemCourseFlag;
    this.itemDescText = itemDescText;
    this.itemImage = itemImage;
    this.itemShadow = itemShadow;
    this.itemTitleText = itemTitleText;
    this.locationImg = locationImg;
    this.stageItemView = stageItemView;
    this.startTimeText = startTimeText;
    this.stateImg = stateImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params while
    // attaching stays under the caller's control. With attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.course_stage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStageListItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id.
    int id;
    // Each step writes id before the lookup, so a break leaves id at the id that failed. For
    // example, if item_shadow is absent, the first five lookups succeed and id holds
    // R.id.item_shadow.
    missingId: {
      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.image_shadow_parent;
      FrameLayout imageShadowParent = ViewBindings.findChildViewById(rootView, id);
      if (imageShadowParent == null) {
        break missingId;
      }

      id = R.id.item_course_flag;
      ImageLoadView itemCourseFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseFlag == null) {
        break missingId;
      }

      id = R.id.item_desc_text;
      TextView itemDescText = ViewBindings.findChildViewById(rootView, id);
      if (itemDescText == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_shadow;
      View itemShadow = ViewBindings.findChildViewById(rootView, id);
      if (itemShadow == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.location_img;
      LottieAnimationView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.stage_item_view;
      RelativeLayout stageItemView = ViewBindings.findChildViewById(rootView, id);
      if (stageItemView == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new CourseStageListItemBinding((RelativeLayout) rootView, classTitle,
          imageShadowParent, itemCourseFlag, itemDescText, itemImage, itemShadow, itemTitleText,
          locationImg, stageItemView, startTimeText, stateImg);
    }
    // The id left over from the failed step is turned into its full resource name, so the
    // exception message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
