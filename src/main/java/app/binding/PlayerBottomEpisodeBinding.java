/*
 * Binds the views of the module_activity_player_bottom_episode_view layout by inflating it
 * straight into a caller's parent. inflate requires that parent, adds the layout's views to it and
 * calls bind on the parent itself. As a result, the binding's root is the caller's view rather
 * than a new one.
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

import com.zalnenia.client.phone.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class for accessing XML views.
 * Original Layout: <em>module_activity_player_bottom_episode_view</em>.
 */
public final class PlayerBottomEpisodeBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final ImageView playModeIcon;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final ImageView listLoading;

  @NonNull
  public final TextView title;

  private PlayerBottomEpisodeBinding(@NonNull View rootView, @NonNull RecyclerView episodeList,
      @NonNull ImageView playModeIcon, @NonNull LinearLayout topLine,
      @NonNull ImageView listLoading, @NonNull TextView title) {
    this.rootView = rootView;
    this.episodeList = episodeList;
    this.playModeIcon = playModeIcon;
    this.topLine = topLine;
    this.listLoading = listLoading;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * view may be any View; the lookups search its descendants, and view itself becomes the root.
   */
  @NonNull
  public static PlayerBottomEpisodeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.episode_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(view, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.ivPlayMode;
      ImageView playModeIcon = ViewBindings.findChildViewById(view, id);
      if (playModeIcon == null) {
        break missingId;
      }

      id = R.id.lineaTop;
      LinearLayout topLine = ViewBindings.findChildViewById(view, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.list_loading;
      ImageView listLoading = ViewBindings.findChildViewById(view, id);
      if (listLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      return new PlayerBottomEpisodeBinding(view, episodeList, playModeIcon, topLine, listLoading,
          title);
    }
    // On a break, id holds the first absent id in lookup order; for example, a missing tvTitle
    // gives a message ending in id/tvTitle.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerBottomEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before any inflating when parent is
    // null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so bind then searches parent, which
    // may also hold views not from this layout.
    inflater.inflate(R.layout.module_activity_player_bottom_episode_view, parent);
    return bind(parent);
  }
}
