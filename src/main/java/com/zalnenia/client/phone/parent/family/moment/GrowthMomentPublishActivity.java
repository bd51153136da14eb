/*
 * Runs the flow for publishing a growth moment inside one container, switching between a
 * media-select fragment, a publish fragment and a success fragment through showFragment. initData
 * fills in missing child details from the active child record or from the passed momentConfig,
 * then picks the first fragment. Later switches arrive as tag and result pairs observed from
 * FamilyMomentViewModel. Exits go through confirmation dialogs that may save or remove the draft
 * stored under publish_moment for the current child. After a successful publish, the back key
 * either leaves or, in H5 mode, routes to the parent home. Deletions made on the preview page come
 * back through onActivityResult and are forwarded to the publish fragment.
 */
package com.zalnenia.client.phone.parent.family.moment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyActivity;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.moment.fragment.GrowthMomentSelectFragment;
import com.zalnenia.client.phone.parent.family.moment.fragment.MomentPublishFragment;
import com.zalnenia.client.phone.parent.family.moment.fragment.MomentPublishSuccessFragment;
import com.zalnenia.client.phone.parent.family.utils.DraftStore;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.binding.GrowthMomentFragmentBinding;

/**
 * 描 述：发布动态页面
 */
@Route(path = "/activity/parent/growth/moment/publish")
public class GrowthMomentPublishActivity extends BaseUserFamilyActivity<GrowthMomentFragmentBinding> {

    @Autowired(name = "uid")
    String userId;
    @Autowired(name = "id")
    String momentId;
    @Autowired(name = "chdId")
    String childId;
    @Autowired(name = "chdName")
    String childName;
    @Autowired(name = "pubChdAgeDays")
    int childAgeDays;
    @Autowired(name = "isH5")
    boolean isH5Mode;
    @Autowired(name = "topicId")
    String topicId;
    @Autowired(name = "topicName")
    String topicName;
    @Autowired(name = "momentConfig")
    PublishMomentConfigInfoVO momentConfig;
    /**
     * Created once on first use and then reused by showFragment. No fresh instance is added on
     * later switches.
     */
    private GrowthMomentSelectFragment createFragment;
    private MomentPublishFragment publishFragment;
    /**
     * Set once the success fragment is shown, and from then on the back key no longer asks for
     * confirmation.
     */
    private boolean isPublishSuccess = false;
    /**
     * Chooses which exit dialog the back flow uses; it is fixed at the end of initData.
     */
    private boolean shouldConfirmDraft = false;

