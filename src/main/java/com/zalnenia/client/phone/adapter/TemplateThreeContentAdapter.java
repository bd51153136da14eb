/*
 * Backs a RecyclerView of recommendation entries; each row shows a cover, a name, a tag label and,
 * for history entries, a flag icon. The label comes from digit characters in the entry's tag
 * string and its new-type code, in a priority order that depends on VIP status. History entries of
 * types 10 and 12 then override that label. Taps go to different HomeItemClickListener callbacks
 * depending on the history flag and the entry type, each with position plus one. The constructor
 * takes the data, and setData later swaps only the list.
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
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

class TemplateThreeContentAdapter extends RecyclerView.Adapter<TemplateThreeContentAdapter.TemplateThreeContentItemViewHolder> {

    private final ResolutionUtil resolution;
    private final LayoutInflater inflater;

    private Context context;
    private HomeDataEntity homeData;
    private List<HomeDataEntity.recommend> recommends;
    private HomeItemClickListener clickListener;

    private boolean showFlag = true;
    private int channelId;
    /**
     * Image request size, written by the holder constructor and read on every bind.
     */
    private int normalImageWidth, normalImageHeight;

    /**
     * Label corner radius from a 28-unit design value, fixed at construction.
     */
    private final int radius;

    /**
     * All data comes in here. channelId stays 0 until setChannelId is called.
     */
    TemplateThreeContentAdapter(Context ctx, HomeDataEntity homeData, List<HomeDataEntity.recommend> datas, HomeItemClickListener clickListener) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.homeData = homeData;
        this.recommends = datas;
        this.clickListener = clickListener;
        this.radius = resolution.px2dp2pxWidth(28f);
    }

    /**
     * A non-history entry calls onRecommendClick for type 1 and onRecommendMovieClick for type 2;
     * any other type produces no callback. A history entry of type 10 goes to
     * onRecommendMovieClick and type 12 to onTreeHistoryClick. Any other history type goes to
     * onHistoryClick with the entry's id, season, language and type. Row 0 is reported as 1.
     */
    private void onRecommendItemClick(HomeDataEntity.recommend recommend, int position, View view) {
        if (clickListener != null) {
            if (!recommend.isHistory()) { // isHistory表示是否是历史数据
                if (recommend.getType() == 1) {
                    clickListener.onRecommendClick(channelId, homeData, recommend, position + 1);
                } else if(recommend.getType() == 2){
                    clickListener.onRecommendMovieClick(channelId, homeData, recommend, position + 1);
                }
            } else {
                if (recommend.getType() == 10) {
                    clickListener.onRecommendMovieClick(channelId, homeData, recommend, position + 1);
                }else if(recommend.getType() == 12){
                    clickListener.onTreeHistoryClick(channelId, homeData, recommend, position + 1);
                }
            else {
                    clickListener.onHistoryClick(channelId, homeData, recommend.getId(), recommend.getSeasonId(), recommend.getLang(), recommend.getType(), position + 1);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return recommends == null ? 0 : recommends.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateThreeContentItemViewHolder holder, int position) {
        // getItemCount guards against a null list. A null entry shows an empty slot.
        final HomeDataEntity.recommend recommend = recommends.get(position);
        if (recommend == null) {
            // INVISIBLE keeps the row's space, so the neighbouring rows keep their places.
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.mIvCover.setCacheEpisodeImg(context, recommend.getSubModelImg(), normalImageWidth, normalImageHeight);
        holder.mTvName.setText(recommend.getName());

        String label = (recommend.getTaglib() == null ? "" : recommend.getTaglib());//1独播 2推荐 3VIP 4限免 5免费 8预告
        // The label is hidden first, so a row that matches no rule below makes no label call and
        // stays hidden instead of showing a reused holder's old label.
        holder.mLabelType.setVisibility(View.GONE);
        // The tag checks use contains on the raw text, so a multi-digit tag string matches several
        // digits and the first rule in order wins. With VIP active, new-type 1 or 2 outranks every
        // tag; newType 1 with tags "34" gives "NEW".
        if (VipManager.getInstance().isVipActive()) {
            if (1 == recommend.getNewType()) {
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "NEW", radius,false);
            } else if (2 == recommend.getNewType()) {
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "更新", radius,false);
            } else if (label.contains("1"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "独播", radius,false);//独播
            else if (label.contains("2"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "推荐", radius,false);//推荐
            else if (label.contains("3"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "VIP", radius,false);//vip
            else if (label.contains("4"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "限免", radius,false);//限免
            else if (label.contains("5"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "免费", radius,false);//免费
            else if (label.contains("8"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "预告", radius,false);//预告
        } else {
            // Without VIP, tags 4, 5 and 3 come before the new-type codes. The same newType 1 with
            // tags "34" therefore gives "限免", because "4" is checked first.
            if (label.contains("4"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "限免", radius,false);//限免
            else if (label.contains("5"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "免费", radius,false);//免费
            else if (label.contains("3"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "VIP", radius,false);//vip
            else  if (1 == recommend.getNewType()) {
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "NEW", radius,false);
            } else if (2 == recommend.getNewType()) {
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "更新", radius,false);
            } else if (label.contains("1"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "独播", radius,false);//独播
            else if (label.contains("2"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "推荐", radius,false);//推荐
           else if (label.contains("8"))
                LabelTypeUtil.applyLabelType(holder.mLabelType, -1, "预告", radius,false);//预告
        }
        // History state is applied after the tag label. For history types 10 and 12 it replaces
        // the label with types 38 and 37. For any other history type it hides the label even when
        // a tag matched.
        if(!recommend.isHistory()){
            holder.mIvHistoryFlag.setVisibility(View.GONE);
        }else {
            // Every bind of a history row appends this message through FeedBackUtil, including
            // each rebind while scrolling.
            saveFeedBackLog("————历史数据类型————recommend.getType(): " + recommend.getType());
            holder.mIvHistoryFlag.setVisibility(View.VISIBLE);
            if(recommend.getType() == 10){
                holder.mLabelType.setVisibility(View.VISIBLE);
                holder.mLabelType.setRadius(radius);
                holder.mLabelType.setType(38);
            }else if(recommend.getType() == 12){
                holder.mLabelType.setVisibility(View.VISIBLE);
                holder.mLabelType.setRadius(radius);
                holder.mLabelType.setType(37);
            }else {
                holder.mLabelType.setVisibility(View.GONE);
            }
        }

        // The tap handler is set again on every bind, using this bind's entry and position.
        holder.itemView.setOnClickListener(view -> onRecommendItemClick(recommend, position, view));
    }

    @NonNull
    @Override
    public TemplateThreeContentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_template_three_item, parent, false);
        return new TemplateThreeContentItemViewHolder(view);
    }

    /**
     * Writes through FeedBackUtil using the application context, not the adapter's context.
     */
    protected void saveFeedBackLog(String message){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);


    }

    class TemplateThreeContentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_three_item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.template_three_item_relate)
        RelativeLayout mRelateParent;
        @BindView(R.id.template_three_item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.template_three_item_type_image)
        ImageView mIvHistoryFlag;
        @BindView(R.id.template_three_item_name)
        TextView mTvName;
        @BindView(R.id.template_three_item_labelType)
        LabelTypeImageView mLabelType;

        TemplateThreeContentItemViewHolder(View itemView) {
            super(itemView);
            // Binding must precede the layout-parameter code below, which reads the bound fields.
            ButterKnife.bind(this, itemView);
            // 布局参数初始化
            FrameLayout.LayoutParams paramsCard = (FrameLayout.LayoutParams) mCardViewParent.getLayoutParams();
            paramsCard.width = resolution.px2dp2pxWidth(391.68f);
            paramsCard.height = resolution.px2dp2pxHeight(294f);
            paramsCard.bottomMargin = resolution.px2dp2pxHeight(3f);
            // The cover size is also stored in the adapter as the image request size passed to
            // setCacheEpisodeImg.
            RelativeLayout.LayoutParams paramsCover = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            normalImageHeight = paramsCover.height = resolution.px2dp2pxHeight(220f);

            normalImageWidth = paramsCover.width = resolution.px2dp2pxWidth(391.68f);
            // The flag icon's parent must be a LinearLayout. Its 34.56-unit size is converted
            // along width and height separately, so it is square only when both scales match.
            LinearLayout.LayoutParams paramsFlag = (LinearLayout.LayoutParams) mIvHistoryFlag.getLayoutParams();
            paramsFlag.width = resolution.px2dp2pxWidth(34.56f);
            paramsFlag.height = resolution.px2dp2pxHeight(34.56f);
            paramsFlag.rightMargin = resolution.px2dp2pxWidth(14.40f);
            mTvName.setTextSize(resolution.px2sp2px(37.44f));
            // The label starts hidden until a bind decides whether to show it.
            mLabelType.setVisibility(View.GONE);
        }
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setClickListener(HomeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Replaces only the list and redraws every row. The HomeDataEntity given to the constructor
     * stays and is still passed to click callbacks.
     */
    public void setData(List<HomeDataEntity.recommend> datas) {
        this.recommends = datas;
        notifyDataSetChanged();
    }
}
