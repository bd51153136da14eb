/*
 * Shows a flat list of playlist cards using the same card layout as
 * ChildrenPlaylistOwnDramaAdapter, with all values taken straight from each PlaylistDramaVO. The
 * playing badge comes from the item's own play flag, not from a play-record lookup, and the cover
 * always comes from getCoverUrl. setDataList swaps the list and redraws every row. Taps go to an
 * optional OnDramaClickListener.
 */
package com.zalnenia.client.phone.parent.playlist.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;

import java.util.List;

import app.binding.ItemChildrenPlaylistOwnDramaLayoutBinding;

/**
 * 处理子女歌单节目单适配器
 */
public class PlaylistDramaAdapter extends RecyclerView.Adapter<PlaylistDramaAdapter.DramaViewHolder> {

    private final Context context;
    private List<PlaylistDramaVO> dramas;
    private OnDramaClickListener itemClickListener;

    public PlaylistDramaAdapter(Context context) {
        this.context = context;
    }

    public class DramaViewHolder extends  BindingViewHolder<ItemChildrenPlaylistOwnDramaLayoutBinding>{
        public DramaViewHolder(ViewGroup parent) {
            super(ItemChildrenPlaylistOwnDramaLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Called through post so the cover's measured width and height are known when the rounded
         * image is requested.
         */
        private void bindCover(PlaylistDramaVO drama){
            binding.dramaCoverUrl.setCommonCornersImg(context, drama.getCoverUrl(), context.getResources().getDimensionPixelSize(R.dimen.sw_8dp), binding.dramaCoverUrl.getWidth(), binding.dramaCoverUrl.getHeight());
        }

        /**
         * 绑定单个节目渲染
         *
         * @param drama 单个节目数据
         */
        public void bindDrama(PlaylistDramaVO drama) {


            binding.dramaCoverUrl.post(() ->
                    bindCover(drama)
            );
            binding.dramaName.setText(drama.getDramaName());
            // The item's play flag alone decides whether the recent badge shows.
            binding.dramaRecent.setVisibility(drama.getPlayFlag() ? View.VISIBLE : View.GONE);

            // Content type 2 hides the IP line with GONE. Every other type shows the IP name and
            // season joined by "·".
            if (drama.getContentType() == 2) {
                binding.dramaIp.setVisibility(View.GONE);
            } else {
                binding.dramaIp.setVisibility(View.VISIBLE);
                binding.dramaIp.setText(drama.getIpName() + "·" + drama.getSeasonName());
            }
        }
    }

    private void onViewClicked(int position, PlaylistDramaVO drama, View view) {
        // Does nothing when no listener is set; the listener gets only the position and the item.
        if (this.itemClickListener != null) {
            itemClickListener.onDramaClick(position, drama);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, final int position) {
        PlaylistDramaVO drama = dramas.get(position);
        holder.bindDrama(drama);
        // The position and item are captured when the row is bound and are passed as they were at
        // that moment.
        holder.itemView.setOnClickListener(view -> onViewClicked(position, drama, view));
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setDataList, counts as empty.
        return dramas == null ? 0 : dramas.size();
    }

    public void setDataList(List<PlaylistDramaVO> dramaList) {
        this.dramas = dramaList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnDramaClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnDramaClickListener {
        void onDramaClick(int position, PlaylistDramaVO drama);
    }
}
