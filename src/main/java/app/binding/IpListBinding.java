/*
 * Binds the item_strategy_fragment_list_layout_ip layout, whose root is itself the list container,
 * to typed fields. The inflate overloads end in bind, which checks the two required children in
 * order and then builds the binding through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class IpListBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final ExposureLinearLayout ipListLayout;

  @NonNull
  public final CustomRecyclerView ipList;

  @NonNull
  public final TypefaceTextView hint;

  private IpListBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout ipListLayout, @NonNull CustomRecyclerView ipList,
      @NonNull TypefaceTextView hint) {
    this.rootView = rootView;
    this.ipListLayout = ipListLayout;
    this.ipList = ipList;
    this.hint = hint;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_fragment_list_layout_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root fills ipListLayout directly, so ipListLayout and getRoot() return the same view;
      // a root of another type throws ClassCastException before either child is looked up.
      ExposureLinearLayout ipListLayout = (ExposureLinearLayout) rootView;

      id = R.id.rvIpList;
      CustomRecyclerView ipList = ViewBindings.findChildViewById(rootView, id);
      if (ipList == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TypefaceTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; ipList and hint are then known to be non-null.
      return new IpListBinding((ExposureLinearLayout) rootView, ipListLayout, ipList, hint);
    }
    // id still holds the value set just before the failed lookup, either the list's id or the
    // hint's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
