/*
 * Binds a screen layout whose ConstraintLayout root holds a FragmentContainerView, the slot that
 * hosts a fragment for this screen. bind fails with a NullPointerException naming the ID if that
 * container is missing.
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

public final class PlayListsMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView playListFragmentContainer;

  private PlayListsMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView playListFragmentContainer) {
    this.rootView = rootView;
    this.playListFragmentContainer = playListFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the tree stays detached and unstyled by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the ConstraintLayout that bind casts. Attaching
    // happens only through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_play_lists_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListsMainLayoutBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mainPlayListFragmentContainerView;
      // Only this one child is required, so a layout without this ID can never produce a binding.
      FragmentContainerView playListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (playListFragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayListsMainLayoutBinding((ConstraintLayout) rootView,
          playListFragmentContainer);
    }
    // For example, a missing container yields "Missing required view with ID:
    // <package>:id/mainPlayListFragmentContainerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
