package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentLrcView;
import com.zalnenia.client.phone.widget.play.ParentMixAudioControllerView;

/**
 * Binds parent_activity_mix_audio_player, the page of the parent MixAudioPlayerActivity. rootLayout is the layout root.
 */
public final class ParentMixAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView bigCoverImage;

  @NonNull
  public final ImageLoadView blurBackgroundImage;

  @NonNull
  public final ParentMixAudioControllerView controllerView;

  @NonNull
  public final View coverBackground;

  @NonNull
  public final TextView coverSeasonText;

  @NonNull
  public final TextView coverTitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ParentLrcView lrcView;

  @NonNull
  public final LinearLayout lyricsActionBar;

  @NonNull
  public final FrameLayout lyricsContainer;

  @NonNull
  public final View paletteBackground;

  @NonNull
  public final ParentAudioLoginTipView previewTipView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final ImageLoadView smallCoverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topBarLayout;

  private ParentMixAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView bigCoverImage,
      @NonNull ImageLoadView blurBackgroundImage,
      @NonNull ParentMixAudioControllerView controllerView,
      @NonNull View coverBackground,
      @NonNull TextView coverSeasonText,
      @NonNull TextView coverTitleText,
      @NonNull TextView descriptionText,
      @NonNull ParentLrcView lrcView,
      @NonNull LinearLayout lyricsActionBar,
      @NonNull FrameLayout lyricsContainer,
      @NonNull View paletteBackground,
      @NonNull ParentAudioLoginTipView previewTipView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView seasonText,
      @NonNull ImageLoadView smallCoverImage,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.bigCoverImage = bigCoverImage;
    this.blurBackgroundImage = blurBackgroundImage;
    this.controllerView = controllerView;
    this.coverBackground = coverBackground;
    this.coverSeasonText = coverSeasonText;
    this.coverTitleText = coverTitleText;
    this.descriptionText = descriptionText;
    this.lrcView = lrcView;
    this.lyricsActionBar = lyricsActionBar;
    this.lyricsContainer = lyricsContainer;
    this.paletteBackground = paletteBackground;
    this.previewTipView = previewTipView;
    this.rootLayout = rootLayout;
    this.seasonText = seasonText;
    this.smallCoverImage = smallCoverImage;
    this.titleText = titleText;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentMixAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentMixAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_activity_mix_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentMixAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_cover_image;
      ImageLoadView bigCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (bigCoverImage == null) {
        break missingId;
      }

      id = R.id.blur_background_image;
      ImageLoadView blurBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (blurBackgroundImage == null) {
        break missingId;
      }

      id = R.id.controller_view;
      ParentMixAudioControllerView controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.cover_background;
      View coverBackground = ViewBindings.findChildViewById(rootView, id);
      if (coverBackground == null) {
        break missingId;
      }

      id = R.id.cover_season_text;
      TextView coverSeasonText = ViewBindings.findChildViewById(rootView, id);
      if (coverSeasonText == null) {
        break missingId;
      }

      id = R.id.cover_title_text;
      TextView coverTitleText = ViewBindings.findChildViewById(rootView, id);
      if (coverTitleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.lrc_view;
      ParentLrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.lyrics_action_bar;
      LinearLayout lyricsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lyricsActionBar == null) {
        break missingId;
      }

      id = R.id.lyrics_container;
      FrameLayout lyricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricsContainer == null) {
        break missingId;
      }

      id = R.id.palette_background;
      View paletteBackground = ViewBindings.findChildViewById(rootView, id);
      if (paletteBackground == null) {
        break missingId;
      }

      id = R.id.preview_tip_view;
      ParentAudioLoginTipView previewTipView = ViewBindings.findChildViewById(rootView, id);
      if (previewTipView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.season_text;
      TextView seasonText = ViewBindings.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.small_cover_image;
      ImageLoadView smallCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (smallCoverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      return new ParentMixAudioPlayerBinding(rootLayout, bigCoverImage, blurBackgroundImage, controllerView, coverBackground, coverSeasonText, coverTitleText, descriptionText, lrcView, lyricsActionBar, lyricsContainer, paletteBackground, previewTipView, rootLayout, seasonText, smallCoverImage, titleText, topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
