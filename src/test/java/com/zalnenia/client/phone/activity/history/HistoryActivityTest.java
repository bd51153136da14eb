package com.zalnenia.client.phone.activity.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenPlayRecordDao;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/** The play history of a signed-in user: deletes reach the server, and each reply drops the records its request named */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class HistoryActivityTest {
    private static final String DELETE = "/dcapp/delUprcNew";

    private final List<String> deletes = new CopyOnWriteArrayList<>();
    private final CountDownLatch replies = new CountDownLatch(1);

    /** Three cartoons (episodes 1, 2, 3; the newest, 3, first) and one song (episode 4) played by a signed-in user, on Wi-Fi; the server holds its delete replies until let go */
    private HistoryActivity openHistory() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Token token = new Token();
        token.setToken("token-39");
        token.setUtag("family-39");
        TokenPrefs.getInstance(app).saveToken(token);
        DaoSession session = ZalneNiaApplication.getInstance().getDaoSession();
        session.getGreenPlayRecordDao().deleteAll();
        session.clear();
        for (int episode = 1; episode <= 4; episode++) {
            GreenPlayRecord row = new GreenPlayRecord();
            row.setToken("family-39");
            row.setType(episode == 4 ? 3 : 0);
            row.setIpId(episode * 10);
            row.setSeasonId(episode * 10 + 1);
            row.setEpisodeId(episode);
            row.setIpName("ip" + episode);
            row.setSeasonName("season" + episode);
            row.setLang(1);
            session.getGreenPlayRecordDao().insert(row);
        }
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        try {
            server.removeContext(DELETE);
        } catch (IllegalArgumentException notYet) {
            // the path's first hold
        }
        server.createContext(DELETE, exchange -> {
            deletes.add(new String(exchange.getRequestBody().readAllBytes()));
            try {
                replies.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            StubServer.answer(Paths.get(System.getProperty("zalnenia.test_server_folder")), exchange);
        });
        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The episodes of the user's records of the type given, as the database holds them */
    private static List<Integer> stored(int type) {
        List<Integer> episodes = new ArrayList<>();
        ZalneNiaApplication.getInstance().getDaoSession().clear();
        for (GreenPlayRecord row : ZalneNiaApplication.getInstance().getDaoSession().getGreenPlayRecordDao().queryBuilder()
                .where(GreenPlayRecordDao.Properties.Type.eq(type)).orderAsc(GreenPlayRecordDao.Properties.EpisodeId).list()) {
            episodes.add(row.getEpisodeId());
        }
        return episodes;
    }

    private static void tapDelete(HistoryActivity page, int position) {
        RecyclerView list = page.findViewById(R.id.history_cartoon_list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cartoon_item_delete_btn).performClick();
    }

    /** Two records deleted one after the other before the server answers: the server is asked for those two, and they go */
    @Test
    public void twoQuickDeletesDropTheTappedRecords() throws Exception {
        HistoryActivity page = openHistory();
        Finger.tap(page, R.id.delete_btn);
        tapDelete(page, 2); // episode 1, the oldest
        tapDelete(page, 0); // episode 3
        replies.countDown();
        Waits.waitFor(() -> stored(0).size() == 1, Duration.ofMillis(100), "both replies");
        // the two requests may reach the server in either order
        assertEquals(java.util.Set.of("[{\"dmId\":1,\"entrance\":0}]", "[{\"dmId\":3,\"entrance\":0}]"), java.util.Set.copyOf(deletes));
        assertEquals(List.of(2), stored(0));
    }

    /** Clearing the cartoons, then turning to the audio tab before the server answers: the cartoons go, the songs stay */
    @Test
    public void clearingAllThenTurningTabKeepsTheOtherTabsHistory() throws Exception {
        HistoryActivity page = openHistory();
        Finger.tap(page, R.id.delete_btn);
        Finger.tap(page, R.id.delete_all_btn);
        android.app.DialogFragment ask = (android.app.DialogFragment) page.getFragmentManager().findFragmentByTag("CommonAlertFrameDialog");
        ask.getDialog().findViewById(R.id.confirm_btn).performClick();
        TabLayout tabs = page.findViewById(R.id.top_table_layout);
        tabs.getTabAt(1).select();
        replies.countDown();
        Waits.waitFor(() -> stored(0).isEmpty() || stored(3).isEmpty(), Duration.ofMillis(100), "the reply");
        assertEquals(List.of(), stored(0));
        assertEquals(List.of(4), stored(3));
    }
}
