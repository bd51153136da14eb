/*
 * Shows every entry of a home-page section as a fixed-size text tile that carries the entry's
 * title. setData supplies the section's entity and list and refreshes all tiles. Clicks go to the
 * listener with the section index and the tile position, both 1-based. Each view holder scales its
 * text view through ResolutionUtil when it is created.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateOneAdapter extends RecyclerView.Adapter<ParentTemplateOneAdapter.ParentTemplateTwoViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Null until setData is called; getItemCount reports zero in that case.
     */
    private List<SectionSubListEntity> items;
    private ParentHomeEntity homeEntity;
    private ParentHomeListener itemListener;
    private final ResolutionUtil resolutionUtil;
    private int sectionIndex;

    public ParentTemplateOneAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ParentTemplateTwoViewHolder holder, int position) {
        SectionSubListEntity entity = items.get(position);
        holder.mTvContent.setText(TextUtil.renderString(entity.getTitle()));
        // A new listener is set on each bind so it captures the current entity, and the position
        // is read at click time. For example, the second tile of the third section reports section
        // 3, item 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onSectionItemClick(sectionIndex + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ParentTemplateTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.parent_home_template_one_item_layout, parent, false);
        return new ParentTemplateTwoViewHolder(inflate);
    }

    class ParentTemplateTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        TextView mTvContent;

        public ParentTemplateTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the text view's parent in the layout to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvContent.getLayoutParams();
            // Design sizes of 69 by 34 are scaled on width and height separately.
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(69.0F);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(34.0F);
            mTvContent.setTextSize(resolutionUtil.px2sp2pxNew(13.0F));
        }
    }

    /**
     * Hands the text to the application-wide FeedBackUtil instance.
     */
    protected void saveFeedback(String feedback) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedback);
    }

    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> items) {
        this.homeEntity = homeEntity;
        this.items = items;
        // Full refresh: every visible tile is rebound.
        notifyDataSetChanged();
    }

    public void setItemListener(ParentHomeListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Zero-based; listeners receive it plus one.
     */
    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
}
