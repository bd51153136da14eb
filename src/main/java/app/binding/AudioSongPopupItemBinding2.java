/*
 * Wraps the inflated song popup row layout in typed references: a RelativeLayout root holding an
 * index frame, a Lottie play animation, a cache button and two text views. Callers get an instance
 * either from inflate, which inflates the layout and hands the root to bind, or by calling bind
 * directly on an already inflated row. bind resolves each child by id in a fixed order, and the
 * private constructor only stores what bind found, so every public field is set once and is never
 * null.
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

public final class AudioSongPopupItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView songCacheBtn;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView sort;

  private AudioSongPopupItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout indexView, @NonNull LottieAnimationView playLottie,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView songCacheBtn,
      @NonNull TextView songName, @NonNull TextView sort) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.playLottie = playLottie;
    this.rootLayout = rootLayout;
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
  public static AudioSongPopupItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSongPopupItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params here, and
    // the inflater returns the inflated row itself, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.parent_audio_song_popup_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSongPopupItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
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

      // No lookup for rootLayout: the root itself is cast, so it must be a RelativeLayout, and
      // rootLayout is the same object getRoot() returns.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      return new AudioSongPopupItemBinding2((RelativeLayout) rootView, indexView, playLottie,
          rootLayout, songCacheBtn, songName, sort);
    }
    // id still holds the id of the failed lookup; if songName is absent, for example, id is
    // R.id.songName and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
