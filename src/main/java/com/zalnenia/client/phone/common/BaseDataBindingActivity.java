/*
 * Base for view-binding pages. It injects router extras, sets the binding root as the content view
 * and overlays a loading view on it. It also offers helpers that need the page: an SVip query, a
 * deep-link check, a playlist deep-link dispatch, toasts and PDF sharing. isSchemeValid accepts a
 * link only when its scheme, host and non-empty "type" parameter match. checkIsNeedVerifyUser acts
 * only on the "playlist_mask_detail" type. It either opens the playlist, shows a toast, or sends a
 * guest to login.
 */
package com.zalnenia.client.phone.common;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.entrance.ActivityStack;
import com.zalnenia.client.phone.activity.splash.help.KolStateChecker;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenPlaylistOwnDetailActivity;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistDetailActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.user.UserLoginHelper;
import com.zalnenia.client.phone.widget.LoadingContract;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDataBindingActivity<T extends ViewBinding> extends BaseActivity {

  private LoadingContract baseLoadingView;
  protected T binding;
  private MediaPlayer mediaPlayer;

  protected abstract T bindView();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before bindView, so subclasses can use the injected extras while building the
    // binding.
    ARouter.getInstance().inject(this);
    binding = bindView();
    View rootView = null;

    // When bindView returns null, no content view is set and no loading view is created, so every
    // loading call below does nothing.
    if (binding != null) {
      rootView = binding.getRoot();
      setContentView(rootView);
      if (rootView instanceof ViewGroup) {
        // The result is cast to View, so an override must return a LoadingContract that is also a
        // View. It is added as the last child of the root.
        baseLoadingView = createLoadingView();
        ((ViewGroup) rootView).addView((View) baseLoadingView);
      }
    }
  }

  protected LoadingContract createLoadingView() {
    return new LoadingView(this);
  }

  public void showBaseLoadingView() {
    // This guard covers a null binding and also a root that is not a ViewGroup.
    if (baseLoadingView == null) return;
    baseLoadingView.start();
  }

  public void hideBaseLoadingView() {
    if (baseLoadingView == null) return;
    baseLoadingView.stop();
  }

  public void showBaseLoadingView(boolean show) {
    if (baseLoadingView == null) return;
    baseLoadingView.start(show);
  }

  public boolean isHasNet() {
    return NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance());
  }

  public void getSVipValid(BaseDataBindingActivity.SVipCallback listener) {
    // Both callbacks are skipped when the listener is null.
    RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
      @Override
      public void onError(Throwable e) {
        super.onError(e);
        if (listener != null) {
          listener.onError2();
        }
      }

      @Override
      public void onNext(Integer integer) {
        super.onNext(integer);
        // The flag is only logged. The listener receives the raw integer, so a reply of 1 is
        // logged as true and passed on as 1.
        boolean isSVip = integer == 1;
        saveLocalLog("getSVipValid----->isSVip: "+isSVip);
        if (listener != null) {
          listener.onSuccess(integer);
        }
      }
    });
  }

  public boolean isSchemeValid(@Nullable String schemeUri) {
    // Null or empty input returns false before any parsing.
    if (TextUtil.isEmpty(schemeUri)) {
      return false;
    }

    saveLocalLog("---schemeUri: " + schemeUri);
    Uri uri = Uri.parse(schemeUri);
    String scheme = uri.getScheme();
    String host = uri.getHost();
    saveLocalLog(
        "------scheme: " + TextUtil.renderString(scheme) + "--host: " + TextUtil.renderString(host));

    // Returns true only for scheme "zalnenia" with the expected host and a non-empty "type" query
    // parameter. For example, a link to that host without "type" returns false.
    if (TextUtils.equals("zalnenia", TextUtil.renderString(scheme)) && TextUtils.equals("app.vendor.example",
        TextUtil.renderString(host))) {
      String type = uri.getQueryParameter("type");

      saveLocalLog("------type: " + TextUtil.renderString(type));
      return !TextUtil.isEmpty(type);
    }

    return false;
  }

  public void checkIsNeedVerifyUser(@Nullable AppCompatActivity activity, String schemeType,
      Uri schemeUri, final BaseDataBindingActivity.VerifyCallback callback) {
    saveLocalLog("---checkIsNeedVerifyUser--schemeType: " + TextUtil.renderString(schemeType));
    // Only this type is handled. Any other type reports false to the callback at once.
    if (TextUtils.equals("playlist_mask_detail", schemeType)) {
      // schemeUri must not be null on this path.
      String playListId = TextUtil.renderString(schemeUri.getQueryParameter("playListID"));

      if (isLogin()) {
        // The check is asynchronous. The callback fires only in the non-KOL case; the KOL path
        // opens the detail page without calling it.
        KolStateChecker.checkKolState(playListId, new KolStateChecker.KolStateCallback() {
          @Override
          public void onResult(boolean isKol) {
            saveLocalLog("----onCheckUserIsKol--isKol: " + isKol);
            if (isKol) {
              // In children mode the children detail page is closed first; otherwise the regular
              // detail page is closed. This keeps an already open page from staying under the new
              // one.
              if (Objects.equals(ZalneNiaApplication.appMode, "children")) {
                ActivityStack.getInstance().finishActivity(ChildrenPlaylistOwnDetailActivity.class);

                ParentRouter.openPlaylistDetail(playListId, false);
              } else {
                ActivityStack.getInstance().finishActivity(PlaylistDetailActivity.class);

                ParentRouter.openPlaylistDetailById("", playListId);
              }
            } else {
              callback.onResult(false);

              ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                  ZalneNiaApplication.getInstance().getString(R.string.no_public_play_list));
            }
          }
        });
      } else {
        // For guests the playlist id goes to the login helper under "playListId", together with
        // the scheme type, and the callback is not called.
        Bundle bundle = new Bundle();
        bundle.putString("playListId", playListId);
        UserLoginHelper.prepareDispatch(activity, schemeType, bundle, false);
      }
    } else {
      callback.onResult(false);
    }
  }

  public void showToast(String msg) {
    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), msg);
  }

  /**
   * onSuccess receives the server integer unchanged. onError2 runs after a request error.
   */
  public interface SVipCallback {
    void onSuccess(int isSVip);

    void onError2();
  }

  public interface VerifyCallback {
    void onResult(boolean success);
  }

  /**
   * 系统分享PDF文件
   */
  public void sharePDF(String path) {
    // The authority must match a provider declared in the manifest. getUriForFile throws
    // IllegalArgumentException for a file outside the provider's configured paths.
    Uri uri = FileProvider.getUriForFile(this, "com.zalnenia.client.phone.provider", new File(path));
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    // Lets the chosen app read the content URI without storage permission.
    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
    shareIntent.setType("application/pdf");
    // A null title leaves the chooser with the platform's default heading.
    startActivity(Intent.createChooser(shareIntent, null));
  }
}
