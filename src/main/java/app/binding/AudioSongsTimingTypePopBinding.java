/*
 * Binds a popup layout whose root is a LinearLayout holding a RecyclerView list and a title
 * TextView, and exposes both views as final fields beside the root. Either inflate overload builds
 * the view tree and then hands it to bind. bind looks up each required child by id and creates the
 * instance only when every one is found; otherwise it throws an exception naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AudioSongsTimingTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  private AudioSongsTimingTypePopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSongsTimingTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSongsTimingTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left false. The addView below does the attaching, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.parent_audio_songs_timing_type_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSongsTimingTypePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. A break leaves the block with id still holding the failing
    // lookup: if rvList is found but title is not, the message below names the title id.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AudioSongsTimingTypePopBinding((LinearLayout) rootView, rvList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
