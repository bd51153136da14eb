package com.zalnenia.client.phone.parent.audio.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RecordMaterial;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.dialog.RecordMergeDialog;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The dub recorder, opened as the dub player's dub button opens it, whose material zip is not on the server */
@RunWith(RobolectricTestRunner.class)
public class ParentAudioRecordActivityTest {

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void recordTapRecordsTheWholeClipFromTheMicrophoneAndPauses() throws Exception {
        ExampleServer.serve();
        // a clip that is not a section of its episode is dubbed whole
        RecordMaterial.serve("/coreapp/bc/material/get");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        try {
            // The extras DubPlayerActivity.clickToDub routes with (ParentRouter.openAudioRecord)
            Intent open = new Intent(app, ParentAudioRecordActivity.class).putExtra("fromPage", "dub_player").putExtra("bcDramaId", "d1")
                    .putExtra("coverUrl", "http://127.0.0.1:8080/img/dub/d1.png").putExtra("fromParent", true).putExtra("rightViewWidth", 0);
            ParentAudioRecordActivity recorder = Robolectric.buildActivity(ParentAudioRecordActivity.class, open).setup().get();
            View record = recorder.findViewById(R.id.recordBtn);
            // 录音 takes taps once the material is in: the download's end hides the loading view over the page and enables it
            Waits.waitFor(() -> !recorder.findViewById(R.id.loadingView).isShown() && record.isEnabled()
                    && recorder.findViewById(R.id.parentLrcView).isShown(), "the material's download to end and 录音 to take taps");
            Finger.tap(record);
            File take = new File(FileUtil.getDownLoadFileDir(app, "zalnenia/singNew/d1") + "record/whole.mp3");
            RecordMaterial.runUntil(() -> RecordMaterial.heard(take));
            assertTrue(RecordMaterial.heard(take));
            assertEquals("正在录音", ((TextView) recorder.findViewById(R.id.statusText)).getText().toString());
            // the pause control under 正在录音 pauses the take; 继续录音 goes on with it. The guard keeps the record
            // tap's time on the wall clock: a user's pause comes past it
            ReflectionHelpers.setStaticField(ScreenUtils.class, "lastClickTime", 0L);
            Finger.tap(recorder.findViewById(R.id.statusBtn));
            assertTrue(recorder.findViewById(R.id.recordRestartBtn).isShown());
        } finally {
            RecordMaterial.close("/coreapp/bc/material/get");
        }
    }

    @Test
    public void materialDownloadFailsShowsToastAndCloses() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // The extras DubPlayerActivity.clickToDub routes with (ParentRouter.openAudioRecord)
        Intent open = new Intent(app, ParentAudioRecordActivity.class)
                .putExtra("fromPage", "dub_player")
                .putExtra("bcDramaId", "d1")
                .putExtra("coverUrl", "http://127.0.0.1:8080/img/dub/d1.png")
                .putExtra("fromParent", true)
                .putExtra("rightViewWidth", 0);
        ParentAudioRecordActivity recorder = Robolectric.buildActivity(ParentAudioRecordActivity.class, open).setup().get();
        Waits.waitFor(() -> ShadowToast.getLatestToast() != null, "the download's failure toast");
        assertEquals("资源包下载异常！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(recorder.isFinishing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void previewShareSavesTheTakeAndAsksForItsUpload() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        List<String> uploadAuth = ExampleServer.record("/coreapp/bc/wk/upload/auth");
        // The extras the recorder's gotoPreview routes a finished take with
        DubRecordUrlEntity entity = new Gson().fromJson("{\"bcDramaId\":\"d1\",\"bcDramaName\":\"片段1\",\"bcIpId\":\"ip1\","
                + "\"bcIpName\":\"小猪\",\"videoId\":\"601\",\"videoName\":\"第一集\"}", DubRecordUrlEntity.class);
        ARouter.getInstance().build("/activity/parent/audio_record_preview")
                .withString("mp4Path", app.getCacheDir() + "/take.mp4").withString("subtitleMp4Path", app.getCacheDir() + "/take-subtitle.mp4")
                .withString("mp3Url", app.getCacheDir() + "/take.mp3").withString("bcDramaId", "d1").withString("bcIpId", "ip1")
                .withString("fromPage", "dubbing").withObject("entity", entity).withObject("srtList", new ArrayList<>())
                .withString("mode", "P").withLong("duration", 5000).withString("progress", "1/1").withInt("score", 86)
                .withInt("scoreNrm", 90).withDouble("recordDB", 50).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(app).getNextStartedActivity();
        ParentRecordPreviewActivity screen = Robolectric.buildActivity(ParentRecordPreviewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("分享", ((TextView) screen.findViewById(R.id.shareText)).getText().toString());
        Finger.tap(screen.findViewById(R.id.shareLayout));
        Waits.waitFor(() -> !uploadAuth.isEmpty() && "已保存".contentEquals(((TextView) screen.findViewById(R.id.saveText)).getText()), "the saved take and its upload request");
        // Sharing first saves the take to the album and asks the server where to upload it (the share panel follows the upload)
        assertEquals("已保存", ((TextView) screen.findViewById(R.id.saveText)).getText().toString());
        assertEquals(1, uploadAuth.size());
        assertTrue(uploadAuth.get(0), uploadAuth.get(0).contains("\"bcDramaId\":\"d1\"") && uploadAuth.get(0).contains("\"bcIpId\":\"ip1\""));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void oneBackPressOnTheMergeDialogClosesOnce() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> closes = new ArrayList<>();
        // as showMixDialog builds it for the merge, whose close() ends the recorder
        RecordMergeDialog merge = RecordMergeDialog.getInstance(RuntimeEnvironment.getApplication(), true, 0, 0, 0,
                new RecordMergeDialog.onDialogListener() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void close() {
                        closes.add("close");
                    }
                });
        merge.show(host.getFragmentManager(), "showMixDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // one press of Back sends its down and its up
        merge.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        merge.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closes.size());
    }

