/*
 * Connects the views of a DLNA player settings popup layout to fields of
 * PlayerDlnaSettingPopupWindow, and later disconnects them. The constructor searches the given
 * source view for each resource id, checks the view's type, and stores it in the matching target
 * field. unbind then sets those same fields back to null. The calls must come in that order:
 * construct once, then unbind once, because a second unbind throws. The bound views are section
 * titles, a subtitle tip, an image beside the subtitle title, and four radio groups with their
 * buttons for language, subtitle, quality and loop mode.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class PlayerDlnaSettingPopupWindow_ViewBinding implements Unbinder {
  /**
   * Holds the popup whose fields are filled. It is non-null from construction until unbind, and
   * null afterwards, which is how unbind detects a repeated call.
   */
  private PlayerDlnaSettingPopupWindow target;

  /**
   * Must be called on the main thread, and source must contain every listed id.
   * findRequiredViewAsType throws if an id is absent or its view has another class. The quoted
   * field name appears only in that exception's message.
   */
  @UiThread
  public PlayerDlnaSettingPopupWindow_ViewBinding(PlayerDlnaSettingPopupWindow target,
      View source) {
    this.target = target;

    // Assignments run top to bottom. If one lookup throws, the fields already set keep their views
    // and the later fields are left unchanged.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", AppCompatTextView.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.languageTitle, "field 'languageTitle'", AppCompatTextView.class);
    target.subtitleTitle = Utils.findRequiredViewAsType(source, R.id.subtitleTitle, "field 'subtitleTitle'", AppCompatTextView.class);
    // Unlike the others, this view is the app's own LabelTypeImageView type, so the layout must
    // declare that class for this id.
    target.subtitleVipImg = Utils.findRequiredViewAsType(source, R.id.subtitle_vip_img, "field 'subtitleVipImg'", LabelTypeImageView.class);
    target.qualityTitle = Utils.findRequiredViewAsType(source, R.id.qualityTitle, "field 'qualityTitle'", AppCompatTextView.class);
    target.loopTitle = Utils.findRequiredViewAsType(source, R.id.loopTitle, "field 'loopTitle'", AppCompatTextView.class);
    target.languageGroup = Utils.findRequiredViewAsType(source, R.id.languageGroup, "field 'languageGroup'", RadioGroup.class);
    target.subtitleGroup = Utils.findRequiredViewAsType(source, R.id.subtitleGroup, "field 'subtitleGroup'", RadioGroup.class);
    target.qualityGroup = Utils.findRequiredViewAsType(source, R.id.qualityGroup, "field 'qualityGroup'", RadioGroup.class);
    target.loopGroup = Utils.findRequiredViewAsType(source, R.id.loopGroup, "field 'loopGroup'", RadioGroup.class);
    target.languageChinese = Utils.findRequiredViewAsType(source, R.id.languageChinese, "field 'languageChinese'", RadioButton.class);
    target.languageEnglish = Utils.findRequiredViewAsType(source, R.id.languageEnglish, "field 'languageEnglish'", RadioButton.class);
    target.subtitleChinese = Utils.findRequiredViewAsType(source, R.id.subtitleChinese, "field 'subtitleChinese'", RadioButton.class);
    target.subtitleEnglish = Utils.findRequiredViewAsType(source, R.id.subtitleEnglish, "field 'subtitleEnglish'", RadioButton.class);
    target.subtitleBilingual = Utils.findRequiredViewAsType(source, R.id.subtitleBilingual, "field 'subtitleBilingual'", RadioButton.class);
    target.subtitleNone = Utils.findRequiredViewAsType(source, R.id.subtitleNone, "field 'subtitleNone'", RadioButton.class);
    target.qualitySD = Utils.findRequiredViewAsType(source, R.id.qualitySD, "field 'qualitySD'", RadioButton.class);
    target.qualityHD = Utils.findRequiredViewAsType(source, R.id.qualityHD, "field 'qualityHD'", RadioButton.class);
    target.qualityFHD = Utils.findRequiredViewAsType(source, R.id.qualityFHD, "field 'qualityFHD'", RadioButton.class);
    target.quality1080P = Utils.findRequiredViewAsType(source, R.id.quality1080P, "field 'quality1080P'", RadioButton.class);
    target.noLoop = Utils.findRequiredViewAsType(source, R.id.noLoop, "field 'noLoop'", RadioButton.class);
    target.loopSingle = Utils.findRequiredViewAsType(source, R.id.loopSingle, "field 'loopSingle'", RadioButton.class);
    target.loopList = Utils.findRequiredViewAsType(source, R.id.loopList, "field 'loopList'", RadioButton.class);
    target.loopOrder = Utils.findRequiredViewAsType(source, R.id.loopOrder, "field 'loopOrder'", RadioButton.class);
    target.subtitleTip = Utils.findRequiredViewAsType(source, R.id.subtitleTip, "field 'subtitleTip'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and nulls it before clearing views, so a second call finds null
    // and throws instead of silently repeating the work.
    PlayerDlnaSettingPopupWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping every view reference lets the popup object outlive its layout without keeping those
    // views reachable. Each field set in the constructor is cleared here, in the same order.
    target.rootLayout = null;
    target.topTitle = null;
    target.languageTitle = null;
    target.subtitleTitle = null;
    target.subtitleVipImg = null;
    target.qualityTitle = null;
    target.loopTitle = null;
    target.languageGroup = null;
    target.subtitleGroup = null;
    target.qualityGroup = null;
    target.loopGroup = null;
    target.languageChinese = null;
    target.languageEnglish = null;
    target.subtitleChinese = null;
    target.subtitleEnglish = null;
    target.subtitleBilingual = null;
    target.subtitleNone = null;
    target.qualitySD = null;
    target.qualityHD = null;
    target.qualityFHD = null;
    target.quality1080P = null;
    target.noLoop = null;
    target.loopSingle = null;
    target.loopList = null;
    target.loopOrder = null;
    target.subtitleTip = null;
  }
}
