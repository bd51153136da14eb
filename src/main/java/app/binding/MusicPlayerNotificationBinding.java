/*
 * Binds the music player notification layout. It exposes an image view, a text view, a linear
 * container and three image views named pre, play and next, all under a RelativeLayout root. Both
 * inflate overloads funnel into bind. bind finds the six children in a fixed order and throws with
 * the name of the first one absent, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * View binding for the layout file notification_music_player.xml.
 */
public final class MusicPlayerNotificationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its concrete RelativeLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final ImageView notificationNext;

  @NonNull
  public final ImageView notificationPlay;

  @NonNull
  public final ImageView notificationPre;

  @NonNull
  public final TextView notificationText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private MusicPlayerNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationImage, @NonNull LinearLayout notificationLayout,
      @NonNull ImageView notificationNext, @NonNull ImageView notificationPlay,
      @NonNull ImageView notificationPre, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.notificationLayout = notificationLayout;
    this.notificationNext = notificationNext;
    this.notificationPlay = notificationPlay;
    this.notificationPre = notificationPre;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated view, not the parent, becomes the binding's
    // root. Attaching when asked is a separate addView.
    View root = inflater.inflate(R.layout.notification_music_player, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerNotificationBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id left at that lookup, skipping the
    // return and reaching the throw below.
    missingId: {
      id = R.id.notification_image_view;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_lin;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_next;
      ImageView notificationNext = ViewBindings.findChildViewById(rootView, id);
      if (notificationNext == null) {
        break missingId;
      }

      id = R.id.notification_play;
      ImageView notificationPlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlay == null) {
        break missingId;
      }

      id = R.id.notification_pre;
      ImageView notificationPre = ViewBindings.findChildViewById(rootView, id);
      if (notificationPre == null) {
        break missingId;
      }

      id = R.id.notification_text_view;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The cast means bind fails with ClassCastException for a tree whose root is any other type,
      // even if all six ids exist.
      return new MusicPlayerNotificationBinding((RelativeLayout) rootView, notificationImage,
          notificationLayout, notificationNext, notificationPlay, notificationPre,
          notificationText);
    }
    // If only notification_play is absent, the lookups for notification_image_view,
    // notification_lin and notification_next succeed. id is then left at notification_play, and
    // the message ends in ":id/notification_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
