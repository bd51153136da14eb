/*
 * Binds a settings layout with a top title and sections for language, loop mode, quality, speed
 * and subtitles. Each section has a title view; four of them also have a RadioGroup with
 * CustomRadioButton options, the speed section has two custom seek bars, and there is a
 * LinearLayout named lineaFeedBackIssue. Both inflate overloads produce the root and pass it to
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves twenty-nine child views by
 * ID in field order, throws with the name of the first one missing, and then calls the private
 * constructor. The root must be a ConstraintLayout and is exposed through getRoot and the public
 * rootView1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRadioButton;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public final class PopViewPlayerSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object in as rootView1 as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Option buttons are looked up from the root independently of their RadioGroup, so bind confirms
   * that each ID exists under the root but not which group contains it.
   */
  @NonNull
  public final CustomRadioButton languageChinese;

  @NonNull
  public final CustomRadioButton languageEnglish;

  /**
   * Exposed apart from its buttons, so callers can read or set the group's checked ID through
   * RadioGroup without touching individual buttons.
   */
  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final AppCompatTextView languageTitle;

  @NonNull
  public final LinearLayout lineaFeedBackIssue;

  @NonNull
  public final RadioGroup loopGroup;

  @NonNull
  public final CustomRadioButton loopList;

  @NonNull
  public final CustomRadioButton loopOrder;

  @NonNull
  public final CustomRadioButton loopSingle;

  @NonNull
  public final AppCompatTextView loopTitle;

  /**
   * Fields and lookups follow alphabetical name order, which is why noLoop comes after loopTitle
   * rather than next to the other loop options.
   */
  @NonNull
  public final CustomRadioButton noLoop;

  @NonNull
  public final CustomRadioButton quality1080P;

  @NonNull
  public final CustomRadioButton qualityFHD;

  @NonNull
  public final RadioGroup qualityGroup;

  @NonNull
  public final CustomRadioButton qualityHD;

  @NonNull
  public final CustomRadioButton qualitySD;

  @NonNull
  public final AppCompatTextView qualityTitle;

  /**
   * Not a looked-up child: bind fills it with the root itself, so it and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  /**
   * speedNumberBar and speedSeekBar are two different custom widget types under separate IDs, and
   * bind requires both to be present.
   */
  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  @NonNull
  public final CustomSeekBar speedSeekBar;

  @NonNull
  public final AppCompatTextView speedTitle;

  @NonNull
  public final CustomRadioButton subtitleBilingual;

  @NonNull
  public final CustomRadioButton subtitleChinese;

  @NonNull
  public final CustomRadioButton subtitleEnglish;

  @NonNull
  public final RadioGroup subtitleGroup;

  @NonNull
  public final CustomRadioButton subtitleNone;

  @NonNull
  public final TextView subtitleTip;

  @NonNull
  public final AppCompatTextView subtitleTitle;

  /**
   * The layout ID is subtitle_vip_img, and the field uses its camelCase form.
   */
  @NonNull
  public final AppCompatImageView subtitleVipImg;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no field of a built
   * binding is null.
   */
  private PopViewPlayerSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRadioButton languageChinese, @NonNull CustomRadioButton languageEnglish,
      @NonNull RadioGroup languageGroup, @NonNull AppCompatTextView languageTitle,
      @NonNull LinearLayout lineaFeedBackIssue, @NonNull RadioGroup loopGroup,
      @NonNull CustomRadioButton loopList, @NonNull CustomRadioButton loopOrder,
      @NonNull CustomRadioButton loopSingle, @NonNull AppCompatTextView loopTitle,
      @NonNull CustomRadioButton noLoop, @NonNull CustomRadioButton quality1080P,
      @NonNull CustomRadioButton qualityFHD, @NonNull RadioGroup qualityGroup,
      @NonNull CustomRadioButton qualityHD, @NonNull CustomRadioButton qualitySD,
      @NonNull AppCompatTextView qualityTitle, @NonNull ConstraintLayout rootView1,
      @NonNull CustomSeekNumberBar speedNumberBar, @NonNull CustomSeekBar speedSeekBar,
      @NonNull AppCompatTextView speedTitle, @NonNull CustomRadioButton subtitleBilingual,
      @NonNull CustomRadioButton subtitleChinese, @NonNull CustomRadioButton subtitleEnglish,
      @NonNull RadioGroup subtitleGroup, @NonNull CustomRadioButton subtitleNone,
      @NonNull TextView subtitleTip, @NonNull AppCompatTextView subtitleTitle,
      @NonNull AppCompatImageView subtitleVipImg, @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.languageChinese = languageChinese;
    this.languageEnglish = languageEnglish;
    this.languageGroup = languageGroup;
    this.languageTitle = languageTitle;
    this.lineaFeedBackIssue = lineaFeedBackIssue;
    this.loopGroup = loopGroup;
    this.loopList = loopList;
    this.loopOrder = loopOrder;
    this.loopSingle = loopSingle;
    this.loopTitle = loopTitle;
    this.noLoop = noLoop;
    this.quality1080P = quality1080P;
    this.qualityFHD = qualityFHD;
    this.qualityGroup = qualityGroup;
    this.qualityHD = qualityHD;
    this.qualitySD = qualitySD;
    this.qualityTitle = qualityTitle;
    this.rootView1 = rootView1;
    this.speedNumberBar = speedNumberBar;
    this.speedSeekBar = speedSeekBar;
    this.speedTitle = speedTitle;
    this.subtitleBilingual = subtitleBilingual;
    this.subtitleChinese = subtitleChinese;
    this.subtitleEnglish = subtitleEnglish;
    this.subtitleGroup = subtitleGroup;
    this.subtitleNone = subtitleNone;
    this.subtitleTip = subtitleTip;
    this.subtitleTitle = subtitleTitle;
    this.subtitleVipImg = subtitleVipImg;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the settings root that bind needs; the flag
    // is applied by the explicit addView below.
    View root = inflater.inflate(R.layout.pop_view_player_setting_v2, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewPlayerSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each check leaves the block on its first failure. If qualityHD and topTitle are both absent,
    // the block exits at qualityHD with id still set to R.id.qualityHD, so only that name appears
    // in the exception.
    missingId: {
      id = R.id.languageChinese;
      CustomRadioButton languageChinese = ViewBindings.findChildViewById(rootView, id);
      if (languageChinese == null) {
        break missingId;
      }

      id = R.id.languageEnglish;
      CustomRadioButton languageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.languageGroup;
      RadioGroup languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      AppCompatTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.lineaFeedBackIssue;
      LinearLayout lineaFeedBackIssue = ViewBindings.findChildViewById(rootView, id);
      if (lineaFeedBackIssue == null) {
        break missingId;
      }

      id = R.id.loopGroup;
      RadioGroup loopGroup = ViewBindings.findChildViewById(rootView, id);
      if (loopGroup == null) {
        break missingId;
      }

      id = R.id.loopList;
      CustomRadioButton loopList = ViewBindings.findChildViewById(rootView, id);
      if (loopList == null) {
        break missingId;
      }

      id = R.id.loopOrder;
      CustomRadioButton loopOrder = ViewBindings.findChildViewById(rootView, id);
      if (loopOrder == null) {
        break missingId;
      }

      id = R.id.loopSingle;
      CustomRadioButton loopSingle = ViewBindings.findChildViewById(rootView, id);
      if (loopSingle == null) {
        break missingId;
      }

      id = R.id.loopTitle;
      AppCompatTextView loopTitle = ViewBindings.findChildViewById(rootView, id);
      if (loopTitle == null) {
        break missingId;
      }

      id = R.id.noLoop;
      CustomRadioButton noLoop = ViewBindings.findChildViewById(rootView, id);
      if (noLoop == null) {
        break missingId;
      }

      id = R.id.quality1080P;
      CustomRadioButton quality1080P = ViewBindings.findChildViewById(rootView, id);
      if (quality1080P == null) {
        break missingId;
      }

      id = R.id.qualityFHD;
      CustomRadioButton qualityFHD = ViewBindings.findChildViewById(rootView, id);
      if (qualityFHD == null) {
        break missingId;
      }

      id = R.id.qualityGroup;
      RadioGroup qualityGroup = ViewBindings.findChildViewById(rootView, id);
      if (qualityGroup == null) {
        break missingId;
      }

      id = R.id.qualityHD;
      CustomRadioButton qualityHD = ViewBindings.findChildViewById(rootView, id);
      if (qualityHD == null) {
        break missingId;
      }

      id = R.id.qualitySD;
      CustomRadioButton qualitySD = ViewBindings.findChildViewById(rootView, id);
      if (qualitySD == null) {
        break missingId;
      }

      id = R.id.qualityTitle;
      AppCompatTextView qualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualityTitle == null) {
        break missingId;
      }

      // This cast runs after the seventeen lookups before it, so a root that is not a
      // ConstraintLayout throws a ClassCastException here only if all of those views were found.
      // That error comes ahead of a missing-ID error for any view checked below.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.speedNumberBar;
      CustomSeekNumberBar speedNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (speedNumberBar == null) {
        break missingId;
      }

      id = R.id.speedSeekBar;
      CustomSeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speedTitle;
      AppCompatTextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.subtitleBilingual;
      CustomRadioButton subtitleBilingual = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBilingual == null) {
        break missingId;
      }

      id = R.id.subtitleChinese;
      CustomRadioButton subtitleChinese = ViewBindings.findChildViewById(rootView, id);
      if (subtitleChinese == null) {
        break missingId;
      }

      id = R.id.subtitleEnglish;
      CustomRadioButton subtitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEnglish == null) {
        break missingId;
      }

      id = R.id.subtitleGroup;
      RadioGroup subtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGroup == null) {
        break missingId;
      }

      id = R.id.subtitleNone;
      CustomRadioButton subtitleNone = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNone == null) {
        break missingId;
      }

      id = R.id.subtitleTip;
      TextView subtitleTip = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTip == null) {
        break missingId;
      }

      id = R.id.subtitleTitle;
      AppCompatTextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_vip_img;
      AppCompatImageView subtitleVipImg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVipImg == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Many arguments share the CustomRadioButton type, so swapping two of them would still
      // compile but would wire the wrong button to a field; the order must match the constructor's
      // parameter list.
      return new PopViewPlayerSettingBinding((ConstraintLayout) rootView, languageChinese,
          languageEnglish, languageGroup, languageTitle, lineaFeedBackIssue, loopGroup, loopList,
          loopOrder, loopSingle, loopTitle, noLoop, quality1080P, qualityFHD, qualityGroup,
          qualityHD, qualitySD, qualityTitle, rootView1, speedNumberBar, speedSeekBar, speedTitle,
          subtitleBilingual, subtitleChinese, subtitleEnglish, subtitleGroup, subtitleNone,
          subtitleTip, subtitleTitle, subtitleVipImg, topTitle);
    }
    // getResourceName maps the failing numeric ID back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
