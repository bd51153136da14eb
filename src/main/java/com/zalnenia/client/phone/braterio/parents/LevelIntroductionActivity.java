/*
 * Screen showing one phase in a tabbed pager: introduction, animation and interactive pages.
 * onCreate discards saved fragment state, binds views, injects the route extras through ARouter,
 * registers with EventBus, then initView. initView builds the tab titles with their counts,
 * creates the three fragments with the phase arguments, wires the pager to the TabLayout and
 * styles the tabs. EventBus handlers reload the fragments through initData after login, phase or
 * test events, and a MessageEvent of type 14 closes the screen. Registration in onCreate is paired
 * with unregistration in onDestroy.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentListPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;

@Route(path = "/activity/braterio/level_introduction")
public class LevelIntroductionActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_layout)
    NoScrollViewPager vpLayout;

    /**
     * Titles and fragments are paired by index: 0 is the introduction, 1 the animation page and 2
     * the interactive page.
     */
    private ArrayList<String> tabTitles;
    private FragmentListPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Overwritten on every tab setup or selection change, so it only ever holds the most recently
     * touched tab's holder.
     */
    private TabItemHolder currentTabHolder;
    private IntroductionFragment introductionFragment;
    private AnimationFragment animationFragment;
    private InteractiveFragment interactiveFragment;

    /**
     * Filled by ARouter.inject in onCreate; initView reads these fields, so injection must happen
     * first, and missing extras leave 0, false or null.
     */
    @Autowired(name = "phaseNo")
    int phaseNumber;
    @Autowired(name = "current")
    boolean isCurrent;
    @Autowired(name = "unlock")
    boolean isUnlocked;
    @Autowired(name = "phaseName")
    String phaseName;
    @Autowired(name = "isFromParent")
    boolean isFromParent;

    @Autowired(name = "interactCount")
    int interactCount;
    @Autowired(name = "videoCount")
    int videoCount;

    /**
     * Scales from the first occurrence of txtSpan to the end of txt; for "动画12" with "12", the
     * span covers indices 2 to 4 at 0.75 size. When txtSpan does not occur, the text is returned
     * unstyled.
     */
    public static SpannableString buildScaledSpan(String txt, String txtSpan, float span) {
        SpannableString ss = new SpannableString(txt);
        //从txtSpan出现处到末尾按span倍缩放字体
        if (txt.contains(txtSpan)) {
            ss.setSpan(new RelativeSizeSpan(span), txt.indexOf(txtSpan), txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        //不恢复已保存的Fragment状态
        if (savedInstanceState != null) {
            // Removing this key before super.onCreate stops the FragmentManager from recreating
            // old fragments, so the fresh instances made in initView are the only ones in the
            // pager.
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_level_introduction);
        ButterKnife.bind(this);

        // Must run before initView, which uses phaseName, phaseNumber and the two counts.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initView();
        Log.d("getSpace", "width: " + ResolutionUtil.getInstance(this).getWidth());
    }

    /**
     * Requires setupWithViewPager to have already created one tab per title, otherwise getTabAt
     * returns null here.
     */
    private void setupTabs() {
        currentTabHolder = null;
        for (int index = 0; index < tabTitles.size(); index++) {
            TabLayout.Tab tabItem = mTabLayout.getTabAt(index);
            tabItem.setCustomView(R.layout.tab_item);
            currentTabHolder = new TabItemHolder(tabItem.getCustomView());
            if (index == 0) {
                String txt = tabTitles.get(index);
                currentTabHolder.titleView.setText(txt);
            } else {
                String txt = tabTitles.get(index);
                // Characters from index 2 on are the count appended in initView; "互动5" yields "5",
                // drawn at 0.75 size, so each later title needs at least two characters.
                String txtSpan = txt.substring(2);
                currentTabHolder.titleView.setText(buildScaledSpan(txt, txtSpan, 0.75f));
            }
            currentTabHolder.titleView.setTextSize(resolution.px2sp2px(46.08f));
            // Only the first tab starts in selected style, matching the pager's initial page 0;
            // the listener below handles later changes.
            if (index == 0) {
                currentTabHolder.titleView.setSelected(true);
                currentTabHolder.titleView.setTextColor(getResources().getColor(R.color
                        .color_745044));
            }
            RelativeLayout.LayoutParams titleParams =
                    (RelativeLayout.LayoutParams) currentTabHolder.titleView.getLayoutParams();
            titleParams.bottomMargin = resolution.px2dp2pxHeight(20.16f);
        }

        // Selecting a tab applies the selected colour and moves the pager to the same index,
        // unselecting restores the grey colour, and reselecting does nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabHolder = new TabItemHolder(tab.getCustomView());
                currentTabHolder.titleView.setSelected(true);
                currentTabHolder.titleView.setTextColor(getResources().getColor(R.color
                        .color_745044));
                vpLayout.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                currentTabHolder = new TabItemHolder(tab.getCustomView());
                currentTabHolder.titleView.setSelected(false);
                currentTabHolder.titleView.setTextColor(getResources().getColor(R.color
                        .color_706a6a));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Order matters: the fragments and adapter must exist before setupWithViewPager, and the tabs
     * must exist before setupTabs.
     */
    private void initView() {
        title.setTextSize(resolution.px2sp2px(48.960003f));
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (phaseName != null) {
            title.setText(phaseName);
        }

        tabTitles = new ArrayList<>();
        tabTitles.add("简介");
        // The counts come from the injected extras and are appended directly after the
        // two-character label, which is what setupTabs splits on.
        tabTitles.add("动画" + videoCount);
        tabTitles.add("互动" + interactCount);

        introductionFragment = new IntroductionFragment();
        introductionFragment.setPhaseArgs(phaseNumber, isCurrent, isUnlocked);
        introductionFragment.setSkipRecommend(isFromParent);

        animationFragment = new AnimationFragment();
        animationFragment.setPhaseInfo(phaseNumber, phaseName);

        interactiveFragment = new InteractiveFragment();
        interactiveFragment.setPhaseInfo(phaseNumber, phaseName);

        fragments = new ArrayList<>();
        fragments.add(introductionFragment);
        fragments.add(animationFragment);
        fragments.add(interactiveFragment);

        // A limit equal to the page count keeps all three fragments alive once created instead of
        // destroying off-screen ones.
        vpLayout.setOffscreenPageLimit(fragments.size());
        // The pager saves no state of its own, in line with the fragment state dropped in
        // onCreate.
        vpLayout.setSaveEnabled(false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, tabTitles);
        vpLayout.setAdapter(pagerAdapter);
        vpLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Creates the tabs from the adapter; setupTabs then puts custom views on those tabs, so it
        // is called after this.
        mTabLayout.setupWithViewPager(vpLayout);
        RelativeLayout.LayoutParams titleParams =
                (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // Heights and margins are converted from design pixel values through the resolution
        // helper, so they scale with the screen.
        titleParams.height = resolution.px2dp2pxHeight(172.8f);
        RelativeLayout.LayoutParams imgParams =
                (RelativeLayout.LayoutParams) backImage.getLayoutParams();
        imgParams.setMarginStart(resolution.px2dp2pxWidth(46.08f));
        RelativeLayout.LayoutParams lineParams =
                (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
        lineParams.height = resolution.px2dp2pxHeight(115.200005f);

        setupTabs();
    }

    /**
     * Registers a listener that reloads all three fragments after a successful login, then starts
     * the login flow with the code "22".
     */
    public void refreshUserData() {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                introductionFragment.initData();
                animationFragment.initData();
                interactiveFragment.initData();
            }
        });
        loginProAction("22");

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only type 14 is handled: it is logged and the screen closes; other message types are
        // ignored.
        if (event.type == 14) {
            saveLocalLog("---destroy---onEvent---");
            LevelIntroductionActivity.this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog("--onLoginEvent---LevelIntroductionActivity--isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;

            saveLocalLog("--onLoginEvent---LevelIntroductionActivity--登录成功-------");
            syncInfoUtils.onUserInfoRefreshed(userInfo);
        } else {
            introductionFragment.initData();
            animationFragment.initData();
            interactiveFragment.initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        // Only the introduction page reloads, for a "phaseChange" event with operate 0 or for any
        // "ipCustomMade" event.
        if (event.getView().equals("phaseChange")) {
            if (event.getOperate() == 0) {
                introductionFragment.initData();
            }
        } else if(event.getView().equals("ipCustomMade")){
            introductionFragment.initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(GrowthIntroTestFinishEvent event) {
        introductionFragment.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserSvip();
    }

    @OnClick(R.id.back_image)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Wraps a tab's custom view; the view must come from R.layout.tab_item so that tab_item_name
     * exists.
     */
    class TabItemHolder {
        TextView titleView;

        TabItemHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }
}
