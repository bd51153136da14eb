/*
 * Shows a list of SubVOSBean entries with two row layouts. An entry whose English class is set
 * becomes a description card, and any other entry becomes a picture tile with a name, an optional
 * label and a group title. setData supplies the list, getItemViewType picks the row kind,
 * onCreateViewHolder inflates and sizes the matching holder, and onBindViewHolder fills it. Tile
 * clicks reach onClick, which maps the view's position tag back to an entry and hands it to the
 * registered EnglishCustomItemListener. Pixel sizes written by the holder constructors are kept in
 * adapter fields and reused when images load during binding.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * Raw adapter type, so onBindViewHolder casts each holder to its concrete class according to the
 * view type.
 */
public class EnglishCustomAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    /**
     * View type codes. getItemViewType returns only these two, and both onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    private static final int TYPE_ENGLISH_ITEM = 0;
    private static final int TYPE_DESC_ITEM = 1;

    /**
     * Held by reference from setData, with no copy, so clearData empties the caller's own list
     * object. It stays null until setData runs, and getItemCount reports null as zero rows.
     */
    List<EnglishCustom.SubVOSBean> items;

    private LayoutInflater inflater;
    private Context context;
    private ResolutionUtil resolutionUtil;
    /**
     * Pixel size of the description card's corner image. Each DescItemHolder constructor writes it
     * and onBindViewHolder reads it; it is zero until the first such holder is created.
     */
    private int iconWidth, iconHeight;
    /**
     * Edge length of the square tile image. Each EnglishItemHolder constructor writes it, and
     * binding passes it as both width and height.
     */
    private int itemImageSize;

    public EnglishCustomAdapter(Context context) {
        this.context = context;
        // ResolutionUtil is built from the application context, while inflation and image loading
        // use the context given here.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        inflater = LayoutInflater.from(context);
    }

    public void clearData() {
        if (items != null){
            items.clear();
        }
        // Notifies even when items is null, so an attached list redraws as empty.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A row is a description card exactly when its entry carries an EnglishClass; every other
        // entry falls through to the tile type.
        if (items != null && !items.isEmpty() && items.get(position).getEnglishClass() != null) {
            return TYPE_DESC_ITEM;
        }
        return TYPE_ENGLISH_ITEM;
    }

    public interface EnglishCustomItemListener {
        void onItemClick(EnglishCustom.SubVOSBean subVOSBean);
    }

    /**
     * Optional; onClick does nothing while it is null.
     */
    private EnglishCustomItemListener itemClickListener;

    public void setOnItemClickListener(EnglishCustomItemListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        EnglishCustom.SubVOSBean bean = items.get(position);
        EnglishCustom.SubVOSBean beanLast = null;
        // The previous entry is needed so the group title shows only on the first row of each
        // classification. Position 0 has no predecessor.
        if (position != 0) {
            beanLast = items.get(position - 1);
        }
        switch (itemViewType) {
            case TYPE_ENGLISH_ITEM:
                EnglishItemHolder englishItemHolder = (EnglishItemHolder) holder;
                //ip主图
                englishItemHolder.ipMainImage.setPlayIpItemImg(context, bean.getMainImg(), itemImageSize, itemImageSize);
                //ip名称
                englishItemHolder.ipName.setText(bean.getName());
                //title 标签
                if (bean.getNewType() == 1) {
                    // newType 1 and 2 select label styles 1 and 27, and any other value hides the
                    // label. Visibility is set on every bind because a recycled holder keeps the
                    // state from its last entry.
                    englishItemHolder.labelImage.setType(1);
                    englishItemHolder.labelImage.setVisibility(View.VISIBLE);
                } else if (bean.getNewType() == 2) {
                    englishItemHolder.labelImage.setType(27);
                    englishItemHolder.labelImage.setVisibility(View.VISIBLE);
                } else {
                    //针对要隐藏标签处理
                    englishItemHolder.labelImage.setVisibility(View.GONE);
                }
                //item 点击
                englishItemHolder.ipMainView.setTag(position);
                // The adapter itself handles the click; the position tag set just above is how
                // onClick finds the entry.
                englishItemHolder.ipMainView.setOnClickListener(this);
                //title lv
                if (beanLast == null) {
                    englishItemHolder.titleLv.setText(bean.getClassificationName());
                } else {
                    // Group header: with classification names A, A, B at positions 0 to 2, the
                    // titles read A, empty, B. The text is cleared rather than left alone because
                    // a recycled view may still show an older title.
                    if (!bean.getClassificationName().equals(beanLast.getClassificationName())) {
                        englishItemHolder.titleLv.setText(bean.getClassificationName());
                    } else {
                        englishItemHolder.titleLv.setText("");
                    }
                }
                break;
            case TYPE_DESC_ITEM:
                DescItemHolder descItemHolder = (DescItemHolder) holder;
                // Non-null here, because getItemViewType only picks this type when getEnglishClass
                // returns a value.
                EnglishClass englishClass = bean.getEnglishClass();
                //右上主图显示
                descItemHolder.topRightIcon.setPlayEpisodeImg(context, englishClass.getMainImg(), iconWidth, iconHeight);
                //title
                descItemHolder.type1Title.setText(englishClass.getName());
                //描述
                descItemHolder.type2Content.setText(englishClass.getDescp());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored at bind time. The size check skips a position beyond the
        // current list's end, for example after clearData.
        int tagPos = (int) v.getTag();
        if (items != null && tagPos <= items.size() - 1) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(items.get(tagPos));
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ENGLISH_ITEM:
                View item_type2 = inflater.inflate(R.layout.item_english_type2, parent, false);
                return new EnglishItemHolder(item_type2);
            case TYPE_DESC_ITEM:
                View item_type1 = inflater.inflate(R.layout.item_english_type1, parent, false);
                return new DescItemHolder(item_type1);
            default:
                break;
        }
        // Not reached through getItemViewType, which yields only the two handled types.
        return null;
    }

    class DescItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type1_title)
        TextView type1Title;
        @BindView(R.id.top_right_icon)
        ImageLoadView topRightIcon;
        @BindView(R.id.type2_content)
        TextView type2Content;
        @BindView(R.id.text_scroll)
        ScrollView textScroll;
        @BindView(R.id.rel_content)
        RelativeLayout relContent;

        public DescItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes and margins are set in code, each px value passed through resolutionUtil,
            // before the view is first laid out.
            RelativeLayout.LayoutParams relContentParams = (RelativeLayout.LayoutParams) relContent.getLayoutParams();
            relContentParams.width = resolutionUtil.px2dp2pxWidth(818.1f);
            relContentParams.height = resolutionUtil.px2dp2pxHeight(676.8f);
            relContentParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
            //title
            type1Title.setTextSize(resolutionUtil.px2sp2px(57.6f));
            type1Title.getPaint().setFakeBoldText(true);
            RelativeLayout.LayoutParams type1TitleParams = (RelativeLayout.LayoutParams) type1Title.getLayoutParams();
            type1TitleParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
            type1TitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(66.4f);
            //image
            RelativeLayout.LayoutParams topRightIconParams = (RelativeLayout.LayoutParams) topRightIcon.getLayoutParams();
            // Also kept on the adapter, so onBindViewHolder requests the corner image at the size
            // of its view.
            iconWidth = resolutionUtil.px2dp2pxWidth(252.0f);
            iconHeight = resolutionUtil.px2dp2pxHeight(180.0f);
            topRightIconParams.width = iconWidth;
            topRightIconParams.height = iconHeight;
            topRightIconParams.rightMargin = resolutionUtil.px2dp2pxWidth(105.26f);
            // A negative top margin pulls the icon up by that amount.
            topRightIconParams.topMargin = resolutionUtil.px2dp2pxHeight(-28.8f);
            //content
            type2Content.setTextSize(resolutionUtil.px2sp2px(40.32f));
            // This cast requires the content view's parent to supply FrameLayout.LayoutParams; any
            // other parent type throws ClassCastException here.
            FrameLayout.LayoutParams type2ContentParams = (FrameLayout.LayoutParams) type2Content.getLayoutParams();
            type2ContentParams.bottomMargin = resolutionUtil.px2dp2pxHeight(105.26f);
            //scroll margins
            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) textScroll.getLayoutParams();
            scrollParams.topMargin=resolutionUtil.px2dp2pxHeight(28.8f);
            scrollParams.leftMargin=resolutionUtil.px2dp2pxWidth(66.4f);
            scrollParams.rightMargin=resolutionUtil.px2dp2pxWidth(66.4f);
            scrollParams.bottomMargin=resolutionUtil.px2dp2pxHeight(72);

        }
    }

    /**
     * Stores the list reference as given and redraws every row; passing null shows an empty list.
     */
    public void setData(List<EnglishCustom.SubVOSBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    class EnglishItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ip_main_image)
        ImageLoadView ipMainImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.ip_main_view)
        RelativeLayout ipMainView;
        @BindView(R.id.title_lv)
        TextView titleLv;

        public EnglishItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
            // Also written to the adapter field, so binding loads the tile image at this same
            // square size.
            itemImageSize = resolutionUtil.px2dp2pxWidth(432.0f);
            layoutParams.width = itemImageSize;
            layoutParams.height = itemImageSize;
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(36.0f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(36.0f);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(60.48f);
            //ip名称
            ipName.setTextSize(resolutionUtil.px2sp2px(43.2f));
            ipName.setTextColor(context.getResources().getColor(R.color.color_black));
            titleLv.setTextColor(context.getResources().getColor(R.color.color_black));
            //title
            titleLv.getPaint().setFakeBoldText(true);
            titleLv.setTextSize(resolutionUtil.px2sp2px(50.0f));

            //标签设置
            RelativeLayout.LayoutParams labelLayoutParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40.0f);
            labelLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(10.0f);
            // Hidden until onBindViewHolder decides from the entry's newType.
            labelImage.setVisibility(View.GONE);
        }
    }
}
