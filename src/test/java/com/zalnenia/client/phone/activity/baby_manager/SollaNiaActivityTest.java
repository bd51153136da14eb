package com.zalnenia.client.phone.activity.baby_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.child.ChildInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The baby profiles, opened while the family is signed in with a current child */
@RunWith(RobolectricTestRunner.class)
public class SollaNiaActivityTest {

    /** Opened offline, the page still takes back a child added from it */
    @Test
    public void childAddedAfterAnOfflineOpenKeepsThePage() throws Exception {
        ExampleServer.serve();
        // the children's store outlives a test
        ChildInfoDbManager.getInstance().deleteAll();
        Application app = RuntimeEnvironment.getApplication();
        Token token = new Token();
        token.setToken("token-9");
        token.setRefreshToken("refresh-9");
        token.setUtag("family-9");
        TokenPrefs.getInstance(app).saveToken(token);
        ChildInfo child = new ChildInfo();
        child.setChdId("chd-91");
        child.setNickName("Ann");
        child.setBirthday("2020-03-04");
        child.setGender(1);
        child.setState(1);
        ChildInfoDbManager.getInstance().insertChildInfo(child, "family-9");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RouterContext.useThisTestsApplication();
        SollaNiaActivity page = Robolectric.buildActivity(SollaNiaActivity.class, new Intent(app, SollaNiaActivity.class)).setup().get();

        Finger.tap(page, R.id.addBabyBtn);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult add = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(BabyInfoDetailsActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(10015, add.requestCode);
        shadowOf(page).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }
}
