/*
 * Shows the songs of a cache queue as rows with an index, a name and a cache state, and lets the
 * user tick rows in select mode. onBindViewHolder tags each row root with its position and
 * registers the adapter itself for clicks and touches. onClick reads that tag back and either
 * toggles the song's select flag and reports the change, or reports a plain tap by song id.
 * onTouch keeps a touching flag while a finger is down, and setSongs will not swap the list during
 * a touch; instead it posts a delayed message whose handler clears the flag. Selection lives in
 * the song beans themselves, so getSelectedPositions and getSelectedIds read it back from the
 * current list.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioCacheQueueListAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnTouchListener {


    private static final int MSG_RESET_TOUCH = 1;
    private static final String TAG = "AudioCacheQueueActivity";

    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;

    private boolean selectMode;
    /**
     * Backing list, which may be null (then there are no rows). The select flag of each bean is
     * the selection state.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songs;

    private final int selectedColor;
    private final int titleColor;
    private final int grayColor;

    private OnQueueSelectListener selectListener;

    /**
     * True between ACTION_DOWN and ACTION_UP on a row, or when set through setTouching. While it
     * is true, setSongs does not replace the list.
     */
    private boolean touching;

    /**
     * Bound to the looper of the thread that builds the adapter. A MSG_RESET_TOUCH message clears
     * touching, and returning false lets Handler.handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_RESET_TOUCH) {
                // Drops any duplicate reset still queued before the flag is cleared.
                handler.removeMessages(MSG_RESET_TOUCH);
                if (!touching){
                    return false;
                }
                touching = false;
            }
            return false;
        }
    });

    public AudioCacheQueueListAdapter(Context context, List<AudioCollectEntity.AudioSongVOSBean> songs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(context);
        this.songs = songs;

        this.selectedColor = Color.parseColor("#ff4344");
        this.titleColor = Color.parseColor("#333333");
        this.grayColor = Color.parseColor("#999999");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.audio_cache_song_popup_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        AudioCollectEntity.AudioSongVOSBean itemData = songs.get(position);
        viewHolder.songIndex.setText(String.valueOf(itemData.getSiSortby()));
        viewHolder.songName.setText(itemData.getSiName());

        // The checkbox shows and accepts input only in select mode, but its checked state always
        // mirrors the bean, so it is correct as soon as the mode is turned on.
        viewHolder.songCheckbox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        viewHolder.songCheckbox.setChecked(itemData.isSelect());
        viewHolder.songCheckbox.setEnabled(selectMode);

        // Status picks the colour scheme. Status 2 highlights the index and name and shows the
        // percentage, so percent 37 gives "37%". Status 6 shows the paused text. Any other value
        // is drawn gray with the pending text.
        int status = itemData.getDownloadStatus();
        if (status == 2) {  //正在下载
            viewHolder.songIndex.setTextColor(selectedColor);
            viewHolder.songName.setTextColor(selectedColor);
            viewHolder.cacheState.setTextColor(Color.BLACK);
            viewHolder.cacheState.setText(itemData.getPercent() + "%");
        } else if (status == 6) {  //暂停
            viewHolder.songIndex.setTextColor(titleColor);
            viewHolder.songName.setTextColor(titleColor);
            viewHolder.cacheState.setTextColor(titleColor);
            viewHolder.cacheState.setText("已暂停");
        }else {
            viewHolder.songIndex.setTextColor(grayColor);
            viewHolder.songName.setTextColor(grayColor);
            viewHolder.cacheState.setTextColor(grayColor);
            viewHolder.cacheState.setText("待下载");
        }

        // The position is stored as the tag so the shared click listener can find the song. List
        // and mode changes made through this adapter call notify methods, which rebind rows and
        // refresh the tag.
        viewHolder.itemRootLayout.setTag(position);
        viewHolder.itemRootLayout.setOnClickListener(this);
        viewHolder.itemRootLayout.setOnTouchListener(this);
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    /**
     * A full rebind is needed because every row's checkbox visibility and enabled state depend on
     * this flag.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the indexes of songs whose select flag is set, in list order. The result is empty
     * when the list is null or empty.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<Integer>();
        if (songs != null && !songs.isEmpty()) {
            for (int i = 0; i < songs.size(); i++) {
                if (songs.get(i).isSelect()) {
                    positions.add(i);
                }
            }
        }
        return positions;
    }

    /**
     * Each selected song id is followed by a comma, in list order. For example, selected ids 5 and
     * 9 give "5,9,", and no selection gives an empty string.
     */
    public String getSelectedIds() {
        StringBuilder builder = new StringBuilder();
        if (songs != null && !songs.isEmpty()) {
            for (AudioCollectEntity.AudioSongVOSBean item : songs) {
                if (item.isSelect()) {
                    builder.append(item.getSiId()).append(",");
                }
            }
        }
        return builder.toString();
    }

    public void setOnSelectListener(OnQueueSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * When touching is false, the list is replaced and all rows rebind. During a touch the
     * argument is not stored. At most one reset is queued; it clears touching 200 ms later, so a
     * following call can apply its list.
     */
    public void setSongs(List<AudioCollectEntity.AudioSongVOSBean> songs) {
        if (!touching){
            this.songs = songs;
            notifyDataSetChanged();
        }else {
            if (handler.hasMessages(MSG_RESET_TOUCH)){
                return;
            }
            handler.sendEmptyMessageDelayed(MSG_RESET_TOUCH, 200);
        }
    }

    @Override
    public void onClick(View view) {
        LogUtil.LogI(TAG, "点击了....");
        int position = (int) view.getTag();
        if (selectMode) {
            // In select mode the bean's flag is flipped and only this row is rebound. The listener
            // then gets the song id with the new state.
            boolean select = this.songs.get(position).isSelect();
            this.songs.get(position).setSelect(!select);
            notifyItemChanged(position);

            if (selectListener != null) {
                selectListener.onSongSelectChanged(songs.get(position).getSiId(), !select);
            }
        } else {
            LogUtil.LogI(TAG, "selectListener: " + (selectListener == null));
            if (selectListener != null) {
                // Outside select mode, a tap reports the song id converted to a string.
                selectListener.onSongClickById(String.valueOf(songs.get(position).getSiId()));
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                break;
        }
        return false;
    }

    /**
     * Lets the owner set or clear the touch guard used by setSongs directly.
     */
    public void setTouching(boolean touching) {
        this.touching = touching;
    }

    /**
     * Callbacks for row taps. This adapter calls onSongSelectChanged in select mode and
     * onSongClickById otherwise.
     */
    public interface OnQueueSelectListener {
        /**
         * 歌曲选中状态改变
         *
         * @param itemId
         * @param select
         */
        void onSongSelectChanged(int itemId, boolean select);

        /**
         * 点击了歌曲
         * @param position
         */
        void onSongClick(int position);

        public void onSongClickById(String id);
    }


    /**
     * Binds the row views by annotation, then resizes and pads them with values converted through
     * resolutionUtil, overriding the inflated layout params.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.song_checkbox)
        CheckBox songCheckbox;
        @BindView(R.id.song_index)
        TextView songIndex;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        @BindView(R.id.cache_state)
        TextView cacheState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams controlViewParentLayoutParams = (RelativeLayout.LayoutParams) controlViewParent.getLayoutParams();
            controlViewParentLayoutParams.height = resolutionUtil.px2dp2pxHeight(144f);
            controlViewParent.setPadding(resolutionUtil.px2dp2pxWidth(144f), 0,
                    resolutionUtil.px2dp2pxWidth(144f), 0);

            ViewGroup.MarginLayoutParams songCheckboxLayoutParams = (ViewGroup.MarginLayoutParams) songCheckbox.getLayoutParams();
            songCheckboxLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);

            RelativeLayout.LayoutParams indexViewLayoutParams = (RelativeLayout.LayoutParams) indexView.getLayoutParams();
            // A zero width collapses the index frame, so the index column takes no horizontal
            // space.
            indexViewLayoutParams.width = 0;

            RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(144f);
            dividerLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(144f);

            songIndex.setTextSize(resolutionUtil.px2sp2px(40.32f));
            songName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            cacheState.setTextSize(resolutionUtil.px2sp2px(40.32f));

            controlViewParent.setBackground(new ColorDrawable(0xFFFEFDF5));

        }
    }
}
