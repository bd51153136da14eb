/*
 * Acts as the launch screen: it either shows the privacy consent dialog or forwards straight to a
 * splash activity, carrying over the launching intent's data URI. On consent it clears the dialog
 * flag, runs the application's post-consent initialisation, reports the agree click and opens the
 * splash variant for the device orientation. Refusing or dismissing just finishes. With no pending
 * dialog, parent-entrance mode picks the splash by stored app model and orientation, and otherwise
 * SplashActivity is used. Every path that leaves through a splash finishes this activity.
 */
package com.zalnenia.client.phone.activity.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnenia.client.phone.activity.game.HelpActivity;
import com.zalnenia.client.phone.activity.entrance.ActivityStack;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.ApiLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.dialog.UserPrivacyFrameDialog;
import com.zalnenia.library.utils.TextUtil;

/**
 * Description: <p>
 * 真正的Splash启动类
 */

public class PrivacyActivity extends AppCompatActivity {

  /**
   * 展示隐私权限框
   */
  private void showPrivacyOrSplash() {
    GuidePrefs guidePrefs = GuidePrefs.getInstance(getApplicationContext());
    // Within this class the flag is cleared only in onConfirm, so the dialog keeps appearing on
    // launch until the user agrees.
    if (guidePrefs.isShowPrivacyDialog()){
      UserPrivacyFrameDialog privacyFrameDialog = UserPrivacyFrameDialog.getInstance(this, new UserPrivacyFrameDialog.OnDialogListener() {
        @Override
        public void onRefuse() {
          finish();
        }

        @Override
        public void onConfirm() {
          Log.i("---Shared_Reflux---", "--PrivacyActivity---onConfirm---");
          GuidePrefs.getInstance(PrivacyActivity.this.getApplicationContext()).setShowPrivacyDialog(false);
          ((ZalneNiaApplication) PrivacyActivity.this.getApplicationContext()).initAfterPrivacyAgreed();
          ((ZalneNiaApplication) PrivacyActivity.this.getApplicationContext()).initSdkAfterPrivacyAgreed();

          EventLogReporter.getInstance().reportButtonClick("install_app", "agree", "Y");
          // Landscape devices go to SplashActivity and all others to SplashPortraitActivity.
          // Unlike toSplashPage, this path does not consult the app model.
          Intent intent = new Intent(PrivacyActivity.this, ZalneNiaApplication.isLandscapeDevice() ? SplashActivity.class : SplashPortraitActivity.class);
          attachLaunchData(intent);
          startActivity(intent);
          finish();
        }

        @Override
        public void onFinish() {
          finish();
        }

        @Override
        public void toPrivacy(int current) {
          Log.d("toPrivacy", "startIndex: "+current);
          Intent toH5 = new Intent(PrivacyActivity.this, HelpActivity.class);
          // Only 31 and 42 open a page, and any other index just logs. Outside the anp64 channel,
          // each page opens in HelpActivity with url and title extras.
          if (current == 31) {
            // On the "anp64" channel the page opens in an external viewer instead of HelpActivity.
            if(ZalneNiaApplication.channel.equals("anp64")){
              openExternalUrl(AppUrls.privacyPolicyUrl);
            }else {
              toH5.putExtra("url", AppUrls.privacyPolicyUrl);
              toH5.putExtra("title", "星光乐园隐私政策");
              PrivacyActivity.this.startActivity(toH5);
            }
          } else if (current == 42) {
            if(ZalneNiaApplication.channel.equals("anp64")){
              openExternalUrl(AppUrls.chdPrivacyUrl);
            }else {
              toH5.putExtra("url", AppUrls.chdPrivacyUrl);
              toH5.putExtra("title", "儿童个人信息保护规则");
              PrivacyActivity.this.startActivity(toH5);
            }
          }
        }

      });
      privacyFrameDialog.show(getFragmentManager(), "privacyFrameDialog");
    }else if (SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isEntranceParent()) {
      toSplashPage();
    } else {
      Intent intent = new Intent(this, SplashActivity.class);
      attachLaunchData(intent);
      startActivity(intent);
      finish();
    }
  }

  /**
   * 路由跳转关联启动数据
   * @param target
   */
  private void attachLaunchData(Intent target){
    // Copies only the data URI, not extras. A null target, launching intent or URI leaves the
    // target unchanged.
    if (target != null){
      Intent source = getIntent();
      if (source != null){
        Uri uri = source.getData();
        Log.i("---Shared_Reflux---", "----testScheme---");
        if (uri != null){
          target.setData(uri);
        }
      }
    }
  }

  /**
   * 跳转到splash页面，根据当前使用的模式，选择不同的splash跳转
   */
  private void toSplashPage() {
    Log.i("---Shared_Reflux---", "--PrivacyActivity---toSplashPage---");
    FeedbackLogUploader.getInstance().uploadFeedbackLog();
    ApiLogReporter.getInstance().uploadStoredLogsIfOnline();

    // An empty default model falls back to the stored app model. Example: a portrait device with
    // model "parents" opens SplashPortraitActivity, while a landscape device, or any other model,
    // opens SplashActivity.
    String appModel = SysConfigPrefs.getInstance(this).getAppDefaultModel();
    if (TextUtil.isEmpty(appModel)) {
      appModel = SysConfigPrefs.getInstance(this).getAppModel();
    }
    Intent splashIntent = new Intent(this, !ZalneNiaApplication.isLandscapeDevice() && appModel.equals("parents") ? SplashPortraitActivity.class : SplashActivity.class);
    attachLaunchData(splashIntent);
    startActivity(splashIntent);
    finish();
  }

  /**
   * Returns false when URLUtil rejects the URL or when starting the viewer throws, for example
   * when no app can handle it. The new-task and clear-task flags start the viewer in a fresh task.
   */
  public boolean openExternalUrl(String url) {
    if (!URLUtil.isValidUrl(url)) {
      return false;
    }
    try {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * @return 当前 token 是否非空，即是否已登录
   */
  public boolean isLogin() {
    String token = TokenPrefs.getInstance(getApplicationContext()).getToken();
    return !TextUtils.isEmpty(token);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pushed here and removed in onDestroy, which also covers the early-finish path below.
    ActivityStack.getInstance().push(this);

    ScreenUtils.applyFullscreenFlags(getWindow());

    // Activity was brought to front and not created,
    // Thus finishing this will get us to the last viewed activity
    if (!isTaskRoot() && getIntent().getAction() != null) {
      finish();
      return;
    }
    showPrivacyOrSplash();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityStack.getInstance().removeActivity(this);
  }
}
