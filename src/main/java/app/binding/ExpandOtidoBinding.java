/*
 * Binds the layout of the expand fragment: a ConstraintLayout root holding a NotContentWidget and
 * a RecyclerView. inflate builds R.layout.parent_fragment_expand_otido and passes it to bind. bind
 * finds both children by id and throws a NullPointerException naming the missing id if either is
 * absent. Otherwise it stores them along with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class ExpandOtidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotContentWidget notContentWidget;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, cast from the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private ExpandOtidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotContentWidget notContentWidget, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.notContentWidget = notContentWidget;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandOtidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandOtidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The root is added below when asked, and that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.parent_fragment_expand_otido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandOtidoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before each of the two lookups, so a break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed, so this cannot break out. A root that is not a ConstraintLayout fails
      // with a ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ExpandOtidoBinding((ConstraintLayout) rootView, notContentWidget, recyclerView,
          rootContainer);
    }
    // For example, if recycler_view is absent, the message gives the full resource name of
    // R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
