/*
 * Shows a list of play-list entries, each with a cover image, title, word count and an optional
 * label. All rows use one holder, which inflates the item binding and fills it in bindItem.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPlayListRecomendBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class VocabularyAdapter extends RecyclerView.Adapter<VocabularyAdapter.VocabularyViewHolder> {
    /**
     * Held by reference; a null list shows no rows.
     */
    private final List<SectionSubListEntity> items;

    public VocabularyAdapter(List<SectionSubListEntity> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull VocabularyViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @NonNull
    @Override
    public VocabularyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VocabularyViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class VocabularyViewHolder  extends BindingViewHolder<ItemPlayListRecomendBinding> {
        public VocabularyViewHolder(@NonNull ViewGroup parent) {
            super(ItemPlayListRecomendBinding.inflate
                    (LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bindItem(SectionSubListEntity item)  {

            // The image load is posted to the cover view's queue so its width and height are read
            // after layout; read directly during bind, they may still be 0 for a fresh view.
            binding.ivCover.post(new Runnable() {
                @Override
                public void run() {
                    binding.ivCover.setCommonImg(itemView.getContext(), TextUtil.renderString(item.getCoverUrl()), binding.ivCover.getWidth(), binding.ivCover.getHeight());
                }
            });
            binding.tvTitle.setText(TextUtil.renderString(item.getTitle()));
            // Puts the item's word count between a fixed prefix and suffix: for example, 12 gives
            // 主题词汇：12个.
            binding.tvDescribe.setText("主题词汇："+item.getPlayListWordNum()+"个");
            // The label is shown only when the item's taglib renders to "0"; every other value
            // hides it with GONE, so no space is left for it.
            if(TextUtils.equals("0",TextUtil.renderString(item.getTaglib()))){
                binding.labelTv.setVisibility(View.VISIBLE);
                binding.labelTv.setText("最近");
            }else{
                binding.labelTv.setVisibility (View.GONE);
            }
        }
    }
}
