/*
 * Gives typed access to the item_main_device_list_head_layout views: a LinearLayout root and its
 * tvTitle TextView. The inflate overloads build the view tree, and bind checks that tvTitle exists
 * before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemMainDeviceListHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMainDeviceListHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDeviceListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDeviceListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attach is false; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_main_device_list_head_layout, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent set to true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDeviceListHeadLayoutBinding bind(@NonNull View rootView) {
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      // The message carries the qualified resource name of tvTitle, in the form
      // package:id/tvTitle.
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvTitle));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemMainDeviceListHeadLayoutBinding((LinearLayout) rootView, tvTitle);
  }
}
