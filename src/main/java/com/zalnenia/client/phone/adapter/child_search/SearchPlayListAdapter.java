/*
 * Renders search-result playlists as cards. Each card shows the title parsed as HTML, an optional
 * word-count line whose prefix depends on textbookMode, and a cover image loaded after layout.
 * BaseQuickAdapter builds MyViewHolder from the layout id given to the constructor and calls
 * convert for each item. MyViewHolder sets the card size and the title's maximum width once.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class SearchPlayListAdapter extends BaseQuickAdapter<ParentSearchAllEntity.Playlist, SearchPlayListAdapter.MyViewHolder> {
    /**
     * Only convert reads this flag, so a change affects rows bound afterwards. Rows already on
     * screen keep their old prefix until they are bound again.
     */
    private boolean textbookMode = false;

    public SearchPlayListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull final MyViewHolder helper, final ParentSearchAllEntity.Playlist item) {
        helper.title.setText(Html.fromHtml(TextUtil.renderString(item.getTitleRed())));//专辑名称

        // A word count of 0 hides the subtitle. Otherwise a count of 12 reads as the chosen
        // prefix, then 12, then 个.
        if (item.getWordNum() != 0) {
            helper.subtitle.setVisibility(View.VISIBLE);
            String str = !textbookMode ? "主题词汇：" : "教材对标词汇：";
            helper.subtitle.setText(str + item.getWordNum() + "个");//词汇数量
        } else {
            helper.subtitle.setVisibility(View.GONE);
        }

        // Posting the load delays it until after layout, so getWidth and getHeight return the
        // view's laid-out size.
        helper.ivCover.post(new Runnable() {
            @Override
            public void run() {
                helper.ivCover.setCommonImg(mContext, item.getCoverUrl(), helper.ivCover.getWidth(), helper.ivCover.getHeight());
            }
        });
    }

    public void setTextbookMode(boolean textbookMode) {
        this.textbookMode = textbookMode;
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(460.80002f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(627.84f);

            title.setMaxWidth(resolutionUtil.px2dp2pxWidth(432.00003f));
        }
    }
}
