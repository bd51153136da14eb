/*
 * Lets a parent view and change growth-plan settings. initData fetches the settings into
 * growthSetEntity, and refreshViews turns their codes into row labels and caches them in
 * TreeSetPrefs. Row taps open a TreeSetPopupWindow. A selection is checked, sometimes confirmed in
 * a dialog, then written to the entity and sent to the server. A successful save caches the entity
 * and posts a GrowthSettingModifyEvent. Switch toggles arrive over EventBus as EventPlayMessage
 * codes. A GrowthCustomFinishEvent only sets refreshType, which onResume turns into one reload and
 * toast.
 */
package com.zalnenia.client.phone.parent.growth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeSetPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.GrowthSetGifFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.popup.TreeSetPopupWindow;
import com.zalnenia.client.phone.widget.set.CommonFunctionView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.GrowthCustomFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthSettingModifyEvent;

import app.binding.TreeSettingBinding;

/**
 * Opened through ARouter at this path with fromPage and mid extras, which the generated syringe
 * copies into the fields below.
 */
@Route(path = "/activity/tree_setting")
public class GrowthSettingActivity extends BaseParentClientActivity<TreeSettingBinding> {
    private static final String TAG = "GrowthSettingActivity";
    /**
     * Settings last returned by the server; null until a load succeeds, which is why row taps and
     * popup selections check it first.
     */
    private GrowthSetEntity growthSetEntity;
    /**
     * Overlay added over the window content; each request starts it, and both onNext and onError
     * stop it.
     */
    private LoadingView loadingView;

    /**
     * Used as the page name in every trackEvent call and forwarded to the custom-plan screen.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Sent with the settings request and forwarded to the custom-plan screen.
     */
    @Autowired(name = "mid")
    String mid;

    // 1是缩减节数，2是增加节数
    private int refreshType = 0;

    @Override
    protected TreeSettingBinding bindParentView() {
        return TreeSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Adds the loading overlay and labels each row. The home switch takes its state from
     * isChildGrowthMap() when built, and the learn-mode row stays hidden unless TreeConfigPrefs
     * reports an upgraded growth user.
     */
    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.addView(loadingView);
        binding.commonTopView.setTitleTextColor(R.color.color_222222);
        binding.commonTopView.setTitleTextSize(14);
        binding.commonTopView.setArrowViewInfo("宝贝启蒙计划");

        binding.coursesNum.setTitleTextColor(R.color.color_222222);
        binding.coursesNum.setTitleTextSize(14);
        binding.coursesNum.setArrowViewInfo("每日动画解锁数量");

        binding.gameType.setTitleTextColor(R.color.color_222222);
        binding.gameType.setTitleTextSize(14);
        binding.gameType.setArrowViewInfo("每日词汇练习方式");

        binding.rcmdType.setTitleTextColor(R.color.color_222222);
        binding.rcmdType.setTitleTextSize(14);
        binding.rcmdType.setArrowViewInfo("级别动画重复推荐方式");

        binding.singType.setTitleTextColor(R.color.color_222222);
        binding.singType.setTitleTextSize(14);

        binding.setHome.setTitleTextColor(R.color.color_222222);
        binding.setHome.setTitleTextSize(14);
        binding.setHome.setBtnViewInfo(18, "设置成长计划为儿童模式首页", isChildGrowthMap(),false);

        binding.studyPlanMode.setTitleTextColor(R.color.color_222222);
        binding.studyPlanMode.setTitleTextSize(14);
        binding.studyPlanMode.setArrowViewInfo("成长计划学习模式");
        if (!TreeConfigPrefs.getInstance(this).isGrowthUpgradeUser()) {
            binding.studyPlanMode.setVisibility(View.GONE);
        }
    }

    /**
     * Requests settings for the stored phase number, the stored learn mode and mid. onResume calls
     * this again after a custom-plan change, so it may run more than once.
     */
    @Override
    protected void initData() {
        loadingView.start();
        RetrofitManager.getInstance().getGrowthPlanSet(
                TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhaseNo(),
                TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getLearnMode(),
                mid, new ZalneniaObserver<GrowthSetEntity>() {
                    @Override
                    public void onNext(GrowthSetEntity growthSetEntity1) {
                        super.onNext(growthSetEntity1);
                        loadingView.stop();
                        // A null result or an error only stops the loader, so growthSetEntity and
                        // the rows keep their earlier values.
                        if (growthSetEntity1 == null) {
                            return;
                        }
                        growthSetEntity = growthSetEntity1;
                        refreshViews();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingView.stop();
                    }
                }, this);
    }

