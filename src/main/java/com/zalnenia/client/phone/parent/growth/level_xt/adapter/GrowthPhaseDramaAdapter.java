/*
 * Lists growth-phase drama items, each with a cover, title, subtitle, lock overlay and a Lottie
 * playing indicator. One adapter-wide playing flag drives the indicator of whichever row is
 * selected. updatePlaying and updateSelected refresh a single row with a payload, so the payload
 * overload of onBindViewHolder touches only the indicator or the selected style instead of
 * rebinding the whole row. Selection is read from each item's isSelected flag, which this adapter
 * never sets: callers change the flags, then call updateSelected for each affected row. Locked
 * items are dimmed, never animate, and answer taps with a toast instead of calling the listener.
 */
package com.zalnenia.client.phone.parent.growth.level_xt.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LevelXtItemBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GrowthPhaseDramaAdapter extends RecyclerView.Adapter<GrowthPhaseDramaAdapter.DramaViewHolder> {

    /**
     * Payload keys; they only need to be distinct, since the payload bind matches them with
     * equals.
     */
    private static final String PAYLOAD_PLAYING = "update_playing";
    private static final String PAYLOAD_SELECTED = "update_selected";
    /**
     * Shared by all rows rather than kept per item. Changing it and refreshing only one row leaves
     * other bound rows as they were until they rebind.
     */
    private boolean playing = false;
    private List<AppGrowthPhaseDramaVO> datas;
    private OnDramaItemClickListener listener;

    /**
     * Returns null for a null or empty list, otherwise a new list, possibly empty, of the unlocked
     * items in list order; callers must handle both cases.
     */
    public List<AppGrowthPhaseDramaVO> getUnlockedDatas() {
        if (datas == null || datas.isEmpty()) return null;
        List<AppGrowthPhaseDramaVO> unlockedDatas = new ArrayList<>();
        for (AppGrowthPhaseDramaVO vo : datas) {
            if (vo.getUnlock()) {
                unlockedDatas.add(vo);
            }
        }
        return unlockedDatas;
    }

    public void updatePlaying(int position, boolean playing) {
        // Checked first because it also covers a null list before datas.size() is read.
        if (getItemCount() == 0) return;
        if (position < 0 || position >= datas.size()) return;
        // Stored before notifying so the payload bind reads the new value. Positions outside the
        // list return early and leave the flag unchanged.
        this.playing = playing;
        notifyItemChanged(position, PAYLOAD_PLAYING);
    }

    /**
     * Changes no flag: the item's isSelected must already hold the new state, because the payload
     * bind restyles from it.
     */
    public void updateSelected(int position) {
        if (getItemCount() == 0) return;
        if (position < 0 || position >= datas.size()) return;
        notifyItemChanged(position, PAYLOAD_SELECTED);
    }

    public void setDatasAndPlaying(List<AppGrowthPhaseDramaVO> datas, boolean playing) {
        // Keeps the caller's list reference without copying it, then rebinds every row with the
        // new playing flag.
        this.datas = datas;
        this.playing = playing;
        notifyDataSetChanged();
    }

    public void setOnLevelXTItemClickListener(OnDramaItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, so changes made through it need a notify call before they
     * show.
     */
    public List<AppGrowthPhaseDramaVO> getDatas() {
        return datas;
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        if (datas == null || adapterPosition >= datas.size()) return;
        holder.bind(datas.get(adapterPosition), listener, playing);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; the base implementation routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            int adapterPosition = holder.getAdapterPosition();
            if (datas == null || adapterPosition >= datas.size()) return;
            AppGrowthPhaseDramaVO vo = datas.get(adapterPosition);
            // Several payloads can be merged into one bind, so each is applied in turn; any other
            // payload is ignored.
            for (Object payload : payloads) {
                if (PAYLOAD_PLAYING.equals(payload)) {
                    holder.setPlayingAnimation(playing);
                } else if (PAYLOAD_SELECTED.equals(payload)) {
                    holder.updateSelectedStyle(vo, playing);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnDramaItemClickListener {
        void onItemClick(AppGrowthPhaseDramaVO vo, int position);
    }

    public static class DramaViewHolder extends BindingViewHolder<LevelXtItemBinding> {
        public DramaViewHolder(ViewGroup parent) {
            super(LevelXtItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Sizes are fixed once per holder and scaled through mResolutionUtil: a 48 row, a
            // square 48 cover card, a 24 lock and a 22 indicator.
            binding.getRoot().getLayoutParams().height = mResolutionUtil.px2dp2pxHeightNew(48);
            // 宽度
            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) binding.xtCard.getLayoutParams();
            lp.width = lp.height = mResolutionUtil.px2dp2pxWidthNew(48);
            // 左间距
            lp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(20);

            // 锁
            ViewGroup.LayoutParams layoutParams1 = binding.lockImage.getLayoutParams();
            layoutParams1.width = layoutParams1.height = mResolutionUtil.px2dp2pxWidthNew(24);


            ViewGroup.MarginLayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.xtTitle.getLayoutParams();
            // 8 is the same unselected left margin that updateSelectedStyle restores; the selected
            // style narrows it to 4.
            lp2.leftMargin = mResolutionUtil.px2dp2pxWidthNew(8);
            lp2.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20);
            binding.xtTitle.setTextSize(mResolutionUtil.px2sp2pxNew(16));

            ViewGroup.MarginLayoutParams lp3 = (ConstraintLayout.LayoutParams) binding.xtSubtitle.getLayoutParams();
            lp3.topMargin = mResolutionUtil.px2dp2pxHeightNew(2);
            lp3.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20);
            lp3.leftMargin = mResolutionUtil.px2dp2pxWidthNew(8);
            binding.xtSubtitle.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            ViewGroup.MarginLayoutParams lp4 = (ConstraintLayout.LayoutParams) binding.xtLottie.getLayoutParams();
            lp4.width = lp4.height = mResolutionUtil.px2dp2pxWidthNew(22);
            lp4.leftMargin = mResolutionUtil.px2dp2pxWidthNew(8);
        }

        public void bind(AppGrowthPhaseDramaVO vo, OnDramaItemClickListener listener, boolean playing) {
            // 封面
            binding.xtImage.post(new Runnable() {
                @Override
                public void run() {
                    binding.xtImage.setCommonImg(binding.xtImage.getContext(), vo.getCoverUrl(), binding.xtImage.getWidth(), binding.xtImage.getHeight());
                }
            });
            // 标题
            binding.xtTitle.setText(vo.getName());
            // 副标题
            if (TextUtils.isEmpty(vo.getSeasonName())) {
                binding.xtSubtitle.setText(vo.getIpName());
            } else {
                binding.xtSubtitle.setText(vo.getIpName() + "·" + vo.getSeasonName());
            }
            // 锁
            if (vo.getUnlock()) {
                binding.xtTitle.setAlpha(1f);
                binding.xtSubtitle.setAlpha(1f);
                binding.lockLayout.setVisibility(View.GONE);
                updateSelectedStyle(vo, playing);
            } else {
                // Passing false keeps the indicator still even when a locked item is flagged
                // selected.
                updateSelectedStyle(vo, false);
                binding.xtTitle.setAlpha(0.4f);
                binding.xtSubtitle.setAlpha(0.4f);
                binding.lockLayout.setVisibility(View.VISIBLE);
            }
            // item点击
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Locked rows never reach the listener. The lock is read at tap time from the
                    // item bound to this holder.
                    if (!vo.getUnlock()) {
                        ToastUtil.showToast("看完动画解锁哦");
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(vo, getAdapterPosition());
                    }
                }
            });
        }

        public void setPlayingAnimation(boolean playing) {
            // Starting is posted to the view's queue so it runs after any pending layout; pausing
            // takes effect at once.
            if (playing) {
                binding.xtLottie.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.xtLottie.playAnimation();
                    }
                });
            } else {
                binding.xtLottie.pauseAnimation();
            }
        }

        /**
         * Both branches rewrite the margin, colours and indicator visibility, so repeated calls on
         * a recycled holder stay consistent. For a selected item the indicator then follows the
         * playing argument; for an unselected one it is only hidden.
         */
        public void updateSelectedStyle(AppGrowthPhaseDramaVO vo, boolean playing) {
            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) binding.xtTitle.getLayoutParams();
            if (vo.isSelected()) {
                // The title's left margin drops from 8 to 4 while the indicator is visible.
                lp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(4);
                this.binding.xtTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_fe4344));
                this.binding.xtSubtitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_fe4344));
                binding.xtLottie.setVisibility(View.VISIBLE);
                setPlayingAnimation(playing);
            } else {
                lp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(8);
                this.binding.xtTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222));
                this.binding.xtSubtitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_494446));
                binding.xtLottie.setVisibility(View.GONE);
            }
        }
    }
}
