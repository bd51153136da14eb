/*
 * Drives a list of zero or one decorative image for a home module. setHomeData or setSubjectData
 * stores the module data, picks the image URL and takes the ornament type as sizeType, which
 * decides whether the item shows and how wide it is. The inner holder's constructor reads sizeType
 * and writes the adapter's shared imageWidth and imageHeight fields. Each bind recomputes the
 * width and loads the image at those sizes. A click is forwarded to the HomeItemClickListener with
 * moreType, homeData and, for model type 12, the subject.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * Shows at most one decorative image, sized by the ornament type. The image size is set when the
 * holder is created, and the width is updated to the current ornament type at each bind.
 */
class LeftDecorateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private HomeItemClickListener itemClickListener;
    /**
     * Starts at -1, so there is no item until data arrives. Any value above zero shows the image,
     * and 1 selects the narrower width.
     */
    private int sizeType = -1;
    private String logoUrl;
    /**
     * The holder constructor and onBindViewHolder both write these shared fields, and the bind
     * reads them to size the image load.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Passed back unchanged as the first argument of onMoreClick. It stays 0 unless setMoreType is
     * called.
     */
    private int moreType;
    private Context context;
    private HomeDataEntity.subject subject;
    private HomeDataEntity homeData;
    /**
     * Only setSubjectData sets this, so a later setHomeData keeps the previous modelType and
     * subject, and clicks still follow them.
     */
    private int modelType;

    LeftDecorateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    private void onDecorateClick(View view) {
        // With no listener the click is ignored. The listener is read at click time, so one set
        // after binding still works.
        if (itemClickListener == null) {
            return;
        }

        // Model type 12 is the dubbing module, which passes its subject along
        if (12 == modelType) {
            logFeedback("---TYPE_DUBBING----");
            itemClickListener.onMoreClick(moreType, homeData, 1, subject);
        } else {
            logFeedback("---TYPE_DUBBING--not--");
            // Passes the int 2 where the dubbing branch passes the subject.
            itemClickListener.onMoreClick(moreType, homeData, 1, 2);
        }
    }


    @Override
    public int getItemCount() {
        // Example: an ornament type of 1 or 2 gives one item, while 0, a negative type or the -1
        // set by reset gives none.
        return sizeType > 0 ? 1 : 0;
    }

    public void reset() {

        // Only the count drops to zero. The stored URL, data and listener are kept for the next
        // setter call.
        sizeType = -1;
        notifyDataSetChanged();
    }

    protected void logFeedback(String json) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(json);
    }

    public void setHomeData(HomeDataEntity data) {
        this.homeData = data;
        // There is no null check, so a null data throws here after homeData has already been
        // overwritten with null.
        logoUrl = TextUtil.renderString(data.getLogoImg());
        sizeType = data.getOrnamentType();
        logFeedback("mLogoUrl==" + logoUrl);
        logFeedback("mSizeType==" + sizeType);
        notifyDataSetChanged();
    }

    public void setSubjectData(HomeDataEntity data, HomeDataEntity.subject subject, int modelType) {
        this.homeData = data;
        this.subject = subject;
        this.modelType = modelType;
        // The dubbing module shows the subject image instead of the logo
        logoUrl = TextUtil.renderString(12 == modelType ? subject == null ? "" : subject.getSubModelImg() : data.getLogoImg());
        sizeType = data.getOrnamentType();
        logFeedback("mLogoUrl==" + logoUrl);
        logFeedback("mSizeType==" + sizeType);
        notifyDataSetChanged();
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LeftDecorateViewHolder) {
            LeftDecorateViewHolder holder = (LeftDecorateViewHolder) viewHolder;
            // imageHeight is written by the holder constructor; imageWidth is refreshed here so it
            // reflects sizeType at bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivDecorate.getLayoutParams();
            // Example: sizeType 1 gives px2dp2pxWidth(345.6f), and any other value gives
            // px2dp2pxWidth(653.76f). The cast requires ivDecorate's parent to be a LinearLayout,
            // or a ClassCastException is thrown.
            imageWidth = layoutParams.width = resolutionUtil.px2dp2pxWidth(sizeType == 1 ? 345.6f : 653.76f);
            holder.ivDecorate.setLayoutParams(layoutParams);
            // Loads logoUrl at the width just computed and the height from holder creation,
            // passing place_class for both drawable arguments.
            holder.ivDecorate.setCustomPlaceholderImg(context, logoUrl, imageWidth, imageHeight, R.drawable.place_class, R.drawable.place_class);
            // The listener is reattached on every bind and reads adapter fields when clicked, so
            // it reflects the latest data.
            holder.itemView.setOnClickListener(this::onDecorateClick);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_common_item_left_image, viewGroup, false);
        return new LeftDecorateViewHolder(view);
    }

    public void setMoreType(int moreType) {
        this.moreType = moreType;
    }

    class LeftDecorateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivDecorate)
        ImageLoadView ivDecorate;

        LeftDecorateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            logFeedback("LeftDecorateViewHolder==mSizeType==" + sizeType);
            // Runs when the holder is created and uses sizeType at that moment. Only the width is
            // refreshed at bind, so the right margin below keeps this first decision.
            LinearLayout.LayoutParams ivDecorateParams = (LinearLayout.LayoutParams) ivDecorate.getLayoutParams();
            int imageW1;
            if (sizeType == 1) {
                imageW1 = resolutionUtil.px2dp2pxWidth(345.6f);
            } else {
                imageW1 = resolutionUtil.px2dp2pxWidth(653.76f);
            }
            ivDecorateParams.width = imageW1;
            imageWidth = imageW1;
            // The height does not depend on sizeType and is written only here, so every later bind
            // reuses this value.
            imageHeight = ivDecorateParams.height = resolutionUtil.px2dp2pxHeight(619.2f);
            // When sizeType is not positive, no right margin is added and the layout's own margin
            // stays.
            if (sizeType > 0) {
                ivDecorateParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.40f);
            }
        }
    }
}
