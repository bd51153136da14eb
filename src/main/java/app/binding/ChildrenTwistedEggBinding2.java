/*
 * Inflates or wraps a ConstraintLayout that holds one fragment container view, and exposes both.
 * Each inflate overload ends in bind, which looks the container up by id. The binding is built
 * only if the container is found; otherwise bind throws an exception naming the missing id.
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

public final class ChildrenTwistedEggBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView childrenNewTwistedEggContainerView;

  private ChildrenTwistedEggBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView childrenNewTwistedEggContainerView) {
    this.rootView = rootView;
    this.childrenNewTwistedEggContainerView = childrenNewTwistedEggContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenTwistedEggBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenTwistedEggBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the view is added to the parent only on request, so it
    // is never added twice. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_children_new_twisted_egg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenTwistedEggBinding2 bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the throw,
    // with id still holding the id that was searched for.
    missingId: {
      id = R.id.childrenNewTwistedEggContainerView;
      FragmentContainerView childrenNewTwistedEggContainerView =
          ViewBindings.findChildViewById(rootView, id);
      if (childrenNewTwistedEggContainerView == null) {
        break missingId;
      }

      return new ChildrenTwistedEggBinding2((ConstraintLayout) rootView,
          childrenNewTwistedEggContainerView);
    }
    // Turns the numeric id into its resource name, so the exception text names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
