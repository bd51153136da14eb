/*
 * Shows a non-negative integer as a horizontal row of AutoScrollTextView children, one for each
 * decimal digit, and moves them to a new value when setNumber, addNumber or minusNumber is called.
 * All three go through checkCurrentView. It compares the new digit count with the current list of
 * digit views, then creates, prepends or removes views at the front so the list matches the digits
 * from left to right. textViewList and the layout's children are kept in the same order.
 * currentNumber remembers the last accepted value so that the next call can tell whether the
 * number went up or down.
 */
package com.zalnenia.client.phone.widget.scrollnumber;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class AutoScrollNumberView extends LinearLayout {
    /**
     * Last value accepted by checkCurrentView; it starts at 0 and resetView sets it back to 0.
     */
    private int currentNumber;
    /**
     * Digit views in display order, most significant first, matching the layout's children one to
     * one.
     */
    private ArrayList<AutoScrollTextView> textViewList;
    /**
     * Zero means unset, and the digit view's own default is kept; only digit views created after a
     * setter call receive these values.
     */
    private int mTextColor, mTextSize;

    public AutoScrollNumberView(Context context) {
        this(context, null);
    }

    public AutoScrollNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomView();
    }

    /**
     * Negative values are dropped with no change, so minusNumber at 0 asks for -1 and the view
     * keeps showing 0.
     */
    private void checkCurrentView(int number) {
        if (number < 0) {
            return;
        }
        // Only a strictly larger value counts as increasing; an equal or lower value takes the 0
        // path below.
        boolean isIncrease = false;
        //正序
        if (number > currentNumber) {
            isIncrease = true;
        }
        char[] chars = String.valueOf(number).toCharArray();
        // An empty list means a fresh start after resetView: each digit gets a new view whose
        // start and target are the same digit.
        if (textViewList.isEmpty()) {
            for (int i = 0; i < chars.length; i++) {
                AutoScrollTextView autoScrollTextView = new AutoScrollTextView(getContext(), null);
                if (mTextColor != 0) {
                    autoScrollTextView.setTextColor(mTextColor);
                }
                if (mTextSize != 0) {
                    autoScrollTextView.setTextSize(mTextSize);
                }
                // Subtracting 48, the character code of '0', turns a digit character into its
                // value, e.g. '7' (55) becomes 7.
                int num = chars[i] - 48;
                textViewList.add(autoScrollTextView);
                addView(autoScrollTextView);
                autoScrollTextView.setNumber(num);
                autoScrollTextView.setTargetNumber(num);
            }
        } else if (chars.length == textViewList.size()) {
            //位数相同，直接设置
            for (int i = 0; i < chars.length; i++) {
                int num = chars[i] - 48;
                // The second argument is 1 when the number grew and 0 otherwise.
                if (isIncrease) {
                    textViewList.get(i).setTargetNumber(num, 1);
                } else {
                    textViewList.get(i).setTargetNumber(num, 0);
                }
            }
        } else if (chars.length > textViewList.size()) {
            //首位插入一个
            int diff = chars.length - textViewList.size();
            // New leading digits go in at index 0 of both the list and the layout. E.g. 99 to 100:
            // diff is 1, a view starting at 0 with target 1 is prepended, the old views shift to
            // indices 1 and 2, and the loop below sends them to 0 and 0.
            for (int i = 0; i < diff; i++) {
                AutoScrollTextView autoScrollTextView = new AutoScrollTextView(getContext(), null);
                if (mTextColor != 0) {
                    autoScrollTextView.setTextColor(mTextColor);
                }
                if (mTextSize != 0) {
                    autoScrollTextView.setTextSize(mTextSize);
                }
                int num = chars[i] - 48;
                textViewList.add(0, autoScrollTextView);
                addView(autoScrollTextView, 0);
                // Starts one below its target, and the target is always set with 1 here, whatever
                // the direction.
                autoScrollTextView.setNumber(num - 1);
                autoScrollTextView.setTargetNumber(num, 1);
            }
            //余下位数直接设置
            for (int i = diff; i < chars.length; i++) {
                int num = chars[i] - 48;
                if (isIncrease) {
                    textViewList.get(i).setTargetNumber(num, 1);
                } else {
                    textViewList.get(i).setTargetNumber(num, 0);
                }
            }
        } else {
            // Fewer digits, e.g. 100 to 99: the extra views are removed from the front so the
            // remaining ones line up with the new digits.
            int diff = textViewList.size() - chars.length;
            //移除首项
            for (int i = 0; i < diff; i++) {
                removeView(textViewList.remove(0));
            }
            for (int i = 0; i < chars.length; i++) {
                int num = chars[i] - 48;
                if (isIncrease) {
                    textViewList.get(i).setTargetNumber(num, 1);
                } else {
                    textViewList.get(i).setTargetNumber(num, 0);
                }
            }
        }
        // Stored only after the views are updated, so the next call compares against this value.
        currentNumber = number;
    }

    private void initCustomView() {
        setOrientation(LinearLayout.HORIZONTAL);
        textViewList = new ArrayList<>();
    }

    public void addNumber() {
        // Adding 1 can add a digit (99 to 100), which the prepend branch handles.
        checkCurrentView(currentNumber + 1);
    }

    public boolean isRunning() {
        // True while any digit view reports that it is running; false when there are no digits.
        if (textViewList != null && !textViewList.isEmpty()) {
            for (AutoScrollTextView autoScrollTextView : textViewList) {
                if (autoScrollTextView.isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void minusNumber() {
        checkCurrentView(currentNumber - 1);
    }

    public void resetView() {
        // Clears the state, so the next checkCurrentView takes the empty-list branch.
        currentNumber = 0;
        textViewList.clear();
        removeAllViews();
    }

    public void setNumber(int number) {
        // Always rebuilds from scratch, so each digit starts at its own value and not from the
        // previous number.
        resetView();
        checkCurrentView(number);
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(int size) {
        mTextSize = size;
    }

}
