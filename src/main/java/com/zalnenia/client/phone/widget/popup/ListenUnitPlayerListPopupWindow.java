/*
 * Shows a right-anchored popup listing a listening unit's episodes vertically and reports which
 * one was tapped. setData passes the list and the current position to the adapter, then posts a
 * delayed message to mHandler. When it arrives, the list smooth-scrolls to that position, provided
 * it is still within mDataList. A tap logs the position through FeedBackUtil, dismisses the window
 * and then calls OnClickPositionListener. Every log line gets a foreground or background prefix
 * chosen at the moment of logging.
 */
package com.zalnenia.client.phone.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ListenUnitPlayerListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.library.bean.braterio.GrowTreeListenEpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import app.listener.OnItemClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 听力练习 单元播放列表弹窗
 */
public class ListenUnitPlayerListPopupWindow extends PopupWindow {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.songs_list)
    RecyclerView songsList;

    private final Context mContext;
    private final ResolutionUtil resolutionUtil;

    private CenterLayoutManager centerLayoutManager;
    private ListenUnitPlayerListAdapter songsListAdapter;
    /**
     * Holds the last list given to setData; here it is used only to bounds-check the delayed
     * scroll.
     */
    private List<GrowTreeListenEpisodeEntity> mDataList;
    public ListenUnitPlayerListPopupWindow(Context context) {
        super(context);
        mContext = context;

        // Inflated with a null parent, so the window's size comes from setWidth and setHeight
        // rather than from the layout root.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.listen_unit_player_list_pop_view, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        setWidth(resolutionUtil.px2dp2pxWidth(1094.4F));
        // Same sizing as the timing popups: a scaled width, and ResolutionUtil's height minus the
        // scaled 86.4 value.
        setHeight(resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.4f));
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initUI();
        // initUI and initData both need the fields bound at the ButterKnife.bind call above.
        initData();
    }

    private void initData() {
        // A vertical list, not reversed; centerLayoutManager is kept in a field because the
        // delayed scroll calls it directly.
        centerLayoutManager = new CenterLayoutManager(mContext, CenterLayoutManager.VERTICAL,false);
        songsList.setLayoutManager(centerLayoutManager);

        songsListAdapter = new ListenUnitPlayerListAdapter(mContext);
        songsList.setAdapter(songsListAdapter);

        songsListAdapter.setOnItemClickListener(new OnItemClickListener<GrowTreeListenEpisodeEntity>() {
            @Override
            public void onItemClickListener(GrowTreeListenEpisodeEntity data, int position) {

                // The window is dismissed before the listener runs, so the listener sees it
                // already closing.
                saveLocalLog("---position: " + position);
                dismiss();

                if(clickPositionListener != null){
                    clickPositionListener.onClickPosition(position);
                }
            }
        });
    }

    private void initUI() {
        // The casts assume a LinearLayout parent for both views; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams positionTextViewLayoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        positionTextViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        positionTextViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(129.6f);

        titleText.setTextSize(resolutionUtil.px2sp2px(48.96f));

        LinearLayout.LayoutParams recyclerViewLayoutParams = (LinearLayout.LayoutParams) songsList.getLayoutParams();
        recyclerViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
    }

    /**
     * Call only after construction, since the adapter is created in initData. Each call queues a
     * new scroll message and earlier ones are not removed, so quick repeated calls scroll several
     * times in order.
     */
    public void setData(List<GrowTreeListenEpisodeEntity> dataList,int position){
        this.mDataList = dataList;
        songsListAdapter.setEpisodes(dataList,position);

        // The scroll runs 500 ms later on mHandler's looper; the bounds check then uses whatever
        // list is current at that time.
        sendRecyclerViewScrollToPos(position,500);
    }

    private OnClickPositionListener clickPositionListener;

    public void setOnClickPositionListener(OnClickPositionListener clickPositionListener) {
        this.clickPositionListener = clickPositionListener;
    }

    public interface OnClickPositionListener{

        void onClickPosition(int position);
    }


    /**
     * The Handler is built during construction, so it uses that thread's looper. Returning false
     * also lets Handler.handleMessage run, which does nothing in the base class.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {

            switch (msg.what){

                case MSG_WHAT_RECYCLER_VIEW_TO_POSITION:

                    // msg.obj carries the Integer boxed in sendRecyclerViewScrollToPos, and the
                    // cast unboxes it.
                    int pos = (int)msg.obj;
                    toScrollPositionAction(pos);
                    break;
            }

            return false;
        }
    });

    /**
     * The only message code the handler acts on; other codes are ignored.
     */
    public static final int MSG_WHAT_RECYCLER_VIEW_TO_POSITION = 3;

    private void sendRecyclerViewScrollToPos(int position,int delayMillis){
        // Message.obtain takes a message from the shared pool instead of allocating one.
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_RECYCLER_VIEW_TO_POSITION;
        msg.obj = position;
        mHandler.sendMessageDelayed(msg,delayMillis);
    }

    private void toScrollPositionAction(int position){
        saveLocalLog("---toScrollPositionAction--position: " + position);

        // For example, with 5 episodes, positions 0 to 4 scroll; -1, 5 or an empty or null list
        // return without scrolling.
        if (position < 0) return;
        if(mDataList == null || mDataList.isEmpty()) return;
        if(position > mDataList.size() - 1) return;

        // A new RecyclerView.State is passed instead of the list's own state object.
        centerLayoutManager.smoothScrollToPosition(songsList, new RecyclerView.State(), position);
    }

    /**
     * Protected, so subclasses can write logs with the same foreground or background prefix.
     */
    protected void saveLocalLog(String logText){
        String prefix;

        if(SysUtil.isAppOnForeground(ZalneNiaApplication.getContext())){
            prefix = "(前台)";
        }else{
            prefix = "(后台)";
        }
        logText = prefix + logText;
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(logText);
    }

    /**
     * Only shows the window; setData may be called before or after this.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        WindowUtil.adjustView(getContentView());
    }
}
