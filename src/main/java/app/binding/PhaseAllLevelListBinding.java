/*
 * Binds a level list screen rooted in a ConstraintLayout: a top bar with back, setting, search and
 * test controls, a back title, a RecyclerView of levels and an included sub-layout. inflate builds
 * the hierarchy and passes the root to bind. bind finds the included view first and binds it
 * through WordCardEmptyBinding, then resolves the remaining children in order. Any child it cannot
 * find ends the process with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PhaseAllLevelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the included layout's views are reached through this
   * object, and its own root is the view found under all_level.
   */
  @NonNull
  public final WordCardEmptyBinding allLevelBinding;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final RecyclerView phaseAllLevelListView;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final ConstraintLayout topLayout;

  private PhaseAllLevelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull WordCardEmptyBinding allLevelBinding, @NonNull ImageView backButton,
      @NonNull TextView backTitle, @NonNull RecyclerView phaseAllLevelListView,
      @NonNull TextView settingButton, @NonNull ImageView searchButton,
      @NonNull ImageView testImage, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.allLevelBinding = allLevelBinding;
    this.backButton = backButton;
    this.backTitle = backTitle;
    this.phaseAllLevelListView = phaseAllLevelListView;
    this.settingButton = settingButton;
    this.searchButton = searchButton;
    this.testImage = testImage;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseAllLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseAllLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phase_all_level_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseAllLevelListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The include is first found as a plain View, so when it is absent the error comes from this
      // class and names all_level.
      id = R.id.all_level;
      View allLevel = ViewBindings.findChildViewById(rootView, id);
      if (allLevel == null) {
        break missingId;
      }
      // The found view is bound by WordCardEmptyBinding.bind before anything else is looked up
      // here; if that call throws, the lookups below never run and the exception passes straight
      // out of this method.
      WordCardEmptyBinding allLevelBinding = WordCardEmptyBinding.bind(allLevel);

      id = R.id.back_phase_all_level_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_phase_all_level_title;
      TextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.phaseAllLevelListView;
      RecyclerView phaseAllLevelListView = ViewBindings.findChildViewById(rootView, id);
      if (phaseAllLevelListView == null) {
        break missingId;
      }

      id = R.id.phase_all_parent_setting_btn;
      TextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.phase_all_search_btn;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.phase_all_test_img;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      // Checked last, so its id is named only when all seven earlier lookups succeeded.
      id = R.id.top_phase_all_level_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Unlike bindings that alias the root as a content field, this one keeps the root only in
      // rootView; a root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new PhaseAllLevelListBinding((ConstraintLayout) rootView, allLevelBinding, backButton,
          backTitle, phaseAllLevelListView, settingButton, searchButton, testImage, topLayout);
    }
    // Only a break reaches this line, so id holds the last resource that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
