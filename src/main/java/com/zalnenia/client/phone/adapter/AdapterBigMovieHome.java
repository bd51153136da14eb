/*
 * Feeds a RecyclerView with movie entries, each shown as a cover image at a fixed scaled size, a
 * main title, a secondary title and an optional corner label. setData stores the list and redraws
 * every row, and onCreateViewHolder inflates the row layout. The ViewHolder constructor fixes all
 * sizes and margins and also saves the image size in adapter fields. onBindViewHolder then loads
 * the cover at that size, fills the texts, chooses the label from the entry's whitelist, new and
 * paid flags and the VIP state, and routes row taps to the registered OnItemClickListener.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AdapterBigMovieHome extends RecyclerView.Adapter<AdapterBigMovieHome.ViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;

    /**
     * Held by reference as passed to setData, so later changes the caller makes to the same list
     * show up at the next bind; null counts as empty.
     */
    private List<BigMovieHomeLIstEntity> entities;
    private final ResolutionUtil resolutionUtil;


    private OnItemClickListener listener;
    private RelativeLayout.LayoutParams itemLayoutParams;

    /**
     * Written by every ViewHolder constructor and read by onBindViewHolder when it loads the
     * cover. All holders compute the same values, and a holder is always created before it is
     * bound, so the pair is set before any bind.
     */
    private int imageWidth;
    private int imageHeight;

    public AdapterBigMovieHome(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        if (null != entities) {
            BigMovieHomeLIstEntity entity = entities.get(viewHolder.getAdapterPosition());
            // A null entry leaves the holder showing whatever it displayed before it was recycled,
            // but the click listener below is still replaced.
            if (null != entity) {
                // Passes the shared imageWidth and imageHeight so the loaded cover matches the
                // size the ViewHolder gave its image view.
                viewHolder.image.setPlayEpisodeImg(context, entity.getCoverUrl(), imageWidth, imageHeight);
                viewHolder.main_title.setText(entity.getCnName());
                viewHolder.vice_title.setText(entity.getDescp());
                int newType = entity.getNewType();
                // Label priority depends on VipManager's active state. When it is active, the
                // order is whitelist, then newType 1, then paid 2; otherwise paid 2 comes before
                // newType 1. For example, an entry with newType 1 and paid 2 shows the NEW label
                // in the first case and the paid label in the second. The chosen tag text is also
                // stored on the entity through setLableTagForLog.
                if (VipManager.getInstance().isVipActive()) {
                    if (1 == entity.getIsWhiteList()) {
                        entity.setLableTagForLog("专属限免");
                        LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "专属Limit", resolutionUtil.px2dp2pxWidth(18.0f), false);
                    } else if (1 == newType) {
                        entity.setLableTagForLog("NEW");
                        LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "NEW", resolutionUtil.px2dp2pxWidth(18.0f), false);
                    } else if (2 == entity.getPaid()) {
                        entity.setLableTagForLog("免费");
                        LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "免费", resolutionUtil.px2dp2pxWidth(18.0f), false);
                    } else {
                        // Hiding here matters because holders are recycled: without it, a row with
                        // no label would keep the label of the entry it showed before.
                        viewHolder.labelImage.setVisibility(View.GONE);
                    }
                } else {

                    if (1 == entity.getIsWhiteList()) {
                        entity.setLableTagForLog("专属限免");
                        LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "专属Limit", resolutionUtil.px2dp2pxWidth(18.0f), false);
                    } else if (2 == entity.getPaid()) {
                        entity.setLableTagForLog("免费");
                        LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "免费", resolutionUtil.px2dp2pxWidth(18.0f), false);
                    } else if (1 == newType) {
                        entity.setLableTagForLog("NEW");
                        LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "NEW", resolutionUtil.px2dp2pxWidth(18.0f), false);
                    } else {
                        viewHolder.labelImage.setVisibility(View.GONE);
                    }
                }

            }

            // The listener field is read when the tap happens, so one set after binding still
            // receives it. The position is also taken at tap time, so it follows later moves of
            // the row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(entities, viewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.adapter_big_movie, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新数据集合
     */
    public void setData(List<BigMovieHomeLIstEntity> entities) {
        // notifyDataSetChanged rebinds every visible row, so this suits replacing the whole list;
        // passing null empties it.
        this.entities = entities;

        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(List<BigMovieHomeLIstEntity> entities, int position);
    }

    /**
     * Declared as an inner class, not a static one, because its constructor reads resolutionUtil
     * and writes the adapter's size fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;

        @BindView(R.id.main_title)
        TextView main_title;
        @BindView(R.id.vice_title)
        TextView vice_title;

        @BindView(R.id.image_layout)
        CardView image_layout;
        @BindView(R.id.image)
        ImageLoadView image;

        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        @BindView(R.id.title_layout)
        RelativeLayout title_layout;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each cast below depends on the parent type in adapter_big_movie. image_layout and
            // title_layout must sit in a RelativeLayout, and image inside the CardView, which
            // gives its children FrameLayout parameters. Changing a parent there makes the cast
            // throw ClassCastException.
            itemLayoutParams = (RelativeLayout.LayoutParams) item_layout.getLayoutParams();

            RelativeLayout.LayoutParams image_layout_params = (RelativeLayout.LayoutParams) image_layout.getLayoutParams();
            // The chained assignment gives the CardView and the adapter field the same scaled
            // value. The image and the title block reuse that value, so all three share one width.
            imageWidth = image_layout_params.width = resolutionUtil.px2dp2pxWidth(420.48f);
            imageHeight = image_layout_params.height = resolutionUtil.px2dp2pxWidth(576.0f);

            FrameLayout.LayoutParams image_layout_params01 = (FrameLayout.LayoutParams) image.getLayoutParams();
            image_layout_params01.width = imageWidth;
            image_layout_params01.height = imageHeight;

            RelativeLayout.LayoutParams title_layout_params = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
            title_layout_params.width = imageWidth;

            RelativeLayout.LayoutParams main_title_params = (RelativeLayout.LayoutParams) main_title.getLayoutParams();
            main_title_params.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            main_title_params.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

            RelativeLayout.LayoutParams vice_title_params = (RelativeLayout.LayoutParams) vice_title.getLayoutParams();
            vice_title_params.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            vice_title_params.topMargin = resolutionUtil.px2dp2pxHeight(5.76f);

            main_title.setTextSize(resolutionUtil.px2sp2px(40.32f));
            vice_title.setTextSize(resolutionUtil.px2sp2px(34.56f));

            // Starts hidden until onBindViewHolder picks a label for the entry.
            labelImage.setVisibility(View.GONE);

        }
    }
}
