/*
 * Shows message entries as list rows, one MessageEntity per row. Each row holder finds its views
 * once, then sets text sizes and margins through resolutionUtil when it is created. convert only
 * refills the four text views each time a row is bound. The holder is an inner class, so it reads
 * the adapter's resolutionUtil, which the constructor must set before any holder is built.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.MessageEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentMessageListAdapter extends BaseQuickAdapter<MessageEntity, ParentMessageListAdapter.MessageViewHolder> {

    /**
     * Shared instance fetched with the application context; MessageViewHolder reads it in its
     * constructor.
     */
    private ResolutionUtil resolutionUtil;

    public ParentMessageListAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected void convert(@NonNull MessageViewHolder helper, MessageEntity item) {
        // A null entry returns early and clears nothing, so the row keeps the text from its
        // previous bind.
        if (item == null) {
            return;
        }
        // Only text changes per bind; contentLayout and line are sized once in the holder and not
        // touched here.
        helper.timeTitle.setText(item.getCtShow());
        helper.title.setText(item.getTitle());
        helper.content.setText(item.getContent());
        helper.btnText.setText(item.getLinkBtn());
    }

    /**
     * Not static, so each holder keeps a reference to its adapter, which is how it reaches
     * resolutionUtil.
     */
    public class MessageViewHolder extends BaseViewHolder {

        @BindView(R.id.timeTitle)
        TextView timeTitle;
        @BindView(R.id.contentLayout)
        LinearLayout contentLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.btnText)
        TextView btnText;

        public MessageViewHolder(View view) {
            super(view);
            // Must run before the sizing below, since it fills the view fields that the rest of
            // the constructor uses.
            ButterKnife.bind(this, view);
            //消息中心我的消息UI适配
            timeTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
            title.setTextSize(resolutionUtil.px2sp2pxNew(16));
            btnText.setTextSize(resolutionUtil.px2sp2pxNew(12));
            content.setTextSize(resolutionUtil.px2sp2pxNew(14));

            // Each cast assumes the view's parent is a LinearLayout; any other parent makes it
            // throw ClassCastException. The params object is changed in place before the row is
            // first laid out.
            LinearLayout.LayoutParams timeTitleLayoutParams = (LinearLayout.LayoutParams) timeTitle.getLayoutParams();
            timeTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

            LinearLayout.LayoutParams contentLayoutLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            // Horizontal margins use the width conversion and vertical margins use the height
            // conversion.
            contentLayoutLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            contentLayoutLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            contentLayoutLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);

            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
            contentLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            contentLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            contentLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
            // The divider height goes through the same height conversion as the margins instead of
            // being a fixed pixel count.
            lineLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(1);
            lineLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);

            LinearLayout.LayoutParams btnTextLayoutParams = (LinearLayout.LayoutParams) btnText.getLayoutParams();
            btnTextLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(14);
            btnTextLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(14);
        }
    }

}
