/*
 * Fills film cards in search results. BaseQuickAdapter calls convert for each film, and convert
 * renders the highlighted title as HTML, shows the tag label only when tags are present, and posts
 * the cover load until layout gives the cover a size. MyViewHolder binds its views with
 * ButterKnife and sets the card's width and height and the title's maximum width once. It reads
 * the adapter's resolutionUtil, so it is an inner class.
 */
package com.zalnenia.client.phone.adapter.child_search;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class SearchFilmListAdapter extends BaseQuickAdapter<ParentSearchAllEntity.Film, SearchFilmListAdapter.MyViewHolder> {

    /**
     * Obtained once from the application context and shared by all holders of this adapter.
     */
    private final ResolutionUtil resolutionUtil;

    /**
     * layoutResId must contain the cardView, ivCover, label and seasonName ids that MyViewHolder
     * binds.
     */
    public SearchFilmListAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, ParentSearchAllEntity.Film item) {
        // Html.fromHtml displays markup in the rendered title as styling rather than literal tags.
        holder.seasonName.setText(Html.fromHtml(TextUtil.renderString(item.getTitleRed())));
        // Visibility is set in both branches, so recycled holders do not carry a previous film's
        // label; text that TextUtil.isEmpty accepts hides it.
        if (TextUtil.isEmpty(item.getTags())) {
            holder.label.setVisibility(View.GONE);
        }else {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(item.getTags());
        }
        // Posting defers the load past layout, so getWidth and getHeight are the real size instead
        // of 0.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setPlayEpisodeImg(mContext, item.getCoverUrl(), holder.ivCover.getWidth(), holder.ivCover.getHeight());
            }
        });
    }

    /**
     * Non-static so the constructor can use the adapter's resolutionUtil.
     */
    class MyViewHolder extends BaseViewHolder{

        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.label)
        TypefaceTextView label;
        @BindView(R.id.seasonName)
        TextView seasonName;

        public MyViewHolder(View view) {
            super(view);
            // Binds the fields above first; the sizing below depends on cardView and seasonName
            // being set.
            ButterKnife.bind(this, view);

            ConstraintLayout.LayoutParams layoutParams =  (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // Width and height use separate width and height conversions, the same card size as
            // the episode list.
            layoutParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(244.8f);
            // Caps the title's width on the card.
            seasonName.setMaxWidth(resolutionUtil.px2dp2pxWidth(403.2f));
        }
    }
}
