/*
 * Binds the play_okido_vedio_more_set_pop_view layout, a LinearLayout root holding views whose ids
 * name language, sharpness, speed and subtitle choices plus a top title. inflate builds the tree
 * and hands its root to bind, which resolves all 23 required child views one after another and
 * stores them in final fields. The lookups follow the alphabetical order of the ids, and the first
 * absent id stops the block, so only that id appears in the exception. The constructor takes the
 * root and the 23 children by position. Adding a view therefore means changing bind, the
 * constructor and the field list together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

/**
 * A view binding class for the layout 'play_okido_vedio_more_set_pop_view'.
 */
public final class PlayOkidoVedioMoreSetPopBinding implements ViewBinding {
  /**
   * The outer LinearLayout, which getRoot returns. It is not looked up but cast from rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView languageCh;

  @NonNull
  public final TextView languageEn;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout languageView;

  @NonNull
  public final LinearLayout lineaScContainer;

  /**
   * The four sharpness TextViews (fd, hd, ld, sd) are separate required views, which bind resolves
   * in that order right after lineaScContainer.
   */
  @NonNull
  public final TextView sharpnessFd;

  @NonNull
  public final TextView sharpnessHd;

  @NonNull
  public final TextView sharpnessLd;

  @NonNull
  public final TextView sharpnessSd;

  @NonNull
  public final TextView sharpnessTitle;

  @NonNull
  public final LinearLayout sharpnessView;

  /**
   * speedBar and speedNumberBar are different custom widgets with their own ids, and both are
   * required, so the layout must contain each one.
   */
  @NonNull
  public final CustomSeekBar speedBar;

  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  @NonNull
  public final TextView speedTitle;

  /**
   * A RelativeLayout, unlike the LinearLayout fields of the other groups, so code that handles it
   * as a container must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout speedView;

  @NonNull
  public final TextView subtitleCh;

  @NonNull
  public final TextView subtitleEn;

  @NonNull
  public final TextView subtitleNo;

  /**
   * Required like every other child: bind fails if the layout lacks subtitle_not_support, whatever
   * that view's visibility.
   */
  @NonNull
  public final TextView subtitleNotSupport;

  @NonNull
  public final TextView subtitleTitle;

  /**
   * subtitleTwo is a separate option from subtitleCh and subtitleEn, and all seven subtitle fields
   * must be found.
   */
  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final LinearLayout subtitleView;

  @NonNull
  public final TextView topTitle;

  /**
   * The arguments are positional and many share the TextView type, so swapping two of them still
   * compiles but binds the wrong views. The order must match the field list and the call in bind.
   */
  private PlayOkidoVedioMoreSetPopBinding(@NonNull LinearLayout root,
      @NonNull TextView languageCh, @NonNull TextView languageEn, @NonNull TextView languageTitle,
      @NonNull LinearLayout languageView, @NonNull LinearLayout lineaScContainer,
      @NonNull TextView sharpnessFd, @NonNull TextView sharpnessHd, @NonNull TextView sharpnessLd,
      @NonNull TextView sharpnessSd, @NonNull TextView sharpnessTitle,
      @NonNull LinearLayout sharpnessView, @NonNull CustomSeekBar speedBar,
      @NonNull CustomSeekNumberBar speedNumberBar, @NonNull TextView speedTitle,
      @NonNull RelativeLayout speedView, @NonNull TextView subtitleCh, @NonNull TextView subtitleEn,
      @NonNull TextView subtitleNo, @NonNull TextView subtitleNotSupport,
      @NonNull TextView subtitleTitle, @NonNull TextView subtitleTwo,
      @NonNull LinearLayout subtitleView, @NonNull TextView topTitle) {
    this.root = root;
    this.languageCh = languageCh;
    this.languageEn = languageEn;
    this.languageTitle = languageTitle;
    this.languageView = languageView;
    this.lineaScContainer = lineaScContainer;
    this.sharpnessFd = sharpnessFd;
    this.sharpnessHd = sharpnessHd;
    this.sharpnessLd = sharpnessLd;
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
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayOkidoVedioMoreSetPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayOkidoVedioMoreSetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but with attachToRoot false, so the returned view is
    // the popup root. Attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.play_okido_vedio_more_set_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayOkidoVedioMoreSetPopBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Leaving this block by break skips the return and falls through to the exception, so only a
    // full pass through all 23 lookups returns a binding.
    missingId: {
      // Each step sets id before its lookup, so on a break id names the absent view. For example,
      // if only sharpness_hd is missing, the six lookups before it succeed and the message names
      // sharpness_hd.
      id = R.id.language_ch;
      TextView languageCh = ViewBindings.findChildViewById(rootView, id);
      if (languageCh == null) {
        break missingId;
      }

      id = R.id.language_en;
      TextView languageEn = ViewBindings.findChildViewById(rootView, id);
      if (languageEn == null) {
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

      id = R.id.linea_sc_container;
      LinearLayout lineaScContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaScContainer == null) {
        break missingId;
      }

      id = R.id.sharpness_fd;
      TextView sharpnessFd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessFd == null) {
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

      id = R.id.speedBar;
      // The generic findChildViewById result is cast to the declared type on assignment. A layout
      // element with this id that is not a CustomSeekBar throws ClassCastException instead of
      // breaking out.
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

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root is cast to LinearLayout here,
      // so a root of a different type fails at this point.
      return new PlayOkidoVedioMoreSetPopBinding((LinearLayout) rootView, languageCh, languageEn,
          languageTitle, languageView, lineaScContainer, sharpnessFd, sharpnessHd, sharpnessLd,
          sharpnessSd, sharpnessTitle, sharpnessView, speedBar, speedNumberBar, speedTitle,
          speedView, subtitleCh, subtitleEn, subtitleNo, subtitleNotSupport, subtitleTitle,
          subtitleTwo, subtitleView, topTitle);
    }
    // getResourceName gives the full name, such as <package>:id/top_title, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a missing-view
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
