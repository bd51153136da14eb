/*
 * Binds a settings panel layout rooted at a ConstraintLayout and exposes 31 view fields: radio
 * groups with their custom radio buttons, titles, a plain view, a menu view, two seek bars, a tip
 * text and a label image. inflate produces the view tree and hands its root to bind. bind resolves
 * 30 children by id in declaration order and takes the root itself as rootLayout. Construction
 * succeeds only if every lookup does; the first absent id aborts binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRadioButton;
import com.zalnenia.client.phone.parent.widget.PlayerSetMenuView;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public final class PlayerSettingVerticalBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRadioButton languageChinese;

  @NonNull
  public final CustomRadioButton languageEnglish;

  /**
   * Radio groups are separate fields next to their buttons. Which group a button sits in is
   * decided by the layout and is not checked here.
   */
  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final AppCompatTextView languageTitle;

  /**
   * Its id comes from another package's resource class, not this app's R, so changing it means
   * editing that reference in bind.
   */
  @NonNull
  public final View line;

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

  @NonNull
  public final CustomRadioButton noLoop;

  @NonNull
  public final PlayerSetMenuView playerSetMenuView;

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
   * Not a child lookup: bind assigns the root itself here, so rootLayout and getRoot() return the
   * same object for every binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  /**
   * speedNumberBar and speedSeekBar are distinct widget classes, and this binding does not link
   * their values in any way.
   */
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

  @NonNull
  public final LabelTypeImageView subtitleVipImg;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Instances come only from bind, which passes only non-null views. Many parameters share the
   * CustomRadioButton type, so swapping two arguments would still compile; keep the call in bind
   * in exactly this order.
   */
  private PlayerSettingVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRadioButton languageChinese, @NonNull CustomRadioButton languageEnglish,
      @NonNull RadioGroup languageGroup, @NonNull AppCompatTextView languageTitle,
      @NonNull View line, @NonNull RadioGroup loopGroup, @NonNull CustomRadioButton loopList,
      @NonNull CustomRadioButton loopOrder, @NonNull CustomRadioButton loopSingle,
      @NonNull AppCompatTextView loopTitle, @NonNull CustomRadioButton noLoop,
      @NonNull PlayerSetMenuView playerSetMenuView, @NonNull CustomRadioButton quality1080P,
      @NonNull CustomRadioButton qualityFHD, @NonNull RadioGroup qualityGroup,
      @NonNull CustomRadioButton qualityHD, @NonNull CustomRadioButton qualitySD,
      @NonNull AppCompatTextView qualityTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomSeekNumberBar speedNumberBar, @NonNull CustomSeekBar speedSeekBar,
      @NonNull AppCompatTextView speedTitle, @NonNull CustomRadioButton subtitleBilingual,
      @NonNull CustomRadioButton subtitleChinese, @NonNull CustomRadioButton subtitleEnglish,
      @NonNull RadioGroup subtitleGroup, @NonNull CustomRadioButton subtitleNone,
      @NonNull TextView subtitleTip, @NonNull AppCompatTextView subtitleTitle,
      @NonNull LabelTypeImageView subtitleVipImg, @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.languageChinese = languageChinese;
    this.languageEnglish = languageEnglish;
    this.languageGroup = languageGroup;
    this.languageTitle = languageTitle;
    this.line = line;
    this.loopGroup = loopGroup;
    this.loopList = loopList;
    this.loopOrder = loopOrder;
    this.loopSingle = loopSingle;
    this.loopTitle = loopTitle;
    this.noLoop = noLoop;
    this.playerSetMenuView = playerSetMenuView;
    this.quality1080P = quality1080P;
    this.qualityFHD = qualityFHD;
    this.qualityGroup = qualityGroup;
    this.qualityHD = qualityHD;
    this.qualitySD = qualitySD;
    this.qualityTitle = qualityTitle;
    this.rootLayout = rootLayout;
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
  public static PlayerSettingVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from parent but returns this
    // layout's root, which is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.pop_view_player_setting_vertical, parent, false);
    // Attachment happens after inflation, so the binding is built from the same root whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each block sets id before its lookup, so a break leaves id naming exactly the view that
      // was missing. For example, if languageChinese is found and languageEnglish is absent, id is
      // R.id.languageEnglish and nothing after it is searched.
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
      // findChildViewById is generic, so the cast happens at this assignment. A view of the wrong
      // class under this id throws ClassCastException rather than reaching the break.
      RadioGroup languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      AppCompatTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      // The search covers only this root's descendants, so the same id used elsewhere in the
      // window does not satisfy it.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.playerSetMenuView;
      PlayerSetMenuView playerSetMenuView = ViewBindings.findChildViewById(rootView, id);
      if (playerSetMenuView == null) {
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

      // Taking the root needs no lookup and leaves id unchanged, so a failure in any later block
      // still reports that block's id. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The speed views come after the root assignment; their order still decides the report, with
      // speedNumberBar checked before speedSeekBar.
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

      // The lookup goes by this snake-case id, not by the camel-case field name, so renaming the
      // field alone does not change which view is found.
      id = R.id.subtitle_vip_img;
      LabelTypeImageView subtitleVipImg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVipImg == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and rootView and rootLayout receive the same
      // object.
      return new PlayerSettingVerticalBinding((ConstraintLayout) rootView, languageChinese,
          languageEnglish, languageGroup, languageTitle, line, loopGroup, loopList, loopOrder,
          loopSingle, loopTitle, noLoop, playerSetMenuView, quality1080P, qualityFHD, qualityGroup,
          qualityHD, qualitySD, qualityTitle, rootLayout, speedNumberBar, speedSeekBar, speedTitle,
          subtitleBilingual, subtitleChinese, subtitleEnglish, subtitleGroup, subtitleNone,
          subtitleTip, subtitleTitle, subtitleVipImg, topTitle);
    }
    // Resolves id to its full package:type/name form for the message, for example the topTitle id
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
