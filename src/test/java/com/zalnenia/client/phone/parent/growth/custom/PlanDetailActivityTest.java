package com.zalnenia.client.phone.parent.growth.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.http.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customised plan detail, opened from the growth settings by a signed-in parent with two children stored */
@RunWith(RobolectricTestRunner.class)
public class PlanDetailActivityTest {

    private static void storeChild(String chdId, String name, int state) {
        ChildInfo child = new ChildInfo();
        child.setChdId(chdId);
        child.setNickName(name);
        child.setBirthday("2021-05-01");
        child.setState(state);
        ChildInfoDbManager.getInstance().insertChildInfo(child, "family-7");
    }

    @Test
    public void showsTheCurrentChildsPlan() throws Exception {
        ExampleServer.serve();
        Token token = new Token();
        token.setToken("token-7");
        token.setRefreshToken("refresh-7");
        token.setUtag("family-7");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
        storeChild("chd-71", "Ann", 0);
        storeChild("chd-72", "Ben", 1);
        // as GrowthSettingActivity opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class)
                .putExtra("fromPage", "growth_setting").putExtra("mid", "m-31").putExtra("fromSet", true);
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        TextView level = detail.findViewById(R.id.studyLevel);
        Waits.waitFor(() -> level.getText().toString().startsWith("Level "), "the plan's level");

        assertEquals("Ben", ((TextView) detail.findViewById(R.id.nameText)).getText().toString());
        assertEquals("Level 2 - Phase 3", level.getText().toString());
    }
}
