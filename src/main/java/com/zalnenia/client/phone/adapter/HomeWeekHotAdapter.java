/*
 * Feeds a RecyclerView with HomeDataEntity.subject items, each drawn as an image card in which the
 * first three positions carry a rank badge. setData supplies the list and its parent entity, and
 * setLargeLayout chooses one of two card sizes. The holder constructor computes the card size and
 * stores it on the adapter. onBindViewHolder loads each image at that size and tags the row with
 * its position. onClick turns that tag back into the subject it hands to the listener, along with
 * bannerType.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class HomeWeekHotAdapter extends RecyclerView.Adapter<HomeWeekHotAdapter.MyViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private List<HomeDataEntity.subject> subjects;
    private HomeDataEntity homeData;
    /**
     * Passed unchanged to the listener on each click; it stays 0 until setBannerType is called.
     */
    private int bannerType;
    private HomeItemClickListener itemClickListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Card size in pixels, written by every MyViewHolder constructor and read in onBindViewHolder,
     * so all rows share the most recently computed size.
     */
    private int episodeWidth;
    private int episodeHeight;
    /**
     * Read only when a holder is constructed, so it must be set before the RecyclerView creates
     * holders. Holders that already exist keep the size they set.
     */
    private boolean largeLayout;

    public HomeWeekHotAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, shows no rows.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myHolder, int position) {
        HomeDataEntity.subject subject = subjects.get(position);
        myHolder.episodeItemImage.setPlayEpisodeImg(context, subject.getSubModelImg(), episodeWidth, episodeHeight);
        // onClick reads this position tag back, which lets the adapter act as the single listener
        // for every row.
        myHolder.itemView.setTag(position);
        myHolder.itemView.setOnClickListener(this);
        // Holders are recycled, so every branch sets visibility. Position 0 shows rank1, 1 shows
        // rank2 and 2 shows rank3. Position 5, for example, reaches the else branch and hides any
        // badge left over from an earlier bind.
        if (position == 0) {
            myHolder.rankingImg.setImageResource(R.drawable.home_week_hot_rank1);
            myHolder.rankingImg.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            myHolder.rankingImg.setImageResource(R.drawable.home_week_hot_rank2);
            myHolder.rankingImg.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            myHolder.rankingImg.setImageResource(R.drawable.home_week_hot_rank3);
            myHolder.rankingImg.setVisibility(View.VISIBLE);
        } else {
            myHolder.rankingImg.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.module_activity_home_week_hot_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(view);
        return myHolder;
    }

    /**
     * Keeps the given list itself rather than a copy, then rebinds all rows through
     * notifyDataSetChanged.
     */
    public void setData(HomeDataEntity homeData,List<HomeDataEntity.subject> subjects) {
        this.homeData = homeData;
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    public void setLargeLayout(boolean largeLayout) {
        this.largeLayout = largeLayout;
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag stored in onBindViewHolder is a boxed Integer, so this cast recovers the bound
        // position.
        int position = (int) v.getTag();
        if (itemClickListener != null) {
            // Clicks are ignored while no listener is set.
            itemClickListener.onBannerClick(bannerType, homeData, subjects.get(position), position);
        }
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    /**
     * Non-static, so its constructor can read largeLayout and resolutionUtil and write
     * episodeWidth and episodeHeight on the enclosing adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.ranking_img)
        ImageView rankingImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the layout params read below belong to the bound
            // views.
            ButterKnife.bind(this,itemView);
            // The cast requires the card's parent in the item layout to be a FrameLayout; any
            // other parent type throws ClassCastException here.
            FrameLayout.LayoutParams cardViewLayoutParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            // Both branches scale fixed sizes through resolutionUtil; largeLayout only decides
            // which pair of base sizes is used.
            if (largeLayout) {
                episodeWidth = resolutionUtil.px2dp2pxWidth(486.72003f);
                episodeHeight = resolutionUtil.px2dp2pxHeight(665.28f);
            } else {
                episodeWidth = resolutionUtil.px2dp2pxWidth(452.16f);
                episodeHeight = resolutionUtil.px2dp2pxHeight(619.2f);
            }
            cardViewLayoutParams.width = episodeWidth;
            cardViewLayoutParams.height = episodeHeight;
            cardViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
            // The badge gets equal scaled width and height, plus a right margin, and it needs a
            // FrameLayout parent just as the card does.
            FrameLayout.LayoutParams rankingImgLayoutParams = (FrameLayout.LayoutParams) rankingImg.getLayoutParams();
            rankingImgLayoutParams.width = resolutionUtil.px2dp2pxWidth(103.68001f);
            rankingImgLayoutParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
            rankingImgLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        }
    }
}
