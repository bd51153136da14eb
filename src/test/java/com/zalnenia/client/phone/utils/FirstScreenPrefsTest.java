package com.zalnenia.client.phone.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirstScreenPrefsTest {

    @Test
    public void storesAndReadsBackAValue() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", FirstScreenPrefs.getString2(context, "home"));
        FirstScreenPrefs.putString2(context, "home", "{\"id\":1}");
        assertEquals("{\"id\":1}", FirstScreenPrefs.getString2(context, "home"));
        assertEquals("", FirstScreenPrefs.getString2(null, "home"));
    }
}
