/*
 * Binds the en_course_class_list_item layout, a list item with an image inside a card, title and
 * description text, a rating bar, a today marker, and state and free-tag images. Inflate creates
 * the tree and bind wraps an existing one; both paths run every required child lookup before the
 * private constructor stores the results. A built binding holds only non-null final references to
 * one tree, so it must be rebuilt if that tree changes.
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
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class EnCourseClassListItemBinding implements ViewBinding {
  /**
   * The RelativeLayout root, exposed through getRoot. Unlike some other bindings, no public field
   * aliases it; every public field is a descendant.
   */
  @NonNull
  private final RelativeLayout root;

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

  /**
   * Typed as plain View, so any view class under item_shadow is accepted. The same holds for
   * spaceView.
   */
  @NonNull
  public final View itemShadow;

  @NonNull
  public final TextView itemTitleText;

  /**
   * Typed as the app's MyRatingBar subtype. A different view class under ratingBar fails with
   * ClassCastException in bind instead of the missing-id exception.
   */
  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ImageView stateImg;

  /**
   * Stored as the app's CourseTodayView, so today_img must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final CourseTodayView todayImg;

  @NonNull
  public final ImageView typeFreeTagImg;

  /**
   * Private, so every instance is built by bind, which has already rejected null lookups. The
   * constructor only stores the arguments.
   */
  private EnCourseClassListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout classItemView, @NonNull FrameLayout imageParent,
      @NonNull TextView itemDescText, @NonNull RelativeLayout itemDescView,
      @NonNull ImageLoadView itemImage, @NonNull CardView itemParent, @NonNull View itemShadow,
      @NonNull TextView itemTitleText, @NonNull MyRatingBar ratingBar, @NonNull View spaceView,
      @NonNull ImageView stateImg, @NonNull CourseTodayView todayImg,
      @NonNull ImageView typeFreeTagImg) {
    this.root = rootView;
    this.classItemView = classItemView;
    this.imageParent = imageParent;
    this.itemDescText = itemDescText;
    this.itemDescView = itemDescView;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemShadow = itemShadow;
    this.itemTitleText = itemTitleText;
    this.ratingBar = ratingBar;
    this.spaceView = spaceView;
    this.stateImg = stateImg;
    this.todayImg = todayImg;
    this.typeFreeTagImg = typeFreeTagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not applied by a container and
   * nothing is attached. The caller adds getRoot() where needed.
   */
  @NonNull
  public static EnCourseClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, letting parent supply layout params only. addView attaches
   * afterward when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static EnCourseClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.en_course_class_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnCourseClassListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported by name.
    int id;
    // Each miss breaks out with id holding the child just tried. For example, if the first nine
    // lookups succeed but space_view is absent, the exception names space_view, and state_img and
    // the later ids are never searched.
    missingId: {
      id = R.id.class_item_view;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id outside this tree counts as missing.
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
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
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

      // Every lookup has succeeded by this point. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new EnCourseClassListItemBinding((RelativeLayout) rootView, classItemView, imageParent,
          itemDescText, itemDescView, itemImage, itemParent, itemShadow, itemTitleText, ratingBar,
          spaceView, stateImg, todayImg, typeFreeTagImg);
    }
    // getResourceName turns the failing int id into its package-qualified name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
