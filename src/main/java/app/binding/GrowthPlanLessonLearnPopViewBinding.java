/*
 * Holds typed references to the views of the growth_plan_lesson_learn_pop_view layout: a
 * LinearLayout root with nine required children, among them a RecyclerView list, a loading
 * ProgressBar, three TypefaceTextView text lines and two ImageViews. Either inflate overload
 * inflates the layout and passes its root to bind, which looks up each child by id and creates the
 * binding only when all are present. A missing child ends bind with an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Constructed only inside bind, so every public view reference is set from a successful lookup.
 */
public final class GrowthPlanLessonLearnPopViewBinding implements ViewBinding {
  /**
   * Root given to bind, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivContentFlag;

  @NonNull
  public final ImageView ivTriangleLocation;

  @NonNull
  public final LinearLayout lineaContentThree;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RelativeLayout relateContentParent;

  @NonNull
  public final RecyclerView rvLearnActionList;

  @NonNull
  public final TypefaceTextView tvContentOne;

  @NonNull
  public final TypefaceTextView tvContentThree;

  @NonNull
  public final TypefaceTextView tvContentTwo;

  private GrowthPlanLessonLearnPopViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivContentFlag, @NonNull ImageView ivTriangleLocation,
      @NonNull LinearLayout lineaContentThree, @NonNull ProgressBar progressLoading,
      @NonNull RelativeLayout relateContentParent, @NonNull RecyclerView rvLearnActionList,
      @NonNull TypefaceTextView tvContentOne, @NonNull TypefaceTextView tvContentThree,
      @NonNull TypefaceTextView tvContentTwo) {
    this.rootLayout = rootLayout;
    this.ivContentFlag = ivContentFlag;
    this.ivTriangleLocation = ivTriangleLocation;
    this.lineaContentThree = lineaContentThree;
    this.progressLoading = progressLoading;
    this.relateContentParent = relateContentParent;
    this.rvLearnActionList = rvLearnActionList;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached and without a parent; the caller is responsible for placing getRoot() in a
   * container.
   */
  @NonNull
  public static GrowthPlanLessonLearnPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanLessonLearnPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate LayoutParams for the root; attachToRoot
    // stays false so the inflated root itself comes back.
    View root = inflater.inflate(R.layout.growth_plan_lesson_learn_pop_view, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanLessonLearnPopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that failed, skipping the
    // constructor call.
    missingId: {
      // Children are checked in this order, so with iv_content_flag present but both
      // progressLoading and tv_content_two absent, progressLoading is the one reported.
      id = R.id.iv_content_flag;
      ImageView ivContentFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivContentFlag == null) {
        break missingId;
      }

      id = R.id.iv_triangle_location;
      ImageView ivTriangleLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLocation == null) {
        break missingId;
      }

      id = R.id.lineaContentThree;
      LinearLayout lineaContentThree = ViewBindings.findChildViewById(rootView, id);
      if (lineaContentThree == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.relate_content_parent;
      RelativeLayout relateContentParent = ViewBindings.findChildViewById(rootView, id);
      if (relateContentParent == null) {
        break missingId;
      }

      id = R.id.rv_learn_action_list;
      RecyclerView rvLearnActionList = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnActionList == null) {
        break missingId;
      }

      id = R.id.tv_content_one;
      TypefaceTextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      TypefaceTextView tvContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      TypefaceTextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new GrowthPlanLessonLearnPopViewBinding((LinearLayout) rootView, ivContentFlag,
          ivTriangleLocation, lineaContentThree, progressLoading, relateContentParent,
          rvLearnActionList, tvContentOne, tvContentThree, tvContentTwo);
    }
    // Reached only after a break; the numeric id is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
