/*
 * Shows the strip of test banners on the growth-plan screen, one image per string tag. setItems
 * replaces the tags, the click listener and the review flag together, then refreshes everything.
 * Each bind maps a tag to a picture and a click callback on the shared listener. The tags
 * "entryTest" and "advanceTest" lead to the two test callbacks, and every other tag shows the
 * mode-switch banner.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.parent.callback.ParentHomeListener;

public class TopTestItemAdapter extends RecyclerView.Adapter<TopTestItemAdapter.BannerViewHolder> {

    /**
     * Holds the caller's list itself, so clearItems empties that same list.
     */
    private List<String> testItems;
    private TestItemClickListener listener;
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Only changes the advance-test picture, and it is set only through setItems.
     */
    private boolean reviewMode;
    private int selectedIndex = 0;
    private int pendingIndex = 0;
    private ParentHomeListener styleProvider;

    public TopTestItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * A linear scan that returns the first position whose tag equals targetTag, or -1 when there
     * is none. A null targetTag throws as soon as the list has an element.
     */
    private int indexOfItem(List<String> items, String targetTag) {
        for (int i = 0; i < items.size(); i++) {
            if (targetTag.equals(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public void clearItems() {
        // The refresh is skipped when there is nothing to remove. Because the list is cleared in
        // place, whoever passed it to setItems sees it empty too.
        if (testItems != null && testItems.size() > 0) {
            testItems.clear();
            notifyDataSetChanged();
        }
    }

    public List<String> getItems() {
        return testItems;
    }

    @Override
    public int getItemCount() {
        return testItems == null ? 0 : testItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        String testItem = testItems.get(position);
        // Holders are recycled, and the cases below set either a background or an image but not
        // both, so both are cleared first. Otherwise an entry-test background could stay under an
        // advance-test image.
        holder.ivTestImg.setBackground(null);
        holder.ivTestImg.setImageDrawable(null);

        // 根据不同的项设置不同的图片
        if ("entryTest".equals(testItem)) {
            // 进门测图片
            holder.ivTestImg.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.img_item_entry_test));
            // A fresh click listener is set on every bind, so a recycled view never keeps the
            // callback of its previous tag. The listener field is read at click time, so a later
            // setItems changes what fires.
            holder.ivTestImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEntryTestClick();
                    }
                }
            });
        } else if ("advanceTest".equals(testItem)) {
            // 过关测图片
            if (reviewMode) {
                holder.ivTestImg.setImageResource(R.drawable.img_item_entry_advance_review);
            } else {
                holder.ivTestImg.setImageResource(R.drawable.img_item_entry_advance);
            }
            holder.ivTestImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdvanceTestClick();
                    }
                }
            });
        } else {
            // 旧轮播，切换成新轮播图片
            holder.ivTestImg.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.iv_banner_old_map_to_switch_new));
            // Any tag other than the two test tags, including an unexpected one, gets the
            // mode-switch banner and its click.
            holder.ivTestImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSwitchModeClick();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                inflater.inflate(R.layout.item_parent_growth_plan_test, parent, false);
        return new BannerViewHolder(itemView);
    }

    protected void saveFeedback(String event) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(event);
    }

    public void setItems(List<String> items, TestItemClickListener listener, boolean isReviewMode) {
        this.testItems = items;
        this.listener = listener;
        this.reviewMode = isReviewMode;
        // A full refresh, since both the tags and the review flag may have changed for every row.
        notifyDataSetChanged();
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivTestImg)
        ImageView ivTestImg;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the item layout to place ivTestImg inside a ConstraintLayout; any
            // other parent would throw ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivTestImg.getLayoutParams();
            // Width and height are set on the existing params object before the holder is first
            // laid out, with values taken from resolutionUtil for 335 and 54.
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(335f);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(54f);
        }
    }
}
