/*
 * Holds typed references to the child views of one inflated card layout, so callers do not repeat
 * findViewById calls. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and, only when all nine are found, stores them in final fields
 * through the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first id that failed, so a layout that drops or renames one of these ids fails on its
 * first bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;

public final class ClassRoomVideoPlayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract with the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ImageLoadView poster;

  @NonNull
  public final ImageView bottomOverlay;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final MoviePreviewPlayLoadingView loadingView;

  @NonNull
  public final TextView numberOfBuyers;

  @NonNull
  public final TextView playCount;

  /**
   * Typed as plain View, so any view class declared under vToDetail is accepted.
   */
  @NonNull
  public final View toDetailArea;

  @NonNull
  public final FrameLayout videoArea;

  private ClassRoomVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBackground, @NonNull ImageLoadView poster,
      @NonNull ImageView bottomOverlay, @NonNull ImageView muteIcon,
      @NonNull MoviePreviewPlayLoadingView loadingView, @NonNull TextView numberOfBuyers,
      @NonNull TextView playCount, @NonNull View toDetailArea, @NonNull FrameLayout videoArea) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.poster = poster;
    this.bottomOverlay = bottomOverlay;
    this.muteIcon = muteIcon;
    this.loadingView = loadingView;
    this.numberOfBuyers = numberOfBuyers;
    this.playCount = playCount;
    this.toDetailArea = toDetailArea;
    this.videoArea = videoArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRoomVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRoomVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.parent_class_room_video_play_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRoomVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if cvBg is found but ilvPoster is not, id is R.id.ilvPoster at the break
    // and later ids are never checked.
    missingId: {
      id = R.id.cvBg;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.ilvPoster;
      ImageLoadView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.ivBottomOverlay;
      ImageView bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MoviePreviewPlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvNumberOfBuyers;
      TextView numberOfBuyers = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBuyers == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.vToDetail;
      View toDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (toDetailArea == null) {
        break missingId;
      }

      id = R.id.videoArea;
      FrameLayout videoArea = ViewBindings.findChildViewById(rootView, id);
      if (videoArea == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new ClassRoomVideoPlayBinding((LinearLayout) rootView, cardBackground, poster,
          bottomOverlay, muteIcon, loadingView, numberOfBuyers, playCount, toDetailArea, videoArea);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
