/*
 * Binds the root ConstraintLayout of the right_fragment_container_dialog_layout layout and its one
 * required child, a FragmentContainerView. inflate builds the tree, and bind checks that the child
 * exists before building the holder.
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

public final class RightFragmentContainerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView rightFragmentContainerLayout;

  private RightFragmentContainerDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView rightFragmentContainerLayout) {
    this.rootView = rootView;
    this.rightFragmentContainerLayout = rightFragmentContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightFragmentContainerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightFragmentContainerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back for bind; a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.right_fragment_container_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightFragmentContainerDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rightFragmentContainerLayout;
      // Searches only below rootView, so the container must be a descendant, and a view of another
      // class under this id throws ClassCastException.
      FragmentContainerView rightFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFragmentContainerLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child was
      // found.
      return new RightFragmentContainerDialogLayoutBinding((ConstraintLayout) rootView,
          rightFragmentContainerLayout);
    }
    // Only one id is checked, so when this line runs id always names rightFragmentContainerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
