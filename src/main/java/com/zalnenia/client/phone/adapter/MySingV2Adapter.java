/*
 * Lists sung records with a cover, title and formatted duration, and supports a multi-select mode
 * through state taken from SelectableAdapter (selectMode, selectedPositions, data, context,
 * inflater, resolutionUtil). The adapter is itself the click listener for every item view; the
 * position comes from the view's tag set in onBindViewHolder. In select mode a tap toggles that
 * position, rebinds the row and reports the all-selected flag and count to the listener; otherwise
 * the tap is passed on as an item click.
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
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.utils.DateUtils;

/**
 * 功能：我的唱过adapter
 */
public class MySingV2Adapter extends SelectableAdapter<MySingV2Adapter.ViewHolder, SingRecordEntity> implements View.OnClickListener {
    private HistoryItemListener listener;
    /**
     * Computed once in the constructor and shared by every bind and holder, so the image box and
     * the loaded bitmap sizes agree.
     */
    private final int imageWidth;
    private final int imageHeight;
    /**
     * Passed to the image loader in the same argument slot where MySingListAdapter passes its
     * corner radius.
     */
    private final int imagePadding;

    public MySingV2Adapter(Context context) {
        super(context);
        imageWidth = resolutionUtil.px2dp2pxWidth(288f);
        imageHeight = resolutionUtil.px2dp2pxWidth(161.28f);
        imagePadding = resolutionUtil.px2dp2pxWidth(14.4f);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!selectMode) {
            holder.itemCheckbox.setVisibility(View.GONE);
        } else {
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            // The boxed Integer position is compared by value against the selected set.
            holder.itemCheckbox.setChecked(selectedPositions.contains(position));
        }
        SingRecordEntity item = data.get(position);
        // Skips reloading when the holder already shows this cover URL, tracked as a tag keyed by
        // the image's id; a recycled holder with another URL reloads.
        if (!TextUtils.equals(item.getCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
            holder.itemImage.setTag(R.id.item_image, item.getCoverUrl());
            holder.itemImage.setCommonCornersImg(context, item.getCoverUrl(), imagePadding, imageWidth, imageHeight);
        }
        holder.itemTitle.setText(item.getAccompanyName());
        holder.descView.setVisibility(View.VISIBLE);
        // The order of checks matters. isEmpty catches null and "" first, because isDigitsOnly
        // would throw on null and accepts "". Only a non-empty all-digit value reaches parseInt.
        // Example: "125" is parsed to 125 and shown via DateUtils.timeParse. "0", "1" and "12a"
        // are hidden, and a digit string beyond int range would make parseInt throw.
        if ("0".equals(item.getDuration())
                || "1".equals(item.getDuration())
                || TextUtils.isEmpty(item.getDuration())
                || !TextUtils.isDigitsOnly(item.getDuration())) {
            // INVISIBLE keeps the description row's height, so titles line up across items.
            holder.itemDesc.setVisibility(View.INVISIBLE);
        } else {
            holder.itemDesc.setVisibility(View.VISIBLE);
            holder.itemDesc.setText(DateUtils.timeParse(Integer.parseInt(item.getDuration())));
        }
        // onClick reads the position back from this tag, so it must be refreshed on every bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_activity_history_video_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setListener(HistoryItemListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the selection state right after the mode changes, so the caller's select-all and
     * count display stay current.
     */
    @Override
    public void setSelectMode(boolean selectMode) {
        super.setSelectMode(selectMode);
        if (null != listener) {
            listener.onSelect(isAllSelected(), selectedPositions.size());
        }
    }

    @Override
    public void onClick(View v) {
        // Relies on the Integer tag set in onBindViewHolder; an unbound view would fail this cast.
        int position = (int) v.getTag();
        if (selectMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            } else {
                // The Integer cast selects remove(Object). Example: with selectedPositions holding
                // 5, a plain remove(5) would remove index 5, while this removes the value 5.
                selectedPositions.remove((Integer) position);
            }
            // Rebinds only this row so its checkbox reflects the new selection.
            notifyItemChanged(position);
            if (null != listener) {
                listener.onSelect(isAllSelected(), selectedPositions.size());
            }
        } else {
            if (null != listener) {
                listener.onItemClick(position);
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * Applies scaled sizes and margins in code. Each LayoutParams cast assumes that view's
         * parent type in the item layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Equal scaled padding on the left and right.
            itemRootLayout.setPadding(resolutionUtil.px2dp2pxWidth(66.24f), 0, resolutionUtil.px2dp2pxWidth(66.24f), 0);
            RelativeLayout.LayoutParams checkboxLayoutParams = (RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams();
            checkboxLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(20.16f);
            int checkPaddingSize = resolutionUtil.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(checkPaddingSize, checkPaddingSize, checkPaddingSize, checkPaddingSize);
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            // setCompoundDrawables draws with the bounds already on the drawable, so the bounds
            // are set first to a square of the scaled size.
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(57.6f), resolutionUtil.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) itemContentView.getLayoutParams();
            rlp.height = resolutionUtil.px2dp2pxHeight(230.4F);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            lp.rightMargin = resolutionUtil.px2dp2pxWidth(34.56F);
            LinearLayout.LayoutParams descLp = (LinearLayout.LayoutParams) descView.getLayoutParams();
            descLp.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            LinearLayout.LayoutParams ilp = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            // Chained assignment makes the tag icon square.
            ilp.width = ilp.height = resolutionUtil.px2dp2pxWidth(28.8f);
            ilp.rightMargin = resolutionUtil.px2dp2pxWidth(12.96f);
            itemTitle.setTextSize(resolutionUtil.px2sp2px(37.44f));
            itemDesc.setTextSize(resolutionUtil.px2sp2px(34.56f));

        }
    }
}
