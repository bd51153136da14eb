/*
 * Shows article conditions as text rows, drawing one row in a darker color as selected and the
 * others in a faded color. The selection lives only in selectedPosition, which starts at 0 and
 * changes only through setSelectedPosition, which redraws every row. Taps are reported to an
 * ItemSelectListener. The adapter does not move the highlight on its own, so the listener must
 * call setSelectedPosition for a tap to show.
 */
package com.zalnenia.client.phone.parent.all_article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.parent.all_article.ArticleCondition;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class AgeTypeScreenListAdapter extends RecyclerView.Adapter<AgeTypeScreenListAdapter.ViewHolder> {


    private final LayoutInflater inflater;

    private Context context;
    private List<ArticleCondition> conditions;
    private int selectedPosition;

    public AgeTypeScreenListAdapter(Context context, List<ArticleCondition> conditions) {
        this.context = context;
        this.conditions = conditions;
        this.inflater = LayoutInflater.from(context);
    }

    public List<ArticleCondition> getConditions() {
        return conditions;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArticleCondition condition = conditions.get(position);
        // A null entry returns before any view is set, so a recycled holder keeps the text, color
        // and click handler of the row it last showed.
        if (condition == null) {
            return;
        }
        holder.name.setText(TextUtil.renderString(condition.getName()));
        // The handler captures the condition and position from this bind, so a row reports the
        // position it was last bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemSelected(condition, position);
                }
            }
        });
        if (position == selectedPosition) {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a_40));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.article_condition_switch_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (conditions == null) {
            return 0;
        }
        return conditions.size();
    }

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private ItemSelectListener onItemClickListener;

    public void setOnItemClickListener(ItemSelectListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemSelectListener {

        public void onItemSelected(ArticleCondition condition, int position);

        void onPopHide();
    }

}
