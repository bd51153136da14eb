/*
 * Wraps a notification player layout with a RelativeLayout root. It exposes album and audio text,
 * an image-loading cover view, a close image, and previous, play and next images inside a control
 * row. inflate builds the tree from one layout, and bind finds all eight children by id before
 * wrapping them. A missing child aborts bind with a NullPointerException that names its id.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class NotificationPlayerBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumText;

  /**
   * The view under audioIv must be this image-loading type, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageLoadView audioImage;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView previousImage;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private NotificationPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumText,
      @NonNull ImageLoadView audioImage, @NonNull TextView audioText, @NonNull ImageView closeImage,
      @NonNull LinearLayout controlLayout, @NonNull ImageView nextImage,
      @NonNull ImageView playImage, @NonNull ImageView previousImage) {
    this.rootView = rootView;
    this.albumText = albumText;
    this.audioImage = audioImage;
    this.audioText = audioText;
    this.closeImage = closeImage;
    this.controlLayout = controlLayout;
    this.nextImage = nextImage;
    this.playImage = playImage;
    this.previousImage = previousImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root receives no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent's
    // type.
    View root = inflater.inflate(R.layout.notification_player, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
    int id;
    // A break leaves this block with id at the failed lookup. Success returns from inside, so the
    // throw below runs only on failure.
    missingId: {
      // The order decides what is reported: if audioTv and mediaPlayIv are both missing, the
      // message names audioTv.
      id = R.id.albumTv;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.audioIv;
      ImageLoadView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.audioTv;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      // The field names drop the prefix of these ids: mediaNextIv, mediaPlayIv and mediaPreviousIv
      // go to nextImage, playImage and previousImage.
      id = R.id.mediaNextIv;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.mediaPlayIv;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.mediaPreviousIv;
      ImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NotificationPlayerBinding((RelativeLayout) rootView, albumText, audioImage,
          audioText, closeImage, controlLayout, nextImage, playImage, previousImage);
    }
    // Builds the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
