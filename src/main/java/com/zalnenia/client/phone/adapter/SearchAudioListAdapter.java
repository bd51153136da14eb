/*
 * Shows audio search results as a RecyclerView of covers with titles and reports taps to an
 * OnSearchResultListener. The list can be replaced with setItems, extended with addItems or
 * emptied with clearItems, and each call sends its matching change notification. Each MyViewHolder
 * sizes its cover and title when it is built and writes the two cover sizes into adapter fields
 * that binding passes to image loading. A holder always exists before those fields are read.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAudioListAdapter extends RecyclerView.Adapter<SearchAudioListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Starts as an empty list; after setItems it is the caller's own list, so later addItems and
     * clearItems change that list as well.
     */
    private List<SearchDramaEntity> items;
    private final ResolutionUtil resolutionUtil;
    private final LayoutInflater inflater;
    /**
     * Written by each holder constructor and zero until the first holder is created.
     */
    private int coverHeight;
    private int coverWidth;
    private Context context;
    private OnSearchResultListener resultListener;

    public SearchAudioListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
        items = new ArrayList<>();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @NonNull
    public MyViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_activity_audio_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        bindItemViewHolder(myViewHolder, position);
    }

    /**
     * The tag and click listener are set on the whole row, so a tap anywhere on it reports this
     * position.
     */
    public void bindItemViewHolder(@NonNull MyViewHolder holder, int position) {
        SearchDramaEntity item = items.get(position);
        holder.episodeItemName.setText(item.getTitle());
        holder.episodeItemImage.setAudioListImg(context, item.getCoverUrl(), coverWidth, coverHeight);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the list and redraws every row; passing null makes getItemCount report 0.
     */
    public void setItems(List<SearchDramaEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * New rows start at the old end: with 10 items and 5 new ones, positions 10 to 14 are
     * announced as inserted.
     */
    public void addItems(List<SearchDramaEntity> newItems) {
        int oldSize = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The position is the tag written at the last bind; without a listener the tap is ignored.
        int position = (Integer) v.getTag();
        if (resultListener != null) {
            resultListener.onClick(position, (items.get(position)));
        }
    }

    public void setOnSearchResultListener(OnSearchResultListener listener) {
        this.resultListener = listener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.label_image)
        LabelTypeView labelImage;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;

        /**
         * The cover frame is made square, with coverHeight used for both sides, and the title gets
         * the same width so it lines up under the cover. The casts require RelativeLayout parents
         * for the frame and the title and a FrameLayout parent for the badge.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            coverHeight = resolutionUtil.px2dp2pxWidth(391.68f);
            layoutparams.width = coverHeight;
            layoutparams.height = coverHeight;
            RelativeLayout.LayoutParams layoutparams2 = (RelativeLayout.LayoutParams) episodeItemName.getLayoutParams();
            layoutparams2.width = coverHeight;
            layoutparams2.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.56f));

            FrameLayout.LayoutParams layoutparams3 = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            layoutparams3.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
            // The badge is hidden here, and bindItemViewHolder never shows it.
            labelImage.setVisibility(View.GONE);
            coverWidth = resolutionUtil.px2dp2pxWidth(14.40f);
        }
    }
}
