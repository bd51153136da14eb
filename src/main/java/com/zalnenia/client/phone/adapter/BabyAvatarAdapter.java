/*
 * Shows baby avatars from BaseQuickAdapter's data list, drawing each picture as a circle with a
 * label on the selected one. Selection is held in two places: the isSelected flag of each entity,
 * and selectedIndex, which selectItem uses to find the entry to clear. selectItem updates both
 * flags and refreshes both rows. Payload refreshes only toggle the label, while full binds also
 * reload the image.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

/**
 * 孩子头像适配器
 */
public class BabyAvatarAdapter extends BaseQuickAdapter<BabyAvatarListEntity, BabyAvatarAdapter.AvatarViewHolder> {
    private Context context;
    /**
     * Must point at the entity currently flagged as selected. It starts at 0, so after loading
     * data whose selection is elsewhere, set it with setSelectedIndex.
     */
    private int selectedIndex;

    public BabyAvatarAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    public static class AvatarViewHolder extends BaseViewHolder {
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.selectedText)
        TextView selectedText;

        public AvatarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void convert(@NonNull AvatarViewHolder holder, final BabyAvatarListEntity entity) {
        // The load is posted so it runs after layout, when getWidth and getHeight report the
        // measured size rather than 0.
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setCommonCircleImg(mContext, entity.getAvatarUrl(),
                        holder.headerImg.getWidth(), holder.headerImg.getHeight());
            }
        });

        holder.selectedText.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convertPayloads(@NonNull AvatarViewHolder holder, BabyAvatarListEntity item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        holder.selectedText.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the flag on selectedIndex, then sets it on the new item, so picking the selected item
     * again keeps it selected. Both positions must be valid indices of getData().
     */
    public void selectItem(int pos) {
        BabyAvatarListEntity unSelectedEntity = getData().get(selectedIndex);
        unSelectedEntity.setSelected(false);
        notifyItemChanged(selectedIndex);

        BabyAvatarListEntity selectedEntity = getData().get(pos);
        selectedEntity.setSelected(true);
        notifyItemChanged(pos);

        // With selectedIndex 0 and pos 2, item 0 is cleared and redrawn, item 2 is flagged and
        // redrawn, and selectedIndex becomes 2, so the next call clears item 2.
        selectedIndex = pos;
    }

    protected void saveFeedback(String message){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
