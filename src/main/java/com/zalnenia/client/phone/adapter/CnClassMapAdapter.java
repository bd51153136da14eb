/*
 * Feeds a RecyclerView with CnClassEntity rows. Position 0 is shown as a wide image tile when its
 * newType is 1, and every other row is a square image with a name and an optional label. classList
 * is the single data source: getItemViewType, the grid span lookup, onCreateViewHolder and
 * onBindViewHolder all read it, and addData appends to it with a range insert notification. Holder
 * constructors size their views through ResolutionUtil and store the resulting image sizes in
 * adapter fields, which onBindViewHolder later passes to the image loader. Big tiles handle their
 * own click by logging an event and opening the detail page, while normal rows forward clicks to
 * the registered OnItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listener.OnItemClickListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CnClassMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_BIG = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    /**
     * Appends after the existing rows and notifies only the new range. The start index is taken
     * from the size after addAll, so with 5 rows and 3 added the call is
     * notifyItemRangeInserted(5, 3).
     */
    public void addData(List<CnClassEntity> temp) {
        classList.addAll(temp);
        notifyItemRangeInserted(classList.size() - temp.size(), temp.size());
    }

    @Override
    public int getItemCount() {
        return classList == null ? 0 : classList.size();
    }

    private Context context;
    /**
     * The adapter's own list. It is created empty in the constructor and only grown by addData; no
     * code here removes rows.
     */
    private List<CnClassEntity> classList;
    private LayoutInflater inflater;
    /**
     * Big-tile image size, written by each BingImgItemHolder constructor and read in
     * onBindViewHolder. A holder is always created before it is bound, so the values are set by
     * the time they are used.
     */
    private int imageWidth;
    private int imageHeight;
    private ResolutionUtil resolutionUtil;
    /**
     * Same pattern for the square row image: set in IpItemHolder's constructor and passed to the
     * image loader for each normal row.
     */
    private int itemWidth;
    private int itemHeight;
    private OnItemClickListener<CnClassEntity> onItemClickListener;


    public CnClassMapAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        classList = new ArrayList<>();
    }

    /**
     * Only position 0 can be big, and only when its entity has newType 1. A new entity at any
     * later position is still laid out as a normal row: newType 1 at index 0 gives VIEW_TYPE_BIG,
     * at index 3 it gives VIEW_TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        //区分大小item
        if (position == 0 && classList.get(position).getNewType() == 1) {
            return VIEW_TYPE_BIG;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Applies the same test getItemViewType uses for position 0, but guarded so an empty list
     * returns false instead of reading index 0.
     */
    public boolean isFirstItemNew() {
        return classList != null && !classList.isEmpty() && classList.get(0).getNewType() == 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager; under any other manager the
        // big tile gets no extra width.
        if (manager instanceof GridLayoutManager) {
            Log.d("onAttachedsss", "getSpanSize2 ");

            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    Log.d("onAttachedsss", "positon ->" + position + " type -->" + type);
                    // A big tile takes two spans and each normal row takes one, so in a two-span
                    // grid the first new entity fills a whole row.
                    if (type == VIEW_TYPE_BIG) {
                        return 2;
                    }
                    return 1;
                }
            });
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int viewType = getItemViewType(position);
        if (classList == null || classList.isEmpty()) {
            return;
        }
        CnClassEntity entity = classList.get(position);
        if (entity == null) {
            return;
        }

        switch (viewType) {
            case VIEW_TYPE_BIG: {
                BingImgItemHolder viewHolder = (BingImgItemHolder) holder;
                // Loads the new-image URL at the size computed in BingImgItemHolder, using
                // place_class for both drawable arguments.
                viewHolder.img.setCustomPlaceholderImg(context, entity.getNewImgUrl(), imageWidth, imageHeight,
                        R.drawable.place_class, R.drawable.place_class);
                // Big-tile clicks go straight to onEntityClick and never reach
                // onItemClickListener.
                holder.itemView.setOnClickListener((v) -> onEntityClick(entity, v));

                break;
            }
            // Normal rows bind the name, the head image at itemWidth by itemHeight, and the label.
            // Clicks on ipMainView are then sent to the registered listener with this row's
            // position.
            case VIEW_TYPE_NORMAL: {
                IpItemHolder itemHolder = (IpItemHolder) holder;
                itemHolder.ipName.setText(entity.getName());
                //加载图片
                itemHolder.ipMainImage.setCustomPlaceholderImg(context, entity.getHeadImg(),itemWidth, itemHeight,
                        R.drawable.video_episode_default_img, R.drawable.video_episode_default_img);


                // The order of checks decides the label. The restriction check comes first, so an
                // entity with limitImmunit 2 and newType 1 shows type 3 while VipManager reports
                // restricted, and type 1 otherwise. Every other combination hides the label
                // explicitly, which matters because recycled holders keep the previous row's
                // visibility.
                if (entity.getLimitImmunit() == 2 && VipManager.getInstance().isRestricted()) {
                    itemHolder.labelImage.setType(3);
                    itemHolder.labelImage.setVisibility(View.VISIBLE);
                } else if (entity.getNewType() == 1) {//new
                    itemHolder.labelImage.setType(1);
                    itemHolder.labelImage.setVisibility(View.VISIBLE);
                } else if (entity.getNewType() == 2) {
                    itemHolder.labelImage.setType(27);
                    itemHolder.labelImage.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.labelImage.setVisibility(View.GONE);
                }
                //绑定事件监听
                itemHolder.ipMainView.setOnClickListener((v) -> onItemClick(entity, position, v));
                break;
            }
        }

    }

    /**
     * The inflated layout must match the holder cast in onBindViewHolder, since both branch on the
     * same view type from getItemViewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_BIG) {
            View view = inflater.inflate(R.layout.item_class_list_newbig, viewGroup, false);
            return new BingImgItemHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_cn_class_list, viewGroup, false);
            return new IpItemHolder(view);
        }
    }

    /**
     * Clicks are dropped when no listener has been set, and the clicked view is not passed on.
     */
    private void onItemClick(CnClassEntity item, int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClickListener(item, position);
        }
    }

    /**
     * Records the U55_newip event with the entity's ipId as the ipid parameter. It then opens the
     * class detail page for the entity, passing 0 and two empty strings as the remaining
     * arguments.
     */
    private static void onEntityClick(CnClassEntity v, View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ipid", String.valueOf(v.getIpId()));
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), "U55_newip", map);
        ClassNavigator.openCnClassDetail(v, 0, "", "");
    }

    public void setOnItemClickListener(OnItemClickListener<CnClassEntity> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 大图item样式
     */
    class BingImgItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.big_img)
        ImageLoadView img;

        /**
         * Views are bound first because img is null until ButterKnife.bind runs. The image and its
         * top margin are then sized from ResolutionUtil, and the size is saved into the adapter's
         * imageWidth and imageHeight. The cast requires img's parent in item_class_list_newbig to
         * be a RelativeLayout.
         */
        BingImgItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
            imageWidth = resolutionUtil.px2dp2pxWidth(830.88f);
            imageHeight = resolutionUtil.px2dp2pxHeight(619.2f);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
        }
    }

    /**
     * 普通item样式
     */
    class IpItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_main_image)
        ImageLoadView ipMainImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.ip_main_view)
        RelativeLayout ipMainView;

        /**
         * Every normal holder writes the same square size into itemWidth and itemHeight through
         * the chained assignments. It also sets the name's text size, color and margins, and
         * starts with the label hidden until onBindViewHolder decides. All the casts need these
         * views to sit inside RelativeLayouts.
         */
        IpItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置父布局参数
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ipMainView.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(259.2f);
            //设置ip图片布局参数
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
            itemWidth = imageParams.width = resolutionUtil.px2dp2pxWidth(259.2f);
            itemHeight = imageParams.height = resolutionUtil.px2dp2pxHeight(259.2f);
            //ip名称布局参数设置
            ipName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ipName.setTextColor(context.getResources().getColor(R.color.color_black));
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            textParams.topMargin = resolutionUtil.px2dp2pxHeight(23.8f);
            textParams.bottomMargin = resolutionUtil.px2dp2pxHeight(5f);
            //label参数设置
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            imgParams.topMargin = resolutionUtil.px2dp2pxHeight(5f);
            labelImage.setVisibility(View.GONE);
        }

    }
}
