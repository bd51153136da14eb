/*
 * Wraps a landscape device-info item so callers reach its card, icon, info row and three text
 * views through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves every child once and fails at once if any is absent. After that the binding only
 * holds references, and getRoot returns the ConstraintLayout that was inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class DeviceInfoLandscapeBinding implements ViewBinding {
  /**
   * The same object bind received, kept as a ConstraintLayout so getRoot returns that type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout deviceInfoLayout;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TypefaceTextView flag;

  private DeviceInfoLandscapeBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CardView cardContainer, @NonNull ImageView deviceIcon,
                                     @NonNull LinearLayout deviceInfoLayout,
                                     @NonNull TextView current, @NonNull TextView deviceName,
                                     @NonNull TypefaceTextView flag) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.deviceIcon = deviceIcon;
    this.deviceInfoLayout = deviceInfoLayout;
    this.current = current;
    this.deviceName = deviceName;
    this.flag = flag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_main_device_list_info_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoLandscapeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the view just tried. For
    // example, if card, icon and info row are found but tvCurrent is not, id is R.id.tvCurrent and
    // the exception names it. Later ids are never checked.
    missingId: {
      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.lineaDeviceInfo;
      LinearLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TypefaceTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new DeviceInfoLandscapeBinding((ConstraintLayout) rootView, cardContainer, deviceIcon,
          deviceInfoLayout, current, deviceName, flag);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
