/*
 * Preview screen shown after a dub recording: it plays the recording, shows the score, and lets
 * the user share, save or submit. onCreate injects the route extras, lays out the views, fills in
 * the title and score, and dims the window behind a merge dialog; dismissing that dialog starts
 * playback. The first share, save or submit tap saves the subtitled video to the album and runs
 * the upload chain: requestUploadAuth, uploadMp3 with Mp4UploadTask and Mp4UploadCallback,
 * UploadSuccessTask, then submitUploadResult. Once that chain stores recordId, later taps reuse
 * the id instead of uploading again, although Save still writes to the album every time.
 */
package com.zalnenia.client.phone.parent.audio.record;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.widget.ParentRecordPreviewControllerView;
import com.zalnenia.client.phone.utils.MediaSaveUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMergeDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMixDialog;
import com.zalnenia.client.phone.widget.dialog.RecordSavePathDialog;
import com.zalnenia.client.phone.widget.dialog.RecordShareDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.media.ParentUploadEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 家长专区，配音预看页面
 */
@Route(path = "/activity/parent/audio_record_preview")
public class ParentRecordPreviewActivity extends BaseActivity {
    private static final String TAG = "ParentRecordPreviewActivity";
    /**
     * Used as the page name in share events and as the second argument of initData's exposure
     * event.
     */
    private static final String EVENT_DUBING_RESULT = "dubing_result";

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @Autowired(name = "bcDramaId")
    String bcDramaId;

    @Autowired(name = "mp4Path")
    String mp4Path;

    /**
     * The file written to the album by saveToAlbum; the upload sends mp4Path instead.
     */
    @Autowired(name = "subtitleMp4Path")
    String subtitleMp4Path;

    /**
     * Passed as the file argument of the mp3 PUT in uploadMp3.
     */
    @Autowired(name = "mp3Url")
    String mp3Url;

    /**
     * Must be present: initView and every event report dereference it without a null check.
     */
    @Autowired(name = "entity")
    DubRecordUrlEntity entity;

    @Autowired(name = "score")
    int score;

    /**
     * Reference score that submitUploadResult scales score against.
     */
    @Autowired(name = "scoreNrm")
    int scoreNrm;

    @Autowired(name = "duration")
    long duration;

    @Autowired(name = "mode")
    String mode;

    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;

    @Autowired(name = "progress")
    String progress;

    @Autowired(name = "bcIpId")
    String bcIpId;

    @Autowired(name = "fromPage")
    String fromPage;

    @Autowired(name = "srtList")
    List<SubtitleEntity> srtList;

    @Autowired(name = "recordDB")
    double recordDb;

