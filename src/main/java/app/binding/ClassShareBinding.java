/*
 * Binds the views of the class_share_activity layout, whose root is a FrameLayout, into one object
 * of typed fields. bind looks up thirteen descendants by id. The share_dialog view is passed on to
 * ShowCutScreenBinding.bind, so its children are reached through a nested binding. The root is
 * stored twice, as rootView and as container, because container is the root itself and is never
 * looked up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, since the constructor is private; the fields are final and assigned
 * once.
 */
public final class ClassShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageLoadView seasonImage;

  @NonNull
  public final ImageView star1Image;

  @NonNull
  public final ImageView star2Image;

  @NonNull
  public final ImageView star3Image;

  /**
   * Declared as a TextView, so the view with the line id in this layout must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout todayTitleLayout;

  /**
   * A nested binding rather than a view. Its root is the view found under share_dialog, and its
   * own fields reach the inner views.
   */
  @NonNull
  public final ShowCutScreenBinding shareDialog;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameAndTime;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView studyNumbersText;

  private ClassShareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageLoadView seasonImage, @NonNull ImageView star1Image,
      @NonNull ImageView star2Image, @NonNull ImageView star3Image, @NonNull TextView line,
      @NonNull LinearLayout todayTitleLayout, @NonNull ShowCutScreenBinding shareDialog,
      @NonNull TextView classText, @NonNull TextView classTitle, @NonNull TextView contentText,
      @NonNull TextView nameAndTime, @NonNull TextView starText,
      @NonNull TextView studyNumbersText) {
    this.rootView = rootView;
    this.container = container;
    this.seasonImage = seasonImage;
    this.star1Image = star1Image;
    this.star2Image = star2Image;
    this.star3Image = star3Image;
    this.line = line;
    this.todayTitleLayout = todayTitleLayout;
    this.shareDialog = shareDialog;
    this.classText = classText;
    this.classTitle = classTitle;
    this.contentText = contentText;
    this.nameAndTime = nameAndTime;
    this.starText = starText;
    this.studyNumbersText = studyNumbersText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when requested, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.class_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that is absent, and
   * ClassCastException for a view or root of the wrong type.
   */
  @NonNull
  public static ClassShareBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_season_img;
      ImageLoadView seasonImage = ViewBindings.findChildViewById(rootView, id);
      if (seasonImage == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView star1Image = ViewBindings.findChildViewById(rootView, id);
      if (star1Image == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView star2Image = ViewBindings.findChildViewById(rootView, id);
      if (star2Image == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView star3Image = ViewBindings.findChildViewById(rootView, id);
      if (star3Image == null) {
        break missingId;
      }

      // This id comes from another library R class; whatever view carries it in this layout must
      // be a TextView.
      id = com.sobot.chat.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_today_title;
      LinearLayout todayTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleLayout == null) {
        break missingId;
      }

      id = R.id.share_dialog;
      View shareDialog = ViewBindings.findChildViewById(rootView, id);
      if (shareDialog == null) {
        break missingId;
      }
      // The nested binding is built at this point in the lookup order, so anything it throws is
      // raised before the views below are checked.
      ShowCutScreenBinding binding_shareDialog = ShowCutScreenBinding.bind(shareDialog);

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name_and_time;
      TextView nameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (nameAndTime == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.tv_study_numbers;
      TextView studyNumbersText = ViewBindings.findChildViewById(rootView, id);
      if (studyNumbersText == null) {
        break missingId;
      }

      // container is passed for both rootView and container, so getRoot() and the container field
      // return the same object.
      return new ClassShareBinding(container, container, seasonImage, star1Image,
          star2Image, star3Image, line, todayTitleLayout, binding_shareDialog, classText,
          classTitle, contentText, nameAndTime, starText, studyNumbersText);
    }
    // Turns the saved numeric id into its full resource name for the message, for example the name
    // of tv_star if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
