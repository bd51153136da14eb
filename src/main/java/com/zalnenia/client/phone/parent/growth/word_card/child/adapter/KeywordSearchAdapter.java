/*
 * Lists search suggestions for a typed keyword and colors the first case-insensitive match of the
 * keyword in each title red. Callers set the keyword with setKeyword and the rows with setData,
 * and each call redraws every row. Each row shows an optional round cover, the title and a score.
 * Both text values are rendered from HTML. A tap passes the entity and its position to the
 * listener set by setOnItemClickListener. Precondition: setKeyword must run before any row binds,
 * because bind reads keyword without a null check.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.binding.ItemChildrenSearchRequestBinding;
import app.listener.OnItemClickListener;

public class KeywordSearchAdapter extends RecyclerView.Adapter<KeywordSearchAdapter.KeywordViewHolder> {

    private Context context;
    private OnItemClickListener clickListener;
    private List<GrowthSearchEntity> entities;
    /**
     * Stored already lower-cased, so bind only needs to lower-case the title to compare
     * case-insensitively.
     */
    private String keyword;

    public KeywordSearchAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeywordViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull KeywordViewHolder holder, int position) {
        GrowthSearchEntity growthSearchEntity = entities.get(position);
        holder.bind(growthSearchEntity);
        // The position captured here stays in step with the row because both setters redraw every
        // row.
        holder.itemView.setOnClickListener(view -> handleItemClick(growthSearchEntity, position, view));
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Redraws all rows so existing titles are re-highlighted for the new keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword.toLowerCase();
        notifyDataSetChanged();
    }

    public void setData(List<GrowthSearchEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Precondition: the listener must be set before rows are tapped, because it is called without
     * a null check.
     */
    private void handleItemClick(GrowthSearchEntity item, int index, View view) {
        clickListener.onItemClickListener(item, index);
    }

    public class KeywordViewHolder extends BindingViewHolder<ItemChildrenSearchRequestBinding> {

        /**
         * Resizes the title, cover, score icon and score text once per holder, so recycled rows
         * keep these sizes.
         */
        public KeywordViewHolder(ViewGroup parent) {
            super(ItemChildrenSearchRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            ConstraintLayout.LayoutParams ipNameTextLp = (ConstraintLayout.LayoutParams) binding.ipNameText.getLayoutParams();
            ipNameTextLp.height = mResolutionUtil.px2dp2pxHeightNew(17);
            binding.ipNameText.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            ConstraintLayout.LayoutParams requestImageLp = (ConstraintLayout.LayoutParams) binding.requestImage.getLayoutParams();
            requestImageLp.width = mResolutionUtil.px2dp2pxHeightNew(88);
            requestImageLp.height = mResolutionUtil.px2dp2pxHeightNew(88);

            ConstraintLayout.LayoutParams hardImgLp = (ConstraintLayout.LayoutParams) binding.hardImg.getLayoutParams();
            hardImgLp.width = mResolutionUtil.px2dp2pxHeightNew(13);
            hardImgLp.height = mResolutionUtil.px2dp2pxHeightNew(13);

            ConstraintLayout.LayoutParams hardTextLp = (ConstraintLayout.LayoutParams) binding.hardText.getLayoutParams();
            hardTextLp.height = mResolutionUtil.px2dp2pxHeightNew(16);
            binding.hardText.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        }

        public void bind(GrowthSearchEntity item) {
            // INVISIBLE rather than GONE keeps the cover's space, so titles line up whether or not
            // a row has a cover. Both branches set the visibility because holders are recycled.
            if (TextUtil.isEmpty(item.getCoverUrl())) {
                binding.requestImage.setVisibility(View.INVISIBLE);
            } else {
                binding.requestImage.setVisibility(View.VISIBLE);
                binding.requestImage.setCommonCircleImg(context, item.getCoverUrl(), mResolutionUtil.px2dp2pxWidthNew(88), mResolutionUtil.px2dp2pxHeightNew(88));
            }

            // The title is passed through TextUtil.renderString and parsed as HTML, and toString
            // then drops any styling. This makes the offsets computed below index the characters
            // actually shown.
            String titleRed = Html.fromHtml(TextUtil.renderString(item.getTitleRed())).toString();
            // Only the first match is found. For example, the title "Apple Pie" with the keyword
            // "pie" lower-cases to "apple pie", which gives start 6 and end 9, so "Pie" is colored
            // red.
            int titleRedStart = titleRed.toLowerCase().indexOf(keyword);
            // The end is computed even when there is no match, but it is only used when start is
            // not -1. An empty keyword matches at 0 with length 0, which gives an empty span.
            int titleRedEnd = titleRedStart + keyword.length();
            if (titleRedStart != -1) {
                Spannable spannable = new SpannableString(titleRed);
                spannable.setSpan(new ForegroundColorSpan(Color.RED), titleRedStart, titleRedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.ipNameText.setText(spannable);
            } else {
                binding.ipNameText.setText(titleRed);
            }
            // Unlike the title, the score keeps its HTML styling, because the parsed result is set
            // directly instead of being turned into a string.
            binding.hardText.setText(Html.fromHtml(TextUtil.renderString(item.getEvgScore())));
        }
    }
}
