package com.zalnenia.client.phone.utils;

import static org.junit.Assert.assertNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZalneNiaApplication.class)
public class EpisodePlaybackManagerTest {

    /** An empty playlist has no next or previous episode, rather than an index error. */
    @Test
    public void anEmptyPlaylistHasNoNextOrPreviousEpisode() {
        EpisodePlaybackManager manager = EpisodePlaybackManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setPlaylist(new ArrayList<>(), "test");
        assertNull(manager.getNextEpisode());
        assertNull(manager.getPreviousEpisode());
    }
}
