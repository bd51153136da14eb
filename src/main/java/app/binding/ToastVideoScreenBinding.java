/*
 * Binds the video-screen toast layout, a FrameLayout root with a LinearLayout and two TextViews.
 * inflate builds the layout detached and adds it to a parent only on request. bind then resolves
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ToastVideoScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineaParent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView toastText;

  private ToastVideoScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lineaParent, @NonNull TextView message, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.lineaParent = lineaParent;
    this.message = message;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent, if given, supplies layout params. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toast_video_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastVideoScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lineaParent;
      LinearLayout lineaParent = ViewBindings.findChildViewById(rootView, id);
      if (lineaParent == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.message rather than one from the app's R class, so the
      // layout must declare that framework id. If it is missing, getResourceName reports it under
      // the android package.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvToast1;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise a ClassCastException is thrown after the lookups
      // have succeeded.
      return new ToastVideoScreenBinding((FrameLayout) rootView, lineaParent, message, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
