/*
 * Shows a paged onboarding guide with a page indicator, then routes the user to the home screen.
 * onCreate binds the views, registers on EventBus and builds the pager and indicator, whose page
 * count comes from gradientColors. Guide pages call back through GuideListener: onSubmit saves
 * child info through the presenter and leaves, onLogin opens a login dialog whose results return
 * through LoginManager's callback, and onSkip just leaves. A WeChat choice sets wxLoginPending so
 * that the next WxInfoEvent from the bus is forwarded to LoginManager. onDestroy records the guide
 * as shown and unregisters from the bus.
 */
package com.zalnenia.client.phone.activity.guide;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.mvp.presenter.BabyInfoPresenter;
import com.zalnenia.client.phone.activity.mvp.view.ChildInfoView;
import com.zalnenia.client.phone.adapter.GuidePagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GuidePageEntity;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.LoginManager;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.settings.AppSettings;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.dialog.ChoiceLoginTypeFrameDialog;
import com.zalnenia.client.phone.widget.guide.GuideBelveVo;
import com.zalnenia.client.phone.widget.guide.GuideIndicatorView;
import com.zalnenia.client.phone.widget.guide.GuidePageView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/guide")
public class GuideActivity extends BaseActivity implements ChildInfoView, GuidePageView.GuideListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    private GuideIndicatorView indicatorView;
    /**
     * True while the selected page is the final one; it picks the analytics event names in
     * onSubmit and onSkip.
     */
    private boolean lastPage;
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press always shows
     * the exit toast.
     */
    private long lastBackPressTime;
    /**
     * Holds one colour per guide page. Its length sets the indicator count and decides which
     * position counts as the last page.
     */
    private int[] gradientColors;
    private BabyInfoPresenter loginPresenter;
    private ResolutionUtil resolutionUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_guide);
        ButterKnife.bind(this);
        // Needed for onWxInfoEvent to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);
        initViewPager();
    }

    private void initViewPager() {
        List<GuidePageEntity> guidePageEntities = new ArrayList<>();
        // Returning users get two colours (two pages), new users get three.
        if (!AppSettings.getInstance(mContext).isNewUser()){
            gradientColors = new int[] {
                    Color.parseColor("#91B960"),Color.parseColor("#FB9147")};
        }else {
            gradientColors = new int[] {
                    Color.parseColor("#FB9147"),Color.parseColor("#86D0E3"),Color.parseColor("#91B960")};
        }

        // Must run after gradientColors is set, because the indicator reads its length and first
        // entry.
        initIndicator();
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(this, guidePageEntities);
        viewpager.setAdapter(guidePagerAdapter);
        viewpager.setOffscreenPageLimit(guidePageEntities.size());
        guidePagerAdapter.setGuideListener(this);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three colours position 2 is last; with two colours position 1 is last. The
                // position also indexes gradientColors directly for the indicator colour.
                lastPage = position == gradientColors.length - 1;
                indicatorView.setCurrentItem(position, gradientColors[position]);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The presenter is only used later, by onSubmit, so it is created after the pager is
        // wired.
        loginPresenter = new BabyInfoPresenter(this);
    }

    private void initIndicator() {
        indicatorView = new GuideIndicatorView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The right and bottom margins are scaled through ResolutionUtil on the width and height
        // axis respectively.
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        rootLayout.addView(indicatorView, layoutParams);
        indicatorView.setNum(gradientColors.length);
        // The indicator starts on the first page with the first colour.
        indicatorView.setCurrentItem(0, gradientColors[0]);
    }

    @Override
    public void onSubmit(ChildInfo childInfo) {
        // When offline the save is skipped, but the analytics event is still sent and the user
        // still goes home.
        boolean netStatus = NetworkUtil.isNetworkAvailable(mContext);
        if (netStatus) {
            // Logged-in users save the child to their account, others anonymously
            if (isLogin()) {
                loginPresenter.saveChildInfo(getUserId(), childInfo);
            } else {
                loginPresenter.saveAnonChildInfo(childInfo);
            }
        }
        // The event name depends on whether the submit came from the last page.
        UmengEventUtil.onEvent(mContext, lastPage ? "U14_baby_ok" : "U14_start");
        goHome();
    }

    @Override
    public void saveAnonChildCallBack(MsgInfo msgInfo) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void childInfoCallBack(ChildInfo childInfo) {
    }

    @Override
    public void onLogin(final GuideBelveVo guideBelveVo) {
        UmengEventUtil.onEvent(mContext, "U14_login");
        // Without network only a toast is shown and no dialog opens; the U14_login event is
        // already recorded by then.
        if (!netAvailable) {
            ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
            return;
        }
        startLogin(guideBelveVo);
    }

    private void startLogin(final GuideBelveVo guideBelveVo) {
        // The callback is set on the shared LoginManager instance before the dialog opens, so
        // results from whichever login path the dialog takes arrive here.
        LoginManager.getInstance(this).setCallback(new LoginManager.UserInfoCallback() {
            @Override
            public void onChildInfo(ChildInfo childInfo) {
                // An existing child means the guide is done. Without one, the page is reset via
                // updateBabyInfo(null) so the user can enter child details.
                if (childInfo != null){
                    goHome();
                }else {
                    if (guideBelveVo != null) {
                        guideBelveVo.updateBabyInfo(null);
                    }
                }
            }

            @Override
            public void onLoginUserInfo(LoginUserInfo userInfo) {
                if (guideBelveVo != null) {
                    // Refreshes the page's button once user info arrives after login.
                    guideBelveVo.updateBtn();
                }
            }

            @Override
            public void onError() {
            }
        }).setAutoClose(false);
        new ChoiceLoginTypeFrameDialog(GuideActivity.this, R.style.dialogAlphaTransAnimStyle,"U6",
                new ChoiceLoginTypeFrameDialog.OnDialogListener() {
            @Override
            public void onPhoneLoginSuccess(LoginUserInfo loginUserInfo) {

            }

            @Override
            public void onWxLogin() {
                // Marks that a WeChat login was started here, so onWxInfoEvent accepts the next
                // result.
                wxLoginPending = true;
            }

            @Override
            public void onExit() {

            }

            @Override
            public void onDismiss() {

            }

        }).show(getFragmentManager(),"ChoiceLoginTypeFrameDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(final WxInfoEvent event) {
        // Only handle WeChat results for a login started from this screen
        if (!wxLoginPending){
            return;
        }
        // The flag is cleared before forwarding, so repeated or later WeChat events are ignored
        // until another WeChat login starts from this screen.
        wxLoginPending = false;
        LoginManager.getInstance(this).onWxInfoEvent(event);
    }

    private void goHome() {
        // Navigates to the home route and then finishes this activity, which leaves the guide off
        // the back stack and triggers onDestroy's bookkeeping.
        ARouter
                .getInstance()
                .build("/activity/new_home")
                .navigation();
        finish();
    }

    @Override
    public void onSkip() {
        // Last page gives U14_baby_skip. Otherwise a returning user gives U14_skip and a new user
        // gives U14_skip_new.
        UmengEventUtil.onEvent(mContext, lastPage ? "U14_baby_skip" : !AppSettings.getInstance(mContext).isNewUser() ? "U14_skip" : "U14_skip_new");
        goHome();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within two seconds to exit
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses at 0 ms and 1500 ms: the second falls within 2000 ms and calls exitApp. A
            // press at 2500 ms would instead show the toast again and reset the timestamp.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtil.showLongToast(this, getString(R.string.exit_app_title));
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                exitApp();
            }
        }
        // After exitApp, and for keys other than back, handling falls through to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Immersive mode is reapplied on every resume, not only once at creation.
        WindowUtils.setImmersive(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writing these flags here covers every way of leaving, including going home, exiting with
        // back and skipping.
        AppSettings.getInstance(this).setFirstLaunch(false);
        AppSettings.getInstance(this).setShowGuide(false);
        EventBus.getDefault().unregister(this);
    }
}
