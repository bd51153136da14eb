/*
 * Holds typed references to the views of the activity_cn_course_map layout, so callers skip
 * repeated id lookups and casts. Both inflate overloads go through the three-argument one. It
 * builds the view tree and passes the root to bind. bind finds each required child by id and hands
 * them all to the private constructor, which stores them in final fields along with the root for
 * getRoot. If the layout lacks any of the nine looked-up ids, bind throws instead of returning a
 * partly filled object.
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

public final class ActivityCnCourseMapBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Switch cnCourseMapSwitch;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout lineaSwitch;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvMapList;

  @NonNull
  public final TextView tvLearningNumber;

  @NonNull
  public final StarTextView tvStar;

  @NonNull
  public final TextView tvSwitchNotLearned;

  @NonNull
  public final TextView tvTitleSubject;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * first.
   */
  private ActivityCnCourseMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull Switch cnCourseMapSwitch, @NonNull ImageView ivMedal,
      @NonNull LinearLayout lineaSwitch, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvMapList, @NonNull TextView tvLearningNumber,
      @NonNull StarTextView tvStar, @NonNull TextView tvSwitchNotLearned,
      @NonNull TextView tvTitleSubject) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cnCourseMapSwitch = cnCourseMapSwitch;
    this.ivMedal = ivMedal;
    this.lineaSwitch = lineaSwitch;
    this.rootLayout = rootLayout;
    this.rvMapList = rvMapList;
    this.tvLearningNumber = tvLearningNumber;
    this.tvStar = tvStar;
    this.tvSwitchNotLearned = tvSwitchNotLearned;
    this.tvTitleSubject = tvTitleSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnCourseMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnCourseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // for parent without adding the view. The returned root is therefore the layout's own root,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_cn_course_map, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnCourseMapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if back_btn is found but cn_course_map_switch is not, the exception names
    // cn_course_map_switch and the later ids are never checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cn_course_map_switch;
      Switch cnCourseMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cnCourseMapSwitch == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.linea_switch;
      LinearLayout lineaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lineaSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_map_list;
      RecyclerView rvMapList = ViewBindings.findChildViewById(rootView, id);
      if (rvMapList == null) {
        break missingId;
      }

      id = R.id.tvLearningNumber;
      TextView tvLearningNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNumber == null) {
        break missingId;
      }

      id = R.id.tvStar;
      StarTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvSwitch_NotLearned;
      TextView tvSwitchNotLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchNotLearned == null) {
        break missingId;
      }

      id = R.id.tvTitleSubject;
      TextView tvTitleSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubject == null) {
        break missingId;
      }

      return new ActivityCnCourseMapBinding((RelativeLayout) rootView, backBtn, cnCourseMapSwitch,
          ivMedal, lineaSwitch, rootLayout, rvMapList, tvLearningNumber, tvStar,
          tvSwitchNotLearned, tvTitleSubject);
    }
    // Reached only through a break. getResourceName turns the integer id into its qualified
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
