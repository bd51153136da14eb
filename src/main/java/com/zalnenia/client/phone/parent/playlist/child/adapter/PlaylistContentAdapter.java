/*
 * Renders a playlist as a vertical list of groups. Each group has a round title icon, a title and
 * a nested two-row horizontal grid of its dramas. The nested grids use
 * ChildrenPlaylistOwnDramaAdapter instances cached by group position and always switched to sort
 * mode, so cards show numbered titles and no IP line. setDataList replaces the groups and drops
 * every cached child adapter. A tap on any card reaches the single OnDramaItemClickListener with
 * the card's index inside its own group.
 */
package com.zalnenia.client.phone.parent.playlist.child.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;

import java.util.List;

import app.binding.ItemChildrenPlaylistOwnDramaGroupBinding;

/**
 * 儿童端指定歌单内容节目单适配器
 */
public class PlaylistContentAdapter extends RecyclerView.Adapter<PlaylistContentAdapter.PlaylistContentViewHolder> {

    private Context context;



    private List<PlaylistDramaContentVO> contents;

    private OnDramaItemClickListener itemClickListener;
    /**
     * Maps a group position to its child adapter. Entries stay valid only until the next
     * setDataList clears them, so a position never reuses an adapter built for older data.
     */
    private SparseArray<ChildrenPlaylistOwnDramaAdapter> childAdapters = new SparseArray<>();

    private String playlistId;

    public class PlaylistContentViewHolder extends BindingViewHolder<ItemChildrenPlaylistOwnDramaGroupBinding> {

        private boolean initialized = false;

        public PlaylistContentViewHolder(ViewGroup parent) {
            super(ItemChildrenPlaylistOwnDramaGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // Adds 16dp right and bottom gaps to every card. The decoration is added once here in
            // the constructor, not in bindContent, because holders are rebound many times.
            binding.childrenRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    Resources resources = view.getResources();
                    outRect.right = resources.getDimensionPixelSize(R.dimen.sw_16dp);
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.sw_16dp);
                }
            });

            initialized = true;
        }


        //处理子歌单专辑点击事件
        private void onChildDramaClick(BaseQuickAdapter adapter, View view, int childPosition) {

            // childPosition is the index within this group's list, not across the whole playlist,
            // and it is what the listener receives.
            PlaylistDramaVO nextDrama = (PlaylistDramaVO) adapter.getItem(childPosition);
            if (nextDrama == null) return;
            if (itemClickListener != null) {
                itemClickListener.onDramaItemClick(childPosition, nextDrama);
            }
        }


        /**
         * 绑定单个节目组渲染
         *
         * @param drama 单个节目组数据
         */
        public void bindContent(PlaylistDramaContentVO drama, int position) {

            binding.itemTitleIcon.setCommonCircleImg(context, drama.getCoverUrl(), binding.itemTitleIcon.getWidth(), binding.itemTitleIcon.getHeight());

            binding.itemTitleName.setText(drama.getTitle());



            List<PlaylistDramaVO> childDrama = drama.getDramaList();
            if (childDrama != null && !childDrama.isEmpty()) {
                // Reuses the adapter cached for this position, so a group that is bound again
                // keeps the same adapter instance.
                ChildrenPlaylistOwnDramaAdapter childrenAdapter = childAdapters.get(position);
                if (childrenAdapter == null) {

                    childrenAdapter = new ChildrenPlaylistOwnDramaAdapter(playlistId);
                    childAdapters.put(position, childrenAdapter);
                }
                // Span count 2 with horizontal orientation puts the cards in two rows that scroll
                // sideways. A new manager is set on every bind.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
                binding.childrenRecycler.setLayoutManager(layoutManager);


                childrenAdapter.setNewData(childDrama);
                // Forced on for every group, so titles carry the sort number and the IP line is
                // GONE.
                childrenAdapter.setSortMode(true);

                // Skips setAdapter when the recycler already shows this adapter, which avoids
                // resetting its views.
                if (binding.childrenRecycler.getAdapter() != childrenAdapter) {
                    binding.childrenRecycler.setAdapter(childrenAdapter);
                }

                // Set again on every bind. The method reference points at this holder, so clicks
                // report through this group's adapter.
                childrenAdapter.setOnItemClickListener(this::onChildDramaClick);

            } else {
                // Removes a previous group's cards from a reused holder when this group has no
                // dramas.
                binding.childrenRecycler.setAdapter(null);
            }
        }
    }


    public PlaylistContentAdapter(Context context, String playlistId) {
        this.context = context;
        this.playlistId = playlistId;
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistContentViewHolder holder, int position) {
        PlaylistDramaContentVO content = contents.get(position);
        // For a null entry nothing is rebound, so the holder keeps whatever it showed last.
        if (content == null) {
            return;
        }
        holder.bindContent(content, position);
    }


    @Override
    public int getItemCount() {
        // A null list, before the first setDataList, counts as empty.
        return contents == null ? 0 : contents.size();
    }

    @NonNull
    @Override
    public PlaylistContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaylistContentViewHolder(parent);
    }

    public void setDataList(List<PlaylistDramaContentVO> contentList) {
        this.contents = contentList;
        this.childAdapters.clear();
        notifyDataSetChanged();
    }


    /**
     * 专辑节目组点击事件接口
     */
    public interface OnDramaItemClickListener {
        void onDramaItemClick(int position, PlaylistDramaVO drama);
    }

    public void setOnItemClickListener(OnDramaItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
