/*
 * Wraps the landscape device-setup layout in an object holding typed, non-null references to seven
 * public views plus the root. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind resolves each view by id in a fixed order and
 * calls the private constructor only when every lookup has succeeded, so each field is set once
 * and is never null afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class DeviceSetupLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jumpText;

  /**
   * Not looked up by id: bind fills it with the root view itself, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvConfirmMainDevice;

  @NonNull
  public final TypefaceTextView tvMainDevice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee rests on
   * bind's checks.
   */
  private DeviceSetupLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jumpText, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvDeviceList, @NonNull TextView tvConfirmMainDevice,
      @NonNull TypefaceTextView tvMainDevice, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jumpText = jumpText;
    this.container = container;
    this.rvDeviceList = rvDeviceList;
    this.tvConfirmMainDevice = tvConfirmMainDevice;
    this.tvMainDevice = tvMainDevice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSetupLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSetupLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done by hand below, and only then; with attachToParent true, parent
    // must be non-null for addView to work.
    View root = inflater.inflate(R.layout.view_device_setup_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSetupLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A miss breaks out of the labelled block, so id
    // then holds the first absent view in lookup order, and the code after the block reports it.
    missingId: {
      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      // The cast comes after the jumpText check, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvDeviceList;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tvConfirmMainDevice;
      TextView tvConfirmMainDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMainDevice == null) {
        break missingId;
      }

      id = R.id.tvMainDevice;
      TypefaceTextView tvMainDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDevice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeviceSetupLandscapeBinding((ConstraintLayout) rootView, jumpText, container,
          rvDeviceList, tvConfirmMainDevice, tvMainDevice, tvTip, tvTitle);
    }
    // getResourceName returns the package:type/entry form; for example, a missing rvDeviceList
    // gives a message ending in "id/rvDeviceList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
