/*
 * Shows a weekly ranking list where each row has a rank marker, a head image, a name and a score,
 * and forwards row taps, with the list type, to a WeekTopItemClickListener. setRankData stores the
 * type and the list, then refreshes. onBindViewHolder picks the image style by type and a medal
 * image or a number by position. It also tags each row with its position so the shared onClick can
 * find the entry. Each holder sets row dimensions and text sizes from ResolutionUtil values once.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.WeekTopEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * The adapter itself handles clicks for every row, so one listener object serves all rows and the
 * tapped row is known only from its view tag.
 */
public class WeekTopListAdapter extends RecyclerView.Adapter<WeekTopListAdapter.MyViewHolder>
        implements View.OnClickListener{
    private final LayoutInflater inflater;
    private final  Context context;
    private List<WeekTopEntity> entities;
    /**
     * The type given to setRankData: 2 selects the audio list image style, and the value is passed
     * back on every click.
     */
    private int listType;
    private final ResolutionUtil resolutionUtil;
    /**
     * Side of the square head image, used both for the holder's layout params and for the image
     * loads.
     */
    private final int itemImageSize;
    private final int itemGap;
    private WeekTopItemClickListener itemClickListener;

    public WeekTopListAdapter(Context context){
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        itemImageSize = resolutionUtil.px2dp2pxWidth(103.68f);
        itemGap = resolutionUtil.px2dp2pxWidth(15);
    }

    /**
     * Clears the list given to setRankData in place, so the caller's list becomes empty too; with
     * no list set, it only refreshes.
     */
    public void clearData(){
        if(entities != null){
            entities.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        WeekTopEntity weekTopEntity = entities.get(position);
        holder.ipName.setText(weekTopEntity.getName());
        // The getTopUV value is shown as its decimal string.
        holder.scoreNum.setText(String.valueOf(weekTopEntity.getTopUV()));
        // type 2 uses the audio list image style
        if (listType != 2) {
            holder.ipHeadImage.setPlayIpItemImg(context, weekTopEntity.getHeadImgUrl(), itemImageSize, itemImageSize);
        } else {
            // Passes itemGap and itemImageSize, instead of the square size pair used for every
            // other type.
            holder.ipHeadImage.setAudioListImg(context, weekTopEntity.getHeadImgUrl(), itemGap, itemImageSize);
        }
        // The first three positions show a medal image and hide the number. INVISIBLE keeps the
        // number's space, and each branch sets both views so a recycled row keeps no earlier
        // state.
        if(position == 0) {
            holder.rankingImg.setImageResource(R.drawable.week_top_rank_img1);
            holder.rankingImg.setVisibility(View.VISIBLE);
            holder.rankingIndex.setVisibility(View.INVISIBLE);
        }else if(position == 1){
            holder.rankingImg.setImageResource(R.drawable.week_top_rank_img2);
            holder.rankingImg.setVisibility(View.VISIBLE);
            holder.rankingIndex.setVisibility(View.INVISIBLE);
        }else if(position == 2){
            holder.rankingImg.setImageResource(R.drawable.week_top_rank_img3);
            holder.rankingImg.setVisibility(View.VISIBLE);
            holder.rankingIndex.setVisibility(View.INVISIBLE);
        } else {
            holder.rankingImg.setVisibility(View.INVISIBLE);
            holder.rankingIndex.setVisibility(View.VISIBLE);
            // Numbers are one-based, e.g. position 3 shows 4.
            holder.rankingIndex.setText(String.valueOf(position + 1));
        }
        // The tag is the position at bind time, and it is what onClick reads.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.week_top_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }
    public void  setRankData(int type,List<WeekTopEntity> list){
        this.listType = type;
        this.entities = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag from onBindViewHolder, then looks the entry up in the current
        // list.
        int position = (int)v.getTag();
        // With no listener set, taps are ignored.
        if(itemClickListener != null){
            itemClickListener.onItemClick(listType, entities.get(position));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ranking_img)
        ImageView rankingImg;
        @BindView(R.id.ranking_index)
        TextView rankingIndex;
        @BindView(R.id.ranking_view)
        FrameLayout rankingView;
        @BindView(R.id.ip_head_image)
        ImageLoadView ipHeadImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.score_num)
        TextView scoreNum;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            // Each cast depends on the view's parent type in the row layout; a different parent
            // would throw ClassCastException.
            LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) itemRootLayout.getLayoutParams();
            rootParams.height = resolutionUtil.px2dp2pxHeight(172.8f);
            RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) rankingView.getLayoutParams();
            viewParams.width = resolutionUtil.px2dp2pxWidth(152.64f);
            viewParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) rankingImg.getLayoutParams();
            // The chained assignment makes the medal image square.
            imageParams.width = imageParams.height = resolutionUtil.px2dp2pxWidth(66.24f);
            RelativeLayout.LayoutParams headParams = (RelativeLayout.LayoutParams) ipHeadImage.getLayoutParams();
            // The head image is square with side itemImageSize, the same size its image load uses.
            headParams.width = headParams.height = itemImageSize;
            headParams.leftMargin = resolutionUtil.px2dp2pxWidth(72);
            headParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            RelativeLayout.LayoutParams numParams = (RelativeLayout.LayoutParams) scoreNum.getLayoutParams();
            numParams.width = resolutionUtil.px2dp2pxWidth(288.0f);
            numParams.rightMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            // All three texts share one size.
            rankingIndex.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ipName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            scoreNum.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
    public interface WeekTopItemClickListener{
        public void onItemClick(int type,WeekTopEntity item);
    }
    /**
     * May be set at any time, because onClick reads the current value on each tap.
     */
    public void setOnItemClickListener(WeekTopItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
