/*
 * Wraps the fragment-container screen layout in typed references. inflate loads the layout
 * resource and passes its root to bind. bind looks up each required child by id and returns an
 * object that holds them; the title bar is wrapped in its own TitleToolbarViewBinding rather than
 * kept as a plain View. If a child is missing, the binding fails with an exception that names that
 * resource, so a caller gets either every reference filled or no binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView mainFragmentContainerView;

  /**
   * Built by passing the found title view to TitleToolbarViewBinding.bind, so callers reach its
   * children through this nested object.
   */
  @NonNull
  public final TitleToolbarViewBinding titleViewLayout;

  private ActivityFragmentContainerBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView mainFragmentContainerView,
      @NonNull TitleToolbarViewBinding titleViewLayout) {
    this.root = root;
    this.mainFragmentContainerView = mainFragmentContainerView;
    this.titleViewLayout = titleViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and bind needs that root. parent is still passed so the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_fragment_container_view, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. If
    // mainFragmentContainerView is missing, the message names it and titleViewLayout is never
    // checked.
    missingId: {
      id = R.id.mainFragmentContainerView;
      FragmentContainerView mainFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.titleViewLayout;
      View titleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleViewLayout == null) {
        break missingId;
      }
      TitleToolbarViewBinding binding_titleViewLayout = TitleToolbarViewBinding.bind(titleViewLayout);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though both
      // children were found.
      return new ActivityFragmentContainerBinding((ConstraintLayout) rootView,
          mainFragmentContainerView, binding_titleViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
