/*
 * Shows up to three subjects in a grid, with a wide card at position 0 and half-width cards after
 * it. setData stores the entity and the list and refreshes. getItemViewType picks the type from
 * the position, onCreateViewHolder inflates the matching layout, and onBindViewHolder loads a
 * rounded cover at the size the holders recorded and sets the label. Attaching to a
 * GridLayoutManager installs a span lookup that gives the first item two columns. Clicks forward
 * the module id, entity, subject and 1-based position to the HomeItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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

/**
 * 模板 6：首项为大图（占两列），其后为小图，最多显示 3 项
 */
public class TemplateSixContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the only values getItemViewType returns. onCreateViewHolder treats anything other
     * than TYPE_BIG as normal.
     */
    public static final int TYPE_BIG = 1;
    private static final int TYPE_NORMAL = 2;

    private Context context;
    private final LayoutInflater inflater;

    private List<HomeDataEntity.subject> subjects;
    private HomeItemClickListener itemClickListener;

    private HomeDataEntity homeData;
    private final ResolutionUtil resolutionUtil;
    private int moduleId;
    private int radius;

    TemplateSixContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // 23.04 is scaled by width once. The result rounds both the cover corners and the labels.
        radius = resolutionUtil.px2dp2pxWidth(23.04f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BIG) {
            View v = inflater.inflate(R.layout.module_template_six_big_item, parent, false);
            return new TemplateSixBigItemHolder(v);
        } else {
            View v = inflater.inflate(R.layout.module_template_six_normal_item, parent, false);
            return new TemplateSixNormalItemHolder(v);
        }
    }

    /**
     * The card is sized to 1080 by 290 reference units, the image inside it to 1080 by 285.
     */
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
            //FrameLayout卡片大小
            FrameLayout.LayoutParams cardLayoutParams = (FrameLayout.LayoutParams) mCardViewBig.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidth(1080.0f);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeight(290.0f);

            //图片大小
            RelativeLayout.LayoutParams cardRlLayoutParams = (RelativeLayout.LayoutParams) mIvBig.getLayoutParams();
            // The chained assignment also records the big cover size in adapter fields that
            // onBindViewHolder passes to the image loader.
            bigCoverWidth = cardRlLayoutParams.width = resolutionUtil.px2dp2pxWidth(1080.0f);
            bigCoverHeight = cardRlLayoutParams.height = resolutionUtil.px2dp2pxHeight(285.0f);

            // The label starts hidden, and setLabelType decides on bind whether it shows.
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

        /**
         * Same pattern as the big holder: the card is 518.4 by 290 reference units and the image
         * 518.4 by 285.
         */
        TemplateSixNormalItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //FrameLayout卡片大小
            FrameLayout.LayoutParams cardLayoutParams = (FrameLayout.LayoutParams) mCardViewNormal.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeight(290.0f);

            //图片大小
            RelativeLayout.LayoutParams cardRlLayoutParams = (RelativeLayout.LayoutParams) mIvNormal.getLayoutParams();
            // The normal cover size is stored in adapter fields shared by all normal holders, so
            // every holder writes the same values.
            normalCoverWidth = cardRlLayoutParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
            normalCoverHeight = cardRlLayoutParams.height = resolutionUtil.px2dp2pxHeight(285.0f);

            mLabelType.setVisibility(View.GONE);
        }
    }

    /**
     * Holder constructors set these as a side effect. The big pair stays 0 until a big holder
     * exists, and the normal pair until a normal holder exists.
     */
    private int bigCoverWidth;
    private int bigCoverHeight;
    private int normalCoverWidth;
    private int normalCoverHeight;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry shows an empty slot.
        HomeDataEntity.subject bean = subjects.get(position);
        if (bean == null) {
            // INVISIBLE keeps the card's space in the grid, so the remaining items do not shift.
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Needed because a recycled holder may have been hidden by an earlier null entry.
        holder.itemView.setVisibility(View.VISIBLE);

        // The cast relies on onCreateViewHolder having built the holder type that getItemViewType
        // returns for this position.
        if (getItemViewType(position) == TYPE_BIG) {
            TemplateSixBigItemHolder bigHolder = (TemplateSixBigItemHolder) holder;
            bigHolder.mIvBig.setCustomRadiusPlaceholderImg(
                    context, bean.getSubModelImg(), radius, bigCoverWidth, bigCoverHeight,
                    R.drawable.place_movie_long, R.drawable.place_movie_long);
            setLabelType(bean, bigHolder.mLabelType);
            // The big card listens on the whole item view, while normal cards listen on the image
            // view only.
            bigHolder.itemView.setOnClickListener(view -> onBigItemClicked(bean, position, view));
        } else {
            TemplateSixNormalItemHolder normalHolder = (TemplateSixNormalItemHolder) holder;
            normalHolder.mIvNormal.setCustomRadiusPlaceholderImg(
                    context, bean.getSubModelImg(), radius, normalCoverWidth, normalCoverHeight,
                    R.drawable.place_movie_long, R.drawable.place_movie_long);
            setLabelType(bean, normalHolder.mLabelType);
            normalHolder.mIvNormal.setOnClickListener(view -> onNormalItemClicked(bean, position, view));
        }
    }

    @Override
    public int getItemCount() {
        // Capped at three: a list of five subjects shows indexes 0 to 2, and later entries are
        // never bound.
        return subjects == null ? 0 : Math.min(subjects.size(), 3);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_BIG : TYPE_NORMAL;
    }

    /**
     * Like the other template's label logic, but it has a 云影院 tag mapped to type 41 and ignores
     * newType. Example: tags "免费 云影院" give 41 with VIP active, because 云影院 is checked before 免费.
     * Without VIP they give 11. A null tag string counts as empty and hides the label.
     */
    private void setLabelType(HomeDataEntity.subject bean, LabelTypeImageView imageView) {
        String modelTags;
        if (bean.getModelTags() == null) {
            modelTags = "";
        } else {
            modelTags = bean.getModelTags();
        }
        if (VipManager.getInstance().isVipActive()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setRadius(radius);
            if (modelTags.contains("NEW")) {
                imageView.setType(4);
            } else if (modelTags.contains("云影院")) {
                imageView.setType(41);
            } else if (modelTags.contains("更新")) {
                imageView.setType(28);
            } else if (modelTags.contains("独播")) {
                imageView.setType(10);
            } else if (modelTags.contains("推荐")) {
                imageView.setType(9);
            } else if (modelTags.contains("VIP")) {
                imageView.setType(20);
            } else if (modelTags.contains("限免")) {
                imageView.setType(6);
            } else if (modelTags.contains("免费")) {
                imageView.setType(11);
            } else if (modelTags.contains("预告")) {
                imageView.setType(34);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setRadius(radius);
            if (modelTags.contains("限免")) {
                imageView.setType(6);
            } else if (modelTags.contains("免费")) {
                imageView.setType(11);
            } else if (modelTags.contains("VIP")) {
                imageView.setType(20);
            } else if (modelTags.contains("NEW")) {
                imageView.setType(4);
            } else if (modelTags.contains("云影院")) {
                imageView.setType(41);
            } else if (modelTags.contains("更新")) {
                imageView.setType(28);
            } else if (modelTags.contains("独播")) {
                imageView.setType(10);
            } else if (modelTags.contains("推荐")) {
                imageView.setType(9);
            } else if (modelTags.contains("预告")) {
                imageView.setType(34);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both click handlers report the same arguments, with the position one higher.
     */
    private void onBigItemClicked(HomeDataEntity.subject subject, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onBannerClick(moduleId, homeData, subject, position + 1);
        }
    }

    private void onNormalItemClicked(HomeDataEntity.subject subject, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onBannerClick(moduleId, homeData, subject, position + 1);
        }
    }

    /**
     * Unlike the other template, the list is passed in separately. A null list shows nothing.
     */
    public void setData(HomeDataEntity homeData, List<HomeDataEntity.subject> subjects) {
        this.homeData = homeData;
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Read only when a click is dispatched.
     */
    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With any other layout manager, spans are left as they are.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // This replaces any lookup already set. Position 0 takes two columns and every other
            // item one, so with a span count of 2 the big card fills one row and the next two
            // items share the row below.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_BIG ? 2 : 1;
                }
            });
        }
    }
}
