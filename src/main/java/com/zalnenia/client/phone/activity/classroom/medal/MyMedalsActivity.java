/*
 * Shows medal lists as two swipeable MedalListFragment pages under a tab bar, where the disabled
 * tab marks the current page. onCreate binds views, injects the routed "type" value, registers for
 * events and sizes the views. Then initData chooses one of three states: a network error view, a
 * login prompt, or the medal pager. A login started from the prompt leads to showMedalList through
 * a success listener. showMedalDetail opens a reused popup whose share action routes to the share
 * screen.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SimpleFragmentPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.popup.MedalDetailPopupWindow;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/my/medals")
public class MyMedalsActivity extends BaseActivity {

    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.medal_top_tab_view)
    LinearLayout medalTopTabView;
    @BindView(R.id.medal_view_pager)
    ViewPager medalViewPager;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.tip_desc)
    TextView tipDesc;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_tip_view)
    RelativeLayout loginTipView;

    private SoundPlayer soundPlayer;
    private MedalDetailPopupWindow detailPopup;

    /**
     * Set by ARouter's injection in onCreate. It only steers which page is selected first, not
     * which fragments are built.
     */
    @Autowired(name = "type")
    int medalType;

    /**
     * Each call builds a new fragment with its own arguments: the medal type and the apply age
     * read from the base activity at that moment.
     */
    private MedalListFragment createMedalFragment(int type) {
        MedalListFragment fragment = new MedalListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("applyAge", getCourseApplyAge());
        fragment.setArguments(bundle);
        return fragment;
    }

    private void releaseSound() {
        // Plays the click sound. soundPlayer must already exist, so this may only run after
        // onCreate has created it.
        soundPlayer.play();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_my_medals);
        // Views must be bound before initView reads their layout params. inject must run before
        // initData, so that medalType is set when selectInitialTab reads it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Pairs with the unregister in onDestroy; onLoginEvent only receives events while
        // registered.
        EventBus.getDefault().register(this);
        initView();
        // This offline check only shows a toast; initData repeats the check and also swaps in the
        // error view.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
        soundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void refreshData() {
        // Re-runs the whole state choice. When online and logged in, it calls showMedalList again
        // and rebuilds the pager adapter.
        initData();
    }

    /**
     * Example: type 1, or 0 when no extra was sent, selects page 0. Types 2 and 3 select page 1.
     * Any other value falls back to page 0. The page-change listener is registered first, so
     * moving to page 1 also flips the tab states.
     */
    private void selectInitialTab(){
        switch (medalType) {
            case 1:
                medalViewPager.setCurrentItem(0);
                break;
            case 2:
            case 3:
                medalViewPager.setCurrentItem(1);
                break;
            default:
                medalViewPager.setCurrentItem(0);
                break;
        }
    }

    private void startShare(MedalEntity medalEntity) {
        // The share event is logged before the network check, so it is recorded even when sharing
        // is then refused offline.
        UmengEventUtil.onEvent(application, "U34_medalc_share");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        ARouter.getInstance().build("/activity/medal/share")
                .withObject("medalEntity", medalEntity)
                .navigation();
    }

    private void showMedalList() {
        medalViewPager.setVisibility(View.VISIBLE);
        medalTopTabView.setVisibility(View.VISIBLE);
        loginTipView.setVisibility(View.GONE);
        // The pager gets two pages, built for types 1 and 2.
        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.add(createMedalFragment(1));
        tabs.add(createMedalFragment(2));
        SimpleFragmentPagerAdapter pagerAdapter =
                new SimpleFragmentPagerAdapter(getSupportFragmentManager(), tabs);
        medalViewPager.setAdapter(pagerAdapter);
        // Keeps the tabs in step with swipes, using the same enabled states that the tab click
        // handlers set.
        medalViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tab1.setEnabled(false);
                    tab2.setEnabled(true);
                } else {
                    tab1.setEnabled(true);
                    tab2.setEnabled(false);
                }
            }
        });
        selectInitialTab();
    }

    private void initData() {
        // INVISIBLE keeps the space of the tab bar and pager while they are hidden, until
        // showMedalList makes them visible.
        medalTopTabView.setVisibility(View.INVISIBLE);
        medalViewPager.setVisibility(View.INVISIBLE);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            // Offline, a plain white background sits behind the error view. The method stops
            // before the login check, so neither the login tip nor the list appears.
            rootLayout.setBackgroundColor(Color.WHITE);
            showNetErrorView();
            return;
        }
        rootLayout.setBackground(getResources().getDrawable(R.drawable.classroom_rootview_bg));
        removeNetErrorView();

        if (!isLogin()) {
            loginTipView.setVisibility(View.VISIBLE);
            return;
        }
        showMedalList();
    }

    private void initView() {
        // Rewrites the existing layout params of the header, back button, tabs, pager and login
        // tip in place, scaled through resolution. Vertical sizes use the height helper, and
        // widths and side margins use the width helper. This runs in onCreate before the first
        // layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topControllerView
                .getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(51.84f);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
        //返回按钮信息
        RelativeLayout.LayoutParams backParam = (RelativeLayout.LayoutParams) backBtn
                .getLayoutParams();
        backParam.width = resolution.px2dp2pxWidth(86.4f);
        backParam.height = resolution.px2dp2pxHeight(86.4f);
        backParam.rightMargin = resolution.px2dp2pxWidth(23.04f);
        //控制布局
        RelativeLayout.LayoutParams tabMarginParam = (RelativeLayout.LayoutParams) medalTopTabView
                .getLayoutParams();
        tabMarginParam.topMargin = resolution.px2dp2pxHeight(54.72f);
        //tab1
        LinearLayout.LayoutParams tab1Param = (LinearLayout.LayoutParams) tab1.getLayoutParams();
        LinearLayout.LayoutParams tab2Param = (LinearLayout.LayoutParams) tab2.getLayoutParams();
        // Both tabs share one width and one height. Only tab2 gets a left margin, which sets the
        // gap between them.
        tab1Param.width = tab2Param.width = resolution.px2dp2pxWidth(288f);
        tab1Param.height = tab2Param.height = resolution.px2dp2pxHeight(86.4f);
        tab2Param.leftMargin = resolution.px2dp2pxWidth(162.72f);

        RelativeLayout.LayoutParams pagerMarginParam = (RelativeLayout.LayoutParams) medalViewPager
                .getLayoutParams();
        pagerMarginParam.topMargin = resolution.px2dp2pxHeight(73.44f);

        titleName.setTextSize(resolution.px2sp2px(51.84f));
        tab1.setTextSize(resolution.px2sp2px(43.2f));
        tab2.setTextSize(resolution.px2sp2px(43.2f));
        // Starts with tab1 disabled, matching page 0, which the pager shows before
        // selectInitialTab runs.
        tab1.setEnabled(false);
        tab2.setEnabled(true);
        //提示tip
        RelativeLayout.LayoutParams tipMarginParam = (RelativeLayout.LayoutParams) loginTipView
                .getLayoutParams();
        tipMarginParam.topMargin = resolution.px2dp2pxHeight(150f);
        //图片
        RelativeLayout.LayoutParams tipImgParam = (RelativeLayout.LayoutParams) topTipImg
                .getLayoutParams();
        tipImgParam.width = resolution.px2dp2pxWidth(340f);
        tipImgParam.height = resolution.px2dp2pxHeight(453.6f);
        //按钮
        RelativeLayout.LayoutParams btnParam = (RelativeLayout.LayoutParams) loginBtn.getLayoutParams();
        btnParam.width = resolution.px2dp2pxWidth(338.4f);
        btnParam.height = resolution.px2dp2pxHeight(93.6f);
        btnParam.topMargin = resolution.px2dp2pxHeight(43.2f);

        tipDesc.setTextSize(resolution.px2sp2px(43.2f));
        loginBtn.setTextSize(resolution.px2sp2px(43.2f));
    }


    @OnClick({R.id.tab1, R.id.tab2, R.id.back_btn, R.id.login_btn})
    public void onViewClicked(View view) {
        releaseSound();
        switch (view.getId()) {
            case R.id.tab1:
                tab1.setEnabled(false);
                tab2.setEnabled(true);
                // The second argument animates the scroll. The page-change listener then sets the
                // same tab states again.
                medalViewPager.setCurrentItem(0, true);
                break;
            case R.id.tab2:
                tab1.setEnabled(true);
                tab2.setEnabled(false);
                medalViewPager.setCurrentItem(1, true);
                break;
            case R.id.back_btn:
                // finish waits for the bounce animation's stop callback, so the animation plays
                // out before the activity closes.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        MyMedalsActivity.this.finish();
                    }
                });
                break;
            case R.id.login_btn:
                // The listener is set before loginAction starts the login. A success then goes
                // straight to showMedalList, which skips initData's network and background steps.
                syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener(){
                    @Override
                    public void loginSuccess(LoginUserInfo loginUserInfo) {
                        showMedalList();
                    }
                });
                loginAction("15");
                break;
        }
    }

    /**
     * 显示勋章详情对话框
     */
    public void showMedalDetail(final MedalEntity medalEntity) {
        // Returns before any sound or event if the activity is finishing or destroyed.
        if(isFinishing() || isDestroyed()) {
            return;
        }
        releaseSound();
        UmengEventUtil.onEvent(application, "U34_medalc_detail");
        // The sound and detail event still happen for a null entity; only the popup is skipped.
        if (medalEntity == null) {
            return;
        }
        if (detailPopup == null) {
            detailPopup = new MedalDetailPopupWindow(this);
        }
        // The listener is replaced on each call, so toShare shares the medal passed most recently.
        // toLook and dismiss do nothing.
        detailPopup.setIPopupWindowListener(new MedalDetailPopupWindow.IPopupWindowListener() {
            @Override
            public void toLook() {

            }

            @Override
            public void toShare() {
                startShare(medalEntity);
            }

            @Override
            public void dismiss() {

            }
        });
        detailPopup.show(rootLayout, medalEntity, 0, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        // The first event clears isCanReceive, so later login events are ignored while it stays
        // false. Only events that get past this check reach handleLoginSuccess.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess(info);
    }

}
