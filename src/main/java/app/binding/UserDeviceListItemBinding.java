/*
 * Wraps one inflated user_device_list_item row: a ConstraintLayout root with five text views,
 * including the one named exitBtn. The inflate overloads create the view and pass it to bind,
 * which resolves the five children in order and constructs the binding only when none is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class UserDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTag;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceState;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView exitBtn;

  private UserDeviceListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentTag,
      @NonNull TextView deviceName, @NonNull TextView deviceState, @NonNull TextView deviceType,
      @NonNull TextView exitBtn) {
    this.rootView = rootView;
    this.currentTag = currentTag;
    this.deviceName = deviceName;
    this.deviceState = deviceState;
    this.deviceType = deviceType;
    this.exitBtn = exitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row's root, not parent, comes back to bind;
    // attaching is then explicit, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDeviceListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is rewritten before each search and the first null lookup breaks out; for a row lacking
    // deviceState, id stays R.id.deviceState and deviceType and exitBtn are never searched.
    missingId: {
      id = R.id.currentTag;
      TextView currentTag = ViewBindings.findChildViewById(rootView, id);
      if (currentTag == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceState;
      TextView deviceState = ViewBindings.findChildViewById(rootView, id);
      if (deviceState == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // Reached only with all five text views non-null; the root is cast to ConstraintLayout only
      // now, so a wrong root type surfaces after the ID checks.
      return new UserDeviceListItemBinding((ConstraintLayout) rootView, currentTag, deviceName,
          deviceState, deviceType, exitBtn);
    }
    // getResourceName expands the ID to the package:type/entry form that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
