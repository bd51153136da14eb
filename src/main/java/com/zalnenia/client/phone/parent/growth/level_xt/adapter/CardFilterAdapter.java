/*
 * Binds a list of AppSubConVO filters into round card rows, each either an all-filter text card
 * (value "0") or a circular image over a background picked by backgroundIndex. setDatas recomputes
 * selectedPosition from the items' flags. selectPosition moves the flag from the cached row to a
 * new one and refreshes only those two rows. Taps on an unselected row go to the listener with the
 * row's adapter position, while the adapter itself changes selection only through setDatas or
 * selectPosition. setSelectedColor and setBackgroundIndex only store values, which take effect on
 * the next bind.
 */
package com.zalnenia.client.phone.parent.growth.level_xt.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LevelFilterChildBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.library.bean.parent.AppSubConVO;

import java.util.List;

/**
 * Single-choice list of round filter cards. Selection works as in TextFilterAdapter: the flag
 * lives on each AppSubConVO, and selectedPosition follows the row currently marked as selected.
 */
public class CardFilterAdapter extends RecyclerView.Adapter<CardFilterAdapter.CardFilterViewHolder> {
    /**
     * -1 means no row is selected; selectPosition clears the row at this index before marking
     * another.
     */
    private int selectedPosition = -1;
    private List<AppSubConVO> datas;
    private OnCardFilterItemClickListener listener;
    /**
     * Passed to GrowthPlanUtil.getBackgroundRes for every row other than the all-filter row;
     * defaults to 1.
     */
    private int backgroundIndex = 1;
    /**
     * Colour string for the selected row's card and text; bind falls back to a fixed default when
     * it is null or empty.
     */
    private String selectedColor;

    public void setDatas(List<AppSubConVO> datas) {
        this.datas = datas;
        selectedPosition = -1;
        if (datas != null) {
            // When several items arrive flagged, the last one wins: flags [false, true, true]
            // leave selectedPosition at 2. A null list gives zero rows and -1.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getSelected()) selectedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnFilterItemClickListener(OnCardFilterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps the drawable with DrawableCompat so setTint also applies on older platform versions,
     * and returns the wrapper, which callers must use in place of the original.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colorInt) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, colorInt);
        return wrapDrawable;
    }

    @NonNull
    @Override
    public CardFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardFilterViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CardFilterViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        // Skips a holder whose adapter position lies past the end of the current list.
        if (datas == null || adapterPosition >= datas.size()) return;
        AppSubConVO vo = datas.get(position);
        if (vo.getSelected()) {
            // Also set by setDatas and selectPosition; binding keeps it in step with the row
            // shown as selected.
            selectedPosition = adapterPosition;
        }
        holder.bind(vo, listener, selectedColor, backgroundIndex);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Example: with 2 cached, selectPosition(5) clears item 2, flags item 5 and refreshes rows 2
     * and 5. selectPosition(-1) clears the current row and sets nothing, leaving no selection. An
     * out-of-range position is still cached, so the next call finds nothing to clear.
     */
    public void selectPosition(int position) {
        // 当前被选中位置item
        if (selectedPosition >= 0 && selectedPosition < datas.size()) {
            datas.get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
        }
        // 被点击item
        if (position >= 0 && position < datas.size()) {
            datas.get(position).setSelected(true);
            notifyItemChanged(position);
        }
        selectedPosition = position;
    }

    public void setBackgroundIndex(int backgroundIndex) {
        this.backgroundIndex = backgroundIndex;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public interface OnCardFilterItemClickListener {
        void onFilterItemClick(AppSubConVO vo, int position);
    }

    public static class CardFilterViewHolder extends BindingViewHolder<LevelFilterChildBinding> {
        public CardFilterViewHolder(ViewGroup parent) {
            super(LevelFilterChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // x、y轴缩放大小
            ViewGroup.LayoutParams p1 = binding.getRoot().getLayoutParams();
            // Sizes are set once per holder, scaled through mResolutionUtil: 34 for the root and
            // 30 for the all-card, image and background, so the root extends past the inner views.
            p1.width = p1.height = mResolutionUtil.px2dp2pxHeightNew(34);

            ViewGroup.LayoutParams p2 = binding.filterAllCard.getLayoutParams();
            p2.width = p2.height = mResolutionUtil.px2dp2pxHeightNew(30);
            binding.filterAllText.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            ViewGroup.LayoutParams p5 = binding.ipImage.getLayoutParams();
            p5.width = p5.height = mResolutionUtil.px2dp2pxHeightNew(30);

            ViewGroup.LayoutParams p6 = binding.ipBg.getLayoutParams();
            p6.width = p6.height = mResolutionUtil.px2dp2pxHeightNew(30);
        }

        public void bind(AppSubConVO vo, OnCardFilterItemClickListener listener, String selectedColor, int backgroundIndex) {
            // 显示状态
            if (TextUtils.equals(vo.getValue(), "0")) {
                // 全部
                binding.filterAllCard.setVisibility(View.VISIBLE);
                binding.ipImage.setVisibility(View.GONE);
                binding.ipBg.setVisibility(View.GONE);
            } else {
                binding.filterAllCard.setVisibility(View.GONE);
                binding.ipImage.setVisibility(View.VISIBLE);
                binding.ipBg.setVisibility(View.VISIBLE);
                binding.ipBg.setBackgroundResource(GrowthPlanUtil.getBackgroundRes(backgroundIndex));
                // Posted so the image loads after layout, when getWidth() returns the measured
                // size used for the circle crop rather than 0.
                binding.ipImage.post(() -> loadHeadImg(vo));
            }
            if (vo.getSelected()) {
                // Color.parseColor throws on a string it cannot parse, so selectedColor must be a
                // valid colour such as "#RRGGBB".
                int color = Color.parseColor(TextUtils.isEmpty(selectedColor) ? "#469736" : selectedColor);
                binding.getRoot().setCardBackgroundColor(color);
                binding.filterAllText.setTextColor(color);
            } else {
                // Fully transparent ARGB, so unselected cards show no fill.
                binding.getRoot().setCardBackgroundColor(Color.parseColor("#00000000"));
                binding.filterAllText.setTextColor(ContextCompat.getColor(binding.filterAllText.getContext(), R.color.color_706a6a_70));
            }
            // 点击监听
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row that is already selected does nothing. The position is read
                    // at tap time, so it follows any inserts or moves made since binding.
                    if (vo.getSelected()) return;
                    if (listener != null) {
                        listener.onFilterItemClick(vo, getAdapterPosition());
                    }
                }
            });
        }

        private void loadHeadImg(AppSubConVO vo) {
            binding.ipImage.setHeadImg(this.binding.ipImage.getContext(),
                    vo.getImg(),
                    binding.ipImage.getWidth(),
                    new CircleCropTransformation());
        }
    }
}
