package com.zalnenia.client.phone.parent.topics.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.topics.comments.adapter.CommentsAdapter;
import com.zalnenia.client.phone.parent.topics.edit.EditCommentsActivity;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.http.RetrofitManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** A signed-in parent writes, edits and deletes their own comment on an IP's comment list, by taps at the controls */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {

    private CommentsActivity comments;
    private RecyclerView list;

    private static void await(BooleanSupplier done) throws InterruptedException {
        Waits.waitFor(done, "the server's answer");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the middle of the view, on whatever view of its window is topmost there */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Before
    public void openComments() throws Exception {
        ExampleServer.serve();
        Token token = new Token();
        token.setToken("token-1");
        token.setRefreshToken("refresh-1");
        token.setUtag("family-1");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
        // as ParentRouter.openCommentsIp opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                .putExtra("scn", "ip").putExtra("contentId", "301").putExtra("fromPage", "ip_detail")
                .putExtra("mediaName", "Bedtime Songs");
        comments = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        list = comments.findViewById(R.id.commentList);
        await(() -> list.getChildCount() >= 2);
    }

    @Test
    public void writtenCommentIsPostedOnceTyped() throws Exception {
        List<String> published = ExampleServer.record("/ucapp/comment/publish");
        tap(comments.findViewById(R.id.toEditComment));
        Intent write = shadowOf(comments).getNextStartedActivity();
        assertEquals(EditCommentsActivity.class.getName(), write.getComponent().getClassName());
        EditCommentsActivity editor = Robolectric.buildActivity(EditCommentsActivity.class, write).setup().get();

        // Post before typing posts nothing
        tap(editor.findViewById(R.id.postText));
        await(() -> "请发布符合字数限制的评论哦！".equals(toast()));
        assertTrue(published.isEmpty());
        assertFalse(editor.isFinishing());
        assertEquals("请发布符合字数限制的评论哦！", toast());

        ((EditText) editor.findViewById(R.id.editComment)).setText("Our bedtime favourite");
        tap(editor.findViewById(R.id.postText));
        await(editor::isFinishing);

        JSONObject sent = new JSONObject(published.get(0));
        assertEquals("Our bedtime favourite", sent.getString("content"));
        assertEquals("301", sent.getString("contentId"));
        assertTrue(sent.optString("id").isEmpty());
        assertEquals("发布成功", toast());
    }

    @Test
    public void editedCommentKeepsItsIdAndSendsTheNewText() throws Exception {
        List<String> published = ExampleServer.record("/ucapp/comment/publish");
        RecyclerView.ViewHolder own = list.findViewHolderForAdapterPosition(1);
        assertEquals("Nice songs for bedtime", ((TextView) own.itemView.findViewById(R.id.commentContent)).getText().toString());
        tap(own.itemView.findViewById(R.id.commentEdit));

        Intent edit = shadowOf(comments).getNextStartedActivity();
        assertEquals(EditCommentsActivity.class.getName(), edit.getComponent().getClassName());
        EditCommentsActivity editor = Robolectric.buildActivity(EditCommentsActivity.class, edit).setup().get();
        EditText text = editor.findViewById(R.id.editComment);
        assertEquals("Nice songs for bedtime", text.getText().toString());
        text.setText("Nice songs for bedtime and naps");
        tap(editor.findViewById(R.id.postText));
        await(editor::isFinishing);

        assertEquals(1, published.size());
        JSONObject sent = new JSONObject(published.get(0));
        assertEquals("c-802", sent.getString("id"));
        assertEquals("Nice songs for bedtime and naps", sent.getString("content"));
        assertEquals("301", sent.getString("contentId"));
        assertEquals("ip", sent.getString("scn"));
        assertEquals("修改成功", toast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void deletedCommentLeavesTheList() throws Exception {
        List<String> deleted = ExampleServer.record("/ucapp/comment/del");
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.commentDelete));
        DialogFragment confirm = (DialogFragment) comments.getSupportFragmentManager().findFragmentByTag("deleteComment");
        tap(confirm.getDialog().findViewById(R.id.dialog_parent_function_right_btn));
        await(() -> list.getAdapter().getItemCount() < 3);

        assertEquals("c-802", new JSONObject(deleted.get(0)).getString("id"));
        assertEquals(1, ((CommentsAdapter) list.getAdapter()).getData().size());
        assertEquals("点评已删除", toast());
    }
}
