/*
 * Runs the parent Q&A overview screen, which loads Q&A themes through QaViewModel, shows them in
 * one or two theme lists and hosts two tabbed QaAllFragment pages tagged "rcmd" and "new".
 * initData passes this activity to loadThemeList as its loading view. The observer from
 * observeData sends each result to showQaList, which builds the pager when the first non-null list
 * arrives and shows the empty view otherwise. EventBus is registered when the binding is created
 * and unregistered in onDestroy. Login and QA_UPDATE events refresh both pages once they exist.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.ParentPagerAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.qa.adapter.ThemeListAdapter;
import com.zalnenia.client.phone.parent.family.qa.fragment.QaAllFragment;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ParentUserFamilyQaAllBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/parent/user_family_main/qa_all")
public class QAAllActivity extends BaseParentClientActivityV2<ParentUserFamilyQaAllBinding> implements QaViewModel.LoadingView2 {

    private QaViewModel viewModel;
    private ThemeListAdapter firstListAdapter;
    private ThemeListAdapter secondListAdapter;
    /**
     * Both fragments are created together in initViewPager, so a null rcmdFragment means the pager
     * is not built yet; showQaList and both event handlers use it as that check.
     */
    private QaAllFragment rcmdFragment, newFragment;

    /**
     * Source page given by the caller; it goes into both fragments, into the qa_mine route and
     * into every logged event as the source page.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Shared by both theme adapters: adapter.getData() belongs to whichever list was clicked, so
     * position indexes that list's half of the themes. It opens the theme page and logs a "topic"
     * click with the theme's key and name.
     */
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            QaThemeEntity themeBean = (QaThemeEntity) adapter.getData().get(position);
            ParentRouter.openUserFamilyQaTheme(currentPage, themeBean);
            // 加埋点
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("button", "topic");
            eventData.put("topic_id", themeBean.getThemeKey());
            eventData.put("topic_name", themeBean.getThemeName());
            EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, eventData);
        }
    };

    @Override
    protected ParentUserFamilyQaAllBinding bindParentView() {
        // currentPage is set here, before any report reads it, and EventBus is registered here, so
        // onDestroy's unregister has a matching register even when initView finishes early.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        currentPage = "QA_all";
        EventBus.getDefault().register(this);
        return ParentUserFamilyQaAllBinding.inflate(getLayoutInflater());
    }

    public ParentUserFamilyQaAllBinding getQaAllBinding() {
        return binding;
    }

    @Override
    protected void initView() {
        // Without a network connection the screen toasts and finishes before binding clicks or
        // attaching any listener, adapter or observer.
        if (!hasNet) {
            ToastUtil.showLongToast(this, getString(R.string.net_error_not_data_tip));
            finish();
            return;
        }

        ButterKnife.bind(this);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setLightStatusBar(this, true);
        initListeners();
        initAdapters();
        observeData();
        reportPageShow();
    }

    private void initListeners() {
        // 处理 AppBarLayout 滚动事件
        binding.appBarLayout.setLifted(true);
        // The app bar starts lifted, and every offset change goes to onAppBarOffsetChanged to fade
        // the header.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        // Refresh hides the empty view and reloads the themes; a non-null result then takes
        // showQaList's normal path.
        binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                binding.emptyDataView.setVisibility(View.GONE);
                initData();
            }
        });
    }

    /**
     * Runs only while rcmdFragment is null. Titles and fragments line up by index, so tab 0 is the
     * "rcmd" page and tab 1 is the "new" page.
     */
    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("推荐");
        titles.add("最新");
        List<ParentBaseFragment> fragments = new ArrayList<>();
        rcmdFragment = QaAllFragment.newInstance(fromPage, "rcmd"); //推荐
        newFragment = QaAllFragment.newInstance(fromPage, "new"); // 最新
        fragments.add(rcmdFragment);
        fragments.add(newFragment);

        binding.viewPager.setAdapter(new ParentPagerAdapter(this, fragments));
        // Each tab gets a custom view from tab_dot_item so that the selection listener can recolor
        // its tab_item_name text. The text size is set in pixels from a dimension resource.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View tabItem = LayoutInflater.from(QAAllActivity.this).inflate(R.layout.tab_dot_item, binding.tabLayout, false);
                TextView itemName = tabItem.findViewById(R.id.tab_item_name);
                itemName.setText(titles.get(position));
                itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_12sp));
                tab.setCustomView(tabItem);
            }
        });

        // The selection listener is added before mediator.attach(), so it is already in place when
        // the tabs are created.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        mediator.attach();
        binding.viewPager.setSaveEnabled(true);
        binding.viewPager.setOffscreenPageLimit(2); // 两个 tab，预加载 2 超过就不预加载
    }


    /**
     * A selected tab gets the dark text color and moves the pager to its page; an unselected tab
     * goes back to grey. Tabs without a custom view are left unchanged.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                TextView itemName = tab.getCustomView().findViewById(R.id.tab_item_name);
                itemName.setTextColor(ContextCompat.getColor(QAAllActivity.this, R.color.color_231815));

                binding.viewPager.setCurrentItem(tab.getPosition());
                reportClick(tab.getPosition() == 0 ? "score" : "time");   // 点击埋点（0 -> 推荐，1 -> 最新）
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                TextView itemName = tab.getCustomView().findViewById(R.id.tab_item_name);
                itemName.setTextColor(getResources().getColor(R.color.color_706a6a));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Both lists use the same item layout and the same click listener; showQaList decides whether
     * the second list is filled.
     */
    private void initAdapters() {
        firstListAdapter = new ThemeListAdapter(R.layout.parent_qa_question_theme_item);
        secondListAdapter = new ThemeListAdapter(R.layout.parent_qa_question_theme_item);
        binding.themeList1.setAdapter(firstListAdapter);
        binding.themeList2.setAdapter(secondListAdapter);
        firstListAdapter.setOnItemClickListener(itemClickListener);
        secondListAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Maps the collapse fraction |offset| / range onto three bands: up to 0.1 is fully expanded,
     * 0.9 and above is fully collapsed with a white toolbar and status bar, and in between only
     * the header alpha changes. A zero scroll range counts as expanded.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float scrollOffset = totalScrollRange == 0 ? 0.0f : 1.0f * Math.abs(verticalOffset) / totalScrollRange;
        if (scrollOffset <= 0.1f) {
            // 展开状态
            binding.labelLayout.setAlpha(1.0f);
            binding.contentTopBackground.setAlpha(1.0f);
            // 状态栏
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            StatusBarUtil.setStatusBarColor(this, R.color.transparent);
            binding.topLine.setVisibility(View.VISIBLE);
            binding.tabContentLayout.setBackgroundResource(R.drawable.corner_bg_top_20_ffffff_bottom_border_e8e8e8);
        } else if (scrollOffset >= 0.9f) {
            // 收起状态
            binding.labelLayout.setAlpha(0f);
            binding.contentTopBackground.setAlpha(0f);
            // 状态栏
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            StatusBarUtil.setStatusBarColor(this, R.color.white);
            binding.topLine.setVisibility(View.GONE);
            binding.tabContentLayout.setBackgroundResource(R.color.white);
        } else {
            // 渐变状态
            float alpha = 1.0f - (scrollOffset - 0.1f) / (0.9f - 0.1f);
            binding.labelLayout.setAlpha(alpha);
            binding.contentTopBackground.setAlpha(alpha);
        }
    }

    private void showQaList(List<QaThemeEntity> list) {

        // A null list shows the empty view. Any non-null list, even an empty one, shows the tabs,
        // the ask button and the mine button, and builds the pager the first time.
        if (list == null) {
            showEmptyView();
            return;
        } else {
            binding.tabContentLayout.setVisibility(View.VISIBLE);
            binding.askButton.setVisibility(View.VISIBLE);
            binding.toolbarMine.setVisibility(View.VISIBLE);
            if (rcmdFragment == null) {
                initViewPager();
            }
        }

        // Fewer than 8 themes go into the first list only, with the second hidden. Eight or more
        // are split so the first list gets the larger half, so 11 themes become 6 and 5.
        if (list.size() < 8) {
            binding.themeList2.setVisibility(View.GONE);
            firstListAdapter.setNewData(list);
        } else {
            binding.themeList2.setVisibility(View.VISIBLE);
            List<List<QaThemeEntity>> lists = splitList(list);
            firstListAdapter.setNewData(lists.get(0));
            secondListAdapter.setNewData(lists.get(1));
        }
    }

    private void observeData() {
        // Every emitted list, including later reloads, goes through showQaList; its rcmdFragment
        // check stops the pager from being built again.
        viewModel.getThemeList().observe(this, list -> {
            showQaList(list);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back closes the screen and consumes the event; all other keys and
        // actions take the default path.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        //刷新页面
        saveLocalLog("EventBus 收到事件 -> onLoginSuccessEvent");
        // Before the pager exists there are no pages to refresh. newFragment is set together with
        // rcmdFragment, so one check covers both.
        if (rcmdFragment == null) {
            return;
        }
        rcmdFragment.onRefresh();
        newFragment.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType());
        // Only QA_UPDATE refreshes the pages, and only after the pager exists; other function
        // types are just logged.
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE && rcmdFragment != null) {
            rcmdFragment.onRefresh();
            newFragment.onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindParentView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarMine, R.id.askBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.askBtn:    // 提问按钮
                //网络断开时，直接Toast
                if (!NetworkUtil.isNetworkConnected(QAAllActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),
                            getString(R.string.net_error_not_data_tip));
                    return;
                }

                if (isLogin()) {
                    //提问
                    ParentRouter.openQaPublicWithQuestion(QAAllActivity.this, false, null,null);
                } else {
                    //登录
                    loginProAction("", currentPage);
                }

                break;
            case R.id.toolbarBack:  //页面关闭
                this.finish();
                break;
            case R.id.toolbarMine: // 跳转我的问答页
                //网络断开时，直接Toast
                if (!NetworkUtil.isNetworkConnected(QAAllActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),
                            getString(R.string.net_error_not_data_tip));
                    return;
                }

                if (isLogin()) {
                    // Only the mine button logs a click here, and only for logged-in users; the
                    // caller's fromPage is passed on to the qa_mine screen.
                    reportClick("my");   // 点击埋点（我问了）
                    ARouter.getInstance().build("/activity/parent/user_family_main/qa_mine")
                            .withString("fromPage", fromPage)
                            .navigation();
                } else {
                    loginProAction("", currentPage);
                }
                break;
            default:
                break;
        }

    }

    private void reportClick(String buttonName) {
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("button", buttonName);
        // Each click event carries the source page, this page and a "button" value such as score,
        // time or my.
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, eventData);
    }

    private void reportPageShow() {
        HashMap<String, Object> eventData = new HashMap<>();
        // The page exposure is sent with an empty payload each time initView gets past the network
        // check.
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, currentPage, eventData);
    }

    @Override
    protected void initData() {
        // 网络请求
        viewModel.loadThemeList(this);
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }


    /**
     * Splits the list in two, and an odd size gives the extra item to the first half. Size 9 gives
     * middle 4, raised to 5, so the halves are 5 and 4; size 8 gives 4 and 4; an empty list gives
     * two empty halves. The halves are subList views of the input, and Arrays.asList returns a
     * fixed-size outer list of two.
     */
    public static <T> List<List<T>> splitList(List<T> list) {
        int size = list.size();
        int middleIndex = size / 2; // 算出中间位置索引,如果长度是奇数会自动向下取整
        if (size % 2 != 0) { // 如果数组长度是奇数
            middleIndex++; // 中间索引加一
        }
        List<T> firstHalf = list.subList(0, middleIndex);
        List<T> secondHalf = list.subList(middleIndex, size);
        return Arrays.asList(firstHalf, secondHalf);
    }

    private void showEmptyView() {
        // Shows the centered title text and a refreshable empty view of type 1; initListeners
        // wires its refresh button.
        binding.topMiddleText.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyDataView.show(config);
    }

}
