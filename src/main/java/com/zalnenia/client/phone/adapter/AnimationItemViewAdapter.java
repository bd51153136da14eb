/*
 * Fills a grid of drama tiles from a DramaListBean list given to setData. Each tile is a
 * fixed-size card with a cover image, a lock overlay and a name. Every size is scaled once in the
 * AnimationViewHolder constructor. onBindViewHolder then sets the image and name, hides the lock
 * overlay and attaches a click handler. A click sends the whole list and the tile's position to
 * the DramaItemClickListener set with setListener. AnimationItemAdapter creates one of these
 * adapters per series row and registers itself as that listener.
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
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AnimationItemViewAdapter extends RecyclerView.Adapter<AnimationItemViewAdapter.AnimationViewHolder> {

    private ResolutionUtil resolution;
    private Context context;
    private LayoutInflater inflater;
    private List<DramaListBean> data;
    private DramaItemClickListener listener;

    public AnimationItemViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull AnimationItemViewAdapter.AnimationViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // With no list set, nothing is bound.
        if (data != null) {
            DramaListBean dramaListBean = data.get(position);
            // A null entry leaves the image, name and lock overlay as the previous bind left them,
            // but it still gets the click handler below.
            if (dramaListBean != null) {
                // The image is requested at the same scaled size the card and image layer get in
                // the holder constructor.
                holder.interactiveImage.setPlayEpisodeImg(context, dramaListBean.getCoverUrl(),
                        resolution.px2dp2pxWidth(469.44003f), resolution.px2dp2pxHeight(264.96002f));
                // 隐藏锁层
                holder.interactiveLockLayout.setVisibility(View.GONE);
                // 赋值名称
                holder.name.setText(dramaListBean.getName());
            }
            // 点击操作
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onDramaClick(data, position);
                    }
                }
            });
        }
    }
    @NonNull
    @Override
    public AnimationItemViewAdapter.AnimationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.adapter_animation_item_view, null);
        AnimationViewHolder holder = new AnimationViewHolder(inflate);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }


    public interface DramaItemClickListener{
        /**
         * dramaList is the full list this adapter shows, and position is the tapped tile's index
         * in it.
         */
        void onDramaClick(List<DramaListBean> dramaList, int position);
    }

    // ViewHolder
    public class AnimationViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.interactive_image)
        ImageLoadView interactiveImage;
        @BindView(R.id.interactive_lock)
        ImageView interactiveLock;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.interactive_lock_layout)
        RelativeLayout interactiveLockLayout;
        @BindView(R.id.interactive_layout)
        CardView interactiveLayout;

        /**
         * The card, the image layer and the lock overlay get the same 469.44 by 264.96 scaled
         * size, so the three layers cover each other exactly. The casts need a RelativeLayout
         * parent for the card and FrameLayout parents for the image and the overlay.
         */
        public AnimationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 外侧
            RelativeLayout.LayoutParams outsideLayoutParams = (RelativeLayout.LayoutParams) interactiveLayout.getLayoutParams();
            outsideLayoutParams.width = resolution.px2dp2pxWidth(469.44003f);
            outsideLayoutParams.height = resolution.px2dp2pxHeight(264.96002f);
            // 图片层
            FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) interactiveImage.getLayoutParams();
            imageLayoutParams.width = resolution.px2dp2pxWidth(469.44003f);
            imageLayoutParams.height = resolution.px2dp2pxHeight(264.96002f);
            // 锁层
            FrameLayout.LayoutParams lockLayoutParams = (FrameLayout.LayoutParams) interactiveLockLayout.getLayoutParams();
            lockLayoutParams.width = resolution.px2dp2pxWidth(469.44003f);
            lockLayoutParams.height = resolution.px2dp2pxHeight(264.96002f);
            // 锁大小
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) interactiveLock.getLayoutParams();
            layoutParams.width = resolution.px2dp2pxWidth(57.6f);
            // Both sides use the width scale, so the lock icon stays square whatever the height
            // scale is.
            layoutParams.height = resolution.px2dp2pxWidth(57.6f);
            // 内容
            name.setTextSize(resolution.px2sp2px(34.56f));
            RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) name.getLayoutParams();
            nameLayoutParams.topMargin = resolution.px2dp2pxHeight(23.04f);
            nameLayoutParams.setMarginStart(resolution.px2dp2pxWidth(23.04f));
            // 446.4 equals 469.44 minus the 23.04 start margin, so the name plus its margin spans
            // exactly the card width.
            nameLayoutParams.width = resolution.px2dp2pxWidth(446.4f);
        }
    }

    public void setListener(DramaItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<DramaListBean> data) {
        // The list is kept by reference, and all tiles are rebound.
        this.data = data;
        notifyDataSetChanged();
    }

}