    /**
     * The casts assume familyView is a FamilyMomentViewModel, which bindParentView assigns. Any
     * value from the loading stream triggers the exit flow, and keyValue pairs drive fragment
     * switches.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ((FamilyMomentViewModel) familyView).getLoading().observe(this, this::onBackStateChanged);
        ((FamilyMomentViewModel) familyView).getKeyValue().observe(this, this::onPublishResult);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied on every finish, including the ones made from the dialog
        // handlers.
        overridePendingTransition(R.anim.anim_page_keep, R.anim.anim_bottom_out);
    }

    @Override
    protected GrowthMomentFragmentBinding bindParentView() {
        familyView = new ViewModelProvider(this).get(FamilyMomentViewModel.class);
        return GrowthMomentFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        GreenChildEntity entity = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        if (TextUtils.isEmpty(childId) && entity != null && !TextUtils.isEmpty(entity.getChdId())) {
            childId = entity.getChdId();
        }
        // The int is boxed and compared to 0, so only a missing or zero age is replaced by the
        // active child's age.
        if (Objects.equals(childAgeDays, 0) && entity != null) {
            childAgeDays = entity.getChdAgeDays();
        }
        String targetFragmentTag;
        // A passed config wins over both the extras and the active child, and always opens the
        // publish fragment.
        if (momentConfig != null) {
            childId = momentConfig.getPubChdId();
            childName = momentConfig.getPubChdNickname();
            childAgeDays = momentConfig.getPubChdAgeDays();
            targetFragmentTag = MomentPublishFragment.class.getSimpleName();
        } else {
            // The draft lookup uses childId after the fallback above, so a draft saved for the
            // active child reopens the publish fragment.
            boolean hasDraft = DraftStore.obtain(this).hasDraft("publish_moment", childId);
            if (hasDraft) {
                targetFragmentTag = MomentPublishFragment.class.getSimpleName();
            } else if (!TextUtils.isEmpty(momentId) || !TextUtils.isEmpty(userId)) {
                targetFragmentTag = MomentPublishFragment.class.getSimpleName();
            } else {
                targetFragmentTag = GrowthMomentSelectFragment.class.getSimpleName();
            }
        }
        showFragment(targetFragmentTag, null);
        // Example: opened with no id, no uid and no config gives true, so leaving offers to keep
        // the draft. Opening with an id but without both topic fields gives false, so leaving
        // warns that content will be lost.
        shouldConfirmDraft = (TextUtils.isEmpty(momentId) && TextUtils.isEmpty(userId) && momentConfig == null)
                || (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(topicName));
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After publishing, back leaves at once, or in H5 mode navigates to the parent home
            // instead of finishing.
            if (isPublishSuccess) {
                if (isH5Mode) {
                    reportSkipStrategy();
                } else {
                    finish();
                }
                return true;
            }
            onExitRequested();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onExitRequested() {
        if (shouldConfirmDraft) {
            showDraftDialog();
        } else {
            showExitConfirmDialog();
        }
    }

    private void showExitConfirmDialog() {
        new ConfirmDialog.Builder()
                .setTitle("现在退出将无法保存内容哦，\n仍要退出吗？")
                .setPositiveText("再想想")
                .setNegativeText("仍要退出")
                .setPositiveListener(this::onStayClicked)
                .setNegativeListener(this::onLeaveClicked)
                .showDialog(getSupportFragmentManager(), "退出提示框");
    }

    private void showDraftDialog() {
        // If the publish fragment was never created or has nothing to save, the page closes
        // without a dialog.
        boolean hasDraft = publishFragment != null && publishFragment.hasDraftContent();
        if (!hasDraft) {
            finish();
            return;
        }
        // The positive button discards the draft and the negative one keeps it.
        new ConfirmDialog.Builder()
                .setTitle("将本次编辑保留？")
                .setPositiveText("不保留")
                .setNegativeText("保留")
                .setPositiveListener(this::onDiscardDraftClicked)
                .setNegativeListener(this::onKeepDraftClicked)
                .showDialog(getSupportFragmentManager(), "退出提示框");
    }

    /**
     * Checks that the publish fragment exists and is currently shown; onStayClicked uses this
     * before asking it to refocus the input.
     */
    private boolean isPublishFragmentVisible() {
        if (publishFragment == null) {
            return false;
        }
        return publishFragment.isVisible();
    }

    private void onStayClicked(View view) {
        if (isPublishFragmentVisible()) {
            publishFragment.focusInputDelayed();
        }
    }

    private void onLeaveClicked(View view) {
        finish();
    }

    private void onDiscardDraftClicked(View view) {
        DraftStore.obtain(this).removeDraft("publish_moment", childId);
        finish();
    }

    /**
     * Asks the fragment to store its content before closing. Without a publish fragment, the page
     * simply finishes.
     */
    private void onKeepDraftClicked(View view) {
        if (publishFragment != null) {
            publishFragment.saveDraftIfNeeded();
        }
        finish();
    }

    /**
     * The observed value is ignored; any emission runs the same exit flow as the back key.
     */
    private void onBackStateChanged(Boolean enabled) {
        onExitRequested();
    }

