/*
 * Gives typed, non-null access to the views of the activity_cn_course_details layout: a back
 * button, a share ImageView, two TextViews, a RecyclerView and a StarTextView under a
 * RelativeLayout root. The inflate overloads inflate that layout and hand its root to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up each child by id in turn and builds the
 * binding only when every lookup succeeds, throwing on the first id it cannot find.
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
import com.zalnenia.client.phone.widget.StarTextView;

public final class CnCourseDetailsBinding implements ViewBinding {
  /**
   * Same object as rootContainer; getRoot returns it to satisfy the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView descCnCourseDetails;

  @NonNull
  public final ImageView ivShare;

  /**
   * Assigned the root view itself by bind, so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvCnCourseDetails;

  @NonNull
  public final TextView titleCnCourseDetails;

  @NonNull
  public final StarTextView tvStarCnCourseDetails;

  private CnCourseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView descCnCourseDetails, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView rvCnCourseDetails,
      @NonNull TextView titleCnCourseDetails, @NonNull StarTextView tvStarCnCourseDetails) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descCnCourseDetails = descCnCourseDetails;
    this.ivShare = ivShare;
    this.rootContainer = rootContainer;
    this.rvCnCourseDetails = rvCnCourseDetails;
    this.titleCnCourseDetails = titleCnCourseDetails;
    this.tvStarCnCourseDetails = tvStarCnCourseDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout params and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off and handled below; when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cn_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnCourseDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.desc_cnCourse_details;
      TextView descCnCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (descCnCourseDetails == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Casting before the last three lookups means a root that is not a RelativeLayout throws
      // ClassCastException even if those views are also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_cnCourse_details;
      RecyclerView rvCnCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCnCourseDetails == null) {
        break missingId;
      }

      id = R.id.title_cnCourse_details;
      TextView titleCnCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleCnCourseDetails == null) {
        break missingId;
      }

      // The field name drops the underscores of the id tvStar_cnCourse_details, as do the other
      // cnCourse fields above.
      id = R.id.tvStar_cnCourse_details;
      StarTextView tvStarCnCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCnCourseDetails == null) {
        break missingId;
      }

      return new CnCourseDetailsBinding((RelativeLayout) rootView, backBtn, descCnCourseDetails,
          ivShare, rootContainer, rvCnCourseDetails, titleCnCourseDetails, tvStarCnCourseDetails);
    }
    // id is the last one tried: with the first four views present and title_cnCourse_details
    // missing, the message names R.id.title_cnCourse_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
