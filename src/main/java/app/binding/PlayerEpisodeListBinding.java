/*
 * Inflates module_activity_player_right_episode_view1 directly into a given parent and binds the
 * episode list and the loading image found there. The root of the binding is the parent itself, so
 * getRoot returns the container the views were added to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerEpisodeListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final ImageView listLoading;

  private PlayerEpisodeListBinding(@NonNull View rootView, @NonNull RecyclerView episodeList,
      @NonNull ImageView listLoading) {
    this.rootView = rootView;
    this.episodeList = episodeList;
    this.listLoading = listLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument inflate attaches the layout's views to it. bind
   * then searches under parent, not under a separate layout root.
   */
  @NonNull
  public static PlayerEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
                  @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_activity_player_right_episode_view1, parent);
    return bind(parent);
  }

  /**
   * rootView is stored as given, with no cast, so any View is accepted as long as both ids are
   * found beneath it.
   */
  @NonNull
  public static PlayerEpisodeListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {

      id = R.id.episode_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.list_loading;
      ImageView listLoading = ViewBindings.findChildViewById(rootView, id);
      if (listLoading == null) {
        break missingId;
      }

      return new PlayerEpisodeListBinding(rootView, episodeList, listLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
