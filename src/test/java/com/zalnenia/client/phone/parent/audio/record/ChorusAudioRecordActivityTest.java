package com.zalnenia.client.phone.parent.audio.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalnenia.client.phone.ExampleServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The chorus recorder, opened as an active page's dub practice link opens it, whose material zip is not on the server */
@RunWith(RobolectricTestRunner.class)
public class ChorusAudioRecordActivityTest {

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
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("资源包下载异常！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(recorder.isFinishing());
    }
}
