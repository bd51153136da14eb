/*
 * Shows a detail page for one IP: a header with name, background colour and bottom image, above a
 * ViewPager holding one SubjectIpFragment per season. onCreate injects the routed extras, sizes
 * views through ResolutionUtil and, when online, asks SubjectPresenter for data. The
 * onIpDetailLoaded callback then binds the header once and rebuilds the season pages from the
 * blacklist-filtered season list. Touch events are forwarded to the visible fragment's listener.
 * EventBus messages switch seasons, fade the title, scroll back to the top and trigger book
 * loading through BookListPresenter, whose showBook result opens the book route.
 */
package com.zalnenia.client.phone.activity.subject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.activity.subject.fragment.SubjectIpFragment;
import com.zalnenia.client.phone.adapter.SubjectIpPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventIplistMessage;
import com.zalnenia.client.phone.entity.EventNoteMessage;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.IpViewPager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.book.BookListPresenter;
import app.booklist.BookListView;
import app.listener.ip.IpListener;
import subject2.SubjectPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/subject/normal/detail")
public class SubjectNormalDetailActivity extends BaseActivity implements IpListener, BookListView {
    @Autowired(name = "ipId")
    int ipId;

    /**
     * Zero means no preselected season; a non-zero id opens the page of the season whose id
     * matches.
     */
    @Autowired(name = "seasonId")
    int seasonId;

    @Autowired(name = "pageId")
    String              pageId;

    @Autowired(name = "viewSource")
    String              viewSource;

    @Autowired(name = "isFromPlayer")
    boolean             isFromPlayer;

    /**
     * Zero means the content-model preference is used as the language filter in loadData.
     */
    @Autowired(name = "filterLang")
    int                 filterLang;

    @Autowired(name = "isSwitchIp")
    boolean isSwitchIp;

    @Autowired(name = "pageCode")
    String              pageCode;

