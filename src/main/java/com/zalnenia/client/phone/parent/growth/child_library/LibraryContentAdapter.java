/*
 * Shows a list of AppGrowthExpandVO cards in a RecyclerView, each with a cover image, title and
 * view count. Card sizes come from ResolutionUtil conversions applied when each holder is built.
 * The holder also stores the image size in adapter fields, and onBindViewHolder reads them back to
 * size the image load. A tap plays a pulse animation first and only then reaches the listener
 * given through setOnItemClickListener.
 */
package com.zalnenia.client.phone.parent.growth.child_library;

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
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class LibraryContentAdapter extends RecyclerView.Adapter<LibraryContentAdapter.ItemViewHolder> {
    private OnItemClickListener<AppGrowthExpandVO> itemClickListener;
    /**
     * itemImageWidth and itemImageHeight are shared by every holder and written in the
     * ItemViewHolder constructor. A holder is always built before it is bound, so they are set by
     * the time onBindViewHolder reads them.
     */
    private int cardWidthPx, cardHeightPx, itemImageWidth, itemImageHeight;
    private List<AppGrowthExpandVO> items;
    private final ResolutionUtil resolutionUtil;
    private final int itemSpacing;
    private final Context context;
    private final LayoutInflater inflater;

    public LibraryContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Scaled once per adapter through the same width conversion the card sizes use.
        itemSpacing = resolutionUtil.px2dp2pxWidth(115.200005f);
    }

    /**
     * Runs as the animation's end callback. It turns the view back on before calling the listener,
     * so the row can be tapped again even when no listener is set.
     */
    private void notifyItemClicked(View view, AppGrowthExpandVO appGrowthExpandVO, int position) {
        view.setEnabled(true);
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(appGrowthExpandVO, position);
        }
    }

    /**
     * Taps that ScreenUtils reports as too fast are dropped. The view is then disabled for the
     * length of the pulse, so a second tap during the animation cannot fire the listener twice.
     */
    private void onItemViewClick(AppGrowthExpandVO appGrowthExpandVO, int position, View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> notifyItemClicked(view, appGrowthExpandVO, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. This lets the adapter be attached before setData is called.
        return items == null ? 0 : items.size();
    }

    /**
     * The list cleared here is the one the caller passed to setData, not a copy. Any other holder
     * of that list sees it emptied too.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        CardView cardParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_title_text)
        TextView itemTitle;
        @BindView(R.id.itemVideoCountTag)
        ImageView itemVideoCountTag;
        @BindView(R.id.itemVideoCount)
        TextView itemVideoCount;
        @BindView(R.id.itemFlag)
        ImageView itemFlag;

        /**
         * Holds the card's own params object, and every size set in the constructor is written
         * into it in place.
         */
        RelativeLayout.LayoutParams cardLayoutParams;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each params object is changed in place and never set back through setLayoutParams,
            // so the new sizes rely on the view's first layout after inflation.
            cardLayoutParams = (RelativeLayout.LayoutParams) cardParent.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidth(475.2f);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeight(460.80002f);

            RelativeLayout.LayoutParams mImageParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            // The card and the image use the same width conversion of 475.2, so the image spans
            // the full card width.
            itemImageWidth = resolutionUtil.px2dp2pxWidth(475.2f);
            itemImageHeight = resolutionUtil.px2dp2pxHeight(267.84f);
            mImageParams.width = itemImageWidth;
            mImageParams.height = itemImageHeight;

            RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) itemTitle.getLayoutParams();
            itemLayoutParams.leftMargin = itemLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            itemLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            itemTitle.setLineSpacing(resolutionUtil.px2dp2pxHeight(1.0f), 1);
            // setTextSize(float) reads its argument as sp, so the converted value is applied in sp
            // units.
            itemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

            RelativeLayout.LayoutParams countTagParams = (RelativeLayout.LayoutParams) itemVideoCountTag.getLayoutParams();
            countTagParams.width = resolutionUtil.px2dp2pxWidth(34.56f);
            // The height uses the width conversion as well, which keeps the tag square whatever
            // the screen's aspect ratio.
            countTagParams.height = resolutionUtil.px2dp2pxWidth(34.56f);
            countTagParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            countTagParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

            RelativeLayout.LayoutParams countParams = (RelativeLayout.LayoutParams) itemVideoCount.getLayoutParams();
            countParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            countParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
            itemVideoCount.setTextSize(resolutionUtil.px2sp2px(31.68f));

            RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) itemFlag.getLayoutParams();
            flagParams.width = resolutionUtil.px2dp2pxWidth(100.8f);
            // Both flag dimensions are width-based, so its 100.8 to 46.08 ratio holds on any
            // screen.
            flagParams.height = resolutionUtil.px2dp2pxWidth(46.08f);
            flagParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            flagParams.bottomMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // items is non-null here because getItemCount returns 0 when it is null, so no row is
        // bound.
        final AppGrowthExpandVO item = items.get(position);
        // A null entry hides the row, so nothing the holder showed last can be seen or tapped.
        if (item == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // The image is requested at the size stored by the holder constructor, which matches the
        // image view's layout params.
        holder.itemImage.setCommonImg(context, TextUtil.renderString(item.getCoverUrl()), itemImageWidth, itemImageHeight);
        holder.itemTitle.setText(TextUtil.renderString(item.getName()));

        // The count is shown as a plain decimal number, with no grouping or abbreviation.
        holder.itemVideoCount.setText(String.valueOf(item.getViewCount()));
        // 添加点击事件
        holder.itemView.setOnClickListener(view -> onItemViewClick(item, position, view));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false so RecyclerView can add the row itself, while the parent's layout
        // params are still applied to the inflated root.
        View view = inflater.inflate(R.layout.child_library_rv_item, parent, false);
        return new ItemViewHolder(view);
    }

    protected void saveFeedback(String type) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(type);
    }

    /**
     * Keeps the caller's list by reference and rebinds every row. Passing null shows an empty
     * list.
     */
    public void setData(List<AppGrowthExpandVO> dataList) {
        this.items = dataList;
        notifyDataSetChanged();
    }

    /**
     * A null listener is allowed; taps still animate and re-enable the row.
     */
    public void setOnItemClickListener(OnItemClickListener<AppGrowthExpandVO> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
