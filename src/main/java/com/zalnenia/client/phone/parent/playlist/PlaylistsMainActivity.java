/*
 * Shows the playlist home page and the my-playlists page in one container, switching between them
 * with fragment transactions. Launch extras choose the starting page, which initView records as
 * currentPage and initData displays. A pair value from PlaylistStateStore switches to another page
 * by rebuilding its fragment. A true refreshing value or the back key then either returns to the
 * starting page, reusing its fragment, or finishes the activity when the user is already there.
 * The activity adds itself to ActivityStack when its view is bound and removes itself on destroy.
 */
package com.zalnenia.client.phone.parent.playlist;

import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.playlist.home.PlaylistHomeFragment;
import com.zalnenia.client.phone.parent.playlist.mine.PlaylistMineMainFragment;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.playlist.utils.ActivityStack;
import com.zalnenia.library.utils.LogUtil;

import app.binding.PlayListsMainLayoutBinding;

/**
 * 播单功能主页
 * 功能模块：
 *  1.播单主页
 *  2.我的播单
 */
@Route(path = "/activity/parent/playlist/main")
public class PlaylistsMainActivity extends BaseParentClientActivityV2<PlayListsMainLayoutBinding> {
    /**
     * 日志标记
     */
    private static final String TAG = "PlaylistsMainActivity";

    // 页面类型
    private static final int PAGE_NONE = 0;     // 不显示
    /**
     * getFragmentTag maps every value other than PAGE_HOME to the mine tag, but addFragment
     * creates a fragment only for these two codes.
     */
    private static final int PAGE_HOME = 1;     // 播单主页
    private static final int PAGE_MINE = 2;     // 我的播单

    // Fragment 引用
    public PlaylistHomeFragment homeFragment;
    public PlaylistMineMainFragment mineFragment;

    // Fragment 标签
    private static final String HOME_TAG = PlaylistHomeFragment.class.getSimpleName();
    private static final String MINE_TAG = PlaylistMineMainFragment.class.getSimpleName();

    // 初始页面
    private int currentPage;

    /**
     * Stays PAGE_HOME when the launch intent has no showPage extra.
     */
    @Autowired(name = "showPage")
    int showPage = PAGE_HOME;               // 需要显示的页面

    @Autowired(name = "tabStr")
    String tabStr = null;                   // 是否 TAB

    @Autowired(name = "displayPage")
    int displayPage;                        // 我的播单展示的子页面

    @Autowired(name = "source")
    String source;

    /**
     * Restores the page recorded in initView and resets the fields its fragment would be built
     * with; any starting page other than PAGE_HOME is treated as the mine page, with displayPage
     * reset to PAGE_NONE.
     */
    private void backToTabPage() {
        if (currentPage == PAGE_HOME) {
            showPage = PAGE_HOME;
            source = "tab";
        } else {
            showPage = PAGE_MINE;
            source = null;
            displayPage = PAGE_NONE;
        }

        // Reuse is allowed here, so an existing fragment with that tag is shown again rather than
        // recreated.
        showFragment(showPage, true);   // 显示最初选项的栏页面
        PlaylistStateStore.getInstance().clearRefreshing(); // 初始化刷新状态
    }

    @Override
    protected PlayListsMainLayoutBinding bindParentView() {
        // Paired with ActivityStack.remove in onDestroy.
        ActivityStack.push(this);
        return PlayListsMainLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        LogUtil.e(TAG, "showPage:显示页面---->" + showPage);
        // currentPage keeps the launch page for the activity's lifetime; later switches change
        // only showPage, which is how onKeyDown tells whether the user has left the starting page.
        currentPage = showPage;

        // 切换初始页面
        PlaylistStateStore.getInstance().getPairState().observe(this, this::onSwitchInitPage);

        // 返回操作
        PlaylistStateStore.getInstance().getRefreshing().observe(this, this::onBackPressedResult);
    }

    @Override
    protected void initData() {
        // The first display never reuses, so a fragment already holding the same tag is removed
        // and rebuilt from the current fields.
        showFragment(showPage, false);
    }

    /**
     * 创建并添加 Fragment
     *
     * @param transaction 事务
     * @param page        指定页面
     * @param tag         Fragment 标签
     */
    private void addFragment(FragmentTransaction transaction, int page, String tag) {
        // The other page is hidden in the same transaction that adds this one.
        hideOtherFragments(transaction, page);  // 隐藏其他 Fragment

        switch (page) {
            case PAGE_HOME:
                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                bundle.putString("tabStr", tabStr);
                homeFragment = PlaylistHomeFragment.newInstance(bundle);
                transaction.add(R.id.mainPlayListFragmentContainerView, homeFragment, tag);
                break;

            case PAGE_MINE:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("displayPage", displayPage);
                mineFragment = PlaylistMineMainFragment.newInstance(bundle1);
                transaction.add(R.id.mainPlayListFragmentContainerView, mineFragment, tag);
                break;
        }
    }

