/*
 * Runs the flow for adding episodes to a user-built playlist. addDramaToPlaylist shows the
 * caller's loading UI, posts a request for the first page of the user's own playlists, caches the
 * result in PlaylistStateStore and opens PlaylistSelectDialog. A submit in that dialog opens
 * PlaylistCreateDialog with the same episode requests, but only when the network check lets it
 * through. Both dialogs pass their loading, hide and dismiss events to the one LoadingCallback,
 * which may be null; every forward checks for that. On a first successful add, each dialog shows a
 * tip whose "view now" button opens the playlist main page.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 将剧集加入自建播单的流程 共用方法
 */
public class PlaylistAddHelper {
    /**
     * 显示创建播单的弹窗
     */
    private static void showCreateSuccessDialog(final AppCompatActivity activity, List<JSONObject> addSubReqList, final LoadingCallback loadingCallback) {
        // Opens the create dialog with the episode requests chosen earlier. The two leading nulls
        // and the false flag are passed as they are, and the dialog's loading and dismiss events
        // go straight to the caller's callback.
        PlaylistCreateDialog.newInstance(null, null, addSubReqList, false, new PlaylistCreateDialog.PlaylistCreateListener() {

            @Override
            public void onShowLoading() {
                if (loadingCallback != null) {
                    loadingCallback.onShowLoading();
                }
            }

            @Override
            public void onHideLoading() {
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
            }

            @Override
            public void onDismissListener() {
                if (loadingCallback != null) {
                    loadingCallback.onDismissListener();
                }
            }

            // Shows the same first-add tip as onFirstAdd in showAddSuccessDialog, but it uses the
            // inner onViewNowClick below.
            @Override
            public void onFirstAdded() {
                new ImageConfirmDialog.Builder()
                        .setTitle("加入成功！")
                        .setIcon(R.mipmap.ic_playlist_add)
                        .setMessage("如需查看自建播单，如下图操作哦")
                        .setPositiveText("稍后再说")
                        .setNegativeText("立即查看")
                        .setNegativeListener(this::onViewNowClick)
                        .showDialog(activity.getSupportFragmentManager(),
                                "添加剧集自建播单弹窗");
            }

            // Only routes to the playlist page with argument 1; unlike the static onViewNowClick
            // at the end of the class, it leaves the current activity running.
            private void onViewNowClick(View v) {
                ParentRouter.openPlaylistMainPage(1);
            }
        }).show(activity.getSupportFragmentManager(), "创建播单弹框");
    }

    /**
     * Callers implement this to show and hide their own loading UI around the requests.
     * onDismissListener is optional and is reached when a dialog in the flow is cancelled or its
     * add ends without the first-add tip.
     */
    public interface LoadingCallback {
        void onShowLoading();

        void onHideLoading();

        default void onDismissListener() {

        }
    }

    /**
     * Requests one page of the user's own playlists, filtered by the saved content language. On
     * error, only the loading UI is hidden and no dialog opens. On success, the list is cached and
     * the picker is shown.
     */
    private static void fetchOwnPlaylists(AppCompatActivity activity, List<JSONObject> addSubReqList, List<JSONObject> subReqs, LoadingCallback loadingCallback) {
        LanguagePrefs languagePrefs = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext());
        int filterLang = languagePrefs.getContentModelSelect();
        Map<String, Object> param = new HashMap<>();
        JSONObject page = new JSONObject();
        page.put("limit", 30);
        // A null cursor asks for the first page. Later pages are fetched by PlaylistSelectDialog
        // using the cursor taken from its adapter.
        page.put("cursor", null);
        param.put("page", page);
        param.put("filterLang", filterLang);
        // 传入剧集信息
        if (subReqs != null) {
            param.put("subReqs", subReqs);
        }
        RetrofitManager.getInstance().postPlaylistOwnList(param, new ZalneniaObserver<HttpListResult<PlaylistOwnListVO>>() {
            @Override
            public void onError(Throwable responseThrowable) {
                super.onError(responseThrowable);
                // 隐藏加载中界面
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
            }

            @Override
            public void onNext(HttpListResult<PlaylistOwnListVO> ownVOList) {
                super.onNext(ownVOList);
                // 隐藏加载中界面
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
                // Must be set before showAddSuccessDialog, because PlaylistSelectDialog fills its
                // first page from this cached value instead of requesting it.
                PlaylistStateStore.getInstance().setOwnPlaylists(ownVOList.getData());
                showAddSuccessDialog(activity, addSubReqList, subReqs, loadingCallback);
            }
        }, activity);
    }

    /**
     * 添加到现有播单
     */
    public static void addDramaToPlaylist(AppCompatActivity activity, List<JSONObject> addSubReqList, List<JSONObject> subReqs, LoadingCallback loadingCallback) {
        // 显示加载中界面
        if (loadingCallback != null) {
            // Loading is shown here and hidden in either branch of the request in
            // fetchOwnPlaylists, so one call pairs one show with one hide.
            loadingCallback.onShowLoading();
        }
        // 请求自建播单列表
        fetchOwnPlaylists(activity, addSubReqList, subReqs, loadingCallback);
    }

    /**
     * addSubReqList must not be null, because PlaylistSelectDialog.newInstance copies it into a
     * new ArrayList. subReqs may be null.
     */
    private static void showAddSuccessDialog(AppCompatActivity activity, List<JSONObject> addSubReqList, List<JSONObject> subReqs, LoadingCallback loadingCallback) {
        PlaylistSelectDialog.newInstance(addSubReqList, subReqs, new PlaylistSelectDialog.SelectListener() {

            @Override
            public void onDismissListener() {
                if (loadingCallback != null) {
                    loadingCallback.onDismissListener();
                }
            }


            @Override
            public void onSubmit() {
                // 检查网络情况
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                showCreateSuccessDialog(activity, addSubReqList, loadingCallback);
            }

            @Override
            public void onShowLoading() {
                if (loadingCallback != null) {
                    loadingCallback.onShowLoading();
                }
            }

            @Override
            public void onHideLoading() {
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
            }


            @Override
            public void onFirstAdd() {
                // This "view now" button uses the static onViewNowClick, which also finishes the
                // activity that started the flow.
                new ImageConfirmDialog.Builder()
                        .setTitle("加入成功！")
                        .setIcon(R.mipmap.ic_playlist_add)
                        .setMessage("如需查看自建播单，如下图操作哦")
                        .setPositiveText("稍后再说")
                        .setNegativeText("立即查看")
                        .setNegativeListener(v -> onViewNowClick(activity, v))
                        .showDialog(activity.getSupportFragmentManager(),
                                "添加剧集自建播单弹窗");
            }

        }).show(activity.getSupportFragmentManager(), "添加播单剧集弹框");
    }

    /**
     * Opens the playlist main page with argument 1, then closes the calling activity.
     */
    private static void onViewNowClick(AppCompatActivity activity, View v) {
        ParentRouter.openPlaylistMainPage(1);
        activity.finish();
    }
}