    /**
     * Renders the entity into row labels, then caches it. The phase number is first overwritten
     * from local config, so the cache holds the local phase rather than the server's. Example:
     * dayLimit 2 shows the two-lesson label, while any value other than 1, 2 or 3, such as 0,
     * shows unlock-all.
     */
    private void refreshViews() {
        growthSetEntity.setPhaseNo(TreeConfigPrefs.getInstance(this).getPhaseNo());
        binding.coursesNum.setRightText(growthSetEntity.getDayLimit() == 1 ? "1节（约2-3集）" :
                growthSetEntity.getDayLimit() == 2 ? "2节（约4-6集）" : growthSetEntity.getDayLimit()
                        == 3 ? "3节（约6-9集）" : "解锁全部");
        // Only the exact codes card, abs and phase pick the first label, and any other string
        // picks the second; these getters must not return null because equals is called on them.
        binding.gameType.setRightText(growthSetEntity.getGameType().equals("card") ? "点认练习" : "互动练习");
        binding.rcmdType.setRightText(growthSetEntity.getRmdType().equals("abs") ? "艾宾浩斯遗忘曲线": "整体循环");
        binding.studyPlanMode.setRightText(growthSetEntity.getLearnMode().equals("phase") ? "英文动画语感培养模式" : "剑桥听力水平进阶模式");
        binding.singType.setBtnViewInfo(21, "每日自动进入开口唱（P1-6儿歌）", growthSetEntity.isSingOutStatus(), false);


        // Same TreeSetPrefs store that saveGrowthPlan and savePlanSet write after a successful
        // save.
        TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).saveGrowthSet(growthSetEntity);
    }


    /**
     * Registers with EventBus here and unregisters in onDestroy, so toggle and custom-plan events
     * only arrive while the activity exists; the null button sends the page-exposure event.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        trackEvent(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles switch toggles from CommonFunctionView rows by operate code; offline, it only shows
     * a toast. Code 19 asks to make growth the child home, but only when the stored learn mode is
     * customer; otherwise it unchecks the switch and shows the conflict dialog. Code 20 saves
     * default at once. Code 22 turns sing-out on in the entity, local config and server, and code
     * 23 asks before turning it off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage message) {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("onEvent----->message.getOperate() = " + message.getOperate());
        // Messages from any other view are ignored.
        if (message.getView().equals(CommonFunctionView.CLASS_NAME)) {
            if (message.getOperate() == 19) {
                if (TreeSetPrefs.getInstance(this).getLearnMode().equals("customer")) {
                    confirmChildHomeMode("growth");
                }else {
                    binding.setHome.setSwitchBtnCheck(false);
                    showGrowthConflictDialog();
                }
            } else if(message.getOperate() == 20) {
                trackEvent("N");
                saveChildHomeType("default");
            }
            else if (message.getOperate() == 22) {
                // Skips when sing-out is already on, so a repeated message neither resaves nor
                // repeats the toast.
                if (growthSetEntity.isSingOutStatus()) return;
                growthSetEntity.setSingOutStatus(true);
                TreeConfigPrefs.getInstance(this).setSingOutStatus(true);
                saveGrowthPlan();
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(),"P1-P6儿歌玩游戏后自动进入开口唱");
            } else if (message.getOperate() == 23) {
                showSingOutDialog();
            }
        }
    }

    /**
     * Only records whether the daily limit grew or shrank compared with the loaded entity, for
     * onResume to act on; the entity is not changed. Example: loaded 2 and event 3 gives
     * refreshType 2, while equal limits leave refreshType as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthCustomFinishEvent(GrowthCustomFinishEvent event) {
        saveLocalLog("自选计划修改完成------->");
        if (event.getDayLimit() > growthSetEntity.getDayLimit()) {
            // 节数增加
            refreshType = 2;
        } else if (event.getDayLimit() < growthSetEntity.getDayLimit()) {
            // 节数减少
            refreshType = 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // refreshType is set while the custom-plan screen is in front; reloading here and then
        // resetting it to 0 makes the reload and toast happen once. Shrinking gets a toast saying
        // the change applies tomorrow.
        if (refreshType == 1) {
            initData();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(),"节数已更新，将于明日生效！");
            refreshType = 0;
        } else if (refreshType == 2) {
            initData();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(),"节数已更新！");
            refreshType = 0;
        }
    }

    @OnClick({  R.id.coursesNum,R.id.gameType, R.id.rcmdType, R.id.babyPlan, R.id.iv_back, R.id.studyPlanMode})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped.
        if (ScreenUtils.isFastClick()) return;
        // Popup rows need loaded settings and pass the current value to the popup; babyPlan opens
        // the custom-plan screen with fromSet true and records plan; back sets result code 1
        // before finishing.
        switch (view.getId()) {
            case R.id.coursesNum:
                if (growthSetEntity == null) return;
                showSelectPopup("coursesNum", String.valueOf(growthSetEntity.getDayLimit()));
                break;
            case R.id.gameType:
                if (growthSetEntity == null) return;
                showSelectPopup("gameType",String.valueOf(growthSetEntity.getGameType()));
                break;
            case R.id.rcmdType:
                if (growthSetEntity == null) return;
                showSelectPopup("rcmdType", String.valueOf(growthSetEntity.getRmdType()));
                break;
            case R.id.babyPlan:
                ARouter.getInstance().build("/activity/growth/customized_plan/detail")
                        .withString("fromPage", fromPage)
                        .withString("mid",mid)
                        .withBoolean("fromSet", true)
                        .navigation();
                trackEvent("plan");
                break;
            case R.id.iv_back:
                setResult(1);
                finish();
                break;
            case R.id.studyPlanMode:
                if (growthSetEntity == null) return;
                showSelectPopup("studyPlan", String.valueOf(growthSetEntity.getLearnMode()));
                break;
        }
    }

    /**
     * Confirms a daily-limit change; the dialog variant depends on whether position is 1. Only the
     * right button applies it: the entity changes before savePlanSet sends it, and the label and
     * tracking update without waiting for the server.
     */
    private void showDayLimitDialog(int position, String title) {
        ParentCommonAlertFrameDialog.getInstance(GrowthSettingActivity.this,
                position == 1 ? 28 : 29, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onRight() {
                        growthSetEntity.setDayLimit(position);
                        savePlanSet();
                        binding.coursesNum.setRightText(title);
                        trackEvent("lesson-" + position);
                    }

                    @Override
                    public void onLeft() {

                    }
                }).show(getSupportFragmentManager(), "commonAlertFrameDialog");
    }

    /**
     * Confirms a repeat-recommendation change. Here the left button is the one that applies it,
     * mapping position 1 to abs and any other to normal; the right button leaves the setting
     * unchanged.
     */
    private void showRmdTypeDialog(int position, String title) {
        ParentCommonAlertFrameDialog.getInstance(GrowthSettingActivity.this, 27,
                false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onRight() {

                    }

                    @Override
                    public void onLeft() {
                        growthSetEntity.setRmdType(position == 1 ? "abs" : "normal");
                        saveGrowthPlan();
                        binding.rcmdType.setRightText(title);
                        trackEvent("recommend-" + position);
                    }
                }).show(getSupportFragmentManager(), "commonAlertFrameDialog");
    }

    /**
     * Confirms turning sing-out off: the right button clears it in the entity and local config and
     * saves, and the left button puts the switch back to checked.
     */
    private void showSingOutDialog() {
        ParentCommonAlertFrameDialog.getInstance(GrowthSettingActivity.this, 48,
                false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onRight() {
                        growthSetEntity.setSingOutStatus(false);
                        TreeConfigPrefs.getInstance(GrowthSettingActivity.this).setSingOutStatus(false);
                        saveGrowthPlan();
                    }

                    @Override
                    public void onLeft() {
                        binding.singType.setSwitchBtnCheck(true);
                    }
                }).show(getSupportFragmentManager(), "commonAlertFrameDialog");
    }

    /**
     * Notice with no listener, shown when making growth the child home and a learn mode other than
     * customer would both apply.
     */
    private void showGrowthConflictDialog() {
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(), 30,
                false, null, null).show(getSupportFragmentManager(), "commonAlertFrameDialog");
    }

    /**
     * Dims the background while the popup is open and restores it on dismiss. A selection is
     * ignored offline, before settings load, or when it equals the current code. Index to code:
     * daily limit uses the index itself; game type 1 is interact, else card; repeat type 1 is abs,
     * else normal; learn mode 2 is phase, else customer.
     */
    private void showSelectPopup(String viewName, String value) {
        setPublicBackgroundAlpha();
        TreeSetPopupWindow treeSetPopupWindow = new TreeSetPopupWindow(this, viewName, value);
        treeSetPopupWindow.show(binding.rootViewContainer);
        treeSetPopupWindow.setListener(new TreeSetPopupWindow.onSelectListener() {
            @Override
            public void onSelect(String view, int index, String title) {
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (growthSetEntity == null) return;
                switch (view) {
                    case "coursesNum":
                        if (growthSetEntity.getDayLimit() == index) return;
                        // Daily-limit changes are saved only after the confirmation dialog.
                        showDayLimitDialog(index, title);
                        break;
                    case "gameType":
                        if (growthSetEntity.getGameType().equals(index == 1 ? "interact" : "card")) return;
                        // Game type is applied at once: the label updates before the server
                        // answers, and an error leaves the new value in place.
                        growthSetEntity.setGameType(index == 1 ? "interact" : "card");
                        binding.gameType.setRightText(title);
                        saveGrowthPlan();
                        trackEvent("practice-" + index);
                        break;
                    case "rcmdType":
                        if (growthSetEntity.getRmdType().equals(index == 1 ? "abs" : "normal")) return;
                        // Confirmation is needed only when the server's getPupupRmdTypeList()
                        // contains the target code. Example: list [abs] with index 1 opens the
                        // dialog, while index 2 saves normal directly.
                        if (growthSetEntity.getPupupRmdTypeList() != null
                                && !growthSetEntity.getPupupRmdTypeList().isEmpty()
                                && growthSetEntity.getPupupRmdTypeList()
                                .contains(index == 1 ? "abs" : "normal")) {
                            showRmdTypeDialog(index, title);
                            return;
                        }
                        growthSetEntity.setRmdType(index == 1 ? "abs" : "normal");
                        saveGrowthPlan();
                        binding.rcmdType.setRightText(title);
                        trackEvent("recommend-" + index);
                        break;
                    case "studyPlan":
                        if (growthSetEntity.getLearnMode().equals(index == 2 ? "phase" : "customer")) return;
                        // Switching to phase is refused while isChildGrowthMap() is true, the
                        // counterpart of the learn-mode check for code 19 in onEvent.
                        if (index == 2 && isChildGrowthMap()) {
                            showGrowthConflictDialog();
                            return;
                        }
                        growthSetEntity.setLearnMode(index == 2 ? "phase" : "customer");
                        binding.studyPlanMode.setRightText(title);
                        // Learn mode goes through its own request, whose response replaces the
                        // entity, unlike the other rows.
                        saveLearnMode();
                        break;
                }
            }

            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
    }

    /**
     * Asks before making the growth plan the child home; only confirm saves. The dismiss callback
     * redraws the switch from isChildGrowthMap(), which resets it after a cancel, and
     * saveChildHomeType redraws it again once the server accepts.
     */
    private void confirmChildHomeMode(String type) {
        GrowthSetGifFrameDialog.getInstance(ZalneNiaApplication.getInstance(), "每次启动儿童模式，都将默认\n锁定成长计划页面，仍要开启吗？",
                "", "仍要开启", "再想想", 0,
                new GrowthSetGifFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        saveChildHomeType(type);
                    }

                    @Override
                    public void dismiss() {
                        binding.setHome.setBtnViewInfo(18, "设置成长计划为儿童模式首页", isChildGrowthMap(), false);
                    }
                }).show(getFragmentManager(), "commonLottieFrameDialog");
    }

    /**
     * Shown only after the server accepts growth as the child home type; confirming records the Y
     * click.
     */
    private void showChildHomeSetDone() {
        GrowthSetGifFrameDialog.getInstance(ZalneNiaApplication.getInstance(), "已设置成长计划为儿童模式首页！",
                "启动App后，仍可点击这里解锁\n回到儿童模式其他页面", "知道了", "", 1,
                new GrowthSetGifFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        trackEvent("Y");
                    }

                    @Override
                    public void dismiss() {

                    }
                }).show(getFragmentManager(), "growthSetGifFrameDialog");
    }

    /**
     * Sends the entity with its new learn mode. On success the response replaces growthSetEntity
     * and goes through refreshViews, then a GrowthSettingModifyEvent carrying the learn mode is
     * posted and O is tracked. On error the entity and label keep the new mode.
     */
    private void saveLearnMode() {
        loadingView.start();
        RetrofitManager.getInstance().saveGrowthLearnMode(growthSetEntity, new ZalneniaObserver<GrowthSetEntity>() {
            @Override
            public void onNext(GrowthSetEntity setEntity) {
                super.onNext(setEntity);
                loadingView.stop();
                growthSetEntity = setEntity;
                refreshViews();
                EventBus.getDefault().post(new GrowthSettingModifyEvent(growthSetEntity.getLearnMode()));
                trackEvent("O");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.stop();
            }
        }, this);
    }

    /**
     * Daily-limit save; it sends the same request and does the same follow-up as saveGrowthPlan.
     * The MsgInfo body is not read: on success the cached entity is updated and a
     * GrowthSettingModifyEvent with no arguments is posted.
     */
    private void savePlanSet() {
        loadingView.start();
        RetrofitManager.getInstance().saveGrowthPlanSet(growthSetEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.stop();
            }

            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
                loadingView.stop();
                TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).saveGrowthSet(growthSetEntity);
                EventBus.getDefault().post(new GrowthSettingModifyEvent());
            }
        }, this);
    }

    /**
     * Sends growth or default as the child home type. On success it stores the type in
     * UserPrefsManager, redraws the home switch from isChildGrowthMap(), and shows the done dialog
     * only for growth; on error the switch keeps whatever state it was left in.
     */
    private void saveChildHomeType(String type) {
        loadingView.start();
        RetrofitManager.getInstance().setChildHomeType(type, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.stop();
            }

            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
                loadingView.stop();
                UserPrefsManager.getInstance().setSessionId(type);
                UserPrefsManager.getInstance().setUid(type);
                binding.setHome.setBtnViewInfo(18, "设置成长计划为儿童模式首页", isChildGrowthMap(), false);
                if (type.equals("growth")) {
                    showChildHomeSetDone();
                }
            }
        }, this);
    }

    /**
     * Shared save for game type, repeat type and sing-out. Callers change the entity before
     * calling, so on error local state and labels stay ahead of the server; on success the entity
     * is cached and a GrowthSettingModifyEvent is posted.
     */
    private void saveGrowthPlan() {
        loadingView.start();
        RetrofitManager.getInstance().saveGrowthPlanSet(growthSetEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.stop();
            }

            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
                loadingView.stop();
                TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).saveGrowthSet(growthSetEntity);
                EventBus.getDefault().post(new GrowthSettingModifyEvent());
            }
        }, this);
    }

    /**
     * Reports under page name fromPage and section set2 with phase, IP and season values from
     * TreeConfigPrefs. The null that onCreate passes sends an exposure event; a code such as
     * lesson-2 is added as button and sent as a click.
     */
    public void trackEvent(String button) {
        HashMap<String, Object> params = new HashMap<>();
        TreeConfigPrefs prefs = TreeConfigPrefs.getInstance(getBaseContext());
        params.put("phase", prefs.getPhaseNo());
        params.put("IP_id", prefs.getIpId());
        params.put("IP_name", prefs.getIpName());
        params.put("season_id", prefs.getSeasonId());
        params.put("season_name", prefs.getSeasonName());
        if (TextUtil.isEmpty(button)) {
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, "set2", params);
        } else {
            params.put("button", button);
            EventLogReporter.getInstance().sendClickWithMap(fromPage, "set2", params);
        }
    }
}
