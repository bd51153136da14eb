/*
 * Gives typed references to the views of R.layout.parent_activity_album_detail so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required child by id, stops at the first one that is absent,
 * and throws with that id's resource name. Once bind returns, every public field is non-null and
 * final, and relateHint is the same object as the root returned by getRoot. The class keeps no
 * other state and does no work after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind.
 */
public final class AlbumDetailBinding implements ViewBinding {
  /**
   * The layout root, cast to CoordinatorLayout in bind; getRoot returns it, and it is stored again
   * as relateHint.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addListenBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound to R.id.audio_content_list. Like several fields below, its name differs from its layout
   * id, so match fields to the layout by the ids used in bind.
   */
  @NonNull
  public final RecyclerView audioRecycler;

  /**
   * Bound to R.id.audio_num_text.
   */
  @NonNull
  public final TextView songCountText;

  @NonNull
  public final TextView playAllText;

  @NonNull
  public final LinearLayout audioPlayAllView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * Bound to R.id.ivBlurBg.
   */
  @NonNull
  public final ImageLoadView bgImage;

  /**
   * Bound to R.id.ivCover.
   */
  @NonNull
  public final ImageLoadView coverImage;

  /**
   * Bound to R.id.labelType.
   */
  @NonNull
  public final LabelTypeImageView freeLabel;

  @NonNull
  public final ImageView leftCover;

  @NonNull
  public final RelativeLayout menuView;

  /**
   * Bound to R.id.play_all_btn.
   */
  @NonNull
  public final ImageView playAllIcon;

  /**
   * Bound to R.id.recyclerLabel; this is a second RecyclerView, separate from audioRecycler.
   */
  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final RelativeLayout relateContainer;

  /**
   * Not found by id: bind assigns the root view here, so this is the same CoordinatorLayout that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout relateHint;

  /**
   * Bound to R.id.toolBar.
   */
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final ImageView topCollect;

  @NonNull
  public final ImageView topShare;

  @NonNull
  public final MarqueeTextView topTitle;

  /**
   * Bound to R.id.tvDescribe.
   */
  @NonNull
  public final TextView descText;

  /**
   * Bound to R.id.tvShowBuy.
   */
  @NonNull
  public final TypefaceTextView buyBtn;

  /**
   * Bound to R.id.tvTitle.
   */
  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final View bgMask;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Stores the views exactly as passed and does no lookups or checks of its own, so the non-null
   * guarantee rests on bind, its only caller.
   */
  private AlbumDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addListenBtn,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView audioRecycler,
      @NonNull TextView songCountText, @NonNull TextView playAllText,
      @NonNull LinearLayout audioPlayAllView, @NonNull TextView bottomBtn,
      @NonNull CardView cardContainer, @NonNull TextView completeText,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView downloadBtn,
      @NonNull LinearLayout downloadLayout, @NonNull ImageLoadView bgImage,
      @NonNull ImageLoadView coverImage, @NonNull LabelTypeImageView freeLabel,
      @NonNull ImageView leftCover, @NonNull RelativeLayout menuView,
      @NonNull ImageView playAllIcon, @NonNull RecyclerView tagRecycler,
      @NonNull RelativeLayout relateContainer, @NonNull CoordinatorLayout relateHint,
      @NonNull Toolbar topBar, @NonNull ImageView topBack, @NonNull ImageView topCollect,
      @NonNull ImageView topShare, @NonNull MarqueeTextView topTitle,
      @NonNull TextView descText, @NonNull TypefaceTextView buyBtn,
      @NonNull TextView albumTitle, @NonNull View bgMask, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout headerLayout) {
    this.rootView = rootView;
    this.addListenBtn = addListenBtn;
    this.appBarLayout = appBarLayout;
    this.audioRecycler = audioRecycler;
    this.songCountText = songCountText;
    this.playAllText = playAllText;
    this.audioPlayAllView = audioPlayAllView;
    this.bottomBtn = bottomBtn;
    this.cardContainer = cardContainer;
    this.completeText = completeText;
    this.contentLayout = contentLayout;
    this.downloadBtn = downloadBtn;
    this.downloadLayout = downloadLayout;
    this.bgImage = bgImage;
    this.coverImage = coverImage;
    this.freeLabel = freeLabel;
    this.leftCover = leftCover;
    this.menuView = menuView;
    this.playAllIcon = playAllIcon;
    this.tagRecycler = tagRecycler;
    this.relateContainer = relateContainer;
    this.relateHint = relateHint;
    this.topBar = topBar;
    this.topBack = topBack;
    this.topCollect = topCollect;
    this.topShare = topShare;
    this.topTitle = topTitle;
    this.descText = descText;
    this.buyBtn = buyBtn;
    this.albumTitle = albumTitle;
    this.bgMask = bgMask;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params. It must be non-null when attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.parent_activity_album_detail, parent, false);
    if (attachToParent) {
      // Added after inflating, so the root joins parent as its last child with the layout params
      // built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. A view that is present but of another
   * type fails with ClassCastException at its assignment instead, since findChildViewById returns
   * its generic type unchecked.
   */
  @NonNull
  public static AlbumDetailBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each break jumps past the return to the throw below; the block cannot finish normally
    // because it ends in return.
    missingId: {
      id = R.id.add_listen_btn;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match.
      ImageView addListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (addListenBtn == null) {
        break missingId;
      }

      // Checks run in this order. For example, with add_listen_btn present and appBarLayout
      // absent, id holds R.id.appBarLayout, the message names that id, and later views are never
      // looked up.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_content_list;
      RecyclerView audioRecycler = ViewBindings.findChildViewById(rootView, id);
      if (audioRecycler == null) {
        break missingId;
      }

      id = R.id.audio_num_text;
      TextView songCountText = ViewBindings.findChildViewById(rootView, id);
      if (songCountText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_text;
      TextView playAllText = ViewBindings.findChildViewById(rootView, id);
      if (playAllText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_view;
      LinearLayout audioPlayAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllView == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.complete_text;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView freeLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.leftCover;
      ImageView leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.menuView;
      RelativeLayout menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.play_all_btn;
      ImageView playAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (playAllIcon == null) {
        break missingId;
      }

      id = R.id.recyclerLabel;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      // The root itself is cast to CoordinatorLayout. A root of any other type throws
      // ClassCastException here, before the remaining ids are checked.
      CoordinatorLayout relateHint = (CoordinatorLayout) rootView;

      id = R.id.toolBar;
      Toolbar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.topCollect;
      ImageView topCollect = ViewBindings.findChildViewById(rootView, id);
      if (topCollect == null) {
        break missingId;
      }

      id = R.id.topShare;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      id = R.id.topTitle;
      MarqueeTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvShowBuy;
      TypefaceTextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.bg_mask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Reached only when all 31 looked-up views are non-null.
      return new AlbumDetailBinding((CoordinatorLayout) rootView, addListenBtn, appBarLayout,
          audioRecycler, songCountText, playAllText, audioPlayAllView, bottomBtn,
          cardContainer, completeText, contentLayout, downloadBtn, downloadLayout, bgImage,
          coverImage, freeLabel, leftCover, menuView, playAllIcon, tagRecycler, relateContainer,
          relateHint, topBar, topBack, topCollect, topShare, topTitle, descText, buyBtn,
          albumTitle, bgMask, bottomLayout, headerLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that catches a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
