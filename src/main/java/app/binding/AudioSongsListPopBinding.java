/*
 * Binds the song-list popup layout. inflate builds the view tree from the layout resource, can
 * attach it to a parent, and passes the root to bind. bind looks up four required child views by
 * id and wraps them, together with the root, in a holder of final fields. The lookups run in a
 * fixed order, and the first absent view stops binding with a NullPointerException that names its
 * resource. Callers then read the public fields or getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;

/**
 * 歌曲列表弹窗布局绑定
 */
public final class AudioSongsListPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TransversePagingRecyclerView songsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private AudioSongsListPopBinding(@NonNull LinearLayout rootView, @NonNull TextView numText,
      @NonNull TransversePagingRecyclerView songsList, @NonNull TextView titleText,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.numText = numText;
    this.songsList = songsList;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSongsListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSongsListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parent_audio_songs_list_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSongsListPopBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // Lookups go in the order num_text, songs_list, title_text, top_layout. If num_text and
      // songs_list are both absent, id ends up as num_text and only that view is reported.
      TextView numText = ViewBindings.findChildViewById(rootView, R.id.num_text);
      if (numText == null) {
        id = R.id.num_text;
        break missingId;
      }

      TransversePagingRecyclerView songsList = ViewBindings.findChildViewById(rootView, R.id.songs_list);
      if (songsList == null) {
        id = R.id.songs_list;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        id = R.id.top_layout;
        break missingId;
      }

      // The cast needs the bound root itself to be a LinearLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new AudioSongsListPopBinding((LinearLayout) rootView, numText, songsList, titleText,
          topLayout);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
