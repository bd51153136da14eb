/*
 * Hosts three child pages in one container: a management page, an info page and a full-screen
 * nickname editor. showPage adds each one on top of the back stack, and the class's simple name
 * serves as fragment tag, back-stack name and title key. The fragments call back through
 * BabyPageCallback to open pages, commit the nickname, start avatar picking and switch between the
 * white style and a black avatar-preview style. Back pops pages until the root page, which is the
 * info page when childId is given and the management page otherwise, and then finishes. Below API
 * 33, storage permission gates the media picker.
 */
package com.zalnenia.client.phone.parent.user.baby;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.user.baby.fragment.ParentBabyEditorFragment;
import com.zalnenia.client.phone.parent.user.baby.fragment.ParentBabyInfoFragment;
import com.zalnenia.client.phone.parent.user.baby.fragment.ParentBabyManagementFragment;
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
 * 宝贝信息展示/新增/修改编辑超级Activity
 */
@Route(path = "/activity/parent/user/baby_info/main")
public class ParentBabyMainActivity extends BaseParentClientActivityV2<ParentUserBabyBinding> implements BabyPageCallback, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * A non-empty value opens that child's info page directly and makes it the root page in
     * goBack.
     */
    @Autowired(name = "childId")
    String childId;

    /**
     * True while the black avatar-preview style is on; back then restores the white style instead
     * of leaving the page.
     */
    private boolean editMode = false;

    /**
     * Child whose avatar is being changed, stored by onAvatarClick so onPermissionsGranted can
     * resume picking after the permission prompt.
     */
    private ChildInfo childInfo;//传递的对象实体

    /**
     * Each holds the newest instance of its page and is replaced whenever showPage adds that page
     * again. infoFragment must exist before restoreWhiteStyle, onCommitResult or the avatar commit
     * button use it.
     */
    private ParentBabyManagementFragment managementFragment;

    private ParentBabyInfoFragment infoFragment;

    private ParentBabyEditorFragment editorFragment;

    @Override
    protected ParentUserBabyBinding bindParentView() {
        return ParentUserBabyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The info page gets the childId and modifyFlag true; otherwise the management page opens
        // with no arguments.
        if (!TextUtils.isEmpty(childId)) {
            Bundle bundle = new Bundle();
            bundle.putString("childId", childId);
            bundle.putBoolean("modifyFlag", true);
            showPage(new Pair<>(ParentBabyInfoFragment.class.getSimpleName(), bundle));
        } else {
            showPage(new Pair<>(ParentBabyManagementFragment.class.getSimpleName(), null));
        }
    }

    @Override
    protected void initView() {
        binding.babyInfoBackButton.setOnClickListener(this::onBackButtonClick);
        binding.babyInfoCommitButton.setOnClickListener(this::onCommitButtonClick);
        // Leaves the black style first, then asks the info page to save the avatar.
        binding.avatarCommitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreWhiteStyle();
                infoFragment.saveChildAvatar();
            }
        });
        // The title follows the back stack, so popping a page brings back its title.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);
    }

    private void onBackButtonClick(View v) {
        if (editMode) {
            restoreWhiteStyle();
        } else {
            goBack();
        }
    }

    /**
     * Walks the fragment list from the end and takes the first visible fragment's tag. showPage
     * tags pages with their simple class names, so updateTitle can match the tag. If no fragment
     * is visible, the title is left as it was.
     */
    private void onBackStackChanged() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment fragment = list.get(i);
            if (fragment != null && fragment.isVisible()) {
                updateTitle(fragment.getTag());
                break;
            }
        }
    }

    /**
     * A null pair from the editor means there is nothing to commit, and the page stays open.
     */
    private void onCommitButtonClick(View v) {
        if (editorFragment != null) {
            Pair<String, Object> resultPair = editorFragment.onCommitClick();
            if (resultPair != null) {
                onCommitResult(resultPair);
            }
        }
    }

    @Override
    public void onPageRefresh() {
        goBack();
    }

    /**
     * With no childId the management page is the root; with one, the info page is. Leaving the
     * root finishes the activity, and any other page is popped. For example, when opened with a
     * childId, back from the nickname editor returns to the info page, and back again finishes. An
     * empty container does nothing.
     */
    public void goBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.parentUserBabyContainer);
        if (fragment != null) {
            if (TextUtils.isEmpty(childId)) {
                if (fragment instanceof ParentBabyManagementFragment) {
                    finish();
                } else {
                    fragmentManager.popBackStack();
                }
            } else {
                if (fragment instanceof ParentBabyInfoFragment) {
                    finish();
                } else {
                    fragmentManager.popBackStack();
                }
            }
        }
    }

    /**
     * Names must match a simple class name exactly; an unknown name sets the title to null and
     * leaves the commit button's visibility unchanged. Only the nickname editor shows the commit
     * button.
     */
    private void updateTitle(String pageName) {
        saveLocalLog("展示的页面名称："+pageName);
        String title = null;
        if (pageName.equals(ParentBabyManagementFragment.class.getSimpleName())) {//宝贝管理界面
            binding.babyInfoCommitButton.setVisibility(View.GONE);
            title = "宝贝管理";
        }
        if (pageName.equals(ParentBabyInfoFragment.class.getSimpleName())) {//编辑宝贝信息
            binding.babyInfoCommitButton.setVisibility(View.GONE);
            title = "编辑宝贝信息";
        }
        if (pageName.equals(ParentBabyEditorFragment.class.getSimpleName())) {//全屏编辑
            binding.babyInfoCommitButton.setVisibility(View.VISIBLE);
            title = "宝贝昵称";
        }

        binding.babyTitleText.setText(title);
    }

    /**
     * Hides every visible fragment and adds a new instance of the requested page in one
     * transaction. The transaction goes on the back stack under the page name, so popBackStack
     * undoes both the add and the hides. A null pair or unknown name still commits the hides and
     * leaves no page shown. commitAllowingStateLoss runs even after state is saved, and such a
     * change can be lost on restore.
     */
    public void showPage(Pair<String, Bundle> resultPair) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        //隐藏所有展示的Fragment
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        List<Fragment> list = fragmentManager.getFragments();
        // Must come before the hide and add operations so the enter, exit and pop animations apply
        // to them.
        fragmentTransaction.setCustomAnimations(R.anim.anim_right_in, R.anim.fade_out, R.anim.anim_left_in, R.anim.fade_out);
        for (Fragment fragment : list) {
            if (fragment != null && fragment.isVisible()) {
                fragmentTransaction.hide(fragment);
            }
        }

        Fragment showFragment = null;
        if (resultPair != null) {

            updateTitle(resultPair.first);

            if (resultPair.first.equals(ParentBabyManagementFragment.class.getSimpleName())) {//宝贝管理界面
                managementFragment = ParentBabyManagementFragment.newInstance();
                managementFragment.setUserBabyUpdateCallback(this);
                fragmentTransaction.add(R.id.parentUserBabyContainer, managementFragment, resultPair.first);
                fragmentTransaction.addToBackStack(resultPair.first);
                showFragment = managementFragment;
            }

            if (resultPair.first.equals(ParentBabyInfoFragment.class.getSimpleName())) {//编辑宝贝信息
                infoFragment = ParentBabyInfoFragment.newInstance(resultPair.second);
                infoFragment.setUserBabyUpdateCallback(this);
                fragmentTransaction.add(R.id.parentUserBabyContainer, infoFragment, resultPair.first);
                fragmentTransaction.addToBackStack(resultPair.first);
                showFragment = infoFragment;
            }

            if (resultPair.first.equals(ParentBabyEditorFragment.class.getSimpleName())) {//全屏编辑
                editorFragment = ParentBabyEditorFragment.newInstance(resultPair.second);
                editorFragment.setUserBabyUpdateCallback(this);
                fragmentTransaction.add(R.id.parentUserBabyContainer, editorFragment, resultPair.first);
                fragmentTransaction.addToBackStack(resultPair.first);
                showFragment = editorFragment;
            }
        }

        if (showFragment != null) {
            fragmentTransaction.show(showFragment);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The back key does the same as the back button and always consumes the event, so the default
     * back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (editMode) {
                restoreWhiteStyle();
            } else {
                this.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens this app's system details page; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen
     * out of the back stack and the recents list.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {//拒绝后点开设置

        //跳转到应用设置界面
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {//拒绝后点取消
        finish();
    }

    /**
     * A permanent denial shows a dialog leading to app settings; any other denial closes the
     * screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {//权限被拒绝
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

    /**
     * Resumes picking with the childInfo saved by onAvatarClick, using the same arguments as
     * onAvatarClick.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) { // 同意或者已被同意存储功能

        MediaPickerHelper.pickMedia(currentPage, this, 2, childInfo);
    }


    /**
     * Disabling only makes the button unclickable and switches its text to the _40 color resource;
     * the button stays visible.
     */
    @Override
    public void setConfirmEnabled(boolean enabled) {
        binding.babyInfoCommitButton.setClickable(enabled);
        binding.babyInfoCommitButton.setTextColor(
                ContextCompat.getColor(this, enabled ? R.color.color_231815 : R.color.color_231815_40)
        );
    }

    /**
     * From API 33 the picker opens without a storage request. Below that it opens only when
     * requestStoragePermission returns true; otherwise onPermissionsGranted can open it later.
     */
    @Override
    public void onAvatarClick(ChildInfo childInfo) {//头像编辑

        this.childInfo = childInfo;
        //检查系统版本
        if (Build.VERSION.SDK_INT >= 33) {
            MediaPickerHelper.pickMedia(currentPage, this, 2, childInfo);
        } else {
            //检查是否已授权
            boolean permitted = PermissionRequester.requestStoragePermission(this, getString(R.string.permission_photo));
            if (permitted) {
                MediaPickerHelper.pickMedia(currentPage, this, 2, childInfo);
            }
        }
    }

    @Override
    public void onPageRequested(Pair<String, Bundle> resultPair) {
        showPage(resultPair);
    }

    /**
     * Pops the editor first, then passes the committed value to the info page as its nickname via
     * toString, so resultPair.second must be non-null.
     */
    @Override
    public void onCommitResult(Pair<String, Object> resultPair) {
        goBack();
        infoFragment.updateNikeName(resultPair.second.toString());
    }

    /**
     * Enters edit mode by hiding the title, turning the root and status bar black with
     * light-status-bar mode off, swapping the back icon and showing the avatar commit button.
     */
    @Override
    public void applyBlackStyle() {
        binding.babyTitleText.setVisibility(View.GONE);
        editMode = true;
        binding.rootLayout.setBackgroundResource(R.color.color_black);
        StatusBarUtil.setStatusBarColor(this, R.color.color_black);
        StatusBarUtil.setLightStatusBar(this, false);
        binding.babyInfoBackButton.setBackgroundResource(R.drawable.parent_back);
        binding.avatarCommitButton.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes each change of applyBlackStyle and also hides the info page's large avatar. It runs
     * on back while editMode is true and before the avatar is saved.
     */
    @Override
    public void restoreWhiteStyle() {
        binding.babyTitleText.setVisibility(View.VISIBLE);
        editMode = false;
        binding.rootLayout.setBackgroundResource(R.color.color_white);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.setLightStatusBar(this, true);
        binding.babyInfoBackButton.setBackgroundResource(R.drawable.parent_center_top_back_btn_img);
        binding.avatarCommitButton.setVisibility(View.GONE);
        infoFragment.hideBigAvatarImg();
    }
}
