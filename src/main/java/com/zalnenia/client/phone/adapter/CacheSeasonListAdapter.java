/*
 * Drives a RecyclerView of downloaded seasons shown as cards, with an optional header card placed
 * first. setSeasons decides whether the header appears: it is shown when the count passed is
 * nonzero, and then every season sits one adapter position after its list index. Binding reads
 * shared state: edit mode, the season list, the header count and the image size that each
 * ListHolder constructor computes. Every tap goes to a SeasonActionListener, which also supplies
 * each season's total and finished counts. Edit mode swaps progress badges for delete buttons and
 * makes taps on item cards do nothing.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheSeasonItemListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 本地缓存剧集列表
 */

public class CacheSeasonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private Context context;

    /**
     * Only adapter position 0 gets TYPE_TOP, and only while showTop is true. Every other position
     * is TYPE_ITEM.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Written by each ListHolder constructor from its card size, and read when a cover image is
     * bound. A ListHolder is always created before any item is bound, so the values are set by
     * then.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * Holds the caller's list object, so removeSeason and clear change that same list.
     */
    private List<GreenDownLoadSeason> seasons;
    private boolean editMode;//是否是编辑模式
    /**
     * The number shown on the header card. A zero passed to setSeasons also hides the header.
     */
    private int totalCount;
    private boolean showTop;
    private boolean selectMode;

    private SeasonActionListener actionListener;
    private final ResolutionUtil resolutionUtil;

    public CacheSeasonListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View view = inflater.inflate(R.layout.module_activity_cache_season_downloading_item, parent, false);
            return new TopHolder(view);
        } else {
            View view = inflater.inflate(R.layout.module_activity_cache_season_item, parent, false);
            return new ListHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOP) {
            final TopHolder topHolder = (TopHolder) holder;

            // Holders are recycled, so listeners and visibility are set again on every bind
            // instead of once per holder.
            topHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        actionListener.onTopClick();
                    }
                }
            });
            topHolder.cartoonItemsize.setText(String.valueOf(totalCount));
            if (editMode) {
                topHolder.cartoonItemStateFl.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the frame's space, so the card layout does not
                // shift when edit mode toggles.
                topHolder.cartoonItemStateFl.setVisibility(View.INVISIBLE);
            }
            topHolder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onClearClick();
                    }
                }
            });
        } else {
            final ListHolder listHolder = (ListHolder) holder;
            // Converts the adapter position into a list index. With the header shown, adapter
            // position 3 becomes seasons index 2.
            if (showTop) {
                position--;
            }
            // Listeners capture this list index, not the adapter position. That is why
            // removeSeason rebinds the rows after a removed one.
            final int itemPosition = position;
            GreenDownLoadSeason seasonBean = seasons.get(position);
            listHolder.cartoonItemImage.setPlayEpisodeImg(context, seasonBean.getSeasonCoverUrl(), imageWidth, imageHeight);
            listHolder.cartoonItemTitle.setText(seasonBean.getIpName() + " " + seasonBean.getSeasonName());
            // Set visible here, then overridden below when edit mode is on.
            listHolder.cartoonItemPercent.setVisibility(View.VISIBLE);
            if (actionListener != null) {
                // Counts are fetched by season id on every bind. With no listener set, these texts
                // are not updated.
                int totalSize = actionListener.getTotalSize(seasonBean.getSeasonId());
                int finishSize = actionListener.getFinishSize(seasonBean.getSeasonId());
                listHolder.cartoonItemPercentTotal.setText(String.valueOf(totalSize));
                listHolder.cartoonItemPercentFinish.setText(String.valueOf(finishSize));
            }

            if (editMode) {
                listHolder.cartoonItemStateFl.setVisibility(View.VISIBLE);
                listHolder.cartoonItemPercent.setVisibility(View.INVISIBLE);
            } else {
                listHolder.cartoonItemStateFl.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemPercent.setVisibility(View.VISIBLE);
            }
            listHolder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onItemDelete(itemPosition);
                    }
                }
            });

            listHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a tap on the card is ignored, and only the delete button acts.
                    if (editMode) {
                        return;
                    }
                    if (actionListener != null) {
                        actionListener.onItemClick(itemPosition);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // With the header shown and 4 seasons this returns 5. With the header shown and no list it
        // returns 1, which is just the header.
        int result = 0;
        if (showTop) {
            if (seasons != null) {
                result = 1 + seasons.size();
            } else {
                result = 1;
            }
        } else {
            if (seasons == null) {
                result = 0;
            } else {
                result = seasons.size();
            }
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        int result = TYPE_ITEM;
        if (showTop && position == 0) {
            result = TYPE_TOP;
        }
        return result;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read when the adapter is attached. A GridLayoutManager set after
        // that point gets no span lookup.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes two spans and each season takes one, so in a two-column
                    // grid the header fills a whole row.
                    return getItemViewType(position) == TYPE_TOP ? 2 : 1;
                }
            });

        }
    }

    /**
     * For example, setSeasons(list of 3, 0) gives 3 rows with no header, while setSeasons(list of
     * 3, 7) gives 4 rows with "7" on the header.
     */
    public void setSeasons(List<GreenDownLoadSeason> seasonList, int totalCounts) {
        this.seasons = seasonList;
        this.showTop = totalCounts != 0;
        this.totalCount = totalCounts;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * After a removal the following rows are bound again, so their click listeners capture the
     * shifted index. For example, removing 2 from 5 seasons leaves 4, and the cards for seasons
     * 2 and 3 are rebound. Nothing needs rebinding when the last one is removed.
     */
    public void removeSeason(int position) {
        // With the header shown, removing list index 2 notifies adapter position 3. Then 5 seasons
        // shrink to 4, and the rebound range starts at 3 with length 2.
        int adapterPosition = showTop ? position + 1 : position;
        seasons.remove(position);
        notifyItemRemoved(adapterPosition);
        if (position != seasons.size()) {
            notifyItemRangeChanged(adapterPosition, seasons.size() - position);
        }
    }

    /**
     * Hides the header without resetting totalCount. A later setSeasons sets both again.
     */
    public void clear() {
        seasons.clear();
        showTop = false;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setActionListener(SeasonActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Adds the header's tap and clear callbacks to the item callbacks used in binding:
     * onItemDelete, onItemClick, getTotalSize and getFinishSize.
     */
    public interface SeasonActionListener extends CacheSeasonItemListener {
        void onTopClick();

        void onClearClick();
    }

    /**
     * An inner class so that its constructor can use the adapter's resolutionUtil and write
     * imageWidth and imageHeight.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cartoon_item_image)
        ImageLoadView cartoonItemImage;

        @BindView(R.id.cartoon_item_shadow_view)
        View cartoonItemShadowView;

        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;

        @BindView(R.id.cartoon_item_state_fl)
        FrameLayout cartoonItemStateFl;

        @BindView(R.id.cartoon_item_percent_finish)
        TextView cartoonItemPercentFinish;

        @BindView(R.id.cartoon_item_percent_total)
        TextView cartoonItemPercentTotal;

        @BindView(R.id.cartoon_item_percent)
        LinearLayout cartoonItemPercent;

        @BindView(R.id.cartoon_item_title)
        TextView cartoonItemTitle;

        @BindView(R.id.cartoon_item_parent)
        CardView cartoonItemParent;

        public ListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the card's parent in the row layout to be a FrameLayout, otherwise
            // construction throws ClassCastException.
            FrameLayout.LayoutParams cartoonItemImageLp = (FrameLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            // Card width and height both go through the width-based conversion, so the card keeps
            // its shape whatever the screen's aspect.
            cartoonItemImageLp.width = resolutionUtil.px2dp2pxWidth(414.72f);
            cartoonItemImageLp.height = resolutionUtil.px2dp2pxWidth(302.4f);

            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(34.5f));
            cartoonItemPercentFinish.setTextSize(resolutionUtil.px2sp2px(34.5f));

            LinearLayout.LayoutParams itemTitleLp = (LinearLayout.LayoutParams) cartoonItemTitle.getLayoutParams();
            itemTitleLp.height = resolutionUtil.px2dp2pxWidth(69.12f);
            FrameLayout.LayoutParams itemPercentLp = (FrameLayout.LayoutParams) cartoonItemPercent.getLayoutParams();
            // The progress badge's height and bottom margin use the height-based conversion, but
            // its right margin and padding use the width-based one.
            itemPercentLp.height = resolutionUtil.px2dp2pxHeight(43.2f);
            itemPercentLp.bottomMargin = resolutionUtil.px2dp2pxHeight(11.5f);
            itemPercentLp.rightMargin = resolutionUtil.px2dp2pxWidth(11.5f);
            cartoonItemPercent.setPadding(resolutionUtil.px2dp2pxWidth(23.04f), 0, resolutionUtil.px2dp2pxWidth(23.04f), 0);
            // 204 out of 255 gives the title background about 80% opacity, so the cover shows
            // faintly through it.
            cartoonItemTitle.getBackground().setAlpha(204);

            imageWidth = cartoonItemImageLp.width;
            // The cover image gets the card height minus the title bar height, so it fills only
            // the area above the title.
            imageHeight = (cartoonItemImageLp.height - itemTitleLp.height);

        }
    }

    /**
     * Sized like a list card in width, but about twice as tall.
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cartoon_item_title)
        TextView cartoonItemTitle;

        @BindView(R.id.cartoon_item_size)
        TextView cartoonItemsize;

        @BindView(R.id.cartoon_item_title_view)
        LinearLayout cartoonItemTitleView;

        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;

        @BindView(R.id.cartoon_item_state_fl)
        FrameLayout cartoonItemStateFl;

        @BindView(R.id.cartoon_item_parent)
        CardView cartoonItemParent;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Unlike ListHolder, this cast requires the header card's parent to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(414.72f);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(662.4f);

            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            cartoonItemsize.setTextSize(resolutionUtil.px2sp2px(34.56f));

            LinearLayout.LayoutParams sizeLp = (LinearLayout.LayoutParams) cartoonItemsize.getLayoutParams();
            sizeLp.height = resolutionUtil.px2dp2pxHeight(44.0f);
            cartoonItemsize.setPadding(resolutionUtil.px2dp2pxWidth(23.04f), 0, resolutionUtil.px2dp2pxWidth(23.04f), 0);

            LinearLayout.LayoutParams titleViewLp = (LinearLayout.LayoutParams) cartoonItemTitleView.getLayoutParams();
            // The large bottom margin pushes the title and count block up from the card's bottom
            // edge.
            titleViewLp.bottomMargin = resolutionUtil.px2dp2pxHeight(135.0f);
        }
    }


}
