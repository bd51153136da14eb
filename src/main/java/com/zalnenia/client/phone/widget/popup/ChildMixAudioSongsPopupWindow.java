/*
 * Shows a full-height panel on the right edge that lists AppListenVO tracks. The constructor sizes
 * the width for pad or phone, binds the title and list, sets their margins and text size, and
 * attaches a vertical CenterLayoutManager with its adapter. Callers supply the data through
 * setData, the play state through setPlayState, and song clicks through setIPopupWindowListener.
 * onLoadMore, the paging callback, forwards to LoadingListener when one is set. show opens the
 * panel, resends the data, and later scrolls to the given index.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ChildMixAudioSongsListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.List;

public class ChildMixAudioSongsPopupWindow extends PopupWindow implements TransversePagingRecyclerView.OnLoadListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.songsList)
    RecyclerView songsList;

    private final ResolutionUtil resolutionUtil;

    private final Context mContext;

    /**
     * setData keeps this reference so that setIndex can check bounds and show can resend the same
     * list.
     */
    private List<AppListenVO>songEntities;

    private ChildMixAudioSongsListAdapter songsListAdapter;

    /**
     * A value set here reaches the adapter only on the next setData or show, so setPlayState alone
     * does not refresh the rows.
     */
    private boolean isPlaying = false;

    public ChildMixAudioSongsPopupWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.child_audio_songs_list_pop_view, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // The width input is 300 when SysUtil.isPad reports a pad and 385 otherwise, converted by
        // px2dp2pxWidthNew.
        setWidth(resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(context)?300:385));
        // The MATCH_PARENT height, combined with showAtLocation using Gravity.RIGHT in show, makes
        // this a panel running the full height of the right edge.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);//是否获取焦点
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);//动画
        setTouchable(true);
        setOutsideTouchable(true);
        // The non-null background, together with outside-touchable, lets a tap outside the panel
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        initUI();
        initData();
    }



    private void initData() {
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(mContext, RecyclerView.VERTICAL, false);
        songsList.setLayoutManager(linearLayoutManager);
        // The adapter is created during construction, so setData, setIndex and
        // setIPopupWindowListener work on it any time after the constructor returns.
        songsListAdapter = new ChildMixAudioSongsListAdapter(mContext);
        songsList.setAdapter(songsListAdapter);
    }

    private void initUI() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24.0F);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        title.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
        LinearLayout.LayoutParams songsListParams = (LinearLayout.LayoutParams)songsList.getLayoutParams();
        songsListParams.topMargin = resolutionUtil.px2dp2pxHeightNew(23.04F);
    }

    public void setNum(int id) {

    }

    @Override
    public void onLoadMore() {
        // When no LoadingListener is set, a load-more request is dropped.
        if(loadingListener != null) loadingListener.loading();
    }

    public interface LoadingListener{
        /**
         * 加载更多
         */
        void loading();
    }

    public void setData(List<AppListenVO>songEntities) {
        this.songEntities = songEntities;
        songsListAdapter.setData(songEntities, isPlaying);
    }

    public void setIPopupWindowListener(ChildMixAudioSongsListAdapter.SongClickListener listener){
        songsListAdapter.setClickListener(listener);
    }

    /**
     * The call is ignored for a null or empty list, or when index is at or past the size; for
     * example, with 3 items, index 3 returns without calling updateItem.
     */
    public void setIndex(int index){
        if(null == songEntities) return;
        if(songEntities.isEmpty()) return;
        if(songEntities.size()<=index) return;
        songsListAdapter.updateItem(index);
    }

    private LoadingListener loadingListener;

    public void setListener(LoadingListener listener){
        loadingListener = listener;
    }

    public void setPlayState(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void show(View view, int index) {
        showAtLocation(view, Gravity.RIGHT, 0, 0);
        // Resending the list with the current isPlaying makes a play-state change made since the
        // last setData show up when the panel opens.
        songsListAdapter.setData(songEntities, isPlaying);
        // The scroll is posted to run 500 ms later on the list, using the index captured when show
        // was called.
        songsList.postDelayed(new Runnable() {
            @Override
            public void run() {
                songsList.scrollToPosition(index);
            }
        },500);
    }
}