    /**
     * 显示Fragment页面
     *
     * @param page      指定页面
     * @param canReuse  是否可复用
     */
    private void showFragment(int page, boolean canReuse) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction(); // 开启事务

        String tag = getFragmentTag(page);
        androidx.fragment.app.Fragment existingFragment = fragmentManager.findFragmentByTag(tag);

        // Reuse applies only when requested and a fragment with the tag exists; otherwise any
        // existing one is removed and a new one is added in the same transaction.
        if (canReuse && existingFragment != null) {
            // 返回操作时尝试重用 Fragment
            saveLocalLog("返回操作，重用 Fragment: " + tag);
            reuseFragment(t, page, existingFragment);
        } else {
            // 创建新 Fragment
            saveLocalLog("创建新 Fragment: " + tag);
            if (existingFragment != null) {
                t.remove(existingFragment);
            }
            addFragment(t, page, tag);
        }

        try {
            // commitAllowingStateLoss lets the switch go ahead even after state has been saved,
            // though the change can then be lost if the activity is recreated; any
            // IllegalStateException still thrown is logged instead of crashing.
            t.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            saveLocalLog("displayPage commit error: " + e.getMessage());
        }
    }

    /**
     * tag 用于标识 Fragment
     */
    private String getFragmentTag(int page) {
        return (page == PAGE_HOME) ? HOME_TAG : MINE_TAG;
    }

    /**
     * 隐藏其他 Fragment
     */
    private void hideOtherFragments(FragmentTransaction transaction, int page) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        androidx.fragment.app.Fragment homeFragment = fragmentManager.findFragmentByTag(HOME_TAG);
        androidx.fragment.app.Fragment mineFragment = fragmentManager.findFragmentByTag(MINE_TAG);

        if (homeFragment != null && page != PAGE_HOME) {
            transaction.hide(homeFragment);
        }

        if (mineFragment != null && page != PAGE_MINE) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 复用 Fragment
     */
    private void reuseFragment(FragmentTransaction transaction, int page, androidx.fragment.app.Fragment fragment) {
        hideOtherFragments(transaction, page);
        transaction.show(fragment);

        // The instanceof checks keep the public fragment fields from holding a fragment of the
        // wrong type.
        if (page == PAGE_HOME && fragment instanceof PlaylistHomeFragment) {
            homeFragment = (PlaylistHomeFragment) fragment;
        } else if (page == PAGE_MINE && fragment instanceof PlaylistMineMainFragment) {
            mineFragment = (PlaylistMineMainFragment) fragment;
        }
    }

    /**
     * 切换初始化页面
     *
     * @param switchInitPage first 为是否显示播单主页，second 为我的播单子页面
     */
    private void onSwitchInitPage(Pair<Boolean, Integer> switchInitPage) {
        if (switchInitPage != null) {
            saveLocalLog("getSwitchInitPageData:显示页面---->" + switchInitPage);
            // first true selects the home page with source "tab"; false selects the mine page,
            // whose sub page comes from second.
            showPage = switchInitPage.first ? PAGE_HOME : PAGE_MINE; // 显示首页/我的播单栏目
            source = switchInitPage.first ? "tab" : null;
            displayPage = switchInitPage.second; // 设置展示子页面
            showFragment(showPage, false); // 切换到新页面，不复用
            // Setting the LiveData to null stops the same pair from being handled again; the null
            // this sends back to the observer is ignored by the check above.
            PlaylistStateStore.getInstance().getPairState().setValue(null); // 清空状态，防止重复切换
        }
    }

    /**
     * 主页面返回结果
     *
     * @param pass 是否执行返回
     */
    private void onBackPressedResult(Boolean pass) {
        if (pass == null) return;

        if (pass) {
            // A true value becomes a synthetic back key press, so it follows the same rules as the
            // hardware back key in onKeyDown.
            onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            PlaylistStateStore.getInstance().clearRefreshing(); // 初始化刷新状态
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed: when onSwitchInitPage has moved showPage away from
            // the launch page it returns there, otherwise the activity finishes.
            if (showPage != currentPage) {
                backToTabPage(); // 返回操作
                return true;
            } else {
                finish(); // 原生返回操作
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }
}
