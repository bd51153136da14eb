/*
 * Lets a content home page switch the English-only content mode on or off, with a login check, a
 * membership check, a one-time intro dialog and a parent arithmetic check. Mode 2 means English
 * only. Subclasses supply four callbacks: one applies the mode, one refreshes after unlocking, one
 * handles a skipped dialog and one sends guests to login. Each completed switch runs in the same
 * order: the subclass callback, then an EventBus message with code 10, then syncSettingInfo, which
 * saves the current mode locally and, when online, on the server.
 */
package com.zalnenia.client.phone.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.dialog.AnimationListPageVipDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for content-home pages that can toggle the English-only content mode.
 */
public abstract class BaseContentHomeActivity extends BaseActivity {

  /** Called after the parent check succeeded and the English-only mode is being closed. */
  public abstract void refreshContentAfterUnlock();

  /** Called when the English-only mode is being opened. */
  public abstract void applyJustEnglishMode();

  /** Called when the animation dialog is confirmed with type 0 or 2. */
  public abstract void onJustEnglishSkipped();

  /** Called for guests trying to toggle the mode. */
  public abstract void gotoLogin();

  /** Current content mode; 2 means English only. */
  protected int getContentModel() {
    return LanguagePrefs.getInstance(application).getContentModelSelect();
  }

  /**
   * Returns true until GuidePrefs stores 1 for the first close. That flag is written only in the
   * unlock success callback, so cancelling the intro dialog or failing the parent check shows the
   * intro again on the next tap.
   */
  protected boolean isFirstCloseJustEnglishModel() {
    saveLocalLog("---isFirstCloseJustEnglishModel: "
        + (GuidePrefs.getInstance(application).getFirstCloseJustEnglishModel() != 1));
    return GuidePrefs.getInstance(application).getFirstCloseJustEnglishModel() != 1;
  }

  /**
   * The opening intro follows the same rule: the flag becomes 1 only when the type 4 dialog is
   * confirmed, so a cancelled dialog appears again next time.
   */
  protected boolean isFirstOpenJustEnglishModel() {
    saveLocalLog("---isFirstCloseJustEnglishModel: "
        + (GuidePrefs.getInstance(application).getFirstOpenJustEnglishModel() != 1));
    return GuidePrefs.getInstance(application).getFirstOpenJustEnglishModel() != 1;
  }

  protected boolean isVipValid() {
    return VipManager.getInstance().isVipActive();
  }

  protected boolean isSvip() {
    return VipManager.getInstance().isFreeUser();
  }

  /**
   * Entry point for tapping the "just English" switch.
   */
  protected void toggleJustEnglishModel(String scheme) {
    if (!isLogin()) {
      gotoLogin();
      return;
    }
    if (!isVip()) {
      showMemberExpired(scheme, false, null);
      return;
    }
    // Mode 2 takes the closing path and any other value takes the opening path. Closing always
    // goes through the parent check, either directly or after the type 3 intro dialog.
    if (getContentModel() != 2) {
      saveLocalLog("---开启仅英文---");
      if (isFirstOpenJustEnglishModel()) {
        saveLocalLog("---开启仅英文---首次弹框---");
        showAnimationDialog(4, scheme);
      } else {
        saveLocalLog("---开启仅英文---非首次---");
        // Order matters here. syncSettingInfo reads the mode from LanguagePrefs when it runs, so
        // it records whatever applyJustEnglishMode has left there.
        applyJustEnglishMode();
        postMessageEvent();
        syncSettingInfo();
      }
    } else {
      saveLocalLog("---关闭仅英文---");
      if (isFirstCloseJustEnglishModel()) {
        saveLocalLog("---关闭仅英文--首次弹框---");
        showAnimationDialog(3, scheme);
      } else {
        saveLocalLog("---关闭仅英文--家长锁---");
        showParentUnlockDialog(scheme);
      }
    }
  }

