/*
 * Child-client base activity that supplies a LoadingView as its loading indicator.
 */
package com.zalnenia.client.phone.common;

import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.widget.LoadingContract;
import com.zalnenia.client.phone.widget.LoadingView;

/**
 * V2基础界面
 **/
public abstract class BaseChildClientActivityV2<T extends ViewBinding> extends BaseChildClientActivity<T> {
    @Override
    protected LoadingContract createLoadingView() {
        return new LoadingView(this);
    }
}
