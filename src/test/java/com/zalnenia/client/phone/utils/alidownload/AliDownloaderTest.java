package com.zalnenia.client.phone.utils.alidownload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.utils.StoragePaths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AliDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** One download at a time: a second one waits, and starts once the first completes. */
    @Test
    public void waitingDownloadStartsWhenTheRunningOneCompletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        File media = folder.newFile("media.mp4");
        Files.write(media.toPath(), new byte[64 * 1024]);
        File second = new File(StoragePaths.getVodDir(app), "queued2_FD.mp4");
        second.delete();
        DownloadUtils utils = DownloadUtils.getInstance(app);
        utils.configDownloadParams(app);
        utils.startDownload("queued1", media.getPath(), 9, "FD");
        utils.startDownload("queued2", media.getPath(), 9, "FD");
        AliDownloader downloader = AliDownloader.getInstance(app);
        Waits.waitFor(() -> second.exists() && downloader.getAllDownloadTasks().isEmpty(), "the waiting download's end");
        assertEquals(64 * 1024, second.length());
    }
}
