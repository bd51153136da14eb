package com.zalnenia.client.phone.utils.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZalneNiaApplication.class)
public class LrcDownloaderTest {

    /** A lyric the server answers with "not found" is an error and leaves no file that a later call would take as the lyric. */
    @Test
    public void notFoundLyricIsAnErrorAndLeavesNoFile() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/lrc/gone.lrc", exchange -> {
            byte[] page = "<html>not found</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        try {
            CompletableFuture<Object> outcome = new CompletableFuture<>();
            LrcDownloader.getInstance().download(System.getProperty("zalnenia.server") + "lrc/gone.lrc", new LrcDownloader.DownloadListener() {
                @Override
                public void onFileExists(String filePath) {
                    outcome.complete(filePath);
                }

                @Override
                public void onError(Throwable e) {
                    outcome.complete(e);
                }

                @Override
                public void onDownLoadSuccess(File file) {
                    outcome.complete(file);
                }
            });
            assertTrue(outcome.get(20, TimeUnit.SECONDS) instanceof Throwable);
            assertFalse(new File(FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/lrc") + "gone.lrc").exists());
        } finally {
            server.removeContext("/lrc/gone.lrc");
        }
    }
}
