/*
 * Binds the user's own playlists to rows with a circle-cropped cover, a background colour, a
 * placeholder layer, a title and an episode count. The more-action button and the card are
 * registered as child click targets. Title edits change the item in place and then notify its row,
 * with refreshTitleAt passing PAYLOAD_REFRESH so that convertPayloads rewrites only the name text
 * instead of rebinding the whole row.
 */
package com.zalnenia.client.phone.parent.playlist.mine.adapter;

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
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;

import java.util.List;

import app.binding.MineOwnPlaylistItemBinding;

/**
 * 播单-自建页面adapter
 */
public class MineOwnPlaylistAdapter extends BaseQuickAdapter<PlaylistOwnListVO, BaseViewHolder> {
    /**
     * Payload marker that convertPayloads recognises; any other payload object is ignored.
     */
    public static final String PAYLOAD_REFRESH = "refresh";

    public MineOwnPlaylistAdapter() {
        super(R.layout.item_mine_own_playlist_layout);
    }

    /**
     * 设置列表item的内容
     *
     * @param helper
     * @param item 播单实体类
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaylistOwnListVO item) {
        ConstraintLayout coverLayout = helper.getView(R.id.itemMineOwnPlaylistCoverColorLayout);    //背景色
        ConstraintLayout defaultLayout = helper.getView(R.id.itemMineOwnPlaylistCoverDefaultLayout);    //默认底图
        ImageLoadView coverImg = helper.getView(R.id.itemMineOwnPlaylistCoverUrl);    //播单封面图
        TextView titleTxt = helper.getView(R.id.itemMineOwnPlaylistName);    //播单名
        TextView numTxt = helper.getView(R.id.itemMineOwnPlaylistNum);    //书籍个数

        // These two ids are reported through the adapter's item child click listener rather than
        // the row click.
        helper.addOnClickListener(R.id.itemMineOwnPlaylistMoreAction);
        helper.addOnClickListener(R.id.itemMineOwnPlaylistCardView);

        //有内容且有封面或背景色时隐藏默认底图
        boolean flag = !(item.getDramaNum() == 0 || (TextUtils.isEmpty(item.getCoverUrl()) && TextUtils.isEmpty(item.getBgColor())));
        defaultLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
        //加载封面图
        coverImg.post(() -> setCoverImage(coverImg, item));

        //设置背景色
        if (!TextUtils.isEmpty(item.getBgColor())) {
            // The string must be in a form Color.parseColor accepts, such as #RRGGBB; otherwise it
            // throws IllegalArgumentException.
            coverLayout.setBackgroundColor(Color.parseColor(item.getBgColor()));
        } else {
            // The reset is needed because a recycled row would otherwise keep the colour of the
            // previous item.
            coverLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        //播单名
        titleTxt.setText(item.getTitle());

        //播单数量
        numTxt.setText("共" + item.getDramaNum() + "集");

    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, PlaylistOwnListVO item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // With no payloads there is nothing to patch here.
        if (payloads.isEmpty()) {
            return;
        }

        // The binding is attached to the existing item view only to reach itemMineOwnPlaylistName.
        MineOwnPlaylistItemBinding binding = MineOwnPlaylistItemBinding.bind(helper.itemView);

        for (Object object : payloads) {
            // Each matching payload rewrites the name text; several refresh payloads simply set
            // the same text again.
            if (PAYLOAD_REFRESH.equals(object)) {
                ViewAnimHelper.saveFeedback("刷新自建播单名称: " + item.getTitle());
                binding.itemMineOwnPlaylistName.setText(item.getTitle());
            }
        }
    }

    //=======================Event_API========================
    /**
     * 设置封面图
     *
     * @param imageLoadView
     * @param item
     */
    private static void setCoverImage(ImageLoadView imageLoadView, PlaylistOwnListVO item) {
        CircleCropTransformation cornerTransform = new CircleCropTransformation();
        // Runs after layout through post, so getWidth gives the real width used for the cropped
        // image.
        imageLoadView.setHeadImg(imageLoadView.getContext(), item.getCoverUrl(), imageLoadView.getWidth(), cornerTransform);
    }

    /**
     * 根据播单ID更新标题，仅支持更新播单名称
     */
    public void updateTitleById(String playlistId, String newTitle) {
        if (getData().isEmpty() || getData() == null) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            PlaylistOwnListVO item = getData().get(i);
            if (item == null) {
                continue;
            }

            // Stops at the first item whose id matches; null items are skipped, and the title
            // change is made on the stored item itself.
            if (item.getId().equals(playlistId)) {
                item.setTitle(newTitle);
                notifyItemChanged(i + 1);
                return;
            }
        }
    }

    /**
     * 安全的刷新方法：更新指定数据项的标题并刷新指定位置
     */
    public void refreshTitleAt(int newIndex, String newVal, int position) {
        // The range check covers only newIndex, the data-list index; position is used exactly as
        // given for the notification.
        if (newIndex < 0 || newIndex >= getData().size()) {
            ViewAnimHelper.saveFeedback("safeRefreshTitle失败: 位置无效，position=" + newIndex + ", size=" + getData().size());
            return;
        }
        //获取item数据
        PlaylistOwnListVO item = getData().get(newIndex);

        if (item == null) {
            ViewAnimHelper.saveFeedback("safeRefreshTitle失败: item为null，position=" + newIndex);
            return;
        }
        //刷新UI
        String oldVal = item.getTitle();
        item.setTitle(newVal);
        ViewAnimHelper.saveFeedback("safeRefreshTitle: " + oldVal + " -> " + newVal + ",item:" + item);
        // The payload makes the adapter run convertPayloads, which updates only the name and does
        // not reload the cover.
        notifyItemChanged(position, MineOwnPlaylistAdapter.PAYLOAD_REFRESH);
    }
}
