/*
 * Binds the nine id'd views of the activity_dub_excerpt_player layout, among them a video player
 * view and a RecyclerView, to typed final fields. inflate builds the tree from that layout and
 * passes the root to bind. bind looks up each id in a fixed order and returns a binding only when
 * all are present; otherwise it throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike ChildLibraryBinding and MioLoginBinding, no public field holds the root, so callers reach
 * it only through getRoot.
 */
public final class DubExcerptPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final RecyclerView excerptList;

  @NonNull
  public final ZalneniaVideoView excerptPlayerView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageLoadView ivBlurBg;

  /**
   * A nested ConstraintLayout found by id; it is a separate view from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toDub;

  @NonNull
  public final AppCompatImageView toDubIcon;

  @NonNull
  public final AppCompatTextView toDubText;

  @NonNull
  public final AppCompatImageView vipTag;

  private DubExcerptPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView episodeTitle, @NonNull RecyclerView excerptList,
      @NonNull ZalneniaVideoView excerptPlayerView, @NonNull AppCompatImageView imgBack,
      @NonNull ImageLoadView ivBlurBg, @NonNull ConstraintLayout toDub,
      @NonNull AppCompatImageView toDubIcon, @NonNull AppCompatTextView toDubText,
      @NonNull AppCompatImageView vipTag) {
    this.rootView = rootView;
    this.episodeTitle = episodeTitle;
    this.excerptList = excerptList;
    this.excerptPlayerView = excerptPlayerView;
    this.imgBack = imgBack;
    this.ivBlurBg = ivBlurBg;
    this.toDub = toDub;
    this.toDubIcon = toDubIcon;
    this.toDubText = toDubText;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubExcerptPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static DubExcerptPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the new root, not the parent; a given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_dub_excerpt_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubExcerptPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order matches the constructor's parameter order; a missing episodeTitle,
      // checked first, is the one reported even if later views are also missing.
      id = R.id.episodeTitle;
      AppCompatTextView episodeTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.excerptList;
      RecyclerView excerptList = ViewBindings.findChildViewById(rootView, id);
      if (excerptList == null) {
        break missingId;
      }

      id = R.id.excerptPlayerView;
      ZalneniaVideoView excerptPlayerView =
          ViewBindings.findChildViewById(rootView, id);
      if (excerptPlayerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.toDub;
      ConstraintLayout toDub = ViewBindings.findChildViewById(rootView, id);
      if (toDub == null) {
        break missingId;
      }

      id = R.id.toDubIcon;
      AppCompatImageView toDubIcon =
          ViewBindings.findChildViewById(rootView, id);
      if (toDubIcon == null) {
        break missingId;
      }

      id = R.id.toDubText;
      AppCompatTextView toDubText = ViewBindings.findChildViewById(rootView, id);
      if (toDubText == null) {
        break missingId;
      }

      id = R.id.vipTag;
      AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The root cast runs only after all nine views were found, so a ViewGroup root of another
      // type that holds them fails here with ClassCastException, not as a missing view.
      return new DubExcerptPlayerBinding((ConstraintLayout) rootView, episodeTitle, excerptList,
          excerptPlayerView, imgBack, ivBlurBg, toDub, toDubIcon, toDubText, vipTag);
    }
    // id still holds the value assigned just before the failed lookup, so if only the player view
    // is absent the message names an entry ending in id/excerptPlayerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
