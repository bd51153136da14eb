/*
 * Binds notification_music_player_big: a RelativeLayout root with an image, a LinearLayout, three
 * ImageView controls and a TextView. The inflate overloads build the tree and pass the root to
 * bind, which looks up the six children in a fixed order and throws on the first absent one. Each
 * returned binding therefore holds all six non-null children.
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

public final class NotificationMusicPlayerBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final LinearLayout notificationLinear;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView preButton;

  @NonNull
  public final TextView notificationText;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private NotificationMusicPlayerBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationImage, @NonNull LinearLayout notificationLinear,
      @NonNull ImageView nextButton, @NonNull ImageView playButton, @NonNull ImageView preButton,
      @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.notificationLinear = notificationLinear;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.preButton = preButton;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMusicPlayerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMusicPlayerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not parent; when attachToParent is
    // true the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notification_music_player_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMusicPlayerBigBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.notification_image_view;
      // Null when the id is absent from the tree below rootView; a view of another class under
      // this id throws ClassCastException on assignment instead.
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_lin;
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
        break missingId;
      }

      id = R.id.notification_next;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The three controls are separate lookups: if notification_play is missing, notification_pre
      // and notification_text_view are never searched and the error names notification_play.
      id = R.id.notification_play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.notification_pre;
      ImageView preButton = ViewBindings.findChildViewById(rootView, id);
      if (preButton == null) {
        break missingId;
      }

      id = R.id.notification_text_view;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces only once every child
      // is found.
      return new NotificationMusicPlayerBigBinding((RelativeLayout) rootView, notificationImage,
          notificationLinear, nextButton, playButton, preButton, notificationText);
    }
    // getResourceName yields package:id/name, so the message ends like id/notification_next when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
