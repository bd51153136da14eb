/*
 * Shows ten tappable digit cells, 0 to 9, and checks the digits a user taps against the value from
 * RandomUtil.getProduct(). Each tap appends the digit to inputBuffer and compares it with the
 * product as text. While the buffer is a correct prefix, the listener receives the partial buffer
 * and the digit is marked selected. A wrong digit reports an error and resets the buffer and
 * selection, and a full-length match reports success. The listener must be set before the first
 * tap.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class ArithmeticCheckMathGridAdapter extends RecyclerView.Adapter<ArithmeticCheckMathGridAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private OnInputListener inputListener;
    private SparseBooleanArray selectedItems;
    /**
     * Digit of the last tapped cell, or -1 after a reset.
     */
    private int selectedPosition = -1;
    private Context context;
    private String inputBuffer = "";

    public ArithmeticCheckMathGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        selectedItems = new SparseBooleanArray();
    }

    public void clearSelection() {
        selectedItems.clear();
    }

    /**
     * The sparse array's keys are the tapped digits in ascending order; a digit tapped twice
     * appears once.
     */
    public List<Integer> getSelectedNumbers() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public boolean isSelected(int number) {
        return getSelectedNumbers().contains(number);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cell position and digit are the same value, stored as an Integer tag that onClick casts
        // back.
        holder.mathNumber.setTag(position + 0);
        holder.mathNumber.setText(String.valueOf(position + 0));
        holder.mathNumber.setOnClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.dialog_arithmetic_check_view_math_item, parent, false);
        return new ViewHolder(inflate);
    }

    public void setOnInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }

    @Override
    public void onClick(View v) {
        selectedPosition = (int) v.getTag();
        if (null != inputListener) {
            inputListener.input(selectedPosition);
        }
        inputBuffer += selectedPosition;
        // The product is read again on every tap, so the comparison always uses its current value.
        String productNumber = String.valueOf(RandomUtil.getProduct());
        // Example with product 42: tapping 4 gives buffer "4", a shorter prefix, so "4" is
        // reported and digit 4 selected. Tapping 2 next gives "42", equal in length and text, so
        // success follows. Tapping 5 first fails the prefix test and resets.
        if (productNumber.length() > inputBuffer.length()) {
            if (productNumber.startsWith(inputBuffer)) {
                //继续下一位
                inputListener.input(inputBuffer);
                selectedItems.put(selectedPosition, true);
                // Digit equals position, so this redraws the tapped cell.
                notifyItemChanged(selectedPosition);
            } else {
                inputListener.inputError();
                inputBuffer = "";
                selectedPosition = -1;
                clearSelection();
                notifyDataSetChanged();
            }
        } else if (inputBuffer.length() == productNumber.length()) {
            if (inputBuffer.equals(productNumber)) {
                //完成
                inputListener.input(inputBuffer);
                selectedItems.put(selectedPosition, true);
                notifyItemChanged(selectedPosition);
                inputListener.inputSuccess();
            } else {
                inputBuffer = "";
                selectedPosition = -1;
                notifyDataSetChanged();
                inputListener.inputError();
                //清除已选数据
                clearSelection();
            }
        }
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public interface OnInputListener {
        void input(int number);

        void input(String inputBuffer);

        void inputError();

        void inputSuccess();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.math_number)
        TextView mathNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