    /**
     * Kept so onMergeDismissed can dismiss it if it is still showing.
     */
    private RecordMergeDialog mergeDialog;
    /**
     * The upload dialog, kept so hideUploadDialog can dismiss it from any of the upload callbacks.
     */
    private RecordMixDialog mixDialog;
    /**
     * Set to true by UploadSuccessTask once the mp4 upload succeeds. From then on, back and repeat
     * finish at once without a confirmation dialog.
     */
    boolean recordRepeated = false;
    @BindView(R.id.playView)
    ParentRecordPreview playView;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.previewController)
    ParentRecordPreviewControllerView previewController;
    private String coverUrl;
    /**
     * 1 for scores 60 to 100, 2 for 0 to 59, and left at 0 for anything else. Only 1 selects
     * excellentPhrases, so an out-of-range score shows encouragePhrases[0].
     */
    private int scoreLevel;
    /**
     * Index into the array chosen by scoreLevel; it is also passed to RecordMergeDialog together
     * with score and scoreLevel.
     */
    private int phraseIndex;
    private String[] excellentPhrases = new String[]{"Excellent", "Fantastic", "Unbelievable", "Amazing"};
    private String[] encouragePhrases = new String[]{"Well Done", "Good Job", "Nice"};
    /**
     * Null until uploadFinish reports success. A non-empty value makes the click handlers skip the
     * upload and reuse this id.
     */
    private String recordId;
    @BindView(R.id.repeatImg)
    ImageView repeatImg;
    @BindView(R.id.repeatText)
    TextView repeatText;
    @BindView(R.id.repeatLayout)
    LinearLayout repeatLayout;

    public ParentRecordPreviewActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that any read of it inside BaseActivity.onCreate
        // already sees false.
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_parent_audio_record_preview);
        ButterKnife.bind(this);
        // Injection must come before initView and initData, which read entity, score, srtList and
        // the other route fields.
        ARouter.getInstance().inject(this);
        sendReleaseMusicFloatBroadcast();
        saveLocalLog("家长端，配音页预览--------->bcDramaId: " + bcDramaId);
        initView();
        initData();
    }


    protected void initView() {
        // The sizes below are constants passed through resolution's px2dp2px conversions. Both
        // player dimensions use the width conversion, so the pad size (1013.76 by 569.6793) and
        // the phone size (1301.76 by 731.52) keep their ratio.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(57.600002f);
        RelativeLayout.LayoutParams rrp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        int backBtnLength = resolution.px2dp2pxWidth(103.68001f);
        rrp.width = rrp.height = backBtnLength;
        RelativeLayout.LayoutParams repeatLayoutParams = (RelativeLayout.LayoutParams) repeatLayout.getLayoutParams();
        repeatLayoutParams.width = resolution.px2dp2pxWidth(230.40001f);
        repeatLayoutParams.height = resolution.px2dp2pxHeight(86.4f);
        repeatLayoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
        LinearLayout.LayoutParams repeatImgParams = (LinearLayout.LayoutParams) repeatImg.getLayoutParams();
        repeatImgParams.width = repeatImgParams.height = resolution.px2dp2pxWidth(63.36f);
        repeatImgParams.leftMargin = resolution.px2dp2pxWidth(43.2f);
        repeatText.setTextSize(resolution.px2sp2px(34.56f));
        ConstraintLayout.LayoutParams playViewParams = (ConstraintLayout.LayoutParams) playView.getLayoutParams();
        playViewParams.width = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 1013.76f : 1301.76f);
        playViewParams.height = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 569.6793f : 731.52f);
        playViewParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        coverUrl = entity.getCoverUrl();
        title.setTextSize(resolution.px2sp2px(46.08f));
        // Blurred cover background is set only when a cover URL exists; coverUrl is also used
        // later as the share image.
        if (!TextUtil.isEmpty(coverUrl)) {
            ivBlurBg.setBlurTypeImg(this, entity.getCoverUrl(), resolution.getWidth(), resolution.getHeight(), new BlurTransformation(14, 12));
        }
        // Example: a score of 75 gives scoreLevel 1 and picks from the 4 excellentPhrases; a score
        // of 40 gives level 2 and picks from the 3 encouragePhrases.
        if (score >= 60 && score <= 100) {
            scoreLevel = 1;
            phraseIndex = RandomUtil.randomBelow(excellentPhrases.length);
        } else if (score >= 0 && score <= 59) {
            scoreLevel = 2;
            phraseIndex = RandomUtil.randomBelow(encouragePhrases.length);
        }
        // Dims the window to alpha 0.2 while the merge dialog is shown; onMergeDismissed restores
        // it to 1.
        setPublicBackgroundAlpha();
        // Posted through playView so the dialog is shown on a later turn of the UI loop, after
        // onCreate has returned.
        playView.post(new Runnable() {
            @Override
            public void run() {
                showMergeDialog();
            }
        });
        // Subtitles are handed to the player before onMergeDismissed starts playback.
        playView.setSrtList(srtList);
    }


    protected void initData() {
        // When TextUtil.isEmpty reports the drama name empty, an empty string is used instead,
        // which leaves a trailing space.
        title.setText(String.format("%s %s %s", entity.getBcIpName(), entity.getVideoName(),
                TextUtil.isEmpty(entity.getBcDramaName()) ? "" : entity.getBcDramaName()));
        // scoreLevel selects the same phrase array that phraseIndex was drawn from.
        previewController.setScore(score, scoreLevel == 1 ? excellentPhrases[phraseIndex] : encouragePhrases[phraseIndex]);
        EventLogReporter.getInstance().sendExposeFields10(fromPage, EVENT_DUBING_RESULT, "part_name",
                entity.getBcDramaName(), "episode_name", entity.getVideoName(), "part_id", bcDramaId, "IP_id", bcIpId, "IP_name", entity.getBcIpName(), "episode_id",
                entity.getVideoId(), "progress", progress, "time", duration, "score",
                score, "mode", mode);
    }

    @OnClick({R.id.shareLayout, R.id.saveLayout, R.id.commitLayout, R.id.backBtn, R.id.repeatLayout})
    public void onViewClicked(View view) {
        // Drops taps that ScreenUtils reports as too fast, so a quick double tap does not start
        // two uploads.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.backBtn:
                back();
                break;
            case R.id.repeatLayout:
                onRepeatClicked();
                break;
            case R.id.shareLayout:
                // All three upload actions need the network. Offline, they show a toast and stop
                // before any save or upload.
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                reportButtonClick("分享");
                // Without a recordId, the share dialog appears later, from submitUploadResult
                // through checkSavePathTip with submit false.
                if (TextUtils.isEmpty(recordId)) {
                    saveToAlbum();
                    requestUploadAuth(false);
                } else {
                    showShareDialog(recordId, false);
                }
                if (playView.isPlaying()) {
                    playView.onPauseMedia();
                }
                break;
            case R.id.saveLayout:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Save writes to the album on every tap, even after the recording has been
                // uploaded.
                saveToAlbum();
                if (TextUtils.isEmpty(recordId)) {
                    requestUploadAuth(false);
                } else {
                    showShareDialog(recordId, false);
                }
                if (playView.isPlaying()) {
                    playView.onPauseMedia();
                }
                reportButtonClick("仅保存");
                break;
            case R.id.commitLayout:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // With an existing recordId only the submission request is sent. Otherwise the
                // upload chain reaches submitDub through submitUploadResult.
                if (TextUtils.isEmpty(recordId)) {
                    saveToAlbum();
                    requestUploadAuth(true);
                } else {
                    submitDub(recordId);
                }
                if (playView.isPlaying()) {
                    playView.onPauseMedia();
                }
                reportButtonClick("投稿");
                break;
            default:
                break;
        }

    }

    /**
     * Only a MsgInfo whose msg equals "success" counts as success. It continues to the path tip
     * and the share dialog with submit true, and marks the commit state. Any other reply, or an
     * error, only shows a toast, so the user can tap again.
     */
    private void submitDub(String id) {
        RetrofitManager.getInstance().dubAddSubmission(id, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (msgInfo != null && msgInfo.getMsg().equals("success")) {
                    checkSavePathTip(id, true);
                    reportButtonClick("投稿成功");
                    previewController.setCommitState(true);
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "投稿失败，稍后再试！");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "投稿失败，稍后再试！");
            }
        }, this);
    }

    /**
     * Before a successful upload, leaving pauses playback and asks for confirmation; after an
     * upload it finishes immediately. Both paths return repeat false.
     */
    private void back() {
        if (recordRepeated) {
            finishWithResult(false);
        } else {
            if (playView.isPlaying()) {
                playView.onPauseMedia();
            }
            ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getContext(), 22, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    reportButtonClick("离开");
                    finishWithResult(false);
                }
            }).show(getSupportFragmentManager(), "exitRecordDialog");
        }
    }

    /**
     * The result is always RESULT_OK; the caller tells leaving apart from re-recording by the
     * boolean "repeat" extra.
     */
    private void finishWithResult(boolean data) {
        Intent intent = new Intent();
        intent.putExtra("repeat", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showMergeDialog() {
        // onDismiss restores the window, starts playback, and then plays the controller's
        // animation; close does nothing.
        mergeDialog = RecordMergeDialog.getInstance(ZalneNiaApplication.getContext(), false, score, scoreLevel, phraseIndex, new RecordMergeDialog.onDialogListener() {
            @Override
            public void onDismiss() {
                onMergeDismissed();
                previewController.playLottieAnimation();
            }

            @Override
            public void close() {
            }
        });
        mergeDialog.show(getFragmentManager(), "showMixDialog");
    }

    /**
     * Dismisses the dialog only if it is still showing, then plays mp4Path in the preview player.
     */
    private void onMergeDismissed() {
        setPublicBackgroundNormal();
        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.dismiss();
        }
        playView.onPlayLocalVideo(mp4Path);
    }

    //上传成功提示 投稿 分享
    private void showShareDialog(String id, boolean submit) {
        // Sends the share exposure event, then builds the share card. The link is playerShareUrl
        // followed by "?id=" and the id, so id 42 gives playerShareUrl?id=42. Both WeChat titles
        // use the same string, formatted with the video name.
        saveLocalLog("配音-------------->showShareDialog");
        EventLogReporter.getInstance().sendExposeFields10(EVENT_DUBING_RESULT, "dubing_share",
                "part_name", entity.getBcDramaName(), "episode_name", entity.getVideoName(), "part_id", bcDramaId, "IP_id", bcIpId, "IP_name", entity.getBcIpName(), "episode_id",
                entity.getVideoId(), "progress", progress, "time", duration, "score",
                score, "mode", mode);
        ActiveShareEntity activeShareEntity = new ActiveShareEntity();
        activeShareEntity.stype = 1;
        activeShareEntity.url = AppUrls.playerShareUrl + "?id=" + id;
        activeShareEntity.title_wx = String.format(getString(R.string.parent_record_share_title), entity.getVideoName());
        activeShareEntity.title_pyq = String.format(getString(R.string.parent_record_share_title), entity.getVideoName());
        activeShareEntity.desc_wx = getString(R.string.parent_record_share_subtitle);
        activeShareEntity.img = coverUrl;
        // Each button reports its click; the two share buttons also send the same card to WeChat
        // friends or Moments.
        RecordShareDialog dialog = RecordShareDialog.getInstance(this, submit, new RecordShareDialog.onDialogListener() {
            @Override
            public void close() {
                reportShareClick("暂不分享");
            }

            @Override
            public void shareWx() {
                reportShareClick("微信好友");
                new ShareHelper().shareActiveLink(ParentRecordPreviewActivity.this, SHARE_MEDIA.WEIXIN, activeShareEntity, "");
            }

            @Override
            public void shareWxf() {
                reportShareClick("朋友圈");
                new ShareHelper().shareActiveLink(ParentRecordPreviewActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, activeShareEntity, "");
            }
        });
        dialog.show(getFragmentManager(), "showShareDialog");
    }


    private void showUploadDialog(boolean submit) {
        saveLocalLog("配音-------------->showUploadDialog");
        // The label depends on submit. The dialog's close button finishes the whole activity, not
        // just the dialog.
        mixDialog = RecordMixDialog.getInstance(ParentRecordPreviewActivity.this, submit ? "正在投稿" : "正在保存",
                new RecordMixDialog.onDialogListener() {
                    @Override
                    public void close() {
                        finish();
                    }
                });
        mixDialog.show(getFragmentManager(), "recordUploadDialog");
    }

    //请求上传地址成功
    private void uploadMp3(ParentUploadEntity entity, boolean submit) {
        // Starts two independent pool tasks. The mp4 PUT's success alone continues the chain,
        // while the mp3 PUT's outcome is only logged. Nothing orders them, so uploadFinish can run
        // before the mp3 upload ends. The parameter entity here is the upload entity, and it hides
        // the activity field of the same name.
        SysUtil.getScheduledThreadPool().submit(new Mp4UploadTask(this, entity, submit));
        //上传mp3
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, entity.getUploadMp3Url(), mp3Url, new OkHttpPutFileManage.OKHttpCallBack() {
                    @Override
                    public void fail(String e) {
                        saveLocalLog("----->上传mp3失败-----> 3 --->e:" + e);
                    }

                    @Override
                    public void success() {
                        saveLocalLog("----->上传mp3成功");
                    }
                });
            }
        });
    }

    //获取配音上传地址
    private void requestUploadAuth(boolean submit) {
        // Asks for the upload URLs for this drama, material, season and time range. The dialog is
        // shown first so that every failure path below can hide it.
        showUploadDialog(submit);
        RetrofitManager.getInstance().uploadAuth(bcDramaId, entity.getBcIpId(), entity.getBcMaterialId(), entity.getBcSeasonId(), entity.getPointBegin(), entity.getPointEnd(), new ZalneniaObserver<ParentUploadEntity>() {
            @Override
            public void onNext(ParentUploadEntity parentUploadEntity) {
                super.onNext(parentUploadEntity);
                // A null result is handled like an error: the dialog is hidden, a toast is shown,
                // a local log is written and an exception event is reported.
                if (parentUploadEntity != null) {
                    uploadMp3(parentUploadEntity, submit);
                } else {
                    hideUploadDialog();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
                    saveLocalLog("----->上传失败-----> 1");
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "607", "------>uploadAuth  onFailure");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideUploadDialog();
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
                saveLocalLog("----->上传失败-----> 2 --->e:" + throwable.toString());
                EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "607", "------>uploadAuth  onFailure--->" + throwable.toString());
            }
        }, this);
    }

    /**
     * Package-private so Mp4UploadCallback can call it; the isShowing check makes repeated calls
     * do nothing extra.
     */
    final void hideUploadDialog() {
        saveLocalLog("配音-------------->hideUploadDialog");
        if (mixDialog != null && mixDialog.isShowing()) {
            mixDialog.dismiss();
        }
    }

    /**
     * In share-dialog clicks, EVENT_DUBING_RESULT is the page and dubing_share the module, unlike
     * reportButtonClick, which uses fromPage and dubing_result.
     */
    private void reportShareClick(String click) {
        EventLogReporter.getInstance().sendClickFields11(EVENT_DUBING_RESULT, "dubing_share", "button", click,
                "part_name", entity.getBcDramaName(), "episode_name", entity.getVideoName(), "part_id", bcDramaId, "IP_id", bcIpId, "IP_name", entity.getBcIpName(), "episode_id"
                , entity.getVideoId(), "progress", progress, "time", duration, "score", score, "mode", mode);
    }

    /**
     * Package-private so UploadSuccessTask can report the upload success as a button click.
     */
    final void reportButtonClick(String click) {
        EventLogReporter.getInstance().sendClickFields11(fromPage, "dubing_result", "button", click,
                "part_name", entity.getBcDramaName(), "episode_name", entity.getVideoName(), "part_id", bcDramaId, "IP_id", bcIpId, "IP_name", entity.getBcIpName(), "episode_id"
                , entity.getVideoId(), "progress", progress, "time", duration, "score", score, "mode", mode);
    }

    /**
     * Mirrors back() with dialog type 23, but finishes with repeat true.
     */
    private void onRepeatClicked() {
        if (recordRepeated) {
            finishWithResult(true);
        } else {
            if (playView.isPlaying()) {
                playView.onPauseMedia();
            }
            ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getContext(), 23, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    reportButtonClick("重配");
                    finishWithResult(true);
                }
            }).show(getSupportFragmentManager(), "repeatRecordDialog");
        }
    }

    /**
     * Sends the raw score together with a scaled one. For example, score 45 with scoreNrm 60 gives
     * 100*45/60 = 75 by integer division, and score 70 with scoreNrm 60 gives 100. With scoreNrm
     * 0, any score of 0 or more gives 100, and a negative score is sent unchanged.
     */
    final void submitUploadResult(final String id, final boolean submit) {
        int s = score;
        if (score >= scoreNrm) {
            s = 100;
        } else if (scoreNrm != 0) {
            s = 100 * score / scoreNrm;
        }
        // The boolean argument is whether the saved record logo setting equals 2.
        RetrofitManager.getInstance().uploadFinish(id, score, s, recordDb, SettingPrefs.getInstance(ZalneNiaApplication.getContext()).getRecordLogo() == 2, mode, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // recordId is set only here, which makes later taps skip the upload; submit then
                // chooses between submitDub and the save-success path.
                if (msgInfo != null && msgInfo.getMsg().equals("success")) {
                    recordId = id;
                    if (submit) {
                        submitDub(id);
                    } else {
                        checkSavePathTip(id, false);
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "保存成功！");
                    }
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
                    saveLocalLog("----->上传失败-----> 4");
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "608", "------>reportUploadResult--onFailure------>1");
                }
                // Hides the dialog after either reply; when submit is true, submitDub is still
                // pending at this point.
                hideUploadDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideUploadDialog();
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
                saveLocalLog("----->上传失败-----> 5 --->e:" + throwable.toString());
                EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "608", "------>reportUploadResult--onFailure------>2--->" + throwable.toString());
            }
        }, this);
    }

    /**
     * On Android Q and later, MediaSaveUtils saves the subtitled file on a worker thread, and the
     * toast and save state are set back on the UI thread. Older versions only ask the media
     * scanner to index the existing file, so the toast appears at once.
     */
    private void saveToAlbum() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThreadUtils.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    MediaSaveUtils.saveVideoToAlbum2(ParentRecordPreviewActivity.this, subtitleMp4Path);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "已保存到相册");
                            previewController.setSaveState(true);
                        }
                    });
                }
            });
        } else {
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{subtitleMp4Path}, new String[]{"video/mp4"}, null);
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "已保存到相册");
            previewController.setSaveState(true);
        }
    }

    /**
     * Shows the save-path guide only once, because the pref is cleared before the dialog is shown.
     * In that case the share dialog follows only from onConfirm; when the guide has already been
     * seen, the share dialog opens directly.
     */
    private void checkSavePathTip(String id, boolean submit) {
        saveLocalLog("showRecordTip");
        if (GuidePrefs.getInstance(application).isShowRecordPathDialog()) {
            GuidePrefs.getInstance(application).setShowRecordPathDialog(false);
            RecordSavePathDialog recordSavePathDialog = RecordSavePathDialog.getInstance(ParentRecordPreviewActivity.this, new RecordSavePathDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    showShareDialog(id, submit);
                }
            });
            recordSavePathDialog.show(getFragmentManager(), "RecordSavePathDialog");
        } else {
            showShareDialog(id, submit);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playView != null) {
            // Stops and then releases the player.
            playView.onStopMedia();
            playView.onReleaseMedia();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key goes through the same path as the back button and is consumed, so the
            // default finish does not run.
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("----->onPause");
        // Pauses playback when the page leaves the foreground; onResume does not restart it.
        if (playView != null && playView.isPlaying()) {
            playView.onPauseMedia();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("------->onResume");
    }

    public void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.2f;
        getWindow().setAttributes(params);
    }

    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }
}
