/*
 * Shows a list of drama entries as cards in a RecyclerView, each with a cover image, a title, a
 * "P"-prefixed phase number and an IP name, and reports card taps by position to an
 * ItemClickListener. Sizes and margins go through a shared ResolutionUtil in one of two ways
 * chosen by dpMode: the px2dp2pxWidthNew/HeightNew helpers, or getChildrenViewWidthOrHeight
 * against the 812 design height. The view holder sizes its three text views once, when it is
 * built. onBindViewHolder resizes the card, the cover and the top margin on every bind, so a later
 * setDpMode reaches only the text views of holders created after the call.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ReviewDramaAdapter extends RecyclerView.Adapter<ReviewDramaAdapter.ReviewViewHolder> {

    /**
     * Handed to the image loader for the cover; layout inflation uses the parent's context
     * instead.
     */
    private Context context;
    /**
     * Held by reference, not copied; getItemCount treats null as an empty list.
     */
    private List<WordCardDetailEntity.DramaListBean> dramaList;
    private ItemClickListener itemClickListener;
    protected ResolutionUtil resolution;
    private boolean dpMode = true; // 默认走dp/px换算
    /**
     * Design height passed to getChildrenViewWidthOrHeight whenever dpMode is false; it is not
     * read in dp mode.
     */
    private float designHeight = 812.0f;

    public ReviewDramaAdapter(Context context, List<WordCardDetailEntity.DramaListBean> dramaList, ItemClickListener listener) {
        this.context = context;
        this.dramaList = dramaList;
        this.itemClickListener = listener;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        // 自定义字体文件
        Typeface fontRegularBold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);

        // RecyclerView only binds positions below getItemCount, so dramaList is non-null and the
        // index is in range here.
        WordCardDetailEntity.DramaListBean bean = dramaList.get(position);
        // 封面
        holder.cover.setCommonImg(context, bean.getCoverUrl(), dpMode ? resolution.px2dp2pxWidthNew(162f) : resolution.getChildrenViewWidthOrHeight(designHeight, 162f), dpMode ? resolution.px2dp2pxHeightNew(92f) : resolution.getChildrenViewWidthOrHeight(designHeight, 92f));
        holder.titleName.setText(bean.getName());
        // 字母
        holder.gradeText.setText("P" + bean.getPhasNo());
        holder.gradeText.setTypeface(fontRegularBold);
        // 剧名
        holder.dramaNameText.setText(bean.getIpName());
        // 卡片

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.cardView.getLayoutParams();
        // Edits the card's existing layout params object in place to 160 by 93 design units,
        // without calling setLayoutParams.
        layoutParams.width = dpMode ? resolution.px2dp2pxWidthNew(160f) : resolution.getChildrenViewWidthOrHeight(designHeight, 160f);
        layoutParams.height = dpMode ? resolution.px2dp2pxHeightNew(93f) : resolution.getChildrenViewWidthOrHeight(designHeight, 93f);
        // 上下距离
        if (position == 0 || position == 1) {
            // Positions 0 and 1 get a 10-unit top margin and every later position gets 20. Because
            // holders are recycled, both branches must set the margin, or a reused holder would
            // keep the other value.
            layoutParams.topMargin = dpMode ? resolution.px2dp2pxHeightNew(10f) : resolution.getChildrenViewWidthOrHeight(designHeight, 10f);
        } else {
            layoutParams.topMargin = dpMode ? resolution.px2dp2pxHeightNew(20f) : resolution.getChildrenViewWidthOrHeight(designHeight, 20f);
        }

    }

    @NonNull
    @Override
    public ReviewDramaAdapter.ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but with attachToRoot false, because RecyclerView attaches
        // item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_card_review_layout, parent, false);
        return new ReviewViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    /**
     * A non-static inner class, so the constructor can read the adapter's dpMode, resolution and
     * designHeight, and the click handler can read itemClickListener.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageLoadView cover;
        TextView titleName;
        TextView gradeText;
        TextView dramaNameText;

        public ReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.itemReviewCardView);
            cover = itemView.findViewById(R.id.itemReviewCover);

            titleName = itemView.findViewById(R.id.itemReviewTitleName);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleName.getLayoutParams();
            layoutParams.width = dpMode ? resolution.px2dp2pxWidthNew(157f) : resolution.getChildrenViewWidthOrHeight(designHeight, 157f);
            layoutParams.height = dpMode ? resolution.px2dp2pxHeightNew(20f) : resolution.getChildrenViewWidthOrHeight(designHeight, 20f);
            layoutParams.topMargin = dpMode ? resolution.px2dp2pxHeightNew(6f) : resolution.getChildrenViewWidthOrHeight(designHeight, 6f);
            // setTextSize(float) reads the value as sp; here it comes from px2sp2pxNew.
            titleName.setTextSize(resolution.px2sp2pxNew(14f));

            gradeText = itemView.findViewById(R.id.itemReviewGradeText);
            ConstraintLayout.LayoutParams gradeLayout = (ConstraintLayout.LayoutParams) gradeText.getLayoutParams();
            gradeLayout.width = dpMode ? resolution.px2dp2pxWidthNew(30f) : resolution.getChildrenViewWidthOrHeight(designHeight, 30f);
            gradeLayout.height = dpMode ? resolution.px2dp2pxHeightNew(16f) : resolution.getChildrenViewWidthOrHeight(designHeight, 16f);
            gradeText.setTextSize(resolution.px2sp2pxNew(11f));

            dramaNameText = itemView.findViewById(R.id.itemReviewDramNameText);
            ConstraintLayout.LayoutParams dramaNameLayout = (ConstraintLayout.LayoutParams) dramaNameText.getLayoutParams();
            dramaNameLayout.width = dpMode ? resolution.px2dp2pxWidthNew(123f) : resolution.getChildrenViewWidthOrHeight(designHeight, 123f);
            dramaNameLayout.height = dpMode ? resolution.px2dp2pxHeightNew(16f) : resolution.getChildrenViewWidthOrHeight(designHeight, 16f);
            dramaNameText.setTextSize(resolution.px2sp2pxNew(12f));

            // Only the card view takes clicks, not the whole item view.
            cardView.setOnClickListener(view -> onCardClick(view));
        }

        private void onCardClick(View view) {
            if (itemClickListener != null) {
                // The position is read at click time rather than captured at bind, so it follows
                // items that have moved. During a removal RecyclerView can report NO_POSITION
                // (-1), and that value is passed on as is.
                int adapterPosition = getAdapterPosition();
                itemClickListener.onItemClick(adapterPosition);
            }
        }
    }

    // 监听
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Existing holders keep the text sizes and text view dimensions computed under the old mode;
     * card and cover sizes follow the new mode on their next bind.
     */
    public void setDpMode(boolean dpMode) {
        this.dpMode = dpMode;
    }
}
