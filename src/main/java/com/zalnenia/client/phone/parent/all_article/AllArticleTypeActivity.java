/*
 * Screen that lists articles under tabs. loadData asks ArticleListPresenter for the tabs, and when
 * showTabs receives them it builds one ViewPager2 page per condition, links the pages to a
 * TabLayout, and opens the tab whose type matches the routed articleType. A page can ask for a
 * filter popup through onFilterClick. The popup is built from the age conditions kept in showTabs,
 * and a picked condition is routed back to the live ArticleFragment whose position matches the
 * page that asked. Only one popup exists at a time, tracked by screenPopup, and a cover view is
 * shown while it is open.
 */
package com.zalnenia.client.phone.parent.all_article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityAllArticleTypeListLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.all_article.presenter.ArticleListPresenter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.popup.AllArticleScreenPopupWindow;
import com.zalnenia.library.bean.parent.all_article.ArticleCondition;
import com.zalnenia.library.bean.parent.all_article.ArticleTabEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

/**
 * 全部文章活动，包含文章的tab、列表等UI展示
 */
@Route(path = "/activity/parent/all_article/all")
public class AllArticleTypeActivity extends BaseParentClientActivityV2<ActivityAllArticleTypeListLayoutBinding> implements ArticleContract.ArticleView, ArticleFragmentCallback {
    private ArticleListPresenter presenter;
    /**
     * Age conditions picked out of the tab list in showTabs. Null until then; handed to each
     * filter popup and to getAgeConditionList.
     */
    private List<ArticleCondition> conditions;
    /**
     * Non-null only while a popup is showing. showScreenPopup uses it to refuse a second popup,
     * and the popup's dismiss listener clears it.
     */
    private AllArticleScreenPopupWindow screenPopup;

    /**
     * Passed to ArticleStateAdapter for every page; it stays null if the intent has no such
     * string.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    // 当前页文章的类型（tab类型）
    @Autowired(name = "articleType")
    int articleType;
    /**
     * Returned by getIpId; stays 0 when the intent has no ipId extra.
     */
    @Autowired(name = "ipId")
    int ipId = 0;
    /**
     * Not the same value as the ageType parameter of showScreenPopup, which comes from
     * onFilterClick.
     */
    @Autowired(name = "ageType")
    int ageType;

    /**
     * Created in setupViewPager and detached in onDestroy; stays null if tabs never arrive.
     */
    private TabLayoutMediator tabLayoutMediator;

    // 当前的tabPosition
    private int selectedTabPosition;

