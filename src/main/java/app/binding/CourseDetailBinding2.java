/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout. inflate passes
 * the inflated root to bind, which looks up six views by id in order and reuses the root itself as
 * contentLayout. The binding is constructed only if none of those views is absent; otherwise bind
 * throws a NullPointerException naming the first absent id.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseDetailBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView classDesc;

  @NonNull
  public final RecyclerView classStepList;

  @NonNull
  public final TextView classTitle;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by lookup, so it is never
   * the view reported as absent.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final StarTextView tvStar;

  private CourseDetailBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView classDesc, @NonNull RecyclerView classStepList,
      @NonNull TextView classTitle, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView ivShare, @NonNull StarTextView tvStar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.classDesc = classDesc;
    this.classStepList = classStepList;
    this.classTitle = classTitle;
    this.contentLayout = contentLayout;
    this.ivShare = ivShare;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no addView call is made.
   */
  @NonNull
  public static CourseDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_course_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.class_desc;
      TextView classDesc = ViewBindings.findChildViewById(rootView, id);
      if (classDesc == null) {
        break missingId;
      }

      id = R.id.class_step_list;
      RecyclerView classStepList = ViewBindings.findChildViewById(rootView, id);
      if (classStepList == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // No id is assigned here because nothing is searched. The cast runs before the tv_star
      // lookup, so a root that is not a RelativeLayout throws ClassCastException at this point
      // rather than reaching the missing-view message.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_star;
      StarTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as contentLayout.
      return new CourseDetailBinding2((RelativeLayout) rootView, backBtn, classDesc, classStepList,
          classTitle, contentLayout, ivShare, tvStar);
    }
    // Reached only by a break; the message names the last id assigned, for example tv_star when
    // that lookup alone returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
