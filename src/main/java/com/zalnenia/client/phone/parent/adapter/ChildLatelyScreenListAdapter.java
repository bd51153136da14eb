/*
 * Lists recent filter conditions as tappable text rows. Selected rows use a dark color and others
 * grey, with a divider under every row except the last. The list is held by reference, so its
 * owner must notify the adapter after changing it. Tapping an unselected row passes the condition
 * and its current adapter position to the listener; tapping the selected one calls onPopHide
 * instead.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 最近筛选Adapter
 */
public class ChildLatelyScreenListAdapter extends RecyclerView.Adapter<ChildLatelyScreenListAdapter.ViewHolder>{

    /**
     * This is the same list the caller passed in, not a copy. It may be null, which getItemCount
     * treats as empty.
     */
    private List<ConditionEntity> conditions;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private ConditionSelectListener itemClickListener;

    public ChildLatelyScreenListAdapter(Context context, List<ConditionEntity> conditions){
        this.context = context;
        this.conditions = conditions;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ConditionEntity condition = conditions.get(position);
        // A null entry shows an empty row and gets no click listener.
        if (condition == null){
            holder.name.setText("");
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.name.setText(TextUtil.renderString(condition.getName()));
        if (condition.isSelected()){
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }

        // The divider is hidden only on the final row. For example, with 4 conditions, position 3
        // hides it and positions 0 to 2 show it.
        if (position == getItemCount() - 1){
            holder.lineSpace.setVisibility(View.GONE);
        } else {
            holder.lineSpace.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (!condition.isSelected()){
                    if (itemClickListener != null){
                        // getAdapterPosition is read at click time, so it reflects moves since
                        // binding, and it is -1 if the row has been removed meanwhile.
                        itemClickListener.onItemClickListener(condition, holder.getAdapterPosition());
                    }
                } else {
                    if (itemClickListener != null){
                        itemClickListener.onPopHide();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.child_condition_switch_list_item, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return conditions == null ? 0 : conditions.size();
    }

    public void setOnItemClickListener(ConditionSelectListener clickListener){
        this.itemClickListener = clickListener;
    }

    public interface ConditionSelectListener{
        void onItemClickListener(ConditionEntity condition, int adapterPosition);
        void onPopHide();
    }

    /**
     * Not static, because its constructor uses the adapter's resolutionUtil.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvName)
        TextView name;
        @BindView(R.id.lineSpace)
        ImageView lineSpace;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires tvName's parent in the row layout to be a LinearLayout; any other
            // parent makes this line throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)name.getLayoutParams();
            // Design sizes are scaled by 1.44 before conversion: height 80 becomes 115.2, side
            // margins 10 become 14.4 and text size 24 becomes 34.56. The divider margins below go
            // from 30 to 43.2.
            params.height = resolutionUtil.px2dp2pxHeight(80 * 1.44f);
            params.leftMargin = params.rightMargin = resolutionUtil.px2dp2pxWidth(10 * 1.44f);
            name.setTextSize(resolutionUtil.px2sp2px(24 * 1.44f));

            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) lineSpace.getLayoutParams();
            lineParams.leftMargin = lineParams.rightMargin = resolutionUtil.px2dp2pxWidth(30 * 1.44f);
        }
    }
}
