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

/** The dub recorder, opened as the dub player's dub button opens it, whose material zip is not on the server */
@RunWith(RobolectricTestRunner.class)
public class ParentAudioRecordActivityTest {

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
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("资源包下载异常！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(recorder.isFinishing());
    }
}
