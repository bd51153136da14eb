package com.zalnenia.client.phone.parent.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.qa.QADetailsActivity;
import com.zalnenia.client.phone.parent.family.qa.QAHomeActivity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.QuotesSetPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.richeditor.RichEditText;
import com.zalnenia.client.phone.widget.richeditor.model.BlockImageSpanVm;
import com.zalnenia.client.phone.widget.richeditor.model.RichEditorBlock;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.user.MessageCountEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import richeditor.ImageBlock;

/** The parent content screens, opened as the parent pages open them, show the server's rows and send what is written */
@RunWith(RobolectricTestRunner.class)
public class ParentContentScreensTest {

    /** Starts the screen that the opener asked for, on the example data, and lets it load */
    private static Activity open(Runnable opener, String... shown) throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        opener.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        View window = activity.getWindow().getDecorView();
        Waits.waitFor(() -> texts(window).containsAll(List.of(shown)), Duration.ofMillis(100), "the screen's texts " + List.of(shown));
        return activity;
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

    private static void assertShows(Activity screen, String... rows) {
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of(rows)));
    }

    @Test
    public void commentsShowTheServersRowsAndANewCommentIsSent() throws Exception {
        Activity comments = open(() -> ParentRouter.openCommentsIp("test", "9", "Little Pig"),
                "We sing it every morning", "Tom's dad");
        assertShows(comments, "Lily's mum", "We sing it every morning", "Tom's dad", "Nice songs for bedtime");

        Activity edit = open(() -> ParentRouter.openEditCommentByContext("test", "9", "ip", "Little Pig", comments));
        List<String> sent = ExampleServer.record("/ucapp/comment/publish");
        ((TextView) edit.findViewById(R.id.editComment)).setText("  Our favourite song  ");
        assertShows(edit, "取消", "发布");
        assertEquals("22/200", ((TextView) edit.findViewById(R.id.wordCount)).getText().toString());
        edit.findViewById(R.id.postText).performClick();
        Waits.waitFor(() -> edit.isFinishing(), Duration.ofMillis(100), "the post's answer to close the page");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"Our favourite song\""));
        assertTrue(sent.get(0), sent.get(0).contains("\"9\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void parentPagesShowTheServersRows() throws Exception {
        assertShows(open(() -> ParentRouter.openParentMessageCenter("test", null, 3), "Your moment has been approved"),
                "Your moment has been approved", "Thank you for sharing", "New songs this week", "Story Bear");
        assertShows(open(() -> ParentRouter.openFollowFans("test", 0, 1, 1), "Leo's dad"), "Leo's dad", "Reading every night");
        assertShows(open(() -> ParentRouter.openQuotesHistory("test"), "Muddy Puddles"), "Little Pig", "Muddy Puddles", "The Rainbow");
        assertShows(open(() -> ParentRouter.openUserFamilyQaHome("test", "11", 0), "We read one book and then sing one song"),
                "How do you keep bedtime stories short?", "Mia's mum", "We read one book and then sing one song");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void qaListShowsTheQuestionsAndATapOpensOne() throws Exception {
        Activity list = open(() -> ParentRouter.openQaAllList("test"), "How do you keep bedtime stories short?");
        assertShows(list, "推荐", "最新", "Bedtime", "How do you keep bedtime stories short?", "Which songs help with counting?");

        // a finger's tap on the question's text opens its answers
        View question = find(list.getWindow().getDecorView(), "Which songs help with counting?");
        int[] at = new int[2];
        question.getLocationInWindow(at);
        float x = at[0] + question.getWidth() / 2f;
        float y = at[1] + question.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = list.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent answers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QAHomeActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals("12", answers.getStringExtra("questionId"));
    }

    /** A hand raised on a question's page leaves the list's row telling how many parents have answered it */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aHandRaisedOnAQuestionKeepsItsRowsAnsweredCount() throws Exception {
        Activity list = open(() -> ParentRouter.openQaAllList("test"), "How do you keep bedtime stories short?", "1人已回答");
        Token token = new Token();
        token.setToken("token-1");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        Activity question = open(() -> ParentRouter.openUserFamilyQaHome("test", "11", 0), "How do you keep bedtime stories short?");
        List<String> raised = ExampleServer.record("/dcapp/ugc/coll/add");
        Finger.tap(question, R.id.sameLayout);
        TextView same = question.findViewById(R.id.sameText);
        Waits.waitFor(() -> "已同问 3".contentEquals(same.getText()), Duration.ofMillis(100), "the raised hand's answer");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, raised.size());
        // the shown page's first row is the question's
        assertEquals("1人已回答", ((TextView) list.findViewById(R.id.answerNum)).getText().toString());
    }

    /** An answer's detail left for another screen where another answer is marked 学到了 keeps its own count */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void answerDetailBehindAnotherAnswersLikeKeepsItsOwn() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ParentRouter.openQaDetailsInfo("test", "11", "a1", 0, null, false);
        ActivityController<QADetailsActivity> detail = Robolectric.buildActivity(QADetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TextView learned = detail.get().findViewById(R.id.applaudText);
        Waits.waitFor(() -> "3".contentEquals(learned.getText()), Duration.ofMillis(100), "the answer's detail");
        detail.pause();
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, "a9", true));
        detail.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", learned.getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aQuestionTypedOnTheAskPageIsPublishedAndItsSuccessPageShows() throws Exception {
        Activity list = open(() -> ParentRouter.openQaAllList("test"), "How do you keep bedtime stories short?");
        Activity ask = open(() -> ParentRouter.openQaPublicWithQuestion(list, false, null, null));
        List<String> sent = ExampleServer.record("/dcapp/ugc/qa/question/pub");
        TextView editor = ask.findViewById(R.id.qaPublicFunctionContentEdit);
        assertTrue(editor.getWidth() > 300);
        editor.setText("Which picture books suit a two year old?");
        Finger.tap(ask, R.id.qaPublicFunctionPublishText);
        Waits.waitFor(() -> texts(ask.getWindow().getDecorView()).contains("收到提问"), Duration.ofMillis(100), "the question's answer");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("Which picture books suit a two year old?"));
        assertShows(ask, "收到提问", "分享", "查看");
        assertTrue(ask.findViewById(R.id.qaPublicSuccessShareBtn).getWidth() > 300);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void textPastedIntoTheStrategyBodyKeepsItsSingleSpaces() throws Exception {
        Activity list = open(() -> ParentRouter.openQaAllList("test"), "How do you keep bedtime stories short?");
        Activity publish = open(() -> ParentRouter.openStrategyPublish(list, "test"));
        EditText body = publish.findViewById(R.id.richEditText);
        Finger.tap(body);
        body.getText().insert(0, "two picture books");
        body.getText().append(" and one song");
        assertEquals("two picture books and one song", body.getText().toString());
    }

    /** Text typed on a picture's line of the strategy's body, right after the picture, stays in the body's content */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void textTypedRightAfterAPictureInTheStrategyBodyIsKept() throws Exception {
        Activity list = open(() -> ParentRouter.openQaAllList("test"), "How do you keep bedtime stories short?");
        Activity publish = open(() -> ParentRouter.openStrategyPublish(list, "test"));
        RichEditText body = publish.findViewById(R.id.richEditText);
        Finger.tap(body);
        body.insertBlockImage("kite.png", new BlockImageSpanVm<>(new ImageBlock("kite.png", "2", 2), 300, 200), null);
        body.getText().insert(body.getText().toString().indexOf('\uFFFC') + 1, "our kite");
        List<RichEditorBlock> blocks = body.getContent();
        assertEquals(2, blocks.size());
        assertEquals(RichEditText.BLOCK_IMAGE, blocks.get(0).getBlockType());
        assertEquals("our kite", blocks.get(1).getText());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void messageTabsShowEachUnreadCountBesideItsName() throws Exception {
        MessageCountEntity unread = new MessageCountEntity();
        unread.setCollLikeUnreadNum(2);
        unread.setCmtReplyUnreadNum(1);
        Activity messages = open(() -> ParentRouter.openParentMessageCenter("test", unread, 0), "收藏和掌声");
        View window = messages.getWindow().getDecorView();
        assertBeside(find(window, "收藏和掌声"), find(window, "2"));
        assertBeside(find(window, "评论"), find(window, "1"));
    }

    /** On the 评论 tab a reply longer than its 100 characters stays in the box unsent; cut to size, it is sent */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aReplyOverItsLimitIsNotSent() throws Exception {
        Activity messages = open(() -> ParentRouter.openParentMessageCenter("test", null, 1), "Your moment has been approved");
        List<String> sent = ExampleServer.record("/dcapp/ugc/comment/pub");
        View window = messages.getWindow().getDecorView();
        View reply = Waits.waitForValue(() -> find(window, R.id.replyLayout), Duration.ofMillis(100), "the first row's reply button");
        Finger.tap(reply);
        // the 评论 page's own reply box (each tab's page has one)
        View page = reply;
        while (page.getId() != R.id.root_container) {
            page = (View) page.getParent();
        }
        View box = page.findViewById(R.id.viewInputLayout);
        EditText input = box.findViewById(R.id.viewInputText);
        input.setText("a".repeat(101));
        Finger.tap(box.findViewById(R.id.viewInputSend));
        assertEquals("a".repeat(101), input.getText().toString());
        input.setText("a".repeat(100));
        ReflectionHelpers.setStaticField(ScreenUtils.class, "lastClickTime", 0L);
        Finger.tap(box.findViewById(R.id.viewInputSend));
        Waits.waitFor(() -> !sent.isEmpty(), Duration.ofMillis(100), "the reply to reach the server");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"" + "a".repeat(100) + "\""));
    }

    /** The first shown view under the given one with the id, left edge within the window */
    private static View find(View view, int id) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getId() == id && view.isShown() && view.getWidth() > 0 && at[0] >= 0 && at[0] < view.getRootView().getWidth()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The asker's own question: 删除 on the menu's pop-up sends the question's id to the server, and the page then reads that it is deleted */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void ownQuestionIsDeletedFromTheMenusPopUp() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/dcapp/ugc/qa/question/detail", "dcapp/ugc/qa/question/detail-own.json");
        try {
            Activity question = open(() -> ParentRouter.openUserFamilyQaHome("test", "11", 0), "How do you keep bedtime stories short?");
            List<String> deleted = ExampleServer.record("/dcapp/ugc/qa/question/del");
            Finger.tap(question, R.id.toolbarMenu);
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            View delete = menu.getContentView().findViewById(R.id.deleteLayout);
            assertEquals("删除", ((TextView) delete.findViewById(R.id.title_text)).getText().toString());
            Finger.tap(delete);
            Waits.waitFor(() -> texts(question.getWindow().getDecorView()).contains("该内容已删除"), Duration.ofMillis(100), "the deletion's answer");
            assertFalse(menu.isShowing());
            assertEquals(1, deleted.size());
            assertTrue(deleted.get(0), deleted.get(0).contains("\"questionId\":\"11\""));
            assertShows(question, "该内容已删除");
        } finally {
            ExampleServer.answer("/dcapp/ugc/qa/question/detail", "dcapp/ugc/qa/question/detail.json");
        }
    }

    /** A strategy whose title is too short is not sent: a dialog tells why, and its 我知道了 closes it */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aTooShortStrategyTitleIsToldInADialogThatItsButtonCloses() throws Exception {
        Activity list = open(() -> ParentRouter.openQaAllList("test"), "How do you keep bedtime stories short?");
        Activity publish = open(() -> ParentRouter.openStrategyPublish(list, "test"));
        ((EditText) publish.findViewById(R.id.etTitle)).setText("Naps");
        Finger.tap(publish, R.id.tvPublish);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("标题需要6-20个字哦", ((TextView) hint.findViewById(R.id.dialogTitle)).getText().toString());
        TextView known = hint.findViewById(R.id.dialogBack);
        assertEquals("我知道了", known.getText().toString());
        Finger.tap(known);
        assertFalse(hint.isShowing());
    }

    /** On the strategy's body, with the keyboard up, the emoji panel's delete key takes back the last typed character */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theEmojiPanelsDeleteKeyTakesBackTheLastCharacter() throws Exception {
        Activity list = open(() -> ParentRouter.openQaAllList("test"), "How do you keep bedtime stories short?");
        Activity publish = open(() -> ParentRouter.openStrategyPublish(list, "test"));
        EditText body = publish.findViewById(R.id.richEditText);
        Finger.tap(body);
        body.getText().insert(0, "two picture books");
        // the shown page's window has the focus, and the host reports its focused view, as a device does
        View window = publish.getWindow().getDecorView();
        ShadowViewRootImpl host = Shadow.extract(ReflectionHelpers.callInstanceMethod(window, "getViewRootImpl"));
        host.callWindowFocusChanged(true);
        shadowOf(publish).setCurrentFocus(window.findFocus());
        // the system's keyboard comes up over the lower third of the screen: the input bar shows above it
        ShadowDisplay screen = shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = window.getHeight();
        screen.setHeight(height * 2 / 3);
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(publish, R.id.viewInputSelectEmoji);
        // the emoji panel takes the keyboard's place
        screen.setHeight(height);
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(publish.findViewById(R.id.emotionContainer).isShown());
        Finger.tap(publish, R.id.deleteEmojiBtn);
        assertEquals("two picture book", body.getText().toString());
    }

    /** The all-articles filter: the age rolled to the middle of its pop-up and confirmed reloads the list for that age */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anAgeChosenInTheArticleFilterReloadsTheListForIt() throws Exception {
        Activity articles = open(() -> ParentRouter.openAllArticles("test", 0, 0, 0), "Five songs for the way to nursery");
        assertShows(articles, "Parenting", "Five songs for the way to nursery", "When a story at bedtime runs long");
        List<String> loads = ExampleServer.record("/coreapp/v2/article/list");
        Finger.tap(articles, R.id.topHintFrame);
        PopupWindow ages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ages.isShowing());
        View popup = ages.getContentView();
        RecyclerView rows = popup.findViewById(R.id.rvList);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the finger rolls the list up by two rows, slowly, and lets go
        View row = rows.getChildAt(0);
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        float x = at[0] + rows.getWidth() / 2f;
        float y = at[1] + rows.getHeight() / 2f;
        float dy = -2 * row.getHeight();
        View root = rows.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView confirm = popup.findViewById(R.id.tvConfirm);
        assertEquals("确定", confirm.getText().toString());
        Finger.tap(confirm);
        Waits.waitFor(() -> !loads.isEmpty(), Duration.ofMillis(100), "the age's request");
        assertFalse(ages.isShowing());
        assertEquals(1, loads.size());
        assertTrue(loads.get(0), loads.get(0).contains("applyAgeN=2"));
        assertShows(articles, "3-6 years", "Five songs for the way to nursery");
    }

    /** The all-articles list, whose first answer says no page follows, shows its articles once after the finger rolls it to its end */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theArticleListShowsItsOnlyPageOnceAfterARollToItsEnd() throws Exception {
        Activity articles = open(() -> ParentRouter.openAllArticles("test", 0, 0, 0), "Five songs for the way to nursery");
        List<String> loads = ExampleServer.record("/coreapp/v2/article/list");
        View first = find(articles.getWindow().getDecorView(), "Five songs for the way to nursery");
        View rows = first;
        while (!(rows instanceof RecyclerView)) {
            rows = (View) rows.getParent();
        }
        // the finger rolls the list up and lets go, at its end
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        float x = at[0] + rows.getWidth() / 2f;
        float y = at[1] + rows.getHeight() / 2f;
        View root = rows.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, x, y - 300, 0));
        // the server's answer, had a page been asked, comes on a thread of its own
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(List.of(), loads);
        assertEquals(2, ((RecyclerView) rows).getAdapter().getItemCount());
        List<String> shown = texts(articles.getWindow().getDecorView());
        assertEquals(shown.toString(), 1, shown.stream().filter("Five songs for the way to nursery"::equals).count());
    }

    /** The count sits right of the name, on its line */
    private static void assertBeside(View name, View count) {
        int[] at = new int[2];
        name.getLocationInWindow(at);
        int[] countAt = new int[2];
        count.getLocationInWindow(countAt);
        assertTrue(countAt[0] >= at[0] + name.getWidth());
        assertTrue(countAt[1] < at[1] + name.getHeight() && countAt[1] + count.getHeight() > at[1]);
    }

    /** The first shown view under the given one with the text */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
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

    @Test
    public void playerAndLandscapeModelPagesOpenWithTheirDrawersMeasured() throws Exception {
        // The host binds the player's services, as the start command does
        AppStart.bindServices(RuntimeEnvironment.getApplication());
        Activity player = open(() -> ParentRouter.openAnimationPlayer("", 1));
        assertTrue(player.findViewById(R.id.playerDrawerLayout).getWidth() > 0);
        Activity model = open(() -> ARouter.getInstance().build("/activity/parent/app_model_land").withString("fromPage", "test").navigation());
        assertTrue(model.getWindow().getDecorView().getWidth() > 0);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void quotesBookTipIsClosed() throws Exception {
        // opened as the parent home's quotes book entry opens it
        Activity quotes = open(() -> ARouter.getInstance().build("/activity/parent/channel_quotes").withString("fromPage", "parent_home")
                .withString("level", "1").navigation(), "按宝宝的英语分级推荐台词动画", "Story Bear");
        assertShows(quotes, "台词本", "按宝宝的英语分级推荐台词动画", "全部分级", "Story Bear", "Little Pig");
        Finger.tap(quotes, R.id.ivClose);
        for (int i = 0; i < 20 && texts(quotes.getWindow().getDecorView()).contains("按宝宝的英语分级推荐台词动画"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(texts(quotes.getWindow().getDecorView()).contains("按宝宝的英语分级推荐台词动画"));
        assertShows(quotes, "全部分级", "Story Bear");
        assertFalse(QuotesSetPrefs.getInstance(RuntimeEnvironment.getApplication()).isShowHint());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void quotesBookLevelChipAsksThatLevelsList() throws Exception {
        Activity quotes = open(() -> ARouter.getInstance().build("/activity/parent/channel_quotes").withString("fromPage", "parent_home")
                .withString("level", "1").navigation(), "入门", "进阶", "Story Bear");
        List<String> asked = ExampleServer.record("/coreapp/library/subtitle/rcmd/level/ip");
        // a finger on the second level's chip asks that level's list
        View chip = find(quotes.getWindow().getDecorView(), "进阶");
        Finger.tap(quotes, (View) chip.getParent().getParent());
        Waits.waitFor(() -> !asked.isEmpty(), Duration.ofMillis(100), "the level's request");
        assertEquals(asked.toString(), 1, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("level=2"));
        // the tapped chip now wears the chosen level's style, and that level's list is shown
        assertEquals(quotes.getColor(R.color.white), ((TextView) chip).getCurrentTextColor());
        assertShows(quotes, "入门", "Phase 1-6", "进阶", "Phase 7-12", "Story Bear", "Little Pig");
    }
}
