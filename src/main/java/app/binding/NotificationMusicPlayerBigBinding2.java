/*
 * Gives typed access to the views of the notification_music_player_big_new layout. inflate builds
 * the tree from that layout and passes its root to bind. bind finds seven required child views by
 * id in a fixed order and creates the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found. Each public field holds the view
 * found for the matching id, and getRoot returns the RelativeLayout that was passed to bind.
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

public final class NotificationMusicPlayerBigBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final LinearLayout notificationLin;

  @NonNull
  public final TextView notificationLrc;

  @NonNull
  public final ImageView notificationNext;

  @NonNull
  public final ImageView notificationPlay;

  @NonNull
  public final ImageView notificationPre;

  @NonNull
  public final TextView notificationTextView;

  private NotificationMusicPlayerBigBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationImageView, @NonNull LinearLayout notificationLin,
      @NonNull TextView notificationLrc, @NonNull ImageView notificationNext,
      @NonNull ImageView notificationPlay, @NonNull ImageView notificationPre,
      @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.notificationImageView = notificationImageView;
    this.notificationLin = notificationLin;
    this.notificationLrc = notificationLrc;
    this.notificationNext = notificationNext;
    this.notificationPlay = notificationPlay;
    this.notificationPre = notificationPre;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMusicPlayerBigBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout params until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMusicPlayerBigBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachToRoot is false so the inflater returns the layout
    // root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.notification_music_player_big_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMusicPlayerBigBinding2 bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run in declaration order, from notification_image_view to notification_text_view. id
    // is overwritten before each one, so after a break it holds exactly the id that failed. For
    // example, it holds notification_next when the first three are found and that one is not.
    missingId: {
      id = R.id.notification_image_view;
      ImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notification_lin;
      LinearLayout notificationLin = ViewBindings.findChildViewById(rootView, id);
      if (notificationLin == null) {
        break missingId;
      }

      id = R.id.notification_lrc;
      TextView notificationLrc = ViewBindings.findChildViewById(rootView, id);
      if (notificationLrc == null) {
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
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      // All seven views were found. The cast still requires the layout root to be a
      // RelativeLayout; otherwise ClassCastException is thrown here.
      return new NotificationMusicPlayerBigBinding2((RelativeLayout) rootView,
          notificationImageView, notificationLin, notificationLrc, notificationNext,
          notificationPlay, notificationPre, notificationTextView);
    }
    // getResourceName converts the numeric id left by the failed lookup into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
