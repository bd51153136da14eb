/*
 * Binds a layout that is added into a caller-supplied parent, which then serves as the binding's
 * root. inflate adds the layout's views to parent and calls bind on parent. bind resolves an image
 * view, an AppCompatImageView and two text views in that order, and throws, naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayDevicesWaringBinding implements ViewBinding {
  /**
   * Plain View because it is whatever parent inflate bound; bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final AppCompatImageView playerBackButton;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView hint;

  private PlayDevicesWaringBinding(@NonNull View rootView, @NonNull ImageView animation,
      @NonNull AppCompatImageView playerBackButton, @NonNull TextView action,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.animation = animation;
    this.playerBackButton = playerBackButton;
    this.action = action;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDevicesWaringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with "parent" as the message, even though the parameter
    // is marked NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the lookups that follow find it
    // under parent.
    inflater.inflate(R.layout.play_devices_waring_view_layout_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayDevicesWaringBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is recorded before each lookup; for example, a missing tvAction leaves id as
    // R.id.tvAction, and tvHint is never looked up.
    missingId: {
      id = R.id.ivAnimation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Reached only once all four views are found.
      return new PlayDevicesWaringBinding(rootView, animation, playerBackButton, action, hint);
    }
    // The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
