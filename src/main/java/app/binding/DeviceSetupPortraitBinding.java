/*
 * Gives typed access to the views of one layout. inflate builds the tree from
 * R.layout.view_device_setup_portrait_layout and passes its root to bind. bind finds jumpText and
 * rvDeviceList by id and hands them to the private constructor. The root must be a
 * ConstraintLayout, and the container field holds that same root object, so container and
 * getRoot() return one view. If either child is absent, bind throws a NullPointerException that
 * names the missing id.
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

public final class DeviceSetupPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvDeviceList;

  private DeviceSetupPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jumpText, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.jumpText = jumpText;
    this.container = container;
    this.rvDeviceList = rvDeviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSetupPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's LayoutParams from, and the
    // returned view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSetupPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated root instead of parent, while a non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_device_setup_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSetupPortraitBinding bind(@NonNull View rootView) {
    TextView jumpText = ViewBindings.findChildViewById(rootView, R.id.jumpText);
    if (jumpText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.jumpText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as the container field, so a root of any other class makes this cast throw
    // ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, R.id.rvDeviceList);
    if (rvDeviceList == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rvDeviceList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DeviceSetupPortraitBinding((ConstraintLayout) rootView, jumpText, container,
        rvDeviceList);
  }
}
