/*
 * Shows the current audio playlist in a popup anchored to the bottom of the screen, with a title,
 * a song count and a paging list. The constructor inflates the layout, binds the view fields,
 * scales sizes through ResolutionUtil and attaches the list adapter. Callers then push data with
 * setData, which copies the songs from the shared AudioPlaylistState singleton and marks the
 * current song as selected. Paging stays off until starLoadMoreEnable is called; a load-more
 * request from the list goes to the registered LoadingListener, and setData or recovery end the
 * loading state.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ParentAudioSongsListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentAudioSongsPopupWindow extends PopupWindow implements TransversePagingRecyclerView.OnLoadListener {
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.num_text)
    TextView numText;
    @BindView(R.id.songs_list)
    TransversePagingRecyclerView songsList;
    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    private AudioPlaylistState avPlayListUtils;
    private ParentAudioSongsListAdapter songsListAdapter;
    private LoadingListener loadingListener;
    /**
     * This is the popup's own copy of the playlist. setData rebuilds it, recovery empties it, and
     * setItemSelectState indexes into it.
     */
    private List<AudioSongEntity> songEntities = new ArrayList<>();
    /**
     * Only setData reads this flag, so a value set with setPlayState reaches the adapter on the
     * next setData call.
     */
    private boolean isPlaying = false;

    public ParentAudioSongsPopupWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        this.mContentView = LayoutInflater.from(mContext).inflate(R.layout.parent_audio_songs_list_pop_view, null);
        setContentView(mContentView);
        // Binding fills the annotated view fields, so it has to run before initUI, which
        // dereferences them.
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initUI();

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The raw height 504 is scaled to the current screen by ResolutionUtil, as every size in
        // this class is.
        setHeight(resolutionUtil.px2dp2pxHeightNew(504));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);

        // A non-null background lets the popup react to outside touches and the back key on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        initData();
    }

    private void initUI() {
        ((LinearLayout.LayoutParams) topLayout.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(56);

        ((LinearLayout.LayoutParams) titleText.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        numText.setTextSize(resolutionUtil.px2sp2pxNew(12));
    }

    private void initData() {
        avPlayListUtils = AudioPlaylistState.getInstance();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        songsList.setLayoutManager(linearLayoutManager);

        songsList.setLoadMoreEnable(false);
        songsListAdapter = new ParentAudioSongsListAdapter(mContext);
        songsList.setAdapter(songsListAdapter);

        // The popup receives the list's load-more callbacks and hands them on to loadingListener.
        songsList.setOnLoadListener(this);
    }

    @Override
    public void onLoadMore() {
        if (loadingListener != null) {
            loadingListener.loading();
        }
    }

    /**
     * Empties the local song list and, if the list is in the middle of loading more, ends that
     * loading state.
     */
    public void recovery() {
        if (songEntities != null) {
            songEntities.clear();
            if (songsList != null) {
                if (songsList.isLoadingMore()) {
                    songsList.stopLoadingMore();
                }
            }
        }
    }

    /**
     * Redraws the rows from whatever the adapter already holds, without reading the playlist state
     * again.
     */
    public void refreshCacheData() {
        songsListAdapter.notifyDataSetChanged();
    }

    public void reset() {
        songsListAdapter.clearSelection();
    }

    /**
     * Suppose the songs have ids 3, 7 and 9 and the current song has id 7. Only the second entry
     * ends with select set to true. If there is no current song, the flags stay as they came from
     * the playlist.
     */
    public void setData() {
        if (songsList != null) {
            // New data ends any pending load-more state before the list is filled again.
            songsList.stopLoadingMore();
        }

        songEntities.clear();
        // A null song list from AudioPlaylistState leaves the local list empty, so the count label
        // shows 0.
        if (avPlayListUtils.getSongs() != null) {
            songEntities.addAll(avPlayListUtils.getSongs());
        }
        AudioSongEntity audioSongEntity = avPlayListUtils.getCurrentSong();
        if (audioSongEntity != null) {
            if (songEntities != null && !songEntities.isEmpty()) {
                for (AudioSongEntity songEntity : songEntities) {
                    if (audioSongEntity.getId() == songEntity.getId()) {
                        songEntity.setSelect(true);
                    } else {
                        songEntity.setSelect(false);
                    }
                }
            }
        }

        songsListAdapter.setSongs(songEntities, isPlaying);
        // The count label always shows the size of the local copy, not any total reported
        // elsewhere; setNum overrides it.
        numText.setText(String.format("（共%d首）", songEntities.size()));
    }

    public void setIPopupWindowListener(ParentAudioSongsListAdapter.OnSongActionListener iPopupWindowListener) {
        songsListAdapter.setListener(iPopupWindowListener);
    }

    /**
     * Positions at or beyond the list size are ignored. A valid change redraws the whole list, not
     * just the changed row.
     */
    public void setItemSelectState(int position, boolean isSelect) {
        if (songEntities != null) {
            if (position < songEntities.size()) {
                songEntities.get(position).setSelect(isSelect);

                songsListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setNum(int num) {
        numText.setText(String.format("（共%d首）", num));
    }

    public void setPlayState(boolean play) {
        this.isPlaying = play;
    }

    /**
     * Opens the popup at the bottom of the window that holds the given view, then applies
     * immersive mode to its content.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());

        //延迟滚动到当前播放的位置
        songsList.postDelayed(new Runnable() {
            @Override
            public void run() {
                songsList.scrollToPosition(avPlayListUtils.getCurrentIndex());
            }
        }, 500);
    }

    /**
     * Turns on load-more paging, so the next load-more request from the list reaches
     * LoadingListener.loading.
     */
    public void starLoadMoreEnable() {
        if (songsList != null) {
            songsList.setLoadMoreEnable(true);
        }
    }

    public void stopLoadMoreEnable() {
        if (songsList != null) {
            songsList.setLoadMoreEnable(false);
        }
    }

    public interface LoadingListener {
        void loading();
    }

}
