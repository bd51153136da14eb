/*
 * Binds the views of the layout module_activity_big_movie_detail to typed final fields, so callers
 * reach them without their own id lookups. An instance comes from one of the two inflate methods
 * or from bind. The inflate methods build the hierarchy and pass it to bind; bind works on a
 * hierarchy that already exists. bind looks up 31 children by id in a fixed order and casts the
 * root to RelativeLayout. It calls the private constructor only after all of that succeeds, so
 * every field is set once and never changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.cloudMovie.MovieDetailDescAndCommentView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayerView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.scrollnumber.AutoScrollNumberView;

public final class BigMovieDetailBinding implements ViewBinding {
  /**
   * Root of the hierarchy given to bind, returned by getRoot; it is the same object as
   * contentRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.LineaArLayout, first in bind's order, so when it is absent its id is the one
   * reported, even if later views are also missing.
   */
  @NonNull
  public final ConstraintLayout LineaArLayout;

  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final TextView appointmentState;

  @NonNull
  public final ImageView appointmentStateImage;

  @NonNull
  public final ImageLoadView bottomImg;

  /**
   * Found by R.id.common_banner_points; the binding sets no adapter or layout manager on this
   * list, it only holds the reference.
   */
  @NonNull
  public final RecyclerView commonBannerPoints;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeRoundLayout desLayout;

  @NonNull
  public final MovieDetailDescAndCommentView descAndComment;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlagAr;

  @NonNull
  public final LinearLayout lineaWatch;

  @NonNull
  public final ImageLoadView medalImg;

  /**
   * Typed as plain View because bind assigns it to a View, so any view class under
   * R.id.play_alpha_bg_view satisfies the lookup.
   */
  @NonNull
  public final View playAlphaBgView;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final ImageView playOrigin;

  @NonNull
  public final RelativeRoundLayout playRoundView;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView playerLabel;

  @NonNull
  public final MoviePreviewPlayerView playerView;

  @NonNull
  public final ImageView rootImg;

  /**
   * Not found by id: bind assigns the root view itself here, so contentRoot and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * Filled from R.id.rvLabelList; the field name drops that id's prefix, so search the layout by
   * the id, not by this name.
   */
  @NonNull
  public final RecyclerView labelList;

  /**
   * Filled from R.id.topInfoLinea, whose name differs from this field's.
   */
  @NonNull
  public final LinearLayout topInfoLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final MarqueeTextView topTitle;

  @NonNull
  public final TypefaceTextView tvLangLabel;

  @NonNull
  public final TypefaceTextView tvTitleAr;

  @NonNull
  public final AutoScrollNumberView tvWatchNum;

  @NonNull
  public final TextView tvWatchUnit;

  /**
   * Private, so bind is the only way to build an instance; each argument is stored in the field of
   * the same name. Adding a view means changing the field, this parameter list, the assignments
   * and the call in bind together, in matching order.
   */
  private BigMovieDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LineaArLayout, @NonNull LinearLayout appointmentLayout,
      @NonNull TextView appointmentState, @NonNull ImageView appointmentStateImage,
      @NonNull ImageLoadView bottomImg, @NonNull RecyclerView commonBannerPoints,
      @NonNull LinearLayout contentLayout, @NonNull RelativeRoundLayout desLayout,
      @NonNull MovieDetailDescAndCommentView descAndComment, @NonNull RelativeLayout infoLayout,
      @NonNull TextView infoTitle, @NonNull ImageView ivBack, @NonNull ImageView ivFlagAr,
      @NonNull LinearLayout lineaWatch, @NonNull ImageLoadView medalImg,
      @NonNull View playAlphaBgView, @NonNull LinearLayout playLayout,
      @NonNull ImageView playOrigin, @NonNull RelativeRoundLayout playRoundView,
      @NonNull TextView playText, @NonNull TextView playerLabel,
      @NonNull MoviePreviewPlayerView playerView, @NonNull ImageView rootImg,
      @NonNull RelativeLayout contentRoot, @NonNull RecyclerView labelList,
      @NonNull LinearLayout topInfoLayout, @NonNull ConstraintLayout topLayout,
      @NonNull MarqueeTextView topTitle, @NonNull TypefaceTextView tvLangLabel,
      @NonNull TypefaceTextView tvTitleAr, @NonNull AutoScrollNumberView tvWatchNum,
      @NonNull TextView tvWatchUnit) {
    this.rootView = rootView;
    this.LineaArLayout = LineaArLayout;
    this.appointmentLayout = appointmentLayout;
    this.appointmentState = appointmentState;
    this.appointmentStateImage = appointmentStateImage;
    this.bottomImg = bottomImg;
    this.commonBannerPoints = commonBannerPoints;
    this.contentLayout = contentLayout;
    this.desLayout = desLayout;
    this.descAndComment = descAndComment;
    this.infoLayout = infoLayout;
    this.infoTitle = infoTitle;
    this.ivBack = ivBack;
    this.ivFlagAr = ivFlagAr;
    this.lineaWatch = lineaWatch;
    this.medalImg = medalImg;
    this.playAlphaBgView = playAlphaBgView;
    this.playLayout = playLayout;
    this.playOrigin = playOrigin;
    this.playRoundView = playRoundView;
    this.playText = playText;
    this.playerLabel = playerLabel;
    this.playerView = playerView;
    this.rootImg = rootImg;
    this.contentRoot = contentRoot;
    this.labelList = labelList;
    this.topInfoLayout = topInfoLayout;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvLangLabel = tvLangLabel;
    this.tvTitleAr = tvTitleAr;
    this.tvWatchNum = tvWatchNum;
    this.tvWatchUnit = tvWatchUnit;
  }

  /**
   * Required by ViewBinding; returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and is
   * returned detached for the caller to place.
   */
  @NonNull
  public static BigMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never handed to LayoutInflater.inflate, which always gets false. The parent,
   * when given, only supplies layout params. The root is then added by hand when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static BigMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_big_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Otherwise the cast that fills contentRoot throws
   * ClassCastException, and the lookups after it never run.
   */
  @NonNull
  public static BigMovieDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Each step stores the id before looking it up, so after a break id holds the first id whose
    // lookup returned null, and the return at the end of the block is skipped.
    missingId: {
      id = R.id.LineaArLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is cast to the assigned type, so a view of another class under this id
      // throws ClassCastException rather than being reported missing.
      ConstraintLayout LineaArLayout = ViewBindings.findChildViewById(rootView, id);
      if (LineaArLayout == null) {
        break missingId;
      }

      id = R.id.appointment_layout;
      LinearLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.appointment_state;
      TextView appointmentState = ViewBindings.findChildViewById(rootView, id);
      if (appointmentState == null) {
        break missingId;
      }

      id = R.id.appointment_state_image;
      ImageView appointmentStateImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStateImage == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      ImageLoadView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.common_banner_points;
      RecyclerView commonBannerPoints = ViewBindings.findChildViewById(rootView, id);
      if (commonBannerPoints == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desLayout;
      RelativeRoundLayout desLayout = ViewBindings.findChildViewById(rootView, id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.descAndComment;
      MovieDetailDescAndCommentView descAndComment = ViewBindings.findChildViewById(rootView, id);
      if (descAndComment == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlagAr;
      ImageView ivFlagAr = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagAr == null) {
        break missingId;
      }

      id = R.id.lineaWatch;
      LinearLayout lineaWatch = ViewBindings.findChildViewById(rootView, id);
      if (lineaWatch == null) {
        break missingId;
      }

      id = R.id.medal_img;
      ImageLoadView medalImg = ViewBindings.findChildViewById(rootView, id);
      if (medalImg == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      View playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_origin;
      ImageView playOrigin = ViewBindings.findChildViewById(rootView, id);
      if (playOrigin == null) {
        break missingId;
      }

      id = R.id.playRoundView;
      RelativeRoundLayout playRoundView = ViewBindings.findChildViewById(rootView, id);
      if (playRoundView == null) {
        break missingId;
      }

      id = R.id.play_text;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.player_label;
      TextView playerLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerLabel == null) {
        break missingId;
      }

      id = R.id.player_view;
      MoviePreviewPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.root_img;
      ImageView rootImg = ViewBindings.findChildViewById(rootView, id);
      if (rootImg == null) {
        break missingId;
      }

      // Not an id lookup, so id stays at R.id.root_img; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.rvLabelList;
      RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.topInfoLinea;
      LinearLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topTitle;
      MarqueeTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvLangLabel;
      TypefaceTextView tvLangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLangLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleAr;
      TypefaceTextView tvTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAr == null) {
        break missingId;
      }

      id = R.id.tvWatchNum;
      AutoScrollNumberView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.tvWatchUnit;
      TextView tvWatchUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchUnit == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new BigMovieDetailBinding((RelativeLayout) rootView, LineaArLayout, appointmentLayout,
          appointmentState, appointmentStateImage, bottomImg, commonBannerPoints, contentLayout,
          desLayout, descAndComment, infoLayout, infoTitle, ivBack, ivFlagAr, lineaWatch, medalImg,
          playAlphaBgView, playLayout, playOrigin, playRoundView, playText, playerLabel, playerView,
          rootImg, contentRoot, labelList, topInfoLayout, topLayout, topTitle, tvLangLabel,
          tvTitleAr, tvWatchNum, tvWatchUnit);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, for example
    // ending in id/play_text when play_text is missing, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; if the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
