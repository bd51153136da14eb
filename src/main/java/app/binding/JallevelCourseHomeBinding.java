/*
 * Wraps the module_activity_jallevel_course_home layout, exposing its buttons, images,
 * RecyclerView, text views and containers as final fields. The inflate overloads inflate that
 * layout and pass the root to bind; bind can also be used on a tree built elsewhere. bind runs one
 * lookup per child in field-name order and stops at the first miss, so when several views are
 * absent only the earliest in that order is reported. The root is cast to RelativeLayout and
 * serves both as the private root and as the public rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Typed access to the views of module_activity_jallevel_course_home. All twenty public view fields
 * are required, and bind throws instead of producing a partial binding.
 */
public final class JallevelCourseHomeBinding implements ViewBinding {
  /**
   * Same object as rootContainer; read through getRoot as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bindBottom;

  @NonNull
  public final RelativeLayout bottomBtnParent;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final ImageView buyBottom;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * One of four MapHomeButton fields, with scanBtn, songsBtn and videosBtn, each found under its
   * own id.
   */
  @NonNull
  public final MapHomeButton familyBtn;

  /**
   * Named floatLocation after its id float_location, though its type is CourseTodayView.
   */
  @NonNull
  public final CourseTodayView floatLocation;

  @NonNull
  public final FrameLayout guideParent;

  @NonNull
  public final ImageView ivEnlightenmentPlan;

  @NonNull
  public final ImageLoadView ivGuideStepOne;

  @NonNull
  public final ImageLoadView ivGuideStepTwo;

  @NonNull
  public final LinearLayout lineaTopHint;

  /**
   * Filled with the root view itself rather than by id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final MapHomeButton scanBtn;

  @NonNull
  public final MapHomeButton songsBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWeekFlag;

  @NonNull
  public final TextView tvWeekName;

  @NonNull
  public final MapHomeButton videosBtn;

  private JallevelCourseHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView bindBottom, @NonNull RelativeLayout bottomBtnParent,
      @NonNull ImageLoadView bottomImage, @NonNull ImageView buyBottom,
      @NonNull RecyclerView contentRecyclerView, @NonNull MapHomeButton familyBtn,
      @NonNull CourseTodayView floatLocation, @NonNull FrameLayout guideParent,
      @NonNull ImageView ivEnlightenmentPlan, @NonNull ImageLoadView ivGuideStepOne,
      @NonNull ImageLoadView ivGuideStepTwo, @NonNull LinearLayout lineaTopHint,
      @NonNull RelativeLayout rootContainer, @NonNull MapHomeButton scanBtn,
      @NonNull MapHomeButton songsBtn, @NonNull TextView title, @NonNull TextView tvWeekFlag,
      @NonNull TextView tvWeekName, @NonNull MapHomeButton videosBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bindBottom = bindBottom;
    this.bottomBtnParent = bottomBtnParent;
    this.bottomImage = bottomImage;
    this.buyBottom = buyBottom;
    this.contentRecyclerView = contentRecyclerView;
    this.familyBtn = familyBtn;
    this.floatLocation = floatLocation;
    this.guideParent = guideParent;
    this.ivEnlightenmentPlan = ivEnlightenmentPlan;
    this.ivGuideStepOne = ivGuideStepOne;
    this.ivGuideStepTwo = ivGuideStepTwo;
    this.lineaTopHint = lineaTopHint;
    this.rootContainer = rootContainer;
    this.scanBtn = scanBtn;
    this.songsBtn = songsBtn;
    this.title = title;
    this.tvWeekFlag = tvWeekFlag;
    this.tvWeekName = tvWeekName;
    this.videosBtn = videosBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching layout params for the root; attach
    // is forced off so the call returns the layout root, and attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_activity_jallevel_course_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelCourseHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bindBottom;
      ImageView bindBottom = ViewBindings.findChildViewById(rootView, id);
      if (bindBottom == null) {
        break missingId;
      }

      id = R.id.bottom_btn_parent;
      RelativeLayout bottomBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnParent == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.buyBottom;
      ImageView buyBottom = ViewBindings.findChildViewById(rootView, id);
      if (buyBottom == null) {
        break missingId;
      }

      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.family_btn;
      MapHomeButton familyBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyBtn == null) {
        break missingId;
      }

      id = R.id.float_location;
      CourseTodayView floatLocation = ViewBindings.findChildViewById(rootView, id);
      if (floatLocation == null) {
        break missingId;
      }

      id = R.id.guide_parent;
      FrameLayout guideParent = ViewBindings.findChildViewById(rootView, id);
      if (guideParent == null) {
        break missingId;
      }

      // Field and id share the name ivEnlightenmentPlan, as do bindBottom, buyBottom and the
      // guide-step images.
      id = R.id.ivEnlightenmentPlan;
      ImageView ivEnlightenmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlightenmentPlan == null) {
        break missingId;
      }

      id = R.id.ivGuideStepOne;
      ImageLoadView ivGuideStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStepOne == null) {
        break missingId;
      }

      id = R.id.ivGuideStepTwo;
      ImageLoadView ivGuideStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStepTwo == null) {
        break missingId;
      }

      // The id linea_top_hint is kept as spelled, giving the field name lineaTopHint.
      id = R.id.linea_top_hint;
      LinearLayout lineaTopHint = ViewBindings.findChildViewById(rootView, id);
      if (lineaTopHint == null) {
        break missingId;
      }

      // The cast happens after thirteen lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.scan_btn;
      MapHomeButton scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.songs_btn;
      MapHomeButton songsBtn = ViewBindings.findChildViewById(rootView, id);
      if (songsBtn == null) {
        break missingId;
      }

      // This id comes from the butterknife library's R class, not the app's, so the layout's title
      // view must carry that id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvWeekFlag;
      TextView tvWeekFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFlag == null) {
        break missingId;
      }

      id = R.id.tvWeekName;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      id = R.id.videos_btn;
      MapHomeButton videosBtn = ViewBindings.findChildViewById(rootView, id);
      if (videosBtn == null) {
        break missingId;
      }

      // Each child was null-checked above, and the root cast already succeeded at rootContainer,
      // so this cast cannot fail.
      return new JallevelCourseHomeBinding((RelativeLayout) rootView, backBtn, bindBottom,
          bottomBtnParent, bottomImage, buyBottom, contentRecyclerView, familyBtn, floatLocation,
          guideParent, ivEnlightenmentPlan, ivGuideStepOne, ivGuideStepTwo, lineaTopHint,
          rootContainer, scanBtn, songsBtn, title, tvWeekFlag, tvWeekName, videosBtn);
    }
    // id is the last one tried: with every view up to songs_btn present and title absent, id is
    // butterknife.R.id.title, and getResourceName reports it under the butterknife package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