    // 处理点击事件
    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the tab index set by the loop in setupViewPager. Only views tagged there
            // get this listener, so the cast always finds an Integer.
            int position = (int) view.getTag();
            saveLocalLog("---mTabOnClickListener--position: " + position);
            // Passing false jumps straight to the page without a scroll animation; the mediator
            // then selects the matching tab, and onTabSelected recolors it.
            binding.viewPager.setCurrentItem(position, false); // 设置 ViewPager 跳转到点击的 Item 位置
        }
    };

    /**
     * Delivers the condition only to ArticleFragment instances whose getPosition equals position.
     * A null condition or an empty getFragments() list does nothing.
     */
    private void dispatchConditionToFragments(ArticleCondition condition, int position) {
        if (condition == null) {
            return;
        }
        // getFragments lists every fragment held by the activity's manager, not only
        // ArticleFragment pages, so each entry is type-checked.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment instanceof ArticleFragment) {
                ArticleFragment articleFragment = (ArticleFragment) fragment;
                if (articleFragment.getPosition() == position) {
                    articleFragment.onConditionSelected(condition);
                }
            }
        }
    }

    @Override
    public int getIpId() {
        return this.ipId;
    }

    @Override
    public void onFilterClick(int type, int position) {
        // type is passed on as the popup's age type, and position identifies the page whose filter
        // was tapped.
        showScreenPopup(type, position);
    }

    private void showScreenPopup(int ageType, int position) {
        // Prevents stacked popups on repeated taps. onDismiss clears the reference, so a new popup
        // can open once the old one closes.
        if (screenPopup != null) {
            return;
        }
        saveLocalLog("----ageType: " + ageType);
        // ageType here is the method parameter, which hides the routed field of the same name.
        screenPopup = new AllArticleScreenPopupWindow(AllArticleTypeActivity.this, conditions, ageType);
        screenPopup.setOnClickPositionListener(new AllArticleScreenPopupWindow.OnClickPositionListener() {
            @Override
            public void onClickPosition(int clickedPosition, ArticleCondition data) {
                // position is the page that opened this popup, captured from showScreenPopup, so
                // the pick returns to that page. clickedPosition, the index inside the popup,
                // plays no part in the routing.
                dispatchConditionToFragments(data, position);
            }
        });
        screenPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                screenPopup = null;
                binding.bgCover.setVisibility(View.GONE);
            }
        });
        screenPopup.show(binding.topLayout);
        binding.bgCover.setVisibility(View.VISIBLE);
    }

    @Override
    protected ActivityAllArticleTypeListLayoutBinding bindParentView() {
        return ActivityAllArticleTypeListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.color_f5f5f5);
        StatusBarUtil.setStatusBarLightMode(this, true);
        presenter = new ArticleListPresenter(this);
        currentPage = "";
        saveLocalLog("----articleType: " + articleType + "---ipId: " + ipId + "---ageType: " +ageType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tabLayoutMediator is null if showTabs never ran, for example when the first load found
        // no network.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        binding.tabLayout.setSelectedTabIndicator(R.drawable.indition_sw40_conner_sw2);
        binding.empTyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                AllArticleTypeActivity.this.loadData();
            }
        });
        initBackButton();
    }

    private void initBackButton() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupViewPager(List<ArticleCondition> conditions, int position) {
        binding.viewPager.setAdapter(new ArticleStateAdapter(AllArticleTypeActivity.this, conditions, fromPage));
        // The strategy runs once per page when attach builds the tabs. On first use it inflates
        // tab_item_all_article as the tab's custom view, otherwise it reuses the existing one;
        // both branches set tabName to the condition's rendered name.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(TextUtil.renderString(conditions.get(position).getName()));
                if ( tab.getCustomView() == null) {
                    View view = LayoutInflater.from(AllArticleTypeActivity.this).inflate(R.layout.tab_item_all_article, binding.tabLayout, false);
                    tab.setCustomView(view);
                    TextView tabName = view.findViewById(R.id.tabName);
                    tabName.setText(TextUtil.renderString(conditions.get(position).getName()));
                } else {
                    TextView tabName = tab.getCustomView().findViewById(R.id.tabName);
                    tabName.setText(TextUtil.renderString(conditions.get(position).getName()));
                }
            }
        });
        // Tabs exist only after attach, so the color update and the loop below must run after this
        // call.
        tabLayoutMediator.attach(); // 将 TabLayout 和 ViewPager2 绑定起来
       // The listener below is added after attach, so the tab that attach has already selected is
       // colored here by hand.
       updateTabTextColor(binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()), true, R.color.color_231815, R.color.color_999999);
        // 设置 Tab 切换监听器
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                updateTabTextColor(tab, true, R.color.color_231815, R.color.color_999999);
                saveLocalLog("---onTabSelected---position:" + selectedTabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false, R.color.color_231815, R.color.color_999999);
                saveLocalLog("---onTabUnselected---position:" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A tab's custom view sits inside the TabLayout's own tab view. Tagging that parent with i
        // lets tabClickListener read which tab was tapped.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i); // 设置到父视图
                tabView.setOnClickListener(tabClickListener); // 监听父视图的点击事件
            }
        }
        // ViewPager2 keeps up to three pages on each side of the current one alive, so
        // dispatchConditionToFragments can find several ArticleFragment instances.
        binding.viewPager.setOffscreenPageLimit(3);
        // position comes from findSelectedIndex, so the page matching articleType opens first.
        binding.viewPager.setCurrentItem(position);
    }

    // 加载数据
    private void loadData() {
        // Offline, no request is made. The toast and the empty view stay until the refresh button
        // calls this method again.
        if (isHasNet()) {
            ensurePresenter();
            presenter.loadTabs(getFilterLang(), 0, lifecycleOwner);
        } else {
            showToast(getString(R.string.net_error_toast_tip_text));
            showErrorView();
        }
    }

    @Override
    public void showList(List<ArticleTypeListEntity> list, boolean hasMore) {

    }

    @Override
    public void showMoreList(List<ArticleTypeListEntity> list, boolean hasMore) {

    }

    @Override
    public void onLoadMoreFailed(int type) {

    }

    @Override
    public void onLoadMoreFailedWithHasMore(int type, boolean hasMore) {

    }

    @Override
    public void showTabs(ArticleTabEntity tabEntity, List<ArticleTabEntity> list) {
        hideEmptyView();
        // This must be set before any page calls onFilterClick, because the popup is built from
        // it.
        conditions = presenter.findAgeConditions(list);
        // Example: if tabEntity's conditions have types 1, 3 and 5 and articleType is 3, the pager
        // opens at index 1.
        setupViewPager(tabEntity.getConditions(), findSelectedIndex(tabEntity.getConditions()));
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showErrorView() {
        binding.empTyDataView.show();
    }

    @Override
    public void hideEmptyView() {
        binding.empTyDataView.hide();
    }

    @Override
    public List<ArticleCondition> getAgeConditionList() {
        return conditions;
    }

    // 获取默认tab
    private int findSelectedIndex(List<ArticleCondition> conditions) {
        // A zero or negative articleType selects the first tab, and that includes the default when
        // no extra was sent. A type with no matching condition also selects the first tab. Among
        // duplicate types, the lowest index wins.
        if (articleType <= 0) {
            return 0;
        }

        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).getType() == articleType) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Colors only tabs that have a custom view; others are left unchanged. isSelected picks
     * selectedColor, otherwise defaultColor, so a tab losing selection turns color_999999.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean isSelected, int selectedColor, int defaultColor) {
        if (isSelected) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tabNameTV = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tabName);
            tabNameTV.setTextColor(ContextCompat.getColor(this, selectedColor));
        } else {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tabNameTV = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tabName);
            tabNameTV.setTextColor(ContextCompat.getColor(this, defaultColor));
        }
    }

    private boolean isScreenEnabled() {
        return false;
    }

    private void ensurePresenter() {
        if (presenter == null) {
            // loadData calls this so it never uses a null presenter.
            presenter = new ArticleListPresenter(this);
        }
    }

}
