/*
 * Binds moment status entries into list tiles and routes taps to one listener set from outside.
 * Each entry takes one of three forms: the entry with id "000" shows the add icon, other entries
 * without an icon string show a bitmap looked up by their id, and entries with an icon string show
 * that bitmap plus a delete button. Taps map to onAddClick, onItemClick, onPreviewClick or
 * onDeleteClick depending on that form, and every call is skipped while no listener is set.
 */
package com.zalnenia.client.phone.parent.family.moment.fragment.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.MomentImageUtils;
import com.zalnenia.library.bean.moment.MomentActGetVO;

import app.binding.ItemGrowthMomentStatusBinding;

public class GrowthMomentStatusAdapter extends BaseQuickAdapter<MomentActGetVO, BaseViewHolder> {

    private GrowthMomentStatusListener listener;

    public interface GrowthMomentStatusListener {
        void onItemClick(MomentActGetVO item);
        void onAddClick();
        void onDeleteClick(MomentActGetVO item);
        void onPreviewClick(MomentActGetVO item);
    }

    public GrowthMomentStatusAdapter() {
        super(R.layout.item_growth_momant_status_layout);
    }

    /**
     * Only tiles without an icon string get this handler. The "000" entry becomes the add action,
     * and any other such entry becomes a plain item click.
     */
    private void onItemTapped(MomentActGetVO item, View v) {
        if (item.getId().equals("000")) {
            if (listener != null) {
                listener.onAddClick();
            }
        } else {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    private void onDeleteClick(MomentActGetVO item, View v) {
        if (listener != null) {
            listener.onDeleteClick(item);
        }
    }

    private void onContentClick(MomentActGetVO item, View v) {
        if (listener != null) {
            listener.onPreviewClick(item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MomentActGetVO o) {
        if (o == null){
            return;
        }
        // The binding is made from the recycled row view on every bind. Icon, close-button
        // visibility and root click are therefore set in both branches, so nothing carries over
        // from the previous item.
        ItemGrowthMomentStatusBinding binding = ItemGrowthMomentStatusBinding.bind(baseViewHolder.itemView);
        if (TextUtils.isEmpty(o.getActIcon())) {
            // id 为 000 时显示添加按钮，否则按 id 加载图标
            if (o.getId().equals("000")) {
                binding.itemIvGrowthMomentStatusIcon.setImageResource(R.mipmap.ic_growth_moment_add_btn);
            } else {
                Bitmap bitmap = MomentImageUtils.loadBitmap(o.getId());
                // A null bitmap clears the icon view so it shows nothing from a previous item.
                if (bitmap != null) {
                    binding.itemIvGrowthMomentStatusIcon.setImageBitmap(bitmap);
                } else {
                    binding.itemIvGrowthMomentStatusIcon.setImageDrawable(null);
                }
            }

            binding.getRoot().setOnClickListener(v->onItemTapped(o, v));

            // 内置项不显示删除按钮
            binding.itemIvGrowthMomentStatusClose.setVisibility(View.GONE);
        } else {
            // Entries with an icon string are the removable ones. The close button reports
            // deletion, and a tap on the rest of the tile asks for a preview.
            binding.itemIvGrowthMomentStatusClose.setVisibility(View.VISIBLE);

            Bitmap bitmap = MomentImageUtils.loadBitmap(o.getActIcon());
            if (bitmap != null) {
                binding.itemIvGrowthMomentStatusIcon.setImageBitmap(bitmap);
            } else {
                binding.itemIvGrowthMomentStatusIcon.setImageDrawable(null);
            }

            binding.itemIvGrowthMomentStatusClose.setOnClickListener(v -> onDeleteClick(o, v));
            binding.getRoot().setOnClickListener(v -> onContentClick(o, v));
        }
        // The description is set for all three forms, after either branch.
        binding.itemTvGrowthMomentStatusDescp.setText(o.getActDescp());
    }

    /**
     * Replaces any earlier listener; passing null silences all tile callbacks.
     */
    public void setOnGrowthMomentStatusListener(GrowthMomentStatusListener listener) {
        this.listener = listener;
    }

}
