/*
 * Shows search results as cover cards with titles built from entity fields and a badge chosen by
 * search type, and reports taps with the position and entity. appendData adds pages to the end and
 * sets the search type and title mode for all later binds; clearData and setData reset the
 * contents. The adapter itself handles clicks for every row, finding the row from the position
 * stored in its tag.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoListAdapter extends RecyclerView.Adapter<SearchVideoListAdapter.MyViewHolder> implements View.OnClickListener {
    private Context context;
    private List<SearchDramaEntity> dramaList;
    private final LayoutInflater inflater;
    private int itemWidth;
    private int itemHeight;
    private final ResolutionUtil resolutionUtil;
    private OnSearchResultListener searchResultListener;
    private int searchType;
    private boolean titleOnly;

    public SearchVideoListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Starts empty rather than null so appendData can add to it straight away.
        dramaList=new ArrayList<>();
    }

    /**
     * For searchType 1 the badge shows type 11 unless paid is 1; for searchType 2 it shows type 6
     * unless limitImmunit is 1. Any other search type leaves the badge as the recycled view last
     * had it.
     */
    private void updateLabel(int limitImmunit, LabelTypeImageView labelTypeImageView, int paid) {
        if (searchType==1){
            if (paid == 1) {
                labelTypeImageView.setVisibility(View.GONE);
            } else {
                labelTypeImageView.setRadius(resolutionUtil.px2dp2pxWidth(28));
                labelTypeImageView.setType(11);
                labelTypeImageView.setVisibility(View.VISIBLE);
            }
        }else if (searchType==2){
            if (limitImmunit == 1) {
                labelTypeImageView.setVisibility(View.GONE);
            } else {
                labelTypeImageView.setRadius(resolutionUtil.px2dp2pxWidth(28));
                labelTypeImageView.setType(6);
                labelTypeImageView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * searchType and titleOnly apply to the whole adapter, so every row bound afterwards, old ones
     * included, follows the latest call. With 20 rows and 10 new entities, rows 20 to 29 are
     * announced as inserted.
     */
    public void appendData(List<SearchDramaEntity> dramaEntities,int searchType,boolean titleOnly) {
        this.searchType=searchType;
        this.titleOnly=titleOnly;

        int insertStart = dramaList.size();
        dramaList.addAll(dramaEntities);
        notifyItemRangeInserted(insertStart,dramaEntities.size());
    }

    /**
     * Empties the current list object in place, which is the caller's own list if setData supplied
     * it.
     */
    public void clearData(){
        dramaList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dramaList==null?0:dramaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        SearchDramaEntity item = dramaList.get(position);
        // Title rules: titleOnly shows the bare title; type 2 puts a non-empty ipTitle and a space
        // before the title; other types add a language suffix chosen by lang == 2, except when
        // ipId is 200.
        if (titleOnly) {
            viewHolder.episodeItemName.setText(item.getTitle());
        } else {
            if (item.getType() == 2) {
                if (TextUtils.isEmpty(item.getIpTitle())) {
                    viewHolder.episodeItemName.setText(item.getTitle());
                } else {
                    viewHolder.episodeItemName.setText(item.getIpTitle() + " " + item.getTitle());
                }
            } else {
                if(item.getIpId()==200){
                    viewHolder.episodeItemName.setText(item.getTitle());
                }else{
                    viewHolder.episodeItemName.setText(item.getTitle() + (item.getLang() == 2 ? " 英文版" : " 中文版"));
                }
            }
        }
        // Loads the cover on every bind at the full card size, without the tag check that the
        // episode adapters use.
        viewHolder.episodeItemImage.setPlayEpisodeImg(context, item.getCoverUrl(), itemWidth, itemHeight);

        // The tag carries the bind-time position for the shared onClick below.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);
        updateLabel(item.getLimitImmunit(),viewHolder.labelImage,item.getPaid());
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_activity_play_episode_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        if (searchResultListener != null) {
            searchResultListener.onClick(position, dramaList.get(position));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_cache_tip)
        ImageView episodeItemCacheTip;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.560f));
            // The card must sit in a LinearLayout and the tip and label in FrameLayouts, or these
            // casts throw.
            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) episodeItemParent.getLayoutParams();
            cardParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
            // Unlike the width, the card height is converted with the height variant of
            // ResolutionUtil.
            cardParams.height = resolutionUtil.px2dp2pxHeight(244.80f);
            FrameLayout.LayoutParams bottomTipParams = (FrameLayout.LayoutParams) episodeItemCacheTip.getLayoutParams();
            // The cache tip is a square of the same converted size, inset equally from the right
            // and bottom.
            bottomTipParams.width = bottomTipParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            bottomTipParams.rightMargin = bottomTipParams.bottomMargin = resolutionUtil.px2dp2pxWidth(14.400f);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            nameParams.height = resolutionUtil.px2dp2pxWidth(51.840004f);
            itemWidth = cardParams.width;
            // The whole card height is used as the cover load height; the name strip is not
            // subtracted here.
            itemHeight = cardParams.height;
            FrameLayout.LayoutParams labelParams = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
        }
    }

    public void setData(List<SearchDramaEntity> dramaList) {
        // Stores the caller's list itself, so later appendData and clearData change that list; a
        // null list shows zero rows.
        this.dramaList = dramaList;
        notifyDataSetChanged();
    }

    public void setOnSearchResultListener(OnSearchResultListener searchResultListener) {
        this.searchResultListener = searchResultListener;
    }
}
