/*
 * Shows the preview screen after a dubbing recording: a title, the score with a praise word,
 * subtitled playback, and buttons to redo, share, save or move to a neighbouring step. Once setup
 * finishes, a merge dialog appears; its dismissal restores the arrows and starts the upload chain.
 * That chain is an authorization request, then parallel PUTs of the MP4 and MP3 to the returned
 * URLs, then, after the MP4 succeeds, two result reports that carry the returned id. Failures of
 * the authorization, the MP4 PUT or the upload-finish report show a dialog that offers a retry or
 * a re-record; MP3 and growth-result failures are only logged. Redo paths finish with a repeat
 * result, while the arrows and exit confirmation post a GrowthRecordEndEvent instead.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GrowthRcmdRecordPreviewBinding;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordMergeDialog;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordQRShareDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMixDialog;
import com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.widget.popup.RecordSharePopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.media.ParentUploadEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.GrowthRecordEndEvent;

@Route(path = "/activity/tree_recommend_record_preview")
public class RecommendRecordPreviewActivity extends BaseChildClientActivity<GrowthRcmdRecordPreviewBinding> {
    private static final String TAG = "RecommendRecordPreviewActivity";


    private String coverUrl;

    /**
     * Upload progress dialog, recreated on each showUploadDialog call, so a retry replaces the
     * reference that hideUploadDialog later dismisses.
     */
    private RecordMixDialog mixDialog;
    /**
     * Merge dialog from showMixDialog; its dismissal drives restoreAfterMerge, which also
     * dismisses it if it is still showing.
     */
    private GrowthRecordMergeDialog mergeDialog;

    /**
     * The fields below are filled by the generated injector from the extras named in each
     * annotation; a missing extra keeps the field's current value.
     */
    @Autowired(name = "curPhaseNo")
    int phaseNo;
    @Autowired(name = "growthId")
    String growthId;
    @Autowired(name = "bcDramaId")
    String bcDramaId;
    @Autowired(name = "mp4Path")
    String mp4Path;
    @Autowired(name = "mp3Url")
    String mp3Url;
    /**
     * Decoded from a JSON string extra; initView and initData dereference it, so the entity extra
     * and a serialization service are required.
     */
    @Autowired(name = "entity")
    DubRecordUrlEntity dubRecordUrl;
    @Autowired(name = "score")
    int score;
    @Autowired(name = "scoreNrm")
    int scoreNrm;
    @Autowired(name = "duration")
    long duration;
    @Autowired(name = "mode")
    String mode;
    @Autowired(name = "progress")
    String progress;
    @Autowired(name = "bcIpId")
    String bcIpId;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "srtList")
    List<SubtitleEntity> srtList;
    @Autowired(name = "isLast")
    boolean isLast = false;
    @Autowired(name = "isAllFinish")
    boolean isAllFinish = false;
    @Autowired(name = "recordDB")
    double recordDuration;
    /**
     * Set to 1 for scores 60 to 100 and 2 for scores 0 to 59, and left at 0 otherwise; it chooses
     * which praise array wordIndex points into.
     */
    private int scoreLevel;
    /**
     * Index drawn in initView with the chosen praise array's length as the bound.
     */
    private int wordIndex;
    private String[] praiseWordsHigh = {"Excellent", "Fantastic", "Unbelievable", "Amazing"};
    private String[] praiseWordsLow = {"Well Done", "Good Job", "Nice"};
    /**
     * Id from the authorization entity, stored by reportUploadResult and passed to
     * showShareDialog; it is null until the MP4 upload succeeds.
     */
    private String uploadId;
    private static final String DUBING_RESULT = "dubing_result";

    /**
     * Set to true on the UI thread by UploadSuccessTask once the MP4 PUT succeeds.
     */
    boolean uploadSuccess = false;

    /**
     * 初始化标题和评分显示
     */
    @Override
    protected void initData() {

        // Joins the IP name, the video name and, when it is non-empty, the drama name with spaces;
        // an empty drama name leaves a trailing space.
        binding.titleText.setText(dubRecordUrl.getBcIpName() + " " + dubRecordUrl.getVideoName() + " " + (!TextUtil
                .isEmpty(dubRecordUrl.getBcDramaName()) ? dubRecordUrl.getBcDramaName() : ""));

        // Relies on scoreLevel and wordIndex from initView: a score of 75 gives level 1 and a word
        // from praiseWordsHigh, while a score outside 0 to 100 leaves level 0 and index 0, so
        // praiseWordsLow[0] is shown.
        binding.previewController.setRecordInfo(score, scoreLevel == 1 ? praiseWordsHigh[wordIndex] : praiseWordsLow[wordIndex]);

    }

    @Override
    protected void initView() {
        ConstraintLayout.LayoutParams topLlp = (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
        // Sizes are design-pixel values converted to this screen through the resolution helper.
        topLlp.leftMargin = resolution.px2dp2pxWidth(86.4f);
        topLlp.topMargin = resolution.px2dp2pxHeight(57.600002f);

        //返回按键
        RelativeLayout.LayoutParams backBtn = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        // The height is scaled by the width factor too, which keeps the button square.
        backBtn.height = backBtn.width = resolution.px2dp2pxWidth(103.68001f);

        //重配按钮和分享按钮
        RelativeLayout.LayoutParams repeatLp = (RelativeLayout.LayoutParams) binding.repeatLayout.getLayoutParams();
        RelativeLayout.LayoutParams shareLp = (RelativeLayout.LayoutParams) binding.shareLayout.getLayoutParams();

        repeatLp.width = shareLp.width = resolution.px2dp2pxWidth(230.40001f);
        repeatLp.height = shareLp.height = resolution.px2dp2pxHeight(86.4f);

        repeatLp.rightMargin = resolution.px2dp2pxWidth(86.4f);
        shareLp.rightMargin = resolution.px2dp2pxWidth(34.56f);


        //重录或分享的icon
        LinearLayout.LayoutParams repeatIconLp = (LinearLayout.LayoutParams) binding.repeatImage.getLayoutParams();
        LinearLayout.LayoutParams shareIconLp = (LinearLayout.LayoutParams) binding.shareImage.getLayoutParams();
        shareIconLp.width = shareIconLp.height = repeatIconLp.width = repeatIconLp.height = resolution.px2dp2pxWidth(63.36f);
        repeatIconLp.leftMargin = shareIconLp.leftMargin = resolution.px2dp2pxWidth(43.2f);

        //重录或分享的文字
        binding.repeatText.setTextSize(resolution.px2sp2px(34.56f));
        binding.shareText.setTextSize(resolution.px2sp2px(34.56f));


        //视频
        ConstraintLayout.LayoutParams playerLlp = (ConstraintLayout.LayoutParams) binding.playView.getLayoutParams();
        // Both size pairs are 16:9, 1152 by 648 on phones and 1013.76 by 570.24 on tablets; the
        // height uses the width factor, so the ratio survives on any screen.
        playerLlp.width = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 1013.76f : 1152f);
        playerLlp.height = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 570.24005f : 648f);
        playerLlp.leftMargin = resolution.px2dp2pxWidth(115.200005f);


        //左右边箭头
        ConstraintLayout.LayoutParams leftArrowBtn = (ConstraintLayout.LayoutParams) binding.leftArrow.getLayoutParams();
        ConstraintLayout.LayoutParams rightArrowBtn = (ConstraintLayout.LayoutParams) binding.rightArrow.getLayoutParams();

        leftArrowBtn.width = rightArrowBtn.width = resolution.px2dp2pxWidth(103.68001f);
        leftArrowBtn.height = rightArrowBtn.height = resolution.px2dp2pxWidth(103.68001f);

        leftArrowBtn.leftMargin = rightArrowBtn.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        leftArrowBtn.bottomMargin = rightArrowBtn.bottomMargin = resolution.px2dp2pxHeight(57.600002f);

        coverUrl = dubRecordUrl.getCoverUrl();
        binding.titleText.setTextSize(resolution.px2sp2px(46.08f));

        // For example, a score of 42 falls in the second band, sets scoreLevel to 2 and draws from
        // the three low words, while 88 draws from the four high ones.
        if (score >= 60 && score <= 100) {//60-100分，根据分数夸赞词数组随机获取夸赞词
            scoreLevel = 1;
            wordIndex = RandomUtil.randomBelow(praiseWordsHigh.length);
        } else if (score >= 0 && score <= 59) {//0-59，从鼓励词数组随机获取鼓励词
            scoreLevel = 2;
            wordIndex = RandomUtil.randomBelow(praiseWordsLow.length);
        }


        // Dims the page for the merge dialog; restoreAfterMerge returns it to normal.
        setPublicBackgroundAlpha();
        // Queued on the view so the merge dialog shows after this setup returns; dismissing that
        // dialog is what starts the upload.
        binding.playView.post(() -> {
            showMixDialog();
        });

        binding.playView.setSrtList(srtList);
    }

    @Override
    protected GrowthRcmdRecordPreviewBinding bindView() {
        return GrowthRcmdRecordPreviewBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showParentTvFloat = false;
        sendReleaseMusicFloatBroadcast();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        saveLocalLog("成长计划，学习流程-配音页预览--------->bcDramaId: " + bcDramaId);
        saveLocalLog("成长计划，学习流程-配音页预览--------->growthId: " + growthId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and then releases playback, so the player frees its media when the screen goes
        // away.
        binding.playView.onStopMedia();
        binding.playView.onReleaseMedia();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back key, so the exit dialog, not the default finish, decides whether to
        // leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("----->onPause");
        if (binding.playView.isPlaying()) {
            binding.playView.onPauseMedia();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("------->onResume");
        // Restarts only when the player reports a paused state, such as after onPause paused it.
        if (binding.playView.isPause) {
            binding.playView.onStartMedia();
        }

    }

    @OnClick({R.id.backBtn, R.id.repeatLayout, R.id.left_arrow_btn, R.id.right_arrow_btn, R.id.saveLayout, R.id.shareLayout})
    public void onViewClicked(View view) {
        // Ignores taps that come too quickly after the previous one.
        if (ScreenUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.backBtn:
                back();
                break;
            case R.id.repeatLayout:
                showRepeatDialog();
                break;
            case R.id.saveLayout:
                // Save and share both need a network connection and return before opening any
                // dialog when it is missing.
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (binding.playView.isPlaying()) {
                    binding.playView.onPauseMedia();
                }
                // Tablets show a QR code for the publish page; phones fetch the publish config for
                // this growth id and then open the publish screen through showPublishConfig.
                if (ZalneNiaApplication.isPad()) {
                    showQrShare();
                } else {
                    MomentPublishConfigFetcher.fetch(
                            "growth_drama_sing",
                            growthId,
                            this::showPublishConfig);
                }
                break;
            case R.id.shareLayout:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                reportAction("分享");
                // uploadId is still null here if reportUploadResult has not run yet.
                showShareDialog(uploadId);
                if (binding.playView.isPlaying()) {
                    binding.playView.onPauseMedia();
                }
                break;

            case R.id.left_arrow_btn:
                // The left and right arrows post end events with distinct codes and close the
                // screen without setting a result.
                EventBus.getDefault().post(new GrowthRecordEndEvent(4));
                finish();
                break;

            case R.id.right_arrow_btn:
                EventBus.getDefault().post(new GrowthRecordEndEvent(5));
                finish();
                break;
        }
    }

    final void reportAction(String msg) {
    }

    private void showShareDialog(String id) {
        saveLocalLog("配音-------------->showShareDialog");
        final ActiveShareEntity shareEntity = new ActiveShareEntity();
        shareEntity.stype = 1;
        // Points at the moment-publish page with this growth id, the user id and the child id; the
        // QR share builds the same link with srcType=moment instead of share.
        shareEntity.url = AppUrls.publishMomentUrl
                + "&scn=growth_drama_sing&sid=" + growthId
                + "&srcType=share&pubUid=" + getUid()
                + "&pubChdId=" + getCurrentChildId();
        shareEntity.title_wx = getString(R.string.growth_record_share_title);
        shareEntity.title_pyq = getString(R.string.growth_record_share_title);
        shareEntity.desc_wx = getString(R.string.growth_record_share_subtitle);
        shareEntity.img = "https://static.appcdn.example/webapi/img/general266871561100918784.png";

        RecordSharePopupWindow sharePopup = new RecordSharePopupWindow(this);
        sharePopup.setOnChooseContentListener(new RecordSharePopupWindow.onChooseContentListener() {
            @Override
            public void shareWx() {
                reportShareChannel("微信好友");
                new ShareHelper().shareActiveLink(RecommendRecordPreviewActivity.this, SHARE_MEDIA.WEIXIN, shareEntity, "");
            }

            @Override
            public void shareWxf() {
                reportShareChannel("朋友圈");
                new ShareHelper().shareActiveLink(RecommendRecordPreviewActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareEntity, "");
            }
        });
        // The background stays dimmed while the popup shows and is restored by the dismiss
        // listener below.
        setPublicBackgroundAlpha();
        sharePopup.show(binding.containerLayout);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
    }

    private void reportShareChannel(String channel) {
    }


    /**
     * 合成弹窗关闭后恢复页面并开始上传
     */
    private void restoreAfterMerge() {
        // Reached from the merge dialog's onDismiss; the showing check skips a dialog that is
        // already gone.
        setPublicBackgroundNormal();
        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.dismiss();
        }
        // On the last step the right arrow is hidden, so only the left arrow remains.
        if (isLast) {
            binding.rightArrow.setVisibility(View.GONE);
        } else {
            binding.rightArrow.setVisibility(View.VISIBLE);
        }
        binding.leftArrow.setVisibility(View.VISIBLE);
        // The upload starts only here, after the merge dialog has closed.
        requestUploadAuth();
    }

    /**
     * 上传视频和音频文件
     */
    private void uploadAudioAndVideo(ParentUploadEntity entity) {
        // The MP4 and MP3 go up in parallel on the shared pool; only the MP4 callback continues
        // the chain, and the MP3 outcome is just logged.
        SysUtil.getScheduledThreadPool().submit(new Mp4UploadTask(this, entity));
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE
                        , entity.getUploadMp3Url(), mp3Url, new OkHttpPutFileManage.OKHttpCallBack() {
                            @Override
                            public void fail(String e) {

                                saveLocalLog("----->上传mp3失败----->" + " 3 " + "--->e:" + e);
                            }

                            @Override
                            public void success() {
                                saveLocalLog("----->上传mp3成功");
                            }
                        });
            }
        });
    }

    /**
     * 请求上传视频授权
     */
    private void requestUploadAuth() {
        // The progress dialog is shown first, so every later success or failure path can hide it.
        showUploadDialog();
        RetrofitManager.getInstance().uploadAuth(bcDramaId, dubRecordUrl.getBcIpId(), dubRecordUrl.getBcMaterialId(), dubRecordUrl.getBcSeasonId(), dubRecordUrl.getPointBegin(), dubRecordUrl.getPointEnd(), new ZalneniaObserver<ParentUploadEntity>() {

            @Override
            public void onNext(ParentUploadEntity entity) {
                super.onNext(entity);
                // A null entity is handled like a failed request: the dialog closes, the retry
                // dialog shows, and code 607 is logged.
                if (entity != null) {
                    uploadAudioAndVideo(entity);
                } else {
                    hideUploadDialog();
                    showUploadError();
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "607", "------>uploadAuth  onFailure");
                    saveLocalLog("----->上传失败----->" + " 1");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideUploadDialog();
                showUploadError();
                saveLocalLog("----->上传失败----->" + " 2 " + "--->e:" + e.toString());
                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "607", "------>uploadAuth  onFailure--->" + e.toString());
            }
        }, this);
    }

    /**
     * 返回键处理
     */
    private void back() {
        if (binding.playView.isPlaying()) {
            binding.playView.onPauseMedia();
        }
        showExitDialog();//弹出退出弹窗
    }


    /**
     * 配音视频上传结果上报
     */
    final void reportUploadResult(String id) {
        // Stored so the share button can pass it on.
        uploadId = id;
        // Sends the id, the score, the record duration and whether the stored record-logo setting
        // equals 2; on success the local MP4 starts playing in the preview.
        RetrofitManager.getInstance().uploadFinish(id, score, score, recordDuration, SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRecordLogo() == 2, mode, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideUploadDialog();
                showUploadError();
                saveLocalLog("----->上传失败-----> 5 " + "--->e:" + e.toString());
                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportUploadResult--onFailure------>2--->" + e.toString());
            }

            @Override
            public void onNext(MsgInfo entity) {
                super.onNext(entity);
                // Success needs a non-null entity whose message is exactly success; any other
                // message shows the retry dialog.
                if (entity != null && entity.getMsg().equals("success")) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已自动保存至“我的配音”");
                    binding.playView.onPlayLocalVideo(mp4Path);
                } else {
                    showUploadError();
                    saveLocalLog("----->上传失败-----> 4");
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportUploadResult--onFailure------>1");
                }

                // The progress dialog is hidden on both branches.
                hideUploadDialog();
            }
        }, this);

        // Runs alongside the upload-finish report; its outcome is only logged and never touches
        // the dialogs.
        RetrofitManager.getInstance().reportGrowthRecordResult("", phaseNo, growthId, bcDramaId, id, "sing", score, score, 1, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLocalLog("--reportGrowthRecordResult--->上传失败----->" + 2);
                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportGrowthRecordResult--onFailure------>2--->" + e.toString());
            }

            @Override
            public void onNext(MsgInfo entity) {
                super.onNext(entity);
                if (entity != null && entity.getMsg().equals("success")) {
                    saveLocalLog("--reportGrowthRecordResult--->上传成功----->");
                } else {
                    saveLocalLog("--reportGrowthRecordResult--->上传失败----->" + 1);
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportGrowthRecordResult--onFailure------>1");
                }
            }
        }, this);
    }

    /**
     * 隐藏上传进度
     */
    final void hideUploadDialog() {
        saveLocalLog("配音-------------->hideUploadDialog");
        // Dismisses only a dialog that is showing, so calls from several failure paths do nothing
        // after the first.
        if (mixDialog != null && mixDialog.isShowing()) {
            mixDialog.dismiss();
        }
    }

    /**
     * 显示上传进度
     */
    private void showUploadDialog() {
        saveLocalLog("配音-------------->showUploadDialog");
        // A new dialog is built on each call; its close button finishes the screen.
        mixDialog = RecordMixDialog.getInstance(this, "正在保存", new RecordMixDialog.onDialogListener() {
            @Override
            public void close() {
                finish();
            }
        });
        mixDialog.show(getFragmentManager(), "recordUploadDialog");
    }

    /**
     * 上传失败弹窗
     */
    final void showUploadError() {
        // The left button leaves to record again; the right button restarts from upload
        // authorization, which sends both files again.
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 57, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {//重配
                reportAction("重配");
                finishWithRepeat();
            }

            @Override
            public void onRight() {//重新上传
                requestUploadAuth();
            }

            @Override
            public void onFinish() {

            }
        });
        dialog.show(getSupportFragmentManager(), "uploadErrorDialog");
    }

    /**
     * 退出弹窗
     */
    private void showExitDialog() {
        setPublicBackgroundAlpha();
        // Confirm posts end code 6 and closes, replay finishes with the repeat result, and cancel
        // only restores the background.
        TreeAlertFrameDialog dialog = TreeAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), isAllFinish, 11, false, isLast, new TreeAlertFrameDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                setPublicBackgroundNormal();
            }

            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new GrowthRecordEndEvent(6));
                finish();
            }

            @Override
            public void replay() {
                finishWithRepeat();
            }
        });
        dialog.show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    /**
     * 二维码分享
     */
    private void showQrShare() {
        GrowthRecordQRShareDialog growthRecordQRShareDialog = GrowthRecordQRShareDialog.getInstance(this,
                AppUrls.publishMomentUrl + "&scn=growth_drama_sing&sid=" + growthId + "&srcType=moment&pubUid=" + getUid() + "&pubChdId=" + getCurrentChildId());
        growthRecordQRShareDialog.show(getSupportFragmentManager(), "showQrShareDialog");
    }

    private void showRepeatDialog() {
        if (binding.playView.isPlaying()) {
            binding.playView.onPauseMedia();
        }
        // The left button only closes the dialog; the right one confirms the re-record.
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 54, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                reportAction("重配");
                finishWithRepeat();
            }

            @Override
            public void onFinish() {
            }
        });
        dialog.show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    private void finishWithRepeat() {
        // Returns RESULT_OK with repeat set to true, marking the result as a repeat request for
        // the caller.
        Intent intent = new Intent();
        intent.putExtra("repeat", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showMixDialog() {
        // Receives the score, level and word index chosen in initView; on dismissal it restores
        // the page, which starts the upload, and plays the star animation.
        mergeDialog = GrowthRecordMergeDialog.getInstance(ZalneNiaApplication.getAppContext(), false, score, scoreLevel, wordIndex, new GrowthRecordMergeDialog.onDialogListener() {
            @Override
            public void close() {

            }

            @Override
            public void onDismiss() {
                restoreAfterMerge();
                binding.previewController.playStarAnimation();
            }
        });
        mergeDialog.show(getFragmentManager(), "showMixDialog");
    }

    private void showPublishConfig(Pair config) {
        // The Pair is raw, so its second value is cast, and the fetcher must place a
        // PublishMomentConfigInfoVO there.
        ParentRouter.openMomentPublishWithConfig(this, (PublishMomentConfigInfoVO) config.second);
    }
}
