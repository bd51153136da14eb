package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.parent.AppListenVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The album's song rows: the song the player reports is marked as playing */
@RunWith(RobolectricTestRunner.class)
public class AVCommonListAdapterTest {

    @Test
    public void theFirstSongReportedPlayingIsMarked() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AVCommonListAdapter adapter = new AVCommonListAdapter(R.layout.item_av_type_list_data, page);
        List<AppListenVO> songs = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            AppListenVO song = new AppListenVO();
            song.setId(id);
            songs.add(song);
        }
        adapter.setNewData(songs);

        adapter.setSelectedIndex(0);

        assertTrue(adapter.getData().get(0).isListenSelected());
    }
}
