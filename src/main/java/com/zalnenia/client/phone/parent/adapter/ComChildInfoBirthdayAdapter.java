/*
 * Lists strings with one highlighted row, in rows of fixed size whose text has a chosen left
 * margin. The constructor fixes the row-size resources and the margin mode. Each ViewHolder sizes
 * its root layout and centers the text vertically once. Each bind then sets the text, the left
 * margin and the color for its position. setData swaps the array, and setSelectedPosition moves
 * the highlight and redraws every row.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.Gravity;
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

public class ComChildInfoBirthdayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String[] data;
    private final LayoutInflater inflater;
    private int selectedPosition;
    private Context context;
    private final int widthRes;
    private final int heightRes;
    /**
     * True picks the sw_90dp left margin for the text and false picks sw_50dp; it is fixed for the
     * adapter's lifetime.
     */
    private final boolean wideMargin;

    public ComChildInfoBirthdayAdapter(Context context, int widthRes, int heightRes, boolean wideMargin) {
        this.context = context;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.wideMargin = wideMargin;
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
        // Covers binding before setData or with an empty array; getItemCount already returns 0 in
        // both cases.
        if (data == null || data.length == 0) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.numText.setText(data[position]);
        // Written on every bind because holders are recycled. The object is numText's own params,
        // so the margin takes effect on its next layout.
        if (wideMargin){
            viewHolder.numTextParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_90dp);
        }else{
            viewHolder.numTextParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_50dp);
        }
        // Example: with selectedPosition 0, row 0 is drawn in color_231815 and every later row in
        // color_999999_15.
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
     * Not static, because it reads the adapter's context, widthRes and heightRes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.numText)
        TypefaceTextView numText;
        @BindView(R.id.rootLayout)
        FrameLayout rootLayout;
        /**
         * Kept from the constructor so each bind can set the margin without fetching the params
         * again.
         */
        FrameLayout.LayoutParams numTextParams;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams msgViweLp = rootLayout.getLayoutParams();
            msgViweLp.width = context.getResources().getDimensionPixelOffset(widthRes);
            msgViweLp.height = context.getResources().getDimensionPixelOffset(heightRes);
            // The cast needs numText's params to be FrameLayout.LayoutParams; any other type
            // throws ClassCastException here.
            numTextParams = (FrameLayout.LayoutParams)numText.getLayoutParams();
            numTextParams.gravity = Gravity.CENTER_VERTICAL;
        }
    }
}
