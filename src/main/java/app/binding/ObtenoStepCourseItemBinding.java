/*
 * Wraps one step course item layout and keeps typed references to its cover, step image,
 * container, stars image, finish flag and three text views. inflate builds the item and passes it
 * to bind; bind also accepts a row that was inflated elsewhere. bind resolves the eight children
 * in a fixed order and stops at the first one missing, so a finished binding holds all of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binding for one obteno step course item. Field names differ from layout ids: stepImage is
 * ivCourseStep, describeText is tvDescribe, stepNumText is tvStepNum and titleText is tvTitle.
 * Renaming an id means changing its lookup here.
 */
public final class ObtenoStepCourseItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the root to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class for the cover.
   */
  @NonNull
  public final View bgCover;

  @NonNull
  public final ImageLoadView stepImage;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final ImageView starsImage;

  /**
   * Held as TriangleSpaceFinishView, so the layout must declare that class, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final TriangleSpaceFinishView triangleFinishFlag;

  @NonNull
  public final TypefaceTextView describeText;

  @NonNull
  public final TypefaceTextView stepNumText;

  @NonNull
  public final TypefaceTextView titleText;

  /**
   * Private; bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private ObtenoStepCourseItemBinding(@NonNull LinearLayout rootView, @NonNull View bgCover,
      @NonNull ImageLoadView stepImage, @NonNull RelativeLayout relateContainer,
      @NonNull ImageView starsImage, @NonNull TriangleSpaceFinishView triangleFinishFlag,
      @NonNull TypefaceTextView describeText, @NonNull TypefaceTextView stepNumText,
      @NonNull TypefaceTextView titleText) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.stepImage = stepImage;
    this.relateContainer = relateContainer;
    this.starsImage = starsImage;
    this.triangleFinishFlag = triangleFinishFlag;
    this.describeText = describeText;
    this.stepNumText = stepNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoStepCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoStepCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is course_obteno_detail_step_course_item, a name that differs from this
    // binding's class name. Attach is false, so a given parent only supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.course_obteno_detail_step_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoStepCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so after a break, id names the view that failed. Lookups
    // follow the order written: with ivCourseStep and tvTitle both absent, ivCourseStep is the one
    // reported.
    missingId: {
      id = R.id.bg_cover;
      View bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.ivCourseStep;
      ImageLoadView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.stars_image;
      ImageView starsImage = ViewBindings.findChildViewById(rootView, id);
      if (starsImage == null) {
        break missingId;
      }

      id = R.id.triangleFinishFlag;
      TriangleSpaceFinishView triangleFinishFlag = ViewBindings.findChildViewById(rootView, id);
      if (triangleFinishFlag == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TypefaceTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvStepNum;
      TypefaceTextView stepNumText = ViewBindings.findChildViewById(rootView, id);
      if (stepNumText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      return new ObtenoStepCourseItemBinding((LinearLayout) rootView, bgCover, stepImage,
          relateContainer, starsImage, triangleFinishFlag, describeText, stepNumText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
