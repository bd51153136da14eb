/*
 * Runs a two-page profile editor in one container: an info page, and an editor page for either the
 * parent nickname or the signature. showPage hides whatever is visible, then adds a new fragment
 * whose simple class name serves as both tag and back-stack entry name. A back-stack listener uses
 * that tag to set the title and the commit button. The confirm button asks the editor for a
 * result, pops back to the info page and writes the value into it. Back first leaves the black
 * full-screen avatar mode, and avatar clicks start a media pick, gated below Android 13 by a
 * storage permission handled through EasyPermissions callbacks.
 */
package com.zalnenia.client.phone.parent.user.parent;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.user.parent.fragment.ParentUserEditorFragment;
import com.zalnenia.client.phone.parent.user.parent.fragment.ParentUserInfoFragment;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.user.MediaPickerHelper;
import com.zalnenia.library.bean.child.ChildInfo;

import java.util.List;

import app.binding.ParentUserBabyBinding;
import app.parent.callback.BabyPageCallback;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 宝宝信息主页面
 */
@Route(path = "/activity/parent/user/user_info/main")
public class ParentUserMainActivity extends BaseParentClientActivityV2<ParentUserBabyBinding> implements BabyPageCallback,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    //点击修改后的昵称  标志  默认可修改昵称
    private boolean isNicknameMode = true;
    //是否处于放大头像模式（黑色背景）
    private boolean isAvatarFullscreen = false;

    /**
     * Assigned only when the info page is shown, which happens once in initData; restoreWhiteStyle
     * and onCommitResult dereference it without a null check.
     */
    private ParentUserInfoFragment infoFragment;
    /**
     * Holds the last editor opened; popping the editor does not clear it.
     */
    private ParentUserEditorFragment editorFragment;

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // Both buttons route through methods shared with the hardware back key and the fragment
        // callbacks.
        binding.babyInfoBackButton.setOnClickListener(this::onBackClick);
        binding.babyInfoCommitButton.setOnClickListener(this::onConfirmClick);

        //监听Fragment层级变化，切换页面时，修改标题
        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        //默认打开首页
        showPage(new Pair<>(ParentUserInfoFragment.class.getSimpleName(), null));
    }

    /**
     * 监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the default finish never runs here; exiting full-screen
        // or popping a page happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAvatarFullscreen) {
                restoreWhiteStyle();
            } else {
                goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View v) {
        // Same order as the hardware key: leave avatar full-screen before navigating.
        if (isAvatarFullscreen) {
            restoreWhiteStyle();
        } else {
            goBack();
        }
    }

    /**
     * 提交按钮
     */
    private void onConfirmClick(View v) {
        // editorFragment stays null until an editor page has been opened; a null pair means the
        // editor refused the commit because its modify quota is used up.
        if (editorFragment != null) {
            Pair<String, Object> pair = editorFragment.onCommitClick();
            if (pair != null) {
                onCommitResult(pair);//更新昵称或签名
            }
        }
    }

    /**
     * 监听Fragment事件
     */
    private void onBackStackChanged() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();  // 获取所有的Fragment
        // Scanning from the end finds the most recently added visible fragment; showPage hides the
        // others, and a pop re-shows the hidden page, so this is the page now on screen.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) {
                updateTitle(fragment.getTag()); //展示可修改的页面   修改对应的打开页
                break;
            }
        }
    }

    /**
     * 修改标题
     *
     * @param tag fragment名称
     */
    private void updateTitle(String tag) {
        saveLocalLog("展示的页面名称：" + tag);
        String titleText = null;
        // Tags are the simple class names set in showPage; any other tag leaves the title null.
        if (tag.equals(ParentUserInfoFragment.class.getSimpleName())) {//默认宝宝信息
            binding.babyInfoCommitButton.setVisibility(View.GONE);
            titleText = "编辑信息";
        }
        if (tag.equals(ParentUserEditorFragment.class.getSimpleName())) {//点击编辑昵称或签名页
            // isNicknameMode is assigned in showPage before this runs, so the title matches the
            // editor just opened.
            titleText = isNicknameMode ? "家长昵称" : "启蒙签名";
            binding.babyInfoCommitButton.setVisibility(View.VISIBLE);
        }
        binding.babyTitleText.setText(titleText);
    }

    /**
     * 打开页面
     * 根据名称打开对应的fragment
     * pair  key:PageName   value:参数值
     */
    private void showPage(Pair<String, Bundle> pair) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Order is enter, exit, popEnter, popExit, so a pop slides the earlier page in from the
        // left.
        fragmentTransaction.setCustomAnimations(
                R.anim.anim_right_in,
                R.anim.fade_out,
                R.anim.anim_left_in,
                R.anim.fade_out);
        // 获取所有的Fragment
        List<Fragment> fragments = fragmentManager.getFragments();
        // 遍历并隐藏所有Fragment
        for (Fragment fragment : fragments) {
            // The hides go into the same back-stack transaction as the add, so popping reverses
            // them and the previous page reappears.
            if (fragment != null && fragment.isVisible()) {
                fragmentTransaction.hide(fragment);
            }
        }

        // An unknown page name adds nothing; the transaction then only hides the visible pages.
        ParentVipBaseFragment<?> fragmentTarget = null;
        if (null != pair) {
            //默认宝宝信息
            if (pair.first.equals(ParentUserInfoFragment.class.getSimpleName())) {
                // A fresh instance every call; the activity registers itself so the fragment can
                // request pages and avatar styles.
                infoFragment = ParentUserInfoFragment.newInstance();
                infoFragment.setUserBabyUpdateCallback(this);
                fragmentTransaction.add(R.id.parentUserBabyContainer, infoFragment, pair.first);
                fragmentTransaction.addToBackStack(pair.first);//加入回退栈
                fragmentTarget = infoFragment;
            }

            if (pair.first.equals(ParentUserEditorFragment.class.getSimpleName())) {
                editorFragment = ParentUserEditorFragment.newInstance(pair.second);
                editorFragment.setUserBabyUpdateCallback(this);
                fragmentTransaction.add(R.id.parentUserBabyContainer, editorFragment, pair.first);
                fragmentTransaction.addToBackStack(pair.first);
                fragmentTarget = editorFragment;
                // pair.second must be a non-null Bundle; a missing "isType" key reads as false,
                // which selects signature mode.
                isNicknameMode = pair.second.getBoolean("isType");//点击的是修改昵称 or 修改标签
            }
            updateTitle(pair.first);
        }
        if (null != fragmentTarget) {
            fragmentTransaction.show(fragmentTarget);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected ParentUserBabyBinding bindParentView() {
        return ParentUserBabyBinding.inflate(getLayoutInflater());
    }

    /**
     * 返回上一级
     */
    public void goBack() {
        // findFragmentById returns the fragment most recently added to the container, so this is
        // the editor while it is open.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 确定当前显示的Fragment
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.parentUserBabyContainer);
        // 如果当前Fragment是ParentUserInfoFragment，则直接关闭当前Activity
        if (currentFragment != null) {
            // The info page is the first back-stack entry, so popping it would leave the container
            // empty; the activity finishes instead.
            if (currentFragment instanceof ParentUserInfoFragment) {
                finish();  // 关闭当前Activity
            } else {
                // popBackStack is asynchronous, so the info page is not yet visible when this
                // returns.
                fragmentManager.popBackStack();
            }
        }
    }


    @Override
    public void onPageRequested(Pair<String, Bundle> pair) {
        showPage(pair);
    }

    @Override
    public void onPageRefresh() {

    }


    @Override
    public void setConfirmEnabled(boolean enable) {
        // Clickability alone gates the button, and the _40 colour variant marks the disabled
        // state.
        binding.babyInfoCommitButton.setClickable(enable);
        binding.babyInfoCommitButton.setTextColor(ContextCompat.getColor(this, enable ? R.color.color_231815 : R.color.color_231815_40));
    }

    /**
     * 展示头像详情
     */
    @Override
    public void onAvatarClick(ChildInfo childInfo) {
        // 判断当前系统版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 如果系统版本号大于等于 Android 13，则调用 pickMedia
            MediaPickerHelper.pickMedia(currentPage, this, 1, null);
        } else {
            // 否则调用 requestStoragePermission
            if (PermissionRequester.requestStoragePermission(this, getString(R.string.permission_photo))) {
                // Only when the request reports the permission as available is the picker started
                // here; otherwise onPermissionsGranted starts it after the dialog.
                MediaPickerHelper.pickMedia(currentPage, this, 1, null);
            }
        }
    }

    @Override
    public void applyBlackStyle() {
        // Raising the flag makes both back paths call restoreWhiteStyle before any navigation.
        binding.babyTitleText.setVisibility(View.GONE);
        isAvatarFullscreen = true;
        binding.rootLayout.setBackgroundResource(R.color.color_black);
        StatusBarUtil.setStatusBarColor(this, R.color.color_black);
        StatusBarUtil.setLightStatusBar(this, false);
        binding.babyInfoBackButton.setBackgroundResource(R.drawable.parent_back);
    }

    @Override
    public void restoreWhiteStyle() {
        binding.babyTitleText.setVisibility(View.VISIBLE);
        isAvatarFullscreen = false;
        binding.rootLayout.setBackgroundResource(R.color.color_white);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.setLightStatusBar(this, true);
        binding.babyInfoBackButton.setBackgroundResource(R.drawable.parent_center_top_back_btn_img);
        // Also tells the info page to hide its enlarged avatar, so it needs infoFragment to exist.
        infoFragment.hideBigAvatarImg();
    }

    @Override
    public void onCommitResult(Pair<String, Object> pair) {
        //提交完成  返回上一级
        goBack();
        //根据type  进入不同的入口更新
        if (isNicknameMode) {
            // The branch follows the activity's isNicknameMode, not the "Name"/"Sign" key in
            // pair.first; pair.second is the editor's trimmed text.
            infoFragment.updateNikeName(pair.second.toString());
        } else {
            infoFragment.updateSign(pair.second.toString());
        }
    }

    /**
     * After the user accepts the rationale, the app's system details screen opens in its own task,
     * kept out of history and recents.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale closes the whole page, not just the picker flow.
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Same pick call as the direct path in onAvatarClick.
        MediaPickerHelper.pickMedia(currentPage, this, 1, null);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // With a permanent denial only the settings dialog can help; any other denial finishes the
        // activity.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用「存储」权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        } else {
            finish();
        }
    }
}
