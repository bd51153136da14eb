/*
 * Wraps the audio_song_popup_item layout as typed fields. Its root is a RelativeLayout holding an
 * index frame, a Lottie play animation, a cache button and two text views. The inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either returns a binding holding them all or throws, naming the first id it could not find. The
 * container field is the root itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class AudioSongPopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView songCacheBtn;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView sort;

  /**
   * Private, so instances only come from bind, which reaches this call only after every argument
   * was found.
   */
  private AudioSongPopupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout indexView, @NonNull LottieAnimationView playLottie,
      @NonNull RelativeLayout container, @NonNull ImageView songCacheBtn,
      @NonNull TextView songName, @NonNull TextView sort) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.playLottie = playLottie;
    this.container = container;
    this.songCacheBtn = songCacheBtn;
    this.songName = songName;
    this.sort = sort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSongPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSongPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params without adding the view, and
    // the attach happens just below. If attachToParent is true with a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.audio_song_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSongPopupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the view that was missing.
    missingId: {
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

      // Nothing is looked up here: the root is cast, so container and getRoot() are the same
      // RelativeLayout. A root of another type throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.song_cache_btn;
      ImageView songCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (songCacheBtn == null) {
        break missingId;
      }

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

      return new AudioSongPopupItemBinding((RelativeLayout) rootView, indexView, playLottie,
          container, songCacheBtn, songName, sort);
    }
    // getResourceName gives the full name, of the form package:id/song_cache_btn when that view is
    // absent, instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
