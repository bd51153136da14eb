/*
 * Binds a Q&A fragment layout: a FrameLayout root that holds a RecyclerView list and an
 * EmptyDataView. bind looks up emptyDataView first, then casts the root, then looks up rvList. The
 * root is stored twice, as rootView and rootAlias, so the two refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentQaFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, available as a field as well as through getRoot().
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EmptyDataView emptyDataView;

  private ParentQaFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootAlias,
      @NonNull RecyclerView rvList, @NonNull EmptyDataView emptyDataView) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.rvList = rvList;
    this.emptyDataView = emptyDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentQaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentQaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller decides through attachToParent; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.parent_qa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentQaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // emptyDataView is looked up before rvList, though it comes last in the fields and
    // constructor. When both are missing, only emptyDataView is reported.
    missingId: {
      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of another type throws
      // ClassCastException only when emptyDataView was found.
      FrameLayout rootAlias = (FrameLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root fills both rootView and rootAlias.
      return new ParentQaFragmentBinding(rootAlias, rootAlias, rvList, emptyDataView);
    }
    // With rvList missing, id still holds R.id.rvList and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
