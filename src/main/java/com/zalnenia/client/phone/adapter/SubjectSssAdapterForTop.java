/*
 * Binds the topic drama beans of an SssIpDetailsEntity for a RecyclerView through
 * BaseQuickAdapter. It uses the same fixed sizing, play-count text and position-prefixed title as
 * the other subject adapters. During each bind it writes the adapter's topName and customId into
 * the bean, so the item passed to OnDramaClickListener carries them. Its label priority depends on
 * VipManager the opposite way round from the other subject adapters. A null cover makes the
 * content invisible without stopping the rest of the bind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.SssIpDetailsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SubjectSssAdapterForTop extends BaseQuickAdapter<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX,BaseViewHolder> {
    private OnDramaClickListener listener;
    private ResolutionUtil resolution;
    private boolean enabled;
    private boolean showNewLabel;
    /**
     * Both values are copied onto each bean in convert, so they appear on a bean only after its
     * row has been bound.
     */
    private String topName;
    private int customId;

    public interface OnDramaClickListener {
        void onItemClick(SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX episode, int position);
    }

    public SubjectSssAdapterForTop(int layoutResId, @Nullable List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> episodes, int customId, boolean enabled, boolean showNewLabel, String topName) {
        super(layoutResId, episodes);
        this.customId = customId;
        this.enabled = enabled;
        this.showNewLabel = showNewLabel;
        this.topName = topName;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }
    private void showLabel(LabelTypeImageView iv_kuaibaoxian,String text){
        if(null != iv_kuaibaoxian){
            LabelTypeUtil.applyLabelType(iv_kuaibaoxian, -1 ,text ,resolution.px2dp2pxWidth(28), false);
        }
    }

    /**
     * Converts a count to ten-thousands with one truncated decimal taken from the thousands place.
     * For example, 987654 gives part 7654 and oneValue 7, so the result is "98.7"; 980123 gives
     * "98".
     */
    private String getNumber(int number) {
        int part = number % 10000;
        int oneValue = part / 1000;
        if (oneValue == 0) {
            return (number / 10000) + "";
        } else {
            return (number / 10000) + "." + oneValue;
        }
    }

    /**
     * The height, card size and text sizes are reapplied on every bind, whatever a recycled holder
     * last held.
     */
    @Override
    protected void convert(BaseViewHolder holder, SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX episode) {
        //设置item高度和item布局自适应
        RelativeLayout rl_content = (RelativeLayout)holder.getView(R.id.rl_content);
        ViewGroup.LayoutParams layoutParams = rl_content.getLayoutParams();
        int height = resolution.px2dp2pxHeight(326);
        layoutParams.height = height;

        CardView cv_item = (CardView)holder.getView(R.id.episode_item_parent);
        RelativeLayout.LayoutParams lp_rv = (RelativeLayout.LayoutParams)cv_item.getLayoutParams();
        lp_rv.width = resolution.px2dp2pxWidth(444);
        lp_rv.height = resolution.px2dp2pxHeight(250);

        TextView title = holder.getView(R.id.episode_item_name);
        title.setTextSize(resolution.px2sp2px(34.56f));
        TextView playcount = holder.getView(R.id.tv_playcount);
        playcount.setTextSize(resolution.px2sp2px(28.80f));

        // This changes the bean itself, so every holder of the same reference sees topName and
        // customId from the first bind onward.
        episode.setTopName(topName);
        episode.setCuntomId(customId);

        // Only visibility changes here. Cover loading, texts, label and click handling below still
        // run when the cover URL is null.
        if (episode.getCoverUrl() == null){
            holder.getView(R.id.rl_content).setVisibility(View.INVISIBLE);
        }else{
            holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
        }
        ImageLoadView imageLoadView = holder.getView(R.id.episode_item_image);
        imageLoadView.setPlayEpisodeImg(mContext, episode.getCoverUrl(), resolution.px2dp2pxWidth(308), resolution.px2dp2pxHeight(174));
        // From 10000 upward the count goes through getNumber with the ten-thousand suffix, so
        // 10000 shows as "1"; lower counts are written in full.
        if (episode.getPlayCount() >= 10000) {
            holder.setText(R.id.tv_playcount,getNumber(episode.getPlayCount()) + "万次播放");
        } else {
            holder.setText(R.id.tv_playcount,episode.getPlayCount() + "次播放");
        }

        if (episode.getLang() == 2) {
            holder.setText(R.id.episode_item_name, holder.getBindingAdapterPosition() + " " + episode.getEnTitle());
        } else {
            holder.setText(R.id.episode_item_name, holder.getBindingAdapterPosition() + " " + episode.getTitle());
        }

        LabelTypeImageView iv_label = holder.getView(R.id.label_image);
        iv_label.setVisibility(View.GONE);

        int newType = episode.getNewType();
        // The test is negated, so NEW outranks free when VIP is not active, and free outranks NEW
        // when it is. For example, newType 1 with paid 2 shows NEW when VIP is inactive and free
        // when it is active.
        if (!VipManager.getInstance().isVipActive()){
            if(1 == newType){
                showLabel(iv_label, "NEW");
            } else {
                if(episode.getPaid() == 2 ) {//免费
                    showLabel(iv_label, "免费");
                }else{
                    iv_label.setVisibility(View.GONE);
                }
            }
        } else {
            if(episode.getPaid() == 2 ) {//免费
                showLabel(iv_label, "免费");
            }else {
                if(1 == newType){
                    showLabel(iv_label, "NEW");
                } else {
                    iv_label.setVisibility(View.GONE);
                }
            }
        }

        // The margin is applied regardless of which label, if any, was shown.
        RelativeLayout.LayoutParams lp_iv = (RelativeLayout.LayoutParams)iv_label.getLayoutParams();
        lp_iv.topMargin = resolution.px2dp2pxHeight(8.64f);

        //列表内容点击
        holder.getView(R.id.episode_item_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the tap happens, so the position matches the
                // row's current place.
                listener.onItemClick(episode,holder.getAdapterPosition());
            }
        });
    }

    /**
     * Calls clear on the cover view of each recycled holder, when the layout has one.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getView(R.id.episode_item_image)!=null){
            ((ImageLoadView)holder.getView(R.id.episode_item_image)).clear(mContext);
        }
    }


    /**
     * Stores the flag and triggers a full rebind with notifyDataSetChanged.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnDramaClickListener listener) {
        this.listener = listener;
    }


}
