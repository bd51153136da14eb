/*
 * Holds typed references to a title layout rooted at a RelativeLayout with one image view and two
 * text views. bind looks each child up by id, exposes the root a second time as weekTitleViewId,
 * and throws naming the first missing id. It serves both standalone through inflate and as the
 * nested title inside CourseWeekBinding, where bind receives a child that is already inflated.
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

import com.zalnenia.client.phone.R;

public final class CourseWeekTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView weekMedalImg;

  @NonNull
  public final TextView weekStudyNum;

  @NonNull
  public final TextView weekTitleText;

  /**
   * Same object as rootView and getRoot(); bind sets it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout weekTitleViewId;

  private CourseWeekTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView weekMedalImg,
      @NonNull TextView weekStudyNum, @NonNull TextView weekTitleText,
      @NonNull RelativeLayout weekTitleViewId) {
    this.rootView = rootView;
    this.weekMedalImg = weekMedalImg;
    this.weekStudyNum = weekStudyNum;
    this.weekTitleText = weekTitleText;
    this.weekTitleViewId = weekTitleViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.course_week_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWeekTitleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.week_medal_img;
      // findChildViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException on assignment instead of reaching the missing-view error.
      ImageView weekMedalImg = ViewBindings.findChildViewById(rootView, id);
      if (weekMedalImg == null) {
        break missingId;
      }

      id = R.id.week_study_num;
      TextView weekStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (weekStudyNum == null) {
        break missingId;
      }

      id = R.id.week_title_text;
      TextView weekTitleText = ViewBindings.findChildViewById(rootView, id);
      if (weekTitleText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // view for weekTitleViewId is obtained by casting the root.
      RelativeLayout weekTitleViewId = (RelativeLayout) rootView;

      return new CourseWeekTitleBinding((RelativeLayout) rootView, weekMedalImg, weekStudyNum,
          weekTitleText, weekTitleViewId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // only week_study_num is absent, id equals R.id.week_study_num here and week_title_text is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
