package com.zalnenia.client.phone.activity.screens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens a route as its caller does, on Wi-Fi and the example data, and finds what the screen shows */
final class ScreenRunner {
    private ScreenRunner() {
    }

    /** Navigates the route, builds the Activity that it starts and lets the server's answers arrive */
    static Activity open(Postcard route) throws Exception {
        prepare();
        RouterContext.useThisTestsApplication();
        route.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        return build(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Builds the Activity that a screen's intent starts and lets the server's answers arrive */
    static Activity open(Intent intent) throws Exception {
        prepare();
        return build(intent);
    }

    /** Wi-Fi, the example data and media of ten minutes, seeking as on a device */
    private static void prepare() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AppStart.seekLikeADevice();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static Activity build(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper while the server answers */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The shown view whose text is the given one */
    static TextView text(Activity activity, String text) throws InterruptedException {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The shown view under the root (a popup's content) whose text is the given one */
    static TextView text(View root, String text) throws InterruptedException {
        // the server's answers come on threads of their own
        Waits.waitFor(() -> find(root, text) != null, Duration.ofMillis(50), "the text " + text);
        TextView found = find(root, text);
        assertNotNull(text + " not among " + texts(root), found);
        return found;
    }

    /** The list row that holds the view */
    static View row(View view) {
        View row = view;
        for (ViewParent parent = view.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            row = (View) parent;
        }
        return row;
    }

    /** The Activity started after a tap, from the screen or (for routes without a context) the Application */
    static Intent next(Activity activity) throws InterruptedException {
        return Waits.waitForValue(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }, Duration.ofMillis(50), "the screen started next");
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
