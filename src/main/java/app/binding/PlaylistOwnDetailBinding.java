/*
 * Binds the activity_playlist_own_detail_layout layout, whose children include an AppBarLayout
 * with a CollapsingToolbarLayout and Toolbar, a CoordinatorLayout, a RecyclerView and many
 * ConstraintLayout containers. inflate builds the tree and passes it to bind, which performs
 * thirty-five id lookups in a fixed order inside a labelled block. Two of the found views are not
 * stored directly but wrapped in their own binding classes. The first lookup that returns null
 * ends the block, and bind throws with that id's resource name, so a constructed instance never
 * has a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlaylistOwnDetailBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot. It is not exposed as a public field and no lookup
   * checks it; only the cast in bind validates its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Material AppBarLayout; bind finds it under the id appBarLayout, not under the field's own
   * name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomDeleteView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivTagCartoom;

  /**
   * Holds a nested binding, not a view. bind finds the child with id newHintView and passes it to
   * ViewNewNullStatusHintBinding.bind, so that child's inner views are reached through this
   * object.
   */
  @NonNull
  public final ViewNewNullStatusHintBinding newHintView;

  @NonNull
  public final ConstraintLayout ownPlaylistAllPlayBtn;

  @NonNull
  public final CoordinatorLayout playlistContentLayout;

  @NonNull
  public final ConstraintLayout playlistDramaContentView;

  @NonNull
  public final TextView playlistDramaNumber;

  @NonNull
  public final ConstraintLayout playlistNullContentLayout;

  @NonNull
  public final ImageView playlistOperateBtn;

  @NonNull
  public final ImageLoadView playlistOwnDetailCover;

  @NonNull
  public final CardView playlistOwnDetailCoverCardView;

  @NonNull
  public final ConstraintLayout playlistOwnDetailLayout;

  @NonNull
  public final TextView playlistOwnDetailPlaylistName;

  @NonNull
  public final TextView playlistOwnDetailUserName;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView playlistOwnDramaRecyclerView;

  @NonNull
  public final ConstraintLayout playlistSelectContentView;

  @NonNull
  public final ImageView playlistSortBtn;

  /**
   * Also a nested binding, built by PlaylistTitleViewBinding.bind from the child with id
   * playlistTitleLayout.
   */
  @NonNull
  public final PlaylistTitleViewBinding playlistTitleLayout;

  @NonNull
  public final ConstraintLayout sortHintView;

  @NonNull
  public final RelativeLayout sortImgLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarManagement;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTopLayout;

  /**
   * Kept as a bare View, so whatever view class carries the id topView in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAllSelectText;

  @NonNull
  public final TextView tvSelectCompletedBtn;

  @NonNull
  public final TextView tvTagCartoom;

  /**
   * Private and called only from bind after all thirty-five lookups succeed. The argument order
   * must match the call in bind exactly: many neighbouring parameters share a type, such as the
   * runs of ConstraintLayout and TextView, so a swapped pair would still compile and silently bind
   * the wrong view to a field.
   */
  private PlaylistOwnDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout bottomDeleteView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout deleteBtn,
      @NonNull EmptyDataView emptyView, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivTagCartoom, @NonNull ViewNewNullStatusHintBinding newHintView,
      @NonNull ConstraintLayout ownPlaylistAllPlayBtn,
      @NonNull CoordinatorLayout playlistContentLayout,
      @NonNull ConstraintLayout playlistDramaContentView, @NonNull TextView playlistDramaNumber,
      @NonNull ConstraintLayout playlistNullContentLayout, @NonNull ImageView playlistOperateBtn,
      @NonNull ImageLoadView playlistOwnDetailCover,
      @NonNull CardView playlistOwnDetailCoverCardView,
      @NonNull ConstraintLayout playlistOwnDetailLayout,
      @NonNull TextView playlistOwnDetailPlaylistName,
      @NonNull TextView playlistOwnDetailUserName,
      @NonNull RecyclerView playlistOwnDramaRecyclerView,
      @NonNull ConstraintLayout playlistSelectContentView, @NonNull ImageView playlistSortBtn,
      @NonNull PlaylistTitleViewBinding playlistTitleLayout,
      @NonNull ConstraintLayout sortHintView, @NonNull RelativeLayout sortImgLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView toolbarManagement,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout toolbarTopLayout,
      @NonNull View topView, @NonNull TextView tvAllSelectText,
      @NonNull TextView tvSelectCompletedBtn, @NonNull TextView tvTagCartoom) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomDeleteView = bottomDeleteView;
    this.collapsingToolbar = collapsingToolbar;
    this.deleteBtn = deleteBtn;
    this.emptyView = emptyView;
    this.ivCheckBox = ivCheckBox;
    this.ivTagCartoom = ivTagCartoom;
    this.newHintView = newHintView;
    this.ownPlaylistAllPlayBtn = ownPlaylistAllPlayBtn;
    this.playlistContentLayout = playlistContentLayout;
    this.playlistDramaContentView = playlistDramaContentView;
    this.playlistDramaNumber = playlistDramaNumber;
    this.playlistNullContentLayout = playlistNullContentLayout;
    this.playlistOperateBtn = playlistOperateBtn;
    this.playlistOwnDetailCover = playlistOwnDetailCover;
    this.playlistOwnDetailCoverCardView = playlistOwnDetailCoverCardView;
    this.playlistOwnDetailLayout = playlistOwnDetailLayout;
    this.playlistOwnDetailPlaylistName = playlistOwnDetailPlaylistName;
    this.playlistOwnDetailUserName = playlistOwnDetailUserName;
    this.playlistOwnDramaRecyclerView = playlistOwnDramaRecyclerView;
    this.playlistSelectContentView = playlistSelectContentView;
    this.playlistSortBtn = playlistSortBtn;
    this.playlistTitleLayout = playlistTitleLayout;
    this.sortHintView = sortHintView;
    this.sortImgLayout = sortImgLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarManagement = toolbarManagement;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTopLayout = toolbarTopLayout;
    this.topView = topView;
    this.tvAllSelectText = tvAllSelectText;
    this.tvSelectCompletedBtn = tvSelectCompletedBtn;
    this.tvTagCartoom = tvTagCartoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistOwnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistOwnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so a given parent only contributes LayoutParams. The
    // addView below performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playlist_own_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistOwnDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Every step below sets id before its lookup and breaks to the throw on null, so id always
    // names the view whose lookup failed. The wrapping steps for the two nested bindings do not
    // touch id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomDeleteView;
      ConstraintLayout bottomDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivTagCartoom;
      ImageView ivTagCartoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCartoom == null) {
        break missingId;
      }

      // Looked up as a plain View because this step only checks that it exists; the typed wrapping
      // happens right after the null check.
      id = R.id.newHintView;
      View newHintView = ViewBindings.findChildViewById(rootView, id);
      if (newHintView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ViewNewNullStatusHintBinding.bind always receives a
      // found view. Any checks it makes on its own inner views are separate from this block's
      // missing-id handling, because nothing here catches its exceptions.
      ViewNewNullStatusHintBinding binding_newHintView =
          ViewNewNullStatusHintBinding.bind(newHintView);

      id = R.id.ownPlaylistAllPlayBtn;
      ConstraintLayout ownPlaylistAllPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownPlaylistAllPlayBtn == null) {
        break missingId;
      }

      id = R.id.playlistContentLayout;
      CoordinatorLayout playlistContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistContentLayout == null) {
        break missingId;
      }

      // Several ids in this block resolve to ConstraintLayout. A mistyped id that points at
      // another ConstraintLayout would still type-check and bind the wrong container, so each id
      // must match its field exactly.
      id = R.id.playlistDramaContentView;
      ConstraintLayout playlistDramaContentView = ViewBindings.findChildViewById(rootView, id);
      if (playlistDramaContentView == null) {
        break missingId;
      }

      id = R.id.playlistDramaNumber;
      TextView playlistDramaNumber = ViewBindings.findChildViewById(rootView, id);
      if (playlistDramaNumber == null) {
        break missingId;
      }

      id = R.id.playlistNullContentLayout;
      ConstraintLayout playlistNullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistNullContentLayout == null) {
        break missingId;
      }

      id = R.id.playlistOperateBtn;
      ImageView playlistOperateBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistOperateBtn == null) {
        break missingId;
      }

      id = R.id.playlistOwnDetailCover;
      ImageLoadView playlistOwnDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (playlistOwnDetailCover == null) {
        break missingId;
      }

      id = R.id.playlistOwnDetailCoverCardView;
      CardView playlistOwnDetailCoverCardView = ViewBindings.findChildViewById(rootView, id);
      if (playlistOwnDetailCoverCardView == null) {
        break missingId;
      }

      id = R.id.playlistOwnDetailLayout;
      ConstraintLayout playlistOwnDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistOwnDetailLayout == null) {
        break missingId;
      }

      id = R.id.playlistOwnDetailPlaylistName;
      TextView playlistOwnDetailPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistOwnDetailPlaylistName == null) {
        break missingId;
      }

      id = R.id.playlistOwnDetailUserName;
      TextView playlistOwnDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (playlistOwnDetailUserName == null) {
        break missingId;
      }

      id = R.id.playlistOwnDramaRecyclerView;
      RecyclerView playlistOwnDramaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistOwnDramaRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistSelectContentView;
      ConstraintLayout playlistSelectContentView = ViewBindings.findChildViewById(rootView, id);
      if (playlistSelectContentView == null) {
        break missingId;
      }

      id = R.id.playlistSortBtn;
      ImageView playlistSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistSortBtn == null) {
        break missingId;
      }

      id = R.id.playlistTitleLayout;
      // Same two-step pattern as newHintView: confirm the child exists as a plain View, then wrap
      // it.
      View playlistTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitleLayout == null) {
        break missingId;
      }
      // Receives the non-null view found above, and the resulting binding, not the raw view, is
      // what the constructor stores.
      PlaylistTitleViewBinding binding_playlistTitleLayout =
          PlaylistTitleViewBinding.bind(playlistTitleLayout);

      id = R.id.sortHintView;
      ConstraintLayout sortHintView = ViewBindings.findChildViewById(rootView, id);
      if (sortHintView == null) {
        break missingId;
      }

      id = R.id.sortImgLayout;
      RelativeLayout sortImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortImgLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarManagement;
      TextView toolbarManagement = ViewBindings.findChildViewById(rootView, id);
      if (toolbarManagement == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTopLayout;
      ConstraintLayout toolbarTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAllSelectText;
      TextView tvAllSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectText == null) {
        break missingId;
      }

      id = R.id.tvSelectCompletedBtn;
      TextView tvSelectCompletedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompletedBtn == null) {
        break missingId;
      }

      id = R.id.tvTagCartoom;
      TextView tvTagCartoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCartoom == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The two nested fields receive
      // binding_newHintView and binding_playlistTitleLayout rather than the raw views found
      // earlier.
      return new PlaylistOwnDetailBinding((ConstraintLayout) rootView, appBar, bottomDeleteView,
          collapsingToolbar, deleteBtn, emptyView, ivCheckBox, ivTagCartoom, binding_newHintView,
          ownPlaylistAllPlayBtn, playlistContentLayout, playlistDramaContentView,
          playlistDramaNumber, playlistNullContentLayout, playlistOperateBtn, playlistOwnDetailCover,
          playlistOwnDetailCoverCardView, playlistOwnDetailLayout, playlistOwnDetailPlaylistName,
          playlistOwnDetailUserName, playlistOwnDramaRecyclerView, playlistSelectContentView,
          playlistSortBtn, binding_playlistTitleLayout, sortHintView, sortImgLayout, toolbar,
          toolbarBack, toolbarLayout, toolbarManagement, toolbarTitle, toolbarTopLayout, topView,
          tvAllSelectText, tvSelectCompletedBtn, tvTagCartoom);
    }
    // id still holds the value set just before the break, so the message names the first missing
    // view in lookup order. For example, if playlistSortBtn and toolbar are both absent, only
    // playlistSortBtn is reported, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
