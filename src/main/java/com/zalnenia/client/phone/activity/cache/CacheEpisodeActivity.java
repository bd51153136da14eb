/*
 * Shows the downloaded episodes of one season in a horizontally scrolling two-row grid and lets
 * the user start, pause, delete or play them, or open a popup to add more episodes. onCreate binds
 * views, injects route extras, registers with EventBus and lays out the screen, then either asks
 * PlayPresenter for the season's episodes (online) or shows only the stored downloads (offline).
 * The episode list is merged with stored downloads into mergedDownloads, which feeds the popup and
 * the lookup of items by vid. Each user action and download callback changes an item's status,
 * passes it to saveDownload, then reloads the grid, the delete bar and, if it is showing, the
 * popup.
 */
package com.zalnenia.client.phone.activity.cache;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.play.presenter.PlayPresenter;
import com.zalnenia.client.phone.activity.play.view.PlayView;
import app.listener.DownloadPlayAuthCallback;
import fenbedor.FenbeDorPresenter;
import com.zalnenia.client.phone.adapter.CacheEpisodeListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.GridSpaceItemDecoration;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ChoiceLoginTypeFrameDialog;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeItemListener;
import com.zalnenia.client.phone.widget.popup.VideoEpisodeCachePopup;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.CacheRecordEntity;
import com.zalnenia.library.bean.video.DlnaEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results arrive through PlayView and DownloadPlayAuthCallback. Of those callbacks, only
 * the episode-data and play-auth results change any state here; the rest are empty.
 */
@Route(path = "/activity/cache/episode")
public class CacheEpisodeActivity extends BaseActivity implements PlayView, DownloadPlayAuthCallback {

