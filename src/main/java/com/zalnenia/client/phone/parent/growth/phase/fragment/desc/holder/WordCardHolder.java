/*
 * Shows a word card row as a horizontal RecyclerView: the constructor sizes the header, adds item
 * offsets and attaches one WordCardAdapter, and bind sets the title from the bean's type flag and
 * passes the card list to that adapter. The more text and the arrow share one listener that posts
 * a WordCardGroup event on the default EventBus.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.WordCardAdapter;
import app.binding.ParentPhaseCoreWordsBinding;
import app.event.WordCardGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.WordCardListBean;

import org.greenrobot.eventbus.EventBus;

public class WordCardHolder extends BindingViewHolder<ParentPhaseCoreWordsBinding> {

    private final WordCardAdapter adapter;

    public WordCardHolder(@NonNull ViewGroup parent) {
        super(ParentPhaseCoreWordsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        ((ConstraintLayout.LayoutParams) binding.title.getLayoutParams()).leftMargin=mResolutionUtil.px2dp2pxWidthNew(20);
        binding.title.setTextSize(mResolutionUtil.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams rightArrowLp = (ConstraintLayout.LayoutParams) binding.rightArrow.getLayoutParams();
        rightArrowLp.width = rightArrowLp.height = mResolutionUtil.px2dp2pxWidthNew(16);
        rightArrowLp.rightMargin = mResolutionUtil.px2dp2pxWidthNew(14);

        binding.more.setTextSize(mResolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams wordListLp = (ConstraintLayout.LayoutParams) binding.wordList.getLayoutParams();
        wordListLp.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);

        // Edge items get a wider outer inset: with three cards the left offsets are 20, 10, 10 and
        // the right offsets 0, 0, 20, before mResolutionUtil conversion; a single card gets 20 on
        // both sides since it is both first and last.
        binding.wordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = mResolutionUtil.px2dp2pxWidthNew(20);
                } else {
                    outRect.left = mResolutionUtil.px2dp2pxWidthNew(10);
                }
                // getItemCount is read on each call, so the last-item inset follows the current
                // list size after setDatas.
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = mResolutionUtil.px2dp2pxWidthNew(20);
                } else {
                    outRect.right=0;
                }
            }
        });
        binding.wordList.setDisableParentHorizontalMove(true);
        adapter = new WordCardAdapter();
        binding.wordList.setAdapter(adapter);
    }

    /**
     * Built once per holder and reused by every bind; it always posts a WordCardGroup made with 1,
     * whichever type the bound bean carries.
     */
    private final View.OnClickListener moreClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
             EventBus.getDefault().post(new WordCardGroup(1));
        }
    };

    public void bind(PhaseItemBean itemBean) {
        if (itemBean instanceof WordCardListBean){
            WordCardListBean wordCardListBean=((WordCardListBean) itemBean);
            // Types other than 1 and 2 leave the title text as the layout or an earlier bind set
            // it.
            if (wordCardListBean.getType()==1){
                binding.title.setText("核心词汇");
            }else if (wordCardListBean.getType()==2){
                binding.title.setText("覆盖剑桥词汇");
            }
            // The list is handed to the adapter without a null or empty check.
            adapter.setDatas(((WordCardListBean) itemBean).getWordCards());
            binding.more.setOnClickListener(moreClickListener);
            binding.rightArrow.setOnClickListener(moreClickListener);
        }
    }
}
