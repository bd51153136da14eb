/*
 * Shows collected seasons as rows of a RecyclerView, each with a cover, a combined name title and
 * an episode-count line, and supports multi-select. It reuses the episode list's row layout and
 * sizing. onBindViewHolder tags each row view with its position, and the adapter, as click
 * listener for all rows, either toggles that position in selectedPositions or reports a plain
 * click. Select-mode switches and toggles send the all-selected state and selected count to the
 * HistoryItemListener when one is set.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zalnenia.client.phone.common.SelectableAdapter;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryItemListener;
import com.zalnenia.library.bean.collect.CollectEntity;
import java.util.List;

public class CollectSeasonV2Adapter extends SelectableAdapter<CollectSeasonV2Adapter.ViewHolder, CollectEntity>
        implements View.OnClickListener
{
    /**
     * Holds the same list object that the inherited data field held when this field was
     * initialized. Positions index into it on each bind.
     */
    private final List<CollectEntity> dataList = data;

    /**
     * May be null, and then clicks outside select mode and selection changes have no effect beyond
     * the selection itself.
     */
    private HistoryItemListener selectListener;
    /**
     * Shared by the holder constructor and the image load, so the frame and the requested image
     * are the same size.
     */
    private final int imageWidth;
    private final int imageHeight;
    private final int cornerRadius;

    public CollectSeasonV2Adapter(Context context)
    {
        super(context);
        imageWidth = resolutionUtil.px2dp2pxWidth(288f);
        imageHeight = resolutionUtil.px2dp2pxWidth(161.28f);
        cornerRadius = resolutionUtil.px2dp2pxWidth(14.4f);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // Every bind resets the checkbox, because a recycled row may still carry the visibility or
        // checked state of another position.
        if (!selectMode)
        {
            holder.itemCheckbox.setVisibility(View.GONE);
        }
        else
        {
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            holder.itemCheckbox.setChecked(selectedPositions.contains(position));
        }
        CollectEntity dataBean = dataList.get(position);
        // A holder still tagged with this cover URL keeps its image, and only a changed URL is
        // tagged and loaded. Two null URLs compare equal, so a null URL on an untagged holder
        // loads nothing.
        if (!TextUtils.equals(dataBean.getVdCvUrl(), (String)holder.itemImage.getTag((R.id.item_image))))
        {
            holder.itemImage.setTag(R.id.item_image, dataBean.getVdCvUrl());
            holder.itemImage.setCommonCornersImg(context, dataBean.getVdCvUrl(), cornerRadius, imageWidth, imageHeight);
        }
        // String concatenation turns a null ipName or vdName into the text "null". For example,
        // ipName "X" and vdName "S2" give the title "X S2".
        holder.itemTitle.setText(dataBean.getIpName() + " " + dataBean.getVdName());

        holder.descView.setVisibility(View.VISIBLE);
        // Places the video count inside the fixed surrounding text. For example, a count of 12
        // yields 共12集.
        holder.itemDesc.setText("共" + dataBean.getVideoCount() + "集");

        // Records the bind-time position for onClick. The adapter is the shared listener for every
        // row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.module_activity_history_video_item, parent, false);
        return new ViewHolder(view);
    }

    public void setHistoryItemListener(HistoryItemListener listener)
    {
        this.selectListener = listener;
    }

    /**
     * Uses the base class's handling first, and only then reports isAllSelected and the count to
     * the listener.
     */
    @Override
    public void setSelectMode(boolean selectFlag)
    {
        super.setSelectMode(selectFlag);
        if (selectListener != null)
        {
            selectListener.onSelect(isAllSelected(), selectedPositions.size());
        }
    }

    @Override
    public void onClick(View v)
    {

        // Reads back the Integer tag stored in onBindViewHolder.
        int position = (int)v.getTag();
        if (selectMode)
        {
            // Toggles the clicked position. From {0, 3}, a click on 3 leaves {0} and reports a
            // count of 1.
            if (!selectedPositions.contains(position))
            {
                selectedPositions.add(position);
            }
            else
            {
                // The boxed value removes the position itself, not the entry at that index, if
                // selectedPositions is a List.
                selectedPositions.remove(Integer.valueOf(position));
            }
            // Triggers a rebind of only this row so its checkbox shows the new state.
            notifyItemChanged(position);
            if (selectListener != null)
            {
                selectListener.onSelect(isAllSelected(), selectedPositions.size());
            }
        }
        else
        {
            // Outside select mode the selection is untouched and only the position is passed on.
            if (selectListener != null)
            {
                selectListener.onItemClick(position);
            }
        }

    }

    /**
     * An inner class, so it can use the adapter's context, resolutionUtil and image size fields
     * while laying out the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_image_view)
        FrameLayout itemImageView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_tag_img)
        ImageView itemTagImg;
        @BindView(R.id.item_desc)
        TextView itemDesc;
        @BindView(R.id.desc_view)
        LinearLayout descView;
        @BindView(R.id.item_content_view)
        RelativeLayout itemContentView;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;


        public ViewHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields. Every later line in this constructor depends on it.
            ButterKnife.bind(this, itemView);
            itemRootLayout.setPadding(resolutionUtil.px2dp2pxWidth(66.24f), 0, resolutionUtil.px2dp2pxWidth(66.24f), 0);
            // The casts depend on each view's parent container type in the row layout and throw
            // ClassCastException if that type differs.
            RelativeLayout.LayoutParams paramsCheckBox = (RelativeLayout.LayoutParams)itemCheckbox.getLayoutParams();
            paramsCheckBox.rightMargin = resolutionUtil.px2dp2pxWidth(20.16f);
            int padding = resolutionUtil.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);
            // The bounds are required because setCompoundDrawables draws the drawable at its
            // bounds rather than at its intrinsic size.
            Drawable btn = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            btn.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(57.6f), resolutionUtil.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(btn, null, null, null);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)itemContentView.getLayoutParams();
            params.height = resolutionUtil.px2dp2pxHeight(230.4f);

            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams)itemImageView.getLayoutParams();
            // Matches the frame to the width and height requested in setCommonCornersImg.
            imgParams.width = imageWidth;
            imgParams.height = imageHeight;
            imgParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);

            LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams)descView.getLayoutParams();
            descParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

            LinearLayout.LayoutParams tagParams = (LinearLayout.LayoutParams)itemTagImg.getLayoutParams();
            tagParams.height = tagParams.width = resolutionUtil.px2dp2pxWidth(28.8f);
            tagParams.rightMargin = resolutionUtil.px2dp2pxWidth(12.96f);

            // Both text sizes are fixed when the holder is created and stay the same across
            // rebinds.
            itemTitle.setTextSize(resolutionUtil.px2sp2px(37.44f));
            itemDesc.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }


}
