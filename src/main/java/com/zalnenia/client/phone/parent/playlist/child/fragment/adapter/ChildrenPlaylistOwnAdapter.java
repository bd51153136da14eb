/*
 * Binds each self-created playlist to a row showing a circle-cropped cover over a background
 * color, the title and the episode count. A default cover layout replaces the custom one when the
 * playlist has no episodes, or has neither a cover URL nor a color. Like the collected-playlist
 * adapter, it exposes the cursor carried by the last loaded item.
 */
package com.zalnenia.client.phone.parent.playlist.child.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;

import java.util.List;

public class ChildrenPlaylistOwnAdapter extends BaseQuickAdapter<PlaylistOwnListVO, BaseViewHolder> {

    public ChildrenPlaylistOwnAdapter() {
        super(R.layout.item_children_playlist_own_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaylistOwnListVO item) {
        ConstraintLayout itemChildrenOwnPlaylistCoverColorLayout = helper.getView(R.id.itemChildrenOwnPlaylistCoverColorLayout);
        ConstraintLayout itemMineOwnPlaylistCoverDefaultLayout = helper.getView(R.id.itemMineOwnPlaylistCoverDefaultLayout);
        ImageLoadView itemChildrenOwnPlaylistCoverUrl = helper.getView(R.id.itemChildrenOwnPlaylistCoverUrl);
        TextView itemChildrenOwnPlaylistName = helper.getView(R.id.itemChildrenOwnPlaylistName);
        TextView itemChildrenOwnPlaylistNum = helper.getView(R.id.itemChildrenOwnPlaylistNum);

        // The default cover is hidden when the playlist has episodes and a cover image or color
        boolean isShowHeadCover = (item.getDramaNum() != 0 && (!TextUtils.isEmpty(item.getCoverUrl()) || !TextUtils.isEmpty(item.getBgColor())));
        // For example, dramaNum 3 with an empty coverUrl and bgColor "#FFAA00" gives true and
        // hides the default layout, while dramaNum 0 shows it whatever the cover or color.
        itemMineOwnPlaylistCoverDefaultLayout.setVisibility(isShowHeadCover ? View.GONE : View.VISIBLE);

        // Posted so the image view's width is read after layout rather than as 0 on a just-bound
        // row.
        itemChildrenOwnPlaylistCoverUrl.post(() -> loadHeadCover(itemChildrenOwnPlaylistCoverUrl, item));
        // Color.parseColor throws IllegalArgumentException on text it cannot parse. An empty value
        // resets the row to white, so a recycled row does not keep the previous item's color.
        if (!TextUtils.isEmpty(item.getBgColor())) {
            itemChildrenOwnPlaylistCoverColorLayout.setBackgroundColor(Color.parseColor(item.getBgColor()));
        } else {
            itemChildrenOwnPlaylistCoverColorLayout.setBackgroundColor(Color.WHITE);
        }
        itemChildrenOwnPlaylistName.setText(item.getTitle());
        // Shows the episode total, for example 5 gives "共5集".
        itemChildrenOwnPlaylistNum.setText("共" + item.getDramaNum() + "集");
    }

    private static void loadHeadCover(ImageLoadView ownImageView, PlaylistOwnListVO item) {
        // Only the width is passed as the size, so the circular crop targets a square of the
        // view's width.
        int dimen = ownImageView.getWidth();
        CircleCropTransformation circleCropTransformation = new CircleCropTransformation();
        ownImageView.setHeadImg(ownImageView.getContext(), item.getCoverUrl(), dimen, circleCropTransformation);
    }

    /**
     * Same rule as the collected adapter: the data must hold at least one item, or get(-1) throws.
     */
    public String getCursorValue() {
        List<PlaylistOwnListVO> dataList = getData();
        String cursor = dataList.get(dataList.size() - 1).getCursor();
        return cursor;
    }
}
