/*
 * Feeds a RecyclerView with one ranked card per SectionSubListEntity, showing the cover image,
 * title and subtitle, plus a rank number and badge for the first ten positions. bindData supplies
 * the list together with its parent ParentHomeEntity, and setPageNo and setItemClickListener set
 * what a tap reports. Card sizes come from ResolutionUtil scaling, applied once per holder. The
 * holder constructor also records the cover size in adapter fields that onBindViewHolder passes to
 * the image loader. A tap first checks connectivity, then passes the page, the parent entity, the
 * item and the 1-based position to the listener.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

import android.content.Context;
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
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import parent.feed.ParentFeedListener;

import java.util.List;

public class TemplateSingleRowAdapter extends RecyclerView.Adapter<TemplateSingleRowAdapter.DubRowViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;

    private final int itemSpacing;
    /**
     * Written by each DubRowViewHolder constructor and read in onBindViewHolder; RecyclerView
     * creates a holder before it binds one, so these fields are set by the time a bind reads them.
     */
    private int coverWidth, coverHeight;

    private ParentFeedListener itemClickListener;
    private ParentHomeEntity homeEntity;
    private List<SectionSubListEntity> items;

    /**
     * Reported to the listener as pageNo + 1, so the default of 0 is sent as 1.
     */
    private int pageNo;

    public TemplateSingleRowAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        itemSpacing = resolution.px2dp2pxWidth(10);

    }

    @Override
    public int getItemCount() {
        // items stays null until bindData is called, which gives an empty list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DubRowViewHolder holder, int position) {
        final SectionSubListEntity item = items.get(position);
        // A null slot keeps its space in the row but shows nothing, and drops any click listener
        // left on this recycled holder from an earlier bind.
        if (item == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Needed because a recycled holder may have been made invisible for a null item.
        holder.itemView.setVisibility(View.VISIBLE);

        holder.ivCover.setCommonImg(context, TextUtil.renderString(item.getCoverUrl()), coverWidth, coverHeight);
        holder.tvTitle.setText(TextUtil.renderString(item.getTitle()));
        holder.tvDescribe.setText(TextUtil.renderString(item.getSubtitle()));

        // Ranks apply only to positions 0 to 9; from position 10 on, both the badge and the number
        // are hidden.
        holder.mIvDubFlag.setVisibility(position < 10 ? View.VISIBLE : View.GONE);
        holder.tvPosition.setVisibility(position < 10 ? View.VISIBLE : View.GONE);

        // Example: position 0 shows "1" with the dub_hot_rank1 badge, position 4 shows "5" with
        // dub_rank_normal, and position 12 clears the number text.
        if (position < 3) {
            holder.tvPosition.setText(String.valueOf(position + 1));
            if (position == 0) {
                holder.mIvDubFlag.setImageResource(R.drawable.dub_hot_rank1);
            } else if (position == 1) {
                holder.mIvDubFlag.setImageResource(R.drawable.dub_hot_rank2);
            } else if (position == 2) {
                holder.mIvDubFlag.setImageResource(R.drawable.dub_hot_rank3);
            }

        } else if (position < 10) {
            holder.tvPosition.setText(String.valueOf(position + 1));
            holder.mIvDubFlag.setImageResource(R.drawable.dub_rank_normal);
        } else {
            // Cleared so that a recycled holder does not keep the rank of an earlier position
            // while its view is GONE.
            holder.tvPosition.setText("");
        }

        // A new listener is made on each bind and captures this item, so a recycled holder reports
        // the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, a short toast is shown and the listener is not called.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                    return;
                }

                if (itemClickListener != null) {
                    // getAdapterPosition is read at tap time rather than taken from the bound
                    // position, so it reflects later inserts or moves; while the adapter is
                    // mid-update it returns NO_POSITION (-1), which is reported as 0.
                    itemClickListener.onSectionSubList(pageNo + 1, homeEntity, item, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @NonNull
    @Override
    public DubRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself while still using
        // the parent's layout params.
        View view = inflater.inflate(R.layout.template_dub_hot_rank_item_layout, parent, false);
        return new DubRowViewHolder(view);
    }

    /**
     * Holds the six views bound by ButterKnife and resizes them once, when the holder is created;
     * onBindViewHolder does not recompute any sizes.
     */
    class DubRowViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tvPosition)
        TypefaceTextView tvPosition;

        public DubRowViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // These casts require linea_container to sit inside a RelativeLayout, and ivCover,
            // tvTitle and tvDescribe inside a LinearLayout; changing those parents in the row
            // layout throws ClassCastException here.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) linearContainer.getLayoutParams();
            param.width = resolution.px2dp2pxWidthNew(156);

            LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            // Also stores the size in the adapter fields so onBindViewHolder can request a square
            // image scaled from 156; every holder writes the same values.
            coverWidth = coverParams.width = resolution.px2dp2pxWidthNew(156);
            coverHeight = coverParams.height = resolution.px2dp2pxWidthNew(156);

            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            textParams.height = resolution.px2dp2pxHeightNew(20);
            textParams.topMargin = resolution.px2dp2pxHeightNew(2);
            tvTitle.setTextSize(resolution.px2sp2pxNew(14));

            textParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            textParams.height = resolution.px2dp2pxHeightNew(17);
            tvDescribe.setTextSize(resolution.px2sp2pxNew(12));

            RelativeLayout.LayoutParams rlParam = (RelativeLayout.LayoutParams) mIvDubFlag.getLayoutParams();
            // The badge is a square scaled from 36, set in from the top and right edges by its
            // margins.
            rlParam.width = rlParam.height = resolution.px2dp2pxWidthNew(36);
            rlParam.topMargin = resolution.px2dp2pxWidthNew(5);
            rlParam.rightMargin = resolution.px2dp2pxWidthNew(16);

            rlParam = (RelativeLayout.LayoutParams) tvPosition.getLayoutParams();
            rlParam.width = resolution.px2dp2pxWidthNew(30);
            rlParam.height = resolution.px2dp2pxWidthNew(36);
            tvPosition.setTextSize(resolution.px2sp2pxNew(22));
        }
    }

    protected void saveFeedback(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row; later changes to that list
     * show only after another notify call.
     */
    public void bindData(ParentHomeEntity homeEntity, List<SectionSubListEntity> items) {
        this.homeEntity = homeEntity;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ParentFeedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Read only when a tap happens, so a change affects later taps without a rebind.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
