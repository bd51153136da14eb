/*
 * Fills drama cards in search results. BaseQuickAdapter calls convert per item, which sets the
 * highlighted title from HTML and posts the cover load until the cover has its laid-out size.
 * Unlike the song and film lists, convert never touches label, so the label shows whatever the
 * item layout gives it. MyViewHolder binds its views with ButterKnife and sizes the card and title
 * once, using the adapter's resolutionUtil.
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

public class SearchEpisodeListAdapter extends BaseQuickAdapter<ParentSearchAllEntity.Drama, SearchEpisodeListAdapter.MyViewHolder> {

    /**
     * Fetched once per adapter and read by each holder's constructor.
     */
    private final ResolutionUtil resolutionUtil;

    /**
     * layoutResId must provide the four ids MyViewHolder binds, or holder creation fails.
     */
    public SearchEpisodeListAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, ParentSearchAllEntity.Drama item) {
        // Html.fromHtml turns markup in the rendered title into styled text.
        holder.seasonName.setText(Html.fromHtml(TextUtil.renderString(item.getTitleRed()))
        );
        // post waits for layout so the image is requested at the cover's real width and height,
        // not 0.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setPlayEpisodeImg(mContext, item.getCoverUrl(), holder.ivCover.getWidth(), holder.ivCover.getHeight());
            }
        });
    }

    /**
     * Inner class so it can reach the adapter's resolutionUtil.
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
            // Must run before the lines below, which use the bound cardView and seasonName.
            ButterKnife.bind(this, view);

            ConstraintLayout.LayoutParams layoutParams =  (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // Width and height go through the separate width and height conversions, unlike the
            // square song card.
            layoutParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(244.8f);
            // Limits the title's width on the card.
            seasonName.setMaxWidth(resolutionUtil.px2dp2pxWidth(403.2f));
        }
    }
}
