/*
 * Shows the end screen after a growth-plan read-along playback. The network call in initData uses
 * the routed scn, sid, pubUid and pubChdId; its callback fills readingList and calls
 * showCurrentReading, which sets the cover, level colours and bottom button from the entry at
 * currentIndex. That step also overwrites the routed pubUid and pubChdId with the entry's own ids,
 * which buildShareUrl and the replay route read back later. Taps and Back lead to sharing,
 * replaying, publishing or leaving. The screen listens on EventBus from bindView until onDestroy.
 */
package com.zalnenia.client.phone.activity.evaluation;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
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
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordQRShareDialog;
import com.zalnenia.client.phone.widget.popup.RecordSharePopupWindow;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.PlayBackEndLayoutBinding;

@Route(path = "/activity/evaluation/play_back_end")
public class PlayBackEndActivity extends BaseChildClientActivityV2<PlayBackEndLayoutBinding> implements View.OnClickListener {
    /**
     * Package-private so the generated injector in this package can assign it; filled from the
     * extra of the same name.
     */
    @Autowired
    String scn;
    @Autowired
    String sid;
    @Autowired
    String pubUid;
    @Autowired
    String pubChdId;

    /**
     * Stays null until the first load returns a non-null list.
     */
    private List<ReadingEntity> readingList;
    /**
     * Only ever 0 in this class, so the screen shows the first entry.
     */
    private int currentIndex = 0;
    private ReadingEntity currentReading;

    /**
     * Defaults kept until an entry is shown: level picks the background colour and image, and
     * userBool picks between the share button and the try-the-plan button.
     */
    private int level = 1;
    private boolean userBool;
    private String chdNickname, wordLibId;

    // base URL of the moment page used for the shared links
    private String momentUrl = null;

    @Override
    protected void initData() {
        loadReadingWords();
    }

