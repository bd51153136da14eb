/*
 * Adapts a list of episodes to a RecyclerView of cards. Each card shows a cover image, a title and
 * an optional corner label, and an optional trailing footer has a button that asks for more.
 * Callers set data through updateEpisodes or its two shorter forms, which store the list and
 * display flags and then refresh the whole list. The item count caps the list at 25 unless
 * everything is shown, and the footer's type comes from the final position. Card sizes are
 * computed when holders are created and passed back through adapter fields, which are then used to
 * load covers.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SubjectEpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private List<EpisodeEntity> episodes;
    private final static int TYPE_ITEM = 1;
    /**
     * Cover load size in pixels. Each ViewHolder constructor writes it from its computed card
     * size, and onBindViewHolder reads it. Both values stay 0 until the first item holder exists.
     */
    private int itemImageWidth;
    private int itemImageHeight;
    private final static int TYPE_MORE = 2;
    /**
     * When false, only the first 25 episodes at most are counted.
     */
    private boolean showAll;
    private ItemListener listener;
    private boolean showSortPrefix;
    private boolean showFreeLabel;
    private boolean showNewLabel;
    /**
     * Fixed at construction. When true, one extra footer position follows the episodes.
     */
    private boolean showMoreFooter;

    public SubjectEpisodeListAdapter(Context context,boolean showFreeLabel,boolean showMoreFooter) {
        this.context = context;
        this.showFreeLabel=showFreeLabel;
        this.showMoreFooter = showMoreFooter;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }
    /**
     * Applies the label text in white at a dimension scaled from 28 by the resolution helper.
     */
    private void setLabel(LabelTypeImageView labelImage,String label){
        LabelTypeUtil.applyLabelType(labelImage,Color.WHITE,label,
                resolution.px2dp2pxWidth(28f),false);
    }
    public void setEpisodes(List<EpisodeEntity> episodes, boolean showAll) {
        setEpisodesWithSortFlag(episodes, showAll, false);
    }

    @Override
    public int getItemCount() {
        // An empty or null list yields 0 even with the footer enabled, so the footer never appears
        // alone.
        if (episodes == null || episodes.size() == 0) {
            return 0;
        }
        // at most 25 episodes unless everything is shown, plus the optional "more" footer
        int size = showAll ? episodes.size() : (episodes.size() > 25 ? 25 : episodes.size());
        // For example, 30 episodes with showAll false and the footer on give 25 + 1 = 26
        // positions.
        return showMoreFooter ? size+1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        if (!showMoreFooter) return TYPE_ITEM;
        // Only the last position is the footer: with 26 positions, 0 to 24 are episodes and 25 is
        // the footer.
        if (position < getItemCount() - 1) return TYPE_ITEM;
        return TYPE_MORE;
    }


    public void setEpisodesWithSortFlag(List<EpisodeEntity> episodes, boolean showAll, boolean showSortPrefix) {
        updateEpisodes(episodes,showAll,showSortPrefix,true);
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list appear on the next
     * refresh. notifyDataSetChanged then rebinds every visible holder.
     */
    public void updateEpisodes(List<EpisodeEntity> episodes, boolean showAll, boolean showSortPrefix,boolean showNewLabel){
        this.episodes = episodes;
        this.showAll = showAll;
        this.showSortPrefix = showSortPrefix;
        this.showNewLabel = showNewLabel;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int itemType = getItemViewType(position);
        if (itemType == TYPE_ITEM) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Item positions are always below the capped size, so this index stays within the
            // list.
            EpisodeEntity episodeEntity = episodes.get(position);
            // Skips reloading when the image already carries this cover URL as its tag.
            // onViewRecycled clears the tag, so a reused holder loads again.
            if (!TextUtils.equals(episodeEntity.getCoverUrl(), (String) holder.episodeItemImage.getTag(R.id.episode_item_image))) {
                holder.episodeItemImage.setTag(R.id.episode_item_image, episodeEntity.getCoverUrl());
                holder.episodeItemImage.setPlayEpisodeImg(context,episodeEntity.getCoverUrl(),itemImageWidth,itemImageHeight);
            }

           // A lang value of 2 uses getEnTitle and any other value uses getTitle. With the prefix
           // on, sort value 3 and title "Pilot" show as "3.Pilot".
           if(episodeEntity.getLang()==2){
               holder.episodeItemName.setText(showSortPrefix?(episodeEntity.getSortby()+"."+episodeEntity.getEnTitle()):episodeEntity.getEnTitle());
            }else{
               holder.episodeItemName.setText(showSortPrefix?(episodeEntity.getSortby()+"."+episodeEntity.getTitle()):episodeEntity.getTitle());
           }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this holder was bound.
                    if(listener != null) listener.onItemClick(position);
                }
            });

            // The free label takes priority. It shows only when free labels are enabled and paid
            // is 2. Otherwise the label is hidden, and NEW is applied only when NEW labels are on
            // and the episode's newType is 1.
            if(showFreeLabel && episodeEntity.getPaid() == 2){
                setLabel(holder.labelImage,"免费");
            }else {
                holder.labelImage.setVisibility(View.GONE);
                if(showNewLabel){
                    if (episodeEntity.getNewType() == 1) {
                        setLabel(holder.labelImage,"NEW");
                    } else {
                        holder.labelImage.setVisibility(View.GONE);
                    }
                }
            }

        } else {

            MoreHolder holder = (MoreHolder) viewHolder;
            // The footer has no data to bind and only forwards taps to onMore.
            holder.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onMore();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = inflater.inflate(R.layout.module_activity_subject_episode_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.module_activity_subject_episode_more_item, parent, false);
            return new MoreHolder(view);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolder) {
            ImageLoadView imageLoadItemView = ((ViewHolder) holder).episodeItemImage;
            if (imageLoadItemView != null) {
                // Clears the pending image and its URL tag, so the next bind of this holder always
                // loads its cover, whatever URL it showed before.
                imageLoadItemView.clear(context);
                imageLoadItemView.setTag(R.id.episode_item_image, null);
            }
        }
    }

    // stable ids are always enabled, whatever the caller passes
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Text size is scaled from 48 × 0.72 = 34.56 by the resolution helper.
            episodeItemName.setTextSize(resolution.px2sp2px(48 * 0.72f));

            FrameLayout.LayoutParams parentLayoutParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            parentLayoutParams.width = resolution.px2dp2pxWidth(512 * 0.72f);
            parentLayoutParams.height = resolution.px2dp2pxWidth(380 * 0.72f);

            LinearLayout.LayoutParams episodeItemNameLayoutParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            episodeItemNameLayoutParams.height = resolution.px2dp2pxWidth(96 * 0.72f);

            // The cover fills the card minus the title strip. The card is scaled from 512 × 0.72
            // by 380 × 0.72, the title from 96 × 0.72 = 69.12, and the cover height is the card
            // height minus the title height.
            itemImageWidth = parentLayoutParams.width;
            itemImageHeight = parentLayoutParams.height - episodeItemNameLayoutParams.height;

            FrameLayout.LayoutParams labelLp = (FrameLayout.LayoutParams)labelImage.getLayoutParams();
            labelLp.topMargin = resolution.px2dp2pxHeight(12 * 0.72f);
            labelLp.rightMargin = resolution.px2dp2pxWidth(44 * 0.72f);
            labelImage.setVisibility(View.GONE);
        }
    }

    public class MoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.more_btn)
        ImageView moreBtn;
        @BindView(R.id.item_more_view)
        RelativeLayout itemMoreView;

        public MoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemMoreView.getLayoutParams();
            layoutParams.width = resolution.px2dp2pxWidth(512 * 0.72f);

            // The same padding is used on all four sides and is added twice to each button
            // dimension below, so the image area keeps its scaled size of 244 × 0.72 by 52 × 0.72.
            int padding = resolution.px2dp2pxHeight(30f);
            moreBtn.setPadding(padding, padding, padding, padding);

            RelativeLayout.LayoutParams moreBtnParams = (RelativeLayout.LayoutParams) moreBtn.getLayoutParams();
            moreBtnParams.width = padding * 2 + resolution.px2dp2pxWidth(244 * 0.72f);
            moreBtnParams.height = padding * 2 + resolution.px2dp2pxHeight(52 * 0.72f);
        }
    }

    /**
     * Adds the footer callback to the item click callback inherited from onItemClickListener.
     */
    public interface ItemListener extends onItemClickListener {
        void onMore();
    }

    /**
     * May be null or set after binding, because each click reads the field when it happens.
     */
    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
}
