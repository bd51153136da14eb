/*
 * Shows collected season items in a RecyclerView as cards with a cover image, a title joined from
 * two names, and a delete button over a shadow layer that appears in edit mode. Each holder
 * constructor scales its card and title to the screen through ResolutionUtil. It then writes the
 * resulting image size into fields shared by the whole adapter, which onBindViewHolder passes to
 * the image loader. Taps and delete presses are forwarded by position to the
 * HistoryCartoonItemListener. The list is replaced with setData and shrunk with removeItem or
 * clear.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryCartoonItemListener;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectSeasonListAdapter extends RecyclerView.Adapter<CollectSeasonListAdapter.ViewHolder> {
    private final ResolutionUtil resolutionUtil;
    private boolean editMode;

    /**
     * Inner, non-static class so its constructor can reach the adapter's resolutionUtil and write
     * the adapter's imageWidth and imageHeight.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cartoon_item_image)
        ImageLoadView cartoonItemImage;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.cartoon_item_shadow)
        FrameLayout cartoonItemShadow;
        @BindView(R.id.cartoon_item_title)
        TextView cartoonItemTitle;
        @BindView(R.id.cartoon_item_parent)
        CardView cartoonItemParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            // The casts require the card to sit in a FrameLayout and the title in a LinearLayout
            // in the item layout; otherwise a ClassCastException is thrown here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(414.72f);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(302.40f);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)cartoonItemTitle.getLayoutParams();
            titleParams.height = resolutionUtil.px2dp2pxWidth(69.12f);

            imageWidth = layoutParams.width;
            // The image area is the card minus the title strip: from the design sizes, 302.40
            // minus 69.12 leaves 233.28 before scaling, though each side is scaled and converted
            // to int on its own. Every holder writes the same values, so the shared fields are set
            // once the first holder exists.
            imageHeight = layoutParams.height - titleParams.height;
        }
    }

    private Context context;
    private final LayoutInflater inflater;

    private List<CollectEntity> collectEntities;
    private HistoryCartoonItemListener itemListener;
    private int imageWidth;
    private int imageHeight;

    public CollectSeasonListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        collectEntities = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // INVISIBLE rather than GONE keeps the shadow's space in the layout when edit mode is off.
        if(!editMode){
            holder.cartoonItemShadow.setVisibility(View.INVISIBLE);
        } else {
            holder.cartoonItemShadow.setVisibility(View.VISIBLE);
        }
        CollectEntity collectEntity = collectEntities.get(position);
        holder.cartoonItemImage.setPlayEpisodeImg(context, collectEntity.getVdCvUrl(),imageWidth,imageHeight);
        // String concatenation turns a null name into the text null.
        holder.cartoonItemTitle.setText(collectEntity.getIpName() + " " + collectEntity.getVdName());
        holder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    // This is the position captured at bind time; removeItem rebinds the shifted
                    // rows so these captured values stay current.
                    itemListener.onItemDelete(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return collectEntities == null ? 0 : collectEntities.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.module_activity_history_cartoon_item, parent, false);
        return new ViewHolder(root);
    }

    public void clear() {
        collectEntities.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        collectEntities.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up but still hold click listeners with their old
        // positions, so they are rebound. Example: with 5 items, removing position 1 leaves 4 and
        // refreshes positions 1 to 3; removing position 4 leaves a size of 4, equal to the
        // position, so nothing follows it.
        if (position != collectEntities.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, this.collectEntities.size() - position);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row so each shadow picks up the new visibility.
        notifyDataSetChanged();
    }

    /**
     * 监听器
     * @param itemListener
     */
    public void setItemListener(HistoryCartoonItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setData(List<CollectEntity> collectEntities) {
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list are not seen; null just empties it.
        this.collectEntities.clear();
        if(collectEntities != null){
            this.collectEntities.addAll(collectEntities);
        }
        notifyDataSetChanged();
    }
}
