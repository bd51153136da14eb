/*
 * Feeds a RecyclerView of banner cards, one per SectionSubListEntity, for a section of the parent
 * home screen. Each new view holder binds its views through ButterKnife and resizes them with the
 * ResolutionUtil scaler. While doing so it writes the cover size into the adapter's coverWidth and
 * coverHeight, which onBindViewHolder then passes to the image loader. Binding fills in the title,
 * subtitle, cover and a label chosen by setLabelType. It also attaches a click handler that
 * reports 1-based section and item positions to the ParentHomeListener. setData,
 * setOnItemClickListener and setSectionIndex supply the state that these steps read.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateBannerAdapter extends RecyclerView.Adapter<ParentTemplateBannerAdapter.ParentTemplateTwoViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Handed unchanged to the click listener with each item; set by setData or the three-argument
     * constructor.
     */
    private ParentHomeEntity homeEntity;
    /**
     * Holds the caller's list itself rather than a copy. It stays null until setData or the
     * three-argument constructor supplies one, and until then getItemCount reports 0.
     */
    private List<SectionSubListEntity> dataList;
    private final Context context;
    /**
     * Zero until the first view holder is built. Every holder writes the same scaled values here,
     * and onBindViewHolder reads them for the image request.
     */
    private int coverWidth = 0;
    private int coverHeight = 0;
    private final ResolutionUtil resolutionUtil;
    private final int labelRadius;
    private ParentHomeListener listener;
    /**
     * Zero-based index of this section; the click handler adds 1 before reporting it.
     */
    private int sectionIndex;

    /**
     * Leaves homeEntity and dataList unset, so the list shows nothing until setData is called.
     */
    public ParentTemplateBannerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The label corner radius is scaled once per adapter and reused for every label.
        labelRadius = resolutionUtil.px2dp2pxWidth(28);
    }

    /**
     * Picks a label style from the tag text and newType by testing conditions in a fixed order and
     * taking the first match, and that order depends on VIP status. For example, a tag containing
     * both "VIP" and "NEW" gets type 4 when VIP is active but type 20 otherwise, because the
     * non-VIP branch tests the free and VIP markers first.
     */
    private void setLabelType(int newType, String taglib, LabelTypeImageView imageView) {
        String labelString = TextUtil.renderString(taglib);
        Log.e("标签", "setType: " + labelString + "       " + newType);
        // For VIP users, the newness and update checks come first.
        if (VipManager.getInstance().isVipActive()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setRadius(labelRadius);
            // A newType of 1 or 2 selects the same style as the matching tag text, even when the
            // text lacks that word.
            if (labelString.contains("NEW") || 1 == newType) {
                imageView.setType(4);
            } else if (labelString.contains("更新") || 2 == newType) {
                imageView.setType(28);
            } else if (labelString.contains("独播")) {
                imageView.setType(10);
            } else if (labelString.contains("推荐")) {
                imageView.setType(9);
            } else if (labelString.contains("VIP")) {
                imageView.setType(20);
            } else if (labelString.contains("限免")) {
                imageView.setType(6);
            } else if (labelString.contains("免费")) {
                imageView.setType(11);
            } else if (labelString.contains("预告")) {
                imageView.setType(34);
            } else {
                // The label was made visible above, so it must be hidden here to clear a label
                // left over from a recycled holder.
                imageView.setVisibility(View.GONE);
            }
        } else {
            // For other users, the free-access and VIP markers are checked before newness.
            imageView.setVisibility(View.VISIBLE);
            imageView.setRadius(labelRadius);
            if (labelString.contains("限免")) {
                imageView.setType(6);
            } else if (labelString.contains("免费")) {
                imageView.setType(11);
            } else if (labelString.contains("VIP")) {
                imageView.setType(20);
            } else if (labelString.contains("NEW") || 1 == newType) {
                imageView.setType(4);
            } else if (labelString.contains("更新") || 2 == newType) {
                imageView.setType(28);
            } else if (labelString.contains("独播")) {
                imageView.setType(10);
            } else if (labelString.contains("推荐")) {
                imageView.setType(9);
            } else if (labelString.contains("预告")) {
                imageView.setType(34);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParentTemplateTwoViewHolder holder, int pos) {
        // RecyclerView only asks for positions below getItemCount, so pos is always within
        // dataList.
        final SectionSubListEntity item = dataList.get(pos);
        holder.mTvContent.setText(TextUtil.renderString(item.getTitle()));
        holder.mTvTitle.setText(TextUtil.renderString(item.getTitle()));
        holder.mTvContent.setText(TextUtil.renderString(item.getSubtitle()));
        // Uses the cover size recorded by the holder constructors, which is the same for every
        // holder.
        holder.mIvCover.setCommonImg(context, TextUtil.renderString(item.getCoverUrl()), coverWidth, coverHeight);
        setLabelType(item.getNewType(), item.getTaglib(), holder.mLabelType);
        // A new listener replaces the one from an earlier bind of this recycled holder, so a click
        // always reports the current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are read when the click happens and sent 1-based. With sectionIndex 0
                // and the card at adapter position 2, the listener receives 1 and 3.
                if (listener != null)
                    listener.onSectionItemClick(sectionIndex + 1, homeEntity, item, holder.getAdapterPosition() + 1);
            }
        });
    }

    @NonNull
    @Override
    public ParentTemplateTwoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attach set to false gives the view the parent's layout params
        // type but leaves adding it to RecyclerView.
        View view = inflater.inflate(R.layout.parent_home_template_banner_item_layout, viewGroup, false);
        return new ParentTemplateTwoViewHolder(view);
    }

    /**
     * Declared as an inner class so its constructor can use the adapter's resolutionUtil and write
     * coverWidth and coverHeight.
     */
    class ParentTemplateTwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lineaBannerContainer)
        LinearLayout mLineaParent;
        @BindView(R.id.item_title)
        TextView mTvTitle;
        @BindView(R.id.item_content)
        TextView mTvContent;
        @BindView(R.id.item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.item_labelType)
        LabelTypeImageView mLabelType;

        public ParentTemplateTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the resizing below, which reads the bound fields.
            ButterKnife.bind(this, itemView);

            // The casts rely on the parent types in the layout. The container and cover sit in
            // FrameLayouts, while the title, content and card sit in a LinearLayout; any other
            // parent type throws ClassCastException.
            FrameLayout.LayoutParams llBanerContentParam = (FrameLayout.LayoutParams) mLineaParent.getLayoutParams();
            // The params are changed in place before the first layout pass, so no extra layout
            // request is needed.
            llBanerContentParam.width = resolutionUtil.px2dp2pxWidthNew(335);

            LinearLayout.LayoutParams tvTitleParam = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
            tvTitleParam.height = resolutionUtil.px2dp2pxHeightNew(25);
            // Text sizes go through the scaler as well, so the text grows with the screen as the
            // boxes do.
            mTvTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

            LinearLayout.LayoutParams tvContentParam = (LinearLayout.LayoutParams) mTvContent.getLayoutParams();
            tvContentParam.height = resolutionUtil.px2dp2pxHeightNew(18);
            tvContentParam.topMargin = resolutionUtil.px2dp2pxHeightNew(2);
            mTvContent.setTextSize(resolutionUtil.px2sp2pxNew(13));

            LinearLayout.LayoutParams cardViewParam = (LinearLayout.LayoutParams) mCardViewParent.getLayoutParams();
            cardViewParam.width = resolutionUtil.px2dp2pxWidthNew(335);
            // Width uses the width scale and height uses the height scale, so the 335 by 188 box
            // follows the screen's own aspect ratio instead of keeping a fixed proportion.
            cardViewParam.height = resolutionUtil.px2dp2pxHeightNew(188);
            cardViewParam.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            cardViewParam.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1);

            FrameLayout.LayoutParams ivParam = (FrameLayout.LayoutParams) mIvCover.getLayoutParams();
            // The chained assignment sizes the cover and records the same numbers for the image
            // loader in one step.
            coverWidth = ivParam.width = resolutionUtil.px2dp2pxWidthNew(335);
            coverHeight = ivParam.height = resolutionUtil.px2dp2pxHeightNew(188);
            // Kept hidden until setLabelType decides whether a label applies.
            mLabelType.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the text to the application-wide FeedBackUtil instance.
     */
    protected void saveFeedback(String feedback) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedback);
    }

    /**
     * Does the same setup as the one-argument constructor plus the initial data; no change notice
     * is sent because nothing has been bound yet.
     */
    public ParentTemplateBannerAdapter(Context context, ParentHomeEntity homeEntity, List<SectionSubListEntity> dataList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        labelRadius = resolutionUtil.px2dp2pxWidth(28);
        this.homeEntity = homeEntity;
        this.dataList = dataList;
    }

    /**
     * Replaces the header entity and the list reference, then redraws every row. The log line
     * calls dataList.size(), so data must not be null here.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> data) {
        this.homeEntity = homeEntity;
        this.dataList = data;
        Log.e("ParentHomeBannerView", "mDataList.size(): " + dataList.size());
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns off click reporting.
     */
    public void setOnItemClickListener(ParentHomeListener listener) {
        this.listener = listener;
    }

    /**
     * Read when a click happens, so a change also affects rows that are already bound.
     */
    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

}
