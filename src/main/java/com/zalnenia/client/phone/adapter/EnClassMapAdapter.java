/*
 * Feeds a RecyclerView with EnClassEntity rows in two layouts: a large image when the first entity
 * has newType 1, and a normal card with cover, title and optional label everywhere else.
 * onCreateViewHolder picks the layout from getItemViewType. Each holder's constructor sizes its
 * views through ResolutionUtil and stores those sizes in adapter fields, which onBindViewHolder
 * later passes to the image loader. Rows are appended through addData, and clicks either reach the
 * registered listener or open class detail directly.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.OnItemClickListener;

public class EnClassMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<EnClassEntity> items;
    private ResolutionUtil resolution;
    /**
     * Written by each BingImgItemHolder constructor and read when the large image is bound; these
     * stay 0 until such a holder exists.
     */
    private int bigImgWidth;
    private int bigImgHeight;
    /**
     * Written by EnClassMapAdapterViewHolder's constructor; RecyclerView creates a holder before
     * binding it, so these are set by the first normal bind.
     */
    private int coverWidth;
    private int coverHeight;
    private OnItemClickListener<EnClassEntity> itemClickListener;
    public static final int TYPE_BIG = 1;
    private static final int TYPE_NORMAL = 2;

    /**
     * Computed once in the constructor by passing 432f to px2dp2pxWidth, and applied to every
     * normal card's container.
     */
    private final int itemWidth;

    public EnClassMapAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.itemWidth = resolution.px2dp2pxWidth(432f);
        items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a first item marked as new is shown as a large image
        if (position == 0 && items.get(position).getNewType() == 1) {
            return TYPE_BIG;
        } else {
            // Every position after 0, and position 0 with any other newType, uses the normal card;
            // a first entity with newType 2 gives a list with no large item.
            return TYPE_NORMAL;
        }
    }

    /**
     * Appends after the current last row and notifies just that range: 5 existing and 3 new items
     * notify positions 5 to 7. entities must be non-null.
     */
    public void addData(List<EnClassEntity> entities) {
        int start = items.size();
        items.addAll(entities);
        notifyItemRangeInserted(start, entities.size());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the live backing list, so changes made through it are not reported to the
     * RecyclerView unless the caller notifies.
     */
    public List<EnClassEntity> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        final EnClassEntity item = items.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        if (viewType == TYPE_NORMAL) {
            if (holder instanceof EnClassMapAdapterViewHolder) {
                EnClassMapAdapterViewHolder viewHolder = (EnClassMapAdapterViewHolder) holder;
                viewHolder.ivCover.setCustomPlaceholderImg(context, item.getMainImg(), coverWidth, coverHeight, R.drawable.video_episode_default_img, R.drawable.video_episode_default_img);
                viewHolder.title.setText(item.getName());
                // A limitImmunit of 2 while VipManager reports restriction wins over any newType.
                // Otherwise newType 1 or 2 picks its own label type, and any other value hides the
                // label, which a recycled holder needs.
                if (item.getLimitImmunit() == 2 && VipManager.getInstance().isRestricted()) {
                    viewHolder.labelImage.setType(3);
                    viewHolder.labelImage.setVisibility(View.VISIBLE);
                } else if (item.getNewType() == 1) {
                    viewHolder.labelImage.setType(1);
                    viewHolder.labelImage.setVisibility(View.VISIBLE);
                } else if (item.getNewType() == 2) {
                    viewHolder.labelImage.setType(27);
                    viewHolder.labelImage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.labelImage.setVisibility(View.GONE);
                }
                // The lambda captures this item and its position at bind time, and forwards them
                // only when a listener is registered.
                holder.itemView.setOnClickListener((v) -> this.notifyItemClick(item, position, v));
            }
        } else {
            if (holder instanceof BingImgItemHolder) {
                BingImgItemHolder viewHolder = (BingImgItemHolder) holder;
                viewHolder.img.setCustomPlaceholderImg(context, item.getNewImg(), bigImgWidth, bigImgHeight, R.drawable.place_class, R.drawable.place_class);
                holder.itemView.setOnClickListener((v) -> this.openClassDetail(item, v));
            }
        }
    }

    private void openClassDetail(EnClassEntity classEntity, View v) {
        // Runs only when a listener is set, though it never calls that listener. It logs the
        // entity id under "ipid", then opens detail with two empty strings.
        if (itemClickListener != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ipid", String.valueOf(classEntity.getId()));
            UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), "U36_newip", params);
            ClassNavigator.openEnClassDetail(classEntity, "", "");
        }
    }

    private void notifyItemClick(EnClassEntity comicEntity, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(comicEntity, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BIG gets the normal card layout.
        if (viewType == TYPE_BIG) {
            View view = inflater.inflate(R.layout.item_class_list_newbig, parent, false);
            return new BingImgItemHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_en_screen_list_rv, parent, false);
            return new EnClassMapAdapterViewHolder(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<EnClassEntity> listener) {
        this.itemClickListener = listener;
    }

    class BingImgItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.big_img)
        ImageLoadView img;

        /**
         * ButterKnife.bind must run first so that img is set. img must have RelativeLayout params
         * or the cast throws, and the computed size is both applied here and kept for binding.
         */
        BingImgItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) img.getLayoutParams());
            EnClassMapAdapter.this.bigImgWidth = resolution.px2dp2pxWidth(830.88f);
            EnClassMapAdapter.this.bigImgHeight = resolution.px2dp2pxHeight(619.2f);
            params.width = bigImgWidth;
            params.height = bigImgHeight;
        }

    }

    class EnClassMapAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_item_contain)
        RelativeLayout relateContainer;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;

        EnClassMapAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The casts need the container to sit in a FrameLayout and the cover, title and label
            // to sit in a RelativeLayout. The chained assignments resize the cover and record its
            // size for image loading.
            FrameLayout.LayoutParams containerParams = ((FrameLayout.LayoutParams) relateContainer.getLayoutParams());
            containerParams.width = itemWidth;
            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            EnClassMapAdapter.this.coverWidth = coverParams.width = resolution.px2dp2pxWidth(259.2f);
            EnClassMapAdapter.this.coverHeight = coverParams.height = resolution.px2dp2pxHeight(259.2f);


            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleParams.topMargin = resolution.px2dp2pxHeight(28.800001f);
            title.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            title.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelParams.topMargin = resolution.px2dp2pxHeight(5f);
            // Starts hidden; binding shows it only for labelled items.
            labelImage.setVisibility(View.GONE);
        }
    }
}
