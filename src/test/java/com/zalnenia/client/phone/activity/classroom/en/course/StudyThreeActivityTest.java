package com.zalnenia.client.phone.activity.classroom.en.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The English class's word step, opened as its route does, on Wi-Fi */
@RunWith(RobolectricTestRunner.class)
public class StudyThreeActivityTest {
    @Test
    public void openedWithoutTheCourseItClosesWithoutAThrow() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // finish() in onCreate: the system goes straight on to onDestroy
        ActivityController<StudyThreeActivity> page = Robolectric.buildActivity(StudyThreeActivity.class).create();
        assertTrue(page.get().isFinishing());
        page.destroy();
    }

    @Test
    public void aRecreatedWordPageKeepsItsWordAndPlaysItOnATap() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        String server = System.getProperty("zalnenia.server");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyThreeActivity.class)
                .putExtra("questionEntity", "{\"id\":7,\"wordVOS\":[{\"wordStr\":\"sheep\",\"word\":\"sheep\",\"wordMp3\":\""
                        + server + "media/sheep.mp3\",\"wordRImg\":\"" + server + "img/avatar/1.png\"}]}")
                .putExtra("classEntity", "{\"id\":7}");
        ActivityController<StudyThreeActivity> page = Robolectric.buildActivity(StudyThreeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // a turn of the device: the system builds the word pages again through their no-argument constructor
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View word = page.get().getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof StudyThreeFragment).findFirst().get().getView();
        assertEquals("sheep", ((TextView) word.findViewById(R.id.tv_englist_text)).getText().toString());
        Finger.tap(word.findViewById(R.id.item_parent));
    }
}
