/*
 * Binds search-result seasons to cards that show the title parsed as HTML, an optional tag label
 * and a cover image. convert runs for each item on a MyViewHolder built from the constructor's
 * layout id. MyViewHolder sets the card size and the name's maximum width once through
 * ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter.child_search;

import android.text.Html;
import android.view.View;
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

public class SearchSeasonListAdapter extends BaseQuickAdapter<ParentSearchAllEntity.Season, SearchSeasonListAdapter.MyViewHolder> {

    public SearchSeasonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull final MyViewHolder helper, final ParentSearchAllEntity.Season item) {
        helper.seasonName.setText(Html.fromHtml(TextUtil.renderString(item.getTitleRed())));//名称

        // An empty tag hides the label. A non-empty tag is shown as is, and unlike the title it is
        // not parsed as HTML.
        if (TextUtil.isEmpty(item.getTags())) {
            helper.label.setVisibility(View.GONE);
        } else {
            helper.label.setVisibility(View.VISIBLE);
            helper.label.setText(item.getTags());
        }

        // The cover loads inside a post so the image view has been laid out, and its width and
        // height reflect that layout when they reach setPlayEpisodeImg.
        helper.ivCover.post(new Runnable() {
            @Override
            public void run() {
                helper.ivCover.setPlayEpisodeImg(mContext,item.getCoverUrl(),helper.ivCover.getWidth(),helper.ivCover.getHeight());
            }
        });
    }

    /**
     * This holder is static, so it keeps no reference to an adapter instance.
     */
    public static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.label)
        TypefaceTextView label;
        @BindView(R.id.seasonName)
        TextView seasonName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // The card size is written to ConstraintLayout params, so the cardView must have a
            // ConstraintLayout parent or the cast throws.
            layoutParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(244.8f);

            seasonName.setMaxWidth(resolutionUtil.px2dp2pxWidth(403.2f));
        }
    }

}
