package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.parent.adapter.TabFragmentAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.parentCenter.fragment.CacheFragment;
import com.zalnenia.client.phone.parent.parentCenter.fragment.CollectFragment;
import com.zalnenia.client.phone.parent.parentCenter.fragment.DubFragment;
import com.zalnenia.client.phone.parent.parentCenter.fragment.HistoryFragment;

import app.binding.BabyCenterActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长中心：历史、收藏、缓存、配音
 */
@Route(path = "/activity/parent/parent_center")
public class ParentCenterActivity extends BaseParentClientActivityV2<BabyCenterActivityBinding> {

    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * 1 历史, 2 收藏, 3 缓存, 4 配音; any other value opens the first tab.
     */
    @Autowired(name = "entrance")
    int entrance;

    @Override
    protected BabyCenterActivityBinding bindParentView() {
        currentPage = "parent_center";
        return BabyCenterActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        final String[] titles = {"历史", "收藏", "缓存", "配音"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HistoryFragment.newInstance());
        fragments.add(CollectFragment.newInstance());
        fragments.add(CacheFragment.newInstance());
        fragments.add(DubFragment.newInstance());
        binding.viewPager.setAdapter(new TabFragmentAdapter(this, fragments));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        if (entrance >= 1 && entrance <= 4) {
            binding.viewPager.setCurrentItem(entrance - 1, false);
        }
    }
}
