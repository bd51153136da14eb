/*
 * Shows an array of strings as a list in which only the selected row is drawn dark and the others
 * gray. The caller supplies the strings with setData and moves the highlight with
 * setSelectedPosition, which redraws every row. Each row's width and height come from the two
 * dimension resources given to the constructor and are applied once, when its holder is created.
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

public class ComChildBirthdayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setData is called; getItemCount then reports 0, so nothing is bound.
     */
    private String[] data;
    private final LayoutInflater inflater;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private Context context;
    /**
     * Dimension resource ids, turned into pixels in each ViewHolder constructor.
     */
    private final int widthRes;
    private final int heightRes;

    public ComChildBirthdayAdapter(Context context, int widthRes, int heightRes) {
        this.context = context;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (data == null || data.length == 0) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.numText.setText(data[position]);
        // Example: with selectedPosition 2 and five strings, row 2 gets color_231815 and rows 0,
        // 1, 3 and 4 get color_999999_15. A selected index outside the array matches no row.
        if (position == selectedPosition) {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
        } else {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, R.color.color_999999_15));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.com_birthday_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Not static, because it reads the adapter's context, widthRes and heightRes. The root
     * layout's params are edited in place once per holder, so recycled rows keep that size.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.numText)
        TypefaceTextView numText;
        @BindView(R.id.rootLayout)
        FrameLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams msgViweLp = rootLayout.getLayoutParams();
            msgViweLp.width = context.getResources().getDimensionPixelOffset(widthRes);
            msgViweLp.height = context.getResources().getDimensionPixelOffset(heightRes);
        }
    }
}
