package com.zalnenia.client.phone.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.event.HomeDelayResetEvent;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentDetailsActivity;
import com.zalnenia.client.phone.parent.home.ParentEnlightenmentChanFragment;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.widget.ParentHomeEnglishGradeView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The parent home, opened from child mode on a phone, shows the server's sections with today's growth plan first */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ParentClientHomeActivityTest {
    private static final String PARENT_HOME_LIST = "coreapp/hp/parent/v5.json";

    /**
     * Opens the parent home as the child home does once the parent check has passed, on the server answering from
     * the example data less the files named
     */
    private ParentClientHomeActivity startParentHome(String... removed) throws Exception {
        return openParentHome(removed).get();
    }

    /** As startParentHome, handing back the page's controller to take it to the background and back */
    private ActivityController<ParentClientHomeActivity> openParentHome(String... removed) throws Exception {
        ExampleServer.serve(removed);
        // The host binds the parent music service for the page, as Android does
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        Intent intent = new Intent(app, ParentClientHomeActivity.class).putExtra("fromChildModel", true);
        ActivityController<ParentClientHomeActivity> controller = Robolectric.buildActivity(ParentClientHomeActivity.class, intent).setup();
        ParentClientHomeActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.rvParentHome);
        Waits.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 || home.findViewById(R.id.emptyView).isShown(),
                "the parent home's rows or its empty view");
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The texts shown under the given view */
    private static List<String> texts(View view) {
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

    @Test
    public void parentHomeShowsTheServersSections() throws Exception {
        ParentClientHomeActivity home = startParentHome();
        assertEquals(4, ((ViewPager2) home.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        RecyclerView list = home.findViewById(R.id.rvParentHome);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Today's growth plan", "Colours of the Rainbow",
                "Stories for this week", "The Paper Boat")));
        assertFalse(home.findViewById(R.id.emptyView).isShown());
    }

    @Test
    public void missingHomeListShowsTheNetworkError() throws Exception {
        ParentClientHomeActivity home = startParentHome(PARENT_HOME_LIST);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rvParentHome)).getAdapter().getItemCount());
        assertTrue(home.findViewById(R.id.emptyView).isShown());
        ImageView image = home.findViewById(R.id.emptyView).findViewById(R.id.img);
        assertEquals(R.drawable.network_new_error_not_data_image_parent, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void communityTabShowsTheStrategiesAndQuestionsAndATapOpensAStrategy() throws Exception {
        ParentClientHomeActivity home = startParentHome();
        RouterContext.useThisTestsApplication();
        View window = home.getWindow().getDecorView();
        // the first visit's guide is passed by
        skipGuide(window);
        Finger.tap(home, R.id.rbStrategy);
        Waits.waitFor(() -> find(window, "Ten minutes of reading before bed") != null, "the strategy page's articles");
        List<String> shown = texts(window);
        assertTrue(shown.toString(), shown.containsAll(List.of("Ten minutes of reading before bed", "Parents ask",
                "How do you keep bedtime stories short?", "We read one book and then sing one song")));

        Finger.tap(find(window, "How one family made a habit of it"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("31", detail.getStringExtra("articleId"));
    }

    /** The community's 3-6岁 tab stacks the families' moments as cards: each text of the top card lies apart from the others */
    @Test
    public void momentCardOfTheCommunitysAgeTabHoldsItsTextsApart() throws Exception {
        ParentClientHomeActivity home = startParentHome();
        View window = home.getWindow().getDecorView();
        skipGuide(window);
        Finger.tap(home, R.id.rbStrategy);
        Finger.tap(find(window, "3-6岁"));
        String content = "Tom read The Paper Boat twice and then told it back to us";
        Waits.waitFor(() -> find(window, content) != null, Duration.ofMillis(100), "the moment cards");
        shadowOf(Looper.getMainLooper()).idle();
        View card = find(window, content);
        while (card.getId() != R.id.card_view) {
            card = (View) card.getParent();
        }
        List<Rect> placed = new ArrayList<>();
        for (String text : List.of("Tom's family", "爸爸 · 3-6岁", "12月15日 浙江", "Tom 正在读书", content, "关注", "128", "2", "5")) {
            View shown = find(card, text);
            assertTrue(text + " is not shown on the card", shown != null && shown.getWidth() > 0 && shown.getHeight() > 0);
            int[] at = new int[2];
            shown.getLocationOnScreen(at);
            Rect bounds = new Rect(at[0], at[1], at[0] + shown.getWidth(), at[1] + shown.getHeight());
            for (Rect other : placed) {
                assertFalse(text + " " + bounds + " lies over " + other, Rect.intersects(bounds, other));
            }
            placed.add(bounds);
        }
    }

    /**
     * The community's later age tab shows the shared moment cards with no skeleton over them once they came; one 鼓掌
     * claps once, and a drag across the top card discards it and brings the next up, the tabs staying where they were
     */
    @Test
    public void momentCardsOfTheCommunitysLaterAgeTabShowClapOnceAndGoByADrag() throws Exception {
        // a parent who has logged in, as clapping asks
        Token token = new Token();
        token.setToken("token-7");
        token.setUtag("family-7");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ParentClientHomeActivity home = startParentHome();
        View window = home.getWindow().getDecorView();
        skipGuide(window);
        Finger.tap(home, R.id.rbStrategy);
        Finger.tap(find(window, "6岁以上"));
        String first = "Tom read The Paper Boat twice and then told it back to us";
        Waits.waitFor(() -> find(window, first) != null, Duration.ofMillis(100), "the moment cards");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View card = find(window, first);
        while (card.getId() != R.id.card_view) {
            card = (View) card.getParent();
        }
        View page = card;
        while (page.findViewById(R.id.skeleton_card_view) == null) {
            page = (View) page.getParent();
        }
        assertFalse("the skeleton lies over the cards", page.findViewById(R.id.skeleton_card_view).isShown());

        List<String> likes = ExampleServer.record("/dcapp/ugc/like/add");
        Finger.tap(card.findViewById(R.id.parentDetailClapLayout));
        TextView claps = card.findViewById(R.id.parentDetailClapText);
        Waits.waitFor(() -> !likes.isEmpty() && !"5".equals(claps.getText().toString()), "the clap's answer");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, likes.size());
        assertEquals("6", claps.getText().toString());

        List<ViewPager2> pagers = new ArrayList<>();
        for (View up = card; up != null && up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up instanceof ViewPager2) {
                pagers.add((ViewPager2) up);
            }
        }
        Finger.swipe(card, -card.getWidth() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the age tab", 2, pagers.get(0).getCurrentItem());
        assertEquals("the community tab", 0, pagers.get(1).getCurrentItem());
        assertTrue(find(window, first) == null);
        assertTrue(find(window, "Share a reading moment this week and win a picture book") != null);
    }

    /** The moment card with the text on the community's age tab with the title, the tab shown */
    private static View card(ParentClientHomeActivity home, String tab, String text) throws InterruptedException {
        View window = home.getWindow().getDecorView();
        Finger.tap(find(window, tab));
        View card = Waits.waitForValue(() -> find(window, text), Duration.ofMillis(100), "the moment cards");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        while (card.getId() != R.id.card_view) {
            card = (View) card.getParent();
        }
        return card;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** A banner that the server places past the two moments it sends comes after them: the age tab still shows the cards */
    @Test
    public void momentBannerPlacedPastTheCardsLeavesTheCardsShown() throws Exception {
        ParentClientHomeActivity home = startParentHome();
        ExampleServer.answer("/saleapp/moment/banner", "saleapp/moment/banner-past-cards.json");
        try {
            skipGuide(home.getWindow().getDecorView());
            Finger.tap(home, R.id.rbStrategy);
            View card = card(home, "3-6岁", "Tom read The Paper Boat twice and then told it back to us");
            assertTrue(card.isShown());
        } finally {
            ExampleServer.answer("/saleapp/moment/banner", "saleapp/moment/banner.json");
        }
    }

    /**
     * With both age tabs visited (two pages on the same moments): a comment written on a card's detail adds one to
     * its card on each tab and its delete takes one off; 鼓掌 on one tab's card claps that card alone, with one request
     */
    @Test
    public void momentCardsOfBothAgeTabsCountACommentOnceAndClapOnlyTheirOwnCard() throws Exception {
        Token token = new Token();
        token.setToken("token-7");
        token.setUtag("family-7");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ParentClientHomeActivity home = startParentHome();
        RouterContext.useThisTestsApplication();
        skipGuide(home.getWindow().getDecorView());
        // each age tab's page, on its banners, asks the cards for both pages
        List<String> loads = ExampleServer.record("/dcapp/moment/content/rcmd");
        Finger.tap(home, R.id.rbStrategy);
        String tom = "Tom read The Paper Boat twice and then told it back to us";
        card(home, "6岁以上", tom);
        card(home, "3-6岁", tom);
        Waits.waitFor(() -> loads.size() >= 4, Duration.ofMillis(100), "both age tabs' cards");
        View card = card(home, "3-6岁", tom);
        assertEquals("2", text(card, R.id.parentDetailCommentText));

        // 评论 opens the moment's detail: 说点什么吧, the keyboard comes up, 发送
        Finger.tap(card.findViewById(R.id.parentDetailCommentLayout));
        ActivityController<GrowthMomentDetailsActivity> opened = Robolectric.buildActivity(GrowthMomentDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        GrowthMomentDetailsActivity detail = opened.get();
        TextView replies = detail.findViewById(R.id.replyText);
        // its comments come in their own answer: the new comment goes above them once they are there
        Waits.waitFor(() -> "2".contentEquals(replies.getText()) && texts(detail.findViewById(R.id.baseFunctionRecyclerView))
                .toString().contains("We tried the fort"), Duration.ofMillis(100), "the moment's detail and its comments");
        List<String> published = ExampleServer.record("/dcapp/ugc/comment/pub");
        Finger.tap(detail.findViewById(R.id.baseFunctionBottomHint));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewCompat.dispatchApplyWindowInsets(detail.getWindow().getDecorView(), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 600)).setVisible(WindowInsetsCompat.Type.ime(), true).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) detail.findViewById(R.id.viewInputContentEdit)).setText("We read it too");
        Finger.tap(detail.findViewById(R.id.viewInputSend));
        Waits.waitFor(() -> "3".contentEquals(replies.getText()), Duration.ofMillis(100), "the comment's answer");
        assertEquals(1, published.size());
        assertEquals("3", text(card, R.id.parentDetailCommentText));
        assertEquals("3", text(card(home, "6岁以上", tom), R.id.parentDetailCommentText));

        // the list scrolled to the new comment, first under 写评论: a long press on it, then 删除
        RecyclerView comments = detail.findViewById(R.id.baseFunctionRecyclerView);
        View comment = Waits.waitForValue(() -> {
            RecyclerView.ViewHolder row = comments.findViewHolderForAdapterPosition(2);
            if (row != null && row.itemView.getBottom() <= comments.getHeight()) {
                return row.itemView;
            }
            comments.scrollBy(0, comments.getHeight() / 3);
            return null;
        }, Duration.ofMillis(100), "the new comment");
        assertTrue(texts(comment).toString(), texts(comment).toString().contains("We read it too"));
        int[] at = new int[2];
        comment.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + comment.getWidth() / 2f, at[1] + comment.getHeight() / 2f, 0);
        comment.getRootView().dispatchTouchEvent(press);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        press.setAction(MotionEvent.ACTION_UP);
        comment.getRootView().dispatchTouchEvent(press);
        DialogFragment menu = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("长按评论事件弹窗");
        Finger.tap(find(menu.getDialog().getWindow().getDecorView(), "删除"));
        Waits.waitFor(() -> "2".contentEquals(replies.getText()), Duration.ofMillis(100), "the delete's answer");
        assertEquals("2", text(card(home, "6岁以上", tom), R.id.parentDetailCommentText));
        card = card(home, "3-6岁", tom);
        assertEquals("2", text(card, R.id.parentDetailCommentText));
        opened.pause().stop().destroy();

        // on 3-6岁 the top card and the banner dragged away, 鼓掌 on the next; 6岁以上's top card stays as it was
        List<String> likes = ExampleServer.record("/dcapp/ugc/like/add");
        List<String> cancels = ExampleServer.record("/dcapp/ugc/like/cancel");
        Finger.swipe(card, -card.getWidth() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.swipe(find(home.getWindow().getDecorView(), "Share a reading moment this week and win a picture book"), -card.getWidth() / 2f);
        View mia = card(home, "3-6岁", "Mia sang the counting song all the way home");
        assertEquals("鼓掌", text(mia, R.id.parentDetailClapText));
        // the guard keeps the tab's tap time on the wall clock: a user's tap comes past it
        ReflectionHelpers.setStaticField(ScreenUtils.class, "lastClickTime", 0L);
        Finger.tap(mia.findViewById(R.id.parentDetailClapLayout));
        Waits.waitFor(() -> "1".equals(text(mia, R.id.parentDetailClapText)), Duration.ofMillis(100), "the clap's answer");
        View other = card(home, "6岁以上", tom);
        assertEquals("5", text(other, R.id.parentDetailClapText));
        // the user's next tap, past the app's repeated-tap guard, claps it
        ReflectionHelpers.setStaticField(ScreenUtils.class, "lastClickTime", 0L);
        Finger.tap(other.findViewById(R.id.parentDetailClapLayout));
        Waits.waitFor(() -> "6".equals(text(other, R.id.parentDetailClapText)), Duration.ofMillis(100), "the second clap's answer");
        assertEquals(2, likes.size());
        assertTrue(likes.toString(), likes.get(0).contains("m8") && likes.get(1).contains("m7"));
        assertTrue(cancels.isEmpty());
    }

    /** A login asks the home for one reset: the community tab, chosen after it, stays shown when the user comes back */
    @Test
    public void afterALoginsResetTheCommunityTabStaysShownWhenTheUserComesBack() throws Exception {
        ActivityController<ParentClientHomeActivity> controller = openParentHome();
        ParentClientHomeActivity home = controller.get();
        View window = home.getWindow().getDecorView();
        skipGuide(window);
        ViewPager2 pages = home.findViewById(R.id.viewPager);
        // the user logs in on the login page and comes back, as UserLoginHelper tells the home
        controller.pause().stop();
        EventBus.getDefault().post(new HomeDelayResetEvent(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(home, R.id.rbStrategy);
        shadowOf(Looper.getMainLooper()).idle();
        int community = pages.getCurrentItem();
        assertTrue("the community page", community != 0);
        // the user opens another page and comes back
        controller.pause().stop();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(community, pages.getCurrentItem());
    }

    @Test
    public void shopTabShowsTheShopPageOverThePageUnderItsTabs() throws Exception {
        // the shop's address, as the start's system config sets it
        AppUrls.shopUrl = System.getProperty("zalnenia.server") + "h5/shop.html";
        ParentClientHomeActivity home = startParentHome();
        View window = home.getWindow().getDecorView();
        skipGuide(window);
        Finger.tap(home, R.id.rbStrategy);
        Finger.tap(find(window, "商城"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View tabs = home.findViewById(R.id.tabLayout);
        View shop = home.findViewById(R.id.x5WebView);
        int[] tabsAt = new int[2];
        int[] shopAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        shop.getLocationInWindow(shopAt);
        assertTrue(shop.isShown());
        assertEquals(window.getWidth(), shop.getWidth());
        assertEquals(tabsAt[1] + tabs.getHeight(), shopAt[1]);
        assertTrue(shop.getHeight() > window.getHeight() / 2);
        assertEquals(AppUrls.shopUrl, shadowOf(systemWebView(shop)).getLastLoadedUrl());
    }

    @Test
    public void englishGradeChannelPlateShowsItsLevelsAndATapSwitchesThem() throws Exception {
        ParentClientHomeActivity home = startParentHome();
        View window = home.getWindow().getDecorView();
        skipGuide(window);
        // a channel page of the enlightenment tab, on the server's plate of template 16
        EnlightenmentChanEntity chan = new EnlightenmentChanEntity();
        chan.setId("5");
        chan.setTitle("英语");
        ParentEnlightenmentChanFragment page = ParentEnlightenmentChanFragment.newInstance(chan);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.parent_common_rv);
        Waits.waitFor(() -> list.getChildCount() > 0, "the channel's plates");
        ParentHomeEnglishGradeView plate = (ParentHomeEnglishGradeView) list.getChildAt(0);
        assertTrue(plate.isShown());
        List<String> shown = texts(plate);
        assertTrue(shown.toString(), shown.containsAll(List.of("Levelled English cartoons", "英文分级指南",
                "Level 1", "Level 2", "First words and songs", "The Paper Boat", "Counting Clouds")));

        Finger.tap(find(plate, "Level 2"));
        shown = texts(plate);
        assertTrue(shown.toString(), shown.containsAll(List.of("Short stories", "Rainy Day Fort")));
        assertFalse(shown.toString(), shown.contains("The Paper Boat"));
    }

    /** A channel site item that links to the video screen without a page opens that screen's default page */
    @Test
    public void channelItemLinkingToTheVideoScreenWithoutAPageOpensIt() throws Exception {
        Intent screen = tapLinkedChannelItem("The Paper Boat");
        assertTrue(screen.getComponent().getClassName().endsWith("VideoScreenTypeActivity"));
        assertEquals(1, screen.getIntExtra("pageType", -1));
    }

    /** A channel site item that links to the playlists with a tab opens the playlists on that tab */
    @Test
    public void channelItemLinkingToThePlaylistsTabOpensThatTab() throws Exception {
        Intent screen = tapLinkedChannelItem("Counting Clouds");
        assertTrue(screen.getComponent().getClassName().endsWith("PlaylistsMainActivity"));
        assertEquals("1", screen.getStringExtra("tabStr"));
    }

    /** Taps the item of the home's channel site whose sub items link to app pages, handing back the page it opens */
    private Intent tapLinkedChannelItem(String item) throws Exception {
        ExampleServer.serve();
        // the day's list under the home list's path answers as before
        ExampleServer.answer("/coreapp/hp/parent/v5", "channel-links/coreapp/hp/parent/v5.json");
        ExampleServer.record("/coreapp/hp/parent/v5/day");
        try {
            ParentClientHomeActivity home = startParentHome();
            RouterContext.useThisTestsApplication();
            View window = home.getWindow().getDecorView();
            skipGuide(window);
            Finger.tap(find(window, item));
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } finally {
            ExampleServer.record("/coreapp/hp/parent/v5");
        }
    }

    /** The platform web view that the X5 view wraps when its own core is absent */
    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Passes by the first visit's guide, which shows once the update check has answered */
    private static void skipGuide(View window) throws InterruptedException {
        Finger.tap(Waits.waitForValue(() -> find(window, "跳过"), Duration.ZERO, "the first visit's guide"));
    }

    /** The first shown view under the given one with the text */
    private static View find(View view, String text) {
        // shown and on the screen: the age tabs' pages (the same moments) stay attached beside the one shown
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
