package com.zalnenia.client.phone.parent.strategy.moment.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The moment upload popup (as the strategy tab shows it) stays up for a new upload shown soon after a success was closed */
@RunWith(RobolectricTestRunner.class)
public class UploadProgressPopupTest {

    @Test
    public void aNewUploadStaysShownPastTheClosedSuccessAutoDismiss() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(page);
        page.setContentView(anchor);
        shadowOf(Looper.getMainLooper()).idle();
        UploadProgressPopup popup = new UploadProgressPopup(page);

        popup.showAt(anchor, new Pair<>(true, (String) null));
        popup.showCompletedState();
        popup.hidePopup();
        popup.showAt(anchor, new Pair<>(true, (String) null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(popup.isPopupShowing());
    }
}
