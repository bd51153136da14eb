/*
 * Shows one phase's listening items, optional filter chips and a play-all bar, and starts playback
 * through the bound music service before opening the mixed audio player screen. ARouter extras
 * fill phaseNo, mid and lessonId, and from them resolveMode chooses a lesson presenter or a phase
 * presenter. The presenter gets this activity as its view, and the View2 methods (showDramas,
 * showFilters, showErrorPage, the loading calls) render what it loads. Binding the music service
 * registers a listener that highlights the playing item and reloads the data. Unbinding removes
 * that listener. Most handlers dereference presenter, binding and levelAdapter, so they depend on
 * initPresenter and initView having run.
 */
package com.zalnenia.client.phone.parent.growth.level_xt;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.growth.level_xt.adapter.GrowthPhaseDramaAdapter;
import com.zalnenia.client.phone.parent.growth.level_xt.adapter.TextFilterAdapter;
import com.zalnenia.client.phone.parent.growth.level_xt.presenter.GrowthXTPresenter;
import com.zalnenia.client.phone.parent.growth.level_xt.presenter.PlanLevelPresenter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.AppSubConVO;
import com.zalnenia.library.utils.ToastUtil;

import app.player.AppClickListener;
import app.binding.ParentActivityLevelBinding;
import playlist.PlayListenPacket;

import java.util.List;

/**
 * 成长页级别详情页面
 */
