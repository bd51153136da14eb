/*
 * Binds a layout rooted in a RelativeLayout to typed fields: an ImageLoadView, two RelativeLayouts
 * and two TextViews. inflate builds the tree unattached and optionally adds it to the parent, then
 * bind resolves the five children in order and throws with the resource name of the first one it
 * can't find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ListRvAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView head;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout ministry;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ListRvAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView head,
      @NonNull RelativeLayout itemLayout, @NonNull RelativeLayout ministry, @NonNull TextView name,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.head = head;
    this.itemLayout = itemLayout;
    this.ministry = ministry;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned type is RelativeLayout, narrower than ViewBinding's View, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ListRvAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the item root; passing parent still lets
    // inflate build layout params for that root.
    View root = inflater.inflate(R.layout.list_rv_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRvAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order head, item_layout, ministry, name, number; with name absent, id
    // is R.id.name when the block exits and number is never looked up.
    missingId: {
      id = R.id.head;
      ImageLoadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ministry;
      RelativeLayout ministry = ViewBindings.findChildViewById(rootView, id);
      if (ministry == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root is cast, not looked up; unlike some bindings here, no field besides getRoot
      // exposes it.
      return new ListRvAdapterBinding((RelativeLayout) rootView, head, itemLayout, ministry, name,
          number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
