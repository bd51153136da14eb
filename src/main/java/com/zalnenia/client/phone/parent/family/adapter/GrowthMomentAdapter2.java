/*
 * Shows the media of one growth moment in a RecyclerView, either as a grid of up to maxShowCount
 * images or as one video preview. Callers push data through updateData, which picks image or video
 * mode from the first video file, diffs the old and new lists with DiffUtil and then replaces the
 * stored items. getItemCount and getItemViewType read the mode flags set there, and
 * onCreateViewHolder inflates an image or a video layout to match. onBindViewHolder sizes each
 * tile from the ItemType and the total item count, adds a "+N" overflow badge where needed and
 * routes clicks to the OnItemClickListener.
 */
package com.zalnenia.client.phone.parent.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.MediaUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: RecyclerView的自定义适配器，用于展示不同类型的成长瞬间，如图片或视频。
 */
public class GrowthMomentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> { // 自定义类Adapter继承RecyclerView.Adapter
    /**
     * Kept for layout inflation and dimension lookups, so it must stay valid for the adapter's
     * lifetime.
     */
    private Context context;
    /**
     * Holds every item passed to updateData, not just the shown ones, because the sizing and "+N"
     * rules need the full count.
     */
    private List<UploadDTOS> items;//数据源
    /**
     * The three view type ids are returned by getItemViewType and matched again in
     * onCreateViewHolder, so they must stay distinct.
     */
    private final int viewTypeImage = 0;//图片类型布局
    private final int viewTypeVideo = 1;//视频类型布局
    private final int viewTypeVideoSmall = 2;//小视频类型布局
    private OnItemClickListener itemClickListener;
    /**
     * Stays at 9 until the first updateData call replaces it with maxImageShowCount.
     */
    private int maxShowCount = 9;//最大显示的图片数量
    /**
     * Used for the card sizes and for the IS_ZHE_DIE_PING check that picks the divisor in
     * onBindViewHolder.
     */
    private ResolutionUtil resolution;
    /**
     * Selects which sizing table onBindViewHolder uses.
     */
    private ItemType itemType = ItemType.ITEM_GM_LIST_TYPE;
    /**
     * Set only by updateData; when true the adapter shows exactly one video tile.
     */
    private boolean isVideo = false;//判断是否是视频
    /**
     * Only read when isVideo is true, so a stale value from an earlier image update does no harm.
     */
    private boolean isFirstPlace = true;//视频的place是否为1，决定使用哪种视频布局
    private boolean isCompact = false;

    // 适配器构造函数，用于初始化适配器实例。
    public GrowthMomentAdapter2(Context context) {
        // Items start empty, so getItemCount returns 0 until updateData is called.
        this.context = context;
        items = new ArrayList<>();
        resolution = new ResolutionUtil(context);
    }

