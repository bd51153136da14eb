/*
 * Shows pen audio albums in a RecyclerView and reports which album the user tapped. The caller
 * supplies the list through setDatas and a tap callback through setOnAudioLibClickListener.
 * onCreateViewHolder builds a holder whose constructor scales its sizes to the screen.
 * onBindViewHolder then fills the cover, tag, title and song count through setInfo and attaches
 * the click handler.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.hardware.PenAudioLib;

import java.util.List;

import app.binding.ItemPenAudioLibBinding;

public class AudioLibAdapter extends RecyclerView.Adapter<AudioLibAdapter.AudioLibViewHolder> {
    /**
     * Null until setDatas is first called; getItemCount reports 0 in that state, so no row is
     * bound before data arrives.
     */
    private List<PenAudioLib> datas;
    private OnAudioLibClickListener onAudioLibClickListener;

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<PenAudioLib> datas) {
        // Keeps the caller's list reference, so the caller should pass a new list through here
        // rather than change the held one.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnAudioLibClickListener(OnAudioLibClickListener onAudioLibClickListener) {
        this.onAudioLibClickListener = onAudioLibClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AudioLibViewHolder holder, int position) {
        PenAudioLib penAudioLib = datas.get(position);
        holder.setInfo(penAudioLib);
        // A new listener is set on every bind because holders are recycled; it replaces whatever
        // listener the previous row left on the same view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAudioLibClickListener != null) {
                    // The album is captured at bind time, but the position is read at click time,
                    // so it reflects any shift in rows since binding.
                    onAudioLibClickListener.onAudioLibClick(penAudioLib, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public AudioLibAdapter.AudioLibViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioLibViewHolder(parent);
    }

    public interface OnAudioLibClickListener {
        void onAudioLibClick(PenAudioLib penAudioLib, int position);
    }

    public static class AudioLibViewHolder extends BindingViewHolder<ItemPenAudioLibBinding> {

        /**
         * The ConstraintLayout.LayoutParams casts require these views to sit directly in a
         * ConstraintLayout, or construction throws ClassCastException. mResolutionUtil is not
         * declared here, so it comes from BindingViewHolder.
         */
        public AudioLibViewHolder(ViewGroup parent) {
            super(ItemPenAudioLibBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            //直接适配不同屏幕
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.itemRound.getLayoutParams();
            layoutParams.width = mResolutionUtil.px2dp2pxWidthNew(120);
            // Height copies the scaled width, so the round frame stays square on every screen.
            layoutParams.height = layoutParams.width;
            layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(38);

            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.itemPoster.getLayoutParams();
            layoutParams1.width = mResolutionUtil.px2dp2pxWidthNew(138);
            layoutParams1.height = layoutParams1.width;

            // Vertical padding scales by screen height and horizontal padding by width, matching
            // the axis each one affects.
            int verPad = mResolutionUtil.px2dp2pxHeightNew(3);
            int horPad = mResolutionUtil.px2dp2pxWidthNew(7);
            binding.itemTopTag.setPadding(horPad, verPad, horPad, verPad);
            binding.itemTopTag.setTextSize(mResolutionUtil.px2sp2pxNew(11));

            ((ConstraintLayout.LayoutParams) binding.itemTitle.getLayoutParams())
                    .topMargin = mResolutionUtil.px2dp2pxHeightNew(8);
            binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            ((ConstraintLayout.LayoutParams) binding.itemSubtitle.getLayoutParams())
                    .topMargin = mResolutionUtil.px2dp2pxHeightNew(2);
            binding.itemSubtitle.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        }

        public void setInfo(PenAudioLib info) {
            // Posted so the image view has been laid out before its size is read; before layout
            // getWidth and getHeight return 0.
            binding.itemPosterImg.post(new Runnable() {
                @Override
                public void run() {
                    binding.itemPosterImg.setCommonImg(itemView.getContext(), info.getCoverUrl(),
                            binding.itemPosterImg.getWidth(), binding.itemPosterImg.getHeight());
                }
            });

            // The top tag is shown only for albums whose exchange flag is false.
            if (info.getExchangeBool()) {
                binding.itemTopTag.setVisibility(View.GONE);
            } else {
                binding.itemTopTag.setVisibility(View.VISIBLE);
            }
            binding.itemTitle.setText(info.getTitle());
            // Builds a subtitle from the song count, e.g. getNum() of 12 gives "共12首".
            binding.itemSubtitle.setText("共" + info.getNum() + "首");
        }
    }
}
