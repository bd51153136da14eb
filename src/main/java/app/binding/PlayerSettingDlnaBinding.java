/*
 * Binds a settings panel layout with four option sections for language, loop mode, quality and
 * subtitles, plus a top title. Each section has a RadioGroup, a title text and CustomRadioButtons,
 * and the subtitle section also has a tip text and an image. The inflate methods inflate the
 * layout and pass it to bind, which looks up 25 children by id, in alphabetical order of their id
 * names, and throws for the first one that is missing. The root is also exposed as contentLayout,
 * so both names refer to one ConstraintLayout. Every field is final and is set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The 26 public fields hold references into one inflated tree. The private rootView is returned by
 * getRoot and is the same object as contentLayout.
 */
public final class PlayerSettingDlnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentLayout is not looked up by id; bind assigns it the root itself, so it and getRoot
   * always return the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomRadioButton languageChinese;

  @NonNull
  public final CustomRadioButton languageEnglish;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final AppCompatTextView languageTitle;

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
  public final AppCompatImageView subtitleVipImage;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * The parameters follow the order of the fields, with rootView first. Callers can only reach
   * this constructor through bind, which supplies contentLayout and rootView from the same object.
   */
  private PlayerSettingDlnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomRadioButton languageChinese,
      @NonNull CustomRadioButton languageEnglish, @NonNull RadioGroup languageGroup,
      @NonNull AppCompatTextView languageTitle, @NonNull RadioGroup loopGroup,
      @NonNull CustomRadioButton loopList, @NonNull CustomRadioButton loopOrder,
      @NonNull CustomRadioButton loopSingle, @NonNull AppCompatTextView loopTitle,
      @NonNull CustomRadioButton noLoop, @NonNull CustomRadioButton quality1080P,
      @NonNull CustomRadioButton qualityFHD, @NonNull RadioGroup qualityGroup,
      @NonNull CustomRadioButton qualityHD, @NonNull CustomRadioButton qualitySD,
      @NonNull AppCompatTextView qualityTitle, @NonNull CustomRadioButton subtitleBilingual,
      @NonNull CustomRadioButton subtitleChinese, @NonNull CustomRadioButton subtitleEnglish,
      @NonNull RadioGroup subtitleGroup, @NonNull CustomRadioButton subtitleNone,
      @NonNull TextView subtitleTip, @NonNull AppCompatTextView subtitleTitle,
      @NonNull AppCompatImageView subtitleVipImage, @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.languageChinese = languageChinese;
    this.languageEnglish = languageEnglish;
    this.languageGroup = languageGroup;
    this.languageTitle = languageTitle;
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
    this.subtitleBilingual = subtitleBilingual;
    this.subtitleChinese = subtitleChinese;
    this.subtitleEnglish = subtitleEnglish;
    this.subtitleGroup = subtitleGroup;
    this.subtitleNone = subtitleNone;
    this.subtitleTip = subtitleTip;
    this.subtitleTitle = subtitleTitle;
    this.subtitleVipImage = subtitleVipImage;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSettingDlnaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to derive layout parameters from and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingDlnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done below by addView. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_view_player_setting_dlna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingDlnaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, so the reported id is the first missing one in
    // that order. For example, if both loopTitle and topTitle are absent, the message names
    // loopTitle, because the block is left at that point.
    missingId: {
      id = R.id.languageChinese;
      // Each radio button is looked up from the root, not from its RadioGroup. bind checks only
      // that the id exists under the root, not which group the button sits in.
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

      // This cast runs in the middle of the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any subtitle view is checked, so a missing subtitle view
      // is not reported in that case.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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
      // subtitleTip is typed as a plain TextView while the other titles are AppCompatTextView, so
      // the views with these ids must match those classes or the assignment fails.
      TextView subtitleTip = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTip == null) {
        break missingId;
      }

      id = R.id.subtitleTitle;
      AppCompatTextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      // This id uses underscores unlike its neighbours, and the field name subtitleVipImage does
      // not follow the id, so a search for the field name will not find it in the layout.
      id = R.id.subtitle_vip_img;
      AppCompatImageView subtitleVipImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVipImage == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the same cast already succeeded
      // before the subtitle lookups.
      return new PlayerSettingDlnaBinding((ConstraintLayout) rootView, contentLayout,
          languageChinese, languageEnglish, languageGroup, languageTitle, loopGroup, loopList,
          loopOrder, loopSingle, loopTitle, noLoop, quality1080P, qualityFHD, qualityGroup,
          qualityHD, qualitySD, qualityTitle, subtitleBilingual, subtitleChinese, subtitleEnglish,
          subtitleGroup, subtitleNone, subtitleTip, subtitleTitle, subtitleVipImage, topTitle);
    }
    // The integer id left by the last break becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
