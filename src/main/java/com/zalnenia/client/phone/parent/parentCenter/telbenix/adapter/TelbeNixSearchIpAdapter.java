/*
 * Shows IP search results as rows with a circular cover image, a title and an add-to-playlist
 * toggle, and reports toggle taps to a listener. A full bind sizes the views through
 * resolutionUtil, then binds getCoverUrl, getTitle and the checked state. refreshItemState sends
 * updatePayload with a position, and convertPayloads answers by redrawing only the button.
 */
package com.zalnenia.client.phone.parent.parentCenter.telbenix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * Search-result rows for IPs, with the same layout and add button as TelbeNixIpAdapter. This
 * class adds no header, so adapter positions and data indexes are the same.
 */
public class TelbeNixSearchIpAdapter extends BaseQuickAdapter<AppIpESVO, BaseViewHolder> {
    /**
     * Taken from the application context when the adapter is built, and used for every size and
     * text size in the rows.
     */
    private final ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    /**
     * The same value is used in refreshItemState and as the switch label in convertPayloads.
     * Changing one without the other leaves refreshes unhandled.
     */
    private static final String updatePayload = "update_play_sheet_state";
    /**
     * Read when the button is tapped, so it may be set at any time. While it is null, taps are
     * ignored.
     */
    private OnAddPlayListClickListener clickListener;

    public void setOnAddPlayListClickListener(OnAddPlayListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnAddPlayListClickListener {
        /**
         * pos is the holder's adapter position, which can be passed unchanged to refreshItemState.
         */
        void onAddClick(AppIpESVO ipVo, int pos);
    }

    public TelbeNixSearchIpAdapter(@Nullable List<AppIpESVO> data) {
        super(R.layout.item_parent_search_ip, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppIpESVO searchIpVO) {
        // Styling runs on every full bind, so a recycled holder gets the same sizes as a new one.
        styleItemViews(holder);
        bindContent(holder, searchIpVO);
    }

    private void styleItemViews(BaseViewHolder holder) {
        holder.itemView.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(74.0F);

        ImageLoadView ipImg = holder.getView(R.id.ipImg);
        ConstraintLayout.LayoutParams ipImgParams = (ConstraintLayout.LayoutParams) ipImg.getLayoutParams();
        // Avatar is 44 here, not 48 as in TelbeNixIpAdapter. The same value is passed to
        // setHeadImg in bindContent.
        ipImgParams.height = ipImgParams.width = resolutionUtil.px2dp2pxWidthNew(44.0F);
        ipImgParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);

        TextView tvName = holder.getView(R.id.ipName);
        tvName.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));

        FrameLayout btnAdd = holder.getView(R.id.flAddPlayList);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) btnAdd.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(60.0F);
        params.height = resolutionUtil.px2dp2pxHeightNew(24.0F);
        params.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);

        int rightPadding = resolutionUtil.px2dp2pxWidthNew(3.0F);
        btnAdd.setPadding(0, 0, rightPadding, 0);

        ImageView ivAddPlayListIcon = holder.getView(R.id.addPlayListIcon);
        int iconSize = resolutionUtil.px2dp2pxWidthNew(16.0F);
        ivAddPlayListIcon.getLayoutParams().width = ivAddPlayListIcon.getLayoutParams().height = iconSize;

        TextView tvAddPlayListIcon = holder.getView(R.id.addPlayListText);
        tvAddPlayListIcon.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));
    }

    private void bindContent(BaseViewHolder holder, AppIpESVO esvo) {
        ImageLoadView ipImg = holder.getView(R.id.ipImg);
        TextView tvName = holder.getView(R.id.ipName);
        // Loads the cover at the same size of 44 that styleItemViews gives the view, cropped to a
        // circle.
        ipImg.setHeadImg(holder.itemView.getContext(), esvo.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(44.0F), new CircleCropTransformation());
        tvName.setText(esvo.getTitle());

        bindAddButton(holder, esvo);
    }

    private void bindAddButton(BaseViewHolder holder, AppIpESVO esvo) {
        FrameLayout btnAdd = holder.getView(R.id.flAddPlayList);
        ImageView ivAddPlayListIcon = holder.getView(R.id.addPlayListIcon);
        TextView tvAddPlayListIcon = holder.getView(R.id.addPlayListText);

        // Set again on each bind so the listener captures this bind's AppIpESVO. The position is
        // read at tap time, when the row may have moved since it was bound.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // If the holder has no position, getAdapterPosition returns
                    // RecyclerView.NO_POSITION (-1), and -1 is passed on.
                    clickListener.onAddClick(esvo, holder.getAdapterPosition());
                }
            }
        });

        // Checked type 0 gets the red add style and any other value gets the grey added style.
        // Both branches set background, icon, text and color, so recycled rows keep nothing from
        // the other state.
        if (esvo.getCheckedType() == 0) {
            btnAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_add_playlist_add_bg));
            ivAddPlayListIcon.setImageResource(R.drawable.parent_player_playlist_add);
            tvAddPlayListIcon.setText("添加");
            tvAddPlayListIcon.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4344));
        } else {
            btnAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_add_playlist_added_bg));
            ivAddPlayListIcon.setImageResource(R.drawable.parent_player_playlist_added);
            tvAddPlayListIcon.setText("已添加");
            tvAddPlayListIcon.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, AppIpESVO item, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind through convert. Otherwise only the updatePayload
        // string redraws the button, and other payloads are ignored.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    switch ((String) payload) {
                        case updatePayload:
                            bindAddButton(holder, item);
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * pos is used as is, with no header offset. For example, pos 2 rebinds only the button of the
     * third row through convertPayloads.
     */
    public void refreshItemState(int pos) {
        notifyItemChanged(pos, updatePayload);
    }
}
