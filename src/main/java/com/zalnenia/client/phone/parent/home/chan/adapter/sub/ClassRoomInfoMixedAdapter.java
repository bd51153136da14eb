/*
 * Works like ClassRoomInfoAdapter, but position 0 gets a ClassRoomInfoBigViewHolder and every
 * other position gets a ClassRoomInfoViewHolder. getItemViewType picks the type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds it. A tap on either
 * kind of row sends the classroom, the item and its current position to the listener.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.sub;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.home.chan.adapter.SectionSubItemListener;
import com.zalnenia.client.phone.parent.home.chan.adapter.sub.holder.ClassRoomInfoBigViewHolder;
import com.zalnenia.client.phone.parent.home.chan.adapter.sub.holder.ClassRoomInfoViewHolder;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;

import java.util.List;

/**
 * Shows the first item as a big card and the rest as normal cards.
 */
public class ClassRoomInfoMixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View-type codes returned by getItemViewType and read back in onCreateViewHolder to choose the
   * holder class.
   */
  public static final int TYPE_BIG = 1;
  public static final int TYPE_NORMAL = 2;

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
    return subList == null ? 0 : subList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only the position decides the type, never the data. A one-item list shows just one big card,
    // and an empty list creates no holders.
    if (position == 0) {
      return TYPE_BIG;
    } else {
      return TYPE_NORMAL;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The type is worked out again from the adapter position instead of the holder's own type. If
    // the two disagree, the instanceof checks below skip binding rather than cast to the wrong
    // class.
    if (getItemViewType(holder.getAdapterPosition()) == TYPE_BIG) {
      if (holder instanceof ClassRoomInfoBigViewHolder) {
        ((ClassRoomInfoBigViewHolder) holder).bind(subList.get(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Read at tap time so a moved row reports its current index. NO_POSITION taps are
            // ignored.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
              listener.onSectionSubItemClick(classroom, subList.get(pos), pos);
            }
          }
        });
      }
    } else {
      if (holder instanceof ClassRoomInfoViewHolder) {
        ((ClassRoomInfoViewHolder) holder).bind(subList.get(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
              listener.onSectionSubItemClick(classroom, subList.get(pos), pos);
            }
          }
        });
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // Any viewType other than TYPE_BIG falls through to the normal card.
    if (viewType == TYPE_BIG) {
      return new ClassRoomInfoBigViewHolder(viewGroup);
    } else {
      return new ClassRoomInfoViewHolder(viewGroup);
    }
  }

  public void setNewData(List<SectionSubListEntity> subList) {
    // notifyDataSetChanged rebinds every row, which also re-decides which item is shown as the big
    // card.
    this.subList = subList;

    this.notifyDataSetChanged();
  }
}
