package com.zalnenia.client.phone;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application of its one init in a static field and starts context-less routes from it, while
 * Robolectric makes a new Application for each test: point the field at this test's Application.
 */
public final class RouterContext {
    private RouterContext() {
    }

    public static void useThisTestsApplication() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
