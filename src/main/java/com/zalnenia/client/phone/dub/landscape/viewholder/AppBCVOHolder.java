/*
 * Holds one broadcast grid cell: the constructor inflates item_app_bc, binds its views and scales
 * their sizes and margins once through ResolutionUtil, and bind fills the cell from an AppBcVO
 * each time the cell is reused. The casts to ConstraintLayout.LayoutParams assume these views sit
 * directly in a ConstraintLayout.
 */
package com.zalnenia.client.phone.dub.landscape.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageNewSizeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.dub.AppBcVO;
import com.zalnenia.library.utils.ResolutionUtil;

public class AppBCVOHolder extends BaseViewHolder {


    @BindView(R.id.itemCover)
    ImageLoadView itemCover;
    @BindView(R.id.itemIcon)
    AppCompatImageView itemIcon;
    @BindView(R.id.itemTitle)
    AppCompatTextView itemTitle;
    @BindView(R.id.label_image)
    LabelTypeImageNewSizeView label_image;


    private final ResolutionUtil resolutionUtil;
    private Context context;

    public AppBCVOHolder(ViewGroup view) {
        // Inflated with attachToRoot false, so the parent supplies layout params but the row is
        // not added to it yet.
        super(LayoutInflater.from(view.getContext()).inflate(
                R.layout.item_app_bc, view, false));
        // The parent's context is kept for loading images in bind, while the scaling uses the
        // application context.
        context = view.getContext();
        ButterKnife.bind(this, this.itemView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) itemCover.getLayoutParams();
        // Cover and icon are made square by setting width and height from the same height-scaled
        // value.
        lp.width = lp.height = resolutionUtil.px2dp2pxHeightNew(150);
        ConstraintLayout.LayoutParams labellp = (ConstraintLayout.LayoutParams) label_image.getLayoutParams();
        labellp.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        labellp.rightMargin = resolutionUtil.px2dp2pxHeightNew(15);
        ConstraintLayout.LayoutParams lpIcon = (ConstraintLayout.LayoutParams) itemIcon.getLayoutParams();
        lpIcon.width = lpIcon.height = resolutionUtil.px2dp2pxHeightNew(40);
        lpIcon.topMargin = resolutionUtil.px2dp2pxHeightNew(122);

        ConstraintLayout.LayoutParams lpTitle = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
        lpTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(17);
        itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
    }

    public void bind(AppBcVO item){
        // The image is requested at the width-scaled 150, while the cover view itself was sized
        // with the height scale.
        int size = resolutionUtil.px2dp2pxWidthNew(150);
        itemCover.setPlayIpItemImg(context, item.getRoundImg(),size,size);
       itemTitle.setText(item.getTitle());
        // newType 1 shows the label as type 1 and newType 2 shows it as type 27; any other value
        // hides the label, so a recycled cell never keeps a stale one.
        if(1 == item.getNewType()){
            label_image.setVisibility(View.VISIBLE);
            label_image.setType(1);
        } else if(2 == item.getNewType()){
            label_image.setVisibility(View.VISIBLE);
            label_image.setType(27);
        } else {
            label_image.setVisibility(View.GONE);
        }
    }

}
