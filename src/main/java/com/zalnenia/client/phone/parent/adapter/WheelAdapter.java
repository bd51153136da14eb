/*
 * Shows an array of strings as fixed-size wheel rows, giving the row at selectedPosition the full
 * text color and every other row a lighter one. Row width and height come from the dimension
 * resources passed to the constructor and are applied when each holder is created.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;

public class WheelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemWidthRes;
    private final int itemHeightRes;

    private Context context;
    private final LayoutInflater inflater;

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private String[] items;

    public WheelAdapter(Context context, int itemWidthRes, int itemHeightRes) {
        this.context = context;
        this.itemWidthRes = itemWidthRes;
        this.itemHeightRes = itemHeightRes;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the array without notifying, so setSelectedPosition or another refresh is needed
     * before the new items show.
     */
    public void setItems(String[] items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null || items.length == 0) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.numText.setText(items[position]);
        if (position == selectedPosition) {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
        } else {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, R.color.color_231815_15));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.wheel_pop_item, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.numText)
        AppCompatTextView numText;
        @BindView(R.id.rootLayout)
        FrameLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The root view's layout params are changed in place after inflation, so every row
            // uses the constructor's sizes. Both ids must name dimension resources, or the lookup
            // throws.
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            layoutParams.width = context.getResources().getDimensionPixelOffset(itemWidthRes);
            layoutParams.height = context.getResources().getDimensionPixelOffset(itemHeightRes);
        }
    }
}
