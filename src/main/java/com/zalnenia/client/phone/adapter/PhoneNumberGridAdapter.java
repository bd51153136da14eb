/*
 * Drives a twelve-key phone number pad laid out in a grid. It keeps the typed number in inputPhone
 * and reports each change to a KeyboardInputListener. onBindViewHolder gives each position its
 * label and style and stores the position as the view tag. onClick and onLongClick read that tag
 * back to choose between appending a digit, deleting and committing. The listener is called
 * without a null check, so setKeyboardInputListener must run before any key can be tapped.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class PhoneNumberGridAdapter extends RecyclerView.Adapter<PhoneNumberGridAdapter.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    private Context context;
    private LayoutInflater inflater;
    private int selectedIndex = -1;
    private String inputPhone = "";
    private ResolutionUtil resolution;
    private KeyboardInputListener listener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PhoneNumberGridAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.phoneNumber.setTag(position);
        // Text size and colour are set first for every key, and the two action keys override both
        // below.
        holder.phoneNumber.setTextSize(resolution.px2sp2px(65.0F));
        holder.phoneNumber.setTextColor(context.getResources().getColorStateList(R.color.phone_login_num_text_color_selector));
        // Positions map as follows: 0 to 4 show 1 to 5, 5 is delete, 6 to 9 show 6 to 9, 10 shows
        // 0, and 11 is commit. Example: position 7 shows "7" and position 10 shows "0".
        if (position < 5) {
            holder.phoneNumber.setText(String.valueOf(position + 1));
            holder.phoneNumber.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (position == 5) {
            holder.phoneNumber.setText(R.string.phone_login_delete_num_title);
            holder.phoneNumber.setBackgroundResource(R.drawable.corners_bg_for_login_phone_number_delete);
            holder.phoneNumber.setTextColor(Color.WHITE);
            holder.phoneNumber.setTextSize(resolution.px2sp2px(45.0F));
        } else if (position > 5 && position < 10) {
            holder.phoneNumber.setText(String.valueOf(position));
            holder.phoneNumber.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (position == 10) {
            holder.phoneNumber.setText(String.valueOf(0));
            holder.phoneNumber.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (position == 11) {
            holder.phoneNumber.setText(R.string.phone_login_commit_code_title);
            holder.phoneNumber.setBackgroundResource(R.drawable.corners_bg_for_login_phone_number_delete);
            holder.phoneNumber.setTextColor(Color.WHITE);
            holder.phoneNumber.setTextSize(resolution.px2sp2px(45.0F));
        }
        holder.phoneNumber.setOnClickListener(this);
        holder.phoneNumber.setOnLongClickListener(this);
    }

    /**
     * 内部ViewHolder类，负责管理单个数字按键的视图
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /** 数字按键文本视图 */
        @BindView(R.id.phone_number)
        TextView phoneNumber;

        /**
         * 构造函数
         *
         * @param itemView 项视图
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires the key to sit directly in a RecyclerView laid out by a
            // GridLayoutManager. The width uses the height-based scale and is copied into the
            // height to keep keys square.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) phoneNumber.getLayoutParams();
            layoutParams.width = resolution.px2dp2pxHeight(120.0F);
            layoutParams.height = layoutParams.width;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_phone_number_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 设置电话号码
     *
     * @param phoneNumber 电话号码
     */
    public void setPhoneNumber(String phoneNumber) {
        // Lets the caller replace the stored number, so later appends and deletes start from this
        // text.
        this.inputPhone = phoneNumber;
    }

    /**
     * 电话号码输入监听器接口
     */
    public interface KeyboardInputListener {
        /**
         * 输入号码变化回调
         *
         * @param phone 当前输入的电话号码
         */
        void input(String phone);

        /**
         * 删除按钮回调
         *
         * @param isLongClick 是否为长按删除
         */
        void delete(boolean isLongClick);

        /**
         * 提交按钮回调
         */
        void commit();
    }

    /**
     * 设置电话号码输入监听器
     *
     * @param listener 监听器实现
     */
    public void setKeyboardInputListener(KeyboardInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        selectedIndex = (Integer) v.getTag();
        if (selectedIndex == 5 || selectedIndex == 11) {
            if (selectedIndex == 5) {
                if (v instanceof TextView) {
                    // 删除号码
                    if (!TextUtils.isEmpty(inputPhone)) {
                        // Drops the last character before telling the listener. With an empty
                        // number the method returns and delete is not called.
                        inputPhone = inputPhone.substring(0, inputPhone.length() - 1);
                        listener.delete(false);
                    } else {
                        return;
                    }
                }
            } else if (selectedIndex == 11) {
                // Commit is reported whatever the number of digits typed.
                listener.commit();
            }
        } else {
            if (v instanceof TextView) {
                // Caps the number at 11 characters; further digit taps are ignored without any
                // callback.
                if (inputPhone.length() == 11) {
                    return;
                }
                // The key label is appended, not the position, so position 10 adds "0".
                inputPhone = inputPhone + ((TextView) v).getText().toString();
                listener.input(inputPhone);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Twelve keys, matching the position cases in onBindViewHolder.
        return 12;
    }

    @Override
    public boolean onLongClick(View v) {
        // Works like onClick, except that delete clears the whole number. Returning true consumes
        // the long press, so the normal click handler does not also run for the same press.
        selectedIndex = (Integer) v.getTag();
        if (selectedIndex == 5 || selectedIndex == 11) {
            if (selectedIndex == 5) {
                if (v instanceof TextView) {
                    // 删除号码
                    if (!TextUtils.isEmpty(inputPhone)) {
                        // The listener is told before inputPhone is cleared, the reverse of the
                        // single delete in onClick.
                        listener.delete(true);
                        inputPhone = "";
                    } else {
                        return true;
                    }
                }
            } else if (selectedIndex == 11) {
                listener.commit();
            }
        } else {
            if (v instanceof TextView) {
                // 号码已满时不再追加
                if (inputPhone.length() >= 11) {
                    return true;
                }
                inputPhone = inputPhone + ((TextView) v).getText().toString();
                listener.input(inputPhone);
            }
        }
        return true;
    }
}
