/*
 * Shows a fixed carousel of ten recommendation images drawn from local drawables. The constructor
 * computes one item size and fills the list once. Each holder sizes its image view to that size,
 * and onBindViewHolder loads the matching drawable at the same size. The class has no method that
 * changes the list after construction.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.RecommendListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐列表
 */
public class CourseRecommendAdapter extends RecyclerView.Adapter<CourseRecommendAdapter.MyViewHolder> {

    /**
     * Assigned once and filled only in the constructor, so it is never null and always holds the
     * ten entries.
     */
    private final List<RecommendListEntity> recommendList;
    private final Context context;
    private int itemWidth;
    private int itemHeight;
    private ResolutionUtil resolutionUtil;

    public CourseRecommendAdapter(Context context) {
        this.recommendList = new ArrayList<>();
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // This one size is used both for the holder's layout params and for the image load in
        // onBindViewHolder.
        itemWidth = resolutionUtil.px2dp2pxWidth(550.08f);
        itemHeight = resolutionUtil.px2dp2pxHeight(645.12f);
        // Ten entries, with ids taken from the drawables jallevel_recommend_0 to jallevel_recommend_9.
        // Their text field is empty.
        int maxSize = 10;
        for (int i = 0; i < maxSize; i++) {
            recommendList.add(new RecommendListEntity("", getRecommendDrawableId(this.context, i)));
        }
    }

    /**
     * 获取本地推荐图的drawable资源id
     */
    @DrawableRes
    public static int getRecommendDrawableId(Context context, int index) {
        // getIdentifier returns 0 when no drawable has this name, so every jallevel_recommend_N
        // for N from 0 to 9 must exist for binding to find a resource.
        return context.getResources().getIdentifier("jallevel_recommend_" + index, "drawable", context.getPackageName());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RecommendListEntity entity = recommendList.get(position);
        // getLocalIndex() is used directly as a drawable resource id, here the id from
        // getRecommendDrawableId.
        holder.item_image.setDrawableImg(context, context.getResources().getDrawable(entity.getLocalIndex()), itemWidth, itemHeight);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jallevel_recommend_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always 10, since the list cannot be null here.
        return recommendList == null ? 0 : recommendList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView item_image;

        /**
         * This is an inner class so it can read the adapter's itemWidth and itemHeight. The cast
         * below requires item_image to sit in a RelativeLayout.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //固定图片大小
            RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) item_image.getLayoutParams();
            rootParams.width = itemWidth;
            rootParams.height = itemHeight;
        }
    }


}
