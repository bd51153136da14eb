/*
 * Inflates the course-type details list item layout and binds its fourteen required child views,
 * several of them app-specific widgets, to public final fields. The inflate overloads delegate to
 * bind, which searches the root for each id in a fixed order. bind builds the binding through the
 * private constructor only when all fourteen views are found, and otherwise throws. The fields are
 * set once and never reassigned, so a binding can be held alongside its root view for as long as
 * that view is in use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeEnCourseImageView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseTypeDetailsListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so the item layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout classItemView;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final TextView itemDescText;

  @NonNull
  public final RelativeLayout itemDescView;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final CardView itemParent;

  @NonNull
  public final View itemShadow;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final LabelTypeEnCourseImageView labelView;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final CourseTodayView todayImg;

  @NonNull
  public final ImageView typeFreeTagImg;

  private CourseTypeDetailsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout classItemView, @NonNull FrameLayout imageParent,
      @NonNull TextView itemDescText, @NonNull RelativeLayout itemDescView,
      @NonNull ImageLoadView itemImage, @NonNull CardView itemParent, @NonNull View itemShadow,
      @NonNull TextView itemTitleText, @NonNull LabelTypeEnCourseImageView labelView,
      @NonNull MyRatingBar ratingBar, @NonNull View spaceView, @NonNull ImageView stateImg,
      @NonNull CourseTodayView todayImg, @NonNull ImageView typeFreeTagImg) {
    this.rootView = rootView;
    this.classItemView = classItemView;
    this.imageParent = imageParent;
    this.itemDescText = itemDescText;
    this.itemDescView = itemDescView;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemShadow = itemShadow;
    this.itemTitleText = itemTitleText;
    this.labelView = labelView;
    this.ratingBar = ratingBar;
    this.spaceView = spaceView;
    this.stateImg = stateImg;
    this.todayImg = todayImg;
    this.typeFreeTagImg = typeFreeTagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTypeDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTypeDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater create layout params suited to that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.en_course_type_details_list_item, parent, false);
    // The add happens here instead of inside inflate, so the same bind call follows whether or not
    // the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the full required-view check before the binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static CourseTypeDetailsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // A failed lookup breaks out with id set to the missing view's id. For example, if item_image
    // is the first view absent, the four earlier lookups have succeeded and the nine later ones
    // are skipped.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error reports the
      // earliest one.
      id = R.id.class_item_view;
      RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
      if (classItemView == null) {
        break missingId;
      }

      id = R.id.image_parent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.item_desc_text;
      TextView itemDescText = ViewBindings.findChildViewById(rootView, id);
      if (itemDescText == null) {
        break missingId;
      }

      id = R.id.item_desc_view;
      RelativeLayout itemDescView = ViewBindings.findChildViewById(rootView, id);
      if (itemDescView == null) {
        break missingId;
      }

      id = R.id.item_image;
      // The result is assigned to a typed local, so a view with this id but another class makes
      // the assignment throw ClassCastException instead of returning null.
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      // Bound as a plain View, so any view class with this id is accepted here.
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

      id = R.id.labelView;
      LabelTypeEnCourseImageView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.today_img;
      CourseTodayView todayImg = ViewBindings.findChildViewById(rootView, id);
      if (todayImg == null) {
        break missingId;
      }

      id = R.id.type_free_tag_img;
      ImageView typeFreeTagImg = ViewBindings.findChildViewById(rootView, id);
      if (typeFreeTagImg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null views.
      return new CourseTypeDetailsListItemBinding((RelativeLayout) rootView, classItemView,
          imageParent, itemDescText, itemDescView, itemImage, itemParent, itemShadow, itemTitleText,
          labelView, ratingBar, spaceView, stateImg, todayImg, typeFreeTagImg);
    }
    // Turns the numeric id into its resource name so the exception message says which element the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
