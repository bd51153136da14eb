/*
 * Binds the layout R.layout.activity_en_course_theme_details to an object with final fields for
 * its child views, including a Switch, a RecyclerView and the custom StarTextView and
 * CourseFloatBelveVo widgets. Instances come only from bind, reached directly or through either
 * inflate overload. bind looks up twelve views by id in a fixed order and takes the RelativeLayout
 * root itself as rootContainer. It throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;

public final class EnCourseThemeDetailsBinding implements ViewBinding {
  /**
   * The same instance as rootContainer, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Switch courseMapSwitch;

  @NonNull
  public final CourseFloatBelveVo floatBelveVo;

  @NonNull
  public final ImageView allCourseIcon;

  @NonNull
  public final ImageView thesaurusIcon;

  @NonNull
  public final LinearLayout switchContainer;

  /**
   * Set from the root by cast, not by id lookup, so it is never reported as missing.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView mapRecycler;

  @NonNull
  public final TextView learningNumberText;

  @NonNull
  public final StarTextView starText;

  @NonNull
  public final TextView notLearnedText;

  @NonNull
  public final TextView titleSubjectText;

  @NonNull
  public final TextView updateText;

  /**
   * Only bind calls this, after every lookup has succeeded. The three ImageView and four TextView
   * parameters can be swapped without a compile error, so the argument order in bind must follow
   * this list.
   */
  private EnCourseThemeDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backButton, @NonNull Switch courseMapSwitch,
      @NonNull CourseFloatBelveVo floatBelveVo, @NonNull ImageView allCourseIcon,
      @NonNull ImageView thesaurusIcon, @NonNull LinearLayout switchContainer,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView mapRecycler,
      @NonNull TextView learningNumberText, @NonNull StarTextView starText,
      @NonNull TextView notLearnedText, @NonNull TextView titleSubjectText,
      @NonNull TextView updateText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.courseMapSwitch = courseMapSwitch;
    this.floatBelveVo = floatBelveVo;
    this.allCourseIcon = allCourseIcon;
    this.thesaurusIcon = thesaurusIcon;
    this.switchContainer = switchContainer;
    this.rootContainer = rootContainer;
    this.mapRecycler = mapRecycler;
    this.learningNumberText = learningNumberText;
    this.starText = starText;
    this.notLearnedText = notLearnedText;
    this.titleSubjectText = titleSubjectText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EnCourseThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnCourseThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; parent, if given, only
    // supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.activity_en_course_theme_details, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnCourseThemeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these checks fixes which id is reported: with both tvStar and tvUpdate missing,
    // the break happens at tvStar.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cn_course_map_switch;
      // The variable's type drives the inferred cast, so a view with this id that is not a Switch
      // throws ClassCastException rather than the missing-view exception.
      Switch courseMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (courseMapSwitch == null) {
        break missingId;
      }

      id = R.id.float_baby;
      CourseFloatBelveVo floatBelveVo = ViewBindings.findChildViewById(rootView, id);
      if (floatBelveVo == null) {
        break missingId;
      }

      id = R.id.ivAllCourse;
      ImageView allCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIcon == null) {
        break missingId;
      }

      id = R.id.ivThesaurus;
      ImageView thesaurusIcon = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusIcon == null) {
        break missingId;
      }

      id = R.id.linea_switch;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, only after the six
      // lookups above have passed; this step does not change id.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_map_list;
      RecyclerView mapRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapRecycler == null) {
        break missingId;
      }

      id = R.id.tvLearningNumber;
      TextView learningNumberText = ViewBindings.findChildViewById(rootView, id);
      if (learningNumberText == null) {
        break missingId;
      }

      id = R.id.tvStar;
      StarTextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.tvSwitch_NotLearned;
      TextView notLearnedText = ViewBindings.findChildViewById(rootView, id);
      if (notLearnedText == null) {
        break missingId;
      }

      id = R.id.tvTitleSubject;
      TextView titleSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubjectText == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // rootView appears twice in this call, as the private root and as rootContainer.
      return new EnCourseThemeDetailsBinding((RelativeLayout) rootView, backButton, courseMapSwitch,
          floatBelveVo, allCourseIcon, thesaurusIcon, switchContainer, rootContainer, mapRecycler,
          learningNumberText, starText, notLearnedText, titleSubjectText, updateText);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