    /**
     * 成长卡片“更多”点击事件
     */
    private void onCardMoreClick(int position, View v) {
        // Forwards the overflow badge click on a card tile as a plain item click; without a
        // listener it does nothing.
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    /**
     * 配音卡片的“更多”点击事件
     */
    private void onDubbingMoreClick(int position, View v) {
        // Same forwarding as onCardMoreClick, used for the badge on the dubbing card.
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    /**
     * 适配器的分发数量
     * 当isVideo属性为true时，返回1，表示只展示1个item项；否则，返回一个计算得到的值，
     * 这个值是items列表的大小和maxShowCount属性中较小的那个。
     */
    @Override
    public int getItemCount() {
        // For example, 12 items with maxShowCount 9 give 9 tiles. getNewListSize in updateData
        // repeats this formula, so change both together.
        return isVideo ? 1 : Math.min(items.size(), maxShowCount);
    }

    /**
     * 适配器的viewType
     * 当isVideo属性为true时，如果isFirstPlace属性为true，则返回viewTypeVideo，
     * 否则返回viewTypeVideoSmall；否则返回viewTypeImage
     */
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because a moment is shown either as all images or as
        // a single video.
        return isVideo ? (isFirstPlace ? viewTypeVideo : viewTypeVideoSmall) : viewTypeImage;
    }

    /*** 项目点击事件监听器的接口
     * 两个方法都提供了默认的空实现，实现该接口的类可以只重写需要的方法。*/
    public interface OnItemClickListener {
        /**
         * 单个点击
         */
        default void onItemClick(int position) {
        }

        /**
         * 放大(点击事件)
         */
        default void onItemMagnifyClick(int position) {
        }
    }

    /*** 设置项目点击事件监听器
     * @param listener 实现自定义接口的监听器实例
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /*** 列表项的布局规格类型 */
    public enum ItemType {
        /**
         * ITEM_QA_DETAILS_TYPE shares the details sizes, and each value has its own branch for
         * images and for both video layouts.
         */
        ITEM_GM_LIST_TYPE,//成长瞬间列表类型
        ITEM_GM_DETAILS_TYPE,//成长瞬间（详情）类型
        ITEM_GM_SHARE_TYPE,//分享类型
        ITEM_GM_CARD_TYPE,//成长卡片类型
        ITEM_GM_CARD_DUBBING_TYPE,//成长卡片配音类型
        ITEM_QA_DETAILS_TYPE
    }

    /*** 将数据设置到适配器：外部调用给适配器设置数据
     * 参数：数据列表、itemType(不同布局规格)、maxImageShowCount 图片最大数量*/
    public void updateData(List<UploadDTOS> newItems, ItemType itemType, int maxImageShowCount) {
        // Taken before the fields below change, because getItemCount reads maxShowCount and
        // isVideo and would otherwise report the new size as the old one.
        int oldCount = getItemCount();
        this.maxShowCount = maxImageShowCount;
        this.itemType = itemType;
        // Reset first so that a list with no video file always ends in image mode.
        isVideo = false;//先重置为非视频
        for (UploadDTOS item : newItems) {
            // A null url throws NullPointerException here, before items or the adapter state are
            // touched.
            if (MediaUtils.isVideoFile(Objects.requireNonNull(item.getUrl()))) {//判断传递过来的文件是否是视频
                // Only the first file with a video extension is checked. If its type is not "vd",
                // isVideo stays false and the list is shown as images.
                isVideo = Objects.equals(item.getType(), "vd");
                // A place equal to 1 picks the large video layout; any other value, including
                // null, picks the small one.
                isFirstPlace = Objects.equals(item.getPlace(), 1);
                break;
            }
        }

        //DiffUtil.Callback 的一个抽象类，用于计算和应用两个不同数据集之间的改变。
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            //返回旧数据集的长度
            public int getOldListSize() {
                // Returns the snapshot taken before the fields were updated, not a fresh
                // getItemCount.
                return oldCount;
            }

            @Override
            //返回新数据集的长度
            public int getNewListSize() {
                // Uses the new isVideo and maxShowCount, so a switch from 5 images to one video
                // diffs 5 old rows against 1 new row.
                return isVideo ? 1 : Math.min(newItems.size(), maxShowCount);
            }

            @Override
            //判断两个数据项是否相同
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // items still holds the old list here, because calculateDiff runs to completion
                // before items.clear below.
                UploadDTOS oldItem = items.get(oldItemPosition);
                UploadDTOS newItem = newItems.get(newItemPosition);
                // Identity is the id when both ids are non-empty, otherwise the url when both urls
                // are non-empty. With neither pair usable the rows count as different, giving a
                // remove and an insert.
                if (!TextUtils.isEmpty(oldItem.getId())&&
                        !TextUtils.isEmpty(newItem.getId())) {
                    return oldItem.getId().equals(newItem.getId());
                }else if(!TextUtils.isEmpty(oldItem.getUrl())&&
                        !TextUtils.isEmpty(newItem.getUrl())){
                    return oldItem.getUrl().equals(newItem.getUrl());
                }
                return false;
            }

            @Override
            //判断两个数据项的内容是否相同
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                UploadDTOS oldItem = items.get(oldItemPosition);
                UploadDTOS newItem = newItems.get(newItemPosition);
                // Rows that are the same item but not equal by UploadDTOS.equals are reported as
                // changed and get rebound.
                return oldItem.equals(newItem);
            }
        });
        //清除items以前的数据
        items.clear();
        //添加传过来的新数据
        items.addAll(newItems);
        //通知适配器数据变化，让界面显示更新
        diffResult.dispatchUpdatesTo(this);
    }

    /*** 绑定数据到特定的视图项上，并设置视图项适应宽高 */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UploadDTOS item = items.get(position);
        // When IS_ZHE_DIE_PING returns true, every card design size is divided by 1.3, so 303
        // becomes about 233.1.
        float num = resolution.IS_ZHE_DIE_PING() ? 1.3f : 1.0f;
        int width = 0, height = 0;
        ViewAnimHelper.saveFeedback("onBindViewHolder->maxImageShowCount："+maxShowCount);
        ViewAnimHelper.saveFeedback("onBindViewHolder->itemType："+itemType.name());
        ViewAnimHelper.saveFeedback("onBindViewHolder->size："+items.size());
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder)holder;
            // Hidden on every bind because holders are recycled, and a tile that once showed "+N"
            // would otherwise keep the badge.
            imageHolder.overlayText.setVisibility(View.GONE);
            String url = item.getUrl();
            switch (itemType) {
                case ITEM_GM_LIST_TYPE:
                    // 判断图片数量并适当缩放
                    if (items.size() == 1) {//只有一张图片时按place决定宽度
                        if (Objects.equals(item.getPlace(), 1))
                            width = context.getResources().getDimensionPixelSize(R.dimen.sw_295dp);
                        else
                            width = context.getResources().getDimensionPixelSize(R.dimen.sw_104dp);
                        height = context.getResources().getDimensionPixelSize(R.dimen.sw_138dp);
                    } else {
                        width = context.getResources().getDimensionPixelSize(R.dimen.sw_92dp);
                        height = width;
                    }
                    
                    // With maxShowCount 3 and 5 items, tiles 0 to 2 are shown and the third one
                    // carries "+2".
                    if (position == 2 && items.size()>maxShowCount){
                        imageHolder.image.setCommonCenterCropImg(url);
                        int extra = items.size() - maxShowCount;
                        //溢出几个数
                        imageHolder.overlayText.setVisibility(View.VISIBLE);
                        imageHolder.overlayText.setText("+"+extra);
                        // Captures the bind-time position and reports it as a plain item click,
                        // not a magnify click.
                        imageHolder.itemView.setOnClickListener(v -> {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(position);
                        });
                        // Returning here skips the size update and the magnify click listener
                        // below for this one tile.
                        return;
                    }
                    break;
                case ITEM_GM_DETAILS_TYPE:
                case ITEM_QA_DETAILS_TYPE:
                    // Uses the total count: 2 or 4 items give 130dp squares, while 3 or 5 or more
                    // give 107dp squares, even when only some are shown.
                    if (items.size() == 1) {
                        if (Objects.equals(item.getPlace(), 1)) {
                            width = context.getResources().getDimensionPixelSize(R.dimen.sw_335dp);
                            height = context.getResources().getDimensionPixelSize(R.dimen.sw_188dp);
                        } else {
                            width = context.getResources().getDimensionPixelSize(R.dimen.sw_167dp);
                            height = context.getResources().getDimensionPixelSize(R.dimen.sw_223dp);
                        }
                    } else if (items.size()==2||items.size()==4){
                        width = context.getResources().getDimensionPixelSize(R.dimen.sw_130dp);
                        height = context.getResources().getDimensionPixelSize(R.dimen.sw_130dp);
                    } else {
                        width = context.getResources().getDimensionPixelSize(R.dimen.sw_107dp);
                        height = context.getResources().getDimensionPixelSize(R.dimen.sw_107dp);
                    }
                    break;
                case ITEM_GM_SHARE_TYPE:
                    // Same count rules as details with smaller sizes; 2 or 4 items give 125dp by
                    // 131dp tiles, which are not square.
                    if (items.size() == 1) {
                        if (Objects.equals(item.getPlace(), 1)) {
                            width = context.getResources().getDimensionPixelSize(R.dimen.sw_235dp);
                            height = context.getResources().getDimensionPixelSize(R.dimen.sw_132dp);
                        } else {
                            width = context.getResources().getDimensionPixelSize(R.dimen.sw_167dp);
                            height = context.getResources().getDimensionPixelSize(R.dimen.sw_223dp);
                        }
                    } else if (items.size()==2||items.size()==4){
                        width = context.getResources().getDimensionPixelSize(R.dimen.sw_125dp);
                        height = context.getResources().getDimensionPixelSize(R.dimen.sw_131dp);
                    } else {
                        width = context.getResources().getDimensionPixelSize(R.dimen.sw_80dp);
                        height = context.getResources().getDimensionPixelSize(R.dimen.sw_80dp);
                    }
                    break;
                case ITEM_GM_CARD_TYPE:
                    // Card sizes pass a design value, divided by num, to
                    // resolution.getViewWidthOrHeight together with 834.0f, and shrink as the
                    // count grows: 130 for 2 items, 95 for 3 and 86 for more.
                    if (items.size() == 1) {
                        if (Objects.equals(item.getPlace(), 1)) {
                            width = resolution.getViewWidthOrHeight(834.0f, 303.0f / num);
                            height = resolution.getViewWidthOrHeight(834.0f, 180.0f / num);
                        } else {
                            width = resolution.getViewWidthOrHeight(834.0f, 140.0f / num);
                            height = resolution.getViewWidthOrHeight(834.0f, 180.0f / num);
                        }
                    } else if (items.size()==2){
                        width = resolution.getViewWidthOrHeight(834.0f, 130.0f / num);
                        height = resolution.getViewWidthOrHeight(834.0f, 130.0f / num);
                    } else if (items.size()==3){
                        width = resolution.getViewWidthOrHeight(834.0f, 95.0f / num);
                        height = resolution.getViewWidthOrHeight(834.0f, 95.0f / num);
                    } else {
                        width = resolution.getViewWidthOrHeight(834.0f, 86.0f / num);
                        height = resolution.getViewWidthOrHeight(834.0f, 86.0f / num);
                    }
                    // The badge goes on position 5 and only the badge forwards to onCardMoreClick.
                    // There is no return, so sizing, image loading and the magnify listener below
                    // still run for this tile.
                    if (position == 5 && items.size()>maxShowCount){
                        imageHolder.image.setCommonCenterCropImg(url);
                        int extra = items.size() - maxShowCount;
                        //溢出几个数
                        imageHolder.overlayText.setVisibility(View.VISIBLE);
                        imageHolder.overlayText.setText("+"+extra);
                        imageHolder.overlayText.setOnClickListener(v -> onCardMoreClick(position, v));
                    }
                    break;
                case ITEM_GM_CARD_DUBBING_TYPE:
                    if (items.size() == 1) {
                        if (Objects.equals(item.getPlace(), 1)) {
                            // Single-item dubbing sizes match the ITEM_GM_SHARE_TYPE dp values,
                            // but here they are scaled through resolution and num.
                            width = resolution.getViewWidthOrHeight(834.0f, 235.0f / num);
                            height = resolution.getViewWidthOrHeight(834.0f, 132.0f / num);
                        } else {
                            width = resolution.getViewWidthOrHeight(834.0f, 104.0f / num);
                            height = resolution.getViewWidthOrHeight(834.0f, 136.0f / num);
                        }
                    } else if (items.size()==2){
                        width = resolution.getViewWidthOrHeight(834.0f, 130.0f / num);
                        height = resolution.getViewWidthOrHeight(834.0f, 130.0f / num);
                    } else {
                        width = resolution.getViewWidthOrHeight(834.0f, 95.0f / num);
                        height = resolution.getViewWidthOrHeight(834.0f, 95.0f / num);
                    }
                    // The dubbing badge sits on position 2, unlike the card badge on position 5,
                    // and forwards to onDubbingMoreClick.
                    if (position == 2 && items.size()>maxShowCount){
                        imageHolder.image.setCommonCenterCropImg(url);
                        int extra = items.size() - maxShowCount;
                        //溢出几个数
                        imageHolder.overlayText.setVisibility(View.VISIBLE);
                        imageHolder.overlayText.setText("+"+extra);
                        imageHolder.overlayText.setOnClickListener(v -> onDubbingMoreClick(position, v));
                    }
                    break;
                default:
                    break;
            }
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // If the view has no layout params yet, the computed size is skipped and the view
            // keeps its inflated size.
            if (null != layoutParams) {
                layoutParams.width = width;
                layoutParams.height = height;
                holder.itemView.setLayoutParams(layoutParams);
            }
            // For card and dubbing overflow tiles this is a second load of the same url after the
            // one above.
            imageHolder.image.setCommonCenterCropImg(url);
        } else if (holder instanceof VideoViewHolder) {
            // These sizes equal the place-1 single-image sizes of each type, except the list type,
            // which is 166dp high here instead of 138dp.
            switch (itemType) {
                case ITEM_GM_LIST_TYPE:
                    width = context.getResources().getDimensionPixelSize(R.dimen.sw_295dp);
                    height = context.getResources().getDimensionPixelSize(R.dimen.sw_166dp);
                    break;
                case ITEM_GM_DETAILS_TYPE:
                case ITEM_QA_DETAILS_TYPE:
                    width = context.getResources().getDimensionPixelSize(R.dimen.sw_335dp);
                    height = context.getResources().getDimensionPixelSize(R.dimen.sw_188dp);
                    break;
                case ITEM_GM_SHARE_TYPE:
                    width = context.getResources().getDimensionPixelSize(R.dimen.sw_235dp);
                    height = context.getResources().getDimensionPixelSize(R.dimen.sw_132dp);
                    break;
                case ITEM_GM_CARD_TYPE:
                    width = resolution.getViewWidthOrHeight(834.0f, 303.0f / num);
                    height = resolution.getViewWidthOrHeight(834.0f, 180.0f / num);
                    break;
                case ITEM_GM_CARD_DUBBING_TYPE:
                    width = resolution.getViewWidthOrHeight(834.0f, 235.0f / num);
                    height = resolution.getViewWidthOrHeight(834.0f, 132.0f / num);
                    break;
            }
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.width = width;
                layoutParams.height = height;
                holder.itemView.setLayoutParams(layoutParams);
            }
            VideoViewHolder videoHolder = (VideoViewHolder)holder;
            String videoReal = item.getPreviewUrl();
            // Only the preview url is loaded; with an empty one the view shows whatever the layout
            // or an earlier bind left there.
            if (!TextUtil.isEmpty(videoReal)) {
                videoHolder.preview.setCommonCenterCropImg(videoReal);
            }
        } else if (holder instanceof VideoSecondaryViewHolder) {
            // These equal the single-image sizes used when place is not 1, so a small video takes
            // the same space as a narrow single photo.
            switch (itemType) {
                case ITEM_GM_LIST_TYPE:
                    width = context.getResources().getDimensionPixelSize(R.dimen.sw_104dp);
                    height = context.getResources().getDimensionPixelSize(R.dimen.sw_138dp);
                    break;
                case ITEM_GM_DETAILS_TYPE:
                case ITEM_QA_DETAILS_TYPE:
                    width = context.getResources().getDimensionPixelSize(R.dimen.sw_167dp);
                    height = context.getResources().getDimensionPixelSize(R.dimen.sw_223dp);
                    break;
                case ITEM_GM_SHARE_TYPE:
                    width = context.getResources().getDimensionPixelSize(R.dimen.sw_167dp);
                    height = context.getResources().getDimensionPixelSize(R.dimen.sw_223dp);
                    break;
                case ITEM_GM_CARD_TYPE:
                    width = resolution.getViewWidthOrHeight(834.0f, 140.0f / num);
                    height = resolution.getViewWidthOrHeight(834.0f, 180.0f / num);
                    break;
                case ITEM_GM_CARD_DUBBING_TYPE:
                    width = resolution.getViewWidthOrHeight(834.0f, 104.0f / num);
                    height = resolution.getViewWidthOrHeight(834.0f, 136.0f / num);
                    break;
            }
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.width = width;
                layoutParams.height = height;
                holder.itemView.setLayoutParams(layoutParams);
            }

            VideoSecondaryViewHolder videoHolder = (VideoSecondaryViewHolder)holder;
            String videoReal = item.getPreviewUrl();
            if (!TextUtil.isEmpty(videoReal)) {
                videoHolder.preview.setCommonCenterCropImg(videoReal);
            }
        }
        // The position is read when the click happens, and the click reports that index to
        // onItemMagnifyClick.
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION is returned while the holder is being removed or before its change is
            // laid out, and such clicks are dropped.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION)
                onMagnifyClick(current, v);
        });
    }

    /**
     * Looks up the image and badge views once, when the holder is created, and reuses them on
     * every rebind.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageLoadView image;
        TextView overlayText;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_growth_moment_img);
            overlayText = itemView.findViewById(R.id.tv_overlay);
        }
    }

    /**
     * place为1时的视频布局
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageLoadView preview;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both video holders read the same view id, because onCreateViewHolder inflates the
            // same layout for both.
            preview = itemView.findViewById(R.id.iv_growth_moment_video);
        }
    }

    /**
     * 其他place的视频布局
     */
    static class VideoSecondaryViewHolder extends RecyclerView.ViewHolder {
        ImageLoadView preview;

        public VideoSecondaryViewHolder(@NonNull View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.iv_growth_moment_video);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // The two video types share one layout; the holder class alone decides which size branch
        // onBindViewHolder takes.
        if (viewType == viewTypeVideo) {
            View view = inflater.inflate(R.layout.item_growth_moment_video_layout, parent, false);
            return new VideoViewHolder(view);
        } else if (viewType == viewTypeVideoSmall) {
            View view = inflater.inflate(R.layout.item_growth_moment_video_layout, parent, false);
            return new VideoSecondaryViewHolder(view);
        } else {
            // Any other view type, including viewTypeImage, gets the grid image layout.
            View view = inflater.inflate(R.layout.item_growth_moment_grid_img_layout, parent, false);
            return new ImageViewHolder(view);
        }
    }

    /***
     * 放大点击
     */
    private void onMagnifyClick(int position, View v) {
        // Reached from every tile's item click, except a list-type overflow tile, which reports
        // onItemClick instead.
        if (itemClickListener != null)
            itemClickListener.onItemMagnifyClick(position);
    }
}
