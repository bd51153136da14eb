/*
 * Drives the strategy home list, a flat list of home entities. TemplateTypeUtil maps each entity
 * to a view type from its type string and its isIpBig flag. onCreateViewHolder builds a banner
 * view or a holder class for each type, and onBindViewHolder casts the holder back and hands it
 * the entity, the shared StrategyItemListener and its position. Content changes go through
 * setData, appendData or cleanData, which update the list and notify the RecyclerView.
 * notifyGuideLikeStates posts a "justLikeState" payload, which the payload-aware bind routes to
 * refreshPartial so that only a like state is redrawn.
 */
package com.zalnenia.client.phone.parent.adapter.strategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.ShimmerViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.StrategyArticleViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.StrategyGradientViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.StrategyIpListViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.StrategyQaViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.StrategySkeletonViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.FallbackViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.SectionViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.StrategyShimmerViewHolder;
import com.zalnenia.client.phone.parent.adapter.template.TemplateTypeUtil;
import com.zalnenia.client.phone.parent.strategy.home.StrategyHomeBannerView;
import com.zalnenia.client.phone.parent.strategy.home.StrategyHomeTypeBannerView;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import app.listener.StrategyItemListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StrategyHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter. setData and appendData copy entries in from the caller's list, but
     * getList hands out this same list object.
     */
    private final List<StrategyHomeEntity> items = new ArrayList<>();
    private StrategyItemListener listener;
    private LayoutInflater inflater;
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;
    private Context context;
    private int plateIndex;
    private LifecycleOwner lifecycleOwner;


    /**
     * context builds the banner views and reads their heights. lifecycleOwner is passed only to
     * the large banner's bindData.
     */
    public StrategyHomeAdapter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * These values must match what TemplateTypeUtil.toTemplateType returns, because
     * getItemViewType and both switches rely on them. The negative types get a holder in
     * onCreateViewHolder but no case in onBindViewHolder.
     */
    public final int TYPE_BANNER_LARGE = 1;
    public final int TYPE_HEADER = -1;
    public final int TYPE_BANNER_SMALL = 2;
    public final int TYPE_EMPTY = -2;
    public final int TYPE_SECTION = 3;
    public final int TYPE_LOADING = -3;
    public final int TYPE_CARD = 4;
    public final int TYPE_IMAGE = 5;
    public final int TYPE_TOPIC = 6;


    /**
     * Replaces every row and forces a full rebind. data must be non-null, since addAll throws on
     * null.
     */
    public void setData(final List<StrategyHomeEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void appendData(final List<StrategyHomeEntity> data) {
        items.addAll(data);
        // The start index is the old size. For example, 10 rows plus 4 new ones gives
        // notifyItemRangeInserted(10, 4).
        notifyItemRangeInserted(items.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());
    }




    // 列表此前为空时整体刷新
    private void compatibilityDataSizeChanged(int dataSize) {
        // items.size() equals dataSize only when nothing was there before the append. For example,
        // 0 old rows plus 4 new gives 4 == 4, so a full refresh follows the range insert.
        if (items.size() == dataSize) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is recomputed from the entity on every call. onBindViewHolder calls this as
        // well, so binding follows the entity currently at that position.
        final StrategyHomeEntity item = items.get(position);
        log("---getItemViewType---entity.getType()："+TextUtil.renderString(item.getType())+"---position: "+position);
        return TemplateTypeUtil.toTemplateType(TextUtil.renderString(item.getType()), item.isIpBig());
    }


    public void setOnItemClickListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
  
        // An empty payload list means a full rebind. Otherwise each payload is a partial-update
        // flag that refreshPartial handles.
        if (payloads.isEmpty()) {
            log("---onBindViewHolder---payloads.isEmpty()---");
            onBindViewHolder(holder, position);
        } else {
            log("---onBindViewHolder---payloads()---");
            for (Object payload : payloads) {
                // Payloads must be Strings; any other payload type throws ClassCastException at
                // this cast.
                String strFlag = (String) payload;
                refreshPartial(holder, position, strFlag);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Banner rows get fixed heights from dimension resources: sw_104dp for the small
            // banner and sw_366dp for the large one. Both banner types share the plain
            // BannerViewHolder, because binding happens on the banner view itself.
            case TYPE_BANNER_SMALL: {
                final RelativeLayout bannerLayout = new StrategyHomeBannerView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.getResources().getDimensionPixelOffset(R.dimen.sw_104dp));
                bannerLayout.setLayoutParams(layoutParams);
                return new BannerViewHolder(bannerLayout);
            }
            case TYPE_BANNER_LARGE: {
                final RelativeLayout bannerLayout = new StrategyHomeTypeBannerView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.getResources().getDimensionPixelOffset(R.dimen.sw_366dp));
                bannerLayout.setLayoutParams(layoutParams);
                return new BannerViewHolder(bannerLayout);
            }
            // TYPE_SECTION pairs with the QA holder and TYPE_CARD with SectionViewHolder. The
            // casts in onBindViewHolder depend on these exact pairings.
            case TYPE_SECTION:
                return new StrategyQaViewHolder(parent);
            case TYPE_CARD:
                return new SectionViewHolder(parent);
            case TYPE_IMAGE:
                return new StrategyGradientViewHolder(parent);
            case TYPE_TOPIC:
                return new StrategyIpListViewHolder(parent);
            case TYPE_EMPTY:
                return new ShimmerViewHolder(parent);
            case TYPE_HEADER:
                return new StrategySkeletonViewHolder(parent);
            case TYPE_LOADING:
                return new StrategyShimmerViewHolder(parent);
            // Unknown types get the fallback holder, which onBindViewHolder then leaves unbound.
            default:
                return new FallbackViewHolder(parent);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StrategyHomeEntity entity = items.get(position);
         log("---onBindViewHolder---position: "+position);
        // A null entity leaves the row unbound and without a position tag.
        if (entity == null) return;
        log("---onBindViewHolder---getType: "+ TextUtil.renderString(entity.getType()));
        holder.itemView.setTag(position);
        // Each case casts to the class that onCreateViewHolder built for the same type. Changing
        // one switch without the other gives a ClassCastException.
        switch (getItemViewType(position)) {
            case TYPE_BANNER_SMALL:
                StrategyHomeBannerView bannerSmallView = (StrategyHomeBannerView) holder.itemView;
                bannerSmallView.setOnItemClickListener(listener);
                // The bind-time position becomes the plate index, while getAdapterPosition goes to
                // the view along with the data.
                bannerSmallView.setPlateIndex(position);
                bannerSmallView.setBannerData(entity, entity.getSectionSubList(),holder.getAdapterPosition());
                break;
            case TYPE_BANNER_LARGE:
                StrategyHomeTypeBannerView view = (StrategyHomeTypeBannerView) holder.itemView;
                view.setOnItemClickListener(listener);
                view.setPlateIndex(position);
                // Only the large banner receives the lifecycle owner.
                view.bindData(entity,entity.getSectionSubList(),holder.getAdapterPosition(),lifecycleOwner);
                break;
            case TYPE_SECTION:
                StrategyQaViewHolder sectionViewHolder = (StrategyQaViewHolder) holder;
                sectionViewHolder.setPosition(position);
                sectionViewHolder.setListener(listener);
                sectionViewHolder.bind(entity,holder.getAdapterPosition());
                break;
            case TYPE_CARD:
                SectionViewHolder sectionViewHolder1 = (SectionViewHolder) holder;
                sectionViewHolder1.setPosition(position);
                sectionViewHolder1.setListener(listener);
                sectionViewHolder1.bind(entity,holder.getAdapterPosition());
                break;
            case TYPE_IMAGE:
                StrategyGradientViewHolder strategyGradientViewHolder = (StrategyGradientViewHolder) holder;
                strategyGradientViewHolder.setPosition(position);
                strategyGradientViewHolder.setListener(listener);
                // The image and topic holders take only the entity, with no adapter position.
                strategyGradientViewHolder.bind(entity);
                break;
            case TYPE_TOPIC:
                StrategyIpListViewHolder strategyIpListViewHolder = (StrategyIpListViewHolder) holder;
                strategyIpListViewHolder.setPosition(position);
                strategyIpListViewHolder.setListener(listener);
                strategyIpListViewHolder.bind(entity);
                break;
        }

    }

    /**
     * Returns the live list, not a copy. Changing it directly sends no notify call, so the
     * RecyclerView has to be told separately.
     */
    public List<StrategyHomeEntity> getList() {
        return items;
    }

    private void refreshPartial(RecyclerView.ViewHolder holder, int position, String strFlag) {
        log("————upDateView————strFlag: "+strFlag+"--position: "+position);
        // Only the "justLikeState" flag is acted on, and only when the holder is a
        // StrategyArticleViewHolder and the entity has a non-null article section. Every other
        // combination leaves the row as it was.
        final StrategyHomeEntity entity = items.get(position);
        if (entity == null) return;
        switch (strFlag) {
            case "justLikeState":
                log("————justLikeState————");
                if (holder instanceof StrategyArticleViewHolder) {
                    StrategyArticleViewHolder itemView = (StrategyArticleViewHolder) holder;
                    StrategySectionListEntity articleSectionInfo = entity.getArticleSectionEntity();
                    if (articleSectionInfo == null) return;
                    // Only the liked state is copied from the entity, so the entity must already
                    // hold the new state before notifyGuideLikeStates is called.
                    itemView.setLiked(articleSectionInfo.isLikeState());
                    break;
                }
        }


    }


    /**
     * 选中用户指南点赞状态刷新
     */
    public void notifyGuideLikeStates(int userGuideIndex) {
        log("---notifyGuideLikeStates---userGuideIndex: "+userGuideIndex);
        // Posts the flag as a payload so the row goes through refreshPartial instead of a full
        // rebind. RecyclerView can still do a full bind if it cannot reuse the existing holder.
        notifyItemChanged(userGuideIndex, "justLikeState");
    }

    public void cleanData() {
        // When the list is already empty, nothing is cleared and no notify is sent.
        if (!items.isEmpty()) {
            log("---cleanData()---");
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * A bare holder for the two banner types; the banner view itself is the item view and carries
     * the bound state.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        BannerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setExposureHelper(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        this.exposureHelper = exposureHelper;
    }



    /**
     * Every trace line in this adapter goes through here to FeedBackUtil's save, using the
     * application context.
     */
    protected void log(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }
}
