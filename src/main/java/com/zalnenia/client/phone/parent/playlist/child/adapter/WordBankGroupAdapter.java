/*
 * Shows words grouped by drama using GroupedRecyclerViewAdapter. Each group is a header with a
 * round cover and the drama name, followed by one tile per word, with no footer. The library asks
 * for the group count, each group's child count and the layouts, then calls the header and child
 * bind methods with a group index. Tapping a tile sends that group's word list and the tile's
 * index within the group to the optional listener.
 */
package com.zalnenia.client.phone.parent.playlist.child.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.bean.playlist.PlaylistWordListVO;

import java.util.List;

import viewholder.BaseViewHolder2;

public class WordBankGroupAdapter extends GroupedRecyclerViewAdapter {
    private final Context context;


    /**
     * Public, so callers can set it directly as well as through setOnItemClickListener.
     */
    public OnWordBankClickListener itemClickListener;


    private List<PlaylistWordListVO> groups;

    public WordBankGroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getFooterLayout(int i) {
        // Not used for layout, since hasFooter returns false for every group.
        return 0;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public boolean hasHeader(int i) {
        // Every group gets a header, filled in by onBindHeaderViewHolder.
        return true;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder2 holder, int i) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder2 holder, final int position) {
        PlaylistWordListVO wordListVO = groups.get(position);
        String cover = wordListVO.getCoverUrl();

        // load the icon after layout so the view size is known
        holder.getView(R.id.itemWordBankTitleIconImg).post(() -> {
            ImageLoadView view = holder.getView(R.id.itemWordBankTitleIconImg);
            // Loads a circle-cropped head image sized with the nor_22dp dimension.
            view.setHeadImg(context, cover, context.getResources().getDimensionPixelSize(R.dimen.nor_22dp), new CircleCropTransformation());
        });

        holder.setText2(R.id.itemWordBankTitleName, wordListVO.getDramaName());
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose word list is null shows only its header and no tiles.
        List<PlaylistWordBean> words = groups.get(i).getPlaylistWordVOList();
        return words == null ? 0 : words.size();
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder2 holder, final int position, final int childPosition) {
        // position is the group index and childPosition is the index inside that group, bounded by
        // getChildrenCount.
        List<PlaylistWordBean> words = groups.get(position).getPlaylistWordVOList();
        PlaylistWordBean word = words.get(childPosition);
        // The font is looked up on each bind from the application context and applied before the
        // text is set.
        Typeface f = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        ((TextView) holder.getView(R.id.itemChildWordBankName)).setTypeface(f);

        holder.setText2(R.id.itemChildWordBankName, word.getEnName());
        // bgColor must parse with Color.parseColor, or the bind throws.
        holder.getView(R.id.itemChildWordBankBg).setBackgroundColor(Color.parseColor(word.getBgColor()));

        // Captures this group's list and the index inside it, not an adapter-wide position.
        holder.itemView.setOnClickListener((view) -> notifyChildClick(words, childPosition, view));
    }

    private void notifyChildClick(List words, int childPosition, View view) {
        // Nothing happens when no listener is set.
        if (itemClickListener != null) {
            itemClickListener.onWordBankClick(words, childPosition);
        }
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.item_children_playlist_word_bank_layout;
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.item_word_bank_title_layout;
    }

    /**
     * Replaces all groups and redraws; a null list shows nothing.
     */
    public void setDataList(List<PlaylistWordListVO> groupList) {
        this.groups = groupList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnWordBankClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnWordBankClickListener {
        void onWordBankClick(List<PlaylistWordBean> words, int position);
    }

}
