/*
 * Feeds a RecyclerView with sub-items drawn by ClassRoomInfoViewHolder and reports taps to a
 * listener, together with the classroom given alongside it. setNewData swaps in a new list and
 * redraws every row. setListenerAndClassroom can be called before or after the data, because the
 * click handler reads both fields only when a tap happens.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.sub;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.home.chan.adapter.SectionSubItemListener;
import com.zalnenia.client.phone.parent.home.chan.adapter.sub.holder.ClassRoomInfoViewHolder;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;

import java.util.List;

public class ClassRoomInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SectionSubListEntity> subList;

    private ParentClassroomEntity classroom;
    private SectionSubItemListener listener;

    public void setListenerAndClassroom(SectionSubItemListener listener,
                                        ParentClassroomEntity classroom) {
        this.listener = listener;
        this.classroom = classroom;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to its RecyclerView before
        // setNewData is ever called.
        return subList == null ? 0 : subList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds this holder type, so the check passes for every row it
        // creates.
        if (holder instanceof ClassRoomInfoViewHolder) {
            ((ClassRoomInfoViewHolder) holder).bind(subList.get(holder.getAdapterPosition()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at tap time because rows may have moved since
                    // binding. NO_POSITION means the holder is being removed, so that tap is
                    // dropped.
                    int pos = holder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onSectionSubItemClick(classroom, subList.get(pos), pos);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ClassRoomInfoViewHolder(viewGroup);
    }

    public void setNewData(List<SectionSubListEntity> subList) {
        this.subList = subList;
        this.notifyDataSetChanged();
    }
}
