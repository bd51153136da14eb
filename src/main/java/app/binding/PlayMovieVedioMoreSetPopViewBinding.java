/*
 * Binds a playback settings popup with a LinearLayout root to 29 child views. These cover
 * language, sharpness, speed and subtitle option groups, a top title row and a feedback row. Both
 * inflate overloads end in bind. bind walks the children in a fixed order, storing each lookup's
 * id before searching. A null result breaks out of the labeled block, and the stored id becomes
 * the name in a NullPointerException. Only after all 29 lookups succeed does bind cast the root
 * and pass every view to the private constructor. The binding then holds them as final fields for
 * callers to read and wire up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public final class PlayMovieVedioMoreSetPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id ivFeedBack, not an id matching this name.
   */
  @NonNull
  public final AppCompatImageView feedBackIcon;

  @NonNull
  public final TextView languageChinese;

  @NonNull
  public final TextView languageEnglish;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout languageView;

  @NonNull
  public final LinearLayout lineaFeedBackIssue;

  @NonNull
  public final LinearLayout lineaTop;

  /**
   * A RelativeLayout child found by id, not the root, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout moreSetLayout;

  @NonNull
  public final TextView sharpnessCq;

  @NonNull
  public final TextView sharpnessHd;

  @NonNull
  public final TextView sharpnessLd;

  @NonNull
  public final LabelTypeImageView sharpnessNewImage;

  @NonNull
  public final TextView sharpnessSd;

  @NonNull
  public final TextView sharpnessTitle;

  @NonNull
  public final LinearLayout sharpnessView;

  @NonNull
  public final CustomSeekBar speedBar;

  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final RelativeLayout speedView;

  @NonNull
  public final TextView subtitleCh;

  @NonNull
  public final TextView subtitleEn;

  @NonNull
  public final TextView subtitleNo;

  @NonNull
  public final TextView subtitleNotSupport;

  @NonNull
  public final TextView subtitleTitle;

  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final LinearLayout subtitleView;

  @NonNull
  public final LabelTypeImageView subtitleVipImg;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final AppCompatTextView tvFeedBack;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. Many
   * parameters share the TextView type, so a reordered argument list would compile yet assign
   * views to the wrong fields.
   */
  private PlayMovieVedioMoreSetPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView feedBackIcon, @NonNull TextView languageChinese,
      @NonNull TextView languageEnglish, @NonNull TextView languageTitle,
      @NonNull LinearLayout languageView, @NonNull LinearLayout lineaFeedBackIssue,
      @NonNull LinearLayout lineaTop, @NonNull RelativeLayout moreSetLayout,
      @NonNull TextView sharpnessCq, @NonNull TextView sharpnessHd, @NonNull TextView sharpnessLd,
      @NonNull LabelTypeImageView sharpnessNewImage, @NonNull TextView sharpnessSd,
      @NonNull TextView sharpnessTitle, @NonNull LinearLayout sharpnessView,
      @NonNull CustomSeekBar speedBar, @NonNull CustomSeekNumberBar speedNumberBar,
      @NonNull TextView speedTitle, @NonNull RelativeLayout speedView,
      @NonNull TextView subtitleCh, @NonNull TextView subtitleEn, @NonNull TextView subtitleNo,
      @NonNull TextView subtitleNotSupport, @NonNull TextView subtitleTitle,
      @NonNull TextView subtitleTwo, @NonNull LinearLayout subtitleView,
      @NonNull LabelTypeImageView subtitleVipImg, @NonNull TextView topTitle,
      @NonNull AppCompatTextView tvFeedBack) {
    this.rootView = rootView;
    this.feedBackIcon = feedBackIcon;
    this.languageChinese = languageChinese;
    this.languageEnglish = languageEnglish;
    this.languageTitle = languageTitle;
    this.languageView = languageView;
    this.lineaFeedBackIssue = lineaFeedBackIssue;
    this.lineaTop = lineaTop;
    this.moreSetLayout = moreSetLayout;
    this.sharpnessCq = sharpnessCq;
    this.sharpnessHd = sharpnessHd;
    this.sharpnessLd = sharpnessLd;
    this.sharpnessNewImage = sharpnessNewImage;
    this.sharpnessSd = sharpnessSd;
    this.sharpnessTitle = sharpnessTitle;
    this.sharpnessView = sharpnessView;
    this.speedBar = speedBar;
    this.speedNumberBar = speedNumberBar;
    this.speedTitle = speedTitle;
    this.speedView = speedView;
    this.subtitleCh = subtitleCh;
    this.subtitleEn = subtitleEn;
    this.subtitleNo = subtitleNo;
    this.subtitleNotSupport = subtitleNotSupport;
    this.subtitleTitle = subtitleTitle;
    this.subtitleTwo = subtitleTwo;
    this.subtitleView = subtitleView;
    this.subtitleVipImg = subtitleVipImg;
    this.topTitle = topTitle;
    this.tvFeedBack = tvFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the popup root gets no layout params from a parent.
   */
  @NonNull
  public static PlayMovieVedioMoreSetPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMovieVedioMoreSetPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the popup's own root as the return value. Attachment, if requested,
    // is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.play_movie_vedio_more_set_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMovieVedioMoreSetPopViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // First lookup. If several views are missing, only the earliest in this order is named in
      // the exception.
      id = R.id.ivFeedBack;
      AppCompatImageView feedBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedBackIcon == null) {
        break missingId;
      }

      id = R.id.language_ch;
      TextView languageChinese = ViewBindings.findChildViewById(rootView, id);
      if (languageChinese == null) {
        break missingId;
      }

      id = R.id.language_en;
      TextView languageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.language_view;
      LinearLayout languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.lineaFeedBackIssue;
      LinearLayout lineaFeedBackIssue = ViewBindings.findChildViewById(rootView, id);
      if (lineaFeedBackIssue == null) {
        break missingId;
      }

      id = R.id.lineaTop;
      LinearLayout lineaTop = ViewBindings.findChildViewById(rootView, id);
      if (lineaTop == null) {
        break missingId;
      }

      // more_set_layout is looked up like any child, so it must sit below the root rather than be
      // the root itself.
      id = R.id.more_set_layout;
      RelativeLayout moreSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreSetLayout == null) {
        break missingId;
      }

      id = R.id.sharpness_cq;
      TextView sharpnessCq = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessCq == null) {
        break missingId;
      }

      id = R.id.sharpness_hd;
      TextView sharpnessHd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessHd == null) {
        break missingId;
      }

      id = R.id.sharpness_ld;
      TextView sharpnessLd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessLd == null) {
        break missingId;
      }

      // Field name and id differ here: sharpnessNewImage reads sharpness_new_img.
      id = R.id.sharpness_new_img;
      LabelTypeImageView sharpnessNewImage = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessNewImage == null) {
        break missingId;
      }

      id = R.id.sharpness_sd;
      TextView sharpnessSd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessSd == null) {
        break missingId;
      }

      id = R.id.sharpness_title;
      TextView sharpnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessTitle == null) {
        break missingId;
      }

      id = R.id.sharpness_view;
      LinearLayout sharpnessView = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessView == null) {
        break missingId;
      }

      // The assignment to a CustomSeekBar relies on the view under this id being that class. A
      // different widget type fails with a ClassCastException rather than the missing-view error.
      id = R.id.speedBar;
      CustomSeekBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.speedNumberBar;
      CustomSeekNumberBar speedNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (speedNumberBar == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.speed_view;
      RelativeLayout speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      // The six subtitle text options are checked in the order ch, en, no, not_support, title,
      // two. The container subtitle_view and the image subtitle_vip_img follow them.
      id = R.id.subtitle_ch;
      TextView subtitleCh = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCh == null) {
        break missingId;
      }

      id = R.id.subtitle_en;
      TextView subtitleEn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEn == null) {
        break missingId;
      }

      id = R.id.subtitle_no;
      TextView subtitleNo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNo == null) {
        break missingId;
      }

      id = R.id.subtitle_not_support;
      TextView subtitleNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNotSupport == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      TextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_two;
      TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTwo == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      LinearLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.subtitle_vip_img;
      LabelTypeImageView subtitleVipImg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVipImg == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Last lookup. When this succeeds, every one of the 29 children has been found.
      id = R.id.tvFeedBack;
      AppCompatTextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only now, so a root of another type passes all the
      // lookups and then fails here with a ClassCastException.
      return new PlayMovieVedioMoreSetPopViewBinding((LinearLayout) rootView, feedBackIcon,
          languageChinese, languageEnglish, languageTitle, languageView, lineaFeedBackIssue,
          lineaTop, moreSetLayout, sharpnessCq, sharpnessHd, sharpnessLd, sharpnessNewImage,
          sharpnessSd, sharpnessTitle, sharpnessView, speedBar, speedNumberBar, speedTitle,
          speedView, subtitleCh, subtitleEn, subtitleNo, subtitleNotSupport, subtitleTitle,
          subtitleTwo, subtitleView, subtitleVipImg, topTitle, tvFeedBack);
    }
    // Example: a layout that has every id except subtitle_two reaches this line with id equal to
    // R.id.subtitle_two, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