    @Autowired(name = "fromPage")
    String fromPage;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.ll_top_type_hide)
    LinearLayout llTopTypeHide;

    @BindView(R.id.subject_bottom_img)
    SubsamplingScaleImageView subjectBottomImg;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.label_image)
    LabelTypeImageView labelImage;

    @BindView(R.id.tv_subject_sss_type1_hide)
    TextView tvSubjectSssType1Hide;

    @BindView(R.id.vp_item_subject)
    IpViewPager vpItemSubject;

    @BindView(R.id.goto_frist)
    ImageView gotoFrist;

    // AR入口
    @BindView(R.id.LineaArLayout)
    LinearLayout lineaArLayout;
    @BindView(R.id.ivFlagAr)
    ImageView ivFlagAr;
    @BindView(R.id.tvTitleAr)
    TypefaceTextView tvTitleAr;

    /**
     * Both presenters are created only in loadData, which runs only when initData found a network.
     */
    private SubjectPresenter dataPresenter;

    private BookListPresenter interactPresenter;

    private ResolutionUtil resolutionUtil;

    private LoadingView loadingView;

    /**
     * Holds the inverse of the VIP-active state captured in initData.
     */
    private boolean lastLoginState;

    /**
     * Listener of the currently shown season fragment; dispatchTouchEvent forwards every touch
     * event to it.
     */
    private SubjectIpFragment.OnFragmentTouchListener touchHandler;


    /**
     * Rebuilt on each bindSeasonList; index i holds the fragment for seasons.get(i).
     */
    private List<SubjectIpFragment> fragments;

    List<SeasonEntity> seasons;

    private String reportPageName = "IP_detail";
    /**
     * Set on the first non-null detail callback so the header is bound only once.
     */
    private boolean detailShown;
    private String arRoute;
    private IpDetailEntity ipDetail;
    /**
     * Kept so that a later bindSeasonList can remove the old listener before adding a new one;
     * otherwise each rebind would report every page selection again.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Returns RESULT_OK with an empty Intent to the caller before closing.
     */
    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The content filter is filterLang unless it is 0. For example, filterLang 0 uses the stored
     * content-model selection, while filterLang 2 passes 2.
     */
    private void loadData() {
        saveLocalLog("----loadingData----");
        interactPresenter = new BookListPresenter(this);
        dataPresenter = new SubjectPresenter(this);
        dataPresenter.loadDramaByFilter(ipId, LanguagePrefs.getInstance(this).getLanguageType(), filterLang == 0 ? LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() : filterLang, VipManager.getInstance().getVip());

    }

    /**
     * Only the first detail response reaches here, from onIpDetailLoaded.
     */
    private void bindDetailHeader(IpDetailEntity ipDetailEntity) {
        if (ipDetailEntity == null) {
            return;
        }

        // 根布局背景色
        if (!TextUtils.isEmpty(ipDetailEntity.getBColor())) {
            // Color.parseColor throws on a malformed value, for example "#12"; the error is
            // printed and the background stays as it was.
            try{
                rootLayout.setBackgroundColor(Color.parseColor(ipDetailEntity.getBColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        subjectBottomImg.setVisibility(View.VISIBLE);

        tvSubjectSssType1Hide.setText(ipDetailEntity.getName());

        tvSubjectSssType1Hide.setTextSize(resolutionUtil.px2sp2px(46.08f));

        labelImage.setVisibility(View.GONE);

        // 如果底部有图片加载当前bottom图片，否则加载默认底图
        if (!TextUtils.isEmpty(ipDetailEntity.getBottomImg())){
            ImageLoader.with(this)
                    .asBitmap()
                    .load(ipDetailEntity.getBottomImg())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            ImageSource imageSource = ImageSource.bitmap(resource);
                            subjectBottomImg.setImage(imageSource);

                        }
                    });
        } else {
            // With no bottom image in the detail, a fixed default image is loaded into the same
            // view.
            ImageLoader.with(this)
                    .asBitmap()
                    .load("https://static.cdn.example/img/b54bef29b8884da7ab86bda848badd85.png")
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            ImageSource imageSource = ImageSource.bitmap(resource);
                            subjectBottomImg.setImage(imageSource);

                        }
                    });
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    private void initData() {
        // Without a network at start, only the error view is shown and no presenter is created.
        if (!hasNet) {
            showNetErrorView();
            return;
        }
        removeNotDataView();
        removeNetErrorView();
        // Stores the inverse of the VIP state for the comparison in onResume.
        lastLoginState = !VipManager.getInstance().isVipActive();
        loadData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        loadingView = new LoadingView(this);
        // The loading view is added on top of the content root, so it is created before loadData
        // can call showLoading.
        ViewGroup child = (ViewGroup) findViewById(android.R.id.content);
        child.addView(loadingView);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn
                .getLayoutParams();
        backBtnParams.height = backBtnParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        backBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(90);
        backBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(72);

        RelativeLayout.LayoutParams topTypeParams = (RelativeLayout.LayoutParams) llTopTypeHide
                .getLayoutParams();
        topTypeParams.topMargin = resolutionUtil.px2dp2pxHeight(60.72f);

        // Every size of the AR entry, including height and top margin, uses width-based scaling,
        // which keeps the box's proportions tied to screen width.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineaArLayout.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(270.72f);
        layoutParams.height = resolution.px2dp2pxWidth(97.920006f);
        layoutParams.rightMargin = resolution.px2dp2pxWidth(86.40f);
        layoutParams.topMargin = resolution.px2dp2pxWidth(57.600002f);

        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams)ivFlagAr.getLayoutParams();
        ivParams.width = resolution.px2dp2pxWidth(80.64f);
        ivParams.height = resolution.px2dp2pxWidth(80.64f);
        ivParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);

        LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams)tvTitleAr.getLayoutParams();
        tvParams.leftMargin = resolution.px2dp2pxWidth(5.76f);

        tvTitleAr.setTextSize(resolutionUtil.px2sp2px(40.32F));
        lineaArLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openArPage();
            }
        });

        if (isFromPlayer && backBtn != null)
            backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);
        else
            backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    private void bindSeasonList(IpDetailEntity ipDetailEntity) {
        saveLocalLog("----setListData()----");

        // The seasons are filtered by IP id before any page is built.
        List<SeasonEntity> filteredSeasons = BlackListFilter2.getInstance().filterSeasons(ipDetailEntity.getSeasonDTOS(), ipDetailEntity.getIpId());
        // When the blacklist filter leaves no season, only the hint dialog is shown; the pager
        // keeps its previous adapter, fragments and seasons, if any.
        if (filteredSeasons == null || filteredSeasons.isEmpty()) {
            showBlackLitHintDialog(reportPageName, false);
            return;
        }

        // The fragment list is rebuilt whenever seasons remain, so touchHandler and the pager's
        // adapter must be reset below from this new list.
        fragments = new ArrayList<>();
        seasons = filteredSeasons;

        // The filtered list is written back onto the entity, so the fragments and the reports in
        // onPageSelected index the same list as seasons.
        ipDetailEntity.setSeasonDTOS(seasons);

        // The last season whose id equals seasonId wins. For example, season ids [11, 12, 13] with
        // seasonId 12 give fragmentPos 1; seasonId 0, or an id not in the list, leaves 0.
        int fragmentPos = 0;
        for (int i = 0; i < seasons.size(); i++) {
            if (seasonId != 0 && seasonId == seasons.get(i).getId()) {
                fragmentPos = i;
            }
            // Only the fragment at index 0 is created with the true flag; all the others get
            // false.
            if (i == 0) {
                fragments.add(SubjectIpFragment.newInstance(this, i, ipDetailEntity, true, pageId, viewSource,seasonId, isSwitchIp, filterLang, fromPage, reportPageName));
            } else {
                fragments.add(SubjectIpFragment.newInstance(this, i, ipDetailEntity, false, pageId, viewSource, seasonId, isSwitchIp, filterLang, fromPage,reportPageName));
            }
        }

        SubjectIpPagerAdapter pagerAdapter = new SubjectIpPagerAdapter(getSupportFragmentManager(), fragments);
        vpItemSubject.setAdapter(pagerAdapter);
        // The limit equals the page count, so every fragment stays alive and updateSeasonSelection
        // and the scroll calls reach all pages.
        vpItemSubject.setOffscreenPageLimit(fragments.size());
        if (pageChangeListener != null) {
            vpItemSubject.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The touch target follows the selected page, and every fragment is told the new
                // selected index.
                touchHandler = fragments.get(position).getTouchListener();

                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).updateSeasonSelection(position);
                }

                if (position != 0 && gotoFrist != null)
                    gotoFrist.setVisibility(View.VISIBLE);

                // IP_label checks for "3" before "4", so a taglib of "34" reports "VIP"; an empty
                // taglib reports "".
                EventLogReporter.getInstance().sendClickFields8(fromPage,
                        reportPageName,
                        "button", "season",
                        "IP_id", ipId,
                        "IP_name", ipDetailEntity.getName(),
                        "IP_label", TextUtil.isEmpty(ipDetailEntity.getTaglib())?"" : ipDetailEntity.getTaglib().contains("3")?"VIP":ipDetailEntity.getTaglib().contains("4")?"限免":"",
                        "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N",
                        "season_id", ipDetailEntity.getSeasonDTOS().get(position).getId(),
                        "season_name", ipDetailEntity.getSeasonDTOS().get(position).getName(),
                        "season_lang", ipDetailEntity.getSeasonDTOS().get(position).getLang());

                EventLogReporter.getInstance().sendExposeFields7(fromPage,
                        reportPageName,
                        "IP_id", ipId,
                        "IP_name", ipDetailEntity.getName(),
                        "IP_label", TextUtil.isEmpty(ipDetailEntity.getTaglib())?"" : ipDetailEntity.getTaglib().contains("3")?"VIP":ipDetailEntity.getTaglib().contains("4")?"限免":"",
                        "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N",
                        "season_id", seasons.get(position).getId(),
                        "season_name", seasons.get(position).getName(),
                        "season_lang", seasons.get(position).getLang());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpItemSubject.addOnPageChangeListener(pageChangeListener);
        saveLocalLog("---initCurrentPage: "
                + fragmentPos);
        // A non-zero position triggers onPageSelected, which sets touchHandler and sends the
        // reports; for page 0 the handler is assigned directly below.
        vpItemSubject.setCurrentItem(fragmentPos, false);
        if (fragmentPos == 0) {
            touchHandler = fragments.get(0).getTouchListener();
        }

        Drawable drawable = getResources().getDrawable(
                R.drawable.iplist_reflash);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // 第一次曝光
        EventLogReporter.getInstance().sendExposeFields7(fromPage,
                reportPageName,
                "IP_id", ipId,
                "IP_name", ipDetailEntity.getName(),
                "IP_label", TextUtil.isEmpty(ipDetailEntity.getTaglib())?"" : ipDetailEntity.getTaglib().contains("3")?"VIP":ipDetailEntity.getTaglib().contains("4")?"限免":"",
                "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N",
                "season_id", seasons.get(fragmentPos).getId(),
                "season_name", seasons.get(fragmentPos).getName(),
                "season_lang", seasons.get(fragmentPos).getLang());
    }


    /**
     * 打开AR
     */
    private void openArPage() {
        saveLocalLog("--toArPage----mArRoute: " + arRoute);
        // Without a network, a toast is shown and no navigation is attempted.
        if (!NetworkUtil.isAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        ActivityNavigator.doNothingWithArg(TextUtil.renderString(arRoute));
    }


    @Override
    @SuppressLint("CheckResult")
    public void onIpDetailLoaded(final IpDetailEntity ipDetailEntity) {
        saveLocalLog("----getIpDetailCallBack()----");

        // A null detail shows the no-data view.
        if (ipDetailEntity != null) {
            // Skips binding when the response arrives after the activity is destroyed.
            if(isDestroyed()) {
                return;
            }

            arRoute = TextUtil.renderString(ipDetailEntity.getArRoute());
            ipDetail = ipDetailEntity;

            // 重复点IPID，只改变数据,不改变顶部box数据
            if (!detailShown) {
                detailShown = true;
                bindDetailHeader(ipDetailEntity);
            }

            bindSeasonList(ipDetailEntity);
        } else {
            showNotDataView();
        }
    }

    @OnClick({R.id.back_btn})
    public void back() {
        ViewAnimHelper.animateClick(backBtn, new AnimationListener.Stop(){
            @Override
            public void onStop() {
                finishWithResult();
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The fragment listener sees each event before normal dispatch, including events that
        // child views later consume.
        if(touchHandler != null){
            touchHandler.onFragmentTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showBook(BookListEntity book) {
        if (book != null) {
            // Opens the book page with the book's ids and file data and a fixed pageId.
            ARouter.getInstance().build("/activity/book")
                    .withInt("ipId", book.getIpId())
                    .withInt("id", book.getId())
                    .withString("bookId", String.valueOf(book.getPNo()))
                    .withString("fileUrl", book.getFileUrl())
                    .withString("fileSize", book.getFileSize())
                    .withString("pageId", "U7")
                    .navigation();
        }
    }

    // LOADING
    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views are bound and extras injected before initView and initData read
        // them, and registering on EventBus lets fragment messages reach this activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_subject_normal_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);

        showTvFloat = false;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        saveLocalLog("进入普通IP专题页！！！！");
        saveLocalLog("进入普通IP--ipId: " + ipId
                + "--seasonId: " + seasonId
                + "--pageId: "+ pageId
                + "--viewSource: "+ viewSource
                + "--filterLang: "+ filterLang);

        initView();
        initData();
    }

    @Override
    public void onHobbiesLoaded(List<HobbyEntity> hobbies) {

    }

    @Override
    public void onDramasLoaded(List<IpDramaEntity> dramas) {

    }

    @Override
    public void onDramaPageLoaded(HttpListResult<IpDramaEntity> dramas) {

    }

    @Override
    public void showBookList(List<BookListEntity> books) {

    }

    @Override
    public void onHobbySelected(HobbyEntity hobby) {

    }

    /**
     * The presenter is finished only if it was created, and the EventBus unregister is guarded
     * because registration may be absent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveLocalLog("----SubjectNormalDetailActivity---onDestroy---");
        if (dataPresenter != null) {
            dataPresenter.onComplete();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventIplistMessage messageEvent) {
        // getFlags is the target season index. Pages before it scroll to their last episode, the
        // rest to the start; for example, flag 2 with four pages sends pages 0 and 1 to the last
        // episode and pages 2 and 3 to the start.
        vpItemSubject.setCurrentItem(messageEvent.getFlags());
        for(int i=0;i<fragments.size();i++)
        {
            fragments.get(i).updateSeasonSelection(messageEvent.getFlags());
            if(i<messageEvent.getFlags())
                fragments.get(i).scrollToLastEpisode();
            else
                fragments.get(i).scrollToStart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetShowTitle(EventNoteMessage messageEvent) {
        // 渐变顶部title
        if(messageEvent.getFlags() == 10){
            tvSubjectSssType1Hide.setAlpha(messageEvent.getMsg());
        }else if (messageEvent.getFlags() == 100){// 返回顶部
            // Flag 100 scrolls the first season to its start and switches the pager to page 0.
            if(fragments!=null && fragments.size()>0)
                fragments.get(0).scrollToStart();
            if(vpItemSubject!=null)
                vpItemSubject.setCurrentItem(0);
        }else if(messageEvent.getFlags() == 101) {// 显示回顶
            gotoFrist.setVisibility(View.VISIBLE);
        }else if(messageEvent.getFlags() == 102) {// 隐藏回顶
            gotoFrist.setVisibility(View.INVISIBLE);
        }else if(messageEvent.getFlags() == 0){// 隐藏头部
            llTopTypeHide.setVisibility(View.INVISIBLE);
        } else if (messageEvent.getFlags() == 108) { // 是否有绘本
            // Flag 108 asks for books of this IP, passing the message value truncated to int;
            // showBook handles the result.
            interactPresenter.loadBooks(ipDetail.getIpId(), (int)messageEvent.getMsg());
        }
        else{
            llTopTypeHide.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets RESULT_OK before finishing, like the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The stored value normally differs from the current VIP state; when they match, it is
        // inverted again from the current state.
        if (lastLoginState == VipManager.getInstance().isVipActive()) {
            lastLoginState = !VipManager.getInstance().isVipActive();
        }
    }

    @OnClick(R.id.goto_frist)
    public void onViewClicked() {
        // Repeated fast taps are ignored.
        if(ScreenUtils.isFastClick()) {
            return;
        }

        if (vpItemSubject != null) {
            if (fragments != null && fragments.size() > 1) {
                saveLocalLog("--test--size() > 1---");
                int currentIndex = vpItemSubject.getCurrentItem();
                saveLocalLog("--test--currentIndex: "+currentIndex);
                if (currentIndex != 0) {
                    // Every page from the current one down to page 1 is scrolled to the top before
                    // the pager switches to page 0. For example, currentIndex 3 scrolls pages 3, 2
                    // and 1.
                    for (int i = currentIndex; i > 0; i--) {
                        saveLocalLog("--test--i: "+i);
                        SubjectIpFragment fragment = fragments.get(i);
                        if (fragment != null) {
                            fragment.scrollToTop();
                        }
                    }
                    vpItemSubject.setCurrentItem(0);
                }
            }
        }

        // 第0季回到起始位置
        if (fragments != null && !fragments.isEmpty() && fragments.get(0) != null) {
            fragments.get(0).scrollToStart();
        }
    }
}
