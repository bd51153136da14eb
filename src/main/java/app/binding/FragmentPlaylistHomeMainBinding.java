/*
 * Exposes the views of the playlist home layout as final fields, resolved once when the binding is
 * created. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * seven children by ID in order. The first missing child aborts the lookup and is reported by
 * resource name in a NullPointerException. Field names match their layout IDs here, so each
 * field's ID can be read from its name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playlist.widget.PlaylistTabView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 播单主页布局
 */
public final class FragmentPlaylistHomeMainBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to ConstraintLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull private final ConstraintLayout root;

  @NonNull public final LinearLayout minePlaylistLayout;

  @NonNull public final ImageView playlistBackImg;

  @NonNull public final ViewPager2 playlistHomeViewPager;

  @NonNull public final ImageView playlistRightImgBtn;

  @NonNull public final PlaylistTabView playlistTabView;

  @NonNull public final ConstraintLayout playlistTitleLayout;

  @NonNull public final TextView playlistTitleNameText;

  private FragmentPlaylistHomeMainBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout minePlaylistLayout, @NonNull ImageView playlistBackImg,
      @NonNull ViewPager2 playlistHomeViewPager, @NonNull ImageView playlistRightImgBtn,
      @NonNull PlaylistTabView playlistTabView, @NonNull ConstraintLayout playlistTitleLayout,
      @NonNull TextView playlistTitleNameText) {
    this.root = root;
    this.minePlaylistLayout = minePlaylistLayout;
    this.playlistBackImg = playlistBackImg;
    this.playlistHomeViewPager = playlistHomeViewPager;
    this.playlistRightImgBtn = playlistRightImgBtn;
    this.playlistTabView = playlistTabView;
    this.playlistTitleLayout = playlistTitleLayout;
    this.playlistTitleNameText = playlistTitleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPlaylistHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; it is attached below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_playlist_home_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistHomeMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking; a null result breaks out with id naming the
    // missing view, and every later lookup is skipped.
    missingId: {
      id = R.id.minePlaylistLayout;
      LinearLayout minePlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePlaylistLayout == null) {
        break missingId;
      }

      id = R.id.playlistBackImg;
      ImageView playlistBackImg = ViewBindings.findChildViewById(rootView, id);
      if (playlistBackImg == null) {
        break missingId;
      }

      id = R.id.playlistHomeViewPager;
      // The ViewPager2 and PlaylistTabView are found independently; nothing in bind connects them,
      // so any pairing between them is left to the caller.
      ViewPager2 playlistHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (playlistHomeViewPager == null) {
        break missingId;
      }

      id = R.id.playlistRightImgBtn;
      ImageView playlistRightImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistRightImgBtn == null) {
        break missingId;
      }

      id = R.id.playlistTabView;
      PlaylistTabView playlistTabView = ViewBindings.findChildViewById(rootView, id);
      if (playlistTabView == null) {
        break missingId;
      }

      id = R.id.playlistTitleLayout;
      ConstraintLayout playlistTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitleLayout == null) {
        break missingId;
      }

      id = R.id.playlistTitleNameText;
      TextView playlistTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitleNameText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root cast happens here,
      // after the child checks.
      return new FragmentPlaylistHomeMainBinding((ConstraintLayout) rootView, minePlaylistLayout,
          playlistBackImg, playlistHomeViewPager, playlistRightImgBtn, playlistTabView,
          playlistTitleLayout, playlistTitleNameText);
    }
    // getResourceName converts the failing ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
