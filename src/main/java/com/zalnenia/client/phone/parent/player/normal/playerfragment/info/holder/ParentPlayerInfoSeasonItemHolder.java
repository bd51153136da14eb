/*
 * View holder for one season tab, made of a title text and a badge. The owner wires the click
 * listener, sets the title and badge through setSeasonTitle, and toggles the selected look through
 * setSelectedSeason. setPopupStyle switches the tab to a full-height, centered layout for use in a
 * popup.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.utils.TextUtil;

import app.binding.SeasonTitleBinding;

public class ParentPlayerInfoSeasonItemHolder extends BindingViewHolder<SeasonTitleBinding> {

    public ParentPlayerInfoSeasonItemHolder(ViewGroup parent) {
        super(SeasonTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 季组件点击监听
     *
     * @param listener
     */
    public void setOnSeasonClickListener(View.OnClickListener listener) {
        binding.seasonTitle.setOnClickListener(listener);
    }

    /**
     * 设置季组件样式， 弹窗中显示不一样的样式
     */
    public void setPopupStyle() {
        // In popup style the item fills its parent's height and wraps its width, with the title
        // centered inside it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.seasonTitle.setGravity(Gravity.CENTER);
        binding.seasonTitle.setLayoutParams(params);
    }

    /**
     * 设置标题
     *
     * @param title
     * @param newSeason
     * @param tag
     */
    public void setSeasonTitle(String title, int newSeason, String tag) {
        binding.seasonTitle.setText(title);
        // newSeason takes priority over the tag: a value of 1 shows "新" even when the tag contains
        // "独播", and 2 shows "更新".
        if (newSeason == 1) {
            binding.newTag.setVisibility(View.VISIBLE);
            binding.newTag.setText("新");
        } else if (newSeason == 2) {
            binding.newTag.setVisibility(View.VISIBLE);
            binding.newTag.setText("更新");
        } else {
            // The badge shows "独播" only when the tag contains that text. Any other tag, blank or
            // not, hides the badge.
            if (!TextUtil.isEmpty(tag) && tag.contains("独播")) {
                binding.newTag.setVisibility(View.VISIBLE);
                binding.newTag.setText("独播");
            } else {
                binding.newTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置选中季样式
     *
     * @param selected
     */
    public void setSelectedSeason(boolean selected) {
        // Both branches set the color and the typeface, so a reused holder never keeps the
        // previous tab's style.
        if (selected) {
            binding.seasonTitle.setTextColor(binding.seasonTitle.getContext().getResources().getColor(R.color.color_231815));
            binding.seasonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.seasonTitle.setTextColor(binding.seasonTitle.getContext().getResources().getColor(R.color.color_999999));
            binding.seasonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
