/*
 * Binds a play_device_list_pop_view_v2 layout whose root is a LinearLayout, exposing a
 * RecyclerView, a title text view, a FrameLayout and a ProgressBar. Both inflate overloads end in
 * bind, which looks up the four children in order and throws a NullPointerException naming the
 * first ID it cannot find. bind is the only caller of the private constructor, so an instance
 * exists only when all four views were found with the expected classes.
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

public final class PlayDeviceListPopViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final ProgressBar progressLoading;

  private PlayDeviceListPopViewV2Binding(@NonNull LinearLayout rootView,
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
  public static PlayDeviceListPopViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static PlayDeviceListPopViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is left to the step below, and only when requested.
    View root = inflater.inflate(R.layout.play_device_list_pop_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDeviceListPopViewV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits with id set to the ID that failed, and the code after the block reports it;
    // if deviceList is missing, the later IDs are never checked.
    missingId: {
      id = R.id.deviceList;
      // The declared RecyclerView type decides the generic cast, so a view with this ID but a
      // different class raises a ClassCastException rather than taking the missing-view path.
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

      // The root is cast to LinearLayout only after all four lookups succeed, so a missing child
      // is reported before a root of the wrong class.
      return new PlayDeviceListPopViewV2Binding((LinearLayout) rootView, deviceList, deviceTitle,
          frameParent, progressLoading);
    }
    // getResourceName converts the failed numeric ID into its package:type/name form; an ID
    // unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
