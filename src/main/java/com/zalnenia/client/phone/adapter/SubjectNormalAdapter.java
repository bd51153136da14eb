/*
 * Binds a list of EpisodeEntity rows for a RecyclerView through BaseQuickAdapter, which calls
 * convert once for each row it binds. Each bind first sizes the row, cover card, text and recent
 * badge from fixed values run through a shared ResolutionUtil. It then either hides the content
 * when the cover URL is null, or loads the cover, writes a title prefixed with the row's position
 * and picks at most one corner label. The label depends on VipManager's active state,
 * UserConfigHelper.isVip and the hideNewLabel flag given at construction. Cover clicks go to the
 * OnEpisodeClickListener set through setOnItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SubjectNormalAdapter extends BaseQuickAdapter<EpisodeEntity,BaseViewHolder> {
    private OnEpisodeClickListener listener;
    private ResolutionUtil resolution;
    private boolean enabled;
    /**
     * Suppresses only the NEW label; the free label is governed separately by
     * UserConfigHelper.isVip.
     */
    private boolean hideNewLabel;
    private List<EpisodeEntity> episodes;

    public interface OnEpisodeClickListener {
        void onItemClick(EpisodeEntity episode,int position);
    }

    /**
     * The list goes to the base adapter as its data and is also kept in the episodes field. The
     * ResolutionUtil instance comes from the application context once, and every later size
     * calculation reuses it.
     */
    public SubjectNormalAdapter(int layoutResId, @Nullable List<EpisodeEntity> episodes, boolean enabled, boolean hideNewLabel) {
        super(layoutResId, episodes);
        this.enabled = enabled;
        this.hideNewLabel = hideNewLabel;
        this.episodes = episodes;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }
    /**
     * Passes -1 as the label type and a size of 28 run through px2dp2pxWidth, so NEW and free
     * labels differ only in their text.
     */
    private void showLabel(LabelTypeImageView iv_kuaibaoxian,String text){
        LabelTypeUtil.applyLabelType(iv_kuaibaoxian, -1 ,text ,resolution.px2dp2pxWidth(28), false);
    }

    /**
     * Calls clear on the cover ImageLoadView whenever a holder leaves the screen. The null check
     * lets this run safely for any item layout that has no view with that id.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getView(R.id.episode_item_image)!=null){
            ((ImageLoadView)holder.getView(R.id.episode_item_image)).clear(mContext);
        }
    }

    /**
     * Stores the new list, hands it to the base adapter and redraws every row. setNewData's
     * notifyDataSetChanged runs no per-item animations.
     */
    public void setEpisodes(List<EpisodeEntity> episodes){
        this.episodes = episodes;
        this.setNewData(episodes);
    }

    /**
     * Rebinds every row through notifyDataSetChanged so each visible row runs convert again.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnEpisodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, EpisodeEntity episode) {

        RelativeLayout rl_content = (RelativeLayout)holder.getView(R.id.rl_content);
        ViewGroup.LayoutParams laps = rl_content.getLayoutParams();
        // The layout params object is changed in place rather than replaced. Every bind therefore
        // rewrites the same fixed height, width, margin and text sizes, whatever a recycled holder
        // last held.
        int height = resolution.px2dp2pxHeight(326);
        laps.height = height;

        CardView cv_item = (CardView)holder.getView(R.id.episode_item_parent);
        RelativeLayout.LayoutParams lp_rv = (RelativeLayout.LayoutParams)cv_item.getLayoutParams();
        lp_rv.width = resolution.px2dp2pxWidth(444);
        lp_rv.height = resolution.px2dp2pxHeight(250);

        TextView title = holder.getView(R.id.episode_item_name);
        title.setTextSize(resolution.px2sp2px(34.56f));
        TextView playCount = holder.getView(R.id.tv_playcount);
        playCount.setTextSize(resolution.px2sp2px(28.80f));

        TextView tv_recent = (TextView)holder.getView(R.id.episode_item_Recent);
        FrameLayout.LayoutParams lp_recent = (FrameLayout.LayoutParams)tv_recent.getLayoutParams();
        // The chained assignment gives the recent badge the same right and top margin.
        lp_recent.rightMargin = lp_recent.topMargin = resolution.px2dp2pxWidth(17.28f);
        int vertical = resolution.px2dp2pxWidth(5.76f);
        int horizontal = resolution.px2dp2pxWidth(11.52f);
        tv_recent.setPadding(horizontal,vertical,horizontal,vertical);
        // The recent badge is driven by isLastPlay. It is set before the null-cover check, so it
        // is updated even for blank rows.
        tv_recent.setVisibility(episode.isLastPlay()?View.VISIBLE:View.GONE);


        // INVISIBLE, unlike GONE, keeps the row's space, so a null-cover item still takes up a
        // full cell. The rest of convert, including title, label and click handling, runs only in
        // the else branch.
        if (episode.getCoverUrl() == null){//空白View
            holder.getView(R.id.rl_content).setVisibility(View.INVISIBLE);
        }else{
            holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);

            ImageLoadView imageLoadView = holder.getView(R.id.episode_item_image);
            imageLoadView.setPlayEpisodeImg(mContext, episode.getCoverUrl(), resolution.px2dp2pxWidth(308), resolution.px2dp2pxHeight(174));

            // Language code 2 selects the English title. The zero-based layout position is
            // prepended, so the fourth row shows something like "3 Title".
            if (episode.getLang() == 2) {
                holder.setText(R.id.episode_item_name, holder.getLayoutPosition() + " " + episode.getEnTitle());
            } else {
                holder.setText(R.id.episode_item_name, holder.getLayoutPosition() + " " + episode.getTitle());
            }
            holder.getView(R.id.iv_botton_video).setVisibility(View.INVISIBLE);

            LabelTypeImageView iv_label = holder.getView(R.id.label_image);
            // The label is reset first so that a recycled holder does not keep the previous item's
            // label unless a branch below applies one.
            iv_label.setVisibility(View.GONE);
            int newType = episode.getNewType();
            // With VIP active, NEW outranks free; otherwise free outranks NEW. For example, an
            // item with newType 1 and paid 2 gets NEW when VIP is active, or nothing if
            // hideNewLabel is set, because the free label is never tried as a fallback. When VIP
            // is not active, the same item gets the free label, or nothing if
            // UserConfigHelper.isVip is true.
            if (VipManager.getInstance().isVipActive()){
                if(1 == newType){
                    if(hideNewLabel) iv_label.setVisibility(View.GONE);
                    else showLabel(iv_label, "NEW");
                } else {
                    if(episode.getPaid() == 2 ) {//免费
                        if (UserConfigHelper.isVip())iv_label.setVisibility(View.GONE);
                        else showLabel(iv_label, "免费");
                    }else{
                        iv_label.setVisibility(View.GONE);
                    }
                }
            } else {
                if(episode.getPaid() == 2 ) {//免费

                    if (UserConfigHelper.isVip())iv_label.setVisibility(View.GONE);
                    else showLabel(iv_label, "免费");

                }else {
                    if(1 == newType){
                        if(hideNewLabel) iv_label.setVisibility(View.GONE);
                        else showLabel(iv_label, "NEW");
                    } else {
                        iv_label.setVisibility(View.GONE);
                    }
                }
            }

            // The top margin is set whether or not a label ended up visible.
            RelativeLayout.LayoutParams lp_iv = (RelativeLayout.LayoutParams)iv_label.getLayoutParams();
            lp_iv.topMargin = resolution.px2dp2pxHeight(8.64f);

            //列表内容点击
            holder.getView(R.id.episode_item_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time with getAdapterPosition, not captured at
                    // bind, so it reflects any moves since the row was bound.
                    listener.onItemClick(episode,holder.getAdapterPosition());
                }
            });

        }


    }

}
