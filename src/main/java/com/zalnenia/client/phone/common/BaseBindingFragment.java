/*
 * Abstract base for binding-typed fragments that adds two public state flags and a required
 * initListeners hook on top of BaseLazyFragment2.
 */
package com.zalnenia.client.phone.common;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseLazyFragment2<VB> {

    //数据加载标志
    public boolean isDataLoaded = false;
    //可见性标志
    public boolean isVisibleToUser = false;

    public abstract void initListeners();

}
