/*
 * Binds the module_activity_music_player layout into one object exposing eighteen public view
 * fields, one of which, rootLayout, is the root itself. inflate creates the view tree and passes
 * it to bind. bind looks up seventeen required children by id in a fixed order inside a labelled
 * block; the first missing one breaks out, and the method throws with that id's resource name.
 * Once construction succeeds, callers read the final fields directly, and none of them is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ChildAudioPlayerControllerView;
import com.zalnenia.client.phone.widget.play.ChildLrcView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;

import pl.droidsonroids.gif.GifImageView;

public final class ModuleMusicPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as the public rootLayout field, because bind
   * passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView albumCover;

  @NonNull
  public final LinearLayout albumInfoLayout;

  @NonNull
  public final TextView audioName;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library. The view behind audio_play_bg
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView audioPlayBg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView ivShowBuyFlag;

  @NonNull
  public final ImageView ivShowBuyTag;

  @NonNull
  public final PlayerTryseeToastView loginView;

  @NonNull
  public final ChildLrcView lrcView;

  @NonNull
  public final ChildAudioPlayerControllerView playController;

  @NonNull
  public final RelativeLayout relateShowBuy;

  /**
   * Not a separate child. bind assigns the root view to this field, so rootLayout and getRoot()
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TypefaceTextView tvShowBuyHint;

  /**
   * Private and called only from bind after every lookup has succeeded. Arguments are positional,
   * and many neighbours share a type (several ImageViews in a row), so a swapped pair in the call
   * would still compile.
   */
  private ModuleMusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView albumCover, @NonNull LinearLayout albumInfoLayout,
      @NonNull TextView audioName, @NonNull GifImageView audioPlayBg, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView collectBtn,
      @NonNull ImageView downloadBtn, @NonNull TextView introduce,
      @NonNull ImageView ivShowBuyFlag, @NonNull ImageView ivShowBuyTag,
      @NonNull PlayerTryseeToastView loginView, @NonNull ChildLrcView lrcView,
      @NonNull ChildAudioPlayerControllerView playController,
      @NonNull RelativeLayout relateShowBuy, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView shareBtn, @NonNull TypefaceTextView tvShowBuyHint) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumInfoLayout = albumInfoLayout;
    this.audioName = audioName;
    this.audioPlayBg = audioPlayBg;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.collectBtn = collectBtn;
    this.downloadBtn = downloadBtn;
    this.introduce = introduce;
    this.ivShowBuyFlag = ivShowBuyFlag;
    this.ivShowBuyTag = ivShowBuyTag;
    this.loginView = loginView;
    this.lrcView = lrcView;
    this.playController = playController;
    this.relateShowBuy = relateShowBuy;
    this.rootLayout = rootLayout;
    this.shareBtn = shareBtn;
    this.tvShowBuyHint = tvShowBuyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached from any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent, when given, only provides LayoutParams for the
    // root. Attaching happens separately through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMusicPlayerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each step sets id, looks the view up and breaks to the throw on null. Only the earliest
    // missing id in this order is reported, even when several views are absent.
    missingId: {
      id = R.id.albumCover;
      ImageLoadView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.albumInfoLayout;
      LinearLayout albumInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoLayout == null) {
        break missingId;
      }

      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.audio_play_bg;
      GifImageView audioPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBg == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      ImageView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ivShowBuyFlag;
      ImageView ivShowBuyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBuyFlag == null) {
        break missingId;
      }

      id = R.id.ivShowBuyTag;
      ImageView ivShowBuyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBuyTag == null) {
        break missingId;
      }

      id = R.id.loginView;
      PlayerTryseeToastView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.lrcView;
      ChildLrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.playController;
      ChildAudioPlayerControllerView playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.relateShowBuy;
      RelativeLayout relateShowBuy = ViewBindings.findChildViewById(rootView, id);
      if (relateShowBuy == null) {
        break missingId;
      }

      // rootLayout needs no lookup or null check because it is the root itself. id is not updated
      // here, so a root of the wrong type surfaces as ClassCastException, not as the missing-view
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tvShowBuyHint;
      TypefaceTextView tvShowBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBuyHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the cast of rootView
      // repeats the one already made for rootLayout.
      return new ModuleMusicPlayerBinding((ConstraintLayout) rootView, albumCover, albumInfoLayout,
          audioName, audioPlayBg, backBtn, bottomLayout, collectBtn, downloadBtn, introduce,
          ivShowBuyFlag, ivShowBuyTag, loginView, lrcView, playController, relateShowBuy,
          rootLayout, shareBtn, tvShowBuyHint);
    }
    // Example: if albumCover and backBtn are both absent, the block stops at albumCover, so the
    // message names albumCover's resource and backBtn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
