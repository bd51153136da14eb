/*
 * Inflates the small channel card and sizes it in its constructor: an image area on top and a
 * bottom strip holding a play icon and a name. bind loads the cover and sets the name text.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.sub.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class ClassRoomInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.channelItemImg)
    ImageLoadView channelItemImg;
    @BindView(R.id.channelBottom)
    LinearLayout channelBottom;
    @BindView(R.id.channelPlayIcon)
    ImageView channelPlayIcon;
    @BindView(R.id.channelItemName)
    TextView channelItemName;

    private final ResolutionUtil resolutionUtil;
    private final int itemWidth;
    private final int itemHeight;
    private final int imageHeight;

    public ClassRoomInfoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parent_class_room_channel_item, parent, false));
        ButterKnife.bind(this, itemView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Width and heights are converted from fixed design values once per holder.
        this.itemWidth = resolutionUtil.px2dp2pxWidthNew(163);
        this.itemHeight = resolutionUtil.px2dp2pxHeightNew(123);
        this.imageHeight = resolutionUtil.px2dp2pxHeightNew(90);
        ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemParams);
        //更新高度
        channelItemImg.getLayoutParams().height = imageHeight;
        // The bottom strip takes whatever height the image leaves, so the two together always
        // equal itemHeight; with unscaled values that is 123 - 90 = 33.
        channelBottom.getLayoutParams().height = (itemHeight - imageHeight);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) channelPlayIcon
                .getLayoutParams();
        // Both sides of the icon use the height conversion, which keeps the icon square.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxHeightNew(20);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(8);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(4);

        channelItemName.setTextSize(resolutionUtil.px2sp2pxNew(11));
    }

    public void bind(SectionSubListEntity item) {
        channelItemImg
                .setCommonImg(itemView.getContext(), item.getCoverUrl(), itemWidth, imageHeight);
        // The title is set as is. A null title shows as empty text.
        channelItemName.setText(item.getTitle());
    }

}
