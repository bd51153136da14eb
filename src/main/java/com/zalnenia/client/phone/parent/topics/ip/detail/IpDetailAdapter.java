/*
 * Renders a list of DetailEntity rows in a RecyclerView. Each entity's own type number is returned
 * as the view type, onCreateViewHolder maps that number to one holder class, and binding is handed
 * to the holder's bind method.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.CommentHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.DetailHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.HighlightHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.LevelHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.PrizeHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.RcmdHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.TitleHolder;

import java.util.List;

public class IpDetailAdapter extends RecyclerView.Adapter<DetailHolder<?>> {
    private List<DetailEntity> items;

    /**
     * Replaces the list reference and redraws every row. Passing null empties the list, because
     * getItemCount treats null as zero rows.
     */
    public void setDatas(List<DetailEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder<?> holder, int position) {
        // The holder was created for this same position's view type, so it receives the entity
        // kind it was built for.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public DetailHolder<?> onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Types 1 to 5 get dedicated holders. Every other value, such as 0 or a negative type,
        // gets a TitleHolder, so an unexpected type still renders a row instead of failing.
        switch (type) {
            case 1: {
                return new LevelHolder(viewGroup);
            }
            case 2: {
                return new HighlightHolder(viewGroup);
            }
            case 3: {
                return new PrizeHolder(viewGroup);
            }
            case 4: {
                return new CommentHolder(viewGroup);
            }
            case 5: {
                return new RcmdHolder(viewGroup);
            }
            default:
                return new TitleHolder(viewGroup);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }
}
