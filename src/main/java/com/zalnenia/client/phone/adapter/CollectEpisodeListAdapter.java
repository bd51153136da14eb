/*
 * Shows collected episodes as cards with a cover and a title, with an edit mode that shows a shade
 * layer over every card. The adapter owns its list: setData fills it by copying, and clearVideos
 * and removeVideo change it in place. Card clicks and delete-button clicks pass the bound position
 * to the item listener. Each ViewHolder constructor sizes the card and stores the cover size in
 * adapter fields that onBindViewHolder reads, so those values are set before the first bind.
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

public class CollectEpisodeListAdapter extends RecyclerView.Adapter<CollectEpisodeListAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil; // 这个变量是要在页面多次用到的
    private Context context;
    private List<CollectEntity.VideoDmVOSBean> videos; // 剧集的bean类数据
    private HistoryCartoonItemListener itemListener;
    /**
     * Written by every ViewHolder constructor with the same computed sizes, and read when loading
     * each cover.
     */
    private int itemWidth, coverHeight;
    private boolean editMode;

    //构造方法
    public CollectEpisodeListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The list is created here and afterwards only its contents change, so lists passed to
        // setData are copied, not kept.
        videos = new ArrayList<>();
    }

    //条目的总数
    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewAlone = inflater.inflate(R.layout.module_activity_history_cartoon_item, parent, false);
        CollectEpisodeListAdapter.ViewHolder viewHolder = new CollectEpisodeListAdapter.ViewHolder(viewAlone);
        return viewHolder;
    }


    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // INVISIBLE hides the shade outside edit mode but keeps its space in the layout.
        if (!editMode) {
            holder.cartoonItemShadow.setVisibility(View.INVISIBLE);
        } else {
            holder.cartoonItemShadow.setVisibility(View.VISIBLE);
        }
        CollectEntity.VideoDmVOSBean videosBean = videos.get(position);
        holder.cartoonItemImage.setPlayEpisodeImg(context, videosBean.getDmCoverUrl(), itemWidth, coverHeight);
        holder.cartoonItemTitle.setText(videosBean.getDmName());
        //删除键的点击事件
        holder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemDelete(position);
                }
            }
        });
        //子条目的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });
    }

    //布局的元素: 父容器，图片，文字，遮罩，删除按钮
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
            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(34.56F));
            FrameLayout.LayoutParams cartoonItemParentParams = (FrameLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            cartoonItemParentParams.width = resolutionUtil.px2dp2pxWidth(414.72F);
            cartoonItemParentParams.height = resolutionUtil.px2dp2pxWidth(302.4F);
            LinearLayout.LayoutParams cartoonItemTitleParams = (LinearLayout.LayoutParams) cartoonItemTitle.getLayoutParams();
            cartoonItemTitleParams.height = resolutionUtil.px2dp2pxWidth(69.12F);
            itemWidth = cartoonItemParentParams.width;
            // The cover gets the card height minus the title height; for example, a 300 px card
            // with a 70 px title leaves a 230 px cover.
            coverHeight = cartoonItemParentParams.height - cartoonItemTitleParams.height;
        }
    }

    //清空当前集列表
    public void clearVideos() {
        videos.clear();
        notifyDataSetChanged();
    }
    //删除当前集数
    public void removeVideo(int  position) {
        // For example, removing position 2 of 5 leaves 4 items and rebinds rows 2 and 3 (start 2,
        // count 2) so their click positions update; removing position 4 of 5 leaves size 4, equal
        // to the position, so there is no range to rebind.
        videos.remove(position);
        notifyItemRemoved(position);
        if (position != videos.size()) { //是否为最后一位
            notifyItemRangeChanged(position, videos.size() - position);
        }
    }

    //设置编辑模式
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A full refresh makes every bound card redraw its shade for the new mode.
        notifyDataSetChanged();
    }
    //设置点击监听器
    public void setItemListener(HistoryCartoonItemListener itemListener) {
        this.itemListener = itemListener;
    }

    //给当前列表赋值
    public void setData(List<CollectEntity.VideoDmVOSBean> list) {
        // Copies the elements into the adapter's own list; a null list leaves it empty.
        this.videos.clear();
        if (list != null) {
            videos.addAll(list);
        }
        notifyDataSetChanged();
    }
}
