/*
 * Gives typed, final references to the views of the activity_course_obteno_detail layout so
 * callers can use them without repeated ID lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by ID, casts the root to RelativeLayout
 * and passes everything to the private constructor. The first child that cannot be found stops
 * construction with a NullPointerException naming its ID, so a caller gets either a binding with
 * every field set or no binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.obteno.StarTextView;

/**
 * Views of the activity_course_obteno_detail layout. The container field and the root are the
 * same object, not separate views.
 */
public final class ActivityCourseObtenoDetailBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so a root that is not a RelativeLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView rvCourseDetails;

  @NonNull
  public final TypefaceTextView tvCenterTitle;

  @NonNull
  public final StarTextView tvStarDetails;

  private ActivityCourseObtenoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageLoadView bottomImage,
      @NonNull RelativeLayout container, @NonNull RecyclerView rvCourseDetails,
      @NonNull TypefaceTextView tvCenterTitle, @NonNull StarTextView tvStarDetails) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomImage = bottomImage;
    this.container = container;
    this.rvCourseDetails = rvCourseDetails;
    this.tvCenterTitle = tvCenterTitle;
    this.tvStarDetails = tvStarDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseObtenoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // params, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseObtenoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, and bind needs that
    // root; parent only supplies layout params. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_obteno_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseObtenoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The result is cast to the variable type, so a view of another class under this ID throws
      // ClassCastException instead of returning null.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for among the
      // children; because this cast follows the first two lookups, a missing back_btn is reported
      // before a wrong root type.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_Course_details;
      RecyclerView rvCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetails == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TypefaceTextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvStar_details;
      StarTextView tvStarDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDetails == null) {
        break missingId;
      }

      return new ActivityCourseObtenoDetailBinding((RelativeLayout) rootView, backBtn, bottomImage,
          container, rvCourseDetails, tvCenterTitle, tvStarDetails);
    }
    // id still holds the last ID tried, which is the one that failed: with back_btn present and
    // bottom_image absent, getResourceName turns R.id.bottom_image into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
