/*
 * Holds typed references to the module_activity_tree_setting layout: eight CommonFunctionView
 * children and a LinearLayout under a ConstraintLayout root. inflate creates the tree from the
 * layout and forwards the root to bind. bind checks each child id in a fixed order, aliases the
 * root as rootViewContainer, and only then builds the instance. A returned binding therefore has
 * every field set; otherwise bind throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.set.CommonFunctionView;

public final class TreeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFunctionView babyPlan;

  /**
   * Typed as CommonFunctionView, not CommonTopView; bind casts whatever sits under
   * R.id.commonTopView to that class, so this layout must use it there.
   */
  @NonNull
  public final CommonFunctionView commonTopView;

  @NonNull
  public final CommonFunctionView coursesNum;

  @NonNull
  public final CommonFunctionView gameType;

  @NonNull
  public final CommonFunctionView rcmdType;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootViewContainer;

  @NonNull
  public final CommonFunctionView setHome;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final CommonFunctionView singType;

  @NonNull
  public final CommonFunctionView studyPlanMode;

  private TreeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFunctionView babyPlan, @NonNull CommonFunctionView commonTopView,
      @NonNull CommonFunctionView coursesNum, @NonNull CommonFunctionView gameType,
      @NonNull CommonFunctionView rcmdType, @NonNull ConstraintLayout rootViewContainer,
      @NonNull CommonFunctionView setHome, @NonNull LinearLayout setLayout,
      @NonNull CommonFunctionView singType, @NonNull CommonFunctionView studyPlanMode) {
    this.rootView = rootView;
    this.babyPlan = babyPlan;
    this.commonTopView = commonTopView;
    this.coursesNum = coursesNum;
    this.gameType = gameType;
    this.rcmdType = rcmdType;
    this.rootViewContainer = rootViewContainer;
    this.setHome = setHome;
    this.setLayout = setLayout;
    this.singType = singType;
    this.studyPlanMode = studyPlanMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_activity_tree_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.babyPlan;
      CommonFunctionView babyPlan = ViewBindings.findChildViewById(rootView, id);
      if (babyPlan == null) {
        break missingId;
      }

      // SollaNiaBinding binds the same R.id.commonTopView as a CommonTopView; each binding casts
      // to its own declared type, so the id alone does not fix the class.
      id = R.id.commonTopView;
      CommonFunctionView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.coursesNum;
      CommonFunctionView coursesNum = ViewBindings.findChildViewById(rootView, id);
      if (coursesNum == null) {
        break missingId;
      }

      id = R.id.gameType;
      CommonFunctionView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.rcmdType;
      CommonFunctionView rcmdType = ViewBindings.findChildViewById(rootView, id);
      if (rcmdType == null) {
        break missingId;
      }

      // Placed between lookups but leaves id untouched, so a missing setHome after this line is
      // still reported under its own id; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout rootViewContainer = (ConstraintLayout) rootView;

      id = R.id.setHome;
      CommonFunctionView setHome = ViewBindings.findChildViewById(rootView, id);
      if (setHome == null) {
        break missingId;
      }

      id = R.id.setLayout;
      LinearLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.singType;
      CommonFunctionView singType = ViewBindings.findChildViewById(rootView, id);
      if (singType == null) {
        break missingId;
      }

      id = R.id.studyPlanMode;
      CommonFunctionView studyPlanMode = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanMode == null) {
        break missingId;
      }

      return new TreeSettingBinding((ConstraintLayout) rootView, babyPlan, commonTopView,
          coursesNum, gameType, rcmdType, rootViewContainer, setHome, setLayout, singType,
          studyPlanMode);
    }
    // Example: if babyPlan through rcmdType are all found but setLayout is not, id holds
    // R.id.setLayout and the message names that resource; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
