/*
 * Shows the episodes of a song as cards, each with a cover image and a "sortby.title" label, and
 * marks the selected episode by swapping the label's colors. All binding happens in the payload
 * overload of onBindViewHolder. An empty payload list gives a full bind, and the payload 0 posted
 * by setSelectedPosition repaints only the colors. Tapping a cover goes through onClick, which
 * reads the position stored in the image's tag and passes it to the item click listener. Each
 * ViewHolder constructor sizes its views and writes itemWidth and itemImageHeight, which later
 * binds use to load cover images.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 儿歌播放 集数列表 适配器
 */
public class SoundEpisodeListAdapter extends RecyclerView.Adapter<SoundEpisodeListAdapter.ViewHolder>  implements View.OnClickListener{
    private LayoutInflater inflater;
    private Context context;
    private onItemClickListener itemClickListener;
    private List<EpisodeEntity> episodes;       //集数item
    /**
     * Starts at 0, so the first episode is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    /**
     * itemWidth and itemImageHeight are written by every ViewHolder constructor, so they hold the
     * last holder's values; each holder computes them from the same constants.
     */
    private int itemWidth;
    private int itemImageHeight;
    private ResolutionUtil resolutionUtil;
    /**
     * A value of 1 shows getTitle and any other value shows getEnTitle.
     */
    private int episodeNameType;    //显示集名类型
    public SoundEpisodeListAdapter(Context context){
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind: position tag, cover image, click listener,
        // label text and colors. Any payload repaints only the label colors and leaves the image
        // alone.
        if(payloads.isEmpty()){
            // The position is stored under the image id so that onClick can recover it from the
            // clicked view.
            holder.episodeItemImage.setTag(R.id.episode_item_image, position);
            holder.episodeItemImage.setPlayEpisodeImg(context, episodes.get(position).getCoverUrl(), itemWidth, itemImageHeight);
            holder.episodeItemImage.setOnClickListener(this);
            // For sortby 3 and title "Stars", the label reads "3.Stars".
            if (episodeNameType == 1)
                holder.episodeItemName.setText(episodes.get(position).getSortby() + "." + episodes.get(position).getTitle());
            else{
                holder.episodeItemName.setText(episodes.get(position).getSortby() + "." + episodes.get(position).getEnTitle());
            }
            if(selectedPosition == position){
                holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
                holder.episodeItemName.setTextColor(Color.WHITE);
            }else{
                holder.episodeItemName.setBackgroundColor(Color.WHITE);
                holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
            }
        }else{
            // This is the partial bind posted by setSelectedPosition; it applies the same selected
            // or unselected colors as the full bind.
            if(selectedPosition == position){
                holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
                holder.episodeItemName.setTextColor(Color.WHITE);
            }else{
                holder.episodeItemName.setBackgroundColor(Color.WHITE);
                holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
            }
        }

    }
    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /**
     * Left empty because RecyclerView calls the payload overload above, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_play_episode_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    public void setOnItemClickListener(onItemClickListener listener){
        this.itemClickListener = listener;
    }
    public void setSelectedPosition(int position) {

        // Moving the selection from 2 to 5 notifies rows 2 and 5 with payload 0, so only their
        // colors are repainted. When the position does not change, the same row is notified twice.
        int lastPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastPosition,0);
        notifyItemChanged(selectedPosition,0);
    }

    @Override
    public void onClick(View view) {
        // The cast needs the adapter's context to be a BaseActivity; without a network, taps are
        // ignored.
        if (!((BaseActivity) context).isHasNet()) {  //无网络
            return;
        }
        int position = (int)view.getTag(R.id.episode_item_image);
        // Tapping the episode that is already selected does nothing, so the listener fires only
        // for a change.
        if(selectedPosition == position){
           return;
        }
        if(itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    /**
     * Replaces the whole list and rebinds every row. selectedPosition is kept, so it should be set
     * again if the new list differs.
     */
    public void setData(List<EpisodeEntity> episodes,int episodeNameType) {
        this.episodes = episodes;
        this.episodeNameType = episodeNameType;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Text size and card sizes are scaled from fixed design pixel values by
            // ResolutionUtil.
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            // The cast requires the card's parent layout to be a FrameLayout and, two lines below,
            // the label's parent to be a LinearLayout.
            FrameLayout.LayoutParams lp1_1 = (FrameLayout.LayoutParams)episodeItemParent.getLayoutParams();
            lp1_1.width = resolutionUtil.px2dp2pxWidth(368.64f);
            lp1_1.height = resolutionUtil.px2dp2pxWidth(273.6f);
            LinearLayout.LayoutParams lp1_2 = (LinearLayout.LayoutParams)episodeItemName.getLayoutParams();
            lp1_2.height = resolutionUtil.px2dp2pxWidth(69.12f);
            itemWidth = lp1_1.width;
            // The cover image gets the card height minus the label strip, so image and label
            // together fill the card.
            itemImageHeight = lp1_1.height - lp1_2.height;
        }
    }
}
