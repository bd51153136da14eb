/*
 * Shows an IP animation topic page. initView builds the view model, presenter, tab and pager
 * listeners and button handlers, then initData passes ipId and ipName to the presenter. The page
 * is drawn through the View2 callbacks: showLoading and hideLoading, showDetail for a loaded
 * topic, and showEmptyState with a refresh that calls initData again. showDetail themes the
 * header, fills tags and images, and rebuilds the tab pager; the selected page then decides
 * whether the play buttons or the PDF download row is visible. Most actions are gated on network,
 * and some on login or VIP, and report click events tagged with fromPage, currentPage and ipId.
 */
package com.zalnenia.client.phone.parent.topics.ip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.PlayRecordRepository;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.NameEvent;
import com.zalnenia.client.phone.parent.topics.ip.pdf.dialog.PdfProgressDialog;
import com.zalnenia.client.phone.parent.topics.ip.pdf.popup.PdfLanguagePopup;
import com.zalnenia.client.phone.parent.topics.ip.presenter.IpDetailPresenter;
import com.zalnenia.client.phone.parent.topics.ip.presenter.IpDetailViewModel;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.topics.AppIpDetailVO;
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfSeasonVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import adapter.ItemAdapter;
import app.binding.IpTopicsBinding;

/**
 * IP动画专题主页
 */
@Route(path = "/activity/parent/ip_topics")
public class IPTopicsActivity extends BaseParentMusicActivity<IpTopicsBinding> implements IPTopicsContract.View2 {
    /**
     * Starts as the id from the launch extras. showDetail replaces it with the loaded detail's id,
     * which the later play, share and tracking calls then read.
     */
    @Autowired(name = "ipId")
    int ipId;
    @Autowired(name = "ipName")
    String ipName;
    // 当前播放器内的动画
    @Autowired(name = "currentIpId")
    int currentIpId;
    /**
     * Only a value above zero is forwarded to the player, through buildExtraParams; level below
     * works the same way.
     */
    @Autowired(name = "lang")
    int lang;
    /**
     * Sent as the source page with every click and exposure event.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "level")
    int level;
    /**
     * Created in initView, so initData must not run before initView.
     */
    private IPTopicsContract.Callback detailPresenter;
    private IpDetailViewModel viewModel;
    /**
     * Created in initView; setTags, reached from showDetail, needs it to exist.
     */
    private ItemAdapter tagAdapter;
    /**
     * Holds the most recently shown progress dialog; update and dismiss calls do nothing while it
     * is null or not showing.
     */
    private PdfProgressDialog pdfDownloadingDialog;
    private IpTopicsPagerAdapter pagerAdapter;
    /**
     * Kept so it can be detached before the pager is rebuilt and again in onDestroy.
     */
    private TabLayoutMediator tabMediator;

