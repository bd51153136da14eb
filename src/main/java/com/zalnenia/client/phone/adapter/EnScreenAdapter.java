/*
 * Fills a RecyclerView with course entries, optionally headed by one tips card, or replaces them
 * all with a single empty-data card. Every row is an EnClassEntity. getItemViewType picks the
 * layout from its newType, onCreateViewHolder inflates and sizes the matching holder, and
 * onBindViewHolder fills it. Holder constructors write image sizes into adapter fields that
 * binding reads later, which works because RecyclerView creates a holder before binding it. Item
 * taps go to the OnItemClickListener, and the tips card's check-more tap goes to the
 * AnimationItemListener.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.AnimationItemListener;
import app.listener.OnItemClickListener;

/**
 * 章节筛选列表
 */
public class EnScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows in display order. Only setHeaderData, setErrorData, addData and clearData change it,
     * and each calls notifyDataSetChanged afterwards.
     */
    private List<EnClassEntity> items = new ArrayList<>();
    /**
     * View type for a normal course row. Entities whose newType is anything but TYPE_TIPS or
     * TYPE_ERROR map to it.
     */
    private static final int TYPE_ITEM = 1;
    public static final int TYPE_TIPS = 4;
    private static final int TYPE_ERROR = 5;
    private ResolutionUtil resolution;
    private int itemWidth;//章节item宽度
    /**
     * Read only when an ErrorViewHolder is constructed, so setErrorData must set it before the
     * error row is first created.
     */
    private int containerWidth;//错误页面容器宽度
    /**
     * topBgWidth and topBgHeight are set by the tips holder constructor and passed to setCommonImg
     * at bind time.
     */
    private int topBgWidth;//顶图宽度
    private int topBgHeight;//顶图高度
    /**
     * coverWidth and coverHeight are written by the item holder constructor and read when the
     * cover is bound. They stay 0 until the first item holder exists.
     */
    private int coverWidth;//封面宽度
    private int coverHeight;//封面高度

    private OnItemClickListener<EnClassEntity> clickListener;
    /**
     * Header values kept from setHeaderData. describe and mainImg appear on the tips card, and
     * describe with decorateImg goes to the more listener.
     */
    private String describe = "", mainImg = "", decorateImg = "";
    private AnimationItemListener moreListener;

    private boolean isSpecial = false;
    /**
     * Position of the last bound tips row. It stays -1 until a tips card is bound and is not reset
     * by clearData or setErrorData.
     */
    private int lastTipsPosition = -1;//tips布局最近一次绑定的位置


    public EnScreenAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The item width is computed once here from the 432 design value, and each item holder
        // applies it to relateLayout.
        itemWidth = resolution.px2dp2pxWidth(432f);//章节item宽度
    }

    /**
     * tip_item的实体
     */
    private EnClassEntity createTipsEntity() {
        // An empty entity marked only by newType. The tips card takes its content from the
        // adapter's header fields, not from this entity.
        EnClassEntity enClassEntity = new EnClassEntity();
        enClassEntity.setNewType(TYPE_TIPS);
        return enClassEntity;
    }

    /**
     * 错误页面
     */
    private EnClassEntity createErrorEntity() {
        // The error row carries no data of its own; binding reads isSpecial from the adapter.
        EnClassEntity enClassEntity = new EnClassEntity();
        enClassEntity.setNewType(TYPE_ERROR);
        return enClassEntity;
    }

    /**
     * 设置数据
     */
    public void setHeaderData(boolean isHad, String describe, String mainImg, String decorateImg, List<EnClassEntity> enClassEntities) {
        // Header values are stored before the list is rebuilt, so the tips card bound after
        // notifyDataSetChanged sees them.
        this.describe = describe;
        this.mainImg = mainImg;
        this.decorateImg = decorateImg;
        // Each header value is also written to the feedback record.
        saveFeedback("describe==" + describe);
        saveFeedback("mainImg==" + mainImg);
        saveFeedback("decorateImg==" + decorateImg);
        // Old rows, including any earlier tips or error row, are dropped. With isHad true, the
        // tips entity goes in at index 0. For example, three entities become tips plus three rows,
        // and getItemCount returns 4.
        items.clear();
        items.addAll(enClassEntities);
        if (isHad) {
            items.add(0, createTipsEntity());
        }
        notifyDataSetChanged();
    }

    /**
     * 显示无数据页面
     */
    public void setErrorData(boolean isSpecial, int containerWidth) {
        // isSpecial and containerWidth are stored before notifying, since binding and holder
        // creation read them.
        this.isSpecial = isSpecial;
        items.clear();
        this.containerWidth = containerWidth;
        // The list ends up with exactly one row, the error entity.
        items.add(createErrorEntity());
        notifyDataSetChanged();
    }

    /**
     * 保存到反馈记录
     */
    private void saveFeedback(String describe) {

        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(describe);

    }

    /**
     * 添加数据
     */
    public void addData(List<EnClassEntity> data) {
        // Rows are appended after the current ones, with no duplicate check. An existing tips or
        // error row stays at the front.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        //多布局的时候在这里区别处理
        EnClassEntity bean = items.get(position);
        // The layout comes from newType: 4 gives the tips card, 5 gives the error card, and any
        // other value, including 1 and 2, gives a normal row.
        if (bean.getNewType() == TYPE_TIPS) {
            return TYPE_TIPS;//头部提示布局
        } else if (bean.getNewType() == TYPE_ERROR) {
            return TYPE_ERROR;//错误页面
        }
        return TYPE_ITEM;//正常数据
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //根据position得到viewType进而进行强转
        final EnClassEntity bean = items.get(position);
        // A null entry leaves the recycled holder showing its previous content.
        if (bean == null) {
            return;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ITEM:
                if (holder instanceof EnScreenListItemViewHolder) {
                    EnScreenListItemViewHolder myHolder = (EnScreenListItemViewHolder) holder;
                    // The cover is loaded at the size the item holder constructor stored, with
                    // video_episode_default_img passed in both drawable slots.
                    myHolder.ivCover.setCustomPlaceholderImg(context, bean.getMainImg(), coverWidth, coverHeight, R.drawable.video_episode_default_img, R.drawable.video_episode_default_img);
                    myHolder.title.setText(bean.getName());//题目
                    // The restriction label wins. limitImmunit 2 with a restricted VipManager
                    // shows label type 3 even when newType is 1 or 2. Otherwise newType 1 shows
                    // type 1, newType 2 shows type 27, and any other value hides the label.
                    if (bean.getLimitImmunit() == 2 && VipManager.getInstance().isRestricted()) {
                        myHolder.labelImage.setType(3);
                        myHolder.labelImage.setVisibility(View.VISIBLE);
                    } else {
                        if (bean.getNewType() == 1) {
                            myHolder.labelImage.setType(1);
                            myHolder.labelImage.setVisibility(View.VISIBLE);
                        } else if (bean.getNewType() == 2) {
                            myHolder.labelImage.setType(27);
                            myHolder.labelImage.setVisibility(View.VISIBLE);
                        } else {
                            myHolder.labelImage.setVisibility(View.GONE);
                        }
                    }
                    //点击事件
                    myHolder.itemView.setOnClickListener(view -> onItemClick(bean, position, view));

                }
                break;
            case TYPE_TIPS:
                if (holder instanceof EnScreenListTipsViewHolder) {
                    // Stored so callers can read it through getLastTipsPosition. setHeaderData
                    // only ever puts the tips entity at index 0.
                    lastTipsPosition = position;
                    saveFeedback("描述position==" + position);
                    EnScreenListTipsViewHolder itemHolder = (EnScreenListTipsViewHolder) holder;
                    itemHolder.ivTopBg.setCommonImg(context, mainImg, topBgWidth, topBgHeight);
                    itemHolder.tvDescribe.setText(describe);
                    // notifyMoreClicked reads describe and decorateImg when the tap happens, not
                    // when the row was bound.
                    itemHolder.tvDescribe.setCheckMoreListener(() -> notifyMoreClicked());
                }
                break;
            case TYPE_ERROR:
                if (holder instanceof ErrorViewHolder) {
                    ErrorViewHolder myHolder = (ErrorViewHolder) holder;
                    myHolder.mIvCover.setDrawableImg(context, context.getResources().getDrawable(R.drawable.history_not_data_image));
                    // isSpecial picks the special-class hint string; otherwise the no-data hint is
                    // shown.
                    myHolder.mHint.setText(isSpecial ? context.getResources().getString(R.string.common_especially_class_hint) : context.getText(R.string.common_class_hint_no_data));
                }
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only TYPE_ITEM and TYPE_ERROR are tested. Every other view type, in practice TYPE_TIPS,
        // inflates the tips layout.
        if (viewType == TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_en_class_list_rv, parent, false);
            viewHolder = new EnScreenListItemViewHolder(view);
            return viewHolder;
        } else if (viewType == TYPE_ERROR) {
            View view = inflater.inflate(R.layout.no_data_class_tip, parent, false);
            viewHolder = new ErrorViewHolder(view);
            return viewHolder;
        } else {
            View view = inflater.inflate(R.layout.item_cn_course_list__tips_rv, parent, false);
            viewHolder = new EnScreenListTipsViewHolder(view);
            return viewHolder;
        }
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns -1 until a tips row has been bound, otherwise the position from its most recent
     * bind.
     */
    public int getLastTipsPosition() {
        return lastTipsPosition;
    }


    /**
     * 列表的正常显示
     */
    class EnScreenListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover_CnCourse)
        ImageLoadView ivCover;
        @BindView(R.id.label_image_CnCourse)
        LabelTypeImageView labelImage;
        @BindView(R.id.tvTitle_CnCourse)
        TextView title;
        @BindView(R.id.linea_item_contain)
        RelativeLayout relateLayout;

        /**
         * Sizes the row from ResolutionUtil design values and also stores the cover size in the
         * adapter's coverWidth and coverHeight for binding. The params are changed in place before
         * the view is attached, so the new sizes apply at its first layout.
         */
        EnScreenListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This cast requires relateLayout to sit in a FrameLayout in item_en_class_list_rv;
            // any other parent throws ClassCastException.
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) relateLayout.getLayoutParams();
            linearParams.width = itemWidth;

            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            coverParams.width = coverWidth = resolution.px2dp2pxWidth(259.2f);
            coverParams.height = coverHeight = resolution.px2dp2pxHeight(259.2f);
            coverParams.bottomMargin = resolution.px2dp2pxHeight(28.8f);

            title.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            title.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelParams.topMargin = resolution.px2dp2pxHeight(5f);
            labelImage.setVisibility(View.GONE);
        }
    }

    /**
     * 列表的tips部分
     */
    class EnScreenListTipsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tip_top_bg)
        ImageLoadView ivTopBg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.relate_bottom)
        RelativeLayout relateBottom;
        @BindView(R.id.tvDescribe)
        ExpandableTextView tvDescribe;
        @BindView(R.id.linea_bottom)
        LinearLayout linea_bottom;
        @BindView(R.id.ivFlagBottom)
        ImageView ivFlagBottom;
        @BindView(R.id.tvTipsBottom)
        TextView tvTipsBottom;

        /**
         * Gives the header image and the bottom panel the same width and side margins so they line
         * up. It also stores the image size in topBgWidth and topBgHeight for setCommonImg.
         */
        EnScreenListTipsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivTopBg.getLayoutParams();
            coverParams.width = topBgWidth = resolution.px2dp2pxWidth(820.8f);
            coverParams.height = topBgHeight = resolution.px2dp2pxHeight(158.4f);
            coverParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
            coverParams.rightMargin = resolution.px2dp2pxWidth(80f);

            tvTitle.setTextSize(resolution.px2sp2px(57.6f));

            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) relateBottom.getLayoutParams();
            bottomParams.width = resolution.px2dp2pxWidth(820.8f);
            bottomParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
            bottomParams.rightMargin = resolution.px2dp2pxWidth(80f);
            bottomParams.height = resolution.px2dp2pxHeight(532.8f);

            RelativeLayout.LayoutParams lineaBottomParams = (RelativeLayout.LayoutParams) linea_bottom.getLayoutParams();
            lineaBottomParams.bottomMargin = resolution.px2dp2pxHeight(70f);

            LinearLayout.LayoutParams ivFlagBottomParams = (LinearLayout.LayoutParams) ivFlagBottom.getLayoutParams();
            ivFlagBottomParams.width = resolution.px2dp2pxWidth(148.32f);
            ivFlagBottomParams.height = resolution.px2dp2pxHeight(43.2f);

            LinearLayout.LayoutParams tvTipsBottomParams = (LinearLayout.LayoutParams) tvTipsBottom.getLayoutParams();
            tvTipsBottomParams.leftMargin = resolution.px2dp2pxWidth(38.88f);
            tvTipsBottom.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams describeParams = (RelativeLayout.LayoutParams) tvDescribe.getLayoutParams();
            describeParams.topMargin = resolution.px2dp2pxHeight(54.72f);
            describeParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
            describeParams.rightMargin = resolution.px2dp2pxWidth(57.6f);
            describeParams.bottomMargin = resolution.px2dp2pxHeight(57.6f);
            tvDescribe.setTextSize(resolution.px2sp2px(40.32f));
            tvDescribe.setLineSpacing(resolution.px2dp2pxHeight(17.28f), 1.0f);
            tvTitle.setTextSize(resolution.px2sp2px(64.8f));
            // The title text is fixed here, so binding only sets the image and the description.
            tvTitle.setText(context.getResources().getText(R.string.expert_comment));
        }
    }

    /**
     * 错误占位
     */
    class ErrorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_container)
        RelativeLayout mRelateContainer;
        @BindView(R.id.linea_error)
        LinearLayout mLineaError;
        @BindView(R.id.ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.tvHint)
        TextView mHint;

        /**
         * Reads containerWidth at creation, so setErrorData must run before this holder is made. A
         * recycled error holder keeps the width it was created with, because binding does not
         * resize it.
         */
        ErrorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            int width = resolution.px2dp2pxWidth(445.2f);
            // The container is only ever widened. With a scaled width of, say, 500 and
            // containerWidth 900, it becomes 900, while containerWidth 0 or 400 keeps the layout's
            // own width.
            if (containerWidth > width) {
                FrameLayout.LayoutParams shapeParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();
                shapeParams.width = containerWidth;
            }
            // The inner error box always gets the scaled 445.2 design width, whatever the
            // container width.
            RelativeLayout.LayoutParams shapeParams = (RelativeLayout.LayoutParams) mLineaError.getLayoutParams();
            shapeParams.width = width;

            LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
            coverParams.width = resolution.px2dp2pxWidth(403.2f);
            coverParams.height = resolution.px2dp2pxHeight(403.2f);
            coverParams.topMargin = resolution.px2dp2pxHeight(57.6f);
            LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) mHint.getLayoutParams();
            topParams.topMargin = resolution.px2dp2pxHeight(10f);
            mHint.setLineSpacing(resolution.px2dp2pxHeight(17.28f), 1.0f);
            mHint.setTextSize(resolution.px2sp2px(43.2f));
        }
    }


    /**
     * Taps are dropped while no click listener is set. The listener gets the entity and the
     * position captured at bind time.
     */
    private void onItemClick(EnClassEntity data, int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClickListener(data, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<EnClassEntity> listener) {
        this.clickListener = listener;
    }

    public void setMoreListener(AnimationItemListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * Skips the callback when no listener is set. The values passed are whatever setHeaderData
     * stored last.
     */
    private void notifyMoreClicked() {
        if (moreListener != null) {
            moreListener.onDescribeClick(decorateImg, describe);
        }
    }


}
