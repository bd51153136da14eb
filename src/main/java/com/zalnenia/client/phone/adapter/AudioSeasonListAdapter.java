/*
 * Shows audio seasons, each with a cover image, a name and at most one corner label. Items are
 * kept in an internal list that addData appends to and replaceData or clearData reset, each
 * followed by the matching RecyclerView notification. Sizes are computed once through
 * ResolutionUtil in the constructor and applied to every holder when it is created. Binding then
 * fills in the text, image and label, and passes a tap to the listener given to
 * setOnItemClickListener, which has to be set before any row is tapped.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

public class AudioSeasonListAdapter extends RecyclerView.Adapter<AudioSeasonListAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<AudioSeasonEntity> items;
    private final ResolutionUtil resolutionUtil;
    /**
     * Width in pixels used for the item root and, as height, for the image frame, so covers come
     * out square; it is also passed to the image loader.
     */
    private int itemWidth;
    /**
     * Padding handed to both the image loader and the label helper.
     */
    private int labelPadding;

    private Context context;
    private OnItemClickListener<AudioSeasonEntity> itemClickListener;

    public AudioSeasonListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.items = new ArrayList<>();
        itemWidth = resolutionUtil.px2dp2pxWidth(260f);
        labelPadding = resolutionUtil.px2dp2pxWidth(15f);
    }

    /**
     * Copies the new elements onto the end and announces only that range: with 5 existing items
     * and 3 new ones it reports an insertion at 5 with count 3. An empty list reports a
     * zero-length range.
     */
    public void addData(List<AudioSeasonEntity> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The entity itself is changed below: setLabelStr records which label text this row
        // showed.
        final AudioSeasonEntity season = items.get(position);
        holder.episodeItemName.setText(season.getName());
        holder.episodeItemImage.setAudioListImg(context,season.getCoverUrl(), labelPadding, itemWidth );

        // A missing tag string is treated as empty, so every contains check below is false for it.
        String tags = "";
        if (season.getTaglib() != null) {
            tags = season.getTaglib();
        }
        String text;
        // label priority differs depending on the VIP state
        if(VipManager.getInstance().isVipActive()){

            // With VIP active, the new or updated state wins over tags, and tag "3" is never
            // checked. For newType 1 with tags "4", the row shows NEW. Tags are matched as
            // substrings of the tag string.
            if (1 == season.getNewType()) {
                text = "NEW";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            }else if ( 2 == season.getNewType()) {

                text = "更新";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            }else if (tags.contains("1")) {
                text = "独播";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            }  else if (tags.contains("4")) {
                text = "限免";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            }else{
                // Hiding here matters because holders are reused: without it, a row with no label
                // could keep the badge of the season bound there before.
                holder.labelImage.setVisibility(View.GONE);
            }

        } else {
            // Without VIP, tag "4" comes first, so the same season with newType 1 and tags "4"
            // shows the tag "4" label instead of NEW. Tag "3" is the last candidate.
            if (tags.contains("4")) {
                text = "限免";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            } else if (1 == season.getNewType()) {
                text = "NEW";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            }else if ( 2 == season.getNewType()) {
                text = "更新";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            }else if (tags.contains("1")) {
                text = "独播";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            } else if (tags.contains("3")) {
                text = "VIP";
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, text, labelPadding, false);
                season.setLabelStr(text);
            }else{
                holder.labelImage.setVisibility(View.GONE);
            }
        }

        // The click handler below uses the position and season captured at bind time, not this
        // tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClickListener(season, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false builds the root's layout params for the
        // RecyclerView and leaves attaching the view to it.
        View view = inflater.inflate(R.layout.module_activity_audio_list_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the cover image through the loader when the holder is recycled, before the
        // holder is bound to another season.
        if (holder.episodeItemImage != null) {
            holder.episodeItemImage.clear(context);
        }
    }

    /**
     * Empties and refills the same list, then redraws everything, because old positions no longer
     * match the new items.
     */
    public void replaceData(List<AudioSeasonEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<AudioSeasonEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's itemWidth and
     * resolutionUtil.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_root_layout)
        LinearLayout itemRootLayout;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Layout params are changed in place right after binding. The casts require the root
            // to sit in a FrameLayout and the image frame and name in a LinearLayout, or they
            // throw ClassCastException.
            FrameLayout.LayoutParams parentLayoutParams = (FrameLayout.LayoutParams) itemRootLayout.getLayoutParams();
            parentLayoutParams.width = itemWidth;

            LinearLayout.LayoutParams imageParentLayoutParams = (LinearLayout.LayoutParams) imageParent.getLayoutParams();
            imageParentLayoutParams.height = itemWidth;

            LinearLayout.LayoutParams episodeItemNameLayoutParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            episodeItemNameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
            // The size argument is 17.28 × 2 = 34.56 before conversion.
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(17.28f * 2));

            FrameLayout.LayoutParams labelImageParams = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            // Labels start hidden; onBindViewHolder shows one only when a rule matches.
            labelImage.setVisibility(View.GONE);

        }
    }

}
