/*
 * Shows one IP's content in one of three tab layouts chosen by sssClassifyType: 0 gives a single
 * default page, 18 gives one page per season and 15 gives one page per theme. After ARouter fills
 * the launch fields, initView sizes the views and initData asks SubjectPresenter to load the IP
 * detail. onIpDetailLoaded applies the IP's background and bottom image once, then
 * setupClassifyData builds the fragments, pager and picker dialog for the current type. Tapping
 * another tab changes sssClassifyType and reloads the detail along the same path. EventBus
 * messages move the pagers, open the picker dialog and toggle the go-to-first button and the tab
 * row.
 */
package com.zalnenia.client.phone.activity.subject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.subject.fragment.SubjectFragmentDefault;
import com.zalnenia.client.phone.activity.subject.fragment.SubjectFragmentLevel;
import com.zalnenia.client.phone.activity.subject.fragment.SubjectFragmentTop;
import com.zalnenia.client.phone.adapter.IplistSssDialogAdapter;
import com.zalnenia.client.phone.adapter.IplistSssTopDialogAdapter;
import com.zalnenia.client.phone.adapter.SubjectDefaultPagerAdapter;
import com.zalnenia.client.phone.adapter.SubjectLevelPagerAdapter;
import com.zalnenia.client.phone.adapter.SubjectTopPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventIplistMessage;
import com.zalnenia.client.phone.entity.EventNoteMessage;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ScrollToPrefs;
import com.zalnenia.client.phone.widget.IpViewPager;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.bean.video.SssIpDetailsEntity;
import com.zalnenia.library.bean.video.TopicListBean;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.booklist.BookListView;
import app.listener.ip.IpListener;
import subject2.SubjectPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/subject/sss/detail")
public class SubjectSssDetailActivity extends BaseActivity implements IpListener, BookListView {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.subject_bottom_img)
    SubsamplingScaleImageView subjectBottomImg;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.vp_item_subject)
    IpViewPager vpItemSubject;
    @BindView(R.id.goto_frist)
    ImageView gotoFrist;
    /**
     * Pager used when sssClassifyType is 18, with one SubjectFragmentLevel per season;
     * vpItemSubject serves type 0 and vpItemSubjectTop serves type 15.
     */
    @BindView(R.id.vp_item_subject_level)
    IpViewPager vpItemSubjectLevel;
    /**
     * Horizontal two-row grid inside rlDialog2 that lists one cover per season or theme; each cell
     * index equals the page index of the pager for the current type.
     */
    @BindView(R.id.list_dialog)
    RecyclerView listDialog;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    @BindView(R.id.rl_dialog2)
    RelativeLayout rlDialog2;
    @BindView(R.id.vp_item_subject_top)
    IpViewPager vpItemSubjectTop;
    @BindView(R.id.tv_subject_sss_type1_hide)
    TextView tvSubjectSssType1Hide;
    @BindView(R.id.tv_subject_sss_type2_hide)
    TextView tvSubjectSssType2Hide;
    @BindView(R.id.tv_subject_sss_type3_hide)
    TextView tvSubjectSssType3Hide;
    /**
     * Row holding the three type tabs; setupClassifyData, the page listeners and onGetShowTitle
     * all switch it between VISIBLE and INVISIBLE.
     */
    @BindView(R.id.ll_top_type_hide)
    LinearLayout llTopTypeHide;

    private ResolutionUtil resolutionUtil;
    /**
     * Stays null until a type 0 setup runs, and then holds exactly one fragment.
     */
    private List<SubjectFragmentDefault> defaultFragments;
    /**
     * Stays null until a type 15 setup runs, and then holds one fragment per visible theme, in
     * pager order.
     */
    private List<SubjectFragmentTop> topFragments;
    /**
     * setupClassifyData opens first the season or theme whose customId matches this value. While
     * it is non-zero, returning to page 0 resets it to 0, and switching tabs resets it too.
     */
    @Autowired(name = "ipId") int ipId;
    /**
     * Chooses the layout: 0 is default, 18 is seasons and 15 is themes. Any other value builds
     * nothing in setupClassifyData.
     */
    @Autowired(name = "sssClassifyType") int sssClassifyType;
    @Autowired(name = "customId") int customId;
    private IplistSssDialogAdapter dialogAdapter;
    private IplistSssTopDialogAdapter topDialogAdapter;
    /**
     * The only message the handler acts on; msg.obj must carry the type as an Integer, as
     * sendChangeCurrentDelayed sets it.
     */
    public static final int MSG_CHANGE_CURRENT = 1;
    @Autowired(name = "pageId") String pageId;
    @Autowired(name = "isFromPlayer") boolean isFromPlayer;
    @Autowired(name = "viewSource") String viewSource;
    /**
     * Last loaded detail; onViewClicked refuses to switch type until it is set.
     */
    private IpDetailEntity ipDetail;
    @Autowired(name = "currentInitiationNo") String currentInitiationNo;
    @Autowired(name = "isSwitchIp") boolean isSwitchIp;
    /**
     * Replaced in onCreate by pageCode + "-D2". A missing pageCode extra gives "null-D2", because
     * string concatenation prints null as "null".
     */
    private String statisticPageId = "D2";

    private static final String LOG_TAG = SubjectSssDetailActivity.class.getSimpleName();

    private SubjectPresenter presenter;
    /**
     * Built once in initView and restarted each time the picker dialog opens.
     */
    private TranslateAnimation dialogAnimation;
    private LoadingView loadingView;
    /**
     * One cover URL per season or theme, in pager order. The season and theme branches share it
     * and refill it on every setup.
     */
    private List<String> coverUrls;

    @Autowired(name = "pageCode") String pageCode;//ABCD  页面的唯一码
    private String pageName = "IP_detail";//页面的唯一名称
    @Autowired(name = "fromPage") String fromPage;//来源页code

    /**
     * 标记是否已设置 ip 样式（背景色、底部底图），只初始化一次
     */
    private boolean hasLoadedOnce;
    /**
     * Kept as the opposite of the current VIP state; initData sets it and onResume realigns it.
     */
    private boolean lastLoginState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_subject_newsss_detail);
        ButterKnife.bind(this);
        // Registered before any data loads, so events for onGetMessage and onGetShowTitle are
        // received from the start; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Must run before the lines below, which read the injected pageCode, sssClassifyType,
        // customId and ipId.
        ARouter.getInstance().inject(this);
        showTvFloat = false;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Page id handed to every fragment for statistics; for example, pageCode "AB" gives
        // "AB-D2".
        statisticPageId = pageCode + "-D2";
        saveLocalLog("进入sss专题页-------->" + "sssClassifyType = " + sssClassifyType + "  ,customId = " + customId + "  ," + "ipId = " + ipId);
        // initView comes first because it creates loadingView, which showLoading uses once
        // initData starts the presenter.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only created by loadIpDetail, so it is still null when initData stopped at
        // the network check.
        if (presenter != null) {
            presenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    private void initData() {
        // hasNet comes from BaseActivity. Without a network the error view is shown and no
        // presenter is created, so nothing loads.
        if(!hasNet) {
            showNetErrorView();
            return;
        }
        removeNotDataView();
        removeNetErrorView();
        // 初始化登陆状态记录
        lastLoginState = !VipManager.getInstance().isVipActive();

        // The tab row stays hidden until applyIpStyle shows it after the first successful load.
        llTopTypeHide.setVisibility(View.INVISIBLE);
        // Bolds the tab of the launch type before the data arrives.
        updateTabTypeface(sssClassifyType);

        // 开始加载数据
        loadIpDetail();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Added on top of the content root so it overlays the whole layout; showLoading and
        // hideLoading drive it.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Sizes are given in design pixels and scaled by ResolutionUtil to this screen: widths and
        // left margins against screen width, top margins against height.
        lp1.width = lp1.height = resolutionUtil.px2dp2pxWidth(86.40f);
        lp1.leftMargin = resolutionUtil.px2dp2pxWidth(50.40f);
        lp1.topMargin = resolutionUtil.px2dp2pxHeight(48.72f);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) llTopTypeHide.getLayoutParams();
        lp2.topMargin = resolutionUtil.px2dp2pxHeight(60.72f);
        // The tab row width is 30% of a 1920-wide design, i.e. 576 design pixels before scaling.
        lp2.width = resolutionUtil.px2dp2pxWidth(1920 * 0.30f);

        // 弹窗从底部滑入的动画
        dialogAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        // Y runs from 1 to 0 of the view's own height, so the dialog starts one full height below
        // its place and slides up over 200 ms.
        dialogAnimation.setDuration(200);
        // Returning true consumes every touch on the dialog, so taps do not fall through to the
        // pager beneath it.
        rlDialog2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        if (backBtn != null) {
            if (isFromPlayer) {
                backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);
            } else {
                backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);
            }
        }

        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) listDialog.getLayoutParams();
        lp4.topMargin = resolutionUtil.px2dp2pxHeight(175f);
        // Tab text sizes are also scaled from design pixels.
        tvSubjectSssType1Hide.setTextSize(resolutionUtil.px2sp2px(46.08f));
        tvSubjectSssType2Hide.setTextSize(resolutionUtil.px2sp2px(46.08f));
        tvSubjectSssType3Hide.setTextSize(resolutionUtil.px2sp2px(46.08f));
    }

    /**
     * -1 is Activity.RESULT_OK; the caller receives an empty result Intent.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        setResult(-1, intent);
        finish();
    }

    /**
     * Bolds only the tab for the given type: 0 is the first tab, 18 the second and 15 the third,
     * matching onViewClicked. Any other type leaves all three typefaces unchanged.
     */
    private void updateTabTypeface(int classifyType) {
        if(classifyType == 0) {
            tvSubjectSssType1Hide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSubjectSssType2Hide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSubjectSssType3Hide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if(classifyType == 18) {
            tvSubjectSssType2Hide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSubjectSssType1Hide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSubjectSssType3Hide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if(classifyType == 15) {
            tvSubjectSssType3Hide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSubjectSssType1Hide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSubjectSssType2Hide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Created eagerly, unlike defaultFragments and topFragments, so onGetMessage and the
     * go-to-first listener can read its size before any season setup.
     */
    private List<SubjectFragmentLevel> levelFragments = new ArrayList<>();

    @SuppressLint("CheckResult")
    private void changeCurrentItem(int type) {
        saveLocalLog("--ItemSubjectLevel--changeCurrent()---type: " + type);
        vpItemSubjectLevel.setCurrentItem(0);
    }


    /**
     * Detaches the adapter of the pager for the new type, so setupClassifyData can attach fresh
     * fragments, and hides the other two pagers. setupClassifyData makes the target pager visible
     * later, once its data is known. For a type other than 0, 18 or 15 nothing changes.
     */
    private void showPagerForType(int classifyType) {
        if (classifyType == 0) {
            clearPager(vpItemSubject);
            vpItemSubjectLevel.setVisibility(View.INVISIBLE);
            vpItemSubjectTop.setVisibility(View.INVISIBLE);
        } else if (classifyType == 18) {
            clearPager(vpItemSubjectLevel);
            vpItemSubject.setVisibility(View.INVISIBLE);
            vpItemSubjectTop.setVisibility(View.INVISIBLE);
        } else if (classifyType == 15) {
            clearPager(vpItemSubjectTop);
            vpItemSubject.setVisibility(View.INVISIBLE);
            vpItemSubjectLevel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Seasons left after blacklist filtering, in pager order. The dialog click listener and the
     * exposure events index it by page position, so it must stay aligned with levelFragments and
     * coverUrls.
     */
    @SuppressLint("SetTextI18n")
    private List<SeasonEntity> seasonList;

    /**
     * True only for a non-null list with at least one element.
     */
    private <T> boolean isNotEmptyList(List<T> list) {
        return !(list == null || list.size() <= 0);
    }

    /**
     * Runs once per activity, from the first successful load. It shows the tab row, paints the
     * IP's background colour, wires the dialog close button and loads the bottom image.
     */
    private void applyIpStyle(IpDetailEntity ipDetailEntity) {
        llTopTypeHide.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(ipDetailEntity.getBColor())) {
            try {
                // Color.parseColor throws on a malformed colour string; the catch logs it and
                // keeps the layout's own background.
                rootLayout.setBackgroundColor(Color.parseColor(ipDetailEntity.getBColor()));
            } catch (Exception e) {
                saveLocalLog("---bgColor----error---");
                e.printStackTrace();
            }
        }
        // 关闭
        ivDialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlDialog2.setVisibility(View.GONE);
            }
        });
        if (!TextUtils.isEmpty(ipDetailEntity.getBottomImg())) {
            // The image loads asynchronously as a bitmap and is shown in the zoomable image view.
            ImageLoader.with(this).asBitmap().load(ipDetailEntity.getBottomImg()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The callback can arrive after the user has left, so the image is only set
                    // while the activity is still alive.
                    if (!isFinishing() && !isDestroyed()) {
                        ImageSource imageSource = ImageSource.bitmap(resource);
                        subjectBottomImg.setImage(imageSource);
                    }
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadIpDetail() {
        presenter = new SubjectPresenter(this);
        int defaultLanguage = LanguagePrefs.getInstance(this).getLanguageType();
        int country = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        presenter.loadDramaByFilter(ipId, defaultLanguage, country, VipManager.getInstance().getVip());
    }

    /**
     * Posts MSG_CHANGE_CURRENT after delayMillis; the type travels boxed in msg.obj and reaches
     * changeCurrentItem through the handler.
     */
    private void sendChangeCurrentDelayed(int type, int delayMillis) {
        saveLocalLog("--ItemSubjectLevel--sendChangeCurrent()---");
        Message msg = Message.obtain();
        msg.what = MSG_CHANGE_CURRENT;
        msg.obj = type;
        handler.sendMessageDelayed(msg, delayMillis);
    }

    @SuppressLint({"SetTextI18n", "CheckResult", "ClickableViewAccessibility"})
    private void setupClassifyData(IpDetailEntity ipDetailEntity) {
        saveLocalLog("---setListData---sssClassifyType: " + sssClassifyType);
        showPagerForType(sssClassifyType);
        ipDetail = ipDetailEntity;
        final int classifyType = sssClassifyType;
        if (classifyType == 0) {
            saveLocalLog("---setData---默认---");
            vpItemSubject.setVisibility(View.VISIBLE);
            if (defaultFragments != null) {
                defaultFragments.clear();
            } else {
                defaultFragments = new ArrayList<>();
            }
            // Type 0 always uses one page, index 0, flagged as the first.
            SubjectFragmentDefault subjectFragmentDefault = SubjectFragmentDefault.newInstance(this, 0, ipDetailEntity, true, pageId, viewSource, isSwitchIp,statisticPageId, fromPage, pageName);
            defaultFragments.add(subjectFragmentDefault);
            SubjectDefaultPagerAdapter adapter = new SubjectDefaultPagerAdapter(getSupportFragmentManager(), defaultFragments);
            vpItemSubject.setAdapter(adapter);
            // ViewPager raises a limit below 1 to its default of 1.
            vpItemSubject.setOffscreenPageLimit(0);
            // When the scroll-to preference is off, the page restores its saved scroll position.
            if(!ScrollToPrefs.isScrollTo(ZalneNiaApplication.getInstance())) {
                saveLocalLog("----Subject--normal---false--CurrentTop---");
                defaultFragments.get(0).restoreScroll();
            }

            // IP_label is "VIP" when the tag string contains "3", otherwise "限免" when it contains
            // "4", otherwise empty; "3" wins if both appear. IP_update is "Y" only when
            // statusUpdate is 1.
            EventLogReporter.getInstance().sendExposeFields5(fromPage, pageName, "tab", "default", "IP_id", ipId, "IP_name", ipDetailEntity.getName(), "IP_label",
                    (TextUtil.isEmpty(ipDetailEntity.getTaglib()) ? "" : (ipDetailEntity.getTaglib().contains("3") ? "VIP" : ipDetailEntity.getTaglib().contains("4") ? "限免" : "")), "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N");
        } else if (classifyType == 18) {
            saveLocalLog("---setData---难度---");
            // levelFragments is created with the field, so here the list is only emptied.
            if (levelFragments != null) {
                levelFragments.clear();
            }
            llTopTypeHide.setVisibility(View.VISIBLE);
            if (coverUrls != null) {
                coverUrls.clear();
            } else {
                coverUrls = new ArrayList<>();
            }

            seasonList = ipDetailEntity.getSeasonDTOS();
            // Removes blacklisted seasons for this IP; a null or empty result means every season
            // is blocked for this type.
            seasonList = BlackListFilter2.getInstance().filterSeasons(seasonList, ipDetailEntity.getIpId());
            if (seasonList == null || seasonList.isEmpty()) {
                // 屏蔽整个季
                showBlackLitHintDialog(pageName, false);
                return;
            }
            // Index of the season to open. The loop does not stop at a match, so the last season
            // whose customId equals customId wins, and with no match it stays 0. Example:
            // customIds 5, 7, 7 with customId 7 give position 2.
            int position = 0;
            if (seasonList != null) {
                // Writes the filtered list back into the detail, which every fragment below
                // receives.
                ipDetailEntity.setSeasonDTOS(seasonList);
                for (int i = 0; i < seasonList.size(); i++) {
                    if (customId == seasonList.get(i).getCustomId()) {
                        position = i;
                    }
                    // Covers are added in season order, so dialog cell i maps to page i.
                    coverUrls.add(seasonList.get(i).getCoverUrl());
                }
                vpItemSubjectLevel.setVisibility(View.VISIBLE);
                // Fragment i gets page index i; only the first is flagged true.
                for (int i = 0; i < seasonList.size(); i++) {
                    if (i == 0) {
                        SubjectFragmentLevel subjectFragmentLevel = SubjectFragmentLevel.newInstance(this, 0, ipDetailEntity, true, pageId, viewSource, isSwitchIp, statisticPageId, fromPage, pageName);
                        levelFragments.add(subjectFragmentLevel);
                    } else {
                        SubjectFragmentLevel subjectFragmentLevel = SubjectFragmentLevel.newInstance(this, i, ipDetailEntity, false, pageId, viewSource, isSwitchIp, statisticPageId, fromPage, pageName);
                        levelFragments.add(subjectFragmentLevel);
                    }
                }
            }
            SubjectLevelPagerAdapter adapter = new SubjectLevelPagerAdapter(getSupportFragmentManager(), levelFragments);
            vpItemSubjectLevel.setAdapter(adapter);
            // Keeps every season page alive: 4 seasons give a limit of 3, and a single season
            // gives 0, which ViewPager raises to 1.
            vpItemSubjectLevel.setOffscreenPageLimit(levelFragments.size() - 1);
            // Restores scroll on the page that will be shown, not on page 0.
            if(!ScrollToPrefs.isScrollTo(ZalneNiaApplication.getInstance()) && levelFragments.size() > 0) {
                saveLocalLog("----Subject--level---false--CurrentTop---");
                levelFragments.get(position).restoreScrollPosition();
            }

            vpItemSubjectLevel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    saveLocalLog("---vpItemSubjectLevel---onPageSelected--" + "customId: " + customId);
                    for (int i = 0; i < levelFragments.size(); i++) {
                        levelFragments.get(i).updateButtonVisibility(position);
                    }

                    if (customId != 0) {
                        if (position == 0) {
                            customId = 0;
                            llTopTypeHide.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The listener is attached first, so this jump also reaches onPageSelected when
            // position is not 0. Because that position is non-zero, customId survives.
            vpItemSubjectLevel.setCurrentItem(position, false);

            // After 500 ms the tab row is shown again, overriding any hide that happened in
            // between.
            if (customId != 0) {
                rootLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llTopTypeHide.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }

            // A span count of 2 in a horizontal grid gives two rows that scroll sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
            listDialog.setLayoutManager(gridLayoutManager);
            if (coverUrls != null && coverUrls.size() > 0) {
                // The adapter's selected cell starts at the page just selected above.
                dialogAdapter = new IplistSssDialogAdapter(R.layout.iplist_sss_item_dialog, coverUrls, vpItemSubjectLevel.getCurrentItem());
                listDialog.setAdapter(dialogAdapter);
                // Posted so the scroll runs after the list has been laid out with its new adapter.
                listDialog.post(new Runnable() {
                    @Override
                    public void run() {
                        listDialog.scrollToPosition(vpItemSubjectLevel.getCurrentItem());
                    }
                });
                dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked cell index is also the page index and the seasonList index.
                        rlDialog2.setVisibility(View.GONE);
                        vpItemSubjectLevel.setCurrentItem(position, false);
                        if(llTopTypeHide.getVisibility() != View.VISIBLE) {
                            llTopTypeHide.setVisibility(View.VISIBLE);
                        }

                        // Both events describe the chosen season, looked up in seasonList by the
                        // clicked cell.
                        EventLogReporter.getInstance().sendClickFields8(fromPage, pageName, "button", "season", "IP_id", ipId, "IP_name", ipDetailEntity.getName(), "IP_label",
                                (TextUtil.isEmpty(ipDetailEntity.getTaglib()) ? "" : (ipDetailEntity.getTaglib().contains("3") ? "VIP" : ipDetailEntity.getTaglib().contains("4") ? "限免" : "")), "IP_update",
                                ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N", "season_id", seasonList.get(position).getId(),
                                "season_name", seasonList.get(position).getName(), "season_lang", seasonList.get(position).getLang());

                        EventLogReporter.getInstance().sendExposeFields7(fromPage, pageName, "IP_id", ipId, "IP_name", ipDetailEntity.getName(), "IP_label",
                                (TextUtil.isEmpty(ipDetailEntity.getTaglib()) ? "" : (ipDetailEntity.getTaglib().contains("3") ? "VIP" : ipDetailEntity.getTaglib().contains("4") ? "限免" : "")), "IP_update",
                                ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N", "season_id", seasonList.get(position).getId(),
                                "season_name", seasonList.get(position).getName(), "season_lang", seasonList.get(position).getLang());
                    }
                });

                // Sent only when at least one cover exists; it describes the season opened first.
                EventLogReporter.getInstance().sendExposeFields8(fromPage, pageName, "tab", "hard", "IP_id", ipId, "IP_name", ipDetailEntity.getName(), "IP_label",
                        (TextUtil.isEmpty(ipDetailEntity.getTaglib()) ? "" : (ipDetailEntity.getTaglib().contains("3") ? "VIP" : ipDetailEntity.getTaglib().contains("4") ? "限免" : "")), "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N",
                        "season_id", seasonList.get(position).getId(), "season_name", seasonList.get(position).getName(), "season_lang", seasonList.get(position).getLang());
            }
        } else if (classifyType == 15) {
            saveLocalLog("---setData---主题---");
            if (topFragments != null) {
                topFragments.clear();
            } else {
                topFragments = new ArrayList<>();
            }
            llTopTypeHide.setVisibility(View.VISIBLE);
            if (coverUrls != null) {
                coverUrls.clear();
            } else {
                coverUrls = new ArrayList<>();
            }

            List<TopicListBean> topicLis = ipDetailEntity.getTopicList();
            // Removes blacklisted themes; if none are left, the hint dialog is shown and the
            // method returns early.
            List<TopicListBean> topicListBeans = BlackListFilter2.getInstance().filterThemeSeasons(topicLis, ipDetailEntity.getIpId());
            // 主题过滤集
            if (topicListBeans == null || topicListBeans.isEmpty()) {
                showBlackLitHintDialog(pageName, false);
                return;
            } else {
                // 过滤掉剧集全部被屏蔽的主题
                List<TopicListBean> topicListBeans1 = new ArrayList<>();
                for (int i = 0; i < topicListBeans.size(); i++) {
                    TopicListBean topicListBean = topicListBeans.get(i);
                    List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> lis = BlackListFilter2.getInstance().filterTopicDramas(topicListBean.getDramaDTOS());
                    if (isNotEmptyList(lis)) {
                        topicListBeans1.add(topicListBean);
                    }
                }

                if (topicListBeans1.isEmpty()) {
                    showBlackLitHintDialog(pageName, false);
                    return;
                }
                topicLis = topicListBeans1;
                // The surviving themes are written back into the detail that each
                // SubjectFragmentTop receives.
                ipDetailEntity.setTopicList(topicLis);
            }

            // Same rule as for seasons: the last theme whose customId matches wins, otherwise 0.
            int position = 0;
            if (topicLis != null) {
                for (int i = 0; i < topicLis.size(); i++) {
                    if (customId == topicLis.get(i).getCustomId()) {
                        position = i;
                    }
                    coverUrls.add(topicLis.get(i).getCoverUrl());
                }
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
            listDialog.setLayoutManager(gridLayoutManager);
            // A final copy is needed because topicLis is reassigned above and so cannot be
            // captured by the click listener.
            final List<TopicListBean> topics = topicLis;
            if (coverUrls != null && coverUrls.size() > 0) {
                // Built before the pager gets its fragments. onGetShowTitle sets the selection
                // again each time the dialog opens.
                topDialogAdapter = new IplistSssTopDialogAdapter(R.layout.iplist_sss_item_dialog, coverUrls, vpItemSubjectTop.getCurrentItem());
                listDialog.setAdapter(topDialogAdapter);
                listDialog.post(new Runnable() {
                    @Override
                    public void run() {
                        listDialog.scrollToPosition(vpItemSubjectTop.getCurrentItem());
                    }
                });
                topDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        rlDialog2.setVisibility(View.GONE);
                        vpItemSubjectTop.setCurrentItem(position, false);
                        if(llTopTypeHide.getVisibility() != View.VISIBLE) {
                            llTopTypeHide.setVisibility(View.VISIBLE);
                        }

                        EventLogReporter.getInstance().sendClickFields7(fromPage, pageName, "button", "theme", "IP_id", ipId, "IP_name", ipDetailEntity.getName(), "IP_label",
                                (TextUtil.isEmpty(ipDetailEntity.getTaglib()) ? "" : (ipDetailEntity.getTaglib().contains("3") ? "VIP" : ipDetailEntity.getTaglib().contains("4") ? "限免" : "")),
                                "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N", "theme_id", topics.get(position).getCustomId(), "theme_name", topics.get(position).getName());

                        EventLogReporter.getInstance().sendExposeFields6(fromPage, pageName, "IP_id", ipId, "IP_name", ipDetailEntity.getName(), "IP_label",
                                (TextUtil.isEmpty(ipDetailEntity.getTaglib()) ? "" : (ipDetailEntity.getTaglib().contains("3") ? "VIP" : ipDetailEntity.getTaglib().contains("4") ? "限免" : "")),
                                "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N", "theme_id", topics.get(position).getCustomId(), "theme_name", topics.get(position).getName());
                    }
                });

            }
            vpItemSubjectTop.setVisibility(View.VISIBLE);
            // One SubjectFragmentTop per theme with page index i; only the first is flagged true.
            for (int i = 0; i < topicLis.size(); i++) {
                if (i == 0) {
                    SubjectFragmentTop subjectFragmentTop = SubjectFragmentTop.newInstance(this, 0, ipDetailEntity, true, pageId, viewSource, isSwitchIp, statisticPageId, fromPage, pageName);
                    topFragments.add(subjectFragmentTop);
                } else {
                    SubjectFragmentTop subjectFragmentTop = SubjectFragmentTop.newInstance(this, i, ipDetailEntity, false, pageId, viewSource, isSwitchIp, statisticPageId, fromPage, pageName);
                    topFragments.add(subjectFragmentTop);
                }
            }

            SubjectTopPagerAdapter adapter = new SubjectTopPagerAdapter(getSupportFragmentManager(), topFragments);
            vpItemSubjectTop.setAdapter(adapter);
            // All theme pages stay alive, with the same arithmetic as for seasons.
            vpItemSubjectTop.setOffscreenPageLimit(topFragments.size() - 1);
            if(!ScrollToPrefs.isScrollTo(ZalneNiaApplication.getInstance())) {
                saveLocalLog("----Subject--theme---false--CurrentTop---");
                topFragments.get(position).setCurrentTop();
            }
            vpItemSubjectTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < topFragments.size(); i++) {
                        topFragments.get(i).updateButtonVisibility(position);
                    }

                    if (customId != 0) {
                        if (position == 0) {
                            customId = 0;
                            llTopTypeHide.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // As with seasons, the listener already sees this jump when position is not 0.
            vpItemSubjectTop.setCurrentItem(position, false);

            if (customId != 0) {
                rootLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llTopTypeHide.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }

            // Reports the theme at position, the one opened first.
            EventLogReporter.getInstance().sendExposeFields7(fromPage, pageName, "tab", "theme", "IP_id", ipId, "IP_name", ipDetailEntity.getName(), "IP_label",
                    (TextUtil.isEmpty(ipDetailEntity.getTaglib()) ? "" : (ipDetailEntity.getTaglib().contains("3") ? "VIP" : ipDetailEntity.getTaglib().contains("4") ? "限免" : "")), "IP_update", ipDetailEntity.getStatusUpdate() == 1 ? "Y" : "N",
                    "theme_id", topicLis.get(position).getCustomId(), "theme_name", topicLis.get(position).getName());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onIpDetailLoaded(IpDetailEntity ipDetailEntity) {
        if(ipDetailEntity != null) {
            // 仅第一次进来设置ip皮肤
            if (!hasLoadedOnce) {
                hasLoadedOnce = true;
                applyIpStyle(ipDetailEntity);
            }
            setupClassifyData(ipDetailEntity);
            removeNotDataView();
        } else {
            vpItemSubject.setVisibility(View.INVISIBLE);
            vpItemSubjectTop.setVisibility(View.INVISIBLE);
            vpItemSubjectLevel.setVisibility(View.INVISIBLE);
            showNotDataView();
        }

    }

    @Override
    public void onDramasLoaded(List<IpDramaEntity> drama) {

    }

    @Override
    public void onDramaPageLoaded(HttpListResult<IpDramaEntity> ipDramaEntityHttpListResult) {

    }

    @Override
    public void onHobbiesLoaded(List<HobbyEntity> ipHobbyEntities) {

    }

    @Override
    public void onHobbySelected(HobbyEntity hobbyEntity) {

    }

    @Override
    public void showBookList(List<BookListEntity> entities) {

    }

    @OnClick(R.id.back_btn)
    public void back() {
        // Finishing waits for the bounce animation to stop, then returns RESULT_OK.
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finishWithResult();
            }
        });
    }

    @Override
    public void showBook(BookListEntity entity) {
        if (entity != null) {
            ARouter.getInstance().build("/activity/book")
                    .withInt("ipId", entity.getIpId())
                    .withInt("id", entity.getId())
                    .withString("bookId", String.valueOf(entity.getPNo()))
                    .withString("fileUrl", entity.getFileUrl())
                    .withString("fileSize", entity.getFileSize())
                    .withString("pageId", "U7").navigation();
        }
    }

    @Override
    public void showLoading() {
        // loadingView exists once initView has run, which onCreate does before any load starts.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Delivers delayed MSG_CHANGE_CURRENT messages; it reaches the activity through WeakHandler.
     */
    private final ActivityHandler handler = new ActivityHandler(this);

    /**
     * Reads its owner through a weak reference; once the activity has been collected, the owner is
     * null and the message is dropped.
     */
    private static class ActivityHandler extends WeakHandler<SubjectSssDetailActivity> {

        ActivityHandler(SubjectSssDetailActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            SubjectSssDetailActivity owner = getWeakReference();
            if (owner != null) {
                if (msg.what == MSG_CHANGE_CURRENT) {
                    // Unboxes the Integer that sendChangeCurrentDelayed put into msg.obj.
                    owner.changeCurrentItem((Integer) msg.obj);
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Removes the pager's child views and detaches its adapter; a null pager is ignored.
     * showPagerForType calls it before a type's fragments are rebuilt.
     */
    public void clearPager(ViewPager pager) {
        if (pager != null) {
            pager.removeAllViews();
            pager.removeAllViewsInLayout();
            pager.setAdapter(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventIplistMessage event) {
        int classifyType = sssClassifyType;
        if (classifyType == 0) {
            vpItemSubject.setCurrentItem(event.getFlags(), false);
            for (int i = 0; i < defaultFragments.size(); i++) {
                defaultFragments.get(i).updateVisibility(event.getFlags());
                if(i < event.getFlags()) {
                    defaultFragments.get(i).scrollToEnd();
                } else {
                    defaultFragments.get(i).restoreScroll();
                }
            }
        } else if (classifyType == 18) {
            vpItemSubjectLevel.setCurrentItem(event.getFlags(), false);
            for (int i = 0; i < levelFragments.size(); i++) {
                levelFragments.get(i).updateButtonVisibility(event.getFlags());
                if(i < event.getFlags()) {
                    levelFragments.get(i).smoothScrollToMiddle();
                } else {
                    levelFragments.get(i).restoreScrollPosition();
                }
            }
        } else if (classifyType == 15) {
            vpItemSubjectTop.setCurrentItem(event.getFlags(), false);
            for (int i = 0; i < topFragments.size(); i++) {
                topFragments.get(i).updateButtonVisibility(event.getFlags());
                if(i < event.getFlags()) {
                    topFragments.get(i).smoothScrollToEnd();
                } else {
                    topFragments.get(i).setCurrentTop();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetShowTitle(EventNoteMessage event) {
        if (event.getFlags() == 1001) {
            // topDialogAdapter only exists after a theme setup with covers, so 1001 must not
            // arrive before that; 1002 likewise needs the dialogAdapter built by a season setup.
            topDialogAdapter.setSelectPos(event.getPosition());
            rlDialog2.setVisibility(View.VISIBLE);
            rlDialog2.startAnimation(dialogAnimation);
        } else if (event.getFlags() == 1002) {
            dialogAdapter.setSelectPos(event.getPosition());
            rlDialog2.setVisibility(View.VISIBLE);
            rlDialog2.startAnimation(dialogAnimation);
        } else if (event.getFlags() == 101) {
            gotoFrist.setVisibility(View.VISIBLE);
            // Each show event installs a new listener, replacing the previous one.
            gotoFrist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With several seasons and a page other than the first, every page from the
                    // current one down to page 1 is scrolled to top before the jump to page 0. For
                    // example, from page 3, pages 3, 2 and 1 are reset.
                    if(levelFragments.size() > 1) {
                        saveLocalLog("--ItemSubjectLevel--size() > 1---");
                        int currentIndex = vpItemSubjectLevel.getCurrentItem();
                        saveLocalLog("--ItemSubjectLevel--currentIndex: " + currentIndex);
                        if(currentIndex != 0) {
                            for (int i = currentIndex; i > 0; i--) {
                                saveLocalLog("--ItemSubjectLevel--i: " + i);
                                SubjectFragmentLevel levelFragment = levelFragments.get(i);
                                if(levelFragment != null) {
                                    levelFragment.smartScrollToTop();
                                }
                            }
                            vpItemSubjectLevel.setCurrentItem(0);
                        }
                    } else if (!levelFragments.isEmpty()) {
                        levelFragments.get(0).restoreScrollPosition();
                    }
                    // Page 0 always ends with its scroll position restored, whatever page the tap
                    // came from.
                    if(levelFragments != null && !levelFragments.isEmpty() && levelFragments.get(0) != null) {
                        levelFragments.get(0).restoreScrollPosition();
                    }
                }
            });
        } else if (event.getFlags() == 102) {
            gotoFrist.setVisibility(View.INVISIBLE);
        } else if(event.getFlags() == 103) {
            gotoFrist.setVisibility(View.VISIBLE);
            gotoFrist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a tap that comes too soon after the previous one, as judged by
                    // ScreenUtils.isFastClick.
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    // Same walk as for seasons: themes from the current page down to page 1 are
                    // scrolled to top, the pager returns to page 0, and page 0 is set to its top.
                    if(vpItemSubjectTop != null && topFragments != null && topFragments.size() > 1) {
                        saveLocalLog("--ItemSubjectTop--size() > 1---");
                        int currentIndex = vpItemSubjectTop.getCurrentItem();
                        saveLocalLog("--ItemSubjectTop--currentIndex: " + currentIndex);
                        if(currentIndex != 0) {
                            for (int i = currentIndex; i > 0; i--) {
                                saveLocalLog("--ItemSubjectTop--i: " + i);
                                SubjectFragmentTop topFragment = topFragments.get(i);
                                if(topFragment != null) {
                                    topFragment.smartScrollToTop();
                                }
                            }
                            vpItemSubjectTop.setCurrentItem(0);
                        }
                    }
                    if(topFragments != null && !topFragments.isEmpty() && topFragments.get(0) != null) {
                        topFragments.get(0).setCurrentTop();
                    }
                }
            });
        } else if (event.getFlags() == 104) {
            gotoFrist.setVisibility(View.INVISIBLE);
        } else if (event.getFlags() == 105) {
            gotoFrist.setVisibility(View.VISIBLE);
            gotoFrist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    // After a type 0 setup defaultFragments holds one fragment, so this multi-page
                    // branch is skipped and only the restore below runs.
                    if(vpItemSubject != null && defaultFragments != null && defaultFragments.size() > 1) {
                        saveLocalLog("--ItemSubject--size() > 1---");
                        int currentIndex = vpItemSubject.getCurrentItem();
                        saveLocalLog("--ItemSubject--currentIndex: " + currentIndex);
                        if(currentIndex != 0) {
                            for (int i = currentIndex; i > 0; i--) {
                                saveLocalLog("--ItemSubject--i: " + i);
                                SubjectFragmentDefault defaultFragment = defaultFragments.get(i);
                                if(defaultFragment != null) {
                                    defaultFragment.scrollToTop();
                                }
                            }
                            vpItemSubject.setCurrentItem(0);
                        }
                    }
                    if(defaultFragments != null && defaultFragments.get(0) != null) {
                        defaultFragments.get(0).restoreScroll();
                    }
                }
            });
        }
        else if (event.getFlags() == 10) {
            // The same alpha value from the event is applied to all three tabs.
            tvSubjectSssType1Hide.setAlpha(event.getMsg());
            tvSubjectSssType2Hide.setAlpha(event.getMsg());
            tvSubjectSssType3Hide.setAlpha(event.getMsg());
        } else if (event.getFlags() == 0) {
            llTopTypeHide.setVisibility(View.INVISIBLE);
        } else {
            llTopTypeHide.setVisibility(View.VISIBLE);
         }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets RESULT_OK and finishes; the event still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_subject_sss_type1_hide, R.id.tv_subject_sss_type2_hide, R.id.tv_subject_sss_type3_hide})
    public void onViewClicked(View view) {
        int classifyType = 0;
        switch (view.getId()) {
            case R.id.tv_subject_sss_type1_hide:
                classifyType = 0;
                break;
            case R.id.tv_subject_sss_type2_hide:
                classifyType = 18;
                break;
            case R.id.tv_subject_sss_type3_hide:
                classifyType = 15;
                break;
            default:
                classifyType = 0;
                break;
        }

        if(sssClassifyType != classifyType) {
            if(ipDetail != null) {
                customId = 0;
                sssClassifyType = classifyType;
                updateTabTypeface(classifyType);
                EventLogReporter.getInstance().sendClickFields3(fromPage, pageName, "IP_id", ipId, "IP_name", ipDetail.getName(), "button", classifyType == 0 ? "default" : (classifyType == 18 ? "hard" : "theme"));
                loadIpDetail();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lastLoginState == VipManager.getInstance().isVipActive()) {
            lastLoginState = !VipManager.getInstance().isVipActive();
        }
    }
}
