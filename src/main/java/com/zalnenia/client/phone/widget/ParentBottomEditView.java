/*
 * A white, centred bottom bar with a select-all button and a delete button, inflated into itself
 * and bound by ButterKnife in initView, which every constructor calls. Callers move it between
 * states: unSelectAll disables delete, select and selectAll enable it, and hide resets the labels
 * and hides the bar.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;

public class ParentBottomEditView extends LinearLayout{
    @BindView(R.id.checkAllBtn)
    public
    TextView checkAllBtn;
    @BindView(R.id.deleteBtn)
    public
    TextView deleteBtn;

    public ParentBottomEditView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ParentBottomEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentBottomEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
        setGravity(Gravity.CENTER);
        // Passing this as root attaches the layout's views directly under the bar, and the bind
        // that follows needs them attached so that both ids resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_bottom_edit_layout,this);
        ButterKnife.bind(this,view);
    }


    /**
     * 隐藏
     */
    public void hide(){
        // Restores the default labels and the color_ff5000_40 delete colour but leaves deleteBtn's
        // enabled flag as it was. No method here makes the bar visible again, so showing it is up
        // to the caller.
        checkAllBtn.setText("全选");
        deleteBtn.setText("删除");
        deleteBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ff5000_40));
        setVisibility(GONE);
    }
    /**
     * 恢复全选文字，删除按钮可用
     */
    public void select(){
        checkAllBtn.setText("全选");
        deleteBtn.setText("删除");
        deleteBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ff5000));
        deleteBtn.setEnabled(true);
    }
    /**
     * 选中全部
     */
    public void selectAll(){
        // The labels switch to cancel-all and delete-all; select brings back the plain labels
        // while keeping delete enabled.
        checkAllBtn.setText("取消全选");
        deleteBtn.setText("删除全部");
        deleteBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ff5000));
        deleteBtn.setEnabled(true);
    }
    /**
     * 没有选中
     */
    public void unSelectAll(){
        checkAllBtn.setText("全选");
        deleteBtn.setText("删除");
        deleteBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ff5000_40));
        deleteBtn.setEnabled(false);
    }
}