    /** A subtitle line from begin to end (milliseconds) */
    private static SubtitleEntity line(long begin, long end, String words) {
        SubtitleEntity line = new SubtitleEntity();
        line.setBeginTime(begin);
        line.setEndTime(end);
        line.setEnSubtitle(words);
        return line;
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void previewShowsTheLastLineAgainWhenTheSeekBarGoesBackIntoIt() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        DubRecordUrlEntity entity = new Gson().fromJson("{\"bcDramaId\":\"d1\",\"bcDramaName\":\"片段1\",\"bcIpId\":\"ip1\","
                + "\"bcIpName\":\"小猪\",\"videoId\":\"601\",\"videoName\":\"第一集\"}", DubRecordUrlEntity.class);
        // a take of two lines, the last from 3 s to 7 s; the take plays ten seconds (the player stand-in's length)
        List<SubtitleEntity> lines = new ArrayList<>(List.of(line(0, 2000, "Hello"), line(3000, 7000, "Goodbye")));
        ARouter.getInstance().build("/activity/parent/audio_record_preview")
                .withString("mp4Path", app.getCacheDir() + "/take.mp4").withString("subtitleMp4Path", app.getCacheDir() + "/take-subtitle.mp4")
                .withString("mp3Url", app.getCacheDir() + "/take.mp3").withString("bcDramaId", "d1").withString("bcIpId", "ip1")
                .withString("fromPage", "dubbing").withObject("entity", entity).withObject("srtList", lines)
                .withString("mode", "P").withLong("duration", 10000).withString("progress", "1/1").withInt("score", 86)
                .withInt("scoreNrm", 90).withDouble("recordDB", 50).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(app).getNextStartedActivity();
        ParentRecordPreviewActivity screen = Robolectric.buildActivity(ParentRecordPreviewActivity.class, preview).setup().get();
        ParentRecordPreview player = screen.findViewById(R.id.playView);
        // the score's animation ends, then the take plays from its start
        for (int i = 0; i < 600 && !player.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(player.isPlaying());
        TextView words = player.findViewById(R.id.subtitleEn);
        // past the last line's end its words hide
        for (int i = 0; i < 100 && player.getCurrentPosition() <= 7200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, words.getVisibility());
        // a tap shows the controls; a tap on the seek bar's middle (5 s) goes back into the last line, which shows again
        Finger.tap(player.findViewById(R.id.rootLayout));
        Finger.tap(player.findViewById(R.id.seekBar));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Goodbye", words.getText().toString());
        assertEquals(View.VISIBLE, words.getVisibility());
    }
}
