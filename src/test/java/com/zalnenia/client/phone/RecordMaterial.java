package com.zalnenia.client.phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hongri.multimedia.audio.AudioRecordManager;
import com.hongri.multimedia.audio.state.AudioRecordStatus;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A record page's material package on the content server (its clips, two sentences' subtitles and its place in the
 * episode), as the material answers of the example data's record-material folder name it; a microphone that hears a
 * 440 Hz tone at its pace; and the sound players told the clips' length (ten seconds).
 */
public final class RecordMaterial {
    public static final String PATH = "/media/record/material.zip";

    private RecordMaterial() {
    }

    /** Serves the package and answers the material path from the record-material folder */
    public static void serve(String materialPath) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (String name : new String[]{"1.mp4", "2.mp3", "3.mp3", "5.mp4", "6.mp4"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(new byte[64]);
            }
            out.putNextEntry(new ZipEntry("4.srt"));
            out.write(("1\n00:00:00,000 --> 00:00:04,000\n你好，奶牛。\nHello cow.\n\n"
                    + "2\n00:00:04,000 --> 00:00:08,000\n再见，奶牛。\nGoodbye cow.\n\n").getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("data.json"));
            out.write("{\"beginPoint\":\"00:00:00,000\",\"endPoint\":\"00:00:10,000\"}".getBytes(StandardCharsets.UTF_8));
        }
        ExampleServer.answer(materialPath, "record-material" + materialPath + ".json");
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        try {
            server.removeContext(PATH);
        } catch (IllegalArgumentException notServedYet) {
            // the package's first test
        }
        server.createContext(PATH, exchange -> {
            exchange.sendResponseHeaders(200, zip.size());
            exchange.getResponseBody().write(zip.toByteArray());
            exchange.close();
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private int samples;

            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 500L / record.getSampleRate());
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i + 1 < size; i += 2, samples++) {
                    short sample = (short) (9830 * Math.sin(samples * 2 * Math.PI * 440 / record.getSampleRate()));
                    audio[offset + i] = (byte) sample;
                    audio[offset + i + 1] = (byte) (sample >> 8);
                }
                return size;
            }
        });
    }

    /** Ends the test's take and answers the material path from the example data again, without the package */
    public static void close(String materialPath) {
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE);
        ExampleServer.record(materialPath);
        ((HttpServer) System.getProperties().get("zalnenia.test_server")).removeContext(PATH);
    }

    /**
     * Runs the main looper with the real clock until the check holds (at most 20 s, for a busy machine): unlike Waits,
     * the looper's clock moves at the real pace, as the clip plays on it while the microphone fills the take in real time
     */
    public static void runUntil(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 400 && !check.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The take's file (a 44-byte header, then 16-bit samples) holds at least a second of the tone the microphone heard */
    public static boolean heard(File take) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(take.toPath());
        } catch (java.io.IOException e) {
            return false;
        }
        int loud = 0;
        for (int i = 44; i + 1 < bytes.length; i += 2) {
            loud += Math.abs((short) ((bytes[i] & 0xff) | (bytes[i + 1] << 8))) > 4000 ? 1 : 0;
        }
        return loud > 8000;
    }
}
