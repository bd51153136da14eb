/*
 * Binds the audio_select_cache_pop_view layout, a RelativeLayout root with a divider, two text
 * buttons, a songs RecyclerView and a top controller view, to final fields. The inflate overloads
 * produce the view tree and bind resolves each child by ID in a fixed order. bind returns a
 * binding only when all five children exist; otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class AudioSelectCachePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView selectAllBtn;

  @NonNull
  public final RecyclerView songsList;

  @NonNull
  public final TextView startCacheBtn;

  @NonNull
  public final RelativeLayout topControllerView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AudioSelectCachePopBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView selectAllBtn, @NonNull RecyclerView songsList,
      @NonNull TextView startCacheBtn, @NonNull RelativeLayout topControllerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.selectAllBtn = selectAllBtn;
    this.songsList = songsList;
    this.startCacheBtn = startCacheBtn;
    this.topControllerView = topControllerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSelectCachePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSelectCachePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added manually below. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.audio_select_cache_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSelectCachePopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id keeps the
    // ID that failed.
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view class under that ID is accepted here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      TextView selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.songs_list;
      RecyclerView songsList = ViewBindings.findChildViewById(rootView, id);
      if (songsList == null) {
        break missingId;
      }

      id = R.id.start_cache_btn;
      TextView startCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (startCacheBtn == null) {
        break missingId;
      }

      id = R.id.top_controller_view;
      RelativeLayout topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new AudioSelectCachePopBinding((RelativeLayout) rootView, divider, selectAllBtn,
          songsList, startCacheBtn, topControllerView);
    }
    // If, say, start_cache_btn is absent, the message ends with the resource name for
    // id/start_cache_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
