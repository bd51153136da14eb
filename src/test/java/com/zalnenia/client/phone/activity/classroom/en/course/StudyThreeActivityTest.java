package com.zalnenia.client.phone.activity.classroom.en.course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
}
