/*
 * Shows a list of collected songs in a RecyclerView. Each row shows an index number, or a checkbox
 * in select mode, and taps are passed to a listener. The adapter owns one song list and a parallel
 * list of selected song ids kept as strings. onClick, selectAll and removeSelected keep each
 * song's select flag in step with that id list. setSelectMode always clears the selection. Each
 * row stores its position as its view tag, so the one shared click handler can find the song that
 * was tapped.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.listener.HistoryItemListener;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectSongsV2Adapter extends RecyclerView.Adapter<CollectSongsV2Adapter.ViewHolder> implements View.OnClickListener{
    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * This list object is created once and never replaced. setData and appendData change only its
     * contents, and getData hands out this same live list.
     */
    protected final List<AudioCollectEntity.AudioSongVOSBean> data;
    /**
     * Ids from getSiId, as strings, of the selected songs. getSelectedIds returns this live list,
     * not a copy.
     */
    protected final List<String> selectedIds;
    protected final ResolutionUtil resolution;
    /**
     * When true, rows show checkboxes instead of index numbers, and taps toggle selection instead
     * of being reported as item clicks.
     */
    private boolean selectMode;
    private HistoryItemListener itemListener;
    private String albumName;
    /**
     * When true, the index shows position+1 and the album line uses each song's own album name.
     * Otherwise the index is the song's sort value and the album line uses the shared albumName.
     */
    private boolean indexByPosition;
    public CollectSongsV2Adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Used by the holder to scale fixed pixel sizes to the screen.
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        this.data = new ArrayList<>();
        this.selectedIds = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = this.inflater.inflate(R.layout.module_activity_collect_song_item, parent, false);
        return new CollectSongsV2Adapter.ViewHolder(view);
    }
    public void setIndexByPosition(boolean indexByPosition){
        this.indexByPosition = indexByPosition;
    }
    /**
     * A null argument just empties the list.
     */
    public void setData(List<AudioCollectEntity.AudioSongVOSBean> data) {
        this.data.clear();
        if (data!=null){
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
    /**
     * Unlike setData, a null list throws here. New rows are announced as a range that starts at
     * the old size: 10 existing songs plus 5 new ones gives an insert at 10 with a count of 5.
     */
    public void appendData(List<AudioCollectEntity.AudioSongVOSBean> data) {
        int start = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }
    /**
     * Keeps the songs whose id is not in selectedIds. The all-selected shortcut depends on the
     * songs' flags, so it is correct only while the flags and the id list agree. The id list is
     * emptied afterwards either way.
     */
    public void removeSelected(){
        if (!isAllSelected()){
            List<AudioCollectEntity.AudioSongVOSBean> list=new ArrayList<>();
            for (int i=0;i<data.size();i++){
                if (!selectedIds.contains(String.valueOf(data.get(i).getSiId()))){
                    list.add(data.get(i));
                }
            }
            data.clear();
            data.addAll(list);
        }else {
            data.clear();
        }
        selectedIds.clear();
        notifyDataSetChanged();
    }
    /**
     * Reads the flags on the songs, not selectedIds; getSelectedCount does the same.
     */
    public List<AudioCollectEntity.AudioSongVOSBean> getSelectedSongs(){
        List<AudioCollectEntity.AudioSongVOSBean> list=new ArrayList<>();
        for (AudioCollectEntity.AudioSongVOSBean obj:data){
            if (obj.isSelect()){
                list.add(obj);
            }
        }
        return list;
    }
    public List<String> getSelectedIds(){
        return selectedIds;
    }
    public int getSelectedCount(){
        int count=0;
        for (AudioCollectEntity.AudioSongVOSBean obj:data){
            if (obj.isSelect()){
                count++;
            }
        }
        return count;
    }
    public List<AudioCollectEntity.AudioSongVOSBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Returns true for an empty list, because the loop never runs. This sends removeSelected on an
     * empty list to the clear branch.
     */
    public boolean isAllSelected(){
        boolean isAllSelected=true;
        for (AudioCollectEntity.AudioSongVOSBean data:data){
            if (!data.isSelect()){
                isAllSelected=false;
                break;
            }
        }
        return isAllSelected;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioCollectEntity.AudioSongVOSBean entity = data.get(position);
        // INVISIBLE, rather than GONE, keeps the hidden view's space, so the title does not shift
        // between modes. With indexByPosition on, the first row shows "1".
        if (!selectMode){
            holder.itemCheckbox.setVisibility(View.INVISIBLE);
            holder.indexText.setVisibility(View.VISIBLE);
            if (indexByPosition){
                holder.indexText.setText(String.valueOf(position+1));
            }else {
                holder.indexText.setText(String.valueOf(entity.getSiSortby()));
            }
        }else {
            holder.indexText.setVisibility(View.INVISIBLE);
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            // The checkbox is set from the song's flag on every bind, because recycled rows keep
            // the state of their last song.
            holder.itemCheckbox.setChecked(entity.isSelect());
        }
        holder.itemTitle.setText(entity.getSiName());
        if (indexByPosition){
            // The album label prefix is followed by the song's own album name.
            holder.stateText.setText("来自专辑："+entity.getAsName());
        }else {
            holder.stateText.setText("来自专辑："+albumName);
        }
        // The position is stored on every bind, because a recycled holder can show a different
        // position. onClick reads it back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.index_text)
        TextView indexText;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.state_text)
        TextView stateText;
        @BindView(R.id.progress_text)
        TextView progressText;
        @BindView(R.id.state_view)
        RelativeLayout stateView;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;

        /**
         * Binds the fields, then scales paddings, the row height, margins and text sizes from
         * fixed pixel values through resolution. The casts assume the root row sits in a
         * FrameLayout, the index view in a RelativeLayout and the state view in a LinearLayout.
         * Any other parent layout throws ClassCastException.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemRootLayout.setPadding(resolution.px2dp2pxWidth(66.24f), 0, resolution.px2dp2pxWidth(66.24f), 0);
            ((FrameLayout.LayoutParams) itemRootLayout.getLayoutParams()).height = resolution.px2dp2pxHeight(201f);
            ((RelativeLayout.LayoutParams) indexView.getLayoutParams()).rightMargin = resolution.px2dp2pxWidth(20.16f);
            int checkboxPadding = resolution.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(checkboxPadding, checkboxPadding, checkboxPadding, checkboxPadding);
            Drawable defualt = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            // setCompoundDrawables draws using the bounds already on the drawable, so a square
            // size is set here first.
            defualt.setBounds(0, 0, resolution.px2dp2pxHeight(57.6f), resolution.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(defualt, null, null, null);
            ((LinearLayout.LayoutParams) stateView.getLayoutParams()).topMargin = resolution.px2dp2pxHeight(11.52f);
            itemTitle.setTextSize(resolution.px2sp2px(37.44f));
            stateText.setTextSize(resolution.px2sp2px(34.56f));
            indexText.setTextSize(resolution.px2sp2px(43.2f));
        }
    }

    /**
     * Rebuilds the id list from scratch, so it holds no duplicates, and leaves it empty when
     * deselecting. The listener gets the full item count or 0.
     */
    public void selectAll(boolean isSelected) {
        selectedIds.clear();
        for (AudioCollectEntity.AudioSongVOSBean obj:data){
            obj.setSelect(isSelected);
            if (isSelected){
                selectedIds.add(String.valueOf(obj.getSiId()));
            }
        }
        notifyDataSetChanged();
        if (itemListener != null) {
            itemListener.onSelect(isSelected, isSelected ? getItemCount() : 0);
        }
    }
    public void setAlbumName(String name){
        albumName = name;
    }
    /**
     * Every mode switch clears all selections, and through selectAll the listener is told (false,
     * 0).
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        selectAll(false);
    }
    public void setItemListener(HistoryItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored in onBindViewHolder.
        int pos=(Integer)v.getTag();
        int id = data.get(pos).getSiId();
        if (selectMode) {
            //选择模式，选中或反选
            boolean isSelected = data.get(pos).isSelect();
            data.get(pos).setSelect(!isSelected);
            notifyItemChanged(pos);
            // The song has just become selected, so its id is added only if it is not already
            // there. Tapping song 42 once adds "42"; tapping it again removes it.
            if (!isSelected){
                if (!selectedIds.contains(String.valueOf(id))){
                    selectedIds.add(String.valueOf(id));
                }
            }else {
                selectedIds.remove(String.valueOf(id));
            }
            if (itemListener != null) {
                // The listener gets whether every song is now selected and the count taken from
                // the flags.
                itemListener.onSelect(isAllSelected(), getSelectedCount());
            }
        }else {
            // A HistoryItemListener is also an onItemClickListener. Outside select mode, the tap
            // is reported by position.
            onItemClickListener listener=itemListener;
            if (listener!=null){
                listener.onItemClick(pos);
            }
        }
    }
}
