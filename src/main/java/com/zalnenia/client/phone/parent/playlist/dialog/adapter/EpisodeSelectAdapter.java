/*
 * Lets the user pick several episodes from a list. In step with the picked positions it keeps two
 * lists of JSON request bodies: a full one that adds ipId for most items, and a short one with
 * only contentId and type. Selection lives in a SparseBooleanArray keyed by adapter position.
 * toggleSelection, selectAll and clearSelection change it, rebuild or edit the request lists,
 * refresh the rows and then pass the current lists to the listener. The lists handed out are the
 * adapter's own instances, so later toggles change what a caller already holds, while selectAll
 * and clearSelection replace them.
 */
package com.zalnenia.client.phone.parent.playlist.dialog.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemDialogPlaylistDramaBinding;

/**
 * 多选列表Adapter
 */
public class EpisodeSelectAdapter extends RecyclerView.Adapter<EpisodeSelectAdapter.EpisodeViewHolder> {
    private final Context context;
    private List<EpisodeEntity> episodes;
    /**
     * When true, each title is prefixed with its one-based position.
     */
    private boolean showIndex;           // 是否显示索引
    private OnSelectionChangeListener selectionListener;
    // 存储选中正常请求参数
    private List<JSONObject> selectedRequests;
    // 存储选中简要请求参数
    private List<JSONObject> selectedSimpleRequests;

    /**
     * Keys are positions in episodes; only true entries are stored, since deselecting deletes the
     * key.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public EpisodeSelectAdapter(Context context, List<EpisodeEntity> episodes, boolean showIndex) {
        this.context = context;
        this.episodes = episodes;
        this.showIndex = showIndex;
        this.selectedRequests = new ArrayList<>();
        this.selectedSimpleRequests = new ArrayList<>();
    }

    public void setOnItemClickListener(OnSelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        EpisodeEntity episode = episodes.get(position);
        // Missing keys read as false.
        boolean isSelected = selectedPositions.get(position);
        holder.bind(episode, position, isSelected);

        // The position is captured at bind time, so a click toggles the position this row had when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> {
            toggleSelection(position);
        });
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    private void toggleSelection(int position) {
        // Example: a position not yet stored reads false, so newState is true and the position is
        // added.
        boolean newState = !selectedPositions.get(position);

        if (newState) {
            selectedPositions.put(position, true);
            // 同时添加到选中列表
            if (selectedRequests == null) {
                selectedRequests = new ArrayList<>();
            }
            if (selectedSimpleRequests == null) {
                selectedSimpleRequests = new ArrayList<>();
            }
            // Appended in click order, unlike selectAll, which fills the lists in position order.
            selectedRequests.add(buildRequest(position));
            selectedSimpleRequests.add(buildSimpleRequest(position));
        } else {
            selectedPositions.delete(position);
            // 同时从选中列表中移除
            if (selectedRequests != null) {
                // Removal rebuilds the object for this position and relies on JSONObject comparing
                // equal by content, so the entity must produce the same fields as when it was
                // selected.
                selectedRequests.remove(buildRequest(position));
            }
            if (selectedSimpleRequests != null) {
                selectedSimpleRequests.remove(buildSimpleRequest(position));
            }
        }

        // Only this row is rebound to show or hide its mask and checkbox.
        notifyItemChanged(position);

        if (selectionListener != null) {
            // 使用存储的选中版本
            selectionListener.onSelectionChanged(selectedRequests, selectedSimpleRequests);
        }
    }


    // 全选
    public void selectAll() {
        // An empty list leaves the selection and lists untouched and does not notify the listener.
        if (episodes.isEmpty()) return;

        // 清除之前的选中数据
        selectedRequests = new ArrayList<>();
        selectedSimpleRequests = new ArrayList<>();

        for (int i = 0; i < episodes.size(); i++) {
            selectedPositions.put(i, true);
            // 构建选中的正常版本参数对象
            selectedRequests.add(buildRequest(i));
            // 构建选中的简要版本参数对象
            selectedSimpleRequests.add(buildSimpleRequest(i));
        }

        notifyDataSetChanged();

        if (selectionListener != null) {
            // 使用存储的选中版本
            selectionListener.onSelectionChanged(selectedRequests, selectedSimpleRequests);
        }
    }

    // 清除选择
    public void clearSelection() {
        // Same early return as selectAll: nothing is cleared or reported when the list is empty.
        if (episodes.isEmpty()) return;

        selectedPositions.clear();

        // 清空选中数据
        selectedRequests = null;
        selectedSimpleRequests = null;

        notifyDataSetChanged();

        if (selectionListener != null) {
            // Listeners receive null rather than empty lists when the selection is cleared.
            selectionListener.onSelectionChanged(null, null);
        }
    }

    /**
     * 构建正常版本参数
     */
    private JSONObject buildRequest(int position) {
        EpisodeEntity entity = episodes.get(position);
        ViewAnimHelper.saveFeedback("getAddSubReqList：episodeEntity->" + entity.toString());
        final JSONObject jsonObject = new JSONObject();
        // lang 2 uses the English id; the absolute value is sent, so an id of -57 becomes
        // contentId 57.
        final int id = Math.abs(entity.getLang() == 2 ? entity.getEnId() : entity.getId());
        jsonObject.put("contentId", id);
        // ipId 300000 gets type 2 and no ipId field; every other ipId is sent along with type 1.
        if (entity.getIpId() == 300000) {
            jsonObject.put("type", 2);
        } else {
            jsonObject.put("ipId", entity.getIpId());
            jsonObject.put("type", 1);
        }
        return jsonObject;
    }

