/*
 * Builds the header row that titles a group of word cards in the list. The constructor inflates
 * the row and scales its height, a square icon, and the title's margin and text size once through
 * ResolutionUtil. bind then fills the icon and text from a WordCardTitleBean each time the row is
 * reused.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardTitleBean;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 卡组分类标题ViewHolder
 */

public class WordCardTitleViewHolder extends RecyclerView.ViewHolder implements WordCardTitleBinder {
    private Context context = ZalneNiaApplication.getAppContext();
    ResolutionUtil resolution = ResolutionUtil.getInstance(context);

    ConstraintLayout titleLayout;
    ImageLoadView iconImg;
    TextView titleText;

    public WordCardTitleViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_word_card_title_layout, parent, false));

        titleLayout = itemView.findViewById(R.id.itemWordCardTitleLayout);
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) titleLayout.getLayoutParams();
        titleParams.height = resolution.px2dp2pxHeightNew(44.0F);

        iconImg = itemView.findViewById(R.id.itemWordCardTitleIconImg);
        ViewGroup.MarginLayoutParams imgParams = (ConstraintLayout.LayoutParams) iconImg.getLayoutParams();
        // One chained assignment gives width and height the same value, keeping the icon square at
        // a 22 base size.
        imgParams.height = imgParams.width = resolution.px2dp2pxHeightNew(22.0F);

        titleText = itemView.findViewById(R.id.itemWordCardTitleName);
        ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        nameParams.leftMargin = resolution.px2dp2pxWidthNew(8.0F);
        titleText.setTextSize(resolution.px2sp2pxNew(14.0F));
    }

    @Override
    public void bind(WordCardTitleBean bean) {
        // Loads the head image through the app context with a circle crop; 22 is the same base
        // value used for the icon's layout size. A null bean fails here with a
        // NullPointerException.
        iconImg.setHeadImg(context, bean.getIpHeadImg(), 22, new CircleCropTransformation());
        titleText.setText(bean.getName());
    }
}
