package com.zalnenia.client.phone.utils.alidownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.greendao.gen.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The download records over the app's own database (the Application opens it). IP 300000 holds the
 * free episodes; status 1 downloading, 2 paused, 3 done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZalneNiaApplication.class)
public class DownloadRepositoryTest {

    private static final int FREE = 300000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DownloadRepository repository;

    @Before
    public void setUp() {
        // the repository and the database stay open across tests: start from empty tables
        emptyTables();
        repository = DownloadRepository.getInstance();
    }

    /** and leave them empty, so that no downloading or paused row of these tests shows in a later test's cache list */
    @After
    public void emptyTables() {
        DaoSession session = ZalneNiaApplication.getInstance().getDaoSession();
        session.getGreenDownLoadDao().deleteAll();
        session.getGreenDownLoadSeasonDao().deleteAll();
        session.clear();
    }

    private static GreenDownLoad episode(int ipId, int episodeId, int status, int progress) {
        GreenDownLoad row = new GreenDownLoad();
        row.setIpId(ipId);
        row.setSeasonId(ipId + 1);
        row.setEpisodeId(episodeId);
        row.setVid("v" + episodeId);
        row.setSortby(episodeId);
        row.setMStatus(status);
        row.setMProgress(progress);
        return row;
    }

    private static List<Integer> episodes(List<GreenDownLoad> rows) {
        List<Integer> ids = new ArrayList<>();
        for (GreenDownLoad row : rows) {
            ids.add(row.getEpisodeId());
        }
        return ids;
    }

    /** Saving an episode again updates its row, and the season sums up its episodes. */
    @Test
    public void savedEpisodesKeepTheirSeasonSummed() {
        repository.saveDownload(episode(7, 1, 1, 40));
        repository.saveDownload(episode(7, 2, 3, 100));
        GreenDownLoadSeason season = repository.getActiveSeasons().get(0);
        assertEquals(1, season.getMStatus());
        assertEquals(70, season.getMProgress());

        repository.saveDownload(episode(7, 1, 3, 100));
        assertEquals(List.of(1, 2), episodes(repository.getDownloadsBySeason(8)));
        assertTrue(repository.getActiveSeasons().isEmpty());
        assertEquals(3, repository.getAllSeasons().get(0).getMStatus());
    }

    /** Which paused or unfinished task goes next, for free and paid content. */
    @Test
    public void picksTheNextTaskByFreeOrPaidAndStatus() {
        GreenDownLoad member = episode(7, 1, 2, 10);
        member.setPaid(1);
        repository.saveDownload(member);
        repository.saveDownload(episode(7, 2, 2, 20));
        repository.saveDownload(episode(7, 3, 3, 100));
        repository.saveDownload(episode(FREE, 4, 1, 50));
        repository.saveDownload(episode(FREE, 5, 2, 0));

        assertEquals(List.of(1, 2), episodes(repository.getPaidUnfinishedDownloads()));
        assertEquals(List.of(4, 5), episodes(repository.getUnfinishedFreeDownloads()));
        assertEquals(5, repository.getFirstFreePaused().getEpisodeId());
        // the first paused paid task is members' content and no one is signed in: nothing goes next
        assertNull(repository.getFirstPaidPaused());
        repository.removeDownload(member);
        assertEquals(2, repository.getFirstPaidPaused().getEpisodeId());
    }

    /** A finished download whose file is gone is dropped, not offered. */
    @Test
    public void finishedDownloadsWithoutTheirFileAreDropped() throws Exception {
        GreenDownLoad kept = episode(FREE, 1, 3, 100);
        kept.setMSavePath(folder.newFile("1.mp4").getPath());
        GreenDownLoad lost = episode(FREE, 2, 3, 100);
        lost.setMSavePath(new File(folder.getRoot(), "2.mp4").getPath());
        repository.saveDownload(kept);
        repository.saveDownload(lost);

        assertEquals(List.of(1), episodes(repository.getCompletedDownloadsByIp(FREE)));
        assertNull(repository.getByVid("v2"));
    }
}
