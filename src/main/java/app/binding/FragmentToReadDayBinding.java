/*
 * Turns the to-read-day layout into a typed holder: its RelativeLayout root plus the single
 * ToReadDayView child. Both inflate overloads build the view tree and pass it to bind. Bind
 * resolves the child once, so callers keep a direct reference instead of searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ToReadDayView;

public final class FragmentToReadDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToReadDayView toReadView;

  private FragmentToReadDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ToReadDayView toReadView) {
    this.rootView = rootView;
    this.toReadView = toReadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToReadDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToReadDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for the root's
    // layout params without adding the root. Adding is done just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_to_read_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToReadDayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return with id still set to the failed lookup. The
    // exception below then names it, for example a message ending in id/to_read_view.
    missingId: {
      id = R.id.to_read_view;
      ToReadDayView toReadView = ViewBindings.findChildViewById(rootView, id);
      if (toReadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentToReadDayBinding((RelativeLayout) rootView, toReadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
