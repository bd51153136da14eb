/*
 * Binds each collected playlist to a list row by filling in the cover image, the name and a
 * theme-word count label. The cover is loaded in a posted task so that it runs after the
 * ImageLoadView has been laid out, and the loader then receives the view's measured width and
 * height.
 */
package com.zalnenia.client.phone.parent.playlist.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;

/**
 * 播单-我的-收藏播单页adapter
 *
 */
public class MineCollectPlaylistAdapter extends BaseQuickAdapter<PlaylistCollListVO, BaseViewHolder> {

    public MineCollectPlaylistAdapter() {
        super(R.layout.item_mine_collect_playlist_layout);
    }

    /**
     * 设置列表item的内容
     *
     * @param helper
     * @param playlistVO 播单实体类
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaylistCollListVO playlistVO) {
        ImageLoadView playlistCoverUrlImg = helper.getView(R.id.itemMineCollPlaylistCoverUrl);  //播单封面图
        TextView playlistNameTxt = helper.getView(R.id.itemMineCollPlaylistName);  //播单名
        TextView wordNumTxt = helper.getView(R.id.itemMineCollPlaylistNum);  //主题词汇数

        // Posting waits for layout; an unmeasured view would report a width and height of 0 to the
        // loader.
        playlistCoverUrlImg.post(() -> loadCover(playlistCoverUrlImg, playlistVO));

        playlistNameTxt.setText(playlistVO.getName());
        // For example, a word count of 12 shows as "主题词汇：12个".
        wordNumTxt.setText("主题词汇：" + playlistVO.getWordNum() + "个");

    }

    /**
     * 加载封面图
     *
     * @param imageLoadView
     * @param item
     */
    private void loadCover(ImageLoadView imageLoadView, PlaylistCollListVO item) {
        // Uses the adapter's mContext together with the view's current size as the target
        // dimensions.
        imageLoadView.setCommonImg(mContext, item.getCoverUrl(), imageLoadView.getWidth(), imageLoadView.getHeight());
    }



}
