/*
 * Binds each collected playlist to a row of item_children_playlist_coll_layout, showing its cover,
 * its name and how many theme words it holds, and exposes the cursor carried by the last loaded
 * item.
 */
package com.zalnenia.client.phone.parent.playlist.child.fragment.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;

import java.util.List;

public class ChildrenPlaylistCollAdapter extends BaseQuickAdapter<PlaylistCollListVO, BaseViewHolder> {

    public ChildrenPlaylistCollAdapter() {
        super(R.layout.item_children_playlist_coll_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaylistCollListVO item) {
        ImageLoadView itemChildrenCollPlaylistCoverUrl = helper.getView(R.id.itemChildrenCollPlaylistCoverUrl);
        TextView itemChildrenCollPlaylistName = helper.getView(R.id.itemChildrenCollPlaylistName);
        TextView itemChildrenCollPlaylistNum = helper.getView(R.id.itemChildrenCollPlaylistNum);

        // The cover load is posted to the view's queue, so getWidth and getHeight are read after
        // layout has had a chance to run and are not the zero size of a freshly bound view.
        itemChildrenCollPlaylistCoverUrl.post(() -> loadCover(itemChildrenCollPlaylistCoverUrl, item));
        itemChildrenCollPlaylistName.setText(item.getName());
        // The label reads as a word count, for example a wordNum of 12 gives "主题词汇：12个".
        itemChildrenCollPlaylistNum.setText("主题词汇：" + item.getWordNum() + "个");
    }


    private void loadCover(ImageLoadView ownImageView, PlaylistCollListVO item) {
        ownImageView.setCommonImg(mContext, item.getCoverUrl(), ownImageView.getWidth(), ownImageView.getHeight());
    }

    /**
     * Takes the cursor from the last item of the adapter's current data, so call it only when at
     * least one item is loaded; with size 0 the index becomes -1 and get throws.
     */
    public String getCursorValue() {
        List<PlaylistCollListVO> dataList = getData();
        String cursor = dataList.get(dataList.size() - 1).getCursor();
        return cursor;
    }
}
