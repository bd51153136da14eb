/*
 * Shows a bottom-anchored popup listing audio songs in a paging list, with a title and a
 * total-count label. Construction inflates and binds the layout, sizes it through ResolutionUtil,
 * scales the header in initUI and attaches the adapter in initData. Callers give the total with
 * setNum, feed songs with setData or addData, and call show. Load-more requests from the list are
 * relayed to the LoadingListener so the caller can fetch the next page.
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
import com.zalnenia.client.phone.adapter.ParentMixAudioSongsListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentMixAudioSongsPopupWindow extends PopupWindow implements TransversePagingRecyclerView.OnLoadListener {

    /**
     * Songs currently shown. It is null until setData or addData runs. After setData it is the
     * caller's own list, so a later addData appends into that list.
     */
    private List<AppListenVO> songEntities;
    private final Context mContext;
    private LoadingListener loadingListener;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.num_text)
    TextView numText;
    @BindView(R.id.songs_list)
    TransversePagingRecyclerView songsList;
    private ResolutionUtil resolutionUtil;
    /**
     * Total given by setNum and compared against the adapter's item count to decide when paging
     * stops; it is 0 until setNum runs.
     */
    private int totalNum;
    private boolean isPlaying = false;

    private final View mContentView;
    private ParentMixAudioSongsListAdapter songsListAdapter;

    public ParentMixAudioSongsPopupWindow(final Context context) {
        super(context);
        this.mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.parent_audio_songs_list_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = resolutionUtil.px2dp2pxHeightNew(504);
        setHeight(height);
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);//点击外部popupwindow消失
        // A non-null background lets the outside-touch setting above dismiss the popup on platform
        // versions that need one.
        setBackgroundDrawable(new BitmapDrawable());
        initUI();
        initData();
    }

    private void initData() {
        songsList.setLayoutManager(new LinearLayoutManager(mContext));
        // Load-more starts disabled, and this class itself only ever switches it off.
        songsList.setLoadMoreEnable(false);
        songsListAdapter = new ParentMixAudioSongsListAdapter(mContext);
        songsList.setAdapter(songsListAdapter);
        songsList.setOnLoadListener(this);
    }

    private void initUI() {
        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(56);

        LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        titleLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        numText.setTextSize(resolutionUtil.px2sp2pxNew(12));
    }

    public void addData(List<AppListenVO> songEntities) {
        if (songsList != null) {
            songsList.stopLoadingMore();
        }
        // addData appends. For example, with 20 songs held, a page of 20 gives 40, and if
        // setNum(40) was called, the count check below turns paging off.
        if (this.songEntities == null) {
            this.songEntities = new ArrayList<>();
        }
        this.songEntities.addAll(songEntities);
        songsListAdapter.setSongs(this.songEntities, isPlaying);
        if (songsListAdapter.getItemCount() == totalNum) {
            songsList.setLoadMoreEnable(false);
        }
    }

    @Override
    public void onLoadMore() {
        if (loadingListener != null) {
            loadingListener.loading();
        }
    }

    /**
     * Replaces rather than appends, and keeps a reference to the caller's list instead of a copy.
     */
    public void setData(List<AppListenVO> songEntities) {
        if (songsList != null) {
            songsList.stopLoadingMore();
        }
        this.songEntities = songEntities;
        songsListAdapter.setSongs(songEntities, isPlaying);
        if (songsListAdapter.getItemCount() == totalNum) {
            songsList.setLoadMoreEnable(false);
        }
    }

    public void setIPopupWindowListener(ParentMixAudioSongsListAdapter.OnSongSelectListener listener) {
        songsListAdapter.setOnSongSelectListener(listener);
    }

    /**
     * Ignores the call when no songs are held or when index is at or past the end; with 3 songs,
     * setIndex(3) does nothing. Otherwise the adapter updates that row.
     */
    public void setIndex(int index) {
        if (songEntities == null) {
            return;
        }
        if (songEntities.isEmpty()) {
            return;
        }
        if (songEntities.size() <= index) {
            return;
        }
        songsListAdapter.updateItem(index);
    }

    public void setListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setNum(int count) {
        this.totalNum = count;
        numText.setText(String.format("（共%d首）", count));
    }

    /**
     * Only stored here; the adapter sees it on the next setData, addData or show.
     */
    public void setPlayState(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void show(View view, final int index) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
        songsListAdapter.setSongs(songEntities, isPlaying);
        // Scrolling is deferred by 500 ms so it runs after the show and the adapter update above
        // rather than in the same pass.
        songsList.postDelayed(new Runnable() {
            @Override
            public void run() {
                songsList.scrollToPosition(index);
            }
        }, 500);
    }

    public interface LoadingListener {
        void loading();
    }
}
