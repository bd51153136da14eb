/*
 * Previews a just-recorded dubbing clip, shows its score, saves it to the server, and then offers
 * share, publish, redo and previous/next actions. Launch data arrives as Intent extras copied into
 * the @Autowired fields by the generated injector. initView picks a grade and praise phrase from
 * the score and posts the merge dialog. Dismissing that dialog starts the save chain:
 * requestUploadAuth gets upload URLs, and uploadMedia PUTs the mp4 and mp3 on a thread pool. On
 * mp4 success, Mp4UploadCallback and UploadSuccessTask bring control back to reportUploadResult on
 * the UI thread.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordMergeDialog;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordQRShareDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMixDialog;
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

import app.binding.GrowthRcmdRecordPreviewBinding;

import java.util.List;

@Route(path = "/activity/tree_today_record_preview")
public class GrowthRecordPreviewActivity extends BaseChildClientActivity<GrowthRcmdRecordPreviewBinding> {
    /**
     * Progress dialog of showUploadDialog. It is replaced by a new instance each time
     * requestUploadAuth runs and is closed through hideUploadDialog.
     */
    private RecordMixDialog mixDialog;
    private static final String TAG = "GrowthRecordPreviewActivity";
    /**
     * Each annotation name is the Intent extra key read by the generated injector. The field
     * initializer is the value kept when that extra is absent.
     */
    @Autowired(name = "curPhaseNo")
    int phaseNo = 0; //规划阶段
    @Autowired(name = "bcDramaId")
    String dramaId; //剧集ID
    @Autowired(name = "mp4Path")
    String videoPath; //视频文件路径
    @Autowired(name = "mp3Url")
    String audioUrl; //音频文件路径
    /**
     * Parsed from a JSON extra. initView and requestUploadAuth read it without a null check, so
     * the caller must supply it.
     */
    @Autowired(name = "entity")
    DubRecordUrlEntity dubRecordEntity;
    @Autowired(name = "score")
    int score = 0;
    @Autowired(name = "scoreNrm")
    int normalizedScore = 0;
    @Autowired(name = "duration")
    long duration = 0;
    @Autowired(name = "mode")
    String mode; // 录音方式;
    @Autowired(name = "progress")
    String progress;
    @Autowired(name = "bcIpId")
    String ipId;
    @Autowired(name = "growthId")
    String growthId;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "srtList")
    List<SubtitleEntity> subtitles;
    @Autowired(name = "isLast")
    boolean isLast = false;
    @Autowired(name = "isFirst")
    boolean isFirst = false;

    /**
     * Sent together with the score to uploadFinish in reportUploadResult.
     */
    @Autowired(name = "recordDB")
    double recordDb;

    /**
     * Assigned in showMergeDialog; onMergeDismissed dismisses it if it is still showing.
     */
    private GrowthRecordMergeDialog mergeDialog;

    /**
     * Set to true on the UI thread by UploadSuccessTask once the mp4 PUT succeeds.
     */
    boolean uploadSucceeded = false;
    /**
     * Indexed by phraseIndex when grade is 1; encouragePhrases is used for any other grade.
     */
    private String[] excellentPhrases = {"Excellent", "Fantastic", "Unbelievable", "Amazing"};  //优秀
    private String[] encouragePhrases = {"Well Done", "Good Job", "Nice"};  //加油
    /**
     * Random index chosen in initView within the length of the array that matches grade. It is
     * therefore in range only for that array.
     */
    private int phraseIndex;
    /**
     * 分数等级：1-60分及以上，2-60分以下
     */
    private int grade;
    /**
     * Taken from dubRecordEntity in initView.
     */
    private String coverUrl;
    /**
     * Server id of the uploaded record. It is stored by reportUploadResult and passed to
     * showShareDialog.
     */
    private String recordId;

    private static final String DUBBING_RESULT = "dubing_result";

    /**
     * Runs when the merge dialog reports dismissal. It restores the background dimmed in initView
     * and then starts the save chain, so uploading begins without a user tap.
     */
    private void onMergeDismissed() {
        setPublicBackgroundNormal();
        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.dismiss();
        }
        requestUploadAuth();
    }

    /**
     * 上传mp4文件的任务
     */
    static class Mp4UploadTask implements Runnable {
        /**
         * Read by Mp4UploadCallback and UploadSuccessTask through uploadTask.activity to reach
         * back into the screen.
         */
        final GrowthRecordPreviewActivity activity;
        /**
         * Upload target returned by uploadAuth. It supplies the mp4 PUT URL here and, later, the
         * record id used by UploadSuccessTask.
         */
        final ParentUploadEntity entity;

        Mp4UploadTask(GrowthRecordPreviewActivity activity, ParentUploadEntity entity) {
            this.activity = activity;
            this.entity = entity;
        }

        @Override
        public void run() {
            // Runs on the pool thread and reads videoPath at that moment. The callback receives
            // this task so the result path can reach both the activity and the entity.
            OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, entity.getUploadMp4Url(), activity.videoPath, new Mp4UploadCallback(this));
        }

    }

    /**
     * 隐藏上传的dialog
     */
    final void hideUploadDialog() {
        // The null and isShowing check lets the success and failure paths call this more than
        // once, or before any dialog was shown, with no effect.
        saveLocalLog("配音-------------->hideUploadDialog");
        if (mixDialog != null && mixDialog.isShowing()) {
            mixDialog.dismiss();
        }
    }

    /**
     * 弹框
     */
    private void dialog(Pair pair) {
        // pair.second must be a PublishMomentConfigInfoVO; the cast is unchecked and pair.first is
        // not read.
        ParentRouter.openMomentPublishWithConfig(this, (PublishMomentConfigInfoVO) pair.second);
    }

    /**
     * 返回action到上一页面
     *
     * @param action
     */
    private void finishWithAction(String action) {
        // The player is stopped and released before the result is set, so media does not keep
        // running while the activity closes.
        binding.playView.onStopMedia();
        binding.playView.onReleaseMedia();
        Intent intent = new Intent();
        // The shown callers pass "repeat", "previous" or "next"; the launching screen receives it
        // with RESULT_OK.
        intent.putExtra("action", action);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 回调mp4文件上传结果
     *
     * @param recordId
     */
    final void reportUploadResult(String recordId) {
        // The id is stored first so a later share tap has it. Two independent requests are then
        // sent, and only the first one drives the UI.
        this.recordId = recordId;
        // score fills both score positions. The boolean is true only when the stored record logo
        // setting equals 2.
        RetrofitManager.getInstance().uploadFinish(recordId,
                score, score, recordDb,
                SettingPrefs
                        .getInstance(ZalneNiaApplication.getAppContext())
                        .getRecordLogo() == 2,
                mode,
                new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error dialog offers retry or redo; the progress dialog is hidden so
                        // the two do not overlap.
                        showUploadErrorDialog();
                        hideUploadDialog();
                        saveLocalLog("----->上传失败-----> 5" + " --->e:" + e.toString());
                        EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportUploadResult--onFailure------>2--->" + e.toString());
                    }

                    @Override
                    public void onNext(MsgInfo entity) {
                        super.onNext(entity);
                        if (entity != null && entity.getMsg().equals("success")) {
                            // Success requires the server msg to be exactly "success". Playback of
                            // the local mp4 then starts in the preview player.
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已自动保存至“我的配音”");
                            binding.playView.onPlayLocalVideo(videoPath);
                        } else {
                            showUploadErrorDialog();
                            saveLocalLog("----->上传失败-----> 4");
                            EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportUploadResult--onFailure------>1");
                        }
                        // Runs on both branches, so the progress dialog closes whatever the
                        // outcome.
                        hideUploadDialog();
                    }
                }, this);
        RetrofitManager.getInstance()
                .reportGrowthRecordResult("", phaseNo, growthId, dramaId, recordId, "sing", score, score, 1, new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        saveLocalLog("--reportGrowthRecordResult--->上传失败-----> 2");
                        EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportGrowthRecordResult--onFailure------>2--->" + e.toString());
                    }

                    @Override
                    public void onNext(MsgInfo entity) {
                        super.onNext(entity);
                        if (entity != null && entity.getMsg().equals("success")) {
                            saveLocalLog("--reportGrowthRecordResult--->上传成功----->");
                        } else {
                            saveLocalLog("--reportGrowthRecordResult--->上传失败-----> 1");
                            EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "608", "------>reportGrowthRecordResult--onFailure------>1");
                        }
                    }
                }, this);
    }

    /**
     * Builds the same publish URL as showShareDialog but with srcType=moment, and shows it as a QR
     * code instead of sharing a link.
     */
    private void showQrShareDialog() {
        // shareUrl -> scn -> sid
        String formatUrl = AppUrls.publishMomentUrl + "&scn=growth_drama_sing&sid=" + growthId
                + "&srcType=" + "moment"
                + "&pubUid=" + getUid() + "&pubChdId=" + getCurrentChildId();
        GrowthRecordQRShareDialog dialog = GrowthRecordQRShareDialog.getInstance(this, formatUrl);
        dialog.show(getSupportFragmentManager(), "showQrShareDialog");
    }

    private void showRepeatDialog() {
        // Playback is paused before the confirm dialog so it does not keep running behind it.
        if (binding.playView.isPlaying()) {
            binding.playView.onPauseMedia();
        }
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 54,
                false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onRight() {
                        // Confirming returns "repeat" to the caller so the clip can be recorded
                        // again; the other callbacks here do nothing.
                        trackAction("重配");
                        finishWithAction("repeat");
                    }

                    @Override
                    public void onLeft() {

                    }
                }).show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    private void showMergeDialog() {
        // Passes the score, grade and phraseIndex set in initView, so the dialog can match the
        // praise shown by the preview controller.
        mergeDialog = GrowthRecordMergeDialog.getInstance(ZalneNiaApplication.getAppContext(), false, score, grade, phraseIndex, new GrowthRecordMergeDialog.onDialogListener() {
            @Override
            public void close() {

            }

            @Override
            public void onDismiss() {
                // Dismissal first starts the upload chain and then plays the star animation on the
                // preview controller.
                onMergeDismissed();
                binding.previewController.playStarAnimation();
            }
        });
        mergeDialog.show(getFragmentManager(), "showMixDialog");
    }

    /**
     * 分享窗口
     */
    private void showShareDialog(String recordId) {
        saveLocalLog("配音-------------->showShareDialog");
        ActiveShareEntity entity = new ActiveShareEntity();
        entity.stype = 1;
        // Differs from the QR variant only in srcType=share. The same entity serves both the
        // WeChat friend share and the Moments share.
        entity.url = AppUrls.publishMomentUrl + "&scn=growth_drama_sing&sid=" + growthId
                + "&srcType=" + "share"
                + "&pubUid=" + getUid() + "&pubChdId=" + getCurrentChildId();
        entity.title_wx = getString(R.string.growth_record_share_title);
        entity.title_pyq = getString(R.string.growth_record_share_title);
        entity.desc_wx = getString(R.string.growth_record_share_subtitle);
        entity.img = "https://static.cdn.example/webapi/img/general266871561100918784.png";

        RecordSharePopupWindow popupWindow = new RecordSharePopupWindow(this);
        popupWindow.setOnChooseContentListener(new RecordSharePopupWindow.onChooseContentListener() {
            @Override
            public void shareWx() {
                trackShareChannel("微信好友");
                new ShareHelper().shareActiveLink(GrowthRecordPreviewActivity.this, SHARE_MEDIA.WEIXIN, entity, "");
            }

            @Override
            public void shareWxf() {
                trackShareChannel("朋友圈");
                new ShareHelper().shareActiveLink(GrowthRecordPreviewActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, entity, "");
            }
        });
        // The background is dimmed while the popup is up and restored by the dismiss listener
        // below.
        setPublicBackgroundAlpha();
        popupWindow.show(binding.containerLayout);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
    }

    private void showUploadDialog() {
        saveLocalLog("配音-------------->showUploadDialog");
        // Closing this dialog finishes the whole activity, not just the upload.
        mixDialog = RecordMixDialog.getInstance(this, "正在保存", new RecordMixDialog.onDialogListener() {
            @Override
            public void close() {
                finish();
            }
        });
        mixDialog.show(getFragmentManager(), "recordUploadDialog");
    }

    /**
     * 上传失败提示框
     */
    final void showUploadErrorDialog() {
        // The right button retries from requestUploadAuth, which asks for fresh upload URLs and
        // sends both files again. The left button tracks the choice and returns "repeat".
        ParentCommonAlertFrameDialog.getInstance(
                ZalneNiaApplication.getAppContext(), 57, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onRight() {
                        requestUploadAuth();
                    }

                    @Override
                    public void onLeft() {
                        trackAction("重配");
                        finishWithAction("repeat");
                    }
                }).show(getSupportFragmentManager(), "uploadErrorDialog");
    }

    /**
     * Both files are PUT in parallel on the shared scheduled pool, with no ordering between them.
     * Only the mp4 result continues the flow, while the mp3 outcome is only logged. As a result,
     * reportUploadResult may run before or after the mp3 finishes, and an mp3 failure alone shows
     * no error.
     */
    private void uploadMedia(ParentUploadEntity entity) {
        //上传mp4文件
        SysUtil.getScheduledThreadPool().submit(new Mp4UploadTask(this, entity));
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {

                OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, entity.getUploadMp3Url(), audioUrl, new OkHttpPutFileManage.OKHttpCallBack() {
                    @Override
                    public void fail(String e) {
                        saveLocalLog("----->上传mp3失败-----> 3" + " --->e:" + e);
                    }

                    @Override
                    public void success() {
                        saveLocalLog("----->上传mp3成功");
                    }
                });
            }
        });

    }

    private void requestUploadAuth() {
        // The progress dialog is shown before the request, so it stays up through both the auth
        // call and the uploads.
        showUploadDialog();
        // The auth request describes the clip by drama id plus the ip, material and season ids and
        // the begin/end points from dubRecordEntity.
        RetrofitManager.getInstance().uploadAuth(dramaId, dubRecordEntity.getBcIpId(), dubRecordEntity.getBcMaterialId(), dubRecordEntity.getBcSeasonId(), dubRecordEntity.getPointBegin(), dubRecordEntity.getPointEnd(), new ZalneniaObserver<ParentUploadEntity>() {
            @Override
            public void onNext(ParentUploadEntity entity) {
                super.onNext(entity);
                // A null body is handled like a network error: the dialog is hidden, the error
                // dialog is shown and event 607 is reported.
                if (entity != null) {
                    uploadMedia(entity);
                } else {
                    hideUploadDialog();
                    showUploadErrorDialog();
                    saveLocalLog("----->上传失败-----> 1");
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "607", "------>uploadAuth  onFailure");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideUploadDialog();
                showUploadErrorDialog();
                saveLocalLog("----->上传失败-----> 2" + " --->e:" + e.toString());
                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "607", "------>uploadAuth  onFailure--->" + e.toString());
            }
        }, this);
    }

    /**
     * 初始化视图数据
     */
    @Override
    protected void initData() {
        // title
        binding.titleText.setText(new StringBuilder()
                .append(dubRecordEntity.getBcIpName()).append(" ")
                .append(dubRecordEntity.getVideoName()).append(" ")
                .append(!TextUtil.isEmpty(dubRecordEntity.getBcDramaName()) ? dubRecordEntity.getBcDramaName() : "")
                .toString());

        // 分数展示
        binding.previewController.setRecordInfo(score, grade == 1 ? excellentPhrases[phraseIndex] : encouragePhrases[phraseIndex]);
    }

    /**
     * 根据视图设置
     */
    @Override
    protected void initView() {
        // Every size below is a fixed design value converted through resolution. The layout params
        // are edited in place and take effect on the next layout pass.
        ConstraintLayout.LayoutParams top_layoutParams = (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
        top_layoutParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        top_layoutParams.topMargin = resolution.px2dp2pxHeight(57.600002f);
        RelativeLayout.LayoutParams back_layoutParams = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        back_layoutParams.height = back_layoutParams.width = resolution.px2dp2pxWidth(103.68001f);

        RelativeLayout.LayoutParams repeat_relativeLayoutParams = (RelativeLayout.LayoutParams) binding.repeatLayout.getLayoutParams();
        RelativeLayout.LayoutParams share_relativeLayoutParams = (RelativeLayout.LayoutParams) binding.shareLayout.getLayoutParams();
        repeat_relativeLayoutParams.width = share_relativeLayoutParams.width = resolution.px2dp2pxWidth(230.40001f);
        repeat_relativeLayoutParams.height = share_relativeLayoutParams.height = resolution.px2dp2pxHeight(86.4f);
        repeat_relativeLayoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
        share_relativeLayoutParams.rightMargin = resolution.px2dp2pxWidth(34.56f);
        LinearLayout.LayoutParams repeat_layoutParams = (LinearLayout.LayoutParams) binding.repeatImage.getLayoutParams();
        LinearLayout.LayoutParams share_layoutParams = (LinearLayout.LayoutParams) binding.shareImage.getLayoutParams();
        share_layoutParams.width = share_layoutParams.height = repeat_layoutParams.width = repeat_layoutParams.height = resolution.px2dp2pxWidth(63.36f);
        share_layoutParams.leftMargin = repeat_layoutParams.leftMargin = resolution.px2dp2pxWidth(43.2f);
        binding.repeatText.setTextSize(resolution.px2sp2px(34.56f));
        binding.shareText.setTextSize(resolution.px2sp2px(34.56f));
        //playView
        ConstraintLayout.LayoutParams playView_layoutParams = (ConstraintLayout.LayoutParams) binding.playView.getLayoutParams();
        // Tablets get a smaller player, 1013.76 by 570.24 against 1152 by 648; both pairs are
        // 16:9. The height goes through the width converter, like the width.
        playView_layoutParams.width = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 1013.76f : 1152f);
        playView_layoutParams.height = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 570.24005f : 648f);
        playView_layoutParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        ConstraintLayout.LayoutParams previous_layoutParams = (ConstraintLayout.LayoutParams) binding.leftArrow.getLayoutParams();
        ConstraintLayout.LayoutParams next_layoutParams = (ConstraintLayout.LayoutParams) binding.rightArrow.getLayoutParams();
        previous_layoutParams.width = next_layoutParams.width = resolution.px2dp2pxWidth(213.12001f);
        previous_layoutParams.height = next_layoutParams.height = resolution.px2dp2pxWidth(86.4f);
        // The chained assignment gives the left arrow a left margin and the right arrow an equal
        // right margin.
        previous_layoutParams.leftMargin = next_layoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        previous_layoutParams.bottomMargin = next_layoutParams.bottomMargin = resolution.px2dp2pxHeight(57.600002f);
        binding.leftArrow.setImageResource(R.drawable.growth_previous_record_img);
        binding.rightArrow.setImageResource(R.drawable.growth_next_record_img);


        // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift for the
        // first or last clip.
        if (isFirst) {
            binding.leftArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.leftArrow.setVisibility(View.VISIBLE);
        }

        if (isLast) {
            binding.rightArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.rightArrow.setVisibility(View.VISIBLE);
        }
        coverUrl = dubRecordEntity.getCoverUrl();
        binding.titleText.setTextSize(resolution.px2sp2px(46.08f));
        // A score of 75 gives grade 1 and a excellentPhrases entry; 40 gives grade 2. Any other score
        // leaves grade and phraseIndex at 0.
        if (score >= 60 && score <= 100) {
            // grade and phraseIndex feed initData's praise text and the merge dialog. If they stay
            // at 0, as for an out-of-range score, initData falls back to encouragePhrases[0],
            // "Well Done".
            grade = 1;
            phraseIndex = RandomUtil.randomBelow(excellentPhrases.length);
        } else if (score >= 0 && score <= 59) {
            grade = 2;
            phraseIndex = RandomUtil.randomBelow(encouragePhrases.length);
        }

        // Dims the background for the merge dialog; onMergeDismissed restores it.
        setPublicBackgroundAlpha();

        // Posting defers the dialog until the player view's queued runnable runs on the UI thread,
        // after initView has returned.
        binding.playView.post(new Runnable() {
            @Override
            public void run() {
                showMergeDialog();
            }
        });

        // subtitles stays null when no SerializationService was available to parse "srtList".
        binding.playView.setSrtList(subtitles);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showParentTvFloat = false;
        sendReleaseMusicFloatBroadcast();
        super.onCreate(savedInstanceState);
        // Binds the @OnClick ids so taps reach onViewClicked.
        ButterKnife.bind(this);
        saveLocalLog("成长计划，学习流程-配音页预览--------->" + "bcDramaId: " + dramaId);
        saveLocalLog("成长计划，学习流程-配音页预览--------->" + "growthId: " + growthId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops and releases the player, which covers exits such as the back key that do not
        // pass through finishWithAction.
        binding.playView.onStopMedia();
        binding.playView.onReleaseMedia();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes without setting a result, so the caller receives no "action"
            // extra.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("----->onPause");
        // Pauses only if playing. onResume restarts playback only when the player's isPause flag
        // is set.
        if (binding.playView.isPlaying()) {
            binding.playView.onPauseMedia();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("------->onResume");
        if (binding.playView.isPause) {
            binding.playView.onStartMedia();
        }
    }

    @OnClick({R.id.repeatLayout, R.id.shareLayout, R.id.saveLayout, R.id.backBtn, R.id.left_arrow_btn, R.id.right_arrow_btn})
    public void onViewClicked(View view) {
        // Debounces taps; a fast repeat tap is ignored for every button.
        if (ScreenUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.repeatLayout://重配
                showRepeatDialog();
                break;
            case R.id.shareLayout://分享
                // Share needs a network. Without one, a toast is shown and nothing else happens.
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                trackAction("分享");
                // recordId is null until reportUploadResult has stored it.
                showShareDialog(recordId);
                if (binding.playView.isPlaying()) {
                    binding.playView.onPauseMedia();
                }
                break;
            case R.id.saveLayout://上传到成长计划
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (binding.playView.isPlaying()) {
                    binding.playView.onPauseMedia();
                }
                // In QR share mode, the QR dialog replaces the publish flow entirely.
                if (ZalneNiaApplication.isQrShareMode()) {
                    showQrShareDialog();
                    return;
                }
                // Fetches the publish config for this growth id, then opens the publish page with
                // it through dialog.
                MomentPublishConfigFetcher.fetch("growth_drama_sing", growthId,
                        pair -> GrowthRecordPreviewActivity.this.dialog(pair));
                break;
            case R.id.backBtn: // 完成
                // A plain finish like the back key, with no result action.
                finish();
                break;
            case R.id.left_arrow_btn: //上一句
                // Returns "previous" so the caller can move to the earlier clip; the right arrow
                // returns "next" the same way.
                finishWithAction("previous");
                break;
            case R.id.right_arrow_btn: // 下一句
                finishWithAction("next");
                break;
            default:
                break;
        }
    }

    @Override
    protected GrowthRcmdRecordPreviewBinding bindView() {
        // The binding inflated here is the binding used throughout the activity.
        return GrowthRcmdRecordPreviewBinding.inflate(getLayoutInflater());
    }

    final void trackAction(String action) {
    }

    private void trackShareChannel(String channel) {
    }
}
