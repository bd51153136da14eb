/*
 * Drives a ten-key numeric keypad in a RecyclerView, where each cell shows its own position as a
 * digit 0–9 and the adapter itself handles every tap. Each tap appends its digit to a running
 * input that is compared with the parent password read from ParentsPasswordPrefs. Progress,
 * success and failure go out through TryseeInputListener; success also reaches the optional unlock
 * listener after 500 ms. Tapped digits are kept in a SparseBooleanArray, so rebinding draws them
 * selected until a failed attempt clears them.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.widget.dialog.ArithmeticTryseeFrameDialog;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class PasswordTryseeKeyboardAdapter extends RecyclerView.Adapter<PasswordTryseeKeyboardAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private TryseeInputListener inputListener;
    private Context context;
    /**
     * Last digit tapped, or -1 once a failed attempt resets the keypad.
     */
    private int selectedPosition = -1;
    /**
     * Digits typed so far, one character per tap; onClick clears it after a mismatch or when it
     * grows too long.
     */
    private String enteredInput = "";
    private String expectedPassword;
    private ArithmeticTryseeFrameDialog.PlayTryseeUnLockListener unlockListener;
    /**
     * Keys are tapped digits, so a repeated digit leaves a single entry.
     */
    private SparseBooleanArray checkedItems;
    private ResolutionUtil resolutionUtil;

    public PasswordTryseeKeyboardAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        checkedItems = new SparseBooleanArray();
    }

    public void clearChecked() {
        checkedItems.clear();
    }

    /**
     * Keys come out in ascending digit order, not in tap order.
     */
    public List<Integer> getCheckedPositions() {
        List<Integer> checkedPositions = new ArrayList<>(checkedItems.size());
        for (int i = 0; i < checkedItems.size(); i++) {
            checkedPositions.add(checkedItems.keyAt(i));
        }
        return checkedPositions;
    }

    public boolean isChecked(int position) {
        return getCheckedPositions().contains(position);
    }


    @Override
    public PasswordTryseeKeyboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_arithmetic_check_view_math_item, parent, false);
        return new PasswordTryseeKeyboardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PasswordTryseeKeyboardAdapter.ViewHolder holder, int position) {
        // The tag is the digit itself and is read back in onClick; position and digit match
        // because getItemCount fixes the list at 0–9.
        holder.mathNumber.setTag(position);
        holder.mathNumber.setText(String.valueOf(position));
        holder.mathNumber.setBackgroundResource(R.drawable.corners_bg_for_arithmetic_check_view_num_default);
        holder.mathNumber.setSelected(isChecked(position));
        holder.mathNumber.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return 10;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.math_number)
        TextView mathNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast needs math_number's parent in the item layout to be a LinearLayout. Width
            // and height share one scaled value, so each key stays square.
            LinearLayout.LayoutParams mathNumberLayoutParams = (LinearLayout.LayoutParams) mathNumber.getLayoutParams();
            int mathNumberWidth = resolutionUtil.px2dp2pxWidth(115.0f);
            mathNumberLayoutParams.width = mathNumberWidth;
            mathNumberLayoutParams.height = mathNumberWidth;
            mathNumber.setTextSize(resolutionUtil.px2sp2px(69.0f));
        }
    }

    public interface TryseeInputListener {
        void PasswordInput(String password);

        void PasswordInputSuccess();

        void PasswordInputError();
    }

    public void setInputListener(TryseeInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setUnlockListener(ArithmeticTryseeFrameDialog.PlayTryseeUnLockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    public void setExpectedPassword(String password) {
        this.expectedPassword = password;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer set in onBindViewHolder; this cast runs outside the try
        // block.
        selectedPosition = (int) v.getTag();
        enteredInput += String.valueOf(selectedPosition);
        // The input is checked against the stored parent password, not the one passed to setExpectedPassword
        final String expectedPassword = ParentsPasswordPrefs.getInstance(context).getPassword();
        // Example with stored "1234": taps 1, 2, 3 take the first branch and tap 4 matches in the
        // second. Taps 1, 2, 3, 5 report the full input and reset after 500 ms. Any exception
        // inside this block is reported as PasswordInputError.
        try {
            if (expectedPassword.length() > enteredInput.length()) {
                inputListener.PasswordInput(enteredInput);
                checkedItems.put(selectedPosition, true);
                notifyItemChanged(selectedPosition);
            } else if (enteredInput.length() == expectedPassword.length()) {
                if (enteredInput.equals(expectedPassword)) {
                    inputListener.PasswordInput(enteredInput);
                    checkedItems.put(selectedPosition, true);
                    notifyItemChanged(selectedPosition);
                    // The 500 ms delay gives the last key time to redraw as selected. Both
                    // callbacks run after this method has returned, outside the try.
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (unlockListener != null) {
                                unlockListener.unlockSuccess();
                            }
                            inputListener.PasswordInputSuccess();
                        }
                    }, 500);
                } else {
                    inputListener.PasswordInput(enteredInput);
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the input, the selection and the checked digits returns the
                            // keypad to its starting state for another attempt.
                            enteredInput = "";
                            selectedPosition = -1;
                            notifyDataSetChanged();
                            inputListener.PasswordInputError();
                            clearChecked();
                        }
                    }, 500);
                }
            } else {
                // Reached only when the input is longer than the stored password, such as a tap
                // during the 500 ms before a reset. With "1234" that tap makes the length 5, which
                // clears the input.
                if (enteredInput.length() > 4) {
                    enteredInput = "";
                }
            }
        } catch (Exception e) {
            inputListener.PasswordInputError();
        }
    }
}
