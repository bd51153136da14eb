/*
 * Binds the child_audio_songs_list_pop_view layout. inflate creates the LinearLayout-rooted tree,
 * and bind resolves the songs list and the title, throwing a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildAudioSongsListPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView songsList;

  @NonNull
  public final TextView title;

  private ChildAudioSongsListPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView songsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.songsList = songsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAudioSongsListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so the binding's root is the
   * inflated view even when it is added to parent; a true flag needs a non-null parent.
   */
  @NonNull
  public static ChildAudioSongsListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_audio_songs_list_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAudioSongsListPopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.songsList;
      RecyclerView songsList = ViewBindings.findChildViewById(rootView, id);
      if (songsList == null) {
        break missingId;
      }

      // This id is read from a library's R class instead of the app's own R; the lookup and the
      // error message treat it like any other resource id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires the inflated root to be a
      // LinearLayout.
      return new ChildAudioSongsListPopBinding((LinearLayout) rootView, songsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
