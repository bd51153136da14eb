package com.zalnenia.client.phone.activity.baby_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.adapter.BabyAvatarAdapter;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.user.baby.ParentBabyMainActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.http.RetrofitManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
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

    /** Signs the family in with two children, Ann current, and opens Ben's profile as ParentRouter.openBabyInfoDetails does */
    private static BabyInfoDetailsActivity openBen() {
        // the children's store outlives a test
        ChildInfoDbManager.getInstance().deleteAll();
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
        return Robolectric.buildActivity(BabyInfoDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void editingAnotherChildKeepsTheAppsCurrentOne() throws Exception {
        ExampleServer.serve();
        List<String> saved = ExampleServer.record("/ucapp/childSave");
        BabyInfoDetailsActivity details = openBen();
        ((EditText) details.findViewById(R.id.nameEditText)).setText("Benny");
        details.findViewById(R.id.commitBtn).performClick();
        Waits.waitFor(() -> details.isFinishing(), "the saved details to close the page");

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

    /** A save that the server refuses shows its reason and leaves the page open with what was typed */
    @Test
    public void refusedSaveKeepsThePageOpen() throws Exception {
        ExampleServer.serve();
        Files.writeString(Paths.get(System.getProperty("zalnenia.test_server_folder"), "ucapp/childSave.json"),
                "{\"success\": false, \"error\": {\"code\": 1001, \"msg\": \"Name not allowed\"}}");
        List<String> saved = ExampleServer.record("/ucapp/childSave");
        BabyInfoDetailsActivity details = openBen();
        ((EditText) details.findViewById(R.id.nameEditText)).setText("Benny");
        details.findViewById(R.id.commitBtn).performClick();
        Waits.waitFor(() -> ShadowToast.getLatestToast() != null, "the server's refusal");

        assertEquals(1, saved.size());
        assertEquals("Name not allowed", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(details.isFinishing());
        assertEquals("Benny", ((EditText) details.findViewById(R.id.nameEditText)).getText().toString());
    }

    /** A tap on the avatar opens the chooser of the server's avatars; the one a finger picks there and confirms is saved */
    @Test
    public void pickedAvatarIsSaved() throws Exception {
        ExampleServer.serve();
        List<String> saved = ExampleServer.record("/ucapp/childSave");
        BabyInfoDetailsActivity details = openBen();
        Waits.waitFor(() -> ReflectionHelpers.getField(details, "avatarList") != null, Duration.ofMillis(50), "the server's avatars");
        Finger.tap(details, R.id.headerImgLayout);
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView avatars = chooser.getContentView().findViewById(R.id.rvList);
        assertEquals(6, avatars.getChildCount());
        Finger.tap(avatars.findViewHolderForAdapterPosition(3).itemView);
        Finger.tap(chooser.getContentView().findViewById(R.id.confirm_btn));
        assertFalse(chooser.isShowing());
        Finger.tap(details, R.id.commitBtn);
        Waits.waitFor(() -> details.isFinishing(), "the saved details to close the page");

        assertEquals(1, saved.size());
        assertTrue(saved.get(0), new JSONObject(saved.get(0)).getString("avatarUrl").endsWith("/img/avatar/4.png"));
    }

    /** On the parent side's new-child page, the avatar picked in the grid stays picked when it is picked again */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void avatarTappedAgainStaysPicked() throws Exception {
        ExampleServer.serve();
        ParentBabyMainActivity babies = Robolectric.buildActivity(ParentBabyMainActivity.class).setup().get();
        Finger.tap(babies, R.id.parentAddBabyBtn);
        View info = babies.getSupportFragmentManager().findFragmentByTag("ParentBabyInfoFragment").getView();
        Finger.tap(info.findViewById(R.id.babyInfoAvatarImg));
        RecyclerView avatars = info.findViewById(R.id.rvList);
        Waits.waitFor(() -> avatars.getAdapter().getItemCount() == 6, Duration.ofMillis(50), "the server's avatars");
        BabyAvatarAdapter grid = (BabyAvatarAdapter) avatars.getAdapter();
        for (int i = 0; i < 2; i++) {
            // past the fast-tap guard, which reads the wall clock
            ReflectionHelpers.setStaticField(ScreenUtils.class, "lastClickTime", 0L);
            Finger.tap(avatars.getChildAt(1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(grid.getData().get(1).isSelected());
    }
}
