/*
 * Shows a list of InteractiveEntity items in a RecyclerView as fixed-size cards with a cover image
 * and a title, and reports taps through an OnItemClickListener. setData swaps in the list and
 * triggers a full rebind. onCreateViewHolder inflates a card whose holder resizes each child once,
 * scaling design pixel values through ResolutionUtil. onBindViewHolder then fills in the image and
 * title and hides the lock overlay. The same 469.44 by 264.96 size is used for both the layout
 * params and the image request, so the two must change together.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class InteractiveAdapter extends RecyclerView.Adapter<InteractiveAdapter.InteractiveViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<InteractiveEntity> items;
    private OnItemClickListener listener;
    /**
     * Shared scaler taken from the application context; the holders read it too, since
     * InteractiveViewHolder is an inner class.
     */
    private ResolutionUtil resolutionUtil;

    public InteractiveAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull InteractiveViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (this.items != null) {
            final InteractiveEntity item = items.get(position);
            // A null entry leaves the recycled views showing their earlier content, yet the click
            // listener below is still set and will pass a null item.
            if (item != null) {
                holder.interactiveImage.setPlayEpisodeImg(context, item.getCoverUrl(),
                        resolutionUtil.px2dp2pxWidth(469.44003f), resolutionUtil.px2dp2pxHeight(264.96002f));
                // The lock overlay is hidden for every item bound here.
                holder.interactiveLockLayout.setVisibility(View.GONE);
                holder.name.setText(item.getTitle());
            }

            // A new listener is made on each bind and captures this position; the listener field
            // is read at click time, so a listener set later still receives taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public InteractiveViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout attributes from XML are not applied and
        // RecyclerView supplies default layout params.
        View view = inflater.inflate(R.layout.adapter_interactive, null, false);
        return new InteractiveViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<InteractiveEntity> items) {
        // The list is kept by reference, so later changes to it show up only after another notify
        // call.
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(InteractiveEntity InteractiveEntity, int position);
    }

    public class InteractiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.interactive_layout)
        CardView interactiveLayout;
        @BindView(R.id.interactive_image)
        ImageLoadView interactiveImage;
        @BindView(R.id.interactive_lock)
        ImageView interactiveLock;
        @BindView(R.id.interactive_lock_layout)
        RelativeLayout interactiveLockLayout;
        @BindView(R.id.name)
        TextView name;

        public InteractiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These casts require the card's parent to be a RelativeLayout, and the image and lock
            // layout to sit in FrameLayout parents; any other parent type throws
            // ClassCastException.
            RelativeLayout.LayoutParams llInteractiveLayout = (RelativeLayout.LayoutParams) interactiveLayout.getLayoutParams();
            llInteractiveLayout.width = resolutionUtil.px2dp2pxWidth(469.44003f);
            llInteractiveLayout.height = resolutionUtil.px2dp2pxHeight(264.96002f);

            FrameLayout.LayoutParams llInteractiveImage = (FrameLayout.LayoutParams) interactiveImage.getLayoutParams();
            llInteractiveImage.width = resolutionUtil.px2dp2pxWidth(469.44003f);
            llInteractiveImage.height = resolutionUtil.px2dp2pxHeight(264.96002f);

            FrameLayout.LayoutParams llInteractiveLockLayout = (FrameLayout.LayoutParams) interactiveLockLayout.getLayoutParams();
            llInteractiveLockLayout.width = resolutionUtil.px2dp2pxWidth(469.44003f);
            llInteractiveLockLayout.height = resolutionUtil.px2dp2pxHeight(264.96002f);

            RelativeLayout.LayoutParams llInteractiveLock = (RelativeLayout.LayoutParams) interactiveLock.getLayoutParams();
            llInteractiveLock.width = resolutionUtil.px2dp2pxWidth(57.600002f);
            // Both sides use the width scaler, which keeps the lock icon square.
            llInteractiveLock.height = resolutionUtil.px2dp2pxWidth(57.600002f);

            // setTextSize(float) reads this value as sp.
            name.setTextSize(resolutionUtil.px2sp2px(34.56f));

            RelativeLayout.LayoutParams llName = (RelativeLayout.LayoutParams) name.getLayoutParams();
            llName.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
            llName.setMarginStart(resolutionUtil.px2dp2pxWidth(23.04f));
            // The width 446.40 is the card width 469.44 minus the 23.04 start margin, so the title
            // ends at the card's edge.
            llName.width = resolutionUtil.px2dp2pxWidth(446.40002f);

        }
    }
}
