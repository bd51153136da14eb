/*
 * Drives a ten-key digit pad where each key position 0 to 9 stands for its own digit. Each tap
 * appends that digit to enteredPassword and compares it with the password read from
 * ParentsPasswordPrefs, which is read again on every tap. Progress is reported through
 * onInputChanged. A full-length match also calls the PlayUnLockListener and onPasswordMatched. A
 * full-length mismatch resets the input after a short delay and calls onPasswordError. Tapped
 * digits are recorded in pressedKeys, which getPressedKeys and isPressed read back.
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
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长授权数字键盘适配器
 * 负责管理数字键盘的显示、输入处理和密码验证
 */
public class PasswordKeyboardAdapter extends RecyclerView.Adapter<PasswordKeyboardAdapter.ViewHolder> implements View.OnClickListener {

    // 选中的数字索引
    private int selectedNumber = -1;
    // 已输入的密码
    private String enteredPassword = "";
    // 占位符
    private String placeholder;
    // 存储已按下的按键状态
    private SparseBooleanArray pressedKeys;
    // 上下文引用
    private Context context;
    // 布局填充器
    private LayoutInflater inflater;
    // 分辨率工具类
    private ResolutionUtil resolution;
    // 键盘操作回调接口
    private OnKeyboardActionListener callback;
    // 解锁监听器
    private PlayUnLockListener unlockListener;

    /**
     * 构造函数
     * @param context 上下文对象
     */
    public PasswordKeyboardAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        pressedKeys = new SparseBooleanArray();
    }

    /**
     * 清除所有已按下的按键状态
     */
    public void clearPressed() {
        pressedKeys.clear();
    }

    /**
     * 获取所有已按下的按键列表
     * @return 已按下的按键列表
     */
    public List<Integer> getPressedKeys() {
        // The keys come out in ascending order because SparseBooleanArray keeps its keys sorted.
        // Only the keys are copied, not their boolean values.
        List<Integer> pressed = new ArrayList<>(pressedKeys.size());
        for (int i = 0; i < pressedKeys.size(); i++) {
            pressed.add(pressedKeys.keyAt(i));
        }
        return pressed;
    }

    /**
     * 检查指定按键是否已被按下
     * @param keyIndex 按键索引
     * @return 是否已按下
     */
    public boolean isPressed(int keyIndex) {
        // Builds a fresh list on every call and then searches it.
        return getPressedKeys().contains(keyIndex);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // onClick reads this tag back as an Integer to learn which digit was tapped, and the key
        // label shows the same number.
        holder.mathNumber.setTag(position);
        holder.mathNumber.setText(String.valueOf(position));

        // pressedKeys plays no part in the background, because every bind applies the default
        // drawable.
        holder.mathNumber.setBackgroundResource(R.drawable.corners_bg_for_arithmetic_check_view_num_default);
        holder.mathNumber.setOnClickListener(this);
    }

    /**
     * 内部ViewHolder类，负责管理单个数字按键的视图
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.math_number)
        TextView mathNumber;

        /**
         * 构造函数，初始化数字按键视图
         * @param itemView 项视图
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires math_number to sit inside a LinearLayout. The key is made square
            // by copying the scaled width into the height.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mathNumber.getLayoutParams();
            layoutParams.width = resolution.px2dp2pxWidth(115.0F);
            layoutParams.height = layoutParams.width;

            mathNumber.setTextSize(resolution.px2sp2px(69.0F));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_arithmetic_check_view_math_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 键盘操作回调接口
     */
    public interface OnKeyboardActionListener {
        /**
         * 输入内容变化回调
         * @param input 当前输入内容
         */
        void onInputChanged(String input);

        /**
         * 密码错误回调
         */
        void onPasswordError();

        /**
         * 密码匹配成功回调
         */
        void onPasswordMatched();
    }

    /**
     * 设置键盘操作回调
     * @param callback 回调接口实现
     */
    public void setCallback(OnKeyboardActionListener callback) {
        this.callback = callback;
    }

    /**
     * 设置解锁监听器
     * @param unLockListener 解锁监听器
     */
    public void setUnLockListener(PlayUnLockListener unLockListener) {
        this.unlockListener = unLockListener;
    }

    @Override
    public void onClick(View v) {
        // The tapped digit is the key position stored as the tag in onBindViewHolder.
        selectedNumber = (Integer) v.getTag();
        enteredPassword = enteredPassword + String.valueOf(selectedNumber);
        String parentsPassword = ParentsPasswordPrefs.getInstance(context).getPassword();

        // Any exception in the checks below is reported as onPasswordError; for example, a null
        // stored password makes length() throw.
        try {
            // Branches on how the input length compares with the stored password. Shorter means
            // typing continues, equal means the input is checked, and longer falls through to the
            // last branch. That last branch clears the input, with no callback, only once it
            // passes four characters. Example with a stored length of 4: taps 1 to 3 land here and
            // tap 4 is checked.
            if (parentsPassword.length() > enteredPassword.length()) {
                // 密码输入中
                if (callback != null) {
                    callback.onInputChanged(enteredPassword);
                }
                pressedKeys.put(selectedNumber, true);
                notifyItemChanged(selectedNumber);
            } else if (enteredPassword.length() == parentsPassword.length()) {
                // 密码输入完成，验证密码
                if (enteredPassword.equals(parentsPassword)) {
                    // 密码正确
                    if (callback != null) {
                        callback.onInputChanged(enteredPassword);
                    }
                    pressedKeys.put(selectedNumber, true);
                    notifyItemChanged(selectedNumber);
                    if (unlockListener != null) {
                        unlockListener.unlockSuccess();
                    }
                    if (callback != null) {
                        callback.onPasswordMatched();
                    }
                } else {
                    // 密码错误
                    if (callback != null) {
                        callback.onInputChanged(enteredPassword);
                    }
                    // 短暂显示错误后清除
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 500 ms after the wrong entry, so onInputChanged has already
                            // shown the last digit. It then clears the input, selection and
                            // pressedKeys and rebinds every key.
                            enteredPassword = "";
                            selectedNumber = -1;
                            notifyDataSetChanged();
                            if (callback != null) {
                                callback.onPasswordError();
                            }
                            clearPressed();
                        }
                    }, 500);
                }
            } else if (enteredPassword.length() > 4) {
                // 密码长度超出限制，重置
                enteredPassword = "";
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onPasswordError();
            }
        }
    }

    /**
     * 设置占位符
     * @param placeholder 占位符文本
     */
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * Ten keys, one for each digit from 0 to 9.
     */
    @Override
    public int getItemCount() {
        return 10;
    }
}
