/*
 * Binds fragment_playlist_mine_main_layout, a ConstraintLayout root with six children: back and
 * right images, a title ConstraintLayout and title text, a PlaylistTabView and a ViewPager2. Both
 * inflate overloads end in bind, which looks each child up in declaration order and returns only
 * when all six are present. Nothing here connects the tab view to the pager or sets any content;
 * the class only hands typed references to callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playlist.widget.PlaylistTabView;

public final class PlaylistMineMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playlistBackImg;

  @NonNull
  public final ConstraintLayout playlistMineTitleLayout;

  @NonNull
  public final ViewPager2 playlistMineViewPager;

  @NonNull
  public final ImageView playlistRightImgBtn;

  @NonNull
  public final PlaylistTabView playlistTabView;

  @NonNull
  public final TextView playlistTitleNameText;

  private PlaylistMineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playlistBackImg, @NonNull ConstraintLayout playlistMineTitleLayout,
      @NonNull ViewPager2 playlistMineViewPager, @NonNull ImageView playlistRightImgBtn,
      @NonNull PlaylistTabView playlistTabView, @NonNull TextView playlistTitleNameText) {
    this.rootView = rootView;
    this.playlistBackImg = playlistBackImg;
    this.playlistMineTitleLayout = playlistMineTitleLayout;
    this.playlistMineViewPager = playlistMineViewPager;
    this.playlistRightImgBtn = playlistRightImgBtn;
    this.playlistTabView = playlistTabView;
    this.playlistTitleNameText = playlistTitleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_playlist_mine_main_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistMineMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so with both playlistBackImg and playlistTitleNameText missing,
      // playlistBackImg is the one reported.
      id = R.id.playlistBackImg;
      ImageView playlistBackImg = ViewBindings.findChildViewById(rootView, id);
      if (playlistBackImg == null) {
        break missingId;
      }

      id = R.id.playlistMineTitleLayout;
      // findChildViewById searches the whole subtree below rootView, so this nested
      // ConstraintLayout is found whether or not it is a direct child.
      ConstraintLayout playlistMineTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistMineTitleLayout == null) {
        break missingId;
      }

      id = R.id.playlistMineViewPager;
      ViewPager2 playlistMineViewPager = ViewBindings.findChildViewById(rootView, id);
      if (playlistMineViewPager == null) {
        break missingId;
      }

      id = R.id.playlistRightImgBtn;
      ImageView playlistRightImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistRightImgBtn == null) {
        break missingId;
      }

      id = R.id.playlistTabView;
      // The inferred cast means a view with this id that is not a PlaylistTabView throws
      // ClassCastException instead of being reported as missing.
      PlaylistTabView playlistTabView = ViewBindings.findChildViewById(rootView, id);
      if (playlistTabView == null) {
        break missingId;
      }

      id = R.id.playlistTitleNameText;
      TextView playlistTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitleNameText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws; all six children are known to be
      // non-null by this point.
      return new PlaylistMineMainBinding((ConstraintLayout) rootView, playlistBackImg,
          playlistMineTitleLayout, playlistMineViewPager, playlistRightImgBtn, playlistTabView,
          playlistTitleNameText);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.zalnenia.client.phone:id/playlistTabView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
