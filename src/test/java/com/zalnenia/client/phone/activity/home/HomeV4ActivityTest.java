package com.zalnenia.client.phone.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.book.BookActivity;
import com.zalnenia.client.phone.activity.splash.PrivacyActivity;
import com.zalnenia.client.phone.activity.splash.SplashActivity;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenAllPlaylistMainActivity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (the launcher Activity, then the splash, then the home through the route table) shows the rows of the server's home list, and
 * an empty page when the list is missing; tapping a home item or a menu entry opens its screen with that item
 */
@RunWith(RobolectricTestRunner.class)
public class HomeV4ActivityTest {
    private static final String HOME_LIST = "coreapp/v2/appHpCdn/23/0/1.json";

    private HomeV4Activity home;

    /** Starts the app on the server answering from the example data, less the files named, and returns the home list */
    private RecyclerView startHome(String... removed) throws Exception {
        ExampleServer.serve(removed);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        // a later start: consent was given at the first, and no parent mode is chosen
        GuidePrefs.getInstance(app).setShowPrivacyDialog(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PrivacyActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(PrivacyActivity.class, launch).setup();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent next = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the home screen");
        assertEquals(HomeV4Activity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeV4Activity.class, next).setup().get();
        RecyclerView list = home.findViewById(R.id.home_list_view);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0 || ReflectionHelpers.getField(home, "notDataView") != null, "the home's rows or its empty page");
        return list;
    }

    @Test
    public void homeShowsTheServersRows() throws Exception {
        assertEquals(12, startHome().getAdapter().getItemCount());
    }

    @Test
    public void missingHomeListLeavesThePageEmpty() throws Exception {
        assertEquals(0, startHome(HOME_LIST).getAdapter().getItemCount());
    }

