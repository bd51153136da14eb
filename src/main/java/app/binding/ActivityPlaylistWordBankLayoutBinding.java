/*
 * Binds the word bank playlist layout, exposing its two recycler lists, an empty-state view, the
 * IP and level buttons with their text and triangle icons, a top view and a nested title binding.
 * Every inflation path funnels into bind, which resolves each child by id, wraps the included
 * title view in its own binding and throws NullPointerException naming the first id it cannot
 * find. All fields are final and set once, so a binding describes one inflated view tree for its
 * whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class ActivityPlaylistWordBankLayoutBinding implements ViewBinding {
  /**
   * Same object as rootContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout playlistIpButton;

  @NonNull
  public final AppCompatTextView playlistIpText;

  @NonNull
  public final AppCompatImageView playlistIpTriangle;

  @NonNull
  public final LinearLayout playlistLevelButton;

  @NonNull
  public final AppCompatTextView playlistLevelText;

  @NonNull
  public final AppCompatImageView playlistLevelTriangle;

  /**
   * Holds a binding object built from the view found under playlistTitleLayout, rather than that
   * raw view.
   */
  @NonNull
  public final PlaylistTitleViewBinding titleLayout;

  @NonNull
  public final RecyclerView playlistWordAllList;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView playlistWordList;

  @NonNull
  public final View topView;

  /**
   * Invoked only from bind with views already found; titleLayout here is the nested binding, not a
   * view.
   */
  private ActivityPlaylistWordBankLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout playlistIpButton,
      @NonNull AppCompatTextView playlistIpText, @NonNull AppCompatImageView playlistIpTriangle,
      @NonNull LinearLayout playlistLevelButton, @NonNull AppCompatTextView playlistLevelText,
      @NonNull AppCompatImageView playlistLevelTriangle,
      @NonNull PlaylistTitleViewBinding titleLayout, @NonNull RecyclerView playlistWordAllList,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView playlistWordList,
      @NonNull View topView) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.playlistIpButton = playlistIpButton;
    this.playlistIpText = playlistIpText;
    this.playlistIpTriangle = playlistIpTriangle;
    this.playlistLevelButton = playlistLevelButton;
    this.playlistLevelText = playlistLevelText;
    this.playlistLevelTriangle = playlistLevelTriangle;
    this.titleLayout = titleLayout;
    this.playlistWordAllList = playlistWordAllList;
    this.rootContainer = rootContainer;
    this.playlistWordList = playlistWordList;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPlaylistWordBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * When flag is true the inflated root is added to parent, which must then be non-null; with flag
   * false the caller must attach it.
   */
  @NonNull
  public static ActivityPlaylistWordBankLayoutBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean flag) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs for
    // its cast to ConstraintLayout.
    View viewWithParent = inflater.inflate(R.layout.activity_playlist_word_bank_layout, parent, false);
    if (flag) {
      parent.addView(viewWithParent);
    }

    return bind(viewWithParent);
  }

  @NonNull
  public static ActivityPlaylistWordBankLayoutBinding bind(@NonNull View view) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Breaking out of this label is the only way to reach the exception below, and it leaves id
    // pointing at the view that was missing.
    missingId: {
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(view, id);
      if (emptyView == null) {
        break missingId;
      }

      // The field is named playlistIpButton but the id it matches in the layout is
      // playlistIpConBtn; the same pattern holds for playlistLevelButton and playlistLevelConBtn.
      id = R.id.playlistIpConBtn;
      LinearLayout playlistIpButton = ViewBindings.findChildViewById(view, id);
      if (playlistIpButton == null) {
        break missingId;
      }

      id = R.id.playlistIpText;
      AppCompatTextView playlistIpText = ViewBindings.findChildViewById(view, id);
      if (playlistIpText == null) {
        break missingId;
      }

      id = R.id.playlistIpTriangle;
      AppCompatImageView playlistIpTriangle = ViewBindings.findChildViewById(view, id);
      if (playlistIpTriangle == null) {
        break missingId;
      }

      id = R.id.playlistLevelConBtn;
      LinearLayout playlistLevelButton = ViewBindings.findChildViewById(view, id);
      if (playlistLevelButton == null) {
        break missingId;
      }

      id = R.id.playlistLevelText;
      AppCompatTextView playlistLevelText = ViewBindings.findChildViewById(view, id);
      if (playlistLevelText == null) {
        break missingId;
      }

      id = R.id.playlistLevelTriangle;
      AppCompatImageView playlistLevelTriangle = ViewBindings.findChildViewById(view, id);
      if (playlistLevelTriangle == null) {
        break missingId;
      }

      id = R.id.playlistTitleLayout;
      // Only the presence of the included view is checked here; it is wrapped by
      // PlaylistTitleViewBinding.bind on the next line.
      View titleLayout = ViewBindings.findChildViewById(view, id);
      if (titleLayout == null) {
        break missingId;
      }
      PlaylistTitleViewBinding binding_titleLayout = PlaylistTitleViewBinding.bind(titleLayout);

      id = R.id.playlistWordAllListRecyclerView;
      RecyclerView playlistWordAllList = ViewBindings.findChildViewById(view, id);
      if (playlistWordAllList == null) {
        break missingId;
      }

      // The root is cast before the last two lookups, so a root of the wrong type throws
      // ClassCastException even if playlistWordListRecyclerView or topView is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      id = R.id.playlistWordListRecyclerView;
      RecyclerView playlistWordList = ViewBindings.findChildViewById(view, id);
      if (playlistWordList == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(view, id);
      if (topView == null) {
        break missingId;
      }

      // rootLayout appears twice, once as the root and once as rootContainer, and
      // binding_titleLayout fills the titleLayout slot.
      return new ActivityPlaylistWordBankLayoutBinding(rootLayout, emptyView, playlistIpButton, playlistIpText, playlistIpTriangle, playlistLevelButton, playlistLevelText, playlistLevelTriangle, binding_titleLayout, playlistWordAllList, rootLayout, playlistWordList, topView);
    }
    // For a missing topView, for example, id equals R.id.topView and the message carries the full
    // resource name ending in :id/topView.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
