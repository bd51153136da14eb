/*
 * Binds the play_video_live_devices_pop_view_item layout, a LinearLayout root holding one required
 * TextView, deviceName. inflate creates the tree and passes it to bind. bind returns a binding
 * only when deviceName is found and otherwise throws, naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveDevicesPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView deviceName;

  private LiveDevicesPopItemBinding(@NonNull LinearLayout root, @NonNull TextView deviceName) {
    this.root = root;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDevicesPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDevicesPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields layout params for parent and leaves the
    // view detached until addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.play_video_live_devices_pop_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDevicesPopItemBinding bind(@NonNull View rootView) {
    // Looks up the required child and reports it if it is missing.
    int id;
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds, so a missing deviceName is
      // reported first.
      return new LiveDevicesPopItemBinding((LinearLayout) rootView, deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
