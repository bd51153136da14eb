/*
 * Shows a film topic page: a collapsing header with cover, title and tags, and a list of detail
 * sections that can hold a preview video. initView creates the ViewModel, adapters and listeners,
 * and initData asks FilmDetailViewModel to load by filmId and filmDramaName. The observers in
 * observeViewModel then push the film detail, section list, per-item reload positions and page
 * state into the views. Clicks and EventBus events lead to the player, comments, share dialog,
 * listen-audio player or full-screen preview; the EventBus handlers act only while mIsOnResume is
 * set. Full screen moves the adapter's video view into a FilmPreviewController laid over the decor
 * view, and exiting returns it after the list relays out.
 */
package com.zalnenia.client.phone.parent.topics.film;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.exposure.ExposureCallback;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.DownloadResultEvent;
import com.zalnenia.client.phone.parent.event.ModeEvent;
import com.zalnenia.client.phone.parent.event.ViewClickEvent;
import com.zalnenia.client.phone.parent.event.ViewModeEvent;
import com.zalnenia.client.phone.parent.growth.phase.widget.BubbleTipPopupWindow;
import com.zalnenia.client.phone.parent.playertool.FilmPreviewController;
import com.zalnenia.client.phone.parent.topics.film.adapter.FilmVideoAdapter;
import com.zalnenia.client.phone.parent.topics.film.adapter.TextListAdapter;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.topics.AppFilmDetailV2VO;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import app.binding.FilmTopicsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 电影专题页
 */
@Route(path = "/activity/parent/film_topics")
public class FilmTopicsActivity extends BaseParentMusicActivity<FilmTopicsBinding> {

    /**
     * Route extra; replaced by the loaded detail's id when it arrives, and used in tracking, the
     * share URL and every player or comment route.
     */
    @Autowired(name = "filmId")
    int filmId;

    /**
     * Compared with filmId to choose between bringing the existing player forward with clear-top
     * and creating a new player.
     */
    @Autowired(name = "currentFilmId")
    int currentFilmId;


    /**
     * Passed with filmId to the ViewModel load; stays null when the extra is absent.
     */
    @Autowired(name = "filmDramaName")
    String filmDramaName;

    /**
     * Only values above zero reach the player, through buildTrackParams; the default 0 sends no
     * extra params.
     */
    @Autowired(name = "lang")
    int lang;

    /**
     * Source page name sent with every click and page exposure report from this screen.
     */
    @Autowired(name = "fromPage")
    String fromPage;


    private FilmDetailViewModel viewModel;
    private TextListAdapter tagAdapter;
    private FilmVideoAdapter filmDetailAdapter;
    /**
     * Created on the first entry to full screen and reused afterwards; null means full screen was
     * never entered.
     */
    private FilmPreviewController previewController;

    /**
     * Splits on commas and trims the whitespace around each one, e.g. "Action , Comedy,Family"
     * gives [Action, Comedy, Family]. Whitespace before the first tag or after the last tag is
     * kept. Empty or null input returns null, and that null is handed on to the tag adapter.
     */
    private List<String> parseTags(String raw) {
        if (TextUtils.isEmpty(raw)) return null;

        return Arrays.asList(raw.split("\\s*,\\s*"));
    }

