/*
 * Shows one full-width test banner image and routes its clicks. The constructor inflates the row
 * and sizes the image with ResolutionUtil. Each bind then picks the drawable and which
 * TestItemClickListener callback a click reaches.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.TestItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

public class TestViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivTestImg)
    ImageView ivTestImg;
    private final ResolutionUtil resolutionUtil;

    public TestViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_growth_plan_test, parent, false));
        ButterKnife.bind(this,itemView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The cast only works if ivTestImg's parent in the layout is a ConstraintLayout. The
        // params are edited before the first layout, so the new sizes apply when the row is first
        // measured.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivTestImg.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(54);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5f);
    }

    public void bind(int lineStyle, boolean isCampSummer, TestItemClickListener listener) {
        // A lineStyle of 2 selects the entry test. Any other value, 0 or negative included, falls
        // through to the advance test.
        if(lineStyle == 2){
            ivTestImg.setImageResource(R.drawable.img_item_entry_test);
            // A new click listener is set on every bind, replacing the old one, so a recycled row
            // never fires the previous item's callback.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onEntryTestClick();
                    }
                }
            });
        }else{
            // This flag only changes the image. Both images lead to onAdvanceTestClick.
            if(isCampSummer){
                ivTestImg.setImageResource(R.drawable.img_item_entry_advance_review);
            }else{
                ivTestImg.setImageResource(R.drawable.img_item_entry_advance);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener the tap is consumed and does nothing.
                    if (listener != null){
                        listener.onAdvanceTestClick();
                    }
                }
            });
        }
    }
}
