/*
 * Shows a row of head images with one selected position; the selected head is drawn larger with a
 * stage-colored border, the others at normal size with a white border. setData replaces the list,
 * selects position 0 and rebinds everything. setSelectedPosition moves the selection with two item
 * notifications carrying "defaultState" and "selectedState" payloads, which the payload overload
 * of onBindViewHolder passes to updateView to resize only those heads. A tap on an unselected item
 * goes to the listener, and the adapter does not move the selection on its own.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class TodayLeftIpHintAdapter extends RecyclerView.Adapter<TodayLeftIpHintAdapter.ItemViewHolder>{
    /**
     * Picks the stage color for the selected head's border; setData and setStage both set it, but
     * setStage alone triggers no redraw.
     */
    private int stage;
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    /**
     * Head sizes in pixels, fixed at construction by converting 144 and 172.8 design units with
     * the width conversion.
     */
    private  final int normalSize ;
    private  final int selectedSize;
    /**
     * selectedPosition is the highlighted index, and previousPosition is the item restored to
     * normal size on the next setSelectedPosition call; both start at 0 and setData resets them to
     * 0.
     */
    private  int selectedPosition;
    private  int previousPosition;
    private final LayoutInflater inflater;
    private List<IpSwitchEntity>items;
    private app.listener.OnItemClickListener<IpSwitchEntity> listener;

    public TodayLeftIpHintAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil   = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        normalSize = resolutionUtil.px2dp2pxWidth(144);
        selectedSize = resolutionUtil.px2dp2pxWidth(172.8f);
    }
    private boolean isSelected(int position) {
       return selectedPosition == position;
    }

    /**
     * Applies one payload state to a holder without a full rebind; a type other than the two
     * handled leaves the holder unchanged, and a null entry is skipped.
     */
    private void updateView(ItemViewHolder itemViewHolder, int position, String currentType) {
        logFeedback("---updateView--type: " + currentType);
        IpSwitchEntity entity =items.get(position);
        if (entity == null) return;
        switch (currentType) {
            case "defaultState": //普通状态

                //设置大小
                itemViewHolder.layoutParams.width  = itemViewHolder.layoutParams.height =  normalSize;
                itemViewHolder.ipHead.setHeadImg(context,TextUtil.renderString(entity.getIpHeadUrl()),normalSize,new CircleCropTransformation(resolutionUtil.px2dp2pxWidth(11),Color.parseColor("#ffffff")));
                break;
            case "selectedState": //选中状态
                // Sets previousPosition to the selection, the same value setSelectedPosition
                // stores after its notifications, so the next call restores this item.
                previousPosition = selectedPosition;
                //设置大小

                itemViewHolder.layoutParams.width =itemViewHolder.layoutParams.height =  selectedSize;
                itemViewHolder.ipHead.setHeadImg(context,TextUtil.renderString(entity.getIpHeadUrl()),selectedSize,new CircleCropTransformation(resolutionUtil.px2dp2pxWidth(11),Color.parseColor(TodayRecommendUtil.getStageColor(stage))));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Example: with 0 selected, setSelectedPosition(3) sends defaultState to item 0 and
     * selectedState to item 3, then records 3 as previous for the next move.
     */
    public void setSelectedPosition(final int position) {
        selectedPosition = position;
        logFeedback("---notifyChangeItemCover--position: " + position);
        notifyItemChanged(previousPosition, "defaultState");
        notifyItemChanged(selectedPosition, "selectedState");
        previousPosition = position;
    }
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // A full bind sets size, image and border color from isSelected, so a recycled holder is
        // fully reset whatever state it last showed.
        final IpSwitchEntity entity = items.get(position);
        if (entity == null) return;


        holder.layoutParams.width =  isSelected(position) ?selectedSize  : normalSize;
        holder.layoutParams.height =  isSelected(position) ?selectedSize : normalSize;

        holder.ipHead.setHeadImg(context,TextUtil.renderString(entity.getIpHeadUrl()),isSelected(position) ?selectedSize  : normalSize,new CircleCropTransformation(resolutionUtil.px2dp2pxWidth(11),Color.parseColor(isSelected(position) ?TodayRecommendUtil.getStageColor(stage)   : "#ffffff")));


        // The click handler keeps the bound position but compares it with the live
        // selectedPosition at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == selectedPosition) return; // 当前选中项不响应点击
                if (listener != null) {
                    listener.onItemClickListener(entity,position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Empty payloads mean a full rebind; otherwise only the first payload is read, and it is
        // cast to String to choose the state.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String currentType = (String) payloads.get(0);
            updateView(holder, position, currentType);
        }
    }
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.today_all_video_ip_hint_rv_item, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.frame_container)
        FrameLayout frameContainer;
        @BindView(R.id.ipHead)
        ImageLoadView ipHead;
        /**
         * Cached layout params of the head, changed in place by both bind paths to switch between
         * the normal and selected sizes.
         */
        FrameLayout.LayoutParams layoutParams;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The frame is fixed at the selected head size, so a head grows or shrinks inside it
            // and the item's width and margins stay the same.
            LinearLayout.LayoutParams frameLayoutParams = (LinearLayout.LayoutParams) frameContainer.getLayoutParams();
            frameLayoutParams.width = frameLayoutParams.height =  resolutionUtil.px2dp2pxWidth(172.8f); //  144  +14.4 *2
            frameLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(37.440002f);
            frameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(37.440002f);



            layoutParams = (FrameLayout.LayoutParams) ipHead.getLayoutParams();
            layoutParams.width = layoutParams.height =  normalSize;





        }

    }

    /**
     * Saves each message through FeedBackUtil; here it traces the payload types and positions of
     * selection updates.
     */
    protected void logFeedback(String msg) {
       FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
    public void setStage(final int stage) {
        this.stage = stage;
    }

    /**
     * Keeps the list by reference, resets the selection to the first item, then redraws every
     * item.
     */
    public void setData(final List<IpSwitchEntity> newData,int dataStage){
        this.stage  = dataStage;
        this.items = newData;
        selectedPosition =0;
        previousPosition =0;
        notifyDataSetChanged();

    }
    public void setOnItemClickListener(final app.listener.OnItemClickListener<IpSwitchEntity> listener) {
        this.listener = listener;
    }


}
