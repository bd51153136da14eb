/*
 * Supplies a RecyclerView with two row kinds drawn from a list of expandable growth items. Each
 * item's own type number picks the holder: 0 for an episode-count holder and 1 for an expand-item
 * holder. That holder then binds the item. setDatas replaces the whole list and redraws every row.
 */
package app.phase.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.growth.expand.GrowthExpandItem;
import com.zalnenia.client.phone.parent.growth.phase.fragment.anim.holder.ExpandItemHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.anim.holder.EpisodeCountHolder;

import java.util.List;

public class PhaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is null until setDatas is first called, and getItemCount treats that as zero rows; the
     * caller's list is kept, not copied.
     */
    private List<GrowthExpandItem> items;

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is what RecyclerView passes to onCreateViewHolder as viewType,
        // which ties each item type to a holder class.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GrowthExpandItem bean = items.get(position);
        // A row is bound only when its type and holder class agree; any other type falls through
        // the switch and the row is left unbound.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                if (holder instanceof EpisodeCountHolder) {
                    EpisodeCountHolder epHolder = (EpisodeCountHolder) holder;
                    epHolder.bind(bean);
                }
                break;
            case 1:
                if (holder instanceof ExpandItemHolder) {
                    ExpandItemHolder itemHolder = (ExpandItemHolder) holder;
                    itemHolder.bind(bean);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EpisodeCountHolder(parent);
            case 1:
                return new ExpandItemHolder(parent);
        }
        // Any type other than 0 or 1 still gets an episode-count holder, so creation always
        // returns a holder; onBindViewHolder then leaves such rows unbound.
        return new EpisodeCountHolder(parent);
    }

    public void setDatas(List<GrowthExpandItem> items) {
        this.items = items;
        // Because the adapter keeps the caller's list, later changes to that list show only after
        // a notify call such as this one.
        notifyDataSetChanged();
    }

}