    private void bindClickListeners() {
        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish();
            }
        });

        // Listen button: fast repeat clicks are ignored, and a logged-out user is sent to login
        // without starting audio or tracking.
        binding.btnXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserConfigHelper.isFastClick()) return;
                if (!UserConfigHelper.isLogin()) {
                    loginProAction("");
                    return;
                }
                playListenAudio();
                trackClick("listen");
            }
        });

        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserConfigHelper.isFastClick()) return;
                // Equal ids mean this page was opened for the film already in the player, so that
                // player is brought back with clear-top; otherwise a fresh player is created for
                // filmId.
                if (currentFilmId == filmId) {
                    ParentRouter.openAnimationPlayerWithParamsClearTop(currentPage,
                            filmId, buildTrackParams());
                } else {
                    ParentRouter.openAnimationPlayerRecreate(currentPage, filmId, buildTrackParams());
                }
                trackClick("play");
            }
        });

        binding.toolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserConfigHelper.isFastClick()) return;
                // Reads the latest loaded detail; before the load finishes, or with an empty name,
                // no dialog opens, but the click is still tracked.
                AppFilmDetailV2VO value = viewModel.getFilmDetail().getValue();
                if (value != null && !TextUtils.isEmpty(value.getCnName())) {
                    showShareDialog(value.getCnName(), value.getListenImg());
                }
                trackClick("share");
            }
        });
    }

    private void observeViewModel() {
        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Retrying from the empty view repeats the same load as page start.
                initData();
            }
        });

        viewModel.getFilmDetail().observe(this, new Observer<AppFilmDetailV2VO>() {
            @Override
            public void onChanged(AppFilmDetailV2VO filmDetail) {
                // Later tracking, sharing and navigation use the id returned by the server rather
                // than the route extra.
                filmId = filmDetail.getId();
                binding.toolbarTitle.setText(filmDetail.getCnName());
                binding.filmTitle.setText(filmDetail.getCnName());
                filmDetailAdapter.getPreviewConfig().setTitle(filmDetail.getCnName());

                // Posting waits until the view is laid out, so getWidth and getHeight give real
                // sizes for the rounded image.
                binding.toolbarCover.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.toolbarCover.setCommonCornersImg(FilmTopicsActivity.this,
                                filmDetail.getCoverUrl(),
                                getResources()
                                        .getDimensionPixelSize(R.dimen.sw_4dp),
                                binding.toolbarCover.getWidth(),
                                binding.toolbarCover.getHeight());
                    }
                });

                binding.filmCover.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.filmCover.setCommonCornersImg(FilmTopicsActivity.this,
                                filmDetail.getCoverUrl(),
                                getResources()
                                        .getDimensionPixelSize(R.dimen.sw_12dp),
                                binding.filmCover.getWidth(),
                                binding.filmCover.getHeight());
                    }
                });

                List<String> tags = parseTags(filmDetail.getTag());
                tagAdapter.setTexts(tags);

                // Language 1 hides the listen button; any other value shows it.
                if (filmDetail.getLang() == 1) {
                    binding.btnXT.setVisibility(View.GONE);
                } else {
                    binding.btnXT.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getEntities().observe(this, new Observer<List<FilmEntity>>() {
            @Override
            public void onChanged(List<FilmEntity> filmEntities) {
                // onNewIntent sets this LiveData to null, so the adapter may receive null here
                // while a new film loads.
                filmDetailAdapter.setDatas(filmEntities);
            }
        });

        viewModel.getLoadState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The load-state value is an adapter position, and only that row is redrawn.
                filmDetailAdapter.notifyItemChanged(position);
            }
        });

        viewModel.getPageState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 shows content, 1 shows the loading view, and 2 shows the empty view with its
                // refresh action; any other value leaves the views unchanged.
                switch (integer) {
                    case 0:
                        hideBaseLoadingView();
                        binding.contentGroup.setVisibility(View.VISIBLE);
                        binding.emptyView.hide();
                        break;
                    case 1:
                        showBaseLoadingView();
                        binding.contentGroup.setVisibility(View.GONE);
                        binding.emptyView.hide();
                        break;
                    case 2:
                        hideBaseLoadingView();
                        binding.contentGroup.setVisibility(View.GONE);
                        binding.emptyView.show();
                        break;
                }
            }
        });
    }

    /**
     * Returns null when lang is 0 or negative, so the player opens with no extras; e.g. lang 2
     * yields params with targetLanguage 2.
     */
    private ParentRouter.ExtraParams buildTrackParams() {
        if (lang > 0) {
            ParentRouter.ExtraParams params = new ParentRouter.ExtraParams();
            params.targetLanguage = lang;
            return params;
        }
        return null;
    }

    /**
     * Order matters: the video view is first taken out of its list slot and the scroll listener is
     * removed. Only then is the view bound to the controller, the window made full screen and
     * landscape with navigation hidden, and the controller added over the whole decor view. Does
     * nothing before initView has created the adapter.
     */
    private void enterFullScreen() {
        if (filmDetailAdapter == null) {
            return;
        }

        filmDetailAdapter.clearVideoContainer();
        filmDetailAdapter.unregisterScrollListener();


        ZalneniaVideoView videoView = filmDetailAdapter.getVideoView();
        if (previewController == null) {
            previewController = new FilmPreviewController(this);
            // The listener is attached once, when the controller is created, and serves every
            // later full-screen session.
            previewController.setOnControllerListener(new FilmPreviewController.OnControllerListener() {
                @Override
                public void onBackClick() {
                    exitFullScreen();
                }

                @Override
                public void onToFilmClick() {
                    if (UserConfigHelper.isFastClick()) return;
                    // Same clear-top or recreate choice as the play button, but with isEnabled set
                    // and no language param.
                    ParentRouter.ExtraParams extra = new ParentRouter.ExtraParams();
                    extra.isEnabled = true;
                    if (currentFilmId == filmId) {
                        ParentRouter.openAnimationPlayerWithParamsClearTop(currentPage,
                                filmId,
                                extra);
                    } else {
                        ParentRouter.openAnimationPlayerRecreate(currentPage, filmId, extra);
                    }
                }
            });
        }

        previewController.bindVideoView(videoView, filmDetailAdapter.getPreviewConfig());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        previewController.setLayoutParams(params);
        decorView.addView(previewController);
    }

    /**
     * Reverses enterFullScreen: the video view is unbound, the window returns to portrait with
     * system UI shown, and the controller overlay is removed.
     */
    private void exitFullScreen() {
        if (filmDetailAdapter == null) {
            return;
        }

        ZalneniaVideoView videoView = filmDetailAdapter.getVideoView();
        if (previewController != null) {
            previewController.unbindVideoView(videoView);
        }

        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decorView.removeView(previewController);

        // Playback is restored only after the list's next layout pass following the return to
        // portrait, plus a 100 ms delay, so the adapter puts the video back into a laid-out list.
        // The listener removes itself, so it runs once per exit.
        binding.bottomList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.bottomList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.bottomList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveLocalLog("布局完成，开始添加view");
                        filmDetailAdapter.restorePlayback();
                        filmDetailAdapter.registerScrollListener();
                    }
                }, 100);
            }
        });

        // Restores the same white, light status bar that initView sets.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setLightStatusBar(this, true);
    }

    /**
     * Position 0 and position 1 each map to a fixed explanatory text. Any other position leaves
     * tipContent empty, so no bubble is shown. Also skipped for a null anchor view or while the
     * page is not resumed.
     */
    private void showTip(int position, View view) {
        if (view == null) {
            return;
        }
        if (!mIsOnResume) {
            return;
        }
        String tipContent = "";
        switch (position) {
            case 0: {
                tipContent = "U值是星芽基于动画的词汇/语法/语速/语言密度/重复读/画面可理解等多维特征，" +
                        "自主研发的难度量化标尺，用于科学衡量英文动画语言难度。";
            }
            break;
            case 1: {
                tipContent = "当前动画全英文剧集内累积词汇曝光总数。";
            }
            break;
        }

        if (!TextUtils.isEmpty(tipContent)) {
            new BubbleTipPopupWindow(this).showAtView(view, tipContent);
        }
    }

    /**
     * Needs a bound music service. If it is already playing this film, the mixed audio player
     * opens without restarting playback. Otherwise a one-item LISTEN_FILM playlist is built from
     * the loaded detail, started at index 0, and the player opened; nothing happens if the detail
     * has not loaded.
     */
    private void playListenAudio() {
        if (connService == null) {
            return;
        }

        if (connService.isPlaying()) {
            if (connService.getCurrentVo() != null) {
                if (connService.getCurrentVo().getId() == filmId) {
                    saveLocalLog("IPTopicsActivity -- 播放的是当前film");
                    //直接打开
                    ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                            .withString("rssType", "LISTEN_FILM")
                            .withInt("viewSource", 25)
                            .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                            .navigation(this);
                    return;
                }
            }
        }

        AppFilmDetailV2VO value = viewModel.getFilmDetail().getValue();
        if (value != null) {
            AppListenVO listenVO = new AppListenVO();
            listenVO.setId(value.getId());
            // The listen item always uses language 2 and reuses the film id as item, IP and season
            // id.
            listenVO.setLang(2);
            listenVO.setName(value.getCnName());

            listenVO.setIpName(value.getCnName());
            listenVO.setIpId(value.getId());
            listenVO.setSeasonId(value.getId());
            listenVO.setRssType("LISTEN_FILM");
            listenVO.setImg(value.getListenImg());
            List<AppListenVO> listenVOList = new ArrayList<>();
            listenVOList.add(listenVO);

            // 25 matches the viewSource passed to the player route just below.
            connService.startPlaylist(listenVOList, 0, "XT", 25, "");
            connService.notifyPlaybackStarted();

            ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                    .withString("rssType", "LISTEN_FILM")
                    .withInt("viewSource", 25)
                    .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                    .navigation(this);
        }
    }

    /**
     * When this is the only activity, opened from a scheme link, the parent home is opened before
     * finishing; otherwise the page just finishes.
     */
    private void onFinish() {
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    @Override
    protected FilmTopicsBinding bindParentView() {
        // currentPage is the page name in every tracking call and in every route opened from this
        // screen.
        currentPage = "movie_detail";
        return FilmTopicsBinding.inflate(getLayoutInflater());
    }

    /**
     * Click report with source page, this page, movie_id set to the current filmId, and the given
     * button name.
     */
    public void trackClick(String buttonName) {
        EventLogReporter.getInstance().sendClickFields2(fromPage,
                currentPage,
                "movie_id",
                filmId,
                "button",
                buttonName);
    }

    public void showShareDialog(String name, String img) {
        // Share link is the topic-movie share base URL with filmId appended.
        ShareDialog shareDialog = ShareDialog.newInstance(AppUrls.shareTopicMovieUrl + filmId,
                "为你推荐《" + name + "》",
                "下载星芽App，看动画，让孩子爱上英语！",
                img);
        shareDialog.show(getSupportFragmentManager(), "电影专题分享");
    }

    /**
     * No work on bind or unbind; connService is null-checked where it is used.
     */
    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    /**
     * Used at page start, by the empty-view refresh and by onNewIntent, always with the current
     * filmId and filmDramaName.
     */
    @Override
    protected void initData() {
        viewModel.load(filmId, filmDramaName,this);
    }

    @Override
    protected void initView() {
        // Must exist before observeViewModel and any load, since both go through viewModel.
        viewModel = new ViewModelProvider(this).get(FilmDetailViewModel.class);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setLightStatusBar(this, true);


        // Read once and used in every offset calculation below.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);

        binding.appBarLayout.setLifted(true);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int visibleTopPosition = r.top;
                // The small cover and title appear once the scroll distance reaches the header
                // height minus the toolbar height, corrected by the status bar height minus the
                // visible frame top. E.g. header 600, toolbar 100, r.top 60, status bar 60 gives
                // 500, so offset -499 keeps them hidden and -500 shows them.
                if (appBarLayout.getHeight() - binding.toolbar.getHeight() - visibleTopPosition + statusBarHeight > Math.abs(verticalOffset)) {
                    // 还没有到达title的界限
                    binding.toolbarCover.setVisibility(View.GONE);
                    binding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    binding.toolbarCover.setVisibility(View.VISIBLE);
                    binding.toolbarTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.filmTags.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every tag except the first gets a 6dp gap on its left.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.sw_6dp);
                }
            }
        });
        tagAdapter = new TextListAdapter();
        binding.filmTags.setAdapter(tagAdapter);

        filmDetailAdapter = new FilmVideoAdapter(binding.bottomList);
        binding.bottomList.setAdapter(filmDetailAdapter);

        // Runs after both adapters exist, because the listeners and observers use them.
        bindClickListeners();
        observeViewModel();

        //页面曝光
        EventLogReporter.getInstance().sendExposeFields1(fromPage,
                currentPage,
                "movie_id",
                filmId);
        // Reports each list item once when it enters view, with 50 passed as the helper's
        // threshold. setSelected(true) marks an item as reported so scrolling back does not resend
        // it. Types 0 and 1 report position+1, types 2 to 5 the raw position, and other types are
        // marked without a report.
        new RecyclerViewExposureHelper<FilmEntity>(binding.bottomList, 50,
                this, null,
                new ExposureCallback<FilmEntity>() {
                    @Override
                    public void onExposure(FilmEntity item, int position, boolean enter) {

                        if (enter) {
                            if (!item.isSelected()) {
                                saveLocalLog("电影专题曝光数据 + type = " + item.getType());
                                saveLocalLog("电影专题曝光数据 + position = " + position);
                                HashMap<String, Object> fields = new HashMap<>();
                                switch (item.getType()) {
                                    case 0: {
                                        fields.put("content_name", "detail");
                                        fields.put("content_position", position + 1);
                                        fields.put("movie_id", filmId);
                                        EventLogReporter.getInstance().sendClickWithMap("", currentPage, fields);
                                    }
                                    break;
                                    case 1: {
                                        fields.put("content_name", "data");
                                        fields.put("content_position", position + 1);
                                        fields.put("movie_id", filmId);
                                        EventLogReporter.getInstance().sendClickWithMap("", currentPage, fields);
                                    }
                                    break;
                                    case 2: {
                                        fields.put("content_name", "trailer");
                                        fields.put("content_position", position);
                                        fields.put("movie_id", filmId);
                                        EventLogReporter.getInstance().sendClickWithMap("", currentPage, fields);
                                    }
                                    break;
                                    case 3: {
                                        fields.put("content_name", "awards");
                                        fields.put("content_position", position);
                                        fields.put("movie_id", filmId);
                                        EventLogReporter.getInstance().sendClickWithMap("", currentPage, fields);
                                    }
                                    break;
                                    case 4: {
                                        fields.put("content_name", "comments");
                                        fields.put("content_position", position);
                                        fields.put("movie_id", filmId);
                                        EventLogReporter.getInstance().sendClickWithMap("", currentPage, fields);
                                    }
                                    break;
                                    case 5: {
                                        fields.put("content_name", "recommend");
                                        fields.put("content_position", position);
                                        fields.put("movie_id", filmId);
                                        EventLogReporter.getInstance().sendClickWithMap("", currentPage, fields);
                                    }
                                    break;
                                }
                                item.setSelected(true);
                            }
                        }
                    }
                });
    }

    /**
     * Needs login and a loaded detail. Mode 0 opens all comments, mode 1 opens the comment editor,
     * and mode 2 only tracks a trailer click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ViewModeEvent event) {
        if (!mIsOnResume) {
            return;
        }

        if (UserConfigHelper.isFastClick()) return;

        if (!UserConfigHelper.isLogin()) {
            loginProAction("");
        } else {
            AppFilmDetailV2VO value = viewModel.getFilmDetail().getValue();
            if (value != null) {
                if (event.getMode() == 0) {
                    ParentRouter.openCommentsFilm(currentPage, String.valueOf(filmId), value.getCnName());
                    trackClick("all_comments");
                } else if (event.getMode() == 1) {
                    ParentRouter.openEditCommentByContext(currentPage,
                            String.valueOf(filmId),
                            "film",
                            value.getCnName(),
                            this);
                    trackClick("write");
                } else if (event.getMode() == 2) {
                    trackClick("trailer");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // previewController exists only after enterFullScreen, which returns early without an
        // adapter, so filmDetailAdapter is non-null here.
        if (previewController != null) {
            previewController.unbindVideoView(filmDetailAdapter.getVideoView());
        }

        if (filmDetailAdapter != null) {
            filmDetailAdapter.release();
        }
    }

    /**
     * Back is always consumed: it leaves full screen if the controller shows it, otherwise it runs
     * onFinish; other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (previewController != null && previewController.isFullScreen()) {
                    exitFullScreen();
                    return true;
                } else {
                    onFinish();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A missing extra reads as 0. E.g. a current filmId of 12 and an incoming 12 skips the
        // reload and never reaches super.
        int newId = intent.getIntExtra("filmId", 0);
        saveLocalLog("currentFilmId = " + filmId);
        saveLocalLog("newId = " + newId);
        if (newId == filmId) {
            saveLocalLog("当前电影id一致，没必要请求");
        } else {
            saveLocalLog("当前电影id不一致，重新请求数据");
            super.onNewIntent(intent);
            // Clearing the sections first empties the list before initData reloads.
            viewModel.getEntities().setValue(null);
            initData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whichever side currently owns the video: the full-screen controller or the list
        // adapter.
        if (previewController != null && previewController.isFullScreen()) {
            previewController.onPause();
        } else if (filmDetailAdapter != null) {
            filmDetailAdapter.pausePlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so VIP tags follow the user's current VIP status.
        if(UserConfigHelper.isVip()) {
            binding.vipTagLeft.setVisibility(View.GONE);
            binding.vipTagRight.setVisibility(View.GONE);
        } else {
            binding.vipTagLeft.setVisibility(View.VISIBLE);
            binding.vipTagRight.setVisibility(View.VISIBLE);
        }

        if (previewController != null && previewController.isFullScreen()) {
            previewController.onResume();
        } else if (filmDetailAdapter != null && !filmDetailAdapter.isPaused()) {
            filmDetailAdapter.resume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ModeEvent event) {
        if (!mIsOnResume) {
            return;
        }
        // Mode 1 enters full screen, mode 0 exits; other modes are ignored.
        if (event.getMode() == 1) {
            enterFullScreen();
        } else if (event.getMode() == 0) {
            exitFullScreen();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(DownloadResultEvent event) {
        if (!mIsOnResume) {
            return;
        }

        if (UserConfigHelper.isFastClick()) return;

        // Code 0 takes the first comma-separated field of the message as a season id, e.g.
        // "345,abc" gives "345", and an empty message gives null; the video screen then opens with
        // type 15. Code 1 opens a film topics page with event.getProgress() and finishes this one.
        if (event.getCode() == 0) {
            String seasonId = null;
            String message = null;
            if (!TextUtils.isEmpty(event.getMessage())) {
                message = event.getMessage();
                String[] msg = message.split(",");
                if (msg.length > 0) {
                    seasonId = msg[0];
                }
            }
            ParentRouter.openVideoScreenTypeClearTop(currentPage, String.valueOf(15),
                    seasonId, 1);
            trackClick("banner");
        } else if (event.getCode() == 1) {
            ParentRouter.openFilmTopicsByName(currentPage, event.getProgress(), 0, "");
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ViewClickEvent event) {
        // Position selects the tip text, and the view is where the bubble is anchored.
        showTip(event.getPosition(), event.getView());
    }
}
