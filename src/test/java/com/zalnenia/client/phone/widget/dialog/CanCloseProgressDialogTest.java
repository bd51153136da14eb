package com.zalnenia.client.phone.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnenia.client.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.droidsonroids.gif.GifDrawable;

/** The content download's progress dialog (as the read-along page shows it) plays its loading GIF */
@RunWith(RobolectricTestRunner.class)
public class CanCloseProgressDialogTest {

    @Test
    public void loadingShowsTheGif() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        CanCloseProgressDialog dialog = CanCloseProgressDialog.getInstance(page, page::finish);
        dialog.show(page.getFragmentManager(), "loadingDialog");
        shadowOf(Looper.getMainLooper()).idle();

        ImageView loading = dialog.getDialog().findViewById(R.id.loading_img);
        GifDrawable gif = (GifDrawable) loading.getDrawable();
        assertTrue(gif.isRunning());
        assertEquals(1, gif.getIntrinsicWidth());
        assertEquals("0%", ((TextView) dialog.getDialog().findViewById(R.id.progress_title)).getText().toString());
    }
}
