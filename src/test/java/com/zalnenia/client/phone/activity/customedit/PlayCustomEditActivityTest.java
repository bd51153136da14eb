package com.zalnenia.client.phone.activity.customedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The play-list customising page, on Wi-Fi and the example server */
@RunWith(RobolectricTestRunner.class)
public class PlayCustomEditActivityTest {
    @Test
    public void withNoCartoonsToChooseTheEnglishOnlySwitchTurnsOn() throws Exception {
        ExampleServer.serve();
        // a family with nothing to choose from yet: the server's list is empty
        Files.writeString(Paths.get(System.getProperty("zalnenia.test_server_folder"), "ipForCustom-empty.json"),
                "{\"success\":true,\"message\":\"\",\"data\":[]}");
        ExampleServer.answer("/coreapp/v2/ipForCustom", "ipForCustom-empty.json");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        PlayCustomEditActivity page = Robolectric.buildActivity(PlayCustomEditActivity.class).setup().get();
        Switch englishOnly = page.findViewById(R.id.custom_only_english_switch);
        Waits.waitFor(() -> englishOnly.isShown() && englishOnly.isEnabled(), "the server's empty list");
        Finger.tap(englishOnly);
        assertTrue(englishOnly.isChecked());
        assertEquals("已选0部/全部0部动画", ((TextView) page.findViewById(R.id.custom_bottom_text)).getText().toString());
    }

    @Test
    public void aCartoonWithNoSeasonListCanBeTicked() throws Exception {
        ExampleServer.serve();
        // the server names a cartoon without its list of seasons
        Files.writeString(Paths.get(System.getProperty("zalnenia.test_server_folder"), "ipForCustom-noseasons.json"),
                "{\"success\":true,\"message\":\"\",\"data\":[{\"id\":7,\"name\":\"小鸭\",\"headImg\":\"\",\"checkedType\":0}]}");
        ExampleServer.answer("/coreapp/v2/ipForCustom", "ipForCustom-noseasons.json");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        try {
            PlayCustomEditActivity page = Robolectric.buildActivity(PlayCustomEditActivity.class).setup().get();
            RecyclerView cartoons = page.findViewById(R.id.ip_list_recyclerview);
            Waits.waitFor(() -> cartoons.getChildCount() == 1 && cartoons.getChildAt(0).isShown(), "the server's cartoon");
            CheckBox tick = cartoons.getChildAt(0).findViewById(R.id.item_checkbox);
            Finger.tap(tick);
            assertTrue(tick.isChecked());
        } finally {
            ((HttpServer) System.getProperties().get("zalnenia.test_server")).removeContext("/coreapp/v2/ipForCustom");
        }
    }
}
