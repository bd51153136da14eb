/*
 * Lists the items of one section on the parent home page, each showing a cover, a title and, for
 * ad items, a small label. The entry list and the section entity are given at construction, while
 * setSeatIndex and setClickListener supply the section's index and the tap handler. Each bind
 * attaches exposure data to the item's ExposureFrameLayout. It also sets a click handler that
 * reports the 1-based section index, the section, the entry and its 1-based position.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.parent.callback.ParentHomeListener;

/**家长首页板块内容列表*/
public class SeatContentAdapter extends RecyclerView.Adapter<SeatContentAdapter.SeatContentItemHolder> {

    private Context context;
    private final ResolutionUtil resolution;
    private final LayoutInflater inflater;
    private ParentHomeListener clickListener;
    private ParentHomeEntity homeEntity;
    private int seatIndex;
    /**
     * Filled in by each holder's constructor, which runs before any bind reads these values for
     * the cover request.
     */
    private int coverWidth;
    private int coverHeight;
    private List<SectionSubListEntity> sectionList;

    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;


    public SeatContentAdapter(Context context, ParentHomeEntity homeEntity, List<SectionSubListEntity> sectionList) {
        this.context = context;
        this.homeEntity = homeEntity;
        this.sectionList = sectionList;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SeatContentItemHolder holder, int position) {
        // getItemCount returns zero for a null list, so this line is reached only when a list is
        // present. A null entry leaves the holder showing its earlier content.
        final SectionSubListEntity entity = sectionList.get(position);

        if (entity == null) {
            return;
        }

        // Positions passed on are 1-based, so the third row gets 3.
        holder.exposureFrameLayout.setExposureBindData(buildExposureData(entity, holder.getAdapterPosition() + 1, homeEntity));

        // Ad items load their ad cover and all other items their normal cover. Both use the same
        // default image for the two placeholder arguments.
        holder.mIvCover.setCustomPlaceholderImg(context,
                "ad".equals(TextUtil.renderString(entity.getType())) ?
                        TextUtil.renderString(entity.getAdCoverUrl()) : TextUtil.renderString(entity.getCoverUrl()),
                        coverWidth, coverHeight,
                        R.drawable.parent_user_head_default_img, R.drawable.parent_user_head_default_img);
        holder.mTvTitle.setText(TextUtil.renderString(entity.getTitle()));
        // Ad and gift ad items may show a label. Every other type hides it, as does an ad with no
        // tag list or an empty first tag, so a reused holder never keeps an old label.
        if ("ad".equals(TextUtil.renderString(entity.getType())) ||
                "gift_ad".equals(TextUtil.renderString(entity.getType()))) {
            //有taglib 就显示
            if (!TextUtil.isEmpty(entity.getAdTaglib())) {
                // Only the first comma-separated tag is shown, so for a list like "sponsored,new"
                // the label reads "sponsored".
                String[] adTag = TextUtil.renderString(entity.getAdTaglib()).split(",");
                if (adTag != null && adTag.length > 0) {
                    if (!TextUtil.isEmpty(adTag[0])) {
                        holder.mTvAdLabel.setVisibility(View.VISIBLE);
                        holder.mTvAdLabel.setText(TextUtil.renderString(adTag[0]));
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

        // A new listener is set on each bind so a reused holder reports its current entry.
        holder.itemView.setOnClickListener(view -> onItemClicked(entity, holder, view));

    }

    @NonNull
    @Override
    public SeatContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_sort_item, parent, false);
        return new SeatContentItemHolder(view);
    }

    private void onItemClicked(SectionSubListEntity entity, SeatContentItemHolder holder, View view) {
        if (clickListener != null) {
            // Reads the holder's adapter position at tap time, so it follows any moves made after
            // bind.
            clickListener.onSectionItemClick(seatIndex + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
        }
    }

    /**
     * Also writes the 1-based position into the entry itself. It then keys the entry by its id and
     * stores the section entity beside it under "homeEntity".
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity modelEntity, int position, ParentHomeEntity sectionEntity) {
        modelEntity.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(modelEntity.getId()), modelEntity);
        map.put("homeEntity", sectionEntity);
        return map;
    }

    public void setExposureHelper(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        this.exposureHelper = exposureHelper;
    }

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

        SeatContentItemHolder(View root) {
            super(root);
            ButterKnife.bind(this,root);

            // These casts need the container and the label to sit in a FrameLayout, and the cover
            // and the title in a LinearLayout.
            FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();
            containerLayoutParams.width = resolution.px2dp2pxWidthNew(61f);

            LinearLayout.LayoutParams coverLayoutParams = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
            coverWidth = coverLayoutParams.width = resolution.px2dp2pxWidthNew(50f);
            // The height also uses the width scale, so the cover stays square.
            coverHeight = coverLayoutParams.height = resolution.px2dp2pxWidthNew(50f);

            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
            titleLayoutParams.topMargin = resolution.px2dp2pxHeightNew(3);
            mTvTitle.setTextSize(resolution.px2sp2pxNew(12f));

            FrameLayout.LayoutParams adLabelLayoutParams = (FrameLayout.LayoutParams) mTvAdLabel.getLayoutParams();
            adLabelLayoutParams.width = resolution.px2dp2pxWidthNew(28);
            adLabelLayoutParams.height = resolution.px2dp2pxHeightNew(15);
            mTvAdLabel.setTextSize(resolution.px2sp2pxNew(9f));
        }
    }

    public void setClickListener(ParentHomeListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stored 0-based, and clicks report it plus one.
     */
    public void setSeatIndex(int index) {
        this.seatIndex = index;
    }

}
