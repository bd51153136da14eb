package com.zalnenia.client.phone.parent.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.comment_common.holder.MoreReplyHolder;
import com.zalnenia.client.phone.parent.strategy.detail.StrategyInfoDetailsActivity;
import com.zalnenia.client.phone.parent.strategy.guide.StrategyGuideDetailsActivity;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A signed-in parent reads another family's guide: follows its author, likes a comment and starts a comment, by taps */
@RunWith(RobolectricTestRunner.class)
public class StrategyGuideDetailsActivityTest {

    private StrategyGuideDetailsActivity guide;
    private RecyclerView list;

    private static void await(BooleanSupplier done) throws InterruptedException {
        Waits.waitFor(done, "the server's answer");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with the id in the list's rows, or null */
    private View shownInRows(int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    @Before
    public void openGuide() throws Exception {
        ExampleServer.serve();
        Token token = new Token();
        token.setToken("token-1");
        token.setRefreshToken("refresh-1");
        token.setUtag("family-1");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
        // as ParentRouter.openStrategyGuideDetail opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyGuideDetailsActivity.class)
                .putExtra("fromPage", "guide_home").putExtra("guideId", "g-41")
                .putExtra("cmtId", "").putExtra("isCommentPosition", false);
        guide = Robolectric.buildActivity(StrategyGuideDetailsActivity.class, intent).setup().get();
        list = guide.findViewById(R.id.rvComment);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && shownInRows(R.id.commentHint) != null);
    }

    @Test
    public void followOnTheAuthorIsSent() throws Exception {
        List<String> followed = ExampleServer.record("/dcapp/ugc/fam/follow/add");
        View follow = shownInRows(R.id.followLayout);
        assertEquals("关注", ((TextView) follow.findViewById(R.id.parentDetailFollowText)).getText().toString());
        Finger.tap(follow);
        await(() -> !followed.isEmpty());
        assertEquals("fam-7", new JSONObject(followed.get(0)).getString("famUid"));
    }

    @Test
    public void likeOnACommentReachesTheServer() throws Exception {
        List<String> liked = ExampleServer.record("/dcapp/ugc/like/add");
        // the comments come after the guide: the user scrolls down to them
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> shownInRows(R.id.lineaClap) != null);
        View like = shownInRows(R.id.lineaClap);
        assertEquals("2", ((TextView) like.findViewById(R.id.tvClapCount)).getText().toString());
        Finger.tap(like);
        await(() -> !liked.isEmpty());
        JSONObject sent = new JSONObject(liked.get(0));
        assertEquals("cm-5", sent.getString("bid"));
        assertEquals("ugc_cmt", sent.getString("biz"));
        assertEquals("3", ((TextView) like.findViewById(R.id.tvClapCount)).getText().toString());
    }

    /** A "more replies" row first used for a comment with none left, then reused for one with 3 left, offers those 3 */
    @Test
    public void aReusedMoreRepliesRowOffersTheRemainingReplies() throws Exception {
        MoreReplyHolder row = new MoreReplyHolder(list);
        UgcMoreEntity none = new UgcMoreEntity();
        none.setReplySurplusCount(0);
        row.bind(none);
        UgcMoreEntity three = new UgcMoreEntity();
        three.setReplySurplusCount(3);
        row.bind(three);
        TextView more = row.itemView.findViewById(R.id.tvMoreHint);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("展开3条回复", more.getText().toString());
    }

    @Test
    public void writeACommentOpensTheInput() throws Exception {
        TextView write = (TextView) shownInRows(R.id.commentHint);
        assertEquals("写评论", write.getText().toString());
        Finger.tap(write);
        assertTrue(guide.findViewById(R.id.baseFunctionBottomLayout).getVisibility() != View.VISIBLE);
        View input = guide.findViewById(R.id.viewInputText);
        assertTrue(input.isShown());
        assertTrue(input.hasFocus());
    }

    /** After a login begun on the guide, coming back reloads it once; a later return leaves it shown, no skeleton over it */
    @Test
    public void afterALoginOnlyTheFirstReturnReloadsTheGuide() throws Exception {
        // a player of an earlier screen may answer while this one waits
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        ActivityController<StrategyGuideDetailsActivity> page = Robolectric.buildActivity(StrategyGuideDetailsActivity.class, guide.getIntent()).setup();
        View skeleton = page.get().findViewById(R.id.skeletonLoadCover);
        await(() -> !skeleton.isShown());
        List<String> loads = ExampleServer.record("/dcapp/ugc/guide/detail");
        page.get().isCanReceive = true;
        page.get().onLoginEvent(new LoginUserInfo());
        page.pause().resume();
        await(() -> loads.size() == 1 && !skeleton.isShown());
        page.pause().resume();
        assertFalse(skeleton.isShown());
    }

    /** As for the guide: after a login begun on a strategy article, only the first return reloads it */
    @Test
    public void afterALoginOnlyTheFirstReturnReloadsTheArticle() throws Exception {
        // a player of an earlier screen may answer while this one waits
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyInfoDetailsActivity.class)
                .putExtra("fromPage", "strategy_home").putExtra("articleId", "a-3").putExtra("cmtId", "");
        ActivityController<StrategyInfoDetailsActivity> page = Robolectric.buildActivity(StrategyInfoDetailsActivity.class, intent).setup();
        View skeleton = page.get().findViewById(R.id.skeletonLoadCover);
        await(() -> !skeleton.isShown());
        List<String> loads = ExampleServer.record("/coreh5/article/detail");
        page.get().isCanReceive = true;
        page.get().onLoginEvent(new LoginUserInfo());
        page.pause().resume();
        await(() -> loads.size() == 1 && !skeleton.isShown());
        page.pause().resume();
        assertFalse(skeleton.isShown());
    }

    /** The shown paragraphs of the strategy article a-3 (its example answer: two paragraphs), as opened from the strategies */
    private static List<TextView> paragraphsOfTheArticle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyInfoDetailsActivity.class)
                .putExtra("fromPage", "strategy_home").putExtra("articleId", "a-3").putExtra("cmtId", "");
        RecyclerView rows = Robolectric.buildActivity(StrategyInfoDetailsActivity.class, intent).setup().get().findViewById(R.id.rvComment);
        List<TextView> paragraphs = new ArrayList<>();
        await(() -> {
            paragraphs.clear();
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView text = rows.getChildAt(i).findViewById(R.id.tvContent);
                if (text != null && text.isShown()) {
                    paragraphs.add(text);
                }
            }
            return paragraphs.size() == 2;
        });
        return paragraphs;
    }

    @Test
    public void articleParagraphWhoseKeywordIsLeftOpenShowsItsTextToTheEnd() throws Exception {
        assertEquals("Build a blanket fort", paragraphsOfTheArticle().get(1).getText().toString());
    }

    @Test
    public void redWordsOfAnArticleParagraphAreDrawnRed() throws Exception {
        TextView paragraph = paragraphsOfTheArticle().get(0);
        assertEquals("Wear rain boots for puddles.", paragraph.getText().toString());
        // the paint of the word "rain", as the paragraph's styles leave it, in their order
        Spanned text = (Spanned) paragraph.getText();
        TextPaint paint = new TextPaint(paragraph.getPaint());
        for (CharacterStyle style : text.getSpans(5, 9, CharacterStyle.class)) {
            style.updateDrawState(paint);
        }
        assertEquals(0xFFFF0000, paint.getColor());
    }
}
