/*
 * Holds typed references to the two required children of the
 * parent_item_player_episode_type1_loading layout, whose root is a ConstraintLayout. The inflate
 * overloads inflate it and pass the root to bind, which looks up loadingImg and loadingTitle by id
 * and builds the binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ParentItemPlayerEpisodeType1LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so the binding places no type requirement on this child beyond existing.
   */
  @NonNull
  public final View loadingImg;

  @NonNull
  public final View loadingTitle;

  private ParentItemPlayerEpisodeType1LoadingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View loadingImg, @NonNull View loadingTitle) {
    this.rootLayout = rootLayout;
    this.loadingImg = loadingImg;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParentItemPlayerEpisodeType1LoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams for the root; attaching, when requested, is done by
   * addView and needs a non-null parent.
   */
  @NonNull
  public static ParentItemPlayerEpisodeType1LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_item_player_episode_type1_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemPlayerEpisodeType1LoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out with id holding that id; if both children are missing, loadingImg
    // is checked first and is the one reported.
    missingId: {
      id = R.id.loadingImg;
      View loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      View loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ParentItemPlayerEpisodeType1LoadingBinding((ConstraintLayout) rootView, loadingImg,
          loadingTitle);
    }
    // Converts the failed id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
