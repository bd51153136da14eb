package com.zalnenia.client.phone.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login page's phone number field, as a user types into it */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneEditTest {

    @Test
    public void aSpaceTypedAfterThreeDigitsLeavesTheNextDigitAtTheEnd() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LoginPhoneEdit phone = new LoginPhoneEdit(page);
        phone.setText("138");
        phone.setSelection(3);
        phone.getText().insert(phone.getSelectionStart(), " ");
        phone.getText().insert(phone.getSelectionStart(), "1");
        assertEquals("138 1", phone.getText().toString());
    }
}
