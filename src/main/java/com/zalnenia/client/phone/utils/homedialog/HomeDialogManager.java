/*
 * Builds a queue of home-screen popup dialogs from ad configuration and shows them one at a time.
 * showAdConfig and showPopupAd reset state and store the config. loadDialogs then queues an
 * activity popup, plus a linkage popup in "parents" mode, and shows the head of the queue when
 * asked. showNextDialog records a per-type show count and sends an ad log before each show. Each
 * dialog's confirm and dismiss callbacks record the click or close, report analytics, call
 * showNextDialog to chain the next dialog, and notify the optional DialogController. The context
 * must be an Activity, because showing casts it to one.
 */
package com.zalnenia.client.phone.utils.homedialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AdLogUtils;
import com.zalnenia.client.phone.utils.AdvertShowUtils;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.homedialog.record.PopupExposureRecord;
import com.zalnenia.client.phone.utils.homedialog.record.PopupExposureRecord.Scene;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildActiveConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildBottomFloatConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentActiveConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentLinkageConfig;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.dialog.ActiveFrameV2Dialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.TextUtil;

import app.config.BeginDialogConfigStore;
import app.config.HomeCanNarrowConfigStore;
import app.config.HomeCouponConfigStore;
import app.config.HomeGiftConfigStore;
import app.config.HomeSvipConfigStore;
import app.config.NewContentConfig;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

public class HomeDialogManager {

    private static final String ACTIVE_TAG = "ActivieDialog";
    private static final String NEW_CONTENT_TAG = "NewContentDialog";
    private static final String COUPON_TAG = "CouponDialog";
    private static final String GIFT_TAG = "GiftDialog";
    private static final String OPEN_SCREEN_IMAGE_TAG = "OpenScreenImageDialog";
    private static final String OPEN_SCREEN_TEXT_TAG = "OpenScreenTextDialog";
    private static final String SVIP_IMAGE_TAG = "SVIPImageDialog";
    private static final String SVIP_TEXT_TAG = "SVIPTextDialog";
    private static final String PARENT_HOME_LINKAGE_TAG = "ParentHomeLinkageDialog";
    private static final String VARIABLE_SMALL_TAG = "VaribleSmallDialog";

    /**
     * FIFO of dialogs waiting to be shown; showNextDialog polls from the head.
     */
    private final Queue<BaseDialogV2Fragment> dialogQueue;
    private final Context context;
    private final LinkHandler actionHandler;
    private HomeDialogListener listener;
    private BaseDialogV2Fragment currentDialog;
    private AdvertConfigEntity.PopupAdBean popupAd;
    private AdConfigEntity adConfig;
    private DialogController controller;
    private ActiveFrameV2Dialog activeDialog;
    /**
     * One-shot flag: the next queueActiveDialog call consumes it and skips the activity popup
     * once.
     */
    private boolean skipNextShow = false;
    /**
     * Queue size captured when dialogs are loaded; it is not lowered as dialogs are polled and
     * shown.
     */
    private int queuedCount = 0;
    private String pageName;

    public HomeDialogManager(@NotNull Context context, LinkHandler actionHandler, String pageName) {
        this.context = context;
        this.actionHandler = actionHandler;
        this.pageName = pageName;
        this.dialogQueue = new LinkedList<>();
    }

    /**
     * pageName stays null with this constructor, and every report passes it through
     * TextUtil.renderString.
     */
    public HomeDialogManager(@NotNull Context context, LinkHandler homeLinkerManager) {
        this.context = context;
        this.actionHandler = homeLinkerManager;
        this.dialogQueue = new LinkedList<>();
    }


    /**
     * A source of 1 reports the close label; any other value reports the click label.
     */
    private void reportPopupAd(AdvertConfigEntity.ConfigInfo info, int source) {
        if (info == null) {
            return;
        }
        AnalyticsEvents.reportContentSkip(TextUtil.renderString(pageName),
                "ad",
                String.valueOf(info.getId()),
                TextUtil.renderString(info.getName()),
                "首页弹窗",
                coverUrlFor(info),
                source == 1 ? "关闭" : "点击",
                TextUtil.renderString(info.getLinkTypeName()),
                TextUtil.renderString(info.getLink()));
    }

