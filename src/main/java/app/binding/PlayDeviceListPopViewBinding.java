/*
 * Binds the device list, title, frame and loading indicator of the play_device_list_pop_view
 * layout to public final fields. The inflate overloads create the layout and pass its root to
 * bind. bind finds the four children in order and returns the binding, or throws a
 * NullPointerException for the first id that is absent. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayDeviceListPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView, so the caller still has to give it an adapter and layout manager. This binding
   * only finds the view.
   */
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView deviceTitle;

  /**
   * Bound to R.id.frameParent, a child FrameLayout under the root, which is a LinearLayout.
   */
  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final ProgressBar progressLoading;

  private PlayDeviceListPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceList, @NonNull TextView deviceTitle,
      @NonNull FrameLayout frameParent, @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.deviceTitle = deviceTitle;
    this.frameParent = frameParent;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDeviceListPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDeviceListPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params during inflation. addView below attaches the view and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.play_device_list_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDeviceListPopViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id set, for the error below.
    int id;
    // If deviceTitle and progressLoading are both missing, the block ends at deviceTitle, the
    // second lookup, and only that id appears in the message.
    missingId: {
      id = R.id.deviceList;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.deviceTitle;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.frameParent;
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other view
      // type.
      return new PlayDeviceListPopViewBinding((LinearLayout) rootView, deviceList, deviceTitle,
          frameParent, progressLoading);
    }
    // getResourceName maps the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
