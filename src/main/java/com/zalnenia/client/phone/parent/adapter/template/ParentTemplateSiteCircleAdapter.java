/*
 * Shows one home-page section as a row of at most four items, each a cover image over a title.
 * updateData supplies the section entity and its sub-list and refreshes every row. Each new holder
 * sets the cover's size and stores it in the adapter fields coverWidth and coverHeight, which
 * binding then passes to the image loader. A tap sends the listener the 1-based section index, the
 * section entity, the item and its 1-based position.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.util.Log;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateSiteCircleAdapter extends RecyclerView.Adapter<ParentTemplateSiteCircleAdapter.SeatContentItemHolder> {

    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private final Context context;
    private ParentHomeEntity homeEntity;
    private List<SectionSubListEntity> sectionList;
    private ParentHomeListener listener;
    private int coverWidth;
    private int coverHeight;
    private int sectionIndex;

    public ParentTemplateSiteCircleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * Item width: the short screen side minus the side margins, shared by at most 4 items.
     */
    private int computeItemWidth(int itemCount) {
        Log.d("getSpace", "itemCount: " + itemCount);
        Log.d("getSpace", "getWidth: " + resolution.getHeight());

        // Example: on a 1080 px short side, if each 15-unit margin scales to 45 px, tempSpace is
        // 990. Three items then get 330 each, and six items are capped to four at 247 each after
        // integer division. One or zero items fall back to a fixed scaled width of 75.
        int tempSpace = Math.min(resolution.getWidth(), resolution.getHeight())//按屏幕短边计算
                - resolution.px2dp2pxWidthNew(15f)
                - resolution.px2dp2pxWidthNew(15f);
        Log.d("getSpace", "tempSpace: " + tempSpace);

        return itemCount > 1
                ? tempSpace / Math.min(itemCount, 4)
                : resolution.px2dp2pxWidthNew(75f);
    }

    private void onItemClicked(SectionSubListEntity item, SeatContentItemHolder holder, View v) {
        if (null != listener) {
            // If the holder is no longer bound, getAdapterPosition returns NO_POSITION (-1), so 0
            // is reported.
            listener.onSectionItemClick(
                    sectionIndex + 1,
                    homeEntity,
                    item,
                    holder.getAdapterPosition() + 1);
        }
    }

    @Override
    public int getItemCount() {
        // The cap keeps bound positions within 0..3, and a null list yields 0, so onBindViewHolder
        // never reads a null list.
        return null == sectionList ? 0 : Math.min(sectionList.size(), 4);
    }

    @Override
    public void onBindViewHolder(@NonNull SeatContentItemHolder holder, int position) {
        // Non-null items get a width recomputed from getItemCount on every bind, so all items in
        // the row share one width.
        SectionSubListEntity item = sectionList.get(position);
        // A null entry leaves this holder's width as it was and shows an empty, unclickable item.
        if (item == null) {
            // coverWidth and coverHeight are already set, because onCreateViewHolder always runs
            // before a holder is bound.
            holder.mIvCover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.place_head), coverWidth, coverHeight);
            holder.mTvTitle.setText("");
            // Clearing the listener stops a recycled holder from keeping the click target of an
            // item it showed before.
            holder.itemView.setOnClickListener(null);
            return;
        }

        //根据ITEM个数设置具体ITEM大小
        holder.containerParams.width = computeItemWidth(getItemCount());

        //图片处理
        holder.mIvCover.setCustomPlaceholderImg(
                context,
                TextUtil.renderString(item.getCoverUrl()),
                coverWidth,
                coverHeight,
                R.drawable.place_head, R.drawable.place_head);

        //文本处理
        holder.mTvTitle.setText(TextUtil.renderString(item.getTitle()));

        // The lambda captures this bind's item, but the position is read only when the tap
        // happens.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, holder, v));
    }

    @NonNull
    @Override
    public SeatContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed
        // only to build its layout params.
        View rootView = inflater.inflate(R.layout.parent_sort_item, parent, false);
        return new SeatContentItemHolder(rootView);
    }

    /**
     * Stores the caller's list reference as given; notifyDataSetChanged then rebinds every visible
     * item.
     */
    public void updateData(ParentHomeEntity homeEntity, List<SectionSubListEntity> data) {
        this.homeEntity = homeEntity;
        this.sectionList = data;
        notifyDataSetChanged();
    }

    public void setListener(ParentHomeListener listener) {
        this.listener = listener;
    }

    /**
     * Kept 0-based; onItemClicked adds 1 before reporting it.
     */
    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }


    /**
     * Non-static so it can use the adapter's resolution and context, and write the adapter's cover
     * size.
     */
    class SeatContentItemHolder extends RecyclerView.ViewHolder {

        FrameLayout.LayoutParams containerParams;

        @BindView(R.id.item_container)
        LinearLayout mRelateContainer;
        @BindView(R.id.item_cover)
        ImageLoadView mIvCover;
        @BindView(R.id.item_title)
        TextView mTvTitle;

        SeatContentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires item_container to sit inside a FrameLayout; any other parent
            // throws ClassCastException.
            containerParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();


            LinearLayout.LayoutParams fReleateParams = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
            // Every holder writes the same scaled 60-unit value into the shared adapter fields, so
            // they agree across holders.
            fReleateParams.width = coverWidth = resolution.px2dp2pxWidthNew(60f);
            fReleateParams.height = coverHeight = resolution.px2dp2pxWidthNew(60f);


            LinearLayout.LayoutParams fTitleParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
            fTitleParams.topMargin = resolution.px2dp2pxHeightNew(8f);

            // TextView.setTextSize(float) treats the value as sp.
            mTvTitle.setTextSize(resolution.px2sp2pxNew(12f));
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_white_80));
        }
    }
}
