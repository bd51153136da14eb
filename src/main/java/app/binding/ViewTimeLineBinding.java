/*
 * Inflates a layout into a given parent and binds against that parent, exposing two image views, a
 * linear layout and a text view found beneath it. inflate requires a non-null parent, attaches the
 * layout to it and then binds the parent, so getRoot returns the parent rather than a view
 * belonging to this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ViewTimeLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeText;

  private ViewTimeLineBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView line, @NonNull LinearLayout timeLayout,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.line = line;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_time_line, parent);
    // Binding to parent means the lookups search everything beneath it, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewTimeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's R used for the other three
      // lookups. The lookup succeeds only if the inflated view carries exactly that id value.
      id = com.sobot.chat.R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View can serve as the root.
      return new ViewTimeLineBinding(rootView, arrow, line, timeLayout, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
