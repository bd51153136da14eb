/*
 * Binds R.layout.parent_search_fragment_rv_list: a RelativeLayout root holding a
 * NoContentForParentSearchWidget and a WrapRecyclerView list. bind finds the two children by ID
 * and reuses the root itself as contentLayout. It throws a NullPointerException naming the first
 * ID it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;

public final class ParentSearchFragmentRvListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoContentForParentSearchWidget noContentWidget;

  /**
   * The same object as the root returned by getRoot; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final WrapRecyclerView listRecyclerView;

  private ParentSearchFragmentRvListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoContentForParentSearchWidget noContentWidget, @NonNull RelativeLayout contentLayout,
      @NonNull WrapRecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.noContentWidget = noContentWidget;
    this.contentLayout = contentLayout;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchFragmentRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchFragmentRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result so bind receives the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.parent_search_fragment_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchFragmentRvListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.notContentWidget;
      NoContentForParentSearchWidget noContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (noContentWidget == null) {
        break missingId;
      }

      // Taken from rootView directly, so id is not reassigned here and a later failure still names
      // rv_list. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      WrapRecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      return new ParentSearchFragmentRvListBinding((RelativeLayout) rootView, noContentWidget,
          contentLayout, listRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
