/*
 * Hosts a two-page harvest screen with a title bar, switching between a page of harvest weeks and
 * a page of harvest levels inside a pager. The host first passes data through setData, then
 * refreshData pushes it into both child pages, has them load and picks the opening page from the
 * entry target. Each child page reports its title color back through a listener callback, and that
 * color is applied to the title bar and cached so it can be restored when the user switches pages.
 * The month button opens a month picker on the weeks page or a phase picker on the level page. The
 * share button hands the current tab and both pages' data to the host activity.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.HarvestLevelFragmentAdapter;
import com.zalnenia.client.phone.adapter.WeeksRvAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.DateUtils2;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.dialog.HarvestFrameDialog;
import com.zalnenia.client.phone.widget.dialog.MonthFrameDialog;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*收获果实个分模块*/

public class HarvestFragment extends BaseLazyFragment implements WeeksRvAdapter.TabWeeksListener,
        HarvestLevelFragmentAdapter.TabWeeksClickListener, HarvestWeeksFragment.OnPhaseColorListener,
        HarvestLevelFragment.LevelTitleColorListener {
    @BindView(R.id.viewpager_layout)
    NoScrollViewPager viewpagerLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.month_image)
    ImageView monthImage;
    @BindView(R.id.share_image)
    ImageView shareImage;
    @BindView(R.id.share_image_coin)
    ImageView shareImageCoin;
    /**
     * Scaler obtained from the application context, used in initViews to convert every title-bar
     * size before it is set.
     */
    private ResolutionUtil resolutionUtil6;
    private ArrayList<Fragment> fragments;
    private HarvestWeeksFragment weeksFragment;
    private HarvestLevelFragment levelFragment;
    private ParentsListEntity parentsList;
    public BrateRioParentView listener;
    /**
     * Last normalized title color reported by each page, reapplied to the title bar when that
     * page's tab is selected; null until the page first reports a color.
     */
    private String weeksTitleColor;
    private String levelTitleColor;

    /**
     * Entry target given by setData; the value TO_HARVEST makes refreshData open the level page,
     * any other value (including null) opens the weeks page.
     */
    private String entryTarget;
    private ParentTreeMenuStateEntity menuState;
    /**
     * Month read once in initViews and handed to the weeks page on every refreshData call.
     */
    private int currentMonth = 0;

    /**
     * Tab 1 matches pager position 0 and tab 2 matches position 1; the month button and the share
     * call branch on this value.
     */
    private int currentTab = 1;//1表示果实周，2表示果实级别


    @Override
    public int getLayoutId() {
        return R.layout.fragment_harvest;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        resolutionUtil6 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // Heights go through the height conversion, while widths and margins go through the width
        // conversion.
        layoutParams.height = (int) resolutionUtil6.px2dp2pxHeight(144);
        title.setTextSize(resolutionUtil6.px2sp2px(48.960003f));
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) back.getLayoutParams();
        layoutParams1.setMarginStart((int) resolutionUtil6.px2dp2pxWidth(46.08f));
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) monthImage.getLayoutParams();
        // Width and height both come from the width conversion, so the month and share icons stay
        // square.
        layoutParams2.width = layoutParams2.height = (int) resolutionUtil6.px2dp2pxWidth(97.920006f);
        layoutParams2.rightMargin = (int) (resolutionUtil6.px2dp2pxWidth(40.32f));
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) shareImage.getLayoutParams();
        layoutParams3.width = layoutParams3.height = (int) resolutionUtil6.px2dp2pxWidth(97.920006f);
        layoutParams3.rightMargin = (int) (resolutionUtil6.px2dp2pxWidth(20.16f));

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) shareImageCoin.getLayoutParams();
        layoutParams4.width = (int) (resolutionUtil6.px2dp2pxWidth(69.12f));
        layoutParams4.height = (int) (resolutionUtil6.px2dp2pxHeight(46.08f));
        layoutParams4.rightMargin = (int) (resolutionUtil6.px2dp2pxWidth(144));

        // Pages change through the setCurrentItem calls in the tab callbacks and in refreshData.
        viewpagerLayout.setNoScroll(true);

        // The order of adds fixes the pager positions, weeks at 0 and level at 1, which every
        // setCurrentItem call and currentTab rely on. Color listeners are attached before the
        // pages load, so their first color reports reach the title bar.
        fragments = new ArrayList<>();
        weeksFragment = new HarvestWeeksFragment();
        weeksFragment.setColorListener(this);
        levelFragment = new HarvestLevelFragment();
        levelFragment.setTitleColorListener(this);
        fragments.add(weeksFragment);
        fragments.add(levelFragment);

        // The child fragment manager keeps the pages owned by this fragment; the adapter reads the
        // shared list and reports zero pages if it is null.
        viewpagerLayout.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        currentMonth = DateUtils2.getMonth();
        saveLocalLog("---month==" + currentMonth);

    }

    @Override
    protected void initData() {
        // A child's adapter is null until that child has built its views (the level adapter is
        // created in HarvestLevelFragment.initViews); wiring is then skipped, and that adapter's
        // tab clicks do not reach this fragment.
        WeeksRvAdapter weeksRvAdapter = weeksFragment.getAdapter();
        if (weeksRvAdapter != null) {
            weeksRvAdapter.setTabWeeksOnClickListener(this);
        }

        HarvestLevelFragmentAdapter levelFragmentAdapter = levelFragment.getAdapter();
        if (levelFragmentAdapter != null) {
            levelFragmentAdapter.setTabWeeksOnClickListener(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null when the host activity does not implement BrateRioParentView. The
        // share click checks for that.
        if (context instanceof BrateRioParentView) {
            listener = (BrateRioParentView) context;
        }
    }

    @Override
    public void onTabWeeksClick(View view) {
        // If the weeks page has not reported a color yet, the title bar keeps the color it already
        // has.
        viewpagerLayout.setCurrentItem(0);
        currentTab = 1;
        if (weeksTitleColor != null) {
            titleLayout.setBackgroundColor(Color.parseColor(weeksTitleColor));
        }
    }

    @Override
    public void onLevelTitleColor(String titleColor) {
        // The reported color is normalized against the default color string, applied at once and
        // cached for onTabWeeksClick2; a null color leaves both the title bar and the cache
        // unchanged.
        if (titleColor != null) {
            String s = TextUtil.renderColors(titleColor, "#83cb74");
            titleLayout.setBackgroundColor(Color.parseColor(s));
            levelTitleColor = s;
        }
    }

    @Override
    public void onTabWeeksClick2(View view) {
        viewpagerLayout.setCurrentItem(1);
        // When the menu state's phase status is 1, the host is notified through onLoadFailed as
        // the level page opens, before currentTab changes.
        if (listener != null && menuState != null && menuState.getPhaseStatus() == 1) {
            listener.onLoadFailed();
        }
        currentTab = 2;
        if (levelTitleColor != null) {
            titleLayout.setBackgroundColor(Color.parseColor(levelTitleColor));
        }
    }

    @Override
    public void onPhaseColorChanged(String color) {
        Log.i("颜色", "setTitleBgColorListener: " + color);
        // Same handling as onLevelTitleColor, but the result is cached for the weeks tab.
        if (color != null) {
            String s = TextUtil.renderColors(color, "#83cb74");
            titleLayout.setBackgroundColor(Color.parseColor(s));
            weeksTitleColor = s;
        }

    }

    @OnClick({R.id.back, R.id.month_image, R.id.share_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.month_image:

                // On the weeks tab the picker opens on the current calendar month from DateUtils2,
                // not on currentMonth, and the chosen month is handed to the weeks page.
                if (currentTab == 1) {
                    MonthFrameDialog.getInstance(getContext(), DateUtils2.getMonth(), new MonthFrameDialog.OnDialogListener() {
                        @Override
                        public void onTimePicked(boolean success, int month) {
                            weeksFragment.setMonth(month);
                        }
                    }).show(getActivity().getFragmentManager(), "monthFrameDialog");
                } else {
                    // On the level tab the picker lists the loaded phases; when no level data has
                    // loaded yet, a toast prompts the user instead.
                    HarvestLevelListEntity harvestLevelListEntity = levelFragment.getLevelEntity();
                    if (harvestLevelListEntity != null) {
                        List<HarvestLevelListEntity.PhaseListBean> phaseListBeans = harvestLevelListEntity.getPhaseList();
                        int phaseNo = harvestLevelListEntity.getPhaseNo();
                        // preselect the entry of the current phase in the dialog
                        int selectedIndex = 0;
                        if (phaseListBeans != null) {
                            // Example: phases numbered 3, 4 and 5 with phaseNo 4 give index 1; if
                            // no phase matches, the first entry stays selected.
                            for (int index = 0; index < phaseListBeans.size(); index++) {
                                if (phaseListBeans.get(index).getPhaseNo() == phaseNo) {
                                    selectedIndex = index;
                                    break;
                                }
                            }
                        }
                        // A null or empty phase list shows neither a dialog nor a toast.
                        if (phaseListBeans != null) {
                            if (phaseListBeans.size() != 0) {
                                HarvestFrameDialog.getInstance(getContext(), selectedIndex, phaseListBeans,
                                        new HarvestFrameDialog.OnDialogListener() {
                                            @Override
                                            public void onTimePicked(boolean success, int phaseNo) {
                                                // The picked phase number goes to the level page,
                                                // which stores it and asks its presenter to load
                                                // that phase.
                                                levelFragment.setPhaseNo(phaseNo);
                                            }
                                        }).show(getActivity().getFragmentManager(), "HarvestFrameDialog");
                            }
                        }
                    } else {
                        ToastUtil.showShortToast(getContext(), "快去完成级别吧！");
                    }
                }
                break;
            case R.id.share_image:
                if (listener != null) {
                    // Either data argument is null when that page has no data yet, and the host
                    // receives it as is.
                    listener.showHarvestWeeks(currentTab, getWeeksData(), getLevelEntity());
                }

                break;
        }
    }

    /**
     * Accessors for the share click, returning null when the page object is missing.
     */
    private HarvestWeeksDataEntity getWeeksData() {
        if (weeksFragment != null) {
            return weeksFragment.getHarvestWeekListEntity();
        } else return null;
    }

    private HarvestLevelListEntity getLevelEntity() {
        if (levelFragment != null) {
            return levelFragment.getLevelEntity();
        } else return null;
    }

    /**
     * weeksFragment and levelFragment are created in initViews, so this must run after it and
     * after setData. The stored data is pushed into both pages before their initData, which reads
     * it. Example: an entryTarget of TO_HARVEST gives position 1 and currentTab 2; anything else,
     * including null, gives position 0 and currentTab 1.
     */
    public void refreshData() {

        weeksFragment.setParentsData(parentsList, menuState);
        levelFragment.setData(parentsList, menuState);
        weeksFragment.initData();
        levelFragment.initData();
        weeksFragment.setMonth(currentMonth);
        if ("TO_HARVEST".equals(entryTarget)) {
            viewpagerLayout.setCurrentItem(1);
            currentTab = 2;
        } else {
            viewpagerLayout.setCurrentItem(0);
            currentTab = 1;
        }
    }

    /**
     * Only stores the values; nothing changes on screen until refreshData runs.
     */
    public void setData(ParentsListEntity data, ParentTreeMenuStateEntity menuState, String entryTarget) {
        this.parentsList = data;
        this.menuState = menuState;
        this.entryTarget = entryTarget;
    }

}
