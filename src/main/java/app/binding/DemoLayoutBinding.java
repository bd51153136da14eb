/*
 * Wraps one inflated view_demo_layout tree and exposes its root plus thirty-one descendant views
 * as typed, final fields. Callers either pass an already inflated tree to bind, or call an inflate
 * overload, which inflates the resource and then delegates to bind. bind looks up every required
 * id in a fixed order. It builds the binding only when all thirty-one are found, and the first
 * absent id makes it throw instead. After construction the object only hands out references and
 * changes nothing in the views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoLayoutBinding implements ViewBinding {
  /**
   * This is the very view passed to bind, cast to ConstraintLayout, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * Filled from the ivTagCartoom id rather than an id matching the field name, so renaming that id
   * in the layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ImageView tagCartoonImage;

  @NonNull
  public final CoordinatorLayout playlistContentView;

  @NonNull
  public final TextView playlistDetailAgeText;

  @NonNull
  public final ImageLoadView playlistDetailBg;

  @NonNull
  public final ConstraintLayout playlistDetailBgLayout;

  @NonNull
  public final ImageLoadView playlistDetailCover;

  @NonNull
  public final TextView playlistDetailDramaText;

  @NonNull
  public final TextView playlistDetailDramaTitle;

  @NonNull
  public final TextView playlistDetailPlaylistName;

  @NonNull
  public final TextView playlistDetailPlaylistNote;

  @NonNull
  public final TextView playlistDetailWordText;

  @NonNull
  public final ConstraintLayout playlistDramaContentView;

  @NonNull
  public final TextView playlistDramaNumber;

  @NonNull
  public final LinearLayout playlistIpConBtn;

  @NonNull
  public final AppCompatImageView playlistIpListTriangle;

  @NonNull
  public final AppCompatTextView playlistIpText;

  @NonNull
  public final LinearLayout playlistLevelConBtn;

  @NonNull
  public final AppCompatTextView playlistLevelText;

  @NonNull
  public final AppCompatImageView playlistLevelTriangle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarAddSheet;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarCollectIcon;

  @NonNull
  public final AppCompatTextView toolbarCollectText;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTopLayout;

  /**
   * Typed as plain View, so bind accepts any widget carrying the topView id. The other fields fail
   * with a ClassCastException at assignment if the found view is not of the declared type.
   */
  @NonNull
  public final View topView;

  /**
   * A different view from tagCartoonImage: this one comes from the tvTagCartoom id, while
   * tagCartoonImage comes from ivTagCartoom.
   */
  @NonNull
  public final TextView tvTagCartoom;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private DemoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull EmptyDataView emptyView, @NonNull ImageView tagCartoonImage,
      @NonNull CoordinatorLayout playlistContentView, @NonNull TextView playlistDetailAgeText,
      @NonNull ImageLoadView playlistDetailBg,
      @NonNull ConstraintLayout playlistDetailBgLayout,
      @NonNull ImageLoadView playlistDetailCover, @NonNull TextView playlistDetailDramaText,
      @NonNull TextView playlistDetailDramaTitle, @NonNull TextView playlistDetailPlaylistName,
      @NonNull TextView playlistDetailPlaylistNote, @NonNull TextView playlistDetailWordText,
      @NonNull ConstraintLayout playlistDramaContentView, @NonNull TextView playlistDramaNumber,
      @NonNull LinearLayout playlistIpConBtn, @NonNull AppCompatImageView playlistIpListTriangle,
      @NonNull AppCompatTextView playlistIpText, @NonNull LinearLayout playlistLevelConBtn,
      @NonNull AppCompatTextView playlistLevelText,
      @NonNull AppCompatImageView playlistLevelTriangle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarAddSheet, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarCollectIcon, @NonNull AppCompatTextView toolbarCollectText,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout toolbarTopLayout, @NonNull View topView,
      @NonNull TextView tvTagCartoom) {
    // Many parameters share a type, so swapping two of the same type in bind's call would still
    // compile but would attach fields to the wrong widgets.
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.tagCartoonImage = tagCartoonImage;
    this.playlistContentView = playlistContentView;
    this.playlistDetailAgeText = playlistDetailAgeText;
    this.playlistDetailBg = playlistDetailBg;
    this.playlistDetailBgLayout = playlistDetailBgLayout;
    this.playlistDetailCover = playlistDetailCover;
    this.playlistDetailDramaText = playlistDetailDramaText;
    this.playlistDetailDramaTitle = playlistDetailDramaTitle;
    this.playlistDetailPlaylistName = playlistDetailPlaylistName;
    this.playlistDetailPlaylistNote = playlistDetailPlaylistNote;
    this.playlistDetailWordText = playlistDetailWordText;
    this.playlistDramaContentView = playlistDramaContentView;
    this.playlistDramaNumber = playlistDramaNumber;
    this.playlistIpConBtn = playlistIpConBtn;
    this.playlistIpListTriangle = playlistIpListTriangle;
    this.playlistIpText = playlistIpText;
    this.playlistLevelConBtn = playlistLevelConBtn;
    this.playlistLevelText = playlistLevelText;
    this.playlistLevelTriangle = playlistLevelTriangle;
    this.toolbar = toolbar;
    this.toolbarAddSheet = toolbarAddSheet;
    this.toolbarBack = toolbarBack;
    this.toolbarCollectIcon = toolbarCollectIcon;
    this.toolbarCollectText = toolbarCollectText;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTopLayout = toolbarTopLayout;
    this.topView = topView;
    this.tvTagCartoom = tvTagCartoom;
  }

  /**
   * Returns the same object that was given to bind. For inflate callers this is the newly inflated
   * tree, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to build layout params from,
   * and nothing is attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params of the parent's type.
    // attachToRoot stays false so that the inflater returns the inflated root rather than parent,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_demo_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the view is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout and all
   * thirty-one ids exist beneath it. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static DemoLayoutBinding bind(@NonNull View rootView) {
    // id is written before each lookup and left unchanged on a break, so after the labelled block
    // it holds exactly the id whose lookup failed.
    int id;
    // Every null check breaks out of this block to the shared error code below, and only a full
    // pass through all lookups reaches the return inside.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is cast to the declared variable type at assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first absent id is reported. A tree lacking
      // both ivTagCartoom and toolbar, for example, reports ivTagCartoom.
      id = R.id.ivTagCartoom;
      ImageView tagCartoonImage = ViewBindings.findChildViewById(rootView, id);
      if (tagCartoonImage == null) {
        break missingId;
      }

      id = R.id.playlistContentView;
      CoordinatorLayout playlistContentView = ViewBindings.findChildViewById(rootView, id);
      if (playlistContentView == null) {
        break missingId;
      }

      id = R.id.playlistDetailAgeText;
      TextView playlistDetailAgeText = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailAgeText == null) {
        break missingId;
      }

      id = R.id.playlistDetailBg;
      ImageLoadView playlistDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailBg == null) {
        break missingId;
      }

      id = R.id.playlistDetailBgLayout;
      ConstraintLayout playlistDetailBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailBgLayout == null) {
        break missingId;
      }

      id = R.id.playlistDetailCover;
      ImageLoadView playlistDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailCover == null) {
        break missingId;
      }

      id = R.id.playlistDetailDramaText;
      TextView playlistDetailDramaText = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailDramaText == null) {
        break missingId;
      }

      id = R.id.playlistDetailDramaTitle;
      TextView playlistDetailDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailDramaTitle == null) {
        break missingId;
      }

      id = R.id.playlistDetailPlaylistName;
      TextView playlistDetailPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailPlaylistName == null) {
        break missingId;
      }

      id = R.id.playlistDetailPlaylistNote;
      TextView playlistDetailPlaylistNote = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailPlaylistNote == null) {
        break missingId;
      }

      id = R.id.playlistDetailWordText;
      TextView playlistDetailWordText = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailWordText == null) {
        break missingId;
      }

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

      id = R.id.playlistIpConBtn;
      LinearLayout playlistIpConBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistIpConBtn == null) {
        break missingId;
      }

      id = R.id.playlistIpListTriangle;
      AppCompatImageView playlistIpListTriangle = ViewBindings.findChildViewById(rootView, id);
      if (playlistIpListTriangle == null) {
        break missingId;
      }

      id = R.id.playlistIpText;
      AppCompatTextView playlistIpText = ViewBindings.findChildViewById(rootView, id);
      if (playlistIpText == null) {
        break missingId;
      }

      id = R.id.playlistLevelConBtn;
      LinearLayout playlistLevelConBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistLevelConBtn == null) {
        break missingId;
      }

      id = R.id.playlistLevelText;
      AppCompatTextView playlistLevelText = ViewBindings.findChildViewById(rootView, id);
      if (playlistLevelText == null) {
        break missingId;
      }

      id = R.id.playlistLevelTriangle;
      AppCompatImageView playlistLevelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (playlistLevelTriangle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAddSheet;
      LinearLayout toolbarAddSheet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddSheet == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarCollectIcon;
      ImageView toolbarCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollectIcon == null) {
        break missingId;
      }

      id = R.id.toolbarCollectText;
      AppCompatTextView toolbarCollectText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollectText == null) {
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

      id = R.id.tvTagCartoom;
      TextView tvTagCartoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCartoom == null) {
        break missingId;
      }

      // The root cast happens only after every id is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id error.
      return new DemoLayoutBinding((ConstraintLayout) rootView, appBarLayout, emptyView,
          tagCartoonImage, playlistContentView, playlistDetailAgeText, playlistDetailBg,
          playlistDetailBgLayout, playlistDetailCover, playlistDetailDramaText,
          playlistDetailDramaTitle, playlistDetailPlaylistName, playlistDetailPlaylistNote,
          playlistDetailWordText, playlistDramaContentView, playlistDramaNumber, playlistIpConBtn,
          playlistIpListTriangle, playlistIpText, playlistLevelConBtn, playlistLevelText,
          playlistLevelTriangle, toolbar, toolbarAddSheet, toolbarBack, toolbarCollectIcon,
          toolbarCollectText, toolbarShare, toolbarTitle, toolbarTopLayout, topView, tvTagCartoom);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a failed
    // toolbar lookup yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so the failing lookup can be identified without
    // matching numeric ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
