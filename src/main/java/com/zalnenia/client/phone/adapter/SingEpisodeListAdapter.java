/*
 * Shows a list of song episodes under one cover header: position 0 is the header, and positions 1
 * onward map to list indices 0 onward. Data comes in through setData, and each change triggers a
 * full refresh. Holder constructors fix view sizes from design pixel values scaled by
 * ResolutionUtil, and the row holder also stores the cover size on the adapter for binding to
 * reuse. Binding fills the name, duration, description and a tag label, and row clicks report the
 * adapter position to the registered listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SingEpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * Null means no data has been set or it was cleared; the adapter then shows nothing, not even
     * the header.
     */
    private List<SingEpisodeEntity> episodeList;
    private Context context;
    private onItemClickListener itemClickListener;
    private boolean showDesc;
    private String coverUrl;
    /**
     * Computed once from a design size of 23.04 and passed both to the image loader and to every
     * label drawn in bind.
     */
    private final int labelSize;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Written by every row holder constructor with the same scaled values and read in bind. They
     * stay 0 until the first row holder is created, which always happens before a row is bound.
     */
    private int coverWidth;
    private int coverHeight;

    public SingEpisodeListAdapter(Context context, boolean showDesc, String coverUrl) {
        this.context = context;
        this.showDesc = showDesc;
        this.coverUrl = coverUrl;
        // Inflation and scaling use the application instance rather than the given context, which
        // is kept only for image loading.
        inflater = LayoutInflater.from(ZalneNiaApplication.getInstance());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        labelSize = resolutionUtil.px2dp2pxWidth(23.04f);

    }

    @Override
    public int getItemCount() {
        // One extra slot holds the header, so an empty list gives a count of 1 and shows only the
        // header, while null gives 0.
        return episodeList == null ? 0 : episodeList.size() + 1;
    }

    public void clearData() {
        // Unlike setting an empty list, this also removes the header.
        episodeList = null;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setItemVisible(boolean isVisible, View item) {
        // Fresh params replace any the item had. A hidden item gets 0 by 0 plus GONE, so it takes
        // no space in the list.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (isVisible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            item.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            item.setVisibility(View.GONE);
        }
        item.setLayoutParams(param);
    }

    public void setShowDesc(boolean showDesc) {
        this.showDesc = showDesc;
        // Only the flag is stored here; every visible item is then rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // Shifts past the header: position 1 reads list index 0, and position 3 reads index 2.
            int linPos = position - 1;
            if (linPos >= 0) {
                SingEpisodeEntity singEpisodeEntity = episodeList.get(linPos);
                ((MyViewHolder) holder).episodeItemImage.setCommonCornersImg(context, singEpisodeEntity.getCoverUrl(), labelSize, coverWidth, coverHeight);
                ((MyViewHolder) holder).episodeItemName.setText(singEpisodeEntity.getName());
                ((MyViewHolder) holder).tvDuration.setText(singEpisodeEntity.getDuration());

                // With a null description the view is cleared.
                if (singEpisodeEntity.getDescp() != null) {
                    ((MyViewHolder) holder).episodeItemStu.setText(singEpisodeEntity.getDescp());
                } else {
                    ((MyViewHolder) holder).episodeItemStu.setText("");
                }

                // A null tag string counts as empty, which leads to the label being hidden.
                String taglib = singEpisodeEntity.getTaglib() == null ? "" : singEpisodeEntity.getTaglib();
                // Both checks are substring matches, and the order decides which tag wins when
                // both are present. For taglib "5,7" a VIP user sees NEW and others see the "免费"
                // label. With neither digit the label is hidden, so a recycled row does not keep
                // an old label.
                if (VipManager.getInstance().isVip()) {
                    if (taglib.contains("7")) {
                        LabelTypeUtil.applyLabelType(((MyViewHolder) holder).labelImage, -1, "NEW", labelSize, false);
                    } else if (taglib.contains("5")) {
                        LabelTypeUtil.applyLabelType(((MyViewHolder) holder).labelImage, -1, "免费", labelSize, false);
                    } else {
                        ((MyViewHolder) holder).labelImage.setVisibility(View.GONE);
                    }
                } else {
                    if (taglib.contains("5")) {
                        LabelTypeUtil.applyLabelType(((MyViewHolder) holder).labelImage, -1, "免费", labelSize, false);
                    } else if (taglib.contains("7")) {
                        LabelTypeUtil.applyLabelType(((MyViewHolder) holder).labelImage, -1, "NEW", labelSize, false);
                    } else {
                        ((MyViewHolder) holder).labelImage.setVisibility(View.GONE);
                    }
                }
                // The tag is the adapter position, not the list index, so the listener receives 1
                // for the first episode and must subtract 1 to index the data.
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(this);
            }
        } else if (holder instanceof HeaderViewHolder) {
            // The image is requested at this size on every bind, independent of the view size set
            // in the header constructor.
            int width = resolutionUtil.px2dp2pxWidth(766.08f);
            int height = resolutionUtil.px2dp2pxHeight(629.12f);
            ((HeaderViewHolder) holder).gitSingListItem.setPlayEpisodeImg(context, coverUrl, width, height);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 only comes from position 0 in getItemViewType, so only one header is created
        // per list.
        if (viewType == 0) {
            return new HeaderViewHolder(inflater.inflate(R.layout.headview_iplist_sing, parent, false));
        } else {
            View view = inflater.inflate(R.layout.module_activity_sing_list_item, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // Only rows bound above register this listener, and they always carry an Integer tag,
            // so the cast holds.
            itemClickListener.onItemClick(((Integer) view.getTag()));
        }
    }

    public void setData(List<SingEpisodeEntity> episodeList) {
        // The list is kept by reference, so later changes to it show up only after another
        // refresh.
        this.episodeList = episodeList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.episode_item_stu)
        TextView episodeItemStu;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.class_title)
        TextView classTitle;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        @BindView(R.id.class_view)
        RelativeLayout classView;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.cartoon_item_shadow)
        FrameLayout cartoonItemShadow;
        @BindView(R.id.shadow_view)
        View shadowView;

        @BindView(R.id.tv_duration)
        TextView tvDuration;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sets the shared cover size on the adapter before the row's image container is sized
            // from it.
            coverWidth = resolutionUtil.px2dp2pxWidth(766.08f);
            coverHeight = resolutionUtil.px2dp2pxHeight(429.12f);
            // The cast needs the parent of item_root_layout in the row layout to be a FrameLayout.
            // Layout params are changed in place and take effect when the new row is first laid
            // out.
            FrameLayout.LayoutParams FItemRootParam = (FrameLayout.LayoutParams) itemRootLayout.getLayoutParams();
            //设置里面图片、遮罩、按钮的总宽度
            FItemRootParam.width = coverWidth;

            //设置图片的宽高
            RelativeLayout.LayoutParams imageParentParam = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            imageParentParam.width = coverWidth;
            imageParentParam.height = coverHeight;
            imageParentParam.bottomMargin = resolutionUtil.px2dp2pxHeight(28f);

            //标签
            RelativeLayout.LayoutParams rLClassParam = (RelativeLayout.LayoutParams) classView.getLayoutParams();
            rLClassParam.topMargin = resolutionUtil.px2dp2pxHeight(25f);

            //星星,名称,剧集
            RelativeLayout.LayoutParams rLRatingParam = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
            rLRatingParam.leftMargin = resolutionUtil.px2dp2pxWidth(30f);

            RelativeLayout.LayoutParams rLEpNameParam = (RelativeLayout.LayoutParams) episodeItemName.getLayoutParams();
            rLEpNameParam.topMargin = resolutionUtil.px2dp2pxHeight(10f);

            RelativeLayout.LayoutParams rLEpSubParam = (RelativeLayout.LayoutParams) episodeItemStu.getLayoutParams();
            rLEpSubParam.topMargin = resolutionUtil.px2dp2pxHeight(6f);

            ratingBar.setStarImageSize(resolutionUtil.px2dp2pxWidth(43.2f));//设置星星大小
            ratingBar.setStarPadding(resolutionUtil.px2dp2pxWidth(14.4f));//设置星星的间隔
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(48f));
            episodeItemStu.setTextSize(resolutionUtil.px2sp2px(36f));
            classTitle.setTextSize(resolutionUtil.px2sp2px(37.44f));

            //标示图
            RelativeLayout.LayoutParams labelParam = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            // Label and class views start hidden; bind then decides the label for each episode.
            labelImage.setVisibility(View.GONE);
            classView.setVisibility(View.GONE); //不加
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.git_sing_list_item)
        ImageLoadView gitSingListItem;//头部的视图

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置图片的宽高
            LinearLayout.LayoutParams gitImageParentParam = (LinearLayout.LayoutParams) gitSingListItem.getLayoutParams();
            gitImageParentParam.width = resolutionUtil.px2dp2pxWidth(648f);
            gitImageParentParam.height = resolutionUtil.px2dp2pxHeight(492f);
            gitImageParentParam.topMargin = resolutionUtil.px2dp2pxHeight(50f);
            // Only an empty cover URL hides the header image, while null leaves it visible.
            // Because coverUrl is set only in the adapter constructor, checking once here is
            // enough.
            if (coverUrl != null && coverUrl.equals("")) {
                gitSingListItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder, which treats type 0 as the header.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
