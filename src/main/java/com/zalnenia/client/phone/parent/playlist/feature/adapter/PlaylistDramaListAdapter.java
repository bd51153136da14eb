/*
 * Shows a playlist's dramas as a RecyclerView list, with one inflated binding per row. setDataList
 * swaps in the list and redraws every row. onBindViewHolder fills each row and sends taps on the
 * row and on its more button to the registered DramaItemClickListener, along with the row's
 * position and drama. Each row's badge depends on the play record PlayRecordManager holds for that
 * drama's own infoId, and on the user's VIP and login state.
 */
package com.zalnenia.client.phone.parent.playlist.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;

import app.binding.PlaylistInfoDramaBinding;

import java.util.List;
import java.util.Objects;

/**
 * 歌单剧集列表适配器
 */
public class PlaylistDramaListAdapter extends RecyclerView.Adapter<PlaylistDramaListAdapter.DramaViewHolder> {

    /**
     * The list is held by reference, not copied. It is null until setDataList is called, and
     * getItemCount treats that as zero rows.
     */
    private List<PlaylistDramaVO> dramas;
    private final Context context;
    private DramaItemClickListener listener;

    public PlaylistDramaListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null only while no list is set. A position outside the list still throws from
     * List.get.
     */
    public PlaylistDramaVO getDrama(int position) {
        if (dramas != null) {
            return dramas.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        PlaylistDramaVO drama = dramas.get(position);
        holder.bind(drama);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // Passes the position captured when this row was bound, together with the drama bound
            // at that time.
            onItemClickInternal(position, drama, v);
        });

        // 设置更多操作点击事件
        holder.binding.moreButton.setOnClickListener(v -> {
            onMoreClickInternal(position, drama, v);
        });
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * 更新数据
     */
    public void setDataList(List<PlaylistDramaVO> dramas) {
        // The caller's list is stored as it is, so later changes to it appear only after another
        // notify call.
        this.dramas = dramas;
        notifyDataSetChanged();
    }

    /**
     * 设置item点击监听器
     */
    public void setOnItemClickListener(DramaItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 内部item点击事件处理
     */
    private void onItemClickInternal(int position, PlaylistDramaVO drama, View view) {
        if (listener != null) {
            listener.onItemClick(position, drama);
        }
    }

    /**
     * 内部更多操作点击事件处理
     */
    private void onMoreClickInternal(int position, PlaylistDramaVO drama, View view) {
        if (listener != null) {
            listener.onMoreClick(position, drama);
        }
    }

    /**
     * Item点击事件监听器
     */
    public interface DramaItemClickListener {
        void onItemClick(int position, PlaylistDramaVO drama);

        void onMoreClick(int position, PlaylistDramaVO drama);
    }

    /**
     * ViewHolder类
     */
    public class DramaViewHolder extends BindingViewHolder<PlaylistInfoDramaBinding> {
        /**
         * Inflates the row without attaching it to the parent, since RecyclerView attaches it. As
         * an inner class, the holder uses the adapter's context when it loads covers.
         */
        public DramaViewHolder(ViewGroup parent) {
            super(PlaylistInfoDramaBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        /**
         * 加载封面
         */
        private void loadCover(PlaylistDramaVO drama) {
            // The corner radius comes from nor_12dp. Width and height are read when this runs, and
            // bind defers the call with post so the view has had a layout pass.
            binding.coverImage.setCommonCornersImg(context, drama.getCoverUrl(),
                    context.getResources().getDimensionPixelOffset(R.dimen.nor_12dp),
                    binding.coverImage.getWidth(), binding.coverImage.getHeight());
        }

        public void bind(PlaylistDramaVO drama) {
            binding.coverImage.post(() -> {
                // 加载封面
                loadCover(drama);
            });
            binding.titleText.setText(drama.getDramaName());
            binding.nameText.setText(drama.getIpName() + "·" + drama.getSeasonName());
            // The id is dramaId for content type 1 and filmId for any other type. It is compared
            // with the play record's episode id.
            int episodeId = drama.getContentType() == 1 ? drama.getDramaId() : drama.getFilmId();
            // 观看最近的剧集
            GreenPlayListRecord playRecord = PlayRecordManager.getInstance().getPlayListRecord(drama.getInfoId());
            // A row is recent only when a record exists for this drama's infoId and that record's
            // episode id equals episodeId. For example, content type 1 with dramaId 12 matches a
            // record whose episode id is 12.
            boolean isRecent = playRecord != null && Objects.equals(episodeId, playRecord.getEpisodeId());
            if (isRecent) {
                binding.recentText.setVisibility(View.VISIBLE);
                binding.freeIcon.setVisibility(View.GONE);
            } else {
                // Recent rows never show the free icon. Otherwise, logged-in VIP users never see
                // it, and everyone else sees it only when getPaid() returns 2.
                if (UserConfigHelper.isVip() && UserConfigHelper.isLoggedIn()) {
                    binding.freeIcon.setVisibility(View.GONE);
                } else {
                    binding.freeIcon.setVisibility(drama.getPaid() == 2 ? View.VISIBLE : View.GONE);
                }
                binding.recentText.setVisibility(View.GONE);
            }
        }
    }
}