    private void reportActiveAd(AdListConfigEntity info, int source) {
        if (info == null) {
            return;
        }
        AnalyticsEvents.reportContentSkip(TextUtil.renderString(pageName),
                "ad",
                String.valueOf(info.getId()),
                TextUtil.renderString(info.getName()),
                "首页弹窗",
                TextUtil.renderString(info.getImgs()),
                source == 1 ? "关闭" : "点击",
                TextUtil.renderString(info.getCodeName()),
                TextUtil.renderString(info.getLink()));
    }

    /**
     * Sent from showNextDialog after each show; the action label used by the click and close
     * reports is left out.
     */
    private void reportShownAd(AdListConfigEntity info) {
        if (info == null) {
            return;
        }
        AnalyticsEvents.reportContentEvent(TextUtil.renderString(pageName),
                "ad",
                String.valueOf(info.getId()),
                TextUtil.renderString(info.getName()),
                "首页弹窗",
                TextUtil.renderString(info.getImgs()),
                TextUtil.renderString(info.getCodeName()),
                TextUtil.renderString(info.getLink()));
    }

    private String coverUrlFor(AdvertConfigEntity.ConfigInfo info) {
        if (info == null) {
            return "";
        }
        // When ZalneNiaApplication.appMode equals "parents" the parent cover is used, otherwise the child
        // cover.
        String url = Objects.equals(ZalneNiaApplication.appMode, "parents")
                ? info.getParentCoverUrl()
                : info.getCoverUrl();

        return TextUtil.renderString(url);
    }

    /**
     * The queue and count are always cleared, but currentDialog is dismissed and nulled only while
     * its Dialog is showing; otherwise the reference is kept.
     */
    public void reset() {
        queuedCount = 0;
        dialogQueue.clear();
        if (currentDialog != null && currentDialog.getDialog() != null && currentDialog.getDialog().isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }


    public void setDialogController(DialogController controller) {
        this.controller = controller;
    }


    public void onHostPause() {
    }

    public void tryShowNext() {
        showNextDialog();
    }

    /**
     * Drops references without dismissing anything, leaving any open dialog to the host's
     * teardown.
     */
    public void onHostDestroy() {
        queuedCount = 0;
        dialogQueue.clear();
        currentDialog = null;
        activeDialog = null;
    }

    /**
     * For example, setSkipNextShow(true) followed by showAdConfig skips the activity popup once;
     * in "parents" mode the linkage popup can still be queued.
     */
    public void setSkipNextShow(boolean skip) {
        this.skipNextShow = skip;
        reset();
    }

    public int getQueuedCount() {
        return queuedCount;
    }

    /**
     * Returns the token stored in TokenPrefs, read through the application context.
     */
    public String getStoredValue() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();
    }

    public boolean hasStoredValue() {
        return !TextUtils.isEmpty(getStoredValue());
    }

    public void showPopupAd(@NotNull AdvertConfigEntity.PopupAdBean popupAd, boolean s) {
        reset();
        this.popupAd = popupAd;
        loadDialogs(s);
    }

    public void showAdConfig(@NotNull AdConfigEntity adConfig, boolean s) {
        reset();
        this.adConfig = adConfig;
        loadDialogs(s);
    }

    /**
     * The activity popup is queued before the linkage popup, so it is shown first. queuedCount is
     * read before anything is polled. When s is false, the dialogs wait until tryShowNext is
     * called.
     */
    private void loadDialogs(boolean s) {
        queueActiveDialog();
        queueParentLinkageDialog();
        queuedCount = dialogQueue.size();
        if (s) {
            showNextDialog();
        }
    }

