/*
 * Holds typed references to one layout whose ConstraintLayout root contains a
 * FragmentContainerView. bind requires only that container, found by id, and reuses the root
 * itself as contentLayout. If the container is absent, bind throws a NullPointerException naming
 * its id.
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

public final class RefineBabyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a constructed instance; bind throws before construction if no descendant has
   * this id.
   */
  @NonNull
  public final FragmentContainerView babyFragmentContainerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private RefineBabyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView babyFragmentContainerView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.babyFragmentContainerView = babyFragmentContainerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_refine_baby_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineBabyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.babyFragmentContainerView;
      FragmentContainerView babyFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (babyFragmentContainerView == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it is the same object as rootView; a root of another type
      // throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new RefineBabyInfoBinding((ConstraintLayout) rootView, babyFragmentContainerView,
          contentLayout);
    }
    // Only the babyFragmentContainerView lookup can break out, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
