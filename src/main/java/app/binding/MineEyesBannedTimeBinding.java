/*
 * Inflates mine_eyes_banned_time_view directly into a caller-supplied parent and binds three text
 * views and a line view found under it. The binding's root is that parent itself, so a parent is
 * mandatory and getRoot returns the caller's ViewGroup. bind looks up each id in turn and throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineEyesBannedTimeBinding implements ViewBinding {
  /**
   * A plain View, because it is whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleText;

  private MineEyesBannedTimeBinding(@NonNull View rootView, @NonNull TextView endTimeText,
      @NonNull View line, @NonNull TextView startTimeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.endTimeText = endTimeText;
    this.line = line;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEyesBannedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before inflation when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent. Its return value is not needed
    // because bind searches from parent.
    inflater.inflate(R.layout.mine_eyes_banned_time_view, parent);
    // Binding against parent makes parent the root and scope of every lookup.
    return bind(parent);
  }

  @NonNull
  public static MineEyesBannedTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      // This id is taken from an R class in another package, not this app's. The lookup and the
      // failure message work the same way as for the other ids.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MineEyesBannedTimeBinding(rootView, endTimeText, line, startTimeText, titleText);
    }
    // Turns the failing id into its resource name, whichever R class it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
