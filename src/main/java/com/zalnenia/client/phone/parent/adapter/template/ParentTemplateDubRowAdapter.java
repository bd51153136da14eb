/*
 * Feeds a RecyclerView of square cover cards, one per SectionSubListEntity, for a section of the
 * parent home screen. Each new view holder binds its views through ButterKnife, resizes them with
 * ResolutionUtil, and records the cover size in the adapter's coverWidth and coverHeight for later
 * image requests. Binding hands the root ExposureRelativeLayout a map built by buildExposureMap,
 * then loads the cover, title and subtitle. It also sets a click handler that checks the network
 * before reporting 1-based positions to the ParentHomeListener. setData, setOnItemClickListener
 * and setSectionIndex supply the state that binding and clicks read.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateDubRowAdapter extends RecyclerView.Adapter<ParentTemplateDubRowAdapter.ParentDubRowViewHolder> {

    private final LayoutInflater inflater;
    private ParentHomeEntity homeEntity;
    private List<SectionSubListEntity> dataList;
    private final Context context;
    /**
     * Written by every holder constructor with the same scaled values and read by
     * onBindViewHolder.
     */
    private int coverWidth;
    private int coverHeight;
    private final ResolutionUtil resolutionUtil;
    private final int labelRadius;
    private ParentHomeListener listener;
    private int sectionIndex;

    public ParentTemplateDubRowAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Scaled once here and read by setLabelType for each label it shows.
        labelRadius = resolutionUtil.px2dp2pxWidth(10);
    }

    /**
     * Builds the exposure payload. The entity is keyed by its rendered id, and the section's
     * homeEntity is stored under "homeEntity". The entity is also changed: its position is set to
     * pos, so it carries the position it was last bound at.
     */
    private HashMap<String, Object> buildExposureMap(SectionSubListEntity entity, int pos, ParentHomeEntity homeEntity) {
        entity.setPosition(pos);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        map.put("homeEntity", homeEntity);
        return map;
    }

    /**
     * Takes the first matching label style in an order that depends on VIP status. A tag
     * containing "限免" with newType 1 gets type 4 when VIP is active, because the newType test
     * comes first there. Otherwise it gets type 6, because the "限免" test leads that branch.
     */
    private void setLabelType(int newType, String taglib, LabelTypeImageView imageView) {
        String labelString = TextUtil.renderString(taglib);
        Log.e("标签", "setType: " + labelString + "       " + newType);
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
    public void onBindViewHolder(@NonNull ParentDubRowViewHolder vh, int pos) {
        final SectionSubListEntity item = dataList.get(pos);
        // A null entry returns before any view, exposure data or click handler is touched.
        if (item == null) {
            return;
        }
        // The position is 1-based and taken at bind time, and it is also stored into the item
        // itself.
        vh.exposureRelativeLayout.setExposureBindData(buildExposureMap(item, vh.getAdapterPosition() + 1, homeEntity));
        vh.ivCover.setCommonImg(context, TextUtil.renderString(item.getCoverUrl()), coverWidth, coverHeight);
        vh.tvTitle.setText(TextUtil.renderString(item.getTitle()));
        vh.tvDescribe.setText(TextUtil.renderString(item.getSubtitle()));
        // A new listener replaces the one from an earlier bind of this recycled holder.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection, a click only shows a short toast and never reaches the
                // listener.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                    return;
                }
                // Sent 1-based and read when the click happens. With sectionIndex 2 and the card
                // at adapter position 0, the listener receives 3 and 1.
                if (listener != null)
                    listener.onSectionItemClick(sectionIndex + 1, homeEntity, item, vh.getAdapterPosition() + 1);
            }
        });
    }

    @NonNull
    @Override
    public ParentDubRowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attach set to false gives the view the parent's layout params
        // type but leaves adding it to RecyclerView.
        View view = inflater.inflate(R.layout.template_dub_row_sliding_item_layout, viewGroup, false);
        return new ParentDubRowViewHolder(view);
    }

    /**
     * Declared as an inner class so its constructor can use resolutionUtil and write coverWidth
     * and coverHeight.
     */
    class ParentDubRowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exposureRoot)
        ExposureRelativeLayout exposureRelativeLayout;

        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.ivDubFlag)
        ImageView mIvDubFlag;

        public ParentDubRowViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the resizing below, which reads the bound fields.
            ButterKnife.bind(this, itemView);

            // The casts rely on the parent types in the layout. The container and flag sit in a
            // RelativeLayout, while the cover, title and description sit in a LinearLayout; any
            // other parent type throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearContainer.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(156);

            LinearLayout.LayoutParams llCoverparams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            coverWidth = llCoverparams.width = resolutionUtil.px2dp2pxWidthNew(156);
            // Both sides use the width scale, so the 156 by 156 cover stays square at any screen
            // aspect ratio.
            coverHeight = llCoverparams.height = resolutionUtil.px2dp2pxWidthNew(156);

            LinearLayout.LayoutParams tvTitleParam = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleParam.height = resolutionUtil.px2dp2pxHeightNew(20);
            tvTitleParam.topMargin = resolutionUtil.px2dp2pxHeightNew(17);
            // Text sizes are scaled as well, so the text keeps pace with the boxes.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams tvDescribeParam = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            tvDescribeParam.height = resolutionUtil.px2dp2pxHeightNew(17);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));

            RelativeLayout.LayoutParams flagParam = (RelativeLayout.LayoutParams) mIvDubFlag.getLayoutParams();
            // The flag is also square because both sides use the width scale.
            flagParam.width = flagParam.height = resolutionUtil.px2dp2pxWidthNew(44);
            // The top margin uses the height scale while the cover's height uses the width scale,
            // so the flag's place on the cover shifts when the two scales differ.
            flagParam.topMargin = resolutionUtil.px2dp2pxHeightNew(127);
        }
    }

    /**
     * Passes the text to the application-wide FeedBackUtil instance.
     */
    protected void saveFeedback(String feedback) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedback);
    }

    /**
     * Replaces the header entity and the list reference, then redraws every row. A null list
     * simply leaves the row empty, because getItemCount returns 0 for it.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> data) {
        this.homeEntity = homeEntity;
        this.dataList = data;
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
