/*
 * Shows drama entries as cards with a cover image, title, view count and name label, and reports
 * taps to a listener. setData replaces the list and redraws all rows. onBindViewHolder fills a
 * card and sets its click handler, which drops rapid repeat taps and disables the view. It then
 * passes ViewAnimHelper.pulseSmallWithStop a callback that re-enables the view and calls the
 * listener. Holder construction writes the scaled cover size into the adapter's imageWidth and
 * imageHeight, and binding reads these for the image request, so a holder must exist before any
 * bind.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import app.listener.OnItemClickListener;

import java.util.List;

public class TodayAllContentAdapter extends RecyclerView.Adapter<TodayAllContentAdapter.ItemViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private List<DramaListBean> dramaList;
    private final int itemSpacing;
    /**
     * Shared by all holders. Each ItemViewHolder constructor overwrites them with the same scaled
     * cover size, and onBindViewHolder reads them for the image request. They stay zero until the
     * first holder is built.
     */
    private int imageWidth;
    private int imageHeight;

    private int spareWidth;
    private int spareHeight;

    public TodayAllContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        itemSpacing = resolutionUtil.px2dp2pxWidth(115.200005f);
    }

    /**
     * Runs from the pulse animation callback. Re-enabling the view comes first, so the card takes
     * taps again even when no listener is set.
     */
    private void onItemClicked(View view, DramaListBean dramaListBean, int position) {
        view.setEnabled(true);

        if (listener != null) {
            listener.onItemClickListener(dramaListBean, position);
        }
    }

    private void handleItemClick(DramaListBean dramaListBean, int position, View view) {
        // 防抖
        if (ScreenUtils.isFastClick()) return;
        // Disabling the view blocks further taps on this card until onItemClicked runs and turns
        // it back on.
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> {
            onItemClicked(view, dramaListBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // There is no null check on the list here; a null list gives an item count of zero, so
        // this line is not reached. A null entry returns early and leaves the recycled holder
        // showing its previous content and click handler.
        DramaListBean dramaListBean = dramaList.get(position);
        if (dramaListBean == null) {
            return;
        }
        // 界面初始化
        holder.itemImage.setCommonImg(context, TextUtil.renderString(dramaListBean.getCoverUrl()),imageWidth,imageHeight);
        holder.itemTitle.setText(TextUtil.renderString(dramaListBean.getName()));
        // String.valueOf prints the count as is, so 12000 shows as 12000 with no shortening.
        holder.itemVideoCount.setText(String.valueOf(dramaListBean.getViewCount()));
        holder.itemVideoIpName.setText(TextUtil.renderString(dramaListBean.getIpName()));
        // The lambda captures this bind's entry and position. Position is not re-read on click, so
        // a row that moves without a rebind reports its old position; the SuppressLint annotation
        // silences the lint warning about this.
        holder.itemView.setOnClickListener(v -> handleItemClick(dramaListBean, position, v));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.today_all_rv_item, parent, false);
        return new ItemViewHolder(view);
    }

    protected void saveFeedback(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(str);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent) CardView cardParent;
        @BindView(R.id.item_image) ImageLoadView itemImage;
        @BindView(R.id.item_title_text) TextView itemTitle;
        @BindView(R.id.itemVideoCountTag) ImageView itemVideoCountTag;
        @BindView(R.id.itemVideoCount) TextView itemVideoCount;
        @BindView(R.id.itemVideoIpName) TextView itemVideoIpName;

        RelativeLayout.LayoutParams cardLayoutParams;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Each cast requires the view's parent in today_all_rv_item to be a RelativeLayout.
            cardLayoutParams = (RelativeLayout.LayoutParams) cardParent.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidth(440.64f);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeight(429.12003f);

            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            // Same scaled width as the card, so the cover spans the card. A height of 247.68 out
            // of the card's 429.12 leaves 181.44 design units for the title and count row.
            imageWidth = resolutionUtil.px2dp2pxWidth(440.64f);
            imageHeight = resolutionUtil.px2dp2pxHeight(247.68001f);
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;

            RelativeLayout.LayoutParams itemTitleParams = (RelativeLayout.LayoutParams) itemTitle.getLayoutParams();
            itemTitleParams.leftMargin = itemTitleParams.rightMargin = resolutionUtil.px2dp2pxWidth(25.920002f);
            itemTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            // Adds the scaled value of 1 as extra pixels between lines and keeps the line spacing
            // multiplier at 1.
            itemTitle.setLineSpacing(resolutionUtil.px2dp2pxHeight(1f), 1f);
            itemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

            RelativeLayout.LayoutParams itemVideoCountTagParams = (RelativeLayout.LayoutParams) itemVideoCountTag.getLayoutParams();
            itemVideoCountTagParams.width = resolutionUtil.px2dp2pxWidth(40.32f);
            // The icon's height uses the width scale like its width, which keeps the icon square.
            itemVideoCountTagParams.height = resolutionUtil.px2dp2pxWidth(40.32f);
            itemVideoCountTagParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
            itemVideoCountTagParams.bottomMargin = resolutionUtil.px2dp2pxHeight(20.16f);

            RelativeLayout.LayoutParams itemVideoCountParams = (RelativeLayout.LayoutParams) itemVideoCount.getLayoutParams();
            itemVideoCountParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            itemVideoCount.setTextSize(resolutionUtil.px2sp2px(31.68f));

            RelativeLayout.LayoutParams itemVideoIpNameParams = (RelativeLayout.LayoutParams) itemVideoIpName.getLayoutParams();
            itemVideoIpNameParams.leftMargin = itemVideoIpNameParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
            itemVideoIpName.setTextSize(resolutionUtil.px2sp2px(31.68f));
        }
    }

    /**
     * Optional. onItemClicked skips the call when it is null.
     */
    private OnItemClickListener<DramaListBean> listener;

    /**
     * Takes the list by reference and redraws every row. A null list shows as empty.
     */
    public void setData(List<DramaListBean> dramaList) {
        this.dramaList = dramaList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener<DramaListBean> listener) {
        this.listener = listener;
    }

}
