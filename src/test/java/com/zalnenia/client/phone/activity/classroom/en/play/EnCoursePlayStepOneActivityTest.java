package com.zalnenia.client.phone.activity.classroom.en.play;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The English class's video step, opened as its route does */
@RunWith(RobolectricTestRunner.class)
public class EnCoursePlayStepOneActivityTest {
    @Test
    public void openedWithoutTheClassItClosesWithoutAThrow() {
        // finish() in onCreate: the system goes straight on to onDestroy
        ActivityController<EnCoursePlayStepOneActivity> page = Robolectric.buildActivity(EnCoursePlayStepOneActivity.class).create();
        assertTrue(page.get().isFinishing());
        page.destroy();
    }
}
