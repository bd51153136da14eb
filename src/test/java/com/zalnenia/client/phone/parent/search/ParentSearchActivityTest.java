package com.zalnenia.client.phone.parent.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsActivity;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreSeasonView;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreSongView;
import com.zalnenia.client.phone.parent.widget.search.SearchOnlyEnView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdFilmView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdIpView;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The parent search, opened as the parent home's search bar opens it: a finger closes it, opens a section's results, clears the history, sends feedback, opens a recommended word, plays an audio result and opens an IP card's page */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ParentSearchActivityTest {

    /** Opens the search as ParentRouter.openSearch does, on the example data, with the aggregated results from the file given */
    private static Activity open(String results) throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/search/aggr", results);
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        ParentRouter.openSearch("parent_home", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(ParentSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return search;
    }

    /** Runs the main looper, 100 ms at a time, until the condition holds (the server answers on threads of its own) */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Waits.waitFor(condition, Duration.ofMillis(100), "the search page's state");
    }

    /** Types the word and presses the keyboard's search key */
    private static void search(Activity search, String word) throws InterruptedException {
        EditText input = search.findViewById(R.id.top_input_edt);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("全部"));
    }

    /** The texts shown under the given view */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view of the type under the given view */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the results as a finger does until the control is in the upper part of the page */
    private static void reveal(View control) {
        View parent = (View) control.getParent();
        while (!(parent instanceof NestedScrollView)) {
            parent = (View) parent.getParent();
        }
        int[] at = new int[2];
        int[] top = new int[2];
        control.getLocationInWindow(at);
        parent.getLocationInWindow(top);
        parent.scrollBy(0, at[1] - top[1] - parent.getHeight() / 3);
        // the page comes to rest before the finger taps (a moving page takes the touch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cancelClosesThePage() throws Exception {
        Activity search = open("parent-search/aggr.json");
        TextView cancel = search.findViewById(R.id.cancelBtn);
        assertEquals("取消", cancel.getText().toString());
        Finger.tap(cancel);
        assertTrue(search.isFinishing());
    }

    @Test
    public void sectionsOpenTheirFullResults() throws Exception {
        Activity search = open("parent-search/aggr.json");
        search(search, "Bear");
        View results = search.findViewById(R.id.view_pager);
        waitFor(() -> first(results, SearchMoreSeasonView.class) != null);

        // the IP card's 查看更多 shows its fifth season, and its header opens the IP's page
        SearchRcmdIpView ip = first(results, SearchRcmdIpView.class);
        assertFalse(texts(ip).contains("Story Bear Season 5"));
        Finger.tap(ip.findViewById(R.id.moreBtn));
        waitFor(() -> texts(ip).contains("Story Bear Season 5"));
        assertTrue(texts(ip).toString(), texts(ip).contains("Story Bear Season 5"));
        // a second passes between a finger's taps (the card drops taps that come quicker)
        Thread.sleep(1000);
        Finger.tap(ip.findViewById(R.id.ipLayout));
        Intent topics = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(41, topics.getExtras().getInt("ipId"));

        // the series section's 查看更多 turns to the 动画 tab
        SearchMoreSeasonView series = first(results, SearchMoreSeasonView.class);
        View more = series.findViewById(R.id.moreBtn);
        assertEquals(List.of("查看更多"), texts(more));
        reveal(more);
        Finger.tap(more);
        waitFor(() -> ((ViewPager2) results).getCurrentItem() == 1);
        assertEquals(1, ((ViewPager2) results).getCurrentItem());
    }

    @Test
    public void historyIsCleared() throws Exception {
        Activity search = open("parent-search/aggr.json");
        search(search, "Bear");
        // the clear control of the search bar brings the history back
        Finger.tap(search, R.id.top_clear_btn);
        waitFor(() -> texts(search.findViewById(R.id.searchHistoryView)).containsAll(List.of("搜索历史", "Bear")));
        assertTrue(texts(search.findViewById(R.id.searchHistoryView)).containsAll(List.of("搜索历史", "Bear")));

        Finger.tap(search, R.id.history_clear_btn);
        DialogFragment confirm = (DialogFragment) ((AppCompatActivity) search).getSupportFragmentManager()
                .findFragmentByTag("ParentCommonAlertFrameDialog");
        Finger.tap(confirm.getDialog().findViewById(R.id.rightBtn));
        waitFor(() -> texts(search.findViewById(R.id.searchHistoryView)).isEmpty());
        assertEquals(List.of(), texts(search.findViewById(R.id.searchHistoryView)));
        assertFalse(search.findViewById(R.id.history_clear_btn).isShown());
    }

    @Test
    public void noResultSendsFeedback() throws Exception {
        Activity search = open("parent-search/aggr-none.json");
        List<String> sent = ExampleServer.record("/coreapp/search/feeback");
        search(search, "Zebra");
        View results = search.findViewById(R.id.view_pager);
        waitFor(() -> texts(results).contains("反馈"));
        TextView feedback = results.findViewById(R.id.commitBtn);
        Finger.tap(feedback);
        waitFor(() -> "已反馈".contentEquals(feedback.getText()));
        assertEquals("已反馈", feedback.getText().toString());
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("Zebra"));
    }

    @Test
    public void onlyEnglishTipIsClosed() throws Exception {
        // the parent has chosen English-only content and has not closed the tip before
        LanguagePrefs.getInstance(RuntimeEnvironment.getApplication()).setContentModelSelect(2);
        GuidePrefs.getInstance(RuntimeEnvironment.getApplication()).setSearchOnlyEn(true);
        Activity search = open("parent-search/aggr.json");
        search(search, "Bear");
        View results = search.findViewById(R.id.view_pager);
        waitFor(() -> first(results, SearchOnlyEnView.class) != null);
        SearchOnlyEnView tip = first(results, SearchOnlyEnView.class);
        assertTrue(texts(tip).toString(), texts(tip).contains("当前为仅英文模式，搜索结果已过滤中文内容"));
        Finger.tap(tip.findViewById(R.id.closeBtn));
        waitFor(() -> first(results, SearchOnlyEnView.class) == null);
        assertEquals(null, first(results, SearchOnlyEnView.class));
        assertFalse(GuidePrefs.getInstance(RuntimeEnvironment.getApplication()).isSearchOnlyEn());
    }


    /** The shown text view under the given view that reads the text */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void openingPanelShowsTheRecommendedWordsAndATapOpensOne() throws Exception {
        Activity search = open("parent-search/aggr.json");
        View words = search.findViewById(R.id.rcmdList);
        waitFor(() -> texts(words).contains("Moon Train"));
        assertTrue(texts(words).toString(), texts(words).containsAll(List.of("Story Bear", "Moon Train")));
        Finger.tap(withText(words, "Moon Train"));
        Intent topics = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(42, topics.getExtras().getInt("ipId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void historyWordsAreChipsApartAndATapSearchesOne() throws Exception {
        Activity search = open("parent-search/aggr.json");
        View history = search.findViewById(R.id.searchHistoryView);
        for (String word : List.of("Zqxw", "Peppa")) {
            search(search, word);
            Finger.tap(search, R.id.top_clear_btn);
            waitFor(() -> withText(history, word) != null);
        }
        TextView first = withText(history, "Zqxw");
        TextView second = withText(history, "Peppa");
        Rect a = new Rect();
        Rect b = new Rect();
        first.getGlobalVisibleRect(a);
        second.getGlobalVisibleRect(b);
        float dp = search.getResources().getDisplayMetrics().density;
        assertTrue(a + " " + b, !Rect.intersects(a, b) && Math.max(a.left - b.right, b.left - a.right) >= 8 * dp);
        assertTrue(a + " " + b, a.height() >= 40 * dp && b.height() >= 40 * dp && a.width() >= 48 * dp && b.width() >= 48 * dp);

        Finger.tap(first);
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("全部"));
        assertTrue(search.findViewById(R.id.view_pager).isShown());
        assertEquals("Zqxw", ((EditText) search.findViewById(R.id.top_input_edt)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void filmCardTextsLieApart() throws Exception {
        Activity search = open("parent-search/aggr-film.json");
        search(search, "Bear");
        View results = search.findViewById(R.id.view_pager);
        waitFor(() -> first(results, SearchRcmdFilmView.class) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // the card's title, the film's name, its score and its first label
        SearchRcmdFilmView card = first(results, SearchRcmdFilmView.class);
        List<Rect> shown = new ArrayList<>();
        for (String text : List.of("相关电影", "Story Bear The Movie", "9.2", "动画")) {
            Rect at = new Rect();
            assertTrue(text, withText(card, text).getGlobalVisibleRect(at));
            for (Rect other : shown) {
                assertFalse(text + " " + at + " " + other, Rect.intersects(at, other));
            }
            shown.add(at);
        }
    }

    @Test
    public void ipCardOpensTheIpPageWithItsIntroductionShown() throws Exception {
        Activity search = open("parent-search/aggr.json");
        search(search, "Bear");
        View results = search.findViewById(R.id.view_pager);
        waitFor(() -> first(results, SearchRcmdIpView.class) != null);
        Finger.tap(first(results, SearchRcmdIpView.class).findViewById(R.id.ipLayout));
        Application app = RuntimeEnvironment.getApplication();
        Intent topics = shadowOf(app).getNextStartedActivity();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        Activity page = Robolectric.buildActivity(IPTopicsActivity.class, topics).setup().get();
        // the 动画简介 tab's rows come with the IP's detail: its first row, the title, spans the page and shows at once
        waitFor(() -> page.findViewById(R.id.ipDetailList) != null && ((ViewGroup) page.findViewById(R.id.ipDetailList)).getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        View title = ((ViewGroup) page.findViewById(R.id.ipDetailList)).getChildAt(0);
        Rect shown = new Rect();
        assertTrue(title.getGlobalVisibleRect(shown));
        View screen = page.getWindow().getDecorView();
        assertEquals(screen.getWidth(), title.getWidth());
        assertTrue(shown.toString(), shown.height() < screen.getHeight() / 4);
        assertTrue(texts(title).toString(), texts(title).containsAll(List.of("Quiet songs before sleep", "Songs for a calm evening")));
    }

    @Test
    public void audioTabListsAlbumsAndSongsAndASongPlays() throws Exception {
        Activity search = open("parent-search/aggr.json");
        search(search, "Bear");
        // the results turn to their first tab 200 ms after they show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TabLayout tabs = search.findViewById(R.id.tabLayout);
        Finger.tap(tabs.getTabAt(3).view);
        View results = search.findViewById(R.id.view_pager);
        waitFor(() -> texts(results).contains("Bedtime Songs"));
        assertTrue(texts(results).toString(), texts(results).containsAll(List.of("Morning Songs", "Bedtime Songs")));

        Finger.tap(withText(results, "熏听单集"));
        waitFor(() -> texts(results).contains("Wash Your Hands"));
        Finger.tap(withText(results, "Good Morning"));
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(51, player.getExtras().getInt("albumId"));
        assertEquals(5101, player.getExtras().getInt("audioId"));
    }

    @Test
    public void aSongSectionWithoutSongsOffersNoMoreButton() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SearchMoreSongView section = new SearchMoreSongView(page);
        ParentSearchAllEntity.Songs songs = new ParentSearchAllEntity.Songs();
        songs.setModelTitle("儿歌");
        songs.setList(new ArrayList<>());
        section.bind(1, "parent_home", "Bear", "Bear", songs);
        assertEquals(View.GONE, section.findViewById(R.id.moreBtn).getVisibility());
    }
}
