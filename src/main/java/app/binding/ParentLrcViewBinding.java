/*
 * Binds the view_parent_lrc layout to typed fields. inflate adds the layout's contents directly
 * into the given parent, and bind finds a RecyclerView and a ParentTimeLineView under that parent,
 * which then becomes the binding's root. If either view is absent, bind throws a
 * NullPointerException naming the first missing id.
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
import com.zalnenia.client.phone.widget.ParentTimeLineView;

public final class ParentLrcViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ParentTimeLineView timeLineView;

  private ParentLrcViewBinding(@NonNull View rootView, @NonNull RecyclerView rvList,
      @NonNull ParentTimeLineView timeLineView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.timeLineView = timeLineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentLrcViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent", even for callers
    // that ignore the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, so bind searches parent
    // itself.
    inflater.inflate(R.layout.view_parent_lrc, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentLrcViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search; if rvList is found but timeLineView is not, id still holds
    // R.id.timeLineView when the exception is built.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      ParentTimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      return new ParentLrcViewBinding(rootView, rvList, timeLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
