/*
 * Binds the audio_song_label_item layout, whose FrameLayout root doubles as contentLayout, and its
 * tag name text view. inflate always routes through bind, which checks the single child id and
 * throws a NullPointerException carrying the resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioSongLabelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView tagName;

  private AudioSongLabelItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSongLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSongLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view keeps the layout params from parent.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.audio_song_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSongLabelItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // contentLayout is the root itself, not a looked-up child, so getRoot and contentLayout
      // return the same FrameLayout. A root of any other type fails with ClassCastException before
      // any id is checked.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.tvTagName;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new AudioSongLabelItemBinding((FrameLayout) rootView, contentLayout, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
