/*
 * A header view holding a vertical RecyclerView that never scrolls itself, inflated from
 * head_view_expand_growth_plan. Setup happens once in initView. setData can be called again: each
 * call swaps in a fresh spacing decoration and a fresh adapter over the given items.
 */
package com.zalnenia.client.phone.widget.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ExpandGrowthPlanHeadAdapter;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanHeadOrFootItemEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.parent.callback.GrowthPlanItemListener;

public class ExpandGrowthPlanHeadView extends RelativeLayout {
    private final Context mContext;
    private RecyclerView mRvContent;
    private ResolutionUtil mResolution;


    public ExpandGrowthPlanHeadView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ExpandGrowthPlanHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ExpandGrowthPlanHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void cleanRecyclerViewItemDecoration(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Only index 0 is removed, so this keeps the count at one when the single decoration
            // added by setData is the only one present.
            if (recyclerView.getItemDecorationCount() != 0) { //说明有
                recyclerView.removeItemDecorationAt(0);
            }
        }
    }

    private void initView() {
        mResolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // With a null root, the layout root's own layout_ attributes are ignored, and addView
        // later gives it this RelativeLayout's default wrap-content params.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_view_expand_growth_plan, null, false);
        mRvContent = (RecyclerView) headView.findViewById(R.id.rvContent_headView);
        // Vertical scrolling is disabled so that an enclosing scroll container handles it.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRvContent.setLayoutManager(manager);
        mRvContent.setHasFixedSize(true);
        mRvContent.setFocusable(false);
        mRvContent.setNestedScrollingEnabled(false);
        // Up to 50 off-screen item views are kept without rebinding.
        mRvContent.setItemViewCacheSize(50);
        // A private pool means views are never shared with other RecyclerViews.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRvContent.setRecycledViewPool(pool);
        addView(headView);
    }

    public void setData(List<ExpandGrowthPlanHeadOrFootItemEntity> headDatas, GrowthPlanItemListener growItemListener, boolean isEndFragment) {
        cleanRecyclerViewItemDecoration(mRvContent);
        // The middle value is always 30; the first and third are 20 and 10 when isEndFragment is
        // true, and 30 and 30 otherwise, each passed through the width scaler.
        mRvContent.addItemDecoration(new CommonLineaManagerVerDecoration(mResolution.px2dp2pxWidthNew(isEndFragment ? 20.0F : 30.0F), mResolution.px2dp2pxWidthNew(30.0F), mResolution.px2dp2pxWidthNew(isEndFragment ? 10.0F : 30.0F)));
        // A new adapter replaces any previous one on each call.
        ExpandGrowthPlanHeadAdapter headAdapter = new ExpandGrowthPlanHeadAdapter(mContext, headDatas, growItemListener);
        mRvContent.setAdapter(headAdapter);
    }
}
