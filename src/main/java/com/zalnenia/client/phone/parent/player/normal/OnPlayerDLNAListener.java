/*
 * Passes DLNA cast events to a ParentPlayerActivity, updating its player views, its presenter and
 * its subtitle controller. The activity is held weakly, and every handler with a body first checks
 * that the activity is still there and not destroyed, so events that arrive after the screen is
 * gone are dropped. When a connection succeeds, cast playback starts. An update event moves on to
 * the next episode using the presenter's current play-list state. A received play address is
 * converted into a PlayInfoEntity and used to set up subtitles.
 */
package com.zalnenia.client.phone.parent.player.normal;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.lecast.DlnaListener;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.lang.ref.WeakReference;

public class OnPlayerDLNAListener implements DlnaListener {
    /**
     * A weak reference, so this listener alone does not stop the activity from being collected.
     */
    private final WeakReference<ParentPlayerActivity> weakReference;

    public OnPlayerDLNAListener(ParentPlayerActivity activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    @Override
    public void onDLNAStart() {

    }

    @Override
    public void onDLNAConnecting(LelinkServiceInfo connectInfo) {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            weakReference.get().playerManager.showDlnaConnectingView(connectInfo.getName());
        }
    }

    @Override
    public void onDLNAConnected(LelinkServiceInfo connectInfo) {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            // The device name falls back to null when connectInfo is null; cast playback starts
            // only after the success view is shown.
            weakReference.get().playerManager.showDlnaSuccessView(weakReference.get().presenter.getAnimationPlayListManager().getCurrentPlayName(), connectInfo != null ? connectInfo.getName() : null);
            DlnaCastManager.getInstance().startPlay("0");
        }
    }

    @Override
    public void onDLNAUpdate() {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            // Builds the next-episode event from the play-list manager's current episode, its full
            // episode list, the current index and the list key.
            weakReference.get().playNextEpisode(new PlayNextEvent(weakReference.get().presenter.getAnimationPlayListManager().getCurrentPlayEpisode(), weakReference.get().presenter.getAnimationPlayListManager().getPlayEpisodeList(), weakReference.get().presenter.getAnimationPlayListManager().getCurrentPlayIndex()
                    , weakReference.get().presenter.getAnimationPlayListManager().getPlayerListKey(), true));
        }
    }

    @Override
    public void onDLNACountDownTick(long millisUntilFinished) {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            // Each tick is logged to the feedback store before the countdown display is updated.
            saveFeedBack("SetTimeCount + onDLNACountDownTick");
            weakReference.get().playerManager.updateDlnaCountDown(millisUntilFinished);
        }
    }

    @Override
    public void onDLNACountDownFinish() {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            // When the cast countdown ends, the time-end view is shown and the cast settings popup
            // is closed.
            weakReference.get().playerManager.showDlnaTimeEndView();
            weakReference.get().dismissDlnaSettingPop();
        }
    }

    @Override
    public void onDLNANeedPay() {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            ToastUtil.showToast("投屏视频源为付费内容");
        }
    }

    @Override
    public void onDLNAEnd() {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            // The cast device finishing is handled by the same presenter completion path as local
            // playback.
            weakReference.get().presenter.onPlayerComplete();
        }
    }

    @Override
    public void onDLNAError(int errorCode, String errorMessage) {
        // Errors are ignored unless the cast manager reports castReady, so errors that arrive
        // before the cast is ready show nothing.
        if (weakReference.get() != null && !weakReference.get().isDestroyed() && DlnaCastManager.getInstance().castReady) {
            // These two codes end the cast entirely: the DLNA view is hidden, the cast is exited,
            // and then a device warning shows the code and message. Any other code only shows the
            // error view and keeps the cast.
            if (errorCode == 201007 || errorCode == 201005) {
                weakReference.get().playerManager.hideDlnaView();
                DlnaCastManager.getInstance().exitCast();
                weakReference.get().playerManager.showDevicesWarningView(errorCode, errorMessage);
            } else {
                weakReference.get().playerManager.showDlnaErrorView(errorCode);
            }
        }
    }

    /**
     * 获取到播放地址
     */
    @Override
    public void onDLNAUrl(PlayAuthEntity playAuthEntity) {
        if (weakReference.get() != null && !weakReference.get().isDestroyed()) {
            PlayInfoEntity playInfoEntity = new PlayInfoEntity();
            PlayInfoEntity.DramAttrEntity dram = new PlayInfoEntity.DramAttrEntity();
            PlayAuthEntity.DramaAttrBean dramaAttr = playAuthEntity.getDramaAttr();
            // When dramaAttr is null the entity still gets an empty DramAttrEntity, so its drama
            // fields stay unset while the attribute object itself is not null.
            if (dramaAttr != null) {
                // The numeric ids become strings, because the player entity stores them as text.
                dram.setIpId(String.valueOf(dramaAttr.getIpId()));
                dram.setsId(String.valueOf(dramaAttr.getSId()));
                dram.setTitles(dramaAttr.getTitles());
                dram.setCredits(dramaAttr.getCredits());
                dram.setLang(dramaAttr.getLang());
                dram.setDramaId(String.valueOf(dramaAttr.getDramaId()));
                dram.setIpName(dramaAttr.getIpName());
                dram.setDescp(dramaAttr.getDescp());
            }
            playInfoEntity.setDramaAttr(dram);
            playInfoEntity.setCloudType(playAuthEntity.getCloudType());
            playInfoEntity.setPlayType(playAuthEntity.getPlayType());
            playInfoEntity.setPlayUrl(playAuthEntity.getPlayUrl());
            playInfoEntity.setVideoId(playAuthEntity.getVideoId());
            playInfoEntity.setDuration(playAuthEntity.getDuration());
            playInfoEntity.setPure(playAuthEntity.isPure());
            playInfoEntity.setPureDesc(playAuthEntity.getPureDesc());
            playInfoEntity.setSubtitleUrl(playAuthEntity.getSubtitleUrl());
            playInfoEntity.setPreview(playAuthEntity.isPreview());
            playInfoEntity.setPdfDownload(playAuthEntity.getPdfDownload());
            playInfoEntity.setPdfEnSize(playAuthEntity.getPdfEnSize());
            playInfoEntity.setPdfSize(playAuthEntity.getPdfSize());
            // The converted entity is used only for subtitle setup; this handler does not call
            // playerManager.
            weakReference.get().parentPlayerController.initSubtitle(playInfoEntity, null, 1);
        }
    }

    protected void saveFeedBack(String msg) {
        // Writes through the application context, so logging does not depend on the activity still
        // being alive.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
