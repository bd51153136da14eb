/*
 * Shows one lyric line in a list and marks whether it is the current line. The constructor binds
 * the text view with ButterKnife and overrides its text size and side margins with values scaled
 * by ResolutionUtil. setLyricData sets the text and setSelectState switches its colour and weight.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class LyricHolder extends BaseViewHolder {

    @BindView(R.id.itemText)
    AppCompatTextView itemText;

    ResolutionUtil resolutionUtil;
    private Context mContext;

    public LyricHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lyric, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Must precede the sizing below, since itemText is null until ButterKnife binds it.
        ButterKnife.bind(this, itemView);

        itemText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemText.getLayoutParams();
        // The cast assumes itemText sits in a ConstraintLayout; the chained assignment gives both
        // side margins the same scaled 20.
        layoutParams.leftMargin = layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
    }

    public void setLyricData(String lyricText) {
        itemText.setText(lyricText);
    }

    /**
     * Both branches set colour and typeface, so it should run on every bind: a recycled holder
     * otherwise keeps the previous line's look.
     */
    public void setSelectState(boolean isSelect) {
        if (isSelect) {
            itemText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815));
            itemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            itemText.setTextColor(ContextCompat.getColor(mContext, R.color.color_706a6a));
            itemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

}
