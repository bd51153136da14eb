package com.zalnenia.client.phone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalnenia.client.phone.R;

import app.binding.PopSettingEnModelBinding;

/**
 * 英语模式设置引导浮层，点击任意处关闭
 */
public class SettingEnModelPopupWindow extends PopupWindow {
    private final PopSettingEnModelBinding binding;

    public SettingEnModelPopupWindow(Activity activity, Context context) {
        super(context);
        binding = PopSettingEnModelBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    /**
     * @param type 1:设置页引导(双语)，其它:纯英文引导
     */
    public void show(View parent, int type) {
        binding.contentImage.setImageResource(type == 1 ? R.drawable.guide_bilingual : R.drawable.guide_just_english);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
