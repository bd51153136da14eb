/*
 * Lists the sub-items of one home section inside a nested list, where every row uses the same
 * holder class picked from the parent entity's subType. The owner sets the action listener and
 * section index, and each bind passes them, with the parent entity and the item, to the holder's
 * bindItem.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.BaseSectionViewHolder;
import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.DetailCardViewHolder;
import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.EmptyViewHolder;
import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.ImageCardViewHolder;
import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.WordCountViewHolder;
import com.zalnenia.client.phone.parent.adapter.template.HomeSectionTypeUtil;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.listener.HomeActionListener;

public class SectionListAdapter extends RecyclerView.Adapter<BaseSectionViewHolder<?>> {
    private final List<SectionSubListEntity> sectionList;
    private final ParentHomeEntity homeEntity;
    private HomeActionListener actionListener;
    /**
     * Index of this section within the home list, forwarded unchanged to each item's bindItem.
     */
    private int sectionIndex;
    public SectionListAdapter(ParentHomeEntity homeEntity, List<SectionSubListEntity> sectionList) {
        this.homeEntity  = homeEntity;
        this.sectionList = sectionList;
    }
    @Override
    public void onBindViewHolder(@NonNull BaseSectionViewHolder<?> holder, int position) {
        final SectionSubListEntity itemEntity = sectionList.get(position);
        // getBindingAdapterPosition gives the position within this adapter, which stays correct
        // when this adapter is combined with others in a ConcatAdapter.
        holder.bindItem(actionListener, sectionIndex, homeEntity, itemEntity, holder.getBindingAdapterPosition());
    }

    @NonNull
    @Override
    public BaseSectionViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseSectionViewHolder<?> viewHolder;
        switch (viewType) {
            // 3, 5 and 6 are the same codes HomeTabAdapter uses for its section, card and list
            // rows.
            case 3:
                viewHolder = new ImageCardViewHolder(parent);
                break;
            case 5:
                viewHolder = new DetailCardViewHolder(parent);
                break;
            case 6:
                viewHolder = new WordCountViewHolder(parent);
                break;
            default:
                viewHolder = new EmptyViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    /**
     * Neither setter notifies; call them before rows bind.
     */
    public void setActionListener(HomeActionListener listener) {
        this.actionListener = listener;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    @Override
    public int getItemCount() {
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets one type from the parent's subType, with the has-items flag forced to
        // true; a null parent gives 0, which maps to EmptyViewHolder.
        if (homeEntity != null) {
            return HomeSectionTypeUtil.toHomeSectionType(TextUtil.renderString(homeEntity.getSubType()), true);
        }
        return 0;
    }
}
