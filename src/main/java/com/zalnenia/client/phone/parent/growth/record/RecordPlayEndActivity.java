/*
 * Shows the screen that follows a growth-record video: a cover card that replays it, a share icon,
 * a close control, and a bottom button whose role depends on whether the record belongs to the
 * current user. initView sizes each view through the resolution scaler and sets colors and
 * background from the record's level. It reads growthRecordEntity, so the route has to supply that
 * extra. Clicks go through onClick, which opens the player, the share popup, the QR dialog, moment
 * publishing or the growth plan. Share, replay and post clicks are reported. The activity
 * registers with EventBus in bindView, unregisters in onDestroy, and closes itself when an
 * ActionFlags event carries flag B true.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.graphics.Color;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.PlayBackEndActivity;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordQRShareDialog;
import com.zalnenia.client.phone.widget.popup.RecordSharePopupWindow;
import com.zalnenia.library.bean.dub.MyGrowthRecordEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.PlayRecordEndLayoutBinding;

@Route(path = "/activity/braterio/player/record/end")
public class RecordPlayEndActivity extends BaseChildClientActivityV2<PlayRecordEndLayoutBinding> implements View.OnClickListener {

    /**
     * Thumbnail image attached to every link shared from showShareDialog.
     */
    private String defaultImageUrl = "https://static.zalnenia.cn/webapi/img/general266871561100918784.png";

    /**
     * Filled from route extras. fromPage is the source page in each click report, and
     * growthDramaId selects the drama to replay and the moment config to fetch.
     */
    @Autowired
    String fromPage;
    @Autowired
    String growthDramaId;
    @Autowired
    String videoName;
    @Autowired
    MyGrowthRecordEntity growthRecordEntity;//页面传过来的缓存数据

    /**
     * Cached from growthRecordEntity in initView; it sets both the bottom button's label and what
     * a click on it does.
     */
    private boolean isUser;

    @Override
    protected PlayRecordEndLayoutBinding bindView() {
        // EventBus throws if the same object registers twice, so this stays the only register
        // call, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return PlayRecordEndLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Labels this screen in the click reports and in the replay route.
        currentPage = "growth_work";

        ConstraintLayout.LayoutParams leftLayoutParams = (ConstraintLayout.LayoutParams) binding.readAfterClose.getLayoutParams();
        // Every size goes through the resolution helper so proportions hold across screens. Widths
        // and margins use the width scaler; only the card and cover heights use the height scaler.
        leftLayoutParams.width = leftLayoutParams.height = resolution.px2dp2pxWidthNew(30);
        leftLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(40);
        leftLayoutParams.topMargin = resolution.px2dp2pxWidthNew(30);
        binding.readAfterClose.setLayoutParams(leftLayoutParams);
        binding.readAfterClose.setOnClickListener(this);

        ConstraintLayout.LayoutParams rightLayoutParams = (ConstraintLayout.LayoutParams) binding.readAfterPlayShare.getLayoutParams();
        rightLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(30);
        rightLayoutParams.width = rightLayoutParams.height = resolution.px2dp2pxWidthNew(36);
        binding.readAfterPlayShare.setLayoutParams(rightLayoutParams);
        binding.readAfterPlayShare.setOnClickListener(this);

        // The card is 278 by 160 design units and the cover inside it is 270 by 152, which leaves
        // a 4-unit border on each side: (278-270)/2 = 4 and (160-152)/2 = 4.
        ConstraintLayout.LayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams) binding.playCard.getLayoutParams();
        cardLayoutParams.width = resolution.px2dp2pxWidthNew(278);
        cardLayoutParams.height = resolution.px2dp2pxHeightNew(160);
        cardLayoutParams.topMargin = resolution.px2dp2pxWidthNew(15);
        binding.playCard.setRadius(resolution.px2dp2pxWidthNew(12));
        binding.playCard.setOnClickListener(this);

        //视频封面
        ViewGroup.LayoutParams videoCoverLayoutParams = binding.videoCover.getLayoutParams();
        videoCoverLayoutParams.width = resolution.px2dp2pxWidthNew(270);
        videoCoverLayoutParams.height = resolution.px2dp2pxHeightNew(152);

        //播放图标
        ViewGroup.LayoutParams playStateLayoutParams = binding.playState.getLayoutParams();
        playStateLayoutParams.width = playStateLayoutParams.height = resolution.px2dp2pxWidthNew(50);
        binding.playState.setLayoutParams(playStateLayoutParams);
        binding.playState.setOnClickListener(this);

        ConstraintLayout.LayoutParams shareLayoutParams = (ConstraintLayout.LayoutParams) binding.playEndFunctionBottomLayout.getLayoutParams();
        shareLayoutParams.topMargin = resolution.px2dp2pxWidthNew(40);
        shareLayoutParams.width = resolution.px2dp2pxWidthNew(200);
        shareLayoutParams.height = resolution.px2dp2pxWidthNew(44);
        binding.playEndFunctionBottomLayout.setLayoutParams(shareLayoutParams);
        binding.playEndFunctionBottomLayout.setOnClickListener(this);

        LinearLayout.LayoutParams shareImgLayoutParams = (LinearLayout.LayoutParams) binding.functionBottomShareImg.getLayoutParams();
        shareImgLayoutParams.width = shareImgLayoutParams.height = resolution.px2dp2pxWidthNew(24);
        binding.functionBottomShareImg.setLayoutParams(shareImgLayoutParams);

        binding.functionBottomText.setTextSize(resolution.px2sp2pxNew(16));

        // Dereferences growthRecordEntity, so the screen cannot start without the record extra.
        isUser = growthRecordEntity.isUserBool();

        // For the owner, the button shows a share icon and offers sharing to growth moments. For
        // anyone else the icon is hidden and the text invites them to try the growth plan.
        binding.functionBottomShareImg.setVisibility(isUser ? View.VISIBLE : View.GONE);
        binding.functionBottomText.setText(isUser ? "分享至成长瞬间" : "立即体验成长计划");
        binding.functionBottomText.setTextSize(resolution.px2sp2pxNew(16));
        // Both the background color and the background image come from the record's level via
        // GrowthPlanUtil.
        binding.contentLayout.setBackgroundColor(Color.parseColor(GrowthPlanUtil.getColor(growthRecordEntity.getLevel())));
        binding.readAfterBgImg.setBackgroundResource(GrowthPlanUtil.getBgRes(growthRecordEntity.getLevel()));
        // Posted so the cover is measured first. getWidth and getHeight return 0 until layout has
        // run, and the rounded-corner image load needs real dimensions.
        binding.videoCover.post(new Runnable() {
            @Override
            public void run() {
                binding.videoCover.setCommonCornersImg(RecordPlayEndActivity.this, growthRecordEntity.getCoverUrl(), resolution.px2dp2pxWidthNew(12), binding.videoCover.getWidth(), binding.videoCover.getHeight());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // The card and the play icon share one branch, so both replay the record.
        switch (v.getId()) {
            case R.id.iv_read_after_close:
                onFinish();
                break;
            case R.id.iv_read_after_play_share://分享
                showShareDialog();
                reportPlayEndClick("share");
                break;
            case R.id.playState:
            case R.id.playCardView:
                // Opens the player for the same drama, publisher and child, then finishes, so
                // going back does not return to this end screen.
                ParentRouter.openGrowingPlayerRecord(currentPage, growthDramaId, growthRecordEntity.getPubUid(), growthRecordEntity.getPubChdId());
                reportPlayEndClick("play");
                finish();
                break;
            case R.id.play_end_function_bottom_layout://按钮功能，记录时候为分享至成长瞬间，不是记录时候为“立即体验成长计划”
                // The owner gets a QR dialog in the child app. Elsewhere the publish config is
                // fetched asynchronously and the publish screen opens from its callback. Only that
                // second path is reported as "post".
                if (isUser) {
                    if (ZalneNiaApplication.isChildApp()) {
                        showQrShareDialog();
                    } else {
                        MomentPublishConfigFetcher.fetch("growth_drama_sing", growthDramaId, pair -> openPublishMoment(pair));
                        reportPlayEndClick("post");
                    }
                } else {
                    // Non-owners are sent to the growth plan. In the child app or children mode
                    // they go to the child phase map and this screen finishes; otherwise they go
                    // to the parent home on its plan tab.
                    if (ZalneNiaApplication.isChildApp() || UserConfigHelper.isChildrenMode()) {
                        ParentRouter.openChildPhaseMapClearTop(PlayBackEndActivity.class.getSimpleName());
                        finish();
                    } else {
                        ParentRouter.openParentHomeTypeClearTop("plan");
                    }
                }
                break;
        }
    }

    /**
     * The fetcher's callback delivers a Pair whose second element is cast to the publish config.
     * Any other type there throws ClassCastException.
     */
    private void openPublishMoment(Pair pair) {
        ParentRouter.openMomentPublishWithConfig(this, (PublishMomentConfigInfoVO) pair.second);
    }

    private void reportPlayEndClick(String btnType) {
        // Sends six key/value pairs (phase, IP name and id, season name and id, and the button
        // type share, play or post), with fromPage and currentPage as source and page.
        EventLogReporter.getInstance().sendClickFields6(fromPage, currentPage, "phase", growthRecordEntity.getPhaseNo(),
                "IP_name", growthRecordEntity.getIpName(), "IP_id", growthRecordEntity.getIpId(), "season_name",
                growthRecordEntity.getSeasonName(), "season_id", growthRecordEntity.getSeasonId(), "button", btnType);
    }

    /**
     * 分享二维码
     */
    private void showQrShareDialog() {
        // The link is the publish-moment URL with scn, sid, pubUid and pubChdId from the record,
        // plus srcType=moment, and it is handed to the QR share dialog.
        String parentNew = AppUrls.publishMomentUrl + "&scn=" + growthRecordEntity.getScn() + "&sid=" + growthRecordEntity.getSid()
                + "&pubUid=" + growthRecordEntity.getPubUid() + "&pubChdId=" + growthRecordEntity.getPubChdId() + "&srcType=moment";
        GrowthRecordQRShareDialog
                .getInstance(this, parentNew)
                .show(getSupportFragmentManager(), "showQrShareDialog");
    }

    /**
     * 播放结束分享
     */
    private void showShareDialog() {
        saveLocalLog("配音-------------->showShareDialog--url = " + AppUrls.playerShareUrl +
                "&scn=" + growthRecordEntity.getScn() + "&sid=" + growthRecordEntity.getSid()
                + "&pubUid=" + growthRecordEntity.getPubUid() + "&pubChdId=" + growthRecordEntity.getPubChdId() + "&srcType=share");
        // The shared link is built like the QR link but ends with srcType=share instead of moment.
        // It goes with stype 1 and the default image.
        ActiveShareEntity activeShareEntity = new ActiveShareEntity();
        activeShareEntity.stype = 1;
        activeShareEntity.url =  AppUrls.publishMomentUrl + "&scn=" + growthRecordEntity.getScn() + "&sid=" + growthRecordEntity.getSid()
                + "&pubUid=" + growthRecordEntity.getPubUid() + "&pubChdId=" + growthRecordEntity.getPubChdId() + "&srcType=share";
        activeShareEntity.title_wx = activeShareEntity.desc_wx = getString(R.string.growth_record_share_subtitle);
        activeShareEntity.title_pyq = activeShareEntity.desc_wx = getString(R.string.growth_record_share_subtitle);
        activeShareEntity.desc_wx = getString(R.string.growth_record_share_title);
        activeShareEntity.img = defaultImageUrl;
        RecordSharePopupWindow popupWindow = new RecordSharePopupWindow(this);
        // Each choice builds a new ShareHelper and sends the same entity: to WeChat chat for
        // shareWx, or to WeChat Moments for shareWxf.
        popupWindow.setOnChooseContentListener(new RecordSharePopupWindow.onChooseContentListener() {
            @Override
            public void shareWx() {
                ShareHelper shareUtil = new ShareHelper();
                shareUtil.shareActiveLink(RecordPlayEndActivity.this, SHARE_MEDIA.WEIXIN, activeShareEntity, "");
            }
            @Override
            public void shareWxf() {
                ShareHelper shareUtil = new ShareHelper();
                shareUtil.shareActiveLink(RecordPlayEndActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, activeShareEntity, "");
            }
        });
        // The background is dimmed before the popup shows and is restored only by the dismiss
        // listener, so the dim lifts whenever the popup is dismissed.
        setPublicBackgroundAlpha();
        popupWindow.show(binding.contentLayout);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
    }

    /**
     * 孩子端或孩子模式下回到新首页或关闭页面；家长端由外部唤起时回到家长首页，否则关闭页面
     */
    private void onFinish() {
        if (ZalneNiaApplication.isChildApp() || UserConfigHelper.isChildrenMode()) {
            if (isChildLaunchAndUniqueActivity()) {
                ARouter.getInstance().build("/activity/new_home").withBoolean("isFromCustom", true).navigation();
            } else {
                finish();
            }
        } else {
            if (isOpenBySchemeAndUniqueActivity()) {
                ParentRouter.openParentHomeVip("");
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first, so unregister runs only for a subscriber EventBus knows
        // about.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses take the same path as the close icon and are consumed. Other keys fall
        // through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onFinish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread. It closes the screen only when flag B is non-null and true. A null
     * flag B is skipped instead of being unboxed into a NullPointerException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFamilyUpdate(ActionFlags actionFlags) {
        if (null != actionFlags.getFlagB() && actionFlags.getFlagB()) {
            finish();
        }
    }
}