    private void showNextDialog() {
        // poll returns null on an empty queue, which ends the chain and leaves currentDialog null.
        currentDialog = dialogQueue.poll();
        if (currentDialog != null) {
            // Each tag increments its own show counter store. The numeric type passed to
            // trackEvent matches the one the same dialog's callbacks send, for example 0 for
            // ACTIVE_TAG and 11 for PARENT_HOME_LINKAGE_TAG. Here state "0" is sent on show, while
            // the callbacks send "1" on confirm and "2" on dismiss.
            switch (currentDialog.getTagInfo()) {
                case SVIP_IMAGE_TAG:
                case SVIP_TEXT_TAG:
                    HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).recordShow();
                    break;
                case GIFT_TAG:
                    HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).recordShow();
                    trackEvent(String.valueOf(5), "" + currentDialog.getActiveId(), "0");
                    break;
                case COUPON_TAG:
                    HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).recordShow();
                    trackEvent(String.valueOf(4), "" + currentDialog.getActiveId(), "0");
                    break;
                case VARIABLE_SMALL_TAG:
                    HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).recordShow();
                    // This tag logs two states on show, "7" and then "0".
                    trackEvent(String.valueOf(9), "" + currentDialog.getActiveId(), "7");
                    trackEvent(String.valueOf(9), "" + currentDialog.getActiveId(), "0");
                    break;
                case NEW_CONTENT_TAG:
                    NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).recordShow();
                    trackEvent(String.valueOf(6), "" + currentDialog.getActiveId(), "0");
                    break;
                case OPEN_SCREEN_IMAGE_TAG:
                case OPEN_SCREEN_TEXT_TAG:
                    BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).recordShow();
                    break;
                case ACTIVE_TAG:
                    if (UserConfigHelper.isParentMode()) {
                        ViewAnimHelper.saveFeedback("---555---ActiveParentConfigSP--addShowNum---");
                        ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).incrementShowNum();
                    } else {
                        ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).incrementShowNum();
                    }
                    trackEvent(String.valueOf(0), "" + currentDialog.getActiveId(), "0");
                    break;
                case PARENT_HOME_LINKAGE_TAG:
                    ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).incrementShowNum();
                    trackEvent(String.valueOf(11), "" + currentDialog.getActiveId(), "0");
                    break;
            }

            ViewAnimHelper.saveFeedback("current_home_dialog_is " + currentDialog.getTagInfo());
            // This cast throws ClassCastException if the manager was built with a non-Activity
            // context.
            currentDialog.show(((Activity) context).getFragmentManager(), currentDialog.getTagInfo());
            reportShownAd(currentDialog.getAdTagConfig());

            // in parent mode only one dialog is shown, the rest of the queue is dropped
            if (UserConfigHelper.isParentMode()) {
                ViewAnimHelper.saveFeedback("---555--- reset()---");
                // The queue is now empty, so the showNextDialog call from this dialog's confirm or
                // dismiss callback finds nothing and sets currentDialog to null.
                reset();
            }
        } else {
            currentDialog = null;
        }
    }


    public void setOnHomeDialogListener(HomeDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Returns without queuing on a null config, the skip flag, an empty list, no selected entity,
     * an empty cover URL, or a link the handler rejects. The skip flag is cleared even though none
     * of the later checks run.
     */
    private void queueActiveDialog() {
        if (adConfig == null) {
            return;
        }
        if (skipNextShow) {
            skipNextShow = false;
            return;
        }

        List<AdListConfigEntity> adList;
        // The mode is fixed here and captured by the callbacks below, so a later mode switch does
        // not change which config store they update.
        final boolean isParent = Objects.equals(ZalneNiaApplication.appMode, "parents");
        if (isParent) {
            adList = adConfig.getParentHomeActivityPopup();
            ViewAnimHelper.saveFeedback("家长端---handlerActiveDialog---ParentHomeActivityPopup:" + adConfig.getParentHomeActivityPopup());
        } else {
            adList = adConfig.getChildHomeActivityPopup();
            ViewAnimHelper.saveFeedback("儿童端---handlerActiveDialog---childHomeActivityPopup:" + adConfig.getChildHomeActivityPopup());
        }
        final Scene scene = isParent ? Scene.PARENT_HOME : Scene.CHILD_HOME;
        if (adList == null || adList.isEmpty()) {
            ViewAnimHelper.saveFeedback(scene.name() + "---handlerActiveDialog---adList.isEmpty()");
            return;
        }

        PopupExposureRecord record = PopupExposureRecord.getInstance(ZalneNiaApplication.getAppContext());
        // PopupExposureRecord chooses which entry of the list to show for this scene; null means
        // nothing qualifies.
        final AdListConfigEntity activeEntity = record.selectPopup(scene, adList);
        if (activeEntity == null) {
            return;
        }

        // The close button appears only when the rendered close value is exactly "IS_SHOW".
        final boolean showCloseBtn = "IS_SHOW".equals(TextUtil.renderString(activeEntity.getClose()));

        String coverUrl = TextUtil.renderString(activeEntity.getImgs());
        if (TextUtils.isEmpty(coverUrl)) {
            ViewAnimHelper.saveFeedback("activeDialog---coverUrl--isEmpty---");
            return;
        }
        // Starts loading the cover before the dialog is queued, so it is already requested when
        // the dialog is shown.
        ImageLoadView.preloadImg(context, coverUrl);
        if (!actionHandler.isValidLinkType(activeEntity.getLinkType(), activeEntity.getLink())) {
            ViewAnimHelper.saveFeedback("activeDialog---isParamComplete==false---");
            return;
        }

        activeDialog = ActiveFrameV2Dialog.getInstance(context, coverUrl, new ActiveFrameV2Dialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                ViewAnimHelper.saveFeedback("activeDialog---activeLinkType: " + activeEntity.getLinkType());
                trackEvent(String.valueOf(0), activeEntity.getId(), "1");
                actionHandler.handleLinkType(activeEntity.getLinkType(), activeEntity.getId(),
                        activeEntity.getLink(), "0", "");
                if (isParent) {
                    ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).setClicked();
                } else {
                    ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).setClicked();
                }
                reportActiveAd(activeEntity, 0);
                // The next dialog is shown before the controller is told about the confirm.
                showNextDialog();
                UmengEventUtil.onEvent(context, "U2_activity_click");
                notifyConfirm(0);
            }

            @Override
            public void onDismiss() {
                ViewAnimHelper.saveFeedback("activeDialog---dismiss");
                // The close is recorded in PopupExposureRecord only when a close button was shown,
                // while the closed time below is set on every dismissal.
                if (showCloseBtn) {
                    PopupExposureRecord.getInstance(ZalneNiaApplication.getAppContext()).recordClose(scene, activeEntity.getId());
                }
                if (isParent) {
                    ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).setClosedTime();
                } else {
                    ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).setClosedTime();
                }
                reportActiveAd(activeEntity, 1);
                showNextDialog();
                trackEvent(String.valueOf(0), activeEntity.getId(), "2");
                notifyDismiss();
            }
        }, showCloseBtn);
        activeDialog.setTagInfo(ACTIVE_TAG);
        // showNextDialog reads back the id and ad entity stored here for its log and its shown-ad
        // report.
        activeDialog.setAdActiveId(activeEntity.getId());
        activeDialog.setAdTagConfig(activeEntity);
        ViewAnimHelper.saveFeedback("home_diaog_load ---> Active");
        dialogQueue.offer(activeDialog);

    }

    /**
     * Runs only in "parents" mode and uses only the first entry of the linkage list, gated by
     * AdvertShowUtils.canShowParentDialogAd rather than by PopupExposureRecord.
     */
    private void queueParentLinkageDialog() {
        if (!Objects.equals(ZalneNiaApplication.appMode, "parents")) {
            return;
        }
        if (adConfig == null) {
            return;
        }
        List<AdListConfigEntity> adList = adConfig.getParentHomeLinkage();
        if (adList == null || adList.isEmpty()) {
            return;
        }
        final ActiveFrameV2Dialog dialog;
        final AdListConfigEntity activeEntity = adList.get(0);
        if (activeEntity == null) {
            return;
        }
        if (!AdvertShowUtils.canShowParentDialogAd(activeEntity)) {
            return;
        }
        final boolean showCloseBtn = "IS_SHOW".equals(TextUtil.renderString(activeEntity.getClose()));
        String coverUrl = TextUtil.renderString(activeEntity.getImgs());
        if (TextUtils.isEmpty(coverUrl)) {
            ViewAnimHelper.saveFeedback("ParentHomeLinkageDialog---coverUrl--isEmpty---");
            return;
        }
        ImageLoadView.preloadImg(context, coverUrl);
        if (!actionHandler.isValidLinkType(activeEntity.getLinkType(), activeEntity.getLink())) {
            ViewAnimHelper.saveFeedback("ParentHomeLinkageDialog---isParamComplete==false---");
            return;
        }

        dialog = ActiveFrameV2Dialog.getInstance(context, coverUrl, new ActiveFrameV2Dialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                ViewAnimHelper.saveFeedback("ParentHomeLinkageDialog---activeLinkType: " + activeEntity.getLinkType());
                trackEvent(String.valueOf(11), activeEntity.getId(), "1");
                // Unlike the activity popup, the controller is notified with 11 before the link is
                // handled and before the next dialog is shown.
                notifyConfirm(11);
                actionHandler.handleLinkType(activeEntity.getLinkType(), activeEntity.getId(),
                        activeEntity.getLink(), "0", "");
                ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).setClicked();
                reportActiveAd(activeEntity, 0);
                showNextDialog();
                UmengEventUtil.onEvent(context, "U2_activity_click");
            }

            @Override
            public void onDismiss() {
                ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).setClosedTime();
                reportActiveAd(activeEntity, 1);
                showNextDialog();
                trackEvent(String.valueOf(11), activeEntity.getId(), "2");
                // Uses the coded dismiss variant, so the controller can tell this dismissal from
                // the activity popup's plain dismiss().
                notifyDismissWithCode(11);
            }
        }, showCloseBtn);
        dialog.setTagInfo(PARENT_HOME_LINKAGE_TAG);
        dialog.setAdActiveId(activeEntity.getId());
        dialog.setAdTagConfig(activeEntity);
        ViewAnimHelper.saveFeedback("ParentHomeLinkageDialog ---> Active");
        dialogQueue.offer(dialog);
    }

    private void notifyConfirm(int type) {
        if (controller != null) {
            controller.confirm(type);
        }
    }

    private void notifyDismiss() {
        if (controller != null) {
            controller.dismiss();
        }
    }

    private void notifyDismissWithCode(int code) {
        if (controller != null) {
            controller.dismiss(code);
        }
    }

    /**
     * Passes the type, the active id and the state through unchanged to AdLogUtils.sendAdLog2.
     */
    private void trackEvent(String type, String activeId, String state) {
        AdLogUtils.getInstance().sendAdLog2(type, activeId, state);
    }

    public interface HomeDialogListener {

        void onPopupConfig(AdvertConfigEntity.ConfigInfo item);
    }

    /**
     * confirm receives 0 from the activity popup and 11 from the linkage popup; dismiss() comes
     * from the activity popup and dismiss(int) from the linkage popup.
     */
    public interface DialogController {

        void confirm(int type);

        void dismiss();

        void dismiss(int type);
    }

    /**
     * Clears only these four stores; PopupExposureRecord and the show counters used by the other
     * tags are left unchanged.
     */
    public static void clearAllRecords() {
        ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).clear();
        ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).clear();
        ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).clear();
        ChildBottomFloatConfig.getInstance(ZalneNiaApplication.getAppContext()).clear();
    }


}
