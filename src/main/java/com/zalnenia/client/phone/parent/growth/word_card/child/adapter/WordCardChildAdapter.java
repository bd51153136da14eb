/*
 * Binds word cards into a RecyclerView and sizes each card from fixed design values. The caller
 * supplies the list with setDataList, may extend it with appendDataList, and sets planType, which
 * the inner view holder reads from the adapter at bind time to color cards not yet obtained. Each
 * card shows one of two status views depending on gainStatus, plus a cover image and the word.
 * Taps go to OnItemClickListener with the holder and its bound position.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.TextAutoSizer;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;

import java.util.List;

import app.binding.ChildrenWordCardBinding;

public class WordCardChildAdapter extends RecyclerView.Adapter<WordCardChildAdapter.WordCardViewHolder> {
    private List<WordCardAllListEntity> dataList;


    /**
     * Reference height passed as the first argument of every mResolutionUtil sizing call in the
     * holder; the second argument is each element's design size, such as 104 by 107 for the card
     * root.
     */
    private  float designHeight  = 812;//适配设计图的高图

    private Context context;
    /**
     * Read at bind time to pick the color resource for cards not yet obtained; setPlanType does
     * not notify, so a change shows only on cards bound after it.
     */
    private int planType;

    private OnItemClickListener onItemClickListener;

    public WordCardChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resolves the color resource and applies it with SRC_IN, so the background keeps its shape
     * and alpha but takes the plan color; a view with no background is left untouched.
     */
    private void tintBackground(int resId, TextView target) {
        int color = androidx.core.content.ContextCompat.getColor(context, resId);
        Drawable drawable = target.getBackground();
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    private void dispatchItemClick(WordCardViewHolder wordCardViewHolder,
                                   int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(wordCardViewHolder, position);
        }
    }

    /**
     * Returns the cursor of the last item, for example index 19 of a 20-item list. A null list
     * gives null; an empty list makes get(-1) throw, which is caught and printed, so it also gives
     * null.
     */
    public String getCursorValue() {
        try {
            if (dataList != null) {
                return dataList.get(dataList.size() - 1).getCursor();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WordCardViewHolder wordCardViewHolder, int position) {
        wordCardViewHolder.bindWordCard(dataList.get(position));

        // The listener is set again on every bind, so a recycled holder reports the position of
        // the item it now shows.
        wordCardViewHolder.itemView.setOnClickListener(v ->
                dispatchItemClick(wordCardViewHolder, position, v));
    }

    @NonNull
    @Override
    public WordCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WordCardViewHolder(viewGroup);
    }


    /**
     * Inserting at index size appends at the end. setDataList must already have stored a
     * modifiable list, and the new items go into that same object, which the caller also holds.
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void appendDataList(List<WordCardAllListEntity> dataList) {
        int size = this.dataList.size();
        this.dataList.addAll(size, dataList);
        notifyDataSetChanged();
    }

    public void setPlanType(int type) {
        this.planType = type;
    }

    public void setDataList(List<WordCardAllListEntity> dataList) {
        // Keeps the given list itself, not a copy, so appends change the caller's list too.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(WordCardViewHolder wordCardViewHolder, int position);

    }

    /**
     * Inner rather than static, so it reads context, planType and designHeight from its adapter.
     */
    public class WordCardViewHolder extends BindingViewHolder<ChildrenWordCardBinding> {
        public WordCardViewHolder( ViewGroup parent) {
            // Inflated against the parent without attaching, so the RecyclerView adds it itself;
            // the parent supplies margin layout params, which the cast below relies on.
            super(ChildrenWordCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,false));
            //设置根布局的宽
            ViewGroup.MarginLayoutParams rootView = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
            rootView.width = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,104);
            rootView.height = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,107);
            int bootMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,10);
            rootView.setMargins(0,0,0,bootMargin);
            itemView.setLayoutParams(rootView);
            //设置标签控件
            ConstraintLayout.LayoutParams wordCardTag = (ConstraintLayout.LayoutParams)binding.wordCardTagNewText.getLayoutParams();
            wordCardTag.width = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,31);
            wordCardTag.height = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,17);

            binding.wordCardTagNewText.setTextSize(mResolutionUtil.px2sp2pxNew(10));

            //设置卡片图片
            ConstraintLayout.LayoutParams img = (ConstraintLayout.LayoutParams)binding.wordCardImg.getLayoutParams();
            img.width = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,78);
            img.height = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,58);
            img.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,9);

            //设置文字
            ConstraintLayout.LayoutParams bl = (ConstraintLayout.LayoutParams)binding.wordCardName.getLayoutParams();
            bl.leftMargin = bl.rightMargin=mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,12);
            bl.bottomMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,8);
            bl.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight,4);

        }

        public void bindWordCard(WordCardAllListEntity item) {
            String name = item.getWord();
            String coverUrl = item.getCoverUrl();

            // Only 0 takes this branch; any other value counts as obtained. Both branches set both
            // status views because a recycled holder may still show the other state from its
            // previous item.
            if (item.getGainStatus() == 0) {
                //尚未获得卡片
                binding.wordCardFalse.setVisibility(View.VISIBLE);
                binding.wordCardTrue.setVisibility(View.GONE);
                binding.wordCardFalse.setText(name);
                //设置字体
                TextAutoSizer.autoSizeText(binding.wordCardFalse, mResolutionUtil.px2sp2pxNew(11),mResolutionUtil.px2sp2pxNew(8));
                binding.wordCardFalse.setTextColor(context.getResources().getColor(GrowthPlanUtil.getPlanColor(planType)));

                tintBackground(GrowthPlanUtil.getPlanColor(planType), binding.wordCardFalse);


            } else {
                //获得卡片
                binding.wordCardFalse.setVisibility(View.GONE);
                binding.wordCardTrue.setVisibility(View.VISIBLE);
            }

            // The cover is requested at the same 78 by 58 design size the constructor gives the
            // image view.
            binding.wordCardImg.setCommonImg(context,coverUrl,mResolutionUtil.px2dp2pxWidthNew(78),mResolutionUtil.px2dp2pxHeightNew(58));

            // The name view gets the word in both states and is then auto-sized with design text
            // sizes 11 and 8.
            binding.wordCardName.setText(name);
            //设置字体
            TextAutoSizer.autoSizeText(binding.wordCardName, mResolutionUtil.px2sp2pxNew(11),mResolutionUtil.px2sp2pxNew(8));

        }
    }
}
