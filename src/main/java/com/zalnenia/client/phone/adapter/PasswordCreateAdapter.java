/*
 * Backs a four-cell code entry row that shows the newest digit for a moment and masks every other
 * stored digit with a bullet. addDigit, deleteDigit and setPassword change the digits list and
 * tell the OnInputStateListener whether all four cells are filled. getPassword joins the list back
 * into one string. onBindViewHolder reads the list by position, so every change needs a notify
 * call before the cells update.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;

import java.util.ArrayList;

public class PasswordCreateAdapter extends RecyclerView.Adapter<PasswordCreateAdapter.MyViewHolder> {

    private final ArrayList<String> digits;
    private OnInputStateListener listener;
    /**
     * Sets both getItemCount and the largest number of digits that can be stored.
     */
    private final int passwordLength = 4;
    private final LayoutInflater inflater;
    private Context context;

    public PasswordCreateAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        digits = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Cells at or beyond the digit count are blanked 50 ms later. Example: after a delete from
        // 3 digits to 2, positions 2 and 3 end up empty.
        if (position < digits.size()) {
            holder.numText.setText(digits.get(position));
            holder.numText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sw_24sp));
            // Earlier cells and a stored bullet character are masked at once at the larger size,
            // with no delay.
            if (position != digits.size() - 1 || holder.numText.getText().toString().equals("•")) {
                holder.numText.setText("•");
                holder.numText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sw_38sp));
            } else {
                // The newest digit stays readable for 500 ms before it is masked. The runnable
                // checks the count again because a delete during that time may have removed this
                // cell's digit.
                holder.numText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position < digits.size()) {
                            holder.numText.setText("•");
                            holder.numText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sw_38sp));
                        }
                    }
                }, 500);
            }
        } else {
            holder.numText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.numText.setText("");
                }
            }, 50);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.num_text)
        TextView numText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.login_code_input_item, parent, false);
        return new MyViewHolder(itemView);
    }

    public interface OnInputStateListener {
        void onStateChanged(boolean isFull);
    }

    public void addDigit(String digit) {
        if (digits.size() < passwordLength) {
            digits.add(digit);
            notifyDataSetChanged();
            // Reports true only on the call that fills the fourth cell; every call before that
            // reports false.
            if (listener != null) {
                listener.onStateChanged(digits.size() == passwordLength);
            }
        }
    }

    /**
     * With isDeleteAll true the list is emptied; with false only the last digit is dropped. On an
     * empty list nothing changes and the listener is not called.
     */
    public void deleteDigit(boolean isDeleteAll) {
        if (!digits.isEmpty()) {
            if (!isDeleteAll) {
                digits.remove(digits.size() - 1);
            } else {
                digits.clear();
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onStateChanged(digits.size() == passwordLength);
            }
        }
    }

    public String getPassword() {
        StringBuilder sb = new StringBuilder();
        for (String str : digits) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Replaces the digits with at most the first four characters of password; a null or empty
     * password leaves the list empty. Example: "123456" stores 1, 2, 3, 4 and reports true. Only
     * the cell at position is rebound, so the other cells keep their earlier content until another
     * notify.
     */
    public void setPassword(String password, int position) {
        digits.clear();
        if (!TextUtils.isEmpty(password)) {
            char[] chars = password.toCharArray();
            int i = 0;
            while (i < chars.length) {
                if (i < passwordLength) {
                    digits.add(String.valueOf(chars[i]));
                }
                i++;
            }
        }
        if (listener != null) {
            listener.onStateChanged(digits.size() == passwordLength);
        }
        notifyItemChanged(position);
    }

    public void setOnInputStateListener(OnInputStateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return passwordLength;
    }
}