  private static final String TAG = CacheEpisodeActivity.class.getSimpleName();
  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.title_name)
  ChildTextView titleName;

  @BindView(R.id.delete_all_btn)
  TextView deleteAllBtn;
  @BindView(R.id.pause_all_btn)
  TextView pauseAllBtn;
  @BindView(R.id.start_all_btn)
  TextView startAllBtn;

  @BindView(R.id.delete_btn)
  ImageView deleteBtn;
  @BindView(R.id.delete_submit_btn)
  TextView deleteSubmitBtn;

  @BindView(R.id.history_top_controller_view)
  RelativeLayout historyTopControllerView;
  @BindView(R.id.play_root_layout)
  RelativeLayout playRootLayout;

  @BindView(R.id.download_btn_view)
  FrameLayout downloadBtnView;
  @BindView(R.id.delete_fl)
  FrameLayout deleteFl;
  @BindView(R.id.cache_bottom_view)
  View cacheBottomView;

  @BindView(R.id.cache_episode_list)
  RecyclerView cacheEpisodeList;
  /**
   * Filled by the generated injector from the "seasonId" extra, and stays 0 when that extra is
   * absent; initData and every repository lookup key on it.
   */
  @Autowired(name = "seasonId")
  int seasonId;
  @Autowired(name = "seasonName")
  String seasonName;
  @Autowired(name = "coverUrl")
  String coverUrl;
  @Autowired(name = "viewSourceType")
  int viewSourceType;

  /**
   * While false, onItemDelete ignores taps and updateBottomButtons shows the download controls;
   * while true, it is the other way round.
   */
  private boolean deleteMode = false;
  private ResolutionUtil resolutionUtil;
  private CacheEpisodeListAdapter episodeListAdapter;
  private VideoEpisodeCachePopup episodeCachePopup;
  private PlayPresenter playPresenter;
  private FenbeDorPresenter authPresenter;
  /**
   * Null until getEpisodeDataCallBack runs, so the offline path and the error path build the grid
   * from stored downloads alone.
   */
  private List<EpisodeEntity> episodeEntities;
  /**
   * Replaced on every reloadDownloadList; adapter positions index into it, so it must be reloaded
   * after any change to stored downloads.
   */
  private List<GreenDownLoad> downloadList;
  private LoadingView loadingView;
  /**
   * One entry per fetched episode in episode order: the stored download whose vid matches, or a
   * fresh placeholder with status 0.
   */
  private List<GreenDownLoad> mergedDownloads = new ArrayList<>();
  /**
   * Set when the user asks to add episodes before any episode data exists; getEpisodeDataCallBack
   * clears it and opens the popup instead of just refreshing.
   */
  private boolean downloadPending;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_cache_episode);
    ButterKnife.bind(this);
    // Must run before initData, which reads seasonId and seasonName from these injected fields.
    ARouter.getInstance().inject(this);
    resolutionUtil = ResolutionUtil.getInstance(this);
    EventBus.getDefault().register(this);
    // initLayout creates loadingView and the adapter, and initPopup creates the popup; initData
    // and the refresh methods use all three, so this order matters.
    initLayout();
    initPopup();
    initData();
  }

  private void initData() {
    playPresenter = new PlayPresenter(this);
    authPresenter = new FenbeDorPresenter(this);

    List<GreenDownLoad> list = queryHadDownloadBySeasonId(seasonId);
    if (list != null && !list.isEmpty()) {
      // The title takes the IP name from the first stored download; with no stored downloads it
      // keeps the layout's text.
      titleName.setText(String.format("%s %s", list.get(0).getIpName(), seasonName));
    }

    episodeListAdapter.setListener(new CacheEpisodeItemListener() {
      @Override
      public void startDownload(int position) {
        if (!hasNet) {
          showUnNetDialog(false);
        } else {
          // On mobile data without permission from checkNetworkLimit, the download is refused with
          // a toast.
          if (NetworkUtil.isMobileNetwork(CacheEpisodeActivity.this) && !checkNetworkLimit()) {
            ToastUtil.showLongToast(context, getString(R.string.cache_network_tip_to_allow_cache));
            return;
          }
          if (mergedDownloads != null && !mergedDownloads.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("IPID", String.valueOf(mergedDownloads.get(0).getIpId()));
            map.put("季ID", String.valueOf(seasonId));
          }
          // position indexes downloadList; the auth result comes back through
          // getDownloadPlayAuthCallBack, which starts the download by the returned vid.
          GreenDownLoad item = downloadList.get(position);
          authPresenter.requestPlayAuth(item.getIpId(), item.getEpisodeId(), item.getPlayAuthType(), item.getClarity(), item.getPlayAuthSType(), 0);
        }
      }

      @Override
      public void pauseDownload(GreenDownLoad episodeDownload) {
        pauseDownloadItem(episodeDownload);
      }

      @Override
      public void startPlay(String vid) {
        // Scans from the end, so if two items share a vid, the later one is played.
        for (int i = downloadList.size() - 1; i >= 0; i--) {
          GreenDownLoad ed = downloadList.get(i);
          if (TextUtils.equals(ed.getVid(), vid)) {
            playDownloaded(ed, i);
            break;
          }
        }
      }

      @Override
      public void onItemAddEpisode() {
        if (!hasNet) {
          showUnNetDialog(false);
        } else {
          token = getUserToken();
          // 没有登录
          if (TextUtils.isEmpty(token)) {
            showLoginDialog();
            return;
          }
          if (NetworkUtil.isMobileNetwork(CacheEpisodeActivity.this)
              && !checkNetworkLimit()) {
            ToastUtil.showLongToast(context,
                getString(R.string.cache_network_tip_to_allow_cache));
            return;
          }
          // With the merged list already built, the popup opens at once; otherwise the episodes
          // are fetched, and downloadPending makes the callback open the popup.
          if (mergedDownloads != null && !mergedDownloads.isEmpty()) {
            showEpisodePopup();
          } else {
            loadingView.start();
            downloadPending = true;
            playPresenter.getEpisodeData(seasonId, 0, 0);
          }
        }
      }

      @Override
      public void onItemClick(int position) {

      }

      @Override
      public void onItemDelete(int position) {
        // Taps count as deletions only in delete mode.
        if (!deleteMode) {
          return;
        }
        UmengEventUtil.onEvent(context, "U4_done_delete");
        deleteItem(position);
      }
    });
    // Online, the grid is filled once episode data arrives, by getEpisodeDataCallBack or its error
    // callback; offline, it shows stored downloads right away, and needsAdd is true because
    // episodeEntities is null.
    if (hasNet) {
      loadingView.start();
      playPresenter.getEpisodeData(seasonId, 0, 0);
    } else {
      reloadDownloadList();
      refreshDeleteBar();
    }
  }

  /**
   * Toggles the popup. Dismissing it fires the dismiss listener, which undoes the dimming and
   * reloads the grid.
   */
  private void showEpisodePopup() {
    if (!episodeCachePopup.isShowing()) {
      dimWindow();
      episodeCachePopup.show(playRootLayout);
      // Rebuilds mergedDownloads after showing, so the popup reflects the latest stored statuses.
      refreshPopupEpisodes();
      if (!mergedDownloads.isEmpty()) {
        HashMap<String, String> map = new HashMap<>();
        map.put("IPID", String.valueOf(mergedDownloads.get(0).getIpId()));
        map.put("季ID", String.valueOf(seasonId));
        UmengEventUtil.onEventWithParams(context, "U4_more", map);
      }
    } else {
      episodeCachePopup.dismiss();
    }
  }

  /**
   * Plays only if a file exists at the item's save path, opening the player with viewSourceType 3
   * and reporting a U4_poster event. Otherwise the stale record is removed and the grid and popup
   * refreshed.
   */
  private void playDownloaded(GreenDownLoad item, int position) {
    File file = new File(item.getMSavePath());
    if (file.exists()) {
      ARouter.getInstance().build("/activity/player")
          .withInt("seasonId", seasonId)
          .withInt("cacheId", item.getEpisodeId())
          .withString("seasonName", seasonName).withString("coverUrl", coverUrl)
          .withString("pageId", "U4").withInt("viewSourceType", 3)
          .withString("viewSource", "g").navigation();
      HashMap<String, String> map = new HashMap<>();
      map.put("IPID", String.valueOf(item.getIpId()));
      map.put("季ID", String.valueOf(item.getSeasonId()));
      map.put("集ID", String.valueOf(item.getEpisodeId()));
      map.put("U4", "U4_U6");
      UmengEventUtil.onEventWithParams(context, "U4_poster", map);
      if (episodeCachePopup.isShowing()) {
        episodeCachePopup.dismiss();
      }
    } else {
      ToastUtil.showShortToast(context, getString(R.string.VIDEO_HAS_BEEN_DELETE));
      DownloadRepository.getInstance().removeDownload(item);
      refreshPopupEpisodes();
      reloadDownloadList();
      refreshDeleteBar();
    }
  }

  /**
   * The item is read before removeItem so that the deletion calls get the right record. If
   * downloadList is empty afterwards, the delete bar hides and the activity finishes after 1000
   * ms.
   */
  private void deleteItem(int position) {
    GreenDownLoad item = downloadList.get(position);
    downloadUtils.deleteDownload(item);
    DownloadRepository.getInstance().removeDownload(item);

    episodeListAdapter.removeItem(position);
    if (downloadList == null || downloadList.isEmpty()) {
      deleteFl.setVisibility(View.INVISIBLE);
      deleteFl.postDelayed(new Runnable() {
        @Override
        public void run() {
          finish();
        }
      }, 1000);
    }
    // status 1: the removed item was the one downloading
    if (item.getMStatus() == 1) {
      findNextDownloadEpisode();
    }
  }

  /**
   * updateBottomButtons reads downloadList.get(0), so it is called only in the non-empty branch.
   */
  private void refreshDeleteBar() {
    if (downloadList == null || downloadList.isEmpty()) {
      deleteFl.setVisibility(View.INVISIBLE);
    } else {
      deleteFl.setVisibility(View.VISIBLE);
      updateBottomButtons();
    }
  }

  /**
   * Compares only sizes, not vids: with 10 fetched episodes and 7 stored downloads, needsAdd is
   * true; with 10 and 10 it is false. When episodes were never fetched, it is true.
   */
  private void reloadDownloadList() {
    downloadList = DownloadRepository.getInstance().getDownloadsBySeason(seasonId);
    boolean needsAdd;
    if (episodeEntities == null || downloadList == null
        || episodeEntities.size() != downloadList.size()) {
      needsAdd = true;
    } else {
      needsAdd = false;
    }
    episodeListAdapter.setItemsWithTopItem(downloadList, needsAdd);
  }

  /**
   * Both this field and the popup get the same list, so later vid lookups see what the popup
   * shows.
   */
  private void refreshPopupEpisodes() {
    mergedDownloads = buildEpisodeDownloads();
    episodeCachePopup.setEpisodeDatas(false, 0, seasonId, mergedDownloads, episodeEntities);
  }

  /**
   * Sizes and margins come from design-pixel values scaled by resolutionUtil. The loading view is
   * added on top of the content root, and the download and delete bars start hidden until
   * refreshDeleteBar decides.
   */
  private void initLayout() {
    loadingView = new LoadingView(this);
    ViewGroup rootView = findViewById(android.R.id.content);
    rootView.addView(loadingView);
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) historyTopControllerView.getLayoutParams();
    params.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
    params.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

    params = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
    params.width = params.height = resolutionUtil.px2dp2pxWidth(86.4f);

    params = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
    params.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);

    params = (RelativeLayout.LayoutParams) deleteFl.getLayoutParams();
    params.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

    FrameLayout.LayoutParams deleteBtnParams =
        (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
    deleteBtnParams.width = resolutionUtil.px2dp2pxHeight(86.4f);
    deleteBtnParams.height = resolutionUtil.px2dp2pxHeight(86.4f);

    params = (RelativeLayout.LayoutParams) deleteAllBtn.getLayoutParams();
    params.rightMargin = resolutionUtil.px2dp2pxWidth(72f);

    params = (RelativeLayout.LayoutParams) downloadBtnView.getLayoutParams();
    params.rightMargin = resolutionUtil.px2dp2pxWidth(72f);

    params = (RelativeLayout.LayoutParams) cacheBottomView.getLayoutParams();
    params.height = resolutionUtil.px2dp2pxWidth(253.4f);

    params = (RelativeLayout.LayoutParams) cacheEpisodeList.getLayoutParams();
    params.topMargin = resolutionUtil.px2dp2pxWidth(69.12f);

    cacheEpisodeList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f),
        0, resolutionUtil.px2dp2pxWidth(17.3f), 0);

    titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
    deleteAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    pauseAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    startAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

    deleteAllBtn.setVisibility(View.GONE);

    downloadBtnView.setVisibility(View.INVISIBLE);
    deleteFl.setVisibility(View.INVISIBLE);

    // Two rows that scroll horizontally, with spacing from GridSpaceItemDecoration.
    cacheEpisodeList.setLayoutManager(
        new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
    cacheEpisodeList.addItemDecoration(new GridSpaceItemDecoration(
        resolutionUtil.px2dp2pxWidth(46.1f),
        resolutionUtil.px2dp2pxHeight(57.6f), 2));
    episodeListAdapter = new CacheEpisodeListAdapter(this, true);
    cacheEpisodeList.setAdapter(episodeListAdapter);
  }

  private void initPopup() {
    episodeCachePopup =
        new VideoEpisodeCachePopup(this, new VideoEpisodeCachePopup.IPopuWindowListener() {
          public void dismiss() {
            if (episodeCachePopup.isShowing()) {
              episodeCachePopup.dismiss();
            }
          }

          // Of the popup's arguments, only vid and playAuth are used; the item is resolved by vid
          // in startDownloadWithAuth.
          @Override
          public void startDownload(String vid, int episodeId, String playAuth, int albumId,
              String subTitleUrl, boolean playPure, String text, int language, int position, String imgPath) {
            if (NetworkUtil.isMobileNetwork(CacheEpisodeActivity.this) && !checkNetworkLimit()) {
              ToastUtil.showLongToast(context, getString(R.string.cache_network_tip_to_allow_cache));
              return;
            }
            startDownloadWithAuth(vid, playAuth);
          }

          public void pauseDownload(GreenDownLoad episode) {
            pauseDownloadItem(episode);
          }

          public void startPlay(GreenDownLoad item, int position) {
            playDownloaded(item, position);
          }

          @Override
          public void onNetDisconnected() {
            showUnNetDialog(false);
          }
        });
    // Runs on every dismissal, including the one from playDownloaded. That
    // makes it the one place that undoes dimWindow and reloads the list.
    episodeCachePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        restoreWindow();
        reloadDownloadList();
        refreshDeleteBar();
      }
    });
  }

  /**
   * Stops by vid and marks the item status 4 before calling findNextDownloadEpisode, then saves it
   * and refreshes the grid, the bar and any showing popup.
   */
  private void pauseDownloadItem(GreenDownLoad episodeDownload) {
    downloadUtils.stopDownload2(episodeDownload.getVid());
    episodeDownload.setMStatus(4);
    findNextDownloadEpisode();
    saveDownload(episodeDownload);
    reloadDownloadList();
    refreshDeleteBar();
    if (episodeCachePopup != null && episodeCachePopup.isShowing()) {
      refreshPopupEpisodes();
    }
  }

  /**
   * Vids are looked up in mergedDownloads, then in storage; an unknown vid does nothing. Status values
   * used here: 0 never started, 1 downloading, 2 queued.
   */
  private void startDownloadWithAuth(String vid, String playAuth) {
    GreenDownLoad item = null;
    if (mergedDownloads != null && !mergedDownloads.isEmpty()) {
      for (GreenDownLoad ed : mergedDownloads) {
        if (TextUtils.equals(ed.getVid(), vid)) {
          item = ed;
          break;
        }
      }
    }
    if (item == null) {
      item = findDownloadByVid(vid);
    }
    if (item != null) {
      // Example: if A is downloading and item B has status 2, A is stopped and set to 2, and B
      // starts with status 1. If B has status 0, B is only set to 2 and A keeps running. With
      // nothing active, B starts at once.
      GreenDownLoad activeItem = queryDownloading();
      if (activeItem != null) {
        // a never-started item queues up, otherwise it takes over from the active download
        if (item.getMStatus() != 0) {
          downloadUtils.stopDownload2(activeItem.getVid());
          activeItem.setMStatus(2);
          saveDownload(activeItem);
          downloadUtils.startDownload(vid, playAuth, item.getIpId(), item.getClarity());
          item.setMStatus(1);
        } else {
          item.setMStatus(2);
        }
      } else {
        downloadUtils.startDownload(vid, playAuth, item.getIpId(), item.getClarity());
        item.setMStatus(1);
      }
      // The play auth is stored on the item in every branch, including when it only queues.
      item.setPlayAuth(playAuth);
      saveDownload(item);
      reloadDownloadList();
      refreshDeleteBar();
      if (episodeCachePopup != null && episodeCachePopup.isShowing()) {
        refreshPopupEpisodes();
      }
    }
  }

  /**
   * Paired with restoreWindow, which the dismiss listener calls at alpha 1.
   */
  private void dimWindow() {
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.alpha = 0.25f;
    getWindow().setAttributes(layoutParams);
  }

  private void restoreWindow() {
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.alpha = 1f;
    getWindow().setAttributes(layoutParams);
  }

  /**
   * Only onWxLogin acts: it sets isCanReceive so that the next WxInfoEvent is handled.
   */
  private void showLoginDialog() {
    new ChoiceLoginTypeFrameDialog(this, R.style.dialogAlphaTransAnimStyle, "U4",
        new ChoiceLoginTypeFrameDialog.OnDialogListener() {

          @Override
          public void onDismiss() {
          }

          @Override
          public void onPhoneLoginSuccess(LoginUserInfo userInfo) {
          }

          @Override
          public void onWxLogin() {
            isCanReceive = true;
          }

          @Override
          public void onExit() {
          }
        })
        .show(getFragmentManager(), "ChoiceLoginTypeFrameDialog");
  }

  /**
   * Handles at most one event per WeChat login: the flag is cleared before the event is passed to
   * syncInfoUtils.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWxInfoEvent(WxInfoEvent event) {
    if (!isCanReceive) {
      return;
    }
    isCanReceive = false;
    syncInfoUtils.onWxEvent(event, "");
  }

  @NonNull
  private List<GreenDownLoad> buildEpisodeDownloads() {
    List<GreenDownLoad> downloads = queryHadDownloadBySeasonId(seasonId);
    boolean hasItems = downloads != null && !downloads.isEmpty();
    List<GreenDownLoad> items = new ArrayList<>();
    if (episodeEntities != null && !episodeEntities.isEmpty()) {
      for (EpisodeEntity episode : episodeEntities) {
        // These locals shadow the seasonId and seasonName fields, so the placeholder gets the
        // episode's own values, not the route extras.
        String vid, seasonCoverUrl, seasonName, title;
        int seasonId, episodeId;
        // lang 1 uses the default fields, any other language the En* ones
        if (1 == episode.getLang()) {
          vid = episode.getVid();
          seasonId = episode.getSeasonId();
          seasonName = episode.getSeasonName();
          seasonCoverUrl = episode.getSeasonCoverUrl();
          episodeId = episode.getId();
          title = episode.getTitle();
        } else {
          vid = episode.getEnVid();
          seasonId = episode.getEnSeasonId();
          seasonName = episode.getEnSeasonName();
          seasonCoverUrl = episode.getEnSeasonCoverUrl();
          episodeId = episode.getEnId();
          title = episode.getEnTitle();
        }
        boolean bFound = false;
        if (hasItems) {
          for (GreenDownLoad item : downloads) {
            // Reuses the first stored item with the same vid, so it keeps its status, progress and
            // save path.
            if (TextUtils.equals(vid, item.getVid())) {
              items.add(item);
              bFound = true;
              break;
            }
          }
        }
        if (!bFound) {
          // A new placeholder uses downloadUtils' default clarity; its status and progress
          // arguments are 0.
          items.add(new GreenDownLoad(null,
              episode.getIpId(), seasonId,
              vid, seasonName, seasonCoverUrl,
              episodeId, episode.getCoverUrl(), title,
              0, 0, null,
              episode.getSortby(), episode.getTitles(),
              episode.getCredits(), episode.getIpName(), "",
              episode.getSeasonSortby(), "", episode.getVideoType(),
              episode.isBilingual(), episode.getLang(), episode.getPaid(), episode.getVipTag(),
              "", 1, 1, 0, downloadUtils.getDefaultClarity(), 0, "", episode.getIsWhiteList(),
              episode.getArRoute(), ""));
        }
      }
    }
    return items;
  }

  private void closeActivity() {
    finish();
  }

  /**
   * finish runs only after the click animation stops.
   */
  @OnClick(R.id.back_btn)
  public void onBackBtnClicked() {
    ViewAnimHelper.playClickAnimation(backBtn, new com.github.florent37.viewanimator.AnimationListener.Stop() {
      @Override
      public void onStop() {
        closeActivity();
      }
    });
  }

  @OnClick(R.id.delete_submit_btn)
  public void onDeleteSubmitBtnClicked() {
    deleteMode = false;
    updateDeleteMode();
  }

  @OnClick(R.id.delete_btn)
  public void onDeleteBtnClicked() {
    deleteMode = true;
    updateDeleteMode();
  }

  /**
   * Every listed download is deleted, then the season record is removed using the first item's
   * ipId and seasonId before the grid is cleared.
   */
  @OnClick(R.id.delete_all_btn)
  public void onDeleteAllBtnClicked() {
    if (downloadList != null && !downloadList.isEmpty()) {
      for (GreenDownLoad item : downloadList) {
        downloadUtils.deleteDownload(item);
      }
      GreenDownLoadSeason season = new GreenDownLoadSeason();
      season.setIpId(downloadList.get(0).getIpId());
      season.setSeasonId(downloadList.get(0).getSeasonId());
      DownloadRepository.getInstance().removeSeason(season);
    }
    episodeListAdapter.clearItems();
    refreshDeleteBar();
  }

  @OnClick(R.id.pause_all_btn)
  public void onPauseAllBtnClicked() {
    if (!hasNet) {
      showUnNetDialog(false);
      return;
    }
    UmengEventUtil.onEvent(context, "U4_pause_all_episodes");
    // The button stays disabled for the whole synchronous run and is re-enabled at the end.
    pauseAllBtn.setEnabled(false);

    List<GreenDownLoadSeason> seasons = DownloadRepository.getInstance().getAllSeasons();
    int pos = -1;
    if (seasons != null && !seasons.isEmpty()) {
      for (int i = 0; i < seasons.size(); ++i) {
        GreenDownLoadSeason season = seasons.get(i);
        if (seasonId == season.getSeasonId()) {
          pos = i;
          break;
        }
      }
    }
    downloadUtils.pauseAllEpisodes();
    // Example: with seasons [A, B, C] and this season B at index 1, [A, C] is written back with
    // insertOrReplaceInTx. If this is the only season, or it is not found, nothing is written.
    if (pos != -1) {
      if (seasons.size() != 1) {
        seasons.remove(pos);
        daoSession.getGreenDownLoadSeasonDao().insertOrReplaceInTx(seasons);
      }
    }
    reloadDownloadList();
    refreshDeleteBar();

    pauseAllBtn.setEnabled(true);
    if (episodeCachePopup != null && episodeCachePopup.isShowing()) {
      refreshPopupEpisodes();
    }
  }

  @OnClick(R.id.start_all_btn)
  public void onStartAllBtnClicked() {
    // Start-all requires a connection, while pause-all checks hasNet instead.
    if (!NetworkUtil.isNetworkConnected(this)) {
      showUnNetDialog(false);
      return;
    }
    if (NetworkUtil.isMobileNetwork(this) && !checkNetworkLimit()) {
      ToastUtil.showLongToast(context, getString(R.string.cache_network_tip_to_allow_cache));
      return;
    }
    UmengEventUtil.onEvent(context, "U4_start_all_episodes");
    pauseAllBtn.setEnabled(false);

    // The active download is marked queued (2) before startEpisodeDownloads runs.
    GreenDownLoad active = queryDownloading();
    if (active != null) {
      downloadUtils.stopDownload2(active.getVid());
      active.setMStatus(2);
      saveDownload(active);
    }
    downloadUtils.startEpisodeDownloads();
    reloadDownloadList();
    refreshDeleteBar();

    pauseAllBtn.setEnabled(true);
    if (episodeCachePopup != null && episodeCachePopup.isShowing()) {
      refreshPopupEpisodes();
    }
  }

  /**
   * Swaps the delete and done buttons and puts the adapter in or out of edit mode.
   */
  private void updateDeleteMode() {
    if (deleteMode) {
      deleteBtn.setVisibility(View.INVISIBLE);
      deleteSubmitBtn.setVisibility(View.VISIBLE);
    } else {
      deleteBtn.setVisibility(View.VISIBLE);
      deleteSubmitBtn.setVisibility(View.INVISIBLE);
    }
    if (episodeListAdapter != null) {
      episodeListAdapter.setEditMode(deleteMode);
    }
  }

  /**
   * Needs a non-empty downloadList and a season record from getSeason. Season status 3 hides the
   * controls. Status 1 or 2 shows pause, but switches to start when offline or on mobile data that
   * is not allowed. Any other status shows start.
   */
  private void updateBottomButtons() {
    if (deleteMode) {
      return;
    }
    GreenDownLoadSeason downloadSeason =
        DownloadRepository.getInstance().getSeason(downloadList.get(0).getIpId(), downloadList.get(0).getSeasonId());
    if (downloadSeason.getMStatus() == 3) {
      downloadBtnView.setVisibility(View.INVISIBLE);
    } else if (downloadSeason.getMStatus() == 1
        || downloadSeason.getMStatus() == 2) {
      downloadBtnView.setVisibility(View.VISIBLE);
      pauseAllBtn.setVisibility(View.VISIBLE);
      startAllBtn.setVisibility(View.INVISIBLE);
      if (!NetworkUtil.isNetworkConnected(CacheEpisodeActivity.this)
          || (NetworkUtil.isMobileNetwork(CacheEpisodeActivity.this) && !checkNetworkLimit())) {
        pauseAllBtn.setVisibility(View.INVISIBLE);
        startAllBtn.setVisibility(View.VISIBLE);
      }
    } else {
      downloadBtnView.setVisibility(View.VISIBLE);
      pauseAllBtn.setVisibility(View.INVISIBLE);
      startAllBtn.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Each network change updates the adapter's restriction flag before the base class handles it.
   * On a switch from Wi-Fi to mobile data, the flag is restricted unless checkNetworkLimit allows
   * it.
   */
  @Override
  public void onNetDisconnected() {
    if (episodeListAdapter != null) {
      episodeListAdapter.setNetworkRestricted(true);
      refreshDeleteBar();
    }
    super.onNetDisconnected();
  }

  @Override
  public void onWifiTo4G() {
    if (episodeListAdapter != null) {
      episodeListAdapter.setNetworkRestricted(!checkNetworkLimit());
      refreshDeleteBar();
    }
    super.onWifiTo4G();
  }

  @Override
  public void on4GToWifi() {
    if (episodeListAdapter != null) {
      episodeListAdapter.setNetworkRestricted(false);
      refreshDeleteBar();
    }
    super.on4GToWifi();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register in onCreate, so events stop after destruction.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onStart(DownloadTask info) {
    super.onStart(info);
    // Passes info.getProgress() as the progress value with status 1.
    updateDownloadState(info, info.getProgress(), 1);
  }

  @Override
  public void onProgress(DownloadTask info, int progress) {
    super.onProgress(info, progress);
    // Progress is applied only while the task reports Start, so updates in other states leave the
    // stored item unchanged.
    if (info.getStatus() == DownloadTask.DownloadStatus.Start) {
      updateDownloadState(info, progress, 1);
    }
  }

  @Override
  public void onStop(DownloadTask info) {

  }

  @Override
  public void onWait(DownloadTask info) {

  }

  @Override
  public void onCompletion(DownloadTask info) {
    super.onCompletion(info);
    // Status 3 is not saved by updateDownloadState, but the call still reloads the grid, the bar
    // and the popup.
    updateDownloadState(info, info.getProgress(), 3);
  }

  @Override
  public void onPlayAuthError(DownloadTask info) {

  }

  @Override
  public void onError(DownloadTask info, int code, String msg, String requestId) {
    super.onError(info, code, msg, requestId);
  }

  /**
   * Looks in storage first, then in mergedDownloads; startDownloadWithAuth uses the reverse order.
   * For example, a progress of 45 sets the item to status 1, progress 45 and the task's save path,
   * then saves it. Exceptions are caught and printed, so they do not leave the download callback.
   */
  private void updateDownloadState(DownloadTask info, int progress, int status) {
    LogUtil.LogI(TAG, "接收到消息: " + progress);
    try {
      GreenDownLoad item = findDownloadByVid(info.getVid());
      if (item == null && mergedDownloads != null && !mergedDownloads.isEmpty()) {
        for (GreenDownLoad ed : mergedDownloads) {
          if (TextUtils.equals(ed.getVid(), info.getVid())) {
            item = ed;
            break;
          }
        }
      }
      if (item != null) {
        // the completed status (3) is not written back here
        if (status != 3) {
          item.setMStatus(status);
          item.setMProgress(progress);
          item.setMSavePath(info.getSavePath());
          saveDownload(item);
        }
      }
      reloadDownloadList();
      refreshDeleteBar();
      if (episodeCachePopup != null && episodeCachePopup.isShowing()) {
        refreshPopupEpisodes();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showLoading() {

  }

  public void hideLoading() {

  }

  /**
   * When a download was pending, showEpisodePopup refreshes the popup, and its dismissal later
   * reloads the grid. Otherwise the popup data, the grid and the bar are refreshed here.
   */
  @Override
  public void getEpisodeDataCallBack(List<EpisodeEntity> episodeEntities) {
    loadingView.stop();
    this.episodeEntities = episodeEntities;
    if (downloadPending) {
      downloadPending = false;
      showEpisodePopup();
    } else {
      refreshPopupEpisodes();
      reloadDownloadList();
      refreshDeleteBar();
    }
  }

  @Override
  public void getEpisodeDataErrorCallBack(Throwable throwable) {
    // Without episode data, the grid shows stored downloads only, with needsAdd true.
    loadingView.stop();
    reloadDownloadList();
    refreshDeleteBar();
  }

  public void getScreeningDataCallBack(ScreeningEntity screeningEntity) {
  }

  public void getSpanIpListCallBack(List<EpisodeEntity> episodeEntities) {
  }

  public void getVideoListByIpCallBack(List<EpisodeEntity> list) {
  }

  /**
   * A null entity is ignored; the entity's video id serves as the vid to start.
   */
  public void getPlayAuthCallBack(PlayAuthEntity entity) {
    if (entity == null) {
      return;
    }
    startDownloadWithAuth(entity.getVideoId(), entity.getPlayAuth());
  }

  @Override
  public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int episodeId, int type) {
    if (result != null) {
      getPlayAuthCallBack(result.getData());
    }
  }

  @Override
  public void getDownloadPlayAuthErrorCallBack(Throwable e) {
  }

  private void updatePlayAuth(String vid, String playAuth) {
    if (mergedDownloads != null && !mergedDownloads.isEmpty()) {
      for (GreenDownLoad ed : mergedDownloads) {
        if (TextUtils.equals(ed.getVid(), vid)) {
          ed.setPlayAuth(playAuth);
          saveDownload(ed);
          break;
        }
      }
    }
  }

  public void getIpDataCallBack(List<IpEntity> data) {

  }

  public void getDramaInfoCallBack(DramaInfoEntity data) {

  }

  public void getDlnaUrlCallBack(DlnaEntity data) {

  }

  public void sendCacheRecordCallBack(MsgInfo info) {

  }

  public void sendPlayRecordCallBack(MsgInfo info, List<PlayRecordEntity> recordEntities) {

  }
}
