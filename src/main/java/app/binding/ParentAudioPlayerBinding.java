/*
 * Binds the audio player layout to typed fields so callers avoid repeated view lookups. inflate
 * builds the tree from its layout resource and can add it to a parent, then hands it to bind. bind
 * resolves each required child in a fixed order and builds the holder only once every lookup has
 * succeeded. The root ConstraintLayout is both the private rootView returned by getRoot and the
 * public playerRootLayout. Any absent child stops binding with a NullPointerException that names
 * the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioControllerView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentLrcView;

public final class ParentAudioPlayerBinding implements ViewBinding {
  /**
   * Same object as playerRootLayout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArrows;

  @NonNull
  public final LinearLayout albumMoreLayout;

  @NonNull
  public final TextView albumName;

  /**
   * Typed as MarqueeTextView, and the generic lookup casts at the assignment in bind. A plain
   * TextView under this id therefore throws ClassCastException there, not the missing-view
   * exception.
   */
  @NonNull
  public final MarqueeTextView audioName;

  @NonNull
  public final ImageView backBtn;

  /**
   * One of three ImageLoadView fields, with ivBlurBg and ivCover. Each has its own id and its own
   * lookup in bind.
   */
  @NonNull
  public final ImageLoadView bigIvCover;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final CardView cardShowBuy;

  @NonNull
  public final ImageView domainColor;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageLoadView ivBlurBg;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivShowBuyColor;

  @NonNull
  public final ImageView ivShowBuyFlag;

  @NonNull
  public final ParentAudioLoginTipView loginView;

  @NonNull
  public final ParentLrcView lrcView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ParentAudioControllerView playController;

  @NonNull
  public final RelativeLayout relateShowBuy;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout playerRootLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout topAlbumMoreLayout;

  @NonNull
  public final TextView topAlbumName;

  @NonNull
  public final MarqueeTextView topAudioName;

  /**
   * A ConstraintLayout nested below the root and found by id. Unlike playerRootLayout, it is not
   * the root.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout topNameLayout;

  @NonNull
  public final TextView tvShowBuyHint;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The root
   * arrives first and again in the playerRootLayout slot.
   */
  private ParentAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumArrows, @NonNull LinearLayout albumMoreLayout,
      @NonNull TextView albumName, @NonNull MarqueeTextView audioName, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bigIvCover, @NonNull FrameLayout cardContainer,
      @NonNull CardView cardShowBuy, @NonNull ImageView domainColor, @NonNull TextView introduce,
      @NonNull ImageLoadView ivBlurBg, @NonNull ImageLoadView ivCover,
      @NonNull ImageView ivShowBuyColor, @NonNull ImageView ivShowBuyFlag,
      @NonNull ParentAudioLoginTipView loginView, @NonNull ParentLrcView lrcView,
      @NonNull LinearLayout nameLayout, @NonNull ParentAudioControllerView playController,
      @NonNull RelativeLayout relateShowBuy, @NonNull ConstraintLayout playerRootLayout,
      @NonNull ImageView shareBtn,
      @NonNull LinearLayout topAlbumMoreLayout, @NonNull TextView topAlbumName,
      @NonNull MarqueeTextView topAudioName, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout topNameLayout, @NonNull TextView tvShowBuyHint) {
    this.rootView = rootView;
    this.albumArrows = albumArrows;
    this.albumMoreLayout = albumMoreLayout;
    this.albumName = albumName;
    this.audioName = audioName;
    this.backBtn = backBtn;
    this.bigIvCover = bigIvCover;
    this.cardContainer = cardContainer;
    this.cardShowBuy = cardShowBuy;
    this.domainColor = domainColor;
    this.introduce = introduce;
    this.ivBlurBg = ivBlurBg;
    this.ivCover = ivCover;
    this.ivShowBuyColor = ivShowBuyColor;
    this.ivShowBuyFlag = ivShowBuyFlag;
    this.loginView = loginView;
    this.lrcView = lrcView;
    this.nameLayout = nameLayout;
    this.playController = playController;
    this.relateShowBuy = relateShowBuy;
    this.playerRootLayout = playerRootLayout;
    this.shareBtn = shareBtn;
    this.topAlbumMoreLayout = topAlbumMoreLayout;
    this.topAlbumName = topAlbumName;
    this.topAudioName = topAudioName;
    this.topLayout = topLayout;
    this.topNameLayout = topNameLayout;
    this.tvShowBuyHint = tvShowBuyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent supplies layout
    // params without receiving the view. The addView call below attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.parent_module_activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cardShowBuy is absent, the first seven lookups succeed and id is left at
   * cardShowBuy's id. The break then skips the constructor, and the thrown message ends with the
   * full resource name of that id.
   */
  @NonNull
  public static ParentAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.albumArrows;
      // Each lookup searches the root's descendants in child order and returns the first view with
      // the id. If the id appears twice inside the layout, whichever view comes first is bound.
      ImageView albumArrows = ViewBindings.findChildViewById(rootView, id);
      if (albumArrows == null) {
        break missingId;
      }

      id = R.id.albumMoreLayout;
      LinearLayout albumMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumMoreLayout == null) {
        break missingId;
      }

      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.audioName;
      MarqueeTextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bigIvCover;
      ImageLoadView bigIvCover = ViewBindings.findChildViewById(rootView, id);
      if (bigIvCover == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardShowBuy;
      CardView cardShowBuy = ViewBindings.findChildViewById(rootView, id);
      if (cardShowBuy == null) {
        break missingId;
      }

      id = R.id.domainColor;
      ImageView domainColor = ViewBindings.findChildViewById(rootView, id);
      if (domainColor == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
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

      id = R.id.ivShowBuyColor;
      ImageView ivShowBuyColor = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBuyColor == null) {
        break missingId;
      }

      id = R.id.ivShowBuyFlag;
      ImageView ivShowBuyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBuyFlag == null) {
        break missingId;
      }

      id = R.id.login_view;
      // The custom view types are cast at the assignment just as the framework types are. A view
      // of a different class under this id throws ClassCastException instead of being treated as
      // missing.
      ParentAudioLoginTipView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.lrcView;
      ParentLrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.play_controller;
      ParentAudioControllerView playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.relateShowBuy;
      RelativeLayout relateShowBuy = ViewBindings.findChildViewById(rootView, id);
      if (relateShowBuy == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first nineteen children are found, and a missing child
      // among those is reported first.
      ConstraintLayout playerRootLayout = (ConstraintLayout) rootView;

      id = R.id.shareBtn;
      // The six lookups from here on run only when the root cast has succeeded.
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.topAlbumMoreLayout;
      LinearLayout topAlbumMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumMoreLayout == null) {
        break missingId;
      }

      id = R.id.topAlbumName;
      TextView topAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumName == null) {
        break missingId;
      }

      id = R.id.topAudioName;
      MarqueeTextView topAudioName = ViewBindings.findChildViewById(rootView, id);
      if (topAudioName == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topNameLayout;
      LinearLayout topNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topNameLayout == null) {
        break missingId;
      }

      id = R.id.tvShowBuyHint;
      TextView tvShowBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBuyHint == null) {
        break missingId;
      }

      // rootView is passed as playerRootLayout, already cast, so the private root and the public
      // field hold one reference.
      return new ParentAudioPlayerBinding(playerRootLayout, albumArrows,
          albumMoreLayout, albumName, audioName, backBtn, bigIvCover, cardContainer, cardShowBuy,
          domainColor, introduce, ivBlurBg, ivCover, ivShowBuyColor, ivShowBuyFlag, loginView,
          lrcView, nameLayout, playController, relateShowBuy, playerRootLayout, shareBtn,
          topAlbumMoreLayout, topAlbumName, topAudioName, topLayout, topNameLayout, tvShowBuyHint);
    }
    // Reached only through a break, so id holds the lookup that failed. Later lookups never run,
    // so only the first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
