/*
 * Binds module_activity_playlist_player_bottom_episode_view inside a caller's parent. inflate
 * attaches the layout to that parent and binds from it, so the parent becomes the root. bind looks
 * up the episode RecyclerView, play-mode icon, top LinearLayout and title text in that order. It
 * throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlaylistEpisodeBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final ImageView playModeIcon;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final TextView titleText;

  private PlaylistEpisodeBottomBinding(@NonNull View rootView, @NonNull RecyclerView episodeList,
      @NonNull ImageView playModeIcon, @NonNull LinearLayout topLine,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.episodeList = episodeList;
    this.playModeIcon = playModeIcon;
    this.topLine = topLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistEpisodeBottomBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order. For example, if lineaTop is missing, episode_list and
    // ivPlayMode succeed, id becomes R.id.lineaTop, and the break skips the constructor.
    missingId: {
      id = R.id.episode_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.ivPlayMode;
      ImageView playModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (playModeIcon == null) {
        break missingId;
      }

      id = R.id.lineaTop;
      LinearLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PlaylistEpisodeBottomBinding(rootView, episodeList, playModeIcon, topLine,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlaylistEpisodeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating, so nothing is added to any view when this throws.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.module_activity_playlist_player_bottom_episode_view, parent);
    // Binding from parent rather than from the inflated view makes the returned root the parent
    // passed in.
    return bind(parent);
  }
}
