/*
 * Supplies a RecyclerView with ForbidLookEntity rows, each a card holding a cover image, a title,
 * an optional tag and a check mark that is shown only in select mode. Callers swap in a list
 * either with setData, which rebinds everything, or with methods that notify with a payload. A
 * payload bind refreshes only the check mark, using selectMode and the entity's selected flag. A
 * click goes to ItemActionListener as onItemChecked in select mode and as onItemClick otherwise,
 * and the adapter itself never changes an entity's selected flag. Each ViewHolder sizes its views
 * through ResolutionUtil when it is created and writes the cover size into adapter fields that
 * full binds pass to the image loader.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.setting.ForbidLookEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 *
 * 屏蔽的播放页 ForbidLookAdapter
 */
public class ForbidLookAdapter extends RecyclerView.Adapter {
    /**
     * This holds the caller's list by reference. A null list counts as zero rows.
     */
    private List<ForbidLookEntity> entities;
    private Context context;
    private LayoutInflater inflater;
    /**
     * This flag is read at bind time to show or hide the check mark, and at click time to choose
     * the listener method.
     */
    private boolean selectMode = false;
    private ItemActionListener itemActionListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Both fields stay zero until the first ViewHolder constructor runs. RecyclerView creates a
     * holder before binding it, so binds always see values set by then.
     */
    private int coverWidth, coverHeight;

    public ForbidLookAdapter(Context context) {
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so RecyclerView never asks to bind a row.
        return entities != null ? entities.size() : 0;
    }

    public void setEntitiesAndCheckAll(List<ForbidLookEntity> entities) {
        this.entities = entities;
        // Any non-empty payload sends visible rows through the payload bind, and the string itself
        // is never read. For example, 12 entities give the range 0 to 11, and only their check
        // marks redraw.
        notifyItemRangeChanged(0, getItemCount(), "checkAll");
    }

    public void exitSelectMode() {
        // Only the flag changes and nothing is notified, so rows already on screen keep their
        // check marks until they are next bound.
        if (selectMode) {
            selectMode = false;
        }
    }

    public void setEntitiesAndSelectMode(List<ForbidLookEntity> entities, boolean selectMode) {
        // The mode is set before notifying, so the payload binds that follow read the new value.
        this.selectMode = selectMode;
        this.entities = entities;
        notifyItemRangeChanged(0, getItemCount(), "compile");
    }