    // 初始化TAB
    private void setupTabs(AppIpDetailVO detailVO) {
        // 初始化ViewPager适配器
        List<Bundle> argsList = new ArrayList<>();
        // Parallel to argsList: index i of both lists describes pager page i.
        List<String> titles = new ArrayList<>();
        Bundle animationBundle = new Bundle();
        animationBundle.putString("ipId", String.valueOf(ipId));
        argsList.add(animationBundle);
        titles.add("动画简介");
        Bundle scriptBundle = new Bundle();
        scriptBundle.putString("ipId", String.valueOf(ipId));
        scriptBundle.putBoolean("hasSubtitle", detailVO.getHasSubtitle());
        argsList.add(scriptBundle);
        titles.add("台词本");
        // A third tab is added only when the detail has item ids, so the pager holds two or three
        // pages.
        if (!TextUtils.isEmpty(detailVO.getItemIds())) {
            Bundle peripheryBundle = new Bundle();
            peripheryBundle.putString("itemIds", detailVO.getItemIds());
            argsList.add(peripheryBundle);
            titles.add("周边商品");
        }
        // Detaches the previous mediator before its adapter is replaced, so only the new mediator
        // keeps the tabs and pager in step.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        pagerAdapter = new IpTopicsPagerAdapter(this, titles, argsList);
        binding.viewpager.setAdapter(pagerAdapter);
        // 将TabLayout与ViewPager关联
        tabMediator = new TabLayoutMediator(
                binding.tabs,
                binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // titles is captured by this callback, so tab positions read the same list
                        // the adapter was built from.
                        tab.setText(titles.get(position));
                    }
                }
        );
        tabMediator.attach();
    }

    // 查找TAB中的TextView
    private TextView findTabTextView(TabLayout.Tab tab) {
        // Returns the first TextView child of the tab's view, or null when there is none; both tab
        // listeners check for null.
        ViewGroup tabGroup = tab.view;
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            View child = tabGroup.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        return null;
    }

    // 点击事件
    private void bindClickListeners() {
        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                initData();
            }
        });

        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish();
            }
        });
        // 分享
        binding.toolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result ends the handler here, as it does in the other buttons below.
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                // 分享
                if (!TextUtils.isEmpty(viewModel.getIpId()) && !TextUtils.isEmpty(viewModel.getIpName())) {
                    showShareDialog(viewModel.getIpId(), viewModel.getIpName());
                    trackButtonClick("share");
                }
            }
        });
        // 播放听台词
        binding.btnXT.setOnClickListener(v -> {
            if (UserConfigHelper.checkNetworkAndToast()) {
                return;
            }
            // 未登录
            if (!UserConfigHelper.isLoggedIn()) {
                // The login flow gets "listen" here, while the PDF button passes an empty string.
                loginProAction("listen");
                return;
            }
            playListenAudio();
            trackButtonClick("play");
        });
        // 播放全部动画
        binding.btnPlay.setOnClickListener(v -> {
            if (UserConfigHelper.checkNetworkAndToast()) {
                return;
            }
            ParentRouter.ExtraParams params = buildExtraParams();

            // When this topic is the one in the player, the clear-top variant is used; any other
            // topic uses the recreate variant. Both get the same zeros and params.
            if (ipId == currentIpId) {
                ParentRouter.openAnimationPlayerExtraClearTop(
                        currentPage,
                        ipId,
                        0,
                        0,
                        params
                );
            } else {
                ParentRouter.openAnimationPlayerRecreateExtra(
                        currentPage,
                        ipId,
                        0,
                        0,
                        params
                );
            }
            trackButtonClick("play");
        });
        // pdf下载
        binding.btnDownloadPdf.setOnClickListener(v -> {
            if (UserConfigHelper.checkNetworkAndToast()) {
                return;
            }
            // 未登录
            if (!UserConfigHelper.isLoggedIn()) {
                loginProAction("");
                return;
            }
            // Users without VIP see the membership prompt instead, and the popup never opens.
            if (!UserConfigHelper.isVip()) {
                showMemberExpired(currentPage, false, null);
                return;
            }
            showPdfDownloadPopup();
            trackButtonClick("download_season");
        });
    }

    // 组装参数
    private ParentRouter.ExtraParams buildExtraParams() {
        // 转成动画播放需要的参数
        saveLocalLog("IPTopicsActivity -- renderExtraParams--lang: " + lang + "--level: " + level);
        // Stays null unless lang or level is above zero. Example: lang 2 and level 0 give params
        // with only targetLanguage 2; lang 0 and level 0 return null.
        ParentRouter.ExtraParams params = null;
        if (lang > 0) {
            if (params == null) params = new ParentRouter.ExtraParams();
            params.targetLanguage = lang;
        }
        if (level > 0) {
            if (params == null) params = new ParentRouter.ExtraParams();
            params.targetLevel = level;
        }
        return params;
    }

    private void playListenAudio() {
        // Without a connected service nothing happens and no loading view is shown.
        if (connService == null) return;
        showBaseLoadingView();
        RetrofitManager.getInstance().
                getListenListByIpId(
                        "LISTEN_VD",
                        ipId,
                        0,
                        0,
                        new ZalneniaObserver<HttpListResult<AppListenVO>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideBaseLoadingView();
                            }

                            @Override
                            public void onNext(HttpListResult<AppListenVO> httpListResult) {
                                super.onNext(httpListResult);
                                hideBaseLoadingView();
                                // A null result or empty list ends here silently, after the
                                // loading view is already hidden.
                                if (httpListResult == null) return;
                                List<AppListenVO> data = httpListResult.getData();
                                if (data == null || data.isEmpty()) return;

                                // 播放器内有音频在播放，并且是当前ip的，直接跳转
                                if (connService.isPlaying() &&
                                        connService.getCurrentVo() != null &&
                                        connService.getCurrentVo().getIpId() == ipId) {
                                    // Defaults to the first entry when the playing track's id is
                                    // not in the returned list.
                                    int index = 0;
                                    for (AppListenVO listen : data) {
                                        if (listen.getId() == connService.getCurrentVo().getId()) {
                                            index = data.indexOf(listen);
                                            break;
                                        }
                                    }
                                    // Restarts the list at the matching track, then opens the
                                    // player with the album and audio ids of the current track.
                                    connService.startPlaylist(httpListResult.getData(), index, "XT", 25, "");
                                    saveLocalLog("IPTopicsActivity -- 播放的是当前ip");
                                    ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                                            .withString("rssType", "LISTEN_VD")
                                            .withInt("albumId", connService.getCurrentVo().getSeasonId())
                                            .withInt("audioId", connService.getCurrentVo().getId())
                                            .withInt("viewSource", 25)
                                            .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                                            .navigation(IPTopicsActivity.this);
                                    return;
                                }

                                // 其他情况，按播放记录定位后开始播放
                                int index = 0;
                                //目标id
                                GreenPlayRecord record = new PlayRecordRepository().getPlayRecordEntityByIpId(ipId, 3);
                                if (record != null) {
                                    for (AppListenVO listen : data) {
                                        if (listen.getId() == record.getEpisodeId()) {
                                            index = data.indexOf(listen);
                                            break;
                                        }
                                    }
                                }
                                connService.startPlaylist(httpListResult.getData(), index, "XT", 25, "");
                                // Unlike the branch above, this path also calls
                                // notifyPlaybackStarted and opens the player without album or
                                // audio ids.
                                connService.notifyPlaybackStarted();
                                ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                                        .withString("rssType", "LISTEN_VD")
                                        .withInt("viewSource", 25)
                                        .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                                        .navigation(IPTopicsActivity.this);
                            }
                        },
                        this);
    }

    /**
     * Gives the tab indicator a rounded rectangle and paints the header, toolbar and add button in
     * the topic color.
     */
    private void applyThemeColor(int color) {
        // 设置指示器
        // 新建一个Drawable
        GradientDrawable drawable = new GradientDrawable();
        // 设置圆角，参数是圆角半径（单位为像素）
        drawable.setCornerRadius(getResources().getDimension(R.dimen.sw_18dp));
        // 设置形状
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 应用到TabLayout的指示器
        binding.tabs.setSelectedTabIndicator(drawable);
        // The color is set after the drawable is installed, so it tints the new rounded indicator.
        binding.tabs.setSelectedTabIndicatorColor(color);
        binding.topView.setBackgroundColor(color);
        binding.topLayout.setBackgroundColor(color);
        binding.toolbar.setBackgroundColor(color);
        // The add icon and its label take the same color as the header behind them.
        binding.toolbarAddIcon.setColorFilter(color);
        binding.toolbarAddText.setTextColor(color);
    }

    @Override
    public void showLoading() {
        showBaseLoadingView(false);
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showDetail(AppIpDetailVO detail, List<String> tags) {
        // From here on, every action on the page uses the loaded detail's id.
        ipId = detail.getId();
        String colorHex = detail.getRcmdColor();
        int bgColor;
        // Any parse failure of the detail's color falls back to a fixed color, so the header is
        // always themed.
        try {
            bgColor = Color.parseColor(colorHex);
        } catch (Exception e) {
            bgColor = Color.parseColor("#ebe941");
        }
        //  获取tags
        setTags(tags);
        // 应用主题色
        applyThemeColor(bgColor);
        // 设置标题头像
        binding.toolbarTitle.setText(detail.getName());
        binding.ipTitle.setText(detail.getName());
        binding.toolbarCover.setHeadImg(
                this,
                detail.getHeadImg(),
                getResources().getDimensionPixelSize(R.dimen.sw_28dp),
                new CircleCropTransformation()
        );
        binding.ipCover.setHeadImg(
                this,
                detail.getHeadImg(),
                getResources().getDimensionPixelSize(R.dimen.sw_98dp),
                new CircleCropTransformation()
        );
        // 底图
        binding.ivBottomImg.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the view's width and height are measured
                // and can size the image request.
                binding.ivBottomImg.setCommonImgNoDefault(
                        IPTopicsActivity.this,
                        detail.getTopImg(),
                        binding.ivBottomImg.getWidth(),
                        binding.ivBottomImg.getHeight());
            }
        });
        // Content stays hidden from initData until a detail arrives here.
        binding.contentGroup.setVisibility(View.VISIBLE);
        // getLang() is a boxed value, so null is checked before comparing with 1; null or any
        // other value keeps the listen button visible.
        if (detail.getLang() != null && detail.getLang() == 1) {
            // lang为1时隐藏听台词按钮
            binding.btnXT.setVisibility(View.GONE);
        } else {
            // showDetail ends by rebuilding the tabs and hiding the empty view.
            binding.btnXT.setVisibility(View.VISIBLE);
        }
        // 初始化TAB
        setupTabs(detail);
        // 隐藏空页面
        binding.emptyView.hide();
    }

    @Override
    public void showEmptyState() {
        // The empty view's refresh button calls initData, which asks the presenter again.
        binding.contentGroup.setVisibility(View.GONE);
        // 显示空页面
        binding.emptyView.show();
    }

    @Override
    protected IpTopicsBinding bindParentView() {
        // currentPage is set here; the tracking, routing and membership calls read it.
        currentPage = "IP_detail";
        return IpTopicsBinding.inflate(getLayoutInflater());
    }

    /**
     * 展示分享弹窗
     */
    public void showShareDialog(String ipId, String title) {
        // The share link is built from the activity's ipId field; the two parameters fill the
        // recommendation text and the dialog title.
        ShareDialog dialog = ShareDialog.
                newInstance(
                        AppUrls.shareTopicIpUrl + this.ipId,
                        "为你推荐《" + ipId + "》",
                        "下载小小优趣App，看动画，让孩子爱上英语！",
                        title);
        dialog.show(getSupportFragmentManager(), "动画专题分享");
    }

    /**
     * 展示PDF下载弹窗
     */
    private void showPdfDownloadPopup() {
        // With no season selected in the view model, the popup is not shown.
        AppPdfSeasonVO seasonVO = viewModel.getSelectedSeason().getValue();
        if (seasonVO == null) return;
        PdfLanguagePopup popup = new PdfLanguagePopup(this);
        popup.setBilingualLabel(seasonVO.getSubtitlePdfZipSize());
        popup.setEnglishOnlyLabel(seasonVO.getSubtitleEnPdfZipSize());
        popup.setOnPDFLanguageConfirmListener(new PdfLanguagePopup.LanguageConfirmListener() {
            @Override
            public void onLanguageConfirmed(String selectedLanguage) {
                // 接收用户选择的语言选项
                EventBus.getDefault().post(new NameEvent(selectedLanguage));
                // The choice is posted as a NameEvent; "EN" is tracked as download_E and any other
                // value as download_C.
                trackButtonClick(selectedLanguage.equals("EN") ? "download_E" : "download_C");
            }
        });
        popup.showAt(binding.rootView, binding.parentPlayerMaskView);
    }

    /**
     * 展示pdf下载进度弹窗
     */
    public void showPdfDownloadingDialog() {
        // Each call creates a new dialog and the field points to the newest one.
        pdfDownloadingDialog = PdfProgressDialog.newInstance();
        pdfDownloadingDialog.show(getSupportFragmentManager(), "pdfDownloadingDialog");
    }

    /**
     * 取消弹窗
     */
    public void dismissPdfDownloadingDialog() {
        if (pdfDownloadingDialog != null && pdfDownloadingDialog.isShowing()) {
            pdfDownloadingDialog.dismiss();
        }
    }

    /**
     * 更新下载进度
     */
    public void updatePdfDownloadProgress(int progress) {
        // Progress reaches the dialog only while it is showing.
        if (pdfDownloadingDialog != null && pdfDownloadingDialog.isShowing()) {
            pdfDownloadingDialog.showDownloadProgress(progress);
        }
    }

    /**
     * 展示PDF的季相关数据
     */
    public void showSeasonInfo(String fileCountName, String fileSizeName) {
        // 获取当前选中的pager的位置
        int currentItem = binding.viewpager.getCurrentItem();
        // The row is shown only when the script tab (page 1) is current; the pager callback
        // handles later switches to that tab.
        if (currentItem == 1) {
            binding.downloadPdfLayout.setVisibility(View.VISIBLE);
        }
        // pdf下载按钮可见及可用
        binding.btnDownloadPdf.setAlpha(1f);
        // The download button is made fully opaque and enabled whenever season info arrives.
        binding.btnDownloadPdf.setEnabled(true);
        // pdf数量和大小一块展示
        binding.downloadPdfNameLeft.setText(fileCountName);
        binding.downloadPdfNameRight.setText(fileSizeName);
    }

    /**
     * 隐藏季相关数据
     */
    public void hideSeasonInfo() {
        // 隐藏下载按钮
        binding.downloadPdfLayout.setVisibility(View.GONE);
    }

    /**
     * btn埋点
     */
    public void trackButtonClick(String button) {
        // Sends the source page, this page, the ip id and the button name.
        EventLogReporter.
                getInstance().
                sendClickFields2(fromPage,
                        currentPage,
                        "IP_id",
                        ipId,
                        "button",
                        button);
    }

    /**
     * 带product_Id的按钮点击埋点
     *
     * @param button    按钮名称
     * @param productId 产品ID
     */
    public void trackButtonClickWithProduct(String button, String productId) {
        // Same event as trackButtonClick with an extra product_id field.
        EventLogReporter.
                getInstance().
                sendClickFields3(fromPage,
                        currentPage,
                        "IP_id",
                        ipId,
                        "button",
                        button,
                        "product_id",
                        productId);
    }

    /**
     * 设置ip tags
     */
    private void setTags(List<String> tags) {
        // Requires initView to have created tagAdapter.
        tagAdapter.setItems(tags);
    }

    @Override
    protected void initData() {
        // Hides the content until showDetail makes it visible again.
        binding.contentGroup.setVisibility(View.GONE);
        detailPresenter.onResult(ipId, ipName);
    }

    @Override
    protected void initView() {
        // The view model is scoped to this activity, and the presenter is built with this view and
        // that view model.
        viewModel = new ViewModelProvider(this).get(IpDetailViewModel.class);
        detailPresenter = new IpDetailPresenter(IPTopicsActivity.this, viewModel);
        // 状态栏设置
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarDarkFont(this, false);
        // 顶部填充状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The top filler view takes the status bar's height, so the header begins below the
        // translucent status bar.
        if (statusBarHeight > 0) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) binding.topView.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }
        binding.appBarLayout.setLifted(true);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                // 获取状态栏高度
                int visibleTop = rect.top;

                // The toolbar title and cover appear only once the bar has scrolled past this
                // threshold. Example: height 900, toolbar 150, tabs 120, visibleTop 60 and status
                // bar 60 give 630, so offset -500 hides them and -700 shows them.
                if (appBarLayout.getHeight() - binding.toolbar.getHeight() - binding.tabs.getHeight() - visibleTop + statusBarHeight > Math.abs(verticalOffset)) {
                    binding.toolbarCover.setVisibility(View.GONE);
                    binding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    binding.toolbarCover.setVisibility(View.VISIBLE);
                    binding.toolbarTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        // 添加TAB选择监听器
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs are drawn bold and unselected ones normal; reselecting changes
                // nothing.
                TextView tabTextView = findTabTextView(tab);
                if (tabTextView != null) {
                    // 选中状态下加粗
                    tabTextView.setTypeface(null, android.graphics.Typeface.BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = findTabTextView(tab);
                if (tabTextView != null) {
                    // 取消选中状态下取消加粗
                    tabTextView.setTypeface(null, android.graphics.Typeface.NORMAL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the play buttons. Page 1 shows the PDF row only when a season is
                // selected, and hides both otherwise. Page 2 hides both.
                if (position == 0) {
                    // 展示按钮
                    binding.btnLayout.setVisibility(View.VISIBLE);
                    // 隐藏季相关数据
                    binding.downloadPdfLayout.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    // 是否隐藏按钮
                    if (viewModel.getSelectedSeason().getValue() != null) {
                        // INVISIBLE keeps the button row's space in the layout, unlike GONE in the
                        // other branch.
                        binding.btnLayout.setVisibility(View.INVISIBLE);
                        // 展示季相关数据
                        binding.downloadPdfLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnLayout.setVisibility(View.GONE);
                        binding.downloadPdfLayout.setVisibility(View.GONE);
                    }
                    // Pages 1 and 2 both report "script"; switching to page 0 reports nothing.
                    trackButtonClick("script");
                } else {
                    // 隐藏按钮
                    binding.btnLayout.setVisibility(View.GONE);
                    // 隐藏季相关数据
                    binding.downloadPdfLayout.setVisibility(View.GONE);
                    trackButtonClick("script");
                }
            }
        });


        // 初始化隐藏
        binding.toolbarCover.setVisibility(View.GONE);
        binding.toolbarTitle.setVisibility(View.GONE);

        // 初始化tags
        binding.ipTags.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every tag after the first gets a left gap, so there is space between neighbours
                // but none before the first.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {  // 跳过第一个项目
                    outRect.left = (int) getResources().getDimensionPixelSize(R.dimen.sw_6dp);
                }
            }
        });

        // The adapter starts empty until showDetail passes tags to setTags.
        tagAdapter = new ItemAdapter();
        binding.ipTags.setAdapter(tagAdapter);

        // 点击事件
        bindClickListeners();

        // One exposure event is sent each time initView runs.
        EventLogReporter.
                getInstance().
                sendExposeFields1(fromPage,
                        currentPage,
                        "IP_id",
                        ipId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mediator exists only after showDetail has run at least once, hence the null check.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    /**
     * Binding and unbinding the music service need no extra work on this page.
     */
    @Override
    protected void onBindMusicService() {
    }

    @Override
    protected void onUnBindMusicService() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go through onFinish and are consumed, so the default back handling does not
        // also run.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true; // 返回true表示已经处理了这个事件
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onFinish() {

        // When the page was opened by a scheme link and is the only activity, the parent home is
        // opened before this one closes.
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A missing ipId extra reads as 0.
        int newId = intent.getIntExtra("ipId", 0);
        saveLocalLog("currentIpId = " + ipId);
        saveLocalLog("newId = " + newId);
        // 判断传过来的id和当前的是否一致，如果一致的话就不需要重复请求了，如果不一致的话就跟着重新走一遍流程
        if (newId == ipId) {
            // The same id as the loaded topic is ignored, and no reload is made.
            saveLocalLog("当前id一致，没必要请求");
        } else {
            saveLocalLog("当前id不一致，重新请求数据");
            // For a different id, the base handling runs and initData reloads using the ipId
            // field.
            super.onNewIntent(intent);
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检查是否是VIP，如果是直接隐藏VIP标签
        if (UserConfigHelper.isVip()) {
            // The VIP tags are checked on every resume, so a change in membership shows on return
            // to the page.
            binding.vipTagLeft.setVisibility(View.GONE);
            binding.vipTagRight.setVisibility(View.GONE);
            binding.vipTagZip.setVisibility(View.GONE);
        } else {
            // 否则显示VIP标签
            binding.vipTagLeft.setVisibility(View.VISIBLE);
            binding.vipTagRight.setVisibility(View.VISIBLE);
            binding.vipTagZip.setVisibility(View.VISIBLE);
        }
    }
}
