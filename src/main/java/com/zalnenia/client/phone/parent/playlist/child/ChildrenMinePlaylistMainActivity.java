/*
 * Shows a child's playlists as two tabs, collected and created, each held by a fragment that is
 * added once hidden and then toggled, and enforces a lock that can make this screen the child's
 * home. The lock flag starts from PlaylistConfig or the stored token in initView, is then updated
 * by the view model's home-type result and by the lock icon, and drives updateLockView; unlocking
 * goes through the dialog from showArithmeticCheckFrameDialog. The fragments report back through
 * PlaylistContentListener, and selectDefaultTab picks the visible tab once both have reported. The
 * back key and the back button either leave the screen or, while locked, are blocked or exit the
 * app.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.playlist.child.fragment.CollectedPlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.child.fragment.OwnPlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.child.fragment.PlaylistContentListener;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.log.TrackingEventBuilder;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ActivityChildrenMinePlaylistMainLayoutBinding;

@Route(path = "/activity/child/playlist/mine/main")
public class ChildrenMinePlaylistMainActivity extends BaseChildClientActivityV2<ActivityChildrenMinePlaylistMainLayoutBinding>
        implements View.OnClickListener, PlaylistViewModel.LoadingView2, PlaylistContentListener {

    public PlaylistViewModel playlistViewModel;
    @Autowired(name = "fromParentModel")
    boolean isFromParentModel = false;
    /**
     * Read by exitPlaylist: when true, leaving only logs an event and finishes; when false, it
     * also opens the new home screen first.
     */
    @Autowired(name = "isFromHome")
    boolean isFromHome;
    public CollectedPlaylistFragment collectedFragment;
    public OwnPlaylistFragment createdFragment;
    /**
     * True while the playlist is locked as the home screen; it hides the back and all-playlists
     * controls, makes the back button do nothing and makes the back key need a double press to
     * exit the app.
     */
    private boolean locked;
    /**
     * Pulse on the lock icon, created only when the lock tip is shown while locked; cancelled on
     * the first lock-icon tap.
     */
    private ViewAnimator stageLockAnimator;

    /**
     * Time in milliseconds of the last back-key press while locked; it starts at 0, so the first
     * press always only shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Set by the two fragment callbacks; selectDefaultTab picks a tab only after both loaded flags
     * are true.
     */
    private boolean createdLoaded = false;
    private boolean collectedLoaded = false;
    private boolean createdEmpty = false;
    private boolean collectedEmpty = false;

    @Override
    protected ActivityChildrenMinePlaylistMainLayoutBinding bindView() {
        playlistViewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        // Paired with the unregister in onDestroy, so onCollectChangeEvent receives StatusEvent
        // posts only between the two calls.
        EventBus.getDefault().register(this);
        return ActivityChildrenMinePlaylistMainLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        observeLockState();
        // Both fragments share one container and start hidden, so nothing shows until showTab
        // runs. Each gets this activity as its callback, which is how the content-changed
        // callbacks below arrive.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        collectedFragment = new CollectedPlaylistFragment();
        collectedFragment.setCallback(this);
        tx.add(R.id.children_playlist_content_fragment, collectedFragment);
        tx.hide(collectedFragment);
        createdFragment = new OwnPlaylistFragment();
        createdFragment.setCallback(this);
        tx.add(R.id.children_playlist_content_fragment, createdFragment);
        tx.hide(createdFragment);
        tx.commit();
    }

    @Override
    protected void initView() {
        adjustLayoutSizes();
        binding.customTopAlert.setText("当前锁定了播单为首页，解锁后可退出");
        binding.childrenPlaylistBack.setOnClickListener(this);
        binding.childrenPlaylistIvParentModel.setOnClickListener(this);
        binding.childrenPlaylistIvStageStateLock.setOnClickListener(this);
        binding.childrenPlaylistCollBtn.setOnClickListener(this);
        binding.childrenPlaylistOwnBtn.setOnClickListener(this);
        binding.childrenPlaylistAllPlaylist.setOnClickListener(this);
        // If no children lock is stored, the lock follows whether the access token equals
        // "play_sheet"; otherwise a stored value of 1 means locked (the lock icon stores 1, a
        // successful unlock stores 2).
        if(!PlaylistConfig.getInstance(this).isChildrenLocked()){
            locked = UserPrefsManager.getInstance().getAccessToken().equals("play_sheet");
        }else{
            locked = PlaylistConfig.getInstance(this).getChildrenLock()==1;
        }

        // 显示锁定tip
        if (PlaylistConfig.getInstance(this).shouldShowLockTip()){
            // The tip is visible only while locked; then the icon pulses and the callback given to
            // pulseRhythm schedules hideTip, which also records the tip as shown so
            // shouldShowLockTip can gate later visits.
            binding.customTopAlert.setVisibility(locked ? View.VISIBLE : View.GONE);
            if (locked){
                stageLockAnimator = ViewAnimHelper.pulseRhythm(binding.childrenPlaylistIvStageStateLock,
                        () -> scheduleHideTip());
                stageLockAnimator.start();
            }
        }
        // Applies the lock state to the controls whether or not the tip was shown.
        updateLockView();
    }

    /** 根据设计稿标注调整返回、收藏、创建、锁定、全部播单等组件的尺寸（px → dp/sp） */
    private void adjustLayoutSizes() {
        // 返回区域
        ConstraintLayout.LayoutParams contentParams =
                (ConstraintLayout.LayoutParams) binding.childrenPlaylistBack.getLayoutParams();
        // Horizontal values go through px2dp2pxWidth and vertical ones through px2dp2pxHeight, so
        // each scales along its own axis; text sizes use px2sp2px.
        contentParams.topMargin = resolution.px2dp2pxHeight(72);
        contentParams.bottomMargin = resolution.px2dp2pxHeight(20);
        contentParams.leftMargin = resolution.px2dp2pxWidth(90);
        contentParams.rightMargin = resolution.px2dp2pxWidth(10);

        // 返回按钮
        LinearLayout.LayoutParams backParams =
                (LinearLayout.LayoutParams) binding.childrenPlaylistIvBack.getLayoutParams();
        backParams.width = resolution.px2dp2pxWidth(86.4f);
        backParams.height = resolution.px2dp2pxHeight(86.4f);
        LinearLayout.LayoutParams backTextParams =
                (LinearLayout.LayoutParams) binding.childrenPlaylistTitle.getLayoutParams();
        backTextParams.leftMargin = resolution.px2dp2pxWidth(12.96f);
        binding.childrenPlaylistTitle.setTextSize(resolution.px2sp2px(48.960003f));
        GreenChildEntity activeChild =
                ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        // The title uses the active child's nickname, falls back to a fixed prefix when the
        // nickname is empty, and to a fixed title when no active child is found.
        if (activeChild != null) {
            String childName = TextUtils.isEmpty(activeChild.getNickName())
                    ? "我的" : activeChild.getNickName();
            binding.childrenPlaylistTitle.setText(childName + "的播单");
        } else {
            binding.childrenPlaylistTitle.setText("我的播单");
        }

        // 收藏 + 创建
        ConstraintLayout.LayoutParams collParams =
                (ConstraintLayout.LayoutParams) binding.childrenPlaylistCollBtn.getLayoutParams();
        ConstraintLayout.LayoutParams createParams =
                (ConstraintLayout.LayoutParams) binding.childrenPlaylistOwnBtn.getLayoutParams();
        collParams.width = resolution.px2dp2pxWidth(374.40002f);
        collParams.height = resolution.px2dp2pxHeight(103.68001f);
        createParams.width = resolution.px2dp2pxWidth(374.40002f);
        createParams.height = resolution.px2dp2pxHeight(103.68001f);
        createParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        createParams.topMargin = resolution.px2dp2pxHeight(69.12f);
        // Copies the created button's top margin so both tab buttons line up.
        collParams.topMargin = createParams.topMargin;
        binding.childrenPlaylistCollBtn.setTextSize(resolution.px2sp2px(46.08f));
        binding.childrenPlaylistOwnBtn.setTextSize(resolution.px2sp2px(46.08f));

        // 锁定按钮
        ConstraintLayout.LayoutParams lockParams =
                (ConstraintLayout.LayoutParams) binding.childrenPlaylistIvStageStateLock.getLayoutParams();
        // Height reuses the width-scaled value, keeping the icon square on any aspect ratio.
        lockParams.width = lockParams.height = resolution.px2dp2pxWidth(100.8f);
        lockParams.topMargin = resolution.px2dp2pxHeight(60.480003f);
        lockParams.rightMargin = resolution.px2dp2pxWidth(23.04f);

        // 全部播单 按钮 + 文字
        ViewGroup.MarginLayoutParams settingParams =
                (ViewGroup.MarginLayoutParams) binding.childrenPlaylistAllPlaylist.getLayoutParams();
        settingParams.rightMargin = resolution.px2dp2pxWidth(23.04f);
        int pTopBottom = resolution.px2dp2pxHeight(23.04f);
        int pLeft = resolution.px2dp2pxWidth(57.600002f);
        int pRight = resolution.px2dp2pxWidth(34.56f);

        binding.childrenPlaylistAllPlaylist.setPadding(pLeft, pTopBottom, pRight, pTopBottom);
        binding.childrenPlaylistAllPlaylistText.setTextSize(resolution.px2sp2px(40.32f));

        // 全部播单 右箭头
        ViewGroup.MarginLayoutParams arrowParams =
                (ViewGroup.MarginLayoutParams) binding.childrenPlaylistIvRightArrow.getLayoutParams();
        // Same square sizing as the lock icon, scaled by width only.
        arrowParams.width = arrowParams.height = resolution.px2dp2pxWidth(46.08f);
    }

    private void hideTip() {
        binding.customTopAlert.setVisibility(View.GONE);
        // Recording the tip as shown happens only here; the lock-icon tap hides the alert without
        // it.
        PlaylistConfig.getInstance(this).setLockTipShown();
    }
    /** 2秒后隐藏锁定tip */
    private void scheduleHideTip() {
        // Posting on the alert view runs hideTip on the main thread 2000 ms later.
        binding.customTopAlert.postDelayed(() -> hideTip(),2000L);
    }
    private void onLockStateChanged(Pair<Boolean, String> result) {
        // Results whose first value is false leave the lock unchanged; otherwise locked is true
        // only when the second value equals "play_sheet".
        if (result.first) {
            locked = result.second.equals("play_sheet");
            updateLockView();
        }
    }

    private void reportAgeTab() {
        GreenChildEntity activeChild =
                ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        // No active child counts as age 0. Age 6 or more sends 1, else 0; for example an age of 7
        // from getAgeV4 sends 1.
        int age = activeChild != null ? DateUtils.getAgeV4(activeChild.getNowMonths()) : 0;
        int isJun = age >= 6 ? 1 : 0;
        ParentRouter.openPlaylistAllMain(isJun, "tab");
    }

    private void observeLockState() {
        // Every home-type result is routed to onLockStateChanged.
        playlistViewModel.getHomeTypeResult().observe(this, this::onLockStateChanged);
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.children_playlist_back:
                // While locked the back button does nothing; otherwise exitPlaylist runs from the
                // bounce animation's callback.
                if (!locked) {
                    ViewAnimHelper.bounceWithStop(binding.childrenPlaylistIvBack, () -> exitPlaylist());
                }
                break;
            case R.id.children_playlist_coll_btn:
                showTab(true);
                break;
            case R.id.children_playlist_own_btn:
                showTab(false);
                break;
            case R.id.children_playlist_ivStageStateLock:
                // Fast repeated taps and a true result from the network check both stop before any
                // lock change.
                if (ScreenUtils.isFastClick()){
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()){
                    return;
                }
                // 停止动画并隐藏tip
                if (stageLockAnimator != null) {
                    // Stops the pulse and hides the tip without calling hideTip, so the tip is not
                    // recorded as shown.
                    stageLockAnimator.cancel();
                    binding.customTopAlert.setVisibility(View.GONE);
                }
                // Unlocking needs the dialog (lock type 0); locking is immediate and stores 1 in
                // PlaylistConfig.
                if (locked) {
                    // 解锁
                    switchToParentModel(0);
                }else {
                    // 锁定
                    locked = true;
                    updateLockView();
                    PlaylistConfig.getInstance(this).setChildrenLock(1);
                }
                break;
            case R.id.children_playlist_all_playlist:
                if (ScreenUtils.isFastClick()){
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()){
                    return;
                }
                // The arrow bounces first, then reportAgeTab opens the all-playlists screen.
                ViewAnimHelper.bounceWithStop(binding.childrenPlaylistIvRightArrow, () -> reportAgeTab());
                break;
            case R.id.children_playlist_ivParentModel:
                // On a learning device a prompt dialog is shown instead of switching to parent
                // mode.
                if (ZalneNiaApplication.isLearningDevice()) {
                    ParentCommonAlertFrameDialog.getInstance(this,
                            45,
                            true,
                            "",
                            null).show(getSupportFragmentManager(), "学习机状态提示状态");
                } else {
                    switchToParentModel(1);
                }
                break;
            default:
                break;
        }
    }

    private void updateLockView() {
        // Both branches keep the parent-mode button invisible; only the back button, the
        // all-playlists entry and the lock icon image follow the lock.
        if (locked) {
            binding.childrenPlaylistIvBack.setVisibility(View.INVISIBLE);
            binding.childrenPlaylistIvParentModel.setVisibility(View.INVISIBLE);
            binding.childrenPlaylistAllPlaylist.setVisibility(View.GONE);
            binding.childrenPlaylistIvStageStateLock.setImageResource(R.drawable.icon_new_stage_state_lock_true);
        } else {
            binding.childrenPlaylistIvBack.setVisibility(View.VISIBLE);
            binding.childrenPlaylistIvParentModel.setVisibility(View.INVISIBLE);
            binding.childrenPlaylistAllPlaylist.setVisibility(View.VISIBLE);
            binding.childrenPlaylistIvStageStateLock.setImageResource(R.drawable.icon_new_stage_state_lock_false);
        }
    }

    private void switchToParentModel(int lockType){
        // Type 1 calls initParentModel and closeAudioAndDlna, opens the parent home with
        // fromChildModel set and finishes; any other type shows the unlock dialog.
        if (lockType == 1) {
            initParentModel();
            closeAudioAndDlna();
            ARouter.getInstance().build("/activity/parent/home")
                    .withBoolean("fromChildModel", true)
                    .navigation();
            finish();
        } else {
            showUnlockDialog(lockType);
        }
    }

    private void exitPlaylist() {
        // Each path logs its own analytics event; only the non-home path opens the new home screen
        // before finishing.
        if(isFromHome){
            // 从首页进入播单
            UmengEventUtil.onEvent(application, "U38_back2");
        }else{
            // 非首页进入播单，返回首页
            UmengEventUtil.onEvent(application, "U38_back");
            ARouter.getInstance().build("/activity/new_home").withBoolean("isFromCustom", true).navigation();
        }
        finish();
    }
    private void showUnlockDialog(int lockType) {
        showArithmeticCheckFrameDialog(getLocalClassName(), new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                // Only lock type 0 clears the lock, stores 2 in PlaylistConfig and refreshes the
                // controls; lockType is captured from the enclosing call.
                if (lockType == 0){
                    locked = false;
                    PlaylistConfig.getInstance(ChildrenMinePlaylistMainActivity.this).setChildrenLock(2);
                    updateLockView();
                }
            }
        });
    }

    private void showTab(boolean showCollected) {
        binding.childrenPlaylistCollBtn.setSelected(showCollected);
        binding.childrenPlaylistCollBtn.setTextColor(
                ContextCompat.getColor(this,
                        showCollected ? R.color.white : R.color.color_706a6a));
        binding.childrenPlaylistOwnBtn.setSelected(!showCollected);
        binding.childrenPlaylistOwnBtn.setTextColor(
                ContextCompat.getColor(this,
                        showCollected ? R.color.color_706a6a : R.color.white));
        // Hiding both before showing one leaves a single fragment visible, whichever was shown
        // before.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (collectedFragment != null) ft.hide(collectedFragment);
        if (createdFragment != null) ft.hide(createdFragment);
        ft.show(showCollected ? collectedFragment : createdFragment);
        ft.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(StatusEvent event) {
        // Any StatusEvent reloads the collected list by calling initData on its fragment.
        if (event == null) return;
        // 收藏有变化时刷新收藏列表
        if (collectedFragment != null){
            collectedFragment.initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While locked, exiting needs two presses within 2000 ms: presses at 10000 and 11500 give
        // a toast then exitApp, while 10000 and 12500 give two toasts. Unlocked, the key leaves
        // like the back button. Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (locked) {
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    ToastUtil.showLongToast(this, getString(R.string.exit_app_title));
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    exitApp();
                }
            } else {
                exitPlaylist();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void selectDefaultTab() {
        boolean showCollected = true;
        // When exactly one fragment has reported, no tab is shown, yet the tracking event still
        // goes out as "collected". With both reported, createdEmpty false and collectedEmpty true
        // select the created tab; every other pair selects collected.
        if (createdLoaded && collectedLoaded) {
            // 都加载完：仅在 createdEmpty 为 false 且 collectedEmpty 为 true 时选创建 tab
            if (!createdEmpty && collectedEmpty) {
                showTab(false);
                showCollected = false;
            } else {
                showTab(true);
            }
        } else if (!createdLoaded && !collectedLoaded) {
            // 都没加载：默认收藏 tab
            showTab(true);
        }
        // Sent on every call, so each content change reports again with the chosen tab.
        TrackingEventBuilder.deferredWithId(this.fromPage).setCurrentPage("my_playlist").setPageType(showCollected ? "collected" : "created").report();
    }

    @Override
    public void onOwnContentChanged(boolean isEmpty) {
        // This callback fills the collected flags and onCollectedContentChanged fills the created
        // flags; selectDefaultTab reads them under those names.
        collectedLoaded = true;
        collectedEmpty = isEmpty;
        selectDefaultTab();
    }

    @Override
    public void onCollectedContentChanged(boolean isEmpty) {
        createdLoaded = true;
        createdEmpty = isEmpty;
        selectDefaultTab();
    }
}
