/*
 * Every child of this course-class screen is looked up once, inside bind, and stored in a public
 * final field that callers read directly. The two inflate overloads only build the view tree from
 * the layout resource and hand its root to bind. A layout whose root is not a RelativeLayout, or
 * that lacks any of the expected IDs, makes bind throw instead of returning a partial object.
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
 * Typed handles to the views of module_activity_jallevel_course_class. Construction only happens
 * through bind, which guarantees every field is non-null.
 */
public final class JallevelCourseClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under back_btn, the same ID constant the collect-video binding looks up, so a
   * missing-view message naming back_btn does not by itself say which layout it came from.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final ImageView classReport;

  @NonNull
  public final RecyclerView classStepList;

  /**
   * bottomTipLayout, bottomBuyText and bottomTitleText come from IDs rl_bottom_tip, tv_bottom_buy
   * and tv_bottom_title, whose names differ from the fields.
   */
  @NonNull
  public final RelativeLayout bottomTipLayout;

  /**
   * contentContainer is the root cast to RelativeLayout, the same object getRoot returns, not a
   * child found by ID.
   */
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView stageDescText;

  @NonNull
  public final TextView stageTitleText;

  @NonNull
  public final TextView bottomBuyText;

  @NonNull
  public final TextView bottomTitleText;

  /**
   * Arguments are positional and five share a type with a neighbour (two ImageViews, two
   * RelativeLayouts, four TextViews), so a swapped pair compiles but binds the wrong views.
   */
  private JallevelCourseClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageLoadView bottomImage, @NonNull ImageView classReport,
      @NonNull RecyclerView classStepList, @NonNull RelativeLayout bottomTipLayout,
      @NonNull RelativeLayout contentContainer, @NonNull TextView stageDescText,
      @NonNull TextView stageTitleText, @NonNull TextView bottomBuyText,
      @NonNull TextView bottomTitleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomImage = bottomImage;
    this.classReport = classReport;
    this.classStepList = classStepList;
    this.bottomTipLayout = bottomTipLayout;
    this.contentContainer = contentContainer;
    this.stageDescText = stageDescText;
    this.stageTitleText = stageTitleText;
    this.bottomBuyText = bottomBuyText;
    this.bottomTitleText = bottomTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelCourseClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelCourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater always returns the layout root itself, and a
    // true flag is handled below by adding it to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.module_activity_jallevel_course_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelCourseClassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out with id still holding the failing ID, skipping the return. For
    // example, if back_btn, bottom_image and class_report are found but class_step_list is not, id
    // equals R.id.class_step_list and the message names it.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      // The result type comes from the variable, so a bottom_image view that is not an
      // ImageLoadView throws ClassCastException rather than the missing-view error.
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.class_report;
      ImageView classReport = ViewBindings.findChildViewById(rootView, id);
      if (classReport == null) {
        break missingId;
      }

      id = R.id.class_step_list;
      RecyclerView classStepList = ViewBindings.findChildViewById(rootView, id);
      if (classStepList == null) {
        break missingId;
      }

      id = R.id.rl_bottom_tip;
      RelativeLayout bottomTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipLayout == null) {
        break missingId;
      }

      // id is left as R.id.rl_bottom_tip here, which does no harm because the next step overwrites
      // it before any further check.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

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

      id = R.id.tv_bottom_buy;
      TextView bottomBuyText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView bottomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and contentContainer are the same object.
      return new JallevelCourseClassBinding((RelativeLayout) rootView, backButton, bottomImage,
          classReport, classStepList, bottomTipLayout, contentContainer, stageDescText,
          stageTitleText, bottomBuyText, bottomTitleText);
    }
    // getResourceName maps the failing ID to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
