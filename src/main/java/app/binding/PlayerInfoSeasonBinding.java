/*
 * Binds the player info page's season block: a season selector with its text and triangle, a
 * season tab list, episode titles, an episode list with a "more" icon, and an empty-state widget.
 * Inflation always goes through bind, which looks up nine children in a fixed order and throws on
 * the first absent one. Some fields use names that differ from their layout ids, so the id used in
 * bind, not the field name, is what the layout must provide. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.skeleton.SkeletonRecyclerView;

/**
 * 播放页信息页-季数
 */
public final class PlayerInfoSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivTriangle;

  /**
   * This is a skeleton-capable list, so the layout must declare exactly that class under the id
   * playerInfoEpisodeList, or the implicit cast throws.
   */
  @NonNull
  public final SkeletonRecyclerView playerInfoEpisodeList;

  @NonNull
  public final AppCompatImageView playerInfoEpisodeMore;

  @NonNull
  public final AppCompatTextView playerInfoEpisodeTitle;

  @NonNull
  public final AppCompatTextView playerInfoEpisodeTitle2;

  /**
   * Bound from the layout id playerInfoNotContent, not from an id matching the field name.
   */
  @NonNull
  public final NotContentWidget notContentWidget;

  /**
   * Bound from the layout id playerInfoSeasonTab.
   */
  @NonNull
  public final CustomRecyclerView seasonTabList;

  @NonNull
  public final AppCompatTextView seasonText;

  @NonNull
  public final LinearLayout selectSeason;

  private PlayerInfoSeasonBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivTriangle, @NonNull SkeletonRecyclerView playerInfoEpisodeList,
      @NonNull AppCompatImageView playerInfoEpisodeMore,
      @NonNull AppCompatTextView playerInfoEpisodeTitle,
      @NonNull AppCompatTextView playerInfoEpisodeTitle2,
      @NonNull NotContentWidget notContentWidget, @NonNull CustomRecyclerView seasonTabList,
      @NonNull AppCompatTextView seasonText, @NonNull LinearLayout selectSeason) {
    this.root = root;
    this.ivTriangle = ivTriangle;
    this.playerInfoEpisodeList = playerInfoEpisodeList;
    this.playerInfoEpisodeMore = playerInfoEpisodeMore;
    this.playerInfoEpisodeTitle = playerInfoEpisodeTitle;
    this.playerInfoEpisodeTitle2 = playerInfoEpisodeTitle2;
    this.notContentWidget = notContentWidget;
    this.seasonTabList = seasonTabList;
    this.seasonText = seasonText;
    this.selectSeason = selectSeason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayerInfoSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the inflater from adding the view itself, so the explicit addView below
    // happens at most once. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.parent_item_player_info_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoSeasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the search.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path, with id
    // recording which child was absent. For example, if only seasonText is missing, the first six
    // checks pass and the message names seasonText.
    missingId: {
      id = R.id.ivTriangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeList;
      SkeletonRecyclerView playerInfoEpisodeList = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeList == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeMore;
      AppCompatImageView playerInfoEpisodeMore = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeMore == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeTitle;
      AppCompatTextView playerInfoEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeTitle2;
      AppCompatTextView playerInfoEpisodeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeTitle2 == null) {
        break missingId;
      }

      // The field is named notContentWidget, but the layout id is playerInfoNotContent.
      id = R.id.playerInfoNotContent;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // The field is named seasonTabList, but the layout id is playerInfoSeasonTab.
      id = R.id.playerInfoSeasonTab;
      CustomRecyclerView seasonTabList = ViewBindings.findChildViewById(rootView, id);
      if (seasonTabList == null) {
        break missingId;
      }

      id = R.id.seasonText;
      AppCompatTextView seasonText = ViewBindings.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.selectSeason;
      LinearLayout selectSeason = ViewBindings.findChildViewById(rootView, id);
      if (selectSeason == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; a different root type throws
      // ClassCastException even though every child was found.
      return new PlayerInfoSeasonBinding((ConstraintLayout) rootView, ivTriangle,
          playerInfoEpisodeList, playerInfoEpisodeMore, playerInfoEpisodeTitle,
          playerInfoEpisodeTitle2, notContentWidget, seasonTabList, seasonText, selectSeason);
    }
    // Converts the id that broke the block into its resource name, so the exception identifies the
    // layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
