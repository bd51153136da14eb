/*
 * Feeds a RecyclerView with history entries, one card per BrateRioHistoryChildEntity, each showing
 * a cover image, a title and a corner state icon. Holders inflate today_recommend_history_item,
 * size their views while being built, and write the shared image size and corner radius into
 * adapter fields that bindItem later reads. Binding picks the title text and the icon from the
 * entry's data type and sends row clicks to the listener set through setOnItemClickListener.
 * setData replaces the list reference and addData appends to it.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.BrateRioHistoryChildEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class GowningTreeHistoryContentAdapter extends RecyclerView.Adapter<GowningTreeHistoryContentAdapter.ItemViewHolder> {
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final ResolutionUtil resolutionUtil;

    /**
     * Horizontal inset passed to the state icon loader, computed once from the same scaled value
     * as the title's side padding.
     */
    private final int titlePadding;
    /**
     * cornerRadius, imageWidth and imageHeight stay 0 until the first ItemViewHolder is built;
     * RecyclerView creates a holder before binding it, so bindItem always reads the values that
     * holder set.
     */
    private int cornerRadius;
    private int imageWidth;
    private int imageHeight;
    /**
     * Held by reference, so later changes the caller makes to the passed list show up here; null
     * counts as empty in getItemCount.
     */
    private List<BrateRioHistoryChildEntity> dataList;
    private OnItemClickListener<BrateRioHistoryChildEntity> itemClickListener;

    public GowningTreeHistoryContentAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        titlePadding = resolutionUtil.px2dp2pxWidth(34.56f);

    }

    private void bindItem(ItemViewHolder holder, int position, BrateRioHistoryChildEntity item) {
        holder.itemImage.setCommonImg(context, TextUtil.renderString(item.getCoverUrl()), imageWidth, imageHeight);
        bindItemTitle(holder.itemTitle, item);
        bindItemState(holder.itemState, item);
        // The lambda captures the position at bind time, and that is the position the listener
        // receives.
        holder.itemView.setOnClickListener(view -> onItemClick(item, position, view));

    }

    private void onItemClick(BrateRioHistoryChildEntity item, int position, View view) {
        // Clicks that ScreenUtils.isFastClick reports as too quick are dropped before they reach
        // the listener.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(item, position);
        }
    }

    private void bindItemState(ImageLoadView ivState, BrateRioHistoryChildEntity item) {
        // Type 10 picks icon_cartoon when videoType is 1 and icon_music otherwise; every other
        // type gets icon_recommond_game, and all three use the same radius and inset.
        if (item.getDataType() == 10) {
            Drawable drawable;

            if (item.getVideoType() == 1) {
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_cartoon);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_music);
            }

            ivState.setLeftBottomOrRightTopRadiusImg(context, drawable, cornerRadius, cornerRadius, titlePadding);
        } else {

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_recommond_game);

            ivState.setLeftBottomOrRightTopRadiusImg(context, drawable, cornerRadius, cornerRadius, titlePadding);

        }

    }

    private void bindItemTitle(TextView itemTitle, BrateRioHistoryChildEntity item) {
        // Type 10 shows the name, type 20 shows the title, and any other type sets an empty
        // string, so a recycled row never keeps its old title.
        if (item.getDataType() == 10) {
            itemTitle.setText(TextUtil.renderString(item.getName()));
        } else {
            if (item.getDataType() == 20) {
                itemTitle.setText(TextUtil.renderString(item.getTitle()));
            } else {
                itemTitle.setText("");
            }
        }
    }

    public void addData(List<BrateRioHistoryChildEntity> data) {
        // Appends to the list last passed to setData, so setData must have been called first with
        // a list that can be modified.
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();

    }

    public List<BrateRioHistoryChildEntity> getData() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final BrateRioHistoryChildEntity item = dataList.get(position);
        // A null entry returns early, and the recycled holder keeps showing whatever it bound
        // before.
        if (item == null) {
            return;
        }

        bindItem(holder, position, item);

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v = layoutInflater.inflate(R.layout.today_recommend_history_item, parent, false);
        return new ItemViewHolder(v);
    }


    protected void logFeedback(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }


    public void setData(List<BrateRioHistoryChildEntity> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<BrateRioHistoryChildEntity> onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        CardView cardParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.state_img)
        ImageLoadView itemState;
        @BindView(R.id.item_title_text)
        TextView itemTitle;

        ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The casts assume that each view sits directly in a RelativeLayout in
            // today_recommend_history_item.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(607.68005f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(339.84003f);


            RelativeLayout.LayoutParams itemImageLayoutParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            // Every new holder writes the same values into the adapter-wide image size, which
            // bindItem passes to the image loader.
            imageWidth = resolutionUtil.px2dp2pxWidth(607.68005f);
            imageHeight = resolutionUtil.px2dp2pxHeight(339.84003f);
            itemImageLayoutParams.width = imageWidth;
            itemImageLayoutParams.height = imageHeight;


            RelativeLayout.LayoutParams itemStatelayoutParams = (RelativeLayout.LayoutParams) itemState.getLayoutParams();
            itemStatelayoutParams.height = itemStatelayoutParams.width
                    = resolutionUtil.px2dp2pxWidth(103.68001f);

            // The corner radius reuses the state icon's side length.
            cornerRadius = itemStatelayoutParams.width;

            RelativeLayout.LayoutParams itemTitlelayoutParams = (RelativeLayout.LayoutParams) itemTitle.getLayoutParams();
            itemTitlelayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            itemTitle.setPadding(resolutionUtil.px2dp2pxWidth(34.56f), 0, resolutionUtil.px2dp2pxWidth(34.56f), 0);
            itemTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }
}
