package com.zalnenia.client.phone.parent.growth.study_step;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.growth.study_step.fragment.TwistedEggProgressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The new twisted egg screen, opened from a lesson's step as ParentRouter.openNewTwistedEgg opens it */
@RunWith(RobolectricTestRunner.class)
public class ChildrenNewTwistedEggActivityTest {

    @Test
    public void opensOnTheProgressWithTheServersCount() throws Exception {
        ExampleServer.serve();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildrenNewTwistedEggActivity.class)
                .putExtra("fromPage", "study_step").putExtra("pageType", false).putExtra("lessonName", "Colours Walk")
                .putExtra("groupId", "g-12").putExtra("phaseNo", 2).putExtra("mid", "m-31");
        ChildrenNewTwistedEggActivity egg = Robolectric.buildActivity(ChildrenNewTwistedEggActivity.class, intent).setup().get();
        Waits.waitFor(() -> egg.getSupportFragmentManager().findFragmentById(R.id.childrenNewTwistedEggContainerView) instanceof TwistedEggProgressFragment
                && texts(egg.getSupportFragmentManager().findFragmentById(R.id.childrenNewTwistedEggContainerView).requireView()).contains("/5"),
                Duration.ofMillis(100), "the server's progress");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Fragment shown = egg.getSupportFragmentManager().findFragmentById(R.id.childrenNewTwistedEggContainerView);
        assertTrue(String.valueOf(shown), shown instanceof TwistedEggProgressFragment);
        assertTrue(shown.getView().isShown());
        assertTrue(texts(shown.getView()).toString(), texts(shown.getView()).contains("/5"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
