package com.zalnenia.client.phone.activity.screens;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The English course page, with no English class on the server */
@RunWith(RobolectricTestRunner.class)
public class EnglishCustomTest {

    @Test
    public void anEmptyClassListShowsTheEmptyPageWithoutTheSpinner() throws Exception {
        Activity english = ScreenRunner.open(ARouter.getInstance().build("/activity/english").withString("fromPage", "home"));
        View root = english.getWindow().getDecorView();
        Waits.waitFor(() -> find(root, EmptyDataView.class) != null, Duration.ofMillis(50), "the empty page");
        assertFalse(find(root, LoadingView.class).isShowing());
    }

    /** The first view of the type under the root */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
