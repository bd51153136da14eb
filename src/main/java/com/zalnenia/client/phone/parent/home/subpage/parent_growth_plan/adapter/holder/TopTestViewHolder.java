/*
 * Shows a horizontal strip of test items inside a nested RecyclerView. The constructor sets the
 * strip's height, its horizontal LinearLayoutManager, an item decoration and one
 * TopTestItemAdapter that the holder keeps. setInfo then fills that adapter or clears it. When the
 * banner index lies within the list, it scrolls there after a delay and writes a feedback log line
 * with the size and index.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.TopTestItemAdapter;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.TestItemClickListener;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class TopTestViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    private final TopTestItemAdapter adapter;

    public TopTestViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_growth_plan_top_test, parent, false));
        ButterKnife.bind(this,itemView);
        // The instance is held in a local variable because it is only needed while sizing views
        // here.
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rvTest.getLayoutParams();
        // Only the height is scaled here. The strip's width comes from the layout XML.
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(54);


        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTest.setLayoutManager(layoutManager);
        int space = (Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidthNew(335))/2;

        // The spacing argument is scaled from a design value of 10, like the other sizes, so gaps
        // keep their proportion across screens.
        rvTest.addItemDecoration(new CommonLineaManagerJustLeftDecoration(0,resolutionUtil.px2dp2pxWidthNew(10f),0));

        // A single adapter is created per holder and reused. Later setInfo calls replace its items
        // rather than building a new adapter.
        adapter = new TopTestItemAdapter(parent.getContext());
        rvTest.setAdapter(adapter);
    }

    private void logFeedback(String logStr){
        // Entries get the "growth-plan:" prefix so this screen's lines can be told apart in the
        // saved feedback.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("growth-plan:"+logStr);
    }

    public void setInfo(TodayRecommendV2Entity.StationVOListDTO data, TestItemClickListener listener, boolean isCampSummer) {
        // A null entity, a null test list and an empty list all go to the else branch. That branch
        // clears the adapter, so a recycled holder shows no stale tests.
        if(data != null && data.getTestList() != null && data.getTestList().size()>0){
            //渲染测评模块
            int size = data.getTestList().size();
            adapter.setItems(data.getTestList(),listener,isCampSummer);
            // The banner index picks which test to scroll to. For example, with 3 tests, index 2
            // scrolls to the last item and index 3 skips the scroll.
            int position = data.getSwitchModeBannerIndex();
            logFeedback("---setInfo--size: "+size+"---position: "+position);
            if(position <= size-1){
                // scroll after a short delay so the list has been laid out
                rvTest.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable keeps its own copy of the index. If setInfo runs again
                        // within 200 ms, both posted scrolls still run, in the order they were
                        // posted.
                        rvTest.scrollToPosition(position);
                    }
                },200);
            }
        }else{
            //不渲染测评模块
            adapter.clearItems();
        }
    }
}
