package com.zalnenia.client.phone.activity.baby_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.http.RetrofitManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Editing a child's name in the baby profiles, opened as ParentRouter.openBabyInfoDetails opens it, while another child is current */
@RunWith(RobolectricTestRunner.class)
public class BabyInfoDetailsActivityTest {

    private static void storeChild(String chdId, String name, int state) {
        ChildInfo child = new ChildInfo();
        child.setChdId(chdId);
        child.setNickName(name);
        child.setBirthday("2020-03-04");
        child.setGender(1);
        child.setState(state);
        ChildInfoDbManager.getInstance().insertChildInfo(child, "family-8");
    }

    @Test
    public void editingAnotherChildKeepsTheAppsCurrentOne() throws Exception {
        ExampleServer.serve();
        List<String> saved = ExampleServer.record("/ucapp/childSave");
        Token token = new Token();
        token.setToken("token-8");
        token.setRefreshToken("refresh-8");
        token.setUtag("family-8");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
        storeChild("chd-81", "Ann", 1);
        storeChild("chd-82", "Ben", 0);
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).setUTagChdId("chd-81");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyInfoDetailsActivity.class)
                .putExtra("chdId", "chd-82").putExtra("avatarUrl", "").putExtra("nickName", "Ben")
                .putExtra("birthday", "2020-03-04").putExtra("gender", 1).putExtra("fromPage", "home_parent")
                .putExtra("editState", 1);
        BabyInfoDetailsActivity details = Robolectric.buildActivity(BabyInfoDetailsActivity.class, intent).setup().get();
        ((EditText) details.findViewById(R.id.nameEditText)).setText("Benny");
        details.findViewById(R.id.commitBtn).performClick();
        for (int i = 0; i < 300 && !details.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, saved.size());
        JSONObject sent = new JSONObject(saved.get(0));
        assertEquals("chd-82", sent.getString("chdId"));
        assertEquals("Benny", sent.getString("nickName"));
        assertTrue(details.isFinishing());
        List<String> current = new ArrayList<>();
        for (GreenChildEntity child : ChildInfoDbManager.getInstance().queryChildListByToken("family-8")) {
            current.add(child.getChdId() + " " + child.getNickName() + " " + child.getState());
        }
        assertEquals(List.of("chd-81 Ann 1", "chd-82 Benny 0"), current);
        assertEquals("chd-81", TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).getUTagChdId());
        assertEquals("chd-81", UserConfigHelper.getCurrentChild().getChdId());
    }
}
