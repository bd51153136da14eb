package com.zalnenia.client.phone.common;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 儿童端界面基类
 */
public abstract class BaseChildClientActivity<T extends ViewBinding> extends BaseDataBindingActivity<T> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }

    protected void initPresenter() {
    }

    protected abstract void initView();

    protected abstract void initData();

    /** 窗口变暗（弹窗显示时） */
    public void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
    }

    /** 窗口恢复不透明 */
    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
}
