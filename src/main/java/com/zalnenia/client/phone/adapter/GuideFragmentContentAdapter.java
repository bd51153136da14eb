/*
 * Feeds a RecyclerView with parent-guide entries. Each entry is drawn as one of three image-card
 * layouts or as a hint card with a close icon, chosen by the entry's model type. setData stores
 * the list and rebinds every row. getItemViewType maps each entry to a view type, and
 * onCreateViewHolder inflates the matching layout. Each holder constructor sizes its views through
 * ResolutionUtil and writes the image size into adapter fields. onBindViewHolder reads those
 * fields, fills the card through bindItem, and forwards taps to the listener passed to
 * setOnItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.BrateRioParentGuideListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class GuideFragmentContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;

    /**
     * Model types 1 to 3 map to the same numbers. Every other model type falls back to
     * TYPE_TOP_HINT.
     */
    private static final int TYPE_TOP_HINT = 0;
    public static final int TYPE_MODEL_ONE = 1;
    private static final int TYPE_MODEL_TWO = 2;
    private static final int TYPE_MODEL_THREE = 3 ;

    private final Context context;
    /**
     * Taken from the application context; every size computation in this adapter goes through it.
     */
    private final ResolutionUtil resolutionUtil;

    /**
     * Stored as given to setData and null until then; getItemCount reports zero for null.
     */
    private List<BrateRioParentGuideListEntity> items;

    /**
     * Both are computed once in the constructor and reused by sizeTitles, sizeIntroduce and the
     * hint holder.
     */
    private final int titleTopMargin;
    private final int sideMargin;
    //模板一的图片高度
    private int oneImageHeight ;
    //模板二的图片高度
    private int twoImageHeight;
    //模板三的图片高度
    private int threeImageHeight;
    //所有模板的图片宽度
    private int imageWidth ;
    /**
     * Gets card taps and the hint's close tap; while it is null, taps do nothing.
     */
    private ItemClickListener<BrateRioParentGuideListEntity> itemClickListener;

    /**
     * Only the shared margins are computed here. The image width and heights are written later by
     * the holder constructors, so each stays 0 until a holder of that model exists.
     */
    public GuideFragmentContentAdapter (Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        titleTopMargin = resolutionUtil.px2dp2pxHeight(57.600002F);
        sideMargin = resolutionUtil.px2dp2pxWidth(57.600002F);
    }

    /**
     * Example: an entry with modelType 2 gives TYPE_MODEL_TWO, and one with 0 or 7 gives
     * TYPE_TOP_HINT. The position must be below getItemCount, because items is indexed directly.
     */
    @Override
    public int getItemViewType(int position) {
        int modelType = items.get(position).getModelType();
        switch (modelType) {
            case 1:
                return TYPE_MODEL_ONE;
            case 2:
                return TYPE_MODEL_TWO;
            case 3:
                return TYPE_MODEL_THREE;
            default:
                return  TYPE_TOP_HINT;
        }
    }

    //根据modle的不同返回不同布局
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layouts are inflated with attachToRoot false because RecyclerView attaches item views
        // itself. Any unmatched view type gets the hint layout, which mirrors the fallback in
        // getItemViewType.
        if (viewType == TYPE_MODEL_ONE) {
            View inflate = inflater.inflate(R.layout.guide_fragment_item_modle_one, parent, false);
            return new ItemTypeOneViewHolder(inflate);
        } else if (viewType == TYPE_MODEL_TWO) {
            View inflate = inflater.inflate(R.layout.guide_fragment_item_modle_two, parent, false);
            return new ItemTypeTwoViewHolder(inflate);
        } else if (viewType == TYPE_MODEL_THREE) {
            View inflate = inflater.inflate(R.layout.guide_fragment_item_modle_three, parent, false);
            return new ItemTypeThreeViewHolder(inflate);
        } else {
            View inflate = inflater.inflate(R.layout.guide_fragment_item_top_hint, parent, false);
            return new ItemTypeTopHintViewHolder(inflate);
        }
    }

    /**
     * A null entry returns early and leaves the holder's views as they were. Otherwise only the
     * holder matching the entry's type is filled.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final BrateRioParentGuideListEntity entity = items.get(position);
        if (entity == null) {
            return;
        }
        // The type is recomputed from the entry, not read from the holder, so each branch below
        // checks the holder's class before casting.
        int itemViewType = getItemViewType(position);
        // 0 is TYPE_TOP_HINT.
        if (itemViewType == 0){
            if (holder instanceof ItemTypeTopHintViewHolder){
                ItemTypeTopHintViewHolder itemTypeTopHintViewHolder = (ItemTypeTopHintViewHolder) holder;
                itemTypeTopHintViewHolder.itemContent.setText(context.getString(R.string.growing_tree_parent_guide_list_item_top_hint));
                // A new listener replaces the previous one on each bind, so a reused hint view
                // never keeps an earlier handler.
                itemTypeTopHintViewHolder.itemClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps for which ScreenUtils.isFastClick() returns true never reach the
                        // listener.
                        if (ScreenUtils.isFastClick()) {
                            return;
                        }
                        if (itemClickListener != null) {
                            itemClickListener.onCloseClick() ;
                        }
                    }
                });
            }
        } else {
            if (itemViewType == TYPE_MODEL_ONE){
                if (holder instanceof ItemTypeOneViewHolder) {
                    final ItemTypeOneViewHolder itemTypeOneViewHolder = (ItemTypeOneViewHolder) holder;
                    bindItem(entity, itemTypeOneViewHolder.itemImage, imageWidth, oneImageHeight, itemTypeOneViewHolder.itemTitle, itemTypeOneViewHolder.itemContent, itemTypeOneViewHolder.itemIntroduce, itemTypeOneViewHolder.itemLabel);
                }
            } else if (itemViewType == TYPE_MODEL_TWO) {
                if (holder instanceof ItemTypeTwoViewHolder) {
                    final ItemTypeTwoViewHolder itemTypeTwoViewHolder = (ItemTypeTwoViewHolder) holder;
                    bindItem(entity, itemTypeTwoViewHolder.itemImage, imageWidth, twoImageHeight, itemTypeTwoViewHolder.itemTitle, itemTypeTwoViewHolder.itemContent, itemTypeTwoViewHolder.itemIntroduce, itemTypeTwoViewHolder.itemLabel);
                }
            } else {
                if (holder instanceof ItemTypeThreeViewHolder) {
                    final ItemTypeThreeViewHolder itemTypeThreeViewHolder = (ItemTypeThreeViewHolder) holder;
                    // Model three has no introduce view, so null is passed and bindItem skips that
                    // text.
                    bindItem(entity, itemTypeThreeViewHolder.itemImage, imageWidth, threeImageHeight, itemTypeThreeViewHolder.itemTitle, itemTypeThreeViewHolder.itemContent,null, itemTypeThreeViewHolder.itemLabel);
                }
            }
            // Shared by all three card models. It captures this bind's entity and position and
            // hands both to the listener on tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(entity, position) ;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero before setData or after setData(null); RecyclerView then asks for no view types or
        // bindings, so items is never indexed while null.
        return items == null ? 0 : items.size() ;
    }

    // 模板一
    class ItemTypeOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        CardView cardParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_introduce)
        TextView itemIntroduce;
        @BindView(R.id.item_label)
        LabelTypeImageView itemLabel;

        /**
         * Sizes the card, cover image, titles and introduce text once for each inflated view. It
         * also writes imageWidth and oneImageHeight, which onBindViewHolder later passes to the
         * image request.
         */
        ItemTypeOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sizeCard(cardParent);
            // All three card holders assign the same value, so creating any one of them sets
            // imageWidth for the others.
            imageWidth = resolutionUtil.px2dp2pxWidth(964.80005F);
            oneImageHeight = resolutionUtil.px2dp2pxHeight(725.76f);
            sizeImage(itemImage, imageWidth, oneImageHeight);
            sizeTitles(itemTitle, itemContent);
            sizeIntroduce(itemIntroduce);
        }
    }

    // 模板二
    class ItemTypeTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        CardView cardParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_introduce)
        TextView itemIntroduce;
        @BindView(R.id.item_label)
        LabelTypeImageView itemLabel;

        /**
         * Same steps as model one, with a taller image: twoImageHeight gets the same value
         * sizeCard uses for the card height.
         */
        ItemTypeTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sizeCard(cardParent);
            imageWidth = resolutionUtil.px2dp2pxWidth(964.80005F);
            twoImageHeight = resolutionUtil.px2dp2pxHeight(1152f);
            sizeImage(itemImage, imageWidth, twoImageHeight);
            sizeTitles(itemTitle, itemContent);
            sizeIntroduce(itemIntroduce);
        }
    }
    // 模板三
    class ItemTypeThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        CardView cardParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_label)
        LabelTypeImageView itemLabel;

        /**
         * This layout has no introduce text, so sizeIntroduce is not called and threeImageHeight
         * is the only height set here.
         */
        ItemTypeThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sizeCard(cardParent);
            imageWidth = resolutionUtil.px2dp2pxWidth(964.80005F);
            threeImageHeight = resolutionUtil.px2dp2pxHeight(846.72003F);
            sizeImage(itemImage, imageWidth, threeImageHeight);
            sizeTitles(itemTitle, itemContent);
        }
    }
    class ItemTypeTopHintViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        CardView cardParent;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_close)
        ImageView itemClose;

        /**
         * The hint card is sized here instead of through sizeCard, because it gets its own height
         * and top margin and carries a close icon.
         */
        ItemTypeTopHintViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each cast requires the view's parent in the hint layout to be a RelativeLayout; any
            // other parent makes the cast throw ClassCastException.
            RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) cardParent.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidth(964.80005F);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeight(230.40001F);
            cardLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001F);

            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) itemContent.getLayoutParams();
            contentLayoutParams.leftMargin = sideMargin;
            contentLayoutParams.rightMargin = sideMargin;
            itemContent.setTextSize(resolutionUtil.px2sp2px(40.32f));

            RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) itemClose.getLayoutParams();
            // One value is assigned to both width and height, so the close icon is square.
            closeLayoutParams.width = closeLayoutParams.height = resolutionUtil.px2dp2pxWidth(57.600002F);
            closeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001F);
            closeLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001F);

        }
    }
    /**
     * onItemClickListener receives card taps with the bound entry and its position at bind time.
     * onCloseClick receives taps on the hint's close icon.
     */
    public interface ItemClickListener<T> {
        void onItemClickListener (T t, int position) ;
        void onCloseClick () ;
    }
    /**
     * Keeps the caller's list object itself; later edits to that list appear only after another
     * notify call.
     */
    public void setData (List<BrateRioParentGuideListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener (ItemClickListener<BrateRioParentGuideListEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Fills one card from the entry. The cover is requested at the holder's image size, the text
     * colours follow getTitleColorType, and the label is shown only when getNewType() is 1.
     * Example: titleColorType 1 makes the big title white and the small title and introduce use
     * the trans_white_80 colour. Any other value uses the color_494446 pair.
     */
    private void bindItem(BrateRioParentGuideListEntity entity,
                          ImageLoadView itemImg, int imageWidth, int imageHeight,
                          TextView itemTitle, TextView itemContent, TextView introduce, LabelTypeImageView itemLabel) {
        itemImg.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), imageWidth, imageHeight);

        applyTitleColorAlpha(entity.getTitleColorType(), itemTitle);
        itemTitle.setText(TextUtil.renderString(entity.getSmallTitle()));
        applyTitleColor(entity.getTitleColorType(), itemContent);
        itemContent.setText(TextUtil.renderString(entity.getBigTitle()));
        if (introduce != null) {
            applyTitleColorAlpha(entity.getTitleColorType(), introduce);
            introduce.setText(TextUtil.renderString(entity.getSubTitle()));
        }

        // The else branch hides the label again; this is needed because a reused holder may still
        // show it from an earlier entry.
        if (entity.getNewType() == 1) {
            itemLabel.setVisibility(View.VISIBLE);
            itemLabel.setRadius(resolutionUtil.px2dp2pxWidth(40.32f));
            itemLabel.setType(33);
        } else {
            itemLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Used for the big title: 1 selects white, and any other value selects color_494446.
     */
    private void applyTitleColor(int titleColorType, TextView titleView) {
        if (titleColorType == 1) { //图片相关字体颜色为white
            titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_494446));
        }
    }

    /**
     * Counterpart of applyTitleColor that uses the _80 colour resources, applied to the small
     * title and the introduce text.
     */
    private void applyTitleColorAlpha(int titleColorType , TextView titleView) {
        if (titleColorType == 1) { //图片相关字体颜色为white
            titleView.setTextColor(ContextCompat.getColor(context, R.color.trans_white_80));
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_494446_80));
        }
    }

    /**
     * Every image card gets the same width, height and top margin whatever its model. The params
     * object is edited in place, which takes effect because this runs in the holder constructor
     * before the view is first laid out.
     */
    private void sizeCard(CardView cardView) {
        RelativeLayout.LayoutParams relativeLayoutParams =
                (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        relativeLayoutParams.width = resolutionUtil.px2dp2pxWidth(964.80005F);
        relativeLayoutParams.height = resolutionUtil.px2dp2pxHeight(1152f);
        relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(51.840004F);
    }

    /**
     * These are the same pixel values that bindItem later passes to setCommonImg for this holder.
     */
    private void sizeImage(ImageLoadView loadView, int imageWidth, int imageHeight) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) loadView.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
    }

    /**
     * The small title gets titleTopMargin and the big title its own top margin, both with the
     * shared side margins. setLineSpacing uses a multiplier of 1, so only the added amount changes
     * the big title's line height.
     */
    private void sizeTitles(TextView titleView, TextView contentView) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = titleTopMargin;
        layoutParams.leftMargin = sideMargin;
        layoutParams.rightMargin = sideMargin;
        titleView.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams layoutParams2 =
                (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams2.topMargin = resolutionUtil.px2dp2pxHeight(28.800001F);
        layoutParams2.leftMargin = sideMargin;
        layoutParams2.rightMargin = sideMargin;
        contentView.setTextSize(resolutionUtil.px2sp2px(57.600002F));
        contentView.setLineSpacing(resolutionUtil.px2dp2pxHeight(2.0F), 1f);
    }

    /**
     * Gives the introduce text the same side margins and text-size argument as the small title,
     * plus a bottom margin.
     */
    private void sizeIntroduce(TextView contentView) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.leftMargin = sideMargin;
        layoutParams.rightMargin = sideMargin;
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        contentView.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }

    /**
     * Passes the text to the FeedBackUtil instance obtained with the application context.
     */
    protected void saveFeedbackText(String toBeSaved) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(toBeSaved);
    }

}
