/*
 * Shows play-history records in one of two row styles, video or audio, chosen for the whole list
 * by the flag passed to setRecords. onCreateViewHolder inflates the matching layout, and each
 * holder sizes its views once when it is created. onBindViewHolder then fills the checkbox, cover,
 * title and progress text from the record at that position. Selection state lives in the inherited
 * selectMode and selectedPositions: a row click either toggles its position in that set or,
 * outside select mode, goes to the HistoryItemListener. setRecords empties the selection before
 * replacing the data.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SelectableAdapter;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryItemListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/** 播放记录列表，分视频与音频两种样式 */
public class HistoryListV2Adapter extends SelectableAdapter<RecyclerView.ViewHolder, GreenPlayRecord> implements View.OnClickListener {
    /**
     * Read from the inherited resolutionUtil when field initializers run, which is after
     * super(context) returns. Every pixel size in this class goes through it.
     */
    private final ResolutionUtil pixelHelper = resolutionUtil;
    /**
     * Same list object as the inherited data field, so clearing and filling it here changes what
     * the base class sees.
     */
    private final List<GreenPlayRecord> records = data;

    private HistoryItemListener itemListener;

    /**
     * Cover sizes are computed once per adapter and are used both by the holders' layout params
     * and by the image-loading calls. The audio cover is square.
     */
    private final int videoImageWidth = pixelHelper.px2dp2pxWidth(288);
    private final int videoImageHeight = pixelHelper.px2dp2pxWidth(161.28f);
    private final int audioImageSize = pixelHelper.px2dp2pxWidth(259.2f);

    /**
     * Set by setRecords; it decides the view type of every row.
     */
    private boolean videoMode;

    private final int imageMargin = pixelHelper.px2dp2pxWidth(14.4f);

    private static final int VIEW_TYPE_VIDEO = 1;
    private static final int VIEW_TYPE_AUDIO = 2;

    public HistoryListV2Adapter(Context context) {
        super(context);
    }

