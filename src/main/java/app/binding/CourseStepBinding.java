/*
 * Binds the views of an inflated layout rooted at a RelativeLayout to public final fields: six
 * children found by ID, plus container, which is the root itself. Both inflate overloads build the
 * tree from R.layout.acticity_coures_step and pass its root to bind, which checks the children in
 * a fixed order and throws on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 课程阶段
 */
public final class CourseStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final RecyclerView courseStepRv;

  @NonNull
  public final ImageView ivExtendProgram;

  /**
   * Same object as the root returned by getRoot; it is not looked up among the children.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView stageDescText;

  @NonNull
  public final TextView stageTitleText;

  private CourseStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bottomImage, @NonNull RecyclerView courseStepRv,
      @NonNull ImageView ivExtendProgram, @NonNull RelativeLayout container,
      @NonNull TextView stageDescText, @NonNull TextView stageTitleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomImage = bottomImage;
    this.courseStepRv = courseStepRv;
    this.ivExtendProgram = ivExtendProgram;
    this.container = container;
    this.stageDescText = stageDescText;
    this.stageTitleText = stageTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own top view, not the parent; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.acticity_coures_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast twice below; a different root type fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static CourseStepBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.course_step_rv;
      RecyclerView courseStepRv = ViewBindings.findChildViewById(rootView, id);
      if (courseStepRv == null) {
        break missingId;
      }

      id = R.id.ivExtend_program;
      ImageView ivExtendProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendProgram == null) {
        break missingId;
      }

      // Taken straight from the root instead of searched for, so this step cannot break out of the
      // block and never appears in the error message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.stage_desc_text;
      TextView stageDescText = ViewBindings.findChildViewById(rootView, id);
      if (stageDescText == null) {
        break missingId;
      }

      id = R.id.stage_title_text;
      TextView stageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stageTitleText == null) {
        break missingId;
      }

      return new CourseStepBinding((RelativeLayout) rootView, backBtn, bottomImage, courseStepRv,
          ivExtendProgram, container, stageDescText, stageTitleText);
    }
    // id holds the last ID assigned before the break; if back_btn, bottom_image and course_step_rv
    // are found but ivExtend_program is not, the message names ivExtend_program.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
