/*
 * Shows the subjects of one HomeDataEntity as cards, each with a cover image, a title and an
 * optional tag badge. setData stores the entity and its subject list. onBindViewHolder fills each
 * card and routes a tap through onItemClick to a HomeItemClickListener, together with the value
 * given by setPosition. Each holder sizes its views once on creation and records the cover size in
 * the adapter fields coverWidth and coverHeight, which every bind passes to the image loader. The
 * badge chosen by bindLabel depends on the tag text and on the user's VIP status at bind time.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

class TemplateFiveContentAdapter extends RecyclerView.Adapter<TemplateFiveContentAdapter.TemplateFiveContentItemHolder> {
    private HomeDataEntity data;
    private List<HomeDataEntity.subject> subjects;
    private HomeItemClickListener clickListener;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private int coverWidth;
    private int coverHeight;
    private int margin;
    /**
     * Set through setPosition and sent as the first argument of every onBannerClick. It is
     * separate from the item index.
     */
    private int position;

    TemplateFiveContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        margin = resolution.px2dp2pxWidth(28);
    }

    private void onItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (null != clickListener) {
            // The item index is made one-based, so the first card reports 1.
            clickListener.onBannerClick(this.position, data, subject, position + 1);
        }
    }

    /**
     * Tags are matched by substring in a fixed priority, and that priority differs by VIP status.
     * For example, tags holding both "NEW" and "VIP" give type 1 for a VIP user but type 21 for
     * everyone else. A null tag string counts as empty, which matches nothing and hides the badge.
     */
    private void bindLabel(HomeDataEntity.subject mask, LabelTypeImageView labelIV) {
        String labels = mask.getModelTags() == null ? "" : mask.getModelTags();

        // VIP status is read on each bind, so a change in status shows only after the cards are
        // bound again.
        if (VipManager.getInstance().isVip()) {
            labelIV.setVisibility(View.VISIBLE);
            if (labels.contains("NEW")) {
                labelIV.setType(1);
            } else if (labels.contains("更新")) {
                labelIV.setType(27);
            } else if (labels.contains("独播")) {
                labelIV.setType(22);
            } else if (labels.contains("推荐")) {
                labelIV.setType(24);
            } else if (labels.contains("VIP")) {
                labelIV.setType(21);
            } else if (labels.contains("限免")) {
                labelIV.setType(3);
            } else if (labels.contains("免费")) {
                labelIV.setType(25);
            } else if (labels.contains("预告")) {
                labelIV.setType(36);
            } else {
                labelIV.setVisibility(View.GONE);
            }
        } else {
            labelIV.setVisibility(View.VISIBLE);
            if (labels.contains("限免")) {
                labelIV.setType(3);
            } else if (labels.contains("免费")) {
                labelIV.setType(25);
            } else if (labels.contains("VIP")) {
                labelIV.setType(21);
            } else if (labels.contains("NEW")) {
                labelIV.setType(1);
            } else if (labels.contains("更新")) {
                labelIV.setType(27);
            } else if (labels.contains("独播")) {
                labelIV.setType(22);
            } else if (labels.contains("推荐")) {
                labelIV.setType(24);
            } else if (labels.contains("预告")) {
                labelIV.setType(36);
            } else {
                labelIV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateFiveContentItemHolder holder, int position) {
        HomeDataEntity.subject subject = subjects.get(position);
        // Null entries show an empty, non-clickable slot.
        if (null == subject) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        holder.mIvCover.setCustomPlaceholderImg(context, subject.getSubModelImg(), coverWidth, coverHeight, R.drawable.place_head, R.drawable.place_head);
        holder.mTvTitle.setText(subject.getName());

        bindLabel(subject, holder.mLabelType);

        // The lambda keeps the subject and index of this bind; a later bind of the same holder
        // replaces it.
        holder.itemView.setOnClickListener(view -> onItemClick(subject, position, view));
    }

    @NonNull
    @Override
    public TemplateFiveContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_template_five_item, parent, false);
        return new TemplateFiveContentItemHolder(view);
    }

    /**
     * data must be non-null, since getSubs is called on it. A null subject list gives zero items.
     */
    public void setData(HomeDataEntity data) {
        this.data = data;
        this.subjects = data.getSubs();
        notifyDataSetChanged();
    }

    public void setClickListener(HomeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    class TemplateFiveContentItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.template_five_item_container)
        RelativeLayout mRelateContainer;
        @BindView(R.id.template_five_item_cover)
        ImageLoadView mIvCover;
        @BindView(R.id.template_five_item_title)
        TextView mTvTitle;
        @BindView(R.id.template_five_item_label)
        LabelTypeImageView mLabelType;

        TemplateFiveContentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 设置layout
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();
            // Only the container's width is set here, and its parent in the item layout must be a
            // FrameLayout because of the cast.
            layoutParams.width = resolution.px2dp2pxWidth(273.6f);

            RelativeLayout.LayoutParams coverLayout = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            // Every holder writes the same values into these adapter-wide fields. A holder is
            // always created before it is bound, so the fields already hold the cover size when
            // any bind reads them.
            coverWidth = coverLayout.width = resolution.px2dp2pxWidth(240);
            coverHeight = coverLayout.height = resolution.px2dp2pxHeight(240);

            RelativeLayout.LayoutParams titleLayout = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
            titleLayout.topMargin = resolution.px2dp2pxHeight(10);
            mTvTitle.setTextSize(resolution.px2sp2px(34.56f));

            // The badge starts hidden; bindLabel shows it when a tag matches.
            mLabelType.setVisibility(View.GONE);
        }
    }
}
