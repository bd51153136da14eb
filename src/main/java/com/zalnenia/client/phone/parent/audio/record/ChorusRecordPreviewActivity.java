/*
 * Shows the result of a finished dubbing recording. After the caller's extras are injected, it
 * sizes the header and player, blurs the cover into the background and turns the score into a
 * praise word. It then dims the window while a RecordMergeDialog is up; dismissing that dialog
 * restores the window, plays the recorded mp4Path and starts the controller's star animation.
 * Every exit path returns RESULT_OK with a boolean "repeat" extra that tells the caller whether to
 * record again. initView must run before initData, because initView picks scoreLevel and wordIndex
 * and initData reads them.
 */
package com.zalnenia.client.phone.parent.audio.record;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalnenia.client.phone.parent.widget.ChorusRecordPreviewControllerView;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.dialog.RecordMergeDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMixDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.RtcRecordUrlEntity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 配音录制完成页面
 */

@Route(path = "/activity/parent/chorus_record_preview")
public class ChorusRecordPreviewActivity  extends BaseActivity {

    private static final String TAG = "ChorusRecordPreviewActivity";
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.repeatLayout)
    LinearLayout repeatLayout;
    @BindView(R.id.repeatImg)
    ImageView repeatImg;
    @BindView(R.id.repeatText)
    TextView repeatText;
    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.playView)
    ParentRecordPreview playView;
    @BindView(R.id.previewController)
    ChorusRecordPreviewControllerView previewController;
    @Autowired(name = "bcDramaId")
    String bcDramaId;
    @Autowired(name = "mp4Path")
    String mp4Path;
    @Autowired(name = "subtitleMp4Path")
    String subtitleMp4Path;


    private static final String DUBING_RESULT_KEY = "dubing_result";

    @Autowired(name = "mp3Url")
    String mp3Url;
    @Autowired(name = "entity")
    RtcRecordUrlEntity rtcRecordUrlEntity;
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
    /**
     * 字幕列表
     */
    @Autowired(name = "srtList")
    List<SubtitleEntity> srtList;
    private RecordMergeDialog mergeDialog;
    private int wordIndex;
    private int scoreLevel;
    private RecordMixDialog mixDialog;
    private boolean mixShown = false;
    /**
     * Praise words for scores 60 to 100; wordIndex is drawn against this array's length when
     * scoreLevel is 1.
     */
    private String[] excellentWords = {"Excellent", "Fantastic", "Unbelievable", "Amazing"};
    /**
     * Words for scores 0 to 59. Index 0 of this array is also used when the score falls outside 0
     * to 100 and scoreLevel stays 0.
     */
    private String[] encouragingWords = {"Well Done", "Good Job", "Nice"};
    private String coverUrl;
    private String dramaTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, so BaseActivity's onCreate already runs with it false.
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_chorus_audio_record_preview);
        // Views are bound and fields injected before initView, because initView reads injected
        // values such as rtcRecordUrlEntity and score and writes to the bound views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        sendReleaseMusicFloatBroadcast();
        saveLocalLog("家长端，配音页预览--------->bcDramaId: " + bcDramaId);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player and then releases it. The null check covers a destroy that happens when
        // playView was never bound.
        if (playView != null) {
            playView.onStopMedia();
            playView.onReleaseMedia();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through finishWithRepeat(false), so the caller gets
        // RESULT_OK with repeat=false instead of a default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRepeat(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("----->onPause");
        // Pauses only a video that is playing. onResume does not restart it, so playback stays
        // paused after the user returns.
        if (playView != null && playView.isPlaying()) {
            playView.onPauseMedia();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("------->onResume");
    }
    @OnClick({R.id.repeatLayout, R.id.backBtn, R.id.chorusBtn})
    public void onViewClicked(View view) {

        // Drops the click when ScreenUtils.isFastClick reports a too-quick repeat, on top of the
        // binding's own debouncing.
        if (ScreenUtils.isFastClick())
            return;
        switch (view.getId()) {
            // repeatLayout asks the caller to record again; backBtn and chorusBtn both close
            // without repeating.
            case R.id.repeatLayout:
                finishWithRepeat(true);
                break;
            case R.id.backBtn:
            case R.id.chorusBtn:
                finishWithRepeat(false);
                break;
            default:
                break;
        }

    }

    /**
     * Packs the choice into a result Intent under "repeat" and always reports RESULT_OK. The
     * caller therefore tells "record again" from "leave" by the boolean, not by the result code.
     */
    private void finishWithRepeat(boolean repeat) {
        Intent intent = new Intent();
        intent.putExtra("repeat", repeat);
        setResult(RESULT_OK, intent);
        finish();
    }

    protected void initData() {
        // Uses the rtcRecordUrlEntity injected from the "entity" extra; the page title is its
        // drama title.
        String drames = rtcRecordUrlEntity.getRtcDramaTitle();
        title.setText(drames);
        // Example: a score of 85 gives scoreLevel 1 and a wordIndex below 4, so an index of 2
        // gives "Unbelievable". A score of 40 gives level 2 and an index below 3. A score of 120
        // leaves level 0 and index 0, which gives "Well Done".
        String content = (scoreLevel == 1) ? excellentWords[wordIndex] : encouragingWords[wordIndex];
        previewController.setPreviewText(score, content);

    }

    protected void initView() {

        // Each margin and size below goes through resolution's px2dp2px helpers so the header
        // scales with the screen; text sizes go through px2sp2px.
        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        topLayoutParams.topMargin = resolution.px2dp2pxHeight(57.600002f);
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = backParams.height = resolution.px2dp2pxWidth(103.68001f);
        RelativeLayout.LayoutParams repeatLayoutParams = (RelativeLayout.LayoutParams) repeatLayout.getLayoutParams();
        repeatLayoutParams.width = resolution.px2dp2pxWidth(270.72f);
        repeatLayoutParams.height = resolution.px2dp2pxHeight(86.4f);
        repeatLayoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
        LinearLayout.LayoutParams repeatImgParams = (LinearLayout.LayoutParams) repeatImg.getLayoutParams();
        repeatImgParams.width = repeatImgParams.height = resolution.px2dp2pxWidth(63.36f);
        repeatImgParams.leftMargin = resolution.px2dp2pxWidth(43.2f);
        repeatText.setTextSize(resolution.px2sp2px(34.56f));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playView.getLayoutParams();
        // Both the width and the height use the width helper, so the player keeps one shape. It is
        // 1301.76 by 731.52 on phones and 1013.76 by 569.68 on tablets, about 1.78 units wide per
        // unit of height in both cases.
        params.width = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 1013.76f : 1301.76f);
        params.height = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 569.6793f : 731.52f);
        params.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        coverUrl = rtcRecordUrlEntity.getCoverUrl();
        title.setTextSize(resolution.px2sp2px(46.08f));
        // The blurred background is loaded only when the entity has a cover URL; otherwise
        // ivBlurBg keeps what the layout gives it.
        if (!TextUtil.isEmpty(coverUrl)) {
            ivBlurBg.setBlurTypeImg(this, rtcRecordUrlEntity.getCoverUrl(), resolution.getWidth(), resolution.getHeight(), new BlurTransformation(14, 12));
        }

        // Scores from 60 to 100 count as level 1 and scores from 0 to 59 as level 2. Anything else
        // leaves scoreLevel and wordIndex at 0.
        if (score >= 60 && score <= 100) {
            scoreLevel = 1;
            wordIndex = RandomUtil.randomBelow(excellentWords.length);

        } else if (score >= 0 && score <= 59) {
            scoreLevel = 2;
            wordIndex = RandomUtil.randomBelow(encouragingWords.length);

        }
        // Dims the window to alpha 0.2 while the merge dialog is shown; setPublicBackgroundNormal
        // undoes this when the dialog is dismissed.
        setPublicBackgroundAlpha();
        // Posted rather than called directly, so the dialog is shown from playView's message queue
        // after onCreate has finished.
        playView.post(new Runnable() {
            @Override
            public void run() {
                showMixDialog();
            }
        });
        // Hands the injected subtitle list to the player; the list is left unset when no
        // SerializationService exists.
        playView.setSrtList(srtList);
    }

    private void showMixDialog() {
        // Uses the application context and passes the same score, scoreLevel and wordIndex that
        // initData uses for the controller text.
        mergeDialog = RecordMergeDialog.getInstance(ZalneNiaApplication.getAppContext(), false, score, scoreLevel, wordIndex, new RecordMergeDialog.onDialogListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the window is brightened and the recording starts, then the star
                // animation plays alongside it.
                restartPlayback();
                previewController.playStarAnimation();

            }

            @Override
            public void close() {

            }
        });
        mergeDialog.show(getFragmentManager(), "showMixDialog");
    }

    private void restartPlayback() {
        setPublicBackgroundNormal();
        // Dismisses the dialog if it is still up, so restartPlayback also works when called while
        // the dialog is visible.
        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.dismiss();
        }
        // Plays the local mp4Path file in the preview player.
        playView.onPlayLocalVideo(mp4Path);
    }

    public void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha sets the whole window's opacity; 0.2 fades it heavily behind the dialog.
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);
    }

    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    private void onRecordResult(String result) {
    }

}