    /**
     * An empty tag means no switch. The second value is cast to MomentSuccessVO, which only the
     * success fragment reads.
     */
    private void onPublishResult(Pair<String, Object> result) {
        if (!TextUtils.isEmpty(result.first)) {
            MomentSuccessVO vo = (MomentSuccessVO) result.second;
            showFragment(result.first, vo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled, and it reads the keys that GrowthMomentPreviewActivity
        // puts in its result.
        if (requestCode != 100) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        boolean deletedAll = data.getBooleanExtra("deletedAll", false);
        ArrayList<Integer> deletedIndexList = data.getIntegerArrayListExtra("deletedIndexList");
        // deletedAll takes priority and clears every upload, because that result carries no index
        // list.
        if (deletedAll) {
            if (publishFragment != null) {
                publishFragment.clearUploads();
            }
        } else if (publishFragment != null && deletedIndexList != null && !deletedIndexList.isEmpty()) {
            // remove from the highest index down so earlier removals don't shift later ones
            Collections.sort(deletedIndexList, Collections.reverseOrder());
            // Example: with uploads A B C D and returned positions [1,3], the sort gives [3,1].
            // Removing D and then B leaves A C.
            for (int index : deletedIndexList) {
                publishFragment.updateRemovedItem(index);
            }
        }
    }

    private void reportSkipStrategy() {
        // Children mode opens the parent home as a new page; otherwise it clears the pages above
        // it.
        if (UserConfigHelper.isChildrenMode()) {
            ParentRouter.openParentHomeByType("active_skip_strategy_moment");
        } else {
            ParentRouter.openParentHomeTypeClearTop("active_skip_strategy_moment");
        }
    }

    /**
     * Select and publish fragments are added once and reused. The success fragment is added anew
     * each time. Every fragment is then hidden in its own transaction, and the target is shown
     * last. A null or unknown tag changes nothing.
     */
    private void showFragment(String tag, MomentSuccessVO vo) {
        BaseUserFamilyFragment targetFragment = null;
        FragmentManager manager = getSupportFragmentManager();
        if (tag != null) {
            // Tags are the fragments' simple class names, which differ from the fragment manager
            // tags status, publish and publishSuccess used when adding them.
            if (tag.equals(GrowthMomentSelectFragment.class.getSimpleName())) {
                if (createFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("chdId", childId);
                    bundle.putString("chdName", childName);
                    bundle.putInt("pubChdAgeDays", childAgeDays);
                    createFragment = GrowthMomentSelectFragment.newInstance(bundle);
                    manager.beginTransaction()
                            .add(R.id.growthMomentFragmentContainerView, createFragment, "status")
                            .commit();
                }
                targetFragment = createFragment;
                // An exposure event is logged each time this fragment is chosen, not only when it
                // is created.
                saveAppExposeLog("create_moment1");
            } else if (tag.equals(MomentPublishFragment.class.getSimpleName())) {
                if (publishFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", userId);
                    bundle.putString("momentId", momentId);
                    bundle.putString("chdId", childId);
                    bundle.putString("chdName", childName);
                    bundle.putInt("pubChdAgeDays", childAgeDays);
                    bundle.putString("topicId", topicId);
                    bundle.putString("topicName", topicName);
                    bundle.putSerializable("momentConfig", momentConfig);
                    publishFragment = MomentPublishFragment.newInstance(bundle);
                    manager.beginTransaction()
                            .add(R.id.growthMomentFragmentContainerView, publishFragment, "publish")
                            .commit();
                }
                targetFragment = publishFragment;
                saveAppExposeLog("create_moment2");
            } else if (tag.equals(MomentPublishSuccessFragment.class.getSimpleName())) {
                // Switches the back key to its post-publish behaviour before the success fragment
                // is built.
                isPublishSuccess = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isH5", isH5Mode);
                bundle.putSerializable("momentSuccess", vo);
                if (momentConfig != null) {
                    bundle.putSerializable("momentConfig", momentConfig);
                }
                targetFragment = MomentPublishSuccessFragment.newInstance(bundle);
                manager.beginTransaction()
                        .add(R.id.growthMomentFragmentContainerView, targetFragment, "publishSuccess")
                        .commit();
            }
            List<Fragment> fragments = manager.getFragments();
            for (Fragment fragment : fragments) {
                manager.beginTransaction().hide(fragment).commit();
            }
            if (targetFragment != null) {
                manager.beginTransaction().show(targetFragment).commit();
            }
        }
    }
}
