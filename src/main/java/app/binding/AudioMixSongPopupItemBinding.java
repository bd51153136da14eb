/*
 * Holds typed references to the views of the child_audio_mix_song_popup_item layout: three text
 * labels, an index frame, a Lottie animation view and the RelativeLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds the holder only once all of them are found. A missing child makes
 * bind throw a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class AudioMixSongPopupItemBinding implements ViewBinding {
  /**
   * This is the same object as containerLayout, because bind passes the cast root to both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView sort;

  private AudioMixSongPopupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumName, @NonNull FrameLayout indexView,
      @NonNull LottieAnimationView playLottie, @NonNull RelativeLayout containerLayout,
      @NonNull TextView songName, @NonNull TextView sort) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.indexView = indexView;
    this.playLottie = playLottie;
    this.containerLayout = containerLayout;
    this.songName = songName;
    this.sort = sort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMixSongPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters have nothing to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMixSongPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is left to the addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.child_audio_mix_song_popup_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMixSongPopupItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // A break jumps past the return to the throw, with id still set to the failed lookup; if
    // songName is absent, id is R.id.songName and the message names that entry.
    missingId: {
      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.indexView;
      FrameLayout indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.playLottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than the missing-view error, when the layout
      // root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new AudioMixSongPopupItemBinding((RelativeLayout) rootView, albumName, indexView,
          playLottie, containerLayout, songName, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
