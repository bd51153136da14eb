/*
 * Binds a drop-down list of ConditionsShowBean rows, each showing a name, a number, and a 正在学习
 * badge for learning entries, with one row styled as selected. The list and the selected index
 * come in through the constructor, and the adapter only reads them. A tap does not call back
 * directly: it posts the row index on the default EventBus, leaving the reaction to its
 * subscribers.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.StringValueBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.binding.ItemDrapDownBinding;

public class WordCardIndexAdapter extends RecyclerView.Adapter<WordCardIndexAdapter.WordCardIndexViewHolder> {
    private List<ConditionsShowBean> cardList;
    private Context context;
    /**
     * Set only by the constructor and compared against each bound position to style the selected
     * row.
     */
    private int selectedPosition =0;
    public WordCardIndexAdapter(List<ConditionsShowBean> conditionsShowBeans, Context context, int selectedPosition) {
        this.cardList = conditionsShowBeans;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull WordCardIndexViewHolder holder, final int position) {
        ConditionsShowBean conditionsShowBean = cardList.get(position);
        holder.bind(conditionsShowBean,position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do not change selectedPosition here. The index is posted as a decimal
                // string in a StringValueBean, so the third row posts "2".
                EventBus.getDefault().post(new StringValueBean(String.valueOf(position)));
            }
        });
    }

    @NonNull
    @Override
    public WordCardIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordCardIndexViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }

    public class WordCardIndexViewHolder extends BindingViewHolder<ItemDrapDownBinding> {
        /**
         * Read in the constructor, before any bind can widen it, so bind can restore it on
         * recycled holders.
         */
        private final int nameTextWidth;

        public WordCardIndexViewHolder(ViewGroup parent) {
            super(ItemDrapDownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // Row, badge and number sizes are fixed per holder, and the badge label and its text
            // size are set once here.
            ConstraintLayout.LayoutParams constraintLayoutLP = (ConstraintLayout.LayoutParams) binding.itemDrapDownLayout.getLayoutParams();
            constraintLayoutLP.height = mResolutionUtil.px2dp2pxHeightNew(48);
            constraintLayoutLP.leftMargin = mResolutionUtil.px2dp2pxHeightNew(10f);
            constraintLayoutLP.rightMargin = mResolutionUtil.px2dp2pxHeightNew(20);

            ConstraintLayout.LayoutParams studyTextLP = (ConstraintLayout.LayoutParams) binding.itemDrapDownStudyText.getLayoutParams();
            studyTextLP.width = mResolutionUtil.px2dp2pxHeightNew(44);
            studyTextLP.height = mResolutionUtil.px2dp2pxHeightNew(16);
            studyTextLP.leftMargin = mResolutionUtil.px2dp2pxHeightNew(10f);
            binding.itemDrapDownStudyText.setText("正在学习");
            binding.itemDrapDownStudyText.setTextSize(mResolutionUtil.px2sp2pxNew(9));

            ConstraintLayout.LayoutParams numberTextLP = (ConstraintLayout.LayoutParams) binding.itemDrapDownNumberText.getLayoutParams();
            numberTextLP.height = mResolutionUtil.px2dp2pxHeightNew(48);
            nameTextWidth = binding.itemDrapDownNameText.getLayoutParams().width;

            binding.itemDrapDownNumberText.setTextSize(mResolutionUtil.px2sp2pxNew(11));
        }

        public void bind(ConditionsShowBean bean, int positioan) {
            ConstraintLayout.LayoutParams constraintLayoutLP = (ConstraintLayout.LayoutParams) binding.itemDrapDownNameText.getLayoutParams();
            constraintLayoutLP.height = mResolutionUtil.px2dp2pxHeightNew(48);

            binding.itemDrapDownNameText.setTextSize(mResolutionUtil.px2sp2pxNew(14));
            // Resetting to the captured width first undoes any widening left by a previous long
            // name.
            constraintLayoutLP.width = nameTextWidth;

            // Both branches widen the name to a scaled 200 when it has more than 20 characters, so
            // a 21-character name is widened. Only the badge's visibility differs between them. A
            // null name throws here.
            if (bean.isLearning()) {
                if (bean.getConName().length() > 20){
                    constraintLayoutLP.width    =mResolutionUtil.px2dp2pxHeightNew(200);
                }
                binding.itemDrapDownStudyText.setVisibility(View.VISIBLE);
            } else {
                if (bean.getConName().length() > 20){
                    constraintLayoutLP.width    =mResolutionUtil.px2dp2pxHeightNew(200);
                }
                binding.itemDrapDownStudyText.setVisibility(View.GONE);
            }

            // The selected row gets the selected state, the color_469736 color and fake bold;
            // other rows get color_222222 and normal weight. Both are set on every bind because
            // holders are recycled.
            if (selectedPosition==positioan){
                binding.itemDrapDownNameText.setSelected(true);
                binding.itemDrapDownNameText.setTextColor(context.getResources().getColor(R.color.color_469736));
                binding.itemDrapDownNameText.getPaint().setFakeBoldText(true);
            }else {
                binding.itemDrapDownNameText.setSelected(false);
                binding.itemDrapDownNameText.setTextColor(context.getResources().getColor(R.color.color_222222));
                binding.itemDrapDownNameText.getPaint().setFakeBoldText(false);
            }
            binding.itemDrapDownNameText.setText(bean.getConName());
            binding.itemDrapDownNumberText.setText(bean.getNumber());
        }
    }
}
