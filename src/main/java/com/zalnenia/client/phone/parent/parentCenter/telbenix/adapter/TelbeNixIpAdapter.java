/*
 * Binds IP entities into fixed-height list rows with a circular avatar, a name and an
 * add-to-playlist toggle, and reports taps on that toggle to a listener. A full bind sizes the
 * row's views through resolutionUtil, then fills the avatar, name and button state.
 * refreshItemState sends updatePayload, and convertPayloads then redraws only the button. An
 * optional text header shifts adapter positions, so the click path and refreshItemState convert
 * between adapter positions and data indexes.
 */
package com.zalnenia.client.phone.parent.parentCenter.telbenix.adapter;

import android.content.Context;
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
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class TelbeNixIpAdapter extends BaseQuickAdapter<IPCustomEntity, BaseViewHolder> {
    /**
     * Shared by refreshItemState and the case label in convertPayloads. Because it is a static
     * final String, it can serve as a switch label. Both uses must hold the same value, or
     * refreshes redraw nothing.
     */
    private static final String updatePayload = "update_play_sheet_state";
    private final ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    /**
     * Read when the button is tapped, not when the row is bound, so a listener set after rows
     * appear still gets taps. While it is null, taps do nothing.
     */
    private OnAddPlayListClickListener clickListener;

    public void setOnAddPlayListClickListener(OnAddPlayListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnAddPlayListClickListener {
        /**
         * pos is the index in the data list with the header already subtracted, so it can go
         * straight back to refreshItemState.
         */
        void onAddClick(IPCustomEntity ipVo, int pos);
    }

    public TelbeNixIpAdapter(@Nullable List<IPCustomEntity> data) {
        super(R.layout.item_parent_search_ip, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IPCustomEntity entity) {
        styleItemViews(holder);
        bindContent(holder, entity);
    }

    private void styleItemViews(BaseViewHolder holder) {
        // The avatar size of 48 here matches the size passed to setHeadImg in bindContent.
        holder.itemView.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(74.0F);

        ImageLoadView ipImg = holder.getView(R.id.ipImg);
        ConstraintLayout.LayoutParams ipImgParams = (ConstraintLayout.LayoutParams) ipImg.getLayoutParams();
        ipImgParams.height = ipImgParams.width = resolutionUtil.px2dp2pxWidthNew(48.0F);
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

    private void bindContent(BaseViewHolder holder, IPCustomEntity entity) {
        ImageLoadView ipImg = holder.getView(R.id.ipImg);
        TextView tvName = holder.getView(R.id.ipName);

        ipImg.setHeadImg(holder.itemView.getContext(), entity.getHeadImg(), resolutionUtil.px2dp2pxWidthNew(48.0F), new CircleCropTransformation());
        tvName.setText(entity.getName());

        bindAddButton(holder, entity);
    }

    private void bindAddButton(BaseViewHolder holder, IPCustomEntity entity) {
        FrameLayout btnAdd = holder.getView(R.id.flAddPlayList);
        ImageView ivAddPlayListIcon = holder.getView(R.id.addPlayListIcon);
        TextView tvAddPlayListIcon = holder.getView(R.id.addPlayListText);

        // A new listener is set on each bind so that it captures this bind's entity. The position
        // is read from the holder at tap time because the row may have moved since binding.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // position within the data list, without the header
                    int realPos = holder.getAdapterPosition() - getHeaderLayoutCount();
                    // With one header, a tap at adapter position 4 reports 3. If the holder has no
                    // position, getAdapterPosition returns RecyclerView.NO_POSITION (-1), so the
                    // reported value is negative.
                    clickListener.onAddClick(entity, realPos);
                }
            }
        });

        // Checked type 0 gets the red add style and any other value gets the grey added style.
        // Each branch sets all four properties, so a recycled row keeps nothing from the other
        // state.
        if (entity.getCheckedType() == 0) {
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
    protected void convertPayloads(@NonNull BaseViewHolder holder, IPCustomEntity item, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind. Otherwise only updatePayload redraws the button, and
        // other payloads are skipped, so a row that gets only other payloads stays unchanged.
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
     * Sets a text header above the data, which makes the header count nonzero. From then on,
     * adapter positions run ahead of data indexes by that count.
     */
    public void addAllAnimationHeader(Context activity) {
        TextView header = new TextView(activity);

        header.setPadding(resolutionUtil.px2dp2pxWidthNew(20.0F), resolutionUtil.px2dp2pxHeightNew(20.0F), 0,
                resolutionUtil.px2dp2pxHeightNew(5.0F));
        header.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
        header.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
        header.setText("全部动画");

        setHeaderView(header);
    }

    /**
     * pos is a data index; the header count is added because notifyItemChanged takes an adapter
     * position. With one header, pos 3 notifies position 4 with updatePayload, which leads to a
     * button-only rebind.
     */
    public void refreshItemState(int pos) {
        notifyItemChanged(pos + getHeaderLayoutCount(), updatePayload);
    }
}