    private void loadReadingWords() {
        // Errors go only to the base observer, so a failed request leaves the screen unfilled with
        // no retry here.
        RetrofitManager.getInstance().getGrowthPlayReadingWords(scn, sid, pubUid, pubChdId, new ZalneniaObserver<HttpListResult<ReadingEntity>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(HttpListResult<ReadingEntity> readingEntityHttpResultList) {
                super.onNext(readingEntityHttpResultList);
                // A null data list leaves readingList untouched and nothing is shown.
                if (readingEntityHttpResultList.getData() != null) {
                    readingList = readingEntityHttpResultList.getData();
                    //显示第一个阅读内容
                    showCurrentReading();
                }
            }
        }, this);
    }

    private void showCurrentReading() {
        //设置当前需要显示的视频cover
        currentReading = getReadingAt(currentIndex);
        // An empty or still-null list gives null here, so the screen keeps its defaults.
        if (currentReading == null) {
            return;
        }
        // The image is set inside a post so the view has been laid out and getWidth and getHeight
        // give real sizes instead of 0.
        String coverUrl = currentReading.getVideoCoverUrl();
        ((PlayBackEndLayoutBinding) binding).videoCover.post(new Runnable() {
            @Override
            public void run() {
                ((PlayBackEndLayoutBinding) binding).videoCover.setCommonCornersImg(PlayBackEndActivity.this, coverUrl, resolution.px2dp2pxWidthNew(12), ((PlayBackEndLayoutBinding) binding).videoCover.getWidth(), ((PlayBackEndLayoutBinding) binding).videoCover.getHeight());
            }
        });
        // Replaces the routed ids with this entry's, so later share links and the replay route use
        // the shown entry's publisher rather than the launch extras.
        pubUid = currentReading.getPubUid();
        pubChdId = currentReading.getPubChdId();
        chdNickname = currentReading.getChdNickname();
        wordLibId = currentReading.getWordLibId();
        level = currentReading.getLevel();
        // Drives both the visibility of the share icon and the bottom label set below.
        userBool = currentReading.isUserBool();
        //按等级设置背景色
        ((PlayBackEndLayoutBinding) binding).container.setBackgroundColor(Color.parseColor(GrowthPlanUtil.getLevelColorString(level)));
        ((PlayBackEndLayoutBinding) binding).ivReadAfterBgImg.setImageResource(GrowthPlanUtil.getLevelImageRes(level));
        ((PlayBackEndLayoutBinding) binding).functionBottomShareImg.setVisibility(userBool ? View.VISIBLE : View.GONE);
        ((PlayBackEndLayoutBinding) binding).functionBottomText.setText(userBool ? "分享至成长瞬间" : "立即体验成长计划");
    }

    private boolean isValidIndex(int index) {
        // False for a null list or any index outside 0 to size minus 1; with three entries, index
        // 3 is rejected.
        return readingList != null && index >= 0 && index < readingList.size();
    }

    /**
     * Callback for MomentPublishConfigFetcher: it opens the publish screen only when the first
     * value is true and a config came back; any other result is dropped without notice.
     */
    private void onPublishConfigLoaded(Pair result) {
        if ((Boolean) result.first && result.second != null) {
            ParentRouter.openMomentPublishWithConfig(PlayBackEndActivity.this, (PublishMomentConfigInfoVO) result.second);
        }
    }

    /**
     * Shared exit for the close button and Back. When isOpenBySchemeAndUniqueActivity is true, it
     * navigates to a home screen without finishing this one: the child home with isFromCustom for
     * the child client or children mode, the parent VIP home otherwise. When it is false, it only
     * finishes.
     */
    private void onFinish() {
        if (ZalneNiaApplication.isChildClient() || UserConfigHelper.isChildrenMode()) {
            if (this.isOpenBySchemeAndUniqueActivity()) {
                ARouter.getInstance()
                        .build("/activity/new_home")
                        .withBoolean("isFromCustom", true)
                        .navigation();
            } else {
                finish();
            }
        } else {
            if (this.isOpenBySchemeAndUniqueActivity()) {
                ParentRouter.openParentHomeVip("");
            } else {
                finish();
            }
        }
    }

    //分享至成长瞬间 二维码分享
    private void showQrShareDialog() {
        //显示二维码的分享弹窗
        GrowthRecordQRShareDialog.getInstance(PlayBackEndActivity.this, buildShareUrl(momentUrl, "moment")).show(getSupportFragmentManager(), "showQrShareDialog");
    }

    private void showShareDialog() {
        saveLocalLog("跟读-------------->showShareDialog--url = https://static.example/webapi/img/general266871522459844608.png &scn=" + scn + "&sid=" + sid + "&pubUid=" + pubUid + "&pubChdId=" + pubChdId + "&srcType=share");
        // With an empty momentUrl this is an empty string, and that is what the share entity
        // carries.
        String shareUrl = buildShareUrl(momentUrl, "share");
        String.format("这是%s在成长计划开口跟读收获", chdNickname);
        ActiveShareEntity activeShareEntity = new ActiveShareEntity();
        // stype, the title, description and image fields are read by ShareHelper when the user
        // picks a target.
        activeShareEntity.stype = 1;
        activeShareEntity.url = shareUrl;
        activeShareEntity.title_wx = getString(R.string.open_card_share_title);
        activeShareEntity.title_pyq = getString(R.string.open_card_share_title);
        activeShareEntity.desc_wx = getString(R.string.open_card_share_subtitle);
        activeShareEntity.img = "https://static.example/webapi/img/general266871522459844608.png";

        RecordSharePopupWindow recordSharePopupWindow = new RecordSharePopupWindow(this);
        // Each target builds its own ShareHelper and shares the same entity, to WeChat friends or
        // to WeChat Moments.
        recordSharePopupWindow.setOnChooseContentListener(new RecordSharePopupWindow.onChooseContentListener() {
            @Override
            public void shareWx() {
                ShareHelper shareUtil = new ShareHelper();
                shareUtil.shareActiveLink(PlayBackEndActivity.this, SHARE_MEDIA.WEIXIN, activeShareEntity, "");
            }

            @Override
            public void shareWxf() {
                ShareHelper shareUtil = new ShareHelper();
                shareUtil.shareActiveLink(PlayBackEndActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, activeShareEntity, "");
            }
        });
        // Dims the background before showing; the dismiss listener set just after restores it.
        setPublicBackgroundAlpha();
        recordSharePopupWindow.show(((PlayBackEndLayoutBinding) binding).container);
        recordSharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
    }

    /**
     * Appends srcType and the four current ids as query parameters to the base; an empty or null
     * base gives an empty string. A base with no query becomes
     * base?srcType=share&scn=…&sid=…&pubUid=…&pubChdId=…, with values encoded by Uri.Builder.
     */
    public String buildShareUrl(String fromPage, String srcType) {
        if (TextUtils.isEmpty(fromPage)) {
            return "";
        }
        Uri.Builder uri = Uri.parse(fromPage).buildUpon();
        uri.appendQueryParameter("srcType", srcType);
        uri.appendQueryParameter("scn", scn);
        uri.appendQueryParameter("sid", sid);
        uri.appendQueryParameter("pubUid", pubUid);
        uri.appendQueryParameter("pubChdId", pubChdId);
        return uri.build().toString();
    }

    @Override
    protected void initView() {
        ViewGroup.MarginLayoutParams ivReadAfterBgLayoutParams = (ConstraintLayout.LayoutParams) ((PlayBackEndLayoutBinding) binding).ivReadAfterBgImg.getLayoutParams();
        // Chained assignment gives the top and bottom margins the same converted value.
        ivReadAfterBgLayoutParams.topMargin = ivReadAfterBgLayoutParams.bottomMargin = resolution.px2dp2pxWidthNew(14);
        ivReadAfterBgLayoutParams.leftMargin = ivReadAfterBgLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(40);
        ((PlayBackEndLayoutBinding) binding).ivReadAfterBgImg.setLayoutParams(ivReadAfterBgLayoutParams);

        ViewGroup.MarginLayoutParams ivReadAfterCloseParams = (ConstraintLayout.LayoutParams) ((PlayBackEndLayoutBinding) binding).ivReadAfterClose.getLayoutParams();
        ivReadAfterCloseParams.width = ivReadAfterCloseParams.height = resolution.px2dp2pxWidthNew(30);
        ivReadAfterCloseParams.leftMargin = resolution.px2dp2pxWidthNew(40);
        ivReadAfterCloseParams.topMargin = resolution.px2dp2pxWidthNew(30);
        ((PlayBackEndLayoutBinding) binding).ivReadAfterClose.setLayoutParams(ivReadAfterCloseParams);
        ((PlayBackEndLayoutBinding) binding).ivReadAfterClose.setOnClickListener(this);

        ViewGroup.MarginLayoutParams ivReadAfterPlayShareParams = (ConstraintLayout.LayoutParams) ((PlayBackEndLayoutBinding) binding).ivReadAfterPlayShare.getLayoutParams();
        ivReadAfterPlayShareParams.rightMargin = resolution.px2dp2pxWidthNew(30);
        ivReadAfterPlayShareParams.width = ivReadAfterPlayShareParams.height = resolution.px2dp2pxWidthNew(36);
        ((PlayBackEndLayoutBinding) binding).ivReadAfterPlayShare.setLayoutParams(ivReadAfterPlayShareParams);
        ((PlayBackEndLayoutBinding) binding).ivReadAfterPlayShare.setOnClickListener(this);

        //video容器的CardView
        ViewGroup.MarginLayoutParams videoCoverGroundLayoutParams = (ConstraintLayout.LayoutParams) ((PlayBackEndLayoutBinding) binding).playCardView.getLayoutParams();
        // The card is 278 by 160 and the cover inside it 270 by 152, leaving an inset of 4 on each
        // side before conversion.
        videoCoverGroundLayoutParams.width = resolution.px2dp2pxWidthNew(278);
        videoCoverGroundLayoutParams.height = resolution.px2dp2pxHeightNew(160);
        videoCoverGroundLayoutParams.topMargin = resolution.px2dp2pxWidthNew(15);
        ((PlayBackEndLayoutBinding) binding).playCardView.setRadius(resolution.px2dp2pxWidthNew(12));
        ((PlayBackEndLayoutBinding) binding).playCardView.setOnClickListener(this);

        ViewGroup.LayoutParams videoCoverLayoutParams = ((PlayBackEndLayoutBinding) binding).videoCover.getLayoutParams();
        videoCoverLayoutParams.width = resolution.px2dp2pxWidthNew(270);
        videoCoverLayoutParams.height = resolution.px2dp2pxHeightNew(152);

        ViewGroup.LayoutParams playStateLayoutParams = ((PlayBackEndLayoutBinding) binding).playState.getLayoutParams();
        playStateLayoutParams.width = playStateLayoutParams.height = resolution.px2dp2pxWidthNew(50);
        ((PlayBackEndLayoutBinding) binding).playState.setLayoutParams(playStateLayoutParams);
        ((PlayBackEndLayoutBinding) binding).playState.setOnClickListener(this);


        //bottomLayout
        ViewGroup.MarginLayoutParams playEndFunctionBottomLayoutParams = (ConstraintLayout.LayoutParams) ((PlayBackEndLayoutBinding) binding).playEndFunctionBottomLayout.getLayoutParams();
        playEndFunctionBottomLayoutParams.topMargin = resolution.px2dp2pxWidthNew(40);
        playEndFunctionBottomLayoutParams.width = resolution.px2dp2pxWidthNew(200);
        playEndFunctionBottomLayoutParams.height = resolution.px2dp2pxWidthNew(44);
        ((PlayBackEndLayoutBinding) binding).playEndFunctionBottomLayout.setLayoutParams(playEndFunctionBottomLayoutParams);
        ((PlayBackEndLayoutBinding) binding).playEndFunctionBottomLayout.setOnClickListener(this);

        LinearLayout.LayoutParams functionBottomShareImgParams = (LinearLayout.LayoutParams) ((PlayBackEndLayoutBinding) binding).functionBottomShareImg.getLayoutParams();
        functionBottomShareImgParams.width = functionBottomShareImgParams.height = resolution.px2dp2pxWidthNew(24);
        ((PlayBackEndLayoutBinding) binding).functionBottomShareImg.setLayoutParams(functionBottomShareImgParams);
        ((PlayBackEndLayoutBinding) binding).functionBottomText.setTextSize(resolution.px2sp2pxNew(16));
        // Base URL for both the QR moment link and the share link.
        momentUrl = AppUrls.publishMomentUrl;
    }

    @Override
    protected PlayBackEndLayoutBinding bindView() {
        // Registering here means onUserFamilyUpdate can fire as soon as the binding is created;
        // onDestroy checks isRegistered before unregistering.
        EventBus.getDefault().register(this);
        return PlayBackEndLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns null for any index that isValidIndex rejects, so callers must handle null.
     */
    public ReadingEntity getReadingAt(int id) {
        if (!isValidIndex(id)) {
            return null;
        }
        return readingList.get(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_read_after_close:
                onFinish();
                break;
            case R.id.iv_read_after_play_share:
                showShareDialog();
                break;
            case R.id.playCardView:
            case R.id.playState:
                // Passes the ids that showCurrentReading may have replaced, not necessarily the
                // launch extras.
                ParentRouter.openEvaluationCardOpen(fromPage, scn, sid, pubUid, pubChdId, null);
                finish();
                break;
            case R.id.play_end_function_bottom_layout:
                // When userBool is true, the child client shows a QR dialog with a moment link,
                // while other clients fetch publish config asynchronously and continue in
                // onPublishConfigLoaded.
                if (userBool) {
                    if (ZalneNiaApplication.isChildClient()) {
                        showQrShareDialog();
                    } else {
                        //分享至成长瞬间
                        MomentPublishConfigFetcher.fetchWithTopic(scn, sid, wordLibId, result -> onPublishConfigLoaded(result));
                    }
                } else {
                    //立即体验成长计划
                    if (ZalneNiaApplication.isChildClient() || UserConfigHelper.isChildrenMode()) {
                        // The child client and children mode open the phase map with clear-top and
                        // then finish; the parent path opens the plan tab with clear-top and
                        // leaves finishing to that navigation.
                        ParentRouter.openChildPhaseMapClearTop(PlayBackEndActivity.class.getSimpleName());
                        finish();
                    } else {
                        ParentRouter.openParentHomeTypeClearTop("plan");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key's ACTION_DOWN is consumed and sent through onFinish instead of the
        // default back handling; other keys fall through to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    onFinish();
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFamilyUpdate(ActionFlags type) {
        if(type.getFlagB()!=null && type.getFlagB()){
            finish();
        }
    }

}
