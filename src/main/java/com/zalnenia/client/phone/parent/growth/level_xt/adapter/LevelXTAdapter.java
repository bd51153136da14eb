/*
 * Displays a phase's drama episodes as numbered rows, and can redraw a single row for a selection
 * or playback change without a full rebind. The list comes in through setDatas together with an
 * adapter-wide playing flag. Each row's look then depends on the item's unlock and selected flags
 * and on that playing flag. updatePlaying and updateSelected post string payloads, which the
 * three-argument onBindViewHolder turns into partial holder updates; an empty payload falls back
 * to the full bind. Clicks on unlocked rows go to the registered listener, while locked rows only
 * show a toast.
 */
package com.zalnenia.client.phone.parent.growth.level_xt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLevelXtChildBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LevelXTAdapter extends RecyclerView.Adapter<LevelXTAdapter.LevelXTViewHolder> {
    private List<AppGrowthPhaseDramaVO> datas;
    private OnLevelXTItemClickListener itemClickListener;
    /**
     * One flag is shared by every row rather than kept per item, so only rows rebound after it
     * changes show the new value.
     */
    private boolean playing = false;

    private static final String PLAYING_PAYLOAD = "update_playing";
    private static final String SELECTED_PAYLOAD = "update_selected";

    public LevelXTAdapter() {
    }

    @NonNull
    @Override
    public LevelXTViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelXTAdapter.LevelXTViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelXTViewHolder holder, int position) {
        // The holder's current adapter position is read instead of the position argument. It is
        // checked against the list size so that a stale index cannot reach datas.get.
        int adapterPosition = holder.getAdapterPosition();
        if (datas != null && adapterPosition < datas.size()) {
            holder.bind(datas.get(adapterPosition), itemClickListener, playing);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LevelXTViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind, and the base class routes that case to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            int adapterPosition = holder.getAdapterPosition();
            if (datas == null || adapterPosition >= datas.size()) {
                return;
            }
            AppGrowthPhaseDramaVO data = datas.get(adapterPosition);
            // Several notifyItemChanged calls on one row can be merged into one payload list, so
            // every entry is applied in turn; unknown payloads are ignored.
            for (Object payload : payloads) {
                if (PLAYING_PAYLOAD.equals(payload)) {
                    holder.updatePlayAnimation(playing);
                } else if (SELECTED_PAYLOAD.equals(payload)) {
                    holder.updateSelectedState(data, playing);
                }
            }
        }
    }

    public void updatePlaying(int position, boolean playing) {
        // getItemCount is zero when datas is null, so this guard also keeps the datas.size call
        // below from failing.
        if (getItemCount() == 0) {
            return;
        }
        if (position >= 0 && position < datas.size()) {
            // The flag is stored before notifying so that the payload bind reads the new value.
            this.playing = playing;
            notifyItemChanged(position, PLAYING_PAYLOAD);
        }
    }

    public void updateSelected(int position) {
        if (getItemCount() == 0) {
            return;
        }
        if (position >= 0 && position < datas.size()) {
            // The payload only redraws from the item's current isSelected flag, so that flag must
            // already be changed. findPositions in the presenter does this for the old and new
            // rows it returns.
            notifyItemChanged(position, SELECTED_PAYLOAD);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<AppGrowthPhaseDramaVO> getDatas() {
        return datas;
    }

    /**
     * Returns null, not an empty list, when there is no data; otherwise returns a new list of the
     * unlocked items in their original order.
     */
    public List<AppGrowthPhaseDramaVO> getUnlockedDatas() {
        if (datas == null || datas.isEmpty()) {
            return null;
        }
        List<AppGrowthPhaseDramaVO> result = new ArrayList<>();
        for (AppGrowthPhaseDramaVO data : datas) {
            if (data.getUnlock()) {
                result.add(data);
            }
        }
        return result;
    }

    public void setDatas(List<AppGrowthPhaseDramaVO> datas, boolean playing) {
        // The caller's list is kept as is, not copied, so changes made to it appear at the next
        // bind.
        this.datas = datas;
        this.playing = playing;
        notifyDataSetChanged();
    }

    public void setOnLevelXTItemClickListener(OnLevelXTItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnLevelXTItemClickListener {
        void onItemClick(AppGrowthPhaseDramaVO item, int position);
    }

    public static class LevelXTViewHolder extends BindingViewHolder<ItemLevelXtChildBinding> {
        public LevelXTViewHolder(ViewGroup parent) {
            super(ItemLevelXtChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Sizes are set once per holder in the constructor, so recycled holders keep them and
            // bind never sets them again.
            binding.getRoot().getLayoutParams().height = mResolutionUtil.px2dp2pxHeightNew(48);
            //锁
            ConstraintLayout.LayoutParams lockIconParams = (ConstraintLayout.LayoutParams)binding.lockIcon.getLayoutParams();
            lockIconParams.width = lockIconParams.height = mResolutionUtil.px2dp2pxHeightNew(14);

            //编号
            binding.num.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            //正在播放
            ViewGroup.LayoutParams paySet = binding.playingAnimation.getLayoutParams();
            paySet.height = paySet.width = mResolutionUtil.px2dp2pxHeightNew(22);

            //标题
            ConstraintLayout.LayoutParams titlePara = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
            titlePara.leftMargin = mResolutionUtil.px2dp2pxWidthNew(13);
            titlePara.rightMargin = mResolutionUtil.px2dp2pxWidthNew(10);
            binding.title.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            ConstraintLayout.LayoutParams timePara = (ConstraintLayout.LayoutParams) binding.time.getLayoutParams();
            timePara.rightMargin = mResolutionUtil.px2dp2pxWidthNew(30);
            binding.time.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            //底部线
            ConstraintLayout.LayoutParams bottomLinePara = (ConstraintLayout.LayoutParams)binding.bottomLine.getLayoutParams();
            bottomLinePara.height = mResolutionUtil.px2dp2pxHeightNew(1);
            bottomLinePara.leftMargin = mResolutionUtil.px2dp2pxWidthNew(49);
        }

        public void bind(final AppGrowthPhaseDramaVO item, final OnLevelXTItemClickListener listener, boolean playing) {
            binding.title.setText(item.getName());
            // Numbers are 1-based and come from the current position, so the first row shows 1.
            binding.num.setText(String.valueOf(getAdapterPosition() + 1));
            // The time shows only when the duration parses as a float. The cast drops the
            // fraction, so "125.7" is formatted as 125.
            if (UserConfigHelper.isFloatString(item.getDuration())) {
                String time = SysUtil.getFormatTimeV3((int) Float.parseFloat(item.getDuration()));
                binding.time.setVisibility(View.VISIBLE);
                binding.time.setText(time);
            } else {
                binding.time.setVisibility(View.GONE);
            }
            if (item.getUnlock()){
                binding.title.setAlpha(1f);
                binding.lockIcon.setVisibility(View.INVISIBLE);
                updateSelectedState(item, playing);
            } else {
                updateSelectedState(item, false);
                binding.title.setAlpha(0.4f);
                binding.lockIcon.setVisibility(View.VISIBLE);
                binding.num.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind so that it captures the current item. The
            // position is read at click time, so moves after binding are reflected, and locked
            // items only toast and never reach the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!item.getUnlock()){
                        ToastUtil.showToast("看完动画解锁哦");
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(item, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Starting is posted to the view's queue so it runs after the current pass, for example
         * right after the row has been made visible; pausing happens at once.
         */
        public void updatePlayAnimation(boolean playing) {
            if (playing) {
                binding.playingAnimation.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.playingAnimation.playAnimation();
                    }
                });
            } else {
                binding.playingAnimation.pauseAnimation();
            }
        }

        public void updateSelectedState(AppGrowthPhaseDramaVO item, boolean playing) {
            // Selected rows swap the number for the playing animation, use the highlight color,
            // and play or pause the animation according to playing. Unselected rows hide the
            // animation and show the number again.
            if(item.isSelected()){
                binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.color_fe4344));
                binding.playingAnimation.setVisibility(View.VISIBLE);
                binding.num.setVisibility(View.INVISIBLE);
                updatePlayAnimation(playing);
            } else {
                binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.color_222222));
                binding.playingAnimation.setVisibility(View.INVISIBLE);
                binding.num.setVisibility(View.VISIBLE);
            }
        }
    }
}
