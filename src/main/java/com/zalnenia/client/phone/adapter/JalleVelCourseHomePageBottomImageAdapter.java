/*
 * Shows a list of image URLs, one ImageLoadView per row, and sizes each view to fit the bitmap it
 * loads. setData supplies the list and refreshes every row. onCreateViewHolder inflates a row
 * whose holder sets the view to a fixed maximum box taken from ResolutionUtil. onBindViewHolder
 * loads the URL through setSubjectLogoImg, and when the bitmap arrives it shrinks the view's
 * layout params so the bitmap keeps its aspect ratio inside that box. The holder is an inner class
 * and reads the adapter's resolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class JalleVelCourseHomePageBottomImageAdapter extends RecyclerView.Adapter<JalleVelCourseHomePageBottomImageAdapter.JalleVelCourseHomeBottomViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setData is called; getItemCount then reports 0, so no row is bound.
     */
    private List<String> items;
    private ResolutionUtil resolutionUtil;

    public JalleVelCourseHomePageBottomImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }


    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull JalleVelCourseHomeBottomViewHolder holder, int position) {
        String item = items.get(position);

        ViewGroup.LayoutParams  layoutParams= holder.ivItemLongImage.getLayoutParams();

        // Runs when the bitmap is ready. With a box of W by H, a 400x50 bitmap gives scaleWidth
        // 400*H/50 = 8H. If 8H exceeds W, the width is clamped to W and the height becomes
        // W*50/400; otherwise the width is 8H and the height is H.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int view_width = resolutionUtil.px2dp2pxWidth(4423.68F);
                int view_height = resolutionUtil.px2dp2pxHeight(115.200005F);

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // A zero-height bitmap skips the resizing and keeps the current params, but it is
                // still shown.
                if(height != 0){
                    double scaleWidth =  view_height / (double) height * width ;
                    //视图和图片进行缩放
                    if (scaleWidth > view_width){
                        layoutParams.width = view_width;
                        layoutParams.height =(int)(view_width / (double)width * height);
                    }else {
                        layoutParams.width = (int)scaleWidth;
                        layoutParams.height = view_height;
                    }
                }
                holder.ivItemLongImage.setImageBitmap(bitmap);
            }
        };

        holder.ivItemLongImage.setSubjectLogoImg(context, item,target);
    }

    @NonNull
    @Override
    public JalleVelCourseHomeBottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.en_box_course_home_bottom_item, parent, false);
        return new JalleVelCourseHomeBottomViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    /**
     * Keeps the given list reference as is and redraws every row; passing null empties the list.
     */
    public void setData(List<String> newData) {
        this.items = newData;
        notifyDataSetChanged();
    }

    class JalleVelCourseHomeBottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivItemLongImage)
        ImageLoadView ivItemLongImage;

        JalleVelCourseHomeBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivItemLongImage.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(4423.68F);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(115.200005F);
        }
    }
}
