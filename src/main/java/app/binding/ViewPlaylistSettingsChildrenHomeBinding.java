/*
 * Gives typed handles to the view_playlist_settings_children_home_layout layout, whose root is a
 * ConstraintLayout holding a Switch and a nested ConstraintLayout. Both inflate methods end in
 * bind, which looks up those two children by id and throws with the missing one's resource name if
 * either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ViewPlaylistSettingsChildrenHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An android.widget.Switch, the framework widget rather than an AppCompat or Material one.
   */
  @NonNull
  public final Switch playlistChildrenHomeSwitch;

  /**
   * Found by id among the root's descendants, so it is a child layout and not the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout playlistSettingsChildrenHomeLayout;

  private ViewPlaylistSettingsChildrenHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch playlistChildrenHomeSwitch,
      @NonNull ConstraintLayout playlistSettingsChildrenHomeLayout) {
    this.rootView = rootView;
    this.playlistChildrenHomeSwitch = playlistChildrenHomeSwitch;
    this.playlistSettingsChildrenHomeLayout = playlistSettingsChildrenHomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaylistSettingsChildrenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaylistSettingsChildrenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_playlist_settings_children_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaylistSettingsChildrenHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is checked first, so if both views are missing the error names
      // playlistChildrenHomeSwitch.
      id = R.id.playlistChildrenHomeSwitch;
      Switch playlistChildrenHomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playlistChildrenHomeSwitch == null) {
        break missingId;
      }

      id = R.id.playlistSettingsChildrenHomeLayout;
      ConstraintLayout playlistSettingsChildrenHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistSettingsChildrenHomeLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type could cause a ClassCastException.
      return new ViewPlaylistSettingsChildrenHomeBinding((ConstraintLayout) rootView,
          playlistChildrenHomeSwitch, playlistSettingsChildrenHomeLayout);
    }
    // id holds whichever lookup failed, so the message ends with that view's id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
