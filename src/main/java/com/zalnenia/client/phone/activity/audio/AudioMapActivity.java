/*
 * Shows a horizontally scrolling two-row grid of audio albums, loaded page by page through
 * AudioPresenter, which calls back into the AudioView methods here. onCreate inflates and binds
 * the views, rescales margins and sizes through the inherited resolution helper, installs the
 * layout animation and adapter, then requests page 1 if the network is connected. A scroll
 * listener requests the next page when scrolling stops on the last item. pageIndex, hasMore and
 * loadingPage are shared by that listener, showSeasonList and showError, so a failed page is
 * rolled back and asked for again on the next scroll. Tapping an album opens the
 * /activity/audio/detail route, and the screen button opens /activity/audio/screen.
 */
package com.zalnenia.client.phone.activity.audio;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.adapter.AudioSeasonListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.AudioMapDataItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ToastUtil;

import app.audio.AudioView;

import java.util.List;

@Route(path = "/activity/audio/list")
public class AudioMapActivity extends BaseActivity implements AudioView {
  private AudioPresenter presenter;

  private AudioSeasonListAdapter adapter;

  private LoadingView loadingView;
  private Animation itemAnimation;
  /**
   * Taken from the server's page info; while false, the scroll listener stops requesting pages.
   */
  private boolean hasMore;
  /**
   * 1-based number of the last page requested; raised before a later page is requested and lowered
   * again if that request fails.
   */
  private int pageIndex = 1;
  /**
   * True while a request for a later page is pending.
   */
  private boolean loadingPage;

