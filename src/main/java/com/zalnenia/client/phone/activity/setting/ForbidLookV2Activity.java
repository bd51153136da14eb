/*
 * Hosts the forbid-look categories as ViewPager2 pages under a tab strip, with an edit mode that
 * locks paging. initView builds the pager from a string array, attaches custom tab views and
 * colors the selected tab, and onCreate then runs the global query whose id lists showQueryAll
 * stores in ForbidLookPrefs as JSON. Through the ForbidLookCallback methods a page registers
 * itself as current, shows or hides the right title and reads the edit flag. Toggling edit mode
 * forwards the flag to the registered page and disables tabs and swiping, and returning from the
 * add screen reruns the global query.
 */
package com.zalnenia.client.phone.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.SettingView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.fragment.ForbidLookCallback;
import com.zalnenia.client.phone.activity.setting.fragment.ForbidLookFragment;
import com.zalnenia.client.phone.activity.setting.fragment.SettingPagerAdapter;
import com.zalnenia.client.phone.activity.setting.presenter.ForbidLookPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

/**
 * 孩子观看-永久禁看
 */
public class ForbidLookV2Activity extends BaseActivity implements SettingView, ForbidLookCallback {

    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.bottomEdit)
    ParentBottomEditView bottomEdit;
    @BindView(R.id.addBtnLayout)
    FrameLayout addBtnLayout;
    /**
     * Read by pages through isEditState and flipped by the right title; while it is true, tabs and
     * swiping are off.
     */
    private boolean editing = false;
    private ForbidLookPresenter presenter;

    /**
     * The page that last called registerFragment. It is null until then, and edit mode changes
     * reach no page in that case.
     */
    private Fragment currentFragment;


    private void selectItem() {
        bottomEdit.select();
    }


    private void checkNetwork() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
    }

    /**
     * Only the global query; the activity itself sends no paged query.
     */
    private void initData() {
        presenter.queryAllForbidLook();
    }

    private void initView() {
        commonTopView.setRightTitle("编辑", R.color.color_494446);
        // One titles array feeds the pager adapter and labels each tab by its position.
        String[] titles = getResources().getStringArray(R.array.parent_forbid_look);
        SettingPagerAdapter adapter = new SettingPagerAdapter(this, titles);
        viewPager.setAdapter(adapter);
        // 关联 TabLayout 与 ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Reuses an existing custom view, so configuring the tab again only relabels it
                // instead of inflating another one.
                if (tab.getCustomView() == null) {
                    View tabView = LayoutInflater.from(ForbidLookV2Activity.this)
                            .inflate(R.layout.parent_forbid_tab_item, tabLayout, false);
                    tab.setCustomView(tabView);
                    TextView tabText = tabView.findViewById(R.id.tabItemName);
                    tabText.setText(titles[position]);
                } else {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tabItemName);
                    tabText.setText(titles[position]);
                }
            }
        }).attach();
        // 初始化当前选中 Tab 的文字颜色为选中状态
        TabLayout.Tab firstTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        // The selection listener fires only on later changes, so the tab selected at attach time
        // is colored here; updateTabColor skips it if it has no custom view.
        updateTabColor(firstTab, true, R.color.color_231815, R.color.color_706a6a);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabColor(tab, true, R.color.color_231815, R.color.color_706a6a);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabColor(tab, false, R.color.color_231815, R.color.color_706a6a);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Starts on the first page with swiping and tabs enabled, matching editing being false.
        viewPager.setCurrentItem(0); // 切换到第一页
        viewPager.setUserInputEnabled(true);
        setTabsEnabled(true);
    }


    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onSelect(boolean select, int position) {
            selectItem();
        }

        @Override
        public void onItemClick(int position) {
        }
    };

    private void onCheckAllClick() {
    }


    /**
     * The add button opens the add screen with request code 1, and onActivityResult reruns the
     * global query when it returns.
     */
    @OnClick({R.id.iv_back, R.id.rightTitle, R.id.addBtn, R.id.checkAllBtn, R.id.deleteBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.checkAllBtn:
                onCheckAllClick();
                break;
            case R.id.rightTitle:
                if (editing) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.addBtn:
                ARouter.getInstance().build("/activity/add_forbid_look").navigation(this, 1);
                break;
        }
    }


    /**
     * Undoes enterEditMode: the page leaves edit mode, tabs and swiping come back, and the right
     * title returns to its edit label.
     */
    private void exitEditMode() {//退出编辑模式
        setFragmentEditable(false);
        setTabsEnabled(true);
        viewPager.setUserInputEnabled(true);
        editing = false;
        commonTopView.setRightTitle("编辑", R.color.color_706a6a);
    }

    /**
     * Reaches only the page that last registered, and only when it is a ForbidLookFragment; in any
     * other case the call just logs.
     */
    private void setFragmentEditable(boolean isEditState) {
        saveLocalLog("--11--isEditState: " + isEditState);
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return;
        }
        if (fragment instanceof ForbidLookFragment) {
            ((ForbidLookFragment) fragment).setEditMode(isEditState);
        }
    }

    /**
     * Locks tabs and swiping so the page being edited stays on screen until edit mode ends; the
     * right title shows its done label meanwhile.
     */
    private void enterEditMode() {
        setFragmentEditable(true);
        setTabsEnabled(false);
        viewPager.setUserInputEnabled(false);
        editing = true;
        commonTopView.setRightTitle("完成", R.color.color_706a6a);
    }


    @Override
    public void onMsgResult(MsgInfo msg) {

    }

    @Override
    public void error() {

    }

    @Override
    public void showLoading() {
    }


    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onSettingSaved() {

    }

    @Override
    public void showForbidQuery(HttpResult<ForbidLookQueryEntity> result) {
    }

    /**
     * Stores each id list from the global query as Gson JSON in ForbidLookPrefs; a null response
     * stores nothing.
     */
    @Override
    public void showQueryAll(QueryAllDataEntity data) {
        if (data != null) {
            List<Integer> dramaId = data.getDramaIds();
            List<Integer> filmIds = data.getFilmIds();
            List<Integer> ipIds = data.getIpIds();
            List<Integer> sid = data.getSid();

            String dramaIdsJson = GsonUtils.toJson(dramaId);
            String filmIdsJson = GsonUtils.toJson(filmIds);
            String ipIdsJson = GsonUtils.toJson(ipIds);
            String sidJson = GsonUtils.toJson(sid);

            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setDramaId(dramaIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setFilmId(filmIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setIpId(ipIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setSid(sidJson);
        }
    }

    /**
     * Refreshes the stored id lists and leaves edit mode, so tabs and swiping are unlocked again.
     */
    @Override
    public void onDataRefreshed() {
        presenter.queryAllForbidLook();
        exitEditMode();
    }


    public void showConfirmDialog() {
        ParentCommonAlertFrameDialog.getInstance(this, 7, true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                checkNetwork();
            }

            @Override
            public void onFinish() {
            }
        }).show(getSupportFragmentManager(), "ForbidLookDialog");
    }

    @Override
    public void hideLoading() {
    }

    /**
     * GONE rather than INVISIBLE, so the hidden right title frees its space in the top bar.
     */
    @Override
    public void setEditState(boolean isShowRightTitle) {
        saveLocalLog("---show: " + isShowRightTitle);
        commonTopView.setRightTitleState(isShowRightTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void registerFragment(Fragment fragment) {
        currentFragment = fragment;
    }


    @Override
    public boolean isEditState() {
        saveLocalLog("---isEditState: " + editing);
        return editing;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }


    // 启用或禁用 TabLayout 内部的所有视图
    public void setTabsEnabled(boolean enable) {
        // Returns early when tabLayout is null, which is the case before ButterKnife binds.
        if (tabLayout == null) return;
        saveLocalLog("---enable: " + enable);
        if (tabLayout.getChildCount() > 0) {
            // The tab views sit inside the TabLayout's first child, so that container's children
            // are the ones toggled; if the first child is not a ViewGroup, nothing changes.
            View firstChild = tabLayout.getChildAt(0);
            if (firstChild instanceof ViewGroup) {
                ViewGroup tabContainer = (ViewGroup) firstChild;
                for (int i = 0; i < tabContainer.getChildCount(); i++) {
                    View child = tabContainer.getChildAt(i);
                    child.setClickable(enable);
                    child.setEnabled(enable);
                    child.setAlpha(enable ? 1.0f : 0.5f);  // 禁用时降低透明度
                }
            }
        }
    }

    /**
     * Runs for every request and result code, including a cancelled add screen, so the stored id
     * lists are refreshed after any return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }

    /**
     * Views must be bound before initView touches the tab layout and pager, and the presenter must
     * exist before initData runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forbid_look_two);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        presenter = new ForbidLookPresenter(this);
        initView();
        initData();
    }

    /**
     * On back, the activity finishes here and the event still goes on to the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 根据 Tab 状态更新文本颜色
    private void updateTabColor(TabLayout.Tab tab, boolean isSelected, int sColor, int unSColor) {
        if (isSelected) {
            if (tab == null || tab.getCustomView() == null) return;
            TextView tabText = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tabItemName);
            tabText.setTextColor(ContextCompat.getColor(this, sColor));
        } else {
            if (tab == null || tab.getCustomView() == null) return;
            TextView tabText = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tabItemName);
            tabText.setTextColor(ContextCompat.getColor(this, unSColor));
        }
    }
}
