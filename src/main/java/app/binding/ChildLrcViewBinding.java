/*
 * Gives typed access to a list view and a timeline view that the view_child_lrc layout adds to a
 * parent the caller supplies. inflate attaches the layout straight into that parent and then binds
 * against the parent itself. As a result, getRoot returns the parent, not a view created from the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTimeLineView;

import java.util.Objects;

public final class ChildLrcViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView lrcList;

  @NonNull
  public final ChildTimeLineView timeLineView;

  private ChildLrcViewBinding(@NonNull View rootView, @NonNull RecyclerView lrcList,
      @NonNull ChildTimeLineView timeLineView) {
    this.rootView = rootView;
    this.lrcList = lrcList;
    this.timeLineView = timeLineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLrcViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the parent then becomes
    // the binding's root. A null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_child_lrc, parent);
    return bind(parent);
  }

  @NonNull
  public static ChildLrcViewBinding bind(@NonNull View rootView) {
    // The ID is kept before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first absent view stops the search. For example, with
    // rvList found but timeLineView absent, id holds R.id.timeLineView when the exception is
    // built.
    missingId: {
      id = R.id.rvList;
      RecyclerView lrcList = ViewBindings.findChildViewById(rootView, id);
      if (lrcList == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      ChildTimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      return new ChildLrcViewBinding(rootView, lrcList, timeLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
