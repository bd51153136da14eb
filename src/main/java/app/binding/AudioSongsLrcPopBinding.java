/*
 * Binds the views of the parent_audio_songs_lrc_type_pop_view layout to typed fields. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up a download TextView, a
 * RecyclerView and a title TextView by id, and either returns a binding holding them or throws
 * naming the first id it could not find. Callers place the tree through getRoot and fill it
 * through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AudioSongsLrcPopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; bind casts it to RelativeLayout, so
   * a layout whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final RecyclerView songsList;

  @NonNull
  public final TextView titleText;

  private AudioSongsLrcPopBinding(@NonNull RelativeLayout root, @NonNull TextView downloadBtn,
      @NonNull RecyclerView songsList, @NonNull TextView titleText) {
    this.root = root;
    this.downloadBtn = downloadBtn;
    this.songsList = songsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioSongsLrcPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSongsLrcPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching is done separately below, and
    // a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_audio_songs_lrc_type_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSongsLrcPopBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, once a lookup returns null and the block is left, it
    // still holds the id to report.
    int id;
    missingId: {
      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.songs_list;
      RecyclerView songsList = ViewBindings.findChildViewById(rootView, id);
      if (songsList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AudioSongsLrcPopBinding((RelativeLayout) rootView, downloadBtn, songsList,
          titleText);
    }
    // Turns the numeric id into its resource name, e.g. a failed songs_list lookup yields a
    // message ending in id/songs_list rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