    /** The item view at position of the list, scrolled to and laid out */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2400, 1080);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /**
     * Taps the view and returns the Activity intent it started. ScreenUtils keeps the last tap time in a static field
     * that outlives the test, while Robolectric's clock restarts with each test: clear it and pass its 500 ms guard.
     */
    private static Intent tap(View view) throws ReflectiveOperationException {
        Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeItemsOpenTheirScreensWithTheItem() throws Exception {
        RecyclerView list = startHome();
        // Row 1: a season card opens the player on that season
        Intent season = tap(item(list, 0).findViewById(R.id.common_first_data_cardView));
        assertEquals("PlayerActivityV3", screen(season));
        assertEquals(111, season.getIntExtra("seasonId", 0));
        assertEquals(1111, season.getIntExtra("dramaId", 0));

        // Row 2: a song opens the music player on it
        Intent song = tap(item(item(list, 1).findViewById(R.id.common_content_recycler), 0));
        assertEquals("MusicPlayerActivity", screen(song));
        assertEquals(31, song.getIntExtra("albumId", 0));
        assertEquals(311, song.getIntExtra("audioId", 0));

        // Row 3: its title opens the row's entrance (IP 11), an animation the player, a movie the movie player
        View row = item(list, 2);
        Intent more = tap(row.findViewById(R.id.plate_title));
        assertEquals("SubjectNormalDetailActivity", screen(more));
        assertEquals(11, more.getIntExtra("ipId", 0));
        RecyclerView rcmds = row.findViewById(R.id.common_content_recycler);
        Intent animation = tap(item(rcmds, 0));
        assertEquals("PlayerActivityV3", screen(animation));
        assertEquals(1111, animation.getIntExtra("dramaId", 0));
        Intent movie = tap(item(rcmds, 1));
        assertEquals("MoviePlayerV2Activity", screen(movie));
        assertEquals(501, movie.getIntExtra("dramaId", 0));
    }

    /**
     * Rows of every model type and the growth plan show; the big picture (type 9) opens its row's entrance, the
     * resource items (package, English words, special, picture book, subject package) their screens with the item,
     * the growth plan's English video the player on its IP, its title the animation list
     * (once) and a level its videos from the server
     */
    @Test
    public void rowsOfEveryTypeShowAndTheirItemsOpenTheirScreens() throws Exception {
        RecyclerView list = startHome();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertTrue("row " + i, item(list, i).getHeight() > 0);
        }
        RecyclerView resources = item(list, 4).findViewById(R.id.common_content_recycler);
        Intent pkg = tap(item(resources, 0));
        assertEquals("ContentPkgActivity", screen(pkg));
        assertEquals(51, pkg.getIntExtra("pkgId", 0));
        Intent words = tap(item(resources, 1));
        assertEquals("EnScreenActivity", screen(words));
        assertEquals(4, words.getIntExtra("resourceType", 0));
        assertEquals(52, words.getIntExtra("resourceId", 0));
        Intent special = tap(item(resources, 2));
        assertEquals("PlayerActivityV3", screen(special));
        assertEquals(53, special.getIntExtra("pkgId", 0));
        // A picture book opens the book the server details, a subject package its subject list
        Intent book = tap(item(resources, 3));
        if (book == null) {
            book = Waits.waitForValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ZERO, "the book's screen");
        }
        assertEquals("BookActivity", screen(book));
        assertEquals(401, book.getIntExtra("id", 0));
        assertEquals("4001", book.getStringExtra("bookId"));
        Intent subjects = tap(item(resources, 4));
        assertEquals("SubjectListActivity", screen(subjects));
        assertEquals(81, subjects.getIntExtra("pkgId", 0));

        Intent block = tap(item(item(list, 8).findViewById(R.id.common_content_recycler), 0));
        assertEquals("SubjectNormalDetailActivity", screen(block));
        assertEquals(12, block.getIntExtra("ipId", 0));

        View english = item(item(list, 11).findViewById(R.id.content_recycler), 0);
        Intent video = tap(item(english.findViewById(R.id.content_recycler), 0));
        assertEquals("PlayerActivityV3", screen(video));
        assertEquals(301, video.getIntExtra("ipId", 0));
        assertEquals(3011, video.getIntExtra("dramaId", 0));
        assertEquals("AnimationListPageActivity", screen(tap(english.findViewById(R.id.en_grade_top_title))));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        List<String> levels = ExampleServer.record("/coreapp/v2/appHpVideoAreaList");
        tap(item(english.findViewById(R.id.en_grade_top_recyclerView), 1));
        Waits.waitFor(() -> !levels.isEmpty(), "the level's request");
        assertTrue(levels.toString(), levels.get(0).contains("level=2"));
        RecyclerView videos = item(item(list, 11).findViewById(R.id.content_recycler), 0).findViewById(R.id.content_recycler);
        Waits.waitFor(() -> videos.getAdapter().getItemCount() > 0
                && "Shapes Song".contentEquals(((TextView) item(videos, 0).findViewById(R.id.template_five_item_title)).getText()), "the level's videos");
        assertEquals("Shapes Song", ((TextView) item(videos, 0).findViewById(R.id.template_five_item_title)).getText().toString());
    }

    /**
     * The home's picture book, fetched by the service that the app starts, shows its first page; a tap on it shows the
     * controls, whose sound button plays the page's sound, and a swipe turns to the second page and plays its sound
     */
    @Test
    public void pictureBookShowsItsPagesTurnsThemAndPlaysTheirSound() throws Exception {
        RecyclerView list = startHome();
        Intent intent = tap(item(item(list, 4).findViewById(R.id.common_content_recycler), 3));
        if (intent == null) {
            intent = Waits.waitForValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ZERO, "the book's screen");
        }
        BookActivity book = Robolectric.buildActivity(BookActivity.class, intent).setup().get();
        TextView words = Waits.waitForValue(() -> {
            try {
                AppStart.startServices(RuntimeEnvironment.getApplication());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            TextView shown = book.findViewById(R.id.text_content);
            return shown != null && shown.isShown() ? shown : null;
        }, Duration.ZERO, "the book's words");
        assertEquals("The sun is up.", words.getText().toString());
        Finger.tap(book, R.id.page_img);
        Finger.tap(book, R.id.book_mode_id);
        MediaPlayer player = ReflectionHelpers.getField(book, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(ReflectionHelpers.<String>getField(shadowOf(player).getDataSource(), "dataSource").endsWith("p1/page.mp3"));

        Finger.swipe(book.findViewById(R.id.page_img), -300);
        assertEquals("The box is red.", ((TextView) book.findViewById(R.id.text_content)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(ReflectionHelpers.<String>getField(shadowOf(player).getDataSource(), "dataSource").endsWith("p2/page.mp3"));
    }

    @Test
    public void eachMenuEntryOpensItsScreen() throws Exception {
        startHome();
        RecyclerView menu = home.findViewById(R.id.home_menu_list);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            Intent intent = tap(item(menu, i));
            opened.add(screen(intent));
        }
        assertEquals(List.of("BigMovieHomeActivity", "AnimationListPageActivity", "SongHomeActivity",
                "JalleVelCourseHomePageActivity", "EntranceActivity",
                "ChildrenAllPlaylistMainActivity"), opened);
    }

    /** Once the list is swiped past its first card, the back-to-start control shows and a tap on it brings the list back */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void backToStartShowsAfterASwipeAndBringsTheListBack() throws Exception {
        RecyclerView list = startHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        for (int i = 0; i < 5 && rows.findFirstVisibleItemPosition() == 0; i++) {
            Finger.swipe(list, -list.getWidth() / 2f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        Finger.tap(home, R.id.home_bottom_fast_back_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, rows.findFirstVisibleItemPosition());
    }

    /** An age that has no themes yet opens the playlists on that age, with the empty list's hint */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void playlistsOpenOnAnAgeWithNoThemes() throws Exception {
        startHome();
        ExampleServer.answer("/coreapp/playlist/age/theme/con", "age-without-themes/coreapp/playlist/age/theme/con.json");
        try {
            RecyclerView menu = home.findViewById(R.id.home_menu_list);
            Intent intent = tap(item(menu, menu.getAdapter().getItemCount() - 1));
            ChildrenAllPlaylistMainActivity playlists = Robolectric.buildActivity(ChildrenAllPlaylistMainActivity.class, intent).setup().get();
            View empty = Waits.waitForValue(() -> ReflectionHelpers.getField(playlists, "emptyView"), Duration.ZERO, "the empty list");
            assertEquals(playlists.getString(R.string.common_class_hint_no_data), ((TextView) empty.findViewById(R.id.tvHint)).getText().toString());
        } finally {
            ExampleServer.record("/coreapp/playlist/age/theme/con");
        }
    }
}