    public void updateEntityAt(List<ForbidLookEntity> entities, int pos) {
        this.entities = entities;
        // Only row pos is redrawn, and only its check mark. pos must be a valid index in the new
        // list.
        notifyItemChanged(pos, "itemCompile");
    }


    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // RecyclerView passes an empty list for a full rebind. Any payload at all takes the
        // check-mark-only path, whatever it contains.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The setters that send payloads assign the list just before notifying, so it is set
            // whenever this branch runs.
            ForbidLookEntity entity = entities.get(position);
            if (selectMode) {
                viewHolder.check_box.setVisibility(View.VISIBLE);
                if (entity.isSelected()) {
                    viewHolder.check_box.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
                } else {
                    viewHolder.check_box.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
                }
            } else {
                viewHolder.check_box.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while parent still supplies the
        // layout params.
        View view = inflater.inflate(R.layout.forbid_look_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setData(List<ForbidLookEntity> entities){
        this.entities = entities;
        // The rebind has no payload, so every visible row goes through the full two-argument bind.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (entities != null) {
            final ForbidLookEntity entity = entities.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // The size comes from the adapter fields set by the most recent holder constructor.
            // Every holder computes the same values.
            viewHolder.cover.setPlayEpisodeImg(context, entity.getCoverUrl(), coverWidth, coverHeight);

            // Three spaces are put in front of the title.
            viewHolder.name.setText("   " + entity.getTitle());

            String tag = entity.getTag();

            // The tag label shows only for a non-null, non-empty tag. Because "".equals(tag) is
            // null-safe, the order of the two checks does not matter.
            if (!"".equals(tag) && tag != null) {
                viewHolder.num_text.setVisibility(View.VISIBLE);
                viewHolder.num_text.setText(tag);
            } else {
                viewHolder.num_text.setVisibility(View.GONE);
            }


            // This mirrors the payload branch, so both branches must change together or full and
            // partial binds will disagree.
            if (selectMode) {
                viewHolder.check_box.setVisibility(View.VISIBLE);
                if (entity.isSelected()) {
                    viewHolder.check_box.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
                } else {
                    viewHolder.check_box.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
                }
            } else {
                viewHolder.check_box.setVisibility(View.GONE);
            }

            // The listener is replaced on every full bind and captures this bind's position and
            // entity. Payload binds leave it as it is.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectMode) {
                        if (itemActionListener != null) {
                            // Only the index is passed, so the listener finds the entity in its
                            // own list.
                            itemActionListener.onItemChecked(position);
                        }

                    } else {
                        if (itemActionListener != null) {
                            itemActionListener.onItemClick(entity, position);
                        }
                    }

                }
            });
        }
    }

    /**
     * The class is non-static so the constructor can read resolutionUtil and write coverWidth and
     * coverHeight on the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        CardView card_view;//卡片视图
        @BindView(R.id.content_layout)
        RelativeLayout content_layout;//内容布局
        @BindView(R.id.num_text)
        TextView num_text;//数字标签
        @BindView(R.id.cover)
        ImageLoadView cover;//封面图
        @BindView(R.id.name)
        TextView name;//内容标签
        @BindView(R.id.image_mask_layout)
        RelativeLayout image_mask_layout;//封面蒙层
        @BindView(R.id.check_box)
        ImageView check_box;//选中标识

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding must run first, because every field below is null until it does.
            ButterKnife.bind(this, itemView);
            // Each cast depends on the parent view in forbid_look_item: a RelativeLayout here, and
            // a FrameLayout for content_layout and image_mask_layout. A different parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams card_view_params = (RelativeLayout.LayoutParams) card_view.getLayoutParams();
            card_view_params.width = resolutionUtil.px2dp2pxWidth(469.44003f);
            card_view_params.height = resolutionUtil.px2dp2pxHeight(345.6f);

            FrameLayout.LayoutParams content_layout_params = (FrameLayout.LayoutParams) content_layout.getLayoutParams();
            content_layout_params.width = resolutionUtil.px2dp2pxWidth(469.44003f);
            content_layout_params.height = resolutionUtil.px2dp2pxHeight(345.6f);

            RelativeLayout.LayoutParams num_text_params = (RelativeLayout.LayoutParams) num_text.getLayoutParams();
            num_text_params.width = resolutionUtil.px2dp2pxWidth(92.16f);
            num_text_params.height = resolutionUtil.px2dp2pxWidth(51.840004f);

            RelativeLayout.LayoutParams cover_params = (RelativeLayout.LayoutParams) cover.getLayoutParams();
            // The chained assignment also stores the size in the adapter for the cover image
            // loading in onBindViewHolder.
            cover_params.width = coverWidth =  resolutionUtil.px2dp2pxWidth(469.44003f);
            cover_params.height = coverHeight = resolutionUtil.px2dp2pxHeight(264.96002f);

            RelativeLayout.LayoutParams name_params = (RelativeLayout.LayoutParams) name.getLayoutParams();
            name_params.width = resolutionUtil.px2dp2pxWidth(469.44003f);
            name_params.height = resolutionUtil.px2dp2pxHeight(80.64f);

            FrameLayout.LayoutParams image_mask_params = (FrameLayout.LayoutParams) image_mask_layout.getLayoutParams();
            image_mask_params.width = resolutionUtil.px2dp2pxWidth(469.44003f);
            image_mask_params.height = resolutionUtil.px2dp2pxHeight(264.96002f);

            RelativeLayout.LayoutParams check_box_params = (RelativeLayout.LayoutParams) check_box.getLayoutParams();
            check_box_params.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            check_box_params.rightMargin= resolutionUtil.px2dp2pxHeight(11.52f);



            card_view.setRadius(resolutionUtil.px2dp2pxWidth(23.04f));
            // TextView.setTextSize(float) reads its argument in sp, so the value from px2sp2px is
            // applied as sp.
            num_text.setTextSize(resolutionUtil.px2sp2px(34.56f));
            name.setTextSize(resolutionUtil.px2sp2px(34.56f));

        }
    }

    public interface ItemActionListener {
        /**
         * This is called only in select mode, with the position captured at the row's last full
         * bind.
         */
        void onItemChecked(int position);

        /**
         * This is called only outside select mode, with the entity and position captured at the
         * row's last full bind.
         */
        void onItemClick(ForbidLookEntity entity, int position);
    }
}
