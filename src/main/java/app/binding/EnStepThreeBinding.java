/*
 * Gives typed access to the ten required views of the third step screen, whose root is a
 * RelativeLayout. Either inflate overload creates the layout, optionally adds it to a parent, and
 * passes the new root to bind. bind looks each view up by id in a fixed order, stops at the first
 * one missing and throws a NullPointerException naming it; otherwise it builds the binding. The
 * top bar is a nested layout: bind finds its root view and hands it to
 * ClassroomTopBarBinding.bind, so callers reach its views through topBar.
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
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.course.StudyThreeEndView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnStepThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GetStarView getStarView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RecyclerView numberList;

  /**
   * A nested binding over the view with id rl_top_bar, not a view itself; its children are reached
   * through its own fields.
   */
  @NonNull
  public final ClassroomTopBarBinding topBar;

  @NonNull
  public final StudyThreeEndView studyThreeEndView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager singlePager;

  @NonNull
  public final RelativeLayout singleLayout;

  private EnStepThreeBinding(@NonNull RelativeLayout rootView, @NonNull GetStarView getStarView,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull RecyclerView numberList, @NonNull ClassroomTopBarBinding topBar,
      @NonNull StudyThreeEndView studyThreeEndView, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager singlePager,
      @NonNull RelativeLayout singleLayout) {
    this.rootView = rootView;
    this.getStarView = getStarView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.numberList = numberList;
    this.topBar = topBar;
    this.studyThreeEndView = studyThreeEndView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.singlePager = singlePager;
    this.singleLayout = singleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent; the caller must add getRoot() to a view hierarchy to
   * show it.
   */
  @NonNull
  public static EnStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the root, so adding happens only on request. parent may be null only
    // while attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.module_activity_en_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves the failing id in place for the error
    // message.
    int id;
    missingId: {
      id = R.id.get_star_view;
      GetStarView getStarView = ViewBindings.findChildViewById(rootView, id);
      if (getStarView == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RecyclerView numberList = ViewBindings.findChildViewById(rootView, id);
      if (numberList == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      // Typed as a plain View because only its presence is checked here; its own children are
      // bound by ClassroomTopBarBinding.bind on the next line.
      View rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later view
      // turns out to be missing.
      ClassroomTopBarBinding topBar = ClassroomTopBarBinding.bind(rlTopBar);

      id = R.id.study_three_end_view;
      StudyThreeEndView studyThreeEndView = ViewBindings.findChildViewById(rootView, id);
      if (studyThreeEndView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_single;
      NoScrollViewPager singlePager = ViewBindings.findChildViewById(rootView, id);
      if (singlePager == null) {
        break missingId;
      }

      id = R.id.vp_single_layout;
      RelativeLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other type fails here with a
      // ClassCastException after all lookups have succeeded.
      return new EnStepThreeBinding((RelativeLayout) rootView, getStarView, imageLeft, imageRight,
          numberList, topBar, studyThreeEndView, tvTip, tvTitle, singlePager, singleLayout);
    }
    // Example: with vp_single absent, id is R.id.vp_single at the break and the message reads
    // "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
