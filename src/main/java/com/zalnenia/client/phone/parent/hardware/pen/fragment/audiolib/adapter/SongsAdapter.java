/*
 * Lists the songs of one album and marks the one that is playing with an animation and a
 * highlighted title colour. Each item's playing flag is the state the row reflects, and setInfo
 * reads it on every bind. updateInfoAndHighlight sets that flag by song id and refreshes only the
 * rows that changed. clearPlayingState clears every flag and rebinds the whole list. Taps are
 * reported as adapter positions only.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.hardware.AppPenSongVO;

import java.util.List;

import app.binding.PenSongItemBinding;

public class SongsAdapter extends RecyclerView.Adapter<SongsAdapter.SongViewHolder> {
    private List<AppPenSongVO> datas;
    private OnClickSongItemListener onClickSongItemListener;
    /**
     * Index of the row last marked playing by updateInfoAndHighlight, or -1 for none; used to know
     * which row to refresh when the playing song changes.
     */
    private int highlightedPosition = -1;

    /**
     * Clears the flags but leaves highlightedPosition as it was, so a later updateInfoAndHighlight
     * still refreshes that old row. A null list makes this a no-op.
     */
    public void clearPlayingState() {
        if (datas != null) {
            for (AppPenSongVO item : datas) {
                item.setPlaying(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<AppPenSongVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnClickSongItemListener(OnClickSongItemListener onClickSongItemListener) {
        this.onClickSongItemListener = onClickSongItemListener;
    }

    /**
     * Example: if row 2 was highlighted and id matches row 5, the loop flags only row 5, then rows
     * 2 and 5 are refreshed and the list scrolls to 5. If nothing matches, only the old row is
     * refreshed and no scroll happens. With duplicate ids every match is flagged, but the last one
     * is tracked. TextUtils.equals treats two nulls as equal.
     */
    public void updateInfoAndHighlight(String id, RecyclerView recyclerView) {
        if (datas != null) {
            int oldPosition = highlightedPosition;
            int newPosition = -1;
            for (int i = 0; i < datas.size(); i++) {
                AppPenSongVO item = datas.get(i);
                if (TextUtils.equals(id, item.getId())) {
                    item.setPlaying(true);
                    newPosition = i;
                } else {
                    item.setPlaying(false);
                }
            }
            highlightedPosition = newPosition;

            // Refreshing only the two affected rows avoids rebinding the whole list on every song
            // change.
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }

            if (highlightedPosition != -1) {
                notifyItemChanged(highlightedPosition);
                recyclerView.smoothScrollToPosition(newPosition);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SongViewHolder holder, int position) {
        AppPenSongVO item = datas.get(position);
        // The bind-time position is shown as a 1-based track number.
        holder.setInfo(item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSongItemListener != null) {
                    // Read at click time so the position is current even if rows moved after
                    // binding.
                    onClickSongItemListener.onClickSongItem(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public SongsAdapter.SongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongViewHolder(parent);
    }

    public interface OnClickSongItemListener {
        void onClickSongItem(int position);
    }

    public static class SongViewHolder extends BindingViewHolder<PenSongItemBinding> {

        public SongViewHolder(ViewGroup parent) {
            super(PenSongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Width is scaled and then copied to height, keeping the number box square.
            android.view.ViewGroup.LayoutParams layoutParams = binding.itemNum.getLayoutParams();
            layoutParams.width = mResolutionUtil.px2dp2pxWidthNew(48);
            layoutParams.height = layoutParams.width;
            binding.itemNum.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(16));

            binding.itemTime.setTextSize(mResolutionUtil.px2sp2pxNew(12));
            ((ConstraintLayout.LayoutParams) binding.itemTime.getLayoutParams())
                    .rightMargin = mResolutionUtil.px2dp2pxWidthNew(19);

            android.view.ViewGroup.LayoutParams layoutParams1 = binding.itemPlaying.getLayoutParams();
            layoutParams1.width = mResolutionUtil.px2dp2pxWidthNew(22);
            layoutParams1.height = layoutParams1.width;
        }

        public void setInfo(AppPenSongVO info, int order) {
            binding.itemNum.setText(String.valueOf(order + 1));
            binding.itemTime.setText(info.getDuration());
            binding.itemTitle.setText(info.getTitle());
            if (info.isPlaying()) {
                // INVISIBLE rather than GONE keeps the number's space, so the title does not shift
                // when a row starts or stops playing.
                binding.itemNum.setVisibility(View.INVISIBLE);
                binding.itemPlaying.setVisibility(View.VISIBLE);
                // Starting the animation is deferred to the view's message queue, so it runs after
                // this bind returns.
                binding.itemPlaying.post(binding.itemPlaying::playAnimation);
                binding.itemTitle.setTextColor(ContextCompat.getColor(binding.getRoot()
                        .getContext(), R.color.color_ff4344));
            } else {
                binding.itemNum.setVisibility(View.VISIBLE);
                binding.itemPlaying.setVisibility(View.INVISIBLE);
                // Pausing here stops a recycled row from animating after it is rebound to a song
                // that is not playing.
                binding.itemPlaying.pauseAnimation();
                binding.itemTitle.setTextColor(ContextCompat.getColor(binding.getRoot()
                        .getContext(), R.color.color_222222));
            }
        }
    }
}