  /**
   * Handles a confirmed animation dialog: 3 closes and 4 opens the English-only mode.
   */
  private void onConfirmNextAction(int type, String scheme) {
    // The type is the one captured when the dialog was shown, not the value the dialog reports
    // back.
    if (type == 3) {
      saveLocalLog("---toConfirmNextAction--CLOSE_JUST_ENGLISH_MODEL----");
      showParentUnlockDialog(scheme);
    } else if (type == 4) {
      saveLocalLog("---toConfirmNextAction--OPEN_JUST_ENGLISH_MODEL----");
      if (isFirstOpenJustEnglishModel()) {
        // Marks the intro as seen, so later opens skip the dialog and apply the mode at once.
        GuidePrefs.getInstance(application).setFirstOpenJustEnglishModel(1);
      }
      applyJustEnglishMode();
      postMessageEvent();
      syncSettingInfo();
      // The confirmation alert comes only after the mode is applied and the setting is synced.
      showShieldChineseDialog();
    } else if (type == 0 || type == 2) {
      onJustEnglishSkipped();
    }
  }

  /**
   * 弹出屏蔽中文提示框
   */
  private void showShieldChineseDialog() {
    ParentCommonAlertFrameDialog.getInstance(this, 1, true, null, null)
        .show(getSupportFragmentManager(), "ParentCommonAlertFrameDialog");
  }

  private void postMessageEvent() {
    // Posted after every completed switch in either direction, so subscribers for code 10 cannot
    // tell from the event alone which way the mode changed.
    EventBus.getDefault().post(new MessageEvent(10));
  }

  /**
   * Stores the current content mode as "filter lang" in the local setting and, when
   * online, on the server.
   */
  private void syncSettingInfo() {
    SettingEntity entity = querySettingInfoDb();
    // A stored entity that is missing or has empty JSON is replaced with the default entity before
    // parsing.
    if (entity == null || TextUtils.isEmpty(entity.getSettingInfo())) {
      entity = getDefaultSettingEntity();
    }
    SettingInfo settingInfo = null;
    if (entity != null && !TextUtils.isEmpty(entity.getSettingInfo())) {
      try {
        settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (settingInfo != null) {
      // Stores the mode as text; for example, mode 2 is written as "2".
      settingInfo.setFilterLang("" + LanguagePrefs.getInstance(application).getContentModelSelect());
      entity.setSettingInfo(GsonUtils.toJson(settingInfo));
      saveSettingInfoDb(entity);
      // When offline, only the local copy is updated, and nothing here uploads it later.
      if (NetworkUtil.isNetworkAvailable(application)) {
        saveSettingToServer(entity);
      }
    }
  }

  private void saveSettingToServer(SettingEntity settingEntity) {
    // The reply goes only to the base observer, so nothing in this class reacts to success or
    // failure of the upload.
    RetrofitManager.getInstance().saveSetting(settingEntity, new ZalneniaObserver<MsgInfo>() {
      @Override
      public void onNext(@NonNull MsgInfo msgInfo) {
        super.onNext(msgInfo);
      }
    }, lifecycleOwner);
  }

  /**
   * Shows the animation dialog; on confirm the given type decides the next action.
   */
  private void showAnimationDialog(int type, String scheme) {
    AnimationListPageVipDialog dialog = AnimationListPageVipDialog.getInstance(
        this,
        type, new AnimationListPageVipDialog.OnDialogListener() {
          @Override
          public void onConfirm(int dialogType) {
            // Ignores dialogType. onCancel does nothing, so a cancelled dialog leaves the
            // first-time flags unset.
            onConfirmNextAction(type, scheme);
          }

          @Override
          public void onCancel() {
          }
        });
    dialog.show(getFragmentManager(), "AnimationDialog");
  }

  /**
   * Shows the parent arithmetic-check dialog and closes the English-only mode on success.
   */
  protected void showParentUnlockDialog(String scheme) {
    saveLocalLog("---checkParent()----");
    // Only success is handled here. Without a successful check, the mode, flag and setting stay
    // unchanged.
    showArithmeticCheckFrameDialog(scheme, new PlayUnLockListener() {
      @Override
      public void unlockSuccess() {
        saveLocalLog("---checkParent()----unlockSuccess---");
        if (isFirstCloseJustEnglishModel()) {
          // Records that the first close is done, so later closes skip the intro dialog.
          GuidePrefs.getInstance(application).setFirstCloseJustEnglishModel(1);
        }
        refreshContentAfterUnlock();
        postMessageEvent();
        syncSettingInfo();
      }
    });
  }
}
