/*
 * Binds the children of the parent_search_rcmd_season_view layout inside a caller-supplied
 * container. inflate adds the layout to parent, and bind looks up the avatar image, the score text
 * and its layout, a divider and a name text inside it. The parent itself becomes the root returned
 * by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class SearchRcmdSeasonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView avatarImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  private SearchRcmdSeasonBinding(@NonNull View rootView, @NonNull ImageLoadView avatarImage,
      @NonNull TextView scoreText, @NonNull LinearLayout scoreLayout, @NonNull View divider,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
    this.scoreLayout = scoreLayout;
    this.divider = divider;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRcmdSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.parent_search_rcmd_season_view, parent);
    // Searching parent rather than the inflated content means the lookups see every child of
    // parent, including any it had before.
    return bind(parent);
  }

  @NonNull
  public static SearchRcmdSeasonBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    // The five lookups run avatar, evgScore, evgScoreLayout, line, then name. If both the score
    // layout and the name are missing, id is R.id.evgScoreLayout at the break, so that ID is
    // reported.
    missingId: {
      id = R.id.avatar;
      ImageLoadView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.evgScore;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.evgScoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The divider's ID comes from a library R class, and the view is kept as a plain View.
      id = com.sobot.chat.R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // rootView is passed through uncast, so bind works on any ViewGroup that contains all five
      // children.
      return new SearchRcmdSeasonBinding(rootView, avatarImage, scoreText, scoreLayout, divider,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
