package com.zalnenia.client.phone.utils.playRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The play history over the app's own database, for the signed-in account (TokenPrefs utag).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZalneNiaApplication.class)
public class PlayRecordRepositoryTest {

    private PlayRecordRepository records;

    @Before
    public void setUp() {
        // the database stays open across tests: start from an empty history
        DaoSession session = ZalneNiaApplication.getInstance().getDaoSession();
        session.getGreenPlayRecordDao().deleteAll();
        session.clear();
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUtag("u1");
        records = new PlayRecordRepository(session);
    }

    private static GreenPlayRecord played(String token, int ipId, int episodeId, String date) {
        GreenPlayRecord row = new GreenPlayRecord();
        row.setToken(token);
        row.setIpId(ipId);
        row.setSeasonId(ipId + 1);
        row.setEpisodeId(episodeId);
        row.setIpName("ip" + ipId);
        row.setLang(1);
        row.setDate(date);
        return row;
    }

    private static List<Integer> episodes(List<GreenPlayRecord> rows) {
        List<Integer> ids = new ArrayList<>();
        for (GreenPlayRecord row : rows) {
            ids.add(row.getEpisodeId());
        }
        return ids;
    }

    /** A season keeps one record: playing another of its episodes replaces it. */
    @Test
    public void aSeasonKeepsItsLastPlayedEpisode() {
        records.saveRecord(PlayRecordType.VIDEO, played("u1", 7, 1, "1"));
        records.saveRecord(PlayRecordType.VIDEO, played("u1", 7, 2, "2"));

        assertEquals(2, records.getLatestSeasonRecord(7, 8).getEpisodeId());
        assertNull(records.getLatestRecordByEpisodeId(1));
        assertEquals(List.of(2), episodes(records.getLimitedPlayRecords(1, 10)));
    }

    /** The history shows this account's records, newest first, without hidden or blocked content. */
    @Test
    public void historyLeavesOutOtherAccountsHiddenAndBlockedContent() {
        records.saveRecord(PlayRecordType.VIDEO, played("u1", 10, 1, "1"));
        records.saveRecord(PlayRecordType.VIDEO, played("u1", 20, 2, "3"));
        records.saveRecord(PlayRecordType.VIDEO, played("u1", 30, 3, "2"));
        records.saveRecord(PlayRecordType.VIDEO, played("u2", 40, 4, "4"));
        GreenPlayRecord review = played("u1", 50, 5, "5");
        review.setIpName("review");
        records.saveRecord(PlayRecordType.VIDEO, review);
        ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setIpId("[30]");

        assertEquals(List.of(2, 1), episodes(records.getLimitedPlayRecords(1, 10)));
        assertEquals(List.of(2), episodes(records.getLimitedPlayRecords(1, 1)));
    }
}
