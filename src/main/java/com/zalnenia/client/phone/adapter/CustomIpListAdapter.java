/*
 * Shows a list of ChildIpEntity items, each with a grey image and a coloured image, and lets the
 * user select at most two of them by tapping. The select flag lives on the entities themselves, so
 * the list given to setData holds the selection state, and getSelectedItems rescans that list on
 * each call. A tap flips the flag and rebinds only that item with a payload, which takes a shorter
 * branch that updates only visibility and text colour. The optional SelectionListener hears when a
 * third selection is refused and, after each change, the new selected count. Image sizes are
 * computed when view holders are created and stored on the adapter, where every bind reads them.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomIpListAdapter extends RecyclerView.Adapter<CustomIpListAdapter.MyViewHolder> {


    /**
     * Callbacks for the selection limit and for count changes; the adapter calls them on the UI
     * thread from item clicks.
     */
    public interface SelectionListener {
        void onSelectionLimitReached();

        void onSelectedCountChanged(int selectedCount);

    }

    private Context context;

    private final LayoutInflater inflater;

    private List<ChildIpEntity> entities;

    private final ResolutionUtil resolutionUtil;

    /**
     * Written by each MyViewHolder constructor, so it is still 0 until the first holder exists;
     * binds always run after creation, so they see the computed value.
     */
    private int commonImageSize;

    private int checkedImageSize;

    private SelectionListener listener;

    public CustomIpListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @Override
    @NonNull
    public CustomIpListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public CustomIpListAdapter.MyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.module_activity_custom_hobby_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomIpListAdapter.MyViewHolder holder, final int position) {
        bindItemViewHolder(holder, position);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomIpListAdapter.MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindItemViewHolder(holder, position, payloads);
    }

    public void bindItemViewHolder(@NonNull final CustomIpListAdapter.MyViewHolder holder, final int position) {

    }

    /**
     * RecyclerView calls this three-argument form for every bind, with an empty payload list for a
     * full bind and a non-empty one after notifyItemChanged(position, 0).
     */
    public void bindItemViewHolder(@NonNull final CustomIpListAdapter.MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            final ChildIpEntity entity = entities.get(position);
            // INVISIBLE rather than GONE keeps the hidden image's space in the frame, so swapping
            // the images does not move the item's layout.
            if (entity.isSelect()) {
                holder.ipItemImageCommon.setVisibility(View.INVISIBLE);

                holder.ipItemImageChecked.setVisibility(View.VISIBLE);
                holder.ipItemName.setTextColor(Color.parseColor("#FF4344"));
            } else {
                holder.ipItemImageCommon.setVisibility(View.VISIBLE);
                holder.ipItemImageChecked.setVisibility(View.INVISIBLE);
                holder.ipItemName.setTextColor(Color.parseColor("#999999"));
            }
            holder.ipItemName.setText(entity.getName());
            holder.ipItemImageCommon.setPlayIpItemImg(context, entity.getGrayHeadImg(), commonImageSize, commonImageSize);
            holder.ipItemImageChecked.setPlayIpItemImg(context, entity.getHeadImg(), checkedImageSize, checkedImageSize);
            // The click listener reads the position from this tag instead of capturing the
            // parameter, so it uses the position from the latest full bind of this recycled view.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.itemView.getTag();
                    ChildIpEntity entity = entities.get(position);
                    // Example: with two items already selected, tapping a third unselected one
                    // only reports the limit and changes nothing, while tapping a selected one
                    // always deselects it, because the check applies only when the entity is
                    // unselected.
                    if (!entity.isSelect() && getSelectedItems().size() == 2) {
                        if (listener != null) {
                            listener.onSelectionLimitReached();  // 已经选中了两个
                        }
                        return;
                    }
                    entity.setSelect(!entity.isSelect());
                    // The payload 0 makes the payload list non-empty, so the rebind takes the
                    // short branch below and does not reload images or reattach the listener.
                    notifyItemChanged(position, 0);
                    if (listener != null) {
                        listener.onSelectedCountChanged(getSelectedItems().size()); // 通知选中数量变化
                    }
                }
            });
            // Both outcomes set visibility, because a recycled holder may still show the label
            // from an earlier item.
            if (entity.getNewType() == 1) {
                holder.labelImage.setType(1);
                holder.labelImage.setVisibility(View.VISIBLE);
            } else  {
                holder.labelImage.setVisibility(View.GONE);
            }
        } else {
            final ChildIpEntity entity = entities.get(position);
            if (entity.isSelect()) {
                holder.ipItemImageCommon.setVisibility(View.INVISIBLE);
                holder.ipItemImageChecked.setVisibility(View.VISIBLE);
                holder.ipItemName.setTextColor(Color.parseColor("#FF4344"));
            } else {
                holder.ipItemImageCommon.setVisibility(View.VISIBLE);
                holder.ipItemImageChecked.setVisibility(View.INVISIBLE);
                holder.ipItemName.setTextColor(Color.parseColor("#999999"));
            }
        }
    }


    @Override
    public int getItemCount() {
        // Before setData, or after it is given null, the list shows no items.
        return entities == null ? 0 : entities.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ip_item_image_common)
        ImageLoadView ipItemImageCommon;

        @BindView(R.id.ip_item_image_checked)
        ImageLoadView ipItemImageChecked;

        @BindView(R.id.ip_item_layout)
        FrameLayout ipItemLayout;

        @BindView(R.id.ip_item_name)
        TextView ipItemName;

        @BindView(R.id.label_image)
        LabelTypeView labelImage;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout params are changed in place before the inflated view is added to the
            // RecyclerView, so the sizes take effect at its first layout.
            FrameLayout.LayoutParams commonParam = (FrameLayout.LayoutParams) ipItemImageCommon.getLayoutParams();
            // The fixed design values pass through ResolutionUtil to get screen pixels, and the
            // checked image's 311.04 gives a larger square than the common image's 241.92.
            commonImageSize = resolutionUtil.px2dp2pxWidth(241.92f);

            commonParam.width = commonImageSize;
            commonParam.height = commonImageSize;
            FrameLayout.LayoutParams checkedParam = (FrameLayout.LayoutParams) ipItemImageChecked.getLayoutParams();
            checkedImageSize = resolutionUtil.px2dp2pxWidth(311.04f);
            checkedParam.width = checkedImageSize;
            checkedParam.height = checkedImageSize;

            ipItemName.setTextSize(resolutionUtil.px2sp2px(43.2f));
            RelativeLayout.LayoutParams ipItemNameParam = (RelativeLayout.LayoutParams) ipItemName.getLayoutParams();
            ipItemNameParam.topMargin = resolutionUtil.px2dp2pxHeight(23f);
            ipItemNameParam.width = resolutionUtil.px2dp2pxWidth(347.04f);
            ipItemNameParam.leftMargin = ipItemNameParam.rightMargin = resolutionUtil.px2dp2pxWidth(15.84f);
            RelativeLayout.LayoutParams ipItemLayoutParam = (RelativeLayout.LayoutParams) ipItemLayout.getLayoutParams();

            RelativeLayout.LayoutParams labelImageParam = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageParam.topMargin = resolutionUtil.px2dp2pxHeight(35f);
            labelImageParam.rightMargin = resolutionUtil.px2dp2pxWidth(20f);

        }
    }

    /**
     * The adapter keeps this list by reference, and selection taps write into its entities, so the
     * caller sees the changed flags; every item is rebound.
     */
    public void setData(List<ChildIpEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    // 获取所有选中的项
    public List<ChildIpEntity> getSelectedItems() {
        // A new list is built on each call, and it is empty when no data has been set or nothing
        // is selected.
        List<ChildIpEntity> selectedItems = new ArrayList<>();
        if (entities != null) {
            for (ChildIpEntity entity : entities) {
                if (entity.isSelect()) {
                    selectedItems.add(entity);
                }
            }
        }
        return selectedItems;
    }

    /**
     * May be null; every callback site checks it first, so selection still works without a
     * listener.
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

}
