package com.zalnenia.client.phone.activity.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The collected songs of an album, opened from the collection as its route does */
@RunWith(RobolectricTestRunner.class)
public class CollectAudioActivityTest {
    @Test
    public void theBackKeyInDeleteModeLeavesDeleteModeAndKeepsTheList() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        List<AudioCollectEntity.AudioSongVOSBean> songs = new Gson().fromJson(
                "[{\"siId\":301,\"siName\":\"Twinkle\",\"siSortby\":1},{\"siId\":302,\"siName\":\"Bingo\",\"siSortby\":2}]",
                new TypeToken<List<AudioCollectEntity.AudioSongVOSBean>>() { }.getType());
        AudioSeasonEntity album = new Gson().fromJson("{\"id\":30,\"name\":\"Nursery Songs\"}", AudioSeasonEntity.class);
        ARouter.getInstance().build("/activity/collect/audio").withObject("audioInfo", album)
                .withObject("songEntities", songs).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CollectAudioActivity page = Robolectric.buildActivity(CollectAudioActivity.class, intent).setup().get();
        Finger.tap(page, R.id.delete_btn);
        assertTrue(page.findViewById(R.id.delete_submit_btn).isShown());
        // the hardware back key, as the on-screen back button does in delete mode
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.delete_submit_btn).getVisibility());
        assertTrue(page.findViewById(R.id.delete_btn).isShown());
    }
}
