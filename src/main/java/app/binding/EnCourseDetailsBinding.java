/*
 * Gives typed access to the views of the en course details layout: a back button, a guide_parent
 * container with two step images, an all-course icon, a course list and a star text. Both inflate
 * overloads end in bind, which finds each required child by id, casts the root to RelativeLayout
 * and passes everything to the private constructor, so a caller gets a complete object or an
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout guideParent;

  @NonNull
  public final ImageView allCourseIcon;

  @NonNull
  public final ImageLoadView guideStepOneImage;

  @NonNull
  public final ImageLoadView guideStepTwoImage;

  /**
   * Alias of the root, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout pageRoot;

  @NonNull
  public final RecyclerView courseDetailsList;

  @NonNull
  public final StarTextView starText;

  private EnCourseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout guideParent, @NonNull ImageView allCourseIcon,
      @NonNull ImageLoadView guideStepOneImage, @NonNull ImageLoadView guideStepTwoImage,
      @NonNull RelativeLayout pageRoot, @NonNull RecyclerView courseDetailsList,
      @NonNull StarTextView starText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guideParent = guideParent;
    this.allCourseIcon = allCourseIcon;
    this.guideStepOneImage = guideStepOneImage;
    this.guideStepTwoImage = guideStepTwoImage;
    this.pageRoot = pageRoot;
    this.courseDetailsList = courseDetailsList;
    this.starText = starText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_en_course_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnCourseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guide_parent;
      FrameLayout guideParent = ViewBindings.findChildViewById(rootView, id);
      if (guideParent == null) {
        break missingId;
      }

      id = R.id.ivAllCourse;
      ImageView allCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIcon == null) {
        break missingId;
      }

      id = R.id.ivGuideStepOne;
      // The result type is inferred from the variable, so a view under ivGuideStepOne that is not
      // an ImageLoadView throws ClassCastException instead of the missing-view message.
      ImageLoadView guideStepOneImage = ViewBindings.findChildViewById(rootView, id);
      if (guideStepOneImage == null) {
        break missingId;
      }

      id = R.id.ivGuideStepTwo;
      ImageLoadView guideStepTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (guideStepTwoImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here; id keeps the value
      // from the previous lookup but is only used if a later lookup fails.
      RelativeLayout pageRoot = (RelativeLayout) rootView;

      id = R.id.rv_enCourse_details;
      RecyclerView courseDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsList == null) {
        break missingId;
      }

      id = R.id.tvStar_enCourse_details;
      StarTextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      return new EnCourseDetailsBinding((RelativeLayout) rootView, backButton, guideParent,
          allCourseIcon, guideStepOneImage, guideStepTwoImage, pageRoot, courseDetailsList,
          starText);
    }
    // For example, if ivAllCourse is absent, the earlier back_btn and guide_parent lookups
    // succeeded, id equals R.id.ivAllCourse and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
