/*
 * Shows a two-page screen, the follow list and then the fans list, with each page a fragment in a
 * ViewPager2 linked to a TabLayout. initView passes the followNum and fansNum extras to the
 * fragments, builds the adapter and the custom tab views, and attaches the mediator. initData then
 * turns the pager to the index held in entrance. A shared listener restyles tab labels as the
 * selection moves, and a posted task gives every tab the same width once the tabs exist. The back
 * icon finishes the activity.
 */
package com.zalnenia.client.phone.parent.family.fans;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.ParentPagerAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.family.fans.fragment.FansFragment;
import com.zalnenia.client.phone.parent.family.fans.fragment.FollowFragment;

import app.binding.FollowFansActivityBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/parent/follow_fans")
public class FollowAndFansActivity extends BaseParentClientActivity<FollowFansActivityBinding> {

    /**
     * Index of the page to open: 0 for the follow page and 1 for fans, in the order initView adds
     * the fragments.
     */
    @Autowired(name = "entrance")
    int entrance;

    /**
     * Passed to FollowFragment.setFollowCount in initView, and stays 0 when the extra is absent.
     */
    @Autowired(name = "followNum")
    int followNum;

    @Autowired(name = "fansNum")
    int fansNum;

    private TabLayoutMediator tabMediator;
    private FollowFragment followFragment;
    private FansFragment fansFragment;

    /**
     * Styling needs the custom view set in onConfigureTab, so a tab without one is ignored.
     * Selecting a tab makes its label bold and dark, and unselecting it restores normal weight and
     * the lighter colour.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_name);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(ContextCompat.getColor(FollowAndFansActivity.this, R.color.color_231815));
                // Also moves the pager to the tab's index, so a tab change switches the page as
                // well.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_name);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(R.color.color_706a6a));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Only iv_back is routed here, through the ButterKnife binding, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void btnClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected FollowFansActivityBinding bindParentView() {
        return FollowFansActivityBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        // Expects the adapter from initView to be set already. ViewPager2 clamps an out-of-range
        // entrance to the nearest page, so 5 opens fans.
        binding.viewPager.setCurrentItem(entrance);
    }

    @Override
    protected void initView() {
        // Titles and fragments share indices, so titles.get(position) in onConfigureTab labels
        // each page; keep both lists in the same order.
        List<String> titles = new ArrayList<>();
        titles.add("关注");
        titles.add("粉丝");
        List<ParentBaseFragment> fragments = new ArrayList<>();
        followFragment = FollowFragment.newInstance();
        fansFragment = FansFragment.newInstance();
        followFragment.setFollowCount(followNum);
        fansFragment.setFansCount(fansNum);
        fragments.add(followFragment);
        fragments.add(fansFragment);
        binding.viewPager.setAdapter(new ParentPagerAdapter(this, fragments));
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // attachToRoot is false: the view only borrows TabLayout's layout params, and
                // setCustomView attaches it.
                View view = LayoutInflater.from(FollowAndFansActivity.this).inflate(R.layout.tab_item, binding.tabLayout, false);
                TextView textView = view.findViewById(R.id.tab_item_name);
                textView.setText(titles.get(position));
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_16sp));
                tab.setCustomView(view);
            }
        });

        //每个tab设置固定宽度
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs after initView returns, by which time attach() has added the tab views. The
                // TabLayout's only child holds one view per tab, and each is set to sw_108dp wide.
                ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
                int size = getResources().getDimensionPixelSize(R.dimen.sw_108dp);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    ViewGroup.LayoutParams params = tabView.getLayoutParams();
                    params.width = size;
                    tabView.setLayoutParams(params);
                }
            }
        });
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // attach() runs onConfigureTab for each page, creating the custom views that the listener
        // and the width task rely on.
        tabMediator.attach();
        binding.viewPager.setSaveEnabled(true);
        // A limit of 2 covers both pages, so neither fragment's view is dropped while the other is
        // shown.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds through FollowAndFansActivity_ViewBinding, which looks up iv_back in the window's
        // decor view and throws if it is missing, so the layout must be in place first.
        ButterKnife.bind(this);
        currentPage = "parent_center";
    }

    @Override
    protected void refreshData() {
    }

}