    /**
     * 构建简要版本参数
     */
    private JSONObject buildSimpleRequest(int position) {
        EpisodeEntity entity = episodes.get(position);
        if (entity != null) {
            final JSONObject jsonObject = new JSONObject();
            final int id = Math.abs(entity.getLang() == 2 ? entity.getEnId() : entity.getId());
            jsonObject.put("contentId", id);
            // Same contentId and type rule as buildRequest, without the ipId field.
            jsonObject.put("type", entity.getIpId() != 300000 ? 1 : 2);
            return jsonObject;
        }
        return null;
    }

    public class EpisodeViewHolder extends BindingViewHolder<ItemDialogPlaylistDramaBinding> {
        public EpisodeViewHolder(ViewGroup parent) {
            super(ItemDialogPlaylistDramaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bind(EpisodeEntity entity, int position, boolean isSelected) {
            // 加载封面
            binding.coverUrl.post(() -> loadCover(entity));
            // 标题
            if (entity.getLang() == 2) {
                // Evaluated left to right, position 0 gives 0 + 1 = 1, then the text "1." followed
                // by the title.
                binding.title.setText(showIndex ? (position + 1 + "." + entity.getEnTitle()) : entity.getEnTitle());
            } else {
                binding.title.setText(showIndex ? (position + 1 + "." + entity.getTitle()) : entity.getTitle());
            }
            // 正在播放效果
            if (entity.isSelectedEpisode()) {
                binding.present.setVisibility(View.VISIBLE);
                binding.present.playAnimation();
                binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                binding.present.setVisibility(View.GONE);
                binding.present.cancelAnimation();
                binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // 选中状态设置
            if (isSelected) {
                binding.maskBg.setVisibility(View.VISIBLE);
                binding.checkbox.setVisibility(View.VISIBLE);
            } else {
                binding.maskBg.setVisibility(View.GONE);
                binding.checkbox.setVisibility(View.GONE);
            }
        }

        private void loadCover(EpisodeEntity data) {
            // The corner radius comes from the nor_12dp dimension converted to pixels.
            binding.coverUrl.setCommonCornersImg(context, data.getCoverUrl(),
                    context.getResources().getDimensionPixelOffset(R.dimen.nor_12dp),
                    binding.coverUrl.getWidth(), binding.coverUrl.getHeight());
        }
    }

    // 选择变化监听器
    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<JSONObject> selectedRequests, List<JSONObject> selectedSimpleRequests);
    }
}
