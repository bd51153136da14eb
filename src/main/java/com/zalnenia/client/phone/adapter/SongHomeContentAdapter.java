/*
 * Fills a RecyclerView with up to three subject tiles for one home module: position 0 is a large
 * tile and the rest are normal tiles. When the list uses a GridLayoutManager, the large tile spans
 * two columns. setData supplies the entity and its subject list. Each holder constructor sizes its
 * views through ResolutionUtil and records the image size in adapter fields, and onBindViewHolder
 * passes those sizes to the image loader. Taps go to the HomeItemClickListener together with the
 * module index given by setModuleIndex.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SongHomeContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values 1 and 2 are what getItemViewType returns and what getSpanSize and
     * onBindViewHolder compare against.
     */
    public static final int TYPE_BIG = 1;
    private static final int TYPE_NORMAL = 2;
    private final ResolutionUtil resolutionUtil;
    private int cornerRadius;
    /**
     * These four sizes stay zero until a holder of the matching type is constructed. Each
     * constructor overwrites them, so binding always uses the sizes from the most recently created
     * holder of that type.
     */
    private int bigImageWidth;
    private int bigImageHeight;
    private int normalImageWidth;
    private int normalImageHeight;
    private final LayoutInflater inflater;
    private HomeDataEntity homeData;
    private List<HomeDataEntity.subject> subjects;
    private Context context;
    private HomeItemClickListener itemClickListener;
    /**
     * Sent unchanged as the first argument of every click callback; it stays 0 until
     * setModuleIndex is called.
     */
    private int moduleIndex;

    /**
     * cornerRadius is converted once here and shared by the large image and every label view.
     */
    SongHomeContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        cornerRadius = resolutionUtil.px2dp2pxWidth(23.04f);
    }

    /**
     * Passes the tap on with the shared homeData; when no listener is set, nothing happens.
     */
    private void onBigItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onBannerClick(moduleIndex, homeData, subject, position);
        }
    }

    private void onNormalItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onBannerClick(moduleIndex, homeData, subject, position);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: a list of five subjects gives 3, and a null or empty list gives
        // 0.
        return subjects == null ? 0 : Math.min(subjects.size(), 3);
    }

    /**
     * The list is stored by reference and may be null. notifyDataSetChanged then rebinds every
     * visible item.
     */
    public void setData(HomeDataEntity homeData, List<HomeDataEntity.subject> subjects) {
        this.homeData = homeData;
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; other layout managers are left as they are.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With two columns, position 0 takes the whole first row (2 spans) and
                    // positions 1 and 2 share the next row (1 span each).
                    return (getItemViewType(position) == TYPE_BIG) ? 2 : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position is always below getItemCount, so the index here is at most 2.
        HomeDataEntity.subject subject = subjects.get(position);
        // A null entry hides the holder's item view, so it shows nothing and takes no taps.
        if (subject == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is restored on every bind because a recycled holder may have been hidden for
        // an earlier null entry.
        holder.itemView.setVisibility(View.VISIBLE);
        // The type is chosen by position exactly as in getItemViewType, so this cast matches the
        // holder that onCreateViewHolder built for the same type.
        if (getItemViewType(position) == TYPE_BIG) {
            TemplateSixBigItemHolder bigItemHolder = (TemplateSixBigItemHolder) holder;
            // The large image gets rounded corners of cornerRadius, and place_movie_long is passed
            // for both drawable arguments.
            bigItemHolder.mIvBig.setCustomRadiusPlaceholderImg(context, subject.getSubModelImg(), cornerRadius,
                    bigImageWidth, bigImageHeight, R.drawable.place_movie_long, R.drawable.place_movie_long);
            bindLabelType(subject, bigItemHolder.mLabelType);
            // The listener is replaced on each bind and captures the subject and position current
            // at bind time.
            bigItemHolder.itemView.setOnClickListener(view -> onBigItemClick(subject, position, view));
        } else {
            TemplateSixNormalItemHolder normalItemHolder = (TemplateSixNormalItemHolder) holder;
            normalItemHolder.mTvName.setText(subject.getName());
            normalItemHolder.mIvNormal.setPlayEpisodeImg(context, subject.getSubModelImg(), normalImageWidth, normalImageHeight);
            bindLabelType(subject, normalItemHolder.mLabelType);
            normalItemHolder.itemView.setOnClickListener(view -> onNormalItemClick(subject, position, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BIG gets the normal layout.
        if (viewType == TYPE_BIG) {
            View view = inflater.inflate(R.layout.module_template_six_big_item, parent, false);
            return new TemplateSixBigItemHolder(view);
        } else {
            View view = inflater.inflate(R.layout.song_home_module_template_six_normal_item, parent, false);
            return new TemplateSixNormalItemHolder(view);
        }
    }

    public void setModuleIndex(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is large; every later position is normal.
        return position == 0 ? TYPE_BIG : TYPE_NORMAL;
    }

    class TemplateSixBigItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.template_six_big_cardView)
        RelativeLayout mCardViewBig;
        @BindView(R.id.template_six_big_iv)
        ImageLoadView mIvBig;
        @BindView(R.id.item_normal_labelType)
        LabelTypeImageView mLabelType;

        TemplateSixBigItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires the card's parent to be a FrameLayout. The card and the image are
            // both set to 924.48 by 325.44 design units, each converted through ResolutionUtil.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardViewBig.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(924.48004f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(325.44f);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvBig.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(924.48004f);
            // The converted size is stored so onBindViewHolder can ask the loader for an image of
            // the same size.
            bigImageWidth = params.width;
            params.height = resolutionUtil.px2dp2pxHeight(325.44f);
            bigImageHeight = params.height;

            // The label starts hidden; bindLabelType decides on each bind whether to show it.
            mLabelType.setVisibility(View.GONE);
        }
    }

    class TemplateSixNormalItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.template_six_normal_cardView)
        RelativeLayout mCardViewNormal;

        @BindView(R.id.template_six_normal_iv)
        ImageLoadView mIvNormal;

        @BindView(R.id.item_normal_labelType)
        LabelTypeImageView mLabelType;

        @BindView(R.id.template_three_item_name)
        TextView mTvName;

        TemplateSixNormalItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Two normal cards at 440.64 each come to 881.28 design units, which is less than the
            // large card's 924.48 width.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardViewNormal.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(440.64f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(325.44f);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvNormal.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(440.64f);
            normalImageWidth = params.width;
            // The image is 247.68 units tall inside a 325.44 card, which leaves 77.76 units of the
            // card not covered by the image.
            params.height = resolutionUtil.px2dp2pxHeight(247.68001f);
            normalImageHeight = params.height;

            mLabelType.setVisibility(View.GONE);
            // The converted size goes to setTextSize(float), which treats the value as sp.
            mTvName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    /**
     * Null tags become an empty string, which matches nothing, so the label is hidden. In each
     * branch the first tag found wins, and the order differs by VIP state. For example, tags
     * containing both "NEW" and "VIP" give type 4 when VIP is active but type 20 otherwise,
     * because the non-VIP branch tests "VIP" before "NEW".
     */
    private void bindLabelType(HomeDataEntity.subject subject, LabelTypeImageView labelTypeView) {
        String labelType = subject.getModelTags() == null ? "" : subject.getModelTags();
        if (VipManager.getInstance().isVipActive()) {
            labelTypeView.setVisibility(View.VISIBLE);
            labelTypeView.setRadius(cornerRadius);
            if (labelType.contains("NEW")) {
                labelTypeView.setType(4);
            } else if (labelType.contains("更新")) {
                labelTypeView.setType(28);
            } else if (labelType.contains("独播")) {
                labelTypeView.setType(10);
            } else if (labelType.contains("推荐")) {
                labelTypeView.setType(9);
            } else if (labelType.contains("VIP")) {
                labelTypeView.setType(20);
            } else if (labelType.contains("限免")) {
                labelTypeView.setType(6);
            } else if (labelType.contains("免费")) {
                labelTypeView.setType(11);
            } else if (labelType.contains("预告")) {
                labelTypeView.setType(34);
            } else {
                // The view was made visible above, so an unrecognised tag has to hide it again
                // here.
                labelTypeView.setVisibility(View.GONE);
            }
        } else {
            labelTypeView.setVisibility(View.VISIBLE);
            labelTypeView.setRadius(cornerRadius);
            if (labelType.contains("限免")) {
                labelTypeView.setType(6);
            } else if (labelType.contains("免费")) {
                labelTypeView.setType(11);
            } else if (labelType.contains("VIP")) {
                labelTypeView.setType(20);
            } else if (labelType.contains("NEW")) {
                labelTypeView.setType(4);
            } else if (labelType.contains("更新")) {
                labelTypeView.setType(28);
            } else if (labelType.contains("独播")) {
                labelTypeView.setType(10);
            } else if (labelType.contains("推荐")) {
                labelTypeView.setType(9);
            } else if (labelType.contains("预告")) {
                labelTypeView.setType(34);
            } else {
                labelTypeView.setVisibility(View.GONE);
            }
        }
    }
}
