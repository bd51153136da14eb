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
 * Holds direct references to the album detail layout's views, all looked up once in bind. Every
 * field is final and non-null, so a binding either holds every view or is never created.
 */
public final class AlbumDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addListenButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView audioContentList;

  @NonNull
  public final TextView audioNumText;

  @NonNull
  public final TextView audioPlayAllText;

  @NonNull
  public final LinearLayout audioPlayAllView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageLoadView ivBlurBg;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final ImageView leftCover;

  @NonNull
  public final RelativeLayout menuView;

  @NonNull
  public final ImageView playAllBtn;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final CoordinatorLayout relateHint;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final ImageView topCollect;

  @NonNull
  public final ImageView topShare;

  @NonNull
  public final MarqueeTextView topTitle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TypefaceTextView tvShowBuy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded. relateHint receives the same
   * object as rootView.
   */
  private AlbumDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addListenButton,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView audioContentList,
      @NonNull TextView audioNumText, @NonNull TextView audioPlayAllText,
      @NonNull LinearLayout audioPlayAllView, @NonNull TextView bottomButton,
      @NonNull CardView cardContainer, @NonNull TextView completeText,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView downloadButton,
      @NonNull LinearLayout downloadLayout, @NonNull ImageLoadView ivBlurBg,
      @NonNull ImageLoadView ivCover, @NonNull LabelTypeImageView labelType,
      @NonNull ImageView leftCover, @NonNull RelativeLayout menuView,
      @NonNull ImageView playAllBtn, @NonNull RecyclerView recyclerLabel,
      @NonNull RelativeLayout relateContainer, @NonNull CoordinatorLayout relateHint,
      @NonNull Toolbar toolBar, @NonNull ImageView topBack, @NonNull ImageView topCollect,
      @NonNull ImageView topShare, @NonNull MarqueeTextView topTitle,
      @NonNull TextView tvDescribe, @NonNull TypefaceTextView tvShowBuy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addListenButton = addListenButton;
    this.appBarLayout = appBarLayout;
    this.audioContentList = audioContentList;
    this.audioNumText = audioNumText;
    this.audioPlayAllText = audioPlayAllText;
    this.audioPlayAllView = audioPlayAllView;
    this.bottomButton = bottomButton;
    this.cardContainer = cardContainer;
    this.completeText = completeText;
    this.contentLayout = contentLayout;
    this.downloadButton = downloadButton;
    this.downloadLayout = downloadLayout;
    this.ivBlurBg = ivBlurBg;
    this.ivCover = ivCover;
    this.labelType = labelType;
    this.leftCover = leftCover;
    this.menuView = menuView;
    this.playAllBtn = playAllBtn;
    this.recyclerLabel = recyclerLabel;
    this.relateContainer = relateContainer;
    this.relateHint = relateHint;
    this.toolBar = toolBar;
    this.topBack = topBack;
    this.topCollect = topCollect;
    this.topShare = topShare;
    this.topTitle = topTitle;
    this.tvDescribe = tvDescribe;
    this.tvShowBuy = tvShowBuy;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view handed to bind, which is the top of the inflated layout, not the parent given
   * to inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, and bind needs that
    // root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.parent_activity_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by ID in a fixed order and fails on the first one absent. The root
   * must be a CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static AlbumDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any break skips the return and lands on the exception below. The block always ends in a
    // return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.add_listen_btn;
      ImageView addListenButton = ViewBindings.findChildViewById(rootView, id);
      if (addListenButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_content_list;
      RecyclerView audioContentList = ViewBindings.findChildViewById(rootView, id);
      if (audioContentList == null) {
        break missingId;
      }

      id = R.id.audio_num_text;
      TextView audioNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioNumText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_text;
      TextView audioPlayAllText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_view;
      LinearLayout audioPlayAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllView == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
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
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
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
      ImageView playAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAllBtn == null) {
        break missingId;
      }

      id = R.id.recyclerLabel;
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      // There is no lookup here because relateHint is the root view itself. findChildViewById
      // searches only below the root and would not find it. Since it carries no ID, it can never
      // be reported missing.
      CoordinatorLayout relateHint = (CoordinatorLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvShowBuy;
      TypefaceTextView tvShowBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBuy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new AlbumDetailBinding((CoordinatorLayout) rootView, addListenButton, appBarLayout,
          audioContentList, audioNumText, audioPlayAllText, audioPlayAllView, bottomButton,
          cardContainer, completeText, contentLayout, downloadButton, downloadLayout, ivBlurBg,
          ivCover, labelType, leftCover, menuView, playAllBtn, recyclerLabel, relateContainer,
          relateHint, toolBar, topBack, topCollect, topShare, topTitle, tvDescribe, tvShowBuy,
          tvTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message points at the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than returning a binding with holes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
