package com.zalnenia.client.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.services.ListenUnitPlayerBgService;
import com.zalnenia.client.phone.services.PlayListenService;
import com.zalnenia.client.phone.services.audio.MusicService;
import com.zalnenia.stub.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The start command: creates the Application, launches the launcher Activity (or the route named by
 * -Dzalnenia.route), follows each Activity it starts and saves a screenshot of each screen to
 * target/screens. -Dzalnenia.server_data=FOLDER serves that folder with the content server stand-in
 * and points the app at it; -Dzalnenia.qualifiers (e.g. +land) sets the screen's. The services that screens bind get their binders handed over,
 * and each service that the app starts runs, as the host does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
    /** The manifest's services that screens bind (bindService with an explicit intent) */
    private static final Class<?>[] BOUND_SERVICES = {ParentMusicPlayerService.class, PlayListenService.class,
            MusicService.class, ListenUnitPlayerBgService.class};
    private static HttpServer server;
    /** Each Application's running services by class: one that runs already (a bound one) gets the start command, as on a device */
    private static final Map<Application, Map<String, ServiceController<? extends Service>>> SERVICES = new WeakHashMap<>();
    private static int startId;

    @BeforeClass
    public static void startServer() throws Exception {
        String data = System.getProperty("zalnenia.server_data");
        if (data != null) {
            server = StubServer.start(Paths.get(data), 0);
            System.setProperty("zalnenia.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void start() throws Exception {
        // Robolectric's MediaPlayer plays a sound only when it knows its length: each plays a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        seekLikeADevice();
        if (System.getProperty("zalnenia.qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("zalnenia.qualifiers"));
        }
        Application app = RuntimeEnvironment.getApplication();
        bindServices(app);
        File dir = new File("target/screens");
        dir.mkdirs();
        String route = System.getProperty("zalnenia.route");
        Intent next;
        if (route != null) {
            ARouter.getInstance().build(route).navigation();
            next = shadowOf(app).getNextStartedActivity();
        } else {
            next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        int steps = Integer.getInteger("zalnenia.steps", 4);
        for (int i = 0; i < steps && next != null; i++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("AppStart: " + type.getName());
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // the server's answers come on other threads: real time passes between the looper's steps
            for (int t = 0; t < Integer.getInteger("zalnenia.wait", 5) * 20; t++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                startServices(app);
            }
            save(activity, new File(dir, i + "-" + type.getSimpleName() + ".png"));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Robolectric's MediaPlayer ends a seek at once, a device's some time after it is asked: each one created takes a tenth of a second */
    public static void seekLikeADevice() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setSeekDelay(100));
    }

    /** Robolectric binds no service: each service that screens bind is created and its binder handed over, keyed by its intent */
    public static void bindServices(Application app) {
        for (Class<?> type : BOUND_SERVICES) {
            Intent intent = new Intent(app, type);
            ServiceController<? extends Service> service = Robolectric.buildService(type.asSubclass(Service.class), intent).create();
            SERVICES.computeIfAbsent(app, running -> new HashMap<>()).put(type.getName(), service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.get().onBind(intent));
        }
    }

    /**
     * Robolectric runs no started service: each service that the app started since is given its start command, created
     * first unless it runs (one that stopped itself is destroyed and created anew)
     */
    public static void startServices(Application app) throws ClassNotFoundException {
        Map<String, ServiceController<? extends Service>> running = SERVICES.computeIfAbsent(app, services -> new HashMap<>());
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            ServiceController<? extends Service> service = running.get(intent.getComponent().getClassName());
            if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
                if (service != null) {
                    service.destroy();
                }
                service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create();
                running.put(intent.getComponent().getClassName(), service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // view animations (a list's layout animation) start at the first draw and run on the window's drawing
        // time, which only a real frame sets: a second draw two seconds on shows them run
        Object window = ReflectionHelpers.getField(root, "mAttachInfo");
        ReflectionHelpers.setField(window, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ReflectionHelpers.setField(window, "mDrawingTime", SystemClock.uptimeMillis());
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        // a dialog the screen shows (the consent dialog of a first start) is a window of its own, on top
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                dialog.getWindow().getDecorView().draw(new Canvas(bitmap));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("AppStart: screenshot " + file);
    }
}
