/*
 * Shows a fixed row of four cells for entering a parent password and fills them from the left as
 * digits arrive. addDigit stores each digit, up to four, and rebinds every cell. onBindViewHolder
 * gives a cell the filled drawable when its position is below the digit count, and the empty
 * drawable otherwise. When the fourth digit arrives, the joined digits go once to the
 * OnPasswordFilledListener. clearDigits empties the list so every cell shows the empty drawable
 * again.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;

import java.util.ArrayList;

public class ParentsPasswordAdapter extends RecyclerView.Adapter<ParentsPasswordAdapter.MyViewHolder> {

    private final ArrayList<String> digits;
    private OnPasswordFilledListener listener;
    /**
     * Sets both the cell count returned by getItemCount and the cap checked in addDigit, so
     * changing it changes both.
     */
    private final int passwordLength = 4;
    private final LayoutInflater inflater;
    private Context context;

    public ParentsPasswordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        digits = new ArrayList<>();
    }

    private String joinDigits(ArrayList<String> digits) {
        StringBuilder builder = new StringBuilder();
        for (String digit : digits) {
            builder.append(digit);
        }
        return builder.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        if (digits == null || digits.isEmpty()) {
            // Each background is applied 100 ms later, not at once. The runnable reads no adapter
            // state, so the chosen drawable is fixed at bind time. Example: with 2 digits stored,
            // positions 0 and 1 get the filled drawable and positions 2 and 3 get the empty one.
            holder.numImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.numImage.setBackgroundResource(R.drawable.corners_bg_180_f5f5f5);
                }
            }, 100);
        }else {
            if (position < digits.size()){
                holder.numImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.numImage.setBackgroundResource(R.drawable.corners_bg_180_231815);
                    }
                }, 100);

            }else {
                holder.numImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.numImage.setBackgroundResource(R.drawable.corners_bg_180_f5f5f5);
                    }
                }, 100);
            }
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.numImage)
        ImageView numImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_parent_password, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * A fifth digit and any later ones are ignored. The listener fires only on the call that
     * reaches exactly four, so it does not fire again until clearDigits runs.
     */
    public void addDigit(String digit) {
        if (digits.size() < passwordLength) {
            digits.add(digit);
            notifyDataSetChanged();
            if (listener != null && digits.size() == passwordLength) {
                listener.isFill(joinDigits(digits));
            }
        }
    }

    /**
     * An already empty list is left alone, so no rebind is triggered.
     */
    public void clearDigits() {
        if (!digits.isEmpty()) {
            digits.clear();
            notifyDataSetChanged();
        }
    }

    public interface OnPasswordFilledListener {
        void isFill(String password);
    }

    public void setOnPasswordFilledListener(OnPasswordFilledListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return passwordLength;
    }
}
