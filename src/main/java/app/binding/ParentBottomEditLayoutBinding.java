/*
 * Binds parent_bottom_edit_layout, whose views are inflated straight into a caller-supplied
 * ViewGroup, exposing two TextViews. Unlike the other bindings there is no overload without a
 * parent. inflate adds the content to parent and then binds parent itself, so getRoot returns that
 * parent, typed only as View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentBottomEditLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView checkAllBtn;

  @NonNull
  public final TextView deleteBtn;

  private ParentBottomEditLayoutBinding(@NonNull View rootView, @NonNull TextView checkAllBtn,
      @NonNull TextView deleteBtn) {
    this.rootView = rootView;
    this.checkAllBtn = checkAllBtn;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentBottomEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException before inflation, since the content has
    // nowhere to go without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null. bind
    // then searches parent, which may also hold other children.
    inflater.inflate(R.layout.parent_bottom_edit_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentBottomEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkAllBtn;
      TextView checkAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      return new ParentBottomEditLayoutBinding(rootView, checkAllBtn, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
