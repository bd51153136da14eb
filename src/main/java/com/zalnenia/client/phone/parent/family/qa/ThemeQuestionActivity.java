/*
 * Shows one Q&A theme: a collapsing header with the theme's images and description, and a two-page
 * pager of QaThemeFragment lists ("rcmd" and "new") for that theme key. initView checks the
 * network, binds click handlers, builds the header and then the pager, and reports the page
 * exposure. The injected themeEntity and fromPage feed all of these steps. The two fragment fields
 * are kept so that EventBus events for Q&A updates and login can refresh both lists.
 * bindParentView registers with EventBus and onDestroy unregisters, and both the back key and the
 * toolbar back button leave through onFinish.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.ParentPagerAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.qa.fragment.QaThemeFragment;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ParentUserFamilyQaThemeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答主题页
 */
@Route(path = "/activity/parent/user_family_main/qa_theme")
public class ThemeQuestionActivity extends BaseParentClientActivityV2<ParentUserFamilyQaThemeBinding> implements QaViewModel.LoadingView2 {
    /**
     * Set from the Intent by ARouter injection; passed as the source page to every tracking call
     * and to both fragments.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Must be non-null before initView runs, since the header, pager, tracking and share all read
     * it.
     */
    @Autowired(name = "QaThemeEntity")
    QaThemeEntity themeEntity;

    /**
     * Held so the event handlers can refresh both pages; assigned only in setupViewPager.
     */
    private QaThemeFragment recommendFragment, latestFragment;

    @Override
    protected void initData() {

    }

    private void setupHeader() {
        binding.appBarLayout.setLifted(true);
        // The app bar offset drives the header fade in updateTitleAlpha.
        binding.appBarLayout.addOnOffsetChangedListener(this::updateTitleAlpha);

        // Posting defers the load until after layout, so getWidth and getHeight give the view's
        // laid-out size rather than 0.
        binding.themeBackground.post(new Runnable() {
            @Override
            public void run() {
                binding.themeBackground.setCommonImgNoDefault(ThemeQuestionActivity.this, themeEntity.getImg3()
                        , binding.themeBackground.getWidth(), binding.themeBackground.getHeight());
            }
        });
        binding.themeImage.post(new Runnable() {
            @Override
            public void run() {
                binding.themeImage.setCommonImgNoDefault(ThemeQuestionActivity.this, themeEntity.getImg2()
                        , binding.themeImage.getWidth(), binding.themeImage.getHeight());
            }
        });

        // An empty description leaves both text views and the collapsed title untouched.
        if (!TextUtil.isEmpty(themeEntity.getDescp())) {
            TextPaint p = new TextPaint();
            p.setTextSize(getResources().getDimensionPixelOffset(R.dimen.sw_20sp));
            // The text is measured at 20sp against a 250dp width. When more than one line comes
            // back, the second goes into themeText1 and questionLayout is pushed down to a 45dp
            // top margin to make room.
            String[] content = TextUtil.breakTextMax2Lines(themeEntity.getDescp(), p
                    , getResources().getDimensionPixelOffset(R.dimen.sw_250dp));
            if (content.length > 1) {
                binding.themeText1.setVisibility(View.VISIBLE);
                binding.themeText.setText(content[0]);
                binding.themeText1.setText(content[1]);
                ((ConstraintLayout.LayoutParams) binding.questionLayout.getLayoutParams())
                        .topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_45dp);
            } else {
                binding.themeText.setText(themeEntity.getDescp());
            }

            // The collapsed title shows the full description prefixed by '#' and is faded in by
            // updateTitleAlpha.
            binding.topMiddleText.setText("#" + themeEntity.getDescp());
        }

        binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Hides the empty view before reloading, with initData as the reload hook.
                binding.emptyDataView.setVisibility(View.GONE);
                initData();
            }
        });
    }

    /**
     * Darkens the selected tab's custom title and greys the unselected one. Tabs without a custom
     * view are ignored entirely, including the page switch.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {//tab 选中
            if (tab.getCustomView() != null) {
                TextView name = tab.getCustomView().findViewById(R.id.tab_item_name);
                name.setTextColor(ContextCompat.getColor(ThemeQuestionActivity.this
                        , R.color.color_231815));
                // Keeps the pager in step when a tab is chosen directly.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {//tab未选中
            if (tab.getCustomView() != null) {
                TextView name = tab.getCustomView().findViewById(R.id.tab_item_name);
                name.setTextColor(getResources().getColor(R.color.color_706a6a));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {//tab 重选

        }

    };

    //初始化pager
    private void setupViewPager() {
        // Titles must stay in fragment order, since onConfigureTab reads titles.get(i) for pager
        // position i.
        final List<String> titles = new ArrayList<>();
        titles.add("推荐");
        titles.add("最新");
        List<ParentBaseFragment> fragments = new ArrayList<>();

        // Both pages share the theme key and differ only in the list type string.
        recommendFragment = QaThemeFragment.newInstance(fromPage, themeEntity.getThemeKey(), "rcmd");
        latestFragment = QaThemeFragment.newInstance(fromPage, themeEntity.getThemeKey(), "new");
        fragments.add(recommendFragment);
        fragments.add(latestFragment);
        binding.viewPager.setAdapter(new ParentPagerAdapter(this, fragments));
        //关联viewPage
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
                        // Each tab gets a custom view so the listener above can recolor
                        // tab_item_name; the text size is applied in pixels from the dimension.
                        View inflate = LayoutInflater.from(ThemeQuestionActivity.this)
                                .inflate(R.layout.tab_dot_item, binding.tabLayout, false);
                        TextView name = inflate.findViewById(R.id.tab_item_name);
                        name.setText(titles.get(i));
                        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                                getDimension(R.dimen.sw_12sp));
                        tab.setCustomView(inflate);
                    }
                });
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        tabLayoutMediator.attach();
        binding.viewPager.setSaveEnabled(true);
        // With only two pages, a limit of 2 keeps both alive when switching.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    /**
     * 结束处理，跳转到首页或者关闭
     */
    private void onFinish() {
        // When this check is true, the parent home is opened first; in every case the activity
        // then finishes.
        boolean isOpenBySchemeAndUniqueActivity = isOpenBySchemeAndUniqueActivity();
        if (isOpenBySchemeAndUniqueActivity) {
            Log.i("---Shared_Reflux---","---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    /**
     * 根据滚动位置改变TopLayout和背景图透明度
     */
    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Gives the fraction collapsed, from 0 when fully expanded to 1 when fully collapsed. A
        // zero scroll range counts as expanded, which avoids dividing by zero.
        float percentage = totalScrollRange == 0 ? 0f : (1f * Math.abs(verticalOffset)) / totalScrollRange;
        // Up to 10%, the header is fully shown, the collapsed title is hidden and the tab area is
        // bordered. From 90%, the reverse applies with a plain white background.
        if (percentage <= 0.1f) {
            binding.topLayout.setAlpha(1);
            binding.themeBackground.setAlpha(1);
            binding.topMiddleText.setAlpha(0);
            binding.tabContentLayout.setBackgroundResource(R.drawable.bg_ffffff_border_f1f1f1);
        } else if (percentage >= 0.9f) {
            binding.topLayout.setAlpha(0);
            binding.themeBackground.setAlpha(0);
            binding.topMiddleText.setAlpha(1);
            binding.tabContentLayout.setBackgroundResource(R.color.white);
        } else {
            //0.1-0.9f
            float val = 1f - ((percentage - 0.1f) / 0.79999995f);
            binding.topLayout.setAlpha(val);
            binding.themeBackground.setAlpha(val);
            binding.topMiddleText.setAlpha(1 - val);
        }
    }

    /**
     * 按钮点击埋点
     */
    private void trackButtonClick(String button) {
        // A click event keyed by button name plus the theme's id and name, reported from fromPage
        // on currentPage.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("button", button);
        hashMap.put("topic_id", themeEntity.getThemeKey());
        hashMap.put("topic_name", themeEntity.getThemeName());
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, hashMap);
    }

    /**
     * 内容点击埋点
     */
    private void trackContentClick(String button, String questionId, String questionName) {
        // Same as trackButtonClick, with the question id and name added.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id_Q", questionId);
        hashMap.put("content_name", questionName);
        hashMap.put("button", button);
        hashMap.put("topic_id", themeEntity.getThemeKey());
        hashMap.put("topic_name", themeEntity.getThemeName());
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, hashMap);
    }

    /**
     * 页面进入埋点
     */
    private void trackPageEnter() {
        // An exposure event rather than a click, sent once per initView.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("topic_id", themeEntity.getThemeKey());
        hashMap.put("topic_name", themeEntity.getThemeName());
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, currentPage, hashMap);
    }

    @Override
    protected ParentUserFamilyQaThemeBinding bindParentView() {
        // currentPage is set here because every tracking call sends it.
        this.currentPage = "QA_topic";
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return ParentUserFamilyQaThemeBinding.inflate(getLayoutInflater());
    }

    /**
     * Exposes the view binding to other classes.
     */
    public ParentUserFamilyQaThemeBinding getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        // A null event is logged and ignored.
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType());
        // Only Q&A updates reload the lists; other function types are just logged.
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE) {
            recommendFragment.onRefresh();
            latestFragment.onRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int n, KeyEvent keyEvent) {
        switch (n) {
            case KeyEvent.KEYCODE_BACK:
                // Only the back key's down action is consumed and routed to onFinish. The back
                // key's up action and all other keys go to super.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    onFinish();
                    return true;
                }
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("EventBus 收到事件 -> onLoginSuccessEvent");
        // Any login event reloads both lists.
        recommendFragment.onRefresh();
        latestFragment.onRefresh();
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarShare, R.id.askBTn})
    public void btnClick(View view) {
        // Clicks arrive through the ButterKnife binding for the three ids in @OnClick.
        switch (view.getId()) {
            case R.id.toolbarBack:
                onFinish();
                break;
            case R.id.toolbarShare:
                ShareDialog.newInstance(themeEntity.getShareUrl(), themeEntity.getDescp(), "快来看看家长们的启蒙问题和回答", AppUrls.questionImageUrl).show(getSupportFragmentManager(), "问答首页分享");
                break;
            case R.id.askBTn:
                // Asking checks the network first, then login. Logged-out users get the login flow
                // instead of the publish page, and add_Q is tracked only when the publish page
                // opens.
                boolean networkConnected = NetworkUtil.isNetworkConnected(ThemeQuestionActivity.this);
                if (!networkConnected) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (isLogin()) {
                    ParentRouter.openQaPublicWithTheme(this, false, themeEntity.getThemeKey());
                    trackButtonClick("add_Q");
                } else {
                    loginProAction("", currentPage);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Without network, the activity finishes at once and none of the setup below runs.
        if (!hasNet) {
            ToastUtil.showLongToast(this, getString(R.string.net_error_not_data_tip));
            this.finish();
            return;
        }
        // Click binding comes first; setupHeader and setupViewPager then read the view binding and
        // themeEntity.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersive(this);
        StatusBarUtil.setStatusBarTextDark(this, true);

        setupHeader();
        setupViewPager();
        trackPageEnter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showViewLoading() {
        // Loading callbacks from QaViewModel.LoadingView2 forward to the base activity's loading
        // view.
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }
}
