/*
 * Binds the activity_phase_all_level_layout layout, whose ConstraintLayout root must hold one
 * FragmentContainerView with id allLevelFragmentContainerView; inflate builds the tree and bind
 * checks for that child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhaseAllLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView allLevelFragmentContainer;

  private PhaseAllLevelBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView allLevelFragmentContainer) {
    this.root = root;
    this.allLevelFragmentContainer = allLevelFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhaseAllLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand so bind gets the layout root.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PhaseAllLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phase_all_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseAllLevelBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed, since the id for the error is fixed. The
    // container must sit below rootView, not be rootView itself.
    FragmentContainerView allLevelFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.allLevelFragmentContainerView);
    if (allLevelFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.allLevelFragmentContainerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout; this cast runs only after the container was found.
    return new PhaseAllLevelBinding((ConstraintLayout) rootView, allLevelFragmentContainer);
  }
}
