package com.zalnenia.client.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.activity.audio.AudioDetailActivity;
import com.zalnenia.client.phone.activity.home.HomeV4Activity;
import com.zalnenia.client.phone.activity.login.LoginAliPortraitActivity;
import com.zalnenia.client.phone.activity.login.LoginPortraitActivity;
import com.zalnenia.client.phone.activity.splash.PrivacyActivity;
import com.zalnenia.client.phone.activity.splash.SplashActivity;
import com.zalnenia.client.phone.activity.splash.SplashPortraitActivity;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsActivity;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.playerkit.PlayerKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

/**
 * The launcher, PrivacyActivity, asks a fresh install's consent and then opens the splash of the device's side (the parent
 * side's then runs in parent mode), and a
 * later start the splash of the chosen mode; a link from outside takes the same way to its page; a route whose screen binds a service opens from the start command: the
 * audio album gets its music service and runs
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStartRouteTest {

    /** Starts the app from its launcher icon and returns the launcher screen */
    private static Activity launch(Application app) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PrivacyActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, launch).setup().get();
    }

    /** The consent dialog's button, as the launcher screen shows it */
    private static View button(Activity privacy, int id) {
        DialogFragment dialog = (DialogFragment) privacy.getFragmentManager().findFragmentByTag("privacyFrameDialog");
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void aFreshPortraitStartAsksConsentAndAgreeingOpensTheParentSplashThenTheSignInWhoseSkipOpensTheParentHomeInParentMode() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        Activity privacy = launch(app);
        Finger.tap(button(privacy, R.id.refuse_btn));
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // started again, it asks again; 同意并使用 goes on to the portrait splash, which opens the sign-in
        privacy = launch(app);
        Finger.tap(button(privacy, R.id.confirm_btn));
        assertTrue(privacy.isFinishing());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashPortraitActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashPortraitActivity.class, splash).setup();
        Intent signIn = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the sign-in");
        assertEquals(LoginAliPortraitActivity.class.getName(), signIn.getComponent().getClassName());

        // its one-tap step (no SIM here) hands over to the choice page, where 跳过 opens the parent home: the home's requests
        // and the player carry the parent mode that the splash switched to
        List<String> modes = ExampleServer.record("/coreapp/hp/parent/v5", "mode");
        AppStart.bindServices(app);
        Robolectric.buildActivity(LoginAliPortraitActivity.class, signIn).setup();
        Activity choice = Robolectric.buildActivity(LoginPortraitActivity.class, next(LoginPortraitActivity.class)).setup().get();
        Finger.tap(choice.findViewById(R.id.jumpText));
        Robolectric.buildActivity(ParentClientHomeActivity.class, next(ParentClientHomeActivity.class)).setup();
        Waits.waitFor(() -> !modes.isEmpty(), Duration.ofMillis(100), "the parent home's list");
        assertEquals(modes.toString(), List.of(SysConfigPrefs.PARENTS_TYPE), modes.stream().distinct().toList());
        assertEquals(SysConfigPrefs.PARENTS_TYPE, PlayerKit.getInitParamEntity().getAppMode());
    }

    /** The next screen started that is of the given class, waited for (a screen may queue another before it) */
    private static Intent next(Class<? extends Activity> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        return Waits.waitForValue(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(screen.getName()) ? started : null;
        }, Duration.ofMillis(100), screen.getSimpleName());
    }

    @Test
    public void aLinkFromOutsideOnAFreshInstallAsksConsentThenOpensTheLinkedIpPage() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        // a browser opens the shared link of IP 7
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zalnenia://app.kidsvideo.example/open?type=topic_ip&ipid=7"))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInfo opened = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(PrivacyActivity.class.getName(), opened.name);
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, link).setup().get();
        assertNull(shadowOf(app).getNextStartedActivity());
        Finger.tap(button(privacy, R.id.confirm_btn));
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashPortraitActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashPortraitActivity.class, splash).setup();
        Intent page = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the IP page");
        assertEquals(IPTopicsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(7, page.getIntExtra("ipId", 0));
    }

    @Test
    public void anOpenPublishLinkWhileOfflineGoesOnFromTheSplashToTheHome() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        // a later start in no chosen mode, with no network, from a shared link that opens the publishing of a dubbing
        GuidePrefs.getInstance(app).setShowPrivacyDialog(false);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zalnenia://app.kidsvideo.example/open?type=growthmoments_public_open_dubbing&scn=dub&sid=5"))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Robolectric.buildActivity(PrivacyActivity.class, link).setup();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // once the splash has played, the home opens all the same
        next(HomeV4Activity.class);
    }

    @Test
    public void aLaterStartOpensTheSplashOfTheChosenMode() {
        Application app = RuntimeEnvironment.getApplication();
        GuidePrefs.getInstance(app).setShowPrivacyDialog(false);
        // the parent side has been entered, and 家长模式 chosen on the app mode page
        SysConfigPrefs.getInstance(app).setEntranceParent(true);
        SysConfigPrefs.getInstance(app).setAppDefaultModel("parents");
        launch(app);
        assertEquals(SplashPortraitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        SysConfigPrefs.getInstance(app).setAppDefaultModel("");
        launch(app);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routeWithABoundServiceOpens() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        AppStart.bindServices(app);
        // The week's top list opens an album so
        ARouter.getInstance().build("/activity/audio/detail").withInt("albumId", 51).withString("pageCode", "D10").navigation();
        Intent open = shadowOf(app).getNextStartedActivity();
        AudioDetailActivity page = Robolectric.buildActivity(AudioDetailActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.audio_content_list);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0, "the album's songs");
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
