package com.zalnenia.client.phone.parent.common;

import androidx.viewbinding.ViewBinding;

/**
 * 需要判断是否是vip用户的fragment的基类
 */
public abstract class ParentVipBaseFragment<VB extends ViewBinding> extends ParentBaseFragment<VB> {
}
