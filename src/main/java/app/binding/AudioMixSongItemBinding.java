/*
 * Wraps the song-row layout of an audio-mix popup in typed references to its text views, index
 * frame and Lottie animation. Either inflate overload inflates the layout and hands the root to
 * bind; bind can also be called alone on a view that is already inflated. bind resolves each child
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find.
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

/**
 * Holds six distinct views, because contentLayout refers to the same object as rootView.
 */
public final class AudioMixSongItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final LottieAnimationView playAnimation;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView sort;

  private AudioMixSongItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumName,
      @NonNull FrameLayout indexView, @NonNull LottieAnimationView playAnimation,
      @NonNull RelativeLayout contentLayout, @NonNull TextView songName, @NonNull TextView sort) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.indexView = indexView;
    this.playAnimation = playAnimation;
    this.contentLayout = contentLayout;
    this.songName = songName;
    this.sort = sort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMixSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMixSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params; attaching is done
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_audio_mix_song_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMixSongItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block on the first null, so when several views are absent
    // only the first one in this order is reported.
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
      LottieAnimationView playAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playAnimation == null) {
        break missingId;
      }

      // contentLayout is the root itself, obtained by a cast rather than a lookup, so a root that
      // isn't a RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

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

      return new AudioMixSongItemBinding((RelativeLayout) rootView, albumName, indexView,
          playAnimation, contentLayout, songName, sort);
    }
    // Reached only after a break; id still holds the failed lookup's id, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
