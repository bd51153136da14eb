/*
 * Shows a popup anchored to the right edge and as tall as its parent, listing the songs of the
 * shared AudioPlaylistState in a RecyclerView with the current song marked as selected. The
 * constructor inflates and binds the layout, sizes the window, styles the title and list, then
 * creates the adapter. A caller sets the play flag with setPlayState, calls setData to copy the
 * playlist and push it with that flag to the adapter, and calls show to display the window and
 * scroll to the current song. Item actions go to the listener passed to setIPopupWindowListener,
 * which is handed on to the adapter.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioSongsListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioSongsPopupWindow extends PopupWindow {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.songs_list)
    RecyclerView songsList;
    // 自定义item的点击监听
    private AudioSongsListAdapter.SongActionListener mPopupWindowListener;

    private final View mContentView;

    private final Context mContext;
    private final ResolutionUtil resolutionUtil;

    private AudioPlaylistState avPlayListUtils;
    /**
     * Holds references to the playlist's song objects, not copies, so setSelect in setData and
     * setItemSelectState changes those shared objects.
     */
    private List<AudioSongEntity> songEntities = new ArrayList<>();

    private AudioSongsListAdapter songsListAdapter;

    /**
     * Only setData reads this flag, so a change made by setPlayState reaches the adapter on the
     * next setData call.
     */
    private boolean isPlaying = false;


    public AudioSongsPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mContentView = inflater.inflate(R.layout.audio_songs_list_pop_view, null);
        setContentView(mContentView);

        // Binding must come before initUI and initData, which both read title and songsList.
        ButterKnife.bind(this, mContentView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        //设置宽度
        setWidth(resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(context) ? 300 : 385));
        // The width is 300 design units on a tablet and 385 otherwise, scaled through
        // px2dp2pxWidthNew.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置PopupWindow可获得焦点
        setFocusable(true);

        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        //设置PopupWindow可触摸
        setTouchable(true);
        //设置点击外部消失
        setOutsideTouchable(true);
        // An empty BitmapDrawable gives the window a background that draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
        initUI();
        initData();
    }

    private void initData() {
        avPlayListUtils = AudioPlaylistState.getInstance();
        songsList.setLayoutManager(new LinearLayoutManager(mContext));
        songsListAdapter = new AudioSongsListAdapter(mContext);
        songsList.setAdapter(songsListAdapter);
    }

    private void initUI() {
        // The background is recoloured only when the layout supplies a GradientDrawable; any other
        // background is left as is.
        if (mContentView.getBackground() instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) mContentView.getBackground();
            drawable.setColor(Color.parseColor("#FFFEF7"));
        }

        LinearLayout.LayoutParams tLayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        // The title's top margin is 9 + 15 = 24 design units, and the list's top margin below is
        // 24 - 11 + 10.04 = 23.04, each scaled through ResolutionUtil.
        tLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(9 + 15);
        tLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        title.setTextSize(resolutionUtil.px2sp2pxNew(16));

        LinearLayout.LayoutParams slLayoutParams = (LinearLayout.LayoutParams) songsList.getLayoutParams();
        slLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24 - 11 + 10.04f);
    }


    public void show(View parentView) {
        showAtLocation(parentView, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
        // The scroll runs 500 ms after the window is shown and targets the playlist's current
        // index, which matches an adapter row only when setData has loaded that same playlist.
        songsList.postDelayed(new Runnable() {
            @Override
            public void run() {
                songsList.scrollToPosition(avPlayListUtils.getCurrentIndex());
            }
        }, 500);
    }

    /**
     * Redraws every row from the adapter's current data without reloading the playlist.
     */
    public void refreshCacheData() {
        songsListAdapter.notifyDataSetChanged();
    }

    public void reset() {
        songsListAdapter.clearSelection();
    }

    /**
     * A null song list gives an empty list; when there is a current song, each entry whose id
     * equals its id is selected and all others cleared, and with no current song the flags stay as
     * they were.
     */
    public void setData() {
        songEntities.clear();
        if (avPlayListUtils.getSongs() != null) {
            songEntities.addAll(avPlayListUtils.getSongs());
        }

        AudioSongEntity entity = avPlayListUtils.getCurrentSong();
        if (entity != null && songEntities != null && !songEntities.isEmpty()) {
            for (AudioSongEntity entity1 : songEntities) {
                if (entity.getId() == entity1.getId()) {
                    entity1.setSelect(true);
                } else {
                    entity1.setSelect(false);
                }
            }
        }

        songsListAdapter.setSongs(songEntities, isPlaying);
    }

    public void setIPopupWindowListener(AudioSongsListAdapter.SongActionListener listener) {
        this.mPopupWindowListener = listener;
        songsListAdapter.setOnSongActionListener(listener);
    }

    /**
     * Positions at or past the end are ignored and the position must not be negative; a change
     * redraws the whole list.
     */
    public void setItemSelectState(int position, boolean isSelect) {
        if (songEntities != null && position < songEntities.size()) {
            songEntities.get(position).setSelect(isSelect);
            songsListAdapter.notifyDataSetChanged();
        }
    }

    public void setPlayState(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

}
