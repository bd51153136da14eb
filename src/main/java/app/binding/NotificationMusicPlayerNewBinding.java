/*
 * Binds the six child views of R.layout.notification_music_player_new, four ImageViews, a
 * LinearLayout and a TextView, to final fields, with a RelativeLayout as root. inflate creates the
 * tree, and bind resolves each child by ID in a fixed order. If any ID has no view, bind throws a
 * NullPointerException that names the first one.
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

public final class NotificationMusicPlayerNewBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot returns that type and callers can use RelativeLayout
   * methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final LinearLayout notificationLin;

  @NonNull
  public final ImageView notificationNext;

  @NonNull
  public final ImageView notificationPlay;

  @NonNull
  public final ImageView notificationPre;

  @NonNull
  public final TextView notificationTextView;

  private NotificationMusicPlayerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationImageView, @NonNull LinearLayout notificationLin,
      @NonNull ImageView notificationNext, @NonNull ImageView notificationPlay,
      @NonNull ImageView notificationPre, @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.notificationImageView = notificationImageView;
    this.notificationLin = notificationLin;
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
  public static NotificationMusicPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root; the caller is responsible for placing
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMusicPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout's root instead of parent, which the
    // RelativeLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.notification_music_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMusicPlayerNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the child that was
    // not found.
    int id;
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

      // notification_next, notification_play and notification_pre are all ImageViews, so swapping
      // their IDs in the layout would still bind without any error.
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

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout,
      // even when all six children were found.
      return new NotificationMusicPlayerNewBinding((RelativeLayout) rootView, notificationImageView,
          notificationLin, notificationNext, notificationPlay, notificationPre,
          notificationTextView);
    }
    // For example, if only notification_text_view is missing, the first five lookups pass and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
