/*
 * Gives typed access to the views of fragment_pen_about_layout. inflate builds the tree and calls
 * bind. bind looks up ten descendant views by ID: nine CustomTextLayout rows and one LinearLayout.
 * It passes them, with the root cast to ConstraintLayout, to the private constructor. No field can
 * be null after construction, because bind refuses to build an instance while any lookup returns
 * null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.CustomTextLayout;

public final class PenAboutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextLayout bluetoothItem;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final CustomTextLayout deviceNameItem;

  @NonNull
  public final CustomTextLayout deviceTypeItem;

  @NonNull
  public final CustomTextLayout ipAddressItem;

  @NonNull
  public final CustomTextLayout macAddressItem;

  @NonNull
  public final CustomTextLayout resetFactoryItem;

  @NonNull
  public final CustomTextLayout serialNumberItem;

  @NonNull
  public final CustomTextLayout storageItem;

  @NonNull
  public final CustomTextLayout versionItem;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private PenAboutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextLayout bluetoothItem, @NonNull LinearLayout contextLayout,
      @NonNull CustomTextLayout deviceNameItem, @NonNull CustomTextLayout deviceTypeItem,
      @NonNull CustomTextLayout ipAddressItem, @NonNull CustomTextLayout macAddressItem,
      @NonNull CustomTextLayout resetFactoryItem, @NonNull CustomTextLayout serialNumberItem,
      @NonNull CustomTextLayout storageItem, @NonNull CustomTextLayout versionItem) {
    this.rootLayout = rootLayout;
    this.bluetoothItem = bluetoothItem;
    this.contextLayout = contextLayout;
    this.deviceNameItem = deviceNameItem;
    this.deviceTypeItem = deviceTypeItem;
    this.ipAddressItem = ipAddressItem;
    this.macAddressItem = macAddressItem;
    this.resetFactoryItem = resetFactoryItem;
    this.serialNumberItem = serialNumberItem;
    this.storageItem = storageItem;
    this.versionItem = versionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PenAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is returned detached. The parent, if one is given,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_pen_about_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenAboutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it still holds the ID that was not found.
    int id;
    // A null result from any lookup breaks out of this block and skips construction.
    missingId: {
      // The first missing view, in this order, is the one reported.
      id = R.id.penAboutBluetooth;
      CustomTextLayout bluetoothItem = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothItem == null) {
        break missingId;
      }

      id = R.id.penAboutContextLayout;
      LinearLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.penAboutDeviceName;
      CustomTextLayout deviceNameItem = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameItem == null) {
        break missingId;
      }

      id = R.id.penAboutDeviceType;
      CustomTextLayout deviceTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeItem == null) {
        break missingId;
      }

      id = R.id.penAboutIpAddress;
      CustomTextLayout ipAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressItem == null) {
        break missingId;
      }

      id = R.id.penAboutMacAddress;
      CustomTextLayout macAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (macAddressItem == null) {
        break missingId;
      }

      id = R.id.penAboutResetFactory;
      CustomTextLayout resetFactoryItem = ViewBindings.findChildViewById(rootView, id);
      if (resetFactoryItem == null) {
        break missingId;
      }

      id = R.id.penAboutSerialNumber;
      CustomTextLayout serialNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberItem == null) {
        break missingId;
      }

      id = R.id.penAboutStorage;
      CustomTextLayout storageItem = ViewBindings.findChildViewById(rootView, id);
      if (storageItem == null) {
        break missingId;
      }

      id = R.id.penAboutVersion;
      CustomTextLayout versionItem = ViewBindings.findChildViewById(rootView, id);
      if (versionItem == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views. The root must be a ConstraintLayout, or
      // this cast throws.
      return new PenAboutBinding((ConstraintLayout) rootView, bluetoothItem, contextLayout,
          deviceNameItem, deviceTypeItem, ipAddressItem, macAddressItem, resetFactoryItem,
          serialNumberItem, storageItem, versionItem);
    }
    // Converts the failed numeric ID to its resource name, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
