package com.zalnenia.client.phone.utils.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GrowTreePrefsTest {

    /** Each child's played phases are kept under the child's id: storing one child's keeps the other's and the hint flag. */
    @Test
    public void storingOneChildsPhasesKeepsTheOtherKeys() {
        GrowTreePrefs prefs = GrowTreePrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.setNeedHint(false);
        prefs.putStringList("child-1", Arrays.asList("1", "2"));
        prefs.putStringList("child-2", Collections.singletonList("3"));
        assertEquals(Arrays.asList("1", "2"), prefs.getStringList("child-1"));
        assertEquals(Collections.singletonList("3"), prefs.getStringList("child-2"));
        assertFalse(prefs.isNeedHint());
    }
}
