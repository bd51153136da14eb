/*
 * Holds typed references to the three views of play_gesture_view_layout. Those views are inflated
 * straight into a caller-supplied parent, which then serves as the binding's root. inflate
 * requires that parent, adds the layout's views to it and binds from it. bind finds each view
 * under the root and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayGestureViewLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever parent was passed to inflate rather than a
   * view defined by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView gestureCurrentTime;

  @NonNull
  public final ProgressBar gestureProgress;

  @NonNull
  public final TextView gestureTotalTime;

  private PlayGestureViewLayoutBinding(@NonNull View rootView,
      @NonNull TextView gestureCurrentTime, @NonNull ProgressBar gestureProgress,
      @NonNull TextView gestureTotalTime) {
    this.rootView = rootView;
    this.gestureCurrentTime = gestureCurrentTime;
    this.gestureProgress = gestureProgress;
    this.gestureTotalTime = gestureTotalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayGestureViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here before any inflation, with an exception message of just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate with a non-null parent attaches the inflated views to parent,
    // so there is no separate root to add.
    inflater.inflate(R.layout.play_gesture_view_layout, parent);
    // Binds from parent, so lookups search everything under parent, and getRoot() later returns
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static PlayGestureViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id.
    // gesture_current_time is checked first.
    missingId: {
      id = R.id.gesture_current_time;
      TextView gestureCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (gestureCurrentTime == null) {
        break missingId;
      }

      id = R.id.gesture_progress;
      ProgressBar gestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.gesture_total_time;
      TextView gestureTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (gestureTotalTime == null) {
        break missingId;
      }

      // The root is passed without a cast, so any View type is accepted as the root.
      return new PlayGestureViewLayoutBinding(rootView, gestureCurrentTime, gestureProgress,
          gestureTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
