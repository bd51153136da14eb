/*
 * Holds typed references to the module_activity_en_sunday_test tree. These are a
 * NoScrollViewPager, two end views, a top layout with page and title text, and an included top bar
 * exposed as its own ClassroomTopBarBinding. inflate builds the tree and hands it to bind. bind
 * checks each required child in order and binds the included top bar through
 * ClassroomTopBarBinding.bind. It returns an instance only when every lookup has succeeded;
 * otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.course.StudyThreeEndView;
import com.zalnenia.client.phone.widget.course.SundayTestEndView;

/**
 * ViewBinding for module_activity_en_sunday_test
 */
public final class SundayTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollViewPager guessPager;

  /**
   * A nested binding rather than a view: it wraps the rl_top_bar subtree, and its children are
   * reached through its own fields.
   */
  @NonNull
  public final ClassroomTopBarBinding topBar;

  @NonNull
  public final StudyThreeEndView studyThreeEndView;

  @NonNull
  public final SundayTestEndView sundayTestEndView;

  @NonNull
  public final RelativeLayout testTopLayout;

  @NonNull
  public final TextView topPageText;

  @NonNull
  public final TextView topTitle;

  /**
   * Private, so instances exist only after bind has found every view and bound the top bar.
   */
  private SundayTestBinding(@NonNull RelativeLayout rootView, @NonNull NoScrollViewPager guessPager,
      @NonNull ClassroomTopBarBinding topBar, @NonNull StudyThreeEndView studyThreeEndView,
      @NonNull SundayTestEndView sundayTestEndView, @NonNull RelativeLayout testTopLayout,
      @NonNull TextView topPageText, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.guessPager = guessPager;
    this.topBar = topBar;
    this.studyThreeEndView = studyThreeEndView;
    this.sundayTestEndView = sundayTestEndView;
    this.testTopLayout = testTopLayout;
    this.topPageText = topPageText;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SundayTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SundayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is bound; parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.module_activity_en_sunday_test, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SundayTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the view that was missing. For example, with
    // guess_pager found but rl_top_bar absent, the message names rl_top_bar and the end views are
    // never searched.
    missingId: {
      id = R.id.guess_pager;
      NoScrollViewPager guessPager = ViewBindings.findChildViewById(rootView, id);
      if (guessPager == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      // Fetched as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs ClassroomTopBarBinding's own checks; a child missing there throws from that bind
      // before study_three_end_view and the later ids are looked up.
      ClassroomTopBarBinding binding_topBar = ClassroomTopBarBinding.bind(topBar);

      id = R.id.study_three_end_view;
      StudyThreeEndView studyThreeEndView = ViewBindings.findChildViewById(rootView, id);
      if (studyThreeEndView == null) {
        break missingId;
      }

      id = R.id.sunday_test_end_view;
      SundayTestEndView sundayTestEndView = ViewBindings.findChildViewById(rootView, id);
      if (sundayTestEndView == null) {
        break missingId;
      }

      id = R.id.test_top_layout;
      RelativeLayout testTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (testTopLayout == null) {
        break missingId;
      }

      id = R.id.top_page_text;
      TextView topPageText = ViewBindings.findChildViewById(rootView, id);
      if (topPageText == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new SundayTestBinding((RelativeLayout) rootView, guessPager, binding_topBar,
          studyThreeEndView, sundayTestEndView, testTopLayout, topPageText, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
