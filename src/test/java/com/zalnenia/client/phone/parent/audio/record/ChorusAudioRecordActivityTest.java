package com.zalnenia.client.phone.parent.audio.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RecordMaterial;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.dub.RtcRecordUrlEntity;
import com.zalnenia.library.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The chorus recorder, opened as an active page's dub practice link opens it, whose material zip is not on the server */
@RunWith(RobolectricTestRunner.class)
public class ChorusAudioRecordActivityTest {

    @Test
    public void recordControlsShowOneWordBeforeTheFirstTake() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Intent open = new Intent(app, ChorusAudioRecordActivity.class)
                .putExtra("fromPage", "active")
                .putExtra("rtcDramaId", "r1")
                .putExtra("coverUrl", "http://127.0.0.1:8080/img/dub/d1.png")
                .putExtra("rightViewWidth", 0);
        ChorusAudioRecordActivity recorder = Robolectric.buildActivity(ChorusAudioRecordActivity.class, open).setup().get();
        // 录音 alone in the record place; 继续录音 only after a take is paused
        assertTrue(recorder.findViewById(R.id.recordBtn).isShown());
        assertFalse(recorder.findViewById(R.id.recordRestartBtn).isShown());
        assertEquals(List.of("录音"), texts(recorder.findViewById(R.id.recordLayout)));
    }

    /** The texts shown under the given view */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && !((TextView) view).getText().toString().isEmpty()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // 正在录音 measured by its text
    public void recordTapRecordsTheWholeTakeFromTheMicrophoneAndPauses() throws Exception {
        ExampleServer.serve();
        RecordMaterial.serve("/dcapp/bc/material/rtc");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        try {
            Intent open = new Intent(app, ChorusAudioRecordActivity.class).putExtra("fromPage", "active").putExtra("rtcDramaId", "r1")
                    .putExtra("coverUrl", "http://127.0.0.1:8080/img/dub/d1.png").putExtra("rightViewWidth", 0);
            ChorusAudioRecordActivity recorder = Robolectric.buildActivity(ChorusAudioRecordActivity.class, open).setup().get();
            View record = recorder.findViewById(R.id.recordBtn);
            RecordMaterial.runUntil(() -> record.isShown() && record.isEnabled());
            Finger.tap(record);
            // the song plays from its start and the take is recorded from the microphone into whole.mp3
            File take = new File(FileUtil.getDownLoadFileDir(app, "zalnenia/singNew/r1") + "record/whole.mp3");
            RecordMaterial.runUntil(() -> RecordMaterial.heard(take));
            assertTrue(RecordMaterial.heard(take));
            // 正在录音 reads whole under the pause control in the ring, which pauses the take
            TextView status = recorder.findViewById(R.id.statusText);
            assertEquals(1, status.getLineCount());
            assertTrue(status.getWidth() >= status.getPaint().measureText("正在录音") && status.getCurrentTextColor() == 0xffffffff);
            // the guard keeps the record tap's time on the wall clock: a user's pause comes past it
            ReflectionHelpers.setStaticField(ScreenUtils.class, "lastClickTime", 0L);
            Finger.tap(recorder.findViewById(R.id.statusBtn));
            assertTrue(recorder.findViewById(R.id.recordRestartBtn).isShown());
        } finally {
            RecordMaterial.close("/dcapp/bc/material/rtc");
        }
    }

    @Test
    public void materialDownloadFailsShowsToastAndCloses() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // The extras HorActiveActivity routes ukidsapp://page/user/dub/practice with
        Intent open = new Intent(app, ChorusAudioRecordActivity.class)
                .putExtra("fromPage", "active")
                .putExtra("rtcDramaId", "r1")
                .putExtra("coverUrl", "http://127.0.0.1:8080/img/dub/d1.png")
                .putExtra("rightViewWidth", 0);
        ChorusAudioRecordActivity recorder = Robolectric.buildActivity(ChorusAudioRecordActivity.class, open).setup().get();
        Waits.waitFor(() -> ShadowToast.getLatestToast() != null, "the download's failure toast");
        assertEquals("资源包下载异常！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(recorder.isFinishing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void previewsCompleteButtonReturnsToTheRecorderWithoutARetake() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        RtcRecordUrlEntity take = new RtcRecordUrlEntity();
        take.setRtcDramaTitle("Hello Cow");
        take.setCoverUrl("http://127.0.0.1:8080/img/dub/d1.png");
        // the extras the recorder opens its preview with when a take is done
        ARouter.getInstance().build("/activity/parent/chorus_record_preview")
                .withString("mp4Path", "").withString("subtitleMp4Path", "").withString("mp3Url", "")
                .withString("fromPage", "dubing").withObject("entity", take).withObject("srtList", new ArrayList<>())
                .withString("mode", "P").withLong("duration", 10000).withString("progress", "")
                .withInt("score", 80).withInt("scoreNrm", 80).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        ChorusRecordPreviewActivity preview = Robolectric.buildActivity(ChorusRecordPreviewActivity.class, open).setup().get();
        TextView complete = preview.findViewById(R.id.chorusBtn);
        assertEquals("完成", complete.getText().toString());
        Finger.tap(complete);
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertFalse(shadowOf(preview).getResultIntent().getBooleanExtra("repeat", true));
    }
}
