/*
 * Lists collected audio tracks, with an edit mode for multi-selecting and deleting them. The
 * adapter holds the caller's list by reference and tracks checked rows both as positions and as
 * entity flags. A full bind fills the texts and cover and then applies the edit-mode layout.
 * Payload binds only reapply that layout. Both click targets share one handler, which reads the
 * row position from the view tag.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 *收藏列表
 */

public class ParentCollectAudioListAdapter extends RecyclerView.Adapter<ParentCollectAudioListAdapter.HistoryViewHolder> implements View.OnClickListener {


    /**
     * Null until setData runs; every method treats null as an empty list.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> data ;
    private LayoutInflater inflater;
    private boolean editMode = false;
    private Context context;
    private final List<Integer> selectedPositions;

    private BabyCenterItemListener itemListener;

    public ParentCollectAudioListAdapter(Context context) {
        this.context = context;
        selectedPositions = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Moves content right to make room for the checkbox: edit mode uses 114dp and 54dp against
     * 80dp and 20dp, so both shift by 34dp. It mutates the params objects cached in the holder.
     */
    private void updateItemLayout(HistoryViewHolder holder, int position) {
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
            holder.nameLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_80dp);
            holder.albumImageLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            //判断勾选
            if (selectedPositions.contains(position)) {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_collect_uncheck);
            }
            holder.nameLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_114dp);
            holder.albumImageLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_54dp);
        }
    }

    /**
     * Unlike the history list, every entry is selectable here.
     */
    public void selectAll() {
        selectedPositions.clear();

        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(true);
                selectedPositions.add(i);

            }
        }
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void deselectAll() {
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void deleteSelected() {
        // When data is null, getItemCount is 0, so the empty selection counts as all selected and
        // the null-guarded branch below runs.
        if (!isAllSelected()) {
            Collections.sort(selectedPositions);
            // Walking from the end keeps the remaining selected indices valid. The removals also
            // shrink the caller's list, since it is shared.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (selectedPositions.contains(i)) {
                    data.remove(i);
                    notifyItemRemoved(i);
                }
            }
            // Rebinds the rows left so their position tags match their new indices.
            notifyItemRangeChanged(0, getItemCount());
        } else {
            if (data != null) {
                data.clear();
            }
            notifyDataSetChanged();
        }
        selectedPositions.clear();
    }

    /**
     * Returned live and unsorted, in the order rows were checked.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public List<AudioCollectEntity.AudioSongVOSBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public boolean isAllSelected() {
        return selectedPositions.size() == getItemCount();
    }


    /**
     * Flags every entity, clears the selection and redraws rows through the payload bind.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setEdit(editMode);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9527");
    }

    public void setItemListener(BabyCenterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_center_collect_audio_item, parent, false);
        return new HistoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The payload path only reapplies the checkbox and margins.
            updateItemLayout(holder, position);
        }
    }

    @Override
    public void onClick(View view) {
        int pos = (int) view.getTag();
        switch (view.getId()) {
            // Row taps open the item only outside edit mode; in edit mode they are ignored, and
            // only the checkbox toggles selection.
            case R.id.rootLayout:
                if (!editMode) {
                    if (itemListener != null) {
                        itemListener.onItemClick(pos);
                    }
                }

                break;
            case R.id.checkBox:
                if (editMode) {
                    if (!selectedPositions.contains(pos)) {
                        selectedPositions.add(pos);
                        data.get(pos).setSelected(true);

                    } else {
                        // Removes by value: pos 2 removes the element 2, not the third entry.
                        selectedPositions.remove((Integer) pos);
                        data.get(pos).setSelected(false);
                    }
                    notifyItemChanged(pos, 9530);
                    if (itemListener != null) {
                        itemListener.onSelect(isAllSelected(), pos);
                    }
                }

                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

        final AudioCollectEntity.AudioSongVOSBean item = data.get(position);
        holder.albumName.setText(item.getAsName());
        // Resets views that recycled holders may have changed: album text and image are shown, the
        // divider is hidden and the row height is fixed at sw_70dp.
        holder.albumName.setVisibility(View.VISIBLE);
        holder.albumImage.setVisibility(View.VISIBLE);
        holder.line.setVisibility(View.GONE);
        holder.rootLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_70dp);
        if (!TextUtils.equals(item.getSiCoverUrl(), (String) holder.albumImage.getTag(R.id.album_image))) {
            // Tagging the URL before the deferred load makes a rebind with the same cover skip
            // loading again.
            holder.albumImage.setTag(R.id.album_image, item.getSiCoverUrl());
            // Posted so the rounded-corner load uses the image view's laid-out size.
            holder.albumImage.post(new Runnable() {
                @Override
                public void run() {
                    holder.albumImage
                            .setCommonCornersImg(context, item.getSiCoverUrl(),
                                    context.getResources()
                                            .getDimensionPixelOffset(R.dimen.sw_6dp),
                                    holder.albumImage.getWidth(), holder.albumImage.getHeight());
                }
            });

        }
        holder.songName.setText(item.getSiName());


        // Applied after the content so that a full bind also reflects the current edit mode.
        updateItemLayout(holder, position);

        // Positions are tagged for onClick, which both views share.
        holder.checkBox.setTag(position);
        holder.rootLayout.setTag(position);
        holder.rootLayout.setOnClickListener(this);
        holder.checkBox.setOnClickListener(this);
    }


    /**
     * Adopts the caller's list by reference rather than copying it, so later changes on either
     * side are shared. The previously held list, unless it is passed in again, is emptied first,
     * including for anyone else still holding it. Passing null leaves the adapter with 0 items.
     */
    public void setData(List<AudioCollectEntity.AudioSongVOSBean> data) {
        if (this.data !=null && this.data != data){
            this.data.clear();
        }
        this.data = data;
        // Old positions refer to the previous list, so the selection is dropped.
        selectedPositions.clear();
        notifyDataSetChanged();
    }


    /**
     * Static, so it reaches no adapter state; the adapter edits it through the fields below.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.checkBox)
        ImageView checkBox;
        @BindView(R.id.albumImage)
        ImageLoadView albumImage;
        @BindView(R.id.songName)
        TextView songName;
        @BindView(R.id.albumName)
        TextView albumName;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.nameLayout)
        LinearLayout nameLayout;
        private final ViewGroup.LayoutParams rootLayoutParams;
        private final RelativeLayout.LayoutParams nameLayoutParams;
        private final RelativeLayout.LayoutParams albumImageLayoutParams;
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cached once per holder. The bind and layout methods mutate these same objects
            // instead of creating new ones.
            rootLayoutParams = rootLayout.getLayoutParams();
            nameLayoutParams = (RelativeLayout.LayoutParams) nameLayout.getLayoutParams();
            albumImageLayoutParams = (RelativeLayout.LayoutParams) albumImage.getLayoutParams();
        }

    }


}
