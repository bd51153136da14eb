/*
 * Turns an inflated R.layout.activity_course_obteno_home tree into a binding object holding its
 * image views, linear layouts, two Lottie views, a RecyclerView and text views. Both inflate
 * overloads only create the tree and delegate to bind, which can also be called on a tree inflated
 * elsewhere. bind runs nineteen id lookups in a fixed order and stops at the first one that finds
 * nothing, turning that id into a resource name for the exception message. The root must be a
 * RelativeLayout, because bind casts it for both rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.obteno.StarTextView;

/**
 * Typed references to the views of R.layout.activity_course_obteno_home. The constructor is
 * private and only bind creates instances, after checking every view for null, so every field is
 * non-null once an instance exists.
 */
public final class CourseObtenoHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final ImageView ivBuyCourse;

  @NonNull
  public final ImageView ivCourseComplete;

  @NonNull
  public final ImageView ivHintSuffix;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivShareCon;

  @NonNull
  public final LinearLayout lineaAccept;

  @NonNull
  public final LinearLayout lineaBuyCourseHint;

  @NonNull
  public final LinearLayout lineaLocation;

  @NonNull
  public final LinearLayout lineaShare;

  @NonNull
  public final LottieAnimationView lottieObtenoHome;

  @NonNull
  public final LottieAnimationView lottieObtenoHomeTwo;

  /**
   * Not found by id: findChildViewById searches only the root's descendants, so bind fills this by
   * casting the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TypefaceTextView tvAccept;

  @NonNull
  public final TypefaceTextView tvBuyCourseHint;

  @NonNull
  public final TextView tvShareHint;

  @NonNull
  public final StarTextView tvStarHome;

  @NonNull
  public final TypefaceTextView tvTitle;

  private CourseObtenoHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bottomImage, @NonNull ImageView ivBuyCourse,
      @NonNull ImageView ivCourseComplete, @NonNull ImageView ivHintSuffix,
      @NonNull ImageView ivLocation, @NonNull ImageView ivShareCon,
      @NonNull LinearLayout lineaAccept, @NonNull LinearLayout lineaBuyCourseHint,
      @NonNull LinearLayout lineaLocation, @NonNull LinearLayout lineaShare,
      @NonNull LottieAnimationView lottieObtenoHome,
      @NonNull LottieAnimationView lottieObtenoHomeTwo, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvCourseList, @NonNull TypefaceTextView tvAccept,
      @NonNull TypefaceTextView tvBuyCourseHint, @NonNull TextView tvShareHint,
      @NonNull StarTextView tvStarHome, @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomImage = bottomImage;
    this.ivBuyCourse = ivBuyCourse;
    this.ivCourseComplete = ivCourseComplete;
    this.ivHintSuffix = ivHintSuffix;
    this.ivLocation = ivLocation;
    this.ivShareCon = ivShareCon;
    this.lineaAccept = lineaAccept;
    this.lineaBuyCourseHint = lineaBuyCourseHint;
    this.lineaLocation = lineaLocation;
    this.lineaShare = lineaShare;
    this.lottieObtenoHome = lottieObtenoHome;
    this.lottieObtenoHomeTwo = lottieObtenoHomeTwo;
    this.rootLayout = rootLayout;
    this.rvCourseList = rvCourseList;
    this.tvAccept = tvAccept;
    this.tvBuyCourseHint = tvBuyCourseHint;
    this.tvShareHint = tvShareHint;
    this.tvStarHome = tvStarHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseObtenoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseObtenoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that container, while false keeps
    // the inflater from attaching; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_course_obteno_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseObtenoHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every break follows an assignment to id, which is why the compiler accepts reading id after
    // the block and why id always names the failed lookup.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // a different class fails here with ClassCastException instead of the missing-view message.
      // If several descendants share the id, the one in the earliest child subtree is returned.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.ivBuyCourse;
      ImageView ivBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCourse == null) {
        break missingId;
      }

      id = R.id.ivCourseComplete;
      ImageView ivCourseComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseComplete == null) {
        break missingId;
      }

      id = R.id.ivHintSuffix;
      ImageView ivHintSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivHintSuffix == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivShareCon;
      ImageView ivShareCon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCon == null) {
        break missingId;
      }

      id = R.id.linea_accept;
      LinearLayout lineaAccept = ViewBindings.findChildViewById(rootView, id);
      if (lineaAccept == null) {
        break missingId;
      }

      id = R.id.lineaBuyCourseHint;
      LinearLayout lineaBuyCourseHint = ViewBindings.findChildViewById(rootView, id);
      if (lineaBuyCourseHint == null) {
        break missingId;
      }

      id = R.id.linea_location;
      LinearLayout lineaLocation = ViewBindings.findChildViewById(rootView, id);
      if (lineaLocation == null) {
        break missingId;
      }

      id = R.id.linea_share;
      LinearLayout lineaShare = ViewBindings.findChildViewById(rootView, id);
      if (lineaShare == null) {
        break missingId;
      }

      id = R.id.lottie_obteno_home;
      // The two Lottie views are separate lookups with distinct ids, and each must be present on
      // its own.
      LottieAnimationView lottieObtenoHome = ViewBindings.findChildViewById(rootView, id);
      if (lottieObtenoHome == null) {
        break missingId;
      }

      id = R.id.lottie_obteno_home_two;
      LottieAnimationView lottieObtenoHomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieObtenoHomeTwo == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this cast throws ClassCastException, but only after
      // the thirteen lookups above have all succeeded; an earlier missing view is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_Course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TypefaceTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvBuyCourseHint;
      TypefaceTextView tvBuyCourseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourseHint == null) {
        break missingId;
      }

      id = R.id.tvShareHint;
      TextView tvShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tvStar_home;
      // Declared as StarTextView, so the view under tvStar_home must be that class or a subclass
      // for the cast to pass.
      StarTextView tvStarHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStarHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last of the nineteen lookups; reaching it means the eighteen before it all found their
      // views.
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, and the root is cast again here, so rootView and
      // rootLayout refer to one object.
      return new CourseObtenoHomeBinding((RelativeLayout) rootView, backBtn, bottomImage,
          ivBuyCourse, ivCourseComplete, ivHintSuffix, ivLocation, ivShareCon, lineaAccept,
          lineaBuyCourseHint, lineaLocation, lineaShare, lottieObtenoHome, lottieObtenoHomeTwo,
          rootLayout, rvCourseList, tvAccept, tvBuyCourseHint, tvShareHint, tvStarHome, tvTitle);
    }
    // Example: if ivLocation and tvTitle are both absent, ivLocation is checked sixth and breaks
    // out first, so the message names only ivLocation, as package:id/ivLocation.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes from both inflate overloads, since they return bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