@Route(path = "/activity/parent/level_tx")
public class LevelXTActivity extends BaseParentMusicActivity<ParentActivityLevelBinding> implements
    LevelXTContract.View2 {

  /**
   * Values of mode, which decides both which presenter is built and which load call it receives.
   */
  public static final int MODE_DEFAULT = 0;
  public static final int MODE_LESSON = 2;

  /**
   * Stays 0 when the launch intent has no phaseNo extra, because the injector falls back to the
   * field's current value.
   */
  @Autowired(name = "phaseNo")
  int phaseNo;
  private GrowthPhaseDramaAdapter levelAdapter;
  private LevelXTContract.Presenter presenter;
  private LoadingView loadingView;
  private TextFilterAdapter filterAdapter;
  private int mode = 0;

  @Autowired(name = "mid")
  public String mid;
  @Autowired(name = "lessonId")
  public String lessonId;

  private void updateTitle() {
    // For example, phaseNo 3 gives the title "Phase3级别熏听".
    binding.pageTitle.setText("Phase" + phaseNo + "级别熏听");
    // updateTitle is called from onBindMusicService, so every service bind also refetches the
    // list.
    presenter.reload();
  }

  // Lesson mode only when both mid and lessonId were passed in
  private void resolveMode() {
    // TextUtils.isEmpty treats null and "" alike. For example, mid "42" with a null lessonId still
    // falls back to MODE_DEFAULT.
    if(!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(lessonId)) {
      mode = MODE_LESSON;
    } else {
      mode = MODE_DEFAULT;
    }
  }

  @Override
  public void showErrorPage() {
    binding.notContentWidget.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideFilterEntry() {
    binding.levelPageFilter.setVisibility(View.GONE);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initPresenter() {
    super.initPresenter();
    // mode starts at MODE_DEFAULT, so resolveMode must run before both branches below or lesson
    // launches would build the phase presenter.
    resolveMode();

    if(mode == MODE_LESSON) {
      this.presenter = new PlanLevelPresenter(this);
    } else {
      this.presenter = new GrowthXTPresenter(this);
    }
    // Lesson mode also passes lessonId, while the phase load receives only phaseNo and mid.
    if(mode == MODE_LESSON) {
      presenter.loadLesson(phaseNo, lessonId, mid);
    } else {
      presenter.loadPhase(phaseNo,mid);
    }
  }

  @Override
  protected void initView() {
    loadingView = new LoadingView(this);
    loadingView.hindBackgroundColor();
    ViewGroup contentView = findViewById(android.R.id.content);
    // The loading overlay is added to android.R.id.content rather than to the binding layout, so
    // it sits over the whole page.
    contentView.addView(loadingView);
    int margin;

    ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
    int backBtnSize = resolution.px2dp2pxWidthNew(36);
    layoutParams.width = backBtnSize;
    layoutParams.height = backBtnSize;
    margin = resolution.px2dp2pxWidthNew(12);
    layoutParams.leftMargin = margin;
    margin = resolution.px2dp2pxHeightNew(5);
    layoutParams.topMargin = margin;

    float fontSize = resolution.px2sp2pxNew(16);
    binding.pageTitle.setTextSize(fontSize);

    View playAllLayout = binding.playAllLayout;
    int height = resolution.px2dp2pxHeightNew(70);
    ViewGroup.LayoutParams params = playAllLayout.getLayoutParams();
    params.height = height;
    // The play-all bar stays hidden until showDramas makes it visible, so it never shows with an
    // empty or failed load.
    playAllLayout.setVisibility(View.GONE);

    layoutParams = (ConstraintLayout.LayoutParams) binding.playAllImage.getLayoutParams();
    int playIconSize = resolution.px2dp2pxWidthNew(36);
    layoutParams.width = playIconSize;
    layoutParams.height = playIconSize;
    margin = resolution.px2dp2pxWidthNew(13);
    layoutParams.leftMargin = margin;

    fontSize = resolution.px2sp2pxNew(16);
    binding.playAllText.setTextSize(fontSize);

    float playAllNumberSize = resolution.px2sp2pxNew(12);
    binding.playAllNumber.setTextSize(playAllNumberSize);

    layoutParams = (ConstraintLayout.LayoutParams) binding.levelPageFilter.getLayoutParams();
    margin = resolution.px2dp2pxHeightNew(5);
    layoutParams.topMargin = margin;
    binding.levelPageFilter.addItemDecoration(new RecyclerView.ItemDecoration() {

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets 20 on the left, the last position gets 10 left and 20 right, and the
        // others get 10 left. A one-chip list is both first and last, but the first branch returns
        // early, so it gets no right gap.
        int childPos = parent.getChildAdapterPosition(view);

        if(childPos == 0) {
          outRect.left = resolution.px2dp2pxWidthNew(20);
          outRect.right = 0;
          return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if(childPos == (adapter.getItemCount() - 1)) {
          outRect.left = resolution.px2dp2pxWidthNew(10);
          outRect.right = resolution.px2dp2pxWidthNew(20);
          return;
        }

        outRect.left = resolution.px2dp2pxWidthNew(10);
        outRect.right = 0;
      }
    });
    // The filter row stays hidden until showFilters runs, and hideFilterEntry can hide it again.
    binding.levelPageFilter.setVisibility(View.GONE);
    filterAdapter = new TextFilterAdapter();
    filterAdapter.setOnFilterItemClickListener(new TextFilterAdapter.OnTextFilterItemClickListener() {
      @Override
      public void onFilterItemClick(AppSubConVO vo, int position) {
        // The chip highlight moves before the presenter is told, so it changes at once, whatever
        // the presenter then loads.
        filterAdapter.selectPosition(position);
        presenter.onFilterSelected(vo);
      }
    });
    binding.levelPageFilter.setAdapter(filterAdapter);

    binding.levelPageList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childPos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if(adapter != null) {
          // Only the last row gets the larger bottom gap of 94 instead of 20. With no adapter
          // attached, the offsets are left untouched.
          if(childPos == (adapter.getItemCount() - 1)) {
            outRect.bottom = resolution.px2dp2pxHeightNew(94);
          } else {
            outRect.bottom = resolution.px2dp2pxHeightNew(20);
          }
        }
      }
    });
    levelAdapter = new GrowthPhaseDramaAdapter();
    levelAdapter.setOnLevelXTItemClickListener(new GrowthPhaseDramaAdapter.OnDramaItemClickListener() {
      @Override
      public void onItemClick(AppGrowthPhaseDramaVO vo, int position) {
        // When offline, the tap only shows a toast: nothing is played and no screen is opened.
        if(!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
          ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
              ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
          return;
        }
        // With no bound music service the tap is ignored, because both the playlist and the
        // navigation need connService.
        if(connService != null) {
          // The playlist is built from the unlocked items plus the tapped one. A null packet means
          // nothing starts and no navigation happens.
          PlayListenPacket lPk = presenter.buildPlayList(levelAdapter.getUnlockedDatas(), vo, phaseNo, mid, lessonId);
          if(lPk != null) {
            AppListenVO playingVO = connService.getCurrentVo();
            // Both branches start the same playlist, and only the else branch calls
            // notifyPlaybackStarted. For example, with id 7 playing, tapping drama 7 restarts the
            // list without that notification.
            if(playingVO != null && playingVO.getId() == vo.getDramaId()) {
              connService.startPlaylist(lPk.getListenVOsValue(), lPk.getPositionValue(), "XT", 27, "");
            } else {
              connService.startPlaylist(lPk.getListenVOsValue(), lPk.getPositionValue(), "XT", 27, "");
              connService.notifyPlaybackStarted();
            }
            // The player screen receives the tapped item's rssType, season and drama ids, plus the
            // service's view source.
            ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("rssType", vo.getRssType())
                .withInt("albumId", vo.getSeasonId())
                .withInt("audioId", vo.getDramaId())
                .withInt("viewSource", connService.getViewSource())
                .navigation(LevelXTActivity.this);
          }
        }
      }
    });
    binding.levelPageList.setAdapter(levelAdapter);

    binding.playAllImage.setOnClickListener(playClickListener);
    binding.playAllText.setOnClickListener(playClickListener);
    binding.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    binding.notContentWidget.showParentRefreshStyle();
    binding.notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
      @Override
      public void onRefresh() {
        if(!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
          ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                  ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
          return;
        }
        // The error widget is hidden and the data reloaded only when a network is available;
        // otherwise the widget stays up and a toast is shown.
        binding.notContentWidget.setVisibility(View.GONE);
        presenter.reload();
      }
    });
    binding.notContentWidget.setVisibility(View.GONE);
  }

  /**
   * Shared by the play-all icon and text, so both start the whole unlocked list.
   */
  private final View.OnClickListener playClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if(!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
        return;
      }
      // Only unlocked items are playable. A null or empty list shows the unlock toast instead of
      // starting playback.
      List<AppGrowthPhaseDramaVO> datas = levelAdapter.getUnlockedDatas();
      if(datas == null || datas.isEmpty()) {
        ToastUtil.showToast("看完动画解锁哦");
        return;
      }
      // null stands in for a tapped item, and the start index is read from the returned packet.
      PlayListenPacket lPk = presenter.buildPlayList(datas, null, phaseNo, mid, lessonId);
      if(lPk != null && connService != null) {
        connService.startPlaylist(lPk.getListenVOsValue(), lPk.getPositionValue(), "XT", 27, "");
        connService.notifyPlaybackStarted();
        // Unlike an item tap, the navigation ids come from the service's current item after
        // startPlaylist, so they match whatever the service now reports as playing.
        AppListenVO currentVO = connService.getCurrentVo();
        ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
            .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
            .withString("rssType", currentVO.getRssType())
            .withInt("albumId", currentVO.getSeasonId())
            .withInt("audioId", currentVO.getId())
            .withInt("viewSource", connService.getViewSource())
            .navigation(LevelXTActivity.this);
      }
    }
  };

  @Override
  protected void onBindMusicService() {
    // Paired with the unregister call in onUnBindMusicService, so the listener is never left
    // attached to the service after unbinding.
    connService.registerPlayerVOChangeListener(playerChangeListener);
    updateTitle();
  }

  private final AppClickListener playerChangeListener = new AppClickListener() {
    @Override
    public void onAppClick(AppListenVO playerVO, int status) {
      if(playerVO != null) {
        List<AppGrowthPhaseDramaVO> dramas = levelAdapter.getDatas();
        // findPositions may match several rows, and each one is passed to updateSelected. A null
        // result leaves the list as it is.
        int[] positions = presenter.findPositions(dramas, playerVO.getId());
        if(positions != null) {
          for(int pos : positions) {
            levelAdapter.updateSelected(pos);
          }
        }
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Set before super.onCreate, so the flag is already in place while the base onCreate runs.
    setIsCanShowMusicFloat(true);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onUnBindMusicService() {
    connService.unregisterPlayerVOChangeListener(playerChangeListener);
  }

  @Override
  protected void retryPlay() {
    connService.notifyPlaybackStarted();
  }

  @Override
  protected void setFloatViewPlayingState(boolean state) {
    super.setFloatViewPlayingState(state);
    List<AppGrowthPhaseDramaVO> dramas = levelAdapter.getDatas();
    // The presenter finds the playing row in the current data, and the adapter marks that row with
    // the given playing state.
    int playingPos = presenter.findPlayingIndex(dramas);
    levelAdapter.updatePlaying(playingPos, state);
  }

  @Override
  public void showLoading() {
    // Calls made before initView creates the loading overlay are ignored rather than failing.
    if(loadingView == null) {
      return;
    }
    loadingView.start();
  }

  @Override
  protected ParentActivityLevelBinding bindParentView() {
    return ParentActivityLevelBinding.inflate(getLayoutInflater());
  }

  @Override
  public void hideLoading() {
    if(loadingView == null) {
      return;
    }
    loadingView.stop();
  }

  @Override
  public void showDramas(List<AppGrowthPhaseDramaVO> filterDramas) {
    binding.notContentWidget.setVisibility(View.GONE);
    binding.playAllLayout.setVisibility(View.VISIBLE);
    // Stays false when no service is bound, so the adapter then renders the items as for a non-VIP
    // user.
    boolean isVip = false;
    if(connService != null) {
      if(connService.isPlaying()) {
        AppListenVO currentVO = connService.getCurrentVo();
        if(currentVO != null) {
          presenter.findPositions(filterDramas, currentVO.getId());
        }
      }
      isVip = connService.isVipUser();
    }
    levelAdapter.setDatasAndPlaying(filterDramas, isVip);
    if(filterDramas != null && !filterDramas.isEmpty()) {
      // For example, 5 items give "（共5首）". A null or empty list leaves the previous count and the
      // scroll position unchanged.
      String num = "（共" + filterDramas.size() + "首）";
      binding.playAllNumber.setText(num);
      binding.levelPageList.scrollToPosition(0);
    }
  }

  @Override
  public void showFilters(List<AppSubConVO> datas) {
    // The row becomes visible on every call, even when datas is empty.
    binding.levelPageFilter.setVisibility(View.VISIBLE);
    filterAdapter.setDatas(datas);
  }
}
