/*
 * Shows one section's sub-items as horizontal cards in a RecyclerView, plus a narrow "more" card
 * for entries typed "parent_more_history". setData supplies the home entity and list and rebinds
 * every row. getItemViewType picks the row kind, onCreateViewHolder inflates and sizes it through
 * ResolutionUtil, and onBindViewHolder fills the cover, label and title and wires clicks to
 * ParentHomeListener. Each item holder writes its cover size onto the adapter so that image loads
 * use it. The listener receives the page and position one-based.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.annotation.SuppressLint;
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    public static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_MORE = 2;
    private List<SectionSubListEntity> sectionList;
    private final ResolutionUtil resolutionUtil;
    private ParentHomeEntity homeEntity;
    /**
     * Computed once from 10 through px2dp2pxWidth and passed to the label view in every bind.
     */
    private final int radius;//圆角裁剪
    private ParentHomeListener listener;
    /**
     * Zero-based page index set by the caller; every listener call receives page + 1.
     */
    private int page;
    /**
     * Written by every ParentTemplateTwoViewHolder constructor and read only when an item row is
     * bound; an item holder is always created before it is bound, so the value is set by then.
     */
    private int coverWidth;
    private int coverHeight;

    public ParentTemplateTwoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.radius = resolutionUtil.px2dp2pxWidth(10.0F);

    }

    @Override
    public int getItemCount() {
        // Before setData the list is null, which shows zero rows.
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a rendered type equal to "parent_more_history" gets the more card; every other
        // type, including "10" and "12", is a normal item.
        if ("parent_more_history".equals(TextUtil.renderString(sectionList.get(position).getType()))) {
            return VIEW_TYPE_MORE;
        }
        return VIEW_TYPE_ITEM;
    }

    protected void saveFeedback(String s){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(s);
    }

    /**
     * Both values are kept by reference, and homeEntity is passed with each clicked item to the
     * listener.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> sectionList){
        this.homeEntity = homeEntity;
        this.sectionList = sectionList;
        notifyDataSetChanged();
    }

    public void setListener(ParentHomeListener listener) {
        this.listener = listener;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int p) {
        final SectionSubListEntity entity = sectionList.get(p);

        if (entity == null) {
            return;
        }

        // Uses the same view type as onCreateViewHolder, so the cast below matches the holder
        // built for this position.
        if (getItemViewType(p) == VIEW_TYPE_ITEM) {
            ParentTemplateTwoViewHolder mHolder = (ParentTemplateTwoViewHolder) holder;
            mHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);
            // For history entries, type "10" shows label 38 and type "12" shows label 37, each
            // with the bare title; any other history type hides the label and gets a language
            // suffix.
            if (entity.isHistory()) {
                if (String.valueOf(10).equals(entity.getType())) {
                    mHolder.mLabelType.setVisibility(View.VISIBLE);
                    mHolder.mLabelType.setRadius(radius);
                    mHolder.mLabelType.setType(38);
                } else if (String.valueOf(12).equals(entity.getType())) {
                    mHolder.mLabelType.setVisibility(View.VISIBLE);
                    mHolder.mLabelType.setRadius(radius);
                    mHolder.mLabelType.setType(37);
                } else {
                    mHolder.mLabelType.setVisibility(View.GONE);
                }

                if (String.valueOf(10).equals(entity.getType()) || String.valueOf(12).equals(entity.getType())) {
                    //设置标题
                    mHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
                } else {
                    //设置标题
                    if (String.valueOf(2).equals(TextUtil.renderString(entity.getLang()))) {
                        String title = TextUtil.renderString(entity.getTitle());
                        mHolder.tvTitle.setText(title.contains("英文版") ? title : title.concat(" 英文版"));
                    } else {
                        String title = TextUtil.renderString(entity.getTitle());
                        mHolder.tvTitle.setText(title.contains("中文版") ? title : title.concat(" 中文版"));
                    }
                }
            } else {
                //设置标题
                mHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
            }


            // listener is read when the click happens, so one set after binding still receives
            // clicks. History items go to onSectionExpose and others to onSectionItemClick;
            // position 0 on page 0 arrives as page 1, position 1.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (entity.isHistory()) {
                            listener.onSectionExpose(page + 1, homeEntity, entity, p + 1);
                        } else {
                            listener.onSectionItemClick(page + 1, homeEntity, entity, p + 1);
                        }
                    }
                }
            });

        } else {
            // The more card does not use p; it always passes 11 as the position along with its own
            // entity.
            ParentTemplateTwoMoreViewHolder dHolder = (ParentTemplateTwoMoreViewHolder) holder;
            dHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionItemClick(page + 1, homeEntity, entity, 11);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Any type other than VIEW_TYPE_MORE, including unexpected values, inflates the regular
        // item layout.
        if (type == VIEW_TYPE_MORE) {
            View view = inflater.inflate(R.layout.parent_home_template_two_more_item_layout, parent, false);
            return new ParentTemplateTwoMoreViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.parent_home_template_two_item_layout, parent, false);
            return new ParentTemplateTwoViewHolder(view);
        }
    }

    /**
     * Non-static so that its constructor can use the adapter's resolutionUtil and write coverWidth
     * and coverHeight.
     */
    class ParentTemplateTwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCover)
        ImageLoadView ivCover;

        @BindView(R.id.card_parent)
        CardView cardView;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivLabel)
        LabelTypeImageView mLabelType;

        @BindView(R.id.linea_container)
        LinearLayout linearContainer;

        public ParentTemplateTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must come first, because the code below reads the bound fields.
            ButterKnife.bind(this, itemView);

            // Each cast assumes the view's parent in the layout is the named layout class. The
            // params are changed in place before the view is attached, so its first layout uses
            // them.
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            lineParams.width = resolutionUtil.px2dp2pxWidthNew(163f);
            lineParams.bottomMargin = resolutionUtil.px2dp2pxWidthNew(10f);

            LinearLayout.LayoutParams cdParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cdParams.width = resolutionUtil.px2dp2pxWidthNew(163f);
            cdParams.height = resolutionUtil.px2dp2pxHeightNew(93f);

            // The cover is given the same 163 by 93 scaled size as the card, so it fills the card.
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            imageParams.width = resolutionUtil.px2dp2pxWidthNew(163f);
            imageParams.height = resolutionUtil.px2dp2pxHeightNew(93f);

            // Kept on the adapter so that onBindViewHolder asks for images at the view's own pixel
            // size.
            coverWidth = imageParams.width;
            coverHeight = imageParams.height;

            LinearLayout.LayoutParams sTvParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            sTvParams.height = resolutionUtil.px2dp2pxHeightNew(20f);
            sTvParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);
            sTvParams.topMargin = resolutionUtil.px2dp2pxHeightNew(7f);
            // setTextSize(float) reads its argument in sp.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14f));


            // Hidden by default; binding shows it only for history entries of type "10" or "12".
            mLabelType.setVisibility(View.GONE);
        }
    }

    class ParentTemplateTwoMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more_content)
        TextView tvMore;

        @BindView(R.id.iv_more_flag)
        ImageView ivMore;

        @BindView(R.id.card_parent)
        CardView cardView;

        public ParentTemplateTwoMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The more card is 40 wide and shares the regular card's 93 height, so both row kinds
            // line up.
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            lineParams.width = resolutionUtil.px2dp2pxWidthNew(40f);
            lineParams.height = resolutionUtil.px2dp2pxHeightNew(93f);

            LinearLayout.LayoutParams tvMoreParams = (LinearLayout.LayoutParams) tvMore.getLayoutParams();
            tvMoreParams.topMargin = resolutionUtil.px2dp2pxWidthNew(22f);
            tvMore.setTextSize(resolutionUtil.px2sp2pxNew(12f));

            LinearLayout.LayoutParams ivMoreParams = (LinearLayout.LayoutParams) ivMore.getLayoutParams();
            ivMoreParams.width = resolutionUtil.px2dp2pxWidthNew(16f);
            // The height uses the width scaling as well, so the icon stays square.
            ivMoreParams.height = resolutionUtil.px2dp2pxWidthNew(16f);
            ivMoreParams.topMargin = resolutionUtil.px2dp2pxWidthNew(4f);

        }
    }
}