  @BindView(R.id.linea_back) LinearLayout mLineaBack;
  @BindView(R.id.ivBack) ImageView mIvBack;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.linea_screen) LinearLayout mLineaScreen;
  @BindView(R.id.ivFlag_screen) ImageView mIvFlagScreen;
  @BindView(R.id.tvHint_screen) TextView mTvHintScreen;
  @BindView(R.id.rv_content) RecyclerView mRecyclerView;

  /**
   * Updates hasMore from whatever page info arrived, even when the result check later fails, then
   * appends the items of a valid result. Page 1 also animates the screen button and schedules the
   * grid's layout animation so the first items animate in. On an invalid result for a later page,
   * pageIndex steps back: a failed request for page 3 leaves it at 2, so the next scroll to the
   * end asks for page 3 again.
   */
  @Override public void showSeasonList(HttpListResult<AudioSeasonEntity> result) {
    if (result != null) {
      BaseEntity.Page page = result.getPage();
      if (page != null) {
        hasMore = page.isHasMore();
      }
    }
    if (HttpUtils.isCheckHttpListResultOk(result)) {
      if (pageIndex == 1) {
        hideScreenButton();
        mRecyclerView.scheduleLayoutAnimation();
      }
      adapter.addData(result.getData());
    } else if (loadingPage) {
      pageIndex--;
    }
    // Cleared in every case so the scroll listener can issue another request.
    loadingPage = false;
  }

  @Override public void showMoreSeasons(HttpListResult<AudioSeasonEntity> result) {

  }

  @Override public void showSongs(List<AudioSongEntity> data) {

  }

  @Override public void showAges(List<AgeEntity> ageEntityList) {

  }

  @Override public void showPlayAuth(PlayAuthEntity playAuthEntity) {

  }

  @Override public void showLoading() {
    loadingView.start();
  }

  @Override public void hideLoading() {
    loadingView.stop();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_class_map);
    ARouter.getInstance().inject(this);
    ButterKnife.bind(this);
    presenter = new AudioPresenter(this, this);
    initViews();
    initData();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    cancelItemAnimation();
  }

  /**
   * Mirrors the rollback in showSeasonList; an error while loading page 1 leaves pageIndex at 1,
   * because only the scroll listener sets loadingPage.
   */
  @Override public void showError(Throwable throwable) {
    if (loadingPage) {
      loadingPage = false;
      pageIndex--;
    }
  }

  /**
   * On the back key this finishes the activity and still passes the event on to the superclass.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    int i = keyCode;
    if (i == KeyEvent.KEYCODE_BACK) {
      onFinish();
    }
    return super.onKeyDown(keyCode, event);
  }

  private void cancelItemAnimation() {
    if (itemAnimation != null) {
      itemAnimation.cancel();
      itemAnimation = null;
    }
  }

  /**
   * 加载音乐
   */
  private void loadAlbumPage() {
    // Only a stored language of 2 is sent as is; any other value, such as 1, is sent as 0. Pages
    // are requested 16 items at a time.
    int language = LanguagePrefs.getInstance(application).getLanguage() == 2 ? 2 : 0;
    presenter.loadAlbumList(pageIndex, 16, 0, 0, 0, 0, language);
  }

  private void initAdapter() {
    adapter = new AudioSeasonListAdapter(this);
    mRecyclerView.setAdapter(adapter);
    // openAlbumDetail is static and takes (entity, position), so it fits the listener as a method
    // reference without capturing the activity.
    adapter.setOnItemClickListener(AudioMapActivity::openAlbumDetail);

    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Returning early stops page requests once the activity is destroyed.
        if (isDestroyed()) {
          return;
        }
        // The cast holds because the GridLayoutManager set in initViews extends
        // LinearLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter().getItemCount();
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        int count = recyclerView.getChildCount();
        // load the next page once scrolling stops on the last item
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && lastVisibleItemPosition == itemCount - 1) {
          // count > 0 rules out an empty grid, where itemCount - 1 is -1 and matches the -1 that
          // findLastVisibleItemPosition returns when nothing is shown. !loadingPage allows one
          // pending request at a time. With 16 items loaded (positions 0 to 15), stopping at 15
          // requests page 2.
          if (count > 0 && hasMore && !loadingPage) {
            loadingPage = true;
            pageIndex++;
            loadAlbumPage();
          }
        }
      }
    });
  }

  private void initLayoutAnimation() {
    // Kept in a field so onDestroy can cancel it.
    itemAnimation = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);
    LayoutAnimationController animationController =
        new LayoutAnimationController(itemAnimation);
    animationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
    // Each child starts 0.2 of the animation's duration after the one before it, in adapter order.
    animationController.setDelay(.2f);
    mRecyclerView.setLayoutAnimation(animationController);
  }

  private void initData() {
    if (!NetworkUtil.isNetworkConnected(application)) {
      ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
      showNetErrorView();
      return;
    }
    removeNetErrorView();
    loadAlbumPage();
  }

  private void initViews() {
    // Added on top of the content root, so showLoading and hideLoading work whatever the inflated
    // layout contains.
    loadingView = new LoadingView(this);
    ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

    //返回
    {
      // These casts depend on the parents in activity_common_class_map: mLineaBack, mLineaScreen
      // and mRecyclerView must sit in a RelativeLayout, and mIvBack, mTitle and mIvFlagScreen in
      // LinearLayouts. Any other parent throws ClassCastException here.
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
      layoutParams.topMargin = resolution.px2dp2pxHeight(72F);
      layoutParams.leftMargin = resolution.px2dp2pxWidth(90F);
      LinearLayout.LayoutParams layoutParams1 =
          (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
      layoutParams1.width = resolution.px2dp2pxWidth(86.4F);
      layoutParams1.height = resolution.px2dp2pxHeight(86.4F);
      LinearLayout.LayoutParams layoutParams2 =
          (LinearLayout.LayoutParams) mTitle.getLayoutParams();
      layoutParams2.leftMargin = resolution.px2dp2pxWidth(12.96F);
      mTitle.setTextSize(resolution.px2sp2px(48.96F));
      mTitle.setText(getResources().getString(R.string.title_audio_class));
    }

    //分类
    {
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) mLineaScreen.getLayoutParams();
      layoutParams.width = resolution.px2dp2pxWidth(218.88F);
      layoutParams.height = resolution.px2dp2pxHeight(86.4F);
      layoutParams.topMargin = resolution.px2dp2pxHeight(72F);
      layoutParams.rightMargin = resolution.px2dp2pxWidth(115.2F);
      LinearLayout.LayoutParams layoutParams1 =
          (LinearLayout.LayoutParams) mIvFlagScreen.getLayoutParams();
      layoutParams1.width = resolution.px2dp2pxWidth(40F);
      layoutParams1.height = resolution.px2dp2pxHeight(50F);
      mTvHintScreen.setTextSize(resolution.px2sp2px(40.32F));
    }

    //列表
    {
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
      layoutParams.topMargin = resolution.px2dp2pxHeight(200F);
      // In a horizontal grid the span count of 2 is the number of rows, so items fill each column
      // top to bottom before moving right.
      mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2,
          LinearLayoutManager.HORIZONTAL, false));
      mRecyclerView.addItemDecoration(
          new AudioMapDataItemDecoration(resolution.px2dp2pxHeight(30F),
              resolution.px2dp2pxWidth(115.2F), resolution.px2dp2pxWidth(115.2F)));
      mRecyclerView.setHasFixedSize(true);
    }
    // Must run before any data arrives, because showSeasonList schedules this animation when page
    // 1 lands; initAdapter comes after the grid's layout manager is set.
    initLayoutAnimation();
    initAdapter();
  }

  private static void openAlbumDetail(AudioSeasonEntity entity, int position) {
    ARouter.getInstance()
        .build("/activity/audio/detail")
        .withInt("albumId", entity.getId())
        .withInt("newType", entity.getNewType())
        .navigation();
  }

  /**
   * Runs ViewAnimHelper.slideInLeftDelay on the screen button; the null check skips it if the
   * field has been cleared.
   */
  private void hideScreenButton() {
    if (mLineaScreen != null) {
      ViewAnimHelper.slideInLeftDelay(mLineaScreen);
    }
  }

  /**
   * The generated binding routes clicks on both ids here, and the switch picks the action by id.
   */
  @OnClick({ R.id.linea_back, R.id.linea_screen }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.linea_back:
        onFinish();
        break;
      case R.id.linea_screen:
        openScreenPage();
        break;
    }
  }

  private void openScreenPage() {
    // Logs the analytics event before navigating.
    UmengEventUtil.onEvent(application, "U18_select");
    ARouter.getInstance().build("/activity/audio/screen")
        .navigation();
  }

  private void onFinish() {
    finish();
  }

  @Override public void showScreenClasses(List<ClassScreenEntity> entities) {

  }
}
