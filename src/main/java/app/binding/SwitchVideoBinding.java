/*
 * Binds the dub switch control, an image view and a text view, to typed fields. inflate merges the
 * layout into a caller's parent and binds against that parent, so the parent acts as root; bind
 * throws naming the first of the two ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView dubIcon;

  @NonNull
  public final AppCompatTextView dubText;

  private SwitchVideoBinding(@NonNull View rootView, @NonNull AppCompatImageView dubIcon,
      @NonNull AppCompatTextView dubText) {
    this.rootView = rootView;
    this.dubIcon = dubIcon;
    this.dubText = dubText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this inflate attaches the views to it and returns parent, so
    // bind searches parent for dubIcon and dubText.
    inflater.inflate(R.layout.view_switch_video, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchVideoBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // If dubIcon exists but dubText does not, id holds dubText's id at the break and the message
    // reports it.
    missingId: {
      id = R.id.dubIcon;
      AppCompatImageView dubIcon = ViewBindings.findChildViewById(rootView, id);
      if (dubIcon == null) {
        break missingId;
      }

      id = R.id.dubText;
      AppCompatTextView dubText = ViewBindings.findChildViewById(rootView, id);
      if (dubText == null) {
        break missingId;
      }

      return new SwitchVideoBinding(rootView, dubIcon, dubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
