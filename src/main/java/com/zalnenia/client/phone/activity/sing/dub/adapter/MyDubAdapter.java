/*
 * Shows the dub episodes as a list whose rows carry a number, a title and a rounded cover, and
 * highlights the episode whose isSelectedEpisode flag is set. BaseQuickAdapter calls
 * onCreateDefViewHolder to inflate and size a row, and convert to fill it. convert also records
 * the position of the selected row in selectedPosition. updatePlayingExcerpt then re-binds only
 * the old and new selected rows, so the entities' selection flags must already be changed, because
 * rows read the flag when re-bound.
 */
package com.zalnenia.client.phone.activity.sing.dub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class MyDubAdapter extends BaseQuickAdapter<EpisodeEntity, MyDubAdapter.MyDubHolder> {

    /**
     * Position last bound with the selected flag, or -1 while none has been bound; it only moves
     * when a selected row is bound, so it can lag behind the flags.
     */
    private int selectedPosition = -1;

    public MyDubAdapter() {
        // Passes no initial list; the items are supplied to the adapter later.
        super(null);
    }

    @Override
    protected void convert(@NonNull MyDubHolder helper, EpisodeEntity item) {
        // The row number is the adapter position plus one, e.g. position 0 is shown as "1."
        // followed by the title.
        helper.setItemData(item, helper.getAdapterPosition());
        if (item.isSelectedEpisode()) {
            selectedPosition = helper.getAdapterPosition();
        }
    }

    @Override
    protected MyDubHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_dub, parent, false);
        return new MyDubHolder(view);
    }

    /**
     * 局部更新当前播放item，不刷新整个列表
     */
    public void updatePlayingExcerpt(int newPlayPosition) {
        if (getData().isEmpty()) {
            return;
        }
        // Positions outside the list, and any position when the list is empty, are ignored without
        // notifying.
        if (newPlayPosition < 0 || newPlayPosition >= getData().size()) {
            return;
        }
        // 取消之前选中的
        if (selectedPosition >= 0 && selectedPosition < getData().size()) {
            // Re-binding the old row lets setItemData hide its marker, provided that entity's flag
            // has already been cleared.
            notifyItemChanged(selectedPosition);
        }
        // 更新当前选中的
        notifyItemChanged(newPlayPosition);
    }

    public static class MyDubHolder extends BaseViewHolder {
        @BindView(R.id.itemDubCover)
        ImageLoadView itemDubCover;
        @BindView(R.id.itemSelectedView)
        View itemSelectedView;
        @BindView(R.id.itemDubTitle)
        AppCompatTextView itemDubTitle;
        private final ResolutionUtil resolutionUtil;
        private final int coverWidth;
        private final int coverHeight;

        public MyDubHolder(View view) {
            super(view);
            // Binding must come first, since the view fields are null until ButterKnife.bind runs.
            ButterKnife.bind(this, view);
            resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
            ConstraintLayout.LayoutParams coverLayoutParams = (ConstraintLayout.LayoutParams) itemDubCover.getLayoutParams();
            // The cover size is scaled from fixed design sizes and kept in fields so setItemData
            // requests images at the same size the view is given.
            coverWidth = resolutionUtil.px2dp2pxWidth(374.40002f);
            coverHeight = resolutionUtil.px2dp2pxHeight(201.6f);
            coverLayoutParams.width = coverWidth;
            coverLayoutParams.height = coverHeight;
            ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) itemDubTitle.getLayoutParams();
            titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);
            titleLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            itemDubTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            // The marker starts hidden; setItemData decides its visibility for each item.
            itemSelectedView.setVisibility(View.GONE);
        }

        public void setItemData(EpisodeEntity item, int position) {
            // The corner radius is scaled the same way as the cover, from a design value of 8.
            itemDubCover.setCommonCornersImg(itemDubCover.getContext(), item.getCoverUrl(),
                    resolutionUtil.px2dp2pxHeightNew(8f), coverWidth, coverHeight);
            itemDubTitle.setText(String.valueOf(position + 1) + "." + item.getTitle());
            // Both branches set both the marker visibility and the title colour, so a recycled row
            // never keeps the look of the item it showed before.
            if (item.isSelectedEpisode()) {
                itemSelectedView.setVisibility(View.VISIBLE);
                itemDubTitle.setTextColor(ContextCompat.getColor(itemDubTitle.getContext(), R.color.color_fffbf4));
            } else {
                itemSelectedView.setVisibility(View.GONE);
                itemDubTitle.setTextColor(ContextCompat.getColor(itemDubTitle.getContext(), R.color.color_706a6a));
            }

        }
    }
}
