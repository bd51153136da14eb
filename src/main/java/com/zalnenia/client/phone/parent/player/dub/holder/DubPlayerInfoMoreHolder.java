/*
 * Builds a recycler row that shows a horizontal list of more dub records under a title and a
 * count, with a tappable count and arrow. The constructor inflates the row, binds the views,
 * scales sizes and margins through resolutionUtil, and installs the list's spacing and adapter
 * once. onUpdateInfo then fills or collapses the row each time the holder is bound. The adapter is
 * kept in a protected field so a subclass can feed it placeholder data, and a tap on the count or
 * arrow is posted on the default EventBus instead of being handled here.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.MoreClickEvent;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoMoreBabyDubBean;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.MoreBabyDubAdapter;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class DubPlayerInfoMoreHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {

    @BindView(R.id.itemMoreTitle)
    AppCompatTextView itemMoreTitle;
    @BindView(R.id.itemRightArrow)
    AppCompatImageView itemRightArrow;
    @BindView(R.id.itemMoreRightTitle)
    AppCompatTextView itemMoreRightTitle;
    @BindView(R.id.itemMoreList)
    RecyclerView itemMoreList;
    @BindView(R.id.itemLine)
    View itemLine;

    /**
     * Protected so subclasses size their placeholder views with the same scaling helper.
     */
    protected ResolutionUtil resolutionUtil;

    /**
     * One listener instance is shared by the count text and the arrow; it only posts a
     * MoreClickEvent with argument 1, so the reaction lives with whatever subscribes to that
     * event.
     */
    private final View.OnClickListener onMoreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new MoreClickEvent(1));
        }
    };

    protected final MoreBabyDubAdapter mMoreBabyDubAdapter;

    public DubPlayerInfoMoreHolder(@NonNull ViewGroup parent) {
        // Inflating against parent without attaching gives itemView RecyclerView layout params,
        // whose height onUpdateInfo later changes.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_more, parent, false));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // Must run before any bound field is used below, since those fields are null until binding
        // fills them.
        ButterKnife.bind(this, itemView);

        itemMoreTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        // The cast requires these views to have ConstraintLayout params in the inflated layout,
        // otherwise a ClassCastException is thrown.
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) itemMoreTitle.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(30);
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25);

        ConstraintLayout.LayoutParams arrowParams = (ConstraintLayout.LayoutParams) itemRightArrow.getLayoutParams();
        arrowParams.width = arrowParams.height = resolutionUtil.px2dp2pxHeightNew(16);
        arrowParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(14);

        itemMoreRightTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams) itemMoreList.getLayoutParams();
        listParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        // First item gets a wider left inset, last item also gets a right inset
        itemMoreList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With three items the offsets are: position 0 gets left 20, position 1 gets left
                // 10, and position 2, the last, gets left 10 and right 20, all passed through
                // px2dp2pxWidthNew. A single item matches only the first branch, so it gets no
                // right inset.
                int adapterPosition = parent.getChildAdapterPosition(view);
                // Without an adapter the offsets are left untouched.
                if (parent.getAdapter() != null) {
                    int itemCount = parent.getAdapter().getItemCount();
                    if (adapterPosition == 0) {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(20);
                    } else if (adapterPosition == --itemCount) {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(10);
                        outRect.right = resolutionUtil.px2dp2pxWidthNew(20);
                    } else {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(10);
                    }
                }
            }
        });
        // The list's rows arrive later through setData, either in onUpdateInfo or from a subclass.
        mMoreBabyDubAdapter = new MoreBabyDubAdapter(0);
        itemMoreList.setAdapter(mMoreBabyDubAdapter);
        ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) itemLine.getLayoutParams();
        lineParams.topMargin = resolutionUtil.px2dp2pxHeightNew(26);
    }

    @Override
    public void onUpdateInfo(DubPlayerInfoBean infoBean) {
        // Beans of any other type are ignored and leave the row as it was.
        if (infoBean instanceof DubPlayerInfoMoreBabyDubBean) {
            DubPlayerInfoMoreBabyDubBean moreBabyDubBean = (DubPlayerInfoMoreBabyDubBean) infoBean;
            // A null or empty list takes the else branch and collapses the row.
            if (moreBabyDubBean.getPlayerBcWkRecVOS() != null && !moreBabyDubBean.getPlayerBcWkRecVOS().isEmpty()) {
                // Restoring WRAP_CONTENT is needed because a reused holder may still carry the
                // zero height set for an earlier empty bean.
                itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
                itemMoreTitle.setText("更多宝贝精彩配音");
                // The count text is built from the list size, so five records give 共5段.
                itemMoreRightTitle.setText("共" + moreBabyDubBean.getPlayerBcWkRecVOS().size() + "段");
                mMoreBabyDubAdapter.setData(moreBabyDubBean.getPlayerBcWkRecVOS());
                // Resets the horizontal scroll so a reused row does not keep the offset of the
                // previous data.
                itemMoreList.scrollToPosition(0);
                // Listeners are attached only for a non-empty list; a collapsed row keeps whatever
                // listeners it already had.
                itemMoreRightTitle.setOnClickListener(onMoreClick);
                itemRightArrow.setOnClickListener(onMoreClick);
            } else {
                // Zero height hides the row while it still counts as an item in the adapter.
                itemView.getLayoutParams().height = 0;
            }
        }
    }
}
