/*
 * Binds five child views of the okd_course_map_head_item layout. Here inflate merges the layout
 * straight into the caller's parent and then binds that parent, so the binding root is the
 * caller's ViewGroup, not a separate inflated view. bind checks each ID in a fixed order and stops
 * at the first missing one, so only that ID is reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseMapHeadItemBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headButton;

  @NonNull
  public final TextView headContent;

  @NonNull
  public final LottieAnimationView headLottie;

  @NonNull
  public final RelativeLayout headParentLayout;

  @NonNull
  public final TextView headTitle;

  private CourseMapHeadItemBinding2(@NonNull View rootView, @NonNull TextView headButton,
      @NonNull TextView headContent, @NonNull LottieAnimationView headLottie,
      @NonNull RelativeLayout headParentLayout, @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.headButton = headButton;
    this.headContent = headContent;
    this.headLottie = headLottie;
    this.headParentLayout = headParentLayout;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMapHeadItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent both receives the inflated views and becomes the binding
    // root; without it there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why the lookups
    // below are run on parent.
    inflater.inflate(R.layout.okd_course_map_head_item, parent);
    // Lookups search everything under parent. If parent already holds a view with one of these
    // IDs, the first match found is the one bound.
    return bind(parent);
  }

  @NonNull
  public static CourseMapHeadItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.head_button;
      // The assignment casts the found view to TextView. A view with this ID of an unrelated type
      // therefore throws ClassCastException rather than the missing-view exception.
      TextView headButton = ViewBindings.findChildViewById(rootView, id);
      if (headButton == null) {
        break missingId;
      }

      id = R.id.head_content;
      TextView headContent = ViewBindings.findChildViewById(rootView, id);
      if (headContent == null) {
        break missingId;
      }

      id = R.id.head_lottie;
      LottieAnimationView headLottie = ViewBindings.findChildViewById(rootView, id);
      if (headLottie == null) {
        break missingId;
      }

      id = R.id.head_parent_layout;
      RelativeLayout headParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (headParentLayout == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // No cast is needed here because the root field is declared as a plain View.
      return new CourseMapHeadItemBinding2(rootView, headButton, headContent, headLottie,
          headParentLayout, headTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
