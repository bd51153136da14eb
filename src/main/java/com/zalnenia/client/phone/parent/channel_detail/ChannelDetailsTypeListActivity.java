/*
 * Shows one channel's conditions as tabs over a ViewPager2, in either a graded mode or an age mode
 * chosen from the injected channelType. initView sets the title, tab indicator and click handlers
 * to suit the mode, and initData asks the presenter for conditions, or shows the error view when
 * there is no network. The presenter answers through onConditionsLoaded, which builds the pager
 * adapter, links the tabs to the pages with a mediator, styles custom tab views and jumps to the
 * suggested index. Tab callbacks track the selected index and recolor the tab labels, while
 * onCount forwards a hint-hiding signal to the attached detail fragments.
 */
package com.zalnenia.client.phone.parent.channel_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.channel_detail.adapter.ChannelPagerAdapter;
import com.zalnenia.client.phone.parent.channel_detail.presenter.ChannelRecommendPresenter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.ChannelPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.TextUtil;

import parent.CountCallback;
import app.binding.ChannelDetailTypeListBinding2;

import java.util.List;

/**
 * 家长端频道分类列表Activity
 * 用于展示具体频道的分类列表,包括英文分级动画/年龄分级动画
 */
@Route(path = "/activity/parent/channel_type")
public class ChannelDetailsTypeListActivity extends BaseParentClientActivityV2<ChannelDetailTypeListBinding2>
        implements ChannelDetailContract.ChannelDetailView, CountCallback {


    // 路由参数
    @Autowired(name = "fromPage")
    String fromPage;

    @Autowired(name = "conType")
    String conType;

    @Autowired(name = "type")
    int type;

    /**
     * Decides the mode: values above 1 select graded conditions, and anything else selects age
     * conditions.
     */
    @Autowired(name = "channelType")
    int channelType;

    // Presenter
    private ChannelRecommendPresenter presenter;

    /**
     * Null until the first successful load; position-based lookups check it before indexing.
     */
    private List<Conditions> conditionsList;
    /**
     * Set by the tab-selected listener; stays 0 until a tab selection is reported.
     */
    private int currentTabIndex;
    /**
     * The condition type of the page last reported by the page-change callback; it starts at 1.
     */
    private int currentType = 1;

    /**
     * 保存选中的频道类型
     */
    private void saveSelectedType() {
        saveLocalLog("---saveSelectTypeWithUser--mCurrentChanIndex: " + currentTabIndex);
        // Nothing is stored for a guest user.
        if (!isLogin()) return;
        // Rejects an index outside the list; with three conditions, only indexes 0 to 2 pass.
        if (conditionsList == null || conditionsList.isEmpty() || currentTabIndex < 0 || currentTabIndex > conditionsList.size() - 1) {
            return;
        }
        // The type is stored per child, under the level setting in graded mode and under the age
        // setting otherwise.
        int chanType = conditionsList.get(currentTabIndex).getType();
        if (isGradedChannel()) {
            ChannelPrefs.getInstance().setChannelLevel(UserConfigHelper.getCurrentChildId(), chanType);
        } else {
            ChannelPrefs.getInstance().setChannelAge(UserConfigHelper.getCurrentChildId(), chanType);
        }
    }

    /**
     * 更新tab文字颜色
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean selected, int selectColor, int normalColor) {
        // Colors both the name and the description of a tab; a tab without a custom view is left
        // as it is.
        if (selected) {
            if (tab.getCustomView() == null) return;
            ((TextView) tab.getCustomView().findViewById(R.id.tabName)).setTextColor(ContextCompat.getColor(this, selectColor));
            ((TextView) tab.getCustomView().findViewById(R.id.tvDescribe)).setTextColor(ContextCompat.getColor(this, selectColor));
        } else {
            if (tab.getCustomView() == null) return;
            ((TextView) tab.getCustomView().findViewById(R.id.tabName)).setTextColor(ContextCompat.getColor(this, normalColor));
            ((TextView) tab.getCustomView().findViewById(R.id.tvDescribe)).setTextColor(ContextCompat.getColor(this, normalColor));
        }
    }

    /**
     * 设置Tab点击监听
     */
    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the tab index stored by the loop in setupViewPager.
            int position = (int) v.getTag();
            saveLocalLog("---mTabOnClickListener--position: " + position);
            // Jumps straight to the page without a smooth scroll, so the pages in between are not
            // scrolled through.
            binding.viewPager.setCurrentItem(position, false);
        }
    };

    /**
     * 设置Tab和页面切换监听
     */
    private void setupTabAndPageListeners() {
        // TabLayout选择监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
                updateTabTextColor(tab, true, R.color.color_231815, R.color.color_706a6a);
                saveLocalLog("---onTabSelected---position:" + currentTabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false, R.color.color_231815, R.color.color_706a6a);
                saveLocalLog("---onTabUnselected---position:" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // ViewPager2页面切换监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                saveLocalLog("---onPageSelected--position: " + position);
                // Guards against a page position that has no condition, for example before the
                // list has loaded.
                if (conditionsList != null && !conditionsList.isEmpty() && position < conditionsList.size()) {
                    currentType = conditionsList.get(position).getType();
                    saveLocalLog("---onPageSelected--mCurrentType: " + currentType);
                }
            }
        });
    }


    private void initPresenter2() {
        // onCreate already creates a presenter, so this creates one only if that reference is
        // null.
        if (presenter == null) {
            presenter = new ChannelRecommendPresenter(this);
        }
    }

    /**
     * 加载条件数据
     */
    private void loadConditions() {
        // When offline, the toast and error view replace the request; the error view's refresh
        // button calls this method again.
        if (isHasNet()) {
            initPresenter2();
            if (isGradedChannel()) {
                // Graded and age conditions come from different presenter calls but take the same
                // arguments.
                presenter.loadGradedConditions(getFilterLang(), getRequestType(), lifecycleOwner);
            } else {
                presenter.loadAgeConditions(getFilterLang(), getRequestType(), lifecycleOwner);
            }
        } else {
            showToast(getString(R.string.net_error_toast_tip_text));
            showErrorView();
        }
    }

    private int getRequestType() {
        // Both paths return 0, so every condition request passes user type 0.
        if (!isLogin()) {
            return 0;
        }
        isGradedChannel();
        return 0;
    }

    /**
     * 设置ViewPager和Tab
     */
    private void setupViewPager(List<Conditions> conditions, int position) {
        // Saved so that tab and page positions can later be mapped back to condition types.
        this.conditionsList = conditions;
        // 创建Adapter
        ChannelPagerAdapter pagerAdapter = new ChannelPagerAdapter(this, channelType, conditions, fromPage);
        binding.viewPager.setAdapter(pagerAdapter);

        // 组装ViewPager2和TabLayout
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 pager2 = binding.viewPager;

        // The mediator calls this for each position; it fills in the tab's name and description,
        // and shows the description only in graded mode.
        TabLayoutMediator.TabConfigurationStrategy strategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(TextUtil.renderString(conditions.get(position).getName()));
                // Inflates a custom tab view the first time; otherwise the existing custom view is
                // updated in place.
                if (tab.getCustomView() == null) {
                    View tabCustom = LayoutInflater.from(ChannelDetailsTypeListActivity.this).inflate(R.layout.tab_item_channle, binding.tabLayout, false);
                    tab.setCustomView(tabCustom);
                    ((TextView) tabCustom.findViewById(R.id.tabName)).setText(TextUtil.renderString(conditions.get(position).getName()));
                    TextView tvDescribe = tabCustom.findViewById(R.id.tvDescribe);
                    tvDescribe.setText(GrowthPlanUtil.getTypeDescription(conditions.get(position).getType()));
                    tvDescribe.setVisibility(isGradedChannel() ? View.VISIBLE : View.GONE);
                } else {
                    ((TextView) tab.getCustomView().findViewById(R.id.tabName)).setText(TextUtil.renderString(conditions.get(position).getName()));
                    TextView tvDescribe = tab.getCustomView().findViewById(R.id.tvDescribe);
                    tvDescribe.setVisibility(isGradedChannel() ? View.VISIBLE : View.GONE);
                    tvDescribe.setText(GrowthPlanUtil.getTypeDescription(conditions.get(position).getType()));
                }
            }
        };
        // attach creates one tab per adapter page and keeps the tab selection and the current page
        // in sync.
        new TabLayoutMediator(tabLayout, pager2, strategy).attach();

        // The initially selected tab is colored by hand, because the selection listener is only
        // added after this line.
        updateTabTextColor(binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()), true, R.color.color_231815, R.color.color_706a6a);

        // 设置Tab选择监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
                updateTabTextColor(tab, true, R.color.color_231815, R.color.color_706a6a);
                saveLocalLog("---onTabSelected---position:" + currentTabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false, R.color.color_231815, R.color.color_706a6a);
                saveLocalLog("---onTabUnselected---position:" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 设置Tab点击监听
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(tabClickListener);
            }
        }

        // Keeps up to four pages on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(4);

        // 设置默认选中索引
        binding.viewPager.setCurrentItem(position);
    }


    /**
     * 判断是否是英文分级频道
     */
    private boolean isGradedChannel() {
        // With channelType 2 the screen is graded; with 1 or 0 it is age-based.
        return channelType > 1;
    }


    private void setupClickListeners() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with empty arguments.
                ParentRouter.openSearch("", "");
            }
        });
        binding.lineaLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isHasNet()) {
                    showToast(getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // Requires network; the second argument is "15" in graded mode and "1" otherwise.
                ParentRouter.openVideoScreenType("", isGradedChannel() ? String.valueOf(15) : String.valueOf(1), "0", 0);
            }
        });
    }


    @Override
    public void onCount(int channelType) {
        // The channel type is only logged; every attached ChannelDetailFragment is notified
        // regardless of it.
        saveLocalLog("---notifyHideMsgHint---channelType: " + channelType);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Returns early when no fragments are attached yet.
        if (fragmentList.isEmpty()) {
            return;
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment != null && fragment instanceof ChannelDetailFragment) {
                ((ChannelDetailFragment) fragment).sendHideMsgHint();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        // Gives the screen a white status bar in light mode.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarLightMode(this, true);
        // Created here so the presenter exists before any load starts.
        presenter = new ChannelRecommendPresenter(this);
        currentPage = "level_map";
    }

    @Override
    protected void initView() {
        // 设置标题
        binding.title.setText(isGradedChannel() ? R.string.english_graded_animation : R.string.age_specific_animation);

        binding.tabLayout.setSelectedTabIndicator(isGradedChannel() ? R.drawable.indition_sw47_conner_sw2 : R.drawable.indition_sw40_conner_sw2);

        // The refresh button retries the whole condition load, including the network check.
        binding.empTyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                loadConditions();
            }
        });

        setupClickListeners();
    }

    @Override
    protected void initData() {
        // 加载条件数据
        loadConditions();
    }

    @Override
    protected ChannelDetailTypeListBinding2 bindParentView() {
        return ChannelDetailTypeListBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void onConditionsLoaded(List<Conditions> conditions, int selectedIndex) {
        // The empty view is hidden before the pager is built, so a successful retry clears the
        // error state.
        hideEmptyView();
        setupViewPager(conditions, selectedIndex);
    }


    /**
     * Animation results need no handling on this screen.
     */
    @Override
    public void onAnimationsLoaded(List<ParentAnimationEntity> parentAnimationEntities) {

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
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

}
