/*
 * Binds the device manager screen: a RelativeLayout root holding a CommonTopView header, a device
 * RecyclerView and a bottom hint TextView. Both inflate overloads follow the same path: inflate
 * detached, optionally add to the parent, then bind. bind fails fast on the first of the three
 * children it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;

public final class DeviceManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final RecyclerView listDevice;

  @NonNull
  public final TextView tvBottomHint;

  private DeviceManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopView commonTopView, @NonNull RecyclerView listDevice,
      @NonNull TextView tvBottomHint) {
    this.rootView = rootView;
    this.commonTopView = commonTopView;
    this.listDevice = listDevice;
    this.tvBottomHint = tvBottomHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the optional addView below is the only attach. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_module_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Children are checked as commonTopView, list_device, tvBottomHint. For example, if only
    // list_device and tvBottomHint are absent, id is list_device at the break and that name is
    // reported.
    missingId: {
      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.list_device;
      RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
      if (listDevice == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new DeviceManagerBinding((RelativeLayout) rootView, commonTopView, listDevice,
          tvBottomHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
