/*
 * Binds the recommend-title layout, a ConstraintLayout root with a title text view and a line
 * view. inflate creates parent_item_player_info_recommend_title and passes the root to bind. bind
 * looks up both children and builds the holder, or throws naming the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerInfoRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name differs from its id: it is found by playerInfoRecommendTitle.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Found by playerInfoRecommendTitleLine and typed as View, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View titleLine;

  private PlayerInfoRecommendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title, @NonNull View titleLine) {
    this.rootView = rootView;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from parent without attaching it.
    View root = inflater.inflate(R.layout.parent_item_player_info_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoRecommendTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the title is missing, the line is never looked up and the message names
      // playerInfoRecommendTitle.
      id = R.id.playerInfoRecommendTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.playerInfoRecommendTitleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PlayerInfoRecommendTitleBinding((ConstraintLayout) rootView, title, titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
