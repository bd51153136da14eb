/*
 * Shows up to ten content-seat icons, each a square cover with a title and an optional ad label,
 * for one home section. setSeatAds takes a list only when it has more than five entries, while
 * setData takes any list. The holder constructor sizes the views and records the cover size used
 * for image loading. Binding picks the cover by entity type: "invite_ad" uses a local drawable,
 * "ad" uses the ad cover URL, and other types use the normal cover. For "ad" and "gift_ad" the
 * label shows the first comma-separated tag. Clicks go to ParentHomeListener with 1-based section
 * and item positions.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.parent.callback.ParentHomeListener;

/**
 * @description 内容位
 */

public class TempSeatContentAdapter extends RecyclerView.Adapter<TempSeatContentAdapter.SeatContentItemHolder> {
    private Context context;
    private final LayoutInflater inflater;
    private ParentHomeEntity homeEntity;
    private List<SectionSubListEntity> items;
    private ParentHomeListener itemClickListener;
    private final ResolutionUtil resolution;
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;
    /**
     * Set by each holder constructor and passed to every image call in onBindViewHolder; 0 until a
     * holder exists.
     */
    private int coverWidth;
    private int coverHeight;
    private int sectionIndex;

    public TempSeatContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Both indexes are made 1-based. The item position is read at click time, so -1 from
     * getAdapterPosition would be reported as 0.
     */
    private void onItemClick(SectionSubListEntity entity, SeatContentItemHolder holder, View v) {
        if (itemClickListener != null)
            itemClickListener.onSectionItemClick(sectionIndex + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
    }

    /**
     * Sets the entity's position as a side effect, then maps the rendered id to the entity and
     * "homeEntity" to the section.
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity entity, int position, ParentHomeEntity homeEntity) {
        entity.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        map.put("homeEntity", homeEntity);
        return map;
    }

    @Override
    public int getItemCount() {
        // Shows at most ten cells: 14 items give 10 cells, and 3 items give 3.
        return items == null ? 0 : Math.min(items.size(), 10);
    }

    /**
     * Ignores null and lists of five or fewer, keeping whatever was shown before. Five items
     * change nothing; six replace the data.
     */
    public void setSeatAds(ParentHomeEntity homeEntity, List<SectionSubListEntity> data) {

        // These strings are saved through FeedBackUtil as markers of how far the method got.
        saveFeedback("---initSeatDiamondAd---22---");

        if (data != null && data.size() > 5) {

            saveFeedback("---initSeatDiamondAd---33---");

            this.homeEntity = homeEntity;
            this.items = data;
            // All cells are redrawn with the new list.
            notifyDataSetChanged();
        }
    }

    protected void saveFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    @Override
    public void onBindViewHolder(@NonNull final SeatContentItemHolder holder, final int position) {
        // items must be set before binding. Null entries are shown blank.
        final SectionSubListEntity entity = items.get(position);
        // A null entry resets every part of the recycled cell: default cover, empty title, hidden
        // label and no click listener. Without this the cell would keep the previous item's
        // content.
        if (entity == null) {
            holder.mIvCover.setDrawableImg(ZalneNiaApplication.getAppContext(), ContextCompat.getDrawable(context, R.drawable.parent_user_head_default_img), coverWidth, coverHeight);
            holder.mTvTitle.setText("");
            holder.mTvAdLabel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Uses the holder's current adapter position plus one, not the bind argument.
        holder.exposureFrameLayout.setExposureBindData(buildExposureData(entity, holder.getAdapterPosition() + 1, homeEntity));

        // The invite type never loads a URL; it shows the bundled drawable at the stored cover
        // size.
        if ("invite_ad".equals(TextUtil.renderString(entity.getType()))) {

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.yellow_play_laba_btn);
            holder.mIvCover.setDrawableImg(ZalneNiaApplication.getAppContext(), drawable, coverWidth, coverHeight);

        } else {
            // The same default drawable is passed for both fallback image arguments.
            holder.mIvCover.setCustomPlaceholderImg(context,
                    "ad".equals(TextUtil.renderString(entity.getType())) ? TextUtil.renderString(entity.getAdCoverUrl()) : TextUtil.renderString(entity.getCoverUrl()),
                    coverWidth, coverHeight, R.drawable.parent_user_head_default_img, R.drawable.parent_user_head_default_img);
        }

        holder.mTvTitle.setText(TextUtil.renderString(entity.getTitle()));

        // The label shows only for "ad" and "gift_ad" with a non-empty first tag. For example,
        // "Hot,New" shows "Hot", while ",New" hides the label because its first tag is empty.
        // Every path sets visibility, so a recycled cell never keeps an old label.
        if ("ad".equals(TextUtil.renderString(entity.getType())) || "gift_ad".equals(TextUtil.renderString(entity.getType()))) {

            if (!TextUtil.isEmpty(entity.getAdTaglib())) {
                String tags[] = TextUtil.renderString(entity.getAdTaglib()).split(",");
                if (tags != null && tags.length > 0) {
                    if (!TextUtil.isEmpty(tags[0])) {
                        holder.mTvAdLabel.setVisibility(View.VISIBLE);
                        holder.mTvAdLabel.setText(TextUtil.renderString(tags[0]));
                    } else {
                        holder.mTvAdLabel.setVisibility(View.GONE);
                    }
                } else {
                    holder.mTvAdLabel.setVisibility(View.GONE);
                }
            } else {
                holder.mTvAdLabel.setVisibility(View.GONE);
            }

        } else {
            holder.mTvAdLabel.setVisibility(View.GONE);
        }
        // Set on every bind, replacing the null listener a blank cell may have had.
        holder.itemView.setOnClickListener(v -> onItemClick(entity, holder, v));

    }

    @NonNull
    @Override
    public SeatContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.parent_sort_item, parent, false);
        return new SeatContentItemHolder(itemView);
    }

    /**
     * Unlike setSeatAds, takes any list, including null or short ones, and always redraws.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> items) {
        this.homeEntity = homeEntity;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setExposureHelper(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        this.exposureHelper = exposureHelper;
    }

    public void setOnItemClickListener(ParentHomeListener listener) {
        this.itemClickListener = listener;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * An inner class, so the constructor can use resolution and write the adapter's cover-size
     * fields.
     */
    class SeatContentItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exposureRoot)
        ExposureFrameLayout exposureFrameLayout;
        @BindView(R.id.item_container)
        LinearLayout mRelateContainer;
        @BindView(R.id.item_cover)
        ImageLoadView mIvCover;
        @BindView(R.id.item_title)
        TextView mTvTitle;
        @BindView(R.id.item_adLabel)
        TypefaceTextView mTvAdLabel;

        SeatContentItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();
            // The cast requires item_container's parent in parent_sort_item to be a FrameLayout.
            containerParams.width = resolution.px2dp2pxWidthNew(61);

            LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
            // Both sides use the width scale, so the cover stays square on any screen height.
            coverParams.width = coverWidth = resolution.px2dp2pxWidthNew(44);
            coverParams.height = coverHeight = resolution.px2dp2pxWidthNew(44);

            ((LinearLayout.LayoutParams) mTvTitle.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(3f);
            mTvTitle.setTextSize(resolution.px2sp2pxNew(12f));

            // The ad label's size is fixed in scaled units, with 9-unit text.
            FrameLayout.LayoutParams adParams = (FrameLayout.LayoutParams) mTvAdLabel.getLayoutParams();
            adParams.width = resolution.px2dp2pxWidthNew(28f);
            adParams.height = resolution.px2dp2pxHeightNew(15f);
            mTvAdLabel.setTextSize(resolution.px2sp2pxNew(9f));

        }
    }
}
