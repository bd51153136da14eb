/*
 * Binds a layout whose ConstraintLayout root holds a status view, an empty-data view and two setup
 * views, exposing each through a typed final field. inflate builds the layout detached, attaches
 * it only on request, and hands its root to bind. bind finds four children by id and takes the
 * root itself as contentLayout. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.main_device.view.DeviceSetupLandscapeView;
import com.zalnenia.client.phone.activity.main_device.view.DeviceSetupPortraitView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.devices.DevicesStatusView;

public final class DeviceSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DevicesStatusView devicesStatusView;

  @NonNull
  public final EmptyDataView emptyDataView;

  /**
   * Refers to the root, not a child, and is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DeviceSetupLandscapeView setUpLandscapeView;

  @NonNull
  public final DeviceSetupPortraitView setUpPortraitView;

  private DeviceSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull DevicesStatusView devicesStatusView, @NonNull EmptyDataView emptyDataView,
      @NonNull ConstraintLayout contentLayout, @NonNull DeviceSetupLandscapeView setUpLandscapeView,
      @NonNull DeviceSetupPortraitView setUpPortraitView) {
    this.rootView = rootView;
    this.devicesStatusView = devicesStatusView;
    this.emptyDataView = emptyDataView;
    this.contentLayout = contentLayout;
    this.setUpLandscapeView = setUpLandscapeView;
    this.setUpPortraitView = setUpPortraitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root even when a parent is given. With true it
    // would return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main_device_set_layout, parent, false);
    // Attaching happens only when attachToParent is true, and then parent must be non-null because
    // addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.devicesStatusView;
      DevicesStatusView devicesStatusView = ViewBindings.findChildViewById(rootView, id);
      if (devicesStatusView == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the first two children were found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.setUpLandscapeView;
      DeviceSetupLandscapeView setUpLandscapeView = ViewBindings.findChildViewById(rootView, id);
      if (setUpLandscapeView == null) {
        break missingId;
      }

      id = R.id.setUpProtraitView;
      DeviceSetupPortraitView setUpPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (setUpPortraitView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the constructor receives no nulls and the
      // binding's fields are all usable.
      return new DeviceSetupBinding((ConstraintLayout) rootView, devicesStatusView, emptyDataView,
          contentLayout, setUpLandscapeView, setUpPortraitView);
    }
    // Reached only by a break, with id holding the last id tried. If emptyDataView is missing, the
    // first lookup succeeds, id equals R.id.emptyDataView at the break, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
