package com.zalnenia.client.phone.activity.jallevel.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.Request;
import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** The course's exercise steps (day 2 guess, day 4 speaking) download their word package and run as the child taps (with the start command's native graphics) */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExerciseStepsTest {

    /** A package of one folder holding a folder per word, with the given pictures and a sound */
    private static byte[] wordPackage(String... pictures) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (String word : new String[]{"1-cat", "2-dog"}) {
                for (String picture : pictures) {
                    out.putNextEntry(new ZipEntry("words/" + word + "/" + picture));
                    ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
                }
                out.putNextEntry(new ZipEntry("words/" + word + "/" + word.substring(2) + ".mp3"));
                out.write(new byte[16]);
            }
        }
        return zip.toByteArray();
    }

    /** Opens the step's route as the course step page does, its third step naming a package that the server gives */
    private static Activity openStep(String route, String path, byte[] zip) throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            exchange.getResponseBody().write(zip);
            exchange.close();
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build(route)
                .withObject("entity", Arrays.asList(new CourseStepEntity("", "", "Watch", "", false, "", true),
                        new CourseStepEntity("", "", "Listen", "", false, "", true),
                        new CourseStepEntity("", "", "Play", "", false, System.getProperty("zalnenia.server") + path.substring(1), false)))
                .withInt("id", 1102).withInt("week", 1).withString("belowImg", "").withString("bgColor", "#5B85E2").navigation();
        Intent step = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(step.getComponent().getClassName()).asSubclass(Activity.class), step).setup().get();
    }

    @Test
    public void guessPageMovesOnWhenItsFourCardsAreTurned() throws Exception {
        Activity guess = openStep("/activity/jallevel/exercises/guess", "/media/guess/words.zip",
                wordPackage("0.png", "1.png", "2.png", "3.png", "4.png"));
        TextView page = guess.findViewById(R.id.top_page_text);
        Waits.waitFor(() -> "1/2".equals(page.getText().toString()), Duration.ofMillis(100), "the words' package");
        runUntil(() -> false);
        for (int card : new int[]{R.id.flip1, R.id.flip2, R.id.flip3, R.id.flip4}) {
            Finger.tap(guess.findViewById(R.id.guess_pager).findViewById(card));
            runUntil(() -> false);
        }
        runUntil(() -> "2/2".equals(page.getText().toString()));
        assertEquals("2/2", page.getText().toString());
    }

    @Test
    public void speakingPageShowsThePackagesWords() throws Exception {
        Activity speak = openStep("/activity/jallevel/exercises/read", "/media/speak/words.zip", wordPackage("cover.png"));
        TextView page = speak.findViewById(R.id.top_page_text);
        Waits.waitFor(() -> "1/2".equals(page.getText().toString()), Duration.ofMillis(100), "the words' package");
        assertEquals("1/2", page.getText().toString());
        assertEquals("cat", ((TextView) speak.findViewById(R.id.guess_pager).findViewById(R.id.word_text)).getText().toString());
    }

    @Test
    public void speakingPlayControlShowsItsStillPictureAfterTheRecordingPlaysBack() throws Exception {
        // the microphone hears the child at its pace
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private int samples;

            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i + 1 < size; i += 2, samples++) {
                    short sample = (short) (9830 * Math.sin(samples * 2 * Math.PI * 440 / 16000));
                    audio[offset + i] = (byte) sample;
                    audio[offset + i + 1] = (byte) (sample >> 8);
                }
                return size;
            }
        });
        Activity speak = openStep("/activity/jallevel/exercises/read", "/media/speak/words.zip", wordPackage("cover.png"));
        View page = speak.findViewById(R.id.guess_pager);
        // the words' package arrives on another thread before the pager shows its page
        Waits.waitFor(() -> page.findViewById(R.id.record_view) != null, Duration.ofMillis(100), "the words' package");
        View record = page.findViewById(R.id.record_view);
        ImageView playStatic = page.findViewById(R.id.play_static);
        ImageView playAnim = page.findViewById(R.id.play_anim);
        // the word's video and sound play, then the child may record
        runUntil(() -> !record.isEnabled());
        runUntil(() -> record.isEnabled());
        Finger.tap(record);
        runUntil(() -> page.findViewById(R.id.record_lottie).isShown());
        Thread.sleep(1000);
        // the recording plays back for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Finger.tap(record);
        // once the recording has played back, the play control's pause GIF is loaded, plays, and its still picture shows again
        int still = ((GradientDrawable) speak.getDrawable(R.drawable.read_play_start_img)).getColor().getDefaultColor();
        boolean[] pauseGifLoaded = {false};
        Waits.waitFor(() -> {
            Object request = playAnim.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            pauseGifLoaded[0] = request instanceof Request && ((Request) request).isComplete()
                    && Integer.valueOf(R.drawable.read_play_pause).equals(ReflectionHelpers.getField(request, "model"))
                    && playAnim.getDrawable() instanceof GifDrawable;
            return pauseGifLoaded[0] && playStatic.isShown() && !playAnim.isShown();
        }, Duration.ofMillis(10), "the pause GIF, then the still picture");
        assertTrue(pauseGifLoaded[0]);
        assertTrue(playStatic.isShown());
        assertFalse(playAnim.isShown());
        assertEquals(still, ((GradientDrawable) playStatic.getDrawable()).getColor().getDefaultColor());
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
