/*
 * Shows the home-screen list of subjects as cards with a cover image, a name and either a corner
 * label or a tag line, and forwards cover taps to the shared home click listener together with the
 * whole HomeDataEntity. setData stores both the entity and its subject list, then redraws all
 * rows. Each ViewHolder constructor sizes the card through ResolutionUtil and writes the adapter's
 * imageWidth and imageHeight, which bindItem hands to the image loader, so a holder must exist
 * before any bind uses those sizes. The row position travels from bindItem to onClick as a tag on
 * the cover view.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * @des 最近热播列表
 */
public class HomeHotListAdapter extends RecyclerView.Adapter<HomeHotListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private List<HomeDataEntity.subject> subjects;
    /**
     * Passed unchanged to onSubjectClick; nothing here reads its contents.
     */
    private HomeDataEntity dataEntity;
    private HomeListAdapter.OnHomeItemClickListener itemClickListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Cover size in pixels: the card width, and the card height minus the name row; both stay zero
     * until the first ViewHolder is built.
     */
    private int imageWidth, imageHeight;

    public HomeHotListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    public void setData(HomeDataEntity dataEntity, List<HomeDataEntity.subject> subjects) {
        this.dataEntity = dataEntity;
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_home_episode_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // Position stored under the cover's id for onClick; reset on each bind since holders are
        // recycled.
        holder.episodeItemImage.setTag(R.id.episode_item_image, position);

        HomeDataEntity.subject subject = subjects.get(position);
        holder.episodeItemImage.setPlayEpisodeImg(context, subject.getSubModelImg(), imageWidth, imageHeight);
        holder.episodeItemImage.setOnClickListener(this);
        holder.episodeItemName.setText(subject.getName());

        // newType 1 and 2 map to label types 3 and 4 and hide the tag text; any other value hides
        // the label and shows the tags only when modelTags is non-empty, passed through
        // TextUtil.getStrBySplit with a comma separator.
        if (subject.getNewType() == 1) {
            holder.labelImage.setType(3);
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
        } else if (subject.getNewType() == 2) {
            holder.labelImage.setType(4);
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
        } else {
            holder.labelImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(subject.getModelTags())) {
                holder.labelText.setVisibility(View.VISIBLE);
                holder.labelText.setText(TextUtil.getStrBySplit(subject.getModelTags(), ","));
            } else {
                holder.labelText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onClick(View v) {
        // Requires the context to be a BaseActivity; taps are dropped while its clickable flag is
        // false, before the position is even read.
        if(!((BaseActivity)context).clickable) return;
        int position = (Integer) v.getTag(R.id.episode_item_image);
        if (itemClickListener != null) {
            // The position passed on is the one stored at the row's last bind.
            itemClickListener.onSubjectClick(dataEntity, subjects.get(position), position);
        }
    }

    public void setItemClickListener(HomeListAdapter.OnHomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.label_text)
        TextView labelText;
        @BindView(R.id.label_image)
        LabelTypeView labelImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(37.44f));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            // Both card sides use the width-based conversion, while the label's top margin below
            // uses the height-based one.
            layoutParams.width = resolutionUtil.px2dp2pxWidth(552.96f);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(380.16f);

            LinearLayout.LayoutParams episodeItemNameParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            episodeItemNameParams.height = resolutionUtil.px2dp2pxWidth(69.12f);

            FrameLayout.LayoutParams labelTextParams = (FrameLayout.LayoutParams) labelText.getLayoutParams();
            labelTextParams.height = resolutionUtil.px2dp2pxWidth(51.84f);
            labelTextParams.topMargin = resolutionUtil.px2dp2pxWidth(8.64f);
            labelTextParams.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
            // Hidden until bindItem decides from newType and modelTags.
            labelText.setVisibility(View.GONE);
            labelText.setTextSize(resolutionUtil.px2sp2px(28.8f));

            FrameLayout.LayoutParams labelImageParams = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
            labelImageParams.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
            labelImage.setVisibility(View.GONE);

            imageWidth = layoutParams.width;
            // Example: if the card height converts to 380 and the name row to 69, the image is
            // loaded 311 pixels high, filling the card above the name.
            imageHeight = layoutParams.height - episodeItemNameParams.height;
        }
    }
}
