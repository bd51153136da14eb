/*
 * Shows BigMovieEntity cards, each with a cover image, a name and a nested horizontal RecyclerView
 * of the entity's sub-items driven by a BigMovieItemAdapter. Entities are only ever appended,
 * through addData. A click inside any nested list is reported to a single OnItemClickListener as
 * the outer card position plus the sub-item position. Sizes are computed in two places:
 * itemImageSize in the constructor, and the margins and text size in each MyViewHolder.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 英雄榜适配器
 */
public class BigMovieAdapter extends RecyclerView.Adapter<BigMovieAdapter.MyViewHolder> {
    private OnItemClickListener listener;
    private final Context context;
    private ResolutionUtil resolutionUtil;
    private final LayoutInflater inflater;
    private List<BigMovieEntity> movies;
    /**
     * Side length in pixels shared by the cover image and the name width. It is set once in the
     * constructor and read by every holder.
     */
    private int itemImageSize;

    public BigMovieAdapter(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        inflater = LayoutInflater.from(context);
        movies = new ArrayList<>();

        //大图的容器的宽高
        itemImageSize = resolutionUtil.px2dp2pxWidth(432f);
    }

    /**
     * Appends without clearing and notifies only the new range, which starts at the old size. For
     * example, 3 existing entities plus 2 new ones gives an insert at index 3 of 2 items. The
     * argument must not be null.
     */
    public void addData(List<BigMovieEntity> movies) {
        int start = this.movies.size();
        this.movies.addAll(movies);
        notifyItemRangeInserted(start,movies.size());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BigMovieEntity movieEntity = movies.get(position);
        holder.mMovieName.setText(movieEntity.getName());
        holder.clubItemImage.setPlayIpItemImg(context,movieEntity.getHeadImgUrl(),itemImageSize,itemImageSize);
        RecyclerView.LayoutParams contentParams = (RecyclerView.LayoutParams) holder.llContent.getLayoutParams();
        // Restores the margins captured when the holder was created before applying the edge
        // overrides. A recycled holder may still carry the wider edge margin from an earlier first
        // or last position.
        contentParams.leftMargin = holder.baseLeftMargin;
        contentParams.rightMargin = holder.baseRightMargin;
        // The first card gets an extra left inset and the last card an extra right inset. In a
        // one-item list only the first branch runs, so no extra right inset is applied.
        if (position==0){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llContent.getLayoutParams();
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        }else if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llContent.getLayoutParams();
            //多添加右边距
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        }

        // A new layout manager and a new BigMovieItemAdapter are created on every bind, so a
        // rebound holder's nested list shows only the current entity's sub-items.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        holder.recyclerView.setHasFixedSize(true);
        //设置是否获焦
        holder.recyclerView.setFocusable(false);
        //禁用嵌套滚动
        holder.recyclerView.setNestedScrollingEnabled(false);
        BigMovieItemAdapter bigMovieItemAdapter = new BigMovieItemAdapter(context);
        holder.recyclerView.setAdapter(bigMovieItemAdapter);
        bigMovieItemAdapter.setOnItemClickListener(new BigMovieItemAdapter.OnMovieClickListener() {
            @Override
            public void onItemClick(int subItemPosition) {
                if (listener !=null){
                    // Reports the outer position captured at this bind together with the index
                    // tapped inside the nested list.
                    listener.onSubItemClick(position,subItemPosition);
                }
            }
        });

        bigMovieItemAdapter.setData(movieEntity.getSubVOS());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.bigmovie_list_item, parent,false);
        return new MyViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return movies ==null?0: movies.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_item_content)
        LinearLayout itemContent;
        @BindView(R.id.image_movie_cover)
        ImageLoadView clubItemImage;
        @BindView(R.id.tv_movie_name)
        TextView mMovieName;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        /**
         * Margins from the inflated layout, kept so onBindViewHolder can restore them on each
         * bind.
         */
        int baseLeftMargin;
        int baseRightMargin;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
            // Reads llContent's margins before any bind changes them. Reading itemImageSize here
            // works because the adapter's constructor has already set it by the time any holder
            // exists.
            RecyclerView.LayoutParams contentParams = (RecyclerView.LayoutParams) llContent.getLayoutParams();
            baseLeftMargin = contentParams.leftMargin;
            baseRightMargin = contentParams.rightMargin;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)itemContent.getLayoutParams();
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);

            LinearLayout.LayoutParams clubParam = (LinearLayout.LayoutParams) clubItemImage.getLayoutParams();
            clubParam.width = itemImageSize;
            clubParam.height = itemImageSize;
            clubParam.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);

            LinearLayout.LayoutParams movieParam = (LinearLayout.LayoutParams) mMovieName.getLayoutParams();
            movieParam.width = itemImageSize;
            movieParam.topMargin = resolutionUtil.px2dp2pxHeight(26f);

            mMovieName.setTextSize(resolutionUtil.px2sp2px(40.32f));

        }
    }

    /**
     * Receives the outer card position and the position inside that card's nested list.
     */
    public interface OnItemClickListener{
        void onSubItemClick(int itemPosition,int subItemPosition);
    }
}
