/*
 * Shows feedback types as a single-choice list of checkboxes, keeping the checked state in each
 * entity's select flag rather than in the views. Binding tags each checkbox with its row position
 * and registers the adapter as its listener. onCheckedChanged uses that tag to clear any other
 * selected entity and refresh its row, so at most one stays selected. getSelectedType reads the
 * choice back from the entities, and each ViewHolder scales margins, the checkbox drawable and the
 * text size through ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.FeedbackTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class FeedbackQuestionTypeAdapter extends RecyclerView.Adapter<FeedbackQuestionTypeAdapter.ViewHolder>
        implements CompoundButton.OnCheckedChangeListener {
    private final ResolutionUtil resolutionUtil;
    private List<FeedbackTypeEntity> types;
    private final LayoutInflater inflater;
    private Context context;

    private int selectedPosition = -1;

    public FeedbackQuestionTypeAdapter(Context context, List<FeedbackTypeEntity> types) {
        this.context = context;
        this.types = types;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    }

    /**
     * Returns the type of the first entity flagged as selected, or an empty string when none is,
     * for example after the only checked box was unchecked.
     */
    public String getSelectedType() {
        String selectType = "";
        for (FeedbackTypeEntity type : types) {
            if (type.isSelect()) {
                selectType = type.getType();
                break;
            }
        }
        return selectType;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedbackTypeEntity type = types.get(position);
        holder.itemCb.setText(type.getType());
        // The tag is set before the listener and before setChecked because setChecked can fire
        // onCheckedChanged on a recycled view, and that callback must read this row's position,
        // not the one the view showed before.
        holder.itemCb.setTag(position);
        holder.itemCb.setOnCheckedChangeListener(this);
        holder.itemCb.setChecked(type.isSelect());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.setting_feedback_question_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int index = (int) buttonView.getTag();
        if (isChecked) {//选中了某一项
            // Only rows that were selected are cleared and refreshed. The row just checked is not
            // notified because its checkbox already shows the new state.
            for (int i = 0; i < types.size(); i++) {
                if (i == index) continue;
                if (types.get(i).isSelect()) {
                    types.get(i).setSelect(false);
                    notifyItemChanged(i);
                }
            }
            types.get(index).setSelect(true);
        } else {
            types.get(index).setSelect(false);
        }

    }

    /**
     * This is an inner class so it can read the adapter's resolutionUtil and context when sizing
     * its views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_cb)
        CheckBox itemCb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams itemCbLp = (RelativeLayout.LayoutParams) itemCb.getLayoutParams();
            itemCbLp.topMargin = itemCbLp.bottomMargin = resolutionUtil.px2dp2pxHeight(23);
            Drawable drawable = context.getResources().getDrawable(R.drawable.setting_feedback_question_type_cb_selector);
            // setCompoundDrawables draws with the bounds the drawable already has, so they are set
            // here to a square of the scaled size before it is attached.
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(57.6f), resolutionUtil.px2dp2pxHeight(57.6f));
            itemCb.setCompoundDrawables(drawable, null, null, null);
            itemCb.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(23));

            itemCb.setTextSize(resolutionUtil.px2sp2px(34.5f));
        }
    }
}
