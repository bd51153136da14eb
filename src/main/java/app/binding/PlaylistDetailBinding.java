/*
 * Turns the inflated playlist detail screen into one object holding typed references to its child
 * views. inflate builds the view tree from R.layout.activity_playlist_detail_layout, optionally
 * adds it to a parent, and always passes it to bind; bind can also be called on its own with a
 * tree inflated elsewhere. bind looks up every required child by id in a fixed order and calls the
 * private constructor only when all of them are present, so a returned binding never has a null
 * field. The included title layout is wrapped in its own nested binding, and getRoot returns the
 * top ConstraintLayout for the caller to display.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; binding another tree needs another call to bind.
 */
public final class PlaylistDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. It is the same View that was
   * passed to bind, cast to ConstraintLayout there, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ImageView tagCartoomImage;

  @NonNull
  public final ConstraintLayout allPlayButton;

  @NonNull
  public final View ageDivider;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final ImageLoadView bgImage;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final View dramaDivider;

  @NonNull
  public final ConstraintLayout dramaLayout;

  @NonNull
  public final TextView dramaText;

  @NonNull
  public final TextView dramaTitle;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView playlistNameText;

  @NonNull
  public final AppCompatTextView playlistNoteText;

  @NonNull
  public final ConstraintLayout wordLayout;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTitle;

  @NonNull
  public final ConstraintLayout dramaContentView;

  @NonNull
  public final CoordinatorLayout dramaCoordinatorLayout;

  @NonNull
  public final TextView dramaNumberText;

  @NonNull
  public final RecyclerView dramaRecyclerView;

  @NonNull
  public final LinearLayout ipButton;

  @NonNull
  public final AppCompatTextView ipText;

  @NonNull
  public final AppCompatImageView ipTriangle;

  @NonNull
  public final LinearLayout levelButton;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView levelTriangle;

  @NonNull
  public final ConstraintLayout nullContentLayout;

  /**
   * Built in bind from the child found under R.id.playlistTitleLayout, so the included title
   * layout must be present even though no View field of this class holds it.
   */
  @NonNull
  public final PlaylistTitleViewBinding titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarCollect;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final View collectMask;

  @NonNull
  public final AppCompatTextView collectText;

  @NonNull
  public final ImageView collectVipIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTopLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tagCartoomText;

  /**
   * Private, so instances come only from bind, which passes a looked-up, non-null view for every
   * parameter. The call there is positional, and many neighbouring parameters share a type
   * (TextView, ConstraintLayout, ImageView). Swapping two of them would still compile but put a
   * view behind the wrong field, so keep this parameter list and the call in bind in the same
   * order.
   */
  private PlaylistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EmptyDataView emptyView, @NonNull ImageView tagCartoomImage,
      @NonNull ConstraintLayout allPlayButton, @NonNull View ageDivider,
      @NonNull ConstraintLayout ageLayout, @NonNull TextView ageText, @NonNull TextView ageTitle,
      @NonNull ImageLoadView bgImage, @NonNull ConstraintLayout bgLayout,
      @NonNull ImageLoadView coverImage, @NonNull View dramaDivider,
      @NonNull ConstraintLayout dramaLayout, @NonNull TextView dramaText,
      @NonNull TextView dramaTitle, @NonNull ConstraintLayout detailLayout,
      @NonNull TextView playlistNameText, @NonNull AppCompatTextView playlistNoteText,
      @NonNull ConstraintLayout wordLayout, @NonNull TextView wordText, @NonNull TextView wordTitle,
      @NonNull ConstraintLayout dramaContentView,
      @NonNull CoordinatorLayout dramaCoordinatorLayout, @NonNull TextView dramaNumberText,
      @NonNull RecyclerView dramaRecyclerView, @NonNull LinearLayout ipButton,
      @NonNull AppCompatTextView ipText, @NonNull AppCompatImageView ipTriangle,
      @NonNull LinearLayout levelButton, @NonNull AppCompatTextView levelText,
      @NonNull AppCompatImageView levelTriangle, @NonNull ConstraintLayout nullContentLayout,
      @NonNull PlaylistTitleViewBinding titleLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull ConstraintLayout toolbarCollect,
      @NonNull ImageView collectIcon, @NonNull View collectMask,
      @NonNull AppCompatTextView collectText, @NonNull ImageView collectVipIcon,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView toolbarShare,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout toolbarTopLayout,
      @NonNull View topView, @NonNull TextView tagCartoomText) {
    // Plain stores with no checks here; the non-null guarantee comes from the lookups in bind, not
    // from this constructor.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.tagCartoomImage = tagCartoomImage;
    this.allPlayButton = allPlayButton;
    this.ageDivider = ageDivider;
    this.ageLayout = ageLayout;
    this.ageText = ageText;
    this.ageTitle = ageTitle;
    this.bgImage = bgImage;
    this.bgLayout = bgLayout;
    this.coverImage = coverImage;
    this.dramaDivider = dramaDivider;
    this.dramaLayout = dramaLayout;
    this.dramaText = dramaText;
    this.dramaTitle = dramaTitle;
    this.detailLayout = detailLayout;
    this.playlistNameText = playlistNameText;
    this.playlistNoteText = playlistNoteText;
    this.wordLayout = wordLayout;
    this.wordText = wordText;
    this.wordTitle = wordTitle;
    this.dramaContentView = dramaContentView;
    this.dramaCoordinatorLayout = dramaCoordinatorLayout;
    this.dramaNumberText = dramaNumberText;
    this.dramaRecyclerView = dramaRecyclerView;
    this.ipButton = ipButton;
    this.ipText = ipText;
    this.ipTriangle = ipTriangle;
    this.levelButton = levelButton;
    this.levelText = levelText;
    this.levelTriangle = levelTriangle;
    this.nullContentLayout = nullContentLayout;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarCollect = toolbarCollect;
    this.collectIcon = collectIcon;
    this.collectMask = collectMask;
    this.collectText = collectText;
    this.collectVipIcon = collectVipIcon;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTopLayout = toolbarTopLayout;
    this.topView = topView;
    this.tagCartoomText = tagCartoomText;
  }

  /**
   * Implements the ViewBinding contract by returning the root stored at construction, which is the
   * view that inflate created or that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller is responsible for putting
   * getRoot() on screen.
   */
  @NonNull
  public static PlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When parent is given, LayoutInflater uses it to
   * build the root's layout params from its layout_ attributes, and attachToParent then decides
   * whether the root is also added to it.
   */
  @NonNull
  public static PlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the layout's own root. Adding the view by hand
    // below gives the same attached result while keeping that reference.
    View root = inflater.inflate(R.layout.activity_playlist_detail_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; the root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same tree goes to bind whether or not it was attached, so a missing child fails here
    // with the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a binding, or throws if any child
   * is absent. Each found view must be of the declared type: the generic lookup's cast is checked
   * at each assignment, so a view of another class under a matching id throws ClassCastException
   * there.
   */
  @NonNull
  public static PlaylistDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. Each lookup sets it first, so when a check breaks out
    // it still names the view that was missing, and the error path reports that id.
    int id;
    // Labelled block used as the single exit for all failures. Every break skips the return and
    // lands on the error code after the block, while the success path returns from inside it.
    // Lookups run top to bottom and stop at the first miss, so only the earliest absent view is
    // reported; for example, if both R.id.emptyView and R.id.toolbar are missing, the message
    // names emptyView.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's descendants and returns null when nothing has the
      // id; that null becomes a break instead of being stored.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Field names do not always repeat the id: R.id.ivTagCartoom fills tagCartoomImage, and the
      // last lookup, R.id.tvTagCartoom, fills tagCartoomText. Match on the id when editing the
      // layout.
      id = R.id.ivTagCartoom;
      ImageView tagCartoomImage = ViewBindings.findChildViewById(rootView, id);
      if (tagCartoomImage == null) {
        break missingId;
      }

      id = R.id.playlistAllPlayBtn;
      ConstraintLayout allPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (allPlayButton == null) {
        break missingId;
      }

      id = R.id.playlistDetailAgeDivider;
      View ageDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageDivider == null) {
        break missingId;
      }

      id = R.id.playlistDetailAgeLayout;
      ConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.playlistDetailAgeText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.playlistDetailAgeTitle;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      // bgImage and coverImage are typed as the project's ImageLoadView, so these ids must refer
      // to that widget class in the layout, not just any ImageView.
      id = R.id.playlistDetailBg;
      ImageLoadView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.playlistDetailBgLayout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.playlistDetailCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.playlistDetailDramaDivider;
      View dramaDivider = ViewBindings.findChildViewById(rootView, id);
      if (dramaDivider == null) {
        break missingId;
      }

      id = R.id.playlistDetailDramaLayout;
      ConstraintLayout dramaLayout = ViewBindings.findChildViewById(rootView, id);
      if (dramaLayout == null) {
        break missingId;
      }

      id = R.id.playlistDetailDramaText;
      TextView dramaText = ViewBindings.findChildViewById(rootView, id);
      if (dramaText == null) {
        break missingId;
      }

      id = R.id.playlistDetailDramaTitle;
      TextView dramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dramaTitle == null) {
        break missingId;
      }

      id = R.id.playlistDetailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.playlistDetailPlaylistName;
      TextView playlistNameText = ViewBindings.findChildViewById(rootView, id);
      if (playlistNameText == null) {
        break missingId;
      }

      id = R.id.playlistDetailPlaylistNote;
      // The declared type is AppCompatTextView, so the view under this id must be that class or a
      // subclass, or this assignment throws ClassCastException.
      AppCompatTextView playlistNoteText = ViewBindings.findChildViewById(rootView, id);
      if (playlistNoteText == null) {
        break missingId;
      }

      id = R.id.playlistDetailWordLayout;
      ConstraintLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.playlistDetailWordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.playlistDetailWordTitle;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      id = R.id.playlistDramaContentView;
      ConstraintLayout dramaContentView = ViewBindings.findChildViewById(rootView, id);
      if (dramaContentView == null) {
        break missingId;
      }

      id = R.id.playlistDramaCoordinatorLayout;
      CoordinatorLayout dramaCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dramaCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.playlistDramaNumber;
      TextView dramaNumberText = ViewBindings.findChildViewById(rootView, id);
      if (dramaNumberText == null) {
        break missingId;
      }

      id = R.id.playlistDramaRecyclerView;
      RecyclerView dramaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dramaRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistIpConBtn;
      LinearLayout ipButton = ViewBindings.findChildViewById(rootView, id);
      if (ipButton == null) {
        break missingId;
      }

      id = R.id.playlistIpText;
      AppCompatTextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      id = R.id.playlistIpTriangle;
      AppCompatImageView ipTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ipTriangle == null) {
        break missingId;
      }

      id = R.id.playlistLevelConBtn;
      LinearLayout levelButton = ViewBindings.findChildViewById(rootView, id);
      if (levelButton == null) {
        break missingId;
      }

      id = R.id.playlistLevelText;
      AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.playlistLevelTriangle;
      AppCompatImageView levelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (levelTriangle == null) {
        break missingId;
      }

      id = R.id.playlistNullContentLayout;
      ConstraintLayout nullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullContentLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked at this level; the view is
      // then handed to PlaylistTitleViewBinding.bind below.
      id = R.id.playlistTitleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout is found as a plain View and then wrapped in its own binding.
      // The field therefore holds a PlaylistTitleViewBinding, and the title's child views are reached
      // through it, not through fields of this class.
      PlaylistTitleViewBinding binding_titleLayout = PlaylistTitleViewBinding.bind(titleLayout);

      // The nested title binding has already been built at this point, so if a toolbar view is
      // missing, that binding is simply dropped when the break skips the return.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarCollect;
      ConstraintLayout toolbarCollect = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollect == null) {
        break missingId;
      }

      id = R.id.toolbarCollectIcon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.toolbarCollectMask;
      View collectMask = ViewBindings.findChildViewById(rootView, id);
      if (collectMask == null) {
        break missingId;
      }

      id = R.id.toolbarCollectText;
      AppCompatTextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.toolbarCollectVipIcon;
      ImageView collectVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectVipIcon == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarShare;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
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

      // Last lookup; reaching the return below means every required id was found.
      id = R.id.tvTagCartoom;
      TextView tagCartoomText = ViewBindings.findChildViewById(rootView, id);
      if (tagCartoomText == null) {
        break missingId;
      }

      // The only place a binding is created. rootView is cast to ConstraintLayout here, after all
      // lookups, so a wrong root type shows up as ClassCastException only once every child has
      // been found. Arguments are positional and must follow the constructor's order.
      return new PlaylistDetailBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, emptyView, tagCartoomImage, allPlayButton, ageDivider, ageLayout,
          ageText, ageTitle, bgImage, bgLayout, coverImage, dramaDivider, dramaLayout, dramaText,
          dramaTitle, detailLayout, playlistNameText, playlistNoteText, wordLayout, wordText,
          wordTitle, dramaContentView, dramaCoordinatorLayout, dramaNumberText, dramaRecyclerView,
          ipButton, ipText, ipTriangle, levelButton, levelText, levelTriangle, nullContentLayout,
          binding_titleLayout, toolbar, toolbarBack, toolbarCollect, collectIcon, collectMask,
          collectText, collectVipIcon, toolbarLayout, toolbarShare, toolbarTitle, toolbarTopLayout,
          topView, tagCartoomText);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full name, in
    // the form package:id/entryName, which gives a readable message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with a
    // null field. For example, if only toolbarShare were absent, the message would end with
    // id/toolbarShare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
