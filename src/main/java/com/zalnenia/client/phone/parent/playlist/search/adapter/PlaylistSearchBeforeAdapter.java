/*
 * Binds a list of pre-search suggestion items into a RecyclerView and shows at most the first 20
 * entries, each with optional tags, an optional circular head image and a name. setDataList
 * replaces the whole list and redraws it. Each bound row passes its clicks to the listener set
 * through setOnItemClickListener, if one is set. The holder is an inner class so it can reach the
 * adapter's context when it loads the image.
 */
package com.zalnenia.client.phone.parent.playlist.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.bean.playlist.PlaylistSearchBeforeVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.binding.PlaylistSearchBeforeBinding;

public class PlaylistSearchBeforeAdapter extends RecyclerView.Adapter<PlaylistSearchBeforeAdapter.BeforeViewHolder> {

    private final Context context;

    /**
     * Held by reference and not copied. It stays null until setDataList runs, and getItemCount
     * treats null as an empty list, so nothing is bound before then.
     */
    private List<PlaylistSearchBeforeVO> beforeList;

    private OnItemClickListener itemClickListener;

    public PlaylistSearchBeforeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BeforeViewHolder holder, int position) {
        PlaylistSearchBeforeVO item = beforeList.get(position);
        holder.bind(item);
        // The listener is read at click time, so a listener set after binding still gets clicks
        // from rows already on screen.
        holder.itemView.setOnClickListener(v -> notifyItemClick(item, v));
    }

    @NonNull
    @Override
    public BeforeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlaylistSearchBeforeBinding binding = PlaylistSearchBeforeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BeforeViewHolder(binding);
    }

    private void notifyItemClick(
            PlaylistSearchBeforeVO item, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 20. For example, a 35-item list shows only indices 0 to 19, while
        // a list of 8 shows all 8.
        return beforeList != null ? Math.min(beforeList.size(), 20) : 0;
    }

    public void setDataList(List<PlaylistSearchBeforeVO> beforeList) {
        this.beforeList = beforeList;
        // A full refresh, because the whole list reference changes and no per-item diff is made.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class BeforeViewHolder extends RecyclerView.ViewHolder {

        private final PlaylistSearchBeforeBinding binding;

        public BeforeViewHolder(@NonNull PlaylistSearchBeforeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void loadHeadImg(PlaylistSearchBeforeVO item) {
            binding.beforeImage.setCommonCircleImg(context, item.getHeadImg(),
                    binding.beforeImage.getWidth(),
                    binding.beforeImage.getHeight());
        }

        public void bind(PlaylistSearchBeforeVO item) {
            // Both branches set visibility because holders are reused and may still carry the
            // previous row's state. GONE hides the label so that it takes no layout space.
            if (TextUtil.isEmpty(item.getTags())) {
                binding.beforeTagsText.setVisibility(View.GONE);
            } else {
                binding.beforeTagsText.setText(item.getTags());
                binding.beforeTagsText.setVisibility(View.VISIBLE);
            }
            if (TextUtil.isEmpty(item.getHeadImg())) {
                // The name text shows the item's name only when a head image is present.
                binding.beforeImage.setVisibility(View.GONE);
                // The text is cleared rather than left alone, because a recycled holder would
                // otherwise keep the name of an item it showed earlier.
                binding.beforeText.setText("");
            } else {
                binding.beforeImage.setVisibility(View.VISIBLE);
                binding.beforeText.setText(item.getName());
                // loadHeadImg reads the view's current width and height as the target size.
                // Queuing it with post makes it run after the current binding pass instead of
                // while the size may still be 0.
                binding.beforeImage.post(() -> {
                    loadHeadImg(item);
                });
            }
        }

    }

    /**
     * The callback gets the bound data item, not its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(PlaylistSearchBeforeVO item);
    }

}
