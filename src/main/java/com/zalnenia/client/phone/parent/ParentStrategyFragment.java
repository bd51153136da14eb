package com.zalnenia.client.phone.parent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.home_tab.ParentHomeActions;
import com.zalnenia.client.phone.parent.strategy.ParentShopFragment;
import com.zalnenia.client.phone.parent.strategy.StrategyTabFragment;

import app.binding.ParentHomeStrategyBinding;

/**
 * 家长端社区页：0 为社区（攻略、动态），1 为商城
 */
public class ParentStrategyFragment extends ParentBaseFragment<ParentHomeStrategyBinding> {

    private StrategyTabFragment strategyTabFragment;
    private ParentShopFragment shopFragment;
    private String[] tabTitles;
    private TabLayoutMediator tabLayoutMediator;

    public static ParentStrategyFragment newInstance() {
        return new ParentStrategyFragment();
    }

    @Override
    @Nullable
    public ParentHomeStrategyBinding getViewBindingInflater() {
        return ParentHomeStrategyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mCurrentPage = "home_parent";
        tabTitles = getResources().getStringArray(R.array.parent_strategy_type);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 底部“社区”按钮跟随当前标签改名
                if (getActivity() instanceof ParentHomeActions) {
                    ((ParentHomeActions) getActivity()).updateTitle(tabTitles[position], position);
                }
            }
        });
    }

    @Override
    protected void initData() {
        setupPages();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof StrategyTabFragment) {
                strategyTabFragment = (StrategyTabFragment) fragment;
            } else if (fragment instanceof ParentShopFragment) {
                shopFragment = (ParentShopFragment) fragment;
            }
        }
    }

    private void setupPages() {
        strategyTabFragment = StrategyTabFragment.newInstance(mCurrentPage);
        strategyTabFragment.requireArguments().putInt("position", 0);
        shopFragment = ParentShopFragment.newInstance(mCurrentPage);
        shopFragment.requireArguments().putInt("position", 1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? strategyTabFragment : shopFragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(tabTitles[position]));
        tabLayoutMediator.attach();
    }

    /**
     * 重新加载社区与商城
     */
    public void refreshFragmentData() {
        if (binding == null || tabTitles == null) {
            return;
        }
        setupPages();
    }

    /**
     * 当前标签：0 社区，1 商城；未创建时为 0
     */
    public int getCurrentTabPosition() {
        if (binding == null) {
            return 0;
        }
        return binding.viewPager.getCurrentItem();
    }

    /**
     * 在社区页定位子标签（1 攻略，2 动态）
     */
    public void locateStrategyTab(int tabIndex) {
        if (strategyTabFragment != null) {
            strategyTabFragment.switchChildTab(tabIndex);
        }
    }

    /**
     * 当前在商城时，先切回社区再定位子标签
     */
    public void locateShopTab(int tabIndex) {
        if (binding == null) {
            return;
        }
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.post(() -> locateStrategyTab(tabIndex));
    }

    /**
     * 商城内页关闭，恢复顶部标签
     */
    public void onShopShow() {
        if (binding == null) {
            return;
        }
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setUserInputEnabled(true);
    }

    /**
     * 商城打开内页，隐藏顶部标签
     */
    public void onShopHide() {
        if (binding == null) {
            return;
        }
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setUserInputEnabled(false);
    }

    /**
     * 商城内页返回
     */
    public void backToStrategy() {
        if (shopFragment != null) {
            shopFragment.notifyBack();
        }
    }
}
