package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Saving a reading take: the upload permit is asked for first, and the reading page hears how it went */
@RunWith(RobolectricTestRunner.class)
public class OpenReadPresenterImplTest {

    /** The reading page as the presenter sees it */
    static class Screen implements OpenReadContract.OpenReadView {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<String> errors = new ArrayList<>();

        Screen() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override public void showError(int type, int errorType) { errors.add(type + "/" + errorType); }
        @Override public void onReportSuccess(String playUrl) { }
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
    }

    @Test
    public void refusedUploadPermitEndsTheWait() throws Exception {
        // the example data has no upload permit: the server answers 404
        ExampleServer.serve();
        Screen screen = new Screen();
        new OpenReadPresenterImpl(screen).submitAuth(new OpenReadAuthEntity(), "take.mp3", new OpenReadReportEntity(), screen);
        Waits.waitFor(() -> !screen.errors.isEmpty(), "the page to hear of the refusal");
        assertEquals(List.of("1/1000"), screen.errors);
    }
}
