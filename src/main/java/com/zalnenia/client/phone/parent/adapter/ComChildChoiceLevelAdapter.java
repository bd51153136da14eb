/*
 * Presents a fixed set of four level labels as selectable tiles and reports taps to a listener.
 * setSelectedPosition stores the chosen index and redraws all rows. The selected tile gets white
 * text on the corners_bg_12_ff5000 background, and the others get gray text on
 * corners_bg_12_f8f8f8. A tap only calls the listener and does not move the highlight, so the
 * caller must call setSelectedPosition itself.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ComChildChoiceLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Starts at 0, so the first label shows as selected until it is set.
     */
    private int selectedPosition;
    private final Context context;
    /**
     * Shared by all instances; its length, four, is the item count.
     */
    private static final String[] levels = {"完全0基础", "能听懂简单单词或短语", "能听懂语速适中的日常对话", "能听懂语速较快的复杂语句"};
    private OnItemClickListener listener;

    public ComChildChoiceLevelAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The position is read at tap time with getAdapterPosition, so it follows later changes to the
     * list. It can be RecyclerView.NO_POSITION while a row is being removed. Without a listener
     * the tap is ignored.
     */
    private void dispatchItemClick(ViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return levels == null ? 0 : levels.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (levels == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.numText.setText(levels[position]);
        // Example: after setSelectedPosition(1), only row 1 is drawn white on the orange-named
        // background. Rows 0, 2 and 3 get the gray pair.
        if (position == selectedPosition) {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, R.color.color_white));
            viewHolder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.corners_bg_12_ff5000));
        } else {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            viewHolder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.corners_bg_12_f8f8f8));
        }

        // Set again on every bind, so the lambda captures the holder that is showing this row now.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(viewHolder, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.com_level_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    /**
     * Static because it uses no adapter state.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.numText)
        TypefaceTextView numText;
        @BindView(R.id.rootLayout)
        FrameLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
