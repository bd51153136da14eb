/*
 * Binds R.layout.fragment_channel_detail_type_list_layouut and exposes an EmptyDataView and a
 * RecyclerView, both found by id, plus the root itself as container. bind checks the two ids in
 * order and throws NullPointerException with the resource name of the first one missing.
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
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class ChannelDetailTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView empTyDataView;

  /**
   * The same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvContent;

  private ChannelDetailTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView empTyDataView, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.empTyDataView = empTyDataView;
    this.container = container;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelDetailTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDetailTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from parent while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_channel_detail_type_list_layouut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelDetailTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empTyDataView;
      EmptyDataView empTyDataView = ViewBindings.findChildViewById(rootView, id);
      if (empTyDataView == null) {
        break missingId;
      }

      // The root is cast here, before rvContent is checked, so a root of another type fails with
      // ClassCastException even when rvContent is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ChannelDetailTypeListBinding((ConstraintLayout) rootView, empTyDataView, container,
          rvContent);
    }
    // Reached only by a break; id then holds R.id.empTyDataView or R.id.rvContent, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
