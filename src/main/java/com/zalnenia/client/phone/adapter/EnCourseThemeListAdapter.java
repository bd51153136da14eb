/*
 * Shows EnCourseTypeEntity entries as cover cards with a title, subtitle and optional tag label.
 * setData hands over the list, and each bind draws one entity, or blanks the row when the entry is
 * null. A tap passes the entity and its position to the listener set through
 * setOnItemClickListener. The cover size is computed when a holder is built and shared through the
 * itemSize field.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeEnCourseImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class EnCourseThemeListAdapter extends RecyclerView.Adapter<EnCourseThemeListAdapter.EnCourseThemeListViewHolder> {
    private LayoutInflater inflater;

    private Context context;

    /**
     * Called on every tap on a non-null row without a null check, so it must be set before rows
     * can be tapped.
     */
    private OnItemClickListener<EnCourseTypeEntity> clickListener;

    private List<EnCourseTypeEntity> items;

    private ResolutionUtil resolution;

    /**
     * Cover edge in pixels. It stays 0 until the first holder's constructor sets it, and
     * RecyclerView always creates a holder before binding one.
     */
    private int itemSize;

    public EnCourseThemeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // ResolutionUtil is taken from the application instance, not from the passed context.
        resolution= ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull EnCourseThemeListViewHolder holder,final int position) {
        // A null entry clears the row before returning, so a recycled holder shows nothing of the
        // item it last showed.
        final EnCourseTypeEntity entity =items.get(position);
        if (entity==null){
            // Passes an empty address with the same default drawable twice, as the normal path
            // does, so the cover is reset.
            holder.ivCover.setCustomPlaceholderImg(context,"",itemSize,itemSize,
                   R.drawable.user_head_default_img,R.drawable.user_head_default_img);
            holder.title.setText("");
            holder.describe.setText("");
            holder.labelView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.ivCover.setCustomPlaceholderImg(context,TextUtil.renderString(entity.getImg()),itemSize,itemSize,
               R.drawable.user_head_default_img,R.drawable.user_head_default_img);
        holder.title.setText(TextUtil.renderString(entity.getShowTitle()));
        holder.describe.setText(entity.getSubtitle());
        // Only the string getStrBySplit derives from the comma-separated tags is compared. "体验课"
        // gives label type 1, "更新" gives type 3, and anything else, including empty, hides the
        // label. Both hide branches matter because holders are reused.
        String tags=TextUtil.getStrBySplit(entity.getTags(),",");
        if (!TextUtil.isEmpty(tags)){
            if ("体验课".equals(tags)){
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setType(1);
            }
            else if("更新".equals(tags)){
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setType(3);
            }
            else {
                holder.labelView.setVisibility(View.GONE);
            }
        }
        else {
            holder.labelView.setVisibility(View.GONE);
        }
        // The lambda keeps this bind's entity and position.
        holder.itemView.setOnClickListener(view -> onItemClicked(entity,position,view));
    }

    /**
     * Forwards straight to the listener, with no debounce or animation, unlike the details list.
     */
    private void onItemClicked(EnCourseTypeEntity entity, int position, View view) {
        clickListener.onItemClickListener(entity, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items!=null ?items.size():0;
    }

    @Override
    @NonNull
    public EnCourseThemeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_en_course_theme_list_rv, parent, false);
        return new EnCourseThemeListViewHolder(view);
    }

    /**
     * Keeps the list by reference and redraws every row.
     */
    public void setData(List<EnCourseTypeEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<EnCourseTypeEntity> itemListener) {
        this.clickListener = itemListener;
    }

    class EnCourseThemeListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linea_item_contain)
        LinearLayout linearLayout;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvDescribe)
        TextView describe;
        @BindView(R.id.labelView)
        LabelTypeEnCourseImageView labelView;

        EnCourseThemeListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every holder computes the same value, so the shared field stays stable. The row
            // width and the cover's width and height all use it, which keeps the cover square.
            itemSize=resolution.px2dp2pxWidth(432.00003f);
            // These casts depend on each view's parent type in item_en_course_theme_list_rv.
            RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            itemParams.width=itemSize;

            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            imageParams.width=itemSize;
            imageParams.height=itemSize;

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            titleParams.topMargin=resolution.px2dp2pxHeight(23.04f);
            // setTextSize(float) treats the scaled value as sp.
            title.setTextSize(resolution.px2sp2px(43.2f));

            LinearLayout.LayoutParams describeParams = (LinearLayout.LayoutParams) describe.getLayoutParams();
            describeParams.topMargin=resolution.px2dp2pxHeight(5.76f);
            describe.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            params.topMargin=resolution.px2dp2pxHeight(14.400001f);
        }
    }
}
