/*
 * Shows the items of one home section in a nested list where every row has the same view type,
 * fixed by the constructor's type argument. onCreateViewHolder turns that type into a
 * TitleViewHolder or a placeholder, and onBindViewHolder passes the listener, section index,
 * parent entity and item to the title holder's bindItem. updateData swaps in a new entity and item
 * list and redraws all rows.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.TitleViewHolder;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.PlaceholderHolder;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.listener.HomeActionListener;

public class SingleTypeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SectionSubListEntity> sectionList;
    private ParentHomeEntity homeEntity;
    private HomeActionListener actionListener;
    private int sectionIndex;
    private final int typeSingle = 1;
    private final int typeDouble = 2;
    private final int typeFixed = 3;
    /**
     * Row type for every position, set once in the constructor; updateData keeps it.
     */
    private int viewType;
    private final int typeLimit = 28;
    private int pageSize;
    private int pageOffset;

    public SingleTypeSectionAdapter(ParentHomeEntity homeEntity, List<SectionSubListEntity> sectionList, int type) {
        this.homeEntity  = homeEntity;
        this.sectionList = sectionList;
        this.viewType=type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            // typeSingle and typeFixed both build a TitleViewHolder; typeDouble and any other
            // value get a PlaceholderHolder.
            case typeSingle:
                viewHolder = new TitleViewHolder(parent);
                break;

            case typeFixed:
                viewHolder = new TitleViewHolder(parent);
                break;

            default:
                viewHolder = new PlaceholderHolder(parent);

                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SectionSubListEntity itemEntity = sectionList.get(position);
        // A null item returns early and leaves the recycled holder as it was.
        if (itemEntity == null) {
            return;
        }
        // Only typeFixed rows are filled here; the instanceof check skips binding if the holder is
        // not a TitleViewHolder.
        switch (getItemViewType(position)) {
            case typeFixed:
                if ((holder instanceof TitleViewHolder)) {
                    ((TitleViewHolder) holder).bindItem(actionListener, sectionIndex, homeEntity, itemEntity, holder.getAdapterPosition());
                }
                break;
        }
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Replaces the parent entity and the list by reference, not by copy, then rebinds every row.
     */
    public void updateData(ParentHomeEntity homeEntity, List<SectionSubListEntity> sectionList) {
        this.homeEntity = homeEntity;
        this.sectionList = sectionList;
        notifyDataSetChanged();
    }

    public void setActionListener(HomeActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Neither setter notifies; the values reach rows on their next bind.
     */
    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty section.
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return viewType;
    }

    private HashMap<String, Object> buildParams(SectionSubListEntity entity, int position, ParentHomeEntity homeEntity) {
        entity.setPosition(position);
        final HashMap<String, Object> params = new HashMap<>();
        params.put(TextUtil.renderString(entity.getId()), entity);
        params.put("homeEntity", homeEntity);
        return params;
    }
}
