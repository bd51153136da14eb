/*
 * Tab in a subtitle history strip that shows a name and highlights itself when its position equals
 * selectedPosition. bindSubtitle sets the text, applies the style through updateSelection and
 * forwards taps with the subtitle and its bound position. setSelectedPosition only stores the
 * value. The new state shows once updateSelection or bindSubtitle runs again.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.channel_detail.adapter.SubtitleHistoryAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.utils.TextUtil;

import app.binding.SubtitleHistoryIpItemBinding;

public class SubtitleTabHolder extends BindingViewHolder<SubtitleHistoryIpItemBinding> {

    /**
     * Kept per holder and starting at 0, so position 0 is styled as selected until another value
     * is stored.
     */
    private int selectedPosition = 0;

    public SubtitleTabHolder(ViewGroup parent) {
        super(SubtitleHistoryIpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindSubtitle(SubtitleHistoryVO subtitle, SubtitleHistoryAdapter.OnItemClickListener listener, int position){
        binding.nameText.setText(TextUtil.renderString(subtitle.getName()));
        // Style is chosen from the stored selectedPosition at bind time.
        updateSelection(position);
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(subtitle, position);
                }
            }
        });
    }

    public void updateSelection(int position){
        // For example, with selectedPosition 0, position 0 gets the selected style and position 3
        // the default one.
        if(position == selectedPosition){
            changeSelectedState();
        } else {
            changeDefaultState();
        }
    }

    public void changeDefaultState() {
        // A null background clears any selected highlight left from an earlier bind.
        binding.layout.setBackground(null);
        binding.nameText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
    }

    public void changeSelectedState() {
        binding.layout.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.corners_bg_sw8_f5f5f5));
        binding.nameText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
    }

    /**
     * Stores the value without restyling; call updateSelection afterwards for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
