package com.zalnenia.client.phone.parent.adapter.strategy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalnenia.client.phone.common.PagerFragmentAdapter;
import com.zalnenia.client.phone.parent.strategy.home.StrategyHomeFragment;
import com.zalnenia.client.phone.parent.strategy.moment.GrowthMomentFragment;

/**
 * 攻略页子 tab：第一页攻略，其余为成长瞬间
 */
public class ChildTypeTabAdapter extends PagerFragmentAdapter {
    private final String[] titles;
    private final String currentPage;

    public ChildTypeTabAdapter(@NonNull Fragment fragment, String[] titles) {
        super(fragment);
        this.titles = titles;
        // 宿主的 "currentPage" 参数透传给子页面
        this.currentPage = fragment.getArguments() == null ? null : fragment.getArguments().getString("currentPage");
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment page = position == 0 ? StrategyHomeFragment.newInstance(currentPage) : GrowthMomentFragment.newInstance(currentPage);
        page.requireArguments().putInt("position", position);
        return page;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
