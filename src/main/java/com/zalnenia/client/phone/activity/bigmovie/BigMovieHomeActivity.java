/*
 * Shows a movie home screen: a horizontal row of category labels above a horizontal, paged list of
 * movies. onCreate requests labels, and handleLabelResult turns types -1 and -2 into fixed header
 * labels, then selects the label whose type equals the injected contentType. A logged-in user's
 * settings load first; otherwise page 1 loads directly. Each page arrives through the view model's
 * LiveData into handleHomeResult, which drops forbidden film ids and appends to homeList, and
 * scrolling to the last item requests the next page. Label clicks, content-mode changes, unlocks
 * and logins clear homeList and reload page 1 with the current contentModel and contentType.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.bigmovie.model.BigMovieViewModel;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.activity.setting.model.SettingViewModel;
import com.zalnenia.client.phone.adapter.AdapterBigMovieHome;
import com.zalnenia.client.phone.adapter.AdapterBigMovieLabel;
import com.zalnenia.client.phone.common.BaseContentHomeActivity;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.BigMovieFirstPrefs;
import com.zalnenia.client.phone.utils.prefs.ComingSoonPrefs;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.CloudMovieLabelGuideView;
import com.zalnenia.client.phone.widget.LabelRvDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.BigMovieHomeDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import holder.ContentModelChangeEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/big_movie_home")
public class BigMovieHomeActivity extends BaseContentHomeActivity
        implements AdapterBigMovieLabel.OnLabelClickListener, AdapterBigMovieHome.OnItemClickListener, BaseViewModel.LoadingView2 {

    /**
     * The only message code LabelGuideHandler acts on; sendGuideMessage posts it.
     */
    private static final int MSG_SHOW_GUIDE = 1;
    /**
     * Set from the page info of the latest home-list response, and a response without page info
     * leaves the previous value. The scroll listener only requests another page while this is
     * true.
     */
    private boolean hasMore;
    /**
     * True while a scroll-triggered page request is pending.
     */
    private boolean isLoadingMore;
    @BindView(R.id.label_rv)
    RecyclerView label_rv;
    @BindView(R.id.bg_image)
    ImageLoadView bg_image;
    /**
     * Injected from the "type" extra, or 0 when it is absent. handleLabelResult preselects the
     * label with this type, and applyLabel then overwrites it with each chosen label's type, which
     * every movie request sends.
     */
    @Autowired(name = "type")
    int contentType = 0;
    @BindView(R.id.connect_rv)
    RecyclerView connect_rv;
    @BindView(R.id.label_layout)
    LinearLayout label_layout;
    /**
     * Passed on to the pages opened from here with "-Y7" appended, so "abc" becomes "abc-Y7".
     */
    @Autowired(name = "pageCode")
    String pageCode;
    /**
     * Sent as the source page on every exposure and click event, together with HOMEPAGECODE.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    private BigMovieViewModel bigMovieViewModel;
    private SettingViewModel settingViewModel;
    /**
     * Page code for every exposure and click event here, and also for the parent unlock dialog and
     * for login.
     */
    private static final String HOMEPAGECODE = "movie_all";
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Name of the selected label; it is sent with the exposure event on each refresh and with
     * poster clicks.
     */
    private String categoryName;
    //内容模式 2英文模式 3双语模式
    private int contentModel = 3;
    /**
     * A 1-based page index. A refreshing loadMovies resets it to 1, and only the scroll listener
     * increments it, just before a next-page request.
     */
    private int pageNumber = 1;
    /**
     * Number of items requested per page.
     */
    private final int pageSize = 10;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.ivVipFlag)
    ImageView mIvVipFlag;
    @BindView(R.id.frame_right_container)
    RelativeLayout mRelateRightContainer;
    @BindView(R.id.tvModelHint)
    TextView mTvModelHint;
    @BindView(R.id.ivOpenOrClose)
    ImageView mIvModelIsOpen;
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;

    /**
     * Holds every page received since the last clear. handleHomeResult appends to it, so each
     * refreshing caller empties it and pushes the empty list to the adapter before reloading.
     */
    private List<BigMovieHomeLIstEntity> homeList = new ArrayList<>();
    /**
     * Holds regular labels only; the -1 and -2 types are kept out of it and shown as separate
     * views in label_layout.
     */
    private final List<BigMovieLabelEntity> labelList = new ArrayList<>();
    private AdapterBigMovieLabel labelAdapter;
    private AdapterBigMovieHome homeAdapter;
    @BindView(R.id.label_guideView)
    CloudMovieLabelGuideView guideView;
    /**
     * Gets the activity back through getWeakReference and does nothing once that returns null.
     */
    private final LabelGuideHandler handler = new LabelGuideHandler(this);
    private NotContentWidget notContentWidget;
    private View comingSoonView;
    private View cloudView;
    private LoadingView loadingView;
    /**
     * Holds the opposite of the last seen isVipValid(): onCreate stores !isVipValid(), and
     * onResume treats equality with the current isVipValid() as a change.
     */
    private boolean wasVip;

    /**
     * Fills and shows the label guide, and does nothing when guideView is null. When the guide
     * ends, the cloud-label flag in ComingSoonPrefs is written as false.
     */
    private void showGuide(String str) {
        if (guideView == null) {
            return;
        }
        guideView.setData(str);
        guideView.setOnGuideCompleteListener(new CloudMovieLabelGuideView.OnEndListener() {
            @Override
            public void onEnd() {
                ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).setHasShownCloudLabel(false);
            }
        });
        guideView.show();
    }

    /**
     * Runs for each label result the view model emits. A null result or null data changes nothing;
     * otherwise labelList is rebuilt, the special header views are added to label_layout, and the
     * preselected label starts the first movie load.
     */
    private void handleLabelResult(HttpListResult<BigMovieLabelEntity> result) {
        if (result == null) {
            return;
        }
        List<BigMovieLabelEntity> list = result.getData();
        if (list == null) {
            return;
        }
        labelList.clear();
        BigMovieLabelEntity comingSoonBean = null;
        BigMovieLabelEntity cloudBean = null;
        boolean isHasComingSoon = false;
        boolean isHasCloudMovie = false;
        // If type -1 or -2 appears more than once, the last occurrence is the one kept for the
        // header view.
        for (int i = 0; i < list.size(); i++) {
            BigMovieLabelEntity entity = list.get(i);
            int type = entity.getType();
            // -1 即将上映，-2 云观影
            if (type == -1 || type == -2) {
                if (type == -1) {
                    comingSoonBean = entity;
                    isHasComingSoon = true;
                }
                if (type == -2) {
                    cloudBean = entity;
                    isHasCloudMovie = true;
                }
            } else {
                labelList.add(entity);
            }
        }
        saveLocalLog("---getLabelData--isHasComingSoon: " + isHasComingSoon + "--isHasCloudMovie: " + isHasCloudMovie);
        // The insert order keeps coming-soon first. With both present, coming-soon goes to index 0
        // and cloud to index 1; with only cloud, cloud takes index 0.
        if (isHasComingSoon) {
            View view = createComingSoonLabel(comingSoonBean, isHasCloudMovie);
            label_layout.addView(view, 0);
        }
        if (isHasCloudMovie) {
            View cloudLabelLayout = createCloudLabel(cloudBean, isHasComingSoon);
            if (isHasComingSoon) {
                label_layout.addView(cloudLabelLayout, 1);
            } else {
                label_layout.addView(cloudLabelLayout, 0);
            }

        }

        //初始化刷新
        if (labelList.isEmpty()) {
            // With no regular labels, nothing is selected and no movie request starts from here.
            return;
        }
        // Each label whose type equals contentType is marked selected and starts a load, and all
        // others are unselected. If none matches, nothing loads and the background keeps its
        // colour.
        for (int i = 0; i < labelList.size(); i++) {
            BigMovieLabelEntity entity = labelList.get(i);
            if (entity.getType() == contentType) {
                entity.setSelected(true);
                applyLabel(entity);
                // For a logged-in user the settings are fetched first; onSettingLoaded may change
                // contentModel from the stored filter language and then issues the page-1 request
                // itself.
                if (isLogin()) {
                    settingViewModel.loadSetting(this);
                } else {
                    loadMovies(contentType, true);
                }
                // Scrolls the label row so the preselected label is in view.
                label_rv.scrollToPosition(i);
                // The label's colour sets the page background, with "#FFFBF4" given to
                // renderColors as the fallback.
                String color = TextUtil.renderColors(entity.getColor(), "#FFFBF4");
                root_layout.setBackgroundColor(Color.parseColor(color));
            } else {
                entity.setSelected(false);
            }
        }
        //添加间隔
        label_rv.addItemDecoration(new LabelRvDecoration(resolution.px2dp2pxWidth(66.240005F)
                , resolution.px2dp2pxWidth(46.08F), resolution.px2dp2pxWidth(66.240005F)));
        // The adapter receives the list only after the selection flags are set, so it draws the
        // selected label from the start.
        labelAdapter.setData(labelList);
    }

    /**
     * Passes MSG_SHOW_GUIDE to showGuide with the message's String obj as the category.
     */
    private static class LabelGuideHandler extends WeakHandler<BigMovieHomeActivity> {
        LabelGuideHandler(BigMovieHomeActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            final BigMovieHomeActivity home = getWeakReference();
            if (home == null) {
                return;
            }
            final int what = msg.what;
            if (what == MSG_SHOW_GUIDE) {
                // Drops any other queued guide message, so a burst of posts shows the guide once.
                removeMessages(MSG_SHOW_GUIDE);
                home.showGuide((String) msg.obj);
            }
        }
    }

    /**
     * Shows the VIP badge when isSvip() is true or isVipValid() is false, and hides it otherwise;
     * it does nothing while the view is not bound.
     */
    private void updateVipFlag() {
        if (mIvVipFlag != null) {
            mIvVipFlag.setVisibility(isSvip() || !isVipValid() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the coming-soon header label, keeps it in comingSoonView and returns it for insertion
     * into label_layout. All sizes are design values scaled through resolution.
     */
    private View createComingSoonLabel(BigMovieLabelEntity labelEntity, boolean isHasCloudMovie) {
        comingSoonView = View.inflate(this, R.layout.adapter_big_movie_label_coming_soon, null);
        CardView label_all_layout = comingSoonView.findViewById(R.id.label_all_layout);
        CardView red_dot = comingSoonView.findViewById(R.id.red_dot);
        ImageView label_img = comingSoonView.findViewById(R.id.ivLabel);
        TextView label_name = comingSoonView.findViewById(R.id.label);
        TextView line = comingSoonView.findViewById(R.id.line);

        RelativeLayout root_layout = comingSoonView.findViewById(R.id.root_layout);
        RelativeLayout.LayoutParams rootlayoutParams = (RelativeLayout.LayoutParams) root_layout.getLayoutParams();
        rootlayoutParams.topMargin = resolution.px2dp2pxHeight(43.2F);

        //标签
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label_all_layout.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(259.2F);
        layoutParams.height = resolution.px2dp2pxWidth(86.4F);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(115.200005F);

        //红点
        FrameLayout.LayoutParams red_layoutParams = (FrameLayout.LayoutParams) red_dot.getLayoutParams();
        red_layoutParams.width = resolution.px2dp2pxWidth(17.28F);
        red_layoutParams.height = resolution.px2dp2pxWidth(17.28F);
        red_layoutParams.setMarginEnd(resolution.px2dp2pxWidth(14.400001F));
        red_layoutParams.topMargin = resolution.px2dp2pxWidth(14.400001F);
        red_dot.setVisibility(View.GONE);

        //分界线
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
        lineLayoutParams.width = resolution.px2dp2pxWidth(2.88F);
        lineLayoutParams.height = resolution.px2dp2pxWidth(48.960003F);
        lineLayoutParams.setMarginStart(resolution.px2dp2pxWidth(66.240005F));
        // The divider is hidden when a cloud label will be placed right after this one.
        if (isHasCloudMovie) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        //旗子
        LinearLayout.LayoutParams img_layoutParams = (LinearLayout.LayoutParams) label_img.getLayoutParams();
        img_layoutParams.width = resolution.px2dp2pxWidth(46.08F);
        img_layoutParams.height = resolution.px2dp2pxWidth(46.08F);
        // This label has no flag icon.
        label_img.setVisibility(View.GONE);
        //名字
        LinearLayout.LayoutParams name_layoutParams = (LinearLayout.LayoutParams) label_name.getLayoutParams();

        label_name.setTextSize(resolution.px2sp2px(40.32F));
        label_all_layout.setRadius(resolution.px2dp2pxWidth(57.600002F));
        String name = labelEntity == null ? "" : TextUtil.renderString(labelEntity.getTypeName());
        label_name.setText(name);
        label_name.setTextColor(Color.parseColor("#494446"));

        //红点是否显示(时间比较)
        String comingSoonClick = ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).getComingSoonClick();
        String createTime = labelEntity == null ? "" : TextUtil.renderString(labelEntity.getCreated());

        // The red dot shows when the stored click time is empty or earlier than the label's
        // created time. With stored "100" and created "200" it shows; with equal values it is
        // hidden.
        if (comingSoonClick.equals("")) {
            red_dot.setVisibility(View.VISIBLE);
        } else {
            if (isBeforeTime(comingSoonClick, createTime)) {
                red_dot.setVisibility(View.VISIBLE);
            } else {
                red_dot.setVisibility(View.GONE);
            }
        }

        // On click, with a network connection required: hides the dot and logs a "trailer" click.
        // It then stores this label's created time as the last click, so the dot stays hidden
        // until a newer label arrives, and opens the coming-soon page.
        label_all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }

                red_dot.setVisibility(View.GONE);
                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "trailer");
                trackClick(map);
                ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).setComingSoonClick(createTime);
                ARouter.getInstance().build("/activity/big_movie_coming_soon")
                        .withString("pageCode", pageCode + "-Y7")
                        .navigation();
            }
        });
        return comingSoonView;
    }

    /**
     * Built the same way as the coming-soon label, but with a cloud flag icon, "云观影" as the name
     * when the entity is null, and its own click-time key in ComingSoonPrefs.
     */
    private View createCloudLabel(BigMovieLabelEntity labelEntity, boolean isHasComingSoon) {
        cloudView = View.inflate(this, R.layout.adapter_big_movie_label_coming_soon, null);
        CardView label_all_layout = cloudView.findViewById(R.id.label_all_layout);
        CardView red_dot = cloudView.findViewById(R.id.red_dot);
        ImageView label_img = cloudView.findViewById(R.id.ivLabel);
        TextView label_name = cloudView.findViewById(R.id.label);
        TextView line = cloudView.findViewById(R.id.line);
        RelativeLayout root_layout = cloudView.findViewById(R.id.root_layout);
        RelativeLayout.LayoutParams rootlayoutParams = (RelativeLayout.LayoutParams) root_layout.getLayoutParams();
        rootlayoutParams.topMargin = resolution.px2dp2pxHeight(43.2F);

        //标签
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label_all_layout.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(259.2F);
        layoutParams.height = resolution.px2dp2pxWidth(86.4F);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(115.200005F);

        //红点
        FrameLayout.LayoutParams red_layoutParams = (FrameLayout.LayoutParams) red_dot.getLayoutParams();
        red_layoutParams.width = resolution.px2dp2pxWidth(17.28F);
        red_layoutParams.height = resolution.px2dp2pxWidth(17.28F);
        red_layoutParams.setMarginEnd(resolution.px2dp2pxWidth(11.52F));
        red_layoutParams.topMargin = resolution.px2dp2pxWidth(11.52F);

        //分界线
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
        lineLayoutParams.width = resolution.px2dp2pxWidth(2.88F);
        lineLayoutParams.height = resolution.px2dp2pxWidth(48.960003F);
        lineLayoutParams.setMarginStart(resolution.px2dp2pxWidth(66.240005F));

        //旗子
        LinearLayout.LayoutParams img_layoutParams = (LinearLayout.LayoutParams) label_img.getLayoutParams();
        img_layoutParams.width = resolution.px2dp2pxWidth(51.840004F);
        img_layoutParams.height = resolution.px2dp2pxWidth(51.840004F);
        label_img.setImageResource(R.drawable.icon_cloud_flag);

        //名字
        LinearLayout.LayoutParams name_layoutParams = (LinearLayout.LayoutParams) label_name.getLayoutParams();
        name_layoutParams.leftMargin = resolution.px2dp2pxWidth(11.52F);
        label_name.setTextSize(resolution.px2sp2px(40.32F));
        label_all_layout.setRadius(resolution.px2dp2pxWidth(57.600002F));
        String name = labelEntity == null ? "云观影" : TextUtil.renderString(labelEntity.getTypeName());
        label_name.setText(name);
        label_name.setTextColor(getResources().getColor(R.color.color_494446));
        //红点是否显示(时间比较)
        String comingSoonClick = ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).getCloudMovieLabelClick();
        String createTime = labelEntity == null ? "" : TextUtil.renderString(labelEntity.getCreated());

        // Uses the same red-dot rule as the coming-soon label, with the cloud label's stored click
        // time.
        if (comingSoonClick.equals("")) {
            red_dot.setVisibility(View.VISIBLE);
        } else {
            if (isBeforeTime(comingSoonClick, createTime)) {
                red_dot.setVisibility(View.VISIBLE);
            } else {
                //已经点击过
                red_dot.setVisibility(View.GONE);
            }
        }

        // Logs a "cloud" click, stores the created time as the cloud label's last click, and opens
        // the cloud movie subject page with pageCode plus "-Y7".
        label_all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "cloud");
                trackClick(map);
                red_dot.setVisibility(View.GONE);
                ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).setCloudMovieLabelClick(createTime);
                ActivityNavigator.openCloudMovieSubjectPage(pageCode + "-Y7");
            }
        });
        return cloudView;
    }

    private boolean isLabelEnabled() {
        return ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).hasShownCloudLabel();
    }

    /**
     * Requests one page for the given type, using the current contentModel and pageSize and
     * passing this activity as the loading view. A refresh resets to page 1 and sends a category
     * exposure event when a category is set. It does not clear homeList, so callers do that.
     */
    private void loadMovies(int contentType, boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
            if (!TextUtil.isEmpty(categoryName)) {
                trackCategory(categoryName);
            }
        }
        bigMovieViewModel.loadHomeList(contentModel, contentType, pageNumber, pageSize, this);
    }

    @Override
    public void showViewLoading() {
        loadingView.start();
    }

    @Override
    public void hideViewLoading() {
        // The flag is cleared here as well as in handleHomeResult, so whichever runs first lets
        // scrolling request the next page again.
        isLoadingMore = false;
        loadingView.stop();
    }

    /**
     * The order matters. ARouter injection fills contentType, pageCode and fromPage before the
     * label result reads them, and ButterKnife binds the views before initView sizes them. Both
     * view models must also exist before initData starts the label request and observeViewModels
     * attaches the handlers. A stored content model of 0 maps to 3.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_movie_home);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        contentModel = getContentModel() == 0 ? 3 : getContentModel();
        bigMovieViewModel = new ViewModelProvider(this).get(BigMovieViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Seeds wasVip with the negated VIP validity; onResume explains how it is compared.
        wasVip = !isVipValid();
        initView();
        initData();
        observeViewModels();
    }

    //更改模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ContentModelChangeEvent event) {
        // Delivered on the main thread for a ContentModelChangeEvent: empties the list, re-reads
        // the model from preferences (0 becomes 3), updates the switch icon and reloads page 1.
        saveLocalLog("切换内容模式只刷新数据");
        homeList.clear();
        homeAdapter.setData(homeList);
        contentModel = getContentModel() == 0 ? 3 : getContentModel();
        boolean contentEnglish = contentModel == 2;
        updateSwitchIcon(contentEnglish);
        loadMovies(contentType, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        saveLocalLog("--onLoginEvent---BigMovieHomeActivity--isCanReceive: " + isCanReceive);
        // isCanReceive is reset before handling, so only the first login event after it was set
        // goes to syncInfoUtils.
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---BigMovieHomeActivity--登录成功-------");
            syncInfoUtils.handleLoginSuccess(event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume, vip==" + wasVip);
        // Equality here means validity changed. For example, the activity is created as VIP, so
        // wasVip is false. Later isVipValid() returns false, so false == false, wasVip flips to
        // true, the log reports vip: false and the badge is updated.
        if (wasVip == isVipValid()) {
            wasVip = !wasVip;
            saveLocalLog("会员状态发生变化, vip: " + !wasVip);
            updateVipFlag();
        }
    }

    /**
     * Returns true only when dateOne is strictly earlier than dateTwo, both read as millisecond
     * timestamps: "1000" against "2000" gives true, and equal strings give false. Each string must
     * be a decimal long, or the Long constructor throws NumberFormatException.
     */
    public boolean isBeforeTime(String dateOne, String dateTwo) {
        Long timeOne = new Long(dateOne);
        Long timeTwo = new Long(dateTwo);
        Date dateOld = new Date(timeOne);
        Date dateNew = new Date(timeTwo);
        if (dateOld.before(dateNew)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Applies the filter language from the setting JSON, if there is one. A null entity, empty
     * JSON or a parse error skips that step, and a parse error is only printed.
     */
    public void onSettingLoaded(SettingEntity entity) {
        SettingInfo settingInfo = null;
        if (entity != null && !TextUtils.isEmpty(entity.getSettingInfo())) {
            try {
                settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (settingInfo != null) {
                String language = settingInfo.getFilterLang();
                if (!TextUtil.isEmpty(language)) {
                    // The filter language is stored as the content-model selection. It must be
                    // numeric: Integer.parseInt is outside the try and throws
                    // NumberFormatException otherwise.
                    LanguagePrefs.getInstance(application).setContentModelSelect(Integer.parseInt(language));
                    contentModel = getContentModel() == 0 ? 3 : getContentModel();
                    boolean contentEnglish = contentModel == 2;
                    updateSwitchIcon(contentEnglish);
                }
            }
        }
        // Reached on every path, so each settings result leads to exactly one page-1 request.
        loadMovies(contentType, true);
    }

    @Override
    public void onItemClick(List<BigMovieHomeLIstEntity> datas, int position) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Bounds are checked only after the network check. An empty list, an out-of-range position
        // or a null item does nothing.
        if (datas == null || datas.isEmpty() || position < 0 || position >= datas.size()) {
            return;
        }
        BigMovieHomeLIstEntity bean = datas.get(position);
        if (bean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", "poster");
        map.put("content_category", categoryName);
        // The position is logged 1-based, so the first poster (index 0) is sent as "1".
        map.put("content_position", String.valueOf(position + 1));
        map.put("content_id", String.valueOf(bean.getId()));
        map.put("content_name", bean.getCnName());
        map.put("content_name_ps", bean.getDescp());
        map.put("content_label", bean.getLableTagForLog());
        trackClick(map);
        // Opens the detail page with the item's background colour, the page code suffixed with
        // "-Y7" and "movie_all".
        ActivityNavigator.openBigMovieDetail(bean.getId(), true, false, bean.getBgColor(), pageCode + "-Y7", "movie_all");
    }

    /**
     * Shows the mode prompt: confirming opens the parent unlock dialog for HOMEPAGECODE, and
     * cancelling does nothing. initView calls it on the first visit when the content model is 2.
     */
    public void showModelDialog() {
        BigMovieHomeDialog.getInstance(this, new BigMovieHomeDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                showParentUnlockDialog(HOMEPAGECODE);
            }

            @Override
            public void onCancel() {

            }
        }).show(getFragmentManager(), "BigMovieHomeDialog");
    }


    @Override
    public void onComingSoonClick() {
        // Goes to the same destination, with the same page code, as the coming-soon header label's
        // click.
        ARouter.getInstance().build("/activity/big_movie_coming_soon")
                .withString("pageCode", pageCode + "-Y7")
                .navigation();
    }

    @Override
    public void onLabelClick(List<BigMovieLabelEntity> datas, int position) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // The old movies leave the screen at once, before the new label's page-1 response arrives.
        homeList.clear();
        homeAdapter.setData(homeList);
        // With null datas the list stays empty and no request is sent.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                BigMovieLabelEntity labelEntity = datas.get(i);
                // Only the clicked position stays selected, and the adapter is then refreshed with
                // the same list.
                if (i == position) {
                    labelEntity.setSelected(true);
                } else {
                    labelEntity.setSelected(false);
                }
            }
            labelAdapter.setData(datas);
            BigMovieLabelEntity entity = datas.get(position);
            String color = entity.getColor();
            color = TextUtil.renderColors(color, "#FFFBF4");
            root_layout.setBackgroundColor(Color.parseColor(color));
            // applyLabel must run before loadMovies, so the request and the exposure event use the
            // clicked label's type and name.
            applyLabel(entity);
            loadMovies(contentType, true);
        }
    }

    @Override
    public void onJustEnglishSkipped() {
        toPay(this, "FL", "movie_all");
    }

    @Override
    public void refreshContentAfterUnlock() {
        // Switches to bilingual, which clears the list and reloads page 1.
        switchToBilingual();
    }

    @Override
    public void applyJustEnglishMode() {
        // Switches to English-only, which clears the list and reloads page 1.
        switchToEnglish();
    }

    @Override
    public void gotoLogin() {
        // The listener is installed before loginAction starts the login. A login clears the list
        // and reloads settings, whose handler then requests page 1; a VIP result only refreshes
        // the badge.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                homeList.clear();
                homeAdapter.setData(homeList);
                settingViewModel.loadSetting(BigMovieHomeActivity.this);
            }

            @Override
            public void vipSuccess() {
                updateVipFlag();
            }
        });

        loginAction("20", HOMEPAGECODE);
    }

    private void observeViewModels() {
        // These observers follow this activity's lifecycle, so results reach the handlers only
        // while it is started and stop after it is destroyed.
        bigMovieViewModel.getLabels().observe(this, this::onLabelsLoaded);
        bigMovieViewModel.getHomeList().observe(this, this::onHomeLoaded);
        settingViewModel.getSettingLiveData().observe(this, this::onSettingLoaded);
    }

    private void onLabelsLoaded(HttpListResult<BigMovieLabelEntity> result) {
        handleLabelResult(result);
    }

    private void onHomeLoaded(HttpListResult<BigMovieHomeLIstEntity> result) {
        handleHomeResult(result);
    }


    private void updateSwitchIcon(boolean justEnglish) {
        mIvModelIsOpen.setBackgroundResource(justEnglish
                ? R.drawable.animation_en_switch_open
                : R.drawable.animation_en_switch_close);
    }

    /**
     * Stores 0 as the selection, which the rest of the class reads back as model 3. It also sets
     * contentModel to 3 directly, so the reload uses it.
     */
    private void switchToBilingual() {
        homeList.clear();
        homeAdapter.setData(homeList);
        saveLocalLog("---toSetBilingualContentModel----");
        contentModel = 3;
        LanguagePrefs.getInstance(application).setContentModelSelect(0);
        loadMovies(contentType, true);
        updateSwitchIcon(contentModel == 2);
    }

    /**
     * Stores and applies model 2 before reloading, so the request is made in English mode.
     */
    private void switchToEnglish() {
        homeList.clear();
        homeAdapter.setData(homeList);
        saveLocalLog("---toSetEnglishContentModel----");
        LanguagePrefs.getInstance(application).setContentModelSelect(2);
        contentModel = 2;
        loadMovies(contentType, true);
        updateSwitchIcon(contentModel == 2);
    }

    /**
     * Copies the label's type and name into contentType and categoryName, which the next
     * loadMovies sends and logs. A null label leaves both unchanged.
     */
    private void applyLabel(BigMovieLabelEntity entity) {
        if (entity == null) {
            return;
        }
        contentType = entity.getType();
        categoryName = entity.getTypeName();
    }

    /**
     * Only starts the label request; movies load once handleLabelResult has picked a label.
     */
    private void initData() {
        bigMovieViewModel.loadLabels(this);
    }

    /**
     * Adds a LoadingView overlay to the content root and scales margins and sizes from design
     * values through resolution. It also adds a hidden empty-state widget centred in root_layout
     * and wires both horizontal lists with their adapters, spacing and the paging scroll listener.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) this.findViewById(android.R.id.content)).addView(loadingView);
        //返回
        RelativeLayout.LayoutParams layoutParams_return = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        layoutParams_return.topMargin = resolution.px2dp2pxHeight(72F);
        layoutParams_return.leftMargin = resolution.px2dp2pxWidth(90F);

        LinearLayout.LayoutParams layoutParams_returnImg = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        layoutParams_returnImg.width = resolution.px2dp2pxWidth(86.4F);
        layoutParams_returnImg.height = resolution.px2dp2pxHeight(86.4F);
        //右侧 VIP
        RelativeLayout.LayoutParams right_layoutParams = (RelativeLayout.LayoutParams) mRelateRightContainer.getLayoutParams();
        right_layoutParams.topMargin = resolution.px2dp2pxHeight(80.64F);
        right_layoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005F);
        //极英按钮大小
        RelativeLayout.LayoutParams mRightMargnLayout = (RelativeLayout.LayoutParams) mIvModelIsOpen.getLayoutParams();
        mRightMargnLayout.width = resolution.px2dp2pxWidth(123.840004F);
        mRightMargnLayout.height = resolution.px2dp2pxHeight(74.880005F);
        //极英右边文字
        RelativeLayout.LayoutParams mHintLayoutParams = (RelativeLayout.LayoutParams) mTvModelHint.getLayoutParams();
        mHintLayoutParams.rightMargin = resolution.px2dp2pxWidth(14.400001F);
        mTvModelHint.setTextSize(resolution.px2sp2px(34.56F));
        mTvModelHint.setText(getString(R.string.only_english));
        //VIP
        RelativeLayout.LayoutParams vipLayoutParams = (RelativeLayout.LayoutParams) mIvVipFlag.getLayoutParams();
        vipLayoutParams.width = resolution.px2dp2pxWidth(66.240005F);
        vipLayoutParams.height = resolution.px2dp2pxHeight(36F);
        vipLayoutParams.rightMargin = resolution.px2dp2pxWidth(5.76F);
        mIvVipFlag.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_vip));

        updateVipFlag();

        //标题
        LinearLayout.LayoutParams namelayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        namelayoutParams.leftMargin = resolution.px2dp2pxWidth(17.28F);
        title.setTextSize(resolution.px2sp2px(48.960003F));

        //标签
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label_rv.getLayoutParams();
        labelParams.topMargin = resolution.px2dp2pxHeight(43.2F);

        RelativeLayout.LayoutParams connectRvParams = (RelativeLayout.LayoutParams) connect_rv.getLayoutParams();
        connectRvParams.topMargin = resolution.px2dp2pxHeight(43.2F);

        //添加占位图
        notContentWidget = new NotContentWidget(this);
        notContentWidget.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        notContentWidget.setDescText("当前类目下的动画均已被禁看");

        // Stays hidden until handleHomeResult finds homeList empty.
        notContentWidget.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = resolution.px2dp2pxHeight(86.4F);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        root_layout.addView(notContentWidget, params);
        label_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new AdapterBigMovieLabel(this);
        label_rv.setAdapter(labelAdapter);
        labelAdapter.setOnLabelClickListener(this);

        connect_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //添加间隔
        connect_rv.addItemDecoration(new LabelRvDecoration(resolution.px2dp2pxWidth(115.200005F)
                , resolution.px2dp2pxWidth(57.600002F), resolution.px2dp2pxWidth(115.200005F)));
        homeAdapter = new AdapterBigMovieHome(this);
        homeAdapter.setOnItemClickListener(this);
        connect_rv.setAdapter(homeAdapter);
        // This listener drives the next-page requests.
        connect_rv.addOnScrollListener(scrollListener);
        updateSwitchIcon(contentModel == 2);
        //首次进入时若为英文模式，弹出模式提示框
        boolean firstOpen = BigMovieFirstPrefs.getInstance(this).isFirstBigMovie();
        // The stored flag is true once the else branch has run. Only the first visit writes it and
        // may show the dialog; later visits just set the icon.
        if (firstOpen) {
            updateSwitchIcon(contentModel == 2);
        } else {
            BigMovieFirstPrefs.getInstance(this).setFirstBigMovie(true);
            if (contentModel != 2) {
                updateSwitchIcon(false);
            } else {
                showModelDialog();
            }

        }

    }

    /**
     * Appends one page to homeList and shows the empty-state widget when the whole list is empty.
     * isLoadingMore is cleared first, even for a null result, so paging can resume; a null result
     * leaves the list and views untouched.
     */
    private void handleHomeResult(HttpListResult<BigMovieHomeLIstEntity> result) {
        isLoadingMore = false;
        if (result == null) {
            return;
        }
        BaseEntity.Page page = result.getPage();
        if (page != null) {
            hasMore = page.isHasMore();
        }
        List<BigMovieHomeLIstEntity> datas = result.getData();
        if (datas != null) {
            // Films whose ids are in the stored forbidden list are removed from the response
            // before appending. The loop runs backward so a removal does not shift items still to
            // be checked: with ids [5,7,9] and forbidden [7], i=2 keeps 9, i=1 removes 7 and i=0
            // keeps 5.
            List<Long> forbidFilmId = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getFilmId());
            for (int i = datas.size() - 1; i >= 0; i--) {
                if (forbidFilmId != null && forbidFilmId.contains(datas.get(i).getId())) {
                    datas.remove(i);
                }

            }
            homeList.addAll(datas);
        }
        // The check covers the whole list, so a page that is entirely filtered out after earlier
        // pages still leaves the content showing.
        if (homeList == null || homeList.isEmpty()) {
            notContentWidget.setVisibility(View.VISIBLE);
        } else {
            notContentWidget.setVisibility(View.GONE);
        }
        homeAdapter.setData(homeList);
    }


    /**
     * Requests the next page when scrolling stops with the last adapter item visible, for example
     * 10 items with last visible position 9. It also needs children to exist, hasMore to be set
     * and no request to be pending. isLoadingMore is set before the request, so further idle
     * events do not repeat it.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int childCount = recyclerView.getChildCount();

            // 滑到最后一项且还有更多时加载下一页
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && childCount > 0 && hasMore && !isLoadingMore) {
                isLoadingMore = true;
                pageNumber++;
                loadMovies(contentType, false);

            }
        }
    };

    /**
     * Sends the category exposure event; only a refreshing loadMovies calls it.
     */
    private void trackCategory(String categoryName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content_category", categoryName);
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, HOMEPAGECODE, map);
    }

    /**
     * Posts the guide message with the category 50 ms later, and LabelGuideHandler then calls
     * showGuide.
     */
    private void sendGuideMessage(String category) {
        Message message = Message.obtain();
        message.what = MSG_SHOW_GUIDE;
        message.obj = category;
        handler.sendMessageDelayed(message, 50L);
    }

    /**
     * Every click event on this page goes out through here, with fromPage as the source and
     * HOMEPAGECODE as the page.
     */
    private void trackClick(HashMap<String, Object> map) {
        EventLogReporter.getInstance().sendClickWithMap(fromPage, HOMEPAGECODE, map);
    }


    @OnClick({R.id.linea_back, R.id.ivOpenOrClose})
    public void onViewClicked(View view) {

        // Back finishes the activity; the mode switch needs a network connection before it
        // toggles.
        switch (view.getId()) {
            case R.id.linea_back:
                finish();
                break;
            case R.id.ivOpenOrClose:
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                toggleJustEnglishModel(HOMEPAGECODE);
                break;
            default:
        }
    }

    @Override
    protected void toggleJustEnglishModel(String pageCode) {
        // The button value is chosen before super toggles, so it reflects the model at click time:
        // "e_open" when the preferences report model two, "e_close" otherwise.
        HashMap<String, Object> map = new HashMap<>();
        if (LanguagePrefs.getInstance(application).isContentModelTwo()) {
            map.put("button", "e_open");
        } else {
            map.put("button", "e_close");
        }
        trackClick(map);
        super.toggleJustEnglishModel(pageCode);
    }
}
