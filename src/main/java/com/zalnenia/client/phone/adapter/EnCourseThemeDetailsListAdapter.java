/*
 * Shows a theme's course items in a RecyclerView, one card per item with an image, title,
 * subtitle, tag label, star rating and done marker. setData supplies the list and the highlighted
 * position, and a full bind draws each row from them. addStars raises an item's star count in
 * place and asks for a partial redraw with the "setStar" payload; the payload overload routes it
 * to applyPartialUpdate so only the stars and the marker change. Clicks pass through a debounce
 * and a short animation before reaching the listener.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LabelTypeEnCourseImageView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity.ItemsBean;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class EnCourseThemeDetailsListAdapter extends RecyclerView.Adapter<EnCourseThemeDetailsListAdapter.EnCourseThemeDetailsItemViewHolder> {
    private LayoutInflater inflater;

    private Context context;

    /**
     * Receives item clicks. It may be null: clicks still animate and re-enable the row but report
     * nothing.
     */
    private OnItemClickListener<ItemsBean> clickListener;

    /**
     * Held by reference from setData. getItemCount treats null as empty, but the bind methods
     * index into it directly.
     */
    private List<ItemsBean> items;

    private ResolutionUtil resolution;

    private boolean trial;

    /**
     * Image size in pixels. It is passed to the image loader together with cornerRadius so each
     * request matches the card.
     */
    private int itemWidth, itemHeight;

    private final int cornerRadius;

    private int gapWidth,gapHeight;
    /**
     * Index of the row that shows the today view in place of its rating bar. A value outside the
     * list highlights no row.
     */
    private int currentPosition;
    /**
     * Redraws every row because both the previously highlighted row and the new one need
     * rebinding.
     */
    public void setCurrentPosition(int currentPosition){
        this.currentPosition=currentPosition;
        notifyDataSetChanged();
    }
    /**
     * Adds one star per entry of stars to the item at selectPosition; only the list's size
     * matters. For example, an item with 2 stars and a three-element list ends with 5, which draws
     * 4 filled stars plus the done marker. A null item list or an index at or past its end does
     * nothing.
     */
    public void addStars(List<Integer>stars,int selectPosition){
        if (items!=null&&selectPosition<items.size()){
            // The count before and after is recorded through saveFeedback so a star change can be
            // traced later.
            saveFeedback("-----第==="+selectPosition+"==Item加星---"+stars.size());
            ItemsBean itemsBean=items.get(selectPosition);
            if (itemsBean!=null) {
                int itemsBeanStarNum=itemsBean.getStarNum();
                saveFeedback("-----第==="+selectPosition+"==Item原本得星---"+itemsBeanStarNum);
                itemsBeanStarNum+=stars.size();
                itemsBean.setStarNum(itemsBeanStarNum);
                // The payload makes RecyclerView call the three-argument onBindViewHolder, which
                // redraws only the stars and marker instead of rebinding the whole row and
                // reloading its image.
                notifyItemChanged(selectPosition,"setStar");
            }
        }
    }

    public EnCourseThemeDetailsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Sizes come from fixed design values through the application-wide ResolutionUtil.
        // cornerRadius is fixed here and is also applied to each holder's shadow.
        resolution= ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        itemWidth=resolution.px2dp2pxWidth(616.32f);
        itemHeight=resolution.px2dp2pxHeight(347.04f);
        cornerRadius=resolution.px2dp2pxWidth(20.16f);
    }

    @Override
    public void onBindViewHolder(@NonNull final EnCourseThemeDetailsItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every visible state below is set in both branches. Holders are recycled, so a missed
        // branch would leave the previous item's label, marker or highlight on screen.
        final ItemsBean itemsBean =items.get(position);
        holder.itemImage.setCommonCornersImg(context,TextUtil.renderString(itemsBean.getStep1Img()),cornerRadius,itemWidth,itemHeight);
        holder.itemTitleText.setText(itemsBean.getTitle());
        holder.itemDescText.setText(itemsBean.getIpName());
        // Only the string getStrBySplit derives from the comma-separated tags is compared. "体验课"
        // selects label type 2, "New" in any letter case selects type 4, and an empty or any other
        // value hides the label.
        final String tags=TextUtil.getStrBySplit(itemsBean.getTags(),",");
        if (!TextUtil.isEmpty(tags)){
            if ("体验课".equals(tags)){
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setRadius(resolution.px2dp2pxWidth(26));
                holder.labelView.setType(2);
            }
            else if(tags.equalsIgnoreCase("New")){
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setRadius(resolution.px2dp2pxWidth(26));
                holder.labelView.setType(4);
            }
            else {
                holder.labelView.setVisibility(View.GONE);
            }
        }
        else {
            holder.labelView.setVisibility(View.GONE);
        }
        // More than three stars counts as done. The bar is capped at four, so a count of 6 draws 4
        // stars plus the done image.
        if (itemsBean.getStarNum() > 3) {
            holder.stateImg.setVisibility(View.VISIBLE);
            holder.stateImg.setImageResource(R.drawable.stage_state_done);
        } else {
            holder.stateImg.setVisibility(View.GONE);
        }
        int star=Math.min(itemsBean.getStarNum(), 4);
        holder.ratingBar.setStar(star);
        // The highlighted row swaps its rating bar for the today view and calls
        // setDefaultFloatJson on that view on every bind.
        if (currentPosition==position){
            holder.todayImg.setVisibility(View.VISIBLE);
            holder.ratingBar.setVisibility(View.GONE);
            holder.todayImg.setDefaultFloatJson();
        }
        else{
            holder.todayImg.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.VISIBLE);
        }
        // The lambda captures this bind's item and position and goes through guardedItemClick
        // rather than calling the listener directly.
        holder.itemView.setOnClickListener(v -> guardedItemClick(itemsBean, position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull EnCourseThemeDetailsItemViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind was requested, so the two-argument version
        // handles it.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else{
            //局部刷新
            String tag= (String) payloads.get(0);
            applyPartialUpdate(holder,tag,position);
        }
    }

    // 按 payload 只刷新得星状态，或记录关闭动效
    private void applyPartialUpdate(EnCourseThemeDetailsItemViewHolder  holder, String tag, int position) {
        // "setStar" rereads the count from the list and applies the same rules as the full bind:
        // the bar is capped at four and the marker appears above three. "closeTip" only logs, and
        // any other tag leaves the row unchanged.
        switch (tag){
            case "setStar":
                saveFeedback("单独刷新得星数position=="+position);
                int star=items.get(position).getStarNum();
                int rateStra=Math.min(4, star);
                holder.ratingBar.setStar(rateStra);
                if (star>3) {
                    holder.stateImg.setVisibility(View.VISIBLE);
                    holder.stateImg.setImageResource(R.drawable.stage_state_done);
                }
                else{
                    holder.stateImg.setVisibility(View.GONE);
                }
                break;
            case "closeTip":
                saveFeedback("关闭体验课呼吸动效");
                break;
            default:break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    public EnCourseThemeDetailsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row keeps its layout params. attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.en_course_type_details_list_item, parent, false);
        return new EnCourseThemeDetailsItemViewHolder(view);
    }

    /**
     * Replaces the list and the highlighted index together and redraws all rows. Later changes the
     * caller makes to the same list appear only after another notify.
     */
    public void setData(List<ItemsBean> items,int select) {
        this.items = items;
        this.currentPosition=select;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ItemsBean> itemListener) {
        this.clickListener = itemListener;
    }

    /**
     * An inner class, so its constructor can read the adapter's resolution, itemWidth, itemHeight
     * and cornerRadius.
     */
    class EnCourseThemeDetailsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_view)
        View spaceView;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_shadow)
        View itemShadow;
        @BindView(R.id.type_free_tag_img)
        ImageView typeFreeTagImg;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_desc_text)
        TextView itemDescText;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        @BindView(R.id.item_desc_view)
        RelativeLayout itemDescView;

        @BindView(R.id.today_img)
        CourseTodayView todayImg;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;
        @BindView(R.id.item_parent)
        CardView itemParent;
        @BindView(R.id.labelView)
        LabelTypeEnCourseImageView labelView;

        EnCourseThemeDetailsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields, which is why they cannot be private.
            ButterKnife.bind(this, itemView);
            // One-time setup per holder. Views the bind never touches are hidden here, and sizes
            // and margins are written into the existing layout params.
            spaceView.setVisibility(View.GONE);
            // Each cast depends on that view's parent type in en_course_type_details_list_item.
            // Moving a view under another layout type causes a ClassCastException here.
            FrameLayout.LayoutParams parentParams= (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            parentParams.width=resolution.px2dp2pxWidth(674);
            parentParams.height=resolution.px2dp2pxHeight(573.12f);

            RelativeLayout.LayoutParams imageParentParams = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            imageParentParams.width=itemWidth;
            imageParentParams.height=itemHeight;
            imageParentParams.topMargin=resolution.px2dp2pxHeight(28.8f);

            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            // Reassigns the adapter fields with the same formulas the constructor used, so the
            // image matches the imageParent size set above.
            itemWidth=resolution.px2dp2pxWidth(616.32f);
            itemHeight=resolution.px2dp2pxHeight(347.04f);
            imageParams.width=itemWidth;
            imageParams.height=itemHeight;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stateImg.getLayoutParams();
            params.width=resolution.px2dp2pxWidth(115.20f);
            params.height=resolution.px2dp2pxWidth(115.20f);

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            titleParams.topMargin=resolution.px2dp2pxHeight(28.8f);
            titleParams.leftMargin=titleParams.rightMargin=resolution.px2dp2pxWidth(43.2f);

            RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) itemDescView.getLayoutParams();
            descParams.topMargin=resolution.px2dp2pxHeight(18f);
            descParams.leftMargin=descParams.rightMargin=resolution.px2dp2pxWidth(43.2f);

            RelativeLayout.LayoutParams freeParams= (RelativeLayout.LayoutParams) typeFreeTagImg.getLayoutParams();
            freeParams.width=resolution.px2dp2pxWidth(200.16f);
            freeParams.height=resolution.px2dp2pxHeight(77.76f);


            // setTextSize(float) treats the scaled value as sp.
            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));
            itemDescText.setTextSize(resolution.px2sp2px(34.56f));

            ratingBar.setStarImageSize(resolution.px2dp2pxWidth(40.32f));
            ratingBar.setStarPadding(resolution.px2dp2pxWidth(12.96f));

            RelativeLayout.LayoutParams todayParams = (RelativeLayout.LayoutParams) todayImg.getLayoutParams();
            todayParams.rightMargin=resolution.px2dp2pxWidth(28.8f);
            todayParams.topMargin=resolution.px2dp2pxHeight(12.96f);

            typeFreeTagImg.setVisibility(View.GONE);

            // Requires the shadow's background to be a GradientDrawable. Its corners are set to
            // the image radius.
            GradientDrawable gradientDrawable= (GradientDrawable) itemShadow.getBackground();
            gradientDrawable.setCornerRadius(cornerRadius);
            itemShadow.setVisibility(View.GONE);

            labelView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes one diagnostic line through FeedBackUtil using the application instance.
     */
    protected void saveFeedback(String result) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(result);
    }
    public void setTrial(boolean trial) {
        this.trial=trial;
    }
    /**
     * Runs once the press animation hands back control. It re-enables the view disabled in
     * guardedItemClick before notifying, so the row can be tapped again even with no listener set.
     */
    private void performItemClick(View v, ItemsBean bean, int position) {
        v.setEnabled(true);
        if (clickListener != null) {
            clickListener.onItemClickListener(bean, position);
        }
    }

    /**
     * Drops the tap when ScreenUtils.isFastClick() returns true. Otherwise it disables the view so
     * repeat taps are ignored while ViewAnimHelper plays its pulse, and the callback passed in
     * completes the click through performItemClick.
     */
    private void guardedItemClick(ItemsBean itemsBean, int position, View v) {
        if (ScreenUtils.isFastClick()){
            return;
        }
        v.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(v, () -> performItemClick(v, itemsBean, position));
    }

}