    /**
     * Replaces the whole list. Selections are dropped because they are positions into the old
     * list, and a null records argument leaves the list empty. notifyDataSetChanged makes
     * RecyclerView rebind, creating holders of the other type when videoMode changed.
     */
    public void setRecords(List<GreenPlayRecord> records, boolean videoMode) {
        this.videoMode = videoMode;
        this.records.clear();
        selectedPositions.clear();
        if (records != null)
            this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void setItemListener(HistoryItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so one list never mixes video and audio holders.
        return videoMode ? VIEW_TYPE_VIDEO : VIEW_TYPE_AUDIO;
    }

    @Override
    public void selectAll(boolean selectAll) {
        // After the base class updates the selection, the listener is told whether everything is
        // selected and how many positions are selected.
        super.selectAll(selectAll);
        if (itemListener != null)
            itemListener.onSelect(isAllSelected(),selectedPositions.size());
    }

    /**
     * Binds one row. The cast to ViewHolder or SongHolder is valid because onCreateViewHolder
     * built the holder from the same view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {// video
            ViewHolder viewHolder = (ViewHolder) holder;
            // The checkbox state is set on every bind because holders are recycled across
            // positions and would otherwise keep an old row's state.
            if (!selectMode) {
                viewHolder.itemCheckbox.setVisibility(View.GONE);
            } else {
                viewHolder.itemCheckbox.setVisibility(View.VISIBLE);
                viewHolder.itemCheckbox.setChecked(selectedPositions.contains(position));
            }

            GreenPlayRecord currentRecord = records.get(position);

            // The last loaded cover URL is kept as a view tag, so a rebind with the same URL (for
            // example after notifyItemChanged from a click) skips reloading. TextUtils.equals
            // treats two nulls as equal.
            if (!TextUtils.equals(currentRecord.getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.item_image))) {
                viewHolder.itemImage.setTag(R.id.item_image, currentRecord.getCoverUrl());
                viewHolder.itemImage.setCommonCornersImg(context, currentRecord.getCoverUrl(), imageMargin, videoImageWidth, videoImageHeight);
            }

            // Records with ipId 200 show the name alone, use the season name as the description
            // and hide the tag icon. Other records join name and season in the title (for example,
            // "A" and "S2" give "A S2") and show progress from getDmSortby.
            if (currentRecord.getIpId() == 200) {
                viewHolder.itemTitle.setText(currentRecord.getIpName());
                if (!TextUtils.isEmpty(currentRecord.getSeasonName())) {
                    viewHolder.descView.setVisibility(View.VISIBLE);
                    viewHolder.itemDesc.setText(currentRecord.getSeasonName());
                    viewHolder.itemTagImg.setVisibility(View.GONE);
                } else {
                    // INVISIBLE rather than GONE keeps the space the description line takes in the
                    // layout.
                    viewHolder.descView.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.itemTitle.setText(currentRecord.getIpName() + " " + currentRecord.getSeasonName());
                if (currentRecord.getDmSortby() != 0) {
                    viewHolder.descView.setVisibility(View.VISIBLE);
                    // With dmSortby 5 this reads 播放至第5集, and the tag icon is shown. A value of 0
                    // hides the line instead.
                    viewHolder.itemDesc.setText("播放至第" + currentRecord.getDmSortby() + "集");
                    viewHolder.itemTagImg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.descView.setVisibility(View.INVISIBLE);
                }
            }
        } else {//audio
            SongHolder songHolder = (SongHolder) holder;
            if (!selectMode) {
                songHolder.itemCheckbox.setVisibility(View.GONE);
            } else {
                songHolder.itemCheckbox.setVisibility(View.VISIBLE);
                songHolder.itemCheckbox.setChecked(selectedPositions.contains(position));
            }

            GreenPlayRecord currentRecord = records.get(position);
            // Audio rows use the season name alone as the title.
            songHolder.itemTitle.setText(currentRecord.getSeasonName());

            // Same cover-URL check as the video branch, but stored under the
            // R.id.episode_item_image key.
            if (!TextUtils.equals(currentRecord.getCoverUrl(), (String) songHolder.itemImage.getTag(R.id.episode_item_image))) {
                songHolder.itemImage.setTag(R.id.episode_item_image, currentRecord.getCoverUrl());
                songHolder.itemImage.setAudioListImg(context, currentRecord.getCoverUrl(), imageMargin, audioImageSize);
            }

            if (currentRecord.getDmSortby() != 0) {
                songHolder.descView.setVisibility(View.VISIBLE);
                // With dmSortby 3 this reads 播放至第3首. Audio rows never change the tag icon's
                // visibility.
                songHolder.itemDesc.setText("播放至第" + currentRecord.getDmSortby() + "首");
            } else {
                songHolder.descView.setVisibility(View.INVISIBLE);
            }
        }
        // The bound position is stored on the row view so onClick can read it back. This one
        // adapter instance is the click listener for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This is the position at the row's last bind, as stored in onBindViewHolder.
        int position = (int) v.getTag();
        if (selectMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            } else {
                // Boxing to Integer makes remove take the stored value position. On a List, an int
                // argument would instead pick the overload that removes by index.
                selectedPositions.remove((Integer) position);
            }
            // Rebinding only this row refreshes its checkbox. The listener then receives the new
            // all-selected flag and selection count.
            notifyItemChanged(position);
            if (itemListener != null)
                itemListener.onSelect(isAllSelected(),selectedPositions.size());
        } else {
            if (itemListener != null)
                itemListener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_VIDEO gets the audio layout and a SongHolder.
        if (viewType == VIEW_TYPE_VIDEO) {
            View view = inflater.inflate(R.layout.module_activity_history_video_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.module_activity_history_audio_item, parent, false);
            return new SongHolder(view);
        }
    }

    /**
     * Video row holder. It is an inner, non-static class so its constructor can use the adapter's
     * pixelHelper, context and cover sizes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_image_view)
        FrameLayout itemImageView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_tag_img)
        ImageView itemTagImg;
        @BindView(R.id.item_desc)
        TextView itemDesc;
        @BindView(R.id.desc_view)
        LinearLayout descView;
        @BindView(R.id.item_content_view)
        RelativeLayout itemContentView;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until bind fills them, so it must run before any of the sizing
            // below.
            ButterKnife.bind(this, itemView);
            // Each LayoutParams cast that follows assumes a parent type in the layout; for
            // example, the checkbox must sit in a RelativeLayout, or the cast throws
            // ClassCastException.
            itemRootLayout.setPadding(pixelHelper.px2dp2pxWidth(66.24f), 0, pixelHelper.px2dp2pxWidth(66.24f), 0);
            ((RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams()).rightMargin = pixelHelper.px2dp2pxWidth(20.16f);
            int padding = pixelHelper.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            // setCompoundDrawables draws with the drawable's own bounds, so a square size is set
            // first; without it the icon would have no size.
            drawable.setBounds(0, 0, pixelHelper.px2dp2pxHeight(57.6f), pixelHelper.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);

            ((RelativeLayout.LayoutParams) itemContentView.getLayoutParams()).height = pixelHelper.px2dp2pxHeight(230.4f);
            // The cover frame gets the same width and height that onBindViewHolder passes when
            // loading the image.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            layoutParams.width = videoImageWidth;
            layoutParams.height = videoImageHeight;
            layoutParams.rightMargin = pixelHelper.px2dp2pxWidth(34.56f);

            ((LinearLayout.LayoutParams) descView.getLayoutParams()).topMargin = pixelHelper.px2dp2pxHeight(11.52f);

            LinearLayout.LayoutParams tagParams = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            // The tag icon is square.
            tagParams.width = tagParams.height = pixelHelper.px2dp2pxWidth(28.8F);
            tagParams.rightMargin = pixelHelper.px2dp2pxWidth(12.96f);

            // setTextSize with one argument takes sp units, so the scaled value is applied as sp.
            itemTitle.setTextSize(pixelHelper.px2sp2px(37.44F));
            itemDesc.setTextSize(pixelHelper.px2sp2px(34.56F));
        }
    }

    /**
     * Audio row holder. It does the same sizing as the video holder, but adds a fixed root height
     * and a square cover and has no itemContentView.
     */
    public class SongHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_image_view)
        FrameLayout itemImageView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_tag_img)
        ImageView itemTagImg;
        @BindView(R.id.item_desc)
        TextView itemDesc;
        @BindView(R.id.desc_view)
        LinearLayout descView;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;

        public SongHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The root's height is set through FrameLayout.LayoutParams, so in the audio layout
            // its parent must be a FrameLayout.
            itemRootLayout.setPadding(pixelHelper.px2dp2pxWidth(66.24f), 0, pixelHelper.px2dp2pxWidth(66.24f), 0);
            ((FrameLayout.LayoutParams) itemRootLayout.getLayoutParams()).height = pixelHelper.px2dp2pxHeight(328.32f);
            ((RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams()).rightMargin = pixelHelper.px2dp2pxWidth(20.16f);
            int padding = pixelHelper.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);
            // Same bounded checkbox icon as in the video holder, needed for the same reason.
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            drawable.setBounds(0, 0, pixelHelper.px2dp2pxHeight(57.6f), pixelHelper.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            // The audio cover frame is square, matching the size used by setAudioListImg in
            // onBindViewHolder.
            layoutParams.width = audioImageSize;
            layoutParams.height = audioImageSize;
            layoutParams.rightMargin = pixelHelper.px2dp2pxWidth(34.56f);

            ((LinearLayout.LayoutParams) descView.getLayoutParams()).topMargin = pixelHelper.px2dp2pxHeight(11.52f);

            LinearLayout.LayoutParams tagParams = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            tagParams.width = tagParams.height = pixelHelper.px2dp2pxWidth(28.8F);
            tagParams.rightMargin = pixelHelper.px2dp2pxWidth(12.96f);

            // Text sizes match the video rows.
            itemTitle.setTextSize(pixelHelper.px2sp2px(37.44F));
            itemDesc.setTextSize(pixelHelper.px2sp2px(34.56F));
        }
    }
}
