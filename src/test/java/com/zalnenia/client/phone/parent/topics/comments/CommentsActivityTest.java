package com.zalnenia.client.phone.parent.topics.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.topics.edit.EditCommentsActivity;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.http.RetrofitManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** A signed-in parent edits their own comment on an IP's comment list */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editedCommentKeepsItsIdAndSendsTheNewText() throws Exception {
        ExampleServer.serve();
        List<String> published = ExampleServer.record("/ucapp/comment/publish");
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
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        RecyclerView list = comments.findViewById(R.id.commentList);
        await(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder own = list.findViewHolderForAdapterPosition(1);
        assertEquals("Nice songs for bedtime", ((TextView) own.itemView.findViewById(R.id.commentContent)).getText().toString());
        own.itemView.findViewById(R.id.commentEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = shadowOf(comments).getNextStartedActivity();
        assertEquals(EditCommentsActivity.class.getName(), edit.getComponent().getClassName());
        EditCommentsActivity editor = Robolectric.buildActivity(EditCommentsActivity.class, edit).setup().get();
        EditText text = editor.findViewById(R.id.editComment);
        assertEquals("Nice songs for bedtime", text.getText().toString());
        text.setText("Nice songs for bedtime and naps");
        editor.findViewById(R.id.postText).performClick();
        await(editor::isFinishing);

        assertEquals(1, published.size());
        JSONObject sent = new JSONObject(published.get(0));
        assertEquals("c-802", sent.getString("id"));
        assertEquals("Nice songs for bedtime and naps", sent.getString("content"));
        assertEquals("301", sent.getString("contentId"));
        assertEquals("ip", sent.getString("scn"));
        assertEquals("修改成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(editor.isFinishing());
    }
}
