package com.zalnenia.client.phone.parent.popwindown;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.PlayerSetMenuView;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public class PlayerSettingPopupWindow_ViewBinding implements Unbinder {
  private PlayerSettingPopupWindow target;

  private View listenLayoutView;

  private View collectLayoutView;

  private View downloadLayoutView;

  private View shareLayoutView;

  private View dubLayoutView;

  @UiThread
  public PlayerSettingPopupWindow_ViewBinding(final PlayerSettingPopupWindow target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", AppCompatTextView.class);
    target.playerSetMenuView = Utils.findRequiredViewAsType(source, R.id.playerSetMenuView, "field 'playerSetMenuView'", PlayerSetMenuView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.languageTitle, "field 'languageTitle'", AppCompatTextView.class);
    target.subtitleTitle = Utils.findRequiredViewAsType(source, R.id.subtitleTitle, "field 'subtitleTitle'", AppCompatTextView.class);
    target.qualityTitle = Utils.findRequiredViewAsType(source, R.id.qualityTitle, "field 'qualityTitle'", AppCompatTextView.class);
    target.loopTitle = Utils.findRequiredViewAsType(source, R.id.loopTitle, "field 'loopTitle'", AppCompatTextView.class);
    target.speedTitle = Utils.findRequiredViewAsType(source, R.id.speedTitle, "field 'speedTitle'", AppCompatTextView.class);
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
    target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speedSeekBar, "field 'speedSeekBar'", CustomSeekBar.class);
    target.speedNumberBar = Utils.findRequiredViewAsType(source, R.id.speedNumberBar, "field 'speedNumberBar'", CustomSeekNumberBar.class);
    target.subtitleVipImg = Utils.findRequiredViewAsType(source, R.id.subtitle_vip_img, "field 'subtitleVipImg'", LabelTypeImageView.class);
    view = Utils.findRequiredView(source, R.id.listen_layout, "method 'onBtnClick'");
    listenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'onBtnClick'");
    collectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_layout, "method 'onBtnClick'");
    downloadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onBtnClick'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dub_layout, "method 'onBtnClick'");
    dubLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSettingPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topTitle = null;
    target.playerSetMenuView = null;
    target.line = null;
    target.languageTitle = null;
    target.subtitleTitle = null;
    target.qualityTitle = null;
    target.loopTitle = null;
    target.speedTitle = null;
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
    target.speedSeekBar = null;
    target.speedNumberBar = null;
    target.subtitleVipImg = null;

    listenLayoutView.setOnClickListener(null);
    listenLayoutView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
    downloadLayoutView.setOnClickListener(null);
    downloadLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    dubLayoutView.setOnClickListener(null);
    dubLayoutView = null;
  }
}
