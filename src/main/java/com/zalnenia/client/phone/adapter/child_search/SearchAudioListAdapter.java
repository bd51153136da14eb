/*
 * Fills song cards in search results. BaseQuickAdapter calls convert for each song, and convert
 * renders the highlighted title as HTML, shows or hides the tag label, and posts the cover load so
 * the image is requested at the cover's laid-out size. MyViewHolder gets its views from
 * ButterKnife and sizes the card and title once when it is created. It uses the resolutionUtil the
 * adapter obtains in its constructor, which is why the holder is an inner class.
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

public class SearchAudioListAdapter extends BaseQuickAdapter<ParentSearchAllEntity.Song, SearchAudioListAdapter.MyViewHolder> {

    /**
     * Obtained once per adapter from the application context and shared by every holder the
     * adapter creates.
     */
    private final ResolutionUtil resolutionUtil;

    /**
     * layoutResId is the item layout; it must contain the cardView, ivCover, label and seasonName
     * ids or holder binding fails.
     */
    public SearchAudioListAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, ParentSearchAllEntity.Song item) {
        // The string from renderString is parsed by Html.fromHtml, so markup in the title displays
        // as styling rather than as literal tags.
        holder.seasonName.setText(Html.fromHtml(TextUtil.renderString(item.getTitleRed()))
        );
        // Both branches set visibility, so a recycled holder never keeps the previous song's label
        // state. Tags that TextUtil.isEmpty accepts hide the label; otherwise the raw tag text is
        // shown.
        if (TextUtil.isEmpty(item.getTags())) {
            holder.label.setVisibility(View.GONE);
        }else {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(item.getTags());
        }
        // Deferred with post so getWidth and getHeight return the laid-out size; called directly
        // before layout they would be 0.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setPlayEpisodeImg(mContext, item.getCoverUrl(), holder.ivCover.getWidth(), holder.ivCover.getHeight());
            }
        });
    }

    /**
     * Non-static so its constructor can use the adapter's resolutionUtil.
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
            // Fills the @BindView fields above; this must run before the sizing lines, which read
            // cardView and seasonName.
            ButterKnife.bind(this, view);

            ConstraintLayout.LayoutParams layoutParams =  (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // Width and height both come from the same width-based conversion, so the song card
            // stays square.
            layoutParams.width =  layoutParams.height = resolutionUtil.px2dp2pxWidth(244.8f);
            // Caps how wide the title text can grow.
            seasonName.setMaxWidth(resolutionUtil.px2dp2pxWidth(224.64001f));
        }
    }
}
