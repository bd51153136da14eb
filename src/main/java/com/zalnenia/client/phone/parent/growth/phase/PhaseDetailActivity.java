/*
 * Shows one phase as a two-tab pager, a description page and an episode page, under a header
 * titled with the phase number. initData builds the pages, wires the tabs and jumps to the
 * requested tab; it runs again when the level list opened from the header returns a new phase, so
 * it first tears down the previous tab wiring. Tab looks come from two steps: styleTab gives each
 * tab its base look when the mediator creates it, and updateTabStyle switches bold and color on
 * selection. playAudioList hands a playlist to the bound music service and opens the player
 * screen.
 */
package com.zalnenia.client.phone.parent.growth.phase;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.ParentPagerAdapter;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.PhaseDescFragment;
import com.zalnenia.client.phone.parent.growth.phase.fragment.drama.DramaFragment;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.PhaseDetailBinding;

@Route(path = "/activity/parent/phase_detail")
public class PhaseDetailActivity extends BaseSupportLearnMachineMusicActivity<PhaseDetailBinding> {
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mid")
    String mid;
    @Autowired(name = "targetIndex")
    int targetIndex;

    /**
     * fragments and titles are filled in parallel, so the page at position i is labelled by
     * titles.get(i).
     */
    private List<ParentBaseFragment> fragments;
    private ParentPagerAdapter adapter;
    private List<String> titles;
    private TabLayoutMediator tabMediator;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * This request code links the launch from the header text to the result check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * INVISIBLE rather than GONE keeps the tab row's space, and swiping is turned off together
     * with it, so pages can't be changed while the tabs are hidden.
     */
    public void setContentLoaded(boolean enabled) {
        if (enabled) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.formulateViewPager.setUserInputEnabled(true);
        } else {
            binding.tabLayout.setVisibility(View.INVISIBLE);
            binding.formulateViewPager.setUserInputEnabled(false);
        }
    }

    @Override
    public void showBaseLoadingView() {
        super.showBaseLoadingView();
    }

    @Override
    public void hideBaseLoadingView() {
        super.hideBaseLoadingView();
    }

    @Override
    protected PhaseDetailBinding bindParentView() {
        return PhaseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Design values (a 44 bar, a 36 square button with a 12 margin, 16 and 14 text) go through
        // the resolution helpers so the header scales with the screen.
        binding.topAreaLayout.getLayoutParams().height = resolution.px2dp2pxWidthNew(44);

        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) binding.backButton.getLayoutParams();
        layoutParams2.height = resolution.px2dp2pxHeightNew(36);
        layoutParams2.width = resolution.px2dp2pxHeightNew(36);
        layoutParams2.leftMargin = resolution.px2dp2pxHeightNew(12);

        binding.phaseTitleText.setTextSize(resolution.px2sp2pxNew(16));

        binding.allPhaseText.setTextSize(resolution.px2sp2pxNew(14));
        ((RelativeLayout.LayoutParams) binding.allPhaseText.getLayoutParams()).rightMargin = resolution.px2dp2pxWidthNew(16);

        binding.tabLayout.getLayoutParams().height = resolution.px2dp2pxHeightNew(41);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });

        // The level list is opened with isMode and skipType both true and the current mid, and its
        // result comes back under REQUEST_CODE.
        binding.allPhaseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入全Phase页
                ParentRouter.openPhaseAllLevel(true, fromPage,
                        true, mid, PhaseDetailActivity.this, REQUEST_CODE);
            }
        });

    }

    /**
     * This can run more than once, since onActivityResult calls it again, so the page and title
     * lists are rebuilt from scratch here rather than appended to.
     */
    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // For example, phaseNo 3 gives the title "Phase 3"; with no extra it reads "Phase 0".
        binding.phaseTitleText.setText("Phase " + phaseNo);

        fragments.add(PhaseDescFragment.newInstance(mid, phaseNo));
        titles.add("级别简介");

        binding.allPhaseText.setVisibility(View.VISIBLE);

        titles.add("级别剧集");
        // A null mid is passed on as an empty string.
        fragments.add(DramaFragment.Companion.newInstance(true, phaseNo, mid == null ? "" : mid));

        adapter = new ParentPagerAdapter(this, fragments);
        binding.formulateViewPager.setAdapter(adapter);

        // The indicator color follows the level derived from phaseNo, so it changes when a new
        // phase is picked.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(GrowthPlanUtil.getLevelColorString(GrowthPlanUtil.getPhaseLevel(phaseNo))));
        // On a repeat run the previous mediator is detached first, so two mediators never drive
        // the same TabLayout.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // The old selection listener is likewise removed, or every repeat run would add one more
        // and each tab change would restyle the tab several times.
        if (tabSelectedListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        // attach() creates one tab per adapter page, and the callback gives each tab its custom
        // view.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.formulateViewPager, (tab, position) -> styleTab(tab, position));
        tabMediator.attach();
        // A limit of 3 is above the two pages, so both fragments stay alive while the user swipes
        // between them.
        binding.formulateViewPager.setOffscreenPageLimit(3);

        // The tab already selected after attach gets its selected look now, because the listener
        // below only sees later changes.
        updateTabStyle(binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()), true, R.color.color_231815, R.color.color_231816_60);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true, R.color.color_231815, R.color.color_231816_60);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false, R.color.color_231815, R.color.color_231816_60);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // The listener is registered before the jump to targetIndex, so the tab change that jump
        // causes restyles both the old and the new tab.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        binding.formulateViewPager.setCurrentItem(targetIndex);
    }

    /**
     * 给Tab着色
     */
    private void styleTab(TabLayout.Tab tab, int position) {

        // Both branches give the same base look (label, size, grey color, normal weight, hidden
        // flag); the first also inflates and attaches the custom view. position indexes titles, so
        // it must stay below the title count.
        if (tab.getCustomView() == null) {
            //尚无自定义视图时先创建
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_expand, binding.tabLayout, false);
            tab.setCustomView(tabView);
            ((RelativeLayout.LayoutParams) tabView.findViewById(R.id.frame_container).getLayoutParams()).height = resolution.px2dp2pxHeightNew(41);
            TypefaceTextView textView = tabView.findViewById(R.id.tab_item_name);
            textView.setTextSize(resolution.px2sp2pxNew(16));
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_706a6a));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setText(TextUtil.renderString(titles.get(position)));
            ImageView imageView = tabView.findViewById(R.id.tab_item_flag);
            imageView.setVisibility(View.GONE);
        } else {
            ((RelativeLayout.LayoutParams) tab.getCustomView()
                    .findViewById(R.id.frame_container).getLayoutParams()).height = resolution.px2dp2pxHeightNew(41);
            TypefaceTextView textView = tab.getCustomView().findViewById(R.id.tab_item_name);
            textView.setText(TextUtil.renderString(titles.get(position)));
            textView.setTextSize(resolution.px2sp2pxNew(16));
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_706a6a));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            ImageView imageView = tab.getCustomView().findViewById(R.id.tab_item_flag);
            imageView.setVisibility(View.GONE);

        }

    }

    /**
     * Colors arrive as resource ids and are resolved here. Tabs with no custom view yet are
     * skipped, and the selected tab is set bold while an unselected one goes back to normal
     * weight.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected,
                                int selectedColor, int unselectedColor) {
        if (isSelected) {
            if (tab.getCustomView() == null) return;

            TextView tabView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_name);
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabView.setTextColor(androidx.core.content.ContextCompat.getColor(this, selectedColor));
        } else {
            if (tab.getCustomView() == null) return;

            TextView tabView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_name);
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabView.setTextColor(androidx.core.content.ContextCompat.getColor(this, unselectedColor));
        }
    }

    /**
     * @param playerList 列表
     * @param index      点击位置
     */
    public void playAudioList(List<AppListenVO> playerList, int index) {
        // If the clicked item is already playing, only the list is replaced and notifyPlaybackStarted() is skipped,
        // so playback does not restart. index must be a valid position in playerList, or get
        // throws.
        if (connService.getCurrentVo() != null &&
                connService.getCurrentVo().getId() == (playerList.get(index).getId())) {
            connService.startPlaylist(playerList, index, "XT", 27, "");
        } else {
            connService.startPlaylist(playerList, index, "XT", 27, "");
            connService.notifyPlaybackStarted();
        }

        // Repeat mode is keyed to the current phaseNo, and the player screen opens with view
        // source 27, the same source passed to startPlaylist; it opens in both branches above.
        AudioPlaylistState.getInstance().setRepeatMode(phaseNo);
        ARouter.getInstance()
                .build("/activity/growth/audio/child_xt")
                .withInt("viewSource", 27)
                .navigation();
    }

    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The network check runs before the request code is examined, so while offline every
        // result only shows a toast and the phase stays as it was.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A result without phaseNo sets it to 0. mid and targetIndex are kept, so the rebuilt
            // pager opens on the same tab index.
            phaseNo = data.getIntExtra("phaseNo", 0);
            initData();
        }
    }

}
