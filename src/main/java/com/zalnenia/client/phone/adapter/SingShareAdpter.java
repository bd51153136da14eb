/*
 * Fills each row of a share-platform list with a fixed label and icon chosen by the row's adapter
 * position, from 0 to 5, and ignores the Integer item itself. The data list only needs as many
 * entries as platforms to show, since their order is set here.
 */
package com.zalnenia.client.phone.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;

import java.util.List;

/**
 * 儿歌分享平台的适配器
 */

public class SingShareAdpter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public SingShareAdpter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView view = helper.getView(R.id.iv_share_sing);
        // Positions outside 0 to 5, including the no-position value -1, match no case and leave
        // the row's text and icon as they were.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setText(R.id.tv_share_sing, "新浪微博");
                view.setImageResource(R.drawable.share_platform_img_weibo);
                break;
            case 1:
                helper.setText(R.id.tv_share_sing, "QQ空间");
                view.setImageResource(R.drawable.share_platform_img_qzone);
                break;
            case 2:
                helper.setText(R.id.tv_share_sing, "微信好友");
                view.setImageResource(R.drawable.share_platform_img_weixin);
                break;
            case 3:
                helper.setText(R.id.tv_share_sing, "QQ");
                view.setImageResource(R.drawable.share_platform_img_qq);
                break;

            case 4:
                helper.setText(R.id.tv_share_sing, "朋友圈");
                view.setImageResource(R.drawable.share_platform_img_weixin_circle);
                break;
            case 5:
                helper.setText(R.id.tv_share_sing, "复制链接");
                view.setImageResource(R.drawable.share_platform_img_copy);
                break;

        }
    }


}
